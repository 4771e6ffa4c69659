/*
 * Checks the three ways the search screen gets a word besides typing and searching: tapping a hot
 * word, picking a suggestion while typing, and a search that matches nothing. A new SearchActivity
 * is built before each test after privacy agreement. The results helper waits until the result
 * section is visible and holds as many rows as the seed's matching products, reusing
 * SearchActivityTest's seed filter so both test classes agree on what a search should find.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import static com.lanlevan.xiaodangyanxuan.TestYHApplication.SERVER;
import static com.lanlevan.xiaodangyanxuan.TestYHApplication.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.Screens;
import com.lanlevan.xiaodangyanxuan.util.SearchHistoryUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import unnamed.FloatImageStore;

/** The search screen's words: hot words, suggestions while typing, and a word that finds nothing. */
@RunWith(AppTestRunner.class)
public class SearchWordsTest {

    /**
     * A fresh activity for each test, set by open().
     */
    private SearchActivity search;

    @Before
    public void open() {
        FloatImageStore.setPrivacyAgreed(true);
        search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("word", "")).setup().get();
    }

    /**
     * Returns the adapter's data rather than the child views; with no adapter yet it returns a new
     * empty list, so size checks simply wait.
     */
    private static List<?> data(RecyclerView list) {
        return list.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private RecyclerView results(String word) {
        RecyclerView results = search.findViewById(R.id.recycler_view);
        int want = SearchActivityTest.seedNamesWith(word).size();
        // Waits for the section to be visible and for the row count to equal the seed's count,
        // which may be zero for a word without matches.
        idleUntil(() -> search.findViewById(R.id.list_layout).getVisibility() == View.VISIBLE && data(results).size() == want);
        return results;
    }

    @Test
    public void hotWordsShowTheServersWordsAndATapSearchesIt() {
        ViewGroup hot = search.findViewById(R.id.hot_container);
        // The hot words come in asynchronously, so the test waits for the first child view.
        idleUntil(() -> hot.getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < hot.getChildCount(); i++) shown.add(((TextView) hot.getChildAt(i)).getText().toString());
        List<String> seed = new ArrayList<>();
        for (JsonElement w : SERVER.state().list("searchKeywords")) seed.add(w.getAsString());
        // The chips must show every server keyword in the server's order, and nothing more.
        assertEquals(seed, shown);

        hot.getChildAt(0).performClick();
        // Tapping the first chip runs a search for that word, which must find at least one product
        // and go first in the history.
        assertTrue(data(results(seed.get(0))).size() > 0);
        assertEquals(seed.get(0), SearchHistoryUtils.getHistory().get(0));
    }

    @Test
    public void typingSuggestsMatchingProductsAndAPickSearchesIt() {
        ((EditText) search.findViewById(R.id.search_et)).setText("mate");
        RecyclerView suggestions = search.findViewById(R.id.search_result_recycler_view);
        List<String> want = SearchActivityTest.seedNamesWith("mate");
        // Typing alone, with no search action, fills the suggestion list; its data are the
        // matching product names as strings.
        idleUntil(() -> data(suggestions).size() == want.size());
        assertEquals(want, data(suggestions));
        assertEquals(View.VISIBLE, suggestions.getVisibility());

        // Clicking needs laid-out child views, not just adapter data, so it waits for layout as
        // well.
        idleUntil(() -> Screens.laidOut() && suggestions.getChildCount() > 0);
        suggestions.getChildAt(0).performClick();
        results(want.get(0));
        assertEquals(want.get(0), SearchHistoryUtils.getHistory().get(0));
    }

    @Test
    public void aWordThatFindsNothingShowsTheEmptyView() {
        EditText box = search.findViewById(R.id.search_et);
        box.setText("无此商品");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        // An empty result shows up as exactly one empty view on the adapter, while its data stays
        // empty.
        idleUntil(() -> results.getAdapter() != null && ((BaseQuickAdapter<?, ?>) results.getAdapter()).getEmptyViewCount() == 1);
        assertEquals(0, data(results).size());
        idleUntil(() -> Screens.laidOut() && results.getChildCount() > 0);
        // The empty view is the only child; its text, as Screens.texts collects it, ends in a
        // newline.
        assertEquals("暂无数据\n", Screens.texts(results.getChildAt(0)));
    }
}
