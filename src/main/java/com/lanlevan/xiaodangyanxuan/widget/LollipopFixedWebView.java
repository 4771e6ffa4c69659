/*
 * Extends the jsbridge WVJBWebView. On API 21 to 22 it swaps the context before the WebView is
 * built. It also adds overloads that adapt the app's own handler and callback interfaces to the
 * library's WVJBHandler and WVJBResponseCallback. Each adapter is a lambda that forwards the data
 * plus a method reference to the library callback, so replies still travel through the library.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.gzsll.jsbridge.WVJBWebView;

/**
 * WebView with the page's JS bridge (WVJB), fixed for the Android 5.x WebView crash on
 * AppCompat contexts; handlers are registered and called under the app's own interface names.
 */
public class LollipopFixedWebView extends WVJBWebView {

    /**
     * JsCallback and JsResponseCallback have the same shape, and either can receive the bridge's
     * reply.
     */
    public interface JsCallback {
        void onCallBack(Object data);
    }

    public interface JsHandler {
        void handle(Object data, JsCallback callback);
    }

    public interface JsResponseCallback {
        void callback(Object data);
    }

    public interface JsMessageHandler {
        void handle(Object data, JsResponseCallback callback);
    }

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public void registerHandler(String name, JsHandler handler) {
        // The cast picks the library's overload. An uncast two-argument lambda would also fit both
        // overloads declared here.
        registerHandler(name, (WVJBWebView.WVJBHandler) (data, callback) -> handler.handle(data, callback::callback));
    }

    public void registerHandler(String name, JsMessageHandler handler) {
        registerHandler(name, (WVJBWebView.WVJBHandler) (data, callback) -> handler.handle(data, callback::callback));
    }

    public void callHandler(String name, Object data, JsCallback callback) {
        // callback must not be null, because binding a method reference to a null receiver throws
        // NullPointerException at once.
        callHandler(name, data, (WVJBWebView.WVJBResponseCallback) callback::onCallBack);
    }

    private static Context getFixedContext(Context context) {
        // Only on API 21 and 22 is the context replaced, by one created with an empty
        // Configuration. Every other version gets the caller's context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
