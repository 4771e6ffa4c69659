/*
 * Tests ShoppingCartActivity's row and bar actions against the cart held in SERVER's state. setUp
 * logs in, empties the cart and the claimed coupons, and puts two lines through
 * ShoppingCartFragmentTest.put: IPHONE_128 checked and MATE_40 unchecked. Every test therefore
 * starts at one of two selected. open() builds the screen and waits for that state, and row()
 * finds a product's row by name in the adapter data. Tests compare the bar's labels with the
 * server's cart entries, read through ShoppingCartFragmentTest.entry. The checkout tests follow on
 * into MatchOrderConfirmActivity and the address picker.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.shopping;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.request.BuyNowOrderSubmitRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.ShoppingCartActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.OrderAddressActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MatchOrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.State;
import unnamed.CartAdapter;

/** The cart's rows and bar: check a row, select all, quantity plus and minus, and checkout with an address and a note. */
@RunWith(AppTestRunner.class)
public class CartJobsTest {

    /**
     * Seed SKU ids of the two cart lines; the row lookups search by the matching product names.
     */
    static final long IPHONE_128 = 1011, MATE_40 = 1021;

    private final State st = SERVER.state();
    private ShoppingCartActivity cart;

    @Before
    public void setUp() {
        Orders.login();
        st.cart.clear();
        st.claimedCoupons.clear(); // a claimed coupon would lower the totals
        ShoppingCartFragmentTest.put(IPHONE_128, 1, true);
        // Left unchecked, so the bar starts at one selected line.
        ShoppingCartFragmentTest.put(MATE_40, 1, false);
    }

