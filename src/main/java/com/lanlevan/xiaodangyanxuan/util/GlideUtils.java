/*
 * Single shared instance whose load() hands a url straight to Glide, with none of the placeholder,
 * cache or transform options that ImageLoader applies.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image url into a view with Glide.
 */
public class GlideUtils {
    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
