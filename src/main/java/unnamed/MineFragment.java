/*
 * Builds and keeps current the account screen: a header view with profile, order cards, count
 * badges, a recycle-price card, a banner and a rotating notice line, all placed above an endless
 * recommendation list. Request results come in through the public on...Success and on...Fail
 * methods and setRecycleInfo, which write into views and fields. RxBus events, onResume and
 * onHiddenChanged start the same refreshes through updateInfo, getNewUserInfo and requestBanner.
 * Every view field is bound in initView, so the listeners and callbacks that touch views depend on
 * it having run. The countdown timers, the notice Handler runnable and the paging state are shared
 * fields that several callbacks cancel, restart or roll back.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.event.RefreshHomepageEvent;
import com.lanlevan.xiaodangyanxuan.event.DownLoadFinishEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineCountResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewUserBean;
import com.lanlevan.xiaodangyanxuan.bean.PersonalRespone;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.UnReadMsgResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.NotifyMsgActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.SettingActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.MyAddressActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.MyAuctionActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.evalute.NotEvaluteActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.FeedBackActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.MineCouponListActivity;
import com.lanlevan.xiaodangyanxuan.widget.MyBanner;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */

public class MineFragment extends BaseFragment<MinePresenter> {
    /**
     * View fields bound in initView, most from the inflated header rootView and a few from the
     * fragment layout; every callback below writes into them without null checks.
     */
    private ImageView avatarImage, settingsImage, productImage, settingsIcon, yanxuanImage, topAvatarImage, bangmaiImage;
    private TextView nameView, goodsTitleView, goodsPriceView, recycleActionView, couponCountView, yanxuanCountdownView,
            yanxuanActionView, priceLabel, msgBadge, msgBadgeView, recycleEmptyView, recycleHintView, nicknameView,
            pointsView, newUserCountdownView, jumpUrlView, bangmaiCountdownView, orderActionView, recommendTitleView,
            couponBadge, cartBadge, pendingOrderBadge, deliveredBadge, commentBadge;
    private RelativeLayout msgLayout, recyclePriceLayout, topMsgLayout, exchangeCenterLayout, recyclePriceInfoLayout,
            myBoughtLayout, newUserLayout;
    private LinearLayout recycleEntryLayout, afterSaleLayout, evaluateLayout, couponCenterLayout, addressLayout,
            customerServiceLayout, feedbackLayout, inviteLayout, memberLayout, wallpaperLayout, qualityLayout,
            rechargeLayout, cartLayout;
    private LinearLayout topBarLayout, yanxuanLayout, myAuctionLayout, loginPromptLayout, recycleOrderLayout;
    private LinearLayout bangmaiLayout, reservedLayout, bargainLayout, getMobileLayout, browseHistoryLayout,
            mineCouponLayout, shoppingCartLayout, giftCenterLayout, helpLayout;
    /**
     * Rotating notice line; its two text children come from the factory set in initTextSwitcher.
     */
    private TextSwitcher noticeSwitcher;
    /**
     * Raw notice strings from the string array resource, copied into noticeList in initView.
     */
    private String[] noticeTexts;
    private LinearLayout pickupActionLayout, recycleCountdownLayout;
    private TextView recycleTipView, pickupStatusView, dayView, hourView, minuteView, secondView, reserveButton,
            recyclePickupTimeView;
    /**
     * Id of the order card shown now, set from the yanxuan or bangmai order and passed to the
     * detail page that onViewClick opens. It keeps its last value when a response sets no new id.
     */
    private long orderId;
    /**
     * Written only by onMixOrderSuccess. onViewClick sends value 1 to the order detail page and
     * any other value, 2 and 3 included, to the bangmai order detail page.
     */
    private int orderType;  //订单类型，1-严选，2-回收，3-帮卖
    private MyBanner bannerView;
    /**
     * Banner entries in display order. The click and page listeners index it with the banner
     * position, so it must line up with the bannerUrls handed to the banner view.
     */
    private List<SensorBannerResponse.DataDTO> bannerList = new ArrayList<>();
    /**
     * Picture URLs, one per entry of bannerList in the same order, rebuilt on each banner
     * response.
     */
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Last page selected in the banner, reused by onHiddenChanged to report the banner showing
     * when the fragment comes back.
     */
    private int bannerPosition;

    //推荐
    private RecyclerView recommendList;
    private LinearLayout recommendLayout;
    /**
     * Only one of the two adapters is built per style value; both are created lazily in
     * setupRecommendList and get rootView as their header.
     */
    private GridRecommendProductAdapter gridRecommendAdapter;
    private ListRecommendProductAdapter recommendAdapter;
    /**
     * The layout managers are kept alongside the adapter they were created with.
     */
    private LinearLayoutManager linearLayoutManager;
    private StaggeredGridLayoutManager staggeredLayoutManager;

    private RxBus rxBus;

    /**
     * Index of the notice last shown. noticeRunnable advances it and sets it back to 0 after the
     * last notice.
     */
    private int pageIndex = 0;  //文字切换当前页面位置
    private Handler handler = new Handler();
    /**
     * Checked by noticeRunnable, so a run that is already queued does nothing once stopAutoScroll
     * has cleared it.
     */
    private boolean isTimerRunning = false;  //文字自动滚动

    /**
     * Notice texts loaded from the resource array in initView. One entry is shown once and never
     * rotates; two or more rotate every 3000 ms.
     */
    private List<String> noticeList = new ArrayList<>();

    //回收预估价
    private boolean isRecyclePrice;

    /**
     * Recommendation pages start at 1, move forward on load-more and back when one fails.
     */
    private long pageNumber = 1;
    // 是否有下一页
    private boolean hasNextPage;
    /**
     * All recommendation items loaded so far. Pages are appended and never replaced, and this list
     * is what the adapter constructors receive and what trackGoodsClick indexes.
     */
    private List<RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean> recommendItems = new ArrayList<>();
    //推荐排序实验ID
    private String experimentId;
    //推荐ID
    private String predictId;
    /**
     * Layout style from the latest recommendation response: 1 picks the single-column list and any
     * other value the two-column staggered grid. It also decides which adapter gets loadMoreFail.
     */
    private int recommendListType = 1;

    /**
     * Web address for the new-user card, taken from the new-user response; the card click does
     * nothing while it is empty.
     */
    private String jumpUrl = "";
    /**
     * Header view holding most of the screen. It is added as header to the recommendation
     * adapters, and the scroll listener looks up a layout inside it.
     */
    private View rootView;

    /**
     * One timer per countdown card. Each is cancelled before it is replaced, so an older timer
     * cannot keep writing into the shared views, and resetOrderViews cancels all four.
     */
    private CountDownTimer yanxuanTimer = null, recycleTimer = null, newUserTimer = null, bangmaiTimer = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    /**
     * Subscribes to app events, then starts the first requests for the recycle card, the first
     * recommendation page, the banner and the new-user card.
     */
    @Override
    public void initData() {
        // Logs only whether a token is stored, printing empty or present rather than the token
        // value.
        Log.e("token", "me--initData:" + (TextUtils.isEmpty(FloatImageStore.getToken()) ? "empty" : "present"));
        // Must be set before any subscribeEvent call below, which uses it both to subscribe and to
        // register the subscription.
        rxBus = RxBus.getIntanceBus();

        // The handlers rerun requests the screen also makes elsewhere. All subscriptions are
        // registered under this fragment and released together in onDestroy.
        subscribeEvent(MineRefreshEvent.class, event -> presenter.getPersonalInfo());

        //下载完成
        subscribeEvent(DownLoadFinishEvent.class, event -> toast("下载完成"));

        //刷新首页
        subscribeEvent(RefreshHomepageEvent.class, event -> {
            Log.e("updateInfo", "RefreshHomepageEvent================");
            // updateInfo checks the login state itself, so this event refreshes either the
            // signed-in data or the signed-out defaults.
            updateInfo();
        });

        //登录成功事件
        subscribeEvent(LoginSuccessEvent.class, event -> {
            presenter.getNewUserInfo();
            Log.e("getNewUserInfo", "getNewUserInfo================LoginSuccessEvent");
        });

        //退出登录
        subscribeEvent(LogoutEvent.class, event -> {
            presenter.getNewUserInfo();
            // A logout both refreshes the new-user card and hides the order cards, stops their
            // timers and clears the count badges.
            resetOrderViews();
            Log.e("getNewUserInfo", "getNewUserInfo================LogOutEvent");
        });

        //未读消息数更新
        subscribeEvent(ReadEvent.class, event -> {
            Log.e("UpdateUnReadMsg", "UpdateUnReadMsgCountEvent================getUnReadMsg");
            // The unread count is only requested while signed in; when signed out, updateInfo
            // hides the badges instead.
            if (SessionUtils.isLoggedIn()) {
                presenter.getUnReadMsg();
            }
        });

        // Brand and model are joined by one space; the second argument is passed through
        // unchanged. The answer is shown by setRecycleInfo.
        presenter.getRecyclePhone(Build.BRAND + " " + Build.MODEL, "16182025");
        // First recommendation page, using pageNumber as it stands, which is 1 on first load; the
        // load-more listeners request the later pages.
        presenter.getRecommendList(Constans.PAGE_SIZE, pageNumber, Constans.RECOMMEND_CHANNEL_USER_CENTER);

        //banner
        requestBanner();
        // The new-user request is made whether or not the user is signed in; onNewUserSuccess
        // decides what to show in each case.
        presenter.getNewUserInfo();
        Log.e("getNewUserInfo", "getNewUserInfo================initData");
    }

