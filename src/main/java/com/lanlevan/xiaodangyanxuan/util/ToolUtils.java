/*
 * Returns the version code from AppUtils.getVersionCode as decimal text, so 42 becomes "42".
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;

import unnamed.AppUtils;

/**
 * App version.
 */
public class ToolUtils {

    public static String getAppVersionCode(Context context) {
        return String.valueOf(AppUtils.getVersionCode(context));
    }
}
