/*
 * Hosts one web page in a WebView and lets that page call native features: login, WeChat and
 * Alipay payment, sharing, image download, customer service and screen navigation. initData
 * configures the WebView, loads the URL from the intent extras and registers named bridge
 * handlers. Each handler parses its JSON payload with Gson and either replies at once through its
 * JsCallback or stores the callback in a field, which RxBus events or the Alipay handler answer
 * later. A second WebView, inside a WebDialog opened by getRecyclePrice, returns a price read from
 * the URL it finishes on. When a download or share needs storage permission, the request waits in
 * a pending field until the permission is granted.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.widget.Toast;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AliPayResult;
import com.lanlevan.xiaodangyanxuan.bean.LanleVanAliPayBean;
import com.lanlevan.xiaodangyanxuan.bean.LanleVanWxPayBean;
import com.lanlevan.xiaodangyanxuan.bean.GameSkinBean;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecycleJumpUrlBean;
import com.lanlevan.xiaodangyanxuan.bean.SaoFuUrl;
import com.lanlevan.xiaodangyanxuan.bean.WebBean;
import com.lanlevan.xiaodangyanxuan.bean.WebJumpBean;
import com.lanlevan.xiaodangyanxuan.bean.WebPrivacyBean;
import com.lanlevan.xiaodangyanxuan.bean.WebShareBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.BindNumberActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.MineCouponListActivity;
import com.lanlevan.xiaodangyanxuan.widget.LollipopFixedWebView;
import com.google.gson.Gson;
import com.lanlevan.xiaodangyanxuan.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlipayHelper;
import unnamed.AppUtils;
import unnamed.ActivityJumpUtils;
import com.gzsll.jsbridge.WVJBWebViewClient;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.util.DonwloadSaveImg;
import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.FinishPageEvent;
import unnamed.FloatImageStore;
import unnamed.LoginSuccessEvent;
import com.lanlevan.xiaodangyanxuan.dialog.WebDialog;
import unnamed.PayPresenter;
import unnamed.PayResultEvent;
import unnamed.PayStatusEvent;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import unnamed.ShareUtil;
import unnamed.ThrowingConsumer;

/**
 * PayPresenter supplies notifyOrderPaid, which is called after a successful PayResultEvent for a
 * known order.
 */
public class CommonWebActivity extends BaseActivity<PayPresenter> {
    public LollipopFixedWebView webView;
    /**
     * Holds the WebView's stock user agent as read before the prefix is added; showPayDialog later
     * overwrites it with the dialog WebView's stock string.
     */
    public String userAgent = "";
    public ProgressBar progressBar;
    public WebSettings webSettings;
    /**
     * Taken from the "url" extra and possibly extended with fromDevice/fromPage; it is never
     * updated as the WebView navigates, so back-button decisions always use the first URL.
     */
    public String url;
    public LinearLayout backLayout;
    public TextView titleText;
    public RelativeLayout titleBar;
    public TextView rightText;
    public String fromPage;
    public String fromDevice;
    public RxBus eventBus;
    /**
     * Last code received in a PayResultEvent; it is stored even when no wxPay callback is waiting.
     */
    public int payCode;
    /**
     * 0 means no order; set by the wxPay handler, and notifyOrderPaid runs only when it is
     * non-zero.
     */
    public long orderId = 0L;
    /**
     * videoContainer, customView and customViewCallback hold the fullscreen video view supplied by
     * the chrome client; customView is null whenever no video is shown.
     */
    public FrameLayout videoContainer;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * These callbacks are stored by bridge handlers and answered later: loginCallback by
     * LoginSuccessEvent, wxPayCallback by PayResultEvent, payCallback by PayStatusEvent or the
     * Alipay result, and priceCallback by the dialog page's URL. A new call of the same handler
     * replaces the stored callback.
     */
    public LollipopFixedWebView.JsCallback loginCallback;
    public LollipopFixedWebView.JsCallback wxPayCallback;
    public LollipopFixedWebView.JsCallback payCallback;
    public LollipopFixedWebView.JsCallback priceCallback;

    /**
     * State of the price dialog; it is recreated on each showPayDialog call, and the fields point
     * at the latest dialog.
     */
    public LollipopFixedWebView dialogWebView;
    public WebDialog dialog;
    public WebSettings dialogWebSettings;
    public TextView dialogTitle;
    /**
     * Last URL the dialog WebView finished loading; it is only written to the log.
     */
    public String currentUrl = "";

