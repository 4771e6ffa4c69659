/*
 * Makes a blurred copy of a bitmap. The source is drawn, shrunk by the sampling factor, into a
 * pooled ARGB_8888 bitmap, and FastBlur then blurs that copy at the set radius. The output size
 * comes from the source size and sampling; outWidth and outHeight play no part. radius and
 * sampling also make up the disk-cache key, equals and hashCode, so instances with equal values
 * match each other.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;
import jp.wasabeef.glide.transformations.internal.FastBlur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.security.MessageDigest;

/**
 * Blurs a Bitmap.
 * Does not modify the original Bitmap.
 */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BitmapTransformation {

    /**
     * Values used by the no-argument constructor.
     */
    public static int MAX_RADIUS = 25;
    public static int DEFAULT_DOWN_SAMPLING = 1;

    public int radius;
    public int sampling;

    /**
     * Create transform with default radius of 25 and downsampling of 1
     */
    public BlurTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Create specified blur transform
     *
     * @param radius how much to blur
     * @param sampling how much to downsample (2 means the returned Bitmap will be half the size)
     */
    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override public Bitmap transform(Context context, BitmapPool pool,
            Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division truncates, so a 101×50 source with sampling 2 gives a 50×25 bitmap. A
        // sampling of zero throws ArithmeticException here.
        int scaledWidth = toTransform.getWidth() / sampling;
        int scaledHeight = toTransform.getHeight() / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source, drawn at the origin, fill
        // the smaller bitmap exactly.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        // Filtering smooths pixels as the source is shrunk, rather than just dropping them.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // FastBlur is given the downsampled copy, not toTransform, so the source bitmap is never
        // drawn on.
        return FastBlur.blur(bitmap, radius, true);
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is a fixed id with the radius and sampling digits added on, so the defaults give
        // an id ending in 251.
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1"
                + radius
                + sampling).getBytes(Key.CHARSET));
    }

    @Override public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override public int hashCode() {
        // With the defaults this gives 737513610 + 25 × 1000 + 1 × 10 = 737538620.
        return 737513610 + radius * 1000 + sampling * 10;
    }

    @Override public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
