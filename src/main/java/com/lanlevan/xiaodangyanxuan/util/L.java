/*
 * Every message goes to Log.e, unconditionally and at error level.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.util.Log;

/**
 * Log wrapper.
 */
public class L {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
