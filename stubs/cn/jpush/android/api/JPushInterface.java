// Stand-in for the JPush SDK's JPushInterface (JPush, not served by any registry): no push
// service here; it keeps the state the app sets and reads back.
package cn.jpush.android.api;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class JPushInterface {
    public static boolean initialized;
    public static boolean debugMode;
    public static String alias;
    public static int badgeNumber;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    /** No registration with a push server happens here, so the id stays empty. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * This only stores the alias, while the real SDK also reports the outcome later through
     * JPushMessageReceiver.onAliasOperatorResult.
     */
    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    public static void clearAllNotifications(Context context) {
        NotificationManagerCompat.from(context).cancelAll();
    }

    /** 1 when the app may post notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }
}
