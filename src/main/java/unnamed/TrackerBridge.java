/*
 * Registers a Tracker as a watch listener, but only when the WatchListenerManager class can be
 * loaded at run time.
 */
package unnamed;

public class TrackerBridge {
    public static boolean enabled;

    static {
        try {
            // Java allows catching the checked ClassNotFoundException only when the try body can
            // throw it, and this unreachable throw supplies that.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading the static field loads the class. If the class is absent,
            // NoClassDefFoundError leaves enabled false, and register then does nothing.
            WatchListenerManager manager = WatchListenerManager.instance;
            enabled = true;
        } catch (ClassNotFoundException | NoClassDefFoundError ignore) {
            enabled = false;
        }
    }

    public static void register(Tracker tracker) {
        if (!enabled) return;
        TrackerWatchListener listen = new TrackerWatchListener(tracker);
        WatchListenerManager.getInstance().addWatchListener(listen);
    }
}
