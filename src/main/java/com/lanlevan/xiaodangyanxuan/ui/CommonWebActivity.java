/*
 * Hosts an H5 page in a bridge-enabled WebView and exposes native features to it. initData reads
 * the target URL from the intent extras, configures the view, loads the page and registers named
 * bridge handlers that open native screens, share, download images, start WeChat or Alipay
 * payments and close the screen. Payment results come back later, either through RxBus events
 * (PayEvent, LanleVanWxPayEvent) or through a Handler fed by a background Alipay task, and are
 * answered on response callbacks that the starting handler stored in fields. A second web view
 * inside a WebDialog serves the recycle price flow: getRecyclePrice stores a callback, showDialog
 * loads the dialog page, and the dialog's client pulls the price from a finished URL and answers
 * that callback. onDestroy tears down the main web view and drops the RxBus subscriptions
 * registered in initData.
 */
package com.lanlevan.xiaodangyanxuan.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.LanleVanAliPayBean;
import com.lanlevan.xiaodangyanxuan.bean.LanleVanWxPayBean;
import com.lanlevan.xiaodangyanxuan.bean.GameSkinBean;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.SaoFuUrl;
import com.lanlevan.xiaodangyanxuan.bean.WebBean;
import com.lanlevan.xiaodangyanxuan.bean.WebJumpBean;
import com.lanlevan.xiaodangyanxuan.bean.WebShareBean;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.contract.CommonWebContract;
import com.lanlevan.xiaodangyanxuan.dialog.WebDialog;
import com.lanlevan.xiaodangyanxuan.event.BackMainEvent;
import com.lanlevan.xiaodangyanxuan.event.LanleVanWxPayEvent;
import com.lanlevan.xiaodangyanxuan.event.PayEvent;
import com.lanlevan.xiaodangyanxuan.event.RefreshHomepageEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.presenter.CommonWebPresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.CustomActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.HomeCategoryActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.OneYuanPaiListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.AllCouponActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.BindNumberActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.seckill.SecKillActivity;
import com.lanlevan.xiaodangyanxuan.util.DonwloadSaveImg;
import com.lanlevan.xiaodangyanxuan.util.JShareUtils;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.Preferences;
import com.lanlevan.xiaodangyanxuan.util.ToolUtils;
import com.lanlevan.xiaodangyanxuan.util.WXPayUtils;
import com.lanlevan.xiaodangyanxuan.util.WXShareUtils;
import com.google.gson.Gson;
import com.gzsll.jsbridge.WVJBWebView;
import com.gzsll.jsbridge.WVJBWebViewClient;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Also implements the PayView callbacks through which CommonWebPresenter reports the outcome of
 * reportPayResult.
 */
