/*
 * Each setter writes one field of a single AppConfig created with the builder and returns the
 * builder for chaining. build returns that same object, not a copy.
 */
package unnamed;

/**
 * Builds the image selector's AppConfig.
 */
public class AppConfigBuilder {
    /**
     * Because build hands out this very instance, setters called after build still change the
     * returned config. Building twice yields the same object, and unset flags stay false.
     */
    private final AppConfig config = new AppConfig();

    public static AppConfigBuilder create() {
        return new AppConfigBuilder();
    }

    public AppConfigBuilder setCompressEnabled(boolean enabled) {
        config.compressEnabled = enabled;
        return this;
    }

    public AppConfigBuilder setSelectorConfig(SelectorConfig selectorConfig) {
        config.selectorConfig = selectorConfig;
        return this;
    }

    public AppConfigBuilder setCropEnabled(boolean enabled) {
        config.cropEnabled = enabled;
        return this;
    }

    public AppConfigBuilder setGifEnabled(boolean enabled) {
        config.gifEnabled = enabled;
        return this;
    }

    public AppConfigBuilder setFreeCropEnabled(boolean enabled) {
        config.freeCropEnabled = enabled;
        return this;
    }

    public AppConfig build() {
        return config;
    }
}
