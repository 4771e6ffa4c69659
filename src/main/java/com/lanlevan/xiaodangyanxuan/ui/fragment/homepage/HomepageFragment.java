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

/**
 * 首页
 */
public class HomepageFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.HomePageView
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        OnButtonClickListener, HomePageNewAdapter.OnHomeListItemClickListener {
    /**
     * Key for the dialog's data.
     */
    private static final String DIALOG_DATA = "DialogData";

    private RecyclerView mRecyclerView;

    private ImageView floatImage, floatClose;

    private RelativeLayout floatLayout;
    private String floatUrl;
    private int floatIntentType;

    private TextSwitcher mSearchTextSwitcher;

    private int searchIndex;

    private int mPosition;

    //选择价格
    private RelativeLayout priceLayout;
    private LinearLayout priceLayoutBg;
    private TextView searchTv;
    private HomePageSwipeRefreshLayout refreshLayout;
    private boolean isRefresh;

    private LinearLayout topChoiceLayout;
    private LinearLayout choiceLayout;
    private TextView listSalesTv, listZongHeTv, listPriceTv, listPriceIcon;
    private LinearLayout listPriceLayout;
    private RecyclerView priceRv;
    private EditText minEt, maxEt;
    private TextView confirmTv;
    /**
     * Both bounds start at 0. They are boxed Integer values, so compare them with equals rather
     * than ==.
     */
    private Integer requestMinPrice = 0, requestMaxPrice = requestMinPrice;
    private String requestSortBy;
    private boolean isShowPriceLayout, isSelectPrice;

    private RelativeLayout cusServiceLayout;
    private LinearLayout mobileSelectLayout;
    private LinearLayout mobileLayout;
    private TextView fragmentMobileTv, fragmentMobileIcon;
    private boolean isSelectMobileType;

    /**
     * Parsed once when the fragment is constructed. Color.parseColor throws
     * IllegalArgumentException on an unparseable string, so a bad constant makes construction
     * fail.
     */
    private int evaluate = Color.parseColor(Constans.HOME_BANNER_BG_COLOR);

    //页
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Starts empty. It maps a String key to an Integer id for the mobile selection.
     */
    private Map<String, Integer> mobileSelectIdMap = new HashMap<>();
    private int categoryBrandId = 0;
    private int brandId = 0;
    private int productModelId = 0;
    private int categoryBrandIdPos = 0;

    private HomePageNewAdapter homePageNewAdapter;
    private LinearLayoutManager manager;
    /**
     * The list backing the product list adapter. It starts empty, not null.
     */
    private List<NewHomePageListResponse.DataBean.ItemsBean> homepageList = new ArrayList<>();
    private LinearLayout listEmptyLayout;

    private List<HomepageResponse.DataBean.NavBean> navList = new ArrayList<>();
    private List<HomepageResponse.DataBean.BannersBean> bannersBeanList = new ArrayList<>();
    private List<HomePageSecondKillResponse.DataBean.SkProductsBean> secondKillList = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    private List<String> mWarningTextList = new ArrayList<>();
    private List<String> mSearchWarningTextList = new ArrayList<>();
    private List<Object> bannerColorList = new ArrayList<>();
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
    private List<HomePageSecondKillResponse.DataBean.SkProductsBean> getPhoneList = new ArrayList<>();
    private HomePageOneYuanPaiAdapter oneYuanPaiAdapter;
    private RecyclerView onYuanPaiRv;
    private List<OneYuanPaiListResponse.DataBean.ItemsBean> oneYuanPaiList = new ArrayList<>();
    private List<MesureBean> mesureBeanList = new ArrayList<>();

    //背景
    private LinearLayout activityLayout;
    private RelativeLayout killLayout;
    private ImageView topActivityBg,
            bottomActivityTopBg, bottomActivityBg, navBg;
    private ImageView searchImageBg, sloganImg, bannerHuXingBg;
    private List<HomePageUIConfigResponse.DataBean.ModulesBean> modulesBeanList = new ArrayList<>();
    private String[] recycleTxt;

    private RelativeLayout searchLayoutBg;
    private TextView searchLayout;
    private ImageView searchIcon;
    /**
     * Stays null until UI config data is assigned.
     */
    private HomePageUIConfigResponse.DataBean sloganBgBean = null;
    private HomePageUIConfigResponse.DataBean homeBgBean;
    private boolean isGreyed;

    private View headerView;
    private ImageView headerViewBg;
    private RelativeLayout homePageHeaderBg;
    private RelativeLayout navLayout;
    private ImageView homepageImage;

    private MyBanner banner;
    private TextView bannerBottomBg;
    private int bannerMeasuredHeight;
    private int bannerSelectIndex;
    private int scrollY;

    private int realOneYuanPaiSize = 0;
    private String newComerImageUrl;
    //显示新人礼包钮
    private boolean isShowNewComerGift;

    private HomePageDialog homePageDialog;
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
    private int updateType;

    private GifImageView newComerImage;
    private ImageView orderImage;

    private int imageTotalWidth, imageTotalHeight;
    private int defaultSize;

    private MyDialogFragment myDialogFragment;


    private Animation in, out;
    /**
     * There are 20 entries. Numbered layouts 1 to 10 sit at even positions, and
     * hp_viewflipper_layout_1 and hp_viewflipper_layout_2 take turns at the odd positions.
     * Reordering the array breaks that alternation.
     */
    private int[] viewIds = {R.layout.hp_viewflipper_layout, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout2, R.layout.hp_viewflipper_layout_2, R.layout.hp_viewflipper_layout3, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout4, R.layout.hp_viewflipper_layout_2, R.layout.hp_viewflipper_layout5, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout6, R.layout.hp_viewflipper_layout_2, R.layout.hp_viewflipper_layout7, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout8, R.layout.hp_viewflipper_layout_2, R.layout.hp_viewflipper_layout9, R.layout.hp_viewflipper_layout_1, R.layout.hp_viewflipper_layout10, R.layout.hp_viewflipper_layout_2};
    private ViewFlipper viewFlipper;
    //秒杀
    private RecyclerView skRv;
    private HomePageSecondKillAdapter secondKillAdapter;
    private SnapUpCountDownTimerTransView snapUpCountDownTimerWhiteView;
    private boolean timeIsFinish;
    /**
     * skListLimitSize starts at 2, while the other two sizes start at 0 until they are assigned.
     */
    private int skReallySize, skDefaultSize, skListLimitSize = 2;
    private boolean listFirstItemHasShow;
    private CountDownTimer countDownTimer;
    private int mHour;
    private int mMin;
    private int mSecond;
    private WarningView warningView;

    private String date;

    private boolean isRecycleViewScroll;
    private HorizontalScrollBar horizontalScrollBar;
    private HorizontalScrollView horizontalScrollView;
    private RelativeLayout skTimeLayout;
    private TextView mobileName;
    private LinearLayout auctionLayout, navContentLayout;
    private String orderId;
    private String channelName;
    /**
     * Stays null until a timer is created, so code that cancels it has to check for null first.
     */
    private CountDownTimer recyclerCountDownTimer = null;
    private int homeOrderType = 0;
    private TextView headerMobileTv, headerMobileIcon;
    private LinearLayout headerMobileSelectLayout;
    private TextView headerSalesTv;
    /**
     * Starts empty rather than null, so string operations on it are valid before any order data
     * arrives.
     */
    private String recyclerOrderNumStr = "";
    private HomeBrandResponse homeBrandResponse = null;
    private boolean isAsc = false;

    /**
     * 处理文字切换 动画
     */
    private Runnable searchRunnable = new Runnable() {

        @Override
        public void run() {

            // Clearing searchIsFlipping stops the loop, because this return skips the call that
            // schedules the next switch.
            if (!searchIsFlipping) {
                return;
            }
            searchIndex++;
            // The index is bumped before use, so with three texts the switcher shows entries 1, 2,
            // 0, and the index then resets to 0 and the cycle repeats. The list must hold at least
            // one entry before flipping starts, since a size of zero makes the modulo divide by
            // zero.
            mSearchTextSwitcher.setText(mSearchWarningTextList.get(searchIndex % mSearchWarningTextList.size()));
            // The reset keeps searchIndex within 0..size, so it cannot grow without bound while
            // flipping runs.
            if (searchIndex == mSearchWarningTextList.size()) {
                searchIndex = 0;
            }

            // Each run schedules the next one itself, so only one run should be pending at a time.
            // Starting a second chain would make the text switch twice as often.
            startSearchFlipping();
        }

    };
    private boolean searchIsFlipping;
    /**
     * A Handler built without a Looper binds to the thread that creates the fragment. Runnables
     * posted here run on that thread, and creating the fragment on a thread without a Looper
     * throws.
     */
    private final Handler handler = new Handler();


    /**
     * Returns a fresh presenter on every call.
     */
    @Override
    protected HomePagePresenter loadPresenter() {
        return new HomePagePresenter();
    }


    /**
     * All lookups go through the inflated root view, so this must run after that view exists.
     * Every field below is null until this method finishes.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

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
        // Must be loaded before the copy loop below, which reads recycleTxt.
        recycleTxt = getResources().getStringArray(R.array.home_top_array);

        // Uses the same id as searchTv, so searchLayout and searchTv refer to one view.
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

        // Shows a local mipmap resource in the search icon, with a 1000 crossfade.
        ImageLoader.getInstance().display(getContext(), new ImageConfig.Builder()
                .crossFade(1000)
                .url(R.mipmap.homepage_sign_enter_icon)
                .cacheStrategy(3)
                .into(searchIcon)
                .build());

        // Appends without clearing first, so each call to initView adds the whole array again and
        // leaves duplicate entries.
        for (int i = 0; i < recycleTxt.length; i++) {
            mWarningTextList.add(recycleTxt[i]);
        }

        // These run last because they depend on the views found above; moving them earlier would
        // leave those fields null.
        initPriceLayoutParams();
        initSelectZongHeLayout();
        initSelectPriceLayout();

    }


}
