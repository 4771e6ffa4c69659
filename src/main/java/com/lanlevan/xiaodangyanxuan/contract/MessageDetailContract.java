/*
 * Pairs a request for one message by long id with view callbacks that get a MessageDetailResponse
 * on success or failure, or just a message string.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.MessageDetailResponse;

public class MessageDetailContract {
    public interface Presenter {
        void getMessage(long id);
    }

    public interface MessageDetailView {
        void getMessageSuccess(MessageDetailResponse response);

        void getMessageFail(MessageDetailResponse response);

        void illegalFail(String msg);
    }
}
