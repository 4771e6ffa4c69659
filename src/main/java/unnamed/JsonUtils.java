/*
 * Small JSON helpers: Gson serialization, escaping a string as a JSON string literal that also
 * escapes single quotes, and a shallow key merge of two JSONObjects into a new object.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    public static String escapeJson(String json) {
        try {
            String out = JSONObject.quote(json);
            // quote wraps the text in double quotes and escapes it. The single quotes are then
            // escaped as well, so ab'c becomes "ab\'c" including the outer quotes.
            return out.replace("'", "\\'");
        } catch (Throwable e) {
            Log.e("mspl", "escapeJsonStringError", e);
            return "";
        }
    }

    /**
     * Copies the keys of merged and then of mergeIn into a fresh object, so mergeIn's value wins
     * on a shared key. Null inputs are skipped and neither input is changed. On a JSONException,
     * the keys copied so far are returned.
     */
    public static JSONObject mergeJson(JSONObject merged, JSONObject mergeIn) {
        JSONObject mergedJSON = new JSONObject();
        try {
            JSONObject[] objs = new JSONObject[]{merged, mergeIn};

            for (JSONObject obj : objs) {
                if (obj != null) {
                    Iterator<String> iterator = obj.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        mergedJSON.put(key, obj.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            Log.e("mspl", "mergeJson", e);
        }

        return mergedJSON;
    }
}
