/*
 * Global static switch, false until set, read through isEnabled.
 */
package unnamed;

@Deprecated
public class FeatureFlags {

    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
