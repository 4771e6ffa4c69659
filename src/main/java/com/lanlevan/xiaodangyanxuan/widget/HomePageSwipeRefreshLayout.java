/*
 * Decides for each gesture whether the refresh layout may intercept it. Once a move passes the
 * touch slop more horizontally than vertically, interception is refused for the rest of the
 * gesture, so the child handling the sideways drag keeps it. startX, startY and dragSideways hold
 * per-gesture state and are reset on each ACTION_DOWN.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the home page that leaves sideways drags (banners, tab strips) to its children.
 */
public class HomePageSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX, startY;
    private boolean dragSideways;

    public HomePageSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public HomePageSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixel distance a finger must travel before a move counts as a drag, scaled for the
        // device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                dragSideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the gesture is marked sideways it stays with the child, even if it later
                // turns vertical.
                if (dragSideways) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // E.g. with a slop of 16, a move of 30 across and 10 down counts as sideways, so
                // the parent does not intercept.
                if (dx > touchSlop && dx > dy) {
                    dragSideways = true;
                    return false;
                }
                break;
            default:
                // Up, cancel and any other action end the gesture and clear the flag.
                dragSideways = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
