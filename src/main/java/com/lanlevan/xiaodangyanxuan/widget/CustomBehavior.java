/*
 * An AppBarLayout behavior that swaps the scroller its parent class animates flings with for one
 * it keeps a reference to. With that reference it can cut such an animation short when a nested
 * pre-scroll arrives. It also ends the target's non-touch nested scroll while the bar's offset is
 * 0. The swap happens only in the attribute constructor, through reflection two levels above the
 * runtime class.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import androidx.core.view.ViewCompat;

/**
 * Description: 替换AppBarLayout.Behavior的滚动器，嵌套预滚动时停止其惯性滚动
 */
public class CustomBehavior extends AppBarLayout.Behavior {
    // 嵌套滚动类型: 非触摸(惯性)
    private static final int TYPE_NON_TOUCH = 1;

    /**
     * Stays null with the no-argument constructor, since only the attribute constructor calls
     * replaceScroller; onNestedPreScroll checks for that.
     */
    public OverScroller scroller;

    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller(context);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset returns true while the animation is still running, so any new
        // pre-scroll stops an ongoing app bar fling first.
        if (scroller != null && this.scroller.computeScrollOffset()) {
            scroller.abortAnimation();
        }
        // Also stops the target's non-touch nested scroll when getTopAndBottomOffset() returns 0.
        if (type == TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    /**
     * Returns early once a scroller is set, so it takes effect at most once per instance. If the
     * reflected field write throws, the exception is swallowed after the local OverScroller has
     * been assigned.
     */
    public final void replaceScroller(Context context) {
        if (scroller != null) {
            return;
        }
        scroller = new OverScroller(context);
        try {
            Field scrollViewField = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            scrollViewField.setAccessible(true);
            scrollViewField.set(this, scroller);
        } catch (Exception e) {
            // 找不到字段时保留默认滚动器
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(coordinatorLayout, child, ev);
    }
}
