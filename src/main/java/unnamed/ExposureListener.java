/*
 * Callback of ExposureReporter; the two lists run in parallel, so index i of each describes the
 * same item.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Told which adapter positions (and their views) came into sight since the last report.
 */
public interface ExposureListener {
    void onExpose(List<Integer> positions, List<View> views);
}
