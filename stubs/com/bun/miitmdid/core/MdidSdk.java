// Stand-in for MSA OAID's MdidSdk (MSA device-id SDK, not served by any registry): the direct
// form of MdidSdkHelper.InitSdk, with the same answer.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdk {
    public int InitSdk(Context context, IIdentifierListener listener) {
        return MdidSdkHelper.InitSdk(context, true, listener);
    }
}
