/*
 * Application object that sets up app-wide libraries, holds the static instance and the RxBus, and
 * starts third-party SDKs only after privacy consent and only in the main process.
 * attachBaseContext installs MultiDex and gives each process its own WebView data directory before
 * anything else runs. onCreate assigns the static instance, configures UI helpers and exposure
 * tracking, and starts the SDKs in one of two ways: at once when consent is already stored, or
 * later when an AppEvent arrives on the bus. Exposure results are turned into report beans by list
 * type and sent to AnalyticsTracker.
 */
package com.lanlevan.xiaodangyanxuan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.request.target.ViewTarget;
import com.kingja.loadsir.core.LoadSir;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.callback.EmptyCallback;
import com.lanlevan.xiaodangyanxuan.callback.ErrorCallback;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.igexin.sdk.PushManager;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.apiUtils.SobotBaseUrl;
import com.taobao.tao.log.LogLevel;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.AppConfigBuilder;
import unnamed.AppContext;
import unnamed.AppEvent;
import unnamed.AppInitializer;
import unnamed.AppUtils;
import unnamed.AnalyticsTracker;
import unnamed.ApmConfig;
import unnamed.ApmManager;
import unnamed.ApmModule;
import unnamed.ExposureBuilder;
import unnamed.ExposureTracker;
import unnamed.CoreInitializer;
import unnamed.FloatImageStore;
import unnamed.SelectorConfig;
import unnamed.SessionUtils;
import unnamed.TLogHelper;
import unnamed.ThrowingConsumer;
import io.reactivex.disposables.Disposable;
import com.hjq.toast.ToastUtils;

public class YHApplication extends MultiDexApplication implements AppContext {

    /**
     * Static handle returned by the three accessors below. It stays null until onCreate assigns
     * it, so any call made earlier, such as one from attachBaseContext, gets null.
     */
    public static YHApplication instance;
    /**
     * Process-wide bus, obtained in onCreate. subscribeEvent dereferences it, so it must be set
     * before any subscription is made.
     */
    public RxBus rxBus;

    public static Context getContext() {
        return instance;
    }

    public static YHApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * Set by MiitHelper: whether the device hands out an OAID, and the SDK's code when it does not.
     */
    public static boolean isSupportOaid = true;
    /**
     * Only the two-argument setter writes this field. The one-argument setter leaves it as it is,
     * so a code stored after an earlier failure stays even after setIsSupportOaid(true).
     */
    public static int oaidErrorCode;

    public static void setIsSupportOaid(boolean isSupport) {
        isSupportOaid = isSupport;
    }

    public static void setIsSupportOaid(boolean isSupport, int errorCode) {
        isSupportOaid = isSupport;
        oaidErrorCode = errorCode;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed as soon as the base context is attached, so classes in secondary
        // dex files can load before onCreate. initWebView follows here so that it runs before any
        // WebView in this process is used.
        MultiDex.install(this);
        initWebView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first because ToastUtils, the SDK initializers and AppInitializer below all
        // receive instance.
        instance = this;
        initCoreComponents();
        initImageSelector();
        ToastUtils.init(instance);

        // Glide keeps its request on views under this id instead of the plain view tag. This
        // leaves setTag and tag ids such as the exposure bean free for other uses. It needs to be
        // set before any Glide load.
        ViewTarget.setTagId(R.id.glide_tag);

        rxBus = RxBus.getIntanceBus();

        // An AppEvent is posted when the user gives privacy consent; it calls
        // initSdksInMainProcess, where the main-process test is the only gate.
        subscribeEvent(AppEvent.class, event -> onEventReceived(event));

        // At startup, the SDKs start only when privacy consent was given earlier; the AppEvent
        // subscription is the other way in.
        if (FloatImageStore.isPrivacyAccepted()) {
            initSdksInMainProcess();
        }

        initExposureTracking();

        AppInitializer.init(instance);
    }

