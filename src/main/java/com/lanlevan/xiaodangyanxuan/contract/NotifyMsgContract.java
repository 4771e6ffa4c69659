/*
 * Covers three requests on the notification list: fetching a page, deleting a message and marking
 * one read. Only the page fetch returns a typed NotifyMsgListResponse, while delete and read both
 * answer with a BResponse.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.NotifyMsgListResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class NotifyMsgContract {

    public interface Presenter {
        void getMessageList(int page, int pagesize);
        /**
         * The key is a String parameter named orderId, and readMsg takes the same kind of key.
         */
        void deleteMsg(String orderId);
        void readMsg(String orderId);
    }

    public interface MessageView {
        void getMessageListSuccess(NotifyMsgListResponse response);
        void getMessageListFail(NotifyMsgListResponse response);
        void deleteMsgSuccess(BResponse response);
        void deleteMsgFail(BResponse response);
        void readMsgSuccess(BResponse response);
        void readMsgFail(BResponse response);

        void illegalFail(String msg);
    }

}
