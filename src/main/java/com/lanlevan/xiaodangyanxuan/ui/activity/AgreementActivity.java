/*
 * Shows a titled web page inside an embedded WebView and connects it to native code. initData
 * reads the title and URL from the launching Intent, configures the WebView, and installs three
 * hooks. AgreementWebViewClient tracks page loads in pageUrl, drives the progress bar and cancels
 * on SSL errors. A WebChromeClient updates the progress value and the title. The page can call
 * JsBridge and the "downloadPrivacy" handler, and JsBridge.getToken reads pageUrl from off the UI
 * thread. The back layout or a script call to finish closes the screen.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.WebPrivacyBean;
import com.lanlevan.xiaodangyanxuan.util.ToolUtils;
import com.lanlevan.xiaodangyanxuan.widget.LollipopFixedWebView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.lanlevan.xiaodangyanxuan.R;

import unnamed.BasePresenter;
import com.gzsll.jsbridge.WVJBWebViewClient;
import unnamed.FloatImageStore;

public class AgreementActivity extends BaseActivity {
    public LinearLayout imgBack;
    public TextView tvCenter;
    public LollipopFixedWebView mWebView;
    public WebSettings mWebSettings;
    public String url;
    public String title;

    public ProgressBar progressBar;//进度条

    /**
     * Holds the WebView's default user agent, read in initData before the "/shopapp" suffix is
     * added.
     */
    public String deviceType="";

    // The page being shown, for the JS interface, which runs off the UI thread.
    private volatile String pageUrl;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agrement;
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void initView2() {
        // Relies on imgBack already having been found in readIntentExtras; if it were still null,
        // this call would throw.
        imgBack.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        // Despite the method name, this binds the views and reads no extras; the extras are read
        // later in initData.
        imgBack = findViewById(R.id.back_layout);
        tvCenter = findViewById(R.id.tv_title);
        mWebView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progressbar);
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // The launching Intent must carry extras with "title" and "url"; with no extras at all,
        // getExtras returns null and this line throws.
        title=bundle.getString("title");
        url=bundle.getString("url");
        Log.e("url","getString"+url);
        tvCenter.setText(title);
        mWebSettings=mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存模式
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        deviceType = mWebSettings.getUserAgentString();
        Log.e("deviceType","deviceType"+deviceType);
        // A default agent "X" becomes "X/shopapp", so the page can tell it runs inside the app.
        mWebSettings.setUserAgentString(deviceType + "/" + "shopapp");
        // The URL goes to the analytics hook first and is then loaded for real on the next line.
        JSHookAop.loadUrl(mWebView,url);
        mWebView.loadUrl(url);
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Values reported by WebView stay within 0..100, so every update reaches the bar.
                if (newProgress <= 100) {
                    progressBar.setProgress(newProgress);
                }
            }


            @Override
            public void onReceivedTitle(WebView view, String address) {
                super.onReceivedTitle(view, address);
                Log.e("web","title="+address);
                // The page's own title replaces the one passed in the Intent once the page reports
                // it.
                tvCenter.setText(address);
            }
        };
        mWebView.setWebViewClient(new AgreementWebViewClient(mWebView));
        mWebView.setWebChromeClient(wvcc);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Page script can call the JsBridge methods as Android.finish() and Android.getToken();
        // they run on a WebView background thread, not the UI thread.
        mWebView.addJavascriptInterface(new JsBridge(), "Android");
        mWebView.registerHandler("downloadPrivacy", new LollipopFixedWebView.JsMessageHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsResponseCallback jsResponseCallback) {
                // Null or empty payloads are ignored, and jsResponseCallback is never answered in
                // either case.
                if (data != null && !TextUtils.isEmpty(data.toString())) {
                    Gson gson = new Gson();
                    WebPrivacyBean webPrivacyBean = gson.fromJson(String.valueOf(data), WebPrivacyBean.class);
                    // The payload must be JSON holding a url field, which is opened outside this
                    // screen with ACTION_VIEW.
                    Uri content_url = Uri.parse(webPrivacyBean.url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
                    startActivity(intent);
                }
            }
        });
    }

    public class AgreementWebViewClient extends WVJBWebViewClient {

        public AgreementWebViewClient(LollipopFixedWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Paired with onPageStarted, so the bar shows only while a load is in progress.
            progressBar.setVisibility(View.GONE);
            mWebSettings.setBlockNetworkImage(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Records each newly started page so getToken can compare it with the URL from the
            // Intent.
            pageUrl = url;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops any page whose certificate fails, rather than showing it.
            if (handler != null) {
                handler.cancel();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String ad) {
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            // With a non-empty URL and no hit-test result, the load is kept in this WebView and
            // reported as handled; every other case goes to the bridge client.
            if (!TextUtils.isEmpty(ad) && hitTestResult == null) {
                JSHookAop.loadUrl(view,ad);
                view.loadUrl(ad);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, ad);
        }

    }

    public class JsBridge {

        @JavascriptInterface
        public void finish() {
            // Called from a script thread; it finishes the enclosing activity, the same as the
            // back button.
            AgreementActivity.this.finish();
        }

        @JavascriptInterface
        public String getToken() {
            Log.e("getToken","getToken:");
            // Returns the stored token only when the Intent URL and the current page pass
            // ToolUtils.isSameHost, and an empty string otherwise.
            return ToolUtils.isSameHost(url, pageUrl) ? FloatImageStore.getToken() : "";
        }
    }

}
