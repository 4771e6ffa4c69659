/*
 * Holds the options for one image load: the source, the target view or Glide Target, placeholder
 * and error resources, shape (circle or rounded corners), blur, scaling, cache and cross-fade
 * settings, size and a request listener. Callers chain Builder setters, each of which returns the
 * same Builder, and then call build(). build() passes the Builder to the constructor, which copies
 * the option fields into the config once. After that the config is read through getters.
 * Direction, height, width and corner type keep setters, and cornerRadius is a public field, so
 * these can still change; the listener field is final. An option that is never set keeps the Java
 * default of 0, false or null.
 */
package com.lanlevan.xiaodangyanxuan.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Instances come from Builder.build(); the public constructor also accepts a Builder directly.
 */
public class ImageConfig {
    private Object url;
    private ImageView imageView;
    private int defaultRes;
    private int errorRes;
    private boolean isCircle = false;
    /**
     * Shared by blur: getBlurRadius returns this value, and the Builder fills it from both
     * setBlurRadius and radius(int), so whichever is called last wins; e.g. setBlurRadius(25, 3)
     * followed by radius(10) gives a blur radius of 10 with sampling 3.
     */
    private int radius;

    private boolean isBlur = false;
    /**
     * Bitmap and Drawable targets are held in separate fields, and isAsBitmap and isAsDrawable are
     * independent flags; nothing here prevents both from being set.
     */
    private Target<Bitmap> target;
    private Target<Drawable> targetDrawable;
    private boolean isAsBitmap;
    private boolean isAsDrawable;
    private boolean isSkipMemoryCache = false;
    private int duration;
    /**
     * Named cache codes; cacheStrategy stores whatever int the Builder received, with no check
     * against these, and stays 0, which matches none of them, when never set.
     */
    public static final int CACHE_NONE = 1;
    public static final int CACHE_RESULT = 2;
    public static final int CACHE_SOURCE = 4;
    public static final int CACHE_ALL = 3;
    public static final int CACHE_AUTO = 5;

    private int cacheStrategy;

    private int sampling;
    private boolean isFitCenter = false;
    private boolean isCenterCrop = false;

    private  float borderWidth;
    private  int borderColor;

    private RoundedCornersTransformation.CornerType cornerType;
    /**
     * Public and non-final, so it can be reassigned on a built config; getCornerRadius reads this
     * field.
     */
    public int cornerRadius;
    private boolean isRoundCorner;


    /**
     * Set only by setRoundCorner(int, int) in the Builder; it stays 0 when the one-argument
     * overload was used.
     */
    public int getDeraction() {
        return deraction;
    }

    public void setDeraction(int deraction) {
        this.deraction = deraction;
    }

    private int deraction;

    public RequestListener<Drawable> getRequsetListener() {
        return requsetListener;
    }

    /**
     * Final, so the listener given to Builder.listener cannot be replaced after construction; null
     * if none was given.
     */
    private  final RequestListener<Drawable> requsetListener;


