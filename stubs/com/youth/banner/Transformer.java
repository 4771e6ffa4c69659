// Stand-in for com.youth.banner.Transformer (youth banner 1.x, not served): page transformers by name.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    /** The plain slide: pages keep their place, the pager moves them. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        /**
         * Does nothing to the page; youth banner's DefaultTransformer first resets each page's
         * alpha, scale, rotation and translation.
         */
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
