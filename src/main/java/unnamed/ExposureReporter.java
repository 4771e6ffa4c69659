/*
 * Reports each adapter position of one RecyclerView once, the first time at least half of its
 * child's height is visible. A check runs when scrolling goes idle, on every global layout pass
 * and whenever a listener is set. Each check walks the attached children and hands the new
 * positions, with their views, to the top-level ExposureListener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Watches one RecyclerView: whenever scrolling settles or the list is laid out again, it reports
 * the items that show at least half of their height and were not reported before.
 */
public class ExposureReporter {
    private final RecyclerView recyclerView;
    /**
     * Adapter positions already reported. Only setExposureListener clears it, so a position stays
     * suppressed even if the adapter later binds different data there.
     */
    private final Set<Integer> reported = new HashSet<>();
    private ExposureListener listener;

    public ExposureReporter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    report();
                }
            }
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this::report);
    }

    public void setExposureListener(ExposureListener listener) {
        this.listener = listener;
        reported.clear();
        report();
    }

    public void report() {
        if (listener == null) {
            return;
        }
        List<Integer> positions = new ArrayList<>();
        List<View> views = new ArrayList<>();
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // add runs last, so a position is marked only once it passes the other checks, and a
            // half-hidden item stays eligible for later. For a 300px child, 150 visible pixels
            // pass (300 < 300 is false) and 149 fail.
            if (position == RecyclerView.NO_POSITION || !child.getLocalVisibleRect(rect)
                    || rect.height() * 2 < child.getHeight() || !reported.add(position)) {
                continue;
            }
            positions.add(position);
            views.add(child);
        }
        if (!positions.isEmpty()) {
            listener.onExpose(positions, views);
        }
    }
}
