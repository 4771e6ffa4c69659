/*
 * Collects tracker settings in a TrackerConfig through chained setters; build then creates the
 * ExposureTracker and stores it in a static slot. Each setter call overwrites the previous value.
 * Each build replaces ExposureTracker.current.
 */
package unnamed;

import android.content.Context;

/**
 * Builder of the view-exposure tracker (the exposure SDK that ships com.wh.stat.R, not served by
 * any registry); its settings go into TrackerConfig.
 */
public class ExposureBuilder {
    private final TrackerConfig config = new TrackerConfig();
    private boolean fullExposure;
    private ExposureTracker.Listener listener;

    public ExposureBuilder(Context context) {
        config.setContext(context);
    }

    /** The tag key that marks a view for exposure reports. */
    public ExposureBuilder setViewTag(int tagId) {
        config.markId = tagId;
        return this;
    }

    /** How long the screen must stay still before the visible views are reported. */
    public ExposureBuilder setDelay(long millis) {
        config.setTimeoutMillis(millis);
        return this;
    }

    /** The share of a view's area, in percent, that must show for it to count. */
    public ExposureBuilder setThreshold(int percent) {
        config.setMinVisiblePercent(percent);
        return this;
    }

    public ExposureBuilder setOnce(boolean once) {
        config.setReportOnce(once);
        return this;
    }

    public ExposureBuilder setEnabled(boolean enabled) {
        config.setReportExposure(enabled);
        return this;
    }

    /** When true, only views shown in full count. */
    public ExposureBuilder setFullExposure(boolean full) {
        fullExposure = full;
        return this;
    }

    public ExposureBuilder setListener(ExposureTracker.Listener listener) {
        this.listener = listener;
        return this;
    }

    /** AppInitializer starts the tracker built last. */
    public ExposureTracker build() {
        // The full-exposure flag is applied last, so it overrides setThreshold whatever the call
        // order: setThreshold(50) followed by setFullExposure(true) still gives 100, and without
        // the flag the earlier threshold stays.
        if (fullExposure) {
            config.setMinVisiblePercent(100);
        }
        ExposureTracker.current = new ExposureTracker(config, listener);
        return ExposureTracker.current;
    }
}
