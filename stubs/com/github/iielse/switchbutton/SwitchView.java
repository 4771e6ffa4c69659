// Stand-in for com.github.iielse.switchbutton.SwitchView (not served): an on/off switch drawn as a
// track and thumb; a click toggles it before the click listener runs. Written from the app's callers.
package com.github.iielse.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Colors and start state are fixed here: the constructor drops the custom XML attributes (such as
 * primaryColor, offColor and isOpened) that the library's SwitchView reads.
 */
public class SwitchView extends View {
    private boolean opened;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOpened(!opened);
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(opened ? 0xFFFF510D : 0xFFDDDDDD);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(opened ? w - r : r, r, r - 2, paint);
    }
}
