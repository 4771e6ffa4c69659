package com.lanlevan.xiaodangyanxuan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.PersonalRespone;
import com.lanlevan.xiaodangyanxuan.bean.UnReadMsgResponse;
import com.lanlevan.xiaodangyanxuan.bean.WebHostNameResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.widget.SelectedImageView;
import com.igexin.sdk.PushManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.BangMaiFragment;
import unnamed.BasePresenter;
import unnamed.BottomBarClickEvent;
import unnamed.CategoryFragment;
import unnamed.FinishPageEvent;
import unnamed.FloatImageStore;
import unnamed.HomeFragment;
import unnamed.LoginSuccessEvent;
import unnamed.LogoutEvent;
import unnamed.MineFragment;
import unnamed.NotificationRouter;
import unnamed.NotifyEvent;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import unnamed.ReadEvent;
import com.lanlevan.xiaodangyanxuan.event.RefreshHomepageEvent;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.SessionUtils;
import unnamed.StatusBarHelper;
import unnamed.TabSelectEvent;
import unnamed.TextGradientHelper;
import unnamed.ThrowingConsumer;
import io.reactivex.disposables.Disposable;

/**
 * 主页
 */

public class MainActivity extends BaseActivity {

    /**
     * Time of the last back press that only showed the exit toast. A second press within 2000 ms
     * of it finishes the activity.
     */
    public long lastBackPressTime = 0;
    public RxBus mRxBus;
    /**
     * Static, so the sequence number passed to JPushInterface.setAlias starts at 1 and keeps
     * rising across every MainActivity instance in the process.
     */
    public static int aliasSequence = 1;
    public String pageParam, idParam;
    public String todayDate;

    @Override
    public void onUpdateEvent() {

    }

