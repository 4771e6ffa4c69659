/*
 * Draws an image as a square whose side is one third of the screen width after the dip2px margin.
 * It uses the same sum as ImageGridAdapter's cell size.
 */
package com.lanlevan.xiaodangyanxuan.camera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AppUtils;

/**
 * 描述:生成正方形图片的imageView
 */

public class SquareImageView extends AppCompatImageView {

    public Context context;
    public int itemSize;

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.itemSize = (AppUtils.getScreenWidth(context)
                - AppUtils.dip2px(this.context, 4.0F))
                / 3;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs entirely, so layout width and height settings have no
        // effect on its size.
        setMeasuredDimension(itemSize, itemSize);
    }
}
