/*
 * ViewPager that ignores touch paging while locked is true by refusing to intercept or handle
 * touch events; pages can still be changed from code.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * Starts locked; set it to false to restore normal swiping.
     */
    public boolean locked = true;
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            // Returning false passes touches on to the children and keeps the pager from starting
            // a drag.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }
}
