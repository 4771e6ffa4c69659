/*
 * A LinearLayoutManager whose smooth-scroll speed comes from the scrollSpeed field. Each
 * smoothScrollToPosition builds a LinearSmoothScroller that asks this manager for the direction
 * toward the target and takes its time per pixel from that field.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * Time per density-independent pixel. calculateSpeedPerPixel divides it by the screen density,
     * so 25 on a density-2 screen gives 12.5 per pixel.
     */
    public float scrollSpeed;

    protected FastScrollLinearLayoutManager() {
        super(null);
    }

    @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // The direction toward the target lets the scroller move before the target
                        // view has been laid out.
                        return FastScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return FastScrollLinearLayoutManager.this.scrollSpeed / displayMetrics.density;
                    }

                    @Override
                    public int calculateTimeForScrolling(int dx) {
                        return super.calculateTimeForScrolling(dx);
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
