package com.lanlevan.xiaodangyanxuan.ui.fragment.homepage;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageGetPhoneAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageNewAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageOneYuanPaiAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageSecondKillAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.SelectPriceAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.SelectZongHeListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.MesureBean;
import com.lanlevan.xiaodangyanxuan.bean.NewHomePageListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectPriceBean;
import com.lanlevan.xiaodangyanxuan.bean.SelectZongHeBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.HomePageContract;
import com.lanlevan.xiaodangyanxuan.dialog.HomePageDialog;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.presenter.HomePagePresenter;
import com.lanlevan.xiaodangyanxuan.timeview.SnapUpCountDownTimerTransView;
import com.lanlevan.xiaodangyanxuan.ui.fragment.MyDialogFragment;
import com.lanlevan.xiaodangyanxuan.widget.HomePageSwipeRefreshLayout;
import com.lanlevan.xiaodangyanxuan.widget.HorizontalScrollBar;
import com.lanlevan.xiaodangyanxuan.widget.MyBanner;
import com.lanlevan.xiaodangyanxuan.widget.WarningView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.event.BrandLeftEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandListItemEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandTopEvent;
import com.lanlevan.xiaodangyanxuan.event.HomeErrorEvent;
import com.lanlevan.xiaodangyanxuan.event.HomePageOneYuanPaiFinishEvent;
import com.lanlevan.xiaodangyanxuan.event.HomeSecondKillEvent;
import com.lanlevan.xiaodangyanxuan.event.RefreshHomepageEvent;
import com.lanlevan.xiaodangyanxuan.event.ResetHomeListEvent;
import com.lanlevan.xiaodangyanxuan.event.ScrollToTopEvent;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.LoginManager;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import unnamed.AppUtils;
import com.lanlevan.xiaodangyanxuan.widget.FastScrollLinearLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import io.reactivex.functions.Consumer;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import androidx.fragment.app.FragmentManager;
import com.lanlevan.xiaodangyanxuan.ui.activity.SearchActivity;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import com.lanlevan.xiaodangyanxuan.util.Preferences;
import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.lanlevan.xiaodangyanxuan.event.ChangeMainBottomEvent;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanlevan.xiaodangyanxuan.bean.HomePageDialogResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.util.BitmapUtils;
import com.lanlevan.xiaodangyanxuan.util.UMengEventUtils;
import android.animation.ArgbEvaluator;
import android.graphics.Rect;
import android.os.Build;
import androidx.viewpager.widget.ViewPager;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.BrandZoneActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.VideoPlayActivity;
import unnamed.TimeFormatUtils;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import android.app.Activity;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.NewComerActivity;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import android.animation.ObjectAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;
import com.lanlevan.xiaodangyanxuan.event.GoTopEvent;
import com.lanlevan.xiaodangyanxuan.util.L;
import io.reactivex.disposables.Disposable;
import java.util.Calendar;

/**
 * 首页
 */
