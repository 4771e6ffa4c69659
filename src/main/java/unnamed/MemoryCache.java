/*
 * Declares a resource cache keyed by DigestUpdatable that reports its current and maximum size,
 * can be scaled, cleared or trimmed by level, and notifies a listener when resources are removed.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public interface MemoryCache {

    interface ResourceRemovedListener {
        void onResourceRemoved(Resource<?> removed);
    }
    void setResourceRemovedListener(ResourceRemovedListener listener);

    long getCurrentSize();

    long getMaxSize();

    Resource<?> remove(DigestUpdatable key);

    Resource<?> put(DigestUpdatable key,Resource<?> resource);

    void setSizeMultiplier(float sizeMultiplier);

    void clearMemory();

    void trimMemory(int level);
}
