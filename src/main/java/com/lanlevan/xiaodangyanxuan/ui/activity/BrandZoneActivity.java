/*
 * Shows a brand zone page: a list header holds a banner carousel and an inline filter bar,
 * followed by a product list that is a two-column staggered grid or a single column, as chosen by
 * the server response. readIntentExtras binds the views and sets up the banner. initData then
 * reads the zone id, sends the first product request and the filter-label request, and wires the
 * adapter, scroll listener and item clicks. The presenter answers through the public on...Loaded
 * and on...Error callbacks. Filter labels arrive before home brands are requested, so the filter
 * view is built with both. Scrolling past the filter bar moves the same filter view into a sticky
 * container under the title bar. Product clicks, and exposures in single-column mode, are reported
 * to the analytics tracker using the current filterStatus.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BrandZoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.MyFilterStatusBean;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.widget.BrandZoneBanner;
import com.lanlevan.xiaodangyanxuan.widget.MyMobileFilterView;
import com.lanlevan.xiaodangyanxuan.R;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import unnamed.BrandZoneAdapter;
import com.lanlevan.xiaodangyanxuan.presenter.BrandZonePresenter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.ExposureHelper;
import unnamed.ExposureListener;
import unnamed.ExposureReporter;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Filter changes and filter-popup requests from MyMobileFilterView arrive through
 * onFilterStatusChanged and onFilterPopupRequested. The back layout is registered with this
 * activity as its click listener, and its clicks are handled in onViewClicked.
 */
