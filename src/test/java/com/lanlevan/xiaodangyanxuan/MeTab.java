package com.lanlevan.xiaodangyanxuan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The me tab as a user reaches it: MainActivity, the tab, one entry tapped; the screen it starts. */
public final class MeTab {

    /** Taps the me tab's entry and starts the screen it opened (MainActivity is destroyed after, it holds the static bus). */
    public static <T extends Activity> T open(int entry, Class<T> screen) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_profile_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        started();
        View tab = main.get().profileFragment.getView();
        // the entries sit in the list's header, which is attached once the list is laid out (the test host draws no frames)
        tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 1080, 8000);
        tab.findViewById(entry).performClick();
        Intent next = startedOf(screen);
        main.pause().stop().destroy();
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The last screen the app started, checked as the class expected, and started the way Android would. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return Robolectric.buildActivity(screen, startedOf(screen)).setup().get();
    }

    /** The next intent started, checked to open screen. */
    public static Intent startedOf(Class<? extends Activity> screen) {
        Intent next = started();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Intent started() {
        Intent next = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) next = i;
        return next;
    }
}
