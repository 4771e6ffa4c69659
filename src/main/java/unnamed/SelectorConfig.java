/*
 * getDefault returns a new SelectorConfig on each call, so callers never share one instance.
 */
package unnamed;

/**
 * The image selector's selection settings; the app uses the defaults.
 */
public class SelectorConfig {
    public static SelectorConfig getDefault() {
        return new SelectorConfig();
    }
}
