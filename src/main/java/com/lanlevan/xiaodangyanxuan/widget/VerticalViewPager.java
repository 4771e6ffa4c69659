/*
 * Turns ViewPager's horizontal paging into vertical paging. Touch coordinates are swapped, in
 * proportion to the view's size, before ViewPager sees them. DefaultTransformer moves each page
 * above or below instead of to the side, fading it as it goes. The transformer is installed in the
 * constructor with reversed drawing order. onInterceptTouchEvent swaps the event back after use,
 * while onTouchEvent leaves it swapped.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(@NonNull Context context) {
        this(context,null);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //设置切换动画
        setPageTransformer(true,new DefaultTransformer());
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //需要进行两次触摸事件转换
        boolean b = super.onInterceptTouchEvent(swapEvent(ev));
        // The event is changed in place and is dispatched to children afterwards, so it must be
        // swapped back. Two swaps give back the original x and y.
        swapEvent(ev);
        // The result comes from the swapped event, so ViewPager intercepts vertical drags as if
        // they were horizontal.
        return b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unlike in onInterceptTouchEvent, the event is not swapped back after ViewPager handles
        // it.
        return super.onTouchEvent(swapEvent(ev));
    }

    //自定义的转换事件
    private MotionEvent swapEvent(MotionEvent ev){
        float width = getWidth();
        float height = getHeight();
        float x = ev.getX();
        float y = ev.getY();
        // Coordinates are swapped in proportion to the view. With width 1080 and height 1920, a
        // touch at (108, 1536) becomes (864, 192), so a vertical drag reads as a horizontal one.
        float swappedX = (y / height) * width;
        float swappedY = (x / width) * height;
        ev.setLocation(swappedX, swappedY);
        return ev;

    }
    //自定义切换动画
    public class DefaultTransformer implements ViewPager.PageTransformer {

        public static final String TAG = "simple";
        @Override
        public void transformPage(View page, float position) {
            float alpha = 0;
            // Alpha is 1 at position 0 and falls linearly to 0 at ±1. Pages further out stay at 0.
            if (0 <= position && position <= 1) {
                alpha = 1-position;
            } else if (-1 < position && position < 0) {
                alpha = position+1;
            }
            page.setAlpha(alpha);
            // This cancels the pager's own horizontal offset. At position 0.5 the page is shifted
            // half its height down instead of sideways.
            page.setTranslationX(page.getWidth()*-position);
            // Combined with the cancelled X offset, position 1 puts the page exactly one height
            // below and position -1 one height above.
            page.setTranslationY(position*page.getHeight());
        }
    }
}
