/*
 * Drives the account tab of the app: a profile header, order and recycle-order reminders with live
 * countdowns, a device trade-in price card, a rotating tip line, an image/video banner, a
 * browsing-history strip and a recommended-products list. Data flows one way: updateInfo asks
 * PersonPresenter for each section, and the presenter answers through the PersonalView success and
 * fail callbacks, which fill the views. updateInfo runs on onResume, whenever the fragment is
 * shown again, and on a RefreshHomepageEvent, so every section is reloaded on each return. Login
 * state decides which requests go out and which clicks open the phone login screen. initView must
 * run before initData and the callbacks, because every view field and adapter is assigned there.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.AppRecommendListAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.MineBrowseHistoryListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.PersonalRespone;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.UnReadMsgResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.contract.PersonalContract;
import com.lanlevan.xiaodangyanxuan.event.BindMobileEvent;
import com.lanlevan.xiaodangyanxuan.event.DownLoadFinishEvent;
import com.lanlevan.xiaodangyanxuan.event.RefreshHomepageEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.event.UpdateUnReadMsgCountEvent;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.presenter.PersonPresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.BrandZoneActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.NotifyMsgActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.SettingActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.VideoPlayActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.MyAddressActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.MyAuctionActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.NotEvaluteActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.FeedBackActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MyBoughtActivity;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.LoginManager;
import com.lanlevan.xiaodangyanxuan.util.Preferences;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.RsaUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import unnamed.TimeFormatUtils;
import com.lanlevan.xiaodangyanxuan.widget.AnimationNestedScrollView;
import com.lanlevan.xiaodangyanxuan.widget.MyBanner;
import com.google.gson.Gson;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter comes from loadPresenter, and results come back through the
 * PersonalContract.PersonalView methods overridden below. Each section has its own success/fail
 * pair, and most fail callbacks only toast the server message.
 */
public class MeFragment extends BaseFragment<PersonPresenter> implements PersonalContract.PersonalView {

    private ImageView userAvatar;
    private TextView userNameTv;
    private RelativeLayout messageCenter;
    private LinearLayout llMyBuy;
    private LinearLayout llMySale;
    private LinearLayout llMyAfterSale;
    private LinearLayout llAddress;
    private LinearLayout llCoupon;
    private LinearLayout llService;
    private LinearLayout llFeedback;
    private LinearLayout llShare;
    private LinearLayout llBangMaiLayout;
    private ImageView setImage;
    private TextView couponSizeTv;
    private TextView deciveName;
    private TextView phonePrice;
    private ImageView phoneImage;
    private TextView getPhonePriceTv;
    private TextSwitcher mTextSwitcher;
    private RelativeLayout recycleLayout;
    private LinearLayout llGameSkin;
    private LinearLayout llMobileWallpaper;
    private LinearLayout loginLayout;
    private LinearLayout llWaitEvalute;
    private LinearLayout llMyAuctionLayout;
    private LinearLayout llQuality;
    private LinearLayout llRechargeLayout;
    private RelativeLayout walletLayout;
    private MyBanner banner;
    /**
     * Counter for the tip rotation. The runnable advances it and folds it back to 0 once it
     * reaches the list size.
     */
    private int index = 0;
    private TextView msgPointTv;
    private RecyclerView recommendRv;
    private LinearLayout topLayout;
    private AnimationNestedScrollView scrollView;
    private LinearLayout avatarLayout;
    private TextView topUserNameTv;
    private ImageView topSetImg;
    private RelativeLayout topMsgImg;
    private TextView topMsgPointTv;

    /**
     * A no-argument Handler is bound to the looper of the thread that builds the fragment. The tip
     * rotation and the delayed first tip are posted through it.
     */
    private Handler handler = new Handler();
    /**
     * Gate for the rotation runnable. stopFlipping clears it so a callback already dequeued does
     * nothing and does not reschedule itself.
     */
    private boolean isFlipping = false;
    /**
     * Tips shown by the TextSwitcher. initView copies them from the me_recycle_array string
     * resource.
     */
    private List<String> mWarningTextList = new ArrayList<>();
    private String[] recycleTxt;
    private RelativeLayout enterSignTv;
    private TextView gujiaTxtTv;
    private RelativeLayout recyclerPriceLayout;
    private TextView mostHighPriceTv;
    /**
     * Set by getPhonePriceSuccess: true when the server matched this device to a product (non-zero
     * productId), which switches the card between price view and prompt view.
     */
    private boolean isGetDeviceInfo = false;
    /**
     * Current recommended channels. getProRecommendListSuccess replaces this reference, and
     * onHiddenChanged only starts the list exposure tracking while it is non-empty.
     */
    private List<RecommendChannelResponse.DataBean> dataBeanList = new ArrayList<>();
    private AppRecommendListAdapter appRecommendListAdapter;
    /**
     * Banner entries, index-aligned with images. The banner click handler looks up
     * bannersBeanList.get(position), so both lists are rebuilt together.
     */
    private List<MineBannerResponse.DataBean> bannersBeanList = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    private ImageView orderImage;
    private TextView orderTimerTv;
    private TextView orderGoPayTv;
    private LinearLayout commonOrderNotifyLayout;
    /**
     * Countdown for the pending shop order. At most one runs: it is cancelled before a replacement
     * is built and when the user is seen as logged out.
     */
    private CountDownTimer countDownTimer;
    private TextView benJiIcon;
    private LinearLayout homeRecyclerOrderLayout;
    private TextView recyclerOrderTitleTv;
    private TextView recyclerOrderLogisticContentTv;
    private TextView recyclerOrderLogisticBaoJiaDayTimeTv;
    private TextView recyclerOrderLogisticBaoJiaHourTimeTv;
    private TextView recyclerOrderLogisticBaoJiaMinTimeTv;
    private TextView recyclerOrderLogisticBaoJiaSecTimeTv;
    private TextView recyclerOrderBt;
    private LinearLayout recyclerOrderLogisticTimeLayout;
    private LinearLayout recyclerOrderBaoJiaLayout;
    private TextView recyclerQuJianTimeTv;
    /**
     * Countdown for the recycle order's quote window. It follows the same single-instance rule as
     * countDownTimer.
     */
    private CountDownTimer recyclerCountDownTimer = null;
    private ImageView topUserAvatar;
    private TextView userIntegralTv;
    private RecyclerView browseHistoryRv;
    private RelativeLayout browseingHistoryLayout;
    private MineBrowseHistoryListAdapter browseHistoryListAdapter;
    /**
     * Backing list for the history adapter. It is passed in at construction and later cleared and
     * refilled in place by initBrowesHistory.
     */
    private List<BrowsingHistoryResponse.DataBean.ItemsBean> browseHistoryList = new ArrayList<>();
    private RelativeLayout browseHistoryTxtLayout;
    private RelativeLayout browseHistoryArrowLayout;
    private ImageView browseHistoryArrowImg;

