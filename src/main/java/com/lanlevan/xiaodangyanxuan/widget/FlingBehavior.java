/*
 * An AppBarLayout behavior that turns a vertical drag starting on the app bar into touch events
 * for the sibling using AppBarLayout.ScrollingViewBehavior, so that sibling scrolls as if touched
 * directly. onLayoutChild finds the sibling, and onInterceptTouchEvent saves the down event when
 * it lands inside the bar. Interception starts once vertical travel passes the touch slop and
 * exceeds horizontal travel. onTouchEvent then forwards the saved down once, followed by each move
 * and the up, all shifted by the bar's height minus its bottom. Taps and horizontal drags are not
 * intercepted and still reach the bar's children.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Description: 操作RecycleView嵌套在AppBarLayout内部拥有惯性
 */
public class FlingBehavior extends AppBarLayout.Behavior {

    public final int touchSlop;

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isDragging;

    public boolean pendingDownDispatch;

    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public View scrollingView;

    public MotionEvent downEvent;

    public int initialX;
    public int initialY;

    /**
     * Runs on every layout; if several siblings use that behavior, the last one in child order is
     * kept.
     */
    @Override public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        boolean started = super.onLayoutChild(parent, child, layoutDirection);

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View view = parent.getChildAt(i);
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
            if (behavior instanceof AppBarLayout.ScrollingViewBehavior) {
                scrollingView = view;
            }
        }

        return started;
    }

    @Override public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                // Marks that the saved down event has not yet been sent to the scrolling view for
                // this gesture.
                pendingDownDispatch = true;
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                // The start point, pointer and saved event change only when the down lands inside
                // the bar.
                if (parent.isPointInChildBounds(child, x, y)) {
                    initialX = x;
                    initialY = y;
                    activePointerId = ev.getPointerId(0); // 第一个索引

                    // A copy is kept because the framework reuses the original event; the previous
                    // copy is recycled first.
                    if (downEvent != null) {
                        downEvent.recycle();
                    }
                    downEvent = MotionEvent.obtain(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    break;
                }

                final int pointerIndex = ev.findPointerIndex(activePointerId);
                // The tracked pointer may be absent from this event, so the move is skipped.
                if (pointerIndex == -1) {
                    break;
                }

                final int xx = (int) ev.getX(pointerIndex);
                final int yy = (int) ev.getY(pointerIndex);
                int dx = Math.abs(xx - initialX);
                int dy = Math.abs(yy - initialY);
                // E.g. with a slop of 8, moving 20 down and 5 sideways starts dragging, while 20
                // down and 25 sideways does not.
                if (dy > touchSlop && dy > dx) {
                    isDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                pendingDownDispatch = true;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                downEvent = null;
                // The event is left as is, so the children still get the up and a tap clicks.
                break;
        }
        return isDragging;
    }

    @Override public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    int offsetX = 0;
                    // Height minus bottom is how far the bar has scrolled off the top: a 200 px
                    // bar scrolled up by 50 has bottom 150, so 50 is added to each forwarded y.
                    int offsetY = child.getHeight() - child.getBottom();

                    // The first forwarded move is preceded by a copy of the saved down, so the
                    // scrolling view sees a full gesture that begins where the finger landed.
                    if (pendingDownDispatch) {
                        pendingDownDispatch = false;
                        MotionEvent event = MotionEvent.obtain(downEvent);
                        event.offsetLocation(offsetX, offsetY);
                        if (scrollingView != null) {
                            scrollingView.dispatchTouchEvent(event);
                        }
                    }

                    MotionEvent event = MotionEvent.obtain(ev);
                    event.offsetLocation(offsetX, offsetY);
                    if (scrollingView != null) {
                        scrollingView.dispatchTouchEvent(event);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Forwarding the up lets the scrolling view end the gesture, and a view that
                // flings on release can start its fling from the moves it received.
                if (isDragging) {
                    ev.offsetLocation(0, child.getHeight() - child.getBottom());
                    if (scrollingView != null) {
                        scrollingView.dispatchTouchEvent(ev);
                        return true;
                    }
                }
                break;
        }
        // Events that are not forwarded fall through to the default app bar handling.
        return super.onTouchEvent(parent, child, ev);
    }
}
