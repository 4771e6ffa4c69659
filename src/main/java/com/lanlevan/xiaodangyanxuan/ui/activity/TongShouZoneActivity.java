/*
 * Shows a two-column product list under a header that holds an auto-playing banner and a filter
 * view, loading pages through the presenter. startRefreshing sends the banner, first-page and
 * filter-label requests, and onFilterLabelsLoaded then asks for the brand list, from which
 * onBrandsLoaded builds the filter view into the header. The shared fields pageIndex and
 * refreshing decide whether a list response replaces the items or is appended to them. While the
 * list scrolls, the filter view moves between the header and a pinned container at the top. A
 * filter change goes back to page one and sends a new list request.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.MyFilterStatusBean;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.TongShouZoneListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.widget.BrandZoneBanner;
import com.lanlevan.xiaodangyanxuan.widget.MyMobileFilterView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.ActivityJumpUtils;
import unnamed.AnalyticsTracker;
import unnamed.TongShouZoneListAdapter;
import unnamed.TongShouZonePresenter;

public class TongShouZoneActivity extends BaseActivity<TongShouZonePresenter> implements MyMobileFilterView.OnClickFilterViewListener {

    public LinearLayout backButton;
    public TextView titleView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * One request object is reused for every list call; each call overwrites its page, sort and
     * filter fields before sending it.
     */
    public BangMaiListRequest listRequest = new BangMaiListRequest();
    public TongShouZoneListAdapter listAdapter;
    public RelativeLayout filterBarLayout;
    public View stickyHeaderView;
    public View bannerView;
    /**
     * Index of the banner page last selected, set in onPageSelected.
     */
    public int bannerPosition;
    public BrandZoneBanner banner;
    public List<SensorBannerResponse.DataDTO> banners = new ArrayList<>();
    public List<String> bannerUrls = new ArrayList<>();
    /**
     * Page number starting at 1. Pull-to-refresh and filter changes set it back to 1, load-more
     * adds one, and a failed load-more takes that one back.
     */
    public int pageIndex =1;
    public int pageSize =Constans.PAGE_SIZE;
    /**
     * True when the pending list response should replace the items; false when it should be
     * appended.
     */
    public boolean refreshing;
    /**
     * Current sort, price and brand selection. onFilterStatusChanged replaces it with the
     * listener's object, and resetFilter changes it in place.
     */
    public MyFilterStatusBean filterStatus = new MyFilterStatusBean();
    public List<TongShouZoneListResponse.DataBean.ItemsBean> items = new ArrayList<>();
    public LinearLayout contentLayout;
    public LinearLayout filterContainer;
    /**
     * Sum of vertical scroll in pixels, copied from the scroll listener. It is used to scroll back
     * to the top after a refresh and to line up the filter view.
     */
    public int scrollDistance = 0;
    public RelativeLayout rootContainer;
    public List<FilterLabelResponse.DataBean> filterLabels = new ArrayList<>();
    public ImageView emptyImage;
    /**
     * Stays null until the brand list has arrived, so every use checks for null first.
     */
    public MyMobileFilterView filterView;

    @Override
    public void onViewClicked(View view) {
        // Only the back layout is handled; any other view routed here is ignored.
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    @Override
    public void initView2() {
        backButton.setOnClickListener(this);
        // Pull-to-refresh goes back to page 1 and the default filter, then reloads the banners,
        // the list and the filter labels.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex =1;
                refreshing =true;
                resetFilter();
                startRefreshing();
            }
        });
        // While the spinner shows, touches on the list are consumed (returning true), so the list
        // can't be scrolled or tapped during a reload.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (refreshLayout.isRefreshing()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onUpdateEvent() {

    }

    /**
     * Binds the views, and inflates two layouts that are not yet attached. The banner layout later
     * becomes the adapter header, holding the banner, the filter slot and the empty image; the
     * sticky layout becomes the empty view. setupBanner has to run after the banner has been
     * found.
     */
    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        backButton = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        // The spinner shows at once, because initData starts the first load straight away.
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.common_red_color));
        recyclerView = findViewById(R.id.recycler_view);
        ImageView backImage = findViewById(R.id.back_img);
        filterBarLayout = findViewById(R.id.layout_filter_bar);
        stickyHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_sticky_header_sensor_zone, null);
        stickyHeaderView.setBackgroundColor(getResources().getColor(R.color.transparent));
        bannerView = LayoutInflater.from(this).inflate(R.layout.layout_tongshou_zone_header, null);
        banner = bannerView.findViewById(R.id.banner);
        contentLayout = bannerView.findViewById(R.id.content_layout);
        filterContainer = findViewById(R.id.filterContainer);
        rootContainer = findViewById(R.id.content);
        emptyImage = bannerView.findViewById(R.id.ivEmptyImage);
        setupBanner();
    }

    @Override
    public void initData() {
        // The requests go out before the adapter is created, with page 1 and the default filter.
        resetFilter();
        startRefreshing();
        listAdapter = new TongShouZoneListAdapter(items);
        // Two vertical spans; the override lets the list scroll vertically in all cases.
        StaggeredGridLayoutManager layoutManager =new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        // Old headers are cleared so the header is added only once. It takes adapter position 0,
        // so the product at data index i sits at position i+1.
        listAdapter.removeAllHeaderView();
        listAdapter.addHeaderView(bannerView);
        recyclerView.setLayoutManager(layoutManager);
        //去除局部刷新
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(listAdapter);
        // The guard adds the spacing decoration only once, even if initData runs again.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Position 0 is the header, which gets only the 7dp bottom gap at full width.
                    // In products, the left span gets 12dp outside and 3.5dp inside, the right
                    // span the mirror. The two 3.5dp insides make a 7dp column gap, the same as
                    // the row gap.
                    int itemPosition = parent.getChildLayoutPosition(view);
                    outRect.bottom = ScreenUtils.dp2px(7.0f);
                    if (itemPosition > 0) {
                        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                        int spanIndex = lp.getSpanIndex();
                        if (spanIndex == 0) {
                            outRect.left = ScreenUtils.dp2px(12);
                            outRect.right = ScreenUtils.dp2px(3.5f);
                        } else {
                            outRect.left = ScreenUtils.dp2px(3.5f);
                            outRect.right = ScreenUtils.dp2px(12);
                        }
                    }
                }
            });
        }
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            public int scrollOffset = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // One slot per span; each slot gets the first fully visible position in its
                // column.
                int[] endPositionList = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(endPositionList);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //当滑动停止后刷新itemDecoration
                    // When scrolling stops with the first product (position 1) fully shown in
                    // either column, the offsets are worked out again. The staggered layout can
                    // move items between spans, and each item's inset depends on its span.
                    if (endPositionList[0] == 1 || endPositionList[1] == 1) {
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A running sum of dy deltas, where down is positive. A scrollBy call also passes
                // through here, so the sum tracks programmatic scrolls too.
                scrollOffset += dy;
                scrollDistance = scrollOffset;
                Log.e("onScrolled", "mmRvScrollY:" + scrollOffset);
                Log.e("onScrolled", "scrollDistance:" + scrollDistance);

                int itemFilterBarBottomHeight = filterBarLayout.getHeight();
                // Threshold worked out as the filter slot's top in the header minus the bar
                // height. For example, with a top of 600px and a bar of 150px, the filter view is
                // pinned once the sum reaches 450px, the point where it would slide under the bar.
                Log.e("onScrolled","筛选框距离顶部高度:"+(contentLayout.getTop()-itemFilterBarBottomHeight));

                //筛选栏滑到顶部时移入悬浮容器，否则放回列表头部
                if(scrollOffset>=(contentLayout.getTop()-itemFilterBarBottomHeight)){
                    setFilterBarStyle(1);
                    if(filterView!=null){
                        // A view must be removed from its current parent before it is added
                        // elsewhere, or Android throws. This swap runs on every scroll event on
                        // either side of the threshold.
                        contentLayout.removeView(filterView);
                        filterContainer.removeAllViews();
                        filterContainer.addView(filterView);
                        filterContainer.setVisibility(View.VISIBLE);
                    }
                }else{
                    setFilterBarStyle(0);
                    if(filterView!=null){
                        filterContainer.removeView(filterView);
                        filterContainer.setVisibility(View.GONE);
                        contentLayout.removeAllViews();
                        contentLayout.addView(filterView);
                    }
                }
            }

        });
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the next page in append mode, keeping the current filter.
                pageIndex++;
                refreshing = false;
                requestItems();
            }
        }, recyclerView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the clicked item, looked up by position in items.
                ActivityJumpUtils.jumpToTongShouProductDetail(TongShouZoneActivity.this,items.get(position).getId());
            }
        });
    }

    @Override
    public TongShouZonePresenter createPresenter() {
        return new TongShouZonePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tong_shou_zone;
    }

    /**
     * Adapts the banner library's loader interface to the app's own image loader.
     */
    public class BannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Skips loading once the activity is destroyed, so images are not loaded into views
            // that are being torn down.
            if (context == null || isDestroyed()) {
                return;
            }
            // The fully qualified name tells the app's loader apart from the banner library's
            // ImageLoader, which this class extends.
            com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(context, new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_banner)
                    .crossFade(1000)
                    .url(String.valueOf(path))
                    .into(imageView)
                    .cacheStrategy(3)
                    .build()
            );
        }

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }

    /**
     * Builds the banner request with the analytics distinct id and the banner type. It lists the
     * redirect type codes (1 to 15) and content type codes (1 and 2) that the request declares as
     * supported.
     */
    public final void requestBanners() {
        BannerRequest banner = new BannerRequest();
        banner.setDistinctId(SensorsDataAPI.sharedInstance().getDistinctId());
        banner.setType(Constans.BANNER_TYPE_TONGSHOU);
        List<Integer> supportedRedirectType = new ArrayList<>();
        supportedRedirectType.add(1);
        supportedRedirectType.add(2);
        supportedRedirectType.add(3);
        supportedRedirectType.add(4);
        supportedRedirectType.add(5);
        supportedRedirectType.add(6);
        supportedRedirectType.add(7);
        supportedRedirectType.add(8);
        supportedRedirectType.add(9);
        supportedRedirectType.add(10);
        supportedRedirectType.add(11);
        supportedRedirectType.add(12);
        supportedRedirectType.add(13);
        supportedRedirectType.add(14);
        supportedRedirectType.add(15);
        banner.setSupportedRedirectType(supportedRedirectType);
        List<Integer> supportedContentType = new ArrayList<>();
        supportedContentType.add(1);
        supportedContentType.add(2);
        banner.setSupportedContentType(supportedContentType);
        // The response is handled by onBannersLoaded or onBannerFailed.
        presenter.getBannerList(banner);
    }

    /**
     * Releases the banner's earlier state before setting it up again, then sets auto-play with a
     * 3000 ms delay. Click and page-select handlers index banners by position, so banners must
     * stay in the same order as the URLs passed to update.
     */
    public final void setupBanner() {
        banner.releaseBanner();
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Click navigates according to the banner data, and records analytics event code 2
                // for that banner.
                ActivityJumpUtils.jumpBySensorBanner(TongShouZoneActivity.this, banners.get(position));
                AnalyticsTracker.getInstance().trackSensorBanner(2, banners.get(position));
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                bannerPosition = position;
                // Each newly selected page records event code 1.
                AnalyticsTracker.getInstance().trackSensorBanner(1, banners.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Null data leaves the current banners as they are. Otherwise both lists are cleared and
     * filled again in the same order, keeping click positions matched to images.
     */
    public void onBannersLoaded(SensorBannerResponse response) {
        if (response.getData() != null) {
            bannerUrls.clear();
            banners.clear();
            if (response.getData() != null) {
                banners.addAll(response.getData());
                if (banners.size() != 0) {
                    // The first banner is recorded here directly; pages shown later are recorded
                    // in onPageSelected.
                    AnalyticsTracker.getInstance().trackSensorBanner(1, banners.get(0));
                    banner.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.GONE);
                    for (SensorBannerResponse.DataDTO b: banners) {
                        bannerUrls.add(b.getSection().getBannerPicUrl());
                    }
                    banner.update(bannerUrls);
                } else {
                    banner.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void onBannerFailed(SensorBannerResponse response) {
        showToast(response.getMessage());
    }

    /**
     * In refresh mode, stops the spinner, scrolls back to the top and clears the old items before
     * appending the new page. It then sets the empty view, the background colour, and the
     * load-more or end-of-list state.
     */
    public void onItemsLoaded(TongShouZoneListResponse response) {
        if (response.getData() != null) {
            Boolean nextPage = response.getData().getNextPage();
            if (refreshing) {
                refreshLayout.setRefreshing(false);
                pageIndex = 1;
                Log.e("onScrolled", "getTongShouListSuccess:" + scrollDistance);
                // Scrolls up by the stored distance; for example, 800px becomes scrollBy(0, -800),
                // bringing the list back to offset 0. onScrolled then lowers the running sum by
                // the same amount.
                recyclerView.scrollBy(0, -scrollDistance);
                items.clear();
                listAdapter.notifyDataSetChanged();
            }
            if (response.getData().getItems() != null) {
                appendItems(response.getData().getItems());
                if (items.size()==0) {
                    // Keeps the header visible along with the empty view, so the banner and filter
                    // stay usable when no items match.
                    listAdapter.setHeaderAndEmpty(true);
                    listAdapter.setEmptyView(stickyHeaderView);
                    rootContainer.setBackgroundColor(getResources().getColor(R.color.tonsgshou_color));
                } else {
                    rootContainer.setBackgroundColor(getResources().getColor(R.color.common_bg_color));
                }
            }
            // The footer is removed each time and only added back on the last page, so at most one
            // footer is ever shown.
            listAdapter.removeAllFooterView();
            if (nextPage) {
                listAdapter.loadMoreComplete();
                listAdapter.setEnableLoadMore(true);
            } else {
                listAdapter.loadMoreEnd();
                listAdapter.setEnableLoadMore(false);
                View footerView = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.sensor_item_footer_layout, null);
                listAdapter.addFooterView(footerView);
            }
        }
    }

    /**
     * In load-more mode, takes back the page increment so the next attempt asks for the same page
     * again. For example, if page 2 fails, pageIndex goes back to 1 and the next load-more asks
     * for 2 again. Refresh mode leaves pageIndex as it is.
     */
    public void onItemsFailed(TongShouZoneListResponse response) {
        refreshLayout.setRefreshing(false);
        if (!refreshing) {
            pageIndex--;
            listAdapter.loadMoreFail();
        }
        showToast(response.getMessage());
    }

    /**
     * Builds a new filter view each time from the brands and the labels loaded so far, and puts it
     * in the header slot in place of any earlier one.
     */
    public void onBrandsLoaded(HomeBrandResponse response) {
        if (response.getData() != null) {
            List<HomeBrandResponse.DataBean> brandsList = new ArrayList<>();
            brandsList.clear();
            brandsList.addAll(response.getData());
            filterView = new MyMobileFilterView(this, brandsList, 0L, filterLabels, Constans.DIALOG_MOBILE_FILTER_TYPE_TONG_SHOU);
            filterView.setOnClickFilterViewListener(this);
            contentLayout.removeAllViews();
            contentLayout.addView(filterView);
        }
    }

    public void onBrandFailed(HomeBrandResponse response) {
        showToast(response.getMessage());
    }

    /**
     * Turns on refresh mode for the list request it sends. Filter labels are requested here as
     * well, and their handler goes on to ask for brands.
     */
    public final void startRefreshing() {
        refreshing = true;
        refreshLayout.setRefreshing(true);
        requestBanners();
        requestItems();
        presenter.getFilterLabels();
    }

    /**
     * Copies filterStatus into the shared request. A null model id adds no brand filter. A model
     * id of 0 adds category and brand only when both are non-null and non-zero, for example 5 and
     * 9. Any other model id, for example 42, sends only the model id.
     */
    public final void requestItems() {
        listRequest.setPageIndex(pageIndex);
        listRequest.setPageSize(pageSize);
        listRequest.setIsAsc(filterStatus.isAsc());
        listRequest.setSortBy(filterStatus.getRequestSortBy());
        BangMaiListRequest.FilterBean filterBean = new BangMaiListRequest.FilterBean();
        filterBean.setSalePriceMin(filterStatus.getRequestMinPrice());
        filterBean.setSalePriceMax(filterStatus.getRequestMaxPrice());
        if (filterStatus.getProductModelId() != null) {
            if (filterStatus.getProductModelId() == 0) {
                if (filterStatus.getCategoryBrandId() != null && filterStatus.getBrandId() != null) {
                    if (filterStatus.getCategoryBrandId() != 0 && filterStatus.getBrandId() != 0) {
                        filterBean.setCategoryBrandId(filterStatus.getCategoryBrandId());
                        filterBean.setBrandId(filterStatus.getBrandId());
                        filterBean.setBrandModelId(null);
                    }
                }
            } else {
                filterBean.setCategoryBrandId(null);
                filterBean.setBrandId(null);
                filterBean.setBrandModelId(filterStatus.getProductModelId());
            }
        }
        listRequest.setFilter(filterBean);
        presenter.getTongShouList(listRequest);
    }

    /**
     * Adapter positions are shifted by one for the header. With 0 items and 10 arriving, the
     * insert starts at position 1 with 10 items; with 10 already there, it starts at 11. Both
     * branches work out items.size() + 1.
     */
    public void appendItems(List<TongShouZoneListResponse.DataBean.ItemsBean> itemList) {
        if (items.size() == 0) {
            items.addAll(itemList);
            listAdapter.notifyItemRangeInserted(1, itemList.size());
        } else {
            int itemCount = items.size() + 1;
            items.addAll(itemList);
            listAdapter.notifyItemRangeInserted(itemCount, itemList.size());
        }
    }

    /**
     * Status 0 shows a transparent bar with no title, used while the filter is in the header. Any
     * other status shows the title on a coloured bar, used while the filter is pinned. It is
     * called on every scroll event.
     */
    public final void setFilterBarStyle(int status) {
        if (status == 0) {
            titleView.setText("");
            filterBarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            titleView.setText("官方验机");
            filterBarLayout.setBackgroundColor(getResources().getColor(R.color.tonsgshou_color));
        }
    }

    /**
     * Restores the default sort with no price or brand limits. An existing filter view is reset
     * too, so its display matches the state.
     */
    public final void resetFilter() {
        filterStatus.setComprehensiveSelect(true);
        filterStatus.setSaleCountSelect(false);
        filterStatus.setMobileSelect(false);
        filterStatus.setPriceSelect(false);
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
        if (filterView != null) {
            filterView.initFilterStatus();
        }
    }

    /**
     * Takes the listener's object as the current state; resetFilter later changes that same
     * object. Unlike pull-to-refresh, only the list is requested here, built by the same rules as
     * requestItems.
     */
    @Override
    public void onFilterStatusChanged(MyFilterStatusBean filterStatus) {
        refreshing = true;
        pageIndex =1;
        refreshLayout.setRefreshing(true);
        this.filterStatus = filterStatus;
        Log.d("selectItem", "choiceFilter:" + this.filterStatus.getCategoryTitle() + "id:" + this.filterStatus.getCategoryBrandId());
        Log.d("selectItem", "choiceFilter:" + this.filterStatus.getBrandTitle() + "id:" + this.filterStatus.getBrandId());
        Log.d("selectItem", "choiceFilter:" + this.filterStatus.getProductModelTitle() + "id:" + this.filterStatus.getProductModelId());
        listRequest.setPageIndex(pageIndex);
        listRequest.setPageSize(pageSize);
        listRequest.setIsAsc(this.filterStatus.isAsc());
        listRequest.setSortBy(this.filterStatus.getRequestSortBy());
        BangMaiListRequest.FilterBean filterBean = new BangMaiListRequest.FilterBean();
        filterBean.setSalePriceMin(this.filterStatus.getRequestMinPrice());
        filterBean.setSalePriceMax(this.filterStatus.getRequestMaxPrice());
        //根据型号选中状态来判断传递型号id，
        if (this.filterStatus.getProductModelId() != null) {
            if (this.filterStatus.getProductModelId() == 0) {
                if (this.filterStatus.getCategoryBrandId() != null && this.filterStatus.getBrandId() != null) {
                    if (this.filterStatus.getCategoryBrandId() != 0 && this.filterStatus.getBrandId() != 0) {
                        filterBean.setCategoryBrandId(this.filterStatus.getCategoryBrandId());
                        filterBean.setBrandId(this.filterStatus.getBrandId());
                        filterBean.setBrandModelId(null);
                    }
                }
            } else {
                filterBean.setCategoryBrandId(null);
                filterBean.setBrandId(null);
                filterBean.setBrandModelId(this.filterStatus.getProductModelId());
            }
        }
        listRequest.setFilter(filterBean);
        presenter.getTongShouList(listRequest);
    }

    public void onFilterLabelsLoaded(FilterLabelResponse response) {
        // Keeps the old labels when data is null.
        if (response.getData() != null) {
            filterLabels.clear();
            filterLabels.addAll(response.getData());
        }
        //请求筛选品牌型号
        presenter.getFilterBrandList();
    }

    public void onFilterLabelFailed(FilterLabelResponse response) {
        showToast(response.getMessage());
    }

    /**
     * Scrolls so the filter view sits just below the bar: delta = filter top - bar height -
     * scrollDistance. For example, 600 - 150 - 200 scrolls down 250px, reaching the 450px
     * threshold, so the scroll listener pins the filter view.
     */
    @Override
    public void onFilterPopupRequested() {
        Log.d("scrollBy","contentLayout:"+contentLayout.getTop());
        Log.d("scrollBy","scrollDistance:"+scrollDistance);
        recyclerView.scrollBy(0, contentLayout.getTop()-filterBarLayout.getHeight()-scrollDistance);
    }

}
