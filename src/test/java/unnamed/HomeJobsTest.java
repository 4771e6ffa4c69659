/*
 * Robolectric tests drive the home tab of MainActivity against a shared test server whose state
 * each test reads and sometimes edits before launch. Each test starts MainActivity through Screens
 * and waits with idleUntil for replies that arrive later. It then clicks a view and checks which
 * screen Screens recorded as started, and with which extra. Setup grants the notification
 * permission and marks privacy as agreed before every launch, and teardown destroys the started
 * screens. Tests that add orders or take a config entry out put the server state back in finally
 * blocks.
 */
package unnamed;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.dialog.HomePageDialog;
import com.lanlevan.xiaodangyanxuan.ui.activity.HomeCategoryActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.NewComerActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.TongShouZoneActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.OneYuanPaiListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.State;

/** The home tab's jobs, from MainActivity as the launcher opens it. */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {

    /**
     * The Robolectric application, used only to grant the permission in setup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void consent() {
        // Runs before each test, so every launch of MainActivity finds the permission granted and
        // privacy already agreed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FloatImageStore.setPrivacyAgreed(true);
    }

    // MainActivity subscribes to the static bus; destroying it unsubscribes.
    @After
    public void destroy() {
        Screens.destroyStarted();
    }

    /** MainActivity as the launcher opens it, its first answers in. */
    static MainActivity startMain() {
        // Starting through Screens lets destroyStarted and startedOf see this activity; one idle
        // of the main looper then runs the work already posted to it.
        MainActivity main = Screens.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void popupAdShowsItsPictureAndOpensItsTarget() {
        startMain();
        // The dialog appears only after its reply arrives, so the test polls until the latest
        // dialog is a HomePageDialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof HomePageDialog);
        HomePageDialog dialog = (HomePageDialog) ShadowDialog.getLatestDialog();
        ImageView picture = dialog.findViewById(R.id.dialog_imageView);
        // Waits until the picture has loaded before tapping it.
        idleUntil(() -> picture.getDrawable() != null);
        picture.performClick();
        JsonObject popup = SERVER.state().seed.getAsJsonObject("homeDialog");
        // The expected id comes from the seeded popup's redirectTarget; a missing extra reads as
        // 0.
        assertEquals(popup.get("redirectTarget").getAsLong(), Screens.startedOf(ProductDetailActivity.class).getLongExtra(Constans.INTENT_KEY_PRODUCT_ID, 0));
    }

    @Test
    public void orderCardShowsOnlyAnUnpaidOrderAndOpensIt() {
        // Drops every unpaid order, so the first launch has none and the order card must stay
        // hidden.
        SERVER.state().orders.values().removeIf(o -> o.get("status").getAsInt() == State.ORDER_UNPAID);
        View home = startMain().homeFragment.getView();
        assertEquals(View.GONE, home.findViewById(R.id.layout_ordering).getVisibility());
        assertFalse(home.findViewById(R.id.btn_ordering).isShown());
        // Closes the first MainActivity before the second launch below, so two home tabs are never
        // live at once.
        Screens.destroyStarted();

        Orders.login();
        JsonObject order = new JsonObject();
        // nextId gives an id no existing order holds, so the new order adds an entry rather than
        // overwriting one.
        long id = SERVER.state().nextId();
        order.addProperty("id", id);
        order.addProperty("status", State.ORDER_UNPAID);
        order.addProperty("expiredSecond", 600);
        JsonObject sku = new JsonObject();
        // The thumbnail is served by the test server itself.
        sku.addProperty("thumbnailPicUrl", SERVER.baseUrl() + "img/p1.png");
        com.google.gson.JsonArray skus = new com.google.gson.JsonArray();
        skus.add(sku);
        order.add("skus", skus);
        SERVER.state().orders.put(id, order);
        try {
            View card = startMain().homeFragment.getView().findViewById(R.id.btn_ordering);
            idleUntil(card::isShown);
            card.performClick();
            assertEquals(id, Screens.startedOf(OrderDetailActivity.class).getLongExtra(Constans.INTENT_KEY_ORDER_ID, 0));
        } finally {
            // Removed even on failure, so later tests do not see this unpaid order.
            SERVER.state().orders.remove(id);
        }
    }

    @Test
    public void aClosedOrderStripIsOfferedNoMore() {
        // Clears other unpaid orders so the strip can only belong to the order created next.
        SERVER.state().orders.values().removeIf(o -> o.get("status").getAsInt() == State.ORDER_UNPAID);
        Orders.login();
        long id = Orders.order(1021, State.ORDER_UNPAID, 0).get("id").getAsLong();
        try {
            View home = startMain().homeFragment.getView();
            View strip = home.findViewById(R.id.layout_ordering);
            idleUntil(strip::isShown);
            home.findViewById(R.id.order_rl).performClick(); // closes the strip; the home tab then asks for it again
            // Once the strip hides, the server must have recorded this order id as a closed tip.
            idleUntil(() -> strip.getVisibility() == View.GONE);
            assertTrue(SERVER.state().closedTips.contains(id));
        } finally {
            SERVER.state().orders.remove(id);
        }
    }

    @Test
    public void navEntriesOpenTheirScreens() {
        Orders.login();
        View nav = startMain().homeFragment.getView().findViewById(R.id.nav_list_ll);
        // Each entry is found by its label text; the intents returned by startedOf are ignored
        // until the category entry.
        Screens.tap(nav, "领券中心");
        Screens.startedOf(CouponCenterActivity.class);
        Screens.tap(nav, "一元拍");
        Screens.startedOf(OneYuanPaiListActivity.class);
        Screens.tap(nav, "同售专区");
        Screens.startedOf(TongShouZoneActivity.class);
        Screens.tap(nav, "手机");
        Intent category = Screens.startedOf(HomeCategoryActivity.class);
        // The phone entry passes first category "1".
        assertEquals("1", category.getStringExtra("firstCategory"));

        // the category's products, as they sort: by price up (cheapest first), then by sales (most sold first)
        HomeCategoryActivity list = Robolectric.buildActivity(HomeCategoryActivity.class, category).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recyclerView);
        List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // Waits for both products of the category to load before sorting.
        idleUntil(() -> shown.size() == 2);
        list.findViewById(R.id.ll_price_sort).performClick();
        // After the price sort, product 102 comes first; after the sales sort, 101 does, and the
        // list still holds two rows.
        idleUntil(() -> firstId(shown) == 102);
        list.findViewById(R.id.tv_sales_sort).performClick();
        idleUntil(() -> firstId(shown) == 101);
        assertEquals(2, shown.size());
    }

    static long firstId(List<?> rows) {
        // Returns 0 on an empty list, so a poll during reload keeps waiting instead of throwing;
        // each row must be an ItemsBean.
        return rows.isEmpty() ? 0 : ((SearchListResponse.DataBean.ItemsBean) rows.get(0)).getId();
    }

    @Test
    public void homeModuleOpensTheNewcomerGifts() {
        Orders.login();
        ViewGroup modules = startMain().homeFragment.getView().findViewById(R.id.header_ll);
        // The header is expected to hold exactly one module once loaded.
        idleUntil(() -> modules.getChildCount() == 1);
        modules.getChildAt(0).performClick();
        NewComerActivity gifts = Screens.follow(NewComerActivity.class);
        androidx.recyclerview.widget.RecyclerView list = gifts.findViewById(R.id.recycler_view);
        int coupons = SERVER.state().list("coupons").size();
        // The adapter may not be set yet, hence the null check; the gift rows must match the
        // server's coupon count.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == coupons);
    }

    @Test
    public void aConfigReplyOfTwoEntriesStillBringsTheBanners() {
        com.google.gson.JsonArray config = SERVER.state().list("homeUiConfig");
        // Taking out the entry at index 2 leaves a config reply of two entries.
        com.google.gson.JsonElement modules = config.remove(2);
        try {
            HomeFragment home = startMain().homeFragment;
            idleUntil(() -> !home.bannerList.isEmpty());
            // With two entries, the colour number still comes from the second entry.
            assertEquals(config.get(1).getAsJsonObject().get("colorNo").getAsString(), home.homeConfigBean.getColorNo());
        } finally {
            // Appends the removed entry back to the config list, even on failure.
            config.add(modules);
        }
    }
}
