/*
 * Shows one web page in a bridge-enabled WebView and lets that page call back into the app, mainly
 * to save images. initData reads the url extra, configures and loads the WebView, then wires two
 * channels: the "Android" object for direct JavaScript calls, and named bridge handlers (reLogin,
 * download, getToken, goBack). MyWebViewClient keeps pageUrl and the progress bar in step with
 * navigation, and both token paths compare the page against the starting url before handing out
 * the stored token. A download made without storage permission is parked in pendingDownloadUrl;
 * requestPermissions then asks, and on a grant sets can and runs the parked download.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanlevan.xiaodangyanxuan.bean.SaoFuUrl;
import com.lanlevan.xiaodangyanxuan.bean.WebBean;
import com.lanlevan.xiaodangyanxuan.event.BackMainEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.util.DonwloadSaveImg;
import com.lanlevan.xiaodangyanxuan.util.Preferences;
import com.lanlevan.xiaodangyanxuan.util.ToolUtils;
import com.google.gson.Gson;
import com.gzsll.jsbridge.WVJBWebView;
import com.gzsll.jsbridge.WVJBWebViewClient;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import me.drakeet.materialdialog.MaterialDialog;

public class WallPaperWebActivity extends BaseActivity {

    private LinearLayout vBack;
    private WebSettings webSettings;
    private ProgressBar progressBar;
    private WVJBWebView webView;
    private TextView tvTitle;
    private String titleStr;
    private String url;
    private String token;
    private String deviceType = "";
    private MaterialDialog permissionDialog;
    private RxPermissions rxPermission;
    /**
     * Storage permissions requested together before an image can be written; the grant callback
     * receives one combined result for both.
     */
    private final String[] BASIC_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wall_paper_web_layout;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        vBack = (LinearLayout) findViewById(R.id.v_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        webView = (WVJBWebView) findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
    }

    @Override
    protected void initListener() {
        vBack.setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected void initData() {

        // Requires the launching Intent to carry extras; getExtras returns null otherwise. The
        // toolbar title is later taken from the page itself in onReceivedTitle, not from the title
        // extra.
        Bundle bundle = getIntent().getExtras();
        titleStr = bundle.getString("title");
        url = bundle.getString("url");
        Log.d("url", "getString:" + url);

        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//设置webview推荐使用的窗口，使html界面自适应屏幕
        webSettings.setLoadWithOverviewMode(true);//设置webview加载的页面的模式
        webSettings.setSupportZoom(true);//设置内置的缩放控件,若为false，则该WebView不可缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//优先级

        //开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        // Network images stay blocked until onPageFinished clears this flag, so text and layout
        // render first.
        webSettings.setBlockNetworkImage(true);//把图片加载放在最后来加载渲染
        //设置webview加载会自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webView.loadUrl(url);
        webView.setWebViewClient(new MyWebViewClient(webView));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("web", "title=" + title);
                tvTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only values up to 100 are passed on, keeping the bar within its usual 0 to 100
                // range.
                if (newProgress <= 100) {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        // The mixed-content setting only exists from API 21; earlier WebViews allow mixed content
        // by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Exposes JSCommondMethod as window.Android; pages can only call its @JavascriptInterface
        // methods.
        webView.addJavascriptInterface(new JSCommondMethod(), "Android");
        // The page asks for a fresh login: the route it sends is saved so it can be restored after
        // login, then the phone login screen opens.
        webView.registerHandler("reLogin", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                Gson gson = new Gson();
                // The bridge payload is JSON text; its res field carries a URL-encoded route name.
                WebBean webBean = gson.fromJson(String.valueOf(data), WebBean.class);
                String routeName = webBean.getRes();
                Log.d("routeName", "request:" + routeName);
                String result;
                try {
                    // String.valueOf turns a missing res into the text "null", which is then saved
                    // as the route; UTF-8 is always supported, so the catch is not reached in
                    // practice.
                    result = URLDecoder.decode(String.valueOf(routeName), "UTF-8");
                    Preferences.saveH5Route(result);
                    Log.d("routeName", "前端回传routeName:" + result);
                    Intent intent = new Intent(WallPaperWebActivity.this, PhoneLoginActivity.class);
                    startActivity(intent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        // The page sends JSON whose routeName field holds the image address to save.
        webView.registerHandler("download", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                Gson gson = new Gson();
                SaoFuUrl saoFuUrl = gson.fromJson(String.valueOf(data), SaoFuUrl.class);
                String url = saoFuUrl.getRouteName();
                Log.d("request", "url:" + url);
                // An empty or missing address only shows an error toast and never triggers a
                // permission request.
                if (!TextUtils.isEmpty(url)) {
                    //下载图片
                    if (can) {
                        DonwloadSaveImg.donwloadImg(WallPaperWebActivity.this, url);
                    } else {
                        // Only one download can wait for permission; a second request before the
                        // answer replaces the first address.
                        pendingDownloadUrl = url;
                        requestPermissions();
                    }
                } else {
                    showToast("下载地址错误");
                }
            }
        });
        // Replies through the callback with the stored token only when ToolUtils.isSameHost
        // accepts the starting url and the current page URL; otherwise the page receives an empty
        // string.
        webView.registerHandler("getToken", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                callback.callback(ToolUtils.isSameHost(url, webView.getUrl()) ? Preferences.getToken() : "");
            }
        });
        // Walks back through the WebView history first and closes the screen only when no earlier
        // page is left.
        webView.registerHandler("goBack", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On returning, for example from the login screen, the token is re-read only while an H5
        // route is stored.
        if (!TextUtils.isEmpty(Preferences.getH5Route())) {
            token = Preferences.getToken();
        }
    }

    @Override
    protected void onDestroy() {
        // Blanks the page and clears history before detaching and destroying the view; setting the
        // field to null makes a second pass skip this block. The cast assumes the WebView still
        // has a parent.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Methods here run on the WebView's JavaScript thread, not the UI thread, so they read pageUrl
     * instead of calling webView.getUrl().
     */
    class JSCommondMethod {

        @JavascriptInterface
        public String getToken() {
            Log.d("getToken", "getToken:");
            // Same host check as the getToken bridge handler, but against the last URL recorded in
            // onPageStarted.
            return ToolUtils.isSameHost(url, pageUrl) ? Preferences.getToken() : "";
        }

        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        public void finish() {
            WallPaperWebActivity.this.finish();
        }

        /**
         * 去登录页面
         */
        @JavascriptInterface
        public void goLogin() {
            Intent intent = new Intent(WallPaperWebActivity.this, PhoneLoginActivity.class);
            startActivity(intent);
            Log.d("goLogin", "goLogin============================");
        }

        @JavascriptInterface
        public void gobackRoot() {
            RxBus.getIntanceBus().post(new BackMainEvent());
            Intent intent = new Intent(WallPaperWebActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // This unqualified call resolves to JSCommondMethod.finish(), which in turn closes the
            // activity.
            finish();
        }
    }

    /**
     * 前端js调用java方法
     */
    class MyWebViewClient extends WVJBWebViewClient {


        public MyWebViewClient(WVJBWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only when the WebView reports no hit-test result is the URL loaded here and
            // consumed; every other navigation is left to the WVJBWebViewClient base.
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            //加载的url是否是重定向的
            if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                view.loadUrl(url);
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded at the start of each page load so that later JavaScript token requests are
            // checked against the page now loading.
            pageUrl = url;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            //页面加载完成后再加载网络图片
            webSettings.setBlockNetworkImage(false);
        }

        /**
         * 证书错误时取消加载
         *
         * @param view
         * @param handler
         * @param error
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load on any certificate error; super is not called, so no other
            // handling takes place.
            if (handler != null) {
                handler.cancel();
            }
        }
    }

    /**
     * True only after this screen's permission request was granted; it starts false on every new
     * instance and is not persisted.
     */
    boolean can = false;
    private String pendingDownloadUrl;
    // The page being shown, for the JS interface, which runs off the UI thread.
    private volatile String pageUrl;

    private void requestPermissions() {
        // A new RxPermissions is built on each call; the subscription delivers a single combined
        // result for all requested permissions.
        rxPermission = new RxPermissions(this);
        rxPermission.request(BASIC_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // On a grant, the parked address is downloaded once and then cleared so it
                        // cannot run again; on denial it stays stored until a later download
                        // request replaces it.
                        if (aBoolean) {
                            can = aBoolean;
                            if (!TextUtils.isEmpty(pendingDownloadUrl)) {
                                DonwloadSaveImg.donwloadImg(WallPaperWebActivity.this, pendingDownloadUrl);
                                pendingDownloadUrl = null;
                            }
                            Log.d("rxPermission", "url" + url);
                            Log.d("rxPermission", "aBoolean" + aBoolean);
                        } else {
                            showToast(getResources().getString(R.string.permission_error));
                        }
                    }
                });
    }
}