    @Override
    public void initListener() {
        // Every line registers the fragment itself as the click listener; onViewClick switches on
        // the same view ids, so a view added here needs a matching case there.
        avatarImage.setOnClickListener(this);
        msgLayout.setOnClickListener(this);
        myBoughtLayout.setOnClickListener(this);
        recycleEntryLayout.setOnClickListener(this);
        afterSaleLayout.setOnClickListener(this);
        couponCenterLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        customerServiceLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        settingsImage.setOnClickListener(this);
        recycleActionView.setOnClickListener(this);
        recyclePriceLayout.setOnClickListener(this);
        memberLayout.setOnClickListener(this);
        wallpaperLayout.setOnClickListener(this);
        loginPromptLayout.setOnClickListener(this);
        evaluateLayout.setOnClickListener(this);
        myAuctionLayout.setOnClickListener(this);
        cartLayout.setOnClickListener(this);
        qualityLayout.setOnClickListener(this);
        topMsgLayout.setOnClickListener(this);
        settingsIcon.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        exchangeCenterLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);
        jumpUrlView.setOnClickListener(this);
        bangmaiLayout.setOnClickListener(this);
        reservedLayout.setOnClickListener(this);
        orderActionView.setOnClickListener(this);
        yanxuanActionView.setOnClickListener(this);
        yanxuanLayout.setOnClickListener(this);
        browseHistoryLayout.setOnClickListener(this);
        bargainLayout.setOnClickListener(this);
        getMobileLayout.setOnClickListener(this);
        mineCouponLayout.setOnClickListener(this);
        shoppingCartLayout.setOnClickListener(this);
        giftCenterLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
    }

    /**
     * Binds every view field, fills the notice list and then sets up the notice switcher, the
     * scroll listener and the banner, which all need the fields bound first.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // rootView is a separately inflated header layout that is handed to the adapters. The top
        // bar, top avatar and the list itself come from view (the fragment layout) instead.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_common_pro_list2, null);
        avatarImage = rootView.findViewById(R.id.avatar_image);
        nameView = rootView.findViewById(R.id.name_view);
        msgLayout = rootView.findViewById(R.id.msg_layout);
        myBoughtLayout = rootView.findViewById(R.id.my_bought_layout);
        recycleEntryLayout = rootView.findViewById(R.id.recycle_entry_layout);
        afterSaleLayout = rootView.findViewById(R.id.after_sale_layout);
        couponCenterLayout = rootView.findViewById(R.id.coupon_center_layout);
        addressLayout = rootView.findViewById(R.id.address_layout);
        customerServiceLayout = rootView.findViewById(R.id.customer_service_layout);
        feedbackLayout = rootView.findViewById(R.id.feedback_layout);
        inviteLayout = rootView.findViewById(R.id.invite_layout);
        cartLayout = rootView.findViewById(R.id.cart_layout);
        settingsImage = rootView.findViewById(R.id.settings_image);
        couponCountView = rootView.findViewById(R.id.coupon_count);
        goodsTitleView = rootView.findViewById(R.id.goods_title);
        goodsPriceView = rootView.findViewById(R.id.goods_price);
        productImage = rootView.findViewById(R.id.product_image);
        noticeSwitcher = rootView.findViewById(R.id.notice_switcher);
        recycleActionView = rootView.findViewById(R.id.recycle_action_view);
        recyclePriceLayout = rootView.findViewById(R.id.recycle_price_layout);
        memberLayout = rootView.findViewById(R.id.member_layout);
        wallpaperLayout = rootView.findViewById(R.id.wallpaper_layout);
        loginPromptLayout = rootView.findViewById(R.id.login_prompt_layout);
        evaluateLayout = rootView.findViewById(R.id.evaluate_layout);
        myAuctionLayout = rootView.findViewById(R.id.my_auction_layout);
        qualityLayout = rootView.findViewById(R.id.quality_layout);
        msgBadge = rootView.findViewById(R.id.msg_badge);
        // The top bar lives in the fragment layout so it can stay fixed while the list, header
        // included, scrolls under it.
        topBarLayout = view.findViewById(R.id.top_bar_layout);
        nicknameView = view.findViewById(R.id.nickname_view);
        settingsIcon = view.findViewById(R.id.settings_icon);
        topMsgLayout = view.findViewById(R.id.top_msg_layout);
        msgBadgeView = view.findViewById(R.id.msg_badge_view);
        exchangeCenterLayout = rootView.findViewById(R.id.exchange_center_layout);
        recycleEmptyView = rootView.findViewById(R.id.recycle_empty_view);
        recyclePriceInfoLayout = rootView.findViewById(R.id.recycle_price_info_layout);
        recycleHintView = rootView.findViewById(R.id.recycle_hint_view);
        rechargeLayout = rootView.findViewById(R.id.recharge_layout);
        // Read before the loop below copies it into noticeList.
        noticeTexts = getResources().getStringArray(R.array.notice_texts);
        bannerView = rootView.findViewById(R.id.banner);
        yanxuanImage = rootView.findViewById(R.id.yanxuan_image);
        yanxuanCountdownView = rootView.findViewById(R.id.yanxuan_countdown_view);
        yanxuanActionView = rootView.findViewById(R.id.yanxuan_action_view);
        yanxuanLayout = rootView.findViewById(R.id.yanxuan_layout);
        priceLabel = rootView.findViewById(R.id.price_label);
        recycleOrderLayout = rootView.findViewById(R.id.recycle_order_layout);
        recycleTipView = rootView.findViewById(R.id.recycle_tip_view);
        pickupStatusView = rootView.findViewById(R.id.pickup_status_view);
        dayView = rootView.findViewById(R.id.day_view);
        hourView = rootView.findViewById(R.id.hour_view);
        minuteView = rootView.findViewById(R.id.minute_view);
        secondView = rootView.findViewById(R.id.second_view);
        reserveButton = rootView.findViewById(R.id.reserve_button);
        pickupActionLayout = rootView.findViewById(R.id.pickup_action_layout);
        recycleCountdownLayout = rootView.findViewById(R.id.recycle_countdown_layout);
        recyclePickupTimeView = rootView.findViewById(R.id.recycle_pickup_time_view);
        topAvatarImage = view.findViewById(R.id.top_avatar_image);
        pointsView = rootView.findViewById(R.id.points_view);
        newUserLayout = rootView.findViewById(R.id.new_user_layout);
        newUserCountdownView = rootView.findViewById(R.id.new_user_countdown);
        jumpUrlView = rootView.findViewById(R.id.jump_url_view);
        recommendList = view.findViewById(R.id.recommend_list);
        recommendTitleView = rootView.findViewById(R.id.recommend_title_view);
        recommendLayout = rootView.findViewById(R.id.recommend_layout);
        bangmaiLayout = rootView.findViewById(R.id.bangmai_layout);
        reservedLayout = rootView.findViewById(R.id.reserved_layout);
        bangmaiImage = rootView.findViewById(R.id.bangmai_image);
        bangmaiCountdownView = rootView.findViewById(R.id.bangmai_countdown_view);
        orderActionView = rootView.findViewById(R.id.order_action_view);
        browseHistoryLayout = rootView.findViewById(R.id.browse_history_layout);
        bargainLayout = rootView.findViewById(R.id.bargain_layout);
        getMobileLayout = rootView.findViewById(R.id.get_mobile_layout);
        mineCouponLayout = rootView.findViewById(R.id.mine_coupon_layout);
        // Uses the same id as cartLayout, so both fields hold the same view and both listeners
        // land on it.
        shoppingCartLayout = rootView.findViewById(R.id.cart_layout);
        giftCenterLayout = rootView.findViewById(R.id.gift_center_layout);
        helpLayout = rootView.findViewById(R.id.help_layout);
        couponBadge = rootView.findViewById(R.id.coupon_badge);
        cartBadge = rootView.findViewById(R.id.cart_badge);
        pendingOrderBadge = rootView.findViewById(R.id.pending_order_badge);
        deliveredBadge = rootView.findViewById(R.id.delivered_badge);
        commentBadge = rootView.findViewById(R.id.comment_badge);
        // The list is cleared first so that running initView again does not duplicate the
        // notices.
        noticeList.clear();

        //初始化noticeList
        for (int i = 0; i < noticeTexts.length; i++) {
            noticeList.add(noticeTexts[i]);
        }
        // initTextSwitcher has to come before startTextSwitch, because the switcher needs its
        // factory-made text views before setText can be called on it.
        initTextSwitcher();
        startTextSwitch();
        addScrollListener();
        initBanner();
    }

    /**
     * Configures the banner view once per initView and attaches the click and page listeners that
     * report banners.
     */
    private void initBanner() {
        //设置banner样式
        bannerView.releaseBanner();
        bannerView.setBannerStyle(1);
        //设置图片加载器
        bannerView.setImageLoader(new BannerImageLoader());
        //设置banner动画效果
        bannerView.setBannerAnimation(Transformer.Default);
        bannerView.isAutoPlay(true);
        // Pages advance every 3000 ms while autoplay is on; onHiddenChanged stops autoplay when
        // hidden and starts it again when shown.
        bannerView.setDelayTime(3000);
        bannerView.setIndicatorGravity(6);

        //轮播图片点击事件
        bannerView.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
                // The click position indexes bannerList directly, and the same entry is reported
                // with code 2, while the show path in trackBannerShow and onSensorBannerSuccess
                // reports code 1.
                ActivityJumpUtils.jumpBySensorBanner(getContext(), bannerList.get(position));
                AnalyticsTracker.getInstance().trackSensorBanner(2, bannerList.get(position));
            }
        });

        // Only page selection is used; the scroll callbacks are left empty.
        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                // Stores the page so onHiddenChanged can report it again when the fragment is
                // shown.
                bannerPosition = i;
                trackBannerShow(bannerView, bannerPosition);
            }
        });
    }

    /**
     * Bridges the banner widget and the app image loader; the banner hands in each URL from
     * bannerUrls as path.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (context == null) {
                return;
            }
            // Loading is skipped while the fragment is hidden as well as when no context is given,
            // and the image view then keeps what it had.
            if (isHidden()) {
                return;
            }
            // The path is turned into a string with String.valueOf and loaded with a transparent
            // placeholder and a 1000 ms cross-fade.
            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(context, new ImageConfig.Builder()
                    .placeholder(R.mipmap.transparent_bg).crossFade(1000).url(String.valueOf(path))
                    .into(imageView).cacheStrategy(3).build());
        }

        /**
         * A plain ImageView per page; size and scaling are left to the banner widget.
         */
        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }

    }

    @Override
    public void lazyLoad() {
        // Only logs; data loading happens in initData, onResume and onHiddenChanged.
        Log.e("getNewUserInfo", "me-----------loadData");
    }

    /**
     * 更新页面订单信息
     * 1-严选，2-回收，3-帮卖
     */
    public void onMixOrderSuccess(RSAResponse response) {
        // Decrypts the mixed-order payload and shows at most one order card, by priority: the
        // yanxuan order first, then the bangmai order, and the recycle order only when both others
        // are absent. Example: a response with both a yanxuan and a recycle order sets orderType 1
        // and shows only the yanxuan card. A null data part changes nothing.
        if (response.getData() != null) {
            // RsaCryptoUtil.decryptResponse gives the plain JSON text that Gson maps onto
            // HomeMixOrderResponse.DataBean.
            HomeMixOrderResponse.DataBean dataBean = new Gson().
                    fromJson(RsaCryptoUtil.decryptResponse(response), HomeMixOrderResponse.DataBean.class);
            Log.d("getMixOrderInfoSuccess", "getMixOrderInfoSuccess: " + dataBean);
            //帮卖严选回收都为空
            if (dataBean.getYanxuanOrder() == null && dataBean.getBangmaiOrder() == null && dataBean.getRecycleOrder() == null) {
                yanxuanLayout.setVisibility(View.GONE);
                bangmaiLayout.setVisibility(View.GONE);
                recycleOrderLayout.setVisibility(View.GONE);
            }
            //严选帮卖都为空-显示回收
            if (dataBean.getYanxuanOrder() == null && dataBean.getBangmaiOrder() == null) {
                // orderType becomes 2 here even when no recycle order exists and every card stays
                // hidden.
                orderType = 2;
                yanxuanLayout.setVisibility(View.GONE);
                bangmaiLayout.setVisibility(View.GONE);
                if (dataBean.getRecycleOrder() != null) {
                    recycleOrderLayout.setVisibility(View.VISIBLE);
                    if (dataBean.getRecycleOrder().getLeftSecond() != null) {
                        // A one-element array so the anonymous timer can change the captured
                        // count; the value is in seconds.
                        long[] recycleLeftSecond = {dataBean.getRecycleOrder().getLeftSecond()};
                        // A count of 0 or less hides the countdown row; a CountDownTimer started
                        // with a duration of 0 or less calls onFinish at once, which hides the row
                        // again.
                        if (recycleLeftSecond[0] <= 0) {
                            recycleCountdownLayout.setVisibility(View.GONE);
                        } else {
                            recycleCountdownLayout.setVisibility(View.VISIBLE);
                        }
                        // The earlier recycle timer is cancelled first, so two timers never write
                        // into the same day, hour, minute and second views.
                        if (recycleTimer != null) {
                            recycleTimer.cancel();
                        }
                        // Seconds become milliseconds with one tick per second; for example 90
                        // seconds gives a 90000 ms timer that ends after about 90 ticks, and
                        // onFinish then hides the countdown row.
                        recycleTimer = new CountDownTimer(recycleLeftSecond[0] * 1000, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Log.e("recyclerCountDownTimer", "onTick");
                                // The shown time comes from millisUntilFinished, not from the
                                // array count, which only counts down alongside it.
                                TimeFormatUtils.showCountdown(millisUntilFinished, dayView, hourView, minuteView, secondView);
                                // Stops the array count at zero so it never goes below it.
                                if (recycleLeftSecond[0] == 0) {
                                    return;
                                }
                                recycleLeftSecond[0] = recycleLeftSecond[0] - 1;
                            }

                            @Override
                            public void onFinish() {
                                Log.e("onFinish", "onFinish");
                                recycleCountdownLayout.setVisibility(View.GONE);
                            }

                        }.start();
                    } else {
                        recycleCountdownLayout.setVisibility(View.GONE);
                    }
                    //是否预约成功
                    if (dataBean.getRecycleOrder().getIsBookExpress()) {
                        if (dataBean.getRecycleOrder().getIsExpiredPickUpInfo() != null) {
                            if (!dataBean.getRecycleOrder().getIsExpiredPickUpInfo()) {
                                recycleTipView.setText("您有一笔待寄出订单哦~");
                                pickupActionLayout.setVisibility(View.VISIBLE);
                                pickupStatusView.setVisibility(View.GONE);
                                reserveButton.setText("去寄出");
                                // Begin and end are long timestamps that are turned into strings
                                // for formatDateTime before being split into fields by
                                // parseTimeArray.
                                long pickUpTimeBegin = dataBean.getRecycleOrder().getPickUpTimeBegin();
                                long pickUpTimeEnd = dataBean.getRecycleOrder().getPickUpTimeEnd();
                                String pickUpTimeBeginTime = TimeFormatUtils.formatDateTime(String.valueOf(pickUpTimeBegin));
                                String pickUpTimeEndTime = TimeFormatUtils.formatDateTime(String.valueOf(pickUpTimeEnd));
                                // parseTimeArray(...)[1] + 1 is integer addition evaluated before the
                                // string join, so a month value of 2 prints as "3月". Hours and
                                // minutes below 10 get a leading zero, so 9 and 5 become "09:05".
                                // The result looks like "3月15日09:00-11:30", with the end time
                                // using only its hour and minute.
                                String pickUpTime = TimeFormatUtils.parseTimeArray(pickUpTimeBeginTime)[1] + 1 + "月" + TimeFormatUtils.parseTimeArray(pickUpTimeBeginTime)[2] + "日" +
                                        (TimeFormatUtils.parseTimeArray(pickUpTimeBeginTime)[3] < 10 ? "0" + TimeFormatUtils.parseTimeArray(pickUpTimeBeginTime)[3] : TimeFormatUtils.parseTimeArray(pickUpTimeBeginTime)[3]) + ":" +
                                        (TimeFormatUtils.parseTimeArray(pickUpTimeBeginTime)[4] < 10 ? "0" + TimeFormatUtils.parseTimeArray(pickUpTimeBeginTime)[4] : TimeFormatUtils.parseTimeArray(pickUpTimeBeginTime)[4]) + "-" +
                                        (TimeFormatUtils.parseTimeArray(pickUpTimeEndTime)[3] < 10 ? "0" + TimeFormatUtils.parseTimeArray(pickUpTimeEndTime)[3] : TimeFormatUtils.parseTimeArray(pickUpTimeEndTime)[3]) + ":" +
                                        (TimeFormatUtils.parseTimeArray(pickUpTimeEndTime)[4] < 10 ? "0" + TimeFormatUtils.parseTimeArray(pickUpTimeEndTime)[4] : TimeFormatUtils.parseTimeArray(pickUpTimeEndTime)[4]);
                                // The pickup window appears only in the booked and current case;
                                // the other cases hide its row and show the status text instead.
                                recyclePickupTimeView.setText(pickUpTime);
                            } else {
                                // Expired pickup information keeps the same card but swaps the
                                // window for a status line and changes the button text to booking
                                // again.
                                recycleTipView.setText("您有一笔待寄出订单哦~（若已寄出请忽略）");
                                pickupStatusView.setText("取件信息已过期");
                                pickupActionLayout.setVisibility(View.GONE);
                                pickupStatusView.setVisibility(View.VISIBLE);
                                reserveButton.setText("重新预约");

                            }
                        }
                    } else {
                        // An order with no booked pickup shows the status line about sending it
                        // oneself, with the button text for sending.
                        recycleTipView.setText("您有一笔回收单没有预约成功哦~");
                        pickupStatusView.setText("可自行寄出，运费选择到付");
                        pickupActionLayout.setVisibility(View.GONE);
                        pickupStatusView.setVisibility(View.VISIBLE);
                        reserveButton.setText("去寄出");
                    }
                    // The listener captures this response, so a click uses the redirect URL of the
                    // latest response that reached this branch; an empty URL only shows a toast.
                    reserveButton.setOnClickListener(v -> {
                        if (TextUtils.isEmpty(dataBean.getRecycleOrder().getRedirectUrl())) {
                            toast("跳转链接为空！");
                        } else {
                            ActivityJumpUtils.jumpToCommonWeb(getContext(), dataBean.getRecycleOrder().getRedirectUrl());
                        }
                    });
                } else {
                    recycleOrderLayout.setVisibility(View.GONE);
                }
            } else if (dataBean.getYanxuanOrder() != null) {
                orderType = 1;
                yanxuanLayout.setVisibility(View.VISIBLE);
                bangmaiLayout.setVisibility(View.GONE);
                recycleOrderLayout.setVisibility(View.GONE);
                // Without at least one SKU the card is made visible, but its image, orderId and
                // countdown are not updated.
                if (dataBean.getYanxuanOrder().getSkus() != null && dataBean.getYanxuanOrder().getSkus().size() != 0) {
                    String thumbnailPicUrl = dataBean.getYanxuanOrder().getSkus().get(0).getThumbnailPicUrl();
                    com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                            .crossFade(1000)
                            .url(thumbnailPicUrl)
                            .setRoundCorner(ScreenUtils.dp2px(5f))
                            .placeholder(R.mipmap.default_list_item_bg)
                            .cacheStrategy(3)
                            .into(yanxuanImage).build());

                    // Kept for onViewClick, which opens the order detail page while orderType is
                    // 1.
                    orderId = dataBean.getYanxuanOrder().getId();
                    if (yanxuanTimer != null) {
                        yanxuanTimer.cancel();
                    }
                    // expiredSecond is used as seconds and multiplied by 1000 for the timer, as
                    // with the recycle countdown.
                    long[] yanxuanLeftSecond = {dataBean.getYanxuanOrder().getExpiredSecond()};
                    yanxuanTimer = new CountDownTimer(yanxuanLeftSecond[0] * 1000, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            yanxuanCountdownView.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                            if (yanxuanLeftSecond[0] == 0) {
                                return;
                            }
                            yanxuanLeftSecond[0] = yanxuanLeftSecond[0] - 1;
                        }

                        @Override
                        public void onFinish() {
                            Log.e("onFinish", "onFinish");
                            // When the countdown ends the whole yanxuan card is hidden, not only
                            // its text.
                            yanxuanLayout.setVisibility(View.GONE);
                        }

                    }.start();
                }
            } else {
                // Given the checks above, this branch is reached only when the yanxuan order is
                // absent and the bangmai order exists, so the bangmai card is shown.
                orderType = 3;
                yanxuanLayout.setVisibility(View.GONE);
                bangmaiLayout.setVisibility(View.VISIBLE);
                recycleOrderLayout.setVisibility(View.GONE);
                if (dataBean.getBangmaiOrder() != null) {
                    orderId = dataBean.getBangmaiOrder().getId();
                    if (dataBean.getBangmaiOrder().getDetectPictureUrls() != null && dataBean.getBangmaiOrder().getDetectPictureUrls() != null) {
                        // The first detection picture is loaded when the list has entries; an
                        // empty list falls back to the default item background, and a null list
                        // leaves the image unchanged.
                        if (dataBean.getBangmaiOrder().getDetectPictureUrls() != null &&
                                dataBean.getBangmaiOrder().getDetectPictureUrls().size() != 0) {
                            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                    .placeholder(R.mipmap.default_list_item_bg)
                                    .setRoundCorner(ScreenUtils.dp2px(getContext(), 5.0F), Constans.CORNER_DERACTION_ALL)
                                    .url(dataBean.getBangmaiOrder().getDetectPictureUrls().get(0))
                                    .into(bangmaiImage).cacheStrategy(3).build());
                        } else {
                            // The default background is used both as the URL and as the
                            // placeholder and error image, so the card never stays blank.
                            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                    .placeholder(R.mipmap.default_list_item_bg)
                                    .error(R.mipmap.default_list_item_bg)
                                    .crossFade(1000).url(R.mipmap.default_list_item_bg)
                                    .setRoundCorner(ScreenUtils.dp2px(5f))
                                    .into(bangmaiImage).cacheStrategy(3).build());
                        }
                    }
                    if (bangmaiTimer != null) {
                        bangmaiTimer.cancel();
                    }
                    // expireCountDown is divided by 1000, so it is taken as milliseconds and cut
                    // down to whole seconds; for example 90500 gives 90 and a 90000 ms timer.
                    long[] bangmaiLeftSecond = {dataBean.getBangmaiOrder().getExpireCountDown() / 1000};
                    bangmaiTimer = new CountDownTimer(bangmaiLeftSecond[0] * 1000, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            bangmaiCountdownView.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                            if (bangmaiLeftSecond[0] == 0) {
                                return;
                            }
                            bangmaiLeftSecond[0] = bangmaiLeftSecond[0] - 1;
                        }

                        @Override
                        public void onFinish() {
                            Log.e("onFinish", "onFinish");
                            // When the bangmai countdown ends the whole card is hidden.
                            bangmaiLayout.setVisibility(View.GONE);
                        }

                    }.start();
                }
            }
        }
    }

    /**
     * Shows the server message; the order cards keep their previous state.
     */
    public void onMixOrderFail(RSAResponse response) {
        toast(response.getMessage());
    }

    /**
     * 未读消息数获取成功
     *
     * @param response
     */
    public void onUnreadSuccess(UnReadMsgResponse response) {
        // Any positive unread count shows both badges, the one in the header and the one in the
        // top bar; zero or less hides both. A null response changes nothing.
        if (response != null) {
            if (response.getData() > 0) {
                msgBadge.setVisibility(View.VISIBLE);
                msgBadgeView.setVisibility(View.VISIBLE);
            } else {
                msgBadge.setVisibility(View.GONE);
                msgBadgeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The failure callbacks in this class show the server message as a toast and leave the views
     * as they were.
     */
    public void onUnreadFail(UnReadMsgResponse response) {
        toast(response.getMessage());
    }


    /**
     * The count text is written only for totals above 1; a null data part leaves the view
     * unchanged.
     */
    public void onCouponSuccess(CouponResponse response) {
        if (response.getData() != null) {
            if (response.getData().getTotal() <= 1) {
                couponCountView.setVisibility(View.GONE);
            } else {
                couponCountView.setVisibility(View.GONE);
                couponCountView.setText(String.valueOf(response.getData().getTotal()));
            }
        }
    }

    public void onCouponFail(CouponResponse response) {
        toast(response.getMessage());
    }

    public void onIntegralSuccess(IntegralMallResponse response) {
        if (response.getData() != null) {
            // The balance is shown as the label followed by the points amount; when signed out,
            // updateInfo replaces this text with a prompt.
            pointsView.setText("余额 " + response.getData().getAmountPoints());
        }
    }


    public void onIntegralFail(IntegralMallResponse response) {
        toast(response.getMessage());
    }

    public void onBrowsingHistorySuccess(BrowsingHistoryResponse response) {
    }

    public void onBrowsingHistoryFail(BrowsingHistoryResponse response) {
        toast(response.getMessage());
    }

    /**
     * Fills the five badges from one count response. The coupon and cart badges show a number
     * capped at 99, while the three order badges only appear or hide. Example: 150 coupons shows
     * 99, and 0 hides the badge.
     */
    public void onMineCountSuccess(MineCountResponse response) {
        if (response.getData() != null) {
            int couponCount = response.getData().getCountUserCoupon();
            int cartCount = response.getData().getCountCartSku();
            int createdOrderCount = response.getData().getCountCreatedOrder();
            int deliveredOrderCount = response.getData().getCountDeliveredOrder();
            int pendingCommentCount = response.getData().getCountPendingComment();
            //角标最多显示99
            if (couponCount != 0) {
                couponBadge.setVisibility(View.VISIBLE);
                if (couponCount > 99) {
                    couponBadge.setText(String.valueOf(99));
                } else {
                    couponBadge.setText(String.valueOf(couponCount));
                }
            } else {
                couponBadge.setVisibility(View.GONE);
            }
            if (cartCount != 0) {
                cartBadge.setVisibility(View.VISIBLE);
                if (cartCount > 99) {
                    cartBadge.setText(String.valueOf(99));
                } else {
                    cartBadge.setText(String.valueOf(cartCount));
                }
            } else {
                cartBadge.setVisibility(View.GONE);
            }
            // Order-status badges carry no number; any non-zero count makes them visible,
            // including a negative one.
            if (createdOrderCount != 0) {
                pendingOrderBadge.setVisibility(View.VISIBLE);
            } else {
                pendingOrderBadge.setVisibility(View.GONE);
            }
            if (deliveredOrderCount != 0) {
                deliveredBadge.setVisibility(View.VISIBLE);
            } else {
                deliveredBadge.setVisibility(View.GONE);
            }
            if (pendingCommentCount != 0) {
                commentBadge.setVisibility(View.VISIBLE);
            } else {
                commentBadge.setVisibility(View.GONE);
            }
        }
    }

    public void onMineCountFail(MineCountResponse response) {
        toast(response.getMessage());
    }

    /**
     * Shows the new-user card only when newUserStatus is true. Signed in, it gets a live countdown
     * for a new user and is hidden otherwise; signed out, it shows a fixed day count. The exposure
     * is reported after the visibility has been set.
     */
    public void onNewUserSuccess(NewUserBean response) {
        if (response != null) {
            if (response.getData() != null) {
                // Remaining time in seconds, held in an array so the timer below can count it
                // down.
                long[] leftSecond = {response.getData().getLeftSecond()};
                // Remaining time in days as a float; for example 200000 seconds gives about 2.31,
                // shown as 2 days after the int cast.
                float[] time = {leftSecond[0] / (24 * 60 * 60f)};
                boolean isNewUser = response.getData().getNewUser();
                boolean newUserStatus = response.getData().getNewUserStatus();
                if (newUserStatus) {
                    jumpUrl = response.getData().getJumpUrl();
                    // The login state is read from SessionUtils when the response arrives, not
                    // when the request was sent.
                    if (SessionUtils.isLoggedIn()) {
                        if (isNewUser) {
                            newUserLayout.setVisibility(View.VISIBLE);
                            if (newUserTimer != null) {
                                newUserTimer.cancel();
                            }
                            // Ticks once a second for the remaining seconds; each tick recomputes
                            // the days from the array count before decrementing it.
                            newUserTimer = new CountDownTimer(leftSecond[0] * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Once the array count reaches zero the tick writes nothing
                                    // more and the last text stays.
                                    if (leftSecond[0] == 0) {
                                        return;
                                    }
                                    time[0] = leftSecond[0] / (24 * 60 * 60f);
                                    // More than one day left shows whole days, otherwise a
                                    // formatted duration. Example: 90000 seconds gives 1.04 and
                                    // one day; after 3600 ticks the count is 86400, exactly 1.0,
                                    // so the duration format takes over.
                                    if (time[0] > 1f) {
                                        newUserCountdownView.setText("距结束仅剩 " + (int) time[0] + "天");
                                    } else {
                                        newUserCountdownView.setText("距结束仅剩 " + TimeFormatUtils.formatDuration(millisUntilFinished));
                                    }
                                    leftSecond[0] = leftSecond[0] - 1;
                                    Log.d("onFinish", "onTick------------:" + time[0]);
                                }

                                @Override
                                public void onFinish() {
                                    Log.d("onFinish", "onFinish");
                                    newUserLayout.setVisibility(View.GONE);
                                }
                            }.start();
                        } else {
                            newUserLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // Signed out, the card shows the day count computed once from the
                        // response, and no timer is started.
                        newUserLayout.setVisibility(View.VISIBLE);
                        newUserCountdownView.setText("距结束仅剩 " + (int) time[0] + "天");
                    }
                    //上报曝光事件
                    trackPageView();
                } else {
                    // A false newUserStatus hides the card in every login state and reports no
                    // exposure.
                    newUserLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    public void onNewUserFail(NewUserBean response) {
        toast(response.getMessage());
    }

    /**
     * Releases the event subscriptions and the notice rotation together with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every RxBus subscription registered under this fragment, then stops the notice
        // rotation so its Handler posts nothing more.
        unregisterEvents();
        stopAutoScroll();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("onHiddenChanged", "me----------onHiddenChanged" + hidden);
        // When shown, the list pre-exposure and stay timer are reported only if items are loaded,
        // then profile, order, new-user and banner data are requested again. When hidden, the list
        // name object is built with the same code 5.
        if (!hidden) {

            if (recommendItems.size() != 0) {
                //上报页面预曝光
                AnalyticsTracker.getInstance().trackProListLook(5);
                AnalyticsTracker.getInstance().startProListStayTimer();
            }
            updateInfo();

            presenter.getNewUserInfo();
            Log.e("getNewUserInfo", "getNewUserInfo================onHiddenChanged");
            requestBanner();
        } else {
            AnalyticsTracker.getInstance().buildGoodsListNameObject(5);
        }
        // Banner autoplay stops while hidden and restarts when shown.
        if (bannerView != null && hidden) {
            Log.e("homepage", "onHiddenChanged");
            bannerView.stopAutoPlay();
        } else {
            bannerView.startAutoPlay();
        }
        Log.e("onHiddenChanged", "onHiddenChanged" + hidden);
        // trackBannerShow returns early while hidden, so only the shown case reports the current
        // banner.
        trackBannerShow(bannerView, bannerPosition);
    }

    /**
     * Routes each click by view id. Entries that need an account open PhoneLoginActivity when
     * SessionUtils reports no login, while the others open regardless.
     */
    @Override
    public void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.recycle_action_view:
            case R.id.recycle_price_layout:
                ActivityJumpUtils.jumpToCommonWeb(getActivity(), IBuildConfig.ME_IS_NOT_GET_INFO);
                break;
            case R.id.exchange_center_layout:
                startActivity(new Intent(getActivity(), IntegralCenterActivity.class));
                break;
            case R.id.jump_url_view:
                if (!TextUtils.isEmpty(jumpUrl)) {
                    ActivityJumpUtils.jumpToCommonWeb(getActivity(), jumpUrl);
                    AnalyticsTracker.getInstance().trackNewUserClick("我的页");
                }
                break;
            case R.id.order_action_view:
            case R.id.bangmai_layout:
            case R.id.yanxuan_action_view:
            case R.id.yanxuan_layout:
                //1-严选，其他-帮卖
                if (orderType == 1) {
                    // orderId goes to the order detail page as a string and to the bangmai page as
                    // a number.
                    ActivityJumpUtils.jumpToOrderDetail(getActivity(), String.valueOf(orderId));
                } else {
                    ActivityJumpUtils.jumpToBangMaiOrderDetail(getActivity(), orderId);
                }
                break;
            case R.id.login_prompt_layout:
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                break;
            case R.id.nickname_view:
                // The top-bar nickname only acts when signed out; when signed in a tap does
                // nothing.
                if (!SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.after_sale_layout:
                if (SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToAfterSaleList(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.my_auction_layout:  //我的代拍
                if (SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), MyAuctionActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.my_bought_layout:
                // openPage receives 1 here, 3 for help and 2 for the gift centre, and checks the
                // login state itself.
                openPage(1);
                break;
            case R.id.mine_coupon_layout:
                if (SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), MineCouponListActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.evaluate_layout:
                if (SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), NotEvaluteActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.recycle_entry_layout:
                if (SessionUtils.isLoggedIn()) {
                    // The page address is passed under the extra key url, the same key
                    // openMemberWeb uses.
                    Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                    intent.putExtra("url", IBuildConfig.APP_RECYCLE_RELEASE);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.address_layout: //地址管理
                if (SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), MyAddressActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.bargain_layout:
                ActivityJumpUtils.jumpToBargainZone(getActivity());
                break;
            case R.id.browse_history_layout:
                if (SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToBrowseHistory(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.coupon_center_layout:  //领券中心
                startActivity(new Intent(getActivity(),
                        CouponCenterActivity.class));
                break;
            case R.id.feedback_layout:
                if (SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), FeedBackActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.member_layout:
                openMemberWeb();
                break;
            case R.id.get_mobile_layout:
                ActivityJumpUtils.jumpToCommonWeb(getActivity(), IBuildConfig.HOME_GET_MOBILE);
                break;
            case R.id.msg_layout:
            case R.id.top_msg_layout:
                if (SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(),
                            NotifyMsgActivity.class));
                } else {
                    startActivity(new Intent(getActivity(),
                            PhoneLoginActivity.class));
                }
                break;
            case R.id.wallpaper_layout:
                ActivityJumpUtils.jumpToCommonWeb(getActivity(), IBuildConfig.ME_MOBILE_WALLPAPER);
                break;
            case R.id.help_layout:
                openPage(3);
                break;
            case R.id.gift_center_layout:
                openPage(2);
                break;
            case R.id.quality_layout:
                ActivityJumpUtils.jumpToCommonWeb(getActivity(), IBuildConfig.ME_QUALITY);
                break;
            case R.id.recharge_layout:
                ActivityJumpUtils.jumpToCommonWeb(getActivity(), IBuildConfig.RECHARGE_CENTER_URL);
                break;
            case R.id.customer_service_layout:
                ActivityJumpUtils.jumpToSobotChat(getActivity(), new CustomerServiceParams());
                break;
            case R.id.settings_image:
            case R.id.settings_icon:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.invite_layout:
                if (SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), InviteRewardActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                }
                break;
            case R.id.cart_layout:
                ActivityJumpUtils.jumpToShoppingCart(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * 打开会员页面
     */
    private void openMemberWeb() {
        // Opens the web page with the member link plus two extra values, fromPage set to member
        // and fromDevice set to android.
        Intent intent = new Intent(getActivity(), CommonWebActivity.class);
        intent.putExtra("url", IBuildConfig.GAME_LINK_ME);
        intent.putExtra("fromPage", "member");
        intent.putExtra("fromDevice", "android");
        startActivity(intent);
    }

    /**
     * 已登录时打开我买到的对应页，否则去登录
     */
    private void openPage(int position) {
        // Shared by three entries; the position picks the page that jumpToMyBought opens.
        if (SessionUtils.isLoggedIn()) {
            ActivityJumpUtils.jumpToMyBought(getActivity(), position);
        } else {
            startActivity(new Intent(getActivity(),
                    PhoneLoginActivity.class));
        }
    }

    /**
     * Starts the notice line after initTextSwitcher has given the switcher its text views.
     */
    private void startTextSwitch() {
        // One notice is shown at once and never rotates; an empty list shows nothing and queues
        // nothing.
        if (noticeList.size() == 1) {
            noticeSwitcher.setText(noticeList.get(0));
            pageIndex = 0;
        }

        if (noticeList.size() > 1) {
            // With two or more notices, the first appears after 1000 ms and the first rotation is
            // queued 3000 ms after startAutoScroll, so about 2000 ms later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    noticeSwitcher.setText(noticeList.get(0));
                    pageIndex = 0;
                }
            }, 1000);
            // Sets the same animations as initTextSwitcher again before rotation starts.
            noticeSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));
            noticeSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left));
            startAutoScroll();
        }
    }


    //初始化textSwitcher
    private void initTextSwitcher() {
        //先设置动画效果
        noticeSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));
        // Both animations are needed, since TextSwitcher plays the out animation on the old text
        // and the in animation on the new one.
        noticeSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left));

        //设置factory,用于生成切换时显示文本的TextView
        noticeSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(getContext());
                t.setSingleLine();
                t.setTextSize(10f);
                t.setTextColor(Color.parseColor("#606266"));
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setSingleLine();
                t.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);//布局位置
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.LEFT;
                t.setLayoutParams(layoutParams);
                t.setPadding(25, 0, 25, 0);
                return t;
            }
        });

    }

    /**
     * Each run shows the next notice and queues itself again through startAutoScroll. Example with
     * three notices: pageIndex 0 becomes 1 and shows the second, 2 shows the third, 3 shows the
     * first by modulo and is then set back to 0.
     */
    private Runnable noticeRunnable = new Runnable() {
        @Override
        public void run() {
            // Returns when stopAutoScroll has run, so a queued run cannot start the rotation
            // again.
            if (!isTimerRunning) {
                return;
            }
            pageIndex++;
            noticeSwitcher.setText(noticeList.get(pageIndex % noticeList.size()));  //根据当前下标设置文本(对当前list的大小取余，防止数组下标越界)
            if (pageIndex == noticeList.size()) {
                pageIndex = 0;
            }
            // startAutoScroll removes any pending copy first, so at most one run stays queued.
            startAutoScroll(); //继续执行自动滚动
        }
    };

    /**
     * 开始自动滚动
     */
    public void startAutoScroll() {
        // Does nothing with fewer than two notices; otherwise replaces any queued run with a new
        // one 3000 ms away.
        if (noticeList.size() > 1) {
            handler.removeCallbacks(noticeRunnable);
            isTimerRunning = true;
            handler.postDelayed(noticeRunnable, 3000);
        }
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        // Same size guard as startAutoScroll: with fewer than two notices nothing was queued.
        if (noticeList.size() > 1) {
            isTimerRunning = false;
            handler.removeCallbacks(noticeRunnable);
        }
    }

    /**
     * Shows the fixed top bar once the list has scrolled past a layout inside the header.
     */
    private void addScrollListener() {
        recommendList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // RecyclerView reports only deltas, so the vertical offset is summed here from dy
            // values; it belongs to this listener and starts at 0.
            private int scrolledY = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledY += dy;

                // Looked up in the header on every scroll event, since its top is read each time.
                LinearLayout chooseLayout = rootView.findViewById(R.id.generate_choose_layout);

                //滚过该布局后显示顶部栏
                if (scrolledY >= (chooseLayout.getTop() - ScreenUtils.dp2px(getContext(), 15.0F))) {
                    // The top bar appears once the summed offset reaches the layout top minus 15
                    // dp. Example: a top of 600 px at density 3 gives 600 - 45 = 555 px.
                    topBarLayout.setVisibility(View.VISIBLE);
                } else {
                    topBarLayout.setVisibility(View.GONE);
                }

                // At offset 0 the bar is always hidden, even if the threshold is 0 or less.
                if (scrolledY == 0) {
                    Log.e("scrollView", "scrollY==0");
                    topBarLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    //判断view是否显示
    public boolean isViewVisible(View view) {
        // Delegates to ViewOnScreenUtils; true means that helper considers the view on screen.
        if (ViewOnScreenUtils.isViewVisible(getContext(), view)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports the banner at the given position with code 1 when it is actually in view.
     */
    private void trackBannerShow(View view, int position) {
        Log.e("trackBannerShow", "我的页---trackBannerShow" + isViewVisible(view));
        Log.e("trackBannerShow", "我的页---isHidden()" + isHidden());
        // Nothing is reported while the fragment is hidden.
        if (isHidden()) {
            return;
        }
        // Reports only a measured, on-screen banner and a position inside bannerList, so an empty
        // list or a position from an earlier, longer list reports nothing.
        if (view.getWidth() != 0 && view.getHeight() != 0 && isViewVisible(view)
                && bannerList.size() != 0 && position < bannerList.size()) {
            AnalyticsTracker.getInstance().trackSensorBanner(1, bannerList.get(position));
        }
    }

    private void setupRecommendList(int type) {

        // Each style builds its adapter once, wired to recommendItems with rootView as header;
        // later calls only update the load-more state and refresh.
        if (type == 1) {  //单排样式
            if (recommendAdapter == null) {
                // The adapter gets experimentId and predictId as they are when it is first built;
                // later pages update the fields, which trackGoodsClick reads.
                recommendAdapter = new ListRecommendProductAdapter(getContext(), experimentId, predictId, recommendItems, 7);
                // Lets the header show together with the empty view.
                recommendAdapter.setHeaderAndEmpty(true);
                recommendAdapter.addHeaderView(rootView);
                // The subclass only overrides canScrollVertically to return true.
                linearLayoutManager = new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                // Load-more raises pageNumber before the request, and onRecommendFail lowers it
                // again on failure.
                recommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageNumber = pageNumber + 1;
                        presenter.getRecommendList(Constans.PAGE_SIZE, pageNumber, Constans.RECOMMEND_CHANNEL_USER_CENTER);
                    }
                });
                recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        //跳转与上报埋点
                        trackGoodsClick(position);
                    }
                });
                recommendList.setLayoutManager(linearLayoutManager);
                recommendList.setAdapter(recommendAdapter);
            }

            // hasNextPage from the latest response decides whether the footer waits for more, or
            // shows the end and turns load-more off.
            if (hasNextPage) {
                recommendAdapter.loadMoreComplete();
                recommendAdapter.setEnableLoadMore(true);
            } else {
                recommendAdapter.loadMoreEnd();
                recommendAdapter.setEnableLoadMore(false);
            }
            recommendAdapter.notifyDataSetChanged();
        } else {
            if (gridRecommendAdapter == null) {
                gridRecommendAdapter = new GridRecommendProductAdapter(getContext(), experimentId, predictId, recommendItems, 7);
                gridRecommendAdapter.setHeaderAndEmpty(true);
                gridRecommendAdapter.addHeaderView(rootView);
                // Two columns laid out vertically, each item going into the shorter column.
                staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                gridRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        trackGoodsClick(position);
                    }
                });

                gridRecommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageNumber = pageNumber + 1;
                        presenter.getRecommendList(Constans.PAGE_SIZE, pageNumber, Constans.RECOMMEND_CHANNEL_USER_CENTER);
                    }
                });

                recommendList.setLayoutManager(staggeredLayoutManager);
                //设置RecyclerView的space
                if (recommendList.getItemDecorationCount() == 0) {
                    // Added only while the list has no decoration, so building the grid again
                    // never stacks spacing.
                    recommendList.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            int position = parent.getChildAdapterPosition(view);
                            // Adapter position 0 is the rootView header, which gets no spacing.
                            if (position != 0) { //第一个Item不设置间距
                                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                                int lane = lp.getSpanIndex();//得到该View所在的列
                                // Column 0 gets 15 dp outside and 4 dp inside and column 1 the
                                // mirror, so the gap between columns is 8 dp, equal to the top
                                // spacing.
                                if (lane == 0) { //如果是第一列
                                    outRect.left = ScreenUtils.dp2px(15);
                                    outRect.right = ScreenUtils.dp2px(4);
                                } else {
                                    outRect.left = ScreenUtils.dp2px(4);
                                    outRect.right = ScreenUtils.dp2px(15);
                                }
                                //上下间距
                                outRect.top = ScreenUtils.dp2px(8);
                            }
                        }
                    });
                }
                recommendList.setAdapter(gridRecommendAdapter);

            }

            if (hasNextPage) {
                gridRecommendAdapter.loadMoreComplete();
                gridRecommendAdapter.setEnableLoadMore(true);
            } else {
                gridRecommendAdapter.loadMoreEnd();
                gridRecommendAdapter.setEnableLoadMore(false);
            }
            gridRecommendAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Appends a page of recommendations, takes the layout style, ids and title from it, then
     * builds or refreshes the adapter. With a null data part the adapter is still refreshed, using
     * the style from the previous response.
     */
    public void onRecommendSuccess(RecommendListResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                hasNextPage = response.getData().getCommonProductListDTO().getPageResult().isNextPage();
                // Pages are appended to what is already loaded; nothing in this class clears the
                // list.
                recommendItems.addAll(response.getData().getCommonProductListDTO().getPageResult().getItems());
                this.recommendListType = response.getData().getTypographyStyles();
                Log.e("RecommendList", "dataBeanList---------" + recommendItems.size());
                Log.e("RecommendList", "hasNextPage---------" + hasNextPage);
                Log.e("RecommendList", "lisType---------" + recommendListType);
                // The whole section shows once any item is loaded and stays hidden while none is.
                if (recommendItems.size() != 0) {
                    recommendLayout.setVisibility(View.VISIBLE);
                } else {
                    recommendLayout.setVisibility(View.GONE);
                }
                // These ids are read by trackGoodsClick and, for an adapter built by this call,
                // passed to its constructor in setupRecommendList.
                experimentId = response.getData().getCommonProductListDTO().getExperimentId();
                predictId = response.getData().getCommonProductListDTO().getPredictId();
                recommendTitleView.setText(response.getData().getTitle());
            }
            //设置推荐适配器
            setupRecommendList(recommendListType);
        }
    }

    /**
     * Shows the server message and, for a load-more page, rolls the paging state back.
     */
    public void onRecommendFail(RecommendListResponse response) {
        toast(response.getMessage());
        // Rolls back a failed load-more: from page 3 a failure returns pageNumber to 2, so the
        // next load-more asks for 3 again. A failed first page only shows the toast.
        if (pageNumber > 1) {
            pageNumber--;
            (recommendListType == 1 ? recommendAdapter : gridRecommendAdapter).loadMoreFail();
        }
    }

    /**
     * Fills the recycle card from the estimate for this device model.
     */
    public void setRecycleInfo(RecyclePhoneResponse response) {
        if (response != null) {
            // A productId other than 0 means an estimate exists and switches the card to title,
            // price, logo and hint; 0 shows the price-quiz prompt with a local image.
            if (response.getData().getProductId() != 0) {
                isRecyclePrice = true;
            } else {
                isRecyclePrice = false;
            }
            if (isRecyclePrice) {
                goodsTitleView.setText(response.getData().getProductName());
                goodsPriceView.setText(PriceCountUtils.getPrice(response.getData().getRecyclePrice()));
                recycleActionView.setText(R.string.recycle_text);
                com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                        .placeholder(R.mipmap.me_yanxuan_bg)
                        .crossFade(1000)
                        .url(response.getData().getProductLogo())
                        .cacheStrategy(3)
                        .setRoundCorner(ScreenUtils.dp2px(getContext(), 6.0F), Constans.CORNER_DERACTION_ALL)
                        .into(productImage).build());
                recycleEmptyView.setVisibility(View.GONE);
                recyclePriceInfoLayout.setVisibility(View.VISIBLE);
                recycleHintView.setVisibility(View.VISIBLE);
                priceLabel.setVisibility(View.VISIBLE);
            } else {
                recycleActionView.setText(R.string.recycle_text);
                goodsTitleView.setText("测测你的手机值多少钱?");
                recycleEmptyView.setVisibility(View.VISIBLE);
                recyclePriceInfoLayout.setVisibility(View.GONE);
                recycleHintView.setVisibility(View.GONE);
                priceLabel.setVisibility(View.GONE);

                com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                        .crossFade(1000)
                        .url(R.mipmap.me_phone_list)
                        .setRoundCorner(ScreenUtils.dp2px(getContext(), 6.0F), Constans.CORNER_DERACTION_ALL)
                        .into(productImage).build());
            }
        }
    }

    /**
     * A failed estimate leaves the recycle card as it was.
     */
    public void onRecyclePhoneFail(RecyclePhoneResponse response) {
    }

    /**
     * 获取个人信息成功
     * @param response
     */
    public void onRsaSuccess(RSAResponse response) {
        // Personal info arrives encrypted and is handled by fillPersonalData.
        fillPersonalData(response);
    }

    /**
     * 获取个人信息失败
     * @param response
     */
    public void onRsaFail(RSAResponse response) {
        toast(response.getMessage());
    }

    /**
     * 填充个人信息
     * @param response
     */
    private void fillPersonalData(RSAResponse response) {
        if (response.getData() != null) {
            // Decrypted the same way as the order payload in onMixOrderSuccess.
            PersonalRespone.DataBean dataBean = new Gson().fromJson(RsaCryptoUtil.decryptResponse(response), PersonalRespone.DataBean.class);
            Log.e("initPersonalData", "dataBean:" + dataBean.toString());
            // Nickname, phone and user id are stored in FloatImageStore before the analytics user
            // properties are set at the end.
            FloatImageStore.setNickname(dataBean.getNickName());
            FloatImageStore.setPhone(dataBean.getPhone());
            FloatImageStore.setUserId(String.valueOf(dataBean.getId()));
            // A non-empty avatar URL is loaded as a circle into both the header and top-bar
            // images, but only while a context is available; an empty one shows the default avatar
            // in both.
            if (!TextUtils.isEmpty(dataBean.getAvatar())) {
                Log.e("initPersonalData", "isEmpty" + dataBean.getAvatar() + getContext());
                if (getContext() != null) {
                    //展示用户头像
                    com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_fillet_img)
                            .setCircle()
                            .crossFade(1000)
                            .url(dataBean.getAvatar())
                            .into(avatarImage).build());
                    com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_fillet_img)
                            .setCircle()
                            .crossFade(1000)
                            .url(dataBean.getAvatar())
                            .into(topAvatarImage).build());
                }
            } else {
                Log.e("getAvatar", "空");
                com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().url(R.mipmap.default_avatar)
                        .into(avatarImage).build());
                com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().url(R.mipmap.default_avatar)
                        .into(topAvatarImage).build());
            }
            nameView.setText(dataBean.getNickName());
            nicknameView.setText(dataBean.getNickName());
            AnalyticsTracker.getInstance().setUserProperties();
        }
    }

    /**
     * Refreshes on every resume, alongside the refresh onHiddenChanged does when shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "me----------onResume");
        updateInfo();
    }

    private void updateInfo() {
        // Signed in, the order cards and six data requests are started; signed out, the header
        // falls back to login prompts and default avatars and the order cards are reset.
        if (SessionUtils.isLoggedIn()) {
            requestCountdownInfo();
            loginPromptLayout.setVisibility(View.GONE);
            nameView.setVisibility(View.VISIBLE);
            //数据初始化
            presenter.getPersonalInfo();
            // The coupon, points, browsing-history, unread and count requests answer through the
            // matching on...Success and on...Fail methods above.
            presenter.getCouponList(20, 1);
            presenter.getIntegralInfo();
            presenter.getBrowsingHistory(7L, 1L);
            presenter.getUnReadMsg();
            presenter.getMineCount();

            Log.e("updateInfo", "updateInfo================isLoginStatus");
        } else {
            loginPromptLayout.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.GONE);
            couponCountView.setVisibility(View.GONE);
            msgBadge.setVisibility(View.GONE);
            msgBadgeView.setVisibility(View.GONE);
            nicknameView.setText("登录/注册");
            pointsView.setText("积分兑好礼！");
            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().url(R.mipmap.default_fillet_img).into(avatarImage).build());
            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().url(R.mipmap.default_fillet_img).into(topAvatarImage).build());
            // Signed out also cancels the countdowns and hides the five count badges through
            // resetOrderViews.
            resetOrderViews();
            Log.e("updateInfo", "updateInfo================");
        }
    }

    private void requestCountdownInfo() {
        // The login check repeats the one in updateInfo; the argument 2 is passed through, and the
        // result reaches onMixOrderSuccess.
        if (SessionUtils.isLoggedIn()) {
            presenter.getMixOrderInfo(2);
        }
    }

    /**
     * 隐藏订单模块、停止倒计时并清空角标
     */
    private void resetOrderViews() {
        // Cancelling each timer as its card is hidden stops onTick from writing into hidden views;
        // the new-user timer is cancelled as well, while newUserLayout keeps its visibility.
        yanxuanLayout.setVisibility(View.GONE);
        if (yanxuanTimer != null) {
            yanxuanTimer.cancel();
        }
        recycleOrderLayout.setVisibility(View.GONE);
        if (recycleTimer != null) {
            recycleTimer.cancel();
        }
        bangmaiLayout.setVisibility(View.GONE);
        if (bangmaiTimer != null) {
            bangmaiTimer.cancel();
        }
        if (newUserTimer != null) {
            newUserTimer.cancel();
        }

        // The five count badges stay hidden until onMineCountSuccess fills them again.
        couponBadge.setVisibility(View.GONE);
        cartBadge.setVisibility(View.GONE);
        pendingOrderBadge.setVisibility(View.GONE);
        deliveredBadge.setVisibility(View.GONE);
        commentBadge.setVisibility(View.GONE);
    }

    private void requestBanner() {
        // Builds the banner request from the analytics distinct id, the mine-page banner type and
        // the lists of redirect and content types the app accepts.
        BannerRequest request = new BannerRequest();
        request.setDistinctId(SensorsDataAPI.sharedInstance().getDistinctId());
        request.setType(Constans.BANNER_TYPE_MINE);
        List<Integer> redirectTypes = new ArrayList<>();
        // Redirect types 1 to 15 inclusive, 15 values in all.
        for (int i = 1; i <= 15; i++) {
            redirectTypes.add(i);
        }
        request.setSupportedRedirectType(redirectTypes);
        // Content types 1 and 2 are sent as the supported ones.
        List<Integer> contentTypes = new ArrayList<>();
        contentTypes.add(1);
        contentTypes.add(2);
        request.setSupportedContentType(contentTypes);
        presenter.getSensorBanner(request);
    }

    public void onSensorBannerSuccess(SensorBannerResponse response) {
        if (response != null) {
            // Both lists are emptied first, so a response whose data is null leaves no entries for
            // the click or show reports.
            bannerList.clear();
            bannerUrls.clear();
            if (response.getData() != null) {
                if (response.getData().size() != 0) {
                    bannerView.setVisibility(View.VISIBLE);
                    // bannerList now refers to the response's list, and bannerUrls is rebuilt from
                    // it in the same order.
                    bannerList = response.getData();
                    if (bannerList.size() != 0) {
                        // The first banner is reported with code 1 as soon as data arrives, before
                        // the page listener fires.
                        AnalyticsTracker.getInstance().trackSensorBanner(1, bannerList.get(0));
                        for (SensorBannerResponse.DataDTO dto : bannerList) {
                            // Each entry is read through getSection without a null check, so every
                            // entry needs a section.
                            bannerUrls.add(dto.getSection().getBannerPicUrl());
                        }
                        bannerView.update(bannerUrls);
                    }
                } else {
                    // An empty list hides the banner; a null data part leaves its visibility as it
                    // was.
                    bannerView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void onSensorBannerFail(SensorBannerResponse response) {
        toast(response.getMessage());
    }

    /**
     * Wraps the RxBus subscription: errors are logged instead of reaching the handler, and the
     * Disposable is registered under this fragment so unregisterEvents can release all of them at
     * once.
     */
    private <T> void subscribeEvent(Class<T> eventType, ThrowingConsumer<T> onNext) {
        Disposable subscription = rxBus.doSubscribe(eventType, onNext, throwable -> Log.e("NewsMainPresenter", throwable.toString()));
        rxBus.addSubscription(this, subscription);
    }

    private void unregisterEvents() {
        // rxBus is only set in initData, so this guards a destroy that happens before initData
        // ran.
        if (rxBus != null)
            rxBus.unSubscribe(this);
    }

    private void trackPageView() {
        // No exposure is reported while hidden or while the new-user card is not visible.
        if (isHidden()) return;
        if (newUserLayout.getVisibility() == View.VISIBLE) {
            AnalyticsTracker.getInstance().trackNewUserExposure("我的页");
        }
    }

    //点击上报并跳转商详
    private void trackGoodsClick(int position) {
        // The position from the adapter callback indexes recommendItems directly.
        RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean itemsBean = recommendItems.get(position);
        ProListProReportBean reportBean = new ProListProReportBean();
        // Report type 5 is the same list code used by the pre-exposure and list-name calls in
        // onHiddenChanged.
        reportBean.setType(5);
        // Item type 1 reads productDTO and any other type reads tongshouProductDTO; the same split
        // picks the detail page at the end.
        if (itemsBean.getType() == 1) {
            reportBean.setGoodsId(String.valueOf(itemsBean.getProductDTO().getId()));
            reportBean.setGoodsName(itemsBean.getProductDTO().getName());
        } else {
            reportBean.setGoodsId(String.valueOf(itemsBean.getTongshouProductDTO().getId()));
            reportBean.setGoodsName(itemsBean.getTongshouProductDTO().getName());
        }
        reportBean.setExperimentId(experimentId);
        reportBean.setPredictId(predictId);
        reportBean.setGoodsType(itemsBean.getType());
        if (itemsBean.getType() == 1) {
            reportBean.setGoodsId(String.valueOf(itemsBean.getProductDTO().getId()));
            reportBean.setGoodsName(itemsBean.getProductDTO().getName());
            if (itemsBean.getProductDTO().getPrefixDTO() != null) {
                reportBean.setGoodsTitleLabel(itemsBean.getProductDTO().getPrefixDTO().getTitle());
            }
            reportBean.setBrand(String.valueOf(itemsBean.getProductDTO().getEvaluationBrandName()));
            reportBean.setCategoryOne(String.valueOf(itemsBean.getProductDTO().getFirstCategoryName()));
            reportBean.setCategoryTwo(String.valueOf(itemsBean.getProductDTO().getSecondCategoryName()));
            reportBean.setModel(String.valueOf(itemsBean.getProductDTO().getEvaluationBrandModelName()));
            // Net price: the seckill price for a seckill item, otherwise the coupon price when
            // couponId is not 0, otherwise the sale price.
            if (itemsBean.getProductDTO().isSkSpu()) {
                reportBean.setNetPrice(String.valueOf(itemsBean.getProductDTO().getSeckillPrice()));
            } else {
                if (itemsBean.getProductDTO().getCouponId() != 0) {
                    reportBean.setNetPrice(String.valueOf(itemsBean.getProductDTO().getCouponAfterPrice()));
                } else {
                    reportBean.setNetPrice(String.valueOf(itemsBean.getProductDTO().getSalePrice()));
                }
            }
            reportBean.setAmountThatCanBeCutOff(String.valueOf(itemsBean.getProductDTO().getBargainDiscount()));
        } else {
            reportBean.setGoodsId(String.valueOf(itemsBean.getTongshouProductDTO().getId()));
            reportBean.setGoodsName(itemsBean.getTongshouProductDTO().getName());
            // Items of other types get a fixed title label, empty category and cut-off fields, and
            // their minimum sale price as net price.
            reportBean.setGoodsTitleLabel("官方验机");
            reportBean.setBrand(String.valueOf(itemsBean.getTongshouProductDTO().getBrand()));
            reportBean.setCategoryOne("");
            reportBean.setCategoryTwo("");
            reportBean.setModel(String.valueOf(itemsBean.getTongshouProductDTO().getModel()));
            reportBean.setNetPrice(String.valueOf(itemsBean.getTongshouProductDTO().getMinSalePrice()));
            reportBean.setAmountThatCanBeCutOff("");
        }
        // The click is reported before the detail page is opened.
        AnalyticsTracker.getInstance().trackProListItemClick(reportBean);
        if (itemsBean.getType() == 1) {//跳转严选详情
            ActivityJumpUtils.jumpToProductDetail(getContext(), String.valueOf(itemsBean.getProductDTO().getId()));
        } else {//官方验机详情
            ActivityJumpUtils.jumpToTongShouProductDetail(getContext(), String.valueOf(itemsBean.getTongshouProductDTO().getId()));
        }
    }
}
