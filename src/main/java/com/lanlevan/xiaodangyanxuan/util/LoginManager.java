/*
 * Reports login state from the stored token and, on logout, refreshes the homepage and clears the
 * cache, saved user data, one search history, WebView cookies and SensorUtils user properties.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.lanlevan.xiaodangyanxuan.YHCache;
import com.lanlevan.xiaodangyanxuan.event.RefreshHomepageEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class LoginManager {
    public static boolean isLoginStatus() {
        // TextUtils.isEmpty treats both null and "" as no token, so only a non-empty token counts
        // as logged in.
        if (!TextUtils.isEmpty(Preferences.getToken())) {
            return true;
        } else {
            return false;
        }
    }

    public static void clearLoginStatus() {
        RxBus.getIntanceBus().post(new RefreshHomepageEvent());
        YHCache.clear();
        Preferences.saveToken("");
        Preferences.saveUserId("");
        Preferences.saveUserAvatar("");
        SearchHistoryUtils.ClearHistory("service_xdyx");
        removeCookie();
        //清除神策用户登录信息
        SensorUtils.getInstance().cancelUserProperties();
    }

    private static void removeCookie() {
        // Passing null asks for no completion callback; flush then writes the cookie store to
        // persistent storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
}
