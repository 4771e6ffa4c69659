/*
 * Pairs a paged invite-list request with view callbacks that receive a MineInviteListResponse on
 * success or failure, or a message string.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.MineInviteListResponse;

public class MineInviteListContract {
    public interface Presenter {
        /**
         * Page and pageSize are long here, whereas MessageCenterContract pages with int.
         */
        void getMineInviteList(long page,long pageSize);
    }

    public interface MineInviteListView {
        void getMineInviteListSuccess(MineInviteListResponse response);

        void getMineInviteListFail(MineInviteListResponse response);

        void illegalFail(String msg);
    }
}
