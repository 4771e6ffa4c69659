/*
 * Subclasses the third-party Banner without adding any behaviour. Each constructor forwards its
 * arguments unchanged to the matching Banner constructor, so layouts can name this type and get
 * the library's banner.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The banner at the top of the points mall.
 */
public class IntegralBanner extends Banner {

    public IntegralBanner(Context context) {
        super(context);
    }

    public IntegralBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegralBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
