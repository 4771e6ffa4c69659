/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it turns mostly horizontal, so
 * sideways-scrolling children keep it instead of the pull-to-refresh. ACTION_DOWN records the
 * start point and clears the flag. Once a move crosses the touch slop sideways and outpaces the
 * vertical travel, the flag makes every later move in that gesture return false until up or
 * cancel.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ComboSwipeRefreshLayout extends SwipeRefreshLayout {
  public int touchSlop;
  public float downX, downY;
  public boolean isDragIntercepted;

  public ComboSwipeRefreshLayout(Context context) {
    this(context, null);
  }

  public ComboSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        if (isDragIntercepted)
          return false;
        float deltaX = Math.abs(ev.getX() - downX);
        float deltaY = Math.abs(ev.getY() - downY);
        // E.g. with a slop of 16, a move 30 px sideways and 10 px down stops interception, while
        // 10 sideways and 30 down falls through to the refresh logic.
        if (deltaX > touchSlop && deltaX > deltaY) {
          isDragIntercepted = true;
          return false;
        }
        break;
      case MotionEvent.ACTION_DOWN:
        isDragIntercepted = false;
        downX = ev.getX();
        downY = ev.getY();
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        isDragIntercepted = false;
        break;
    }
    return super.onInterceptTouchEvent(ev);
  }
}
