// Stand-in for Sensors Analytics' sdk.SensorsDataAutoTrackHelper, which the served 6.6.1 moved to
// autotrack.aop (no served version holds both): passes clicks on to the served helper.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
