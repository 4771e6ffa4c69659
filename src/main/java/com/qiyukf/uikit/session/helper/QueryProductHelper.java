/*
 * Parses a JSON extension string for page size, request URL, search-box visibility and query type,
 * then opens a product query dialog built from those values and the session id.
 */
package com.qiyukf.uikit.session.helper;

import android.content.Context;

import com.qiyukf.module.log.base.AbsUnicornLog;
import com.qiyukf.nimlib.j.i;
import com.qiyukf.unicorn.g.a.d.w;
import com.qiyukf.unicorn.ui.queryproduct.QueryProductDialog;

import org.json.JSONObject;

public class QueryProductHelper {

    private static final String KEY_QUERY_TYPE = "queryType";
    private static final String KEY_SEARCH_BOX_DISPLAY = "searchBoxDisplay";
    private static final String KEY_PAGE_SIZE = "pageSize";
    private static final String KEY_REQUEST_URL = "requestUrl";

    public static void showQueryProductDialog(Context context, String extended, long sessionId) {
        try {
            // These defaults all survive only when the parsed extension is null: page size 5, an
            // empty URL, no search box, query type 0.
            int pageSize = 5;
            String requestUrl = "";
            boolean searchBoxDisplay = false;
            int queryType = 0;
            JSONObject extension = i.a(extended);
            if (extension != null) {
                // Page size and request URL are required; a missing one makes getInt or getString
                // throw, so the catch logs it and no dialog appears.
                pageSize = extension.getInt(KEY_PAGE_SIZE);
                requestUrl = extension.getString(KEY_REQUEST_URL);
                if (extension.has(KEY_SEARCH_BOX_DISPLAY)) {
                    searchBoxDisplay = extension.getBoolean(KEY_SEARCH_BOX_DISPLAY);
                }
                if (extension.has(KEY_QUERY_TYPE)) {
                    queryType = extension.getInt(KEY_QUERY_TYPE);
                }
            }
            // The dialog is built only after every value is set on the request.
            w request = new w();
            request.a(sessionId);
            request.b(pageSize);
            request.a(requestUrl);
            request.a(searchBoxDisplay);
            request.c(queryType);
            new QueryProductDialog(context, request).show();
        } catch (Exception e) {
            AbsUnicornLog.e("QueryProductHelper", "showQueryProductDialog", e);
        }
    }
}
