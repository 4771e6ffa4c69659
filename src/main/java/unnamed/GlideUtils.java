/*
 * Helpers that clear Glide's memory cache and look up a URL's file in the on-disk image cache.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

public class GlideUtils {

    /**
     * 清除内存
     */
    public static void clearMemory2(Activity activity) {
        Glide.get(activity.getApplicationContext()).clearMemory();
    }

    /**
     * Builds a key from the URL with an empty signature, opens the image_manager_disk_cache LRU
     * cache (version 1, one value per entry, 250 MiB = 262,144,000 bytes), and returns the entry's
     * first file, closing the cache afterward. Returns null on a miss or on any exception.
     */
    public static File getDiskCacheFile(Context ctx, String url) {
        try {
            DataCacheKey key = new DataCacheKey(new GlideUrl(url), EmptySignature.obtain());
            String v = new SafeKeyGenerator().getSafeKey(key);
            DiskLruCache cache = DiskLruCache.open(new File(ctx.getCacheDir(), "image_manager_disk_cache"), 1, 1, 250 * 1024 * 1024);
            try {
                DiskLruCache.Value entry = cache.get(v);
                if (entry != null) {
                    return entry.getFile(0);
                }
            } finally {
                cache.close();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }
}
