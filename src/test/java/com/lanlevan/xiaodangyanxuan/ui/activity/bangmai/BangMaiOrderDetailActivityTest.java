/*
 * Drives the help-sell order detail under Robolectric, with orders seeded by BangMai.order and the
 * server-side state reached through st(). Each test logs in first, then opens the detail through
 * open(), which waits for the expected status label. Actions go through tapAndConfirm, and each
 * test checks the status number written back to the stored order JSON. destroy closes every screen
 * a test started, so no activity carries over into the next test.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.FrieghtDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.OrderHandlers;
import standin.State;

/** A help-sell order's row in my orders (its item) and its detail: cancel, confirm receipt, logistics. */
@RunWith(AppTestRunner.class)
public class BangMaiOrderDetailActivityTest {

    @Before
    public void setUp() {
        BangMai.login();
    }

    @After
    public void destroy() {
        Screens.destroyStarted();
    }

    /**
     * Opens the detail for one order id and returns it once the given status text is on screen.
     * Every test here and in BangMaiRefundTest reaches the detail through this method.
     */
    static BangMaiOrderDetailActivity open(long orderId, String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BangMaiOrderDetailActivity.class).putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
        BangMaiOrderDetailActivity activity = Screens.start(BangMaiOrderDetailActivity.class, intent);
        // With throttling off, back-to-back performClick calls in one test all register instead of
        // being dropped as repeat taps.
        activity.throttleClicks = false;
        // Waiting on the status label means the order has loaded before any button is tapped; if
        // the status differs from the one expected, idleUntil keeps waiting.
        idleUntil(() -> status.contentEquals(activity.statusText.getText()));
        return activity;
    }

    /**
     * Requires the tapped button to open a confirmation dialog, because the confirm click goes to
     * whatever dialog Robolectric saw last.
     */
    static void tapAndConfirm(BangMaiOrderDetailActivity activity, int button) {
        activity.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
    }

    @Test
    public void myOrdersListTheUnpaidOrderWithItsItemWhoseDetailCancelsIt() {
        JsonObject order = BangMai.order(1);
        long id = order.get("id").getAsLong();
        // Finds this order's row on the my-orders tab selected by tab_bar_layout1 and "1", then
        // checks that it shows the order's name.
        View row = Orders.row(Orders.myOrdersTab(R.id.tab_bar_layout1, "1", id), id);
        Screens.shows(row, order.get("name").getAsString());
        row.performClick();

        // The row's click only records a started intent, so the detail is opened separately with
        // the order id that intent carries.
        Intent next = Screens.startedOf(BangMaiOrderDetailActivity.class);
        BangMaiOrderDetailActivity detail = open(next.getLongExtra(Constans.INTENT_KEY_ORDER_ID, 0), "待支付");
        tapAndConfirm(detail, R.id.bottom_cancle_order);
        idleUntil(() -> "订单已关闭".contentEquals(detail.statusText.getText()));
        // Cancelling writes status 5 into the stored order, the state the page shows as 订单已关闭.
        assertEquals(5, order.get("status").getAsInt());
    }

    @Test
    public void anUnpaidOrderPastItsPayTimeIsLoadedOnceWithoutACountdown() {
        JsonObject order = BangMai.order(1);
        // The order is 31 minutes old (1,860,000 ms) but its status stays 1, so the page sees an
        // unpaid order whose pay time has already run out.
        order.addProperty("gmtCreated", System.currentTimeMillis() - 31 * 60 * 1000L); // not yet closed by the backend
        BangMaiOrderDetailActivity detail = open(order.get("id").getAsLong(), "待支付");
        Object loaded = detail.orderResponse;
        long later = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > later);
        // After more than a second the same response object is still held, so the page did not
        // reload the order.
        assertSame(loaded, detail.orderResponse);
        assertFalse(detail.countdownLayout.isShown());
    }

    @Test
    public void aShippedOrderShowsItsLogisticsAndConfirmsReceipt() {
        JsonObject order = BangMai.order(State.ORDER_PAID);
        long id = order.get("id").getAsLong();
        OrderHandlers.ship(st(), id);
        BangMaiOrderDetailActivity detail = open(id, "待收货");
        Screens.shows(detail.expressLayout, "物流单号：SF" + id);

        detail.findViewById(R.id.frieght_detail_layout).performClick();
        FrieghtDetailActivity logistics = BangMai.follow(FrieghtDetailActivity.class);
        RecyclerView rows = logistics.findViewById(R.id.data_list_view);
        // The logistics list is expected to fill with two entries.
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        Screens.shows(rows, "快件运输中");

        tapAndConfirm(detail, R.id.bottom_confirm);
        idleUntil(() -> "订单已完成".contentEquals(detail.statusText.getText()));
        // Confirming receipt writes status 4 into the stored order, the state the page shows as
        // 订单已完成.
        assertEquals(4, order.get("status").getAsInt());
    }

    @Test
    public void meTabCardShowsTheNewestUnpaidOrderOfItsKind() {
        JsonObject order = BangMai.order(1);
        MainActivity main = Screens.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_profile_ll).performClick();
        View tab = main.profileFragment.getView();
        // The card may not exist yet when the profile fragment first lays out, so it is looked up
        // again until it is present and shown.
        idleUntil(() -> tab.findViewById(R.id.bangmai_layout) != null && tab.findViewById(R.id.bangmai_layout).isShown());
        tab.findViewById(R.id.bangmai_layout).performClick();
        // The card must open the detail for this order, so the started intent has to carry its id.
        assertEquals(order.get("id").getAsLong(), Screens.startedOf(BangMaiOrderDetailActivity.class).getLongExtra(Constans.INTENT_KEY_ORDER_ID, 0));
    }
}
