/*
 * Shows toasts on the main thread, debounced: show stores the text and reschedules one shared
 * runnable, so rapid calls leave only the last text displayed. Each run cancels the previous
 * toast, held weakly, and creates a new one, choosing its kind from the current activity, overlay
 * permission, API level and notification permission, then styling it through the callback. attach
 * must run before any show, since createToast reads the application and activityTracker, and a
 * style provider must be set first whenever styling applies.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ToastImpl implements ToastCompat {
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public WeakReference<Toaster> toastRef;
	public Application application;
	public ActivityTracker activityTracker;

	@Nullable
	public ToastStyleProvider<?> callback;

	/**
	 * Written by show on the caller's thread and read by the runnable on the main thread.
	 */
	public volatile CharSequence text;

	public final Runnable showRunnable = () -> {
		Toaster show = toastRef != null ? toastRef.get() : null;
		if (show != null) {
			show.cancel();
		}

		Toaster toast = createToast(application);
		// Held weakly; once the toast has been collected, the next run or cancel finds null and
		// skips cancelling.
		toastRef = new WeakReference<>(toast);

		toast.setDuration(getDuration(text));
		toast.setText(text);
		toast.show();
	};

	private final Runnable cancelRunnable = () -> {
		Toaster toast = toastRef != null ? toastRef.get() : null;
		if (toast == null) return;
		toast.cancel();
	};

	@Override
	public void setCallback(@NonNull ToastStyleProvider<?> style) {
		callback = style;
	}

	@Override
	public void attach(@NonNull Application application) {
		this.application = application;
		this.activityTracker = ActivityTracker.install(application);
	}

	@Override
	public void show(CharSequence text, long delay) {
		this.text = text;
		// Removing the pending run first makes calls replace each other: show("a", 0) then
		// show("b", 0) within 200 ms posts one run that displays "b".
		mainHandler.removeCallbacks(showRunnable);
		// A fixed 200 ms is added, so a delay of 0 shows after 200 ms.
		mainHandler.postDelayed(showRunnable, delay + 200);
	}

	public boolean isNotificationEnabled(@NonNull Context context) {
		// API 24 and up asks NotificationManager; API 19 to 23 reads the app-op through
		// reflection; below 19, or on any reflection failure, the result is true.
		if (Build.VERSION.SDK_INT >= 24) {
			NotificationManager manager = context.getSystemService(NotificationManager.class);
			return manager.areNotificationsEnabled();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
			try {
				Method method = manager.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
				Field field = manager.getClass().getDeclaredField("OP_POST_NOTIFICATION");

				int value = (int) field.get(Integer.class);
				return (int) method.invoke(manager, value, context.getApplicationInfo().uid, context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
			} catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
				e.printStackTrace();
			}
		}

		return true;
	}

	@NonNull
	public Toaster createToast(@NonNull Application application) {
		Activity activity = activityTracker.getCurrentActivity();

		Toaster toast;
		// Checks run in order and the first match wins: on API 25 with no current activity and no
		// overlay permission, a HookedToast is used.
		if (activity != null) {
			toast = new ActivityToast(activity);
		} else if (Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(application)) {
			toast = new OverlayToast(application);
		} else if (Build.VERSION.SDK_INT == 25) {
			toast = new HookedToast(application);
		} else if (Build.VERSION.SDK_INT < 29 && !isNotificationEnabled(application)) {
			toast = new CompatToast(application);
		} else {
			toast = new SystemToast(application);
		}

		// A ToastBase is always styled; other toasts only when the device or the app's target is
		// below API 30, so a non-ToastBase on API 30 targeting 30 keeps its default view and
		// position.
		if (toast instanceof ToastBase ||
				Build.VERSION.SDK_INT < 30 || application.getApplicationInfo().targetSdkVersion < 30) {
			toast.setView(callback.createView(application));
			toast.setGravity(callback.getGravity(), callback.getXOffset(), callback.getYOffset());
			toast.setMargin(callback.getMarginHorizontal(), callback.getMarginVertical());
		}
		return toast;
	}

	public int getDuration(CharSequence charSequence) {
		// More than 20 characters gives LENGTH_LONG; exactly 20 stays short, and null text throws.
		return charSequence.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
	}
}
