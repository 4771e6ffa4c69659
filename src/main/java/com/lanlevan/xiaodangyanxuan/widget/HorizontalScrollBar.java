/*
 * Draws a rounded track across the whole view and a thumb whose width and offset follow a
 * HorizontalScrollView's visible share and scroll position. attachScrollView stores the scroll
 * view and makes each of its scrolls redraw this view. onDraw reads the sizes and scrollX again on
 * every draw.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A short track with a thumb that follows the scroll position of a HorizontalScrollView.
 */
public class HorizontalScrollBar extends View {
    /**
     * Both paints get fixed colours in the constructor.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private HorizontalScrollView scrollView;

    public HorizontalScrollBar(Context context) {
        this(context, null);
    }

    public HorizontalScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFE5E5E5);
        thumbPaint.setColor(0xFFE6393F);
    }

    public void attachScrollView(HorizontalScrollView view) {
        scrollView = view;
        // On API 23 and up, the scroll view's own listener is set, replacing any listener it
        // already had. Below that, a tree-wide scroll listener is added, which fires for any
        // scroll in the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> invalidate());
        } else {
            view.getViewTreeObserver().addOnScrollChangedListener(this::invalidate);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, trackPaint);
        // With no scroll view attached, or one without a child, only the track is drawn.
        if (scrollView == null || scrollView.getChildCount() == 0) {
            return;
        }
        int content = scrollView.getChildAt(0).getWidth();
        int visible = scrollView.getWidth();
        // When the content fits in the scroll view, the thumb fills the whole track.
        if (content <= visible || content == 0) {
            canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, thumbPaint);
            return;
        }
        // E.g. track 100, content 1000, visible 250 gives a thumb of 25. At scrollX 375 of a
        // maximum 750, left = 75 * 375 / 750 = 37.5.
        float thumb = w * visible / content;
        float left = (w - thumb) * scrollView.getScrollX() / (content - visible);
        canvas.drawRoundRect(new RectF(left, 0, left + thumb, h), r, r, thumbPaint);
    }
}
