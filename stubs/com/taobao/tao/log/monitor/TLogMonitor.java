// Stand-in for Aliyun TLog's stage monitor (Aliyun EMAS remote log SDK, not served by any
// registry): logs a stage's error.
package com.taobao.tao.log.monitor;

import android.util.Log;

public class TLogMonitor {
    public void stageError(String stage, String type, String message) {
        Log.e("TLog", stage + " " + type + ": " + message);
    }

    public void stageError(String stage, String type, Throwable error) {
        Log.e("TLog", stage + " " + type, error);
    }
}
