/*
 * Serves thumbnail-sized media-store video URIs as InputStreams through Glide's ThumbFetcher,
 * declining other requests so other loaders can handle them. The Factory builds a new loader on
 * each build call, using the context it was given.
 */
package unnamed;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * An {@link ModelLoader} for loading {@link InputStream}s from local {@link Uri}s.
 */
public class UriModelLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public UriModelLoader(Context context) {
        // Keeps the application context so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Returns null unless the size is thumbnail-sized and TARGET_FRAME is set to -1.
        if (!MediaStoreUtil.isThumbnailSize(width, height) || !isFrameUnset(options)) {
            return null;
        }

        return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    public final boolean isFrameUnset(Options options) {
        Long frame = options.get(VideoDecoder.TARGET_FRAME);
        // A missing frame option gives false, so only an explicit -1 passes.
        return frame != null && frame == -1;
    }

    /**
     * Factory for {@link UriModelLoader}.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
