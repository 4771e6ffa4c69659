package com.lanlevan.xiaodangyanxuan.ui.activity.seckill;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class SecKillActivityTest {

    @Test
    public void startedSessionShowsItsProductsAndTimeToEnd() {
        SecKillActivity page = Robolectric.buildActivity(SecKillActivity.class).setup().get();
        int items = TestYHApplication.SERVER.state().seed.getAsJsonObject("flashSale").getAsJsonArray("items").size();
        TestYHApplication.idleUntil(() -> page.products.size() == items);
        RecyclerView list = page.findViewById(R.id.sk_product_list);
        assertEquals(items, list.getAdapter().getItemCount());
        assertEquals("距结束", ((TextView) page.findViewById(R.id.tv_status)).getText().toString());
    }
}
