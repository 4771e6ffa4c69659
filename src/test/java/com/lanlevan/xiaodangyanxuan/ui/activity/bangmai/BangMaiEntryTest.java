/*
 * Checks the ways into help-sell other than the tab rows: the tab's intro button, the main
 * screen's recycle entry, and the helpGood link to the list. The before step only sets consent,
 * and no test logs in. Device brand and model are set through ShadowBuild, so the recycle entry
 * values one model that has a valuation and one that has none. The list tests check the banner and
 * the join button, then check that price sorting and a price-range filter give the expected order
 * of ids.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowBuild;

import unnamed.FloatImageStore;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

/** The ways into help-sell besides the tab's rows: the tab's intro button, the recycle entry, the helpGood link. */
@RunWith(AppTestRunner.class)
public class BangMaiEntryTest {

    @Before
    public void consent() {
        // Consent only; these screens are opened without a session.
        FloatImageStore.setPrivacyAgreed(true);
    }

    @After
    public void destroy() {
        Screens.destroyStarted();
    }

    private MainActivity startMain(Intent intent) {
        MainActivity main = Screens.start(MainActivity.class, intent);
        // Idles so the main screen has handled its start, including any link in the intent, before
        // the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void tabIntroButtonOpensTheIntroduction() {
        MainActivity main = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_cart_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.cartFragment.getView().findViewById(R.id.btn_intro_icon).performClick();
        // startedOf checks that the next started screen is the introduction; nothing else is
        // asserted.
        Screens.startedOf(BangMaiIntroductionActivity.class);
    }

    @Test
    public void recycleEntryValuesThisModelAndItsIntroductionOpens() {
        // Brand and model are set before the main screen starts, since the entry values the device
        // from them.
        ShadowBuild.setBrand("HUAWEI");
        ShadowBuild.setModel("Mate 40");
        MainActivity main = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.help_ll).performClick();
        BangMaiAndRecycleEnterActivity entry = BangMai.follow(BangMaiAndRecycleEnterActivity.class);
        idleUntil(() -> "华为 Mate 40".contentEquals(entry.productNameText.getText()));
        // 160000 is the valuation the server holds for this model, formatted the way the screen
        // formats it.
        assertEquals(PriceCountUtils.getPrice(160000), entry.priceText.getText().toString());
        assertFalse(entry.emptyLayout.isShown());

        entry.findViewById(R.id.layout_bangmai_introduction).performClick();
        BangMaiIntroductionActivity intro = BangMai.follow(BangMaiIntroductionActivity.class);
        RecyclerView questions = intro.findViewById(R.id.question_rv);
        idleUntil(() -> questions.findViewHolderForAdapterPosition(0) != null);
        // The introduction shows one row per entry of the question-title string array.
        assertEquals(getStringArray(R.array.bangmai_question_titles).length, questions.getAdapter().getItemCount());
    }

    @Test
    public void recycleEntryOfAModelWithoutAValuationShowsTheEmptyCard() {
        ShadowBuild.setBrand("Nokia");
        ShadowBuild.setModel("3310");
        MainActivity main = startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.help_ll).performClick();
        BangMaiAndRecycleEnterActivity entry = BangMai.follow(BangMaiAndRecycleEnterActivity.class);
        // With no valuation for the model, the empty card shows and the product card stays hidden.
        idleUntil(() -> entry.emptyLayout.isShown());
        assertFalse(entry.productLayout.isShown());
    }

    @Test
    public void helpGoodLinkOpensTheListWithItsBannerAndJoinButton() {
        // The link's page parameter routes the main screen on to the help-sell list.
        startMain(new Intent(Intent.ACTION_VIEW, Uri.parse("xiaodangyanxuan://open?page=helpGood")).setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        BangMaiListActivity list = BangMai.follow(BangMaiListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for at least three rows before checking the banner and the join button.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);
        assertTrue(list.bannerView != null);
        Screens.tap(list.getWindow().getDecorView(), "我要帮卖");
        Screens.startedOf(BangMaiIntroductionActivity.class);
    }

    @Test
    public void helpGoodListKeepsItsAscendingPriceOrderWhenARangeIsChosen() {
        startMain(new Intent(Intent.ACTION_VIEW, Uri.parse("xiaodangyanxuan://open?page=helpGood")).setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        BangMaiListActivity list = BangMai.follow(BangMaiListActivity.class);
        // Throttle is off so the quick successive taps all register.
        list.throttleClicks = false;
        idleUntil(() -> list.items.size() == 3);
        list.priceSortLayout.performClick(); // price, high to low
        // With 901 first and 902 last, high to low puts the three seed items in this order.
        idleUntil(() -> ids(list).equals(List.of(901L, 903L, 902L)));
        list.priceSortLayout.performClick(); // price, low to high
        idleUntil(() -> ids(list).equals(List.of(902L, 903L, 901L)));
        list.filterLayout.performClick();
        // Row 2 of the price ranges is tapped with the low-to-high order still chosen.
        Screens.row(list.priceRecycler, 2).performClick(); // 1500-1999
        // Refreshing stops once the filtered reply is shown, so the ids are read after it: 901 is
        // dropped and the ascending order is kept.
        idleUntil(() -> !list.refreshLayout.isRefreshing());
        assertEquals(List.of(902L, 903L), ids(list));
    }

    /**
     * Item ids in the order the screen's items list holds them.
     */
    private static List<Long> ids(BangMaiListActivity list) {
        List<Long> ids = new ArrayList<>();
        for (BangMaiListResponse.DataBean.ItemsBean item : list.items) ids.add(item.getId());
        return ids;
    }

    private static String[] getStringArray(int id) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
    }
}
