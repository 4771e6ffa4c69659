/*
 * Turns one ImageConfig into a single Glide request and starts it. display() picks bitmap or
 * drawable decoding, then builds one RequestOptions from the placeholder, error image, disk and
 * memory cache, size override and an ordered list of transformations. It then adds an optional
 * cross-fade and listener and loads into whichever target the config carries. cornerType() decides
 * which corners the rounded-corner transform rounds. The loader keeps no per-call state in fields,
 * so one shared instance serves every caller.
 */
package com.lanlevan.xiaodangyanxuan.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevan.xiaodangyanxuan.camera.ImageLoaderUtils;
import com.lanlevan.xiaodangyanxuan.config.Constans;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The app's one way to show an image: turns an ImageConfig into a Glide request.
 */
public class ImageLoader {
    /**
     * Created eagerly when the class loads; it has no other fields, so every caller shares this
     * one object.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void display(Context context, ImageConfig config) {
        // A null context, or one that ImageLoaderUtils.assertValidRequest rejects, ends the call
        // with nothing loaded and no error reported.
        if (context == null || !ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        // A custom target also switches to bitmap decoding. The same flag later picks the bitmap
        // or drawable cross-fade and decides whether the listener is attached.
        boolean asBitmap = config.isAsBitmap() || config.getTarget() != null;
        // A raw RequestBuilder lets one variable hold either the Bitmap or the Drawable builder;
        // that is why unchecked warnings are suppressed.
        RequestBuilder builder = asBitmap ? Glide.with(context).asBitmap() : Glide.with(context).asDrawable();
        builder = builder.load(config.getUrl());

        RequestOptions options = new RequestOptions();
        // A value of 0 means no resource, so a config without placeholder or error images leaves
        // Glide's defaults in place.
        if (config.getDefaultRes() != 0) {
            options = options.placeholder(config.getDefaultRes());
        }
        if (config.getErrorRes() != 0) {
            options = options.error(config.getErrorRes());
        }
        // Maps the config's five cache constants to Glide disk strategies; any other value reaches
        // default and keeps Glide's own disk strategy.
        switch (config.getCacheStrategy()) {
            case ImageConfig.CACHE_NONE: options = options.diskCacheStrategy(DiskCacheStrategy.NONE); break;
            case ImageConfig.CACHE_RESULT: options = options.diskCacheStrategy(DiskCacheStrategy.RESOURCE); break;
            case ImageConfig.CACHE_ALL: options = options.diskCacheStrategy(DiskCacheStrategy.ALL); break;
            case ImageConfig.CACHE_SOURCE: options = options.diskCacheStrategy(DiskCacheStrategy.DATA); break;
            case ImageConfig.CACHE_AUTO: options = options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC); break;
            default: break;
        }
        // Always applied, so the memory cache is skipped exactly when the config's flag is true
        // and used otherwise.
        options = options.skipMemoryCache(config.isSkipMemoryCache());
        // Both sides must be positive for the override to apply; for example, 200 by 0 leaves
        // sizing to Glide.
        if (config.getWith() > 0 && config.getHeight() > 0) {
            options = options.override(config.getWith(), config.getHeight());
        }

        // Order in this list is the order the transformations run: fit-center or center-crop
        // first, then blur, then circle or rounded corners, so the blur is clipped to the final
        // shape. All of them go to Glide in a single transform() call.
        List<Transformation> transforms = new ArrayList<>();
        if (config.isFitCenter()) {
            transforms.add(new FitCenter());
        }
        if (config.isCenterCrop()) {
            transforms.add(new CenterCrop());
        }
        // A positive radius uses the config's radius and its sampling raised to at least 1, so a
        // sampling of 0 becomes 1; any other radius uses the library's default blur.
        if (config.isBlur()) {
            transforms.add(config.getBlurRadius() > 0
                    ? new BlurTransformation(config.getBlurRadius(), Math.max(1, config.getBlurSampling()))
                    : new BlurTransformation());
        }
        // Circle wins when both circle and rounded corners are set. A positive border width is cut
        // to an int, so 2.7 becomes 2, and draws a bordered circle; otherwise this is a plain
        // circle crop.
        if (config.isCircle()) {
            transforms.add(config.getBorderWidth() > 0
                    ? new CropCircleWithBorderTransformation((int) config.getBorderWidth(), config.getBorderColor())
                    : new CircleCrop());
        } else if (config.isRoundCorner()) {
            // Rounded corners use the config's radius, a margin of 0 and the corner set chosen by
            // cornerType().
            transforms.add(new RoundedCornersTransformation(config.getCornerRadius(), 0, cornerType(config)));
        }
        // With an empty list transform() is never called, so no transformation is applied.
        if (!transforms.isEmpty()) {
            options = options.transform(transforms.toArray(new Transformation[0]));
        }
        builder = builder.apply(options);

        // The cross-fade is added only for a positive duration. Bitmap and drawable builders each
        // need their own transition option type, chosen here by asBitmap.
        if (config.getDuration() > 0) {
            builder = builder.transition(asBitmap ? BitmapTransitionOptions.withCrossFade(config.getDuration())
                    : DrawableTransitionOptions.withCrossFade(config.getDuration()));
        }
        // The listener is attached only to drawable requests; in bitmap mode the config's listener
        // is never used.
        if (!asBitmap && config.getRequsetListener() != null) {
            builder = builder.listener(config.getRequsetListener());
        }

        // Only the first non-null of custom target, drawable target and image view receives the
        // image; when all three are null the request is built but never started.
        if (config.getTarget() != null) {
            builder.into(config.getTarget());
        } else if (config.getTargetDrawable() != null) {
            builder.into(config.getTargetDrawable());
        } else if (config.getImageView() != null) {
            builder.into(config.getImageView());
        }
    }

    /** The corner type set on the config wins; else the direction code (Constans.CORNER_DERACTION_*). */
    private static RoundedCornersTransformation.CornerType cornerType(ImageConfig config) {
        if (config.getCornerType() != null) {
            return config.getCornerType();
        }
        // Compares the direction code against the four Constans values; a code that matches none
        // of them gives rounding on all corners.
        int d = config.getDeraction();
        if (d == Constans.CORNER_DERACTION_TOP) return RoundedCornersTransformation.CornerType.TOP;
        if (d == Constans.CORNER_DERACTION_BOTTOM) return RoundedCornersTransformation.CornerType.BOTTOM;
        if (d == Constans.CORNER_DERACTION_LEFT) return RoundedCornersTransformation.CornerType.LEFT;
        if (d == Constans.CORNER_DERACTION_RIGHT) return RoundedCornersTransformation.CornerType.RIGHT;
        return RoundedCornersTransformation.CornerType.ALL;
    }
}
