// Stand-in for Alibaba's IUTCrashCaughtListener (Aliyun EMAS crash reporting, not served by any
// registry): extra data to store with a caught crash.
package com.alibaba.motu.crashreporter;

import java.util.Map;

public interface IUTCrashCaughtListener {
    Map<String, Object> onCrashCaught(Thread thread, Throwable throwable);
}
