package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;

import unnamed.AppUtils;

/**
 * App version and channel.
 */
public class ToolUtils {

    public static String getAppVersionCode(Context context) {
        return String.valueOf(AppUtils.getVersionCode(context));
    }

    public static String getAppChannel(Context context) {
        return AppUtils.getChannel(context);
    }

    /**
     * The UMENG_CHANNEL of the manifest.
     */
    public static String getChannelName(Context context) {
        return AppUtils.getUmengChannel(context);
    }
}
