package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Binds image requests to lifecycle callbacks. The constructor registers it with glide, and
 * onDestroy clears its targets and requests and then unregisters it.
 */
public class RequestManager implements ComponentCallbacks2, LifecycleListener
{

	
	public final Glide glide;
	
	

	
	public RequestManager(Glide glide, ItemSelectionListener lifecycle, ItemSetProvider treeNode, Context context){
		// Uses a fresh RequestTracker and glide's connectivity monitor factory.
		this(glide, lifecycle, treeNode, new RequestTracker(), glide.getConnectivityMonitorFactory(), context);
	}
	
	/**
	 * Starts tracking the given target and runs the given request.
	 */
	public synchronized void track(@NonNull Target<?> target, @NonNull Request request)
	{
		// The target is tracked before its request runs.
		targetTracker.track(target);
		requestTracker.runRequest(request);
	}
	
	/**
	 * Stops tracking the given target and clears its request; does nothing for {@code null}.
	 *
	 * @param target The Target to clear (may be {@code null}).
	 */
	public void clear(@Nullable final Target<?> target)
	{
		if (target == null)
		{
			return;
		}

		untrack(target);
	}
	
	/**
	 * Removes the given Target from tracking. If this manager does not own its request and Glide
	 * cannot remove the target from another manager, the request is cleared here.
	 */
	public final void untrack(@NonNull Target<?> target)
	{
		// When the request is owned here, untrackOrDelete has already set the target's request to
		// null, so the check below short-circuits.
		boolean isOwnedByUs = untrackOrDelete(target);

		// The request may belong to another manager; clear it here if no manager took it.
		Request request = target.getRequest();
		if (!isOwnedByUs && !glide.removeFromManagers(target) && request != null)
		{
			target.setRequest(null);
			request.clear();
		}
	}
	
	
	/**
	 * Untracks the given {@link Target} if its request is owned by this manager's
	 * {@link RequestTracker}; in that case the request is cleared, removed from the tracker and
	 * unlinked from the target.
	 *
	 * @see #untrack(Target)
	 *
	 * @return {@code true} if the target has no request or its request was owned and removed.
	 */
	public synchronized boolean untrackOrDelete(@NonNull Target<?> target) {
		Request request = target.getRequest();
		// If the Target doesn't have a request, it's already been cleared.
		if (request == null) {
			return true;
		}

		// A request owned by another tracker is left alone and reported as false, so untrack can
		// hand it to glide.
		if (requestTracker.clearAndRemove(request)) {
			targetTracker.untrack(target);
			//该请求我们不要了，释放他们之间的依赖链接
			target.setRequest(null);
			return true;
		}
		else {
			return false;
		}
	}
	
	
	/**
	 * Returns a new instance of RequestBuilder for the given resource type.
	 *
	 * @param resourceClass The type of resource the new builder will decode.
	 * @param <ResourceType> The type of resource the new builder will decode.
	 */
	@NonNull
	public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass)
	{
		return new RequestBuilder<>(glide, this, resourceClass, context);
	}

	/** Shortcut for calling {@link #as} to get a {@link RequestBuilder} for {@link Bitmap}s. */
	@NonNull
	@CheckResult
	public RequestBuilder<Bitmap> asBitmap()
	{
		// bitmapOptions is locked in the static block, so callers cannot change the shared
		// instance.
		return as(Bitmap.class).apply(bitmapOptions);
	}

	/** Shortcut for calling {@link #as} to get a {@link RequestBuilder} for {@link Drawable}s. */
	@NonNull
	@CheckResult
	public RequestBuilder<Drawable> asDrawable()
	{
		return as(Drawable.class);
	}

	/**
	 * Shortcut for calling {@link #as} to get a {@link RequestBuilder} for
	 * {@link GifDrawable}s with the gif decode options applied.
	*/
	 @SuppressWarnings("CheckResult")
	 @NonNull
	 @CheckResult
	 public RequestBuilder<GifDrawable> asGif()
	 {
		return as(GifDrawable.class).apply(gifOptions);
	 }

	@NonNull
	@CheckResult
	public RequestBuilder<Drawable> loadFile(@NonNull File file)
	{
		return asDrawable().load(file);
	}

	@NonNull
	@CheckResult
	public RequestBuilder<Drawable> loadResourceId(@RawRes @DrawableRes @Nullable Integer resourceId)
	{
		return asDrawable().load(resourceId);
	}

	@CheckResult
	@NonNull
	public RequestBuilder<Drawable> load(@Nullable Object model)
	{
		return asDrawable().load(model);
	}

	@CheckResult
	@NonNull
	public RequestBuilder<Drawable> loadString(@Nullable String model)
	{
		return asDrawable().load(model);
	}
	
	@NonNull
	public <T> TransitionOptions<?, T> getTransitionOptions(@NonNull Class<T> transcodeClass)
	{
		return glide.getGlideContext().getDefaultTransitionOptions(transcodeClass);
	}
	
	public final ItemSelectionListener lifecycle;
	
	public final ItemSetProvider treeNode;

	/**
	 * Used to store all current requests.
	 */
	public final RequestTracker requestTracker;
	
	public final Context context;
	
	public final ConnectivityMonitor connectivityMonitor;
	
	public final CopyOnWriteArrayList<ResourceLoadListener<Object>> defaultRequestListeners;
	
	public RequestOptions defaultRequestOptions;
	
	public static final RequestOptions bitmapOptions;
	public static final RequestOptions gifOptions;
	public static final RequestOptions downloadOnlyOptions;
	
	public boolean shouldPauseOnTrim;
	
	public final TargetTracker targetTracker = new TargetTracker();
	
	/**
	 * Passes this manager to lifecycle.onItemCancelled. The constructor either posts it or calls
	 * onItemCancelled directly, and onDestroy removes it in case it is still pending.
	 */
	public final Runnable updateTreeRunnable = new Runnable()
	{

		@Override
		public void run(){
			lifecycle.onItemCancelled(RequestManager.this);
		}
		
	};
	
	public List<ResourceLoadListener<Object>> getDefaultRequestListeners(){
		return defaultRequestListeners;
	}

	@Override
	public void onConfigurationChanged(Configuration configuration){}
	
	@Override
	public void onLowMemory(){}
	
	@Override
	public synchronized void onDestroy()
	{
		targetTracker.onDestroy();
		// Targets are cleared one by one before the trackers are emptied, so each request is
		// untracked or cleared through untrack.
		for (Target<?> target : targetTracker.getAll())
		{
			clear(target);
		}
		targetTracker.clear();
		requestTracker.clearRequests();
		// These run after all requests are cleared, so no lifecycle or connectivity callback
		// reaches a manager whose requests are still live.
		lifecycle.onItemSelected(this);
		lifecycle.onItemSelected(connectivityMonitor);
		BitmapUtils.removeFromUiThread(updateTreeRunnable);
		glide.unregisterRequestManager(this);
	}
	
	@Override
	public synchronized void onStart()
	{
		resumeRequests();
		targetTracker.onStart();
	}
	
	@Override
	public synchronized void onStop()
	{
		pauseRequests();
		targetTracker.onStop();
	}
	
	public synchronized void setRequestOptions(@NonNull RequestOptions requestOptions)
	{
		// The clone keeps the stored options independent of the caller's instance. autoClone makes
		// later changes to them produce copies.
		defaultRequestOptions = requestOptions.clone().autoClone();
	}
	
	@NonNull
	public synchronized RequestOptions getDefaultRequestOptions()
	{
		return defaultRequestOptions;
	}
	
	
	public synchronized void pauseRequests()
	{
		requestTracker.pauseRequests();
	}
	
	public synchronized void pauseAllRequests()
	{
		requestTracker.pauseAllRequests();
	}
	
	public synchronized void pauseAllRequestsRecursive()
	{
		pauseAllRequests();
		// Children are paused with the non-recursive pauseAllRequests, so coverage depends on what
		// getItems returns.
		for (RequestManager requestManager : treeNode.getItems())
		{
			requestManager.pauseAllRequests();
		}
	}
	
	public synchronized void resumeRequests()
	{
		requestTracker.resumeRequests();
	}
	
	@Override
	public synchronized String toString()
	{
		return super.toString() + "{tracker=" + requestTracker + ", treeNode=" + treeNode + "}";
	}
	
	static
	{
		bitmapOptions = RequestOptions.decodeTypeOf(Bitmap.class).lock();
		gifOptions = RequestOptions.decodeTypeOf(GifDrawable.class).lock();
		// Download-only requests use automatic disk caching at low priority and skip the memory
		// cache.
		downloadOnlyOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).priority(Priority.LOW).skipMemoryCache(true);
	}
	
	@Override
	public void onTrimMemory(int level)
	{
		// Only the exact TRIM_MEMORY_MODERATE level pauses anything, and only when
		// shouldPauseOnTrim is set. It defaults to false.
		if (level == TRIM_MEMORY_MODERATE && shouldPauseOnTrim)
		{
			pauseAllRequestsRecursive();
		}
	}
	
	/** Shortcut for calling {@link #as} to get a {@link com.bumptech.glide.RequestBuilder} for {@link File}s. */
	@NonNull
	@CheckResult
	public RequestBuilder<File> downloadOnly()
	{
		return as(File.class).apply(downloadOnlyOptions);
	}
	
	public RequestManager(Glide glide,
			ItemSelectionListener lifecycle,
			ItemSetProvider treeNode,
			RequestTracker requestTracker,
			ConnectivityMonitorFactory factory,
			Context context)
	{
		super();
		this.glide = glide;
		this.lifecycle = lifecycle;
		this.treeNode = treeNode;
		this.requestTracker = requestTracker;
		this.context = context;

		// The application context keeps the monitor from holding the caller's context.
		connectivityMonitor = factory.build(context.getApplicationContext(), new RequestManagerConnectivityListener(requestTracker));

		if (BitmapUtils.isOnMainThread())
		{
			BitmapUtils.postOnUiThread(updateTreeRunnable);
		}
		else
		{
			lifecycle.onItemCancelled(this);
		}
		lifecycle.onItemCancelled(connectivityMonitor);
		
		
		// This is a copy, so listeners added to this manager do not change glide's defaults.
		this.defaultRequestListeners = new CopyOnWriteArrayList<>(glide.getGlideContext().getDefaultRequestListeners());
		
		setRequestOptions(glide.getGlideContext().getDefaultRequestOptions());
		
		// Registration comes last, after every field is assigned.
		glide.registerRequestManager(this);
	}
	
	/**
	 * A {@link ConnectivityMonitor.ConnectivityListener} that restarts requests when connectivity is regained.
	 */
	public class RequestManagerConnectivityListener implements ConnectivityMonitor.ConnectivityListener
	{
		public final RequestTracker requestTracker;

		public RequestManagerConnectivityListener(RequestTracker requestTracker)
		{
			this.requestTracker = requestTracker;
		}

		@Override
		public void onConnectivityChanged(boolean isConnected)
		{
			if (isConnected)
			{
				// Takes the same lock as the synchronized methods, so a restart cannot interleave
				// with pause, resume or destroy.
				synchronized (RequestManager.this)
				{
					requestTracker.restartRequests();
				}
			}
		}
	}
}
