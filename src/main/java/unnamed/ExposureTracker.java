/*
 * Finds tagged views on screen in whichever activity is resumed, and is registered as lifecycle
 * callbacks. On resume it adds a scroll listener to the decor view's tree and schedules a scan.
 * Each scroll event pushes the scan back, so it runs only after the configured delay passes with
 * no scrolling. Pause removes the listener and any pending scan. A scan walks the whole view tree
 * depth first, collects up to the maximum count and hands a non-empty list to the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * View-exposure tracker (the exposure SDK that ships com.wh.stat.R, not served by any registry).
 * Once the resumed activity has stayed unscrolled for the configured delay, it hands the
 * listener every shown view that carries the configured tag with at least the configured share of
 * its area on screen.
 */
public class ExposureTracker implements Application.ActivityLifecycleCallbacks {
    public static ExposureTracker current;

    public final TrackerConfig config;
    public final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Views already reported when reportOnce is on. The weak map behind it holds no strong
     * reference, so views released elsewhere drop out. reset clears it, so every view can be
     * reported again.
     */
    private final Set<View> reported = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Held as fields so the very instances that were posted or registered can later be removed; a
     * fresh method reference would not match them.
     */
    private final Runnable scan = this::scan;
    private final ViewTreeObserver.OnScrollChangedListener onScroll = this::schedule;
    private Activity resumed;

    public interface Listener {
        void onViewResult(ArrayList<View> viewArrayList);
    }

    public ExposureTracker(TrackerConfig config, Listener listener) {
        this.config = config;
        this.listener = listener;
    }

    private void schedule() {
        // Removing first turns this into a debounce: with a 500ms delay, scroll events every 16ms
        // keep moving the scan forward until they stop.
        handler.removeCallbacks(scan);
        handler.postDelayed(scan, config.getTimeoutMillis());
    }

    public void reportNow() {
        handler.removeCallbacks(scan);
        scan();
    }

    public void reset() {
        reported.clear();
    }

    private void scan() {
        if (resumed == null || !config.isReportExposure() || listener == null) {
            return;
        }
        ArrayList<View> views = new ArrayList<>();
        collect(resumed.getWindow().getDecorView(), views);
        if (!views.isEmpty()) {
            listener.onViewResult(views);
        }
    }

    private void collect(View view, ArrayList<View> out) {
        // A hidden view ends its branch, since isShown also fails for its children. Once the list
        // holds the maximum, every remaining call returns at once.
        if (!view.isShown() || out.size() >= config.getMaxItems()) {
            return;
        }
        // A matching view is kept and its children are still searched, so nested tagged views can
        // both be reported. reported.add runs last, so a view only counts as reported after
        // passing the tag and visibility checks.
        if (view.getTag(config.markId) != null && visiblePercent(view) >= config.getMinVisiblePercent()
                && (!config.isReportOnce() || reported.add(view))) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static int visiblePercent(View view) {
        Rect rect = new Rect();
        long area = (long) view.getWidth() * view.getHeight();
        if (area == 0 || !view.getLocalVisibleRect(rect)) {
            return 0;
        }
        // The long product keeps large areas from overflowing int. A 200x100 view with 200x50
        // visible gives 100*200*50/20000 = 50. A fully clipped view makes getLocalVisibleRect
        // false and scores 0.
        return (int) (100L * rect.width() * rect.height() / area);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = activity;
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.addOnScrollChangedListener(onScroll);
        schedule();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.removeOnScrollChangedListener(onScroll);
        handler.removeCallbacks(scan);
        resumed = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
