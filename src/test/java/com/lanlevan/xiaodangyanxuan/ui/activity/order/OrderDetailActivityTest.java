package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.config.Constans;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order detail, opened as the order list opens it: cancel and confirm receipt, by the order's state. */
@RunWith(AppTestRunner.class)
public class OrderDetailActivityTest {

    @Before
    public void setUp() {
        Orders.login();
    }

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

    static void tapAndConfirm(OrderDetailActivity activity, int button) {
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void cancellingAnUnpaidOrderMovesItToCancelled() {
        JsonObject order = Orders.order(1);
        OrderDetailActivity activity = open(order, "待支付");
        tapAndConfirm(activity, R.id.pay_order_text);
        TextView statusText = activity.findViewById(R.id.status_text);
        idleUntil(() -> "交易已取消".contentEquals(statusText.getText()));
        assertEquals(5, order.get("status").getAsInt());
    }

    @Test
    public void confirmingReceiptOfAShippedOrderCompletesIt() {
        JsonObject order = Orders.order(3);
        OrderDetailActivity activity = open(order, "待收货");
        tapAndConfirm(activity, R.id.delete_order_text);
        idleUntil(() -> order.get("status").getAsInt() == 4);
        idleUntil(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPaidOrderOffersNoCancelAndTheServerRefusesOne() {
        JsonObject order = Orders.order(2);
        OrderDetailActivity activity = open(order, "待发货");
        assertFalse(activity.findViewById(R.id.pay_order_text).isShown());
        tapAndConfirm(activity, R.id.pay_order_text);
        idleUntil(() -> "订单状态不可取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, order.get("status").getAsInt());
    }
}
