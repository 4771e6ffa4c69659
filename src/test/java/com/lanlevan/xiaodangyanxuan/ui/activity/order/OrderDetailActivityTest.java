/*
 * Drives OrderDetailActivity under Robolectric against the order state held by SERVER, and checks
 * both the screen and the order's JsonObject. Each test seeds an order through Orders and opens
 * the detail with open(), which returns only once the status label shows the expected state. The
 * test then taps a button and confirms the dialog through tapAndConfirm, or builds the screen the
 * tap started with Screens.follow. Orders.login in setUp runs before any screen opens.
 * Orders.order returns the very entry held in the state's order map, so reading its status after a
 * tap shows what the server changed.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.OrderSnapDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.OrderAddressActivity;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.OrderHandlers;

/** Order detail, opened as the order list opens it: cancel and confirm receipt, by the order's state. */
@RunWith(AppTestRunner.class)
public class OrderDetailActivityTest {

    @Before
    public void setUp() {
        Orders.login();
    }

    /**
     * Starts the detail with the order id and order number extras and runs it through setup(). It
     * then idles until the status label reads status, so callers get a screen that has already
     * loaded the order in the state they seeded.
     */
    static OrderDetailActivity open(JsonObject order, String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra(Constans.INTENT_KEY_ORDER_ID, order.get("id").getAsLong())
                .putExtra("orderNum", order.get("orderNum").getAsString());
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        activity.throttleClicks = false; // ClickUtil's 1 s guard is static: a tap in the test before must not swallow this one
        TextView statusText = activity.findViewById(R.id.status_text);
        idleUntil(() -> status.contentEquals(statusText.getText()));
        return activity;
    }

    /**
     * Clicks button, then the confirm view of the newest dialog, so it relies on the click having
     * shown that dialog before it returns.
     */
    static void tapAndConfirm(OrderDetailActivity activity, int button) {
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void cancellingAnUnpaidOrderMovesItToCancelled() {
        JsonObject order = Orders.order(1);
        OrderDetailActivity activity = open(order, "待支付");
        // On an unpaid order pay_order_text is the cancel button. Status 5 shows the server entry
        // itself moved to cancelled, not only the label.
        tapAndConfirm(activity, R.id.pay_order_text);
        TextView statusText = activity.findViewById(R.id.status_text);
        idleUntil(() -> "交易已取消".contentEquals(statusText.getText()));
        assertEquals(5, order.get("status").getAsInt());
    }

    @Test
    public void confirmingReceiptOfAShippedOrderCompletesIt() {
        JsonObject order = Orders.order(3);
        OrderDetailActivity activity = open(order, "待收货");
        // On a shipped order delete_order_text confirms receipt. The wait for status 4 shows the
        // server recorded the receipt, and the toast is checked only after that.
        tapAndConfirm(activity, R.id.delete_order_text);
        idleUntil(() -> order.get("status").getAsInt() == 4);
        idleUntil(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPaidOrderOffersNoCancelAndTheServerRefusesOne() {
        JsonObject order = Orders.order(2);
        OrderDetailActivity activity = open(order, "待发货");
        // The cancel view is hidden for a paid order, but performClick still fires on it. That
        // lets the test see the server refuse the cancel and leave status 2.
        assertFalse(activity.findViewById(R.id.pay_order_text).isShown());
        tapAndConfirm(activity, R.id.pay_order_text);
        idleUntil(() -> "订单状态不可取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, order.get("status").getAsInt());
    }

    @Test
    public void aShippedOrdersLogisticsListItsTraces() {
        JsonObject order = Orders.order(2);
        // Ships the paid order on the server before the detail opens, so open can wait for the
        // shipped label and the trace text is filled.
        OrderHandlers.ship(st(), order.get("id").getAsLong());
        OrderDetailActivity activity = open(order, "待收货");
        assertEquals("快件运输中", ((TextView) activity.findViewById(R.id.trace_text)).getText().toString());

        activity.findViewById(R.id.pay_layout).performClick();
        // Tapping pay_layout starts the logistics screen. Its list is expected to fill with two
        // traces for the shipped order, and the empty layout stays hidden.
        FrieghtDetailActivity logistics = Screens.follow(FrieghtDetailActivity.class);
        RecyclerView traces = logistics.findViewById(R.id.data_list_view);
        idleUntil(() -> traces.getAdapter().getItemCount() == 2);
        assertFalse(logistics.findViewById(R.id.empty_layout).isShown());
    }

    @Test
    public void theSnapshotOfAnOrderedItemOpensFromTheDetail() {
        JsonObject order = Orders.order(1);
        OrderDetailActivity activity = open(order, "待支付");
        assertTrue(activity.findViewById(R.id.snapshot_text).isShown());

        activity.findViewById(R.id.snapshot_text).performClick();
        OrderSnapListActivity list = Screens.follow(OrderSnapListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        // Order 1 holds one SKU, so one row is expected. That row's view-details button opens the
        // snapshot, whose product name must equal the ordered SKU's name.
        idleUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.tv_view_details).performClick();
        OrderSnapDetailActivity snapshot = Screens.follow(OrderSnapDetailActivity.class);
        TextView name = snapshot.findViewById(R.id.product_name);
        idleUntil(() -> order.getAsJsonArray("skus").get(0).getAsJsonObject().get("name").getAsString().contentEquals(name.getText()));
    }

    @Test
    public void anUnpaidOrderMovesToAnotherAddressChosenFromTheDetail() {
        JsonObject order = Orders.order(1), other = Orders.anotherAddress("李四");
        OrderDetailActivity activity = open(order, "待支付");

        activity.findViewById(R.id.address_layout).performClick();
        // The detail starts the address picker for a result. The picker is built from that same
        // intent, so it runs as the detail asked.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        OrderAddressActivity addresses = Robolectric.buildActivity(OrderAddressActivity.class, pick.intent).setup().get();
        idleUntil(() -> addresses.addressList.size() == 2);
        // Row 1 is expected to be the address anotherAddress appended after the only one. Tapping
        // it moves the order to that address on the server and finishes the picker.
        Screens.rowScrolledTo(addresses.addressRecyclerView, 1).performClick();
        idleUntil(addresses::isFinishing);
        assertEquals(other.get("id"), order.getAsJsonObject("address").get("id"));

        // Robolectric does not deliver the picker's result on its own, so it is handed back to the
        // detail, which then shows the new receiver name.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四", ((TextView) activity.findViewById(R.id.receiver_name_text)).getText().toString());
    }

    @Test
    public void eachItemRowShowsWhatItsShareOfTheOrderCost() {
        // Clears claimed coupons so that one left from another test does not join this order's
        // price.
        st().claimedCoupons.clear();
        JsonObject coupon = Orders.claimCoupon(501), order = Orders.order(Orders.SKU, 1, coupon.get("id").getAsLong());
        OrderDetailActivity activity = open(order, "待支付");
        RecyclerView rows = activity.findViewById(R.id.sku_list);
        idleUntil(() -> rows.getChildCount() == 1);
        long price = order.getAsJsonArray("skus").get(0).getAsJsonObject().get("salePrice").getAsLong();
        // With one unit and one coupon, the row's share is the sale price minus the coupon's face
        // value, formatted by PriceCountUtils.getPrice. For example, a sale price of 5000 and a
        // face value of 500 give getPrice(4500).
        assertEquals("实付：¥" + PriceCountUtils.getPrice(price - coupon.get("faceValue").getAsLong()),
                ((TextView) rows.getChildAt(0).findViewById(R.id.real_price)).getText().toString());
    }
}
