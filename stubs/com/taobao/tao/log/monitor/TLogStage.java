// Stand-in for Aliyun TLog's TLogStage (Aliyun EMAS remote log SDK, not served by any registry):
// the stage names.
package com.taobao.tao.log.monitor;

public class TLogStage {
    public static final String MSG_SEND = "msg_send";
}
