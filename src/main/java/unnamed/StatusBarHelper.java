/*
 * Two static wrappers. setTransparent calls the inherited changeTransparent with true, and
 * setDarkStatusBar passes false to ScreenUtils.setStatusBarTextColor.
 */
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

    public static void setDarkStatusBar(Activity activity) {
        ScreenUtils.setStatusBarTextColor(activity, false);
    }
}