    /**
     * From API 28 the platform does not let processes share a WebView data directory. Using the
     * process name as a suffix gives the main process and each secondary process a directory of
     * its own. Below API 28 nothing is set.
     */
    public final void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//大于等于9.0版本
            String processName = getProcessName();//获取当前进程名
            WebView.setDataDirectorySuffix(processName);//每个进程单独设置一个WebView数据目录
        }
    }


    /**
     * 判断当前进程是否为主进程
     *
     * @return boolean
     */
    public final boolean isMainProcess() {
        // Looks up this pid in the running-process list and compares that entry's name with the
        // package name, since the default process is named after the package. A process named with
        // a ':' suffix fails the test. If no entry matches the pid, the result is false.
        String packageName = getApplicationContext().getPackageName();
        int myPid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getSystemService
                (Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager
                .getRunningAppProcesses()) {
            Log.d("YHApplication", "isMainProcess:   " + process.processName);
            if (process.pid == myPid) {
                //主进程包名 = 进程名
                return packageName.equals(process.processName);
            }
        }
        return false;
    }

    /**
     * Registers a single exposure tracker for the whole app. Views tagged under
     * IBuildConfig.ViewId.mExposureId are watched, and batches of exposed views arrive in
     * onViewResult.
     */
    public final void initExposureTracking() {
        // 商品曝光埋点
        new ExposureBuilder(instance)
                .setViewTag(IBuildConfig.ViewId.mExposureId)
                .setDelay(5000)
                .setThreshold(50)
                .setOnce(false)
                .setEnabled(true)
                .setFullExposure(false)
                .setListener(new ExposureTracker.Listener() {
                    @Override
                    public void onViewResult(ArrayList<View> viewArrayList) {
                        for (View view : viewArrayList) {
                            // Each reported view is expected to carry a ProListProReportBean under
                            // the exposure tag id. A fresh bean is filled for each view so that
                            // only the fields of the chosen report are sent.
                            ProListProReportBean proListProReportBean = (ProListProReportBean) view.getTag(IBuildConfig.ViewId.mExposureId);
                            ProListProReportBean mProListProReportBean = new ProListProReportBean();
                            // The first two list names are matched against string resources and
                            // the third against a literal. Any other name falls through to the
                            // recommendation report at the end.
                            if (proListProReportBean.getGoodListName().equals(getString(R.string.report_list_name_bangmai))) {
                                mProListProReportBean.setItemsBarCode(proListProReportBean.getItemsBarCode());
                                mProListProReportBean.setItemsName(proListProReportBean.getItemsName());
                                mProListProReportBean.setSellingPrice(proListProReportBean.getSellingPrice());
                                AnalyticsTracker.getInstance().trackBangmaiListExposure(mProListProReportBean);
                            } else if (proListProReportBean.getGoodListName().equals(getString(R.string.report_list_name_shopping_cart))) {
                                mProListProReportBean.setGoodsId(proListProReportBean.getGoodsId());
                                mProListProReportBean.setGoodsName(proListProReportBean.getGoodsName());
                                mProListProReportBean.setSellingPrice(proListProReportBean.getSellingPrice());
                                // This branch sends a fixed location string together with the
                                // add-on purchase quantity. The next branch sends the same report
                                // but with an empty quantity.
                                mProListProReportBean.setGoodsLocation("购物车");
                                mProListProReportBean.setAdditionalPurchaseQuantity(proListProReportBean.getAdditionalPurchaseQuantity());
                                AnalyticsTracker.getInstance().trackCartAndHistoryListExposure(mProListProReportBean);
                            } else if (proListProReportBean.getGoodListName().equals("足迹列表")) {
                                mProListProReportBean.setGoodsId(proListProReportBean.getGoodsId());
                                mProListProReportBean.setGoodsName(proListProReportBean.getGoodsName());
                                mProListProReportBean.setSellingPrice(proListProReportBean.getSellingPrice());
                                mProListProReportBean.setGoodsLocation("足迹列表");
                                mProListProReportBean.setAdditionalPurchaseQuantity("");
                                AnalyticsTracker.getInstance().trackCartAndHistoryListExposure(mProListProReportBean);
                            } else {
                                // Recommendation report: the filter, sort and price-range fields
                                // are sent empty. The goods fields come from one of two DTOs,
                                // chosen by the item type.
                                Log.e("YHApplication", "onViewResult:----------推荐" + proListProReportBean.toString());
                                mProListProReportBean.setGoodListName(proListProReportBean.getGoodListName());
                                mProListProReportBean.setFilterModel("");
                                mProListProReportBean.setSortOrder("");
                                mProListProReportBean.setFilterPriceRange("");
                                mProListProReportBean.setPredictId(proListProReportBean.getPredictId());
                                mProListProReportBean.setExperimentId(proListProReportBean.getExperimentId());
                                mProListProReportBean.setGoodsType(proListProReportBean.getGoodsType());
                                // Type 1 reads from the productDTO. Any other type value reads
                                // from the tongshou DTO, with a fixed title label and with the
                                // categories and cut-off amount left empty.
                                if (proListProReportBean.getItemsBean().getType() == 1) {
                                    mProListProReportBean.setGoodsId(String.valueOf(proListProReportBean.getItemsBean().getProductDTO().getId()));
                                    mProListProReportBean.setGoodsName(proListProReportBean.getItemsBean().getProductDTO().getName());
                                    // The title label is set only when a prefix DTO exists;
                                    // otherwise it stays unset on the new bean.
                                    if (proListProReportBean.getItemsBean().getProductDTO().getPrefixDTO() != null) {
                                        mProListProReportBean.setGoodsTitleLabel(proListProReportBean.getItemsBean().getProductDTO().getPrefixDTO().getTitle());
                                    }
                                    mProListProReportBean.setBrand(String.valueOf(proListProReportBean.getItemsBean().getProductDTO().getEvaluationBrandName()));
                                    mProListProReportBean.setCategoryOne(String.valueOf(proListProReportBean.getItemsBean().getProductDTO().getFirstCategoryName()));
                                    mProListProReportBean.setCategoryTwo(String.valueOf(proListProReportBean.getItemsBean().getProductDTO().getSecondCategoryName()));
                                    mProListProReportBean.setModel(String.valueOf(proListProReportBean.getItemsBean().getProductDTO().getEvaluationBrandModelName()));
                                    // Net price order: the seckill price when isSkSpu is true;
                                    // otherwise the coupon-adjusted price when couponId is
                                    // non-zero; otherwise the sale price. Example: an item that is
                                    // not seckill and has couponId 0 reports its salePrice.
                                    if (proListProReportBean.getItemsBean().getProductDTO().isSkSpu()) {
                                        //秒杀商品
                                        mProListProReportBean.setNetPrice(String.valueOf(proListProReportBean.getItemsBean().getProductDTO().getSeckillPrice()));
                                    } else {
                                        //判断是否有优惠券
                                        if (proListProReportBean.getItemsBean().getProductDTO().getCouponId() != 0) {
                                            //使用优惠券价格
                                            mProListProReportBean.setNetPrice(String.valueOf(proListProReportBean.getItemsBean().getProductDTO().getCouponAfterPrice()));
                                        } else {
                                            mProListProReportBean.setNetPrice(String.valueOf(proListProReportBean.getItemsBean().getProductDTO().getSalePrice()));
                                        }
                                    }
                                    mProListProReportBean.setAmountThatCanBeCutOff(String.valueOf(proListProReportBean.getItemsBean().getProductDTO().getBargainDiscount()));
                                } else {
                                    mProListProReportBean.setGoodsId(String.valueOf(proListProReportBean.getItemsBean().getTongshouProductDTO().getId()));
                                    mProListProReportBean.setGoodsName(proListProReportBean.getItemsBean().getTongshouProductDTO().getName());
                                    mProListProReportBean.setGoodsTitleLabel("官方验机");
                                    mProListProReportBean.setBrand(String.valueOf(proListProReportBean.getItemsBean().getTongshouProductDTO().getBrand()));
                                    mProListProReportBean.setCategoryOne("");
                                    mProListProReportBean.setCategoryTwo("");
                                    mProListProReportBean.setModel(String.valueOf(proListProReportBean.getItemsBean().getTongshouProductDTO().getModel()));
                                    // In the tongshou report, the minimum sale price is used as
                                    // the net price.
                                    mProListProReportBean.setNetPrice(String.valueOf(proListProReportBean.getItemsBean().getTongshouProductDTO().getMinSalePrice()));
                                    mProListProReportBean.setAmountThatCanBeCutOff("");
                                }
                                AnalyticsTracker.getInstance().trackProListProReport(mProListProReportBean);
                            }
                        }
                    }
                })
                .build();

    }

    /**
     * 在主进程中初始化第三方SDK
     */
    public final void initSdksInMainProcess() {
        // Outside the main process this does nothing, so helper processes never start these SDKs.
        // The order matters: UMConfigure.preInit runs before APM and before the full
        // UMConfigure.init, and CrashReport starts before the push, analytics and customer-service
        // SDKs.
        if (isMainProcess()) {
            Log.d("YHApplication", "onCreate------------------------主进程初始化SDK");
            preInitUmeng();
            initApm();
            initUmeng();
            CrashReport.initCrashReport(instance, Constans.BUGLY_APP_ID, true);
            initJiguangSdk();
            initDataManager();
            initCustomerService();
            initPush();
        }
    }

    public final void initPush() {
        // preInit is called before initialize on the same PushManager instance.
        PushManager.getInstance().preInit(instance);
        PushManager.getInstance().initialize(instance);
    }

    public final void initApm() {
        ApmConfig apmConfig = new ApmConfig();
        apmConfig.appId = "YOUR_APM_APP_ID";
        apmConfig.versionName = AppUtils.getVersionName(instance);
        apmConfig.appKey = "YOUR_APM_APP_KEY";
        apmConfig.channel = AppUtils.getChannel(instance);
        // The push token from FloatImageStore is sent only when a session is logged in; a start
        // while logged out sends null.
        if (SessionUtils.isLoggedIn()) {
            apmConfig.pushToken = FloatImageStore.getPushToken();
        } else {
            apmConfig.pushToken = null;
        }
        apmConfig.application = this;
        apmConfig.context = getApplicationContext();
        apmConfig.debugEnabled = Boolean.FALSE;
        apmConfig.publicKey = "YOUR_APM_PUBLIC_KEY";
        // "> M" (API 23) means API 24 and up; below that only the apm module is enabled.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            ApmManager.getInstance().enableModule(ApmModule.crashreporter);
        }
        // Modules are enabled before init(apmConfig) is called. The apm module is enabled on every
        // API level. TLog output is then limited to errors.
        ApmManager.getInstance().enableModule(ApmModule.apm);
        ApmManager.getInstance().init(apmConfig);
        TLogHelper.setLogLevel(LogLevel.ERROR);
    }

    public final void initJiguangSdk() {
        // Collection consent is granted through JCollectionAuth before JPushInterface.init. The
        // registration id logged right after init is whatever the SDK holds at that moment.
        JCollectionAuth.setAuth(instance, true);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(instance);
        Log.d("RegistrationID", "RegistrationID" + JPushInterface.getRegistrationID(instance));
        JShareInterface.init(instance);
        JMLinkAPI.getInstance().setDebugMode(true);
        JMLinkAPI.getInstance().init(instance);
    }

    public final void initInterceptors() {
        // Registers the error and empty page states with LoadSir. commit makes this builder the
        // default for later LoadSir registrations.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .commit();
    }

    public final void initCoreComponents() {
        // The LoadSir callbacks are registered before CoreInitializer runs.
        initInterceptors();
        CoreInitializer.init(this);
    }

    public final void initDataManager() {
        // Starts the analytics SDK behind AnalyticsTracker, the tracker the exposure reports above
        // are sent to.
        AnalyticsTracker.getInstance().initSensorsAnalytics(instance);
    }

    public final void initCustomerService() {
        ZCSobotApi.setShowDebug(true);
        // The API host is set before initSobotSDK so that the SDK starts against that host.
        SobotBaseUrl.setApi_Host("https://www.soboten.com");
        ZCSobotApi.initSobotSDK(instance, IBuildConfig.SOBOT_APP_YEY, "");
    }


    /**
     * 友盟预初始化
     */
    public final void preInitUmeng() {
        // Pre-initialization with the app key and a null channel. It must come before the full
        // init in initUmeng, and the call order in initSdksInMainProcess ensures this.
        UMConfigure.preInit(instance, Constans.UMENG_APPKEY, null);
        Log.d("YHApplication", "UMConfigure----preInit:");
    }

    public final void initUmeng() {

        // Logging is enabled before init. After init, page collection is set to automatic, so
        // pages are recorded without manual page calls.
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(instance, Constans.UMENG_APPKEY,
                "",
                UMConfigure.DEVICE_TYPE_PHONE, "");


        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 指定应用在前后台切换时识别session的判断时间
        MobclickAgent.setSessionContinueMillis(50 * 1000L);
        /**
         * 通过getOAID方法获取oaid
         */
        Log.d("YHApplication", "UMConfigure----getOaid:");
        UMConfigure.getOaid(instance, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                Log.d("YHApplication", "getOaid====" + oaid);
                // TextUtils.isEmpty treats null the same as an empty string. A null result is
                // therefore stored as an empty string, and FloatImageStore never receives null.
                if (!TextUtils.isEmpty(oaid)) {
                    FloatImageStore.setOaid(oaid);
                } else {
                    FloatImageStore.setOaid("");
                }
            }
        });
    }

    public final void initImageSelector() {
        /*图片选择器初始化*/
        AppConfig.init(AppConfigBuilder.create()
                /*设置是否压缩*/
                .setCompressEnabled(false)
                .setSelectorConfig(SelectorConfig.getDefault())
                /*是否启用裁剪*/
                .setCropEnabled(true)
                /*是否支持 gif 图片选择*/
                .setGifEnabled(true)
                /*是否启用裁剪的超出线配置*/
                .setFreeCropEnabled(true)
                .build());
    }


    public final <T> void subscribeEvent(Class<T> eventType, ThrowingConsumer<T> onNext) {
        // Stream errors go to logError instead of RxJava's default error handler. The disposable
        // is added to the bus with this Application as its key.
        Disposable disposable = rxBus.doSubscribe(eventType, onNext, throwable -> {
            logError(throwable);
        });
        rxBus.addSubscription(this, disposable);
    }

    public static void logError(Throwable throwable) throws Exception {
        Log.e("NewsMainPresenter", throwable.toString());
    }

    /**
     * The event's content is never read; receiving the event is enough to start the SDKs.
     */
    private void onEventReceived(AppEvent event) throws Exception {
        initSdksInMainProcess();
    }
}
