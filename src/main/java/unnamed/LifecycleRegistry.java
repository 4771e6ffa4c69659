/*
 * Static helpers: one registers the shared LifecycleManager instance for an Application's activity
 * lifecycle callbacks, the other removes one LifecycleCallback from that manager. Each does
 * nothing when passed null.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Application;

public class LifecycleRegistry {

    @TargetApi(14)
    public static void registerLifecycle(Application application) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(LifecycleManager.getInstance());
        }
    }

    @TargetApi(14)
    public static void unregisterLifecycle(LifecycleCallback lifecycleCallback) {
        if (lifecycleCallback != null) {
            LifecycleManager.getInstance().unregisterCallback(lifecycleCallback);
        }
    }

}
