/*
 * Ends the user's session and answers whether one exists. logout posts a LogoutEvent on a private
 * bus and clears the cache and stored profile fields. It then clears search history and WebView
 * cookies, and finally resets the analytics user state. isLoggedIn treats any non-empty stored
 * token as logged in.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.lanlevan.xiaodangyanxuan.YHCache;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.util.SearchHistoryUtils;

public class SessionUtils {
    // Its own bus, apart from the app bus whose LogoutEvent MainActivity answers with logout().
    private static final RxBus SESSION_BUS = new RxBus();

    public static void logout() {
        SESSION_BUS.post(new LogoutEvent());
        YHCache.clear();
        // Blanking the token to "" is what makes isLoggedIn return false afterwards, since
        // TextUtils.isEmpty treats "" as empty.
        FloatImageStore.setToken("");
        FloatImageStore.setUserId("");
        FloatImageStore.setNickname("");
        FloatImageStore.setAvatar("");
        FloatImageStore.setPhone("");
        SearchHistoryUtils.ClearHistory("service_xdyx");
        clearCookies();
        AnalyticsTracker.getInstance().logout2();
        AnalyticsTracker.getInstance().registerSuperProperties2();
        AnalyticsTracker.getInstance().setUserProperties();
    }

    // 清除Cookies缓存
    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies runs asynchronously and takes no callback here. flush asks
        // CookieManager to write the cleared state to persistent storage.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(FloatImageStore.getToken());
    }
}
