// Stand-in for Aliyun TLog's MessageInfo (Aliyun EMAS remote log SDK, not served by any
// registry): a message to the log server.
package com.taobao.tao.log.message;

public class MessageInfo {
    public String hostName;
    public String deviceId;
    public String appKey;
    public String accsServiceId;
    public String publicKeyDigest;
    public String userNick;
    public String content;
}
