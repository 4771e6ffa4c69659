/*
 * Lays out the invite page: one no-argument request whose InviteHomeResponse arrives through
 * getInviteInfoSuccess or getInviteInfoFail, plus illegalFail with a message.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.InviteHomeResponse;

/**
 * @decs:邀请页面
 */
public class InviteContract {

    public interface Presenter {
        void getInviteHomeInfo();
    }

    public interface InviteView {

        void illegalFail(String message);

        //获取list
        void getInviteInfoSuccess(InviteHomeResponse response);

        void getInviteInfoFail(InviteHomeResponse response);
    }

}
