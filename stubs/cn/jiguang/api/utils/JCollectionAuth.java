// Stand-in for JCore's JCollectionAuth (JCore, not served by any registry): keeps whether the
// JiGuang SDKs may collect data.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static boolean auth;

    public static void setAuth(Context context, boolean value) {
        auth = value;
    }
}
