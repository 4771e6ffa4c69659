package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * Bitmap cache keyed by string; keys() lists the keys it currently holds.
 */
public interface BitmapCache {
    /**
     * 添加图片到缓存
     *
     * @param key    key值
     * @param bitmap Bitmap
     * @return true为添加成功，false相反
     */
    boolean put(String key, Bitmap bitmap);

    /**
     * 从缓存中获取图片
     *
     * @param key key
     * @return Bitmap
     */
    Bitmap get(String key);

    /**
     * 从缓存中移除图片
     */
    Bitmap remove(String key);

    Collection<String> keys();
}
