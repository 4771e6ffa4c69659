// Stand-in for Aliyun TLog's log level (Aliyun EMAS remote log SDK, not served by any registry):
// the levels the app sets.
package com.taobao.tao.log;

public enum LogLevel {
    ERROR
}
