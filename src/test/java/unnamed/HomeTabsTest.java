/*
 * Opens MainActivity on a tab by clicking its tab view and checks that the home and category tabs
 * fill from SERVER's seed. This covers banners, the flash sale, the category tree, a model's
 * products, and the sorting and filtering of a home category tab. Counts come from the seed,
 * except where a test names product ids. open() grants notification permission, sets privacy
 * consent and turns off click throttling before the tab click. The After hook pauses, stops and
 * destroys the activity. count, ids and HomeJobsTest.firstId read what a list's adapter holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.bean.IntegrationProListResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.CategoryActivity;
import com.lanlevan.xiaodangyanxuan.widget.MyBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home and category tabs of MainActivity, filled from the stand-in's seed. */
@RunWith(AppTestRunner.class)
public class HomeTabsTest {

    /**
     * Kept for the After hook; it stays null if a test fails before open().
     */
    private ActivityController<MainActivity> main;

    // MainActivity subscribes to the static bus; destroying it unsubscribes.
    @After
    public void destroyMain() {
        // Pause, stop and destroy run in lifecycle order.
        if (main != null) main.pause().stop().destroy();
    }

    /** MainActivity, on the tab that tabId opens. */
    private MainActivity open(int tabId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FloatImageStore.setPrivacyAgreed(true);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Set before the tab click, so that click and the quick clicks after it are all handled.
        main.get().throttleClicks = false;
        main.get().findViewById(tabId).performClick();
        return main.get();
    }

    private static int count(RecyclerView list) {
        // Returns 0 while no adapter is set, so polls can call it before the list is filled.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsSeededBannersAndFlashSale() {
        View home = open(R.id.tab_home_ll).homeFragment.getView();
        MyBanner banner = home.findViewById(R.id.banner);
        RecyclerView flashSale = home.findViewById(R.id.second_list);
        // Only seed banners of type 0 are expected in the banner, so the count keeps just those.
        int seedBanners = 0;
        for (JsonElement b : TestYHApplication.SERVER.state().list("banners")) {
            if (b.getAsJsonObject().get("type").getAsInt() == 0) seedBanners++;
        }
        // Copied into an effectively final local so the lambda can read it.
        int want = seedBanners;
        // The banner's first child is its ViewPager. The poll waits for that pager's adapter to
        // hold every expected banner and for the flash sale to have rows.
        TestYHApplication.idleUntil(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null
                && ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == want && count(flashSale) > 0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        int items = TestYHApplication.SERVER.state().seed.getAsJsonObject("flashSale").getAsJsonArray("items").size();
        assertEquals(Math.min(items, 2), count(flashSale)); // the strip shows the first two
    }

    @Test
    public void categoryTabShowsSeedTreeAndItsProducts() {
        View category = open(R.id.tab_category_ll).categoryFragment.getView();
        RecyclerView firstLevel = category.findViewById(R.id.choose_category_rv);
        RecyclerView second = category.findViewById(R.id.sub_category_rv);
        // The first level must list every seed category, and the second level must have rows,
        // before the count is checked.
        int seed = TestYHApplication.SERVER.state().list("categories").size();
        TestYHApplication.idleUntil(() -> count(firstLevel) == seed && count(second) > 0);
        // For example, a first category with 3 childCategorys gives 4 rows.
        int children = TestYHApplication.SERVER.state().list("categories").get(0).getAsJsonObject().getAsJsonArray("childCategorys").size();
        // the header plus one row per second-level category of the first (preselected) category
        assertEquals(children + 1, count(second));
    }

    @Test
    public void aModelEntryOfTheCategoryTreeOpensThatModelsProducts() {
        View tab = open(R.id.tab_category_ll).categoryFragment.getView().findViewById(R.id.sub_category_rv);
        // Taps the row with that text. The next started activity must be CategoryActivity, which
        // is then built from that intent.
        Screens.tap(tab, "iPhone 13 全部");
        android.content.Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        CategoryActivity products = Robolectric.buildActivity(CategoryActivity.class, next).setup().get();
        RecyclerView rows = products.findViewById(R.id.recycler_view);
        TestYHApplication.idleUntil(() -> count(rows) > 0);
        List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // Only product 101 is expected under that model, so the list has exactly one row, with id
        // 101.
        assertEquals(1, shown.size());
        assertEquals(101L, HomeJobsTest.firstId(shown));
    }

    /** The product ids a home product tab shows, in order. */
    private static List<Long> ids(RecyclerView rows) {
        List<Long> out = new ArrayList<>();
        // Returns empty while no adapter is set; rows without a productDTO are skipped.
        if (rows.getAdapter() == null) return out;
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            IntegrationProListResponse.DataBean.PageResult.ItemsBean item = (IntegrationProListResponse.DataBean.PageResult.ItemsBean) row;
            // Cast to long so the list equals lists of Long literals such as 102L.
            if (item.getProductDTO() != null) out.add((long) item.getProductDTO().getId());
        }
        return out;
    }

    @Test
    public void aCategoryTabSortsAndFiltersItsProductsAndShowsTheirPrices() {
        MainActivity shell = open(R.id.tab_home_ll);
        com.google.android.material.tabs.TabLayout tabs = shell.findViewById(R.id.tab_layout);
        // Waits for all three tabs before selecting one, since they arrive with an answer.
        TestYHApplication.idleUntil(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).select(); // 手机, after 精选
        View tab = shell.homeFragment.fragments.get(1).getView();
        RecyclerView rows = tab.findViewById(R.id.rv_list);
        // Waits for both products and the filter bar's price tab, so the clicks below find their
        // views.
        TestYHApplication.idleUntil(() -> Screens.laidOut() && ids(rows).size() == 2 && tab.findViewById(R.id.mobile_filter_tab_price) != null);
        // the price a row shows is the product's price
        TestYHApplication.idleUntil(() -> Screens.laidOut() && Screens.withText(rows, "3999") != null);

        // The sort and filter options are tapped through the window's decor view, not the tab's
        // view, so text taps search the whole window.
        View bar = tab.findViewById(R.id.content_view);
        View decor = shell.getWindow().getDecorView();
        bar.findViewById(R.id.mobile_filter_tab_comprehensive).performClick();
        Screens.tap(decor, "价格最低");
        // After the 价格最低 option, 102 comes before 101; after the sale-count tab, 101 comes first.
        TestYHApplication.idleUntil(() -> ids(rows).equals(Arrays.asList(102L, 101L)));
        bar.findViewById(R.id.mobile_filter_tab_sale_count).performClick();
        TestYHApplication.idleUntil(() -> ids(rows).equals(Arrays.asList(101L, 102L)));

        // a model, then a price range too: both filters hold
        bar.findViewById(R.id.mobile_filter_tab_mobile).performClick();
        Screens.tap(decor, "华为");
        Screens.tap(decor, "Mate 40");
        // With 华为 and then Mate 40 chosen, only 102 is left.
        TestYHApplication.idleUntil(() -> ids(rows).equals(Collections.singletonList(102L)));
        bar.findViewById(R.id.mobile_filter_tab_price).performClick();
        ((android.widget.EditText) decor.findViewById(R.id.et_min_price)).setText("3500");
        ((android.widget.EditText) decor.findViewById(R.id.et_max_price)).setText("4500");
        decor.findViewById(R.id.tv_confirm).performClick();
        // With Mate 40 kept and the 3500 to 4500 range added, no row is left, so both filters
        // apply together.
        TestYHApplication.idleUntil(() -> ids(rows).isEmpty());
    }
}
