/*
 * Holds everything needed to decode one image: the cache key, source, size resolver, engine and
 * transformation, plus settings read once from a DisplayOptions when the request is built. The
 * constructor copies the caller's BitmapFactory.Options field by field into a new instance owned
 * by this request. Fields that only exist on newer API levels are copied only when the device
 * supports them.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

public class DecodeRequest
{
    public final String cacheKey;
    public final String sourceUri;
    public final DecodeEngine engine;
    public final SizeResolver sizeResolver;

    /**
     * Taken from the display options' downsample strategy, not passed in directly.
     */
    public final DecodeStrategy decoder;
    public final BitmapFactory.Options decodeOptions;
    public final boolean memoryCacheable;
    public final ImageTransformation transformation;
    public final Object              model;

    public DecodeRequest(String cacheKey,
                         String sourceUri,
                         String settingsTag,
                         SizeResolver sizeResolver,
                         DecodeEngine engine,
                         ImageTransformation transformation,
                         DisplayOptions options
    )
    {

        this.cacheKey = cacheKey;
        this.sourceUri = sourceUri;
        this.sizeResolver = sizeResolver;
        this.decoder = options.getDownsampleStrategy();
        this.engine = engine;
        this.transformation = transformation;
        this.model = options.getExtraTag();

        this.memoryCacheable = options.isCacheInMemory();

        // A new Options object means edits made through getDecodeOptions do not reach the
        // DisplayOptions instance, though reference fields such as inTempStorage and inBitmap
        // still point at shared objects.
        this.decodeOptions = new BitmapFactory.Options();
        copyOptions(options.getDecodeOptions(), decodeOptions);
    }

    /**
     * The source must not be null. The eleven fields available on every supported level are copied
     * first, then the newer ones. For example, on SDK 9 only those eleven are copied.
     */
    public final void copyOptions(BitmapFactory.Options srcOptions,
                                  BitmapFactory.Options destOptions)
    {
        destOptions.inDensity = srcOptions.inDensity;
        destOptions.inDither = srcOptions.inDither;
        destOptions.inInputShareable = srcOptions.inInputShareable;
        destOptions.inJustDecodeBounds = srcOptions.inJustDecodeBounds;
        destOptions.inPreferredConfig = srcOptions.inPreferredConfig;
        destOptions.inPurgeable = srcOptions.inPurgeable;
        destOptions.inSampleSize = srcOptions.inSampleSize;
        destOptions.inScaled = srcOptions.inScaled;
        destOptions.inScreenDensity = srcOptions.inScreenDensity;
        destOptions.inTargetDensity = srcOptions.inTargetDensity;
        destOptions.inTempStorage = srcOptions.inTempStorage;
        // The guard keeps older devices from touching fields their framework lacks.
        if (Build.VERSION.SDK_INT >= 10) {
            copyQualityOptions(srcOptions, destOptions);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            copyBitmapOptions(srcOptions, destOptions);
        }
    }

    /**
     * TargetApi only quiets lint; the SDK check in copyOptions is what actually keeps this off
     * older devices.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    public final void copyQualityOptions(BitmapFactory.Options srcOptions,
                                         BitmapFactory.Options destOptions)
    {
        destOptions.inPreferQualityOverSpeed = srcOptions.inPreferQualityOverSpeed;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void copyBitmapOptions(BitmapFactory.Options srcOptions,
                                        BitmapFactory.Options destOptions)
    {
        destOptions.inBitmap = srcOptions.inBitmap;
        destOptions.inMutable = srcOptions.inMutable;
    }

    /**
     * Returns the internal instance, not a copy.
     */
    public BitmapFactory.Options getDecodeOptions()
    {
        return decodeOptions;
    }

    public ImageTransformation getTransformation()
    {
        return transformation;
    }

    public Object getModel()
    {
        return model;
    }

    public String getCacheKey()
    {
        return cacheKey;
    }

    public DecodeStrategy getDecoder()
    {
        return decoder;
    }

    public String getSourceUri()
    {
        return sourceUri;
    }

    public SizeResolver getSizeResolver()
    {
        return sizeResolver;
    }

    public DecodeEngine getEngine()
    {
        return engine;
    }

    /**
     * Fixed at construction from isCacheInMemory.
     */
    public boolean isMemoryCacheable()
    {
        return memoryCacheable;
    }
}
