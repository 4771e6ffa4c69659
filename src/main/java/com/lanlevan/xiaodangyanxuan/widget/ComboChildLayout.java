/*
 * A LinearLayout that acts as a nested-scrolling child along its own orientation, which the
 * constructor reads once. On each touch move it offers the finger's delta to the nested parent
 * first. A subclass hook then takes what it can, and the rest is reported back to the parent as
 * unconsumed. On release, a tracked speed at or above the system minimum starts a Scroller fling.
 * computeScroll replays that fling frame by frame through the same parent-first, self, then
 * parent-again chain, using the fling type. The delta on the cross axis is zeroed before each
 * dispatch, and all four scroll hooks return 0 unless a subclass overrides them.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * 提供嵌套滚动和fling功能
 */
public class ComboChildLayout extends LinearLayout implements NestedScrollingChild2 {
    // 嵌套滚动类型: 触摸 / 惯性
    private static final int TYPE_TOUCH = 0;
    /**
     * Value 1 matches the non-touch type that the nested-scrolling helper uses, so the parent can
     * tell fling steps from finger steps.
     */
    private static final int TYPE_FLING = 1;

    /**
     * -1 means no gesture in progress: ACTION_DOWN stores real coordinates and ACTION_UP or
     * ACTION_CANCEL put -1 back.
     */
    public int lastTouchX = -1;
    public int lastTouchY = -1;

    /**
     * Pre-scroll writes the view's shift in the window here during a touch. ACTION_MOVE subtracts
     * it from the finger position so that the view's own movement is not counted as finger
     * movement. E.g. with y=300 and an offset of -20, lastTouchY becomes 320.
     */
    public final int[] nestedOffset = new int[2];
    /**
     * Parent consumption for touch moves; scrollConsumed on the next line is the fling counterpart
     * filled in computeScroll.
     */
    public final int[] nestedConsumed = new int[2];
    public final int[] scrollConsumed = new int[2];

    /**
     * Taken from getOrientation() in the constructor; it picks which axis is scrolled and which
     * delta is zeroed before dispatch.
     */
    public int orientation;

    public NestedScrollingChildHelper nestedHelper;

    /**
     * Last Scroller position seen by computeScroll. A fling starts at 0,0, so these start at 0 and
     * the difference to the next position is that frame's distance.
     */
    public int lastScrollY;
    public int lastScrollX;
    public final int maxFlingVelocity;
    public final int minFlingVelocity;
    public boolean flinging;
    public Scroller scroller;

    public ComboChildLayout(Context context) {
        this(context, null);
    }

    /**
     * 由子类实现在水平方向应该响应的滚动
     */
    public int scrollHorizontalForTouch(int dx) {
        return 0;
    }

    /**
     * 由子类实现在垂直方向应该响应的滚动
     */
    public int scrollVerticalForTouch(int dy) {
        return 0;
    }

    /**
     * Clearing flinging makes the next computeScroll take its stop branch. Zeroing the positions
     * matches the 0,0 origin of the next fling.
     */
    public void resetScrollState() {
        flinging = false;
        lastScrollX = lastScrollY = 0;
    }

    @Override
    public void computeScroll() {
        // Distance is last minus current, the same sign rule as touch deltas. E.g. last Y 0 and
        // current Y -40 give scrolledY 40, the same as dragging the finger 40 px up.
        if (flinging && scroller.computeScrollOffset()) {
            // 首先获取滚动的位置
            final int currentX = scroller.getCurrX();
            final int currentY = scroller.getCurrY();
            // 获取上次与本次Fling的距离
            int scrolledX = lastScrollX - currentX;
            int scrolledY = lastScrollY - currentY;

            // 更新保存上次Fling的位置
            lastScrollX = currentX;
            lastScrollY = currentY;

            // 优先分发给父元素处理
            if (dispatchNestedPreScroll(scrolledX, scrolledY, scrollConsumed, null, TYPE_FLING)) {
                // 父元素消耗了数值则相应扣除
                scrolledX -= scrollConsumed[0];
                scrolledY -= scrollConsumed[1];
            }

            // 记录自己消耗距离
            int selfConsumedX = 0;
            int selfConsumedY = 0;
            if (orientation == HORIZONTAL) {
                // 响应滚动
                selfConsumedX = scrollHorizontalForFling(scrolledX);
            } else {
                // 响应滚动,由子类处理
                selfConsumedY = scrollVerticalForFling(scrolledY);
            }

            // 响应之后再次将剩余数值分发
            dispatchNestedScroll(selfConsumedX, selfConsumedY,
                    scrolledX - selfConsumedX, scrolledY - selfConsumedY,
                    null, TYPE_FLING);

            // Requests another frame so computeScroll runs again until the Scroller reports it has
            // finished.
            postInvalidate();
        } else {
            // 滚动结束,重置相应状态
            stopNestedScroll(TYPE_FLING);
            resetScrollState();
        }
    }

    public boolean dispatchNestedPreScroll(int x, int y, int[] consumed, int[] offsetInWindow, int type) {
        // 如果处理方向为水平则y为0,
        // 垂直时x为0
        // 以便父元素处理的时候方向性不出现问题而无法消耗
        if (orientation == HORIZONTAL) {
            y = 0;
        } else {
            x = 0;
        }
        // Returns the helper's answer on whether the parent took part of the delta; only then do
        // the callers subtract the consumed array.
        return nestedHelper.dispatchNestedPreScroll(x, y, consumed, offsetInWindow, type);
    }

