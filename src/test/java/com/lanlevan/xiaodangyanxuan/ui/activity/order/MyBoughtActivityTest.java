/*
 * Tests the my-orders screen through the unpaid tab's OrderListFragment, which Orders.myOrdersTab
 * opens for tab_bar_layout1 and state "1" along with the id of an order it must list. Rows are
 * reached with Orders.row by order id. Pay actions go through the fragment's payDialog, and the
 * resulting pay order id is kept in payOrderId and looked up in st().payOrders. The WeChat pay
 * answer is handed straight to WXPayEntryActivity.onResp to count the result screens it starts.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.wxapi.WXPayEntryActivity;
import com.sobot.chat.ZCSobotApi;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import unnamed.OrderListFragment;

/** My orders, opened from the Me tab (no extras): each tab lists the orders of its state. */
@RunWith(AppTestRunner.class)
public class MyBoughtActivityTest {

    @Test
    public void theUnpaidTabListsTheUnpaidOrderAndNotTheShippedOne() {
        Orders.login();
        JsonObject unpaid = Orders.order(1), shipped = Orders.order(3);
        OrderListFragment tab = Orders.myOrdersTab(R.id.tab_bar_layout1, "1", unpaid.get("id").getAsLong());
        assertTrue(tab.getActivity().findViewById(R.id.tab_indicator1).isShown());

        assertTrue(tab.orders.stream().anyMatch(o -> o.getOrderId() == unpaid.get("id").getAsLong()));
        assertTrue(tab.orders.stream().noneMatch(o -> o.getOrderId() == shipped.get("id").getAsLong()));
        // Every listed order has status 1, not only the one created here.
        assertTrue(tab.orders.stream().allMatch(o -> o.getStatus() == 1));
        Screens.shows(tab.getView(), "订单编号：" + unpaid.get("orderNum").getAsString());
    }

    @Test
    public void huabeiInThePayDialogAsksForThePlanAndTheOrderStaysUnpaid() {
        Orders.login();
        JsonObject unpaid = Orders.order(1);
        OrderListFragment tab = Orders.myOrdersTab(R.id.tab_bar_layout1, "1", unpaid.get("id").getAsLong());
        // order_right on an unpaid row opens the pay dialog.
        Orders.row(tab, unpaid.get("id").getAsLong()).findViewById(R.id.order_right).performClick();
        assertTrue(tab.payDialog.findViewById(R.id.hb_layout).isShown());
        // Selecting hb_layout before confirming makes the pay order carry payMethod 12 with plan
        // 3.
        tab.payDialog.findViewById(R.id.hb_layout).performClick();
        tab.payDialog.findViewById(R.id.confirm_pay_button).performClick();

        // payOrderId stays 0 until the server answers the pay request.
        idleUntil(() -> tab.payOrderId != 0);
        JsonObject pay = st().payOrders.get(tab.payOrderId);
        assertEquals(unpaid.get("id"), pay.get("orderId"));
        assertEquals(12, pay.get("payMethod").getAsInt());
        assertEquals(3, pay.get("plan").getAsInt());
        assertFalse(pay.get("paid").getAsBoolean());
    }

    @Test
    public void weChatsAnswerOpensOneResultScreenWithThePayOrderOfTheTabThatPaid() {
        Orders.login();
        JsonObject unpaid = Orders.order(1);
        OrderListFragment tab = Orders.myOrdersTab(R.id.tab_bar_layout1, "1", unpaid.get("id").getAsLong());
        Orders.row(tab, unpaid.get("id").getAsLong()).findViewById(R.id.order_right).performClick();
        // Confirms without choosing a method first.
        tab.payDialog.findViewById(R.id.confirm_pay_button).performClick();
        idleUntil(() -> tab.payOrderId != 0);
        long payId = tab.payOrderId;
        assertFalse(st().payOrders.get(payId).get("paid").getAsBoolean());
        assertEquals(1, unpaid.get("status").getAsInt());

        PayResp cancelled = new PayResp();
        // errCode -2 is the WeChat SDK's user-cancel code; even a cancelled payment must open
        // exactly one result screen.
        cancelled.errCode = -2;
        // create() alone gives an activity whose onResp can be called directly, with no SDK
        // intent.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> results = new ArrayList<>();
        // Drains every started intent and keeps only result screens, so a second result screen
        // started elsewhere would fail the size check.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (OrderPayResultActivity.class.getName().equals(i.getComponent().getClassName())) results.add(i);
        }
        assertEquals(1, results.size());
        // The result screen carries the pay order id of the tab that paid and that order's number.
        assertEquals(payId, results.get(0).getLongExtra("payId", 0));
        assertEquals(unpaid.get("orderNum").getAsString(), results.get(0).getStringExtra("orderNum"));
    }

    @Test
    public void chatFromARowSendsThatRowsOrder() {
        Orders.login();
        JsonObject older = Orders.order(1);
        // A second unpaid order makes the row lookup matter: chat must carry the older row's order
        // number.
        Orders.order(1);
        OrderListFragment tab = Orders.myOrdersTab(R.id.tab_bar_layout1, "1", older.get("id").getAsLong());
        Orders.row(tab, older.get("id").getAsLong()).findViewById(R.id.order_kefu).performClick();
        // lastOpened holds the last chat opened through ZCSobotApi, with the order code it was
        // given.
        assertEquals(older.get("orderNum").getAsString(), ZCSobotApi.lastOpened.orderGoodsInfo.orderCode);
    }
}
