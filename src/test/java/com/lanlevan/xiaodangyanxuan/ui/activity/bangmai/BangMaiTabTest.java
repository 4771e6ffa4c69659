/*
 * Tests the help-sell list that MainActivity shows behind its tab_cart_ll tab, backed by
 * cartFragment. openTab starts the activity, switches to that tab and keeps the fragment's view.
 * rows reads the item ids straight from the list's adapter, and waitFor polls until they equal an
 * expected sequence. That makes both the set of items and their order part of each check.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import unnamed.FloatImageStore;

/** The help-sell tab (MainActivity's third tab): its list, sort and price range. */
@RunWith(AppTestRunner.class)
public class BangMaiTabTest {

    private MainActivity main;
    private View tab;

    @Before
    public void openTab() {
        FloatImageStore.setPrivacyAgreed(true);
        main = Screens.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_cart_ll).performClick();
        // Running the main looper lets the fragment attach, so getView returns its view.
        shadowOf(Looper.getMainLooper()).idle();
        tab = main.cartFragment.getView();
    }

    @After
    public void destroy() {
        Screens.destroyStarted();
    }

    private List<Long> rows() {
        List<Long> ids = new ArrayList<>();
        RecyclerView list = tab.findViewById(R.id.rv_recycler);
        // Assumes the adapter is a BaseQuickAdapter holding BangMaiListResponse items; any other
        // item type throws ClassCastException.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(((BangMaiListResponse.DataBean.ItemsBean) item).getId());
        return ids;
    }

    private void waitFor(List<Long> ids) {
        // The list reloads asynchronously after each tap, so the ids are polled until they match
        // exactly, order included.
        idleUntil(() -> rows().equals(ids));
    }

    @Test
    public void listSortsByPriceBothWaysAndBack() {
        waitFor(List.of(901L, 902L, 903L));
        tab.findViewById(R.id.tv_saleCount).performClick();
        // The first tap on tv_saleCount gives 902, 903, 901, and a second tap reverses it to 901,
        // 903, 902.
        waitFor(List.of(902L, 903L, 901L));
        tab.findViewById(R.id.tv_saleCount).performClick();
        waitFor(List.of(901L, 903L, 902L));
        tab.findViewById(R.id.tv_comprehensive).performClick();
        // tv_comprehensive brings back the default order.
        waitFor(List.of(901L, 902L, 903L));
    }

    @Test
    public void priceRangeKeepsTheItemsInIt() {
        waitFor(List.of(901L, 902L, 903L));
        tab.findViewById(R.id.tv_price).performClick();
        // The price fields are looked up from the window's decor view, not from the tab's view.
        View decor = main.getWindow().getDecorView();
        ((EditText) decor.findViewById(R.id.et_min_price)).setText("1500");
        ((EditText) decor.findViewById(R.id.et_max_price)).setText("1999");
        decor.findViewById(R.id.tv_confirm).performClick();
        // A range of 1500 to 1999 drops 901 and keeps 902 and 903.
        waitFor(List.of(902L, 903L));
    }
}
