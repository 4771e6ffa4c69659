/*
 * Follows a help-sell purchase from end to end. The path runs from the main screen's help-sell tab
 * and its first row to the item detail and its condition-grade dialog, then through buy to the
 * confirmation, which is submitted with the pay option whose method is 2. Screens along the way
 * are followed through BangMai.follow and ended after the test. The checks read server state: the
 * new pay order is found by diffing pay-order ids, and its order must be for item 901 at the only
 * address and still unpaid.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderPayResultActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;
import com.lanlevan.xiaodangyanxuan.dialog.BangMaiProDetailChengSeDialogFragment;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** From the help-sell tab to an item's detail that offers it and its checkout, whose Alipay step leaves an unpaid order. */
@RunWith(AppTestRunner.class)
public class BangMaiBuyTest {

    @After
    public void destroy() {
        // Ends every screen started through Screens so none carry over into the next test.
        Screens.destroyStarted();
    }

    @Test
    public void tabRowOpensDetailWhoseBuyLeavesAnUnpaidOrder() {
        BangMai.login();
        // Kept so its street can be compared with the order's consignee address.
        JsonObject address = Orders.onlyAddress();
        MainActivity main = Screens.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_cart_ll).performClick();
        RecyclerView list = main.cartFragment.getView().findViewById(R.id.rv_recycler);
        // Waits for data and for row 0 to be bound, since the holder lookup returns null until the
        // row is laid out.
        idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_self).performClick();

        BangMaiProDetailActivity detail = BangMai.follow(BangMaiProDetailActivity.class);
        idleUntil(() -> "iPhone 12 64G 白色".contentEquals(((TextView) detail.findViewById(R.id.tv_product_name)).getText()));
        // The defect and normal counts are read as the detail screen shows them for item 901.
        assertEquals("1项", ((TextView) detail.findViewById(R.id.tv_defect_count)).getText().toString());
        assertEquals("2项", ((TextView) detail.findViewById(R.id.tv_normal_count)).getText().toString());
        detail.findViewById(R.id.tv_bangmai_grade).performClick();
        // Lets the dialog fragment's transaction run, so the fragment can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("DialogData") instanceof BangMaiProDetailChengSeDialogFragment);
        BangMaiProDetailChengSeDialogFragment grades = (BangMaiProDetailChengSeDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("DialogData");
        Screens.shows(grades.getDialog().getWindow().getDecorView(), detail.getString(R.string.chengse_desc_2)); // the first tab's grade, 准新, explained on its page

        Screens.tap(detail.getWindow().getDecorView(), "立即购买");
        BangMaiOrderConfirmActivity confirm = BangMai.follow(BangMaiOrderConfirmActivity.class);
        idleUntil(() -> confirm.confirmResponse != null);
        assertEquals("张三", confirm.receiverNameText.getText().toString());
        // The pay option is picked before submitting; the pay order's method must come out as 2.
        confirm.findViewById(R.id.img_order_create_aliPay).performClick();
        // Pay-order ids before submitting; the new pay order is the one whose id is not among
        // them.
        Set<Long> before = new HashSet<>(st().payOrders.keySet());
        confirm.findViewById(R.id.text_confirm).performClick();
        // The pay order appears first; the screen finishes only after the payment SDK has
        // answered.
        idleUntil(() -> st().payOrders.size() > before.size());
        // the Alipay SDK answers (no wallet here); the screen opens the result page and ends
        idleUntil(confirm::isFinishing);
        assertEquals(OrderPayResultActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());

        JsonObject pay = st().payOrders.values().stream().filter(p -> !before.contains(p.get("id").getAsLong())).findFirst().get();
        JsonObject order = st().orders.get(pay.get("orderId").getAsLong());
        // Type, item and address are checked against what the confirmation sent for this order.
        assertEquals(2, order.get("type").getAsInt());
        assertEquals(901, order.get("productId").getAsLong());
        assertEquals(address.get("address"), order.get("consigneeAddress"));
        // Status 1 together with paid false: both the order and its pay order are left unpaid.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(2, pay.get("payMethod").getAsInt());
        assertFalse(pay.get("paid").getAsBoolean());
    }
}
