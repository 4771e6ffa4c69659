package unnamed;

import android.content.Context;

/**
 * DensityUtils under another name; getScreenSize is the screen width.
 */
public class DensityUtil extends DensityUtils {

    public static int getScreenSize(Context context) {
        return getScreenWidth(context);
    }
}
