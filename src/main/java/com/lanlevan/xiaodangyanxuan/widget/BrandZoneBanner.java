/*
 * Subclasses the third-party Banner without adding any behaviour. Each constructor passes its
 * arguments unchanged to the matching Banner constructor, so layouts can name this type and get
 * the library banner as it is.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The banner of the brand, tongshou and help-sell zone headers.
 */
public class BrandZoneBanner extends Banner {

    public BrandZoneBanner(Context context) {
        super(context);
    }

    public BrandZoneBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrandZoneBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
