package com.lanlevan.xiaodangyanxuan;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

import standin.StandInServer;

/**
 * The app as Robolectric runs it in tests and in the start: YHApplication, with the stand-in server
 * started and the app's settings pointed at it before any of the app's config classes load.
 * (Robolectric uses Test + the manifest's application name when such a class exists.)
 */
public class TestYHApplication extends YHApplication {

    public static final StandInServer SERVER;

    static {
        try {
            SERVER = StandInServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        SERVER.pointAppHere();
    }

    /** Runs the main looper until done holds (replies arrive on the io threads), for at most 20 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no reply from the stand-in server");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
