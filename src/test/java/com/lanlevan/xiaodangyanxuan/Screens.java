package com.lanlevan.xiaodangyanxuan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

/** What a test does on a screen as a user would: find a text, tap what shows it, let a frame pass. */
public final class Screens {

    private Screens() {
    }

    /** Lets a frame pass (lists lay out their rows on the next frame); true, for use in idleUntil. */
    public static boolean laidOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    /** The view under root that shows text (depth first), or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until root shows text, then taps it: the nearest view up from the text that takes taps. */
    public static void tap(View root, String text) {
        TestYHApplication.idleUntil(() -> laidOut() && withText(root, text) != null);
        View v = withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