    /**
     * Errors are only logged. Tracking the subscription under this activity is what the unSubscribe
     * call in onDestroy pairs with.
     */
    private <T> void subscribeBusEvent(Class<T> eventType, final ThrowingConsumer<T> onNext) {
        Disposable subscription = mRxBus.doSubscribe(eventType, onNext, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        mRxBus.addSubscription(this, subscription);
    }

    /**
     * Reads the page and id query parameters of the intent's data URI. An intent without data does
     * nothing. This runs from initData and again from onNewIntent.
     */
    public final void handleAppLinkIntent() {
        Log.e("intentSer", "getAppLinkData-------------" + "main");
        Intent intent = getIntent();
        if (null != intent) {
            Log.e("intentSer", "intent-------------" + "main" + intent);
            Log.e("intentSer", "scheme-------------" + "main" + intent.getScheme());
            Uri uri = intent.getData();
            Log.e("intentSer", "uri-------------" + "main" + uri);
            if (null != uri) {
                pageParam = uri.getQueryParameter("page");
                idParam = uri.getQueryParameter("id");
                Log.e("intentSer", "page-------------" + "main" + pageParam);
                Log.e("intentSer", "id-------------" + "main" + idParam);
                routeDeepLink(pageParam, idParam);
            }
        }
    }

    /**
     * A null or unrecognised page value leaves the user on this screen. Only special and
     * goodDetail use the id. For special the id must also be nonzero.
     */
    public final void routeDeepLink(String pageParam, String idParam) {
        if (pageParam != null) {
            if (pageParam.equals("bargain")) { // 砍价区
                ActivityJumpUtils.jumpToBargainZone(this);
            } else if (pageParam.equals("invite")) { // 邀请奖励
                ActivityJumpUtils.jumpToInviteReward(this);
            } else if (pageParam.equals("helpGood")) { // 帮买列表
                ActivityJumpUtils.jumpToBangMaiList(this);
            } else if (pageParam.equals("couponCenter")) { // 领券中心
                ActivityJumpUtils.jumpToCouponCenter(this);
            } else if (pageParam.equals("signInCenter")) { // 每日签到
                ActivityJumpUtils.jumpToIntegralMall(this);
            } else if (pageParam.equals("helpCenter")) { // 帮买回收页
                ActivityJumpUtils.jumpToBangMaiAndRecycleEnter(this);
            } else if (pageParam.equals("secKill")) { // 限时秒杀
                ActivityJumpUtils.jumpToSecKill(this);
            } else if (pageParam.equals("special")) { // 品牌专区
                if (null != idParam && !TextUtils.isEmpty(idParam) && Long.parseLong(idParam) != 0) {
                    ActivityJumpUtils.jumpToBrandZone(this, Long.parseLong(idParam));
                }
            } else if (pageParam.equals("goodDetail")) { // 商品详情
                if (null != idParam && !TextUtils.isEmpty(idParam)) {
                    ActivityJumpUtils.jumpToProductDetail(this, idParam);
                }
            } else if (pageParam.equals("oneGoodList")) { // 1元拍列表
                ActivityJumpUtils.jumpToOneYuanPaiList(this);
            } else if (pageParam.equals("login")) { // 登录页
                if (!SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToPhoneLogin(this);
                }
            } else if (pageParam.equals("coupon")) { // 我的优惠券
                ActivityJumpUtils.jumpToMineCouponList(this);
            }
        }
    }

    /**
     * The prompt exists only on Android 13 (API 33) and later, where POST_NOTIFICATIONS is a
     * runtime permission; on older versions nothing here changes. Without the permission, the
     * prompt is offered at most once per calendar day.
     */
    public final void checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean hasNotificationPermission =
                    XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS);
            if (!hasNotificationPermission) {
                if (shouldShowDailyPopup()) {
                    requestNotificationPermissionDialog();
                } else {
                    permissionLayout.setVisibility(View.GONE);
                }
            } else {
                permissionLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void fetchWebHostList() {
        ApiClient.getApiService()
                .getWebDomainWhitelist().compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<WebHostNameResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(WebHostNameResponse response) {
                        // Only a successful, non-empty list replaces the stored host list. A
                        // failure or an empty list keeps what was saved before.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE) && response.getData() != null && response.getData().size() != 0) {
                            FloatImageStore.saveHostList(response.getData());
                            Log.e("hostList", "Preferences==" + FloatImageStore.getHostList().toString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public final void fetchJumpOutLinkList() {
        ApiClient.getApiService()
                .getOuterLinkWhitelist().compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<WebHostNameResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(WebHostNameResponse response) {
                        // Same rule as the host list: only a successful, non-empty list is saved.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE) && response.getData() != null && response.getData().size() != 0) {
                            FloatImageStore.saveJumpOutLinkList(response.getData());
                            Log.e("getJumpOutLinkList", "Preferences==" + FloatImageStore.getJumpOutLinkList().toString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public HomeFragment homeFragment;
    public CategoryFragment categoryFragment;
    public BangMaiFragment cartFragment;
    public MineFragment profileFragment;
    public LinearLayout tabHomeLayout, tabCategoryLayout, tabCartLayout, tabProfileLayout;
    public ImageView closePopupButton;
    public LinearLayout helpLayout;
    public RelativeLayout bottomBarLayout;
    public LinearLayout permissionLayout;
    public RelativeLayout popupLayout;
    public TextView permissionButton;
    public TextView promptText;
    public TextView unreadDotView;
    public int currentTab = 0;
    public TextGradientHelper textGradientHelper;
    public List<SelectedImageView> tabIndicators = new ArrayList<>();

    /**
     * Hides both prompt layouts and stores todayDate, so shouldShowDailyPopup returns false for
     * the rest of the day.
     */
    public final void dismissPopup() {
        permissionLayout.setVisibility(View.GONE);
        popupLayout.setVisibility(View.GONE);
        saveShowDate(todayDate);
    }

    /**
     * After a restore, the fragment manager already holds the four fragments. They are picked up
     * by type rather than added again into home_fl, and a type that is not found leaves its field
     * null. Both paths end with the home fragment shown and the others hidden.
     */
    public final void initFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof HomeFragment) {
                    homeFragment = (HomeFragment) fragment;
                }
                if (fragment instanceof CategoryFragment) {
                    categoryFragment = (CategoryFragment) fragment;
                }
                if (fragment instanceof BangMaiFragment) {
                    cartFragment = (BangMaiFragment) fragment;
                }
                if (fragment instanceof MineFragment) {
                    profileFragment = (MineFragment) fragment;
                }
            }
        } else {
            homeFragment = new HomeFragment();
            categoryFragment = new CategoryFragment();
            cartFragment = new BangMaiFragment();
            profileFragment = new MineFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.home_fl, homeFragment);
            transaction.add(R.id.home_fl, categoryFragment);
            transaction.add(R.id.home_fl, cartFragment);
            transaction.add(R.id.home_fl, profileFragment);
            transaction.commit();
        }
        getSupportFragmentManager().beginTransaction().show(homeFragment).hide(categoryFragment).hide(cartFragment).hide(profileFragment).commit();// 默认显示首页，隐藏其他
    }

    public final void initIndicatorsAndGradient() {
        initTabIndicators();
        initGradientText();
    }

    /**
     * Insertion order defines the tab index: 0 home, 1 category, 2 cart, 3 profile. selectTab and
     * onViewClicked rely on these indexes, and initGradientText adds its text views in the same
     * order.
     */
    public final void initTabIndicators() {
        SelectedImageView indicatorHome = findViewById(R.id.navi_home_siv);
        indicatorHome.setImageResIds(R.drawable.ic_navi_home_selected, R.drawable.ic_navi_home_default);

        SelectedImageView indicatorCategory = findViewById(R.id.navi_category_siv);
        indicatorCategory.setImageResIds(R.drawable.ic_navi_category_selected, R.drawable.ic_navi_category_default);

        SelectedImageView indicatorCart = findViewById(R.id.navi_shop_siv);
        indicatorCart.setImageResIds(R.drawable.ic_navi_shop_selected, R.drawable.ic_navi_shop_default);

        SelectedImageView indicatorProfile = findViewById(R.id.navi_mine_siv);
        indicatorProfile.setImageResIds(R.drawable.ic_navi_mine_selected, R.drawable.ic_navi_mine_default);

        tabIndicators.add(indicatorHome);
        tabIndicators.add(indicatorCategory);
        tabIndicators.add(indicatorCart);
        tabIndicators.add(indicatorProfile);
    }

    public final void initGradientText() {
        List<TextView> textViews = new ArrayList<>();
        textViews.add((TextView) findViewById(R.id.main_tab_tv_home));
        textViews.add((TextView) findViewById(R.id.main_tab_tv_category));
        textViews.add((TextView) findViewById(R.id.main_tab_tv_cart));
        textViews.add((TextView) findViewById(R.id.main_tab_tv_profile));

        textGradientHelper = new TextGradientHelper();
        textGradientHelper.applyGradient(textViews, new int[]{0xFFFF6A00, 0xFF606266});
    }

    /**
     * This also sets todayDate, which dismissPopup and the close button later store. The date is
     * formatted as yyyy-MM-dd in the default time zone, so the popup can return once the local day
     * changes. With nothing stored, the default "" never matches and the result is true.
     */
    public final boolean shouldShowDailyPopup() {
        SharedPreferences preferences = getSharedPreferences("LastShowTime", Context.MODE_PRIVATE);
        String lastShowDate = preferences.getString("ShowTime", "");

        // 获取今天的日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        todayDate = sdf.format(new Date());

        return !lastShowDate.equals(todayDate);
    }

    public final void requestNotificationPermissionDialog() {
        permissionLayout.setVisibility(View.VISIBLE);
        XXPermissions.with(this)
                .permission(Manifest.permission.POST_NOTIFICATIONS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        dismissPopup();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean anyAskNeverAgain) {
                        dismissPopup();
                    }
                });
    }

