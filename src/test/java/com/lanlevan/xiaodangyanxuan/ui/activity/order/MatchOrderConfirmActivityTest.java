package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
import org.robolectric.shadows.ShadowToast;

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
        b.setSalePrice(st().list("products").get(1).getAsJsonObject().get("salePrice").getAsLong());
        ArrayList<BuyNowOrderSubmitRequest.NormalSkusBeans> list = new ArrayList<>();
        list.add(b);
        return new Intent(RuntimeEnvironment.getApplication(), MatchOrderConfirmActivity.class).putExtra("spuBeanList", list);
    }

    @Test
    public void submittingCreatesAnUnpaidOrderToTheDefaultAddressAndItsPayOrderStaysUnpaid() {
        JsonObject sku = standin.ShopHandlers.sku(st(), Orders.SKU);
        sku.addProperty("stockCount", sku.get("stockCount").getAsInt() + 1);
        JsonObject address = Orders.onlyAddress();
        Set<Long> before = new HashSet<>(st().orders.keySet());
        MatchOrderConfirmActivity activity = Robolectric.buildActivity(MatchOrderConfirmActivity.class, fromCart()).setup().get();
        activity.throttleClicks = false; // the other test tapped the same button less than 1 s ago
        idleUntil(() -> activity.orderLoaded);

        activity.findViewById(R.id.submitButton).performClick();
        idleUntil(() -> st().payOrders.values().stream().anyMatch(p -> !before.contains(p.get("orderId").getAsLong())));

        JsonObject order = st().orders.values().stream().filter(o -> !before.contains(o.get("id").getAsLong())).findFirst().get();
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(Orders.SKU, order.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals(address.get("id"), order.getAsJsonObject("address").get("id"));
        assertFalse(st().payOrders.values().stream().filter(p -> p.get("orderId").getAsLong() == order.get("id").getAsLong()).findFirst().get().get("paid").getAsBoolean());
    }

    @Test
    public void withoutAnAddressTheScreenAsksForOneAndCreatesNoOrder() {
        st().addresses.clear();
        int orders = st().orders.size();
        MatchOrderConfirmActivity activity = Robolectric.buildActivity(MatchOrderConfirmActivity.class, fromCart()).setup().get();
        activity.throttleClicks = false; // the other test tapped the same button less than 1 s ago
        idleUntil(() -> activity.orderLoaded);

        activity.findViewById(R.id.submitButton).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(activity.getString(2131689813), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.addAddressText).isShown());
        assertEquals(orders, st().orders.size());
    }
}
