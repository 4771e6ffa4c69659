/*
 * Drives the Glide resource-disk-cache step of a load. startNext walks (source key, resource
 * class) pairs and builds a ResourceCacheKey for each pair until the disk cache returns a file. It
 * then tries that file's model loaders in order. The cursors persist between calls, so a repeated
 * startNext resumes where the previous one stopped. The started fetcher reports back through
 * onDataReady or onLoadFailed, which forward to the owning callback tagged as RESOURCE_DISK_CACHE.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.List;

/**
 * Looks up transformed resources in the disk cache and starts loading the first
 * cached file that one of the model loaders can handle.
 */
public class DataCacheGenerator implements FetcherGenerator,
    DataFetcher.DataCallback<Object>
{
    public final FetcherGenerator.Callback callback;
    public final LoadHelper<?> helper;
    public int                          sourceIdIndex      = 0;
    /**
     * Starts at -1 so that the first increment in startNext lands on class 0 of source 0.
     */
    public int                          resourceClassIndex = -1;
    public CacheKey                     sourceKey;
    public List<ModelLoader<File, ?>>   modelLoaders;
    public int                          modelLoaderIndex;
    /**
     * cancel reads this field without locking, and volatile makes the latest assignment from
     * startNext visible to it.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public File                         cacheFile;
    public ResourceCacheKey             originalKey;

    public DataCacheGenerator(LoadHelper<?> helper, FetcherGenerator.Callback cb) {
        this.helper = helper;
        callback = cb;
    }

    public final boolean hasNextLoader()
    {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public boolean startNext()
    {
        List<CacheKey> sourceIds = helper.getCacheKeys();
        if (sourceIds.isEmpty()) {
            return false;
        }
        List<Class<?>> resourceClasses = helper.getResourceClasses();
        if (resourceClasses.isEmpty()) {
            // A File target with no resource classes simply reports that there is no data; any
            // other target is a configuration error and throws.
            if (File.class.equals(helper.getTargetClass())) {
                return false;
            }
            throw new IllegalStateException("Failed to find any load path from "
                + helper.getModelClass() + " to " + helper.getTargetClass());
        }
        // Advances the cursors until a cached file with untried loaders is found. Example: with
        // two source keys and three classes the order is (0,0), (0,1), (0,2), (1,0) and so on.
        // After (1,2) the source index reaches 2 and the method returns false.
        while (modelLoaders == null || !hasNextLoader()) {
            resourceClassIndex++;
            if (resourceClassIndex >= resourceClasses.size()) {
                sourceIdIndex++;
                if (sourceIdIndex >= sourceIds.size()) {
                    return false;
                }
                resourceClassIndex = 0;
            }

            CacheKey sourceId = sourceIds.get(sourceIdIndex);
            Class<?> resourceClass = resourceClasses.get(resourceClassIndex);
            Transformation<?> transformation = helper.getTransformation(resourceClass);
            originalKey = new ResourceCacheKey(helper.getArrayPool(), sourceId,
                helper.getSignature(), helper.getWidth(), helper.getHeight(), transformation,
                resourceClass, helper.getOptions());
            cacheFile = helper.getDiskCache().get(originalKey);
            // A cache miss leaves modelLoaders as it was, so the loop continues. A hit swaps in
            // this file's loaders and resets their index.
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = helper.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;
        // Loaders that return null, or whose data class has no load path, are skipped.
        // modelLoaderIndex advances before the check, so a later call resumes at the next loader
        // instead of retrying this one.
        while (!started && hasNextLoader()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                modelLoader.buildLoadData(
                    cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                loadData.fetcher.loadData(helper.getPriority(), this);
                started = true;
            }
        }
        return started;
    }

    @Override
    public void cancel()
    {
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data)
    {
        // Both callbacks read loadData.fetcher and assume startNext has set loadData.
        callback.onFetcherReady(sourceKey, data, loadData.fetcher,
            DataSource.RESOURCE_DISK_CACHE, originalKey);
    }

    @Override
    public void onLoadFailed(Exception e)
    {
        callback.onFetcherFailed(originalKey, e, loadData.fetcher,
            DataSource.RESOURCE_DISK_CACHE);
    }
}
