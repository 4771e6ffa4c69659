package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.net.Uri;

import unnamed.AppUtils;

/**
 * App version, and page hosts.
 */
public class ToolUtils {

    public static String getAppVersionCode(Context context) {
        return String.valueOf(AppUtils.getVersionCode(context));
    }

    // Whether the page at other is on the host of url (false when either is missing).
    public static boolean isSameHost(String url, String other) {
        if (url == null || other == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equals(Uri.parse(other).getHost());
    }
}