    //RxBus
    private RxBus rxBus;

    /**
     * The null check covers destruction before initData has assigned rxBus. unSubscribe(this)
     * drops every subscription that registerRxBus filed under this fragment.
     */
    private void unregisterRxBus() {
        if (null != rxBus) {
            rxBus.unSubscribe(this);
        }
    }

    /**
     * Subscribes action to one event type and logs stream errors under the tag given. The
     * disposable is stored against this fragment so unregisterRxBus can release it. rxBus must
     * already be assigned, which initData does before its first call.
     */
    private <T> void registerRxBus(Class<T> eventType, Consumer<T> action) {
        Disposable disposable = rxBus.doSubscribe(eventType, action, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e("NewsMainPresenter", throwable.toString());
            }
        });
        rxBus.addSubscription(this, disposable);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_layout;
    }

    /**
     * Binds every view field from the inflated layout, loads the tip texts, then sets up the tip
     * switcher, recommended list, scroll-linked top bar and banner.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        userAvatar = (ImageView) view.findViewById(R.id.user_head);
        userNameTv = (TextView) view.findViewById(R.id.user_name);
        messageCenter = (RelativeLayout) view.findViewById(R.id.me_message_center);
        llMyBuy = (LinearLayout) view.findViewById(R.id.ll_my_buyed);
        llMySale = (LinearLayout) view.findViewById(R.id.ll_my_saled);
        llMyAfterSale = (LinearLayout) view.findViewById(R.id.ll_my_after_sale);
        llCoupon = (LinearLayout) view.findViewById(R.id.me_coupon_layout);
        llAddress = (LinearLayout) view.findViewById(R.id.me_address_layout);
        llService = (LinearLayout) view.findViewById(R.id.me_service_layout);
        llFeedback = (LinearLayout) view.findViewById(R.id.me_feedback_layout);
        llShare = (LinearLayout) view.findViewById(R.id.me_share_layout);
        llBangMaiLayout = (LinearLayout) view.findViewById(R.id.me_bangmai_layout);
        setImage = (ImageView) view.findViewById(R.id.me_setting_layout);
        couponSizeTv = (TextView) view.findViewById(R.id.me_coupon_size);
        deciveName = (TextView) view.findViewById(R.id.phone_device_name);
        phonePrice = (TextView) view.findViewById(R.id.phone_price);
        phoneImage = (ImageView) view.findViewById(R.id.phone_icon);
        mTextSwitcher = (TextSwitcher) view.findViewById(R.id.text_switcher);
        getPhonePriceTv = (TextView) view.findViewById(R.id.commit);
        recycleLayout = (RelativeLayout) view.findViewById(R.id.me_recycle_layout);
        llGameSkin = (LinearLayout) view.findViewById(R.id.me_game_skin_layout);
        llMobileWallpaper = (LinearLayout) view.findViewById(R.id.me_mobile_wallpaper_layout);
        loginLayout = (LinearLayout) view.findViewById(R.id.login_layout);
        llWaitEvalute = (LinearLayout) view.findViewById(R.id.ll_my_evalute);
        llMyAuctionLayout = (LinearLayout) view.findViewById(R.id.ll_my_auction);
        llQuality = (LinearLayout) view.findViewById(R.id.me_quality_layout);
        msgPointTv = (TextView) view.findViewById(R.id.msg_point);
        recommendRv = (RecyclerView) view.findViewById(R.id.me_rv);
        topLayout = (LinearLayout) view.findViewById(R.id.top_layout);
        scrollView = view.findViewById(R.id.anima_sv);
        avatarLayout = (LinearLayout) view.findViewById(R.id.avater_layout);
        topUserNameTv = (TextView) view.findViewById(R.id.top_user_name);
        topSetImg = (ImageView) view.findViewById(R.id.top_me_setting_layout);
        topMsgImg = (RelativeLayout) view.findViewById(R.id.top_me_message_center);
        topMsgPointTv = (TextView) view.findViewById(R.id.top_msg_point);
        enterSignTv = (RelativeLayout) view.findViewById(R.id.enter_sign);
        gujiaTxtTv = (TextView) view.findViewById(R.id.gujia_txt);
        recyclerPriceLayout = (RelativeLayout) view.findViewById(R.id.price_layout);
        mostHighPriceTv = (TextView) view.findViewById(R.id.most_high_price_tv);
        llRechargeLayout = (LinearLayout) view.findViewById(R.id.me_recharge_layout);
        // Tip texts come from a string-array resource, then are copied into mWarningTextList
        // below.
        recycleTxt = getResources().getStringArray(R.array.me_recycle_array);
        banner = (MyBanner) view.findViewById(R.id.banner);
        orderImage = (ImageView) view.findViewById(R.id.order_image);
        orderTimerTv = (TextView) view.findViewById(R.id.order_time_tv);
        orderGoPayTv = (TextView) view.findViewById(R.id.order_go_pay);
        commonOrderNotifyLayout = (LinearLayout) view.findViewById(R.id.order_notify_layout);
        benJiIcon = (TextView) view.findViewById(R.id.benji_icon);
        homeRecyclerOrderLayout = (LinearLayout) view.findViewById(R.id.home_recycler_order_notify_layout);
        recyclerOrderTitleTv = (TextView) view.findViewById(R.id.recycler_order_title_tv);
        recyclerOrderLogisticContentTv = (TextView) view.findViewById(R.id.logistic_content_tv);
        recyclerOrderLogisticBaoJiaDayTimeTv = (TextView) view.findViewById(R.id.baojia_time_day);
        recyclerOrderLogisticBaoJiaHourTimeTv = (TextView) view.findViewById(R.id.baojia_time_hour);
        recyclerOrderLogisticBaoJiaMinTimeTv = (TextView) view.findViewById(R.id.baojia_time_min);
        recyclerOrderLogisticBaoJiaSecTimeTv = (TextView) view.findViewById(R.id.baojia_time_sec);
        recyclerOrderBt = (TextView) view.findViewById(R.id.recycler_go_pay);
        recyclerOrderLogisticTimeLayout = (LinearLayout) view.findViewById(R.id.logistic_time_layout);
        recyclerOrderBaoJiaLayout = (LinearLayout) view.findViewById(R.id.baojia_layout);
        recyclerQuJianTimeTv = (TextView) view.findViewById(R.id.recycler_order_time_tv);
        topUserAvatar = (ImageView) view.findViewById(R.id.top_user_avatar);
        userIntegralTv = (TextView) view.findViewById(R.id.me_integral_tv);
        browseingHistoryLayout = (RelativeLayout) view.findViewById(R.id.me_browse_history_layout);
        browseHistoryRv = (RecyclerView) view.findViewById(R.id.history_rv);
        browseHistoryTxtLayout = (RelativeLayout) view.findViewById(R.id.history_txt);
        browseHistoryArrowLayout = (RelativeLayout) view.findViewById(R.id.browse_history_arrow_layout);
        browseHistoryArrowImg = (ImageView) view.findViewById(R.id.history_img);
        walletLayout = (RelativeLayout) view.findViewById(R.id.me_wallet_layout);
        //数据
        mWarningTextList.clear();
        for (int j = 0; j < recycleTxt.length; j++) {
            mWarningTextList.add(recycleTxt[j]);
        }

        // The factory must exist before setData, because TextSwitcher.setText draws on the views
        // the factory creates.
        setTextSwitcher();
        setData();

        // Adapters and listeners are set up here, while the data for them arrives later through
        // updateInfo and the presenter callbacks.
        initRecommendAdapter();
        topLayoutAnim();
        initBanner();
    }

    @Override
    protected PersonPresenter loadPresenter() {
        return new PersonPresenter();
    }

    /**
     * Registers the fragment as click listener for each tappable area. The view ids are resolved
     * in otherViewClick.
     */
    @Override
    protected void initListener() {
        userAvatar.setOnClickListener(this);
        messageCenter.setOnClickListener(this);
        llMyBuy.setOnClickListener(this);
        llMySale.setOnClickListener(this);
        llMyAfterSale.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        llService.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        llShare.setOnClickListener(this);
        setImage.setOnClickListener(this);
        getPhonePriceTv.setOnClickListener(this);
        recycleLayout.setOnClickListener(this);
        llGameSkin.setOnClickListener(this);
        llMobileWallpaper.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
        llWaitEvalute.setOnClickListener(this);
        llMyAuctionLayout.setOnClickListener(this);
        llBangMaiLayout.setOnClickListener(this);
        llQuality.setOnClickListener(this);
        topMsgImg.setOnClickListener(this);
        topSetImg.setOnClickListener(this);
        topUserNameTv.setOnClickListener(this);
        enterSignTv.setOnClickListener(this);
        llRechargeLayout.setOnClickListener(this);
        browseingHistoryLayout.setOnClickListener(this);
        browseHistoryTxtLayout.setOnClickListener(this);
        browseHistoryArrowLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
    }


    /**
     * Subscribes to four bus events, then builds the history list. The bus must be assigned before
     * registerRxBus is called.
     */
    @Override
    protected void initData() {
        Log.d("token", "me--initData");
        //RxBus
        rxBus = RxBus.getIntanceBus();
        // After a phone number is bound, the profile is fetched again so name, phone and id are
        // refreshed.
        registerRxBus(BindMobileEvent.class, new Consumer<BindMobileEvent>() {
            @Override
            public void accept(BindMobileEvent bindMobileEvent) throws Exception {
                mPresenter.getPersonInfo();
            }
        });
        registerRxBus(DownLoadFinishEvent.class, new Consumer<DownLoadFinishEvent>() {
            @Override
            public void accept(DownLoadFinishEvent downLoadFinishEvent) throws Exception {
                // Shows a download-complete toast.
                toast("下载完成");
            }
        });
        // A homepage refresh event reloads every section, as onResume does.
        registerRxBus(RefreshHomepageEvent.class, new Consumer<RefreshHomepageEvent>() {
            @Override
            public void accept(RefreshHomepageEvent refreshHomepageEvent) throws Exception {
                Log.d("updateInfo", "RefreshHomepageEvent================");
                updateInfo();
            }
        });
        registerRxBus(UpdateUnReadMsgCountEvent.class, new Consumer<UpdateUnReadMsgCountEvent>() {
            @Override
            public void accept(UpdateUnReadMsgCountEvent updateUnReadMsgCountEvent) throws Exception {
                Log.d("UpdateUnReadMsg", "UpdateUnReadMsgCountEvent================getUnReadMsg");
                // The unread count is requested only for a logged-in user. Logged out, updateInfo
                // has already hidden both dots.
                if (LoginManager.isLoginStatus()) {
                    mPresenter.getUnReadMsg();
                }
            }
        });

        //初始化浏览历史adapter
        initHistory();

    }


    /**
     * Order reminders exist only for a logged-in user. The argument 2 is passed to the presenter
     * unchanged.
     */
    private void getOrderInfo() {
        if (LoginManager.isLoginStatus()) {
            mPresenter.getOrderInfo(2);
        }
    }

    /**
     * Builds the horizontal browsing-history strip over browseHistoryList and handles item taps
     * and the "more" arrow.
     */
    private void initHistory() {
        browseHistoryListAdapter = new MineBrowseHistoryListAdapter(getContext(), browseHistoryList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        browseHistoryRv.setLayoutManager(linearLayoutManager);
        browseHistoryRv.setAdapter(browseHistoryListAdapter);
        browseHistoryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items whose SPU status is 2 do not open; any other status opens the product
                // detail page by its SPU id.
                if(browseHistoryList.get(position).getSpu().getStatus() != 2){
                    JumpUtils.jumpToProductDetailActivity(getContext(), String.valueOf(browseHistoryList.get(position).getSpuId()));
                }
            }
        });
        //滑动监听
        browseHistoryRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                // 判断是否滑动到了最后一个条目
                int totalItemCount = manager.getItemCount();
                Log.d("onScrollStateChanged", "totalItemCount================" + totalItemCount);
                // Example: 7 items with the last fully visible at position 6 gives 6 == 7 - 1, so
                // the arrow hides. With an empty list the method returns -1 and the count is 0, so
                // -1 == -1 also hides it.
                if (lastVisibleItem == totalItemCount - 1) {
                    browseHistoryArrowImg.setVisibility(View.GONE);
                    Log.d("onScrollStateChanged", "browseHistoryArrowImg================GONE");
                } else {
                    browseHistoryArrowImg.setVisibility(View.VISIBLE);
                    Log.d("onScrollStateChanged", "browseHistoryArrowImg================VISIBLE");
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dx marks horizontal movement to the right. Zero or negative dx clears
                // the flag.
                if (dx > 0) {
                    //大于0表示向右滚动
                    isSlidingToLast = true;
                } else {
                    //否则表示向左滚动或未横向滚动
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**
     * Refresh step shared by onResume, onHiddenChanged and the refresh event. Trade-in price,
     * recommendations and banner are requested for every user. A logged-in user also gets orders,
     * profile, coupons, unread count, points and history. A logged-out user instead gets the
     * placeholder state reset locally.
     */
    private void updateInfo() {
        // The device key is brand and model joined by one space, so brand "Acme" with model "X1"
        // sends "Acme X1". The second argument is sent as written.
        mPresenter.getPhonePrice(Build.BRAND + " " + Build.MODEL, "16182025");
        //获取推荐商品列表
        mPresenter.getProRecommendList(Constans.RECOMMEND_CHANNEL_USER_CENTER);

        mPresenter.getBanner();
        if (LoginManager.isLoginStatus()) {
            //获取订单
            getOrderInfo();
            loginLayout.setVisibility(View.GONE);
            mPresenter.getPersonInfo();
            // The coupon count arrives in getCouponSizeSuccess. The arguments 20 and 1 are passed
            // through unchanged.
            mPresenter.getCouponSize(20, 1);
            userNameTv.setVisibility(View.VISIBLE);
            mPresenter.getUnReadMsg();
            mPresenter.getIntegralMall();
            // History is requested with the long arguments 7 and 1. The reply shows or hides the
            // history block.
            mPresenter.getBrowseHistory(7L, 1L);
            Log.d("updateInfo", "updateInfo================isLoginStatus");
        } else {
            loginLayout.setVisibility(View.VISIBLE);
            userNameTv.setVisibility(View.GONE);
            // Login-only badges and the history block hide, and both avatars fall back to the
            // not-logged-in image, so no previous user's data stays visible.
            couponSizeTv.setVisibility(View.GONE);
            msgPointTv.setVisibility(View.GONE);
            topMsgPointTv.setVisibility(View.GONE);
            topUserNameTv.setText("登录/注册");
            userIntegralTv.setText("积分兑好礼！");
            browseingHistoryLayout.setVisibility(View.GONE);
            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                    .url(R.mipmap.avatar_not_login)
                    .into(userAvatar)
                    .build());
            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                    .url(R.mipmap.avatar_not_login)
                    .into(topUserAvatar)
                    .build());
            //重置订单布局
            logoutResetOrderView();
            Log.d("updateInfo", "updateInfo================");
        }
    }

    /**
     * Hides both order reminders and cancels any running timer. Cancelling a null timer is
     * skipped.
     */
    private void logoutResetOrderView() {
        commonOrderNotifyLayout.setVisibility(View.GONE);
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }

        //回收订单
        homeRecyclerOrderLayout.setVisibility(View.GONE);
        if (null != recyclerCountDownTimer) {
            recyclerCountDownTimer.cancel();
        }

    }

    /**
     * Only logs. Loading is driven by onResume, onHiddenChanged and the bus events through
     * updateInfo.
     */
    @Override
    protected void loadData() {
        Log.d("updateInfo", "loadData");
    }

    /**
     * Dispatches taps by view id. Personal pages (address, bought, sold, after-sale, evaluation,
     * auction, invite, feedback, messages) open only when logged in and otherwise open the phone
     * login screen. Coupon center, customer service, settings, recycle, wallpaper, quality,
     * recharge, points center and history open without the check.
     */
    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.me_address_layout:
                if (LoginManager.isLoginStatus()) {
                    startActivity(new Intent(getActivity(), MyAddressActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.ll_my_buyed:
                if (LoginManager.isLoginStatus()) {
                    startActivity(new Intent(getActivity(), MyBoughtActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.ll_my_saled:
                if (LoginManager.isLoginStatus()) {
                    // The sold-items entry is a web page opened in CommonWebActivity under the
                    // "url" extra.
                    Intent intent = new Intent(getContext(), CommonWebActivity.class);
                    intent.putExtra("url", IBuildConfig.APP_RECYCLE_RELEASE);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.ll_my_after_sale:
                if (LoginManager.isLoginStatus()) {
                    JumpUtils.jumpToAfterSaleListActivity(getActivity(), 0);
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.ll_my_evalute:
                if (LoginManager.isLoginStatus()) {
                    startActivity(new Intent(getActivity(), NotEvaluteActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.ll_my_auction:
                if (LoginManager.isLoginStatus()) {
                    startActivity(new Intent(getActivity(), MyAuctionActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.me_coupon_layout:
                startActivity(new Intent(getActivity(), CouponCenterActivity.class));
                break;
            case R.id.me_service_layout:
                JumpUtils.jumpToSobotActivity(getContext(), new CustomerServiceParams());
                break;
            case R.id.me_share_layout:
                if (LoginManager.isLoginStatus()) {
                    startActivity(new Intent(getActivity(), InviteRewardActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.me_bangmai_layout:
                JumpUtils.jumpToBangMaiListActivity(getActivity());
                break;
            // The setting icon in the header and the one in the floating top bar share one target.
            // The message-center pair below works the same way.
            case R.id.me_setting_layout:
            case R.id.top_me_setting_layout:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            // The trade-in card's button and the card itself open the same web page.
            case R.id.commit:
            case R.id.me_recycle_layout:
                JumpUtils.jumpToCommonWebActivity(getContext(), IBuildConfig.ME_IS_NOT_GET_INFO);
                break;
            case R.id.me_feedback_layout:
                if (LoginManager.isLoginStatus()) {
                    startActivity(new Intent(getActivity(), FeedBackActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.me_game_skin_layout:
                goToGameSkin();
                break;
            case R.id.me_mobile_wallpaper_layout:
                JumpUtils.jumpToCommonWebActivity(getContext(), IBuildConfig.ME_MOBILE_WALLPAPER);
                break;
            case R.id.me_message_center:
            case R.id.top_me_message_center:
                if (LoginManager.isLoginStatus()) {
                    startActivity(new Intent(getActivity(), NotifyMsgActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.me_quality_layout:
                JumpUtils.jumpToCommonWebActivity(getContext(), IBuildConfig.ME_QUALITY);
                break;
            case R.id.login_layout:
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                break;
            // The top bar's name doubles as a login link. Once logged in it shows the nickname and
            // a tap does nothing.
            case R.id.top_user_name:
                if (!LoginManager.isLoginStatus()) {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.enter_sign:
                startActivity(new Intent(getActivity(), IntegralCenterActivity.class));
                break;
            case R.id.me_recharge_layout:
                JumpUtils.jumpToCommonWebActivity(getContext(), IBuildConfig.RECHARGE_CENTER_URL);
                break;
            // The history block, its title and its arrow all open the full history screen.
            case R.id.me_browse_history_layout:
            case R.id.history_txt:
            case R.id.browse_history_arrow_layout:
                //浏览历史
                JumpUtils.jumpToBrowseHistoryActivity(getContext());
                break;
        }
    }

    /**
     * Opens the game-skin web page with two fixed extras naming the source page and platform,
     * beside the URL.
     */
    private void goToGameSkin() {
        Intent intent = new Intent(getContext(), CommonWebActivity.class);
        intent.putExtra("url", IBuildConfig.GAME_LINK_ME);
        intent.putExtra("fromPage", "member");
        intent.putExtra("fromDevice", "android");
        startActivity(intent);
    }


    /**
     * Each return to the foreground reloads all sections through updateInfo.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("onResume", "me----------onResume");
        updateInfo();
    }

    /**
     * For tab switching that hides and shows the fragment instead of pausing it. On show, the
     * tracked stay time restarts when the list has entries and every section reloads. On hide, the
     * stay time is closed with channel 5, the same number used for item clicks.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("onHiddenChanged", "me----------onHiddenChanged" + hidden);
        if (!hidden) {
            if(dataBeanList.size() != 0){
                //推荐商品列表曝光及停留时长埋点
                SensorUtils.getInstance().trackProListLook(5);
                SensorUtils.getInstance().trackProListStayTimeStart();
            }
            updateInfo();
        }else {
            SensorUtils.getInstance().trackProListStayTimeEnd(5);
        }

        // Banner auto-play is stopped while hidden and started again when shown.
        if (null != banner && hidden) {
            Log.d("homepage", "onHiddenChanged");
            banner.stopAutoPlay();
        } else {
            banner.startAutoPlay();
        }
    }

    /**
     * The profile arrives in an RSA-wrapped response, which initPersonalData decrypts and applies.
     */
    @Override
    public void getPersonInfoSuccess(RSAResponse rsaResponse) {
        initPersonalData(rsaResponse);
    }

    @Override
    public void getPersonInfoFail(RSAResponse rsaResponse) {
        toast(rsaResponse.getMessage());
    }

    /**
     * A total of 0 or 1 hides the badge, while 4 shows "4". A response without data leaves the
     * badge as it was.
     */
    @Override
    public void getCouponSizeSuccess(CouponResponse couponResponse) {
        if (couponResponse.getData() != null) {
            if (couponResponse.getData().getTotal() <= 1) {
                couponSizeTv.setVisibility(View.GONE);
            } else {
                couponSizeTv.setVisibility(View.VISIBLE);
                couponSizeTv.setText(String.valueOf(couponResponse.getData().getTotal()));
            }
        }
    }

    @Override
    public void getCouponSizeFail(CouponResponse couponResponse) {
        toast(couponResponse.getMessage());
    }

    /**
     * Fills the trade-in card. A non-zero productId shows the matched device name, its recycle
     * price, the logo with 6dp rounded corners and the price block. A zero productId shows a "how
     * much is your phone worth?" prompt with the default icon and hides the price block. The
     * button text is the same in both cases.
     */
    @Override
    public void getPhonePriceSuccess(RecyclePhoneResponse recyclePhoneResponse) {
        if (recyclePhoneResponse != null) {
            if (recyclePhoneResponse.getData().getProductId() != 0) {
                isGetDeviceInfo = true;
            } else {
                isGetDeviceInfo = false;
            }
            if (isGetDeviceInfo) {
                deciveName.setText(recyclePhoneResponse.getData().getProductName());
                // The raw recycle price is formatted by PriceCountUtils.getPrice before display.
                phonePrice.setText(PriceCountUtils.getPrice(recyclePhoneResponse.getData().getRecyclePrice()));
                getPhonePriceTv.setText(R.string.sale_change_money);
                ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_icon)
                        .crossFade(1000)
                        .url(recyclePhoneResponse.getData().getProductLogo())
                        .cacheStrategy(3)
                        .setRoundCorner(ScreenUtils.dp2px(getContext(), 6), Constans.CORNER_DERACTION_ALL)
                        .into(phoneImage)
                        .build());
                gujiaTxtTv.setVisibility(View.GONE);
                recyclerPriceLayout.setVisibility(View.VISIBLE);
                mostHighPriceTv.setVisibility(View.VISIBLE);
                benJiIcon.setVisibility(View.VISIBLE);
            } else {
                getPhonePriceTv.setText(R.string.sale_change_money);
                deciveName.setText("测测你的手机值多少钱?");
                gujiaTxtTv.setVisibility(View.VISIBLE);
                recyclerPriceLayout.setVisibility(View.GONE);
                mostHighPriceTv.setVisibility(View.GONE);
                benJiIcon.setVisibility(View.GONE);
                ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                        .crossFade(1000)
                        .url(R.mipmap.gujia_default_icon)
                        .setRoundCorner(ScreenUtils.dp2px(getContext(), 6), Constans.CORNER_DERACTION_ALL)
                        .into(phoneImage)
                        .build());
            }
        }
    }

    /**
     * A failed lookup leaves the card as it was last shown.
     */
    @Override
    public void getPhonePriceFail(RecyclePhoneResponse recyclePhoneResponse) {

    }

    /**
     * Both unread dots, in the header and in the floating top bar, follow the same count, so they
     * always agree.
     */
    @Override
    public void getUnReadMsgSuccess(UnReadMsgResponse unReadMsgResponse) {
        if (unReadMsgResponse != null) {
            //剩余消息不为0显示未读点
            if (unReadMsgResponse.getData() > 0) {
                msgPointTv.setVisibility(View.VISIBLE);
                topMsgPointTv.setVisibility(View.VISIBLE);
            } else {
                msgPointTv.setVisibility(View.GONE);
                topMsgPointTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getUnReadMsgFail(UnReadMsgResponse unReadMsgResponse) {
        toast(unReadMsgResponse.getMessage());
    }


    /**
     * A null response or null data keeps the current list.
     */
    @Override
    public void getProRecommendListSuccess(RecommendChannelResponse recommendChannelResponse) {
        if (recommendChannelResponse == null || recommendChannelResponse.getData() == null) {
            return;
        }

        if (dataBeanList.size() > 0) {
            dataBeanList.clear();
        }
        // The field now points at the server's list, and replaceData hands that same list to the
        // adapter. Reassigning the field alone would leave the adapter holding the old list.
        dataBeanList = recommendChannelResponse.getData();
        appRecommendListAdapter.replaceData(dataBeanList);
    }

    @Override
    public void getProRecommendListFail(RecommendChannelResponse recommendChannelResponse) {
        toast(recommendChannelResponse.getMessage());
    }

    /**
     * Rebuilds the banner. Both lists are cleared first so image positions stay aligned with
     * bannersBeanList for the click handler, and an empty data list hides the banner.
     */
    @Override
    public void getBannerSuccess(MineBannerResponse response) {
        if (null != response) {
            bannersBeanList.clear();
            images.clear();
            if (null != response.getData()) {
                if (response.getData().size() == 0) {
                    banner.setVisibility(View.GONE);
                    return;
                }
                banner.setVisibility(View.VISIBLE);
                bannersBeanList = response.getData();
                if (bannersBeanList.size() == 0) {
                    return;
                }
                // Only the picture URLs go to the banner widget. MyImageLoader later turns each
                // one into an image.
                for (MineBannerResponse.DataBean dataBean : bannersBeanList) {
                    images.add(dataBean.getBannerPicUrl());
                }
                banner.update(images);
            }
        }
    }

    @Override
    public void getBannerFail(MineBannerResponse response) {
        toast(response.getMessage());
    }

    /**
     * Picks one reminder. An existing shop order wins and hides the recycle panel. Only without
     * one is the recycle order examined, which shows a quote countdown and one of three shipping
     * states. A response without data changes nothing.
     */
    @Override
    public void getOrderInfoSuccess(HomeMixOrderResponse response) {
        if (response.getData() == null) {
            return;
        }
        if (response.getData().getYanxuanOrder() != null) {
            // When the shop order has no SKUs, the panel is still made visible but its image,
            // button and timer are left as they were.
            commonOrderNotifyLayout.setVisibility(View.VISIBLE);
            //如果有优选订单，优先展示优选订单状态
            homeRecyclerOrderLayout.setVisibility(View.GONE);

            //优选订单
            if (response.getData().getYanxuanOrder().getSkus() != null && response.getData().getYanxuanOrder().getSkus().size() != 0) {
                // Only the first SKU's thumbnail represents the order.
                String imageUrl = response.getData().getYanxuanOrder().getSkus().get(0).getThumbnailPicUrl();
                ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                        .crossFade(1000)
                        .url(imageUrl)
                        .setRoundCorner(ScreenUtils.dp2px(5))
                        .placeholder(R.mipmap.default_evalute_icon)
                        .cacheStrategy(3)
                        .into(orderImage)
                        .build());
                // Re-set on every response, so the button always opens the order id from the
                // latest reply.
                orderGoPayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtils.jumpToOrderDetailActivity(getContext(), String.valueOf(response.getData().getYanxuanOrder().getId()));
                    }
                });

                // A one-element array lets the anonymous timer change the count, since captured
                // locals must be effectively final.
                long[] sed = new long[1];
                // The previous timer is cancelled before replacement. Without this, two timers
                // would write to orderTimerTv.
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                }
                sed[0] = response.getData().getYanxuanOrder().getExpiredSecond();
                // Seconds become milliseconds with one tick per second. 900 s gives 900000 ms, and
                // each onTick gets the remaining milliseconds to format. When time runs out
                // onFinish hides the reminder.
                countDownTimer = new CountDownTimer(sed[0] * 1000, 1000) {
                    @Override
                    public void onTick(long leftTimes) {
                        //剩余时间及时同步
                        orderTimerTv.setText(TimeFormatUtils.formatDuration(leftTimes));
                        if (sed[0] != 0) {
                            sed[0] = sed[0] - 1;
                        } else {
                            return;
                        }
                    }

                    @Override
                    public void onFinish() {
                        Log.d("onFinish", "onFinish");
                        commonOrderNotifyLayout.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();

            }
        } else {
            commonOrderNotifyLayout.setVisibility(View.GONE);

            if (response.getData().getRecycleOrder() != null) {
                homeRecyclerOrderLayout.setVisibility(View.VISIBLE);
                // A missing leftSecond hides the quote countdown entirely (the else branch below).
                // Zero or negative hides it at once.
                if (response.getData().getRecycleOrder().getLeftSecond() != null) {
                    final long[] leftSeconds = new long[1];
                    leftSeconds[0] = response.getData().getRecycleOrder().getLeftSecond();
                    if (leftSeconds[0] <= 0) {
                        recyclerOrderBaoJiaLayout.setVisibility(View.GONE);
                    } else {
                        recyclerOrderBaoJiaLayout.setVisibility(View.VISIBLE);
                    }
                    // Cancelling the old timer keeps one writer for the four
                    // day/hour/minute/second views.
                    if (recyclerCountDownTimer != null) {
                        recyclerCountDownTimer.cancel();
                    }
                    // Same seconds-to-milliseconds rule: 3600 s runs 3600000 ms. Each tick passes
                    // the remaining ms to TimeFormatUtils.showCountdown with the day, hour, minute
                    // and second views.
                    recyclerCountDownTimer = new CountDownTimer(leftSeconds[0] * 1000, 1000) {
                        @Override
                        public void onTick(long leftTimes) {
                            Log.d("recyclerCountDownTimer", "onTick");
                            TimeFormatUtils.showCountdown(leftTimes, recyclerOrderLogisticBaoJiaDayTimeTv, recyclerOrderLogisticBaoJiaHourTimeTv, recyclerOrderLogisticBaoJiaMinTimeTv, recyclerOrderLogisticBaoJiaSecTimeTv);
                            if (leftSeconds[0] != 0) {
                                leftSeconds[0] = leftSeconds[0] - 1;
                            } else {
                                return;
                            }
                        }

                        @Override
                        public void onFinish() {
                            Log.d("onFinish", "onFinish");
                            recyclerOrderBaoJiaLayout.setVisibility(View.GONE);
                        }
                    };
                    // A timer started with a zero or negative duration finishes at once, so
                    // onFinish hides the quote layout again, matching the check above.
                    recyclerCountDownTimer.start();
                } else {
                    recyclerOrderBaoJiaLayout.setVisibility(View.GONE);
                }

                //  先判断开通上门取件
                if (response.getData().getRecycleOrder().getIsBookExpress()) {
                    //判断是否过期
                    if (!response.getData().getRecycleOrder().getIsExpiredPickUpInfo()) {
                        recyclerOrderTitleTv.setText("您有一笔待寄出订单哦~");
                        recyclerOrderLogisticTimeLayout.setVisibility(View.VISIBLE);
                        recyclerOrderLogisticContentTv.setVisibility(View.GONE);
                        recyclerOrderBt.setText("去寄出");
                        //取件时间获取判断
                        long startTimeLong = response.getData().getRecycleOrder().getPickUpTimeBegin();
                        long endTimeLong = response.getData().getRecycleOrder().getPickUpTimeEnd();
                        String startTimeStr = TimeFormatUtils.formatDateTime(String.valueOf(startTimeLong));
                        String endTimeStr = TimeFormatUtils.formatDateTime(String.valueOf(endTimeLong));
                        // The element at index 1 is increased by one before the text is appended,
                        // because int + int binds first. 4 becomes "5月".
                        String monthStr = TimeFormatUtils.parseTimeArray(startTimeStr)[1] + 1 + "月";
                        String dayStr = TimeFormatUtils.parseTimeArray(startTimeStr)[2] + "日";
                        // Hours and minutes under 10 get a leading zero: 9 becomes "09", while 14
                        // stays "14".
                        String startHourTimeStr = (TimeFormatUtils.parseTimeArray(startTimeStr)[3]) < 10 ? "0" + TimeFormatUtils.parseTimeArray(startTimeStr)[3] : String.valueOf(TimeFormatUtils.parseTimeArray(startTimeStr)[3]);
                        String startMinTimeStr = (TimeFormatUtils.parseTimeArray(startTimeStr)[4]) < 10 ? "0" + TimeFormatUtils.parseTimeArray(startTimeStr)[4] : String.valueOf(TimeFormatUtils.parseTimeArray(startTimeStr)[4]);
                        String endHourTimeStr = (TimeFormatUtils.parseTimeArray(endTimeStr)[3]) < 10 ? "0" + TimeFormatUtils.parseTimeArray(endTimeStr)[3] : String.valueOf(TimeFormatUtils.parseTimeArray(endTimeStr)[3]);
                        String endMinTimeStr = (TimeFormatUtils.parseTimeArray(endTimeStr)[4]) < 10 ? "0" + TimeFormatUtils.parseTimeArray(endTimeStr)[4] : String.valueOf(TimeFormatUtils.parseTimeArray(endTimeStr)[4]);

                        // Example: month element 4, day 3, start 9:00 and end 11:30 give
                        // "5月3日09:00-11:30".
                        String dayTime = monthStr + dayStr + startHourTimeStr + ":" + startMinTimeStr + "-" + endHourTimeStr + ":" + endMinTimeStr;
                        recyclerQuJianTimeTv.setText(dayTime);
                    } else {
                        recyclerOrderTitleTv.setText("您有一笔待寄出订单哦~（若已寄出请忽略）");
                        recyclerOrderLogisticContentTv.setText("取件信息已过期");
                        recyclerOrderLogisticTimeLayout.setVisibility(View.GONE);
                        recyclerOrderLogisticContentTv.setVisibility(View.VISIBLE);
                        recyclerOrderBt.setText("重新预约");
                    }
                } else {
                    recyclerOrderTitleTv.setText("您有一笔回收单没有预约成功哦~");
                    recyclerOrderLogisticContentTv.setText("可自行寄出，运费选择到付");
                    recyclerOrderLogisticTimeLayout.setVisibility(View.GONE);
                    recyclerOrderLogisticContentTv.setVisibility(View.VISIBLE);
                    recyclerOrderBt.setText("去寄出");
                }

                // The button opens the order's redirect page in the web activity. A null or empty
                // URL shows a toast instead.
                recyclerOrderBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(response.getData().getRecycleOrder().getRedirectUrl())) {
                            toast("跳转链接为空！");
                        } else {
                            JumpUtils.jumpToCommonWebActivity(getContext(), response.getData().getRecycleOrder().getRedirectUrl());
                        }
                    }
                });


            } else {
                homeRecyclerOrderLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getOrderInfoFail(HomeMixOrderResponse response) {
        toast(response.getMessage());
    }

    /**
     * Shows the points balance after a fixed label, so 120 points reads "余额 120". Without data the
     * text stays as before, and for a logged-out user it is the label set in updateInfo.
     */
    @Override
    public void getIntegralMallSuccess(IntegralMallResponse response) {
        if (response.getData() != null) {
            userIntegralTv.setText("余额 " + response.getData().getAmountPoints());
        }
    }

    @Override
    public void getIntegralMallFail(IntegralMallResponse response) {
        toast(response.getMessage());
    }

    /**
     * Null data or items keep the block as it was, an empty list hides it, and otherwise the strip
     * is refilled.
     */
    @Override
    public void getBrowseHistorySuccess(BrowsingHistoryResponse response) {
        if (response.getData() == null || response.getData().getItems() == null) {
            return;
        }

        if(response.getData().getItems().size() != 0){
            browseingHistoryLayout.setVisibility(View.VISIBLE);
            initBrowesHistory(response);
        }else {
            browseingHistoryLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void getBrowseHistoryFail(BrowsingHistoryResponse response) {
        toast(response.getMessage());
    }

    /**
     * Shared failure path used by the presenter; it only shows the message.
     */
    @Override
    public void illegalFail(String msg) {
        toast(msg);
    }

    /**
     * The list is refilled in place and the whole adapter is told to redraw.
     */
    private void initBrowesHistory(BrowsingHistoryResponse response) {
        browseHistoryList.clear();
        browseHistoryList.addAll(response.getData().getItems());
        browseHistoryListAdapter.notifyDataSetChanged();
    }

    /**
     * Decrypts the profile with RsaUtils, parses the JSON with Gson into a DataBean, and stores
     * nickname, phone and id in Preferences. It then loads the avatar (or a default) into both
     * avatar views, sets both name views and passes id, name and phone to SensorUtils. Null data
     * or a null parse result changes nothing.
     */
    private void initPersonalData(RSAResponse rsaResponse) {
        if (rsaResponse.getData() != null) {
            PersonalRespone.DataBean dataBean = new Gson().fromJson(RsaUtils.getDecryptStr(rsaResponse), PersonalRespone.DataBean.class);
            Log.d("initPersonalData", "dataBean:" + dataBean);
            if (dataBean != null) {
                Preferences.saveUserName(dataBean.getNickName());
                Preferences.savePhone(dataBean.getPhone());
                if (!TextUtils.isEmpty(String.valueOf(dataBean.getId()))) {
                    Preferences.saveUserId(String.valueOf(dataBean.getId()));
                }
                if (!TextUtils.isEmpty(dataBean.getAvatar())) {
                    Log.d("initPersonalData", "isEmpty" + dataBean.getAvatar() + getContext());
                    if (getContext() != null) {
                        // Both the header avatar and the floating top-bar avatar get the same
                        // circular image, so the two bars match.
                        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                .placeholder(R.mipmap.avatar_not_login)
                                .setCircle()
                                .crossFade(1000)
                                .url(dataBean.getAvatar())
                                .into(userAvatar)
                                .build());
                        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                .placeholder(R.mipmap.avatar_not_login)
                                .setCircle()
                                .crossFade(1000)
                                .url(dataBean.getAvatar())
                                .into(topUserAvatar)
                                .build());
                    }
                } else {
                    Log.d("getAvatar", "空");
                    // An empty avatar URL falls back to the default avatar, which differs from the
                    // logged-out image used in updateInfo.
                    ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                            .url(R.mipmap.default_avatar)
                            .into(userAvatar)
                            .build());
                    ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                            .url(R.mipmap.default_avatar)
                            .into(topUserAvatar)
                            .build());
                }
                userNameTv.setText(dataBean.getNickName());
                topUserNameTv.setText(dataBean.getNickName());
                SensorUtils.getInstance().setUserProperties(String.valueOf(dataBean.getId()),dataBean.getNickName(),dataBean.getPhone());
            }
        }
    }

    /**
     * Shows the compact top bar once the page has scrolled near the order section.
     * View.setOnScrollChangeListener needs API 23, so older devices return early and the bar keeps
     * its layout visibility.
     */
    private void topLayoutAnim() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Visibility is only switched on API 26 and above. On 23–25 the callback just
                // logs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The threshold is the order section's top minus 15dp. With the section at
                    // 600px and a density of 3, that is 600 - 45 = 555, so scrollY 560 shows the
                    // bar.
                    if (scrollY >= view.findViewById(R.id.mine_order_layout).getTop() - ScreenUtils.dp2px(getContext(), 15)) {
                        topLayout.setVisibility(View.VISIBLE);
                    } else {
                        topLayout.setVisibility(View.GONE);
                    }
                    // Back at the very top the bar is always hidden, whatever the comparison above
                    // decided.
                    if (scrollY == 0) {
                        Log.d("scrollView", "scrollY==0");
                        topLayout.setVisibility(View.GONE);
                    }
                }
                Log.d("scrollTo", "滑动距离：" + scrollY);
            }
        });


    }

    /**
     * The list sits inside the outer scroll view. The layout manager refuses vertical scrolling
     * and nested scrolling is off, so all scrolling belongs to the outer view.
     */
    private void initRecommendAdapter() {
        appRecommendListAdapter = new AppRecommendListAdapter(dataBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recommendRv.setLayoutManager(linearLayoutManager);
        recommendRv.setAdapter(appRecommendListAdapter);
        recommendRv.setNestedScrollingEnabled(false);

        appRecommendListAdapter.setOnAddCartListener(new AppRecommendListAdapter.OnAddCartListener() {
            @Override
            public void addCart(long skuId, int count) {

            }

            // Each product tap is tracked with channel 5, then the product detail page opens with
            // the product id.
            @Override
            public void clickItem(RecommendChannelResponse.DataBean.ProductDTOSBean productDTOSBean) {
                SensorUtils.getInstance().trackProListClick(5, productDTOSBean.getId(), productDTOSBean.getName());
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, productDTOSBean.getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Sets slide-in and slide-out animations, and a factory for the views the switcher alternates
     * between. Each view is a single-line, 10sp grey label that ends in an ellipsis, is
     * left-aligned and vertically centred, fills the switcher, and has 25px side padding.
     */
    private void setTextSwitcher() {
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(),
                R.anim.come_in));
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(),
                R.anim.go_out));
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(getContext());
                tv.setSingleLine();
                //设置文字大小
                tv.setTextSize(10);
                //设置文字颜色
                tv.setTextColor(Color.parseColor("#606266"));
                //设置省略模式
                tv.setEllipsize(TextUtils.TruncateAt.END);

                tv.setSingleLine();
                //垂直居中、靠左
                tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.LEFT;
                tv.setLayoutParams(params);
                //设置左右间距
                tv.setPadding(25, 0, 25, 0);
                return tv;
            }
        });
    }

    /**
     * Shows the next tip and queues itself again through startFlipping. With 3 tips the shown
     * items are 1, 2, then index 3 shows 3 % 3 = 0 and folds back to 0, so the cycle repeats 1, 2,
     * 0.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isFlipping) {
                return;
            }
            index++;
            mTextSwitcher.setText(mWarningTextList.get(index % mWarningTextList.size()));
            if (index == mWarningTextList.size()) {
                index = 0;
            }
            startFlipping();
        }
    };

    /**
     * Runs only with two or more tips. Removing pending callbacks before posting keeps a single
     * runnable queued, 3000 ms ahead.
     */
    public void startFlipping() {
        if (mWarningTextList.size() > 1) {
            handler.removeCallbacks(runnable);
            isFlipping = true;
            handler.postDelayed(runnable, 3000);
        }
    }

    /**
     * Stops the rotation. Clearing the flag also makes a callback already running return without
     * rescheduling.
     */
    public void stopFlipping() {
        if (mWarningTextList.size() > 1) {
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * One tip is shown at once and never rotates. With more, the first tip is set after 1000 ms
     * and the first flip comes 3000 ms after this call, so the order is tip 0 at 1 s, then tip 1
     * at 3 s. An empty list leaves the switcher blank.
     */
    private void setData() {
        //  数据长度为1,初始化一次
        if (mWarningTextList.size() == 1) {
            mTextSwitcher.setText(mWarningTextList.get(0));
            index = 0;
        }
        //  数据长度为大于1
        if (mWarningTextList.size() > 1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTextSwitcher.setText(mWarningTextList.get(0));
                    index = 0;
                }
            }, 1000);
            mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.come_in));
            mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.go_out));
            startFlipping();
        }
    }

    /**
     * Configures the banner once: release old state, indicator style, image loader, default
     * transition, auto-play every 3000 ms, indicator position and click routing.
     */
    private void initBanner() {
        banner.releaseBanner();
        //设置指示器样式
        banner.setBannerStyle(1);

        //设置图片加载器，图片加载器在下方
        banner.setImageLoader(new MyImageLoader());

        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Default);

        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent;
                // Content type 1 is a link entry and routes on jumpType 2–10. Any other content
                // type opens the video player when a video is attached. A jump type outside 2–10
                // does nothing.
                if (bannersBeanList.get(position).getContentType() == 1) {
                    switch (bannersBeanList.get(position).getJumpType()) {
                        case 2:
                            JumpUtils.jumpToProductDetailActivity(getActivity(), bannersBeanList.get(position).getJumpLine());
                            break;
                        case 3:
                            intent = new Intent(getContext(), BrandZoneActivity.class);
                            // The brand id is parsed from jumpLine with Long.valueOf, so a
                            // non-numeric value throws NumberFormatException.
                            intent.putExtra("id", Long.valueOf(bannersBeanList.get(position).getJumpLine()));
                            startActivity(intent);
                            break;
                        case 4:
                            JumpUtils.jumpToCommonWebActivity(getActivity(), bannersBeanList.get(position).getJumpLine());
                            break;
                        case 5:
                            JumpUtils.jumpToHomeCategoryActivity(getActivity(), String.valueOf(bannersBeanList.get(position).getFirstCategory()), bannersBeanList.get(position).getFirstCategoryName());
                            break;
                        case 6:
                            JumpUtils.jumpToIntegralMallActivity(getActivity());
                            break;
                        case 7:
                            JumpUtils.jumpToSecKillActivity(getActivity());
                            break;
                        case 8:
                            JumpUtils.jumpToOneYuanPaiListActivity(getActivity());
                            break;
                        case 9:
                            JumpUtils.jumpToInviteRewardActivity(getActivity());
                            break;
                        case 10:
                            JumpUtils.jumpToCouponCenterActivity(getActivity());
                            break;
                    }
                } else {
                    if (bannersBeanList.get(position).getVideoDTO() != null) {
                        String url = bannersBeanList.get(position).getVideoDTO().getVideoUrl();
                        String image = bannersBeanList.get(position).getVideoDTO().getCoverUrl();
                        Intent intent2 = new Intent(getContext(), VideoPlayActivity.class);
                        intent2.putExtra("video_url", url);
                        intent2.putExtra("video_pic", image);
                        startActivity(intent2);
                    }
                }
            }
        });
    }

    // 轮播图图片加载器
    private class MyImageLoader extends com.youth.banner.loader.ImageLoader {

        /**
         * Loads a banner image with a placeholder and cross-fade. It skips loading when the
         * context is null or isDestroyed() reports true, and turns the path into a URL string with
         * String.valueOf.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (context == null) {
                return;
            }

            if (!isDestroyed()) {
                ImageLoader.getInstance().display(context, new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_banner)
                        .crossFade(1000)
                        .url(String.valueOf(path))
                        .into(imageView)
                        .cacheStrategy(3)
                        .build());
            }
        }

        /**
         * A plain ImageView with no extra setup. displayImage fills it.
         */
        @Override
        public ImageView createImageView(Context context) {
            ImageView imageView = new ImageView(context);
            return imageView;
        }
    }

    /**
     * Releases the bus subscriptions and stops the tip rotation so no handler callback refers to
     * the destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //RxBus
        unregisterRxBus();
        stopFlipping();
    }
}
