/*
 * Walks the app from its launcher intent to each tab and to the screens that the tab controls
 * open. Every step is a touch dispatched at a view's centre, and open() builds and settles
 * whichever activity that touch started. For each window it reaches, check() walks the view tree
 * and adds a line to faults for each clickable control that has no size, lies outside the window
 * or does not take the touch at its centre; the test asserts faults is empty only at the end. The
 * store flags are set before the launcher intent starts WelcomeActivity, and @After destroys what
 * Screens started.
 */
package com.lanlevan.xiaodangyanxuan;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lanlevan.xiaodangyanxuan.dialog.HomePageDialog;
import com.lanlevan.xiaodangyanxuan.ui.activity.NewComerActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.SearchActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.WelcomeActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FloatImageStore;

/**
 * The app on a phone of 360 by 740 dp, drawn with native graphics, walked by touch from the launcher:
 * on each screen it reaches, every control shown has a size and, unless a list or a scroll view moves
 * it, lies in its window and takes the touch at its centre.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Faults are collected rather than thrown, so one run reports every bad control on every
     * screen. The last line asserts the list is empty, which prints it when it is not.
     */
    private final List<String> faults = new ArrayList<>();

    @After
    public void destroyStarted() {
        // Runs after each test and destroys every activity that Screens started, whether the test
        // passed or failed.
        Screens.destroyStarted();
    }

    @Test
    public void theTabsAndTheScreensTheirControlsOpenAreUsable() throws InterruptedException {
        // Granted through Robolectric's shadow before anything starts, so the app holds the
        // notification permission from the first screen on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FloatImageStore.setFirstLaunch(false);
        FloatImageStore.setPrivacyAgreed(true);
        Screens.start(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Advances the main looper's clock by 500 ms so work the welcome screen posts, including
        // delayed work, runs before open() looks for the MainActivity it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        MainActivity main = open(MainActivity.class);
        main.throttleClicks = false;
        // This name from the seed's product 101 is the text that must appear on the home tab, and
        // later the row that the walk touches to open the product page.
        String product = SERVER.state().find("products", "id", 101).get("name").getAsString();

        // the home tab's popup ad shows first; its close button leaves the tab
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof HomePageDialog);
        // The dialog's decor view is checked as a window of its own, so its controls are measured
        // against the dialog and not against the main screen.
        View ad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertUsable(ad);
        touch(Screens.withText(ad, "关闭"));
        Screens.shows(main.homeFragment.getView(), product);
        assertUsable(main.getWindow().getDecorView());
        touch(main.homeFragment.getView().findViewById(R.id.search_ll));
        assertUsable(open(SearchActivity.class).getWindow().getDecorView());

        // logged out, the me tab's order entry asks for the login first
        touch(main.findViewById(R.id.tab_profile_ll));
        Screens.shows(main.profileFragment.getView(), "为你推荐");
        assertUsable(main.getWindow().getDecorView());
        touch(main.findViewById(R.id.my_bought_layout));
        assertUsable(open(PhoneLoginActivity.class).getWindow().getDecorView());

        FloatImageStore.setToken(SERVER.state().login());
        touch(main.findViewById(R.id.tab_category_ll));
        Screens.shows(main.categoryFragment.getView(), SERVER.state().list("categories").get(0).getAsJsonObject().get("title").getAsString());
        assertUsable(main.getWindow().getDecorView());

        touch(main.findViewById(R.id.tab_cart_ll));
        Screens.shows(main.cartFragment.getView(), SERVER.state().find("helpSell", "id", 901).get("sellerName").getAsString());
        assertUsable(main.getWindow().getDecorView());

        // The home tab is shown again first. touch() asserts that a hit test from the root reaches
        // header_ll, and a hidden fragment's views take no touch.
        touch(main.findViewById(R.id.tab_home_ll));
        // the home header's first module picture opens the newcomer screen
        touch(((ViewGroup) main.findViewById(R.id.header_ll)).getChildAt(0));
        assertUsable(open(NewComerActivity.class).getWindow().getDecorView());
        // The product row may lie below the window after the header. touched() returns null for
        // points outside the root, so touch() would fail on the row without this scroll.
        swipeUp(main.getWindow().getDecorView());
        touch(Screens.withText(main.homeFragment.getView(), product));
        assertUsable(open(ProductDetailActivity.class).getWindow().getDecorView());

        touch(main.findViewById(R.id.tab_profile_ll));
        touch(main.findViewById(R.id.invite_layout));
        assertUsable(open(InviteRewardActivity.class).getWindow().getDecorView());
        assertEquals(List.of(), faults);
    }

    /** Starts the screen the last touch started, as Android would, and lets its replies arrive. */
    private static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        // Screens.startedOf supplies the intent the last touch started for this class. The loop
        // runs three rounds of waiting for the HTTP client to go quiet and then ten layout passes,
        // so calls made in answer to earlier replies, and the layouts they cause, also finish
        // before the screen is checked.
        T activity = Screens.start(screen, Screens.startedOf(screen));
        for (int round = 0; round < 3; round++) {
            TestYHApplication.settle();
            for (int frame = 0; frame < 10; frame++) Screens.laidOut();
        }
        return activity;
    }

    /** A finger down and up at the view's centre, on its window; the view (or the row it is in) takes it. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at (20, 100) that is 80 by 40 px is touched at (60,
        // 120).
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View taker = touched(view.getRootView(), x, y);
        // Passes when the view that takes the point is this view, one of its descendants or one of
        // its ancestors, such as a list row that holds the click listener.
        assertTrue(view + " is not reached by a touch", taker != null && (isWithin(taker, view) || isWithin(view, taker)));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and UP share the same down and event time, a tap of zero length. Both go to the
            // root, so intercepting parents and covering views act on them as they would on a
            // device.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the main looper until Screens.laidOut reports true, at most 20 s (see idleUntil).
        idleUntil(Screens::laidOut);
    }

    /** A finger drawn up from the lower third of the window to its upper third. */
    private static void swipeUp(View window) {
        long now = SystemClock.uptimeMillis();
        float x = window.getWidth() / 2f;
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // There are 11 events, 16 ms apart. y runs from two thirds of the height at step 0,
            // through half at step 5, to one third at step 10, so the content moves up by a third
            // of the window.
            MotionEvent event = MotionEvent.obtain(now, now + step * 16, action, x, window.getHeight() * (2 - step / 10f) / 3, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the fling runs out
    }

    /** Notes each control the window shows that has no size, lies out of the window or does not take a touch at its centre. */
    private void assertUsable(View window) {
        check(window, window, false);
    }

    /**
     * scrolled is true once any ancestor can scroll. Such views still get the size check but not
     * the position or cover checks, since their place depends on the scroll.
     */
    private void check(View window, View view, boolean scrolled) {
        // A hidden view is skipped along with its whole subtree, since none of its children can be
        // shown either.
        if (!view.isShown()) return;
        if (view.hasOnClickListeners()) {
            // The name is the simple class name of the window's first child's context, then the
            // view's resource entry name, or the view's toString when it has no id.
            String name = ((ViewGroup) window).getChildAt(0).getContext().getClass().getSimpleName() + " "
                    + (view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId()));
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
            // Only the first failing check is noted for each view. An empty RecyclerView, or one
            // with no adapter, may be 0 px without a fault.
            if ((view.getWidth() == 0 || view.getHeight() == 0) && !isEmptyList(view)) {
                faults.add(name + " is 0 px");
            } else if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > window.getWidth() || at[1] + view.getHeight() > window.getHeight())) {
                faults.add(name + " is off the screen");
            } else if (!scrolled && !isWithin(touched(window, x, y), view)) {
                faults.add(name + " is covered");
            }
        }
        if (view instanceof ViewGroup) {
            // The container's own flag is the parent's; only its children get the new one.
            // AppBarLayout counts because its children move as it collapses.
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                    || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ViewPager || view instanceof AppBarLayout;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(window, ((ViewGroup) view).getChildAt(i), scrolls);
        }
    }

    /** The view that takes a touch at x, y of the window: the last drawn child that takes it, else the group if it is clickable. */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Right and bottom edges are exclusive: a view at x 0 that is 100 px wide takes x 0 to 99.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            // Children are tried from the last one, which is drawn on top. A non-clickable child
            // returns null, so the search goes on to the children under it and a non-clickable
            // view drawn over a control does not cover it.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = touched(((ViewGroup) view).getChildAt(i), x, y);
                if (child != null) return child;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean isEmptyList(View view) {
        return view instanceof RecyclerView && (((RecyclerView) view).getAdapter() == null || ((RecyclerView) view).getAdapter().getItemCount() == 0);
    }

    private static boolean isWithin(View view, View ancestor) {
        // Walks up the parents until one is not a View, such as the root's view root, so a view
        // counts as within itself.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == ancestor) return true;
        return false;
    }
}