    /**
     * The file and key names must match those read in shouldShowDailyPopup. apply() writes in the
     * background.
     */
    public final void saveShowDate(String currentDate) {
        SharedPreferences preferences = getSharedPreferences("LastShowTime", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ShowTime", currentDate);
        editor.apply();
    }

    /**
     * Runs on each LoginSuccessEvent. Posting ReadEvent makes this activity refetch the unread
     * count through its own subscription. Only loginType 1 is reported as a registration.
     */
    public final void bindUserAlias(PersonalRespone.DataBean user, int loginType) {
        Log.e("saveUserId", "saveUserId:" + loginType);
        // 注册推送别名
        JPushInterface.setAlias(this, aliasSequence++, FloatImageStore.getUserId());
        Log.e("saveUserId", "JPushInterface:" + FloatImageStore.getUserId());
        AnalyticsTracker.getInstance().loginAndBindPush();
        RxBus.getIntanceBus().post(new ReadEvent());
        PushManager.getInstance().bindAlias(this, FloatImageStore.getUserId());
        if (loginType == 1) {
            AnalyticsTracker.getInstance().trackUserRegistration(user, 2);
        }
    }

    /**
     * Only the indicator at index is selected. An index outside 0..3 leaves all four unselected,
     * though the text helper still receives it.
     */
    public final void selectTab(int index) {
        textGradientHelper.selectIndex(index);

        int i = 0;
        for (SelectedImageView indicator : tabIndicators) {
            if (i == index) {
                indicator.settingImageViewState(true);
            } else {
                indicator.settingImageViewState(false);
            }
            i++;
        }
    }

    /**
     * The dot shows while the user is not logged in and hides once logged in.
     */
    public final void updateLoginBadge() {
        if (!FloatImageStore.isLoggedIn()) {
            unreadDotView.setVisibility(View.VISIBLE);
        } else {
            unreadDotView.setVisibility(View.GONE);
        }
    }

    /**
     * A value of 0 hides the bottom bar; any other tab index shows it.
     */
    public final void updateBottomBar(int tabIndex) {
        if (tabIndex == 0) {
            bottomBarLayout.setVisibility(View.GONE);
        } else {
            bottomBarLayout.setVisibility(View.VISIBLE);
        }
    }

    private static final String DOWNLOAD_CHANNEL = "DownloadChannel";

    public final void trackAppInstall() {
        // JSONObject.put declares JSONException. Any failure is printed, and the install event is
        // then not sent.
        try {
            JSONObject properties = new JSONObject();
            properties.put(DOWNLOAD_CHANNEL, AppUtils.getUmengChannel(YHApplication.getInstance()));
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView2() {
        tabHomeLayout.setOnClickListener(this);
        tabCategoryLayout.setOnClickListener(this);
        tabCartLayout.setOnClickListener(this);
        tabProfileLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        bottomBarLayout.setOnClickListener(this);
        closePopupButton.setOnClickListener(this);
        permissionButton.setOnClickListener(this);
        unreadDotView.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);

        tabHomeLayout = (LinearLayout) findView(R.id.tab_home_ll);
        tabCategoryLayout = (LinearLayout) findView(R.id.tab_category_ll);
        tabCartLayout = (LinearLayout) findView(R.id.tab_cart_ll);
        tabProfileLayout = (LinearLayout) findView(R.id.tab_profile_ll);
        helpLayout = findViewById(R.id.help_ll);
        bottomBarLayout = findViewById(R.id.bottom_bar_rl);
        LinearLayout searchLayout = findViewById(R.id.search_ll);
        permissionLayout = findViewById(R.id.permission_layout);
        popupLayout = findViewById(R.id.popup_layout);

        closePopupButton = findViewById(R.id.close_popup_button);
        permissionButton = findViewById(R.id.permission_button);

        promptText = findViewById(R.id.prompt_text);
        promptText.setText(Html.fromHtml("<font color='#303133'>打开通知，第一时间获取最新</font><font color='#FF510D'>优惠活动</font><font color='#303133'>和</font><font color='#FF510D'>订单消息</font>"));

        unreadDotView = findViewById(R.id.unread_dot_view);

        initIndicatorsAndGradient();
        initFragments(savedInstanceState);
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tab_home_ll: // 首页
                // Sets the bottom bar from the index carried by the last TabSelectEvent.
                updateBottomBar(currentTab);
                getSupportFragmentManager().beginTransaction().show(homeFragment).hide(categoryFragment).hide(cartFragment).hide(profileFragment).commit();
                selectTab(0);
                StatusBarHelper.changeWhite(this);
                break;

            case R.id.tab_category_ll: // 分类
                bottomBarLayout.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().show(categoryFragment).hide(homeFragment).hide(cartFragment).hide(profileFragment).commit();
                selectTab(1);
                StatusBarHelper.changeWhite(this);
                break;

            case R.id.tab_cart_ll:
                bottomBarLayout.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().show(cartFragment).hide(homeFragment).hide(categoryFragment).hide(profileFragment).commit();
                selectTab(2);
                // The cart tab is the only one using the dark status bar style.
                StatusBarHelper.setDarkStatusBar(this);
                break;

            case R.id.tab_profile_ll: // 我的
                bottomBarLayout.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().show(profileFragment).hide(homeFragment).hide(cartFragment).hide(categoryFragment).commit();
                selectTab(3);
                StatusBarHelper.changeWhite(this);
                break;

            // Only the popup layout is hidden. Storing todayDate keeps the popup from returning
            // today.
            case R.id.close_popup_button:
                saveShowDate(todayDate);
                popupLayout.setVisibility(View.GONE);
                break;

            case R.id.permission_button:
                requestNotificationPermissionDialog();
                break;

            case R.id.help_ll:
                ActivityJumpUtils.jumpToBangMaiAndRecycleEnter(this);
                break;

            case R.id.bottom_bar_rl:
                RxBus.getIntanceBus().post(new BottomBarClickEvent());
                break;
        }
    }

    @Override
    public void initData() {
        selectTab(0);
        mRxBus = RxBus.getIntanceBus();

        subscribeBusEvent(LogoutEvent.class, new ThrowingConsumer<LogoutEvent>() {
            @Override
            public void accept(LogoutEvent logoutEvent) throws Exception {
                SessionUtils.logout();
            }
        });

        subscribeBusEvent(FinishPageEvent.class, new ThrowingConsumer<FinishPageEvent>() {
            @Override
            public void accept(FinishPageEvent event) throws Exception {
                Log.e("BackMainEvent", "BackMainEvent");
                selectTab(0);
                getSupportFragmentManager().beginTransaction().show(homeFragment).hide(categoryFragment).hide(cartFragment).hide(profileFragment).commitAllowingStateLoss();
            }
        });

        subscribeBusEvent(ReadEvent.class, new ThrowingConsumer<ReadEvent>() {
            @Override
            public void accept(ReadEvent event) throws Exception {
                Log.e("UpdateUnReadMsg", "UpdateUnReadMsgCountEvent");
                fetchUnreadMsgCount();
            }
        });

        subscribeBusEvent(NotifyEvent.class, new ThrowingConsumer<NotifyEvent>() {
            @Override
            public void accept(NotifyEvent notify) throws Exception {
                Log.d("JPushReceiver", "MsgEvent" + notify.message);
                NotificationRouter.route(MainActivity.this, notify.message);
            }
        });

        subscribeBusEvent(TabSelectEvent.class, new ThrowingConsumer<TabSelectEvent>() {
            @Override
            public void accept(TabSelectEvent tabSelectEvent) throws Exception {
                // The tab index is always stored, but the bottom bar follows it only while the
                // home fragment is visible; otherwise the bar is hidden.
                currentTab = tabSelectEvent.tabIndex;
                if (homeFragment != null) {
                    if (homeFragment.isVisible()) {
                        updateBottomBar(currentTab);
                    } else {
                        updateBottomBar(0);
                    }
                }
            }
        });

        subscribeBusEvent(LoginSuccessEvent.class, new ThrowingConsumer<LoginSuccessEvent>() {
            @Override
            public void accept(LoginSuccessEvent successEvent) throws Exception {
                bindUserAlias(successEvent.userData, successEvent.loginType);
            }
        });

        subscribeBusEvent(RefreshHomepageEvent.class, new ThrowingConsumer<RefreshHomepageEvent>() {
            @Override
            public void accept(RefreshHomepageEvent event) throws Exception {
                Log.e("RefreshHomepageEvent", "RefreshHomepageEvent");
                updateLoginBadge();
            }
        });

        // Fetched once at start; later refreshes come through ReadEvent.
        fetchUnreadMsgCount();

        // A launch carrying a push payload under "extras" is routed before the app-link data is
        // handled below.
        if (getIntent().getExtras() != null) {
            Log.d("intentSer", "initData");
            NotificationRouter.route(this, getIntent().getExtras().getString("extras"));
        }

        fetchWebHostList();

        fetchJumpOutLinkList();

        handleAppLinkIntent();

        PushManager.getInstance().initialize(this);

        updateLoginBadge();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkNotificationPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with mRxBus.track(this, ...) in subscribeBusEvent. mRxBus stays null if initData
        // never ran, hence the check in unregisterEvents.
        unregisterEvents();
    }

    public final void unregisterEvents() {
        if (mRxBus != null) {
            mRxBus.unSubscribe(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long currentTime = System.currentTimeMillis();
        // The back key is always consumed. A press within 2000 ms of the last toast finishes the
        // activity; otherwise the toast shows and the timer restarts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTime - lastBackPressTime < 2000) {
                finish();
            } else {
                showToast(getResources().getString(R.string.app_exit));
                lastBackPressTime = System.currentTimeMillis();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("intentSer", "onNewIntent-------------");
        // setIntent must come first because handleAppLinkIntent reads getIntent().
        setIntent(intent);
        handleAppLinkIntent();
    }

    /**
     * Skipped when logged out. On success the app badge is set to the server's count; on failure
     * it is left unchanged.
     */
    public final void fetchUnreadMsgCount() {
        if (SessionUtils.isLoggedIn()) {
            ApiClient.getApiService()
                    .getUnreadMessageCount().compose(new CommonTransformer<>())
                    .subscribe(new CommonObserver<UnReadMsgResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(UnReadMsgResponse unReadMsg) {
                            if (unReadMsg.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                JPushInterface.setBadgeNumber(MainActivity.this, unReadMsg.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 100 records the app install event; other codes are ignored.
            case 100:
                trackAppInstall();
                break;
        }
    }

}
