/*
 * Offers two separate ways to watch which items of a RecyclerView are on screen. The static attach
 * builds an ExposureReporter, which keeps its own listener and state. An instance wired with
 * attachRecyclerView instead scans the attached children each time scrolling goes idle, and passes
 * the smallest and largest adapter position to the listener set through setOnExposureListener.
 * Inside this class the name ExposureListener means the nested two-int interface, not the
 * top-level one.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView exposure helper. attach(rv) gives a reporter of newly seen positions; an instance
 * attached with attachRecyclerView reports the first and last visible position whenever
 * scrolling settles.
 */
public class ExposureHelper {
    /**
     * Read at each idle event rather than captured at attach time, so it can be set before or
     * after attachRecyclerView.
     */
    private ExposureListener listener;

    public interface ExposureListener {
        void onExposure(int firstVisibleItem, int lastVisibleItem);
    }

    public static ExposureReporter attach(RecyclerView recyclerView) {
        return new ExposureReporter(recyclerView);
    }

    public void setOnExposureListener(ExposureListener listener) {
        this.listener = listener;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Only the idle state triggers a scan, so a fling gives one report when it stops,
                // not one per frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || listener == null || rv.getChildCount() == 0) {
                    return;
                }
                // Starting at MAX_VALUE and -1 lets any real position replace them: children at
                // positions 4, 5, 6 and 7 give onExposure(4, 7). If every child returns
                // NO_POSITION, last stays -1 and no call is made.
                int first = Integer.MAX_VALUE;
                int last = -1;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    int position = rv.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        first = Math.min(first, position);
                        last = Math.max(last, position);
                    }
                }
                if (last >= 0) {
                    listener.onExposure(first, last);
                }
            }
        });
    }
}
