/*
 * Robolectric shadow that takes over GifViewUtils.setResource in tests, so gif-drawable's native
 * decoder is never reached.
 */
package com.lanlevan.xiaodangyanxuan;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test host only (registered for all tests in robolectric.properties): gif-drawable decodes through its native library, which the JVM host lacks.
 * Here a GifImageView shows its resource as a plain (still) image, as ImageView does.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        // Returning false means the resource was not set as a GIF, so the view falls back to
        // setting it the ImageView way.
        return false;
    }
}
