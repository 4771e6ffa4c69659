// Stand-in for com.gzsll.jsbridge.WVJBWebView (not served): a WebView with a JS bridge. Pages call
// WebViewJavascriptBridge.callHandler(name, data, responseCallback) (script injected by
// WVJBWebViewClient); the Java handler registered under that name gets the data (org.json value)
// and answers through its response callback. The other way, callHandler calls a handler the page
// registered with WebViewJavascriptBridge.registerHandler (queued until the bridge is in the page).
package com.gzsll.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WVJBWebView extends WebView {
    static final String INTERFACE = "WVJBInterface";
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},hs={},seq=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){if(typeof data=='function'){cb=data;data=null;}"
            + "var id=cb?'cb_'+(++seq):null;if(id)cbs[id]=cb;"
            + INTERFACE + ".notice(JSON.stringify({handlerName:name,data:data,callbackId:id}));},"
            + "registerHandler:function(name,fn){hs[name]=fn;},"
            + "_handleMessageFromJava:function(m){var h=hs[m.handlerName];if(h)h(m.data,function(r){if(m.callbackId)"
            + INTERFACE + ".notice(JSON.stringify({responseId:m.callbackId,responseData:r}));});},"
            + "_handleResponse:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);}};"
            + "var q=window.WVJBCallbacks;delete window.WVJBCallbacks;if(q)for(var i=0;i<q.length;i++)q[i](WebViewJavascriptBridge);"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    private List<String> startupMessages = new ArrayList<>();
    private int callbackSeq;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, INTERFACE);
        setWebViewClient(new WVJBWebViewClient(this));
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback callback) {
        String callbackId = null;
        if (callback != null) {
            callbackId = "java_" + (++callbackSeq);
            responseCallbacks.put(callbackId, callback);
        }
        String message = "{\"handlerName\":" + JSONObject.quote(handlerName) + ",\"data\":" + toJs(data)
                + ",\"callbackId\":" + (callbackId == null ? "null" : JSONObject.quote(callbackId)) + "}";
        if (startupMessages != null) startupMessages.add(message); else sendToPage(message);
    }

    private void sendToPage(String message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromJava(" + message + ")", null);
    }

    /** Puts the bridge script into the loaded page, then sends the calls made before it was there. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        List<String> queued = startupMessages;
        startupMessages = null;
        if (queued != null) for (String message : queued) sendToPage(message);
    }

    /** Called by the page's bridge script with {handlerName, data, callbackId}. */
    @JavascriptInterface
    public void notice(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dispatch(message);
            }
        });
    }

    void dispatch(String message) {
        try {
            JSONObject json = new JSONObject(message);
            if (json.has("responseId")) {
                WVJBResponseCallback callback = responseCallbacks.remove(json.getString("responseId"));
                if (callback != null) callback.callback(json.isNull("responseData") ? null : json.get("responseData"));
                return;
            }
            WVJBHandler handler = handlers.get(json.optString("handlerName"));
            if (handler == null) return;
            Object data = json.isNull("data") ? null : json.get("data");
            final String callbackId = json.isNull("callbackId") ? null : json.getString("callbackId");
            handler.request(data, new WVJBResponseCallback() {
                @Override
                public void callback(Object result) {
                    if (callbackId == null) return;
                    final String js = "WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId) + "," + toJs(result) + ")";
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            evaluateJavascript(js, null);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad bridge message: " + message, e);
        }
    }

    private static String toJs(Object result) {
        if (result == null) return "null";
        if (result instanceof String) {
            try {
                Object value = new JSONTokener((String) result).nextValue();
                if (value instanceof JSONObject || value instanceof org.json.JSONArray) return (String) result;
            } catch (JSONException ignored) {
                // plain text, quoted below
            }
            return JSONObject.quote((String) result);
        }
        return result.toString();
    }
}
