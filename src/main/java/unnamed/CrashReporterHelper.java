/*
 * Lets the app call the crash reporter library without failing when that library is absent. The
 * static initializer reads MotuCrashReporter.INSTANCE once. If that class cannot be loaded,
 * enabled is set to false and both setters return without doing anything.
 */
package unnamed;

import com.alibaba.motu.crashreporter.MotuCrashReporter;

public class CrashReporterHelper {

    public static boolean enabled;

    static {
        try {
            // 仅为让编译器接受下面对ClassNotFoundException的捕获
            if (false) {
                throw (ClassNotFoundException) null;
            }
            MotuCrashReporter reporter = MotuCrashReporter.INSTANCE;
            enabled = true;
        } catch (ClassNotFoundException e) {
            enabled = false;
        } catch (NoClassDefFoundError e) {
            enabled = false;
        }
    }

    public static void setCrashListener(final CrashExtraProvider crashExtraProvider) {
        if (!enabled) return;
        CrashListenerAdapter proxy = new CrashListenerAdapter(crashExtraProvider);
        MotuCrashReporter.getInstance().setCrashCaughtListener(proxy);
    }

    public static void setHost(String host) {
        if (!enabled) return;
        // A null host is ignored, so the host set on the reporter stays as it was.
        if (host != null) {
            MotuCrashReporter.getInstance().changeHost(host);
        }
    }
}