    public boolean dispatchNestedScroll(int x, int y, int remainX, int remainY,
                                          int[] offset, int type) {
        // 如果处理方向为水平则y为0,
        // 垂直时x为0
        if (orientation == HORIZONTAL) {
            remainY = 0;
        } else {
            remainX = 0;
        }
        // Only the unconsumed amounts are zeroed on the cross axis; the consumed values pass
        // through, and callers already leave the cross one at 0.
        return nestedHelper.dispatchNestedScroll(x, y, remainX, remainY, offset, type);
    }

    /**
     * The Scroller starts at 0,0 with unbounded limits, so its positions are offsets from where
     * the fling began, not real scroll positions. computeScroll turns them into per-frame deltas.
     */
    public final void startFling(int velocityX, int velocityY) {
        flinging = true;

        // 将Fling的速度传递给Scroller处理
        scroller.fling(0, 0,
                velocityX, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
        postInvalidate();
    }

    /**
     * Flings when either axis reaches the minimum speed, then clamps both into plus or minus the
     * maximum. E.g. with a minimum of 50 and a maximum of 8000, the velocities (10, -9000) pass on
     * Y and become (10, -8000). When both are too slow it returns false and starts no nested
     * scroll.
     */
    public final boolean tryFling(int velocityX, int velocityY) {
        if (Math.abs(velocityX) >= minFlingVelocity || Math.abs(velocityY) >= minFlingVelocity) {
            // 开始滚动处理
            if (orientation == HORIZONTAL) {
                startNestedScroll(SCROLL_AXIS_HORIZONTAL, TYPE_FLING);
            } else {
                startNestedScroll(SCROLL_AXIS_VERTICAL, TYPE_FLING);
            }

            // 速度限定范围
            velocityX = Math.max(-maxFlingVelocity, Math.min(velocityX, maxFlingVelocity));
            velocityY = Math.max(-maxFlingVelocity, Math.min(velocityY, maxFlingVelocity));

            // 开始Fling
            startFling(velocityX, velocityY);
            return true;
        }
        return false;
    }

    /**
     * 由子类实现在水平方向上惯性滚动时应该响应的滚动
     */
    public int scrollHorizontalForFling(int scrolledX) {
        return 0;
    }

    /**
     * 由子类实现在垂直方向上惯性滚动时应该响应的滚动
     */
    public int scrollVerticalForFling(int scrolledY) {
        return 0;
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    public boolean startNestedScroll(int axes, int type) {
        return nestedHelper.startNestedScroll(axes, type);
    }

    /**
     * Obtained lazily on the first touch event and cleared rather than recycled after each
     * gesture, so one tracker serves every gesture.
     */
    public VelocityTracker velocityTracker;
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every touch event clears flinging, so a finger landing during a fling makes the next
        // computeScroll stop it.
        resetScrollState();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // 重置信息
                nestedConsumed[0] = nestedConsumed[1] = 0;
                nestedOffset[0] = nestedOffset[1] = 0;

                lastTouchX = (int) e.getX();
                lastTouchY = (int) e.getY();
                if (orientation == HORIZONTAL) {
                    startNestedScroll(SCROLL_AXIS_HORIZONTAL, TYPE_TOUCH);
                } else {
                    startNestedScroll(SCROLL_AXIS_VERTICAL, TYPE_TOUCH);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int x = (int) e.getX();
                int y = (int) e.getY();
                // Previous minus current, so dragging the finger up gives a positive dy.
                int dx = lastTouchX - x;
                int dy = lastTouchY - y;
                // 优先分发给父元素处理
                if (dispatchNestedPreScroll(dx, dy, nestedConsumed, nestedOffset, TYPE_TOUCH)) {
                    // 父元素消耗了数值则相应扣除
                    dx -= nestedConsumed[0];
                    dy -= nestedConsumed[1];
                }

                // 记录自己消耗距离
                int selfConsumedX = 0;
                int selfConsumedY = 0;
                if (orientation == HORIZONTAL) {
                    // 响应滚动,由子类处理
                    selfConsumedX = scrollHorizontalForTouch(dx);
                } else {
                    // 响应滚动,由子类处理
                    selfConsumedY = scrollVerticalForTouch(dy);
                }

                // 响应之后再次将剩余数值分发
                dispatchNestedScroll(selfConsumedX, selfConsumedY,
                        dx - selfConsumedX, dy - selfConsumedY,
                        null, TYPE_TOUCH);

                // 更新位置
                lastTouchX = x - nestedOffset[0];
                lastTouchY = y - nestedOffset[1];
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            {
                // ACTION_CANCEL takes the same path, so a cancelled fast gesture can still fling.
                stopNestedScroll(TYPE_TOUCH);
                //调用MotionEvent.ACTION_UP时，触发Fling
                if (velocityTracker != null) {

                    //计算每秒像素速度
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    //初始化惯性卷动
                    tryFling((int) velocityTracker.getXVelocity(), (int) velocityTracker.getYVelocity());
                    velocityTracker.clear();
                }

                lastTouchX = lastTouchY = -1;
                break;
            }
        }
        // True for every event keeps this view as the touch target for the rest of the gesture
        // after ACTION_DOWN.
        return true;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public void stopNestedScroll(int type) {
        nestedHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return nestedHelper.hasNestedScrollingParent(type);
    }

    public ComboChildLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComboChildLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here. The helper must exist before setNestedScrollingEnabled,
     * which forwards to it. Orientation is read after super has applied the XML attributes.
     */
    public ComboChildLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        nestedHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        orientation = getOrientation();
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new Scroller(context);
    }
}
