// Stand-in for Sobot's ZCSobotApi (Sobot customer-service chat SDK, not served by any registry).
// No chat service here: it records that it was started and what the app asks of it.
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.OrderCardContentModel;
import com.sobot.chat.listener.NewHyperlinkListener;

public class ZCSobotApi {
    public static boolean initialized;
    public static boolean showDebug;
    public static String appKey;
    public static Information lastOpened;
    public static OrderCardContentModel lastOrderSent;
    public static NewHyperlinkListener hyperlinkListener;

    public static void setShowDebug(boolean debug) {
        showDebug = debug;
    }

    public static void initSobotSDK(Context context, String key, String partnerId) {
        appKey = key;
        initialized = true;
    }

    public static void openZCChat(Context context, Information information) {
        lastOpened = information;
    }

    public static void sendOrderGoodsInfo(Context context, OrderCardContentModel order) {
        lastOrderSent = order;
    }

    public static void setNewHyperlinkListener(NewHyperlinkListener listener) {
        hyperlinkListener = listener;
    }

    /** Signs the current user out of the chat. */
    public static void outCurrentUserZCLibInfo(Context context, String reason) {
        lastOpened = null;
        lastOrderSent = null;
    }

    public static void setSwitchMarkStatus(int mark, boolean on) {
    }

    public static void setNotificationFlag(Context context, boolean on, int smallIcon, int largeIcon) {
    }
}