    /** As ActivityJumpUtils.jumpToShoppingCart starts it, with its rows laid out. */
    private RecyclerView open() {
        cart = Robolectric.buildActivity(ShoppingCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class).putExtra("cart", 100)).setup().get();
        idleUntil(() -> {
            // Each poll advances the main looper by 20 ms so delayed posts run. The list can be
            // missing until it is inflated, hence the null check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView rows = cart.findViewById(R.id.cart_recycler_view);
            // Done only when both rows are bound and the bar shows the one selected line that
            // setUp seeded.
            return rows != null && rows.getAdapter().getItemCount() == 2 && selected().equals("已选(1)");
        });
        return cart.findViewById(R.id.cart_recycler_view);
    }

    /** The laid-out row of the product, scrolled to. */
    private View row(RecyclerView rows, String name) {
        List<CartListResponse.DataBean.ValidProductsBean> data = ((CartAdapter) rows.getAdapter()).getData();
        // Matches on part of the product name and throws when no row matches, so a missing product
        // fails the test at once.
        for (int i = 0; i < data.size(); i++) if (data.get(i).getName().contains(name)) return Screens.rowScrolledTo(rows, i);
        throw new AssertionError("no row " + name);
    }

    private String selected() {
        return ((TextView) cart.findViewById(R.id.text_selected_count)).getText().toString();
    }

    private void waitFor(String count) {
        // Polls the selected-count label, the sign that the cart has reloaded after a change.
        idleUntil(() -> selected().equals(count));
    }

    @Test
    public void checkingARowAndSelectAllChooseWhatIsPriced() {
        RecyclerView rows = open();
        row(rows, "Mate 40").findViewById(R.id.checkbox).performClick();
        waitFor("已选(2)");
        assertTrue(ShoppingCartFragmentTest.entry(MATE_40).get("selected").getAsBoolean());
        // With both lines checked at quantity one, the total covers both prices.
        assertEquals("¥6998", ((TextView) cart.findViewById(R.id.text_total_price)).getText().toString());

        cart.findViewById(R.id.btn_select_all).performClick(); // all were checked: clears them
        waitFor("已选(0)");
        assertFalse(ShoppingCartFragmentTest.entry(IPHONE_128).get("selected").getAsBoolean());
        // A second tap, with none checked, checks both again.
        cart.findViewById(R.id.btn_select_all).performClick();
        waitFor("已选(2)");
        assertTrue(ShoppingCartFragmentTest.entry(IPHONE_128).get("selected").getAsBoolean() && ShoppingCartFragmentTest.entry(MATE_40).get("selected").getAsBoolean());
    }

    @Test
    public void plusAndMinusChangeTheQuantityDownToOne() {
        RecyclerView rows = open();
        row(rows, "iPhone").findViewById(R.id.pro_add_layout).performClick();
        idleUntil(() -> ShoppingCartFragmentTest.entry(IPHONE_128).get("num").getAsInt() == 2);
        row(rows, "iPhone").findViewById(R.id.pro_reduce_layout).performClick();
        idleUntil(() -> ShoppingCartFragmentTest.entry(IPHONE_128).get("num").getAsInt() == 1);

        // At quantity one the minus tap is refused on the client. The toast is already there
        // without idling, and the server count stays 1.
        row(rows, "iPhone").findViewById(R.id.pro_reduce_layout).performClick();
        assertEquals("最少购买一件哦！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShoppingCartFragmentTest.entry(IPHONE_128).get("num").getAsInt());
    }

    @Test
    public void checkoutTakesTheCheckedRowsAndTheOrderGoesToTheChosenAddressWithTheNote() {
        Orders.onlyAddress();
        JsonObject other = Orders.anotherAddress("李四");
        open();
        cart.findViewById(R.id.btn_checkout).performClick();
        Intent checkout = shadowOf(cart).getNextStartedActivity();
        assertEquals(MatchOrderConfirmActivity.class.getName(), checkout.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<BuyNowOrderSubmitRequest.NormalSkusBeans> lines = (List<BuyNowOrderSubmitRequest.NormalSkusBeans>) checkout.getSerializableExtra("spuBeanList");
        // Only IPHONE_128 is checked, so spuBeanList carries one line with its SKU id.
        assertEquals(1, lines.size());
        assertEquals(Long.valueOf(IPHONE_128), lines.get(0).getSkuId());

        MatchOrderConfirmActivity confirm = Robolectric.buildActivity(MatchOrderConfirmActivity.class, checkout).setup().get();
        // Waits until the confirm screen reports its order loaded before tapping the address row.
        idleUntil(() -> confirm.orderLoaded);
        confirm.findViewById(R.id.addressLayout).performClick();
        Intent choose = shadowOf(confirm).getNextStartedActivityForResult().intent;
        OrderAddressActivity addresses = Robolectric.buildActivity(OrderAddressActivity.class, choose).setup().get();
        RecyclerView list = addresses.findViewById(R.id.rv_content);
        idleUntil(() -> addresses.addressList.size() == 2);
        // The picker's list order is not fixed here, so the row holding the other address's name
        // is looked up.
        int office = addresses.addressList.get(0).getName().equals("李四") ? 0 : 1;
        Screens.rowScrolledTo(list, office).performClick();
        // A tap on a row finishes the picker at once. Its result is handed back by hand because
        // Robolectric does not deliver it.
        assertTrue(addresses.isFinishing());
        shadowOf(confirm).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四", ((TextView) confirm.findViewById(R.id.receiverNameText)).getText().toString());

        ((EditText) confirm.findViewById(R.id.commentEdit)).setText("工作日送货");
        // Snapshots the existing order ids, so the new order is the one id not seen before.
        Set<Long> before = new HashSet<>(st.orders.keySet());
        // Adds a unit so the submit has stock to take.
        Orders.addOneToStock(IPHONE_128);
        confirm.findViewById(R.id.submitButton).performClick();
        idleUntil(() -> st.orders.keySet().stream().anyMatch(id -> !before.contains(id)));
        JsonObject order = st.orders.values().stream().filter(o -> !before.contains(o.get("id").getAsLong())).findFirst().get();
        // The new order carries the chosen address's id and the note typed into commentEdit.
        assertEquals(other.get("id"), order.getAsJsonObject("address").get("id"));
        assertEquals("工作日送货", order.get("comment").getAsString());
    }

    @Test
    public void checkoutOfTwoRowsListsBothInTheItemListDialog() {
        Orders.onlyAddress();
        // Checks the second line first, so checkout carries both lines.
        row(open(), "Mate 40").findViewById(R.id.checkbox).performClick();
        waitFor("已选(2)");
        cart.findViewById(R.id.btn_checkout).performClick();
        MatchOrderConfirmActivity confirm = Robolectric.buildActivity(MatchOrderConfirmActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        idleUntil(() -> confirm.orderLoaded);
        // Screens.tap finds the view by its text. The dialog it opens must list the count of two
        // and both full product names.
        Screens.tap(confirm.getWindow().getDecorView(), "商品清单");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.shows(dialog, "共2件");
        Screens.shows(dialog, "iPhone 13 128G 午夜色");
        Screens.shows(dialog, "华为 Mate 40 8+256G 亮黑色");
    }
}
