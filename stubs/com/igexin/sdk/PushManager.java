// Stand-in for Getui's PushManager (Getui push SDK, not served by any registry): no push service
// here; it records that it was started and keeps what the app hands it.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    public boolean preInitialized;
    public boolean initialized;
    public String alias;
    public String deviceToken;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        preInitialized = true;
    }

    public void initialize(Context context) {
        // Only sets a flag; Getui's initialize starts the push service that registers with its
        // server.
        initialized = true;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public boolean setDeviceToken(Context context, String token) {
        deviceToken = token;
        return true;
    }

    /** No registration with a push server happens here, so the client id stays empty. */
    public String getClientid(Context context) {
        return "";
    }
}
