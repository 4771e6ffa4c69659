package unnamed;

import android.view.View;

/**
 * util.KeyboardUtils under the newer screens' name; hideSoftInput = hideKeyboard.
 */
public class KeyboardUtils extends com.lanlevan.xiaodangyanxuan.util.KeyboardUtils {

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }
}
