/*
 * Sets how an activity's status bar looks. Each method sets the window's bar colour, then hands
 * icon contrast to ScreenUtils.setStatusBarTextColor.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colours.
 */
public class ChangeStatusColorUtils {

    /**
     * White status bar with dark icons.
     */
    public static void changeWhite(Activity activity) {
        Window window = activity.getWindow();
        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Passing true asks for dark icons so they stay visible on the white bar.
        ScreenUtils.setStatusBarTextColor(activity, true);
    }

    /**
     * Transparent status bar over the content; dark icons when dark is true.
     */
    public static void changeTransparent(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR-ing keeps the existing flags while adding the two layout flags that let content
        // extend under the transparent status bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ScreenUtils.setStatusBarTextColor(activity, dark);
    }
}
