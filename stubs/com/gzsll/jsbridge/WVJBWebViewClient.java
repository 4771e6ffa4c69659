// Stand-in for com.gzsll.jsbridge.WVJBWebViewClient (not served): the WebViewClient of a
// WVJBWebView; on every loaded page it injects the bridge script (WebViewJavascriptBridge).
package com.gzsll.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WVJBWebViewClient extends WebViewClient {
    protected final WVJBWebView webView;

    public WVJBWebViewClient(WVJBWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
