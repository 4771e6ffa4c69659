// Stand-in for Aliyun TLog's SenderInfo (Aliyun EMAS remote log SDK, not served by any registry):
// which channel a sender uses.
package com.taobao.tao.log.message;

public class SenderInfo {
    public String type;
}
