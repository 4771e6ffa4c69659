/*
 * Converts dp to pixels, reads screen and status bar sizes, and changes status bar icon contrast.
 * adjustWindow rewrites the activity's display metrics in place, so later dp2px(context, ...)
 * calls on that activity follow the new density while dp2px(float) keeps the system's.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * dp to px and screen sizes.
 */
public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        // Uses system resources, so density set by adjustWindow is not reflected here.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension; 0 when the resource is absent.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Dark status bar icons on a light bar when dark is true, light icons otherwise.
     */
    public static void setStatusBarTextColor(Activity activity, boolean dark) {
        // The light status bar flag exists from Android M; below that the call changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // OR adds and AND-NOT removes only the light bar flag, keeping every other visibility
            // flag.
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Scales the activity's density so that the screen width is 375 dp (the design width), when adapt is true.
     */
    public static void adjustWindow(Activity activity, boolean adapt) {
        if (!adapt) {
            return;
        }
        // Reads the application's metrics, which this method never changes, so repeated calls
        // don't compound.
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        // For a screen 1080 px wide, density becomes 1080 / 375 = 2.88.
        float density = appMetrics.widthPixels / 375f;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        // Keeps the user's font scale: with application scaledDensity 3.3 and density 3.0 the
        // ratio 1.1 gives 2.88 * 1.1 = 3.168.
        metrics.scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density);
        // 160 * 2.88 = 460.8, cut to 460.
        metrics.densityDpi = (int) (160 * density);
    }
}
