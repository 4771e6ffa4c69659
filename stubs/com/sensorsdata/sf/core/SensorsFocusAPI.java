// Stand-in for Sensors Focus's SensorsFocusAPI (Sensors Focus pop-up SDK, not served by any
// registry): no campaign server here, so no campaign ever starts; it records the options.
package com.sensorsdata.sf.core;

import android.content.Context;

public class SensorsFocusAPI {
    public static SFConfigOptions options;

    public static void startWithConfigOptions(Context context, SFConfigOptions configOptions) {
        options = configOptions;
    }
}
