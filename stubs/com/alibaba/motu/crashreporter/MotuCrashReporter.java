// Stand-in for Alibaba's MotuCrashReporter (Aliyun EMAS crash reporting, not served by any
// registry): no crash upload here; it keeps the listener and host the app gives it.
package com.alibaba.motu.crashreporter;

public class MotuCrashReporter {
    public static final MotuCrashReporter INSTANCE = new MotuCrashReporter();
    public IUTCrashCaughtListener crashCaughtListener;
    public String host;

    public static MotuCrashReporter getInstance() {
        return INSTANCE;
    }

    /**
     * The listener is kept but never called here, while the reporter calls it when it catches a
     * crash.
     */
    public void setCrashCaughtListener(IUTCrashCaughtListener listener) {
        crashCaughtListener = listener;
    }

    public void changeHost(String host) {
        this.host = host;
    }
}
