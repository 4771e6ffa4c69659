// Stand-in for Aliyun TLog's MessageReponse (Aliyun EMAS remote log SDK, not served by any
// registry): the log server's answer.
package com.taobao.tao.log.message;

public class MessageReponse {
    public String dataId;
    public String serviceId;
    public String userId;
    public String result;
}
