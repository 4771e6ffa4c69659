/*
 * Holds process-wide static values: the account string, an application Context and a flag for
 * whether the main task is launching. Nothing here is synchronized, and clear() resets only the
 * account, leaving context and flag untouched.
 */
package com.lanlevan.xiaodangyanxuan;

import android.content.Context;

/**
 * @discription 缓存
 */

public class YHCache {
    private static String account;
    private static Context context;
    private static boolean mainTaskLaunching;

    public static void clear() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Stores the application context instead of the one passed in; a null argument throws
        // here.
        YHCache.context = context.getApplicationContext();
    }

    public static void setMainTaskLaunching(boolean launching) {
        mainTaskLaunching = launching;
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }
}
