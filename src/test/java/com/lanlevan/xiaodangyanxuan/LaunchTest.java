/*
 * Drives the launch screens under Robolectric and checks where each path ends. A returning user
 * goes from the launcher's welcome screen to the four-tab shell after a delay. A first-run user
 * accepts the privacy dialog, pages through the guide and reaches the shell. Each test first sets
 * the first-launch and consent flags in FloatImageStore, because those flags decide which path
 * runs. Screens that get started are read back from the shadow application's queue of started
 * intents, and the main looper is idled so that posted work runs.
 */
package com.lanlevan.xiaodangyanxuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.BrandZoneActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.GuideActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.FloatImageStore;

/** The launch path: welcome screen, consent, guide, the four-tab shell, deep links, leaving. */
@RunWith(AppTestRunner.class)
public class LaunchTest {

    /**
     * One application object serves every test: it builds intents, answers package-manager lookups
     * and holds the shadow's queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Grants POST_NOTIFICATIONS before each test, so MainActivity starts with the permission
     * already held.
     */
    @Before
    public void grantNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    // MainActivity subscribes to the static bus; destroying it unsubscribes.
    @After
    public void destroy() {
        // Runs even when a test fails, so a shell left over from one test is never still
        // subscribed when the next test starts.
        Screens.destroyStarted();
    }

