/*
 * Drives the search screen under Robolectric against the in-process test server and checks what it
 * shows. Each test builds a SearchActivity with an empty "word" extra, types a word, fires the
 * keyboard's search action and polls with idleUntil until the result list matches what the
 * server's seed data predicts. Filters are opened from tab views and filled in through views found
 * on the window's decor view, because their fields live outside the activity's content. The server
 * state is one shared object, so a test that changes it must restore it.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.util.SearchHistoryUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegrationProListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class SearchActivityTest {

    /**
     * Counts the adapter's items, not the laid-out child views, so rows that are off screen still
     * count; a list with no adapter yet counts as 0.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The names of the seed's products on sale that hold the word (as the stand-in matches them). */
    static List<String> seedNamesWith(String word) {
        List<String> names = new ArrayList<>();
        // Reads the server's live product list, so any test that adds products changes what later
        // calls expect.
        for (com.google.gson.JsonElement e : TestYHApplication.SERVER.state().list("products")) {
            com.google.gson.JsonObject p = e.getAsJsonObject();
            // Keeps only products with status 1 whose name contains the word, ignoring case on
            // both sides; names keep their seed order and spelling.
            if (p.get("status").getAsInt() == 1 && p.get("name").getAsString().toLowerCase().contains(word.toLowerCase())) names.add(p.get("name").getAsString());
        }
        return names;
    }

    @Test
    public void searchForAWordShowsMatchingProductsAndRemembersTheWord() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("word", "")).setup().get();
        EditText box = search.findViewById(R.id.search_et);
        box.setText("iPhone");
        // The search is started only by the IME search action; setting the text alone does not run
        // it here.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        // The expected count comes from the seed rather than a fixed number, and it must be above
        // zero, otherwise the wait below would pass at once against an empty list.
        int want = seedNamesWith("iPhone").size();
        assertTrue(want > 0);
        // Waits for at least the expected count and then asserts equality, so extra rows fail the
        // test instead of timing out.
        TestYHApplication.idleUntil(() -> count(results) >= want);
        assertEquals(want, count(results));
        assertEquals(View.VISIBLE, search.findViewById(R.id.list_layout).getVisibility());
        // The searched word becomes the first history entry.
        assertEquals("iPhone", SearchHistoryUtils.getHistory().get(0));
    }

    @Test
    public void historyKeepsNewestFirstWithoutRepeatsAndClears() {
        unnamed.FloatImageStore.setPrivacyAgreed(true);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("word", "")).setup().get();
        SearchHistoryUtils.saveHistory("小米");
        SearchHistoryUtils.saveHistory("华为");
        // Saving an existing word again moves it to the front without adding a copy, so three
        // saves leave two entries with the last word saved first.
        SearchHistoryUtils.saveHistory("小米");
        assertEquals(Arrays.asList("小米", "华为"), SearchHistoryUtils.getHistory());
        // This click clears the whole history, and the history section is then hidden (GONE, not
        // just emptied).
        search.findViewById(R.id.service_text).performClick();
        assertEquals(0, SearchHistoryUtils.getHistory().size());
        assertEquals(View.GONE, search.findViewById(R.id.history_layout).getVisibility());
    }

    /** The ids a result list shows, in order. */
    private static List<Long> ids(RecyclerView rows) {
        // An absent adapter gives an empty list, which callers read as "no results yet".
        List<Long> out = new ArrayList<>();
        if (rows.getAdapter() == null) return out;
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            if (row instanceof IntegrationProListResponse.DataBean.PageResult.ItemsBean) {
                // The product row's id is widened to long so both row kinds compare with the Long
                // values the tests expect.
                out.add((long) ((IntegrationProListResponse.DataBean.PageResult.ItemsBean) row).getProductDTO().getId());
            } else {
                // Any row that is not a product row is cast to a help-sell item; a third row type
                // would throw ClassCastException here.
                out.add(((BangMaiListResponse.DataBean.ItemsBean) row).getId());
            }
        }
        return out;
    }

    /**
     * Agrees to the privacy terms before the activity starts, then searches and waits until the
     * visible list has at least one id.
     */
    private static SearchActivity searchFor(String word) {
        unnamed.FloatImageStore.setPrivacyAgreed(true);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("word", "")).setup().get();
        EditText box = search.findViewById(R.id.search_et);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the search first asks whether the word jumps elsewhere; its answer reloads the list of the tab then shown
        TestYHApplication.idleUntil(() -> !ids(search.findViewById(R.id.recycler_view)).isEmpty());
        return search;
    }

    @Test
    public void resultsShowTheirPricesAndNarrowByPriceThenByModel() {
        SearchActivity search = searchFor("G");
        RecyclerView results = search.findViewById(R.id.recycler_view);
        View decor = search.getWindow().getDecorView();
        // Waits for layout, exactly three results for "G", the price tab being present and a row
        // showing 3999, so the prices have been rendered before any filter is applied.
        TestYHApplication.idleUntil(() -> Screens.laidOut() && ids(results).size() == 3
                && search.findViewById(R.id.mobile_filter_tab_price) != null && Screens.withText(results, "3999") != null);

        search.findViewById(R.id.mobile_filter_tab_price).performClick();
        ((EditText) decor.findViewById(R.id.et_min_price)).setText("3000");
        ((EditText) decor.findViewById(R.id.et_max_price)).setText("3500");
        decor.findViewById(R.id.tv_confirm).performClick();
        // With the range 3000 to 3500 only item 103 remains, and the list must equal exactly that
        // single id.
        TestYHApplication.idleUntil(() -> ids(results).equals(Collections.singletonList(103L)));

        // a model besides the price range: 华为 Mate 40 costs less, so nothing is left
        search.findViewById(R.id.mobile_filter_tab_mobile).performClick();
        // Taps a brand and then one of its models in the popup; the model filter is added to the
        // price range already set, and together they match nothing.
        Screens.tap(decor, "华为");
        Screens.tap(decor, "Mate 40");
        TestYHApplication.idleUntil(() -> ids(results).isEmpty());
    }

    @Test
    public void aPriceTooLongForTheAppLeavesTheResultsAsTheyWere() {
        SearchActivity search = searchFor("G");
        RecyclerView results = search.findViewById(R.id.recycler_view);
        View decor = search.getWindow().getDecorView();
        TestYHApplication.idleUntil(() -> Screens.laidOut() && ids(results).size() == 3
                && search.findViewById(R.id.mobile_filter_tab_price) != null);

        search.findViewById(R.id.mobile_filter_tab_price).performClick();
        ((EditText) decor.findViewById(R.id.et_min_price)).setText("3000");
        ((EditText) decor.findViewById(R.id.et_max_price)).setText("99999999999");
        // Confirms a maximum price of eleven digits.
        decor.findViewById(R.id.tv_confirm).performClick();
        TestYHApplication.idleUntil(Screens::laidOut);
        // After layout the list still holds its three unfiltered results, showing that this
        // confirm did not narrow them.
        assertEquals(3, ids(results).size());
    }

    @Test
    public void aModelCategoryWithoutBrandsOffersNoModels() {
        // Gets the server's brand categories and changes them in place for this test only.
        com.google.gson.JsonArray brands = TestYHApplication.SERVER.state().list("brands");
        com.google.gson.JsonObject empty = new com.google.gson.JsonObject();
        empty.addProperty("id", 9);
        empty.addProperty("title", "耳机");
        // A category with an empty brandList, to check that choosing it offers no models.
        empty.add("brandList", new com.google.gson.JsonArray());
        brands.add(empty);
        try {
            SearchActivity search = searchFor("G");
            View decor = search.getWindow().getDecorView();
            TestYHApplication.idleUntil(() -> Screens.laidOut() && search.findViewById(R.id.mobile_filter_tab_mobile) != null);
            search.findViewById(R.id.mobile_filter_tab_mobile).performClick();
            // Waits until the model list shows a model from the seed brands, so there is something
            // that should disappear afterwards.
            TestYHApplication.idleUntil(() -> Screens.laidOut() && decor.findViewById(R.id.activity_series_list) != null
                    && Screens.withText(decor.findViewById(R.id.activity_series_list), "iPhone 13") != null);
            // Taps the category row at index 2; the model list must then no longer show the
            // earlier model.
            Screens.row(decor.findViewById(R.id.activity_category_list), 2).performClick();
            TestYHApplication.idleUntil(Screens::laidOut);
            assertNull(Screens.withText(decor.findViewById(R.id.activity_series_list), "iPhone 13"));
        } finally {
            // Always removes the added category, even when an assertion fails, so other tests see
            // the seed brands unchanged.
            brands.remove(empty);
        }
    }

    @Test
    public void salesTabListsMatchingHelpSellItemsWithinThePriceRange() {
        SearchActivity search = searchFor("iPhone");
        search.findViewById(R.id.sales_tab).performClick();
        RecyclerView items = search.findViewById(R.id.yanji_recycler_view);
        List<Long> want = new ArrayList<>();
        // Builds the expected ids from the server's help-sell items that are on sale and whose
        // name contains the word (case-sensitive), keeping the server's order.
        for (com.google.gson.JsonElement e : TestYHApplication.SERVER.state().list("helpSell")) {
            com.google.gson.JsonObject item = e.getAsJsonObject();
            if (item.get("status").getAsInt() == standin.BangMaiHandlers.ON_SALE && item.get("name").getAsString().contains("iPhone")) want.add(item.get("id").getAsLong());
        }
        assertTrue(want.size() > 0);
        // Compares as ordered lists, so the tab must show exactly these items in seed order.
        TestYHApplication.idleUntil(() -> ids(items).equals(want));

        View decor = search.getWindow().getDecorView();
        // This tab has its own price control, but it fills the same min, max and confirm views
        // found on the decor view.
        search.findViewById(R.id.tv_price).performClick();
        ((EditText) decor.findViewById(R.id.et_min_price)).setText("9000");
        ((EditText) decor.findViewById(R.id.et_max_price)).setText("9999");
        decor.findViewById(R.id.tv_confirm).performClick();
        // The range 9000 to 9999 leaves no matching help-sell item, so the list empties.
        TestYHApplication.idleUntil(() -> ids(items).isEmpty());
    }
}
