/*
 * A NestedScrollView that takes a drag away from its children only when the gesture is mostly
 * vertical and the finger has moved more than slopY pixels on screen. Each ACTION_DOWN resets the
 * tracked position and the totals. Every scroll change reports the offset, scaled by 0.65, to the
 * listener.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 自定义的Scrollview，记录高度变化
 */

public class AnimationNestedScrollView extends NestedScrollView {

    public float lastX, lastY;
    public float totalDeltaY = 0, totalDeltaX = 0;
    public int downRawY;
    /**
     * This defaults to 0, so any change in raw Y passes the threshold unless a value is assigned.
     */
    public int slopY;

    public OnAnimationScrollListener scrollListener;

    public void setOnAnimationScrollListener(OnAnimationScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnAnimationScrollListener {
        void onScroll(float distanceY);
    }

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();//以上得到的是相对坐标
                ev.getRawX();
                //下面这一行的到的坐标是相对屏幕的绝对坐标。跟X不同
                downRawY = (int) ev.getRawY();
                totalDeltaX = 0;
                totalDeltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                // The totals add up path length, not net displacement. For example, moves of x+10
                // then y-4 and y+4 give X 10 and Y 8, so the gesture is treated as horizontal.
                totalDeltaX += Math.abs(moveX - lastX);
                totalDeltaY += Math.abs(moveY - lastY);
                lastX = moveX;
                lastY = moveY;
                // Returning false leaves this event with the children. The check repeats on every
                // move.
                if (totalDeltaX > totalDeltaY)
                    return false;

                int moveRawY = (int) ev.getRawY();
                // Raw screen Y is measured from the down point, so the view's own scrolling does
                // not shift the comparison.
                if (Math.abs(moveRawY - downRawY) > slopY) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Down, up and small vertical moves fall through to NestedScrollView's own interception.
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // For example, scrollY 200 is reported as 130. The l and t arguments are ignored in
            // favour of getScrollY.
            scrollListener.onScroll(getScrollY() * 0.65f);
        }
    }
}
