package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.BangMaiHandlers;
import standin.State;
import unnamed.FloatImageStore;

/** What the help-sell tests set up in the stand-in: the seed user's session, an address, an order. */
final class BangMai {

    /** The activities a test started: MainActivity subscribes to the static bus, an unpaid order's detail counts down on a thread. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Destroys what start started; each test class calls it @After. */
    static void destroyAll() {
        for (ActivityController<?> controller : STARTED) controller.pause().stop().destroy();
        STARTED.clear();
    }

    static State st() {
        return SERVER.state();
    }

    static void login() {
        FloatImageStore.setToken(st().login());
        FloatImageStore.setUserId(st().user().get("id").getAsString());
        FloatImageStore.setPhone(st().user().get("phone").getAsString());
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

    /** A help-sell order of seed item 901 in the given status, as checkout leaves it and the backend moves it on. */
    static JsonObject order(int status) {
        JsonObject req = new JsonObject();
        req.addProperty("addressId", onlyAddress().get("id").getAsLong());
        req.addProperty("productId", 901);
        req.addProperty("payMethod", 2);
        req.addProperty("buyerMessage", "");
        long id = ((JsonObject) BangMaiHandlers.create(st(), req, st().user().get("id").getAsLong())).get("id").getAsLong();
        if (status > State.ORDER_UNPAID) st().markPaid(st().createPayOrder(id, 2).get("id").getAsLong());
        JsonObject o = st().orders.get(id);
        o.addProperty("status", status);
        if (status > State.ORDER_PAID) o.addProperty("sendTime", System.currentTimeMillis());
        return o;
    }
}
