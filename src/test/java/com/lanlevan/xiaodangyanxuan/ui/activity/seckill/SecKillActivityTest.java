/*
 * Tests SecKillActivity: its list and countdown label for the seeded flashSale session, and each
 * row's state button. That button books a reminder for a coming item and opens the product for a
 * started one. The second test reaches the page from MainActivity's home fragment. It then builds
 * the page again from the same intent, so the booking must come from the server and not from the
 * first page. The MainActivity controller is kept in a field so the After method can tear it down.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.seckill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.HomeHandlers;
import standin.StandInServer;
import unnamed.FloatImageStore;

@RunWith(AppTestRunner.class)
public class SecKillActivityTest {

    @Test
    public void startedSessionShowsItsProductsAndTimeToEnd() {
        SecKillActivity page = Robolectric.buildActivity(SecKillActivity.class).setup().get();
        // The expected count is taken from the seed's flashSale items, so the test follows the
        // seed rather than a fixed number.
        int items = TestYHApplication.SERVER.state().seed.getAsJsonObject("flashSale").getAsJsonArray("items").size();
        TestYHApplication.idleUntil(() -> page.products.size() == items);
        RecyclerView list = page.findViewById(R.id.sk_product_list);
        assertEquals(items, list.getAdapter().getItemCount());
        // The status label reads the end countdown because the seeded session has started.
        assertEquals("距结束", ((TextView) page.findViewById(R.id.tv_status)).getText().toString());
    }

    private ActivityController<MainActivity> main;

    // MainActivity subscribes to the static bus; destroying it unsubscribes.
    @After
    public void destroy() {
        if (main != null) main.pause().stop().destroy();
    }

    /** The state button of the row of product id, scrolled into view (null until the list holds it). */
    private static TextView state(SecKillActivity page, long id) {
        // Searches the page's loaded products on each call, because rows exist only after loading.
        // The row is scrolled into view so its state button is bound.
        for (int i = 0; i < page.products.size(); i++) {
            if (page.products.get(i).getId() == id) return Screens.rowScrolledTo(page.findViewById(R.id.sk_product_list), i).findViewById(R.id.tvState);
        }
        return null;
    }

    @Test
    public void comingItemBooksAReminderAndAStartedItemOpensItsProduct() {
        StandInServer server = TestYHApplication.SERVER;
        FloatImageStore.setPrivacyAgreed(true);
        FloatImageStore.setToken(server.state().login());
        // Removes any booking of item 103 kept in the static REMINDED under the user id plus
        // ":103", so the row starts unbooked whatever ran before.
        HomeHandlers.REMINDED.remove(server.state().user().get("id").getAsString() + ":103");
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        android.view.View home = main.get().homeFragment.getView();
        // Waits until the home fragment's secondKillCount is above zero before tapping
        // see_more_rl.
        TestYHApplication.idleUntil(() -> main.get().homeFragment.secondKillCount > 0);
        home.findViewById(R.id.see_more_rl).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecKillActivity.class.getName(), open.getComponent().getClassName());

        SecKillActivity page = Robolectric.buildActivity(SecKillActivity.class, open).setup().get();
        TestYHApplication.idleUntil(() -> state(page, 103) != null);
        TextView coming = state(page, 103);
        assertEquals("预约提醒", coming.getText().toString());
        coming.performClick();
        TestYHApplication.idleUntil(() -> "已预约".equals(state(page, 103).getText().toString()));
        // booked on the server too: the list shows it booked when the page opens again
        SecKillActivity again = Robolectric.buildActivity(SecKillActivity.class, open).setup().get();
        TestYHApplication.idleUntil(() -> state(again, 103) != null);
        assertEquals("已预约", state(again, 103).getText().toString());

        // Item 101 is expected to sit in the started part of the sale, so its button opens the
        // product instead of booking.
        TextView started = state(page, 101);
        assertEquals("马上抢", started.getText().toString());
        started.performClick();
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // The product id travels as a long extra; 0 is only the default for a missing one.
        assertEquals(101L, product.getLongExtra(Constans.INTENT_KEY_PRODUCT_ID, 0));
    }
}