    /**
     * Receives the raw Alipay result string that PayAsyncTask posts from its background thread.
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 支付宝支付结果
                case 1: {
                    if (msg.obj != null) {
                        // AliPayResult is built from the raw string; only resultStatus is sent to
                        // the page, and resultInfo is only logged.
                        AliPayResult payResult = new AliPayResult((String) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        Log.d("resultInfo", "mHandler --- resultInfo : " + resultInfo);
                        Log.d("resultInfo", "mHandler --- resultStatus : " + resultStatus);

                        // payCallback is the one stored by the most recent lanlevanAlipay or
                        // lanlevanWeixinPay call.
                        payCallback.onCallBack(resultStatus);
                    }
                }
                default:
                    break;
            }
        }
    };
    //是否已获得文件存储权限
    public boolean permissionGranted = false;
    /**
     * Holds a single download; a second download request made before the grant replaces the first.
     */
    private String pendingDownloadUrl;
    /**
     * Holds a single share action that reruns the share handler with its original data once
     * permission arrives; a newer request replaces it.
     */
    private Runnable pendingShare;
    // The host of the page being shown, for the JS interface, which runs off the UI thread.
    private volatile String pageHost;

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.v_back:
                Log.d("url", "otherViewClick===url" + url);
                if (url.contains(IBuildConfig.zhoumeiUrl_Release) || url.contains(IBuildConfig.zhoumeiUrl_Test) || url.contains(IBuildConfig.weiFengUrl_Release) || url.contains(IBuildConfig.weiFengUrl_Test) || url.contains(IBuildConfig.BangMaiWebUrl_Release) || url.contains(IBuildConfig.BangMaiWebUrl_Test)) {
                    webView.loadUrl("javascript:monitorNavReturn()");
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    public void initListener() {
        // The back layout is the only view wired to onViewClicked.
        backLayout.setOnClickListener(this);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        webView = (LollipopFixedWebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        backLayout = (LinearLayout) findViewById(R.id.v_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleBar = (RelativeLayout) findViewById(R.id.title_layout);
        rightText = (TextView) findViewById(R.id.status_layout);
        videoContainer = (FrameLayout) findViewById(R.id.fl_video);
    }

    @Override
    public void initData() {
        // The intent must carry extras with a non-null "url"; the contains calls below dereference
        // it.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        fromPage = bundle.getString("fromPage");
        fromDevice = bundle.getString("fromDevice");
        if (!TextUtils.isEmpty(fromPage) && (fromPage.equals("home") || fromPage.equals("member") || fromPage.equals("search"))) {
            url = url + "?fromDevice=" + fromDevice + "&fromPage=" + fromPage;
        }

        // Only weiFengUrl pages hide the title bar and right text; every other branch shows both
        // and differs only in what it logs.
        if (url.contains(IBuildConfig.weiFengUrl_Test) || url.contains(IBuildConfig.weiFengUrl_Release)) {
            titleBar.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);
            Log.d("jumpBean", "CommonWebActivity===weiFengUrl" + url);
        } else if (url.contains(IBuildConfig.zhoumeiUrl_Test) || url.contains(IBuildConfig.zhoumeiUrl_Release)) {
            titleBar.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.VISIBLE);
            Log.d("jumpBean", "CommonWebActivity===zhoumeiUrl" + url);
        } else if (url.contains(IBuildConfig.HeyTapWebUrl)) {
            titleBar.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.VISIBLE);
            Log.d("jumpBean", "CommonWebActivity===url" + url);
        } else if (url.contains(IBuildConfig.BangMaiWebUrl_Test) || url.contains(IBuildConfig.BangMaiWebUrl_Release)) {
            titleBar.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.VISIBLE);
        }

