/*
 * Runs a points-mall screen with a banner carousel, the user's point balance, and a paged
 * two-column product grid that has two list tabs, sort buttons and a drop-down price filter panel.
 * readIntentExtras looks up the views and builds the price options, initView2 attaches the
 * listeners, and initData sets up the banner, starts the banner and first-page requests, and
 * builds the grid adapter. Every filter, sort or tab change goes through requestProducts, which
 * marks a fresh load and resets the page to 1. Load-more instead raises pageNumber and reuses the
 * stored keyword, searchFlag and price bounds. The list response handlers use isRequestData to
 * decide whether to replace or append productItems, the list the adapter shows, and price bounds
 * are sent as 100 times the typed or listed value.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.integral;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.SelectPriceBean;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.VideoPlayActivity;
import com.lanlevan.xiaodangyanxuan.widget.IntegralBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.IntegralMallPresenter;
import unnamed.IntegralProAdapter;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import unnamed.SelectPriceAdapter;

public class IntegralMallActivity extends BaseActivity<IntegralMallPresenter> {

    public LinearLayout ll_back;
    public TextView tv_integral;
    public TextView integralNumberTv;
    public IntegralBanner ibBanner;
    public CardView bannerParentLayout;
    public LinearLayout ll_button;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView tv_default;
    public LinearLayout ll_sales;
    public LinearLayout ll_multiple;
    public TextView tv_default_text;
    public TextView tv_sales_text;
    public TextView tv_price_sort_text;
    public TextView tv_price;
    public TextView price_button_bg;
    public RecyclerView rv_price;
    public EditText et_min_price;
    public EditText et_max_price;
    public TextView tv_price_confirm_button;
    public RelativeLayout priceLayout;
    public LinearLayout filterLayout;
    public LinearLayout ll_halfway_tab;
    public TextView tv_halfway_text;
    public View tv_halfway_line;
    public LinearLayout ll_force_tab;
    public TextView tv_force_text;
    public View tv_halfway_bottom_line;
    public TextView point_desc;
    public LinearLayout ll_point_sort_tab;
    public TextView tv_point_price_text;
    public TextView point_sort_up_bg;
    public TextView point_sort_down_bg;

    /**
     * Banner entries that match urlList by index, so a page or click position indexes both lists;
     * onSensorBannerSuccess replaces this reference with the response's own list.
     */
    public List<SensorBannerResponse.DataDTO> bannerList = new ArrayList<>();
    public List<String> urlList = new ArrayList<>();
    /**
     * Last page index reported by the banner's page-change listener.
     */
    public int bannerPosition;

    /**
     * Page of the product list that was last requested; requestProducts resets it to 1, load-more
     * increments it before calling the presenter, and the error handlers step it back after a
     * failed load-more.
     */
    public int pageNumber = 1;
    public int pageSize = Constans.PAGE_SIZE;

    /**
     * True while a fresh first-page request is outstanding (set by requestProducts) and false for
     * load-more (set in onLoadMoreRequested); the response handlers read it to choose between
     * replacing productItems and appending to it.
     */
    public boolean isRequestData = false;
    public String keyword = null;
    /**
     * Second argument passed to the presenter; requestProducts stores its priceType parameter here
     * so that load-more repeats the same value.
     */
    public boolean searchFlag = false;

    /**
     * Price bounds in the units sent to the server, 100 times the entered or listed value; null
     * means that side has no bound, as after resetFilters or the first price option.
     */
    public Integer minPriceValue = 0;
    public Integer maxPriceValue = 0;

    /**
     * Running vertical scroll offset of the grid, kept by ScrollListener and undone by
     * scrollListToTopInternal.
     */
    public int scrollY = 0;

    /**
     * Sort toggle for the deduction sort button; each tap flips it, and requests pass its negation
     * as the searchFlag argument.
     */
    public boolean switchSalesFlag = false;
    /**
     * True once a price option or typed range has been applied, which keeps the price label
     * highlighted in updatePriceText and updateSortTextColors; resetFilters clears it.
     */
    public boolean priceSelected = false;

    public List<SelectPriceBean> priceOptions = new ArrayList<>();

    public SelectPriceAdapter priceAdapter;

    /**
     * Index into priceOptions of the applied option: 0 means no price limit, and the typed-range
     * confirm sets it to -1. Load-more and the sort taps send null bounds only when it is 0 and
     * otherwise send minPriceValue and maxPriceValue.
     */
    public int selectedPricePosition = 0;

    public Animation showAnim;
    public Animation hideAnim;
    /**
     * Only changes from the show and hide animation callbacks, so it still holds the old state
     * right after showPriceLayout or hidePriceLayout returns.
     */
    public boolean priceLayoutShowing = false;

    /**
     * True when the default sort is active; passed as defaultSelect to updateSortTextColors, where
     * true also resets both sets of sort arrows.
     */
    public boolean priceFilterType = true;

    public IntegralProAdapter mAdapter;

    /**
     * Backing list handed to mAdapter; the list handlers modify it in place and then call
     * notifyDataSetChanged, and item clicks index into it by adapter position.
     */
    public List<IntegralCenterProListResponse.DataBean.ItemsBean> productItems = new ArrayList<>();

    // 1: product list tab, 2: exchange list tab
    public int requestType = 1;

    /**
     * Sort toggle for the points-price sort button on the exchange tab; it is flipped on each tap,
     * and requests pass its negation as searchFlag.
     */
    public boolean switchPointsFlag = false;

    /**
     * Point balance from onIntegralBannerSuccess, passed to the exchange detail screen under the
     * extra name intentIntegralValue.
     */
    public long integralValue = 0L;


    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_center_layout;
    }


    @Override
    public void initView2() {
        // Most of these views share this activity as their click listener; the resulting clicks
        // are handled by the id switch in onViewClicked.
        ll_back.setOnClickListener(this);
        recyclerView.addOnScrollListener(new ScrollListener());
        tv_default.setOnClickListener(this);
        ll_sales.setOnClickListener(this);
        ll_multiple.setOnClickListener(this);
        tv_halfway_text.setOnClickListener(this);
        ll_halfway_tab.setOnClickListener(this);
        ll_force_tab.setOnClickListener(this);
        tv_force_text.setOnClickListener(this);
        point_desc.setOnClickListener(this);
        ll_point_sort_tab.setOnClickListener(this);
        // The price panel, its dimmed background, the two bound fields and the confirm button get
        // their own anonymous listeners here instead of going through onViewClicked.
        newSetupFilterListeners();
    }

    public final void newSetupFilterListeners() {
        priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brings the grid back to its top before the panel opens or closes.
                scrollListToTopInternal();
                Log.e("isSelectPrice", "isSelectPrice" + priceSelected);
                Log.e("isSelectPrice", "isShowPriceLayout" + priceLayoutShowing);
                if (!priceLayoutShowing) {
                    showPriceLayout();
                } else {
                    hidePriceLayout();
                }
                // Reads the flag before the animation callbacks have run. Opening from closed
                // leaves it false, so isClick is true and the up icon shows; closing leaves it
                // true, so isClick is false and the down icon reflects priceSelected.
                updatePriceText(!priceLayoutShowing, priceSelected);
            }
        });

        // Tapping the dimmed background closes the price list
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("isSelectPrice", "isSelectPrice" + priceSelected);
                hidePriceLayout();
                updatePriceText(!priceLayoutShowing, priceSelected);
                KeyboardUtils.hideKeyboard(et_min_price);
                KeyboardUtils.hideKeyboard(et_max_price);
            }
        });
        // Switches the confirm button background between two drawables: one when both bound fields
        // are empty after trimming, and the other as soon as either field has text.
        et_min_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_min_price.getText().toString().trim()) &&
                        TextUtils.isEmpty(et_max_price.getText().toString().trim())) {
                    tv_price_confirm_button.setBackgroundResource(R.drawable.drawable_7f080219);
                } else {
                    tv_price_confirm_button.setBackgroundResource(R.drawable.drawable_7f080216);
                }

            }
        });

        // Same check as the min-field watcher, so editing either field updates the button from the
        // contents of both.
        et_max_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_min_price.getText().toString().trim()) &&
                        TextUtils.isEmpty(et_max_price.getText().toString().trim())) {
                    tv_price_confirm_button.setBackgroundResource(R.drawable.drawable_7f080219);
                } else {
                    tv_price_confirm_button.setBackgroundResource(R.drawable.drawable_7f080216);
                }
            }
        });

        tv_price_confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the input is checked, so it is already true when both fields are
                // empty and the handler returns early below.
                priceSelected = true;
                Integer typedMin;
                Integer typedMax;
                // An empty field means no bound on that side. Non-empty text must parse as a
                // decimal integer or Integer.valueOf throws, and it is scaled by 100; for example
                // typing 15 and 30 gives 1500 and 3000.
                if (TextUtils.isEmpty(et_min_price.getText().toString())) {
                    typedMin = null;
                } else {
                    typedMin = Integer.valueOf(et_min_price.getText().toString()) * 100;
                }
                if (TextUtils.isEmpty(et_max_price.getText().toString())) {
                    typedMax = null;
                } else {
                    // Scaling is plain int arithmetic, so typed values above 21474836 wrap around
                    // when multiplied by 100.
                    typedMax = Integer.valueOf(et_max_price.getText().toString()) * 100;
                }

                // With both fields empty nothing is requested and the panel stays as it is.
                if (typedMin != null || typedMax != null) {
                    Log.e("getSelectPriceList", "requestMinPrice:" + typedMin);
                    Log.e("getSelectPriceList", "requestMaxPrice:" + typedMax);
                } else {
                    return;
                }
                minPriceValue = typedMin;
                maxPriceValue = typedMax;
                // Typed bounds are kept for load-more and the sort taps.
                selectedPricePosition = -1;
                // Always passes false as searchFlag, replacing whatever the sort buttons last set.
                requestProducts(keyword, false, minPriceValue, maxPriceValue);
                updatePriceText(!priceLayoutShowing, priceSelected);
                KeyboardUtils.hideKeyboard(et_min_price);
                KeyboardUtils.hideKeyboard(et_max_price);
                hidePriceLayout();
                // Unmarks the listed options because a typed range now applies instead.
                clearPriceOptionSelection();
            }
        });
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        // Every view field is assigned here, so readIntentExtras must run before initView2 and
        // initData touch any of them.
        ll_back = (LinearLayout) findViewById(R.id.v_back);
        tv_integral = (TextView) findViewById(R.id.tv_title);
        integralNumberTv = (TextView) findViewById(R.id.tv_integral_number);
        ibBanner = (IntegralBanner) findViewById(R.id.banner);
        bannerParentLayout = (CardView) findViewById(R.id.card_layout);
        ll_button = (LinearLayout) findViewById(R.id.choice_layout);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        // Tints the pull-to-refresh spinner with the same color resource used for highlighted
        // labels elsewhere in this class.
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        tv_default = (TextView) findViewById(R.id.select_all);
        ll_sales = (LinearLayout) findViewById(R.id.select_dikou_layout);
        ll_multiple = (LinearLayout) findViewById(R.id.select_price_layout);
        tv_default_text = (TextView) findViewById(R.id.dikou_tv);
        tv_sales_text = (TextView) findViewById(R.id.dikou_up);
        tv_price_sort_text = (TextView) findViewById(R.id.dikou_down);
        tv_price = (TextView) findViewById(R.id.list_price_tv);
        price_button_bg = (TextView) findViewById(R.id.price_tv_icon);
        rv_price = (RecyclerView) findViewById(R.id.price_rv);
        et_min_price = (EditText) findViewById(R.id.min_price_et);
        et_max_price = (EditText) findViewById(R.id.max_price_et);
        tv_price_confirm_button = (TextView) findViewById(R.id.confirm);
        priceLayout = (RelativeLayout) findViewById(R.id.price_layout);

        filterLayout = (LinearLayout) findViewById(R.id.bg);

        ll_halfway_tab = (LinearLayout) findViewById(R.id.good_pro_layout);
        tv_halfway_text = (TextView) findViewById(R.id.good_pro_tv);
        tv_halfway_line = findViewById(R.id.good_pro_line);
        ll_force_tab = (LinearLayout) findViewById(R.id.preferential_rights_layout);
        tv_force_text = (TextView) findViewById(R.id.preferential_rights_tv);

        tv_halfway_bottom_line = findViewById(R.id.preferential_rights_line);
        point_desc = (TextView) findViewById(R.id.preferential_rights_order_tv);

        ll_point_sort_tab = (LinearLayout) findViewById(R.id.select_pre_price_layout);
        tv_point_price_text = (TextView) findViewById(R.id.pre_price_tv);
        point_sort_up_bg = (TextView) findViewById(R.id.pre_price_up);
        point_sort_down_bg = (TextView) findViewById(R.id.pre_price_down);

        // Builds the six listed price ranges and their three-column grid together with their click
        // handling.
        initPriceList();
    }

    @Override
    public void initData() {
        tv_integral.setText("积分商城");
        // Configures the banner before its data is requested, so the click and page listeners are
        // attached before any pages exist.
        initBanner();
        presenter.loadBanner();
        // Builds the banner request described in requestBanners, which is separate from
        // presenter.loadBanner above.
        requestBanners();
        // First load of page 1 with no keyword, the current searchFlag (false at start) and no
        // price bounds.
        requestProducts(null, searchFlag, null, null);
        mAdapter = new IntegralProAdapter(getApplicationContext(), productItems);
        // The adapter is told which tab is active; the list handlers set it again on every
        // response because the tab can change between requests.
        mAdapter.setMode(requestType);
        int spacing = ScreenUtils.dp2px(getApplicationContext(), 7.0F);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        // Adds the spacing decoration only once, so running initData again does not stack spacing
        // on top of spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HomeDecoration(2, spacing, false));
        }
        recyclerView.setAdapter(mAdapter);
        // Load more
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Marks this as an append rather than a fresh load, so a success adds to
                // productItems and an error steps pageNumber back.
                isRequestData = false;
                pageNumber++;
                if (requestType == 1) {
                    // Option 0 means no price limit. Any other value, including -1 after a typed
                    // range, sends the stored bounds; for example option 2 sends 150000 and
                    // 199900.
                    if (selectedPricePosition == 0) {
                        presenter.loadList(keyword, searchFlag, null, null, pageNumber, pageSize);
                    } else {
                        presenter.loadList(keyword, searchFlag, minPriceValue, maxPriceValue, pageNumber, pageSize);
                    }
                } else {
                    // The exchange tab ignores price bounds and passes the constant 4 as its third
                    // argument, the same as requestProducts does.
                    presenter.loadRightList(keyword, searchFlag, 4, pageNumber, pageSize);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets every sort and price choice on the screen, not just the
                // list data.
                resetFilters();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Product-list items open the product detail with the id as a string.
                // Exchange-list items open the exchange detail with the raw id and the current
                // point balance.
                if (requestType == 1) {
                    ActivityJumpUtils.jumpToProductDetail(IntegralMallActivity.this, String.valueOf(productItems.get(position).getId()));
                } else {
                    Intent intent = new Intent(IntegralMallActivity.this, IntegralExchangeDetailActivity.class);
                    intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, productItems.get(position).getId());
                    intent.putExtra("intentIntegralValue", integralValue);
                    startActivity(intent);
                }
            }
        });
        // Shown by the adapter while productItems has no entries.
        View foot = LayoutInflater.from(getApplicationContext()).inflate(R.layout.empty_view, null);
        mAdapter.setEmptyView(foot);
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Running sum of every dy reported since this listener was attached, copied into the
         * activity's scrollY on each call.
         */
        public int totalDy = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            totalDy = totalDy + dy;
            scrollY = totalDy;
            // Uses the top of the first laid-out child: a negative top means the grid is scrolled
            // away from its start. An empty grid counts as 0 and so keeps refresh enabled.
            int top = recyclerView != null && recyclerView.getChildCount() != 0 ?
                    recyclerView.getChildAt(0).getTop() : 0;
            // Pull-to-refresh only when the list is at its top
            refreshLayout.setEnabled(top >= 0);
        }
    }

    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Skips loading when there is no context or the activity has already been destroyed.
            if (context == null || isDestroyed()) {
                return;
            }
            // Loads the banner URL with a placeholder, a 1000 ms cross-fade and 10 dp rounded
            // corners.
            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(context, new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_banner)
                    .crossFade(1000)
                    .setRoundCorner(ScreenUtils.dp2px(context, 10.0F))
                    .url(String.valueOf(path))
                    .into(imageView)
                    .cacheStrategy(3)
                    .build());
        }

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }

    public final void initBanner() {
        // Releases any earlier banner state before it is configured again.
        ibBanner.releaseBanner();
        ibBanner.setBannerStyle(1);
        ibBanner.setImageLoader(new BannerImageLoader());
        ibBanner.setBannerAnimation(Transformer.Default);
        ibBanner.isAutoPlay(true);
        // Pages advance every 3000 ms while auto-play is on.
        int bannerInterval = 3000;
        ibBanner.setDelayTime(bannerInterval);
        int delayFlag = 6;
        ibBanner.setIndicatorGravity(delayFlag);
        ibBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Records the click with code 2; page selection and the first loaded banner use
                // code 1.
                AnalyticsTracker.getInstance().trackSensorBanner(2, bannerList.get(position));
                int sectionType = 1;
                // Content type 1 is routed by jump type; any other content type plays the
                // section's video when it has one.
                if (bannerList.get(position).getSection().getContentType() == sectionType) {
                    switch (bannerList.get(position).getSection().getJumpType()) {
                        case 2:
                            ActivityJumpUtils.jumpToProductDetail(IntegralMallActivity.this, bannerList.get(position).getSection().getJumpLine());
                            break;
                        case 3:
                            // This route needs jumpLine to hold a decimal number, because
                            // Long.valueOf throws on anything else.
                            ActivityJumpUtils.jumpToBrandZone(IntegralMallActivity.this, Long.valueOf(bannerList.get(position).getSection().getJumpLine()));
                            break;
                        case 4:
                            ActivityJumpUtils.jumpToCommonWeb(IntegralMallActivity.this, bannerList.get(position).getSection().getJumpLine());
                            break;
                        case 5:
                            ActivityJumpUtils.jumpToHomeCategory(IntegralMallActivity.this, String.valueOf(bannerList.get(position).getSection().getFirstCategory()), bannerList.get(position).getSection().getFirstCategoryName());
                            break;
                        case 6:
                            JumpBean jumpBean = new JumpBean();
                            // Passes an empty JumpBean, so no section data reaches the
                            // points-center screen.
                            ActivityJumpUtils.jumpToIntegralCenter(IntegralMallActivity.this, jumpBean);
                            break;
                        case 7:
                            ActivityJumpUtils.jumpToSecKill(IntegralMallActivity.this);
                            break;
                        case 8:
                            ActivityJumpUtils.jumpToOneYuanPaiList(IntegralMallActivity.this);
                            break;
                        case 9:
                            ActivityJumpUtils.jumpToInviteReward(IntegralMallActivity.this);
                            break;
                        case 10:
                            ActivityJumpUtils.jumpToCouponCenter(IntegralMallActivity.this);
                            break;
                        case 11:
                            ActivityJumpUtils.jumpToBangMaiList(IntegralMallActivity.this);
                            break;
                        case 12:
                            ActivityJumpUtils.jumpToBangMaiIntroduction(IntegralMallActivity.this);
                            break;
                        case 13:
                            ActivityJumpUtils.launchWxMiniProgram(IntegralMallActivity.this, bannerList.get(position).getSection().getMiniProgramId(), bannerList.get(position).getSection().getJumpLine());
                            break;
                        case 14:
                            ActivityJumpUtils.jumpToTongShouZone(IntegralMallActivity.this);
                            break;
                        case 15:
                            ActivityJumpUtils.jumpToBargainZone(IntegralMallActivity.this);
                            break;
                        // Jump types outside 2 to 15, including 1, do nothing on click.
                        default:
                            break;
                    }
                } else {
                    if (bannerList.get(position).getSection().getVideoDTO() != null) {
                        String videoUrl = bannerList.get(position).getSection().getVideoDTO().getVideoUrl();
                        String coverUrl = bannerList.get(position).getSection().getVideoDTO().getCoverUrl();
                        Intent intent = new Intent(IntegralMallActivity.this, VideoPlayActivity.class);
                        intent.putExtra("video_url", videoUrl);
                        intent.putExtra("video_pic", coverUrl);
                        startActivity(intent);
                    }
                }
            }
        });
        this.ibBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected index and records a code-1 event for the banner now on
                // screen.
                bannerPosition = position;
                AnalyticsTracker.getInstance().trackSensorBanner(1, bannerList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void requestBanners() {
        // Sends the analytics SDK's distinct id with the request, along with the points-mall
        // banner type.
        BannerRequest request = new BannerRequest();
        request.setDistinctId(SensorsDataAPI.sharedInstance().getDistinctId());
        request.setType(Constans.BANNER_TYPE_POINTS_MALL);

        // Declares redirect types 1 to 15 as supported; the click handler routes 2 to 15 and
        // ignores 1.
        List<Integer> redirectTypeList = new ArrayList<>();
        redirectTypeList.add(1);
        redirectTypeList.add(2);
        redirectTypeList.add(3);
        redirectTypeList.add(4);
        redirectTypeList.add(5);
        redirectTypeList.add(6);
        redirectTypeList.add(7);
        redirectTypeList.add(8);
        redirectTypeList.add(9);
        redirectTypeList.add(10);
        redirectTypeList.add(11);
        redirectTypeList.add(12);
        redirectTypeList.add(13);
        redirectTypeList.add(14);
        redirectTypeList.add(15);
        request.setSupportedRedirectType(redirectTypeList);


        // Content types 1 and 2 are declared; the click handler treats 1 as a jump and everything
        // else as a video.
        List<Integer> contentTypeList = new ArrayList<>();
        contentTypeList.add(1);
        contentTypeList.add(2);
        request.setSupportedContentType(contentTypeList);

        presenter.loadNewBanner(request);
    }

    /**
     * Shows the server message only; the banner keeps whatever it showed before.
     */
    public void onSensorBannerError(SensorBannerResponse data) {
        showToast(data.getMessage());

    }

    public void onIntegralBannerError(IntegralCenterBannerResponse data) {
        showToast(data.getMessage());
    }

    /**
     * A response without data leaves both the shown balance and integralValue unchanged.
     */
    public void onIntegralBannerSuccess(IntegralCenterBannerResponse data) {
        if (data.getData() != null) {
            integralNumberTv.setText(String.valueOf(data.getData().getPoints()));
            // Points are narrowed to int and then widened into the long field, so a balance
            // outside the int range would not survive this step.
            integralValue = data.getData().getPoints().intValue();

            Log.e("getBanners", "integralNumberTv" + data.getData().getBanners().size());
            Log.e("getBanners", "getBannerListSuccess---intentIntegralValue" + integralValue);

        }
    }

    /**
     * A null data field leaves the banner as it is. A list with entries shows the banner and
     * rebuilds urlList from it, and an empty list hides the banner and its card.
     */
    public void onSensorBannerSuccess(SensorBannerResponse data) {
        if (data.getData() != null) {
            bannerList.clear();
            urlList.clear();
            if (data.getData() != null) {
                if (data.getData().size() != 0) {
                    bannerParentLayout.setVisibility(View.VISIBLE);
                    ibBanner.setVisibility(View.VISIBLE);
                    // Takes the response's list itself instead of copying it into the list that
                    // was just cleared.
                    bannerList = data.getData();
                    if (bannerList.size() != 0) {
                        // Records an exposure event for the first banner, since the page listener
                        // only fires on later page changes.
                        AnalyticsTracker.getInstance().trackSensorBanner(1, bannerList.get(0));
                        for (SensorBannerResponse.DataDTO dataBean : bannerList) {
                            urlList.add(dataBean.getSection().getBannerPicUrl());
                        }
                        // Hands the rebuilt URL list to the banner, one image per entry in
                        // bannerList, in the same order.
                        ibBanner.update(urlList);
                    }
                } else {
                    ibBanner.setVisibility(View.GONE);
                    bannerParentLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows the server message, fails a pending load-more and steps its page back, and stops the
     * refresh spinner if it is running.
     */
    public void onProductListError(IntegralCenterProListResponse data) {
        showToast(data.getMessage());
        // Only a failed load-more steps the page back, so a failure on page 3 leaves pageNumber at
        // 2 and the next load-more asks for page 3 again. A failed fresh load keeps page 1.
        if (!isRequestData) {
            pageNumber--;
            mAdapter.loadMoreFail();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void onProductListSuccess(IntegralCenterProListResponse data) {
        if (data.getData() != null) {
            // A fresh load replaces the whole list and stops the spinner that requestProducts
            // started; load-more results are appended.
            if (isRequestData) {
                pageNumber = 1;
                refreshLayout.setRefreshing(false);
                productItems.clear();
            }
            mAdapter.setMode(requestType);

            if (data.getData().getItems() != null) {
                productItems.addAll(data.getData().getItems());
            }
            // Removes the end-of-list footer that an earlier short page may have added before
            // deciding again.
            mAdapter.removeAllFooterView();
            // A page shorter than pageSize is treated as the last one: load-more stops and a
            // footer is added. For example, with a page size of 10, a page of 7 items ends the
            // list and a page of 10 keeps load-more on.
            if (data.getData().getItems() == null || data.getData().getItems().size() < pageSize) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                View foot = LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_footer_view, null);
                mAdapter.addFooterView(foot);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as onProductListError.
     */
    public void onProductListErrorSecondary(IntegralCenterProListResponse data) {
        showToast(data.getMessage());
        if (!isRequestData) {
            pageNumber--;
            mAdapter.loadMoreFail();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Same steps as onProductListSuccess, sharing the same productItems, pageNumber and adapter
     * state.
     */
    public void onProductListSuccessSecondary(IntegralCenterProListResponse data) {
        if (data.getData() != null) {
            if (isRequestData) {
                pageNumber = 1;
                refreshLayout.setRefreshing(false);
                productItems.clear();
            }
            mAdapter.setMode(requestType);

            if (data.getData().getItems() != null) {
                productItems.addAll(data.getData().getItems());
            }
            mAdapter.removeAllFooterView();
            if (data.getData().getItems() == null || data.getData().getItems().size() < pageSize) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                View foot = LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_footer_view, null);
                mAdapter.addFooterView(foot);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public IntegralMallPresenter createPresenter() {
        return new IntegralMallPresenter();
    }

    public void initEvent() {
    }

    /**
     * Starts a fresh page-1 load: the flag and page are set before the call so the response
     * replaces the list. The spinner is turned on here and turned off by the response handlers.
     */
    public final void requestProducts(String keywords, boolean priceType, Integer minPrice, Integer maxPrice) {
        isRequestData = true;
        // Storing the flag lets load-more send the same value later.
        searchFlag = priceType;
        refreshLayout.setRefreshing(true);
        pageNumber = 1;
        pageSize = Constans.PAGE_SIZE;
        if (requestType == 1) {
            presenter.loadList(keywords, priceType, minPrice, maxPrice, pageNumber, pageSize);
        } else {
            // The exchange tab gets the keyword and flag but no price bounds.
            presenter.loadRightList(keywords, priceType, 4, pageNumber, pageSize);
        }
    }

    /**
     * 滚动置顶
     */
    public final void scrollListToTopInternal() {
        Log.e("getScollYDistance", "scrollSelectType-scrollY:" + scrollY);
        Log.e("getScollYDistance", "scrollSelectType-:" + (ll_button.getTop() - scrollY));
        // Stops any fling first, then scrolls back by the accumulated offset; RecyclerView reports
        // that scroll through onScrolled, so the running total moves back toward zero.
        recyclerView.stopScroll();
        recyclerView.stopNestedScroll();
        // Nested scrolling is turned off before the programmatic scroll.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.scrollBy(0, -scrollY);
    }

    /**
     * 展开价格选择
     */
    public final void showPriceLayout() {
        // With zero duration the panel appears at once; the listener below still fires when the
        // animation runs on the next frame.
        showAnim = AnimationUtils.loadAnimation(getApplicationContext(), com.lanlevan.xiaodangyanxuan.R.anim.dialog_top_in);
        showAnim.setDuration(0);

        priceLayout.startAnimation(showAnim);

        priceLayout.setVisibility(View.VISIBLE);

        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The dimmed background stays hidden until the panel's animation ends, then it is
                // shown and faded in over 500 ms.
                filterLayout.setVisibility(LinearLayout.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                filterLayout.setVisibility(LinearLayout.VISIBLE);
                fadeInFilterLayout();
                // The flag becomes true only here, after showPriceLayout has already returned to
                // its caller.
                priceLayoutShowing = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 淡入动画效果
     */

    public final void fadeInFilterLayout() {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        filterLayout.startAnimation(animation);
    }

    /**
     * 淡出动画效果
     */
    public final void fadeOutFilterLayout() {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        filterLayout.startAnimation(animation);
    }

    /**
     * 关闭价格选择
     */

    public final void hidePriceLayout() {
        // The background is hidden at once; the 500 ms fade-out is started on it after it is
        // already gone.
        filterLayout.setVisibility(LinearLayout.GONE);

        fadeOutFilterLayout();

        hideAnim = AnimationUtils.loadAnimation(getApplicationContext(), com.lanlevan.xiaodangyanxuan.R.anim.dialog_top_out);
        // Zero duration, so the panel closes at once.
        hideAnim.setDuration(0);
        priceLayout.startAnimation(hideAnim);
        priceLayout.setVisibility(RelativeLayout.GONE);

        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The flag is cleared only when the animation starts on a later frame, so callers
                // that read it right after this method still see true.
                priceLayoutShowing = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 清除文本
     */
    public final void clearPriceInputFields() {
        // Setting empty text fires both watchers, so the confirm button also returns to its
        // empty-state background.
        et_min_price.setText("");
        et_max_price.setText("");
    }

    /**
     * 价格选择
     */
    public final void updatePriceText(boolean isClick, boolean isSelect) {
        Log.e("changePriceTxt", "isClick" + isClick);
        Log.e("changePriceTxt", "isSelect" + isSelect);
        // isClick shows the highlight color with the up icon. Otherwise the down icon is
        // highlighted when a price filter is applied and plain when it is not.
        if (isClick) {
            tv_price.setTextColor(getResources().getColor(R.color.color_7f06002a));
            price_button_bg.setBackgroundResource(R.mipmap.select_up);
        } else {
            if (isSelect) {
                tv_price.setTextColor(getResources().getColor(R.color.color_7f06002a));
                price_button_bg.setBackgroundResource(R.mipmap.select_down_true);
            } else {
                tv_price.setTextColor(getResources().getColor(R.color.color_7f060028));
                price_button_bg.setBackgroundResource(R.mipmap.dikou_normal_down);
            }
        }

    }

    /**
     * 初始化默认选择价格的list
     */
    public final void initPriceList() {
        // Options are pairs of minimum and maximum. Index 0 (0, 0) means no limit, the last option
        // (4000, 0) has no upper bound, and the others are closed ranges.
        priceOptions.clear();
        priceOptions.add(new SelectPriceBean(0, 0, false));
        priceOptions.add(new SelectPriceBean(0, 1499, false));
        priceOptions.add(new SelectPriceBean(1500, 1999, false));
        priceOptions.add(new SelectPriceBean(2000, 2999, false));
        priceOptions.add(new SelectPriceBean(3000, 3999, false));
        priceOptions.add(new SelectPriceBean(4000, 0, false));

        priceAdapter = new SelectPriceAdapter(getApplicationContext(), priceOptions);
        int spacing = ScreenUtils.dp2px(getApplicationContext(), 12.0F);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);

        rv_price.setLayoutManager(layoutManager);
        // Adds the spacing decoration only once, even if this method runs again.
        if (rv_price.getItemDecorationCount() == 0) {
            rv_price.addItemDecoration(new HomeDecoration(3, spacing, true));
        }

        rv_price.setAdapter(priceAdapter);

        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                priceSelected = true;
                selectedPricePosition = position;

                // Marks only the tapped option so the adapter shows a single selection.
                for (int i = 0; i < priceOptions.size(); i++) {
                    if (position == i) {
                        priceOptions.get(i).setSelect(true);
                    } else {
                        priceOptions.get(i).setSelect(false);
                    }
                }

                priceAdapter.notifyDataSetChanged();
                Log.e("getSelectPriceList", "MIN:" + priceOptions.get(selectedPricePosition).getMin());
                Log.e("getSelectPriceList", "MAX:" + priceOptions.get(selectedPricePosition).getMax());
                Log.e("getSelectPriceList", "mPosition:" + selectedPricePosition);
                Log.e("getSelectPriceList", "requestMinPrice:" + minPriceValue);
                Log.e("getSelectPriceList", "requestMaxPrice:" + maxPriceValue);
                // Clearing the typed fields keeps them from showing a range other than the option
                // that is now applied.
                clearPriceInputFields();
                KeyboardUtils.hideKeyboard(et_min_price);
                KeyboardUtils.hideKeyboard(et_max_price);
                // Right after hidePriceLayout the flag still reads true, so updatePriceText gets
                // isClick false and shows the selected down icon.
                hidePriceLayout();
                updatePriceText(!priceLayoutShowing, priceSelected);
                // First option means no price limit, last option has no upper bound
                if (selectedPricePosition == 0) {
                    minPriceValue = null;
                    maxPriceValue = null;
                    requestProducts(keyword, false, null, null);
                } else if (selectedPricePosition == priceOptions.size() - 1) {
                    // Option (4000, 0) gives minPriceValue 400000 and no maximum.
                    minPriceValue = priceOptions.get(selectedPricePosition).getMin() * 100;

                    maxPriceValue = null;
                    requestProducts(keyword, false, minPriceValue, null);
                } else {
                    // A middle option such as (1500, 1999) becomes 150000 and 199900.
                    minPriceValue = priceOptions.get(selectedPricePosition).getMin() * 100;
                    maxPriceValue = priceOptions.get(selectedPricePosition).getMax() * 100;
                    requestProducts(keyword, false, minPriceValue, maxPriceValue);
                }
            }
        });
    }

    /**
     * 重置筛选并刷新列表
     */
    public final void resetFilters() {
        // Clears every sort and price choice. selectedPricePosition keeps its value, but with both
        // bounds null, load-more sends no bounds whichever branch it takes.
        minPriceValue = null;
        maxPriceValue = null;
        searchFlag = false;
        priceFilterType = true;
        switchSalesFlag = false;
        keyword = null;
        priceSelected = false;
        switchPointsFlag = false;
        scrollListToTopInternal();
        clearPriceInputFields();
        clearPriceOptionSelection();
        // With priceFilterType true this also resets both sets of sort arrows.
        updateSortTextColors(priceFilterType, switchSalesFlag, priceSelected, switchPointsFlag);
        updatePriceText(false, priceSelected);
        // keyword and searchFlag were just reset, so this loads the active tab with no keyword, a
        // false flag and no bounds.
        requestProducts(keyword, searchFlag, null, null);
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.good_pro_layout:
            case R.id.good_pro_tv:
                // Setting requestType before resetFilters makes the reset request load the product
                // list.
                requestType = 1;
                updateTabStyle(1);
                resetFilters();
                break;
            case R.id.preferential_rights_layout:
            case R.id.preferential_rights_tv:
                // Switches to the exchange list, then resets and reloads it. An open price panel
                // is closed, because this tab hides the price filter button.
                requestType = 2;
                updateTabStyle(2);
                resetFilters();
                if (priceLayoutShowing) {
                    hidePriceLayout();
                    updatePriceText(!priceLayoutShowing, priceSelected);
                }
                break;
            case R.id.preferential_rights_order_tv:
                ActivityJumpUtils.jumpToIntegralExchangeOrderList(this);
                break;
            case R.id.select_all:
                // Default sort: clears the keyword and both toggles, then reloads with the current
                // price bounds unless option 0 is applied.
                priceFilterType = true;
                switchSalesFlag = false;
                keyword = null;
                switchPointsFlag = false;
                scrollListToTopInternal();
                updateSortTextColors(priceFilterType, false, priceSelected, switchPointsFlag);
                if (selectedPricePosition == 0) {
                    requestProducts(keyword, switchSalesFlag, null, null);
                    break;
                }
                requestProducts(keyword, switchSalesFlag, minPriceValue, maxPriceValue);
                break;
            case R.id.select_dikou_layout:
                priceFilterType = false;
                // This sort sends the keyword pointsDeductible. The first tap turns
                // switchSalesFlag true and so sends false as searchFlag, and the next tap sends
                // true.
                keyword = "pointsDeductible";
                switchPointsFlag = false;
                scrollListToTopInternal();
                if (switchSalesFlag) {
                    switchSalesFlag = false;
                } else {
                    switchSalesFlag = true;
                }
                updateSortTextColors(priceFilterType, switchSalesFlag, priceSelected, switchPointsFlag);
                updateSalesSortArrows(switchSalesFlag);
                if (selectedPricePosition == 0) {
                    requestProducts(keyword, !switchSalesFlag, null, null);
                    break;
                }
                requestProducts(keyword, !switchSalesFlag, minPriceValue, maxPriceValue);
                break;
            case R.id.select_pre_price_layout: {
                // This button also forces the exchange list, whichever tab was active before.
                requestType = 2;
                keyword = "pointsDeductible";
                priceFilterType = false;
                scrollListToTopInternal();
                if (this.switchPointsFlag) {
                    this.switchPointsFlag = false;
                } else {
                    this.switchPointsFlag = true;
                }
                boolean select = this.priceFilterType;
                boolean pointsFlag = this.switchPointsFlag;
                // pointsFlag fills both the salesSelect and pointSelect slots. With
                // priceFilterType false, the default label turns plain.
                updateSortTextColors(select, pointsFlag, priceSelected, pointsFlag);
                updatePointSortArrows(this.switchPointsFlag);
                if (this.switchPointsFlag) {
                    tv_point_price_text.setTextColor(getResources().getColor(R.color.color_7f06002a));
                } else {
                    tv_point_price_text.setTextColor(getResources().getColor(R.color.color_7f060028));
                }
                if (selectedPricePosition == 0) {
                    // Sends the negated toggle as searchFlag, the same pattern as the deduction
                    // sort.
                    requestProducts(keyword, !this.switchPointsFlag, null, null);
                    break;
                }
                requestProducts(keyword, !this.switchPointsFlag, minPriceValue, maxPriceValue);
                break;
            }
            case R.id.select_price_layout:
                switchPointsFlag = false;
                scrollListToTopInternal();
                updateSortTextColors(priceFilterType, switchSalesFlag, priceSelected, switchPointsFlag);
                // Shows the open-state icon first; if the panel is already open, it is closed and
                // the icon is recomputed from the stale flag, which gives the closed-state icon.
                updatePriceText(true, priceSelected);
                if (priceLayoutShowing) {
                    hidePriceLayout();
                    updatePriceText(!priceLayoutShowing, priceSelected);
                    KeyboardUtils.hideKeyboard(et_min_price);
                    KeyboardUtils.hideKeyboard(et_max_price);
                    break;
                }
                showPriceLayout();
                break;
            case R.id.v_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 切换顶部标签样式
     */
    public final void updateTabStyle(int tab) {
        // Tab 1 shows the deduction and price buttons and hides the points sort; any other value
        // does the opposite and moves the bold face and underline to the second tab.
        if (tab == 1) {
            tv_halfway_text.setTextColor(getResources().getColor(R.color.color_7f06002a));
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            tv_halfway_text.setTypeface(typeface);
            tv_halfway_line.setVisibility(View.VISIBLE);
            tv_force_text.setTextColor(getResources().getColor(R.color.color_7f060028));
            tv_force_text.setTypeface(null);
            tv_halfway_bottom_line.setVisibility(View.INVISIBLE);
            ll_point_sort_tab.setVisibility(View.GONE);
            ll_sales.setVisibility(View.VISIBLE);
            ll_multiple.setVisibility(View.VISIBLE);
        } else {
            tv_halfway_text.setTextColor(getResources().getColor(R.color.color_7f060028));
            tv_halfway_text.setTypeface(null);
            tv_halfway_line.setVisibility(View.INVISIBLE);
            tv_force_text.setTextColor(getResources().getColor(R.color.color_7f06002a));
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            tv_force_text.setTypeface(typeface);
            tv_halfway_bottom_line.setVisibility(View.VISIBLE);
            ll_point_sort_tab.setVisibility(View.VISIBLE);
            ll_sales.setVisibility(View.GONE);
            ll_multiple.setVisibility(View.GONE);
        }
    }

    public final void updateSalesSortArrows(boolean select) {
        // true gives the plain up arrow and the highlighted down arrow; false gives the
        // highlighted up arrow and the plain down arrow.
        if (select) {
            tv_sales_text.setBackgroundResource(R.mipmap.dikou_normal_up);
            tv_price_sort_text.setBackgroundResource(R.mipmap.select_down_true);
        } else {
            tv_sales_text.setBackgroundResource(R.mipmap.select_up);
            tv_price_sort_text.setBackgroundResource(R.mipmap.dikou_normal_down);
        }
    }

    public final void updatePointSortArrows(boolean select) {
        // Same arrow pattern as updateSalesSortArrows, applied to the points-price sort.
        if (select) {
            point_sort_up_bg.setBackgroundResource(R.mipmap.dikou_normal_up);
            point_sort_down_bg.setBackgroundResource(R.mipmap.select_down_true);
        } else {
            point_sort_up_bg.setBackgroundResource(R.mipmap.select_up);
            point_sort_down_bg.setBackgroundResource(R.mipmap.dikou_normal_down);
        }
    }

    public final void resetSalesSortArrows() {
        tv_sales_text.setBackgroundResource(R.mipmap.dikou_normal_up);
        tv_price_sort_text.setBackgroundResource(R.mipmap.dikou_normal_down);
    }

    public final void resetPointSortArrows() {
        point_sort_up_bg.setBackgroundResource(R.mipmap.dikou_normal_up);
        point_sort_down_bg.setBackgroundResource(R.mipmap.dikou_normal_down);
    }

    /**
     * 切换排序文本颜色
     */
    public final void updateSortTextColors(boolean defaultSelect, boolean salesSelect,
                                           boolean priceSelect, boolean pointSelect) {
        // Each flag picks one label's color independently. A true defaultSelect also puts both
        // sets of arrows back to plain.
        if (defaultSelect) {
            tv_default.setTextColor(getResources().getColor(R.color.color_7f06002a));
            resetSalesSortArrows();
            resetPointSortArrows();
        } else {
            tv_default.setTextColor(getResources().getColor(R.color.color_7f060028));
        }

        if (salesSelect) {
            tv_default_text.setTextColor(getResources().getColor(R.color.color_7f06002a));
        } else {
            tv_default_text.setTextColor(getResources().getColor(R.color.color_7f060028));
        }

        if (priceSelect) {
            tv_price.setTextColor(getResources().getColor(R.color.color_7f06002a));
        } else {
            tv_price.setTextColor(getResources().getColor(R.color.color_7f060028));
        }

        if (pointSelect) {
            tv_point_price_text.setTextColor(getResources().getColor(R.color.color_7f06002a));
        } else {
            tv_point_price_text.setTextColor(getResources().getColor(R.color.color_7f060028));
        }
    }

    /**
     * 清除价格选择
     */

    public final void clearPriceOptionSelection() {
        // Unmarks every option without touching selectedPricePosition or the stored bounds, so
        // requests keep using the last applied range.
        for (int i = 0; i < priceOptions.size(); i++) {
            priceOptions.get(i).setSelect(false);
        }
        priceAdapter.notifyDataSetChanged();
    }

}
