/*
 * Shows a paged, filterable two-column product grid under a rotating banner, with a floating image
 * that can be dismissed for the day. initData sends the list, banner and float-image requests
 * through the presenter, and the results come back through onListLoaded, onBannerLoaded and
 * onFloatImageLoaded or their failure methods. Pull-to-refresh, load-more and the price filter
 * listener set the shared pageIndex, pageSize, refreshing and filterStatus fields before each
 * requestList call. onListLoaded reads refreshing to decide whether to replace or append items. A
 * scroll listener slides the floating image aside during scrolling and adds up the scroll distance
 * that is used to jump back to the top after a filter is applied.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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

import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.MyFilterStatusBean;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.widget.BrandZoneBanner;
import com.lanlevan.xiaodangyanxuan.widget.MyPriceFilterView;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BangMaiFragment extends BaseFragment<HomePagePresenter> implements MyPriceFilterView.OnClickPriceFilterViewListener {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ProductListAdapter productAdapter;
    /**
     * One-based page number sent with each list request: load-more adds one, pull-to-refresh and a
     * filter change set it back to 1, and a failed load-more steps it back.
     */
    private int pageIndex = 1;
    private int pageSize = Constans.PAGE_SIZE;
    /**
     * When true, the next list response replaces items instead of being appended. Pull-to-refresh
     * and a filter change set it true; load-more sets it false.
     */
    private boolean refreshing = false;
    private ImageView  floatImageView, closeButton, bannerPlaceholder;
    private RelativeLayout  floatLayout, contentLayout;
    /**
     * Running sum of vertical scroll deltas copied from ScrollListener; scrollListToTopNow scrolls
     * by its negative to get back to the top.
     */
    private int scrollY= 0;
    /**
     * Ensures hideFloatAnim runs once per scroll run; the idle state clears it.
     */
    private boolean isScrolling;
    private TextView emptyTipView;
    private View placeholderView;
    private MyPriceFilterView priceFilterView;
    private LinearLayout filterContainer;

    /**
     * The same list instance is handed to ProductListAdapter, so clearing or appending here and
     * then calling notifyDataSetChanged updates the grid. Adapter click positions index into it.
     */
    private List<BangMaiListResponse.DataBean.ItemsBean> items = new ArrayList<>();
    /**
     * redirectType comes from the float-image response and selects the branch in
     * handleRedirectClick. bannerPosition is the last selected banner page, re-reported when the
     * fragment is shown again.
     */
    private int redirectType, bannerPosition;
    /**
     * todayDate is set by updateTodayDate and compared with the stored date, so a closed float
     * image stays hidden for the rest of that day.
     */
    private String redirectUrl, todayDate;
    /**
     * Kept in the same order as bannerUrls, so banner page i refers to bannerItems.get(i) in click
     * and exposure tracking.
     */
    private List<SensorBannerResponse.DataDTO> bannerItems = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();
    private BrandZoneBanner bannerView;

    /**
     * Current sort and price filter. onStatusChanged replaces it entirely, and resetFilter
     * restores its defaults on pull-to-refresh.
     */
    private MyFilterStatusBean filterStatus = new MyFilterStatusBean();
    /**
     * One request object reused for every page. requestList overwrites each field and attaches a
     * fresh FilterBean on every call.
     */
    private BangMaiListRequest listRequest = new BangMaiListRequest();


    @Override
    public HomePagePresenter createPresenter() {
        return new HomePagePresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_bang_mai_fragment_list_layout;
    }
    /**
     * Left empty; loading starts in initData.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The price filter view is built in code and inserted into the layout's container.
        // initListener later registers this fragment as its listener.
        priceFilterView = new MyPriceFilterView(getContext());
        filterContainer = rootView.findViewById(R.id.filter_container);
        filterContainer.addView(priceFilterView);
        refreshLayout = rootView.findViewById(R.id.swipe_container);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
        recyclerView = rootView.findViewById(R.id.rv_recycler);
        floatImageView = rootView.findViewById(R.id.float_img);
        closeButton = rootView.findViewById(R.id.close_btn);
        floatLayout = rootView.findViewById(R.id.layout_float);
        bannerView = rootView.findViewById(R.id.banner);
        bannerPlaceholder = rootView.findViewById(R.id.banner_place_holder);
        // Inflated with no parent so it can be handed to the adapter as the empty view when a
        // response yields no items.
        placeholderView = LayoutInflater.from(getContext()).inflate(R.layout.empty_bang_mai_list_layout, null);
        placeholderView.setBackgroundColor(getResources().getColor(R.color.color_7f060166));
        contentLayout = rootView.findViewById(R.id.content);
        emptyTipView = rootView.findViewById(R.id.empty_tip);

        // Configures the banner before any data arrives; onBannerLoaded only supplies the URLs.
        initBanner();
    }
    private void initBanner() {
        // Releases any previous banner state first, so configuring an already used view starts
        // clean.
        bannerView.releaseBanner();

        bannerView.setBannerStyle(1);
        bannerView.setImageLoader(new BannerImageLoader());
        bannerView.setBannerAnimation(Transformer.Default);
        bannerView.isAutoPlay(true);
        // Auto-play advances one page every 3000 ms.
        bannerView.setDelayTime(3000);
        bannerView.setIndicatorGravity(6);
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override

            public void OnBannerClick(int position) {
                // position indexes bannerItems. This holds because onBannerLoaded builds the
                // banner's URL list from bannerItems in the same order.
                ActivityJumpUtils.jumpBySensorBanner(getContext(),bannerItems.get(position));
                AnalyticsTracker.getInstance().trackSensorBanner(2,bannerItems.get(position));

            }
        }) ;
        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so onHiddenChanged can re-report the page that was showing.
                bannerPosition = position;
                trackBannerShow(bannerView,bannerPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if(bannerView != null){
            bannerView.startAutoPlay();
        }
    }
    @Override
    public void onViewClick(View v) {
        // These three views get this fragment as their click listener in initListener.
        switch (v.getId()) {
            case R.id.float_img:
                handleRedirectClick();
                break;
            case R.id.btn_intro_icon:
                ActivityJumpUtils.jumpToBangMaiIntroduction(getContext());
                break;
            case R.id.close_btn:
                closeFloatImage();
                break;
        }
    }

    @Override
    public void initData() {
        // requestList only sends the request. productAdapter must be assigned before onListLoaded
        // runs, because that method uses it.
        requestList();
        productAdapter = new ProductListAdapter(getContext(), items);

        int spanCount = 2;
        int type = StaggeredGridLayoutManager.VERTICAL;
        // 设置瀑布流RecyclerView的布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, type);
        // Spacing is given in dp and converted to pixels for HomeDecoration.
        int spacing = 7; // 设置间距大小
        recyclerView.setLayoutManager(layoutManager);
        // Without this guard, a repeated initData call would stack a second decoration and double
        // the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HomeDecoration(spanCount, ScreenUtils.dp2px(getContext(), spacing), false));
        }
        recyclerView.setAdapter(productAdapter);
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A load-more page is appended, so refreshing is cleared. pageSize is reset so the
                // short-page check in onListLoaded compares against the constant.
                refreshing = false;
                pageIndex = pageIndex + 1;
                pageSize = Constans.PAGE_SIZE;
                requestList();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh returns to page 1 and clears every filter, so the list reloads
                // unfiltered and onListLoaded clears the old items.
                pageIndex = 1;
                refreshing = true;
                resetFilter();
                requestList();
            }
        });
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports the tapped item, then opens its detail page by id; position indexes the
                // shared items list.
                reportItemClick(position);
                ActivityJumpUtils.jumpToBangMaiProDetail(getContext(), items.get(position).getId());
            }
        });
        requestBanners();
        // The result lands in onFloatImageLoaded, which decides whether the floating image is
        // shown.
        presenter.requestFloatImage(Constans.APP_FLOAT_TYPE_BANG_MAI_LIST);

    }

    /**
     * Restores the default filter: comprehensive sort selected, an empty sort key, descending, no
     * price bounds and no category, brand or model. The filter view is reset too, so its UI
     * matches the state sent with the next request.
     */
    private void resetFilter() {
        filterStatus.setComprehensiveSelect(true);
        filterStatus.setSaleCountSelect(false);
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
        if (priceFilterView!=null){
            priceFilterView.resetFilterState();
        }
    }

    private void requestBanners() {
        BannerRequest request = new BannerRequest();
        // The analytics SDK's distinct id is sent along with the banner type.
        request.setDistinctId(SensorsDataAPI.sharedInstance().getDistinctId());
        request.setType(Constans.BANNER_TYPE_BANGMAI);
        // Declares supported redirect types 1 through 15 and content types 1 and 2, sent as plain
        // integer lists.
        List<Integer> redirectTypes = new ArrayList<>();
        redirectTypes.add(1);
        redirectTypes.add(2);

        redirectTypes.add(3);
        redirectTypes.add(4);
        redirectTypes.add(5);
        redirectTypes.add(6);
        redirectTypes.add(7);
        redirectTypes.add(8);
        redirectTypes.add(9);
        redirectTypes.add(10);
        redirectTypes.add(11);
        redirectTypes.add(12);
        redirectTypes.add(13);
        redirectTypes.add(14);
        redirectTypes.add(15);
        request.setSupportedRedirectType(redirectTypes);
        List<Integer> contentTypes = new ArrayList<>();
        contentTypes.add(1);
        contentTypes.add(2);
        request.setSupportedContentType(contentTypes);
        presenter.requestBanner(request);
    }

    /**
     * Sends the item name, its merchandise id as the bar code string and its sale price as a
     * string to analytics.
     */
    private void reportItemClick(int position) {
        ProListProReportBean bean = new ProListProReportBean();
        bean.setItemsName(items.get(position).getName());
        bean.setItemsBarCode(String.valueOf(items.get(position).getMerchandiseId()));
        bean.setSellingPrice(String.valueOf(items.get(position).getSalePrice()));
        AnalyticsTracker.getInstance().trackBangmaiListClick(bean);
    }

    /**
     * Copies the current pageIndex, pageSize, sort key, direction and price bounds into the shared
     * request. After resetFilter the bounds are null.
     */
    private void requestList() {
        listRequest.setPageIndex(pageIndex);
        listRequest.setPageSize(pageSize);
        listRequest.setSortBy(filterStatus.getRequestSortBy());
        listRequest.setIsAsc(filterStatus.isAsc());
        BangMaiListRequest.FilterBean filterBean = new BangMaiListRequest.FilterBean();
        filterBean.setSalePriceMin(filterStatus.getRequestMinPrice());
        filterBean.setSalePriceMax(filterStatus.getRequestMaxPrice());
        listRequest.setFilter(filterBean);
        presenter.requestBangMaiList(listRequest);
    }

    //停止滑动后滑出
    private void showFloatAnim() {
        // 创建ObjectAnimator实例并分别设置TranslationX和透明度动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatLayout, "translationX", 0);
        // Moves the layout back to translationX 0 and fades it from 0.5 to 1 over 500 ms. Both
        // animations wait 1200 ms, so the image returns 1.2 s after scrolling stops.
        animator.setDuration(500);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(floatLayout, "alpha", 0.5F, 1.0F);
        animatorAlpha.setDuration(500);
        animator.setStartDelay(1200);
        animatorAlpha.setStartDelay(1200);
        // 启动动画
        animator.start();
        animatorAlpha.start();
    }

    //滑动时隐藏
    private void hideFloatAnim() {
        // 创建ObjectAnimator实例并分别设置TranslationX和透明度动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatLayout, "translationX", ScreenUtils.dp2px(getContext(), 50.0f));
        // Slides the layout 50 dp, converted to pixels, to the right and fades it to 0.5 over 500
        // ms with no delay; showFloatAnim reverses both.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(floatLayout, "alpha", 1.0F, 0.5F);
        animatorAlpha.setDuration(500);

        // 设置动画持续时间
        animator.setDuration(500);
        // 启动动画
        animator.start();
        animatorAlpha.start();
    }

    private void closeFloatImage() {
        // Saving todayDate here makes onFloatImageLoaded keep the image hidden while the stored
        // date equals the current day. todayDate is set only once a float-image response has
        // arrived.
        floatLayout.setVisibility(View.GONE);
        FloatImageStore.saveDate(todayDate);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding the fragment stops banner auto-play and showing it restarts it. trackBannerShow
        // itself returns early while hidden, so only the shown case can report an exposure.
        super.onHiddenChanged(hidden);
        if (bannerView != null && hidden) {
            Log.e("homepage","onHiddenChanged");
            bannerView.stopAutoPlay();
        }else {
            bannerView.startAutoPlay();
        }
        Log.e("onHiddenChanged","onHiddenChanged"+hidden);
        trackBannerShow(bannerView,bannerPosition);
    }

    private void handleRedirectClick() {
        // Records the click before acting. Types 1 and 2 open their page only when logged in and
        // otherwise go to phone login, type 3 opens redirectUrl in a web page, and values outside
        // 1–8 do nothing further.
        AnalyticsTracker.getInstance().trackHomeFloatImageClick(redirectType);
        switch (redirectType) {
            case 1:
                if (SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToCouponCenter(getContext());
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(getContext());
                }
                break;
            case 2:
                if (SessionUtils.isLoggedIn()) {
                    ActivityJumpUtils.jumpToInviteReward(getContext());
                } else {
                    ActivityJumpUtils.jumpToPhoneLogin(getContext());
                }
                break;
            case 3:
                ActivityJumpUtils.jumpToCommonWeb(getContext(), redirectUrl);
                break;
            case 4:
                ActivityJumpUtils.jumpToSecKill(getContext());
                break;
            case 5:
                ActivityJumpUtils.jumpToOneYuanPaiList(getContext());
                break;
            case 6:
                ActivityJumpUtils.jumpToIntegralCenter(getContext(), new JumpBean());
                break;
            case 7:
                ActivityJumpUtils.jumpToBangMaiList(getContext());
                break;
            case 8:
                ActivityJumpUtils.jumpToBangMaiIntroduction(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Stops any fling and nested scroll, disables nested scrolling, and scrolls by the negative of
     * scrollY. Example: after 1200 px of accumulated downward scroll, scrollBy(0, -1200) returns
     * to the top, and onScrolled feeds the -1200 back into totalDy.
     */
    private void scrollListToTopNow() {
        Log.e("getScollYDistance", "scrollSelectType-scrollY:" + scrollY);
        Log.e("getScollYDistance", "scrollSelectType-:" + (filterContainer.getTop() - scrollY));
        recyclerView.stopScroll();
        recyclerView.stopNestedScroll();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.scrollBy(0, -scrollY);
    }

    /**
     * Reports a banner exposure only when every check passes: the fragment is not hidden, the view
     * has a non-zero size, ViewOnScreenUtils finds it visible, and index lies inside bannerItems.
     * With 3 items, an index of 3 returns without reporting.
     */
    private void trackBannerShow(View view,int index) {
        Log.e("trackBannerShow","低价捡漏页---trackBannerShow"+isViewVisible(view));
        Log.e("trackBannerShow","低价捡漏页---isHidden()"+isHidden());
        if (isHidden()){
            return;
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (!isViewVisible(view)) {
            return;
        }
        if (bannerItems.size() == 0) {
            return;
        }
        if (index >= bannerItems.size()){
            return;
        }
        AnalyticsTracker.getInstance().trackSensorBanner(1, bannerItems.get(index));
    }

    private boolean isViewVisible(View view) {
        return ViewOnScreenUtils.isViewVisible(getContext(), view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play follows the fragment lifecycle: it runs between onResume and onPause.
        bannerView.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerView.stopAutoPlay();
    }

    @Override
    public void initListener() {
        // Click listeners point to this fragment, so all three views route through onViewClick.
        recyclerView.addOnScrollListener(new ScrollListener());
        floatImageView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        rootView.findViewById(R.id.btn_intro_icon).setOnClickListener(this);
        priceFilterView.setOnClickPriceFilterViewListener(this);
    }

    /**
     * Ignores responses with null data. A refresh clears items first; otherwise the new page is
     * appended. When the result is empty, the placeholder is set as the empty view and the tip is
     * hidden.
     */
    public void onListLoaded(BangMaiListResponse response) {
        if (response.getData() == null) {
            return;
        }
        if (refreshing) {
            pageIndex = 1;
            refreshLayout.setRefreshing(false);
            items.clear();
        }
        if (response.getData().getItems() != null) {
            items.addAll(response.getData().getItems());
            productAdapter.notifyDataSetChanged();
            if (items.size() == 0) {
                productAdapter.setHeaderAndEmpty(true);
                productAdapter.setEmptyView(placeholderView);
                contentLayout.setBackgroundColor(getResources().getColor(R.color.color_7f060168));
                emptyTipView.setVisibility(View.GONE);
            } else {
                contentLayout.setBackgroundColor(getResources().getColor(R.color.color_7f060024));
                emptyTipView.setVisibility(View.VISIBLE);
            }

        }
        // The old footer is removed before the end-of-list check, so at most one footer is
        // present.
        productAdapter.removeAllFooterView();
        // A page shorter than pageSize ends paging. Example: with pageSize 20, a page of 12 items
        // disables load-more and adds the end footer; a full page of 20 keeps load-more enabled.
        if (response.getData().getItems() == null || response.getData().getItems().size() < pageSize) {
            productAdapter.loadMoreEnd();
            productAdapter.setEnableLoadMore(false);
            productAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.list_footer_view, null));
        } else {
            productAdapter.loadMoreComplete();
            productAdapter.setEnableLoadMore(true);
        }
        productAdapter.notifyDataSetChanged();
    }

    public void onListLoadFailed(BangMaiListResponse response) {
        // Stops the refresh spinner, or for a failed load-more steps pageIndex back and marks the
        // load as failed; items stay as they were.
        if (refreshing) {
            refreshLayout.setRefreshing(false);
        } else {
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
            }
            productAdapter.loadMoreFail();
        }
        toast(response.getMessage());
    }

    /**
     * Replaces bannerItems with the response list. An empty list shows the placeholder and leaves
     * the banner's images unchanged. Otherwise it reports the first page's exposure, hides the
     * placeholder, and feeds one picture URL per item, in order, to the banner.
     */
    public void onBannerLoaded(SensorBannerResponse response) {
        if (response.getData() == null || response.getData() == null) {
            return;
        }
        bannerItems.clear();
        bannerUrls.clear();
        bannerItems = response.getData();
        if (bannerItems.size() == 0) {
            bannerPlaceholder.setVisibility(View.VISIBLE);
            return;
        }
        AnalyticsTracker.getInstance().trackSensorBanner(1, bannerItems.get(0));
        bannerPlaceholder.setVisibility(View.GONE);
        for (SensorBannerResponse.DataDTO dto : bannerItems) {
            bannerUrls.add(dto.getSection().getBannerPicUrl());
        }
        bannerView.update(bannerUrls);
    }

    public void onBannerLoadFailed(SensorBannerResponse response) {
        toast(response.getMessage());
    }

    /**
     * todayDate is refreshed before the data check, so closeFloatImage has a value even when data
     * is null. The image shows only when there is at least one picture, the visible flag is set,
     * and the stored date is empty or differs from today.
     */
    public void onFloatImageLoaded(HomePageFloatImageResponse response) {
        if (response == null) return;
        updateTodayDate();
        if (response.getData() == null) return;
        if (response.getData().getPictureUrls() != null && response.getData().getPictureUrls().size() != 0) {
            //图片地址
            Log.e("isVisible","floatLayout:"+response.getData().isVisible());
            if (response.getData().isVisible()) {
                if (TextUtils.isEmpty( FloatImageStore.getDate())|| (! FloatImageStore.getDate().equals(todayDate)) ) {
                    floatLayout.setVisibility(View.VISIBLE);
                    floatImageView.setVisibility(View.VISIBLE);
                    // Only the first picture URL is displayed, with a 1000 ms cross-fade.
                    com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(getContext(), new ImageConfig
                            .Builder()
                            .crossFade(1000)
                            .url(response.getData().getPictureUrls().get(0))
                            .into(floatImageView)
                            .build());
                }else {
                    floatLayout.setVisibility(View.GONE);
                }
            } else {
                floatLayout.setVisibility(View.GONE);
            }
        }
        // The redirect target is stored whenever data is present, even if no pictures came back.
        redirectType = response.getData().getRedirectType();
        redirectUrl = response.getData().getRedirectUrl();

    }

    public void onFloatImageLoadFailed(HomePageFloatImageResponse response) {
        toast(response.getMessage());
    }
    /**
     * Concatenates year, month+1 (Calendar months start at 0) and day with no separators or zero
     * padding, stores the result in todayDate and returns it.
     */
    private String updateTodayDate(){
        //日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        todayDate = String.valueOf(year) + String.valueOf(month+1) + String.valueOf(day);
        return todayDate;
    }
    @Override
    public void onStatusChanged(MyFilterStatusBean bean) {
        refreshing = true;
        pageIndex = 1;
        refreshLayout.setRefreshing(true);
        filterStatus = bean;
        Log.d("selectItem", "choiceFilter:" + filterStatus.isAsc());
        requestList();
    }

    @Override
    public void onFilterApplied() {
        scrollListToTopNow();
    }
    private class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Sum of every dy since this listener was attached, mirrored into scrollY.
         */
        private int totalDy = 0;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle brings the floating image back. DRAGGING has no break and falls into the
            // SETTLING branch, so either state hides the image once per scroll run.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    isScrolling = false;
                    Log.e("newState","newState======================停止滚动");
                    //滚动停止后，滑出
                    showFloatAnim();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    Log.e("newState","newState======================用户仍在触碰或手指还在屏幕上");
                case RecyclerView.SCROLL_STATE_SETTLING:
                    Log.e("newState","newState======================惯性滑动");
                    //滚动过程中消失
                    if(!isScrolling){
                        hideFloatAnim();
                        isScrolling = true;
                    }
                    break;
            }
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            totalDy += dy;
            scrollY = totalDy;
            // Refresh is enabled only while the first attached child's top is at or below the
            // list's top edge, or the list is empty. This keeps the swipe gesture from firing
            // mid-list.
            int top = 0;
            if (recyclerView != null) {
                if (recyclerView.getChildCount() == 0) {
                    top = 0;
                } else {
                    View view = recyclerView.getChildAt(0);
                    top = view.getTop();
                }
            }
            refreshLayout.setEnabled(top >= 0);
        }
    }
    /**
     * Loads banner images through the app's ImageLoader with a placeholder and a 1000 ms duration.
     */
    private class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Loads only when a context exists and the fragment is not detached; otherwise the
            // image view is left as it is.
            if (context!=null && !isDetached()){
                com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader.getInstance().display(context, new ImageConfig
                        .Builder()
                        .placeholder(R.mipmap.default_banner)
                        .crossFade(1000)
                        .url(String.valueOf(path))
                        .into(imageView)
                        .setRoundCorner(3)
                        .build());
            }
        }
        @Override
        public ImageView createImageView(Context context) {
            // The banner gets a plain ImageView; all styling is applied in displayImage.
            return new ImageView(context);
        }
    }
}
