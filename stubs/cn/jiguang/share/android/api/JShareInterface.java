// Stand-in for JShare's JShareInterface (JiGuang share SDK, not served by any registry). No
// share service here: a share is recorded and answered with an error.
package cn.jiguang.share.android.api;

import android.content.Context;

public class JShareInterface {
    public static boolean initialized;
    public static String lastPlatform;
    public static ShareParams lastParams;

    public static void init(Context context) {
        initialized = true;
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        lastPlatform = platform;
        lastParams = params;
        if (listener != null) {
            listener.onError(null, 9, -1, new IllegalStateException("no share service"));
        }
    }
}