    private MainActivity startMain(Intent intent) {
        MainActivity main = Screens.start(MainActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Passes only when the shown fragment is added, resumed and visible, and each fragment in
     * hidden reports isHidden. A fragment that had been removed instead of hidden would fail.
     */
    private static void assertShown(Fragment shown, Fragment... hidden) {
        assertTrue(shown.isAdded() && shown.isResumed() && shown.isVisible());
        for (Fragment fragment : hidden) assertTrue(fragment.isHidden());
    }

    @Test
    public void returningUserStartsFromLauncherAndReachesHomeTab() {
        // A returning user has no first launch and consent already given, so the welcome screen
        // should lead straight to the shell.
        FloatImageStore.setFirstLaunch(false);
        FloatImageStore.setPrivacyAgreed(true);
        // Checks the merged manifest: the launcher intent must resolve to WelcomeActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        // Nothing has started right after setup, because the next screen is posted with a delay.
        // Advancing the looper 500 ms releases it.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Starts the shell with the exact intent the welcome screen produced. Home must be the tab
        // on show and the other three must be hidden.
        MainActivity main = startMain(next);
        assertShown(main.homeFragment, main.categoryFragment, main.cartFragment, main.profileFragment);
    }

    @Test
    public void firstRunConsentOpensGuideThenMain() {
        // On a first run without consent, the welcome screen shows its privacy dialog instead of
        // moving on.
        FloatImageStore.setFirstLaunch(true);
        FloatImageStore.setPrivacyAgreed(false);
        Dialog dialog = Robolectric.buildActivity(WelcomeActivity.class).setup().get().privacyDialog;
        assertTrue(dialog.isShowing());

        // Tapping confirm records consent and starts GuideActivity.
        dialog.findViewById(R.id.confirm).performClick();
        assertTrue(FloatImageStore.isPrivacyAccepted());
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // Goes to the fourth page (index 3) and taps its view. That clears the first-launch flag
        // and starts MainActivity.
        activity.mViewPager.setCurrentItem(3);
        activity.mPageViews.get(3).performClick();
        assertFalse(FloatImageStore.isFirstLaunch());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchFragments() {
        FloatImageStore.setPrivacyAgreed(true); // the shell opens only after consent; before it, a tap opens the policy dialog
        MainActivity main = startMain(new Intent(app, MainActivity.class));
        // Each tab tap is followed by an idle so its fragment transaction commits before
        // assertShown checks. The test ends back on home, which checks that a tab shown before can
        // be shown again.
        main.findViewById(R.id.tab_category_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main.categoryFragment, main.homeFragment, main.cartFragment, main.profileFragment);
        main.findViewById(R.id.tab_cart_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main.cartFragment, main.homeFragment, main.categoryFragment, main.profileFragment);
        main.findViewById(R.id.tab_profile_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main.profileFragment, main.homeFragment, main.categoryFragment, main.cartFragment);
        main.findViewById(R.id.tab_home_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main.homeFragment, main.categoryFragment, main.cartFragment, main.profileFragment);
    }

    @Test
    public void deepLinkOpensItsPage() {
        // The manifest must route this VIEW link to MainActivity. The shell then opens
        // ProductDetailActivity, with the id query value 123 read as a long.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xiaodangyanxuan://open?page=goodDetail&id=123"));
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // setClass fixes the component for Screens and keeps the action and the data URI that
        // MainActivity parses.
        MainActivity main = startMain(link.setClass(app, MainActivity.class));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(123L, next.getLongExtra(Constans.INTENT_KEY_PRODUCT_ID, 0));

        // A link arriving while the app runs (singleTask) comes through onNewIntent; special needs a nonzero id.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("xiaodangyanxuan://open?page=special&id=0")));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void brandZoneLinkShowsTheZonesProducts() {
        // The special link with id 1 opens BrandZoneActivity. Its title and rows come from the
        // test server's seeded special with id 1.
        FloatImageStore.setPrivacyAgreed(true);
        startMain(new Intent(Intent.ACTION_VIEW, Uri.parse("xiaodangyanxuan://open?page=special&id=1")).setClass(app, MainActivity.class));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BrandZoneActivity.class.getName(), next.getComponent().getClassName());
        BrandZoneActivity zone = Robolectric.buildActivity(BrandZoneActivity.class, next).setup().get();
        com.google.gson.JsonObject seed = TestYHApplication.SERVER.state().find("specials", "id", 1);
        TextView title = zone.findViewById(R.id.tv_title);
        // A matching title shows that the zone's data has arrived, so the rows are counted only
        // after that.
        TestYHApplication.idleUntil(() -> seed.get("title").getAsString().equals(title.getText().toString()));
        RecyclerView products = zone.findViewById(R.id.recyclerView);
        // the header, then one row per product of the zone
        assertEquals(1 + seed.getAsJsonArray("productIds").size(), products.getAdapter().getItemCount());
    }

    @Test
    public void singleColumnBrandZoneShowsItsProductRows() {
        FloatImageStore.setPrivacyAgreed(true);
        com.google.gson.JsonObject seed = TestYHApplication.SERVER.state().find("specials", "id", 1);
        // Switches the seeded special to layout style 1 for this test alone. The finally block
        // sets it back to 2, so later tests read the seed as usual.
        seed.addProperty("typographyStyles", 1);
        try {
            BrandZoneActivity zone = Robolectric.buildActivity(BrandZoneActivity.class, new Intent(app, BrandZoneActivity.class).putExtra("id", 1L)).setup().get();
            String first = TestYHApplication.SERVER.state().find("products", "id", seed.getAsJsonArray("productIds").get(0).getAsLong()).get("name").getAsString();
            // The first product id of the zone is looked up in the server's products table, and
            // its name must appear in the list.
            Screens.shows(zone.findViewById(R.id.recyclerView), first);
        } finally {
            seed.addProperty("typographyStyles", 2);
        }
    }

    @Test
    public void brandZoneAddToCartShowsTheReply() {
        // Logs in first. The zone's presenter then posts a one-item cart (SKU 1021, quantity 1),
        // and the test waits for the server's reply "success" to show as a toast. The finally
        // block empties the server's cart so no other test inherits this item.
        com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.login();
        BrandZoneActivity zone = Robolectric.buildActivity(BrandZoneActivity.class, new Intent(app, BrandZoneActivity.class).putExtra("id", 1L)).setup().get();
        CartListResponse.DataBean.ValidProductsBean sku = new CartListResponse.DataBean.ValidProductsBean();
        sku.setId(1021);
        sku.setNum(1);
        CartListResponse.DataBean cart = new CartListResponse.DataBean();
        cart.setValidProducts(java.util.Collections.singletonList(sku));
        try {
            zone.presenter.addCart(cart);
            TestYHApplication.idleUntil(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestYHApplication.SERVER.state().cart.clear();
        }
    }

    @Test
    public void backTwiceLeaves() {
        // One back press keeps the activity open; a second one finishes it.
        MainActivity main = startMain(new Intent(app, MainActivity.class));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
