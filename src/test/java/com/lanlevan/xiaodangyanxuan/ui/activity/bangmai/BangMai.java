/*
 * Shared setup for the help-sell tests: a login with the profile's phone, an order of seed item
 * 901 moved to a chosen status, and following the screen just started. order builds the request
 * checkout would send and creates the order through the handler. For statuses past unpaid it then
 * creates a pay order and marks it paid. Only after that does it force the status, and for
 * statuses past paid it also stamps a send time.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import static com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders.st;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.Orders;

import standin.BangMaiHandlers;
import standin.State;
import unnamed.FloatImageStore;

/** What the help-sell tests set up in the stand-in (a session with its phone, an order) and the screens they follow. */
final class BangMai {

    /** The screen the app started last, checked as expected, started as Android would (Screens.destroyStarted ends it). */
    static <T extends Activity> T follow(Class<T> type) {
        return Screens.start(type, Screens.startedOf(type));
    }

    /** The seed user's session, with the phone the user's profile holds. */
    static void login() {
        Orders.login();
        FloatImageStore.setPhone(st().user().get("phone").getAsString());
    }

    /** A help-sell order of seed item 901 in the given status, as checkout leaves it and the backend moves it on. */
    static JsonObject order(int status) {
        JsonObject req = new JsonObject();
        // The single address that onlyAddress leaves becomes the delivery address.
        req.addProperty("addressId", Orders.onlyAddress().get("id").getAsLong());
        req.addProperty("productId", 901);
        req.addProperty("payMethod", 2);
        req.addProperty("buyerMessage", "");
        long id = ((JsonObject) BangMaiHandlers.create(st(), req, st().user().get("id").getAsLong())).get("id").getAsLong();
        // Pay method 2 matches the request; marking the pay order paid happens before the status
        // is forced, so a paid status comes with a paid pay order.
        if (status > State.ORDER_UNPAID) st().markPaid(st().createPayOrder(id, 2).get("id").getAsLong());
        JsonObject o = st().orders.get(id);
        o.addProperty("status", status);
        // Only statuses past paid get a send time, taken from the current clock.
        if (status > State.ORDER_PAID) o.addProperty("sendTime", System.currentTimeMillis());
        return o;
    }
}
