/*
 * Declares the message list screen's request and callbacks: the Presenter asks for one page, and
 * the view gets a MessageListResponse on success or failure, or a message string.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.MessageListResponse;

public class MessageCenterContract {
    public interface Presenter {
        void getMessageList(int page,int pageSize);
    }

    public interface MessageView {
        void getMessageListSuccess(MessageListResponse response);

        void getMessageListFail(MessageListResponse response);

        void illegalFail(String msg);
    }
}
