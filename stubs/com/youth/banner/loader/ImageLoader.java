// Stand-in for com.youth.banner.loader.ImageLoader (youth banner 1.x, not served): written from its callers.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // Sets CENTER_CROP here, unlike youth banner, whose ImageLoader returns a plain ImageView
        // and leaves scaling to Banner.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
