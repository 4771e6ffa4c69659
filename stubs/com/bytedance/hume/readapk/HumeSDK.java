// Stand-in for ByteDance's HumeSDK (channel reader, not served by any registry): reads the
// channel a packer writes into the APK; no such channel here, so it answers "".
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
