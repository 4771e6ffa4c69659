/*
 * Drives MatchOrderConfirmActivity with the same extras the cart's checkout passes, against the
 * server state st(), and checks the orders and pay orders its submit button creates. openWithStock
 * adds one unit of stock and leaves a single address, turns off click throttling and waits for
 * orderLoaded, so most tests start from a loaded screen. New orders are found by taking the order
 * ids before a submit and waiting for an id outside that set. Prices are checked against the SKU's
 * salePrice as formatted by PriceCountUtils.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.request.BuyNowOrderSubmitRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

/** Checkout of the cart's checked items: the screen the cart's checkout button opens. */
@RunWith(AppTestRunner.class)
public class MatchOrderConfirmActivityTest {

    @Before
    public void setUp() {
        Orders.login();
    }

    /** The extras ShoppingCartFragment.onCheckoutClick passes for one checked row. */
    static Intent fromCart() {
        BuyNowOrderSubmitRequest.NormalSkusBeans b = new BuyNowOrderSubmitRequest.NormalSkusBeans();
        b.setSkuId(Orders.SKU);
        b.setSpuId(Orders.SPU);
        b.setNum(1L);
        // The sale price is read from the second entry of the products list, not from
        // ShopHandlers.sku; the num of 1 matches the single unit openWithStock adds.
        b.setSalePrice(st().list("products").get(1).getAsJsonObject().get("salePrice").getAsLong());
        ArrayList<BuyNowOrderSubmitRequest.NormalSkusBeans> list = new ArrayList<>();
        list.add(b);
        // An ArrayList has no putExtra overload of its own, so the list is stored under
        // spuBeanList as a Serializable.
        return new Intent(RuntimeEnvironment.getApplication(), MatchOrderConfirmActivity.class).putExtra("spuBeanList", list);
    }

    @Test
    public void submittingCreatesAnUnpaidOrderToTheDefaultAddressAndItsPayOrderStaysUnpaid() {
        MatchOrderConfirmActivity activity = openWithStock();
        JsonObject address = st().addresses.get(0);
        // The ids before the submit; a pay order whose orderId lies outside this set marks that
        // the submit finished.
        Set<Long> before = new HashSet<>(st().orders.keySet());

        activity.findViewById(R.id.submitButton).performClick();
        idleUntil(() -> st().payOrders.values().stream().anyMatch(p -> !before.contains(p.get("orderId").getAsLong())));

        JsonObject order = newOrder(before);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(Orders.SKU, order.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsLong());
        // The order went to the first stored address, the only one openWithStock leaves.
        assertEquals(address.get("id"), order.getAsJsonObject("address").get("id"));
        // The pay order exists but is left unpaid.
        assertFalse(st().payOrders.values().stream().filter(p -> p.get("orderId").getAsLong() == order.get("id").getAsLong()).findFirst().get().get("paid").getAsBoolean());
    }

    /** Checkout of SKU 1021 (one in stock for it) to the user's only address, loaded. */
    static MatchOrderConfirmActivity openWithStock() {
        Orders.addOneToStock(Orders.SKU);
        Orders.onlyAddress();
        MatchOrderConfirmActivity activity = Robolectric.buildActivity(MatchOrderConfirmActivity.class, fromCart()).setup().get();
        activity.throttleClicks = false;
        // Waits for orderLoaded so the first submit acts on the loaded order.
        idleUntil(() -> activity.orderLoaded);
        return activity;
    }

    /**
     * Waits until some order id is missing from before and returns that order; if more than one
     * were new, findFirst takes whichever the orders map yields first.
     */
    static JsonObject newOrder(Set<Long> before) {
        idleUntil(() -> st().orders.keySet().stream().anyMatch(id -> !before.contains(id)));
        return st().orders.values().stream().filter(o -> !before.contains(o.get("id").getAsLong())).findFirst().get();
    }

    static long price() {
        return standin.ShopHandlers.sku(st(), Orders.SKU).get("salePrice").getAsLong();
    }

