/*
 * Helpers that drive the app's screens under Robolectric: start and follow build activities from
 * intents, fromMeTab walks from MainActivity's profile tab to a screen, and withText, tap, shows,
 * row and texts find and read views. Waiting goes through TestYHApplication.idleUntil, with
 * laidOut as the step that advances the main looper 50 ms per round, so replies arriving on other
 * threads can post back. Activities built by start stay in STARTED until destroyStarted ends them.
 * started() drains the application's queue of started intents, so each read consumes what it saw.
 */
package com.lanlevan.xiaodangyanxuan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Screens as a user reaches them (the me tab's entries, the screens a tap starts), what they show, and taps on a text. */
public final class Screens {

    /** The activities start started: MainActivity subscribes to the static bus, an unpaid order's detail counts down on a thread. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Starts a screen as Android would; the test class ends it @After with destroyStarted. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Kept so destroyStarted can end it; an activity that is never destroyed keeps what it
        // registered alive into later tests.
        STARTED.add(controller);
        return controller.get();
    }

    /** Destroys what start started. */
    public static void destroyStarted() {
        for (ActivityController<?> controller : STARTED) controller.pause().stop().destroy();
        // Cleared so a later destroyStarted does not take the same controllers through destroy a
        // second time.
        STARTED.clear();
    }

    /** Lets a frame pass (lists lay out their rows on the next frame); true, for use in idleUntil. */
    public static boolean laidOut() {
        // idleFor moves the paused main looper's clock forward and runs what falls due in that
        // time, such as a frame posted with a delay, which a plain idle at the current time leaves
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    /** The view under root that shows text (depth first), or null. */
    public static View withText(View root, String text) {
        // The whole text must match exactly, so a text that only contains the wanted string is
        // passed over; hidden views can match too.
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
        // The walk upward climbs from the text view to the first ancestor that has a click
        // listener, for example a row whose item view takes the tap around a TextView.
        View v = withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Waits until root shows text in a view laid out on the screen (a frame passes each round). */
    public static void shows(View root, String text) {
        TestYHApplication.idleUntil(() -> {
            View v = laidOut() ? withText(root, text) : null;
            // isShown requires the view and all its ancestors to be visible and attached; a
            // positive height rules out a view that is present but not yet measured or collapsed
            // to zero.
            return v != null && v.isShown() && v.getHeight() > 0;
        });
    }

    /** Taps the me tab's entry and starts the screen it opened (MainActivity is destroyed after, it holds the static bus). */
    public static <T extends Activity> T fromMeTab(int entry, Class<T> screen) {
        // Built outside STARTED so it can be destroyed right after the entry tap, before the
        // target screen is created.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_profile_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the intents queued while MainActivity started, so the later startedOf sees only
        // what the entry tap starts.
        started();
        View tab = main.get().profileFragment.getView();
        // the entries sit in the header of the tab's product list, which it gets with its first products
        TestYHApplication.idleUntil(() -> laidOut() && tab.findViewById(entry) != null && tab.findViewById(entry).isShown());
        tab.findViewById(entry).performClick();
        // Asserts that the entry opened the expected class and keeps that intent, so the screen is
        // built with what the entry put in it.
        Intent next = startedOf(screen);
        main.pause().stop().destroy();
        // Built outside STARTED, so destroyStarted does not end this screen; the caller owns its
        // lifecycle.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The last screen the app started, checked as the class expected, and started the way Android would. */
    public static <T extends Activity> T follow(Class<T> screen) {
        // Like fromMeTab's last step, the screen is built outside STARTED and destroyStarted will
        // not end it.
        return Robolectric.buildActivity(screen, startedOf(screen)).setup().get();
    }

    /** The next intent started, checked to open screen. */
    public static Intent startedOf(Class<? extends Activity> screen) {
        Intent next = started();
        // With no intent naming a component, next is null and getComponent throws before the
        // comparison, which fails the test just the same.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A list as its screen lays it out, a frame passed. */
    public static RecyclerView laidOut(RecyclerView list) {
        // Advances the looper by only one frame and does not wait for data, so the list may still
        // be empty if its reply has not arrived.
        laidOut();
        return list;
    }

    /** The row a list shows at an adapter position, scrolled to. */
    public static View row(RecyclerView list, int position) {
        // scrollToPosition only requests the scroll; the holder exists after a later layout pass,
        // hence the polling with a frame each round.
        list.scrollToPosition(position);
        TestYHApplication.idleUntil(() -> laidOut() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row a list on its screen shows at an adapter position, scrolled to and laid out. */
    public static View rowScrolledTo(RecyclerView list, int position) {
        // Same steps as row: request the scroll, then poll frame by frame until a holder is bound
        // at that position.
        list.scrollToPosition(position);
        TestYHApplication.idleUntil(() -> laidOut() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every text shown under a view, one a line. */
    public static String texts(View v) {
        // A TextView ends the recursion: its text plus a newline when it is shown, nothing when it
        // is hidden; other leaf views add nothing.
        if (v instanceof TextView) return v.isShown() ? ((TextView) v).getText() + "\n" : "";
        StringBuilder out = new StringBuilder();
        // Children are visited in index order, depth first, so a group holding TextViews A and B
        // yields A, a newline, B and a newline.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** Every text the activity shows. */
    public static String texts(Activity screen) {
        // Starts at the decor view, so texts outside the content frame, such as a title bar, are
        // included.
        return texts(screen.getWindow().getDecorView());
    }

    /** The last intent started that names a screen (the system's ones without a component, as a permission prompt or a picker, pass). */
    private static Intent started() {
        Intent next = null;
        // Pops every queued started intent; those without a component are dropped, and among the
        // rest the last one wins, so an earlier screen started in the same round is lost.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) if (i.getComponent() != null) next = i;
        // Null when no intent naming a component was queued.
        return next;
    }
}
