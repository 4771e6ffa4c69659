// Stand-in for Qiyu's JSON helper (obfuscated com.qiyukf.nimlib.j.i in the Qiyu customer-service
// SDK, not served by any registry): parses a JSON object, null when the text is not one.
package com.qiyukf.nimlib.j;

import org.json.JSONException;
import org.json.JSONObject;

public class i {
    public static JSONObject a(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
