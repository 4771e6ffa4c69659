package unnamed;

/**
 * The app's name for the toast library com.hjq.toast.ToastUtils (see stubs/): show, showToast and
 * showRes all show the given text or string resource.
 */
public class ToastUtil extends com.hjq.toast.ToastUtils {

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showRes(int id) {
        show(id);
    }
}
