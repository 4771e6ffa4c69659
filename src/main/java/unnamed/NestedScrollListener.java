/*
 * Adds the nested-scroll callbacks that take an extra int type argument on top of
 * NestedScrollingParent, so an implementer receives both the plain and the typed variants.
 */
package unnamed;

import android.view.View;

import androidx.core.view.NestedScrollingParent;

public interface NestedScrollListener extends NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
