/*
 * Tests the order-list row actions inside MyBoughtActivity, the deal-success screen, and the chat
 * button on an order's detail. Each test seeds an order in an OrderHandlers status with
 * Orders.order. List tests open a tab with Orders.myOrdersTab, which waits until the order is
 * listed, then tap the row's order_right button and confirm with confirmDialog. Screens started by
 * these actions are read from the application's shadow, and the server-side effect is checked on
 * the state's order map or on the order object itself.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.NotEvaluteActivity;
import com.sobot.chat.ZCSobotApi;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.OrderHandlers;
import unnamed.OrderListFragment;

/**
 * My orders' row actions (confirm receipt, delete; paying is in MyBoughtActivityTest), the deal-success screen, and chat from an
 * order's detail.
 */
@RunWith(AppTestRunner.class)
public class OrderListJobsTest {

    /**
     * The application whose shadow records the activities the screens start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Orders.login();
    }

    /**
     * Confirms whatever dialog the last tap opened; that tap must already have shown it.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void confirmingReceiptFromTheListCompletesTheOrderAndOpensDealSuccess() {
        JsonObject order = Orders.order(OrderHandlers.ORDER_SHIPPED);
        long id = order.get("id").getAsLong();
        // The fragment with status argument "3" lists the shipped order. Its order_right button
        // confirms receipt here.
        Orders.row(Orders.myOrdersTab(R.id.tab_bar_layout3, "3", id), id).findViewById(R.id.order_right).performClick();
        confirmDialog();
        idleUntil(() -> order.get("status").getAsInt() == OrderHandlers.ORDER_RECEIVED);
        // Peeks rather than takes, so the DealSuccessActivity start is still queued for the read
        // below.
        idleUntil(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(DealSuccessActivity.class.getName());
        });
        Object handedOn = shadowOf(app).getNextStartedActivity().getExtras().get(Constans.INTENT_KEY_ORDER_ID);
        // The extra is read as an Object and compared through Number, so any numeric type that
        // holds the id passes.
        assertEquals(order.get("id").getAsLong(), ((Number) handedOn).longValue());
    }

    @Test
    public void deletingAClosedOrderFromTheListRemovesItsRow() {
        JsonObject order = Orders.order(OrderHandlers.ORDER_CANCELLED);
        long id = order.get("id").getAsLong();
        // The fragment with an empty status argument, opened by tab_bar_layout0, lists the
        // cancelled order.
        OrderListFragment list = Orders.myOrdersTab(R.id.tab_bar_layout0, "", id);
        Orders.row(list, id).findViewById(R.id.order_right).performClick();
        confirmDialog();
        // The server's order map and the fragment's own list must both drop the order. The second
        // wait shows the row's data went too.
        idleUntil(() -> !st().orders.containsKey(id));
        idleUntil(() -> list.orders.stream().noneMatch(o -> o.getOrderId() == id));
    }

    @Test
    public void dealSuccessRecommendsProductsAndLeadsToReviewsOrHome() {
        JsonObject order = Orders.order(OrderHandlers.ORDER_RECEIVED);
        Intent started = new Intent(app, DealSuccessActivity.class).putExtra(Constans.INTENT_KEY_ORDER_ID, order.get("id").getAsLong());
        DealSuccessActivity done = Robolectric.buildActivity(DealSuccessActivity.class, started).setup().get();
        RecyclerView recommended = done.findViewById(R.id.dataList);
        // Waits for layout, more than one recommended item, and back_home to exist. The null check
        // shows back_home can be missing until the screen has filled.
        idleUntil(() -> Screens.laidOut() && recommended.getAdapter() != null && recommended.getAdapter().getItemCount() > 1 && done.findViewById(R.id.back_home) != null);

        done.findViewById(R.id.back_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // a second start within 500 ms is dropped
        done.findViewById(R.id.not_valuated_button).performClick();
        assertEquals(NotEvaluteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Leaving for reviews also finishes the deal-success screen.
        assertTrue(done.isFinishing());
    }

    @Test
    public void chatFromAnOrdersDetailSendsTheOrderCard() {
        JsonObject order = Orders.order(OrderHandlers.ORDER_SHIPPED);
        // lastOpened is static, so it is cleared first. Otherwise a value left by another test
        // could satisfy the asserts below.
        ZCSobotApi.lastOpened = null;
        // As the list's row opens it (ActivityJumpUtils.jumpToOrderDetail).
        Intent intent = new Intent(app, OrderDetailActivity.class).putExtra(Constans.INTENT_KEY_ORDER_ID, order.get("id").getAsLong());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView status = detail.findViewById(R.id.status_text);
        idleUntil(() -> "待收货".contentEquals(status.getText()));
        detail.findViewById(R.id.cancel_order_text).performClick(); // the detail's contact button
        // The order card carries the order number, the status text as the detail shows it, one
        // goods entry for the single SKU, and no consulting content.
        assertEquals(order.get("orderNum").getAsString(), ZCSobotApi.lastOpened.orderGoodsInfo.orderCode);
        assertEquals("待收货", ZCSobotApi.lastOpened.orderGoodsInfo.statusCustom);
        assertEquals(1, ZCSobotApi.lastOpened.orderGoodsInfo.goods.size());
        assertNull(ZCSobotApi.lastOpened.consultingContent);
    }
}
