// Stand-in for com.xl.ratingbar.MyRatingBar (not served): a row of five stars; touching it sets the
// rating (when touchable/clickable) and reports it. Written from the app's callers.
package com.xl.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyRatingBar extends View {
    private static final int COUNT = 5;
    private float star;
    private boolean mClickable = true;
    private boolean mTouchable = true;
    private OnRatingChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnRatingChangeListener {
        void onRatingChange(MyRatingBar ratingBar, float ratingCount);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View, so star images, count or size set in the layout are ignored,
     * unlike the library, which reads them. This stub always draws five stars and sets only whole
     * ratings from 1 to 5.
     */
    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        this.star = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    public void setmClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setmTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mClickable || !mTouchable || getWidth() == 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float value = (float) Math.ceil(event.getX() * COUNT / getWidth());
            value = Math.max(1, Math.min(COUNT, value));
            if (value != star) {
                setStar(value);
                if (listener != null) listener.onRatingChange(this, value);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / (float) COUNT);
        for (int i = 0; i < COUNT; i++) {
            paint.setColor(i < star ? 0xFFFFB400 : 0xFFDDDDDD);
            canvas.drawPath(starPath(i * getWidth() / (float) COUNT + size / 2, getHeight() / 2f, size / 2), paint);
        }
    }

    private static Path starPath(float cx, float cy, float r) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle)), y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
