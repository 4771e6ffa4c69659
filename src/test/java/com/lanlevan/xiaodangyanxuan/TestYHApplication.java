package com.lanlevan.xiaodangyanxuan;

import android.os.Looper;

import com.bumptech.glide.request.target.ViewTarget;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.util.ClickUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

import standin.StandInServer;
import unnamed.LoadingDialogHelper;

/**
 * The app as Robolectric runs it in tests and in the start: YHApplication, with the stand-in server
 * started and the app's settings pointed at it before any of the app's config classes load.
 * (Robolectric uses Test + the manifest's application name when such a class exists.)
 * Robolectric creates a new application for each test in one class loader, so each onCreate first
 * clears the statics a new process starts without: Glide's flag that a view tag is in use (the app
 * sets its tag id once per process), ClickUtil's last tap and LoadingDialogHelper's dialog (an earlier
 * test's window, which closing would take from a looper Robolectric has reset).
 */
public class TestYHApplication extends YHApplication {

    /**
     * A single server for every test in the class loader, so state a test changes on it stays for
     * the tests after it.
     */
    public static final StandInServer SERVER;

    static {
        try {
            SERVER = StandInServer.start();
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception. This makes a failed bind fail
            // the loading of the class, and with it every test.
            throw new UncheckedIOException(e);
        }
        SERVER.pointAppHere();
    }

    @Override
    public void onCreate() {
        setStatic(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        setStatic(ClickUtil.class, "lastClickTime", 0L);
        setStatic(ClickUtil.class, "lastButtonId", -1);
        setStatic(LoadingDialogHelper.class, "dialog", null);
        // The resets come before super.onCreate so the app's own setup already sees the statics as
        // a new process would.
        super.onCreate();
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field ends here, which fails the application's creation and so
            // every test.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits (at most 5 s) until the app's HTTP client has had no call running for 50 ms: a reply to
     * a call a test left running would otherwise post its callback to the main looper after
     * Robolectric cleared it, to run while the next test's application is being set up.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // quiet counts polls in a row, 10 ms apart, that find no running or queued call. Any busy
        // poll sets it back to 0, so five quiet polls are about 50 ms. A client not yet built
        // counts as quiet.
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; Thread.sleep(10)) {
            okhttp3.Dispatcher calls = ApiClient.okHttpClient == null ? null : ApiClient.okHttpClient.dispatcher();
            quiet = calls == null || calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    /** Runs the main looper until done holds (replies arrive on the io threads), for at most 20 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no reply from the stand-in server");
            // idle() runs only the tasks already due. Thread.yield lets the io threads deliver
            // replies that post new tasks for the next pass.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
