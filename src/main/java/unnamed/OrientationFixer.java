/*
 * needsFix reads the activity theme's windowIsTranslucent and windowIsFloating flags and reports
 * true if either is set. A caller can then keep the currently requested orientation returned by
 * getFixedOrientation.
 */
package unnamed;

import android.app.Activity;
import android.content.res.TypedArray;

/**
 * Android 8.0 refuses a fixed orientation on a translucent or floating activity; this tells such an activity apart.
 */
public class OrientationFixer {

    public static boolean needsFix(Activity activity) {
        TypedArray array = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean translucentOrFloating = array.getBoolean(0, false) || array.getBoolean(1, false);
        // The array is recycled only after both reads; reading a recycled TypedArray fails.
        array.recycle();
        return translucentOrFloating;
    }

    public static int getFixedOrientation(Activity activity) {
        return activity.getRequestedOrientation();
    }
}
