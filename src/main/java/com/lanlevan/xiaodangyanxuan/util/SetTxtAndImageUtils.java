package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import unnamed.DrawableTextBuilder;

/**
 * A text with a leading image (DrawableTextBuilder.buildIconText) under the adapters' name.
 */
public class SetTxtAndImageUtils extends DrawableTextBuilder {

    public static CharSequence buildTvImgSpace(Context context, String text, Drawable drawable) {
        return buildIconText(context, text, drawable);
    }
}