    public boolean isSkipMemoryCache() {
        return isSkipMemoryCache;
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getBlurRadius() {
        return radius;
    }

    public int getBlurSampling() {
        return sampling;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isBlur() {
        return isBlur;
    }

    public Target<Bitmap> getTarget() {
        return target;
    }

    public Target<Drawable> getTargetDrawable() {
        return targetDrawable;
    }

    public boolean isAsBitmap() {
        return isAsBitmap;
    }

    public boolean isAsDrawable() {
        return isAsDrawable;
    }

    public boolean isCircle() {
        return isCircle;
    }
    public float getBorderWidth() {
        return borderWidth;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public boolean isFitCenter() {
        return isFitCenter;
    }

    public Object getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getDefaultRes() {
        return defaultRes;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isRoundCorner() {
        return isRoundCorner;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    private int height;

    public int getWith() {
        return with;
    }

    public void setWith(int with) {
        this.with = with;
    }

    private int with;

    public RoundedCornersTransformation.CornerType getCornerType() {
        return cornerType;
    }

    public void setCornerType(RoundedCornersTransformation.CornerType cornerType) {
        this.cornerType = cornerType;
    }

    /**
     * Fields are assigned from the Builder one by one, so later Builder calls do not alter this
     * config, but the ImageView, Target and listener objects themselves are shared by reference.
     */
    public ImageConfig(Builder builder) {
        url = builder.url;
        imageView = builder.imageView;
        defaultRes = builder.defaultRes;
        errorRes=builder.errorRes;
        isCircle = builder.isCircle;
        target = builder.target;
        targetDrawable = builder.targetDrawable;
        isAsBitmap = builder.isAsBitmap;
        isAsDrawable = builder.isAsDrawable;
        duration=builder.duration;
        cacheStrategy=builder.cacheStrategy;
        isSkipMemoryCache = builder.isSkipMemoryCache;
        isBlur = builder.isBlur;
        radius = builder.radius;
        isFitCenter=builder.isFitCenter;
        isCenterCrop=builder. isCenterCrop;
        isRoundCorner=builder.isRoundCorner;
        cornerRadius=builder.cornerRadius;
        radius = builder.radius;
        sampling = builder.sampling;
        requsetListener=builder.requsetListener;
        cornerType=builder.cornerType;
        borderWidth=builder.borderWidth;
        borderColor=builder.borderColor;
        deraction=builder.deraction;
        height=builder.height;
        with=builder.with;
    }

    /**
     * Fluent builder: each setter stores its value and returns this, so calls can be chained in
     * any order before build(), and calling a setter twice keeps the last value.
     */
    public static class Builder {
        private Object url;
        private ImageView imageView;
        public int cornerRadius;
        private  RoundedCornersTransformation.CornerType cornerType;
        private int defaultRes;
        private int errorRes;
        private  float borderWidth;
        private int borderColor;
        private boolean isCircle = false;
        private Target<Bitmap> target;
        private Target<Drawable> targetDrawable;
        private boolean isAsBitmap=false;
        private boolean isAsDrawable=false;
        private boolean isSkipMemoryCache = false;
        private boolean isBlur = false;
        private boolean isFitCenter=false;
        private boolean isCenterCrop=false;

        private int duration;
        private int cacheStrategy;
        public int radius;
        private int raduis;

        private int sampling;
        private  boolean isRoundCorner;
        private int deraction;
        private RequestListener<Drawable> requsetListener;
        private int height;
        private int with;

        /**
         * Turns rounded corners on without choosing a corner type; the Builder has no setter for
         * cornerType, so it reaches the config as null until setCornerType is called on the built
         * config.
         */
        public Builder setRoundCorner(int cornerRadius) {
            this.isRoundCorner= true;
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setRoundCorner(int cornerRadius,int deraction) {
            this.isRoundCorner= true;
            this.cornerRadius = cornerRadius;
            this.deraction = deraction;
            return this;
        }

        /**
         * Stores the blur radius and sampling but does not enable blur; setBlur() must also be
         * called for isBlur() to return true.
         */
        public Builder setBlurRadius(int radius, int sample) {
            this.radius = radius;
            this.sampling = sample;
            return this;
        }

        public Builder fitCenter() {
            this.isFitCenter = true;
            return this;
        }

        public Builder centerCrop() {
            this.isCenterCrop = true;
            return this;
        }


        /**
         * Only sets the flag; radius and sampling stay 0 unless setBlurRadius or radius(int)
         * supplies them.
         */
        public Builder setBlur() {
            this.isBlur = true;
            return this;
        }

        public Builder skipMemoryCache(boolean val) {
            this.isSkipMemoryCache = val;
            return this;
        }

        /**
         * Stores the raw int unchecked; the CACHE_ constants of ImageConfig are the named codes.
         */
        public Builder cacheStrategy(int val) {
            this.cacheStrategy = val;
            return this;
        }

        public Builder crossFade(int dur) {
            this.duration=dur;
            return this;
        }

        public Builder asBitmap() {
            this.isAsBitmap= true;
            return this;
        }

        public Builder asDrawable() {
            this.isAsDrawable= true;
            return this;
        }

        /**
         * Setting one target does not clear the Drawable target or the ImageView from into(); all
         * three are carried into the config.
         */
        public Builder intoTarget(Target<Bitmap> target) {
            this.target = target;
            return this;
        }

        public Builder intoTargetDrawable(Target<Drawable> target) {
            this.targetDrawable = target;
            return this;
        }


        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder url(Object url) {
            this.url = url;
            return this;
        }


        public Builder setHeight(int val) {
            height = val;
            return this;
        }

        public Builder setWith(int val) {
            with = val;
            return this;
        }


        public Builder into(ImageView iv) {
            imageView = iv;
            return this;
        }

        public Builder placeholder(int res) {
            defaultRes = res;
            return this;
        }

        public Builder error(int res) {
            errorRes = res;
            return this;
        }

        public Builder setCircle() {
            this.isCircle = true;
            return this;
        }

        /**
         * Also records the border width and colour; the one-argument overload leaves both at 0.
         */
        public Builder setCircle(float borderWidth, int borderColor) {
            this.isCircle = true;
            this.borderWidth=borderWidth;
            this.borderColor=borderColor;
            return this;
        }

        /**
         * Each call makes a new ImageConfig from the Builder's current state, so one Builder can
         * produce several configs.
         */
        public ImageConfig build() {
            return new ImageConfig(this);
        }

        public Builder listener( RequestListener<Drawable> requestListener) {
            requsetListener=requestListener;
            return this;
        }
        /**
         * Sets the border width alone without enabling circle mode; the int widens to the float
         * field, and a later setCircle(float, int) overwrites it.
         */
        public Builder borderWidth(int val) { this.borderWidth = val; return this; }
    }
}
