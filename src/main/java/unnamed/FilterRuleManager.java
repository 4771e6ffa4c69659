/*
 * Keeps a URL white list and a trace-id list, fetched from a server rule endpoint and cached in
 * the emas_network shared preferences under filter. Holder creates the single instance on the
 * first getInstance call, and its constructor parses the cached JSON so rules exist before any
 * fetch. fetchRules posts signed parameters and hands the reply to parseRules, which replaces a
 * list only when the reply holds it non-empty; the raw reply is saved only after a successful
 * parse.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterRuleManager {
    /**
     * Both lists stay null until a non-empty array is parsed; CopyOnWriteArrayList lets readers
     * iterate while a later parse refills them.
     */
    public List<String> whiteList;
    public List<String> traceIdList;
    public String scheme = "https://";
    public String host = "setting-emas.aliyuncs.com";

    public static class Holder {
        public static FilterRuleManager INSTANCE = new FilterRuleManager();

        public static FilterRuleManager getInstance() {
            return INSTANCE;
        }
    }

    public final String encode(String str) {
        return Base64Utils2.encode(str.getBytes());
    }

    /**
     * Result looks like appId=A&timestamp=T&sign=S, where S is computed over the text before
     * &sign= plus & and the encoded second argument; that argument is never sent itself.
     */
    public final String buildSignedParams(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append("appId=");
        sb.append(str);
        sb.append("&timestamp=");
        sb.append(System.currentTimeMillis());
        return sb.append("&sign=").append(Base64Utils2.sign((sb.toString() + "&" + encode(str2)).getBytes())).toString();
    }

    public void fetchRules(String str, String str2) {
        HttpURLConnection httpURLConnection = null;
        BufferedReader bufferedReader = null;
        DataOutputStream dataOutputStream = null;
        try {
            // The body is the string from buildSignedParams in UTF-8; connect and each read time
            // out after 20 seconds.
            httpURLConnection = (HttpURLConnection) new URL(scheme + host + "/api/v1/rule/urlfilter").openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setInstanceFollowRedirects(true);
            httpURLConnection.setConnectTimeout(20000);
            httpURLConnection.setReadTimeout(20000);
            httpURLConnection.connect();
            dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            dataOutputStream.write(buildSignedParams(str, str2).getBytes("UTF-8"));
            dataOutputStream.flush();
            bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "UTF-8"));
            StringBuilder sb2 = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb2.append(readLine);
            }
            String sb3 = sb2.toString();
            boolean parseRules = parseRules(sb3);
            StringBuilder sb4 = new StringBuilder();
            sb4.append("update filter ");
            sb4.append(parseRules ? "success" : "failed");
            LogUtils.log("FilterHandler", sb4.toString());
            // Only a successfully parsed reply overwrites the cache, so a bad reply keeps the last
            // good rules for the next start; apply writes asynchronously.
            if (parseRules) {
                SharedPreferences.Editor edit = ((NetworkMonitorManager) ContextHolder.getInstance()).getContext().getSharedPreferences("emas_network", 0).edit();
                edit.putString("filter", sb3);
                edit.apply();
            }
        } catch (Throwable th) {
            LogUtils.log("FilterHandler", th.getMessage());
        } finally {
            // Streams are closed and the connection dropped whatever happened; close errors are
            // ignored.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException unused) {
                }
            }
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException unused2) {
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    public final void setTraceIdList(List<String> list) {
        // A null or empty list leaves the current one untouched, so an empty array in a reply
        // cannot clear the rules; otherwise the same list object is cleared and refilled.
        if (list != null && !list.isEmpty()) {
            if (this.traceIdList == null) {
                this.traceIdList = new CopyOnWriteArrayList();
            } else {
                this.traceIdList.clear();
            }
            this.traceIdList.addAll(list);
        }
    }

    public final void setWhiteList(List<String> list) {
        // Same rules as setTraceIdList.
        if (list != null && !list.isEmpty()) {
            if (this.whiteList == null) {
                this.whiteList = new CopyOnWriteArrayList();
            } else {
                this.whiteList.clear();
            }
            this.whiteList.addAll(list);
        }
    }

    public final boolean parseRules(String str) throws JSONException {
        // Null or empty text returns false without throwing, which covers a missing cache.
        if (TextUtils.isEmpty(str)) {
            LogUtils.log("Filter", "empty filter rules");
            return false;
        }
        JSONObject jSONObject = new JSONObject(str);
        // getBoolean and getJSONObject throw JSONException when success or data is missing or of
        // the wrong type; malformed text throws from the constructor.
        if (jSONObject.getBoolean("success")) {
            JSONObject jSONObject2 = jSONObject.getJSONObject("data");
            List list = null;
            JSONArray optJSONArray = jSONObject2.optJSONArray("whiteList");
            List arrayList = null;
            // An absent array leaves its variable null, which the setter treats as keeping the
            // current rules.
            if (optJSONArray != null) {
                List arrayList2 = new ArrayList();
                for (int i = 0; i != optJSONArray.length(); i++) {
                    arrayList2.add(optJSONArray.getString(i));
                }
                arrayList = arrayList2;
            }
            JSONArray optJSONArray2 = jSONObject2.optJSONArray("traceIdList");
            if (optJSONArray2 != null) {
                List arrayList3 = new ArrayList();
                for (int i2 = 0; i2 != optJSONArray2.length(); i2++) {
                    arrayList3.add(optJSONArray2.getString(i2));
                }
                list = arrayList3;
            }
            setWhiteList(arrayList);
            setTraceIdList(list);
            return true;
        }
        // A reply with success false logs errorCode and errorMsg, empty strings when absent, and
        // changes nothing.
        LogUtils.log("Filter", "errorCode:" + jSONObject.optString("errorCode") + ", errorMsg:" + jSONObject.optString("errorMsg"));
        return false;
    }

    public FilterRuleManager() {
        new ArrayList<String>().add("adash-emas.cn-hangzhou.aliyuncs.com");
        String str = null;
        try {
            // If the context is unavailable, the error is ignored and str stays null, so
            // parseRules simply returns false.
            str = ((NetworkMonitorManager) ContextHolder.getInstance()).getContext().getSharedPreferences("emas_network", 0).getString("filter", "");
        } catch (Throwable unused) {
        }
        try {
            // Malformed cached JSON is ignored, leaving both lists null.
            parseRules(str);
        } catch (JSONException unused2) {
        }
    }

    public static FilterRuleManager getInstance() {
        return Holder.getInstance();
    }
}
