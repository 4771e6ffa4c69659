/*
 * Keeps weak references to live activities under one lock, so a screen that never unregisters can
 * still be collected. unregister also drops cleared entries while removing the given one, and
 * trimMemory only drops cleared entries. Registering the same screen twice adds two entries, and a
 * single unregister removes both.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens that are alive: BaseActivity registers itself on create and unregisters on destroy;
 * on a moderate memory trim the entries whose screen is gone are dropped.
 */
public class EventRegistry {
    private static final EventRegistry INSTANCE = new EventRegistry();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static EventRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void unregister(Activity activity) {
        activities.removeIf(ref -> ref.get() == null || ref.get() == activity);
    }

    public synchronized void trimMemory() {
        activities.removeIf(ref -> ref.get() == null);
    }
}
