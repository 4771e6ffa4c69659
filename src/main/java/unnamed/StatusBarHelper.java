package unnamed;

import android.app.Activity;

import com.lanlevan.xiaodangyanxuan.util.ChangeStatusColorUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

/**
 * The newer screens' status bar calls: util.ChangeStatusColorUtils (white bar, dark icons), a
 * transparent bar over the content, or light icons on a dark header.
 */
public class StatusBarHelper extends ChangeStatusColorUtils {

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
