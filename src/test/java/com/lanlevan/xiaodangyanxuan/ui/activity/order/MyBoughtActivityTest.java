package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import unnamed.OrderListFragment;

/** My orders, opened from the Me tab (no extras): each tab lists the orders of its state. */
@RunWith(AppTestRunner.class)
public class MyBoughtActivityTest {

    @Test
    public void theUnpaidTabListsTheUnpaidOrderAndNotTheShippedOne() {
        Orders.login();
        JsonObject unpaid = Orders.order(1), shipped = Orders.order(3);
        MyBoughtActivity activity = Robolectric.buildActivity(MyBoughtActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyBoughtActivity.class)).setup().get();

        activity.findViewById(R.id.tab_bar_layout1).performClick();
        assertTrue(activity.findViewById(R.id.tab_indicator1).isShown());
        OrderListFragment tab = (OrderListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && "1".equals(f.getArguments().getString("status"))).findFirst().get();
        idleUntil(() -> !tab.orders.isEmpty());

        assertTrue(tab.orders.stream().anyMatch(o -> o.getOrderId() == unpaid.get("id").getAsLong()));
        assertTrue(tab.orders.stream().noneMatch(o -> o.getOrderId() == shipped.get("id").getAsLong()));
        assertTrue(tab.orders.stream().allMatch(o -> o.getStatus() == 1));
    }
}
