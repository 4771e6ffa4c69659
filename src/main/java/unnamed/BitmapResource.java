/*
 * Wraps a non-null Bitmap as a Glide Resource together with the BitmapPool it came from. The
 * resource reports the bitmap's byte size and, on recycle, hands the bitmap back to that pool
 * instead of dropping it.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Initializable;

import android.graphics.Bitmap;

public class BitmapResource implements Resource<Bitmap>, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    /**
     * Null-tolerant factory: a null bitmap yields null rather than an exception, but a null pool
     * still fails in the constructor.
     */
    public static BitmapResource create(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmap, bitmapPool);
        }
    }

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }

    @Override
    public void initialize() {
        this.bitmap.prepareToDraw();
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return Util.getBitmapByteSize(this.bitmap);
    }

    @Override
    public void recycle() {
        // Hands the bitmap to the pool so it can be reused; the bitmap field still points to it
        // afterwards.
        this.bitmapPool.put(this.bitmap);
    }
}
