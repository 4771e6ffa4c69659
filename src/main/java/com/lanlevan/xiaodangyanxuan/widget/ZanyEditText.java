/*
 * An AppCompatEditText that, while its text can scroll vertically in either direction, asks its
 * parent not to intercept touches until the gesture ends.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText inside a scrolling parent: while it can scroll its own text, the parent does not take the touch.
 */
public class ZanyEditText extends AppCompatEditText {
    public ZanyEditText(Context context) {
        super(context);
    }

    public ZanyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // The request is true for down and move and false on up or cancel, so the parent
            // regains touches afterwards. When the text fits, the parent is never asked.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
