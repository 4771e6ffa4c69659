/*
 * A ViewPager that settles horizontal-versus-vertical gestures with two optional ancestors set
 * from outside. One ancestor is told not to intercept, and a refresh container is disabled while
 * the pager may own a horizontal swipe. On down both are held off, and each move compares travel
 * from the down point to either claim the gesture or hand control back. Up and cancel re-enable
 * the refresh container, and so does every event reaching onTouchEvent.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class DecoratorViewPager extends ViewPager {

  public ViewGroup nestedParent;
  public ViewGroup refreshParent;

  public float downX = 0, downY = 0;

  public DecoratorViewPager(Context context) {
    super(context);
  }

  public DecoratorViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = x;
        downY = y;
        // Until a move shows a direction, the parent may not intercept and refresh is disabled.
        if (nestedParent != null) nestedParent.requestDisallowInterceptTouchEvent(true);
        if (refreshParent != null) refreshParent.setEnabled(false);
        break;
      case MotionEvent.ACTION_MOVE:
        // Horizontal travel larger than vertical claims the gesture at once with no touch slop;
        // e.g. 5 px sideways against 3 px down is enough.
        if (Math.abs(x - downX) > Math.abs(y - downY)) {
          if (nestedParent != null) nestedParent.requestDisallowInterceptTouchEvent(true);
          if (refreshParent != null) refreshParent.setEnabled(false);
          return true;
        } else {
          // For mostly vertical travel, the parent is released and refresh re-enabled so vertical
          // scrolling and pull-to-refresh can take over.
          if (nestedParent != null) nestedParent.requestDisallowInterceptTouchEvent(false);
          if (refreshParent != null) refreshParent.setEnabled(true);
          return super.onInterceptTouchEvent(event);
        }
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        if (refreshParent != null) refreshParent.setEnabled(true);
        break;
    }
    return super.onInterceptTouchEvent(event);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (refreshParent != null) refreshParent.setEnabled(true);
    return super.onTouchEvent(event);
  }

  public void setNestedpParent(ViewGroup parent) {
    this.nestedParent = parent;
  }

  public void setRefreshParent(ViewGroup parent) {
    this.refreshParent = parent;
  }
}
