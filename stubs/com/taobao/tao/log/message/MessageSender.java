// Stand-in for Aliyun TLog's MessageSender (Aliyun EMAS remote log SDK, not served by any
// registry): a channel to the log server.
package com.taobao.tao.log.message;

public interface MessageSender {
    void init(MessageInfo info);

    MessageReponse sendMsg(MessageInfo info);

    MessageReponse sendStartUp(MessageInfo info);

    MessageReponse pullMsg(MessageInfo info);

    void sendUpdateNick(MessageInfo info);

    SenderInfo getSenderInfo();
}
