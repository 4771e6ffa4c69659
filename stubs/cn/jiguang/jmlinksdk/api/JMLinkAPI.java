// Stand-in for JMLink's JMLinkAPI (JiGuang deep-link SDK, not served by any registry): no link
// service here; it records that it was started.
package cn.jiguang.jmlinksdk.api;

import android.content.Context;

public class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();
    public boolean initialized;
    public boolean debugMode;

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void init(Context context) {
        initialized = true;
    }
}
