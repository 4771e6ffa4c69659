package unnamed;

import android.content.Context;

import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

/**
 * util.ScreenUtils under the newer screens' name, with the other names they call.
 */
public class DensityUtils extends ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int getScreenHeight(Context context) {
        return getScreenHight(context);
    }

    public static int getTopThreshold(Context context) {
        return getScreenHight(context);
    }

    public static void setStatusBarMode(android.app.Activity activity, boolean dark) {
        setStatusBarTextColor(activity, dark);
    }
}
