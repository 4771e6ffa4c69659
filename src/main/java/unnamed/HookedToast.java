/*
 * A toast that, before its first show, uses reflection to replace the handler inside Toast's
 * private mTN object with a SafeHandler that wraps the original handler.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class HookedToast extends BaseToast {

    public boolean handlerHooked;

    public HookedToast(Application application) {
        super(application);
    }

    public final void hookHandler() {
        if (handlerHooked) {
            return;
        } else {
            // The flag is set before the attempt, so a failed lookup is not retried on later
            // shows.
            handlerHooked = true;
        }

        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(this);
            Field handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(tn);
            // A handler that is already wrapped is left alone, so the wrapper is not nested.
            if (handler instanceof SafeHandler) {
                return;
            }
            handlerField.set(tn, new SafeHandler(handler));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        hookHandler();
        super.show();
    }
}
