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
 * The banner of the home and me headers and the points list.
 */
public class MyBanner extends Banner {

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
