/*
 * Keeps recent search words as one JSON string list under a single key. saveHistory reads the
 * whole list, moves the word to the front and writes it all back, so every save rewrites the full
 * list.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlevan.xiaodangyanxuan.YHCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent search words, newest first, kept in the preferences file "service_xdyx".
 */
public class SearchHistoryUtils {
    private static final String SP_NAME = "service_xdyx";
    private static final String KEY_HISTORY = "search_history";

    private static SharedPreferences getSharedPreferences(String spName) {
        return YHCache.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static List<String> getHistory() {
        // A missing key yields a new empty list, so callers never get null.
        String json = getSharedPreferences(SP_NAME).getString(KEY_HISTORY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // Gson rebuilds the list from the stored JSON as a mutable list, which saveHistory then
        // changes in place.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void saveHistory(String keyword) {
        List<String> history = getHistory();
        // Removing first means a repeated word moves to the front instead of appearing twice: [a,
        // b] saving b gives [b, a]. The list has no size cap.
        history.remove(keyword);
        history.add(0, keyword);
        // commit() writes to disk synchronously on the calling thread.
        getSharedPreferences(SP_NAME).edit().putString(KEY_HISTORY, new Gson().toJson(history)).commit();
    }

    /**
     * Clears every key in the named file, not just the history entry.
     */
    public static void ClearHistory(String spName) {
        getSharedPreferences(spName).edit().clear().commit();
    }
}
