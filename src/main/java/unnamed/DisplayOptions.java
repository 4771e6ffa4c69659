/*
 * Holds one immutable set of image display settings: placeholder images for the loading, empty and
 * error states, caching and decode flags, downsampling, a size limit, processors, a decoder, a
 * handler and a keep-alive flag. A Builder collects the values through public fields or chained
 * setters. The constructor copies them through the Builder's static accessors. copyFrom goes the
 * other way through this class's static accessors, so an existing instance can seed a new builder.
 * The placeholder getters that take Resources choose a resource id over a Drawable, and the
 * has-methods report whether a setting is present.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DisplayOptions {
	/**
	 * A resource id of 0 means unset. A nonzero id takes precedence over the matching Drawable
	 * field in the getters that take Resources.
	 */
	public final int errorResId;
	public final int loadingResId;
	public final int emptyResId;
	public final Drawable errorDrawable;
	public final Drawable loadingDrawable;
	public final Drawable emptyDrawable;
	
	public final boolean cacheInMemory;
	public final boolean cacheOnDisk;
	public final boolean decodeDithered;
	public final DownsampleStrategy downsampleStrategy;
	/**
	 * This is the builder's own BitmapFactory.Options object, not a copy, so calling
	 * setBitmapConfig on that builder after build also changes instances already built from it.
	 */
	public final BitmapFactory.Options decodeOptions;
	/**
	 * Only values above 0 count as a limit, per hasMaxSize; the builder default of 0 means no
	 * limit.
	 */
	public final int maxSize;
	public final boolean resetViewBeforeLoad;

	/**
	 * Carried through unchanged; nothing in this class reads it.
	 */
	public final Object extraTag;
    public final ImageProcessor postProcessor;
    public final ImageProcessor preProcessor;
    
    public final OnBitmapReadyListener decoder;
    
    public final Handler handler;
    
    public final boolean keepAlive;

    /**
     * Performs no validation, so a null strategy, decoder or processor passes through unchanged.
     */
    public DisplayOptions(Builder builder){
    	this.errorResId = Builder.getErrorResId(builder);
    	this.loadingResId = Builder.getLoadingResId(builder);
    	this.emptyResId = Builder.getEmptyResId(builder);
    	this.errorDrawable = Builder.getErrorDrawable(builder);
    	this.loadingDrawable = Builder.getLoadingDrawable(builder);
    	this.emptyDrawable = Builder.getEmptyDrawable(builder);
    	this.cacheInMemory = Builder.isCacheInMemory(builder);
    	this.cacheOnDisk = Builder.isCacheOnDisk(builder);
    	this.decodeDithered = Builder.isDecodeDithered(builder);
    	this.downsampleStrategy = Builder.getDownsampleStrategy(builder);
    	this.decodeOptions = Builder.getDecodeOptions(builder);
    	this.maxSize = Builder.getMaxSize(builder);
    	this.resetViewBeforeLoad = Builder.isResetViewBeforeLoad(builder);
    	this.extraTag = Builder.getExtraTag(builder);
    	this.postProcessor = Builder.getPostProcessor(builder);
    	this.preProcessor = Builder.getPreProcessor(builder);
    	this.decoder = Builder.getDecoder(builder);
    	this.handler = Builder.getHandler(builder);
    	this.keepAlive = Builder.isKeepAlive(builder);
    }
    
    /**
     * Returns a finished instance holding every Builder default, not a Builder.
     */
    public static DisplayOptions builder(){
        return new Builder().build();
    }

    public static class Builder{
    	/**
    	 * Defaults apply until changed. Fields without a chained setter, such as cacheInMemory,
    	 * maxSize, the processors or keepAlive, are set by assigning these public fields directly.
    	 */
    	public int errorResId = 0;
    	public int loadingResId = 0;
    	public int emptyResId = 0;
    	public Drawable errorDrawable = null;
    	public Drawable loadingDrawable = null;
    	public Drawable emptyDrawable = null;
    	public boolean cacheInMemory = false;
    	public boolean cacheOnDisk = false;
    	public boolean decodeDithered = false;
    	public DownsampleStrategy downsampleStrategy = DownsampleStrategy.IN_SAMPLE_POWER_OF_2;
    	/**
    	 * Each Builder starts with its own Options object, which every instance it builds will
    	 * share.
    	 */
    	public BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    	public int maxSize = 0;
    	public boolean resetViewBeforeLoad = false;
    	public Object extraTag = null;
        public ImageProcessor postProcessor = null;
        public ImageProcessor preProcessor = null;
        /**
         * createDefault is called once for each new Builder.
         */
        public OnBitmapReadyListener decoder = DecoderFactory.createDefault();
        public Handler handler = null;
        public boolean keepAlive = false;
  
    	public Builder(){
    		
    	}
    	
    	public Builder setEmptyResId(int emptyResId){
    		this.emptyResId = emptyResId;
    		return this;
    	}
    	
    	public Builder setErrorResId(int errorResId){
    		this.errorResId = errorResId;
    		return this;
    	}
    	
    	public Builder setLoadingResId(int loadingResId){
    		this.loadingResId = loadingResId;
    		return this;
    	}
    	
    	/**
    	 * Rejects null with IllegalArgumentException. The config is written into decodeOptions in
    	 * place instead of into a new Options.
    	 */
    	public Builder setBitmapConfig(Bitmap.Config bitmapConfig){
    		if(bitmapConfig == null) throw new IllegalArgumentException("bitmapConfig can't be null");
    		decodeOptions.inPreferredConfig = bitmapConfig;
    		return this;
    	}
    	
    	/**
    	 * The builder stays usable: each call makes a new instance from the builder's current
    	 * fields.
    	 */
    	public DisplayOptions build(){
    		return new DisplayOptions(this);
    	}
    	
    	public Builder setCacheOnDisk(boolean cacheOnDisk){
    		this.cacheOnDisk = cacheOnDisk;
    		return this;
    	}
    	
    	public Builder setDecodeDithered(boolean decodeDithered){
    		this.decodeDithered = decodeDithered;
    		return this;
    	}
    	
    	/**
    	 * Overwrites all nineteen fields from options, including the decodeOptions reference. This
    	 * builder and options then share one Options object, so setBitmapConfig here alters both.
    	 */
    	public Builder copyFrom(DisplayOptions options){
    		this.errorResId = DisplayOptions.getErrorResId(options);
        	this.loadingResId = DisplayOptions.getLoadingResId(options);
        	this.emptyResId = DisplayOptions.getEmptyResId(options);
        	this.errorDrawable = DisplayOptions.getErrorDrawable(options);
        	this.loadingDrawable = DisplayOptions.getLoadingDrawable(options);
        	this.emptyDrawable = DisplayOptions.getEmptyDrawable(options);
        	this.cacheInMemory = DisplayOptions.isCacheInMemory(options);
        	this.cacheOnDisk = DisplayOptions.isCacheOnDisk(options);
        	this.decodeDithered = DisplayOptions.isDecodeDithered(options);
        	this.downsampleStrategy = DisplayOptions.getDownsampleStrategy(options);
        	this.decodeOptions = DisplayOptions.getDecodeOptions(options);
        	this.maxSize = DisplayOptions.getMaxSize(options);
        	this.resetViewBeforeLoad = DisplayOptions.isResetViewBeforeLoad(options);
        	this.extraTag = DisplayOptions.getExtraTag(options);
        	this.postProcessor = DisplayOptions.getPostProcessor(options);
        	this.preProcessor = DisplayOptions.getPreProcessor(options);
        	this.decoder = DisplayOptions.getDecoder(options);
        	this.handler = DisplayOptions.getHandler(options);
        	this.keepAlive = DisplayOptions.isKeepAlive(options);
    		return this;
    	}

		/**
		 * Unlike setBitmapConfig, this accepts null.
		 */
		public Builder setDownsampleStrategy(DownsampleStrategy strategy) {
			this.downsampleStrategy = strategy;
			return this;
		}

		/**
		 * The DisplayOptions constructor reads each builder field through these static accessors.
		 */
		public static int getErrorResId(Builder builder) {
			return builder.errorResId;
		}

		public static int getLoadingResId(Builder builder) {
			return builder.loadingResId;
		}

		public static BitmapFactory.Options getDecodeOptions(Builder builder) {
			return builder.decodeOptions;
		}

		public static int getMaxSize(Builder builder) {
			return builder.maxSize;
		}

		public static boolean isResetViewBeforeLoad(Builder builder) {
			return builder.resetViewBeforeLoad;
		}

		public static Object getExtraTag(Builder builder) {
			return builder.extraTag;
		}

		public static ImageProcessor getPostProcessor(Builder builder) {
			return builder.postProcessor;
		}

		public static ImageProcessor getPreProcessor(Builder builder) {
			return builder.preProcessor;
		}

		public static OnBitmapReadyListener getDecoder(Builder builder) {
			return builder.decoder;
		}

		public static Handler getHandler(Builder builder) {
			return builder.handler;
		}

		public static boolean isKeepAlive(Builder builder) {
			return builder.keepAlive;
		}

		public static int getEmptyResId(Builder builder) {
			return builder.emptyResId;
		}

		public static Drawable getErrorDrawable(Builder builder) {
			return builder.errorDrawable;
		}

		public static Drawable getLoadingDrawable(Builder builder) {
			return builder.loadingDrawable;
		}

		public static Drawable getEmptyDrawable(Builder builder) {
			return builder.emptyDrawable;
		}

		public static boolean isCacheInMemory(Builder builder) {
			return builder.cacheInMemory;
		}

		public static boolean isCacheOnDisk(Builder builder) {
			return builder.cacheOnDisk;
		}

		public static boolean isDecodeDithered(Builder builder) {
			return builder.decodeDithered;
		}

		public static DownsampleStrategy getDownsampleStrategy(Builder builder) {
			return builder.downsampleStrategy;
		}

    }

	/**
	 * With emptyResId 0 this returns emptyDrawable as is, possibly null. With a nonzero id the
	 * Drawable is loaded from r and emptyDrawable is ignored.
	 */
	public Drawable getEmptyDrawable(Resources r) {
		return emptyResId != 0 ? r.getDrawable(emptyResId) : emptyDrawable;
	}
	
	public Drawable getErrorDrawable(Resources r) {
		return errorResId != 0 ? r.getDrawable(errorResId) : errorDrawable;
	}

	public boolean isCacheOnDisk() {
		return cacheOnDisk;
	}
	
	public boolean isDecodeDithered() {
		return decodeDithered;
	}
	
	/**
	 * Same precedence as the empty and error getters: a nonzero loadingResId is resolved through r
	 * first.
	 */
	public Drawable getLoadingDrawable(Resources r){
		return loadingResId != 0 ? r.getDrawable(loadingResId) : loadingDrawable;
	}
	
	public boolean isResetViewBeforeLoad(){
		return resetViewBeforeLoad;
	}
	
	public boolean isCacheInMemory(){
		return cacheInMemory;
	}
	
	public boolean isKeepAlive(){
		return keepAlive;
	}
	
	/**
	 * A negative maxSize also reports false.
	 */
	public boolean hasMaxSize(){
		return maxSize > 0;
	}
	
	public boolean hasPreProcessor(){
		return preProcessor != null;
	}
	
	public boolean hasPostProcessor(){
		return postProcessor != null;
	}
	
	/**
	 * True when either source is set, matching the choice made in getLoadingDrawable.
	 */
	public boolean hasLoadingDrawable(){
		return loadingDrawable != null || loadingResId != 0;
	}
	
	public boolean hasEmptyDrawable() {
		return emptyDrawable != null || emptyResId != 0;
	}
	
	public boolean hasErrorDrawable() {
		return errorDrawable != null || errorResId != 0;
	}
	
	public DownsampleStrategy getDownsampleStrategy() {
		return downsampleStrategy;
	}

	public BitmapFactory.Options getDecodeOptions() {
		return decodeOptions;
	}

	public int getMaxSize() {
		return maxSize;
	}

	public ImageProcessor getPostProcessor() {
		return postProcessor;
	}

	public ImageProcessor getPreProcessor() {
		return preProcessor;
	}

	public OnBitmapReadyListener getDecoder() {
		return decoder;
	}

	public Object getExtraTag() {
		return extraTag;
	}

	public Handler getHandler() {
		return handler;
	}

	/**
	 * Builder.copyFrom reads each field of an existing instance through these static accessors.
	 */
	public static int getErrorResId(DisplayOptions options) {
		return options.errorResId;
	}

	public static int getLoadingResId(DisplayOptions options) {
		return options.loadingResId;
	}

	public static int getEmptyResId(DisplayOptions options) {
		return options.emptyResId;
	}

	public static Drawable getErrorDrawable(DisplayOptions options) {
		return options.errorDrawable;
	}

	public static Drawable getLoadingDrawable(DisplayOptions options) {
		return options.loadingDrawable;
	}

	public static Drawable getEmptyDrawable(DisplayOptions options) {
		return options.emptyDrawable;
	}

	public static boolean isCacheInMemory(DisplayOptions options) {
		return options.cacheInMemory;
	}

	public static boolean isCacheOnDisk(DisplayOptions options) {
		return options.cacheOnDisk;
	}

	public static boolean isDecodeDithered(DisplayOptions options) {
		return options.decodeDithered;
	}

	public static DownsampleStrategy getDownsampleStrategy(DisplayOptions options) {
		return options.downsampleStrategy;
	}

	public static BitmapFactory.Options getDecodeOptions(DisplayOptions options) {
		return options.decodeOptions;
	}

	public static int getMaxSize(DisplayOptions options) {
		return options.maxSize;
	}

	public static boolean isResetViewBeforeLoad(DisplayOptions options) {
		return options.resetViewBeforeLoad;
	}

	public static Object getExtraTag(DisplayOptions options) {
		return options.extraTag;
	}

	public static ImageProcessor getPostProcessor(DisplayOptions options) {
		return options.postProcessor;
	}

	public static ImageProcessor getPreProcessor(DisplayOptions options) {
		return options.preProcessor;
	}

	public static OnBitmapReadyListener getDecoder(DisplayOptions options) {
		return options.decoder;
	}

	public static Handler getHandler(DisplayOptions options) {
		return options.handler;
	}

	public static boolean isKeepAlive(DisplayOptions options) {
		return options.keepAlive;
	}
}
