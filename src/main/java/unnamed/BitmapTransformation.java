/*
 * Lets subclasses change a plain Bitmap while this class handles Glide's resource wrapping.
 * transform checks the requested size and swaps the original-size marker for the source bitmap's
 * own width or height. It then gets the shared BitmapPool from Glide and calls transformBitmap.
 * The result is wrapped in a new pooled resource unless it is the input bitmap itself.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.util.Util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

    /**
     * Width and height arrive already resolved, never Integer.MIN_VALUE. Returning the input
     * bitmap means no change was made.
     */
    public abstract Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight);

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Sizes of zero or below are rejected, but the original-size marker passes this check and
        // is resolved below.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE means the original size
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transformBitmap(bitmapPool, toTransform, targetWidth, targetHeight);
        final Resource<Bitmap> result;
        // When the same bitmap comes back, the caller's resource is returned as is instead of
        // wrapping that bitmap a second time.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }
}