        //配置webview
        webSettings = webView.getSettings();
        // Without JavaScript neither the bridge handlers nor the JsBridge interface can be reached
        // from the page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // 适配为手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        //支持自动缩放
        webSettings.setSupportZoom(true);
        //添加缓存策略，默认是LOAD_DEFAULT
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //先阻止加载网络图片，页面加载完成后再放开
        webSettings.setBlockNetworkImage(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //允许网页不经用户操作自动播放媒体
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //设置排版方式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // The stock string is read before it is replaced, so the new agent is "shopmall/<stock
        // agent> model/<Build.MODEL> brand/<Build.BRAND>".
        userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString("shopmall/" + userAgent + " model/" + Build.MODEL + " brand/" + Build.BRAND);

        Log.d("url", "UserAgent" + webSettings.getUserAgentString());

        Log.d("CommonWebActivity", "load----------url:" + url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http sub-resources instead of
            // blocking all of them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The clients and handlers are attached right after loadUrl on the main thread. WebView
        // callbacks are delivered on that same thread, so they cannot run before initData returns.
        webView.loadUrl(url);
        webView.setWebViewClient(new ProgressWebViewClient(webView));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (customView == null)
                    return;
                customView.setVisibility(View.GONE);
                videoContainer.removeView(customView);
                customView = null;
                videoContainer.setVisibility(View.GONE);
                try {
                    // 隐藏选定视图之后，再调用 customViewCallback.onCustomViewHidden()
                    customViewCallback.onCustomViewHidden();
                } catch (Exception ignored) {
                }
                //恢复竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // WebView progress runs from 0 to 100, so every reported value reaches the bar.
                if (newProgress <= 100) {
                    //设置进度条值
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("web", "title=" + title);
                titleText.setText(title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customView.setVisibility(View.VISIBLE);
                customViewCallback = callback;
                videoContainer.addView(customView);
                videoContainer.setVisibility(View.VISIBLE);
                videoContainer.bringToFront();
            }
        });
        // JsBridge is exposed to page scripts as window.Android; its @JavascriptInterface methods
        // run on a WebView background thread, not the main thread.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        // The callback is stored before parsing so LoginSuccessEvent can answer it later. The
        // payload's res field is URL-decoded and saved via FloatImageStore.setRouteName before
        // PhoneLoginActivity opens. If decoding throws, the login screen is not opened, but the
        // callback stays stored.
        webView.registerHandler("reLogin", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                loginCallback = callback;
                WebBean dataBean = new Gson().fromJson(String.valueOf(data), WebBean.class);
                String routeName = dataBean.getRes();
                try {
                    String decodeUrl = URLDecoder.decode(String.valueOf(routeName), "UTF-8");
                    FloatImageStore.setRouteName(decodeUrl);
                    Log.d("routeName", "前端回传routeName:" + decodeUrl);
                    Intent intent = new Intent(CommonWebActivity.this, PhoneLoginActivity.class);
                    startActivity(intent);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }


            }


        });

        // Replies with "true" or "false" as a string; a toast is also shown when the result is
        // false.
        webView.registerHandler("getWxStatus", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                if (!ShareUtil.isWechatAvailable(getApplicationContext())) {
                    showToastRes(R.string.wx_is_unavlilabel);
                }
                callback.onCallBack(String.valueOf(ShareUtil.isWechatAvailable(getApplicationContext())));

            }
        });

        // Replies only when the current page's host exactly equals an entry in the host list;
        // otherwise the page gets no reply at all. Example: with list [h1] a page on host h1
        // receives the token, and a page on h2 receives nothing. The list is copied before the
        // loop, and a host listed twice triggers two replies.
        webView.registerHandler("getToken", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                if (FloatImageStore.getHostList() == null || FloatImageStore.getHostList().size() == 0) {

                } else {
                    List<String> hostList = new ArrayList<>();
                    hostList.addAll(FloatImageStore.getHostList());
                    Log.d("hostList", "hostList==" + hostList.toString());
                    for (int i = 0; i < hostList.size(); i++) {
                        if (hostList.get(i).equals(Uri.parse(webView.getUrl()).getHost())) {
                            Log.d("hostList", "contains==" + webView.getUrl());
                            callback.onCallBack(FloatImageStore.getToken());
                        }
                    }
                }


            }
        });
        // Steps back in the WebView history when possible, otherwise closes the activity; nothing
        // is sent back to the page.
        webView.registerHandler("goBack", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                Log.d("goBack", "goBack");
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {

                        finish();
                    }

                }

            }
        });

        // Converts the page's WebJumpBean into a JumpBean for ActivityJumpUtils; the same id fills
        // both the redirect target and the first category id.
        webView.registerHandler("recommendToGo", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                Log.d("jumpBean", "data" + data.toString());
                WebJumpBean jumpBean = new Gson().fromJson(String.valueOf(data), WebJumpBean.class);
                Log.d("jumpBean", "jumpBean" + jumpBean.getType());
                JumpBean bean = new JumpBean();
                bean.setRedirectTypeStr(jumpBean.getType());
                bean.setRedirectTargetStr(jumpBean.getId());
                bean.setFirstCategoryId(jumpBean.getId());
                bean.setFirstCategoryTitle(jumpBean.getTitle());
                bean.setUrl(jumpBean.getLink());
                bean.setLuckyActivityId(jumpBean.getLuckyActivityId());
                bean.setLuckyWorkId(jumpBean.getLuckyWorkId());
                ActivityJumpUtils.jumpByRedirectType(CommonWebActivity.this, bean);

            }
        });


        // The image address arrives in the payload's routeName field, and the local url hides the
        // activity's url field. With permission the image is downloaded at once; without it, the
        // address waits in pendingDownloadUrl while permission is requested. An empty address only
        // shows a toast.
        webView.registerHandler("download", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {

                SaoFuUrl dataBean = new Gson().fromJson(String.valueOf(data), SaoFuUrl.class);
                String url = dataBean.getRouteName();
                Log.d("request", "url:" + url);
                if (!TextUtils.isEmpty(url)) {
                    if (permissionGranted) {
                        DonwloadSaveImg.donwloadImg(CommonWebActivity.this, url);
                    } else {
                        pendingDownloadUrl = url;
                        requestStoragePermission();
                    }
                } else {
                    showToast("下载地址错误");

                }

            }
        });

        // The payload is ignored, and the title, text and SHARE_DOUYIN_LINK are fixed;
        // shareFriendCircle below differs only in the WechatMoments target. Neither replies to the
        // page.
        webView.registerHandler("shareFriend", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                ShareUtil.shareLink(getApplicationContext(), Wechat.Name, "FMVP全套皮肤1分拿", "系列全套皮肤，稀有道具水晶等你拿~", IBuildConfig.SHARE_DOUYIN_LINK);
            }
        });

        webView.registerHandler("shareFriendCircle", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                ShareUtil.shareLink(getApplicationContext(), WechatMoments.Name, "FMVP全套皮肤1分拿", "系列全套皮肤，稀有道具水晶等你拿~", IBuildConfig.SHARE_DOUYIN_LINK);
            }
        });

        // Posts FinishPageEvent before starting MainActivity; JsBridge.gobackRoot does the same
        // for window.Android callers.
        webView.registerHandler("goHome", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                RxBus.getIntanceBus().post(new FinishPageEvent());
                Intent intent = new Intent(CommonWebActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Closes this screen only when the page reports one of the three route names HomePage,
        // SearchPage or MemberPage; any other name is ignored.
        webView.registerHandler("routeName", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                GameSkinBean dataBean = new Gson().fromJson(String.valueOf(data), GameSkinBean.class);
                String routeName = dataBean.getRouteName();
                Log.d("request", "name:" + routeName);
                if (routeName.equals("HomePage") || routeName.equals("SearchPage") || routeName.equals("MemberPage")) {
                    finish();
                }
            }
        });

        webView.registerHandler("bindMobile", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                startActivity(new Intent(CommonWebActivity.this, BindNumberActivity.class));
            }
        });

        // Replies with the app's version name from AppUtils.
        webView.registerHandler("getAndroidVersion", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                callback.onCallBack(AppUtils.getVersionName(getApplicationContext()));
            }
        });

        //微信支付
        webView.registerHandler("wxPay", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                OrderPayResponse.DataBean bean = new Gson().fromJson(String.valueOf(data), OrderPayResponse.DataBean.class);
                orderId = bean.getId();
                Log.d("payCode", "wxPay" + orderId);
                AlipayHelper.pay(getApplicationContext(), bean);
                wxPayCallback = callback;
            }
        });

        //微信支付
        webView.registerHandler("lanlevanWeixinPay", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                if (!ShareUtil.isWechatAvailable(getApplicationContext())) {
                    showToastRes(R.string.wx_is_unavlilabel);
                    return;
                }
                payCallback = callback;
                Log.d("mallPay", "mallWeixinPay" + data.toString());
                LanleVanWxPayBean bean = new Gson().fromJson(String.valueOf(data), LanleVanWxPayBean.class);
                OrderPayResponse.DataBean dataBean = new OrderPayResponse.DataBean();
                dataBean.setPrePayId(bean.getPrepayId());
                dataBean.setPaySign(bean.getSign());
                dataBean.setPk(bean.getPackageX());
                dataBean.setTimeStamp(bean.getTimeStamp());
                dataBean.setMchId(bean.getPartnerId());
                dataBean.setNonceStr(bean.getNonceStr());
                Log.d("mallPay", "mallPay" + dataBean.toString());
                AlipayHelper.pay(getApplicationContext(), dataBean);
            }
        });

        //支付宝
        webView.registerHandler("lanlevanAlipay", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                payCallback = callback;
                Log.d("mallPay", "mallAlipay" + data.toString());
                LanleVanAliPayBean bean = new Gson().fromJson(String.valueOf(data), LanleVanAliPayBean.class);
                payWithAlipay(bean.getSignOrderInfo());

            }
        });

        // Opens customer-service chat with default CustomerServiceParams; the payload is ignored.
        webView.registerHandler("goKeFu", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                CustomerServiceParams params = new CustomerServiceParams();
                ActivityJumpUtils.jumpToSobotChat(CommonWebActivity.this, params);
            }
        });

        // Always replies with the fixed string "38", whatever the device.
        webView.registerHandler("getStatusbarHeight", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                callback.onCallBack("38");
            }
        });

        // The reply is sent when the dialog's page finishes on a URL carrying evaluation=; see
        // DialogWebViewClient.onPageFinished.
        webView.registerHandler("getRecyclePrice", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                priceCallback = callback;
                showPayDialog();
            }
        });
        // Without permission, a Runnable that calls this same handler with the same data and
        // callback is saved. After the grant permissionGranted is true, so the rerun shares. The
        // link comes from the payload, unlike shareFriend.
        webView.registerHandler("shareFriend_free", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                WebShareBean bean = new Gson().fromJson(String.valueOf(data), WebShareBean.class);
                if (permissionGranted) {
                    ShareUtil.shareLink(getApplicationContext(), Wechat.Name, "0元领iphone12", "我在好物商城0元领iphone12，全程不花钱，中奖后包邮到家，快来一起参与吧~", bean.getLink());
                } else {
                    pendingShare = () -> handle(data, callback);
                    requestStoragePermission();
                }
            }
        });

        webView.registerHandler("shareFriendCircle_free", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                WebShareBean bean = new Gson().fromJson(String.valueOf(data), WebShareBean.class);
                if (permissionGranted) {
                    ShareUtil.shareLink(getApplicationContext(), WechatMoments.Name, "0元领iphone12", "我在好物商城0元领iphone12，全程不花钱，中奖后包邮到家，快来一起参与吧~", bean.getLink());
                } else {
                    pendingShare = () -> handle(data, callback);
                    requestStoragePermission();
                }
            }
        });

        // Replies with a Boolean object, while getWxStatus replies with a string.
        webView.registerHandler("getNoticeStatus", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                callback.onCallBack(JPushInterface.isNotificationEnabled(getApplicationContext()));
            }
        });
        webView.registerHandler("showNoticeAlert", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
            }
        });
        // Closes the whole activity even if the price dialog is open, unlike JsBridge.finish.
        webView.registerHandler("closeWebview", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                finish();
            }
        });
        webView.registerHandler("goCouponDetail", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                CommonWebActivity.this.startActivity(new Intent(CommonWebActivity.this, MineCouponListActivity.class));

            }
        });
        // Opens another instance of this activity with only the "url" extra. With no fromPage, the
        // new instance loads that url unchanged.
        webView.registerHandler("recycleWebJump", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                Log.d("recycleWebJump", "recycleWebJump===data" + data);
                if (data != null) {
                    RecycleJumpUrlBean bean = new Gson().fromJson(String.valueOf(data), RecycleJumpUrlBean.class);
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        Intent intent = new Intent(CommonWebActivity.this, CommonWebActivity.class);
                        intent.putExtra("url", bean.getUrl());
                        startActivity(intent);
                    }
                }
            }
        });

        /**
         * -------------------------------------------安卓call JS--------------------------------------------------
         */
        webView.callHandler("testJavascriptHandler", "{\"foo\":\"before ready\" }", new LollipopFixedWebView.JsCallback() {
            @Override
            public void onCallBack(Object data) {
                Toast.makeText(CommonWebActivity.this, "Java call testJavascriptHandler got response! :" + data, Toast.LENGTH_LONG).show();
            }
        });

        // Replies with a query-style string without a leading "?". Example: user id 42 gives
        // "userId=42&activityInviteChannelId=<HEADER_CHANNEL_ID>&activityInviteType=4".
        webView.registerHandler("getActivityInviteParams", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                callback.onCallBack("userId=" + FloatImageStore.getUserId() + "&activityInviteChannelId=" + IBuildConfig.HEADER_CHANNEL_ID + "&activityInviteType=" + 4);
            }
        });

        // Opens the payload's url field in whatever app handles ACTION_VIEW for it; a null or
        // empty payload does nothing.
        webView.registerHandler("downloadPrivacy", new LollipopFixedWebView.JsHandler() {
            @Override
            public void handle(Object data, LollipopFixedWebView.JsCallback callback) {
                if (data != null) {
                    if (!TextUtils.isEmpty(data.toString())) {
                        WebPrivacyBean dataBean = new Gson().fromJson(String.valueOf(data), WebPrivacyBean.class);
                        Uri uriUrl = Uri.parse(dataBean.url);
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                    }
                }
            }
        });

        // Each subscription below is added under this activity as its key, so unregisterEventBus
        // removes all three together.
        eventBus = RxBus.getIntanceBus();

        // Ignored when no wxPay call has stored a callback. Code 0 first notifies the server for a
        // non-zero orderId and then replies "0000"; any other code is passed to the page
        // unchanged.
        subscribeBusEvent(PayResultEvent.class, new ThrowingConsumer<PayResultEvent>() {
            @Override
            public void accept(PayResultEvent event) throws Exception {
                payCode = event.code;
                Log.d("payCode", "支付回调payCode" + payCode);
                if (wxPayCallback == null) {
                    return;
                }
                if (payCode == 0) {
                    if (orderId != 0) {
                        presenter.notifyOrderPaid(orderId);
                    }
                    wxPayCallback.onCallBack("0000");
                } else {
                    wxPayCallback.onCallBack(payCode);
                }

            }
        });

        // Forwards the status code to whichever page callback the last lanlevanAlipay or
        // lanlevanWeixinPay call stored.
        subscribeBusEvent(PayStatusEvent.class, new ThrowingConsumer<PayStatusEvent>() {
            @Override
            public void accept(PayStatusEvent event) throws Exception {


                if (payCallback == null) {
                    return;
                }
                payCallback.onCallBack(event.code);

            }
        });


        // After login, the token goes to the page only if the host of the page shown at that
        // moment is in the host list. pageHost is read here, not the host from the time of the
        // reLogin call.
        subscribeBusEvent(LoginSuccessEvent.class, new ThrowingConsumer<LoginSuccessEvent>() {
            @Override
            public void accept(LoginSuccessEvent event) throws Exception {
                Log.d("payCode", "登录回调payCode" + payCode);
                if (FloatImageStore.getHostList() != null && FloatImageStore.getHostList().contains(pageHost)) {
                    loginCallback.onCallBack(FloatImageStore.getToken());
                }

            }
        });


    }

    /**
     * Errors from the stream are only logged; the disposable is stored under this activity's key
     * for later removal.
     */
    private <T> void subscribeBusEvent(Class<T> clazz, ThrowingConsumer<T> next) {
        Disposable disposable = eventBus.doSubscribe(clazz, next, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.d("NewsMainPresenter", throwable.toString());
            }
        });
        eventBus.addSubscription(this, disposable);
    }

    /**
     * The null check covers an activity destroyed before initData set eventBus.
     */
    public final void unregisterEventBus() {
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }

    /**
     * String.valueOf turns a null order string into "null"; the call itself runs on an AsyncTask.
     */
    public final void payWithAlipay(Object data) {
        PayAsyncTask task = new PayAsyncTask();
        task.execute(String.valueOf(data));
    }

    /**
     * PayTask.pay blocks until the payment flow ends, so it runs in doInBackground. The result
     * string goes to payHandler as message 1, and the returned null is not used.
     */
    public class PayAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        public String doInBackground(String... strings) {
            PayTask payTask = new PayTask(CommonWebActivity.this);
            // 调用支付接口，获取支付结果
            String result = payTask.pay(strings[0], true);
            Message msg = payHandler.obtainMessage();
            msg.what = 1;
            msg.obj = result;
            payHandler.sendMessage(msg);
            return null;
        }
    }

    /**
     * Each override calls super first, so the WVJBWebViewClient base keeps its own handling of
     * each event.
     */
    public class ProgressWebViewClient extends WVJBWebViewClient {

        public ProgressWebViewClient(LollipopFixedWebView webView) {
            super(webView);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageHost = Uri.parse(url).getHost();
            //显示进度条
            progressBar.setVisibility(View.VISIBLE);
            Log.d("progressBar", "progressBar--------------onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            webSettings.setBlockNetworkImage(false);
            Log.d("progressBar", "progressBar--------------onPageFinished");

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            Log.d("progressBar", "progressBar--------------onReceivedSslError");

            if (handler != null) {
                handler.cancel();  //证书校验失败时拒绝加载

            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlText) {
            Log.d("progressBar", "progressBar--------------shouldOverrideUrlLoading" + urlText);
            List<String> urlList = FloatImageStore.getJumpOutLinkList();
            if (urlList == null || urlList.size() == 0) {

            } else {
                for (int i = 0; i < urlList.size(); i++) {
                    if (urlList.get(i).equals(urlText)) {
                        Intent intentLive = new Intent();
                        intentLive.setAction(Intent.ACTION_VIEW);
                        intentLive.setData(Uri.parse(urlText));
                        if (intentLive.resolveActivity(getPackageManager()) != null) {
                            intentLive.setAction(Intent.ACTION_VIEW);
                            intentLive.setData(Uri.parse(urlText));
                            startActivity(intentLive);
                        }
                    }

                }
            }
            if (urlText.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(urlText));
                startActivity(intent);
                return true;
            }
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            if (!TextUtils.isEmpty(urlText) && null == hitTestResult) {
                view.loadUrl(urlText);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, urlText);
        }
    }

    public void onPayResponse(OrderPayResponse response) {

    }

    /**
     * Shows the response's message text as a toast.
     */
    public void showPayMessage(OrderPayResponse response) {
        showToast(response.getMessage());
    }

    /**
     * Serves the price dialog's WebView. Its job is to spot the evaluation parameter in a finished
     * URL and return it to the main page.
     */
    public class DialogWebViewClient extends WVJBWebViewClient {

        public DialogWebViewClient(LollipopFixedWebView webView) {
            super(webView);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            currentUrl = url;
            Log.d("dialogLoadUrl", "onPageFinished====" + currentUrl);
            dialogWebSettings.setBlockNetworkImage(false);
            if (url.contains("evaluation=")) {
                String temp = url.substring(url.indexOf("evaluation="));
                Log.d("onLoadResource", "temp:" + temp);
                int end = temp.indexOf("&");
                // evaluation 为最后一个参数时后面没有 "&"
                String evaluationParam = end >= 0 ? temp.substring(0, end) : temp;
                Log.d("onLoadResource", "result:" + evaluationParam);
                String result = evaluationParam.replace("evaluation=", "");
                Log.d("onLoadResource", "price:" + result);

                // The dialog closes before the page gets the value, so its callback may open new
                // UI over the main page.
                dialog.dismiss();
                priceCallback.onCallBack(result);
            }

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            if (handler != null) {
                handler.cancel();  //证书校验失败时拒绝加载

            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlText) {
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            if (!TextUtils.isEmpty(urlText) && null == hitTestResult) {
                view.loadUrl(urlText);
                Log.d("dialogLoadUrl", "shouldOverrideUrlLoading====" + currentUrl);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, urlText);
            }

        }
    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE through XXPermissions. If the user permanently denies it,
     * the system settings page for the denied permissions opens; any other denial shows a toast. A
     * partial grant shows a toast and leaves the pending download and share in place. A full grant
     * sets the flag, then runs and clears the pending download first and the pending share second.
     */
    public final void requestStoragePermission() {
        XXPermissions.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedList, boolean isPermanentlyDenied) {
                        if (isPermanentlyDenied) {
                            XXPermissions.startPermissionActivity(CommonWebActivity.this, deniedList);
                        } else {
                            CommonWebActivity.this.showToast("获取文件储存权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> grantedList, boolean isAllGranted) {
                        if (!isAllGranted) {
                            CommonWebActivity.this.showToast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        if (isAllGranted) {
                            CommonWebActivity.this.permissionGranted = isAllGranted;
                            if (!TextUtils.isEmpty(pendingDownloadUrl)) {
                                DonwloadSaveImg.donwloadImg(CommonWebActivity.this, pendingDownloadUrl);
                                pendingDownloadUrl = null;
                            }
                            if (pendingShare != null) {
                                pendingShare.run();
                                pendingShare = null;
                            }
                        } else {
                            CommonWebActivity.this.showToast(CommonWebActivity.this.getResources().getString(R.string.permission_error));
                        }
                    }
                });
    }

    /**
     * The same class is attached to both the main and the dialog WebView, so each instance reads
     * the activity's shared fields.
     */
    public class JsBridge {//定义JS需要调用的方法
        @JavascriptInterface
        public void gobackRoot() {
            RxBus.getIntanceBus().post(new FinishPageEvent());
            Intent intent = new Intent(CommonWebActivity.this, MainActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public String getToken() {
            if (FloatImageStore.getHostList() == null || FloatImageStore.getHostList().size() == 0) {

            } else {
                List<String> hostList = new ArrayList<>();
                hostList.addAll(FloatImageStore.getHostList());
                Log.d("hostList", "hostList==" + hostList.toString());
                for (int i = 0; i < hostList.size(); i++) {
                    if (hostList.get(i).equals(pageHost)) {
                        Log.d("hostList", "contains==" + pageHost);
                        return FloatImageStore.getToken();
                    }
                }
            }
            return "";
        }

        @JavascriptInterface
        public void finish() {
            if (dialog == null || !dialog.isShowing()) {
                CommonWebActivity.this.finish();
            } else {
                dialog.dismiss();
            }

        }

        @JavascriptInterface
        public void completeValuation() {
            Log.d("NotifyTaskCompleteEvent", "NotifyTaskCompleteEvent---------web");
            requestCompleteTask();
        }

        public final void requestCompleteTask() {
            // The channel constant is cast to long for the API call; errors go to CommonObserver's
            // own onError.
            ApiClient.getApiService().notifyTaskComplete((long) Constans.TASK_CHANNEL_MOBILE_RECYCLER).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }

                @Override
                public void onNext(BResponse bResponse) {
                    if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    }
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * Each call builds a new dialog and replaces the dialog, dialogWebView, dialogTitle and
     * dialogWebSettings fields. Tapping the title hands back navigation to the dialog page's
     * monitorNavReturn JS function.
     */
    public final void showPayDialog() {
        dialog = new WebDialog(this);
        dialog.show();
        dialogWebView = (LollipopFixedWebView) dialog.findViewById(R.id.dialog_webview);
        dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
        dialogTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("dialogLoadUrl", "Click-----dialogLoadUrl====" + currentUrl);
                dialogWebView.loadUrl("javascript:monitorNavReturn()");

            }
        });
        // Same setup as the main WebView except for cache-first loading; zoom, DOM storage, the
        // image block and the agent prefix all match.
        dialogWebSettings = dialogWebView.getSettings();
        dialogWebSettings.setJavaScriptEnabled(true);
        dialogWebSettings.setUseWideViewPort(true);
        // 适配为手机屏幕
        dialogWebSettings.setLoadWithOverviewMode(true);
        //支持自动缩放
        dialogWebSettings.setSupportZoom(true);
        //优先使用缓存
        dialogWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        dialogWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //启用DOM存储
        dialogWebSettings.setDomStorageEnabled(true);
        //先阻止加载网络图片，页面加载完成后再放开
        dialogWebSettings.setBlockNetworkImage(true);
        //自动加载图片
        dialogWebSettings.setLoadsImagesAutomatically(true);
        dialogWebSettings.setDefaultTextEncodingName("utf-8");

        // This overwrites the userAgent field that initData set.
        userAgent = dialogWebSettings.getUserAgentString();
        dialogWebSettings.setUserAgentString("shopmall/" + userAgent + " model/" + Build.MODEL + " brand/" + Build.BRAND);

        // The address is the fixed IBuildConfig.HOME_GET_MOBILE_DIALOG; the clients are attached
        // just after, as in initData.
        dialogWebView.loadUrl(IBuildConfig.HOME_GET_MOBILE_DIALOG);

        dialogWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("web", "title=" + title);
                // The dialog's title view shows the dialog page's document title; the dialog's
                // progress is not displayed.
                dialogTitle.setText(title);
            }
        });
        dialogWebView.setWebViewClient(new DialogWebViewClient(dialogWebView));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Giving the dialog page window.Android lets it call finish to close only the dialog, or
        // completeValuation.
        dialogWebView.addJavascriptInterface(new JsBridge(), "Android");
    }

    public void loadData() {
    }

}
