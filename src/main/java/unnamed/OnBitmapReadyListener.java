/*
 * Callback that receives a loaded bitmap together with its request and load info.
 */
package unnamed;

import android.graphics.Bitmap;

public interface OnBitmapReadyListener {
    void onBitmapReady(Bitmap bitmap, ImageRequest imageRequest, ImageLoadInfo info);
}
