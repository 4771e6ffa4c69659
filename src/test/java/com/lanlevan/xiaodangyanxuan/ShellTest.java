/*
 * Walks from the launcher intent through WelcomeActivity into MainActivity, then switches through
 * the home, category, cart and profile tabs, and on each waits for a text taken from SERVER's seed
 * state. Because the expected texts are read through SERVER.state(), they follow the server's data
 * rather than literals. main is kept in a field, so the @After hook can destroy it even when a
 * wait fails midway.
 */
package com.lanlevan.xiaodangyanxuan;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.ui.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.FloatImageStore;

/** The four-tab shell as the launcher reaches it, on Robolectric's default screen: each tab lays out its rows. */
@RunWith(AppTestRunner.class)
public class ShellTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;

    // MainActivity subscribes to the static bus; destroying it unsubscribes.
    @After
    public void destroy() {
        if (main != null) main.pause().stop().destroy();
    }

    /** Waits until the tab's area shows text in a view that has been laid out. */
    private static void shows(Fragment tab, String text) {
        idleUntil(() -> {
            // Only the fragment's own view is searched, so the same text shown in another tab does
            // not end the wait.
            View v = Screens.laidOut() ? Screens.withText(tab.getView(), text) : null;
            return v != null && v.isShown() && v.getHeight() > 0;
        });
    }

    @Test
    public void eachTabFromTheLauncherShowsItsRows() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Marks the run as a returning one with consent given, so the welcome screen starts the
        // next screen rather than waiting on a consent dialog.
        FloatImageStore.setFirstLaunch(false);
        FloatImageStore.setPrivacyAgreed(true);
        Robolectric.buildActivity(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Half a second of looper time lets the welcome screen's queued work run, including the
        // start of the next screen, before that intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Turns off MainActivity's click throttling, so the quick succession of tab clicks below
        // is not dropped.
        main.get().throttleClicks = false;
        MainActivity shell = main.get();

        // home: the first brand tab's product rows
        shows(shell.homeFragment, SERVER.state().find("products", "id", 101).get("name").getAsString());

        shell.findViewById(R.id.tab_category_ll).performClick();
        // Both the first category's title and its first child category's title are awaited, so the
        // top list and the child list have both been shown.
        JsonObject category = SERVER.state().list("categories").get(0).getAsJsonObject();
        shows(shell.categoryFragment, category.get("title").getAsString());
        shows(shell.categoryFragment, category.getAsJsonArray("childCategorys").get(0).getAsJsonObject().get("title").getAsString());

        shell.findViewById(R.id.tab_cart_ll).performClick();
        shows(shell.cartFragment, SERVER.state().find("helpSell", "id", 901).get("sellerName").getAsString());

        // me: the list's header with its entries, titled by the recommendation answer
        shell.findViewById(R.id.tab_profile_ll).performClick();
        shows(shell.profileFragment, "为你推荐");
        // Looked up by id on the whole activity after the heading appears, because the invite
        // entry sits in the list header that arrives with the tab's first products.
        idleUntil(() -> shell.findViewById(R.id.invite_layout) != null && shell.findViewById(R.id.invite_layout).isShown());
    }
}
