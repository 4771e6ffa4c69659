/*
 * Configures Glide globally through the GlideModule hooks. Images are cached on disk in an
 * internal-cache folder named image_cache, and no extra components are registered.
 */
package com.lanlevan.xiaodangyanxuan;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class GlideConfiguration implements GlideModule {

    public final static int MAX_HEAP_SIZE = (int) Runtime.getRuntime().maxMemory();
    public final static int MAX_CACHE_MEMORY_SIZE = MAX_HEAP_SIZE / 4;
    public final static int MAX_CACHE_DISK_SIZE = 50 * 1024 * 1024;//50M

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The disk cache limit is three times MAX_CACHE_DISK_SIZE: 3 × 52,428,800 = 157,286,400
        // bytes, or 150 MiB.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "image_cache", MAX_CACHE_DISK_SIZE * 3));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // nothing to do here
    }
}
