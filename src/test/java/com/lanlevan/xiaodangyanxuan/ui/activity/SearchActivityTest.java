package com.lanlevan.xiaodangyanxuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.TestYHApplication;
import com.lanlevan.xiaodangyanxuan.util.SearchHistoryUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class SearchActivityTest {

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The products of the seed whose name holds the word (as the stand-in matches them). */
    private static int seedMatches(String word) {
        int n = 0;
        for (com.google.gson.JsonElement e : TestYHApplication.SERVER.state().list("products")) {
            com.google.gson.JsonObject p = e.getAsJsonObject();
            if (p.get("status").getAsInt() == 1 && p.get("name").getAsString().toLowerCase().contains(word.toLowerCase())) n++;
        }
        return n;
    }

    @Test
    public void searchForAWordShowsMatchingProductsAndRemembersTheWord() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("word", "")).setup().get();
        EditText box = search.findViewById(R.id.search_et);
        box.setText("iPhone");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        int want = seedMatches("iPhone");
        assertTrue(want > 0);
        TestYHApplication.idleUntil(() -> count(results) >= want);
        assertEquals(want, count(results));
        assertEquals(View.VISIBLE, search.findViewById(R.id.list_layout).getVisibility());
        assertEquals("iPhone", SearchHistoryUtils.getHistory().get(0));
    }

    @Test
    public void historyKeepsNewestFirstWithoutRepeatsAndClears() {
        unnamed.FloatImageStore.setPrivacyAgreed(true);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("word", "")).setup().get();
        SearchHistoryUtils.saveHistory("小米");
        SearchHistoryUtils.saveHistory("华为");
        SearchHistoryUtils.saveHistory("小米");
        assertEquals(Arrays.asList("小米", "华为"), SearchHistoryUtils.getHistory());
        search.findViewById(R.id.service_text).performClick();
        assertEquals(0, SearchHistoryUtils.getHistory().size());
        assertEquals(View.GONE, search.findViewById(R.id.history_layout).getVisibility());
    }
}
