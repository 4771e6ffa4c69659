// Stand-in for MSA OAID's MdidSdkHelper (MSA device-id SDK, not served by any registry): no
// device-id provider here, so every request answers "device not supported" (1008612) and the
// listener is never called.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        // Ignores context and logOn, which the real SDK uses.
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
