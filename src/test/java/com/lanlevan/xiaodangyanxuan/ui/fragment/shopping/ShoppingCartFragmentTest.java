/*
 * Tests the shopping cart screen against a backend cart list in SERVER.state(), which each test
 * seeds and later reads. Before each test the user logs in, the cart and claimed coupons are
 * cleared, and two lines are added, only the first of them selected. open() starts
 * ShoppingCartActivity and waits until the selection label counts one item. Tests then tap rows,
 * dialogs or buttons and poll with idleUntil until entry() sees the backend cart change. shown,
 * texts and find gather the text of every TextView under a view for open and the assertions.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.shopping;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import com.lanlevan.xiaodangyanxuan.ui.activity.ShoppingCartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ExposureTracker;
import unnamed.FloatImageStore;
import unnamed.QuantityDialog;

@RunWith(AppTestRunner.class)
public class ShoppingCartFragmentTest {

    /**
     * Sku ids known to the backend; IPHONE_128 is put selected and MATE_40 unselected, so the
     * screen starts with one of two lines chosen.
     */
    static final long IPHONE_128 = 1011, MATE_40 = 1021;

    @Before
    public void login() {
        // The login token is stored before any screen opens.
        FloatImageStore.setToken(SERVER.state().login());
        // The backend state outlives a test, so the cart is emptied first to keep one test's
        // changes out of the next.
        SERVER.state().cart.clear();
        SERVER.state().claimedCoupons.clear(); // a coupon another test claimed would lower the total
        put(IPHONE_128, 1, true);
        put(MATE_40, 1, false);
    }

    static void put(long skuId, int num, boolean selected) {
        JsonObject item = new JsonObject();
        item.addProperty("skuId", skuId);
        item.addProperty("num", num);
        item.addProperty("selected", selected);
        // Appends straight to the backend list; a second put of the same sku adds another line
        // rather than merging.
        SERVER.state().cart.add(item);
    }

    static JsonObject entry(long skuId) {
        synchronized (SERVER.state().cart) { // the stand-in's threads change it meanwhile
            // Returns the first line for the sku, or null once that line is gone, which the delete
            // test waits for.
            for (JsonObject item : SERVER.state().cart) if (item.get("skuId").getAsLong() == skuId) return item;
        }
        return null;
    }

    /** As ActivityJumpUtils.jumpToShoppingCart starts it. */
    static ShoppingCartActivity activity;

    static View open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class);
        intent.putExtra("cart", 100);
        // setup() runs the activity through create, start and resume, and the static field keeps
        // it so that tests can reach its fragment.
        activity = Robolectric.buildActivity(ShoppingCartActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        try {
            // The label counting the one seeded selected line is the sign that the cart has
            // loaded.
            idleUntil(() -> shown(root).contains("已选(1)"));
        } catch (AssertionError e) {
            // On timeout, the texts then on screen are put into the message to show what loaded
            // instead.
            throw new AssertionError("shown: " + texts(root), e);
        }
        return root;
    }

    @Test
    public void listsTheUsersItems() {
        // The checked item's price is the total; the unchecked one is listed but not counted.
        List<String> shown = shown(open());
        assertTrue(shown.contains("¥3999"));
    }

    @Test
    public void aQuantityChangeSetsTheQuantity() {
        View root = open();
        // What the row's quantity tap calls.
        ((ShoppingCartFragment) activity.getSupportFragmentManager().findFragmentById(R.id.cart_view)).onQuantityClick(0, new TextView(activity));
        // Row 0 is the selected IPHONE_128 line; its quantity tap leaves a QuantityDialog as the
        // latest dialog.
        QuantityDialog dialog = (QuantityDialog) ShadowDialog.getLatestDialog();
        dialog.inputView.setText("2");
        dialog.confirmView.performClick();
        idleUntil(() -> entry(IPHONE_128).get("num").getAsInt() == 2);
        // The other line must stay at 1, showing that only the tapped row changed.
        assertEquals(1, entry(MATE_40).get("num").getAsInt());
    }

    @Test
    public void aQuantityTooLongForAnIntIsCappedAtTheStock() {
        open();
        ((ShoppingCartFragment) activity.getSupportFragmentManager().findFragmentById(R.id.cart_view)).onQuantityClick(0, new TextView(activity));
        QuantityDialog dialog = (QuantityDialog) ShadowDialog.getLatestDialog();
        dialog.inputView.setText("99999999999"); // eleven nines
        dialog.confirmView.performClick();
        // Eleven digits are beyond int's maximum of 2147483647, yet a saved quantity is expected
        // here rather than an error.
        idleUntil(() -> entry(IPHONE_128).get("num").getAsInt() == 3); // the sku's stock
    }

    @Test
    public void deleteRemovesTheCheckedItem() {
        View root = open();
        // Switches the screen to edit mode, in which the delete button acts on the checked line.
        root.findViewById(R.id.text_edit).performClick();
        root.findViewById(R.id.btn_delete).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm).performClick();
        // Only the selected line is removed; the unselected one must remain, as the next assertion
        // checks.
        idleUntil(() -> entry(IPHONE_128) == null);
        assertEquals(1, SERVER.state().cart.size());
    }

    @Test
    public void scrollingTheScreenReportsTheShownItemsOnceItStops() {
        View root = open();
        RecyclerView screen = root.findViewById(R.id.ry_recommend_product); // the cart rows sit in its header
        // The layout manager is awaited before scrolling.
        idleUntil(() -> screen.getLayoutManager() != null);
        // The app's tracker reports by itself only after the screen has stayed still for 5 s.
        List<View> reported = new ArrayList<>();
        // Swaps in a tracker that reuses the app's config but collects its reports in the list;
        // the finally block puts the app's own tracker back even if an assertion fails.
        ExposureTracker app = ExposureTracker.current;
        ExposureTracker.current = new ExposureTracker(app.config, reported::addAll);
        // The new tracker missed the activity's resume, so it is told by hand, and is told of a
        // pause in finally.
        ExposureTracker.current.onActivityResumed(activity);
        try {
            screen.smoothScrollBy(0, 10);
            // One second of looper time ends the short smooth scroll and lets the tracker report
            // once scrolling stops, well before the app's 5 s wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(RecyclerView.SCROLL_STATE_IDLE, screen.getScrollState());
            assertFalse(reported.isEmpty());
        } finally {
            ExposureTracker.current.onActivityPaused(activity);
            ExposureTracker.current = app;
        }
    }

    /** The texts on screen once the pending frames (layout passes) have run. */
    static List<String> shown(View root) {
        // Twenty milliseconds of main-looper time let pending frames run before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return texts(root);
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Id 0 matches every TextView, so all texts are listed in depth-first view order.
        for (View t : find(v, 0)) out.add(((TextView) t).getText().toString());
        return out;
    }

    /** The TextViews under v with the id (0: every TextView). */
    static List<View> find(View v, int id) {
        List<View> out = new ArrayList<>();
        // A view that is itself a matching TextView is taken before its children are walked; the
        // recursion reaches nested groups.
        if (v instanceof TextView && (id == 0 || v.getId() == id)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), id));
        return out;
    }
}
