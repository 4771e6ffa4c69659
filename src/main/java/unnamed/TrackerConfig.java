/*
 * Plain settings holder for exposure and click tracking, read through getters and changed through
 * setters or directly through the public fields. Defaults are a 100 ms check interval, 100 items,
 * a 5000 ms timeout and the R.id.unmark tag id. The booleans start false, minVisiblePercent starts
 * at 0, and context, filterList and clipRect stay null until assigned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import com.wh.stat.R;

import java.util.List;

/**
 * exposure tracker configuration
 */
public class TrackerConfig {
    /**
     * context
     */
    public Context context;
    /**
     * names to filter
     */
    public List<String> filterList;
    /**
     * visible area
     */
    public Rect clipRect;
    /**
     * tag exposure view
     */
    public int markId = R.id.unmark;
    /**
     * exposure check interval
     */
    public long intervalMillis = 100;
    /**
     * whether report exposure
     */
    public boolean reportExposure;
    /**
     * whether report click
     */
    public boolean reportClick;
    /**
     * report exposure once
     */
    public boolean reportOnce;
    /**
     * minimum visible percent
     */
    public int minVisiblePercent;
    /**
     * maximum exposure views
     */
    public int maxItems = 100;
    /**
     * exposure check timeout
     */
    public long timeoutMillis = 5000;

    public Context getContext() {
        return context;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Returns the stored list itself, not a copy, and it stays null unless the public field is
     * assigned.
     */
    public List<String> getFilterList() {
        return filterList;
    }

    /**
     * The same Rect instance is returned, so editing it changes this config.
     */
    public Rect getClipRect() {
        return clipRect;
    }

    /**
     * Zero until set; the setter applies no range check.
     */
    public int getMinVisiblePercent() {
        return minVisiblePercent;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public boolean isReportClick() {
        return reportClick;
    }

    public boolean isReportExposure() {
        return reportExposure;
    }

    public void setReportClick(boolean reportClick) {
        this.reportClick = reportClick;
    }

    public boolean isReportOnce() {
        return reportOnce;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setReportExposure(boolean reportExposure) {
        this.reportExposure = reportExposure;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setReportOnce(boolean reportOnce) {
        this.reportOnce = reportOnce;
    }

    public void setClipRect(Rect clipRect) {
        this.clipRect = clipRect;
    }

    public void setMinVisiblePercent(int minVisiblePercent) {
        this.minVisiblePercent = minVisiblePercent;
    }

    /**
     * Stored without any check, so zero or negative values are accepted as given.
     */
    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

}
