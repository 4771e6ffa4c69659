/*
 * init stores the given config in a private static field with no getter here. Calling init again
 * replaces the earlier config.
 */
package unnamed;

/**
 * The image selector's settings, given once at start-up (YHApplication.initImageSelector).
 */
public class AppConfig {
    private static AppConfig instance;

    public boolean compressEnabled;
    public SelectorConfig selectorConfig;
    public boolean cropEnabled;
    public boolean gifEnabled;
    public boolean freeCropEnabled;

    public static void init(AppConfig config) {
        instance = config;
    }
}