public class CommonWebActivity extends BaseActivity<CommonWebPresenter> implements CommonWebContract.PayView {

    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there.
     * AliPayTask posts what == 1 with the Alipay result string, and it is handed to the page
     * through the callback that the latest lanlevanAlipay or lanlevanWeixinPay request stored.
     * Messages with other codes, or with a null obj, are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (msg.obj!=null){
                        lanlevanPayCallback.callback(msg.obj);
                    }

            }
        }
    };

    private WVJBWebView webView;
    private ProgressBar progressBar;
    private WebSettings webSettings;
    private String url;
    private TextView tvTitle;
    /**
     * Holds the WebView's default user agent, read just before it is replaced with the
     * app-prefixed one. Both showDialog and initData overwrite it with their own view's default.
     */
    private String deviceType = "";
    private LinearLayout vBack;
    private RelativeLayout titleLayout;
    private RelativeLayout notifyLayout;
    private TextView stautsLayout;
    private FrameLayout mLayout;
    /**
     * Non-null exactly while a full-screen view supplied by the page is attached to mLayout.
     * onShowCustomView and onHideCustomView use it to reject a second view and to undo the first.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;


    private WVJBWebView.WVJBResponseCallback tokenCallback;
    /**
     * Answer channel for the wxPay handler. The PayEvent listener replies on it and drops events
     * while it is still null.
     */
    private WVJBWebView.WVJBResponseCallback wvjbResponseCallback;
    /**
     * Shared by lanlevanWeixinPay and lanlevanAlipay, so the most recently started payment owns
     * it. Both the LanleVanWxPayEvent listener and mHandler reply on it.
     */
    private WVJBWebView.WVJBResponseCallback lanlevanPayCallback;
    private String token;
    //支付code
    private int payCode;
    private MaterialDialog permissionDialog;
    private RxBus rxBus;
    private RxPermissions rxPermission;
    /**
     * Turns true once the storage permissions are granted and stays true for the activity's life,
     * so later downloads skip the permission request.
     */
    private boolean can = false;
    /**
     * Download URL waiting for the permission result. requestPermissions downloads it and clears
     * it after a grant. It is left in place after a denial and replaced by the next download
     * request.
     */
    private String pendingDownloadUrl;
    // The page being shown, for the JS interface, which runs off the UI thread.
    private volatile String pageUrl;
    /**
     * Order id from the last wxPay request. 0 means none, and the PayEvent listener reports a
     * success to the presenter only when it is non-zero.
     */
    private long payId = 0;
    /**
     * Last URL that finished loading in the dialog's web view. It is only logged.
     */
    private String dialogLoadUrl="";
    private String sanTiPayResultUrl="";
    /**
     * fromPageStr and fromDeviceStr come from the intent extras, and initData appends them to the
     * URL for the home, member and search entry points.
     */
    private String fromPageStr;
    private String fromDeviceStr;
    /**
     * Set by getRecyclePrice and answered by DialogWebViewClient once a URL carrying "evaluation="
     * finishes loading.
     */
    private WVJBWebView.WVJBResponseCallback priceCallback;
    /**
     * Replaced by a new WebDialog on every showDialog call. JSCommondMethod.finish checks it to
     * decide whether to close the dialog or the activity.
     */
    private WebDialog dialog;
    private TextView dialogTitle;
    private WVJBWebView dialogWeb;
    private WebSettings dialogWebSettings;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    /**
     * Requested together. RxPermissions' request emits a single Boolean that is true only when
     * every permission in the list is granted.
     */
    private final String[] BASIC_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * rxBus is assigned only in initData, so the null check covers an activity destroyed before
     * initData ran.
     */
    private void unregisterRxBus() {
        if (rxBus != null) {
            rxBus.unSubscribe(this);
        }
    }

    /**
     * Subscriptions are stored under this activity as the key, so one unSubscribe(this) in
     * onDestroy releases every listener added here. Errors inside a listener are only logged.
     */
    private <T> void registerRxBus(Class<T> eventType, Consumer<T> action) {
        Disposable disposable = rxBus.doSubscribe(eventType, action, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                L.e("NewsMainPresenter", e.toString());
            }
        });

        rxBus.addSubscription(this, disposable);
    }

    /**
     * Creates and shows a new WebDialog, then sets up its web view the same way as the main one
     * and loads IBuildConfig.HOME_GET_MOBILE_DIALOG. The view needs the dialog's content, which is
     * why the lookups come after show(). The same "Android" JS object is attached, so the dialog
     * page can call Android.finish() to dismiss the dialog.
     */
    private void showDialog() {
        dialog=new WebDialog(CommonWebActivity.this);
        dialog.show();
        dialogWeb = dialog.findViewById(R.id.dialog_webview);
        dialogTitle=dialog.findViewById(R.id.dialog_title);
        // Tapping the dialog title asks the dialog page, not the main page, to run its own
        // monitorNavReturn() back handling.
        dialogTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("dialogLoadUrl","Click-----dialogLoadUrl===="+dialogLoadUrl);
                dialogWeb.loadUrl("javascript:monitorNavReturn()");
            }
        });
        dialogWebSettings = dialogWeb.getSettings();
        dialogWebSettings.setJavaScriptEnabled(true);
        dialogWebSettings.setUseWideViewPort(true);
        dialogWebSettings.setLoadWithOverviewMode(true);
        dialogWebSettings.setSupportZoom(true);
        dialogWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        dialogWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        dialogWebSettings.setDomStorageEnabled(true);//设置可以使用localStorage
        // Network images are blocked until onPageFinished turns them back on, so the page's text
        // and layout load first.
        dialogWebSettings.setBlockNetworkImage(true);
        dialogWebSettings.setLoadsImagesAutomatically(true);
        dialogWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        deviceType = dialogWebSettings.getUserAgentString();
        // The result reads like "xiaodangyanxuan/<default UA> model/<Build.MODEL>
        // brand/<Build.BRAND>", which lets the page recognise the app and the device.
        dialogWebSettings.setUserAgentString("xiaodangyanxuan/" + deviceType + " model/" + Build.MODEL + " brand/" + Build.BRAND);
        dialogWeb.loadUrl(IBuildConfig.HOME_GET_MOBILE_DIALOG);
        dialogWeb.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("web", "title=" + title);
                dialogTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

        });
        dialogWeb.setWebViewClient(new DialogWebViewClient(dialogWeb));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        dialogWeb.addJavascriptInterface(new JSCommondMethod(), "Android");
    }

    /**
     * Client for the dialog's web view. It records each finished URL and closes the dialog when
     * the page reports a recycle price in its URL.
     */
    class DialogWebViewClient extends WVJBWebViewClient {

        public DialogWebViewClient(WVJBWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A non-empty URL with a null hit test result is loaded in this same view and marked
            // as handled. Every other URL goes to the bridge client's own handling.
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
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dialogLoadUrl=url;
            Log.d("dialogLoadUrl","onPageFinished===="+dialogLoadUrl);
            dialogWebSettings.setBlockNetworkImage(false);
            // the recycle page reports its price as the "evaluation" query parameter
            if (url.contains("evaluation=")){
                // Example: for "...?a=1&evaluation=350&b=2", temp is "evaluation=350&b=2", the '&'
                // sits at index 14, result is "evaluation=350" and price is "350". Without a
                // following '&', the whole tail is kept.
                String temp=url.substring(url.indexOf("evaluation="));
                Log.d("onLoadResource","temp:"+temp);
                int end=temp.indexOf("&");
                String result=end >= 0 ? temp.substring(0,end) : temp;
                Log.d("onLoadResource","result:"+result);
                String price=result.replace("evaluation=", "");
                Log.d("onLoadResource","price:"+price);

                // The dialog is dismissed before the price goes back to the main page's
                // getRecyclePrice callback.
                dialog.dismiss();
                priceCallback.callback(price);
            }

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            if (handler != null) {
                handler.cancel();
            }
        }

    }

    @Override
    protected CommonWebPresenter loadPresenter() {
        return new CommonWebPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        vBack = findViewById(R.id.v_back);
        tvTitle = findViewById(R.id.tv_title);
        titleLayout = findViewById(R.id.title_layout);
        stautsLayout = findViewById(R.id.status_layout);
        notifyLayout = findViewById(R.id.notify);
        mLayout = findViewById(R.id.fl_video);

    }

    @Override
    protected void initListener() {
        vBack.setOnClickListener(this);
    }
    /**
     * Reads the platform's status_bar_height dimension in pixels and returns -1 when that resource
     * is not found.
     */
    private int getStatuBarHight() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        Log.d("CommonWeb", "CommonWeb:" + result);

        return result;

    }
    /**
     * Landscape switches the window to full screen and portrait forces it out of full screen. Each
     * branch clears the opposite flag first, because both flags left set would conflict. Other
     * orientation values leave the flags unchanged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation)
        {
            case Configuration.ORIENTATION_LANDSCAPE:
                this.getWindow().clearFlags( WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN );
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                this.getWindow().clearFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                break;
        }
    }
    @Override
    protected void initData() {
        // Expects an extras bundle with "url". fromPage and fromDevice are optional.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        fromPageStr = bundle.getString("fromPage");
        fromDeviceStr = bundle.getString("fromDevice");
        if (!TextUtils.isEmpty(fromPageStr)){
            if (fromPageStr.equals("home")){
                url = url+"?fromDevice="+fromDeviceStr+"&fromPage="+fromPageStr ;
            }else if (fromPageStr.equals("member")){
                url = url+"?fromDevice="+fromDeviceStr+"&fromPage="+fromPageStr;
            }else if (fromPageStr.equals("search")){
                url = url+"?fromDevice="+fromDeviceStr+"&fromPage="+fromPageStr;
            }
        }
        // Only weiFeng URLs, in test or release, hide the title bar and status strip. Every other
        // branch shows both and differs only in what it logs.
        if(url.contains(IBuildConfig.weiFengUrl_Test) || url.contains(IBuildConfig.weiFengUrl_Release)) {
            titleLayout.setVisibility(View.GONE);
            stautsLayout.setVisibility(View.GONE);
            Log.d("jumpBean", "CommonWebActivity===weiFengUrl" + url);

        } else if(url.contains(IBuildConfig.zhoumeiUrl_Test) || url.contains(IBuildConfig.zhoumeiUrl_Release)) {
            titleLayout.setVisibility(View.VISIBLE);
            stautsLayout.setVisibility(View.VISIBLE);
            Log.d("jumpBean", "CommonWebActivity===zhoumeiUrl" + url);
        } else if (url.contains(IBuildConfig.HeyTapWebUrl)) {
            titleLayout.setVisibility(View.VISIBLE);
            stautsLayout.setVisibility(View.VISIBLE);
            Log.d("jumpBean", "CommonWebActivity===url" + url);
        }
        else {
            titleLayout.setVisibility(View.VISIBLE);
            stautsLayout.setVisibility(View.VISIBLE);
        }

            // Same settings as the dialog's view, plus autoplay of media without a gesture, file
            // access and a narrow-column layout.
            webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setDomStorageEnabled(true);//设置可以使用localStorage
            webSettings.setBlockNetworkImage(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
            webSettings.setMediaPlaybackRequiresUserGesture(false); //播放音频，多媒体需要用户手动？设置为false为可自动播放
            webSettings.setAllowFileAccess(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //设置布局,
            deviceType = webSettings.getUserAgentString();
            webSettings.setUserAgentString("xiaodangyanxuan/" + deviceType + " model/" + Build.MODEL + " brand/" + Build.BRAND);
            // Loading starts before the clients and bridge handlers are attached on the following
            // lines.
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
                    // Progress above 100 is ignored, so the bar never goes past full.
                    if (newProgress <= 100) {
                        progressBar.setProgress(newProgress);
                    }
                }

                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {

                    // Only one custom view can be shown at a time. A second request is refused at
                    // once by telling its callback the view is hidden.
                    super.onShowCustomView(view, callback);
                    if (mCustomView != null) {
                        callback.onCustomViewHidden();
                        return;
                    }
                    mCustomView = view;
                    mCustomView.setVisibility(View.VISIBLE);
                    mCustomViewCallback = callback;
                    mLayout.addView(mCustomView);
                    mLayout.setVisibility(View.VISIBLE);
                    mLayout.bringToFront();
                }

                @Override
                public void onHideCustomView() {
                    // Undoes onShowCustomView: hides and detaches the view, hides the container
                    // and releases mCustomView, then tells the page the view is gone.
                    super.onHideCustomView();
                    if (mCustomView == null)
                    {
                        return;
                    }
                    mCustomView.setVisibility(View.GONE);
                    mLayout.removeView(mCustomView);
                    mCustomView = null;
                    mLayout.setVisibility(View.GONE);
                    // Any exception from the page's callback is swallowed, so the orientation
                    // reset below still runs.
                    try {
                        mCustomViewCallback.onCustomViewHidden();
                    } catch (Exception e) {

                    }
                    // Always returns to portrait after leaving full screen, whatever orientation
                    // was in use before.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.addJavascriptInterface(new JSCommondMethod(), "Android");

            webView.registerHandler("reLogin", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {
                    // Expects JSON with a "res" route. It URL-decodes the route with UTF-8, saves
                    // it through Preferences.saveH5Route and opens PhoneLoginActivity. If decoding
                    // fails, the error is only printed and no login screen opens.
                    Gson gson = new Gson();
                    WebBean response = gson.fromJson(String.valueOf(o), WebBean.class);
                    String routes = response.getRes();

                    //路由路径
                    try {
                        String route = URLDecoder.decode(String.valueOf(routes), "UTF-8");
                        Preferences.saveH5Route(route);
                        Log.d("routeName", "前端回传routeName:" + route);
                        Intent intent = new Intent(CommonWebActivity.this, PhoneLoginActivity.class);
                        startActivity(intent);

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();

                    }
                }
            });
            // Has an empty body. A second handler under the same name, registered further down,
            // replies with a value.
            webView.registerHandler("getStatusbarHeight", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {

                }
            });
            webView.registerHandler("getWxStatus", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {
                    // Shows a toast when WeChat is missing and then always replies, with "true" or
                    // "false" as a string.
                    if (!WXShareUtils.isWeixinAvilible()) {
                        showToastRes(R.string.wx_is_unavlilabel);
                    }
                    wvjbResponseCallback.callback(String.valueOf(WXShareUtils.isWeixinAvilible()));

                }
            });
            webView.registerHandler("getToken", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {
                    // The token is given only while the current page passes
                    // Preferences.isWebHostPage. Any other page gets an empty string.
                    tokenCallback = wvjbResponseCallback;
                    wvjbResponseCallback.callback(Preferences.isWebHostPage(webView.getUrl()) ? Preferences.getToken() : "");
                }
            });
            webView.registerHandler("goBack", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {
                    Log.d("goBack", "goBack");
                    // Goes back through the web view's history first and closes the activity only
                    // when there is nothing to go back to.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
            });
            webView.registerHandler("recommendToGo", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {
                    Log.d("jumpBean", "data" + o.toString());
                    Gson gson = new Gson();
                    WebJumpBean jumpBean = gson.fromJson(String.valueOf(o), WebJumpBean.class);
                    Log.d("jumpBean", "jumpBean" + jumpBean.getType());
                    // Type codes: 1 opens a category with title and id, 2 opens product detail
                    // with proId and cart "false", 3 opens a new CommonWebActivity for the link, 4
                    // opens flash sale, 5 opens the auction list, 7 opens invite rewards and 8
                    // opens coupons. Any other type does nothing.
                    switch (jumpBean.getType()) {
                        case 2:
                            Intent intent = new Intent(CommonWebActivity.this, ProductDetailActivity.class);
                            intent.putExtra("proId", Long.valueOf(jumpBean.getId()));
                            intent.putExtra("cart", "false");
                            startActivity(intent);
                            break;
                        case 4:
                            startActivity(new Intent(CommonWebActivity.this, SecKillActivity.class));
                            break;
                        case 5:
                            startActivity(new Intent(CommonWebActivity.this, OneYuanPaiListActivity.class));
                            break;
                        case 1:
                            Intent intent1=new Intent(CommonWebActivity.this, HomeCategoryActivity.class);
                            intent1.putExtra("title",jumpBean.getTitle());
                            intent1.putExtra("firstCategory",Integer.valueOf(jumpBean.getId()));
                            startActivity(intent1);
                            break;
                        case 3:
                            Intent intent2 = new Intent(CommonWebActivity.this, CommonWebActivity.class);
                            intent2.putExtra("url", jumpBean.getLink());
                            Log.d("jumpBean", "CommonWebActivity===jump" + jumpBean.getLink());
                            startActivity(intent2);
                            break;
                        case 7:
                            startActivity(new Intent(CommonWebActivity.this, InviteRewardActivity.class));
                            break;
                        case 8:
                            startActivity(new Intent(CommonWebActivity.this, AllCouponActivity.class));
                            break;
                        default:
                            break;


                    }

                }
            });
            webView.registerHandler("download", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {

                    Gson gson = new Gson();
                    // The image URL comes from the routeName field of the JSON. The image is saved
                    // right away once permission is held. Otherwise it waits in pendingDownloadUrl
                    // until requestPermissions gets a grant.
                    SaoFuUrl saoFuUrl = gson.fromJson(String.valueOf(o), SaoFuUrl.class);
                    String url = saoFuUrl.getRouteName();
                    Log.d("request", "url:" + url);
                    if (!TextUtils.isEmpty(url)) {
                        if (can) {
                            DonwloadSaveImg.donwloadImg(CommonWebActivity.this, url);
                        } else {
                            pendingDownloadUrl = url;
                            requestPermissions();
                        }

                    } else {
                        showToast("下载地址错误");
                    }

                }
            });
            webView.registerHandler("shareFriend", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {
                    Log.d("request", "shareFriend:" + WXShareUtils.isWeixinAvilible());

                    // Shares a fixed link, title and description and ignores the request data. The
                    // handler below differs only in the first argument, 1 instead of 0.
                    WXShareUtils.wechatShare(0, IBuildConfig.SHARE_DOUYIN_LINK, "FMVP全套皮肤1分拿", "系列全套皮肤，稀有道具水晶等你拿~");

                }
            });
            webView.registerHandler("shareFriendCircle", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {

                    WXShareUtils.wechatShare(1, IBuildConfig.SHARE_DOUYIN_LINK, "FMVP全套皮肤1分拿", "系列全套皮肤，稀有道具水晶等你拿~");

                }
            });
            webView.registerHandler("goHome", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {
                    // Posts BackMainEvent before starting MainActivity. This activity is not
                    // finished here.
                    RxBus.getIntanceBus().post(new BackMainEvent());
                    Intent intent = new Intent(CommonWebActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            });
            webView.registerHandler("routeName", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {

                    Gson gson = new Gson();
                    GameSkinBean skinBean = gson.fromJson(String.valueOf(o), GameSkinBean.class);
                    String name = skinBean.getRouteName();
                    Log.d("request", "name:" + name);
                    // Closes this screen only for the route names HomePage, SearchPage and
                    // MemberPage. Other names are just logged.
                    if (name.equals("HomePage") || name.equals("SearchPage") || name.equals("MemberPage")) {
                        finish();
                    }
                }
            });
            //bindMobile
            webView.registerHandler("bindMobile", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {
                    startActivity(new Intent(CommonWebActivity.this, BindNumberActivity.class));
                }
            });
            webView.registerHandler("getAndroidVersion", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object o, WVJBWebView.WVJBResponseCallback wvjbResponseCallback) {
                    // Replies with whatever ToolUtils.getAppVersionCode returns for the app.
                    wvjbResponseCallback.callback(ToolUtils.getAppVersionCode(getApplicationContext()));
                }
            });
            //wxpay
            webView.registerHandler("wxPay", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                    Gson gson = new Gson();
                    // Parses the order from the request JSON, keeps its id for reporting and sends
                    // the WeChat pay request. The callback is stored for the PayEvent listener,
                    // which answers "0000" on success or the raw code otherwise.
                    OrderPayResponse.DataBean dataBean = gson.fromJson(String.valueOf(data), OrderPayResponse.DataBean.class);
                    payId = dataBean.getId();
                    Log.d("payCode", "wxPay" + payId);

                    WXPayUtils.sendPayReq(getApplicationContext(), dataBean);
                    wvjbResponseCallback = callback;
                }
            });
            //newWxPay
            webView.registerHandler("lanlevanWeixinPay", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                    // Copies the prepay id, sign, package, timestamp, partner id and nonce into an
                    // OrderPayResponse.DataBean, so WXPayUtils can send it. payId is not set on
                    // this path, so no server report follows. The result reaches the page through
                    // the LanleVanWxPayEvent listener.
                    lanlevanPayCallback = callback;
                    Log.d("lanlevanPay", "lanlevanWeixinPay" + data.toString());

                    Gson gson = new Gson();
                    LanleVanWxPayBean wxPayBean = gson.fromJson(String.valueOf(data), LanleVanWxPayBean.class);
                    OrderPayResponse.DataBean dataBean = new OrderPayResponse.DataBean();
                    dataBean.setPrePayId(wxPayBean.getPrepayId());
                    dataBean.setPaySign(wxPayBean.getSign());
                    dataBean.setPk(wxPayBean.getPackageX());
                    dataBean.setTimeStamp(wxPayBean.getTimeStamp());
                    dataBean.setMchId(wxPayBean.getPartnerId());
                    dataBean.setNonceStr(wxPayBean.getNonceStr());
                    Log.d("lanlevanPay", "lanlevanPay" + dataBean.toString());

                    WXPayUtils.sendPayReq(getApplicationContext(), dataBean);

                }
            });
            //aliPay
            webView.registerHandler("lanlevanAlipay", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                    // Stores the callback before starting the Alipay task, so mHandler has
                    // somewhere to send the result.
                    lanlevanPayCallback = callback;
                    Log.d("lanlevanPay", "lanlevanAlipay" + data.toString());
                    Gson gson = new Gson();
                    LanleVanAliPayBean aliPayBean = gson.fromJson(String.valueOf(data), LanleVanAliPayBean.class);
                    aliPay(aliPayBean.getSignOrderInfo());

                }
            });
            //goKeFu
            webView.registerHandler("goKeFu", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                    startActivity(new Intent(CommonWebActivity.this, CustomActivity.class));
                }
            });
            //getStatusbarHeight
            webView.registerHandler("getStatusbarHeight", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                    // Replies with the fixed string "38" instead of measuring the status bar.
                    callback.callback("38");
                }
            });
            webView.registerHandler("getRecyclePrice", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                    // The callback is stored first, because the dialog's web view client answers
                    // it later with the price parsed from a URL.
                    priceCallback = callback;
                    showDialog();
                }
            });
            webView.registerHandler("shareFriend_free", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                    Gson gson = new Gson();
                    WebShareBean shareBean = gson.fromJson(String.valueOf(data), WebShareBean.class);

                    // Shares the link from the request JSON through JShareUtils. The circle
                    // variant below passes 1 instead of 0.
                    JShareUtils.JShareWeb(0,shareBean.getLink());

                }
            });
            webView.registerHandler("shareFriendCircle_free", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                    Gson gson = new Gson();
                    WebShareBean shareBean = gson.fromJson(String.valueOf(data), WebShareBean.class);
                    JShareUtils.JShareWeb(1,shareBean.getLink());
                }
            });
            webView.registerHandler("getNoticeStatus", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {

                    // Replies with a Boolean, while most other handlers reply with strings.
                    callback.callback(JPushInterface.isNotificationEnabled(getApplicationContext()));
                }
            });
            webView.registerHandler("showNoticeAlert", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                }
            });
            webView.registerHandler("closeWebview", new WVJBWebView.WVJBHandler() {
                @Override
                public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                   finish();
                }
            });



        rxBus = RxBus.getIntanceBus();
        // Any PayEvent updates payCode, even when no wxPay request is waiting. Only the reply
        // depends on wvjbResponseCallback.
        registerRxBus(PayEvent.class, new Consumer<PayEvent>() {
            @Override
            public void accept(PayEvent payEvent) throws Exception {
                payCode = payEvent.type;
                Log.d("payCode", "支付回调payCode" + payCode);
                if (wvjbResponseCallback == null) {
                    return;
                }

                //支付成功
                if (payCode == 0) {
                    // A success is reported to the server only for an order started by wxPay,
                    // whose id is non-zero. The page then gets "0000", while failures pass the raw
                    // code through.
                    if (payId != 0) {
                        mPresenter.reportPayResult(payId);
                    }

                    wvjbResponseCallback.callback("0000");
                } else {
                    wvjbResponseCallback.callback(payCode);
                }


            }
        });
        registerRxBus(RefreshHomepageEvent.class, new Consumer<RefreshHomepageEvent>() {
            @Override
            public void accept(RefreshHomepageEvent refreshHomepageEvent) throws Exception {

                Log.d("tokenCallback", "tokenCallback===token" + Preferences.getToken());
                // Reloads the current page so it picks up the token or state that changed
                // elsewhere. The token is only logged here.
                webView.reload();
            }
        });
        registerRxBus(LanleVanWxPayEvent.class, new Consumer<LanleVanWxPayEvent>() {
            @Override
            public void accept(LanleVanWxPayEvent lanleVanWxPayEvent) throws Exception {
                if (lanlevanPayCallback == null) {
                    return;
                }
                // Forwards the code from the WeChat payment started by lanlevanWeixinPay to the
                // page.
                lanlevanPayCallback.callback(lanleVanWxPayEvent.code);
            }
        });

    }
    /**
     * Exposed to page JavaScript as "Android" on both web views. Its methods run on the WebView's
     * JavaScript thread, not the UI thread.
     */
    class JSCommondMethod{
        @JavascriptInterface
        public String getToken(){
            Log.d("getToken", "getToken:");
            // Reads pageUrl instead of webView.getUrl(), which is meant for the UI thread. Token
            // rule as in the getToken bridge handler: empty unless the page passes isWebHostPage.
            return Preferences.isWebHostPage(pageUrl) ? Preferences.getToken() : "";
        }

        @JavascriptInterface
        public void finish(){

            // While the recycle dialog is open, Android.finish() closes only the dialog. Otherwise
            // it closes the whole activity.
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }else{
                CommonWebActivity.this.finish();
            }
        }

        @JavascriptInterface
        public void gobackRoot(){
            // Same as the goHome bridge handler: posts BackMainEvent, then starts MainActivity
            // without finishing this one.
            RxBus.getIntanceBus().post(new BackMainEvent());
            Intent intent = new Intent(CommonWebActivity.this, MainActivity.class);
            startActivity(intent);

        }

    }

    @Override
    protected void otherViewClick(View view) {
        int id = view.getId();
        if (id == R.id.v_back) {
            Log.d("url", "otherViewClick===url"+url);
            // Checks the URL passed in at start, with any added query, not the page now shown.
            // Matching URLs close the screen at once. Others let the page handle back through its
            // monitorNavReturn() function.
            if (url.contains("https://h5.")|| url.contains("yanxuan")||url.contains("santiyun")){
                finish();
            }else {
                webView.loadUrl("javascript:monitorNavReturn()");

            }

        }
    }

    private void aliPay(Object data) {
        // The order string is passed to the task as given. The actual payment runs off the main
        // thread.
        new AliPayTask().execute(String.valueOf(data));
    }

    class AliPayTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... strings) {
            PayTask task = new PayTask(CommonWebActivity.this);
            // PayTask.pay blocks until the Alipay flow ends, which is why it runs in
            // doInBackground. Its result goes through mHandler, so the page callback is called on
            // the main thread.
            String response = task.pay(strings[0], true);

            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            msg.obj = response;

            mHandler.sendMessage(msg);
            return null;
        }
    }

    /**
     * Client for the main web view. It tracks the current page for the JS interface, shows the
     * progress bar while loading and blocks certificate errors.
     */
    class MyWebViewClient extends WVJBWebViewClient {

        public MyWebViewClient(WVJBWebView webView) {
            super(webView);
        }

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
            // Recorded on start, so getToken checks the page now loading, not the one before it.
            pageUrl = url;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // Lets images load now that the page has finished, since initData blocked them.
            webSettings.setBlockNetworkImage(false);

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            if (handler != null) {
                handler.cancel();
            }
        }
    }


    @Override
    public void reportPayResultSuccess(OrderPayResponse orderStatusResponse) {
       // Called by the presenter after reportPayResult succeeds. The server's message is shown as
       // a toast.
       showToast(orderStatusResponse.getMessage());
    }

    @Override
    public void reportPayResultFail(OrderPayResponse orderStatusResponse) {

    }

    @Override
    public void illegalFail(String msg) {
      showToast(msg);
    }

    private void requestPermissions() {


        // Each call makes a new RxPermissions and a new request. A grant sets can, so later
        // downloads skip this, then flushes any pending download once and clears it. A denial
        // shows a toast.
        rxPermission = new RxPermissions(this);
        rxPermission.request(BASIC_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            can = granted;
                            Log.d("rxPermission", "url" + url);
                            if (!TextUtils.isEmpty(pendingDownloadUrl)) {
                                DonwloadSaveImg.donwloadImg(CommonWebActivity.this, pendingDownloadUrl);
                                pendingDownloadUrl = null;
                            }

                        } else {
                           showToast(getResources().getString(R.string.permission_error));
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loads blank content and clears history first, so the page stops before the view is
            // detached and destroyed. The view must be removed from its parent before destroy().
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // super.onDestroy runs before the RxBus listeners are removed, so they stay registered
        // until the very end of teardown.
        super.onDestroy();
        unregisterRxBus();
    }
}
