package unnamed;

/**
 * The app's name for the toast library com.hjq.toast.ToastUtils (see stubs/): show shows the given
 * text or string resource.
 */
public class ToastUtil extends com.hjq.toast.ToastUtils {
}
