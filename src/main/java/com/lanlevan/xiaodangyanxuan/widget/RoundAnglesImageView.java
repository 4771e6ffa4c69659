/*
 * Clips the image drawing to a rounded rectangle covering the whole view. The corner radius of 5dp
 * is converted to pixels once, in the constructor.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to rounded corners (5dp).
 */
public class RoundAnglesImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final float radius;

    public RoundAnglesImageView(Context context) {
        this(context, null);
    }

    public RoundAnglesImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The one Path field is reset and refilled on every draw rather than allocated anew, so
        // the clip follows size changes.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // save and restore confine the clip to the superclass drawing. Later drawing on this
        // canvas is not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
