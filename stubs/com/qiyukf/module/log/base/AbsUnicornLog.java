// Stand-in for Qiyu's AbsUnicornLog (Qiyu customer-service SDK, not served by any registry):
// error logging.
package com.qiyukf.module.log.base;

import android.util.Log;

public class AbsUnicornLog {
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