    @Test
    public void theCouponDialogDecidesWhetherTheClaimedCouponIsTaken() {
        // Clearing earlier claims makes coupon 501 the only one on offer; it is applied by
        // default, so the opening pay text is price() minus its faceValue.
        st().claimedCoupons.clear();
        JsonObject coupon = Orders.claimCoupon(501);
        MatchOrderConfirmActivity activity = openWithStock();
        TextView pay = activity.findViewById(R.id.payMoneyText);
        assertEquals(PriceCountUtils.getPrice(price() - coupon.get("faceValue").getAsLong()), pay.getText().toString());

        activity.findViewById(R.id.couponLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView coupons = dialog.findViewById(R.id.couponRecycler);
        idleUntil(() -> coupons.getChildCount() == 1);
        coupons.getChildAt(0).findViewById(R.id.ll_coupon).performClick(); // the chosen one: no coupon
        dialog.findViewById(R.id.couponConfirmButton).performClick();
        idleUntil(() -> PriceCountUtils.getPrice(price()).contentEquals(pay.getText()));

        Set<Long> before = new HashSet<>(st().orders.keySet());
        activity.findViewById(R.id.submitButton).performClick();
        // A couponId of 0 on the order and used still false show the coupon was left off.
        assertEquals(0, newOrder(before).get("couponId").getAsLong());
        assertFalse(coupon.get("used").getAsBoolean());
    }

    @Test
    public void thePointsSwitchTakesTheUsersPointsOffThePayment() {
        st().claimedCoupons.clear();
        st().signInDays.clear();
        // Three sign-in days ending yesterday; with these the switch is shown and takes 30 off, so
        // a salePrice of 1000 would pay 970.
        for (int i = 1; i <= 3; i++) st().signInDays.add(java.time.LocalDate.now().minusDays(i).toString());
        MatchOrderConfirmActivity activity = openWithStock();
        TextView pay = activity.findViewById(R.id.payMoneyText);
        assertTrue(activity.findViewById(R.id.pointsSwitch).isShown());
        // Points are not taken off until the switch is tapped.
        assertEquals(PriceCountUtils.getPrice(price()), pay.getText().toString());

        activity.findViewById(R.id.pointsSwitch).performClick();
        idleUntil(() -> PriceCountUtils.getPrice(price() - 30).contentEquals(pay.getText()));
        Set<Long> before = new HashSet<>(st().orders.keySet());
        activity.findViewById(R.id.submitButton).performClick();
        JsonObject order = newOrder(before);
        assertEquals(price() - 30, order.get("payMoney").getAsLong());
        assertTrue(order.get("hasPointsDeductible").getAsBoolean());
    }

    @Test
    public void huabeiNeedsAPlanAndLeavesAnUnpaidOrderOfThatPlan() {
        MatchOrderConfirmActivity activity = openWithStock();
        assertTrue(activity.findViewById(R.id.huabeiLayout).isShown());
        // Choosing huabei shows a list of three plans.
        activity.findViewById(R.id.huabeiIcon).performClick();
        RecyclerView plans = activity.findViewById(R.id.planRecycler);
        idleUntil(() -> plans.getChildCount() == 3);
        plans.getChildAt(0).performClick(); // the chosen plan again: none
        activity.findViewById(R.id.submitButton).performClick();
        idleUntil(() -> activity.getString(R.string.please_set_huabei_fenqi).equals(ShadowToast.getTextOfLatestToast()));

        // Row 1 is a real plan; its pay order records payMethod 12 and plan 6 and stays unpaid,
        // while the order keeps status 1.
        plans.getChildAt(1).performClick();
        Set<Long> before = new HashSet<>(st().orders.keySet());
        activity.findViewById(R.id.submitButton).performClick();
        long orderId = newOrder(before).get("id").getAsLong();
        idleUntil(() -> st().payOrders.values().stream().anyMatch(p -> p.get("orderId").getAsLong() == orderId));
        JsonObject payOrder = st().payOrders.values().stream().filter(p -> p.get("orderId").getAsLong() == orderId).findFirst().get();
        assertEquals(12, payOrder.get("payMethod").getAsInt());
        assertEquals(6, payOrder.get("plan").getAsInt());
        assertFalse(payOrder.get("paid").getAsBoolean());
        assertEquals(1, st().orders.get(orderId).get("status").getAsInt());
    }

    @Test
    public void withoutAnAddressTheScreenAsksForOneAndCreatesNoOrder() {
        // No address at all; the order count taken next lets the end check that submit created
        // none.
        st().addresses.clear();
        int orders = st().orders.size();
        MatchOrderConfirmActivity activity = Robolectric.buildActivity(MatchOrderConfirmActivity.class, fromCart()).setup().get();
        activity.throttleClicks = false; // the other test tapped the same button less than 1 s ago
        idleUntil(() -> activity.orderLoaded);

        activity.findViewById(R.id.submitButton).performClick();
        // Waits for any toast, then checks that it is the address prompt.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(activity.getString(R.string.please_input_get_addr_info), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.addAddressText).isShown());
        assertEquals(orders, st().orders.size());
    }
}
