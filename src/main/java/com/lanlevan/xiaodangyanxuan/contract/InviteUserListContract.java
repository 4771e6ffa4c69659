/*
 * Requests a paged invited-user list: getUserList takes page, a state string, a start date string,
 * a boolean lEndDate and a limit, and the view receives an InviteUserResponse.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.InviteUserResponse;

public class InviteUserListContract {

    public interface Presenter {
        void getUserList(int page, String state, String sStartDate, boolean lEndDate, int limit);
    }

    public interface InviteUserView {
        void illegalFail(String message);

        //获取list
        void getUserListSuccess(InviteUserResponse response);

        void getUserListFail(InviteUserResponse response);
    }

}
