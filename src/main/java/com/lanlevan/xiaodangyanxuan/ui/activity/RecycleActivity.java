/*
 * Hosts a web page in a bridge-enabled WebView and links its scripts to the app. initView binds
 * the views; initData then configures the settings, loads the url extra, and registers both a
 * JavascriptInterface and WVJB bridge handlers. MyWebViewClient records each started page in
 * pageUrl and drives the progress bar. Both token paths give the stored token only when
 * ToolUtils.isSameHost accepts the starting url and the current page URL, and otherwise give an
 * empty string.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.bean.WebBean;
import com.lanlevan.xiaodangyanxuan.event.BackMainEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.util.Preferences;
import com.lanlevan.xiaodangyanxuan.util.ToolUtils;
import com.google.gson.Gson;
import com.gzsll.jsbridge.WVJBWebView;
import com.gzsll.jsbridge.WVJBWebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class RecycleActivity extends BaseActivity {

    private LinearLayout vBack;

    private TextView tvTitle;

    private ProgressBar progressBar;

    private WVJBWebView webView;

    private String titleStr;

    private String url;

    private WebSettings webSettings;

    /**
     * Holds the WebView's default user agent, read in initData before the app suffix is appended.
     */
    private String deviceType="";

    private int proId;

    // The page being shown, for the JS interface, which runs off the UI thread.
    private volatile String pageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_layout;
    }

    @Override
    protected void initData() {
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with title and url extras.
        Bundle bundle = getIntent().getExtras();
        titleStr = bundle.getString("title");
        url = bundle.getString("url");

        Log.d("proId", "bundle===============" + proId);
        Log.d("url", "url:" + url);
        // webView is bound in initView, so this step assumes initView has already run.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //其他细节操作
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        deviceType = webSettings.getUserAgentString();
        // Page scripts that read the user agent see the default string followed by
        // "/xiaodangyanxuan".
        webSettings.setUserAgentString( deviceType+ "/xiaodangyanxuan");

        webView.loadUrl(url);
        webView.setWebViewClient(new MyWebViewClient(webView));

        // The header shows the title the page reports, not the title extra; progress arrives from
        // 0 to 100, so the bar follows every update.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("web", "title=" + title);
                tvTitle.setText(title);
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress <= 100) {

                    progressBar.setProgress(newProgress);
                }
            }
        });
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//解决部分手机上H5图片加载不出来的问题
        }
        // Page scripts reach JSCommondMethod through the global object named Android.
        webView.addJavascriptInterface(new JSCommondMethod(), "Android");

        // The page sends JSON whose res field is a URL-encoded route, for example "%2Forder"
        // decoding to "/order"; the decoded route is saved before the phone login screen opens,
        // and a decoding failure skips both steps.
        webView.registerHandler("reLogin", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                Gson gson=new Gson();
                String s=String.valueOf(data);
                WebBean webBean=gson.fromJson(s,WebBean.class);
                String routeName = webBean.getRes();
                try {
                    String decodedRouteName=URLDecoder.decode(String.valueOf(routeName), "UTF-8");
                    Preferences.saveH5Route(decodedRouteName);
                    Log.d("routeName", "前端回传routeName:" + decodedRouteName);
                    Intent intent=new Intent(RecycleActivity.this,PhoneLoginActivity.class);
                    startActivity(intent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        webView.registerHandler("getToken", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // This handler checks the WebView's current URL at call time, unlike the JS
                // interface, which checks pageUrl.
                jsCallback.callback(ToolUtils.isSameHost(url, webView.getUrl()) ? Preferences.getToken() : "");
            }
        });
        webView.registerHandler("goBack", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // Steps back through the page history while any remains, and closes the screen at
                // the first page.
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    finish();
                }
            }
        });
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        vBack = findViewById(R.id.v_back);
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
    }

    @Override
    protected void initListener() {
        vBack.setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.v_back:
                Log.d("url", "url"+url);
                if(url.contains("https://h5.")){
                    this.finish();
                }else{
                    webView.loadUrl("javascript:monitorNavReturn()");
                }
                break;
            default:
                break;
        }
    }

    class MyWebViewClient extends WVJBWebViewClient {
        public MyWebViewClient(WVJBWebView webView) {
            super(webView);
        }

        /**
         * With no hit-test result, the navigation did not come from a touched element, so the URL
         * is loaded in this WebView and the default handling is skipped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                view.loadUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded at the start of each load, so a script on the new page already sees its own
            // URL when checking the host.
            pageUrl = url;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // Image loading from the network is left unblocked once a page finishes.
            webSettings.setBlockNetworkImage(false);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // On any certificate error the load is cancelled, so the page does not load.
            if (handler != null) {
                handler.cancel();
            }
        }
    }

    class JSCommondMethod {
        @JavascriptInterface
        public String getToken() {
            Log.d("getToken", "getToken:");
            // An empty string, not null, goes back when the host check fails.
            return ToolUtils.isSameHost(url, pageUrl) ? Preferences.getToken() : "";
        }

        @JavascriptInterface
        public void finish() {
            RecycleActivity.this.finish();
        }

        @JavascriptInterface
        public void gobackRoot(){
            // Posts BackMainEvent before restarting MainActivity in a cleared task, so any
            // subscribers see the event first.
            RxBus.getIntanceBus().post(new BackMainEvent());
            Intent intent = new Intent(RecycleActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Inside this inner class, finish() resolves to JSCommondMethod.finish(), which in
            // turn closes the activity.
            finish();
        }
    }
}
