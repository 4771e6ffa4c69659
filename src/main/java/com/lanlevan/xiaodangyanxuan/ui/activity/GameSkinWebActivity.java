/*
 * Hosts an H5 page in a JS-bridge WebView and lets that page call native actions: token lookup,
 * sharing, navigation, login, payment and routing into other native screens. initData first builds
 * the final URL from the intent extras. It then sets up the WebView, loads the page, registers
 * named bridge handlers and adds a plain JavascriptInterface named "Android". Payment runs over
 * two paths: the "wxPay" handler stores the order id and the JS callback, and the PayEvent
 * subscription on RxBus later answers that stored callback and asks the presenter to report a
 * success. The presenter answers through the PayView methods, and onDestroy tears down both the
 * WebView and the bus subscriptions.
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
import android.view.ViewGroup;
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
import com.lanlevan.xiaodangyanxuan.bean.GameSkinBean;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.WebBean;
import com.lanlevan.xiaodangyanxuan.bean.WebJumpBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.contract.GameWebContract;
import com.lanlevan.xiaodangyanxuan.event.BackMainEvent;
import com.lanlevan.xiaodangyanxuan.event.PayEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.presenter.GameWebPresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.OneYuanPaiListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.BindNumberActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.seckill.SecKillActivity;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.Preferences;
import com.lanlevan.xiaodangyanxuan.util.ToolUtils;
import com.lanlevan.xiaodangyanxuan.util.WXPayUtils;
import com.lanlevan.xiaodangyanxuan.util.WXShareUtils;
import com.google.gson.Gson;
import com.gzsll.jsbridge.WVJBWebView;
import com.gzsll.jsbridge.WVJBWebViewClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class GameSkinWebActivity extends BaseActivity<GameWebPresenter> implements GameWebContract.PayView {
    private WVJBWebView webView;
    private String url;
    // The page being shown, for the JS interface, which runs off the UI thread.
    private volatile String pageUrl;
    private LinearLayout vBack;
    private TextView tvTitle;
    private String titleStr;
    private ProgressBar progressBar;
    private WebSettings webSettings;
    private String token;
    private RxBus rxBus;
    /**
     * Type of the last PayEvent received; the subscription treats 0 as success and passes any
     * other value back to the page unchanged.
     */
    private int payCode;
    private String deviceType = "";
    private String fromPage = "";
    /**
     * Callback kept from the most recent wxPay request and answered when a PayEvent arrives; it is
     * not cleared afterwards, so later PayEvents answer it again.
     */
    private WVJBWebView.WVJBResponseCallback wvjbResponseCallback;
    /**
     * Order id from the last wxPay request; 0 means no order, and the success report to the
     * presenter is then skipped.
     */
    private long payId = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_game_layout;
    }


    @Override
    protected GameWebPresenter loadPresenter() {
        return new GameWebPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        vBack = (LinearLayout) findViewById(R.id.v_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        webView = (WVJBWebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progress);
    }

    @Override
    protected void initListener() {
        vBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Reads the title, url, fromDevice and fromPage extras; goToGameSkin passes empty strings
        // for the last two.
        Bundle bundle = getIntent().getExtras();
        titleStr = bundle.getString("title");
        url = bundle.getString("url");
        deviceType = bundle.getString("fromDevice");
        fromPage = bundle.getString("fromPage");
        Log.d("webSettings", "deviceType:" + deviceType);
        Log.d("webSettings", "fromPage:" + fromPage);
        if (fromPage.equals("home")) {
            url = url + "&fromDevice=" + deviceType;
        } else {
            if (TextUtils.isEmpty(deviceType) && TextUtils.isEmpty(fromPage)) {
                url = url + "";
            } else {
                url = url + "?fromDevice=" + deviceType + "&fromPage=" + fromPage;
            }
        }
        Log.d("webSettings", "url:" + url);
        webSettings = webView.getSettings();


        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(true);//设置支持缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);// 开启DOM storage API 功能
        // Network images stay blocked until MyWebViewClient.onPageFinished turns the block off
        // again.
        webSettings.setBlockNetworkImage(true);// 页面加载完成前暂不加载网络图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webView.loadUrl(url);
        webView.setWebViewClient(new MyWebViewClient(webView));
        webView.setWebChromeClient(new WebChromeClient() {
            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // WebView reports 0 to 100; the bar itself is shown in onPageStarted and hidden in
                // onPageFinished.
                if (newProgress <= 100) {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        //5.0以上仅允许http和https混合页面中的图片等被动内容，不加载http脚本(5.0以下默认允许，5.0+默认禁止)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Exposes JSCommondMethod to page scripts as window.Android; its methods do not run on the
        // UI thread, so they cannot call webView.getUrl() and read pageUrl instead.
        webView.addJavascriptInterface(new JSCommondMethod(), "Android");
        webView.registerHandler("getToken", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // Answers with the saved token only when Preferences.isWebHostPage accepts the
                // current page URL, and with an empty string for any other page.
                jsCallback.callback(Preferences.isWebHostPage(webView.getUrl()) ? Preferences.getToken() : "");
            }
        });

        webView.registerHandler("shareFriend", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {
                Log.d("request", "shareFriend:" + WXShareUtils.isWeixinAvilible(getApplicationContext()));
                // Same link and texts as shareFriendCircle; the two handlers differ only in the
                // first argument, 0 here and 1 there.
                WXShareUtils.wechatShare(0, IBuildConfig.SHARE_DOUYIN_LINK, "FMVP全套皮肤1分拿", "系列全套皮肤，稀有道具水晶等你拿~");
            }
        });

        webView.registerHandler("shareFriendCircle", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {
                WXShareUtils.wechatShare(1, IBuildConfig.SHARE_DOUYIN_LINK, "FMVP全套皮肤1分拿", "系列全套皮肤，稀有道具水晶等你拿~");
            }
        });


        webView.registerHandler("goBack", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // Steps back through the WebView history first and closes the activity only when
                // no earlier page is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });


        webView.registerHandler("goHome", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // BackMainEvent goes out before MainActivity starts; NEW_TASK with CLEAR_TASK
                // clears the existing task, and finish() also ends this activity directly.
                RxBus.getIntanceBus().post(new BackMainEvent());
                Intent intent = new Intent(GameSkinWebActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });


        webView.registerHandler("routeName", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // data is parsed as GameSkinBean JSON; only the three listed route names close
                // this page, and any other name is ignored.
                String res = new Gson().fromJson(String.valueOf(data), GameSkinBean.class).getRouteName();
                Log.d("request", "name:" + res);
                if (res.equals("HomePage") || res.equals("SearchPage") || res.equals("MemberPage")) {
                    finish();
                }
            }
        });


        webView.registerHandler("bindMobile", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {

                startActivity(new Intent(GameSkinWebActivity.this, BindNumberActivity.class));
            }
        });

        webView.registerHandler("wxPay", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                Gson gson = new Gson();
                // The order JSON becomes a DataBean that goes straight to WXPayUtils.sendPayReq;
                // the JS callback is not answered here but kept for the PayEvent subscription.
                OrderPayResponse.DataBean dataBean = gson.fromJson(String.valueOf(data), OrderPayResponse.DataBean.class);
                payId = dataBean.getId();
                Log.d("payCode", "wxPay" + payId);
                WXPayUtils.sendPayReq(getApplicationContext(), dataBean);
                // A second wxPay before any PayEvent replaces this callback, so only the latest
                // request hears the result.
                wvjbResponseCallback = jsCallback;
            }
        });

        /**
         *订阅支付回调
         * */
        rxBus = RxBus.getIntanceBus();
        // rxBus must already be assigned here, because registerRxBus subscribes through it.
        registerRxBus(PayEvent.class, new Consumer<PayEvent>() {
            @Override
            public void accept(PayEvent payEvent) throws Exception {
                payCode = payEvent.type;
                Log.d("payCode", "支付回调payCode" + payCode);
                // Pay events that arrive before any wxPay request has stored a callback are
                // dropped.
                if (wvjbResponseCallback == null) {
                    return;
                }
                // Example: type 0 with payId 42 asks the presenter to report order 42 and answers
                // "0000"; type -2 answers the integer -2.
                if (payCode == 0) {
                    if (payId != 0) {
                        mPresenter.reportPayResult(payId);
                    }
                    wvjbResponseCallback.callback("0000");
                } else {
                    wvjbResponseCallback.callback(payCode);
                }
            }
        });

        webView.registerHandler("reLogin", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // The res field carries a URL-encoded route; it is decoded and saved through
                // Preferences.saveH5Route before the login screen opens, and onResume later checks
                // it.
                String routeName = new Gson().fromJson(String.valueOf(data), WebBean.class).getRes();
                Log.d("routeName", "request:" + routeName);
                String backRoute = null;
                try {
                    // UTF-8 is a charset every Java platform must support, so the catch below only
                    // satisfies the checked exception.
                    backRoute = URLDecoder.decode(String.valueOf(routeName), "UTF-8");
                    Preferences.saveH5Route(backRoute);
                    Log.d("routeName", "前端回传routeName:" + backRoute);
                    Intent intent = new Intent(GameSkinWebActivity.this, PhoneLoginActivity.class);
                    startActivity(intent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });

        webView.registerHandler("getWxStatus", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // A toast warns when WX is unavailable, and the callback always gets the result as
                // the text "true" or "false".
                if (!WXShareUtils.isWeixinAvilible(getApplicationContext())) {
                    showToastRes(R.string.wx_is_unavlilabel);
                }
                jsCallback.callback(String.valueOf(WXShareUtils.isWeixinAvilible(getApplicationContext())));
            }
        });

        webView.registerHandler("getAndroidVersion", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                // Returns the app version code from ToolUtils rather than the OS version.
                jsCallback.callback(ToolUtils.getAppVersionCode(getApplicationContext()));
            }
        });

        webView.registerHandler("recommendToGo", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
                Log.d("jumpBean", "data" + data.toString());
                WebJumpBean jumpBean = new Gson().fromJson(String.valueOf(data), WebJumpBean.class);
                Log.d("jumpBean", "jumpBean" + jumpBean.getType());
                // Type 1 opens a category, 2 a product, 3 a link, 4 seckill, 5 the auction list, 7
                // invite and 8 coupons; type 6 and unknown types do nothing. For types 1 and 2 the
                // id string is parsed as Integer or Long, so a non-numeric id throws
                // NumberFormatException.
                switch (jumpBean.getType()) {
                    case 1:
                        Intent intent = new Intent(GameSkinWebActivity.this, HomeCategoryActivity.class);
                        intent.putExtra("title", jumpBean.getTitle());
                        intent.putExtra("firstCategory", Integer.valueOf(jumpBean.getId()));
                        startActivity(intent);
                        break;
                    case 2:
                        Intent productIntent = new Intent(GameSkinWebActivity.this, ProductDetailActivity.class);
                        productIntent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, Long.valueOf(jumpBean.getId()));
                        productIntent.putExtra("cart", "false");
                        startActivity(productIntent);
                        break;
                    case 3:
                        // Example: a link containing "activityH5" reopens in a new
                        // GameSkinWebActivity, one containing "liveWallpaper" goes to
                        // WallPaperWebActivity, and any other link goes to WebActivity with its
                        // title.
                        if (jumpBean.getLink().contains("skinCoupon") ||
                                jumpBean.getLink().contains("activityH5") ||
                                jumpBean.getLink().contains("rightRecharge")) {
                            goToGameSkin(jumpBean.getLink());
                        } else if (jumpBean.getLink().contains("liveWallpaper")) {
                            Intent wallpIntent = new Intent(GameSkinWebActivity.this, WallPaperWebActivity.class);
                            wallpIntent.putExtra("url",jumpBean.getLink());
                            startActivity(wallpIntent);
                        } else {
                            Intent webIntent = new Intent(GameSkinWebActivity.this, WebActivity.class);
                            webIntent.putExtra("url", jumpBean.getLink());
                            webIntent.putExtra("title", jumpBean.getTitle());
                            startActivity(webIntent);
                        }
                        break;
                    case 4:
                        startActivity(new Intent(GameSkinWebActivity.this, SecKillActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(GameSkinWebActivity.this, OneYuanPaiListActivity.class));
                        break;
                    case 6:
                        break;
                    case 7:
                        startActivity(new Intent(GameSkinWebActivity.this, InviteRewardActivity.class));
                        break;
                    case 8:
                        startActivity(new Intent(GameSkinWebActivity.this, CouponCenterActivity.class));
                        break;
                }

            }
        });
    }

    /**
     * Empty fromPage and fromDevice make initData keep the link unchanged; no title extra is set.
     */
    private void goToGameSkin(String link) {
        Intent intent = new Intent(getApplicationContext(), GameSkinWebActivity.class);
        intent.putExtra("url", link);
        intent.putExtra("fromPage", "");
        intent.putExtra("fromDevice", "");
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the token only after reLogin has saved an H5 route, such as after returning from
        // the login screen.
        if (!TextUtils.isEmpty(Preferences.getH5Route())) {
            token = Preferences.getToken();
        }

    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.v_back:
                break;
        }
    }

    /**
     * Each override calls super so that WVJBWebViewClient can keep handling the bridge messages
     * for the view passed to its constructor.
     */
    class MyWebViewClient extends WVJBWebViewClient {

        public MyWebViewClient(WVJBWebView view) {
            super(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //返回false，意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webView自己处理，这也是此方法的默认处理
            //返回true，说明你自己想根据url，做新的跳转
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            //hitTestResult为null时由本webView直接加载url
            if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                view.loadUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Records the page for JSCommondMethod.getToken, which checks the host against it.
            pageUrl = url;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // Lifts the network image block set in initData once the page has finished loading.
            webSettings.setBlockNetworkImage(false);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load on every certificate error, so a page with a bad
            // certificate never shows.
            if (handler != null) {
                handler.cancel();
            }
        }
    }

    class JSCommondMethod {
        @android.webkit.JavascriptInterface
        public String getToken() {
            Log.d("getToken", "getToken:");
            // Applies the same host check as the "getToken" bridge handler, but against the URL
            // recorded in onPageStarted.
            return Preferences.isWebHostPage(pageUrl) ? Preferences.getToken() : "";
        }

        @android.webkit.JavascriptInterface
        public void finish() {//关闭本页
            GameSkinWebActivity.this.finish();
        }

        @android.webkit.JavascriptInterface
        public void goLogin() {//调到登录页面
            Intent intent = new Intent(GameSkinWebActivity.this, PhoneLoginActivity.class);
            startActivity(intent);

        }

        @android.webkit.JavascriptInterface
        public String getWxStatus() {
            return String.valueOf(WXShareUtils.isWeixinAvilible(getApplicationContext()));
        }
    }


    /**
     * Nothing to do here, because the page was already answered with "0000" when the PayEvent
     * arrived.
     */
    @Override
    public void reportPayResultSuccess(OrderPayResponse orderPayResponse) {

    }

    @Override
    public void reportPayResultFail(OrderPayResponse errorResult) {
        // Shows the server's message from the failed report.
        showToast(errorResult.getMessage());
    }

    @Override
    public void illegalFail(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loads blank content and clears history before detaching and destroying the view; the
            // cast assumes the WebView still has a parent ViewGroup.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        // Disposes every subscription stored under this activity, so PayEvents stop reaching the
        // callback of a destroyed page.
        unregisterRxBus();
    }

    /**
     * 注销rxbus
     */
    private void unregisterRxBus() {
        if (rxBus != null) {
            rxBus.unSubscribe(this);
        }
    }

    /**
     * 注册rxbus
     */
    private <T> void registerRxBus(Class<T> eventType, Consumer<T> action) {
        // Stream errors are logged through L.e instead of being thrown, and the disposable is
        // stored under this activity so that unregisterRxBus can release it.
        Disposable disposable = rxBus.doSubscribe(eventType, action, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e("NewsMainPresenter", throwable.toString());
            }
        });
        rxBus.addSubscription(this, disposable);
    }
}
