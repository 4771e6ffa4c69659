/*
 * Registers ExposureTracker.current for activity lifecycle callbacks. If it is still null, nothing
 * is registered and nothing reports it, so this must run after the tracker is set.
 */
package unnamed;

import android.app.Application;

/**
 * Last step of start-up: starts the exposure tracker built in YHApplication, so it watches every
 * activity from here on.
 */
public class AppInitializer {
    public static void init(Application application) {
        if (ExposureTracker.current != null) {
            application.registerActivityLifecycleCallbacks(ExposureTracker.current);
        }
    }
}