public class BrandZoneActivity extends BaseActivity<BrandZonePresenter> implements MyMobileFilterView.OnClickFilterViewListener {
    private LinearLayout backLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BrandZoneAdapter productAdapter;
    private TextView titleText;
    private StaggeredGridLayoutManager staggeredLayoutManager;
    private HomeDecoration gridSpacingDecoration;
    private View headerView;
    private BrandZoneBanner banner;
    private ImageView backIcon;
    /**
     * filterContainer sits inside the list header and stickyFilterContainer sits in the activity
     * layout; the scroll listener keeps filterView in exactly one of them at a time.
     */
    private LinearLayout filterContainer,stickyFilterContainer;
    /**
     * Banner modules, kept in the same order as bannerUrls, so a banner click position indexes
     * this list directly.
     */
    private List<BrandZoneResponse.DataBean.ModulesSBean> brandModules = new ArrayList<>();
    private List<String>bannerUrls = new ArrayList<>();
    /**
     * Sent with every product request; the shown code only ever sets it to 1.
     */
    private int page = 1;
    /**
     * Current sort and filter choices. resetFilter restores the defaults, and
     * onFilterStatusChanged replaces the whole object. Click and exposure reports read it at the
     * moment they fire.
     */
    private MyFilterStatusBean filterStatus = new MyFilterStatusBean();
    /**
     * When true, the next onBrandZoneLoaded scrolls back to the top and clears products before
     * appending the response.
     */
    private boolean isRefreshing;
    private long brandZoneId;
    /**
     * Backing list of productAdapter. initExposureReporter receives this same list object, so
     * items appended later are visible to the exposure listener.
     */
    private List<BrandZoneResponse.DataBean.ProductDTOSBean> products = new ArrayList<>();
    /**
     * Copy of the scroll listener's accumulated vertical offset in pixels. It is used to scroll
     * back to the top on refresh and to work out how far to scroll to reach the filter bar.
     */
    private int scrollY = 0;
    private RelativeLayout titleBar,rootContent;
    private MyMobileFilterView filterView;
    private ImageView emptyImage;
    private int layoutStyle = 0;//展示排版类型（1 - 单列；其他 - 双列）
    /**
     * Stays null until a response with layout style 1 attaches the exposure helper in
     * onBrandZoneLoaded.
     */
    private ExposureReporter exposureReporter = null;
    /**
     * Filled by onFilterLabelLoaded and passed to MyMobileFilterView when onHomeBrandLoaded builds
     * it.
     */
    private List<FilterLabelResponse.DataBean>filterLabels = new ArrayList<>();
    private View emptyProductView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tongshou_zone_layout;
    }

    @Override
    public BrandZonePresenter createPresenter() {
        return new BrandZonePresenter();
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops back to page 1 and default filters, then requests the
                // unfiltered list. resetFilter also resets the filter view's own UI so it matches
                // filterStatus.
                page = 1;
                isRefreshing = true;
                resetFilter();
                startRefresh();
            }
        });
    }

    /**
     * Restores the defaults: comprehensive sort selected, empty sort key, ascending off, no price
     * bounds, no category, brand, model or prefix, empty titles, bargain off. The sort key must be
     * a non-null string, because the click and exposure reports call equals on it; an empty key
     * maps to the comprehensive-sort label.
     */
    private void resetFilter(){
        filterStatus.setComprehensiveSelect(true);
        filterStatus.setSaleCountSelect(false);
        filterStatus.setMobileSelect(false);
        filterStatus.setPriceSelect(false);
        filterStatus.setAllFilterSelect(false);
        filterStatus.setRequestSortBy("");
        filterStatus.setAsc(false);
        filterStatus.setRequestMinPrice(null);
        filterStatus.setRequestMaxPrice(null);
        filterStatus.setCategoryBrandId(null);
        filterStatus.setBrandId(null);
        filterStatus.setProductModelId(null);
        filterStatus.setCategoryTitle("");
        filterStatus.setBrandTitle("");
        filterStatus.setProductModelTitle("");
        filterStatus.setPrefixId(null);
        filterStatus.setBargainProduct(false);
        // filterView only exists after onHomeBrandLoaded, so the first call from initData skips
        // this step.
        if (filterView != null){
            filterView.initFilterStatus();
        }
    }

    /**
     * Shows the spinner and requests with the current filterStatus. isRefreshing is set so the
     * response replaces the list instead of adding to it.
     */
    private void startRefresh() {
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        requestProducts();
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        // This method binds views rather than reading extras. initView2 and initData use these
        // fields, so they must run after it.
        backLayout = findViewById(com.lanlevan.xiaodangyanxuan.R.id.ll_back);
        titleText = findViewById(R.id.tv_title);
        refreshLayout = findViewById(com.lanlevan.xiaodangyanxuan.R.id.swipeRefreshLayout);
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
        recyclerView = findViewById(com.lanlevan.xiaodangyanxuan.R.id.recyclerView);
        backIcon = findViewById(com.lanlevan.xiaodangyanxuan.R.id.iv_back);
        titleBar = findViewById(com.lanlevan.xiaodangyanxuan.R.id.title_bar);
        // The empty view and the header are inflated with no parent because they are handed to the
        // adapter later. With a null root, the layout_ attributes of their XML root views are
        // ignored.
        emptyProductView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        emptyProductView.setBackgroundColor(getResources().getColor(R.color.color_7f060166));
        headerView = LayoutInflater.from(this).inflate(R.layout.header_tongshou_zone_layout, null);
        banner = headerView.findViewById(R.id.banner);
        filterContainer = headerView.findViewById(com.lanlevan.xiaodangyanxuan.R.id.ll_filter);
        stickyFilterContainer = findViewById(com.lanlevan.xiaodangyanxuan.R.id.sticky_container);
        rootContent =findViewById(R.id.content);
        // The placeholder image in the header is shown in place of the banner when a response has
        // no modules.
        emptyImage = headerView.findViewById(com.lanlevan.xiaodangyanxuan.R.id.iv_img);
        // Configured before any data arrives; the click handler reads brandModules, which
        // onBrandZoneLoaded fills.
        initBanner();
    }

    @Override
    public void onViewClicked(View v) {
        // The back layout is the only view handled here, and it closes the page.
        if (v.getId() == com.lanlevan.xiaodangyanxuan.R.id.ll_back){
            finish();
        }
    }

    @Override
    public void onFilterStatusChanged(MyFilterStatusBean filterStatusBean) {
        // A filter change restarts at page 1 and marks a refresh, so the response replaces the
        // current list.
        isRefreshing = true;
        page = 1;
        refreshLayout.setRefreshing(true);
        this.filterStatus = filterStatusBean;
        Log.d("selectItem","choiceFilter:" + filterStatus.getCategoryTitle() + "id:" + filterStatus.getCategoryBrandId());
        Log.d("selectItem","choiceFilter:" + filterStatus.getBrandTitle() + "id:" + filterStatus.getBrandId());
        Log.d("selectItem","choiceFilter:" + filterStatus.getProductModelTitle() + "id:" + filterStatus.getProductModelId());
        // Which ids are sent depends on productModelId. If it is null, no category, brand or model
        // id is sent. If it is 0, category and brand ids are sent, but only when both are non-null
        // and non-zero. Any other value sends the model id alone. Example: model 0, category 3,
        // brand 7 sends "3","7",null; model 0 with brand 0 sends no request at all. Unlike
        // requestProducts, the prefix and bargain values come from filterStatus.
        if (filterStatus.getProductModelId() == null){
            presenter.requestBrandZoneProducts(brandZoneId,filterStatus.getRequestSortBy(),filterStatus.isAsc(),filterStatus.getRequestMinPrice(),filterStatus.getRequestMaxPrice(),null,null,null,filterStatus.getPrefixId(),filterStatus.isBargainProduct(),page);
        }else {
           if (filterStatus.getProductModelId() == 0){
               if (filterStatus.getCategoryBrandId() != null && filterStatus.getBrandId() != null){
                   if (filterStatus.getCategoryBrandId() != 0 && filterStatus.getBrandId() != 0){
                       presenter.requestBrandZoneProducts(brandZoneId,filterStatus.getRequestSortBy(),filterStatus.isAsc(),filterStatus.getRequestMinPrice(),filterStatus.getRequestMaxPrice(),String.valueOf(filterStatus.getCategoryBrandId()),String.valueOf(filterStatus.getBrandId()),null,filterStatus.getPrefixId(),filterStatus.isBargainProduct(),page);
                   }
               }
           }else {
               presenter.requestBrandZoneProducts(brandZoneId,filterStatus.getRequestSortBy(),filterStatus.isAsc(),filterStatus.getRequestMinPrice(),filterStatus.getRequestMaxPrice(),null,null,String.valueOf(filterStatus.getProductModelId()),filterStatus.getPrefixId(),filterStatus.isBargainProduct(),page);
           }
        }
    }

    @Override
    public void initData() {
        // Bundle.getLong returns 0 when the "id" key is absent. getExtras itself must be non-null,
        // so the activity has to be started with extras.
        brandZoneId = getIntent().getExtras().getLong("id");
        // Reset before the first request so it uses the defaults and the sort key the reports
        // compare is already a non-null string.
        resetFilter();
        startRefresh();
        // Starts the chain labels → home brands → filter view; see onFilterLabelLoaded.
        presenter.requestFilterLabels(brandZoneId);
        productAdapter = new BrandZoneAdapter(products);
        // Starting two-column layout. onBrandZoneLoaded replaces it once the style is known, but
        // the scroll listener below keeps referring to this instance.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // The header takes adapter position 0, so products start at adapter position 1.
        productAdapter.removeAllHeaderView();
        productAdapter.addHeaderView(headerView);
        recyclerView.setLayoutManager(layoutManager);
        // A null item animator turns off change animations for the full and range notifications
        // this page sends.
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(productAdapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Sum of every dy since the listener was attached. The programmatic scrollBy calls
            // also pass through onScrolled, so they update it too.
            private int totalDy = 0;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Two slots, matching the span count of 2 given to the layout manager.
                int[] array = new int[2];
                layoutManager.findFirstVisibleItemPositions(array);//获取各列的可见位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE ) {
                    // Position 1 is the first product after the header. When either column's first
                    // visible item is that product and scrolling has stopped, item decorations are
                    // recalculated so the top row's spacing is redrawn.
                    if (array[0] == 1 || array[1] == 1){
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                scrollY = totalDy;
                Log.e("onScrolled", "scrollY:" + totalDy);
                banner.getHeight();
                int titleBarHeight = titleBar.getHeight();
                // Threshold is the filter bar's top within the header minus the title bar height.
                // Example: filter top 600 px and title bar 150 px make the filter sticky once
                // totalDy reaches 450.
                if (totalDy >= filterContainer.getTop() - titleBarHeight) {//滑动到筛选器范围，吸顶筛选器
                    setStickyState(1);
                    if (filterView != null) {
                        // A view can have only one parent, and addView on a view that still has
                        // one throws IllegalStateException. So filterView is removed from its
                        // current container before it is added to the other. This runs on every
                        // scroll event, not only when the threshold is crossed.
                        filterContainer.removeView(filterView);
                        stickyFilterContainer.removeAllViews();
                        stickyFilterContainer.addView(filterView);
                        stickyFilterContainer.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Below the threshold the title bar gets its over-banner style back, the
                    // filter returns to the header, and the sticky container is hidden.
                    setStickyState(0);
                    if (filterView != null){
                        stickyFilterContainer.removeView(filterView);
                        stickyFilterContainer.setVisibility(View.GONE);
                        filterContainer.removeAllViews();
                        filterContainer.addView(filterView);

                    }
                }
            }
        });

        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into products, so it is taken as the data
                // position, not counting the header.
                BrandZoneResponse.DataBean.ProductDTOSBean product = products.get(position);
                ProListProReportBean bean = new ProListProReportBean();//点击商品上报
                bean.setType(2);
                bean.setGoodsId(String.valueOf(product.getId()));
                bean.setGoodsName(product.getName());
                bean.setGoodsType(1);
                // Sort label from the sort key: "" gives the comprehensive label, "salePrice"
                // gives lowest or highest price depending on isAsc, and "totalSaleCount" gives the
                // sales label. Any other key leaves the sort order unset. The exposure report uses
                // the same mapping.
                if (filterStatus.getRequestSortBy().equals("")){
                    bean.setSortOrder("综合排序");
                }else  if (filterStatus.getRequestSortBy().equals("salePrice")){
                    if (filterStatus.isAsc()){
                        bean.setSortOrder("价格最低");
                    }else {
                        bean.setSortOrder("价格最高");
                    }
                }else  if (filterStatus.getRequestSortBy().equals("totalSaleCount")){
                    bean.setSortOrder("销量");
                }
                // Bounds go through intValue and integer division by 100. For example, 19950 and
                // 50000 give "199-500". A minimum alone gives "199-", a maximum alone gives
                // "-500", and no bounds give "-".
                if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() != null){
                    bean.setFilterPriceRange(filterStatus.getRequestMinPrice().intValue()/100 + "-" + filterStatus.getRequestMaxPrice().intValue()/100);
                }else if(filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() == null){
                    bean.setFilterPriceRange("-");
                }else if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() == null){
                    bean.setFilterPriceRange(filterStatus.getRequestMinPrice().intValue()/100 + "-");
                }else if (filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() != null){
                    bean.setFilterPriceRange("-" + filterStatus.getRequestMaxPrice().intValue()/100);
                }
                // Filter model is set only when both category and brand ids are non-null. If
                // either is 0, it is empty. Otherwise a model id of 0 gives the two titles plus a
                // fixed any-model suffix, and another model id gives the two titles plus the model
                // title. A null model id leaves it unset.
                if (filterStatus.getCategoryBrandId() != null && filterStatus.getBrandId() != null){
                    if (filterStatus.getCategoryBrandId().intValue() == 0 || filterStatus.getBrandId().intValue() == 0){
                        bean.setFilterModel("");
                    }else {
                        if (filterStatus.getProductModelId() != null){
                            if (filterStatus.getProductModelId().intValue() == 0){
                                bean.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + "不限机型");
                            }else {
                                bean.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + filterStatus.getProductModelTitle());
                            }
                        }
                    }
                }
                if (product.getPrefixDTO() != null){
                    bean.setGoodsTitleLabel(product.getPrefixDTO().getTitle());
                }
                bean.setBrand(String.valueOf(product.getEvaluationBrandName()));
                bean.setCategoryOne(String.valueOf(product.getFirstCategoryName()));
                bean.setCategoryTwo(String.valueOf(product.getSecondCategoryName()));
                bean.setModel(String.valueOf(product.getEvaluationBrandModelName()));
                // Net price priority: the seckill price if isSkSpu, else the coupon price if
                // couponId is non-zero, else the sale price.
                if (product.isSkSpu()){
                    bean.setNetPrice(String.valueOf(product.getSeckillPrice()));
                }else if(product.getCouponId() != 0){
                    bean.setNetPrice(String.valueOf(product.getCouponAfterPrice()));
                }else {
                    bean.setNetPrice(String.valueOf(product.getSalePrice()));
                }
                bean.setAmountThatCanBeCutOff(String.valueOf(product.getBargainDiscount()));
                // The click is reported before navigating to the detail page for the same product
                // id.
                AnalyticsTracker.getInstance().trackProListItemClick(bean);
                ActivityJumpUtils.jumpToProductDetail(BrandZoneActivity.this,String.valueOf( product.getId()));
            }
        });
    }

    private void initBanner(){
        banner.releaseBanner();
        banner.setBannerStyle(1);//指示器样式
        banner.setImageLoader(new BrandZoneBannerImageLoader());//设置自定义图片加载器
        banner.setBannerAnimation(Transformer.Default);//页面切换动画效果
        banner.isAutoPlay(true);//是否自动轮播
        banner.setDelayTime(3000);//设置自动轮播时间
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {//轮播点击回调
            @Override
            public void OnBannerClick(int position) {
                // The click position indexes brandModules because bannerUrls was built from it in
                // the same order. A redirect type of 0 means the click does nothing.
                long contentType = brandModules.get(position).getRedirectType();
                Log.e("OnBannerClick", "contentType=======" + contentType);
                BrandZoneResponse.DataBean.ModulesSBean dataBean = brandModules.get(position);
                Log.e("OnBannerClick", "dataBean=======" + dataBean.toString());
                if (contentType == 0){
                    return;
                }
                // The jump carries the redirect type and target as strings plus the first
                // category, and jumpByRedirectType picks the destination from them.
                JumpBean jumpBean = new JumpBean();
                jumpBean.setRedirectTypeStr(String.valueOf(contentType));
                jumpBean.setRedirectTargetStr(dataBean.getRedirectTarget());
                jumpBean.setFirstCategoryId(String.valueOf(dataBean.getFirstCategory()));
                jumpBean.setFirstCategoryTitle(dataBean.getFirstCategoryName());
                ActivityJumpUtils.jumpByRedirectType(BrandZoneActivity.this,jumpBean);
            }
        });
    }

    /**
     * Adapts the banner library's image loader to the app's own loader, using a placeholder, a
     * 1000 ms cross-fade and String.valueOf(path) as the URL.
     */
    private class BrandZoneBannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Skipped when the context is null or the activity is destroyed, so a late banner
            // callback after the page closes starts no image load.
            if (context != null && !BrandZoneActivity.this.isDestroyed()) {
                com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(context,new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_banner)
                        .crossFade(1000)
                        .url(String.valueOf(path))
                        .into(imageView)
                        .cacheStrategy(3)
                        .build());
            }
        }

        //自定义ImageView的创建
        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }

    /**
     * Responses without data are ignored. Otherwise it resets the list on refresh, appends
     * products, rebuilds the banner, sets the title, applies the layout style, tags every item
     * with it, updates the empty state, restarts the stay timer and, for single column, hooks
     * exposure reporting.
     */
    public void onBrandZoneLoaded(BrandZoneResponse bean) {
        if (bean.getData() != null){
            refreshLayout.setRefreshing(false);
            if (isRefreshing){
                page = 1;
                refreshLayout.setRefreshing(false);
                // Scrolling by the negative accumulated offset returns the list to its top;
                // onScrolled then brings scrollY back toward 0.
                recyclerView.scrollBy(0,-scrollY);
                products.clear();
                productAdapter.notifyDataSetChanged();
            }
            if (bean.getData().getProductDTOS() != null){
                appendProducts(bean.getData().getProductDTOS());
                // An empty list right after appending means the response held no products, so the
                // empty view is shown.
                if (products.size() == 0){
                    productAdapter.setEmptyView(emptyProductView);
                }
            }
            // Both banner lists are rebuilt on every response so click positions stay aligned with
            // the images.
            bannerUrls.clear();
            brandModules.clear();
            if (bean.getData() != null){
                // getModules() must be non-null here, since ArrayList.addAll throws
                // NullPointerException for a null collection.
                brandModules.addAll(bean.getData().getModules());
                if (brandModules.size() != 0){
                    banner.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.GONE);
                    for (BrandZoneResponse.DataBean.ModulesSBean brandModule : brandModules) {
                        bannerUrls.add(brandModule.getPictureUrl());
                    }
                    banner.update(bannerUrls);
                }else {
                    banner.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.VISIBLE);
                }
            }
            titleText.setText(bean.getData().getTitle());
            layoutStyle = bean.getData().getTypographyStyles();
            // Style 1 drops the grid spacing, switches to a linear layout and attaches the
            // exposure helper, which assigns exposureReporter again on each such response.
            if(layoutStyle == 1){
                if(this.gridSpacingDecoration != null) {
                    this.recyclerView.removeItemDecoration(this.gridSpacingDecoration);
                }
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                this.exposureReporter = ExposureHelper.attach(this.recyclerView);
            }else {
                // Any other style gets a fresh two-column staggered manager on each response. The
                // 15 dp spacing decoration is created once and added only when the list has no
                // decoration, so repeated loads do not stack spacing.
                this.staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                int spanCount = 2;
                int spacing = ScreenUtils.dp2px(this.getApplicationContext(), 15.0F);
                if (this.recyclerView.getItemDecorationCount() == 0) {
                    if (this.gridSpacingDecoration == null) {
                        this.gridSpacingDecoration = new HomeDecoration(spanCount, spacing, true);
                    }
                    this.recyclerView.addItemDecoration(this.gridSpacingDecoration);
                }
                this.recyclerView.setLayoutManager(this.staggeredLayoutManager);
            }
            // Every item, including ones loaded earlier, gets layoutStyle as its item type so the
            // adapter can choose the matching cell for the current layout.
            for (BrandZoneResponse.DataBean.ProductDTOSBean datum : products) {
                datum.setItemType(layoutStyle);
            }
            productAdapter.notifyDataSetChanged();
            if (products.size() == 0){
                // setHeaderAndEmpty(true) keeps the header, with the banner and filter bar, shown
                // above the empty view, so filters can still be changed when nothing matches.
                productAdapter.setHeaderAndEmpty(true);
                productAdapter.setEmptyView(emptyProductView);
                rootContent.setBackgroundColor(getResources().getColor(R.color.color_7f060168));
            }else {
                rootContent.setBackgroundColor(getResources().getColor(R.color.color_7f060024));
            }
            // The stay timer is restarted on every successful response, including refreshes and
            // filter changes.
            AnalyticsTracker.getInstance().startProListStayTimer();
            // Must stay tied to style 1: exposureReporter is only assigned in the single-column
            // branch and is null otherwise.
            if(layoutStyle == 1){
                initExposureReporter(products);
            }

        }
    }

    /**
     * Labels are replaced only when data is present, but home brands are requested either way, so
     * the filter view is still built with whatever labels are held.
     */
    public void onFilterLabelLoaded(FilterLabelResponse bean) {
        if (bean.getData() != null){
            filterLabels.clear();
            filterLabels.addAll(bean.getData());
        }
        presenter.requestHomeBrands(String.valueOf(brandZoneId));
    }

    /**
     * The listener receives exposed positions and reports each one that falls inside products. The
     * first out-of-range position returns and drops the rest of that batch. Example: with 10
     * products, [3, 4, 12] reports 3 and 4, and 12 ends the call. The list here is the same object
     * as the products field.
     */
    private void initExposureReporter(List<BrandZoneResponse.DataBean.ProductDTOSBean> products){
        exposureReporter.setExposureListener(new ExposureListener() {
            @Override
            public void onExpose(List<Integer> list, List<View> view) {
                //上报商品遍历逻辑
                Log.e("onExpose","itemReporter:" + list.toString());
                if (list.size() > 0){
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) >= 0 && list.get(i) < products.size()){
                            if (products != null && products.size() != 0){
                                BrandZoneResponse.DataBean.ProductDTOSBean productDTOSBean = products.get(list.get(i));
                                Log.e("onExpose","itemReporter:" + productDTOSBean.getName());
                                ProListProReportBean bean = new ProListProReportBean();//曝光商品上报
                                bean.setGoodListName("专题");
                                bean.setGoodsId(String.valueOf(productDTOSBean.getId()));
                                bean.setGoodsName(productDTOSBean.getName());
                                // Unlike the click report, the exposure report sets a fixed list
                                // name and no report type; the sort, price and model fields follow
                                // the same rules as the click handler.
                                bean.setGoodsType(1);
                                if (filterStatus.getRequestSortBy().equals("")){
                                    bean.setSortOrder("综合排序");
                                }else  if (filterStatus.getRequestSortBy().equals("salePrice")){
                                    if (filterStatus.isAsc()){
                                        bean.setSortOrder("价格最低");
                                    }else {
                                        bean.setSortOrder("价格最高");
                                    }
                                }else  if (filterStatus.getRequestSortBy().equals("totalSaleCount")){
                                    bean.setSortOrder("销量");
                                }
                                if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() != null){
                                    bean.setFilterPriceRange(filterStatus.getRequestMinPrice().intValue()/100 + "-" + filterStatus.getRequestMaxPrice().intValue()/100);
                                }else if(filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() == null){
                                    bean.setFilterPriceRange("-");
                                }else if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() == null){
                                    bean.setFilterPriceRange(filterStatus.getRequestMinPrice().intValue()/100 + "-");
                                }else if (filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() != null){
                                    bean.setFilterPriceRange("-" + filterStatus.getRequestMaxPrice().intValue()/100);
                                }
                                if (filterStatus.getCategoryBrandId() != null && filterStatus.getBrandId() != null){
                                    if (filterStatus.getCategoryBrandId().intValue() == 0 || filterStatus.getBrandId().intValue() == 0){
                                        bean.setFilterModel("");
                                    }else {
                                        if (filterStatus.getProductModelId() != null){
                                            if (filterStatus.getProductModelId().intValue() == 0){
                                                bean.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + "不限机型");
                                            }else {
                                                bean.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + filterStatus.getProductModelTitle());
                                            }
                                        }
                                    }
                                }
                                Log.e("reportBean", "reportProList:" + bean.toString());
                                if (productDTOSBean.getPrefixDTO() != null){
                                    bean.setGoodsTitleLabel(productDTOSBean.getPrefixDTO().getTitle());
                                }
                                bean.setBrand(String.valueOf(productDTOSBean.getEvaluationBrandName()));
                                bean.setCategoryOne(String.valueOf(productDTOSBean.getFirstCategoryName()));
                                bean.setCategoryTwo(String.valueOf(productDTOSBean.getSecondCategoryName()));
                                bean.setModel(String.valueOf(productDTOSBean.getEvaluationBrandModelName()));
                                if (productDTOSBean.isSkSpu()){
                                    bean.setNetPrice(String.valueOf(productDTOSBean.getSeckillPrice()));
                                }else if(productDTOSBean.getCouponId() != 0){
                                    bean.setNetPrice(String.valueOf(productDTOSBean.getCouponAfterPrice()));
                                }else {
                                    bean.setNetPrice(String.valueOf(productDTOSBean.getSalePrice()));
                                }
                                bean.setAmountThatCanBeCutOff(String.valueOf(productDTOSBean.getBargainDiscount()));
                                // Exposure reports go to trackProListProReport, while clicks go to
                                // trackProListItemClick.
                                AnalyticsTracker.getInstance().trackProListProReport(bean);
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * State 0 applies the title style used over the banner, with the white back icon. Any other
     * value applies the stuck style with the common back icon. It is called on every scroll event.
     */
    private void setStickyState(int state) {
        if (state == 0) {
            titleText.setTextColor(getResources().getColor(R.color.color_7f060168));
            titleBar.setBackgroundColor(getResources().getColor(R.color.color_7f060166));
            backIcon.setBackgroundResource(R.mipmap.icon_white_back);
        } else {
            titleText.setTextColor(getResources().getColor(R.color.color_7f060028));
            titleBar.setBackgroundColor(getResources().getColor(R.color.color_7f060168));
            backIcon.setBackgroundResource(R.mipmap.icon_common_back);
        }
    }

    /**
     * Unfiltered request: category, brand and model ids go as empty strings, prefix as null and
     * bargain as false, while sort and price still come from filterStatus. The first load and
     * pull-to-refresh both reset filterStatus before calling this, so those values are the
     * defaults.
     */
    private void requestProducts() {
        presenter.requestBrandZoneProducts(brandZoneId, filterStatus.getRequestSortBy(), filterStatus.isAsc(), filterStatus.getRequestMinPrice(), filterStatus.getRequestMaxPrice(), "", "", "", null,false,page);
    }

    /**
     * Errors only show the server message as a toast; the list and banner keep their current
     * contents.
     */
    public void onBrandZoneError(BrandZoneResponse response) {
        showToast(response.getMessage());
    }

    /**
     * Builds a new filter view from the brand items, the zone id, the labels held now and the
     * brand-zone dialog type. It registers this activity as the listener and puts the view in the
     * header container, replacing any earlier one. A response without data leaves no filter view,
     * and the code that checks filterView for null then skips it.
     */
    public void onHomeBrandLoaded(HomeBrandResponse bean) {
        if (bean.getData() != null){
            List<HomeBrandResponse.DataBean> brandItems = new ArrayList<>();
            brandItems.clear();
            brandItems.addAll(bean.getData());
            filterView = new MyMobileFilterView(this,brandItems,brandZoneId,filterLabels, Constans.DIALOG_MOBILE_FILTER_TYPE_BRAND_ZONE);
            filterView.setOnClickFilterViewListener(this);
            filterContainer.removeAllViews();
            filterContainer.addView(filterView);
        }
    }

    /**
     * The range is notified before the add, using the size before the add. An empty list starts at
     * adapter position 1, the first slot after the header. With 10 existing items it starts at 9.
     * The count is newProducts.size(). onBrandZoneLoaded later calls notifyDataSetChanged as well.
     */
    public void appendProducts(List<BrandZoneResponse.DataBean.ProductDTOSBean> newProducts) {
        if (products.size() == 0){
            productAdapter.notifyItemRangeChanged(1,newProducts.size());
        }else{
            productAdapter.notifyItemRangeChanged(products.size() - 1,newProducts.size());
        }
        products.addAll(newProducts);
    }

    public void onHomeBrandError(HomeBrandResponse response) {
        showToast(response.getMessage());
    }

    public void onFilterLabelError(FilterLabelResponse response) {
        showToast(response.getMessage());
    }

    @Override
    public void onUpdateEvent() {

    }

    /**
     * Scrolls so the filter bar's top meets the bottom of the title bar. Example: filter top 600,
     * title bar 150 and scrollY 100 scroll by 350, bringing totalDy to exactly the 450 threshold,
     * so onScrolled moves the filter into the sticky container. When already past it, the result
     * is negative and the list scrolls back up.
     */
    @Override
    public void onFilterPopupRequested() {
        Log.d("scrollBy","contentLayout:" + filterContainer.getTop());
        Log.d("scrollBy","scrollDistance:" + scrollY);
        recyclerView.scrollBy(0,filterContainer.getTop() - titleBar.getHeight() - scrollY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown, so the tracker is called on every destroy of this
        // page.
        AnalyticsTracker.getInstance().buildGoodsListNameObject(2);
    }
}
