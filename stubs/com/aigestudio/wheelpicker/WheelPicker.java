// Stand-in for com.aigestudio.wheelpicker.WheelPicker (not served): a vertical wheel of text items;
// dragging moves it, releasing snaps to the nearest item and reports the selection. Scroll states:
// 0 idle, 1 dragging. Written from the app's callers.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1;
    private static final int HALF_VISIBLE = 2;

    private final List<Object> data = new ArrayList<>();
    private int currentPosition;
    private float offset;
    private float lastY;
    private int itemTextColor = 0xFF333333;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private OnItemSelectedListener itemSelectedListener;
    private OnWheelChangeListener wheelChangeListener;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = paint.getTextSize() * 2.2f;
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) data.addAll(list);
        currentPosition = Math.min(currentPosition, Math.max(0, data.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        wheelChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * (HALF_VISIBLE * 2 + 1)), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (wheelChangeListener != null) wheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                if (wheelChangeListener != null) wheelChangeListener.onWheelScrolled((int) offset);
                invalidate();
                return true;
            // Release snaps straight to the nearest item with no fling, unlike the library, whose
            // wheel keeps scrolling after a fling before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int position = Math.max(0, Math.min(data.size() - 1, currentPosition - Math.round(offset / itemHeight)));
                offset = 0;
                currentPosition = position;
                invalidate();
                if (wheelChangeListener != null) {
                    wheelChangeListener.onWheelSelected(position);
                    wheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                }
                if (itemSelectedListener != null) itemSelectedListener.onItemSelected(this, data.get(position), position);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        int shift = Math.round(offset / itemHeight);
        for (int i = -HALF_VISIBLE - 1; i <= HALF_VISIBLE + 1; i++) {
            int position = currentPosition - shift + i;
            if (position < 0 || position >= data.size()) continue;
            float y = centerY + (i - shift) * itemHeight + offset;
            paint.setColor(i == 0 ? itemTextColor : 0xFF999999);
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
