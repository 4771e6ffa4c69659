/*
 * Calls, through reflection, a no-argument method declared on the manager's own class and returns
 * its result. If the lookup or the call fails, it returns the fallback instead.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Calls a no-argument FragmentManager method by name (noteStateNotSaved), which the public API hides.
 */
public class FragmentStateHelper {

    public static Object noteStateNotSaved(Object fragmentManager, String methodName, Object fallback) {
        try {
            // getDeclaredMethod searches only the runtime class itself, so a method declared on a
            // superclass ends in the fallback.
            Method method = fragmentManager.getClass().getDeclaredMethod(methodName);
            method.setAccessible(true);
            return method.invoke(fragmentManager);
        } catch (Exception e) {
            return fallback;
        }
    }
}
