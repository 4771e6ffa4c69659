/*
 * Seeds the server state reached through SERVER for the order tests and opens the list screen at
 * an order's row. login stores the seed user's token, user id and the privacy flag in
 * FloatImageStore. Call it before any screen opens. order() returns one unit to stock, resets the
 * user to a single default address, creates the order through OrderHandlers.create and then
 * overwrites its status. It returns the entry held in the state's order map, so tests see later
 * changes on it. myOrdersTab and row find an order's row in MyBoughtActivity.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import standin.OrderHandlers;
import standin.ShopHandlers;
import standin.State;
import unnamed.FloatImageStore;
import unnamed.OrderListFragment;

/** What the order tests set up in the stand-in: the seed user's session, an address, an order. */
public final class Orders {

    static final long SPU = 102, SKU = 1021;

    public static State st() {
        return SERVER.state();
    }

    public static void login() {
        FloatImageStore.setToken(st().login());
        FloatImageStore.setUserId(st().user().get("id").getAsString());
        FloatImageStore.setPrivacyAgreed(true);
    }

    /** Leaves the user one address, their default. */
    public static JsonObject onlyAddress() {
        // Clearing first leaves this as the only address, so order() and anotherAddress, which
        // copies index 0, both use it. Each call takes a fresh id from nextId.
        JsonObject a = new JsonObject();
        a.addProperty("id", st().nextId());
        a.addProperty("name", "张三");
        a.addProperty("mobile", "13800000001");
        a.addProperty("provinceName", "北京");
        a.addProperty("cityName", "北京市");
        a.addProperty("countyName", "朝阳区");
        a.addProperty("address", "建国路1号");
        a.addProperty("defaultAddr", true);
        st().addresses.clear();
        st().addresses.add(a);
        return a;
    }

    /** Gives the user a second address besides their default one, under another name. */
    public static JsonObject anotherAddress(String name) {
        // Copies index 0, so onlyAddress must have run first. deepCopy keeps the edits off the
        // default address, and defaultAddr false keeps a single default.
        JsonObject other = st().addresses.get(0).deepCopy();
        other.addProperty("id", st().nextId());
        other.addProperty("name", name);
        other.addProperty("defaultAddr", false);
        st().addresses.add(other);
        return other;
    }

    /** Gives the user a copy of a seed coupon, unused, as claiming one does. */
    public static JsonObject claimCoupon(long couponId) {
        // The seed coupon is copied under a new id, unused and owned by the user, so the seed
        // entry itself is left unchanged.
        JsonObject mine = st().find("coupons", "id", couponId).deepCopy();
        mine.addProperty("id", st().nextId());
        mine.addProperty("used", false);
        mine.add("userId", st().user().get("id"));
        st().claimedCoupons.add(mine);
        return mine;
    }

    /** Puts one more of a seed SKU in stock: the unit an order of it takes. */
    public static void addOneToStock(long skuId) {
        JsonObject sku = ShopHandlers.sku(st(), skuId);
        // Raising the stock by one means the unit the next order takes leaves the stock where it
        // was.
        sku.addProperty("stockCount", sku.get("stockCount").getAsInt() + 1);
    }

    /** An order of one SKU 1021 in the given status (the stock it takes is put back). */
    static JsonObject order(int status) {
        return order(SKU, status, 0L);
    }

    /** An order of one of the SKU in the given status, with the claimed coupon of that id (0: none), to the user's only address. */
    public static JsonObject order(long skuId, int status, long couponId) {
        addOneToStock(skuId);
        JsonObject req = new JsonObject();
        req.addProperty("addressId", onlyAddress().get("id").getAsLong());
        // create takes each line as a {skuId, quantity} pair, here one unit of skuId, and a coupon
        // id of 0 for none. Its result is cast to JsonObject to read the new order's id.
        long id = ((JsonObject) OrderHandlers.create(st(), Collections.singletonList(new long[]{skuId, 1}), couponId, req, st().user().get("id").getAsLong())).get("id").getAsLong();
        JsonObject o = st().orders.get(id);
        // The status is written straight onto the server's entry after creation, so no server
        // transition runs. For example, order(3) gives a shipped order without any payment or
        // shipping call.
        o.addProperty("status", status);
        return o;
    }

    /** My orders as the Me tab opens them (no extras), on the tab its button opens; the tab once it lists the order. */
    public static OrderListFragment myOrdersTab(int tabButton, String status, long orderId) {
        MyBoughtActivity activity = Robolectric.buildActivity(MyBoughtActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyBoughtActivity.class)).setup().get();
        activity.findViewById(tabButton).performClick();
        // Picks the fragment whose status argument equals status. findFirst().get() throws if the
        // tab tap added no such fragment.
        OrderListFragment tab = (OrderListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && status.equals(f.getArguments().getString("status"))).findFirst().get();
        // Waits until the fragment's list holds the order, so row() can find it.
        idleUntil(() -> tab.orders.stream().anyMatch(o -> o.getOrderId() == orderId));
        return tab;
    }

    /** The row of the order in a tab of my orders, scrolled to. */
    public static View row(OrderListFragment tab, long orderId) {
        // Walks to the order's index. It relies on the order being listed, as myOrdersTab waited
        // for; otherwise get throws once it passes the end.
        int at = 0;
        while (tab.orders.get(at).getOrderId() != orderId) at++;
        return Screens.rowScrolledTo(tab.orderRecycler, at);
    }
}
