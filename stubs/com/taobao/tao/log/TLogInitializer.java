// Stand-in for Aliyun TLog's TLogInitializer (Aliyun EMAS remote log SDK, not served by any
// registry): no log upload here; it keeps the settings the app gives it.
package com.taobao.tao.log;

import com.taobao.tao.log.monitor.TLogMonitor;

public class TLogInitializer {
    private static final TLogInitializer INSTANCE = new TLogInitializer();
    private final TLogMonitor monitor = new TLogMonitor();
    public String logLevel;
    public String rsaPublicKey;
    public String messageHostName;
    public String ossBucketName;

    public static TLogInitializer getInstance() {
        return INSTANCE;
    }

    public void updateLogLevel(String level) {
        logLevel = level;
    }

    public void changeRsaPublishKey(String key) {
        rsaPublicKey = key;
    }

    public TLogMonitor gettLogMonitor() {
        return monitor;
    }
}