public class HomepageFragment extends BaseFragment<HomePagePresenter>
        implements HomePageContract.HomePageView,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        OnButtonClickListener,
        HomePageNewAdapter.OnHomeListItemClickListener {
    /**
     * Holds the same text that showMobieDialog passes as the tag when it shows the model dialog.
     */
    private static final String DIALOG_DATA = "DialogData";

    /**
     * Main list. Its adapter puts the whole header from getHeaderView at position 0, so positions
     * reported by the layout manager run one ahead of indexes in homepageList.
     */
    private RecyclerView mRecyclerView;

    private ImageView floatImage, floatClose;

    private RelativeLayout floatLayout;
    /**
     * Set by getFloatInfoSuccess even when no float picture is shown; floatJump switches on
     * floatIntentType, and only type 3 reads floatUrl.
     */
    private String floatUrl;
    private int floatIntentType;

    /**
     * Rotated by searchRunnable through mSearchWarningTextList; setSearchTextSwitcher must install
     * its view factory before any setText call reaches it.
     */
    private TextSwitcher mSearchTextSwitcher;

    /**
     * Index of the keyword on screen, kept within 0..size-1 by searchRunnable; the search tap
     * hands mSearchWarningTextList.get(searchIndex) to SearchActivity as the prefilled word.
     */
    private int searchIndex;

    /**
     * Position of the last tapped price chip; refreshList puts it back to 0.
     */
    private int mPosition;

    //选择价格
    private RelativeLayout priceLayout;
    private LinearLayout priceLayoutBg;
    private TextView searchTv;
    private HomePageSwipeRefreshLayout refreshLayout;
    /**
     * True when the next list response must replace homepageList instead of being appended;
     * fetchData and getSelectPriceList set it, the load-more listener clears it, and
     * getNewHomeListFail reads it to decide whether to roll pageIndex back.
     */
    private boolean isRefresh;

    private LinearLayout topChoiceLayout;
    private LinearLayout choiceLayout;
    private TextView listSalesTv, listZongHeTv, listPriceTv, listPriceIcon;
    private LinearLayout listPriceLayout;
    private RecyclerView priceRv;
    private EditText minEt, maxEt;
    private TextView confirmTv;
    /**
     * Price bounds sent with the list request, already multiplied by 100 from the chip or typed
     * value; null means no bound on that side. Both start at 0, and refreshList sets both to null.
     */
    private Integer requestMinPrice = 0, requestMaxPrice = requestMinPrice;
    /**
     * Sort key for the list: empty for the default order, "salePrice" with isAsc for price order,
     * "totalSaleCount" for the sales tab. changeListTitleColor highlights the sales titles only
     * for the last of these.
     */
    private String requestSortBy;
    /**
     * The isShow flags follow the panel state but are flipped inside animation callbacks, after
     * show or hide has returned. isSelectPrice keeps the price title themed after its panel closes
     * once any price filter was applied.
     */
    private boolean isShowPriceLayout, isSelectPrice;

    private RelativeLayout cusServiceLayout;
    private LinearLayout mobileSelectLayout;
    private LinearLayout mobileLayout;
    private TextView fragmentMobileTv, fragmentMobileIcon;
    /**
     * Set when a model is picked through BrandListItemEvent; it keeps both model titles themed
     * until refreshList clears it.
     */
    private boolean isSelectMobileType;

    /**
     * Current background colour blended between banner page colours. onPageScrolled writes it, and
     * the banner bottom strip, the search bar and the list scroll listener all paint with it.
     */
    private int evaluate = Color.parseColor(Constans.HOME_BANNER_BG_COLOR);

    //页
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Keeps the last id of each brand event under one of three fixed keys; the int fields below
     * are copied out of it right after each put.
     */
    private Map<String, Integer> mobileSelectIdMap = new HashMap<>();
    /**
     * Brand filter ids where 0 means unset. They reach the request only as getSelectPriceList
     * decides: productModelId alone is enough, otherwise both categoryBrandId and brandId must be
     * non-zero.
     */
    private int categoryBrandId = 0;
    private int brandId = 0;
    private int productModelId = 0;
    /**
     * Position of the chosen top brand, passed to MyDialogFragment.newInstance so that a reopened
     * dialog starts at it.
     */
    private int categoryBrandIdPos = 0;

    private HomePageNewAdapter homePageNewAdapter;
    private LinearLayoutManager manager;
    /**
     * Backing list shared with homePageNewAdapter; getNewHomeListSuccess clears and appends to
     * this same object, so the adapter keeps seeing current data.
     */
    private List<NewHomePageListResponse.DataBean.ItemsBean> homepageList = new ArrayList<>();
    private LinearLayout listEmptyLayout;

    /**
     * Passed to initNavList, which removes items from it column by column while building the grid,
     * so it is empty after a build until getHomePageListSuccess refills it.
     */
    private List<HomepageResponse.DataBean.NavBean> navList = new ArrayList<>();
    /**
     * Replaced with the server's banner list; OnBannerClick and trackBannerShow index it by banner
     * position, so it must stay in step with images and bannerColorList.
     */
    private List<HomepageResponse.DataBean.BannersBean> bannersBeanList = new ArrayList<>();
    private List<HomePageSecondKillResponse.DataBean.SkProductsBean> secondKillList = new ArrayList<>();
    /**
     * Banner picture URLs in banner order, handed to banner.update.
     */
    private List<String> images = new ArrayList<>();
    private List<String> mWarningTextList = new ArrayList<>();
    private List<String> mSearchWarningTextList = new ArrayList<>();
    /**
     * One Integer colour per banner, in banner order, so page i blends from entry i; stored as
     * Object because ArgbEvaluator.evaluate takes Object values.
     */
    private List<Object> bannerColorList = new ArrayList<>();
    /**
     * Six preset price chips built by initSelectPriceLayout: entry 0 means no limit, and the last
     * entry is open-ended above its minimum.
     */
    private List<SelectPriceBean> selectPriceBeanList = new ArrayList<>();
    private SelectPriceAdapter selectPriceAdapter;

    //综合弹框
    private RelativeLayout zongHeDialogLayout;
    private LinearLayout listZongHeLayout, zongHeLayoutBg;
    private RecyclerView zongHeRv;
    private TextView listZongHeIcon, headerZongHeTv, headerZongHeIcon, headerPriceTv, headerPriceIcon;
    private LinearLayout headerZongHeLayout, headerPriceLayout, headerTopLayout;
    private boolean isShowZongHeLayout, isSelectZongHe;
    private List<SelectZongHeBean> selectZongHeBeanList = new ArrayList<>();
    private SelectZongHeListAdapter zongHeListAdapter;

    //二手回收列表
    private RecyclerView getPhoneRv;
    private HomePageGetPhoneAdapter homePageGetPhoneAdapter;
    private View emptyFooterView;
    /**
     * Two empty beans shown as fixed cards by homePageGetPhoneAdapter; they carry no data, and
     * every card tap opens the same web page.
     */
    private List<HomePageSecondKillResponse.DataBean.SkProductsBean> getPhoneList = new ArrayList<>();
    private HomePageOneYuanPaiAdapter oneYuanPaiAdapter;
    private RecyclerView onYuanPaiRv;
    /**
     * Trimmed or padded to two entries by getNewHomeOneYuanPaiListSuccess; padding beans carry
     * setDefault(true).
     */
    private List<OneYuanPaiListResponse.DataBean.ItemsBean> oneYuanPaiList = new ArrayList<>();
    /**
     * Width, height and URL of each activity module image in the order Glide delivered them;
     * setHomePageActivityModule reorders them into module order before laying them out.
     */
    private List<MesureBean> mesureBeanList = new ArrayList<>();

    //背景
    private LinearLayout activityLayout;
    private RelativeLayout killLayout;
    private ImageView topActivityBg,
            bottomActivityTopBg, bottomActivityBg, navBg;
    private ImageView searchImageBg, sloganImg, bannerHuXingBg;
    /**
     * Activity modules from entry 2 of the UI config; setHomePageActivityModule reads it for the
     * order of images and for each image's click target.
     */
    private List<HomePageUIConfigResponse.DataBean.ModulesBean> modulesBeanList = new ArrayList<>();
    private String[] recycleTxt;

    private RelativeLayout searchLayoutBg;
    private TextView searchLayout;
    private ImageView searchIcon;
    /**
     * Entry 0 of the UI config, kept for the slogan tap; until the config arrives it is null, and
     * sloganJumpActivity then does nothing.
     */
    private HomePageUIConfigResponse.DataBean sloganBgBean = null;
    /**
     * Entry 1 of the UI config. When its visible flag is set, both scroll listeners hide
     * bannerBottomBg so the page background image shows instead of the banner colour.
     */
    private HomePageUIConfigResponse.DataBean homeBgBean;
    /**
     * Server flag from getHomePageListSuccess that greys the page; it is also passed on to the
     * model dialog.
     */
    private boolean isGreyed;

    private View headerView;
    private ImageView headerViewBg;
    private RelativeLayout homePageHeaderBg;
    private RelativeLayout navLayout;
    private ImageView homepageImage;

    private MyBanner banner;
    private TextView bannerBottomBg;
    /**
     * Written later by the layout listener that getBannerHight registers, once the banner has been
     * measured.
     */
    private int bannerMeasuredHeight;
    /**
     * Last page position seen by onPageScrolled, used when banner exposure is reported.
     */
    private int bannerSelectIndex;
    /**
     * Total vertical scroll of the list in pixels, summed from onScrolled deltas. scrollSelectType
     * uses it to compute its jump, and trackBannerShow reports only while it is 0, that is, with
     * the list at its very top.
     */
    private int scrollY;

    /**
     * Number of real one-yuan items before padding; refreshOneYuanPai reads the item just below
     * this count.
     */
    private int realOneYuanPaiSize = 0;
    private String newComerImageUrl;
    //显示新人礼包钮
    private boolean isShowNewComerGift;

    private HomePageDialog homePageDialog;
    /**
     * Keeps the home popup to one showing per fragment view; onDestroyView clears it.
     */
    private boolean isShowHomepageDialog;
    private boolean isGetDeviceInfo;
    private RxBus rxBus;

    private LinearLayout recyclerLayout;
    private LinearLayout recycleLayout;
    private TextView benjiIconTv;
    private TextView recyclerPhonePrice;
    private TextView recyclerDiscountMoneyTv;
    private boolean isNewComer;
    private ImageView recyclerPhoneIcon;
    //首页快讯
    private LinearLayout homeOrderNotifyLayout;
    private TextView homeOrderPayTv;
    private RelativeLayout homeRecycleCloseLayout;
    private LinearLayout homeRecyclerOrderLayout;
    private ImageView defaultRecyclePhoneIcon;
    private RelativeLayout homeOrderCloseLayout;
    private TextView orderTimeTv;
    private TextView recyclerOrderTitleTv;
    private TextView recyclerOrderBt;
    private TextView recyclerOrderLogisticContentTv;
    private LinearLayout recyclerOrderLogisticTimeLayout;
    private LinearLayout recyclerOrderBaoJiaLayout;
    private TextView recyclerOrderLogisticBaoJiaDayTimeTv;
    private TextView recyclerOrderLogisticBaoJiaHourTimeTv;
    private TextView recyclerOrderLogisticBaoJiaMinTimeTv;
    private TextView recyclerOrderLogisticBaoJiaSecTimeTv;
    private LinearLayout recycleDiscountLayout;
    private TextView recyclerQuJianTimeTv;
    /**
     * Upgrade type of the last version response. startUpdate treats 1 as optional, and only for 1
     * does onButtonClick go on to request the home popup.
     */
    private int updateType;

    private GifImageView newComerImage;
    private ImageView orderImage;

    /**
     * Sums over every measured module image; refreshModule zeroes them before a new measuring
     * round so old totals do not shrink the new layout.
     */
    private int imageTotalWidth, imageTotalHeight;
    /**
     * Number of placeholder one-yuan beans added for the last response.
     */
    private int defaultSize;

    private MyDialogFragment myDialogFragment;


    /**
     * Reused by whichever panel animates last; every show or hide call loads a fresh animation
     * into them.
     */
    private Animation in, out;
    /**
     * Layouts inflated in this order into the ViewFlipper; numbered layouts alternate with the _1
     * and _2 layouts. A repeated id is fine because each entry is inflated into a new view.
     */
    private int[] viewIds = {R.layout.hp_viewflipper_layout, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout2, R.layout.hp_viewflipper_layout_2, R.layout.hp_viewflipper_layout3, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout4, R.layout.hp_viewflipper_layout_2, R.layout.hp_viewflipper_layout5, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout6, R.layout.hp_viewflipper_layout_2, R.layout.hp_viewflipper_layout7, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout8, R.layout.hp_viewflipper_layout_2, R.layout.hp_viewflipper_layout9, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout10, R.layout.hp_viewflipper_layout_2};
    private ViewFlipper viewFlipper;
    //秒杀
    private RecyclerView skRv;
    private HomePageSecondKillAdapter secondKillAdapter;
    private SnapUpCountDownTimerTransView snapUpCountDownTimerWhiteView;
    /**
     * Set by HomeSecondKillEvent just before the flash-sale list is fetched again.
     */
    private boolean timeIsFinish;
    /**
     * skReallySize counts real flash-sale items before padding, and the tap handlers open the sale
     * screen only when it is non-zero, so taps on placeholder-only cards do nothing.
     * skListLimitSize is the number of card slots to fill.
     */
    private int skReallySize, skDefaultSize, skListLimitSize = 2;
    /**
     * True while the product list counts as exposed; it lets the exposure start event fire once
     * per entry instead of on every idle scroll.
     */
    private boolean listFirstItemHasShow;
    /**
     * Timer for the pending-order notice; it is cancelled before a new one starts, so only one
     * timer writes to orderTimeTv.
     */
    private CountDownTimer countDownTimer;
    /**
     * Flash-sale countdown parts parsed in getSecondKillSuccess and passed to
     * snapUpCountDownTimerWhiteView.
     */
    private int mHour;
    private int mMin;
    private int mSecond;
    private WarningView warningView;

    /**
     * Today's date string from getDate; hideFloat saves it, and getFloatInfoSuccess compares the
     * saved value with it.
     */
    private String date;

    /**
     * True from the first drag or settle until the next idle state, so hideShareImage runs once
     * per scroll gesture.
     */
    private boolean isRecycleViewScroll;
    private HorizontalScrollBar horizontalScrollBar;
    private HorizontalScrollView horizontalScrollView;
    private RelativeLayout skTimeLayout;
    private TextView mobileName;
    private LinearLayout auctionLayout, navContentLayout;
    /**
     * Id of the order shown in the pending-order notice, opened when the notice or its pay button
     * is tapped.
     */
    private String orderId;
    private String channelName;
    private CountDownTimer recyclerCountDownTimer = null;
    /**
     * 0 before any order response, 1 while the pending-order notice is active, 2 for the
     * recycle-order notice. The close handler sends recyclerOrderNumStr for every value except 1.
     */
    private int homeOrderType = 0;
    private TextView headerMobileTv, headerMobileIcon;
    private LinearLayout headerMobileSelectLayout;
    private TextView headerSalesTv;
    /**
     * Order number of the shown recycle order, sent with the close request.
     */
    private String recyclerOrderNumStr = "";
    /**
     * Last brand list, null until getBrandListSuccess runs; handed unchanged to the model dialog.
     */
    private HomeBrandResponse homeBrandResponse = null;
    /**
     * Sort direction for requestSortBy; only the price low-to-high option sets it to true.
     */
    private boolean isAsc = false;

    /**
     * 处理文字切换 动画
     */
    private Runnable searchRunnable = new Runnable() {

        @Override
        public void run() {

            // Lets stopSearchFlipping halt the chain even if a post had already been queued.
            if (!searchIsFlipping) {
                return;
            }
            // Example with three words and searchIndex at 2: the index becomes 3, the word shown
            // is 3 % 3 = 0, and the check below resets the index to 0 so it again names the
            // visible word.
            searchIndex++;
            mSearchTextSwitcher.setText(mSearchWarningTextList.get(searchIndex % mSearchWarningTextList.size()));
            if (searchIndex == mSearchWarningTextList.size()) {
                searchIndex = 0;
            }

            // Posts this runnable again for the next step three seconds later; startSearchFlipping
            // removes any pending copy first, so at most one copy waits in the queue.
            startSearchFlipping();
        }

    };
    private boolean searchIsFlipping;
    /**
     * Created without a Looper argument, so it posts to the thread that created the fragment; both
     * the delayed first keyword and searchRunnable run there.
     */
    private final Handler handler = new Handler();


    @Override
    protected HomePagePresenter loadPresenter() {
        // Backs every mPresenter call; results come back through the HomePageContract methods of
        // this class.
        return new HomePagePresenter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // Looks up views of the fragment layout only; header views are found in getHeaderView. The
        // three init calls at the end need priceRv, zongHeRv, minEt, maxEt and confirmTv found
        // here.
        priceLayout = view.findViewById(R.id.price_layout);
        priceLayoutBg = view.findViewById(R.id.bg);
        searchTv = view.findViewById(R.id.homepage_search);
        mRecyclerView = view.findViewById(R.id.recycler_view);

        cusServiceLayout = view.findViewById(R.id.homepage_customer_service_layout);
        floatImage = view.findViewById(R.id.homepage_float_image);
        floatClose = view.findViewById(R.id.homepage_float_close);
        floatLayout = view.findViewById(R.id.float_layout);

        searchLayoutBg = view.findViewById(R.id.search_rl_top);
        mSearchTextSwitcher = view.findViewById(R.id.key_word_text_switcher);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Colour of the pull-to-refresh spinner.
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_themes_color));
        topChoiceLayout = view.findViewById(R.id.top_choice_layout);
        listSalesTv = view.findViewById(R.id.list_sales_tv);
        listZongHeTv = view.findViewById(R.id.list_zonghe_tv);
        listPriceLayout = view.findViewById(R.id.list_price_layout);
        listPriceTv = view.findViewById(R.id.list_price_tv);
        listPriceIcon = view.findViewById(R.id.list_price_icon);
        priceRv = view.findViewById(R.id.price_rv);
        minEt = view.findViewById(R.id.min_price_et);
        maxEt = view.findViewById(R.id.max_price_et);
        confirmTv = view.findViewById(R.id.confirm);

        mobileSelectLayout = view.findViewById(R.id.fragment_mobile_type);
        fragmentMobileTv = view.findViewById(R.id.fragment_mobile_type_tv);
        fragmentMobileIcon = view.findViewById(R.id.fragment_mobile_type_icon);

        searchImageBg = view.findViewById(R.id.search_layout_bg);
        sloganImg = view.findViewById(R.id.slogan_image);
        // Strings from a resource array, copied into mWarningTextList below.
        recycleTxt = getResources().getStringArray(R.array.home_top_array);

        searchLayout = view.findViewById(R.id.homepage_search);
        searchIcon = view.findViewById(R.id.search_icon);
        homeOrderCloseLayout = view.findViewById(R.id.close_order_layout);
        homeOrderNotifyLayout = view.findViewById(R.id.home_order_notify_layout);
        homeOrderPayTv = view.findViewById(R.id.go_pay);
        orderImage = view.findViewById(R.id.order_image);
        orderTimeTv = view.findViewById(R.id.order_time_tv);

        zongHeDialogLayout = view.findViewById(R.id.comprehensive_layout);
        listZongHeLayout = view.findViewById(R.id.list_zonghe_layout);
        zongHeLayoutBg = view.findViewById(R.id.zonghe_bg);
        zongHeRv = view.findViewById(R.id.zonghe_rv);
        listZongHeIcon = view.findViewById(R.id.list_zonghe_icon);

        homeRecyclerOrderLayout = view.findViewById(R.id.home_recycler_order_notify_layout);
        recyclerOrderTitleTv = view.findViewById(R.id.recycler_order_title_tv);
        recyclerOrderLogisticContentTv = view.findViewById(R.id.logistic_content_tv);
        recyclerOrderLogisticBaoJiaDayTimeTv = view.findViewById(R.id.baojia_time_day);
        recyclerOrderLogisticBaoJiaHourTimeTv = view.findViewById(R.id.baojia_time_hour);
        recyclerOrderLogisticBaoJiaMinTimeTv = view.findViewById(R.id.baojia_time_min);
        recyclerOrderLogisticBaoJiaSecTimeTv = view.findViewById(R.id.baojia_time_sec);
        recyclerOrderBt = view.findViewById(R.id.recycler_go_pay);

        recyclerOrderLogisticTimeLayout = view.findViewById(R.id.logistic_time_layout);
        recyclerOrderBaoJiaLayout = view.findViewById(R.id.baojia_layout);
        homeRecycleCloseLayout = view.findViewById(R.id.close_recycler_order_layout);
        recyclerQuJianTimeTv = view.findViewById(R.id.recycler_order_time_tv);

        // The icon comes from a bundled image; tapping it opens the integral mall through
        // otherViewClick.
        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                .crossFade(1000)
                .url(R.mipmap.homepage_sign_enter_icon)
                .cacheStrategy(3)
                .into(searchIcon)
                .build());

        for (int i = 0; i < recycleTxt.length; i++) {
            mWarningTextList.add(recycleTxt[i]);
        }

        // The price inputs, the sort list and the price chips are wired before any data arrives,
        // since refreshList later resets the state they hold.
        initPriceLayoutParams();
        initSelectZongHeLayout();
        initSelectPriceLayout();

    }


    @Override
    protected void initListener() {
        // Views registered with this are dispatched by id in otherViewClick. Several of them
        // (headerZongHeTv, headerSalesTv, headerPriceLayout, headerMobileSelectLayout,
        // mobileLayout, recyclerLayout, headerZongHeLayout) are found in getHeaderView, so
        // getHeaderView must have run before this method.
        searchTv.setOnClickListener(this);
        cusServiceLayout.setOnClickListener(this);
        mSearchTextSwitcher.setOnClickListener(this);
        mobileSelectLayout.setOnClickListener(this);
        warningView = (WarningView) view.findViewById(R.id.warningview);
        // Retry hides the error view and reloads the whole page.
        warningView.addOnRetryListener(view -> {
            warningView.hide();
            fetchData();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The listener keeps the running scroll total that drives the pinned filter row, the
        // search bar colour, GoTopEvent and the float animation.
        mRecyclerView.addOnScrollListener(new MyScrollListener());
        searchLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads everything, and fetchData's refreshList call also clears
                // all filters.
                fetchData();
            }
        });
        listPriceLayout.setOnClickListener(this);
        priceLayoutBg.setOnClickListener(this);
        homeOrderNotifyLayout.setOnClickListener(this);
        homeOrderCloseLayout.setOnClickListener(this);
        homeOrderPayTv.setOnClickListener(this);
        listZongHeLayout.setOnClickListener(this);
        zongHeLayoutBg.setOnClickListener(this);
        listZongHeTv.setOnClickListener(this);
        listSalesTv.setOnClickListener(this);
        homeRecycleCloseLayout.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        sloganImg.setOnClickListener(this);
        headerZongHeTv.setOnClickListener(this);
        headerSalesTv.setOnClickListener(this);
        headerPriceLayout.setOnClickListener(this);
        headerMobileSelectLayout.setOnClickListener(this);
        mobileLayout.setOnClickListener(this);
        recyclerLayout.setOnClickListener(this);
        headerZongHeLayout.setOnClickListener(this);
        floatClose.setOnClickListener(this);
        floatImage.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // Footer shown once the list reaches its last page; getNewHomeListSuccess sets its height.
        emptyFooterView = LayoutInflater.from(getContext()).inflate(R.layout.home_list_footer_view, null);


        homePageNewAdapter = new HomePageNewAdapter(getContext(), homepageList);
        // The same manager is read by findRangeLinear for exposure tracking.
        manager = new FastScrollLinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(manager);
        // The header is added before setAdapter, so the first layout pass already includes it.
        homePageNewAdapter.addHeaderView(getHeaderView());
        mRecyclerView.setAdapter(homePageNewAdapter);
        homePageNewAdapter.setOnHomeListItemClickListener(HomepageFragment.this);
        homePageNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.d("selectPrice", "onLoadMoreRequested:" + String.valueOf(requestMinPrice));
                Log.d("selectPrice", "onLoadMoreRequested:" + String.valueOf(requestMaxPrice));
                // Requests the next page with the same filter branches as getSelectPriceList, only
                // with a higher pageIndex; isRefresh false makes getNewHomeListSuccess append
                // instead of replace. A change to the branch logic has to be made in both places.
                isRefresh = false;
                pageIndex++;
                if (productModelId != 0) {
                    mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId),
                            String.valueOf(brandId), String.valueOf(productModelId), pageIndex, pageSize);
                } else if (categoryBrandId != 0 && brandId != 0) {
                    mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId),
                            String.valueOf(brandId), "", pageIndex, pageSize);
                } else {
                    mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, "", "", "", pageIndex, pageSize);
                }
            }
        });

        // Kept for posting GoTopEvent in the scroll listener and for unregisterRxBus.
        rxBus = RxBus.getIntanceBus();
        registerRxBus(HomeSecondKillEvent.class, new Consumer<HomeSecondKillEvent>() {
            @Override
            public void accept(HomeSecondKillEvent homeSecondKillEvent) throws Exception {
                Log.d("HomeSecondKillEvent", "HomeSecondKillEvent" + timeIsFinish);
                // 0x0001 equals 1, the same argument fetchData and onResume pass for the
                // flash-sale request.
                timeIsFinish = true;
                mPresenter.getSecondKill(0x0001);
            }
        });
        registerRxBus(RefreshHomepageEvent.class, new Consumer<RefreshHomepageEvent>() {
            @Override
            public void accept(RefreshHomepageEvent refreshHomepageEvent) throws Exception {
                // The order notices are hidden only when this event finds the user logged out.
                logoutResetOrderView();
            }
        });
        registerRxBus(HomeErrorEvent.class, new Consumer<HomeErrorEvent>() {
            @Override
            public void accept(HomeErrorEvent homeErrorEvent) throws Exception {
            }
        });
        registerRxBus(HomePageOneYuanPaiFinishEvent.class, new Consumer<HomePageOneYuanPaiFinishEvent>() {
            @Override
            public void accept(HomePageOneYuanPaiFinishEvent homeErrorEvent) throws Exception {
                // Reloads the one-yuan list only when its last real item's countdown has reached
                // zero.
                refreshOneYuanPai();
            }
        });
        registerRxBus(BrandTopEvent.class, new Consumer<BrandTopEvent>() {
            @Override
            public void accept(BrandTopEvent brandTopEvent) throws Exception {
                Log.d("registerRxBus", "BrandTopEvent" + brandTopEvent.id);
                // The top brand sets the category id and remembers its position for the dialog; no
                // list request is made until BrandListItemEvent arrives.
                mobileSelectIdMap.put("brandTopId", brandTopEvent.id);
                categoryBrandId = mobileSelectIdMap.get("brandTopId");
                categoryBrandIdPos = brandTopEvent.pos;
                Log.d("registerRxBus", "categoryBrandIdPos====" + categoryBrandIdPos);
            }
        });
        registerRxBus(BrandLeftEvent.class, new Consumer<BrandLeftEvent>() {
            @Override
            public void accept(BrandLeftEvent brandLeftEvent) throws Exception {
                Log.d("registerRxBus", "BrandLeftEvent" + brandLeftEvent.id + "========" + brandLeftEvent.pos);
                // Only brandId changes here; the request waits for BrandListItemEvent.
                mobileSelectIdMap.put("brandLeftId", brandLeftEvent.id);
                brandId = mobileSelectIdMap.get("brandLeftId");
            }
        });
        registerRxBus(BrandListItemEvent.class, new Consumer<BrandListItemEvent>() {
            @Override
            public void accept(BrandListItemEvent brandListItemEvent) throws Exception {
                isSelectMobileType = true;
                Log.d("registerRxBus", "BrandListItemEvent" + brandListItemEvent.id + "========" + brandListItemEvent.pos);
                mobileSelectIdMap.put("brandListItemId", brandListItemEvent.id);

                // Id 0 clears the model, so getSelectPriceList falls back to the brand pair, or to
                // no brand filter if either id is 0. Example: top id 5, left id 9, item id 0 sends
                // category "5", brand "9" and an empty model.
                if (brandListItemEvent.id == 0) {
                    productModelId = 0;
                } else {
                    productModelId = mobileSelectIdMap.get("brandListItemId");
                }
                getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                // myDialogFragment is assigned only by showMobieDialog, so this event is expected
                // only after the dialog was opened.
                myDialogFragment.dismissAllowingStateLoss();
                scrollSelectType();
                changeMobileTxtColorAndIcon(isSelectMobileType);
            }
        });
        registerRxBus(ResetHomeListEvent.class, new Consumer<ResetHomeListEvent>() {
            @Override
            public void accept(ResetHomeListEvent resetHomeListEvent) throws Exception {
                Log.d("ResetHomeListEvent", "ResetHomeListEvent");
                // Scrolls the filter row to the top, then clears every filter and reloads page 1.
                scrollSelectType();
                refreshList();
            }
        });
        registerRxBus(ScrollToTopEvent.class, new Consumer<ScrollToTopEvent>() {
            @Override
            public void accept(ScrollToTopEvent scrollToTopEvent) throws Exception {
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
        // firstRequest only calls fetchData, so loading starts as soon as the adapter and the
        // event subscriptions are in place.
        firstRequest();
        reportUMengEvent();
    }

    private void refreshOneYuanPai() {
        // Looks only at the last real item; padding beans sit after realOneYuanPaiSize and are
        // skipped. With no real items nothing is requested.
        if (realOneYuanPaiSize > 0) {
            if (oneYuanPaiList.get(realOneYuanPaiSize - 1).getLeftSecond() == 0) {
                mPresenter.getNewHomeOneYuanPaiList(0x0002);
            }
        }
    }

    private void logoutResetOrderView() {
        // Cancelling the timers stops them from writing into notices that have just been hidden.
        if (!LoginManager.isLoginStatus()) {
            homeOrderNotifyLayout.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            homeRecyclerOrderLayout.setVisibility(View.GONE);
            if (recyclerCountDownTimer != null) {
                recyclerCountDownTimer.cancel();
            }
        }
    }

    private void setHomePageActivityModule() {
        // Runs once every module image has been measured; activityLayout is rebuilt from nothing
        // with one scaled ImageView per module.
        activityLayout.removeAllViews();
        // Glide delivers images in any order, so measurements are matched back to modules by URL
        // before sizes are used.
        List<MesureBean> newMesureBeanList = new ArrayList<>();

        // Reorder the measured images to follow the module order
        for (int i = 0; i < modulesBeanList.size(); i++) {
            Log.d("registerRxBus", "getBackgroundUrl" + modulesBeanList.get(i).getBackgroundUrl());
            Log.d("registerRxBus", "getUrl" + mesureBeanList.get(i).getUrl());
            for (int j = 0; j < mesureBeanList.size(); j++) {
                if (modulesBeanList.get(i).getBackgroundUrl().equals(mesureBeanList.get(j).getUrl())) {
                    newMesureBeanList.add(mesureBeanList.get(j));
                }
            }
        }
        mesureBeanList.clear();
        mesureBeanList.addAll(newMesureBeanList);
        Log.d("registerRxBus", "mesureBeanList" + mesureBeanList.size());
        for (int i = 0; i < modulesBeanList.size(); i++) {
            Log.d("registerRxBus", "imageTotalWidth" + imageTotalWidth);
            Log.d("registerRxBus", "MesureEvent" + mesureBeanList.get(i));
            Log.d("registerRxBus", "MesureEvent" + mesureBeanList.get(i));
            Log.d("registerRxBus", "getScreenWidth" + ScreenUtils.getScreenWidth(getContext()));
            ImageView mImageView = new ImageView(getContext());
            // The initial size is the raw bitmap size; the two lines below replace width and
            // height with scaled values.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mesureBeanList.get(i).getWidth(), mesureBeanList.get(i).getHeight());
            // Scale so that all module images together fill the screen width minus margins
            float bit = (float) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 24.0F)) *2) / imageTotalWidth;
            Log.d("registerRxBus", "bit" + bit);
            // Example at 3 px per dp: screen 1080 px minus 72 px gives bit = 2016 /
            // imageTotalWidth. Images 600 and 400 px wide total 1000, so bit is 2.016 and the
            // widths become 300 × 2.016 = 604 and 200 × 2.016 = 403, about 1008 together.
            // getWidth() / 2 is integer division, so an odd width drops its half pixel first.
            params.width = (int) (mesureBeanList.get(i).getWidth() / 2 * bit * 1.0F);
            // Height uses the same factor as width, so each image keeps its aspect ratio.
            params.height = (int) (mesureBeanList.get(i).getHeight() / 2 * bit * 1.0F);
            mImageView.setLayoutParams(params);
            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                    .crossFade(1000)
                    .url(modulesBeanList.get(i).getBackgroundUrl())
                    .cacheStrategy(3)
                    .into(mImageView).build());
            activityLayout.addView(mImageView);
            // Copy of the loop index so each click listener reads its own module.
            int finalI = i;
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SensorUtils.getInstance().trackHomeModulesClick(modulesBeanList.get(finalI).getRedirectType());
                    homeModuleJump(getContext(), modulesBeanList.get(finalI).getRedirectType(), modulesBeanList.get(finalI).getRedirectTarget(),modulesBeanList.get(finalI).getFirstCategory(),modulesBeanList.get(finalI).getFirstCategoryName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }
            });


        }
        Log.d("registerRxBus", "MesureEvent" + activityLayout.getChildCount());


    }


    private void getAppVersion() {
        // The channel from AppUtils goes with the version request; the answer arrives in
        // getAppVersionCodeSuccess.
        mPresenter.getAppVersionCode(AppUtils.getChannel(getContext()));
    }

    private void homeModuleJump(Context context, int redirectType,String redirectTarget,int firstCategory,String firstCategoryName) {
        Log.d("homeModuleJump", "homeModuleJump" + redirectType);
        // Packs the redirect type, target and first category into a JumpBean; JumpUtils.JumpToAc
        // chooses the screen from it. firstCategory is sent as text.
        JumpBean jumpBean = new JumpBean();
        jumpBean.setRedirectTypeStr(redirectType);
        jumpBean.setRedirectTargetStr(redirectTarget);
        jumpBean.setFirstCategoryId(String.valueOf(firstCategory));
        jumpBean.setFirstCategoryTitle(firstCategoryName);
        JumpUtils.JumpToAc(context, jumpBean);

    }


    private void firstRequest() {
        // Kept as a separate entry point; it currently does exactly what a pull to refresh does.
        fetchData();
    }

    /**
     * 其他view的点击事件
     */
    @Override
    protected void otherViewClick(View view) {
        // Dispatches clicks by view id; paired ids (header and pinned copies, notice and button)
        // share one branch.
        switch (view.getId()) {
            case R.id.get_mobile_layout: {//领取手机
                jumpToWebWithGetPhone();
            }
            break;
            case R.id.search_icon://搜索框左侧角标  积分商城入口
            {
                JumpUtils.jumpToIntegralMallActivity(getContext());
            }
            break;
            case R.id.bg: {//筛选条件下的背景 点击关闭筛选
                // Tapping the dim background closes the price panel. getOrderInfo reloads the
                // order notice, because opening a panel hid it.
                hidePriceLayout();
                // hidePriceLayout has not yet flipped isShowPriceLayout (its start callback runs
                // later), so the flag is still true and !true gives the closed style: themed if a
                // price was applied, plain otherwise.
                changePriceTxtColorAndIcon(!isShowPriceLayout, isSelectPrice);
                KeyboardUtils.hideKeyboard(minEt);
                KeyboardUtils.hideKeyboard(maxEt);
                getOrderInfo();
            }
            break;
            case R.id.zonghe_bg: {//综合排序下的背景 点击关闭
                hideSelectZongHeLayout();
                // Same reasoning as the price background: the flag still holds the open state, so
                // the negation gives the closed style.
                changeZongHeTxtColorAndIcon(!isShowZongHeLayout, isSelectZongHe);
                getOrderInfo();
            }
            break;
            case R.id.header_sales_tv://最热
            case R.id.list_sales_tv: {
                // Sales sort is always descending. Open panels close, the sort list ticks are
                // cleared so the composite title turns plain, and page 1 is reloaded with the
                // current price and brand filters.
                requestSortBy = "totalSaleCount";
                isAsc = false;
                if (isShowPriceLayout) {
                    hidePriceLayout();
                }
                if (isShowZongHeLayout) {
                    hideSelectZongHeLayout();
                }
                scrollSelectType();
                changeListTitleColor(requestSortBy);
                resetZongeHeSelectList();//重置综合排序list
                changeZongHeTxtColorAndIcon(false, isSelectZongHe);
                getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
            }
            break;
            case R.id.homepage_float_close: {//首页浮层
                hideFloat();
            }
            break;
            case R.id.homepage_customer_service_layout: {
                jumpToIntegral();
            }
            break;
            case R.id.home_order_notify_layout:
            case R.id.go_pay://订单view的点击事件
            {
                JumpUtils.jumpToOrderDetailActivity(getContext(), orderId);
            }
            break;
            case R.id.close_recycler_order_layout:
            case R.id.close_order_layout://关闭订单状态view
            {
                // Type 1 closes the pending order without a number; otherwise the recycle order
                // number is sent. closeHomeOrderSuccess reloads order info after the server
                // confirms.
                if (homeOrderType == 1) {
                    mPresenter.closeHomeOrder(homeOrderType, null);
                } else {
                    mPresenter.closeHomeOrder(homeOrderType, recyclerOrderNumStr);
                }

            }
            break;
            case R.id.homepage_search://搜索
            case R.id.key_word_text_switcher://搜索栏
            {
                // The keyword currently on screen is passed as the prefilled word; with no
                // keywords loaded it is empty.
                SensorUtils.getInstance().trackSearchClick(1);
                Intent intent = new Intent(getContext(), SearchActivity.class);
                if (mSearchWarningTextList.size() != 0) {
                    intent.putExtra("word", mSearchWarningTextList.get(searchIndex));
                } else {
                    intent.putExtra("word", "");
                }
                startActivity(intent);
            }
            break;
            case R.id.homepage_recycler_layout: {//点击去回收页
                goHomeRecyclerActivity();
            }
            break;
            case R.id.header_zonghe_tv:
            case R.id.header_zonghe_layout:
            case R.id.list_zonghe_tv:
            case R.id.list_zonghe_layout: {//综合筛选
                // Only one panel is open at a time, and the order notice is hidden while a panel
                // is open. isShowZongHeLayout flips only in animation callbacks, so it still holds
                // the old state here: closed → show → !false = true → open style.
                scrollSelectType();
                changeListTitleColor(requestSortBy);
                if (isShowPriceLayout) {
                    hidePriceLayout();
                }
                if (!isShowZongHeLayout) {
                    showSelectZongHeLayout();
                } else {
                    hideSelectZongHeLayout();
                }
                changeZongHeTxtColorAndIcon(!isShowZongHeLayout, isSelectZongHe);
                homeOrderNotifyLayout.setVisibility(View.GONE);
            }
            break;
            case R.id.header_price_layout:
            case R.id.list_price_layout: { //价格筛选
                // Mirrors the sort toggle: the sort panel closes first, and the negated flag gives
                // the style of the state the price panel is moving to.
                scrollSelectType();
                changeListTitleColor(requestSortBy);
                if (isShowZongHeLayout) {//如果综合排序时打开，则关闭
                    hideSelectZongHeLayout();
                }
                if (!isShowPriceLayout) {
                    showPriceLayout();
                } else {
                    hidePriceLayout();
                }
                changePriceTxtColorAndIcon(!isShowPriceLayout, isSelectPrice);
                homeOrderNotifyLayout.setVisibility(View.GONE);
            }
            break;
            case R.id.fragment_mobile_type:
            case R.id.header_mobile_type_layout: {
                // Opens the brand and model dialog; its picks come back as the three brand events
                // registered in initData.
                showMobieDialog();
            }
            break;
            case R.id.slogan_image: {//slogan的背景大图点击
                // sloganBgBean may still be null if the UI config has not arrived;
                // sloganJumpActivity then does nothing.
                sloganJumpActivity(getContext(), sloganBgBean);
            }
            break;
            case R.id.homepage_float_image:
                floatJump();
                break;
            default:
                break;
        }
    }

    private void hideFloat() {
        floatLayout.setVisibility(View.GONE);
        // Saving today's date string keeps the float hidden in getFloatInfoSuccess until getDate
        // produces a different string.
        Preferences.saveEveryDayFloat(date);
    }

    private void floatJump() {
        // The tap is tracked before any check, so unknown types are reported too. Types 1 and 2
        // need a login and send a logged-out user to the login screen; type 3 opens floatUrl;
        // other known types open fixed screens; any other value does nothing.
        SensorUtils.getInstance().trackHomeFloatClick(floatIntentType);
        switch (floatIntentType) {
            case 1:
                if(LoginManager.isLoginStatus()){
                    JumpUtils.jumpToCouponCenterActivity(getContext());
                }else {
                    JumpUtils.jumpToLoginActivity(getContext());
                }
                break;
            case 2:
                if(LoginManager.isLoginStatus()){
                    JumpUtils.jumpToInviteRewardActivity(getContext());
                }else {
                    JumpUtils.jumpToLoginActivity(getContext());
                }
                break;
            case 3:
                JumpUtils.jumpToCommonWebActivity(getContext(),floatUrl);
                break;
            case 4:
                JumpUtils.jumpToSecKillActivity(getContext());
                break;
            case 5:
                JumpUtils.jumpToOneYuanPaiListActivity(getContext());
                break;
            case 6:
                JumpUtils.jumpToIntegralMallActivity(getContext());
                break;
            case 7:
                JumpUtils.jumpToBangMaiListActivity(getContext());
                break;
            case 8:
                JumpUtils.jumpToBangMaiIntroductionActivity(getContext());
                break;
            default:
                break;
        }
    }

    private void resetZongeHeSelectList() {
        // Unticks every sort option and clears isSelectZongHe, so the composite title goes back to
        // its plain style.
        isSelectZongHe = false;
        for (int i = 0; i < selectZongHeBeanList.size(); i++) {
            selectZongHeBeanList.get(i).setSelect(false);
        }
        zongHeListAdapter.notifyDataSetChanged();
    }

    /**
     * 筛选列表滚动
     */
    private void scrollSelectType() {
        // Scrolls the list so choiceLayout reaches the top: getTop() is its offset inside the
        // header, scrollY how far the list has moved. Example: top 1200 and scrollY 300 give
        // scrollBy(0, 900); onScrolled then sums scrollY to 1200 and shows the pinned row.
        Log.d("getScollYDistance", "scrollSelectType-scrollY:" + scrollY);
        Log.d("getScollYDistance", "scrollSelectType-:" + (choiceLayout.getTop() - scrollY));
        // Any running fling is stopped first so its leftover motion does not add to the computed
        // jump.
        mRecyclerView.stopScroll();
        mRecyclerView.stopNestedScroll();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.scrollBy(0, choiceLayout.getTop() - scrollY);
    }

    /**
     * 打开手机型号
     */
    private void showMobieDialog() {
        // Panels close first, and the list scrolls to the filter row, before the dialog appears.
        if (isShowPriceLayout) {
            hidePriceLayout();
        }
        if (isShowZongHeLayout) {
            hideSelectZongHeLayout();
        }
        scrollSelectType();
        FragmentManager fragmentManager = getFragmentManager();
        // Showing a dialog after the state is saved would throw, so the dialog is skipped when the
        // manager is destroyed or has saved its state.
        if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
            // A new dialog each time, given the brand list, the remembered top brand position and
            // the grey flag.
            myDialogFragment = MyDialogFragment.newInstance(homeBrandResponse, categoryBrandIdPos, isGreyed);
            if (!myDialogFragment.isVisible()) {
                myDialogFragment.show(fragmentManager, "DialogData");
            }
            changeMobileTxtColorAndIcon(isSelectMobileType);
        }
    }

    /**
     * 是否置灰
     */
    private void setViewGreyed(boolean setGrey, List<View> viewList) {
        // Saturation 0 turns colours to grey. Set as the paint of a hardware layer, the filter
        // applies to the whole subtree of each view; false removes the layer and the filter.
        if (setGrey) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        } else {
            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }


    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // Requests the one-yuan list, order info and app version again; fetchData also requests
        // each of these.
        Log.d("homepage", "loadData");
        mPresenter.getNewHomeOneYuanPaiList(2);
        getOrderInfo();
        getAppVersion();
    }

    private void getOrderInfo() {
        // Guests get no order request, so the notices stay as they are.
        if (LoginManager.isLoginStatus()) {
            mPresenter.getMixOrderInfo(1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The banner stops auto-playing while the fragment is hidden and resumes when it shows
        // again.
        if (banner != null) {
            if (hidden) {//不在最前端界面显示
                Log.d("homepage", "onHiddenChanged");
                banner.stopAutoPlay();
            } else {
                banner.startAutoPlay();
            }
        }
        Log.d("onHiddenChanged", "onHiddenChanged" + hidden);
        if (!hidden) {//在最前端显示
            trackBannerShow(banner, bannerSelectIndex);
            trackNavShow(navLayout);
            // Positions include the header at 0. Once position 2 or later is visible, exposure
            // start fires once until the list drops back; below that, the stay timer is ended and
            // the flag reset, matching the idle-scroll branch in MyScrollListener.
            if (findRangeLinear(manager)[1] >= 2) {//2以前的都不上报曝光
                if (!listFirstItemHasShow) {
                    SensorUtils.getInstance().trackProListLook(1);
                    SensorUtils.getInstance().trackProListStayTimeStart();
                    Log.d("findRangeLinear", "findRangeLinear=====range[1]==" + findRangeLinear(manager)[1] + "开始上报曝光");
                }
                listFirstItemHasShow = true;
                Log.d("findRangeLinear", "findRangeLinear=====range[1]==" + findRangeLinear(manager)[1] + "可见不上报曝光");
            } else {
                listFirstItemHasShow = false;
                SensorUtils.getInstance().trackProListStayTimeEnd(1);
                Log.d("findRangeLinear", "findRangeLinear=====range[1]==" + findRangeLinear(manager)[1] + "重置上报曝光");
            }
        }
    }

    /**
     * 请求筛选后的商品列表
     *
     * @param requestSortBy：排序关键词
     * @param isAsc：排序方式
     * @param requestMinPrice：最低价格
     * @param requestMaxPrice：最高价格
     */
    private void getSelectPriceList(String requestSortBy, boolean isAsc, Integer requestMinPrice, Integer requestMaxPrice) {
        // Always reloads from page 1 with a replace and shows the spinner. The parameters shadow
        // the fields of the same names. productModelId decides first and takes both brand ids with
        // it; example: category 5, brand 9, model 0 sends "5", "9", ""; category 5 with brand 0
        // sends three empty strings.
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        pageIndex = 1;
        pageSize = 20;
        if (productModelId != 0) {
            mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId), String.valueOf(brandId), String.valueOf(productModelId), pageIndex, pageSize);
        } else if (categoryBrandId != 0 && brandId != 0) {
            mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId), String.valueOf(brandId), "", pageIndex, pageSize);
        } else {
            mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, "", "", "", pageIndex, pageSize);
        }
    }

    /**
     * 初始化筛选综合排序
     */
    private void initSelectZongHeLayout() {
        // Three options with the first ticked. refreshList calls this again, replacing the adapter
        // and its listener to reset the ticks.
        selectZongHeBeanList.clear();
        selectZongHeBeanList.add(new SelectZongHeBean("综合排序", true));
        selectZongHeBeanList.add(new SelectZongHeBean("价格最低", false));
        selectZongHeBeanList.add(new SelectZongHeBean("价格最高", false));
        zongHeListAdapter = new SelectZongHeListAdapter(selectZongHeBeanList);
        zongHeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        zongHeRv.setAdapter(zongHeListAdapter);


        zongHeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isSelectZongHe = true;
                // Position 0 clears the sort key for the server's default order, 1 sorts by price
                // ascending and 2 by price descending; each reloads page 1 keeping the price and
                // brand filters.
                if (position == 0) {//按照综合规则排序
                    requestSortBy = "";
                    isAsc = false;
                    getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                } else if (position == 1) {//按照价格排序 低到高
                    isAsc = true;
                    requestSortBy = "salePrice";
                    getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                } else {//按照价格排序高到低
                    requestSortBy = "salePrice";
                    isAsc = false;
                    getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                }
                Log.d("initSelectZongHeLayout", "requestMinPrice:" + String.valueOf(requestMinPrice));
                Log.d("initSelectZongHeLayout", "requestMaxPrice:" + String.valueOf(requestMaxPrice));
                scrollSelectType();
                changeListTitleColor(requestSortBy);
                // The panel is still open at this call, so !isShowZongHeLayout is false and, with
                // isSelectZongHe true, the title shows the selected-closed style.
                changeZongHeTxtColorAndIcon(!isShowZongHeLayout, isSelectZongHe);
                hideSelectZongHeLayout();
                // Exactly one option is ticked afterwards: the tapped one.
                for (int i = 0; i < selectZongHeBeanList.size(); i++) {
                    if (position == i) {
                        selectZongHeBeanList.get(i).setSelect(true);
                    } else {
                        selectZongHeBeanList.get(i).setSelect(false);
                    }
                }
                zongHeListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initSelectPriceLayout() {
        selectPriceBeanList.clear();
        // Chip bounds use the same unit as the typed inputs. (0, 0) stands for no price filter,
        // and a max of 0 on the last chip means no upper bound.
        selectPriceBeanList.add(new SelectPriceBean(0, 0, false));
        selectPriceBeanList.add(new SelectPriceBean(0, 1499, false));
        selectPriceBeanList.add(new SelectPriceBean(1500, 1999, false));
        selectPriceBeanList.add(new SelectPriceBean(2000, 2999, false));
        selectPriceBeanList.add(new SelectPriceBean(3000, 3999, false));
        selectPriceBeanList.add(new SelectPriceBean(4000, 0, false));

        selectPriceAdapter = new SelectPriceAdapter(getContext(), selectPriceBeanList);

        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        int dp12 = ScreenUtils.dp2px(getContext(), 12);
        priceRv.setLayoutManager(layoutManager);
        // Guards against stacking a second decoration if this method runs again on the same
        // RecyclerView.
        if (priceRv.getItemDecorationCount() == 0) {
            //添加分割线
            priceRv.addItemDecoration(new HomeDecoration(3, dp12, true));
        }
        priceRv.setAdapter(selectPriceAdapter);

        selectPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isSelectPrice = true;
                mPosition = position;
                for (int i = 0; i < selectPriceBeanList.size(); i++) {
                    if (position == i) {
                        selectPriceBeanList.get(i).setSelect(true);
                    } else {
                        selectPriceBeanList.get(i).setSelect(false);
                    }
                }
                selectPriceAdapter.notifyDataSetChanged();

                // Example: position 2 is (1500, 1999), giving min 150000 and max 199900; position
                // 5 is (4000, 0), giving min 400000 and no max; position 0 sends no bounds at all.
                if (mPosition == 0) {
                    requestMinPrice = null;
                    requestMaxPrice = null;
                } else if (mPosition == selectPriceBeanList.size() - 1) {
                    requestMinPrice = selectPriceBeanList.get(mPosition).getMin() * 100;
                    requestMaxPrice = null;
                } else {
                    requestMinPrice = selectPriceBeanList.get(mPosition).getMin() * 100;
                    requestMaxPrice = selectPriceBeanList.get(mPosition).getMax() * 100;
                }

                Log.d("selectPrice", "MIN:" + selectPriceBeanList.get(mPosition).getMin());
                Log.d("selectPrice", "MAX:" + selectPriceBeanList.get(mPosition).getMax());
                Log.d("selectPrice", "requestMinPrice:" + String.valueOf(requestMinPrice));
                Log.d("selectPrice", "requestMaxPrice:" + String.valueOf(requestMaxPrice));
                Log.d("selectPrice", "mPosition:" + mPosition);
                getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                KeyboardUtils.hideKeyboard(minEt);
                KeyboardUtils.hideKeyboard(maxEt);
                hidePriceLayout();
                // Clearing the inputs leaves the chip as the only price source; their TextWatchers
                // then reset the confirm button background.
                clearInputPriceEt();
                changePriceTxtColorAndIcon(!isShowPriceLayout, isSelectPrice);
            }
        });

    }

    private void setBgAlpaIn(View viewBg) {
        // Fades a dim background in over 500 ms; setBgAlpaOut is the reverse fade.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        viewBg.startAnimation(alphaAnimation);
    }

    private void setBgAlpaOut(View viewBg) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        viewBg.startAnimation(alphaAnimation);
    }

    private void showSelectZongHeLayout() {
        in = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_in);
        // The panel slides in over 600 ms. Its dim background stays hidden during the slide and
        // fades in afterwards; only then is isShowZongHeLayout set and ChangeMainBottomEvent
        // posted.
        in.setDuration(600);
        zongHeDialogLayout.startAnimation(in);
        zongHeDialogLayout.setVisibility(View.VISIBLE);
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                zongHeLayoutBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                zongHeLayoutBg.setVisibility(View.VISIBLE);
                setBgAlpaIn(zongHeLayoutBg);
                isShowZongHeLayout = true;
                RxBus.getIntanceBus().post(new ChangeMainBottomEvent(isShowZongHeLayout));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    private void hideSelectZongHeLayout() {
        // The dim background is removed at once. The out animation has a duration of 0, so the
        // panel vanishes immediately, and its start callback clears the flag and posts the event.
        zongHeLayoutBg.setVisibility(View.GONE);
        setBgAlpaOut(zongHeLayoutBg);

        out = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_out);
        out.setDuration(0);
        zongHeDialogLayout.startAnimation(out);
        zongHeDialogLayout.setVisibility(View.GONE);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isShowZongHeLayout = false;
                RxBus.getIntanceBus().post(new ChangeMainBottomEvent(isShowZongHeLayout));

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void showPriceLayout() {
        in = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_in);
        // Same sequence as the sort panel: a 600 ms slide, then the dim background, the flag and
        // ChangeMainBottomEvent.
        in.setDuration(600);
        priceLayout.startAnimation(in);
        priceLayout.setVisibility(View.VISIBLE);
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                priceLayoutBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                priceLayoutBg.setVisibility(View.VISIBLE);
                setBgAlpaIn(priceLayoutBg);
                isShowPriceLayout = true;
                RxBus.getIntanceBus().post(new ChangeMainBottomEvent(isShowPriceLayout));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void hidePriceLayout() {
        // Same as hideSelectZongHeLayout, applied to the price panel.
        priceLayoutBg.setVisibility(View.GONE);
        setBgAlpaOut(priceLayoutBg);

        out = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_out);
        out.setDuration(0);
        priceLayout.startAnimation(out);
        priceLayout.setVisibility(View.GONE);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isShowPriceLayout = false;
                RxBus.getIntanceBus().post(new ChangeMainBottomEvent(isShowPriceLayout));
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    private void changeListTitleColor(String option) {
        // Only "totalSaleCount" themes the sales titles; every other key, including "" and
        // "salePrice", themes the composite titles. option must not be null, and refreshList seeds
        // requestSortBy with "" before its first call.
        boolean zhActive = option.equals("totalSaleCount") ? false : true;
        boolean saleActive = !zhActive;
        if (zhActive) {
            headerZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            headerSalesTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            listSalesTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Log.d("isShowZongHeLayout", "isShowZongHeLayout:" + isShowZongHeLayout);

        } else if (saleActive) {
            headerZongHeTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            headerSalesTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            listSalesTv.setTextColor(getResources().getColor(R.color.app_themes_color));
        }
    }

    private void changeMobileTxtColorAndIcon(boolean isClick) {
        Log.d("changePriceTxt", "isClick" + isClick);
        // Two states only, themed with the selected icon or plain, applied to both the pinned and
        // the header model titles.
        if (isClick) {
            fragmentMobileTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.mobile_select_icon);
            fragmentMobileIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            fragmentMobileIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


            headerMobileTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.mobile_select_icon);
            headerMobileIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            headerMobileIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


        } else {
            fragmentMobileTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.mobile_un_select_icon);
            fragmentMobileIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            fragmentMobileIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


            headerMobileTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.mobile_un_select_icon);
            headerMobileIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            headerMobileIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));
        }

    }

    private void changeZongHeTxtColorAndIcon(boolean isClick, boolean isSelect) {
        Log.d("changePriceTxt", "isClick" + isClick);
        Log.d("changePriceTxt", "isSelect" + isSelect);
        // Three states: panel open (themed, up arrow), closed with a choice made (themed, filled
        // down arrow), or plain (black, down arrow). The header copy always matches the pinned
        // one.
        if (isClick) {
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_up);
            listZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            listZongHeTv.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


            headerZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_up);
            headerZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            headerZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


        } else if (isSelect) {
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_down_true);
            listZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            listZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


            headerZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_down_true);
            headerZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            headerZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));

        } else {
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_down);
            listZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            listZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));


            headerZongHeTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_down);
            headerZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            headerZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2));
        }

    }

    private void changePriceTxtColorAndIcon(boolean isClick, boolean isSelect) {
        Log.d("changePriceTxt", "isClick" + isClick);
        Log.d("changePriceTxt", "isSelect" + isSelect);
        // Same three states as the sort title, with 1 dp icon padding instead of 2.
        if (isClick) {
            headerPriceTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_up);
            headerPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            headerPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));


            listPriceTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_up);
            listPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            listPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));


        } else if (isSelect) {
            headerPriceTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_down_true);
            headerPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            headerPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));


            listPriceTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_down_true);
            listPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            listPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));

        } else {
            headerPriceTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRight = getResources().getDrawable(R.mipmap.select_down);
            headerPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            headerPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));


            listPriceTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawableRightHeader = getResources().getDrawable(R.mipmap.select_down);
            listPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightHeader, null);
            listPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1));
        }

    }


    private void addViews() {
        // Every layout in viewIds becomes one page, in array order, and flipping starts as soon as
        // all are added.
        for (int viewId : viewIds) {
            View view = View.inflate(getContext(), viewId, null);
            viewFlipper.addView(view);
        }
        viewFlipper.startFlipping();
    }

    /**
     * 设置头部
     *
     * @return 头部视图
     */
    private View getHeaderView() {
        // All header views are looked up first, because the calls at the end use them: addViews
        // needs viewFlipper, initBanner needs banner, initSkList needs skRv and initGetPhoneList
        // needs getPhoneRv.
        headerView = View.inflate(getContext(), R.layout.homepage_header_layout, null);
        banner = headerView.findViewById(R.id.banner);
        killLayout = headerView.findViewById(R.id.kill_layout);
        snapUpCountDownTimerWhiteView = headerView.findViewById(R.id.kill_time_view);
        bannerBottomBg = headerView.findViewById(R.id.banner_bottom_bg);
        newComerImage = headerView.findViewById(R.id.homepage_new_comer);
        navLayout = headerView.findViewById(R.id.nav_layout);
        onYuanPaiRv = headerView.findViewById(R.id.one_yaun_pai_rv);
        viewFlipper = headerView.findViewById(R.id.viewflipper);
        recyclerPhoneIcon = headerView.findViewById(R.id.recycler_phone_pic);
        recyclerPhonePrice = headerView.findViewById(R.id.price);
        recycleLayout = headerView.findViewById(R.id.recycle_layout);
        recyclerDiscountMoneyTv = headerView.findViewById(R.id.recycle_discount_money);
        auctionLayout = headerView.findViewById(R.id.auction_layout);
        recyclerLayout = headerView.findViewById(R.id.homepage_recycler_layout);
        choiceLayout = headerView.findViewById(R.id.choice_layout);
        headerZongHeTv = headerView.findViewById(R.id.header_zonghe_tv);
        headerSalesTv = headerView.findViewById(R.id.header_sales_tv);
        headerPriceLayout = headerView.findViewById(R.id.header_price_layout);
        headerPriceTv = headerView.findViewById(R.id.header_price_tv);
        headerPriceIcon = headerView.findViewById(R.id.header_price_icon);
        listEmptyLayout = headerView.findViewById(R.id.empty_layout);
        skTimeLayout = headerView.findViewById(R.id.sk_time_layout);
        mobileName = headerView.findViewById(R.id.mobile_name);
        recycleDiscountLayout = headerView.findViewById(R.id.recycle_discount_layout);
        headerMobileSelectLayout = headerView.findViewById(R.id.header_mobile_type_layout);
        headerMobileTv = headerView.findViewById(R.id.header_mobile_type_tv);
        headerMobileIcon = headerView.findViewById(R.id.header_mobile_type_icon);
        mobileLayout = headerView.findViewById(R.id.get_mobile_layout);
        skRv = headerView.findViewById(R.id.sk_rv);
        navContentLayout = headerView.findViewById(R.id.nav_content_layout);
        horizontalScrollView = headerView.findViewById(R.id.nav_scroll);
        navBg = headerView.findViewById(R.id.nav_bg);
        topActivityBg = headerView.findViewById(R.id.top_activity_bg);
        bottomActivityBg = headerView.findViewById(R.id.bottom_activity_bg);
        bottomActivityTopBg = headerView.findViewById(R.id.bottom_top_bg);
        bannerHuXingBg = headerView.findViewById(R.id.banner_huxing_bg);
        activityLayout = headerView.findViewById(R.id.homepage_activity_layout);
        horizontalScrollBar = headerView.findViewById(R.id.scroll_bar);
        getPhoneRv = headerView.findViewById(R.id.get_phone_rv);
        benjiIconTv = headerView.findViewById(R.id.benji_icon);
        defaultRecyclePhoneIcon = headerView.findViewById(R.id.phone_default);
        headerViewBg = headerView.findViewById(R.id.header_bg);
        headerZongHeLayout = headerView.findViewById(R.id.header_zonghe_layout);
        headerZongHeIcon = headerView.findViewById(R.id.header_zonghe_icon);
        headerTopLayout = headerView.findViewById(R.id.header_top_layout);
        homePageHeaderBg = headerView.findViewById(R.id.home_header_view);
        addViews();
        // The returned value is not used; the measured height lands in bannerMeasuredHeight after
        // layout.
        getBannerHight();
        initBanner();
        initSkList();
        initGetPhoneList();

        return headerView;
    }


    /**
     * 进入高价卖手机
     *
     */
    private void goHomeRecyclerActivity() {
        // The area click is tracked before the web page opens.
        SensorUtils.getInstance().trackHomeActivityAreaClick("高价卖手机");
        JumpUtils.jumpToCommonWebActivity(getContext(), IBuildConfig.APP_MAIN_LIST_RECYCLER);
    }

    /**
     * 加载nav
     *
     * @param navBeans
     */
    private void initNavList(List<HomepageResponse.DataBean.NavBean> navBeans) {
        // Builds columns of three items. Each column is a fifth of the screen width minus 24 dp,
        // so five columns fit on screen, and more than 15 items (five full columns) shows the
        // scroll bar.
        horizontalScrollBar.attachScrollView(horizontalScrollView);
        if (navBeans.size() > 0) {
            navContentLayout.removeAllViews();
            final int listSize = navBeans.size();
            //判断导航数量
            if(listSize >15 ){
                horizontalScrollBar.setVisibility(View.VISIBLE);
            }else{
                horizontalScrollBar.setVisibility(View.GONE);
            }
            int miniWidth = 0;
            // Example at 3 px per dp on a 1080 px screen: 1080 − 72 = 1008, and 1008 / 5 gives 201
            // px per column.
            int width = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 24);
            View customViewItem;
            // Example: 9 items make 9 / 3 = 3 full columns; 7 items fall to the other branch with
            // 7 / 3 + 1 = 3 columns holding 3, 3 and 1 items.
            if (listSize % 3 == 0) {
                int odds = listSize / 3;
                Log.d("initNavList", "listSize / 3===" + odds);
                customViewItem = LayoutInflater.from(getContext()).inflate(R.layout.nav_item_layout, null);
                LinearLayout linearLayout = customViewItem.findViewById(R.id.content);
                for (int j = 0; j < odds; j++) {
                    // 设置小分支
                    LinearLayout horizontalLayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams horizontalParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    miniWidth = width / 5;
                    horizontalParams.width = miniWidth;
                    horizontalParams.height = ScreenUtils.dp2px(getContext(), 203);
                    horizontalLayout.setOrientation(LinearLayout.VERTICAL);
                    horizontalParams.setMarginEnd(ScreenUtils.dp2px(getContext(), 0));
                    horizontalLayout.setLayoutParams(horizontalParams);

                    final List<HomepageResponse.DataBean.NavBean> subZGrads = new ArrayList<>();
                    // Always the first three items left; removeAll further down takes them out of
                    // navBeans, so the next column starts with the next three. This empties the
                    // caller's list.
                    subZGrads.addAll(navBeans.subList(0, 3));

                    for (int i = 0; i < 3; i++) {
                        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_nav_layout, null);
                        LinearLayout.LayoutParams view1LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        view1LayoutParams.width = miniWidth;
                        // Each cell is a third of the 203 dp column minus 20 dp: 183 / 3 = 61 dp.
                        view1LayoutParams.height = (ScreenUtils.dp2px(getContext(), 203) - ScreenUtils.dp2px(getContext(), 20)) / 3;
                        view1.setLayoutParams(view1LayoutParams);
                        horizontalLayout.addView(view1);
                        ImageView navIcon = view1.findViewById(R.id.nav_1_icon);
                        TextView navText = view1.findViewById(R.id.nav_1_title);
                        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                .placeholder(R.mipmap.default_icon).crossFade(1000).url(subZGrads.get(i).getIconUrl()).centerCrop().into(navIcon).cacheStrategy(3).build());
                        navText.setText(subZGrads.get(i).getTitle());
                        // Copy of the index so each cell's click opens its own item.
                        final int ii = i;
                        view1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                navJumpActivity(subZGrads.get(ii));
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                    linearLayout.addView(horizontalLayout);

                    navBeans.removeAll(subZGrads);
                }
                navContentLayout.addView(customViewItem);
            } else {
                // One extra column holds the leftover items.
                int old = listSize / 3 + 1;
                Log.d("initNavList", "(listSize / 3) + 1===" + old);
                customViewItem = LayoutInflater.from(getContext()).inflate(R.layout.nav_item_layout, null);
                LinearLayout linearLayout = customViewItem.findViewById(R.id.content);
                for (int j = 0; j < old; j++) {
                    // 设置小分支
                    LinearLayout horizontalLayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams horizontalParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    miniWidth = width / 5;
                    horizontalParams.width = miniWidth;
                    horizontalParams.height = ScreenUtils.dp2px(getContext(), 203);
                    horizontalLayout.setOrientation(LinearLayout.VERTICAL);
                    horizontalParams.setMarginEnd(ScreenUtils.dp2px(getContext(), 0));
                    horizontalLayout.setLayoutParams(horizontalParams);

                    final List<HomepageResponse.DataBean.NavBean> subZGrads = new ArrayList<>();
                    int xi = 0;
                    // With fewer than three items left, all of them go in and xi becomes the
                    // number of cells to draw.
                    if (navBeans.size() < 3) {
                        xi = navBeans.size();
                        subZGrads.addAll(navBeans);
                    } else {
                        subZGrads.clear();
                        subZGrads.addAll(navBeans.subList(0, 3));
                    }
                    if (subZGrads.size() < 3) {
                        for (int i = 0; i < xi; i++) {
                            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_nav_layout, null);
                            LinearLayout.LayoutParams view1LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            view1LayoutParams.width = miniWidth;
                            view1LayoutParams.height = (ScreenUtils.dp2px(getContext(), 203) - ScreenUtils.dp2px(getContext(), 20)) / 3;
                            view1.setLayoutParams(view1LayoutParams);
                            horizontalLayout.addView(view1);
                            ImageView navIcon = view1.findViewById(R.id.nav_1_icon);
                            TextView navText = view1.findViewById(R.id.nav_1_title);
                            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                    .placeholder(R.mipmap.default_icon).crossFade(1000).url(subZGrads.get(i).getIconUrl()).centerCrop().into(navIcon).cacheStrategy(3).build());
                            navText.setText(subZGrads.get(i).getTitle());
                            final int ii = i;
                            view1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    navJumpActivity(subZGrads.get(ii));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                        linearLayout.addView(horizontalLayout);
                    } else {
                        for (int i = 0; i < 3; i++) {
                            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_nav_layout, null);
                            LinearLayout.LayoutParams view1LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            view1LayoutParams.width = miniWidth;
                            view1LayoutParams.height = (ScreenUtils.dp2px(getContext(), 203) - ScreenUtils.dp2px(getContext(), 20)) / 3;
                            view1.setLayoutParams(view1LayoutParams);
                            horizontalLayout.addView(view1);
                            ImageView navIcon = view1.findViewById(R.id.nav_1_icon);
                            TextView navText = view1.findViewById(R.id.nav_1_title);
                            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                                    .placeholder(R.mipmap.default_icon).crossFade(1000).url(subZGrads.get(i).getIconUrl()).centerCrop().into(navIcon).cacheStrategy(3).build());
                            navText.setText(subZGrads.get(i).getTitle());
                            final int ii = i;
                            view1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(final View view) {
                                    navJumpActivity(subZGrads.get(ii));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                        linearLayout.addView(horizontalLayout);
                    }


                    // Removing the items just placed makes the next column start at the following
                    // ones.
                    navBeans.removeAll(subZGrads);

                }
                navContentLayout.addView(customViewItem);

            }
        }
    }


    /**
     * nav跳转
     *
     * @param navBean
     */
    private void navJumpActivity(HomepageResponse.DataBean.NavBean navBean) {
        // The tap is tracked before the switch, so every nav tap is reported. Types 2 to 12 each
        // open one screen, and any other type does nothing.
        SensorUtils.getInstance().trackHomePapeNav(2, navBean);
        int type = navBean.getType();
        Log.d("type", "type=================" + type);
        switch (type) {
            case 2:
                //跳转商品详情
                JumpUtils.jumpToProductDetailActivity(getActivity(), String.valueOf(navBean.getSpuId()));
                break;
            case 3:
                // 跳转品牌会场
                JumpUtils.jumpToBrandZoneActivity(getContext(), navBean.getSpecialId());
                break;
            case 4:
                // 跳转h5
                JumpUtils.jumpToCommonWebActivity(getActivity(), navBean.getH5Url());
                break;
            case 5:
                // 跳转分类所有商品
                JumpUtils.jumpToHomeCategoryActivity(getActivity(), String.valueOf(navBean.getFirstCategory()), navBean.getTitle());
                break;
            case 6:
                // 跳转积分商城
                JumpUtils.jumpToIntegralMallActivity(getActivity());
                break;
            case 7:
                // 跳转限时秒杀
                JumpUtils.jumpToSecKillActivity(getActivity());
                break;
            case 8:
                // 跳转1元拍
                JumpUtils.jumpToOneYuanPaiListActivity(getActivity());
                break;
            case 9:
                // 跳转邀请有礼
                JumpUtils.jumpToInviteRewardActivity(getActivity());
                break;
            case 10:
                // 跳转领券中心
                JumpUtils.jumpToCouponCenterActivity(getActivity());
                break;
            case 11:
                // 跳转帮卖列表
                JumpUtils.jumpToBangMaiListActivity(getActivity());
                break;
            case 12:
                // 跳转帮卖介绍页
                JumpUtils.jumpToBangMaiIntroductionActivity(getActivity());
                break;
        }
    }

    /**
     * 加载限时秒杀列表
     */
    private void initSkList() {
        // Built once; later calls leave the existing adapter, manager and listener in place.
        if(secondKillAdapter == null){
            secondKillAdapter = new HomePageSecondKillAdapter(getContext(), secondKillList);
            LinearLayoutManager skLm = new LinearLayoutManager(getContext()) {
                //关闭 RecyclerView 的横向滚动
                @Override
                public boolean canScrollHorizontally() {
                    // Horizontal scrolling is disabled so the two cards stay fixed.
                    return false;
                }
            };
            skLm.setOrientation(LinearLayoutManager.HORIZONTAL);
            skRv.setLayoutManager(skLm);
            skRv.setAdapter(secondKillAdapter);
            secondKillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SensorUtils.getInstance().trackHomeActivityAreaClick("限时秒杀");
                    // The sale screen opens only when real items exist, so padding cards lead
                    // nowhere.
                    if (skReallySize != 0) {
                        Log.d("secondKillList", "initSkList" + secondKillList.size());
                        JumpUtils.jumpToSecKillActivity(getContext());
                    }
                }
            });
        }


    }

    private void initGetPhoneList() {
        // The two placeholder beans are rebuilt on every call, while the adapter is created only
        // the first time.
        getPhoneList.clear();
        getPhoneList.add(new HomePageSecondKillResponse.DataBean.SkProductsBean());
        getPhoneList.add(new HomePageSecondKillResponse.DataBean.SkProductsBean());
        if (homePageGetPhoneAdapter == null) {
            homePageGetPhoneAdapter = new HomePageGetPhoneAdapter(getContext(), getPhoneList);
            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollHorizontally() {
                    //不允许左右滑动
                    return false;
                }
            };
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            getPhoneRv.setLayoutManager(manager);
            getPhoneRv.setAdapter(homePageGetPhoneAdapter);
            homePageGetPhoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    jumpToWebWithGetPhone();
                }
            });
        }
    }


    private void jumpToWebWithGetPhone() {
        SensorUtils.getInstance().trackHomeActivityAreaClick("0元领手机");
        JumpUtils.jumpToCommonWebActivity(getContext(), IBuildConfig.HOME_GET_MOBILE);
    }

    private void jumpToIntegral() {
        //1. 上报神策
        SensorUtils.getInstance().trackHomeTopRewardClick();
        //2.跳转积分商城
        JumpUtils.jumpToIntegralMallActivity(getContext());
    }

    private void initOneYuanPai() {
        // A new adapter and manager are built on every successful response and replace the old
        // ones, with the click listeners attached again.
        oneYuanPaiAdapter = new HomePageOneYuanPaiAdapter(getContext(), oneYuanPaiList);
        Log.d("cache", "oneYuanPaiList===========initOneYuanPai" + oneYuanPaiList.size());

        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                //不允许左右滑动
                return false;
            }

        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        onYuanPaiRv.setLayoutManager(manager);
        onYuanPaiRv.setAdapter(oneYuanPaiAdapter);

        auctionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToOneYuanPaiList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        oneYuanPaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jumpToOneYuanPaiList();
            }
        });
    }

    private void jumpToOneYuanPaiList() {
        SensorUtils.getInstance().trackHomeActivityAreaClick("小当夺宝");
        JumpUtils.jumpToOneYuanPaiListActivity(getContext());
    }

    private void reportDialogUMengEvent() {
        // Reports a popup click with a fixed one-entry map.
        Map<String, String> map = new HashMap();
        map.put("click_dialog", "click");
        UMengEventUtils.onEvent(getContext(), Constans.UMENG_HOMEPAGE_DIALOG_CLICK_EVENT, map);
    }

    /**
     * 首页弹窗
     */
    private void showDialog(HomePageDialogResponse response) {
        // Needs the fragment alive, the popup flag set and a non-empty picture URL;
        // isShowHomepageDialog limits the popup to one showing per view.
        if (!isDestroyed() && response.getData().isPopup() && !TextUtils.isEmpty(response.getData().getPopupWindowsPicUrl())) {
            if (!isShowHomepageDialog) {
                homePageDialog = new HomePageDialog(getContext());
                homePageDialog.show();
                isShowHomepageDialog = true;
                homepageImage = homePageDialog.findViewById(R.id.dialog_imageView);
                String imageUrl = response.getData().getPopupWindowsPicUrl();
                Log.d("showHomePageDialog", "imageUrl" + imageUrl);
                if (!isDestroyed() && getContext() != null) {
                    ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(imageUrl).into(homepageImage).cacheStrategy(3).build());
                }
                SensorUtils.getInstance().trackHomePapeDialog(1);
                homePageDialog.setOnDialogListener(new HomePageDialog.OnDialogListener() {
                    @Override
                    public void click() {
                        SensorUtils.getInstance().trackHomePapeDialog(2);
                        reportDialogUMengEvent();
                        int jumpToType = response.getData().getRedirectType();
                        String target = response.getData().getRedirectTarget();
                        String title = response.getData().getFirstCategoryName();
                        JumpBean jumpBean = new JumpBean();
                        jumpBean.setRedirectTypeStr(jumpToType);
                        jumpBean.setRedirectTargetStr(target);
                        // The redirect target also serves as the first category id here.
                        jumpBean.setFirstCategoryId(target);
                        jumpBean.setFirstCategoryTitle(title);
                        JumpUtils.JumpToAc(getContext(), jumpBean);
                        homePageDialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void getHomePageDialogInfoSuccess(HomePageDialogResponse homePageDialogResponse) {
        // A null response shows nothing and no error.
        if (homePageDialogResponse != null) {
            showDialog(homePageDialogResponse);
        }
    }



    @Override
    public void getHomePageDialogInfoFail(HomePageDialogResponse response) {
        // Failures share showError, which also stops the refresh spinner.
        showError(response.getMessage());
    }


    @Override
    public void getNewHomeListSuccess(NewHomePageListResponse homePageListResponse) {
        if (homePageListResponse != null) {
            // A refresh replaces the list; a load-more appends. Example: page 1 returns 20 items
            // with pageSize 20, so load-more stays on; page 2 returns 7, so loading ends and the
            // footer is added.
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                pageIndex = 1;
                homepageList.clear();
            }
            homepageList.addAll(homePageListResponse.getData().getItems());
            // The footer is removed on every response, so at most one copy is attached.
            homePageNewAdapter.removeAllFooterView();
            if (homepageList.size() == 0) {
                listEmptyLayout.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listEmptyLayout.getLayoutParams();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // An empty result shows the empty layout inside the header, one screen tall, so
                // the list can still scroll up to it.
                params.height = ScreenUtils.getScreenHight(getContext());//占满剩余屏幕
                listEmptyLayout.setLayoutParams(params);
            } else {
                listEmptyLayout.setVisibility(View.GONE);
                if (homePageListResponse.getData().getItems().size() < pageSize) {
                    Log.d("showHomePageDialog", "pageSize" + pageSize);
                    Log.d("showHomePageDialog", "getItems" + homePageListResponse.getData().getItems().size());
                    homePageNewAdapter.loadMoreEnd();
                    homePageNewAdapter.setEnableLoadMore(false);
                    homePageNewAdapter.addFooterView(emptyFooterView);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyFooterView.getLayoutParams();
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Giving the footer the header's offset to the filter row leaves enough room
                    // for the last short page to scroll the filter row up to the top.
                    layoutParams.height = choiceLayout.getTop();//占满剩余屏幕
                    emptyFooterView.setLayoutParams(layoutParams);
                    Log.d("emptyFooterView", "emptyFooterView" + emptyFooterView.getMeasuredHeight());
                } else {
                    homePageNewAdapter.loadMoreComplete();
                    homePageNewAdapter.setEnableLoadMore(true);
                }
            }
            homePageNewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getNewHomeListFail(NewHomePageListResponse homePageListResponse) {
        if (!isRefresh) {
            // Rolls back the page that failed. Example: page 3 fails, pageIndex goes back to 2,
            // and the next load-more asks for page 3 again.
            pageIndex--;
            homePageNewAdapter.loadMoreFail();
        }
        showError(homePageListResponse.getMessage());
    }

    @Override
    public void getBrandListSuccess(HomeBrandResponse response) {
        // Keeps the brand list for the model dialog; a response without data leaves the previous
        // list in place.
        if (response.getData() != null) {
            this.homeBrandResponse = response;
            Log.d("registerRxBus","Success===Pos"+categoryBrandIdPos);
        }
    }

    @Override
    public void getBrandListFail(HomeBrandResponse response) {
        showError(response.getMessage());
    }

    @Override
    public void getOrderNotifyInfoFail(OrderDetailResponse response) {
        toast(response.getMessage());
    }

    private void setBgWithHomePageBg(boolean hasHomePageBg) {
        // With a page background image, the banner strip and the search bar take a fixed
        // background colour and the curved banner background is hidden; without one they use the
        // current banner colour.
        if (hasHomePageBg) {
            bannerBottomBg.setBackgroundColor(Color.parseColor(Constans.HOME_BG_TRANS_COLOR));
            bannerHuXingBg.setVisibility(View.GONE);
            searchLayoutBg.setBackgroundColor(Color.parseColor(Constans.HOME_BG_TRANS_COLOR));
        } else {
            bannerBottomBg.setBackgroundColor(evaluate);
            bannerHuXingBg.setVisibility(View.VISIBLE);
            searchLayoutBg.setBackgroundColor(evaluate);
        }
    }

    private void setHomePageBg(HomePageUIConfigResponse.DataBean homeBgBean, boolean visible) {
        // Only switches the header image's visibility and the colours; showHomepageBg loads the
        // image itself.
        if (visible) {
            headerViewBg.setVisibility(View.VISIBLE);
        } else {
            headerViewBg.setVisibility(View.GONE);
        }

        setBgWithHomePageBg(visible);
    }

    private void setSearchBg(HomePageUIConfigResponse.DataBean searchBgBean, boolean visible) {
        // The image is scaled to screen width by 85 dp; with no URL the search bar takes the
        // current banner colour instead.
        if (visible) {//显示
            searchImageBg.setVisibility(View.VISIBLE);
        } else {//隐藏
            searchImageBg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(searchBgBean.getBackgroundUrl())) {
            Glide.with(getContext()).asBitmap().load(searchBgBean.getBackgroundUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource == null) {
                        return;
                    }
                    Bitmap bitmap = BitmapUtils.scaleTo(resource, ScreenUtils.getScreenWidth(getContext()), ScreenUtils.dp2px(85));
                    if (bitmap != null) {
                        searchImageBg.setImageBitmap(bitmap);
                    }
                }
            });

        } else {
            searchLayoutBg.setBackgroundColor(evaluate);
        }
    }


    private void setSloganImg(HomePageUIConfigResponse.DataBean sloganBg, boolean visible) {
        // With a background URL set, the entry's foreground image is shown; otherwise the bundled
        // slogan image is used.
        if (!TextUtils.isEmpty(sloganBg.getBackgroundUrl())) {
            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(sloganBg.getForegroundUrl()).into(sloganImg).cacheStrategy(3).build());
        } else {
            //如果为空，则使用现有的
            ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(R.mipmap.search_slogan_icon).into(sloganImg).cacheStrategy(3).build());
        }
    }


    private void setNavBg(HomePageUIConfigResponse.DataBean navBg, boolean visible) {
        // Visibility follows the server flag, and the image is loaded either way.
        if (visible) {
            this.navBg.setVisibility(View.VISIBLE);
        } else {
            this.navBg.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(navBg.getBackgroundUrl()).into(this.navBg).cacheStrategy(3).build());
    }

    private void setTopActivityBg(HomePageUIConfigResponse.DataBean topActivityBg, boolean visible) {

        // Same pattern as setNavBg, for the top activity background.
        if (visible) {
            this.topActivityBg.setVisibility(View.VISIBLE);
        } else {
            this.topActivityBg.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(topActivityBg.getBackgroundUrl()).into(this.topActivityBg).cacheStrategy(3).build());
    }

    private void setBottomActivityBg(HomePageUIConfigResponse.DataBean bottomActivityBg, boolean visible) {
        // The two bottom images are shown one at a time: visible shows the configured background
        // and hides the top-piece image, and hidden does the reverse.
        if (visible) {
            this.bottomActivityBg.setVisibility(View.VISIBLE);
            this.bottomActivityTopBg.setVisibility(View.GONE);
        } else {
            this.bottomActivityBg.setVisibility(View.GONE);
            this.bottomActivityTopBg.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder().crossFade(1000).url(bottomActivityBg.getBackgroundUrl()).into(this.bottomActivityBg).cacheStrategy(3).build());
    }

    private void refreshModule() {
        // Must run before a measuring round starts; otherwise totals from the previous config
        // would add up and shrink every module.
        imageTotalWidth = 0;
        imageTotalHeight = 0;
        mesureBeanList.clear();
    }

    private void setHomePageActivity(HomePageUIConfigResponse.DataBean dataBean, boolean visble) {
        // Without modules nothing is measured, and activityLayout keeps whatever it showed before.
        if (dataBean.getModules() == null) {
            return;
        }
        if (visble) {
            activityLayout.setVisibility(View.VISIBLE);
        } else {
            activityLayout.setVisibility(View.GONE);
        }
        int moduleListSize = dataBean.getModules().size();
        refreshModule();
        for (int i = 0; i < moduleListSize; i++) {
            Log.d("getWH", "finalI:" + i);
            Log.d("getWH", "moduleListSize:" + moduleListSize);
            int finalI = i;
            // Each module image is fetched as a bitmap only to read its size; the scaled
            // ImageViews load it again later.
            Glide.with(getContext()).asBitmap().load(dataBean.getModules().get(i).getBackgroundUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    Log.d("w:", "width" + ":" + width);
                    Log.d("h:", "height" + ":" + height);
                    MesureBean mesureBean = new MesureBean();
                    mesureBean.setWidth(width);
                    mesureBean.setHeight(height);
                    mesureBean.setUrl(dataBean.getModules().get(finalI).getBackgroundUrl());
                    mesureBeanList.add(mesureBean);
                    imageTotalWidth += width;
                    imageTotalHeight += height;
                    Log.d("getWH", "imageTotalWidth:" + imageTotalWidth);
                    Log.d("getWH", "imageTotalHeight:" + imageTotalHeight);
                    // all module images measured
                    if (mesureBeanList.size() == moduleListSize) {
                        // Only the callback that completes the count builds the layout. If any
                        // image never loads, the count stays short and no modules are laid out.
                        Log.d("getWH", "MesureEvent:" + "测量完成" + mesureBeanList.size());
                        setHomePageActivityModule();
                    }
                }
            });
        }
    }

    @Override
    public void getUIConfigSuccess(HomePageUIConfigResponse uiConfigResponse) {
        if (uiConfigResponse != null && uiConfigResponse.getData() != null&&uiConfigResponse.getData().size()!=0) {
            // Entries are read by position: 0 search bar and slogan, 1 page background, 2 activity
            // modules, 3 nav background, 4 top and 5 bottom activity backgrounds. The response
            // must therefore hold at least six entries.
            modulesBeanList = uiConfigResponse.getData().get(2).getModules();
            setSearchBg(uiConfigResponse.getData().get(0),uiConfigResponse.getData().get(0).isVisible());//搜索框

            this.sloganBgBean = uiConfigResponse.getData().get(0);
            setSloganImg(uiConfigResponse.getData().get(0),uiConfigResponse.getData().get(0).isVisible());
            setHomePageBg(uiConfigResponse.getData().get(1),uiConfigResponse.getData().get(1).isVisible());
            this.homeBgBean = uiConfigResponse.getData().get(1);
            setHomePageActivity(uiConfigResponse.getData().get(2),uiConfigResponse.getData().get(2).isVisible());//活动配置
            setNavBg(uiConfigResponse.getData().get(3),uiConfigResponse.getData().get(3).isVisible());
            setTopActivityBg(uiConfigResponse.getData().get(4),uiConfigResponse.getData().get(4).isVisible());
            setBottomActivityBg(uiConfigResponse.getData().get(5),uiConfigResponse.getData().get(5).isVisible());
            // Loads the page background image once its visibility has been set above.
            showHomepageBg(this.homeBgBean);
        }

    }

    @Override
    public void getUIConfigFail(HomePageUIConfigResponse uiConfigResponse) {
        showError(uiConfigResponse.getMessage());
    }

    @Override
    public void getNewHomeOneYuanPaiListSuccess(OneYuanPaiListResponse homePageOneYuanPaiListResponse) {
        if (homePageOneYuanPaiListResponse != null) {
            // The list is rebuilt from scratch on each response.
            oneYuanPaiList.clear();
            oneYuanPaiList.addAll(homePageOneYuanPaiListResponse.getData().getItems());
            realOneYuanPaiSize = oneYuanPaiList.size();
            // Example: one real item adds one placeholder and none adds two; three or more are cut
            // to the first two below.
            if (oneYuanPaiList.size() < 2) {
                defaultSize = 2 - oneYuanPaiList.size();
                Log.d("cache", "defaultSize=======" + defaultSize);
                List<OneYuanPaiListResponse.DataBean.ItemsBean> cache = new ArrayList<>();
                cache.clear();
                for (int i = 0; i < defaultSize; i++) {
                    OneYuanPaiListResponse.DataBean.ItemsBean defaultBean = new OneYuanPaiListResponse.DataBean.ItemsBean();
                    defaultBean.setDefault(true);
                    cache.add(defaultBean);
                }
                Log.d("cache", "cache===========" + cache.size());
                oneYuanPaiList.addAll(cache);
                Log.d("cache", "cache===========for" + oneYuanPaiList.size());
            } else {
                // keep only the first two items
                oneYuanPaiList.subList(2, oneYuanPaiList.size()).clear();
                Log.d("cache", "oneYuanPaiList===========subList" + oneYuanPaiList.size());

            }

            // Builds a new adapter each time, so the notify call that follows goes to the fresh
            // one.
            initOneYuanPai();

            oneYuanPaiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getNewHomeOneYuanPaiListFail(OneYuanPaiListResponse homePageOneYuanPaiListResponse) {
        // Failures share showError.
        showError(homePageOneYuanPaiListResponse.getMessage());
    } //回收单倒计时layout

    @Override
    public void closeOrderNotifySuccess(BResponse res) {
        //关闭通知
        if (res != null && res.getData()) {
            // The notice is hidden only when the server answers true.
            homeOrderNotifyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeOrderNotifyFail(BResponse res) {
        toast(res.getMessage());
    }

    @Override
    public void getMixOrderInfoSuccess(HomeMixOrderResponse res) {
        // A pending shopping order takes priority over a recycle order, and each branch hides the
        // other notice. With null data both notices stay as they were.
        if (res.getData() != null) {
            if (res.getData().getYanxuanOrder() != null) {
                homeOrderType = 1;
                //显示待取件
                homeOrderNotifyLayout.setVisibility(View.VISIBLE);
                homeRecyclerOrderLayout.setVisibility(View.GONE);
                // Without SKUs the notice shows but its picture, order id and timer keep their
                // previous values.
                if (res.getData().getYanxuanOrder().getSkus() != null && res.getData().getYanxuanOrder().getSkus().size() != 0) {
                    orderId = String.valueOf(res.getData().getYanxuanOrder().getId());
                    String thumbnailPicUrl = res.getData().getYanxuanOrder().getSkus().get(0).getThumbnailPicUrl();
                    ImageLoader.getInstance().display(
                            getContext(),
                            new ImageConfig.Builder()
                                    .crossFade(1000)
                                    .url(thumbnailPicUrl)
                                    .setRoundCorner(ScreenUtils.dp2px(5.0F))
                                    .placeholder(R.mipmap.default_evalute_icon)
                                    .cacheStrategy(3)
                                    .into(orderImage)
                                    .build());
                    // The old timer is stopped so that only one timer updates orderTimeTv.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The array lets the anonymous timer change the count. The text itself comes
                    // from millisUntilFinished; example: 600 s gives a 600000 ms timer ticking
                    // each second, and onFinish hides the notice.
                    long[] sed = new long[]{res.getData().getYanxuanOrder().getExpiredSecond()};
                    countDownTimer = new CountDownTimer(sed[0] * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            orderTimeTv.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                            if (sed[0] == 0) {
                                return;
                            }
                            sed[0] = sed[0] - 1;
                        }

                        @Override
                        public void onFinish() {
                            Log.d("onFinish", "onFinish");
                            homeOrderNotifyLayout.setVisibility(View.GONE);
                        }
                    }.start();
                }
            } else {
                //显示回收单
                homeOrderNotifyLayout.setVisibility(View.GONE);
                // Without a recycle order both notices end up hidden.
                if (res.getData().getRecycleOrder() != null) {
                    homeOrderType = 2;
                    homeRecyclerOrderLayout.setVisibility(View.VISIBLE);
                    recyclerOrderNumStr = res.getData().getRecycleOrder().getOrderNum();
                    //包寄倒计时
                    if (res.getData().getRecycleOrder().getLeftSecond() != null) {
                        // A count of 0 or less hides the layout. The timer is still created, and a
                        // CountDownTimer with no time left calls onFinish as soon as it starts,
                        // which hides the layout again.
                        long[] leftSeconds = new long[]{res.getData().getRecycleOrder().getLeftSecond()};
                        if (leftSeconds[0] <= 0) {
                            recyclerOrderBaoJiaLayout.setVisibility(View.GONE);
                        } else {
                            recyclerOrderBaoJiaLayout.setVisibility(View.VISIBLE);
                        }
                        // Cancelling keeps a single timer writing to the four countdown fields.
                        if (recyclerCountDownTimer != null) {
                            recyclerCountDownTimer.cancel();
                        }
                        recyclerCountDownTimer = new CountDownTimer(leftSeconds[0] * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Log.d("recyclerCountDownTimer", "onTick");
                                TimeFormatUtils.showCountdown(millisUntilFinished,
                                        recyclerOrderLogisticBaoJiaDayTimeTv,
                                        recyclerOrderLogisticBaoJiaHourTimeTv,
                                        recyclerOrderLogisticBaoJiaMinTimeTv,
                                        recyclerOrderLogisticBaoJiaSecTimeTv);
                                if (leftSeconds[0] == 0) {
                                    return;
                                }
                                leftSeconds[0] = leftSeconds[0] - 1;
                            }

                            @Override
                            public void onFinish() {
                                Log.d("onFinish", "onFinish");
                                recyclerOrderBaoJiaLayout.setVisibility(View.GONE);
                            }
                        }.start();
                    } else {
                        recyclerOrderBaoJiaLayout.setVisibility(View.GONE);
                    }
                    //是否是预约成功的单,预约成功才需要取件
                    if (res.getData().getRecycleOrder().getIsBookExpress()) {
                        //预约成功的单，判断取件信息是否过期
                        if (!res.getData().getRecycleOrder().getIsExpiredPickUpInfo()) {
                            //未过期
                            recyclerOrderTitleTv.setText("您有一笔待寄出订单哦~");
                            recyclerOrderLogisticTimeLayout.setVisibility(View.VISIBLE);
                            recyclerOrderLogisticContentTv.setVisibility(View.GONE);
                            recyclerOrderBt.setText("去寄出");
                            //UnixTime转成时间格式年月日时分秒
                            long pickUpTimeBegin = res.getData().getRecycleOrder().getPickUpTimeBegin();
                            // Builds the pickup window text. Example: if parseTimeArray gives the
                            // begin time month index 2, day 14, hour 9, minute 5 and the end time
                            // hour 11, minute 0, the text reads 3月14日09:05-11:00; index 1 gets 1
                            // added, and hours and minutes below 10 get a leading zero.
                            long pickUpTimeEnd = res.getData().getRecycleOrder().getPickUpTimeEnd();
                            String pickUpTimeBeginDateStr = TimeFormatUtils.formatDateTime(String.valueOf(pickUpTimeBegin));
                            String pickUpTimeEndDateStr = TimeFormatUtils.formatDateTime(String.valueOf(pickUpTimeEnd));
                            String monthStr = (TimeFormatUtils.parseTimeArray(pickUpTimeBeginDateStr)[1] + 1) + "月";
                            String dayStr = TimeFormatUtils.parseTimeArray(pickUpTimeBeginDateStr)[2] + "日";
                            String hourStr = TimeFormatUtils.parseTimeArray(pickUpTimeBeginDateStr)[3] < 10 ?
                                    "0" + TimeFormatUtils.parseTimeArray(pickUpTimeBeginDateStr)[3] :
                                    String.valueOf(TimeFormatUtils.parseTimeArray(pickUpTimeBeginDateStr)[3]);
                            String minuteStr = TimeFormatUtils.parseTimeArray(pickUpTimeBeginDateStr)[4] < 10 ?
                                    "0" + TimeFormatUtils.parseTimeArray(pickUpTimeBeginDateStr)[4] :
                                    String.valueOf(TimeFormatUtils.parseTimeArray(pickUpTimeBeginDateStr)[4]);
                            String twoHourStr = TimeFormatUtils.parseTimeArray(pickUpTimeEndDateStr)[3] < 10 ?
                                    "0" + TimeFormatUtils.parseTimeArray(pickUpTimeEndDateStr)[3] :
                                    String.valueOf(TimeFormatUtils.parseTimeArray(pickUpTimeEndDateStr)[3]);
                            String twoMinuteStr = TimeFormatUtils.parseTimeArray(pickUpTimeEndDateStr)[4] < 10 ?
                                    "0" + TimeFormatUtils.parseTimeArray(pickUpTimeEndDateStr)[4] :
                                    String.valueOf(TimeFormatUtils.parseTimeArray(pickUpTimeEndDateStr)[4]);
                            recyclerQuJianTimeTv.setText(monthStr + dayStr + hourStr + ":" + minuteStr + "-" + twoHourStr + ":" + twoMinuteStr);
                        } else {
                            //已过期
                            recyclerOrderTitleTv.setText("您有一笔待寄出订单哦~（若已寄出请忽略）");
                            recyclerOrderLogisticContentTv.setText("取件信息已过期");
                            recyclerOrderLogisticTimeLayout.setVisibility(View.GONE);
                            recyclerOrderLogisticContentTv.setVisibility(View.VISIBLE);
                            recyclerOrderBt.setText("重新预约");
                        }
                    } else {
                        //非预约成功的单
                        recyclerOrderTitleTv.setText("您有一笔回收单没有预约成功哦~");
                        recyclerOrderLogisticContentTv.setText("可自行寄出，运费选择到付");
                        recyclerOrderLogisticTimeLayout.setVisibility(View.GONE);
                        recyclerOrderLogisticContentTv.setVisibility(View.VISIBLE);
                        recyclerOrderBt.setText("去寄出");
                    }
                    // The listener is replaced on every response and reads the response it was
                    // created with.
                    recyclerOrderBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(res.getData().getRecycleOrder().getRedirectUrl())) {
                                toast("跳转链接为空！");
                            } else {
                                //跳转H5包寄链接
                                JumpUtils.jumpToCommonWebActivity(getContext(), res.getData().getRecycleOrder().getRedirectUrl());
                            }
                        }
                    });
                } else {
                    homeRecyclerOrderLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getMixOrderInfoFail(HomeMixOrderResponse res) {
        toast(res.getMessage());
    }

    @Override
    public void closeHomeOrderSuccess(BResponse res) {
        // Reloads order info so the next pending notice appears, or both notices hide when none is
        // left.
        if (res.getData()) {
            getOrderInfo();
        }
    }

    @Override
    public void closeHomeOrderFail(BResponse res) {
        toast(res.getMessage());
    }

    private void initBanner() {
        // Clears the previous banner state before configuring it. The page switches every 3000 ms.
        banner.releaseBanner();
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //统计Banner点击
                SensorUtils.getInstance().trackHomePapeBanner(2, bannersBeanList.get(position));
                // Content type 1 jumps by jumpType through the listed screens; any other content
                // type plays its video if one is attached, and otherwise the tap does nothing.
                if (bannersBeanList.get(position).getContentType() == 1) {
                    switch (bannersBeanList.get(position).getJumpType()) {
                        case 2:
                            //跳转至商品详情
                            JumpUtils.jumpToProductDetailActivity(getActivity(), bannersBeanList.get(position).getJumpLine());
                            break;
                        case 3:
                            Intent intent = new Intent(getContext(), BrandZoneActivity.class);
                            // For type 3, jumpLine must hold a number, since Long.valueOf throws
                            // on anything else.
                            JumpUtils.jumpToBrandZoneActivity(getContext(), Long.valueOf((bannersBeanList.get(position).getJumpLine())));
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
                        case 11:
                            JumpUtils.jumpToBangMaiListActivity(getActivity());
                            break;
                        case 12:
                            JumpUtils.jumpToBangMaiIntroductionActivity(getActivity());
                            break;
                        default:
                            break;
                    }
                } else {
                    if (bannersBeanList.get(position).getVideoDTO() != null) {
                        String videoUrl = bannersBeanList.get(position).getVideoDTO().getVideoUrl();
                        String coverUrl = bannersBeanList.get(position).getVideoDTO().getCoverUrl();
                        Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                        intent.putExtra("video_url", videoUrl);
                        intent.putExtra("video_pic", coverUrl);
                        startActivity(intent);
                    }
                }
            }
        });
        //商品轮播图背景色渐变
        setBannerBgChangeColor();
    }

    /**
     * Adapts the banner library's loader to the app's ImageLoader; nothing is loaded once the
     * fragment is destroyed or has no context.
     */
    private class MyImageLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object url, ImageView imageView) {
            if (context == null || isDestroyed()) return;
            ImageLoader.getInstance().display(
                    context,
                    new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_banner)
                            .crossFade(1000)
                            .url(String.valueOf(url))
                            .into(imageView)
                            .cacheStrategy(3)
                            .build());
        }

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }

    /**
     * 统计Banner展示
     *
     * @param index 位置
     */
    private void trackBannerShow(View view, int index) {
        // Reports exposure only with the list at its very top, the banner on screen and at least
        // one banner loaded.
        Log.d("trackBannerShow", "trackBannerShow" + isVisible(view));
        if (scrollY == 0 && isVisible(view) && bannersBeanList.size() != 0) {
            SensorUtils.getInstance().trackHomePapeBanner(1, bannersBeanList.get(index));
        }
    }

    /**
     * 统计导航展示
     */
    private void trackNavShow(View view) {
        Log.d("trackNavShow", "trackNavShow" + isVisible(view));
        // Reports nav exposure whenever any part of the nav layout is on screen.
        if (isVisible(view)) {
            SensorUtils.getInstance().trackHomePapeNav(1, null);
        }
    }

    private boolean isVisible(View view) {
        Rect rect = new Rect();
        // getLocalVisibleRect returns true when any part of the view is visible.
        if (view.getLocalVisibleRect(rect)) {//可见
            return true;
        } else {//不可见
            return false;
        }
    }

    private void setBannerBgChangeColor() {
        // Blends the banner background between page colours as the user swipes, and writes the
        // result into evaluate.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                bannerSelectIndex = position;
                ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                // Example with three colours: position 0 at offset 0.25 is a quarter of the way
                // from colour 0 to colour 1; position 2, the last, blends toward colour 0 so the
                // wrap to the first page stays smooth. With no colours neither branch runs and
                // evaluate keeps its old value.
                if (position >= 0 && position < bannerColorList.size() - 1) {
                    evaluate = (int) argbEvaluator.evaluate(positionOffset, bannerColorList.get(position), bannerColorList.get(position + 1));
                } else if (position == bannerColorList.size() - 1) {
                    evaluate = (int) argbEvaluator.evaluate(positionOffset, bannerColorList.get(position), bannerColorList.get(0));
                }
                // Same visibility rule as the scroll listener: the strip is hidden while the page
                // background image is in use.
                if (homeBgBean != null) {
                    if (homeBgBean.isVisible()) {
                        bannerBottomBg.setVisibility((View.GONE));
                    } else {
                        bannerBottomBg.setVisibility(View.VISIBLE);
                    }
                }
                bannerBottomBg.setBackgroundColor(evaluate);
                searchLayoutBg.setBackgroundColor(evaluate);
            }

            @Override
            public void onPageSelected(int position) {
                // Reports the page with bannerSelectIndex, which onPageScrolled last updated.
                trackBannerShow(banner, bannerSelectIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void clickItem(NewHomePageListResponse.DataBean.ItemsBean data) {
        // The click is tracked, then product detail opens by the item id.
        SensorUtils.getInstance().trackProListClick(1, data.getId(), data.getName());
        JumpUtils.jumpToProductDetailActivity(getContext(), String.valueOf(data.getId()));
    }


    private void fetchData() {
        // Shows the spinner and starts every page request at once; responses fill their own
        // sections independently. isRefresh makes the list response replace the current items.
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        mPresenter.getSearchKeyWords();
        mPresenter.getPromotion();
        //秒杀
        mPresenter.getSecondKill(1);
        // The one-yuan argument 2 matches the value used by loadData and onResume.
        mPresenter.getNewHomeOneYuanPaiList(2);
        //获取手机型号
        String phoneModel = Build.BRAND + " " + Build.MODEL;
        //获取回收机型id
        mPresenter.getPhoneInfo(phoneModel, "1618331");
        //APP浮窗
        mPresenter.getFloatInfo(Constans.APP_FLOAT_TYPE_HOME_PAGE);
        //获取首页UI
        mPresenter.getUIConfig("1");
        //获取品牌列表
        mPresenter.getBrandList();
        //获取订单信息
        getOrderInfo();
        //商品列表
        refreshList();
        //获取新版本
        getAppVersion();
    }

    private void refreshList() {
        // Clears every filter field before the titles are restyled and before getSelectPriceList
        // reads them. isSelectZongHe is set true so the composite title shows its selected style
        // for the default order; getHomePageList reloads nav and banners.
        requestSortBy = "";
        requestMinPrice = null;
        requestMaxPrice = null;
        clearSelectPrice();
        clearInputPriceEt();
        isSelectPrice = false;
        mPosition = 0;
        changeListTitleColor(requestSortBy);
        changePriceTxtColorAndIcon(false, isSelectPrice);
        categoryBrandId = 0; //选中的品牌id
        brandId = 0;
        productModelId = 0; //选中的机型id
        isSelectMobileType = false;
        isSelectZongHe = true;
        changeMobileTxtColorAndIcon(false);
        changeZongHeTxtColorAndIcon(false, true);
        categoryBrandIdPos = 0; //选中的品牌位置
        mPresenter.getHomePageList();
        initSelectZongHeLayout();
        isAsc = false;
        getSelectPriceList(requestSortBy, false, requestMinPrice, requestMaxPrice);
    }

    private void reportUMengEvent() {
        // Reports the page start event with a fixed one-entry map.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", "id");
        UMengEventUtils.onEvent(getContext(), Constans.UMENG_HOMEPAGE_START_EVENT, map);
    }

    @Override
    public void onResume() {
        // Each resume refetches the one-yuan and flash-sale lists and order info, restarts the
        // banner and reports banner and nav exposure.
        super.onResume();
        mPresenter.getNewHomeOneYuanPaiList(2);
        mPresenter.getSecondKill(1);
        banner.startAutoPlay();
        getOrderInfo();
        Log.d("onResume", "onResume");
        trackBannerShow(banner, bannerSelectIndex);
        trackNavShow(navLayout);
    }

    @Override
    public void onPause() {
        // Pairs with the startAutoPlay call in onResume.
        super.onPause();
        banner.stopAutoPlay();//暂停轮播
    }

    @Override
    public void getHomePageListSuccess(HomepageResponse response) {
        // A response without data leaves every section as it was.
        if (response.getData() != null) {
            warningView.hide();
            if (response.getData().getNav() != null) {
                navList.clear();
                navList.addAll(response.getData().getNav());
                images.clear();
                if (response.getData().getNav()!=null){
                    if (navList.size() != 0) {
                        navLayout.setVisibility(View.VISIBLE);
                        initNavList(navList);
                    } else {
                        navLayout.setVisibility(View.GONE);
                    }
                }
            }
            if (response.getData().getBanners() != null) {
                bannersBeanList.clear();
                // clear() empties the previous list object; the field then points at the server's
                // list.
                bannersBeanList = response.getData().getBanners();//得到服务器发回的bannerImageUrl集合
                bannerColorList.clear();
                images.clear();
                if (bannersBeanList.size() != 0){
                    for (int i = 0; i < bannersBeanList.size(); i++) {
                        String colorNum = bannersBeanList.get(i).getColorNum();
                        String regex = "#";
                        // Only "#" followed by six characters, seven in total, is accepted, for
                        // example "#FF5500"; "#F50" or "#80FF5500" fall back to the default
                        // colour.
                        if (!TextUtils.isEmpty(colorNum) && colorNum.startsWith(regex) && colorNum.length() == 7) {
                            bannerColorList.add(Color.parseColor(bannersBeanList.get(i).getColorNum()));
                        } else {
                            bannerColorList.add(Color.parseColor(Constans.HOME_BANNER_BG_COLOR));
                        }
                    }
                    for (HomepageResponse.DataBean.BannersBean bannersBean : bannersBeanList) {
                        images.add(bannersBean.getBannerPicUrl());//得到服务器发回的bannerImageUrl集合
                    }
                    banner.update(images);//更新数据
                }
            }
            isGreyed = response.getData().isGreyed();
            // Views that are greyed or restored according to the server flag.
            List<View> list = new ArrayList<>();
            list.clear();
            list.add(refreshLayout);
            list.add(floatLayout);
            list.add(searchLayoutBg);
            list.add(topChoiceLayout);
            list.add(zongHeDialogLayout);
            list.add(priceLayout);
            setViewGreyed(isGreyed,list);
        }
    }


    private void showHomepageBg(HomePageUIConfigResponse.DataBean dataBean) {
        if (dataBean!=null){
            // Scales the picture to screen width keeping its ratio, then crops it with
            // cropBitmapBottom to 250 dp. Example: a 750 × 1500 image on a 1080 px screen gives
            // bit 1.44 and a 1080 × 2160 bitmap before cropping.
            Glide.with(getContext())
                    .asBitmap()
                    .load(dataBean.getBackgroundUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Log.d("showHomepageBg","原图bitmap---Width================="+resource.getWidth());
                            Log.d("showHomepageBg","原图bitmap---Height================="+resource.getHeight());
                            if (resource==null){
                                return;
                            }
                            //得到原图的宽度和高度
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            //获取屏幕的宽度
                            int screenWidth = ScreenUtils.getScreenWidth(getContext());
                            //缩放比例
                            float bit = (float) screenWidth / width;
                            Log.d("showHomepageBg","缩放比例--bit---================="+bit);
                            //按照屏幕与原图的比例进行缩放
                            Bitmap scaleedBitmap = BitmapUtils.scaleTo(resource, ScreenUtils.getScreenWidth(getContext()), (int) (bit * height * 1.0f));
                            Log.d("showHomepageBg","按比例缩放--Width---================="+scaleedBitmap.getWidth());
                            Log.d("showHomepageBg","按比例缩放--Height---================="+scaleedBitmap.getHeight());
                            if (scaleedBitmap!=null){
                                //从底部裁切屏幕高度为250dp的bitmap
                                Bitmap cropBitmap = BitmapUtils.cropBitmapBottom(scaleedBitmap, ScreenUtils.dp2px(250), false);
                                Log.d("getHeaderView","裁剪后--Width---================="+cropBitmap.getWidth());
                                Log.d("getHeaderView","裁剪后--Height---================="+cropBitmap.getHeight());

                                if (cropBitmap!=null){
                                    headerViewBg.setImageBitmap(cropBitmap);
                                }
                            }
                        }
                    });
            // The header colour comes from the entry, or a grey app colour when it is empty.
            if (!TextUtils.isEmpty(dataBean.getColorNo())){
                homePageHeaderBg.setBackgroundColor(Color.parseColor(dataBean.getColorNo()));
            }else {
                homePageHeaderBg.setBackgroundColor(getResources().getColor(R.color.app_common_gray_color));
            }
        }

    }

    @Override
    public void getHomePageListFail(HomepageResponse response) {
        // Failures share showError.
        showError(response.getMessage());
    }

    private void showError(String errMsg) {
        // Every failure routed here also stops the pull-to-refresh spinner, even if other requests
        // are still pending.
        toast(errMsg);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }
    private void showSecondKillData() {
        // A non-empty list shows the countdown with the parts parsed in getSecondKillSuccess.
        // skReallySize is taken before padding, so it counts real items only.
        Log.d("secondKillList", "secondKillList" + secondKillList.size());
        if (secondKillList.size() != 0) {
            skTimeLayout.setVisibility(View.VISIBLE);
            snapUpCountDownTimerWhiteView.setVisibility(View.VISIBLE);
            snapUpCountDownTimerWhiteView.setTime(mHour, mMin, mSecond);
            snapUpCountDownTimerWhiteView.start();
            skReallySize = secondKillList.size();
            // Pads the list up to skListLimitSize slots with placeholder beans marked
            // setSkDefaultBg(true). One real item gets 1 filler, and none gets 2. Three or more
            // items are cut to the first two with subList.
            if (secondKillList.size() == 1) {
                skDefaultSize = skListLimitSize - secondKillList.size();
                List<HomePageSecondKillResponse.DataBean.SkProductsBean> cacheList = new ArrayList<>();
                cacheList.clear();
                for (int i = 0; i < skDefaultSize; i++) {
                    HomePageSecondKillResponse.DataBean.SkProductsBean skProductsBean = new HomePageSecondKillResponse.DataBean.SkProductsBean();
                    skProductsBean.setSkDefaultBg(true);
                    cacheList.add(skProductsBean);
                }
                Log.d("cache", "cache" + cacheList.size());
                secondKillList.addAll(cacheList);
                secondKillAdapter.replaceData(secondKillList);
            } else if (secondKillList.size() == 2) {
                secondKillAdapter.replaceData(secondKillList);
            } else if (secondKillList.size() >= 3) {
                secondKillAdapter.replaceData(secondKillList.subList(0, 2));
            }
        } else {
            // No sale: the time row and countdown are hidden and both card slots get placeholders.
            skReallySize = 0;
            skTimeLayout.setVisibility(View.GONE);
            snapUpCountDownTimerWhiteView.setVisibility(View.GONE);
            skDefaultSize = skListLimitSize - secondKillList.size();
            List<HomePageSecondKillResponse.DataBean.SkProductsBean> cacheList = new ArrayList<>();
            cacheList.clear();
            for (int i = 0; i < skDefaultSize; i++) {
                HomePageSecondKillResponse.DataBean.SkProductsBean skProductsBean = new HomePageSecondKillResponse.DataBean.SkProductsBean();
                skProductsBean.setSkDefaultBg(true);
                cacheList.add(skProductsBean);
            }
            Log.d("cache", "cache" + cacheList.size());
            secondKillList.addAll(cacheList);
            secondKillAdapter.replaceData(secondKillList);
        }
        // The listener is replaced on each call; taps open the sale screen only when real items
        // exist.
        killLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // 神策SDK
                SensorUtils.getInstance().trackHomeActivityAreaClick("限时秒杀");
                if (skReallySize != 0) {
                    Log.e("secondKillList", "killLayout" + secondKillList.size());
                    JumpUtils.jumpToSecKillActivity(getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    @Override
    public void getSecondKillSuccess(HomePageSecondKillResponse response) {
        // The field is pointed at the server's list, and the countdown parts are parsed from
        // secKillTime through TimeFormatUtils. Integer.parseInt requires those helpers to return
        // digits only.
        if (response.getData() != null) {
            if (secondKillList.size() > 0) {
                secondKillList.clear();
            }
            secondKillList = response.getData().getSkProducts();
            long secKillTime = response.getData().getSecKillTime();
            mHour = Integer.parseInt(TimeFormatUtils.hoursPart(secKillTime));
            mMin = Integer.parseInt(TimeFormatUtils.minutesPart(secKillTime));
            mSecond = Integer.parseInt(TimeFormatUtils.secondsPart(secKillTime));
            showSecondKillData();
        }
    }

    @Override
    public void getSecondKillFail(HomePageSecondKillResponse response) {
        showError(response.getMessage());
    }

    /**
     * 显示新人信息
     */
    private void showNewComerInfo() {
            Log.d("isNewComer", "isNewComer" + isNewComer);
            Log.d("isNewComer", "isShowNewComerGift" + isShowNewComerGift);
        // The gift image shows only for a new user whose gift status is set; a new user without
        // gift status leaves its visibility unchanged.
        if (isNewComer) {
            if (isShowNewComerGift) {
                ImageLoader.getInstance().display(
                        getContext(),
                        new ImageConfig.Builder()
                                .crossFade(1000)
                                .url(newComerImageUrl)
                                .into(newComerImage)
                                .cacheStrategy(3)
                                .build());
                newComerImage.setVisibility(View.VISIBLE);
                newComerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginManager.isLoginStatus()) {
                            startActivity(new Intent(getContext(), NewComerActivity.class));
                        } else {
                            JumpUtils.jumpToLoginActivity(getContext());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else {
            newComerImage.setVisibility(View.GONE);
        }
    }

    /**
     * 首页顶部标语点击事件
     * @param context
     * @param dataBean
     */
    private void sloganJumpActivity(Context context, HomePageUIConfigResponse.DataBean dataBean) {
        // Jumps only with a non-zero redirect type, a foreground image and the visible flag; the
        // redirect target also serves as the first category id.
        if (dataBean != null) {
            int redirectType = dataBean.getRedirectType();
            if (redirectType!=0&&!TextUtils.isEmpty(dataBean.getForegroundUrl())&&dataBean.isVisible()){
                SensorUtils.getInstance().trackHomeTopSloganClick();

                Log.d("type", "type=================" + redirectType);
                JumpBean jumpBean = new JumpBean();
                jumpBean.setRedirectTypeStr(redirectType);
                jumpBean.setRedirectTargetStr(dataBean.getRedirectTarget());
                jumpBean.setFirstCategoryId(dataBean.getRedirectTarget());
                jumpBean.setFirstCategoryTitle(dataBean.getFirstCategoryName());
                JumpUtils.JumpToAc(context, jumpBean);
            }
        }
    }

    /**
     * 最外层promotion接口回调
     *
     * @param response
     */
    @Override
    public void getPromotionSuccess(PromotionInfoResponse response) {
        // The new-user flag is saved as text through Preferences before the gift image is updated.
        if (response.getData() != null) {
            isNewComer = response.getData().isIsNewUser();
            Preferences.saveUserStatus(String.valueOf(isNewComer));
            isShowNewComerGift = response.getData().isGiftStatus();
            newComerImageUrl = response.getData().getGiftPicUrl();
            showNewComerInfo();
        }
    }

    @Override
    public void getPromotionFail(PromotionInfoResponse response) {
        showError(response.getMessage());
    }

    @Override
    public void getAppVersionCodeSuccess(AppVersionResponse response) {
        // Keeps the upgrade type for onButtonClick before handling the response.
        if (response != null) {
            updateType = response.getData().getUpgradeType();
            startUpdate(response);
        }

    }

    /**
     * 更新
     *
     * @param response
     */
    private void  startUpdate(AppVersionResponse response) {
        // Type 1 means an optional upgrade and any other value a forced one. With popFlag set the
        // update dialog is shown; otherwise the home popup is requested at once, so the popup
        // waits until no update dialog is due.
        boolean forcedUpgrade = false;
        if (response.getData().getUpgradeType() == 1) {
            forcedUpgrade = false;
        } else {
            //强制升级
            forcedUpgrade = true;
        }
        if (response.getData().isPopFlag() && getContext()!=null) {
            //1.配置
            UpdateConfiguration configuration = new UpdateConfiguration()
                    /** 输出错误日志 */
                    .setEnableLog(true)
                    /** 设置是否跳转安装页面 */
                    .setJumpInstallPage(true)
                    /** 设置dialog的背景图片 */
                    .setDialogImage(R.mipmap.dialog_app_update_bg)
                    /** 设置dialog的按钮文字颜色 */
                    .setDialogButtonTextColor(Color.WHITE)
                    /** 设置是否显示通知栏进度 */
                    .setShowNotification(true)
                    /** 设置是否提示后台下载toast */
                    .setShowBgdToast(true)
                    /** 设置是否强制更新 */
                    .setForcedUpgrade(forcedUpgrade)
                    /** 设置dialog按钮的点击监听 */
                    .setButtonClickListener(this);
            //2.必须要写的
            DownloadManager manager = DownloadManager.getInstance((Activity) getContext());
            // getContext() is cast to Activity. The download link comes from the first channel
            // entry, so that list must not be empty; the version code comes from getCode.
            manager.setApkName("xiaodangyanxuan.apk")
                    .setApkUrl(response.getData().getAppVersionChannelDtos().get(0).getDownloadLink())
                    // 下载小图标
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setShowNewerToast(true)
                    .setConfiguration(configuration)
                    .setApkDescription(response.getData().getContent())
                    .setApkVersionCode(getCode(response.getData().getAppVersion()))
                    .setApkVersionName(response.getData().getAppVersion())
                    .download();
        } else {
            mPresenter.getHomePageDialogInfo();
        }
    }

    //  将"x.y.z"形式的版本号中后两段拼接后转换为Integer，"x.y"按"x.y.0"计
    private int getCode(String appVersion) {
        // Examples: "2.3.15" gives "3" + "15" = 315, "2.3" gives "30" = 30, "1.10.2" gives 102.
        // The first part is dropped, and a string with no dot at all has no version[1].
        String[] version = appVersion.split("\\.");
        String num = version[1] + (version.length > 2 ? version[2] : "0");
        return Integer.parseInt(num);
    }

    @Override
    public void onButtonClick(int id) {
        // For an optional upgrade, a tap on any dialog button goes on to request the home popup;
        // for a forced upgrade it is never requested from here.
        if (updateType == 1) {
            mPresenter.getHomePageDialogInfo();
        }
    }

    @Override
    public void getAppVersionCodeFail(AppVersionResponse response) {
        showError(response.getMessage());
    }

    @Override
    public void getSearchKeyWordsSuccess(SearchKeyWordsResponse response) {
        // A null or empty keyword list keeps the keywords already shown.
        if (response != null && response.getData().size() != 0) {
            mSearchWarningTextList.clear();
            mSearchWarningTextList.addAll(response.getData());
            if (mSearchWarningTextList.size() != 0) {
                mSearchTextSwitcher.setVisibility(View.VISIBLE);
            } else {
                mSearchTextSwitcher.setVisibility(View.GONE);
            }
            //设置搜索框轮播数据
            setSearchTextSwitcher();
            // The factory installed by setSearchTextSwitcher must exist before setSearchData calls
            // setText.
            setSearchData();
            startSearchFlipping();
        }
    }

    @Override
    public void getSearchKeyWordsFail(SearchKeyWordsResponse response) {
        showError(response.getMessage());
    }

    /**
     * 获取手机回收信息
     *
     * @param response
     */
    @Override
    public void getPhonePriceSuccess(RecyclePhoneResponse response) {
        // A non-zero productId means the device was recognised: its picture, recycle price and
        // name are shown, and the discount row appears only for a non-zero discount. Otherwise
        // placeholder price and prompt texts with the default icon are shown.
        if (response.getData() != null) {
            if (response.getData().getProductId() != 0) {
                isGetDeviceInfo = true;
            } else {
                isGetDeviceInfo = false;
            }
            if (isGetDeviceInfo) {
                //显示回收详情
                recycleLayout.setVisibility(View.VISIBLE);
                //加载图片
                if (!isDestroyed()) {
                    if (getContext() != null) {
                        ImageLoader.getInstance().display(
                                getContext(),
                                new ImageConfig.Builder()
                                        .placeholder(R.mipmap.default_icon)
                                        .setRoundCorner(ScreenUtils.dp2px(getContext(), 8), Constans.CORNER_DERACTION_ALL)
                                        .url(response.getData().getProductLogo())
                                        .into(recyclerPhoneIcon)
                                        .cacheStrategy(3)
                                        .build());
                    }
                }
                //设置回收价
                recyclerPhonePrice.setText(PriceCountUtils.getPrice(response.getData().getRecyclePrice()));
                //设置活动信息
                recyclerDiscountMoneyTv.setText("多赚" + PriceCountUtils.getPrice(response.getData().getDiscountMoney()) + "元");
                if (response.getData().getDiscountMoney() != 0) {
                    recycleDiscountLayout.setVisibility(View.VISIBLE);
                } else {
                    recycleDiscountLayout.setVisibility(View.GONE);
                }
                //设置手机展示信息
                mobileName.setText(response.getData().getProductName());
                //显示版机icon
                benjiIconTv.setVisibility(View.VISIBLE);
                //关闭inco显示
                defaultRecyclePhoneIcon.setVisibility(View.GONE);
            } else {
                recycleLayout.setVisibility(View.VISIBLE);
                //设置默认信息
                recyclerPhonePrice.setText("????");
                mobileName.setText("测测你的手机价");
                //隐藏版机icon
                benjiIconTv.setVisibility(View.GONE);
                //显示inco
                defaultRecyclePhoneIcon.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void getPhonePriceFail(RecyclePhoneResponse response) {
        showError(response.getMessage());
    }

    @Override
    public void getFloatInfoSuccess(HomePageFloatImageResponse response) {
        if (response != null) {
            getDate();
            if (response.getData().getPictureUrls() != null && response.getData().getPictureUrls().size() != 0) {
                Log.d("isVisible", "floatLayout:"+response.getData().isVisible());
                if (response.getData().isVisible()){
                    if (TextUtils.isEmpty(Preferences.getEveryDayFloat()) || !Preferences.getEveryDayFloat().equals(date)) {
                        floatLayout.setVisibility(View.VISIBLE);
                        floatImage.setVisibility(View.VISIBLE);
                        if (!isDestroyed() && getContext() != null) {
                            ImageLoader.getInstance().display(
                                    getContext(),
                                    new ImageConfig.Builder()
                                            .crossFade(1000)
                                            .url(response.getData().getPictureUrls().get(0))
                                            .into(floatImage)
                                            .build());
                        }
                    } else {
                        floatLayout.setVisibility(View.GONE);
                    }
                }else {
                    floatLayout.setVisibility(View.GONE);
                }
            }
            // Stored even when no picture was shown, so floatJump always has the last redirect.
            floatIntentType = response.getData().getRedirectType();
            floatUrl = response.getData().getRedirectUrl();
        }
    }

    @Override
    public void getFloatInfoFail(HomePageFloatImageResponse response) {
        showError(response.getMessage());
    }

    @Override
    public void illegalFail(String msg) {
        // Shown through showError like any other failure, so the spinner stops too.
        showError(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage_layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles child clicks by id: the flash-sale area opens its screen only with real items,
        // and the coupon button opens the coupon centre.
        switch (view.getId()){
            case R.id.homepege_kill_layout:
                SensorUtils.getInstance().trackHomeActivityAreaClick("限时秒杀");
                if(skReallySize != 0){
                    Log.e("secondKillList","onItemChildClick"+secondKillList.size());
                    JumpUtils.jumpToSecKillActivity(getContext());
                }
                break;
            case R.id.homepage_get_coupon:
                JumpUtils.jumpToCouponCenterActivity(getContext());
                break;
        }
    }

    private void showShareImage() {
        // After a 1200 ms pause the float slides back to its place and returns to full opacity
        // over 500 ms.
        ObjectAnimator outer = ObjectAnimator.ofFloat(floatLayout, "translationX", 0);
        outer.setDuration(500);
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatLayout, "alpha", 0.5f, 1);
        animator.setDuration(500);
        outer.setStartDelay(1200);
        animator.setStartDelay(1200);
        outer.start();
        animator.start();

    }

    private void hideShareImage() {
        // Slides the float 50 dp to the right and fades it to half opacity over 500 ms.
        ObjectAnimator outer = ObjectAnimator.ofFloat(floatLayout, "translationX", ScreenUtils.dp2px(getContext(),50));
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatLayout, "alpha", 1, 0.5f);
        animator.setDuration(500);
        outer.setDuration(500);
        outer.start();
        animator.start();

    }

    private int getBannerHight(){
        // Returns the value already stored, which is 0 on the first call; the listener stores the
        // real height after the next layout pass.
        ViewTreeObserver vto = banner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the height is taken only once.
                banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bannerMeasuredHeight = banner.getMeasuredHeight();
            }
        });
        return bannerMeasuredHeight;
    }

    private class MyScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Running sum of dy, the list's distance from its top; onScrolled mirrors it into scrollY.
         */
        private int mmRvScrollY = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
//SCROLL_STATE_IDLE 表示 RecyclerView 此时已经停止滚动
//SCROLL_STATE_DRAGGING 表示 正在被外部拖拽,一般为用户正在用手指滚动
//SCROLL_STATE_SETTLING 表示 自动滚动开始
            switch (newState){
                // Idle: the float slides back, exposure is checked as in onHiddenChanged, and the
                // banner auto-plays only while it is on screen.
                case RecyclerView.SCROLL_STATE_IDLE:
                    //停止滑动
                    isRecycleViewScroll = false;
                    Log.d("newState","newState======================"+"停止滚动");
                    showShareImage();
                    int[] range = findRangeLinear(manager);
                    if(range[1] >= 2){
                        if(!listFirstItemHasShow){
                            SensorUtils.getInstance().trackProListLook(1);
                            SensorUtils.getInstance().trackProListStayTimeStart();
                            Log.d("findRangeLinear","findRangeLinear====="+"range[1]=="+range[1]+"开始上报曝光");
                        }
                        listFirstItemHasShow = true;
                        Log.d("findRangeLinear","findRangeLinear====="+"range[1]=="+range[1]+"可见不上报曝光");

                    }else{
                        listFirstItemHasShow = false;
                        SensorUtils.getInstance().trackProListStayTimeEnd(1);
                        Log.d("findRangeLinear","findRangeLinear====="+"range[1]=="+range[1]+"重置上报曝光");

                    }

                    if(!isVisible(banner)){
                        banner.stopAutoPlay();
                    }else{
                        banner.startAutoPlay();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    Log.d("newState","newState======================"+"用户仍在触碰或手指还在屏幕上");
                    // fall through: dragging also hides the share image
                case RecyclerView.SCROLL_STATE_SETTLING:
                    //惯性滚动
                    Log.d("newState","newState======================"+"惯性滑动");
                    //判断是否设置过动画
                    if(!isRecycleViewScroll){
                        // The flag limits the hide animation to the first drag or settle of each
                        // gesture.
                        hideShareImage();
                        isRecycleViewScroll = true;
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is positive when content moves up, so the sum grows as the user scrolls down.
            mmRvScrollY += dy;
            scrollY = mmRvScrollY;
            Log.d("getScollYDistance","scrollY:"+scrollY);
            // Same rule as onPageScrolled: the banner strip is hidden while the page background
            // image is in use.
            if(homeBgBean != null && homeBgBean != null){
                if(homeBgBean.isVisible()){
                    bannerBottomBg.setVisibility(View.GONE);
                }else{
                    bannerBottomBg.setVisibility(View.VISIBLE);

                }
            }
            // Painted with the banner colour first; the check below switches to the fixed colour
            // once the pinned row shows.
            searchLayoutBg.setBackgroundColor(evaluate);

            Log.d("getScollYDistance","mmRvScrollY >= choiceLayout.getTop():"+choiceLayout.getTop());
            Log.d("getScollYDistance","mmRvScrollY >= choiceLayout.getTop():"+mmRvScrollY);

            //头部筛选显示
            if (mmRvScrollY >= choiceLayout.getTop()) {
                // Once the scroll passes choiceLayout's offset the pinned copy of the filter row
                // appears, and the search bar takes the fixed default colour.
                topChoiceLayout.setVisibility(View.VISIBLE);
                searchLayoutBg.setBackgroundColor(Color.parseColor(Constans.HOME_BANNER_BG_COLOR));
            } else {
                topChoiceLayout.setVisibility(View.GONE);
            }
            //回到顶部显示
            if(mmRvScrollY >= ScreenUtils.getScreenHight(getContext())){
                // Posted on every scroll callback: 1 when the list has moved more than a screen
                // height, otherwise 0.
                rxBus.post(new GoTopEvent(1));
            }else{
                rxBus.post(new GoTopEvent(0));
            }
        }
    }

    private int[] findRangeLinear(LinearLayoutManager layoutManager) {
        // Returns the first and last visible adapter positions, header included;
        // LinearLayoutManager gives -1 for both when nothing is laid out.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int[] ints = new int[2];
        ints[0] = firstVisibleItemPosition;
        ints[1] = lastVisibleItemPosition;
        return ints;
    }

    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager layoutManager) {
        // Collects each span's first and last visible positions and reduces them with findRange.
        int spanCount = layoutManager.getSpanCount();
        int[] firstVisibleItemPositions = new int[spanCount];
        int[] lastVisibleItemPositions = new int[spanCount];

        firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
        lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);

        return findRange(firstVisibleItemPositions, lastVisibleItemPositions);
    }

    private int[] findRange(int[] firstVisibleItemPositions, int[] lastVisibleItemPositions) {
        int[] range = new int[2];

        // Example: firsts [4, 3, 5] and lasts [9, 11, 10] give the range [3, 11].
        int min = firstVisibleItemPositions[0];
        int max = lastVisibleItemPositions[0];
        for (int value : firstVisibleItemPositions) {
            if (min > value) {
                min = value;
            }
        }
        for (int value : lastVisibleItemPositions) {
            if (max < value) {
                max = value;
            }
        }

        range[0] = min;
        range[1] = max;
        return range;
    }

    /**
     * 初始化设置
     */
    private void setSearchTextSwitcher(){
        // The switch animations are set only when there is more than one word. removeAllViews is
        // needed because a ViewSwitcher takes at most two children and setFactory adds two, so a
        // second keyword response would otherwise throw.
        if(mSearchWarningTextList.size() > 1){
            mSearchTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.come_in));
            mSearchTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.go_out));
        }
        mSearchTextSwitcher.removeAllViews();
        mSearchTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine();
                textView.setTextSize(14f);
                textView.setTextColor(Color.parseColor("#BFC2CC"));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine();
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.LEFT;
                textView.setLayoutParams(params);
                textView.setPadding(0,0,0,0);
                return textView;
            }
        });
    }

    /**
     * 搜索，设置数据源
     */
    private void setSearchData() {
        // A single word is shown at once and never rotates.
        if(mSearchWarningTextList.size() == 1){
            mSearchTextSwitcher.setText(mSearchWarningTextList.get(0));
            searchIndex = 0;
        }
        if(mSearchWarningTextList.size() > 1){
            // With several words the first appears after one second, and startSearchFlipping below
            // queues searchRunnable for three seconds, so the first word stays about two seconds.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSearchTextSwitcher.setText(mSearchWarningTextList.get(0));
                    searchIndex = 0;
                }
            },1000);
            mSearchTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.home_come_in));
            mSearchTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.home_go_out));
            startSearchFlipping();
        }
    }

    /**
     * 开始搜索自动翻屏
     */
    public void startSearchFlipping() {
        if((mSearchWarningTextList.size() > 1)){
            // Removing pending copies first keeps a single rotation chain even when this is called
            // several times.
            handler.removeCallbacks(searchRunnable);
            searchIsFlipping = true;
            handler.postDelayed(searchRunnable, 3000);
        }
    }

    /**
     * 停止搜索自动翻屏
     */
    public void stopSearchFlipping() {
        if((mSearchWarningTextList.size() > 1)){
            // With one word or none there is no chain to stop, so nothing changes.
            searchIsFlipping = false;
            handler.removeCallbacks(searchRunnable);
        }

    }

    private String getDate(){
        //把当前系统时间添加到 Calendar 对象
        final Calendar calendar= Calendar.getInstance();
        //获取当前时间的 年 月 日
        int year=calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1. The parts are joined without separators
        // or padding and used only for equality with the saved day.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        date = String.valueOf(year) + String.valueOf(month+1) + String.valueOf(day);
        return date;
    }

    /**
     * 价格筛选输入框与确定按钮
     */
    private void initPriceLayoutParams() {
        minEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button looks active when either box holds text; both watchers apply
                // the same check, so an edit to either box updates it.
                if(TextUtils.isEmpty(minEt.getText().toString().trim()) && TextUtils.isEmpty(maxEt.getText().toString().trim())){
                    confirmTv.setBackgroundResource(R.drawable.shape_price_unselect_bt_bg);
                }else{
                    confirmTv.setBackgroundResource(R.drawable.shape_price_select_bt_bg);
                }
            }
        });

        maxEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(minEt.getText().toString().trim()) && TextUtils.isEmpty(maxEt.getText().toString().trim())){
                    confirmTv.setBackgroundResource(R.drawable.shape_price_unselect_bt_bg);
                }else{
                    confirmTv.setBackgroundResource(R.drawable.shape_price_select_bt_bg);
                }
            }
        });

        //点击确定
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectPrice = true;
                // A number too long for an int is not sent: the tap is ignored.
                try {
                    // Typed values are multiplied by 100, like the chips: "1500" becomes 150000.
                    // An empty box means no bound on that side.
                    if(TextUtils.isEmpty(minEt.getText().toString())){
                        requestMinPrice = null;
                    }else{
                        requestMinPrice = Integer.valueOf(minEt.getText().toString()) * 100;
                    }
                    if(TextUtils.isEmpty(maxEt.getText().toString())){
                        requestMaxPrice = null;
                    }else{
                        requestMaxPrice = Integer.valueOf(maxEt.getText().toString()) * 100;
                    }
                } catch (NumberFormatException e) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // With both boxes empty no request is made and the panel stays open.
                if(requestMinPrice == null && requestMaxPrice == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Log.d("getSelectPriceList","requestMinPrice:"+String.valueOf(requestMinPrice));
                Log.d("getSelectPriceList","requestMaxPrice:"+String.valueOf(requestMaxPrice));
                getSelectPriceList(requestSortBy,isAsc,requestMinPrice,requestMaxPrice);
                changePriceTxtColorAndIcon(!isShowPriceLayout,isSelectPrice);
                KeyboardUtils.hideKeyboard(minEt);
                KeyboardUtils.hideKeyboard(maxEt);
                hidePriceLayout();
                // Unticking the chips leaves the typed range as the only price filter shown.
                clearSelectPrice();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    private void clearSelectPrice() {
        // Unticks every chip; the price fields themselves are left unchanged.
        for(int i  = 0;i<selectPriceBeanList.size();i++){
            selectPriceBeanList.get(i).setSelect(false);
        }
        selectPriceAdapter.notifyDataSetChanged();
    }

    private void clearInputPriceEt() {
        // Setting empty text fires both TextWatchers, which return the confirm button to its
        // inactive look.
        minEt.setText("");
        maxEt.setText("");
    }

    private <T> void registerRxBus(Class<T> eventType, Consumer<T> action) {
        // Every subscription is stored under this fragment, so unregisterRxBus can drop them all
        // at once; errors go to the error consumer given here.
        Disposable disposable = rxBus
                .doSubscribe(eventType, action, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e("NewsMainPresenter", throwable.toString());
                    }
                });
        rxBus.addSubscription(this, disposable);
    }

    private void unregisterRxBus() {
        if (rxBus != null) {
            // Removes every subscription stored under this fragment.
            rxBus.unSubscribe(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions end with the fragment, not with its view, so events arriving between
        // onDestroyView and onDestroy still reach the handlers.
        unregisterRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the keyword rotation and the one-yuan card timers, and clears the popup flag so a
        // new view may show the popup again.
        stopSearchFlipping();
        //取消所有倒计时
        if(oneYuanPaiAdapter != null){
            oneYuanPaiAdapter.cancelAllTimers();
        }
        isShowHomepageDialog = false;
    }

    @Override
    public void getOrderNotifyInfoSuccess(OrderDetailResponse bean) {

    }


}
