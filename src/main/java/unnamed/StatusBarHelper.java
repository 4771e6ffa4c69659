package unnamed;

import android.app.Activity;

import com.lanlevan.xiaodangyanxuan.util.ChangeStatusColorUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

/**
 * The newer screens' status bar calls: util.ChangeStatusColorUtils (white bar, dark icons), a
 * transparent bar over the content, or light icons on a dark header.
 */
public class StatusBarHelper extends ChangeStatusColorUtils {

    public static void setStatusBar(Activity activity) {
        changeWhite(activity);
    }

    public static void init(Activity activity) {
        changeWhite(activity);
    }

    public static void setup(Activity activity) {
        changeWhite(activity);
    }

    public static void apply(Activity activity) {
        changeWhite(activity);
    }

    public static void applyStatusBar(Activity activity) {
        changeWhite(activity);
    }

    public static void applyTo(Activity activity) {
        changeWhite(activity);
    }

    public static void applyStyle(Activity activity) {
        changeWhite(activity);
    }

    public static void setupStatusBar(Activity activity) {
        changeWhite(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        changeWhite(activity);
    }

    public static void initStatusBar(Activity activity) {
        changeWhite(activity);
    }

    public static void applyDefaultStatusBar(Activity activity) {
        changeWhite(activity);
    }

    public static void setLightStatusBar(Activity activity) {
        changeWhite(activity);
    }

    public static void setLightMode(Activity activity) {
        changeWhite(activity);
    }

    public static void setTransparent(Activity activity) {
        changeTransparent(activity, true);
    }

    public static void setTranslucent(Activity activity) {
        changeTransparent(activity, true);
    }

    public static void setTransparentStatusBar(Activity activity) {
        changeTransparent(activity, true);
    }

    public static void setImmersive(Activity activity) {
        changeTransparent(activity, true);
    }

    public static void applyImmersiveStyle(Activity activity) {
        changeTransparent(activity, true);
    }

    public static void applyScrolledStatusBar(Activity activity) {
        changeTransparent(activity, true);
    }

    public static void setDarkStatusBar(Activity activity) {
        ScreenUtils.setStatusBarTextColor(activity, false);
    }

    public static void setDarkMode(Activity activity) {
        ScreenUtils.setStatusBarTextColor(activity, false);
    }

    public static void applyStatusBarDark(Activity activity) {
        ScreenUtils.setStatusBarTextColor(activity, false);
    }
}
