package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import standin.OrderHandlers;
import standin.ShopHandlers;
import standin.State;
import unnamed.FloatImageStore;

/** What the order tests set up in the stand-in: the seed user's session, an address, an order. */
final class Orders {

    static final long SPU = 102, SKU = 1021;

    static State st() {
        return SERVER.state();
    }

    static void login() {
        FloatImageStore.setToken(st().login());
        FloatImageStore.setUserId(st().user().get("id").getAsString());
        FloatImageStore.setPrivacyAgreed(true);
    }

    /** Leaves the user one address, their default. */
    static JsonObject onlyAddress() {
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

    /** Gives the user a copy of a seed coupon, unused, as claiming one does. */
    static JsonObject claimCoupon(long couponId) {
        JsonObject mine = st().find("coupons", "id", couponId).deepCopy();
        mine.addProperty("id", st().nextId());
        mine.addProperty("used", false);
        mine.add("userId", st().user().get("id"));
        st().claimedCoupons.add(mine);
        return mine;
    }

    /** The next activity started of that class (those started before it are passed over). */
    static Intent started(Class<?> screen) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** An order of one SKU 1021 in the given status (the stock it takes is put back). */
    static JsonObject order(int status) {
        return order(status, 0L);
    }

    /** The same, with the claimed coupon of that id (0: none). */
    static JsonObject order(int status, long couponId) {
        JsonObject sku = ShopHandlers.sku(st(), SKU);
        sku.addProperty("stockCount", sku.get("stockCount").getAsInt() + 1);
        JsonObject req = new JsonObject();
        req.addProperty("addressId", onlyAddress().get("id").getAsLong());
        long id = ((JsonObject) OrderHandlers.create(st(), Collections.singletonList(new long[]{SKU, 1}), couponId, req, st().user().get("id").getAsLong())).get("id").getAsLong();
        JsonObject o = st().orders.get(id);
        o.addProperty("status", status);
        return o;
    }
}
