/*
 * Checks that OrderPayResultActivity asks the server whether a pay order was paid, whatever flags
 * it was started with. A pay order is created for an unpaid order, and the result screen is
 * started through ActivityJumpUtils.jumpToOrderPayResult from a plain activity. With no payment
 * recorded it toasts and the order keeps status 1. After markPaid, a new screen built from the
 * same intent leads through its detail button to a detail that shows the paid state.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityJumpUtils;

/** The pay result screen checks the pay order with the server: unpaid until a test marks it paid. */
@RunWith(AppTestRunner.class)
public class OrderPayResultActivityTest {

    @Test
    public void theResultScreenSaysUnpaidUntilTheServerHasThePaymentThenTheOrderShowsPaid() {
        Orders.login();
        JsonObject order = Orders.order(1);
        long orderId = order.get("id").getAsLong();
        // createPayOrder ties a pay order to the order. Its id, not the order id, is what the
        // result screen gets and what markPaid takes.
        long payId = st().createPayOrder(orderId, 1).get("id").getAsLong();
        Application app = RuntimeEnvironment.getApplication();
        // A plain Activity is the starting context jumpToOrderPayResult needs; the started intent
        // is then read from the application's shadow.
        android.app.Activity checkout = Robolectric.buildActivity(android.app.Activity.class).setup().get();

        // WeChat's answer opens the result screen as paid; the server has no payment
        ActivityJumpUtils.jumpToOrderPayResult(checkout, order.get("orderNum").getAsString(), payId, orderId, "", true, true);
        Intent result = shadowOf(app).getNextStartedActivity();
        // This first instance is run only for its toast and is not kept.
        Robolectric.buildActivity(OrderPayResultActivity.class, result).setup();
        idleUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order.get("status").getAsInt());

        st().markPaid(payId);
        // A second instance from the same intent checks the pay order again, now that it is marked
        // paid.
        OrderPayResultActivity paid = Robolectric.buildActivity(OrderPayResultActivity.class, result).setup().get();
        paid.topDetailButton.performClick();
        // The detail is built from the intent the detail button started.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView status = detail.findViewById(R.id.status_text);
        idleUntil(() -> "待发货".contentEquals(status.getText()));
    }
}
