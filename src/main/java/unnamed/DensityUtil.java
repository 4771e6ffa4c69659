package unnamed;

import android.content.Context;

import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

/**
 * util.ScreenUtils under another name; getScreenSize is the screen width.
 */
public class DensityUtil extends ScreenUtils {

    public static int getScreenSize(Context context) {
        return getScreenWidth(context);
    }
}
