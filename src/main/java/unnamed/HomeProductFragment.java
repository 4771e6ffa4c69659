/*
 * Shows one tab of a home-page product list as a two-column staggered grid, loading pages of
 * products from the API with the current filter state and reporting exposures and clicks to
 * analytics. Loading starts lazily in onFragmentResume through startLoadData. That method builds
 * filterStatus from the serialized tab bean, requests filter labels (whose success leads to
 * loadBrands and, off tab 0, the filter bar), and loads products directly or, on tab 0, after
 * banners. The loadProducts callback fills the shared items list, using isRefresh and pageNum to
 * choose between replacing and appending. Scroll idles trigger exposure passes through
 * reportVisibleExposure, and clicks go through reportProductClick. The dataLoaded flag blocks
 * reloading until the view or fragment is destroyed.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlevan.xiaodangyanxuan.R;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegrationProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.MyFilterStatusBean;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BannerRequest;
import com.lanlevan.xiaodangyanxuan.widget.MyMobileFilterView;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.hjq.toast.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements ExposureHelper.ExposureListener so the helper attached at the end of startLoadData
 * can call onExposure, which here only logs the range it receives.
 */
public class HomeProductFragment extends BaseLazyFragment implements ExposureHelper.ExposureListener {
    private RecyclerView recyclerView;
    private IntegrationProAdapter adapter;
    /**
     * Backing list handed to the adapter in startLoadData, so changes here are what the grid
     * shows. On tab 0 a refresh may put a banner-only item at index 0 ahead of the product rows.
     */
    private List<IntegrationProListResponse.DataBean.PageResult.ItemsBean> items = new ArrayList<>();
    /**
     * One-based page sent to getHomepageProducts. Load-more increments it before the request, and
     * onError decrements it again so a failed page is requested once more.
     */
    private int pageNum = 1;
    private int pageSize = Constans.PAGE_SIZE;
    /**
     * True when the next successful response should replace items instead of appending to them. It
     * is set by startLoadData and by filter changes, and cleared by load-more.
     */
    private boolean isRefresh = true;

    private RelativeLayout loadingView;
    private View emptyView;
    /**
     * Tab descriptor read from the "bean" argument. getCurrentVp() equal to 0 selects banner mode,
     * and getId() is sent as the category id on every product request. Most lifecycle log lines
     * dereference it, so it must be set before they run.
     */
    private HomeBrandResponse.DataBean brandData;
    private List<HomeBrandResponse.DataBean> brandList = new ArrayList<>();
    private List<SensorBannerResponse.DataDTO> bannerList = new ArrayList<>();
    private List<FilterLabelResponse.DataBean> filterLabels = new ArrayList<>();
    private LinearLayout contentView;
    /**
     * Current sort and filter state. It is created in startLoadData and replaced as a whole by the
     * filter bar, and every product request and report bean reads it.
     */
    private MyFilterStatusBean filterStatus;
    /**
     * Inflated once in initViews and added as the list footer when the server reports no next
     * page.
     */
    private View defaultView = null;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Turns true once adapter position 1 is within the visible range. The tracker's list-look
     * event and stay timer start only on the change from false to true.
     */
    private boolean exposureStarted;
    private MyMobileFilterView mobileFilterView = null;
    /**
     * Maps each report key string to the number of times reportItemExposure judged that item view
     * to be on screen.
     */
    private ConcurrentHashMap<String, Integer> exposedItems = new ConcurrentHashMap<>();
    private ExposureHelper exposureHelper;

    /**
     * Lets the first onScrolled callback run one exposure pass, so items visible before any scroll
     * idle are also reported.
     */
    private boolean isFirstScroll = true;
    private int scrollY;

    /**
     * Makes the scroll-status listener receive false once per drag or fling rather than on every
     * state change. It is cleared when scrolling goes idle.
     */
    private boolean isFling;

    /**
     * Taken from the latest successful product response and copied into every exposure and click
     * bean, together with experimentId.
     */
    private String predictId;

    private String experimentId;

    /**
     * 合并范围信息
     */
    private int[] mergeRange(int[] first, int[] last) {
        // Each column of the staggered grid has its own first and last visible position. Taking
        // the smallest first and the largest last gives one range covering all columns: first
        // {4,5} and last {9,8} give {4,9}. Both arrays must be non-empty.
        int minFirst = first[0], maxLast = last[0];

        for (int i = 1; i < first.length; ++i) {
            if (minFirst > first[i]) {
                minFirst = first[i];
            }
        }
        for (int i = 1; i < last.length; ++i) {
            if (maxLast < last[i]) {
                maxLast = last[i];
            }
        }
        return new int[]{minFirst, maxLast};
    }

    /**
     * 获取屏幕内可见的范围
     */
    private int[] getVisibleRange(StaggeredGridLayoutManager layoutManager) {
        // One slot per span. The layout manager fills each slot with that column's first or last
        // visible adapter position.
        int[] firstPartRange = new int[layoutManager.getSpanCount()];
        int[] lastPartRange = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(firstPartRange);
        layoutManager.findLastVisibleItemPositions(lastPartRange);
        return mergeRange(firstPartRange, lastPartRange);
    }

    /**
     * Fetches the tab-0 banner list, then continues to loadProducts on every outcome: success, an
     * error code or a network error. The product list therefore appears even when no banners
     * arrive.
     */
    public void loadBanners() {
        BannerRequest bannerRequest = new BannerRequest();

        // The analytics SDK's distinct id is sent with the request, along with the banner type for
        // this list.
        bannerRequest.setDistinctId(SensorsDataAPI.sharedInstance().getDistinctId());
        bannerRequest.setType(Constans.BANNER_TYPE_HOME_PRODUCTION_LIST);
        // The request declares redirect types 1 through 15 and content types 1 and 2 as supported,
        // sent as plain integer codes.
        List<Integer> redirectType = new ArrayList<>();
        redirectType.add(1);
        redirectType.add(2);
        redirectType.add(3);
        redirectType.add(4);
        redirectType.add(5);
        redirectType.add(6);
        redirectType.add(7);
        redirectType.add(8);
        redirectType.add(9);
        redirectType.add(10);
        redirectType.add(11);
        redirectType.add(12);
        redirectType.add(13);
        redirectType.add(14);
        redirectType.add(15);
        bannerRequest.setSupportedRedirectType(redirectType);

        List<Integer> bannerType = new ArrayList<>();
        bannerType.add(1);
        bannerType.add(2);
        bannerRequest.setSupportedContentType(bannerType);


        ApiClient.getApiService().getBannerList(bannerRequest)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SensorBannerResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SensorBannerResponse response) {
                        // getCode() must not be null, since equals is called on it directly.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            if(response.getData()!=null){
                                bannerList.clear();
                                bannerList.addAll(response.getData());
                                // Index 0 passes the position check in reportBannerExposure, so on
                                // tab 0 every fetched banner is reported once per banner load.
                                reportBannerExposure(0);
                            }
                                // On success the brand and model filters are cleared. Tab 0 also
                                // clears categoryBrandId, so its list is not limited to one
                                // category. A null data body still loads products.
                                if (brandData.getCurrentVp() != 0) {
                                    filterStatus.setBrandId(null);
                                    filterStatus.setProductModelId(null);

                                } else {
                                    filterStatus.setCategoryBrandId(null);
                                    filterStatus.setBrandId(null);
                                    filterStatus.setProductModelId(null);
                                }

                                loadProducts(filterStatus);

                        } else {
                            ToastUtils.show(response.getMessage());
                            // An error code shows the server message and still loads products with
                            // the unchanged filter.
                            loadProducts(filterStatus);
                        }
                    }
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // After the observer's own error handling, products are loaded anyway so
                        // the tab does not stay on its loading view.
                        loadProducts(filterStatus);
                    }
                });
    }


    /**
     * Fetches the brand list for a category id. On tabs other than 0 it builds the filter bar and
     * makes it the only child of contentView. It is called from the success path of
     * loadFilterLabels, so filterLabels is already filled when the bar is created.
     */
    public void loadBrands(int id) {
        ApiClient.getApiService().getBrandEvaluationById(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomeBrandResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            if (response.getData() != null) {
                                brandList.clear();
                                brandList.addAll(response.getData());
                                if (brandData.getCurrentVp() != 0) {
                                    // The bar receives brandList and filterLabels together with
                                    // the tab id and the home-page dialog type.
                                    mobileFilterView = new MyMobileFilterView(getActivity(), brandList, brandData.getId(), filterLabels, Constans.DIALOG_MOBILE_FILTER_TYPE_HOME_PAGE);
                                    mobileFilterView.setOnClickFilterViewListener(new MyMobileFilterView.OnClickFilterViewListener() {
                                        @Override
                                        public void onFilterPopupRequested() {

                                            // onClickFilterListener is called without a null
                                            // check, so the host must set it through
                                            // setOnClickFilterListener before the bar can be
                                            // tapped. Scrolling to position 0 then brings the list
                                            // back to its top.
                                            onClickFilterListener.onFilterClick();
                                            recyclerView.scrollToPosition(0);
                                            Log.e("rv_scroll", "clickFilter----点击筛选栏");

                                        }

                                        @Override
                                        public void onFilterStatusChanged(MyFilterStatusBean myFilterStatusBean) {

                                            // A new filter restarts paging: the loading view is
                                            // shown, the page is reset to 1 and isRefresh is set,
                                            // so the response replaces items instead of appending
                                            // to them.
                                            showLoading();
                                            filterStatus = myFilterStatusBean;
                                            isRefresh = true;
                                            pageNum = 1;
                                            Log.d("choiceFilter", "choiceFilter" + filterStatus.toString());
                                            loadProducts(filterStatus);
                                        }
                                    });
                                    // Clearing contentView first keeps repeated brand loads from
                                    // stacking several filter bars.
                                    contentView.removeAllViews();
                                    contentView.addView(mobileFilterView);


                                }

                            }

                        } else {
                            ToastUtils.show(response.getMessage());
                        }

                    }
                });
    }

    /**
     * Stores the tab bean as a Serializable under the key "bean". initViews, startLoadData,
     * onAttach and setUserVisibleHint all read it back from there.
     */
    public static HomeProductFragment newInstance(HomeBrandResponse.DataBean data) {
        Bundle args = new Bundle();
        //传递参数
        args.putSerializable("bean", data);
        HomeProductFragment fragment = new HomeProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_list_fragment;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_list);
        contentView = view.findViewById(R.id.content_view);
        emptyView = view.findViewById(R.id.empty_view);
        loadingView = view.findViewById(R.id.loading_view);
        // Inflated without a parent. loadProducts later uses it as the end-of-list footer.
        defaultView = LayoutInflater.from(getActivity()).inflate(R.layout.simple_empty_view, null);
        // brandData is read here so that onFragmentInit can log its title.
        Bundle bundle = getArguments();//在setArguments后即可取出
        if (bundle != null) {
            brandData = (HomeBrandResponse.DataBean) bundle.getSerializable("bean");
            Log.d("HomePageLazyFragment", "setupDefaultView()," + "fragment " + brandData.getTitle() + "setupDefaultView");
        }
    }


    @Override
    public void onFragmentInit(){
        Log.d("HomePageLazyFragment", "onFragmentInit()," + "fragment " + brandData.getTitle() + "第一次创建");
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Runs on every resume of the lazy fragment. startLoadData returns at once while
        // dataLoaded is true, so the list is built again only after a failed load or a destroyed
        // view or fragment.
        startLoadData();
        Log.d("HomePageLazyFragment", " onFragmentResume()," + "fragment " + brandData.getTitle() + "更新界面");

    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        Log.d("HomePageLazyFragment", "onFragmentPause(), " + "fragment " + brandData.getTitle() + "暂停操作");
    }

    private boolean dataLoaded = false; // 添加一个标志变量


    private void startLoadData() {
        // dataLoaded is set only when a product response has a success code.
        if (dataLoaded) {
            return;
        }
        showLoading(); // 显示加载状态
        isRefresh = true;
        pageNum = 1;
        Bundle bundle = getArguments();
        if (bundle != null) {
            brandData = (HomeBrandResponse.DataBean) bundle.getSerializable("bean");
            Log.e("LazyFragment", "startLoadData:" + brandData.getTitle());
            // A fresh filter bound to the tab's category id and title, with brand and model unset.
            filterStatus = new MyFilterStatusBean();
            filterStatus.setCategoryBrandId(brandData.getId());
            filterStatus.setBrandId(null);
            filterStatus.setProductModelId(null);
            filterStatus.setCategoryTitle(brandData.getTitle());
        }
        // Filter labels are requested here as well. Their success callback goes on to loadBrands,
        // which builds the filter bar.
        loadFilterLabels();
        // Tab 0 fetches banners first, so the banner list is filled before the first product page
        // is placed. Other tabs request products at once.
        if (brandData.getCurrentVp() != 0) {
            loadProducts(filterStatus);
        } else {
            loadBanners();
        }
        // Two vertical columns. Each call that gets past the dataLoaded guard creates a new layout
        // manager and a new adapter over the same items list.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        adapter = new IntegrationProAdapter(items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        // With no item animator, the notify calls in loadProducts and appendItems update rows
        // without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        // The count check stops a second spacing decoration from being added when startLoadData
        // runs again on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // The left column gets 12dp outside and 3.5dp inside, and the right column the
                    // mirror image. The gap between the columns is therefore 3.5 + 3.5 = 7dp, the
                    // same as the 7dp bottom gap.
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    if (params.getSpanIndex() == 0) {
                        outRect.left = ScreenUtils.dp2px(12.0f);
                        outRect.right = ScreenUtils.dp2px(3.5f);
                    } else {
                        outRect.left = ScreenUtils.dp2px(3.5f);
                        outRect.right = ScreenUtils.dp2px(12.0f);

                    }
                    outRect.bottom = ScreenUtils.dp2px(7.0f);
                }
            });
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click from a user who is not logged in only shows the policy dialog. Nothing
                // is reported and no detail page opens.
                if(!FloatImageStore.isLoggedIn()) {
                    PrivacyPolicyHelper.showPolicyDialog(HomeProductFragment.this.getContext());
                    return;
                }
                reportProductClick(position);
                // Type 1 items open the regular product detail page from productDTO. Every other
                // type opens the tongshou detail page from tongshouProductDTO.
                if (items.get(position).getType()==1){
                    ActivityJumpUtils.jumpToProductDetail(getActivity(), String.valueOf(items.get(position).getProductDTO().getId()));
                }else {
                    ActivityJumpUtils.jumpToTongShouProductDetail(getActivity(), String.valueOf(items.get(position).getTongshouProductDTO().getId()));
                }
            }
        });


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is incremented before the request, and onError in loadProducts
                // undoes the increment if the request fails.
                isRefresh = false;
                pageNum++;
                // Tab 0 clears the category, brand and model ids before each next page, just as
                // loadBanners does before the first page.
                if (brandData.getCurrentVp() == 0) {
                    filterStatus.setCategoryBrandId(null);
                    filterStatus.setBrandId(null);
                    filterStatus.setProductModelId(null);
                }
                loadProducts(filterStatus);
            }
        }, recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // A running sum of vertical scroll deltas, copied into the scrollY field on each
            // callback.
            public int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFirstScroll) {
                    reportVisibleExposure(recyclerView);
                    isFirstScroll = false;
                }
                totalDy += dy;
                scrollY = totalDy;
                Log.e("onScrolled", "scrollY:" + scrollY);

            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                super.onScrollStateChanged(view, scrollState);
                // 停止滚动且首行条目完全可见时，重新计算条目间距
                int[] lastPositions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(lastPositions);

                // When scrolling stops and position 1 is the first fully visible item in either
                // column, the item offsets are computed again.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE && (lastPositions[0] == 1 || lastPositions[1] == 1))
                    view.invalidateItemDecorations();
                int[] range = getVisibleRange(layoutManager);
                // range[1] >= 1 means at least adapter position 1 is on screen in some column.
                if (range[1] >= 1) {   //第二个位置可见，开始上报曝光
                    if (!exposureStarted) {
                        AnalyticsTracker.getInstance().trackProListLook(1);
                        AnalyticsTracker.getInstance().startProListStayTimer();
                        Log.e("findRangeLinear", "findRangeLinear=====range[1]==" + getVisibleRange(layoutManager)[1] + "开始上报曝光");
                    }
                    exposureStarted = true;
                    Log.e("findRangeLinear", "findRangeLinear=====range[1]==" + getVisibleRange(layoutManager)[1] + "可见不上报曝光");

                } else {   //第二个位置不可见，重置所有上报
                    // Dropping below that point resets the flag, so scrolling back down starts a
                    // new list-look event and stay timer.
                    exposureStarted = false;
                    AnalyticsTracker.getInstance().buildGoodsListNameObject(1);
                    Log.e("findRangeLinear", "findRangeLinear=====range[1]==" + getVisibleRange(layoutManager)[1] + "重置上报曝光");

                }
                switch (scrollState) {
                    case RecyclerView.SCROLL_STATE_IDLE:  //stop
                        isFling = false;

                        Log.e("newState", "newState======================停止滚动");
                        if (onScrollStatusListener != null) {
                            onScrollStatusListener.onScrollStatusChanged(true);
                        }

                        break;
                    // DRAGGING has no break and falls through to SETTLING. Both therefore notify
                    // the listener with false, once, until the next idle clears isFling.
                    case RecyclerView.SCROLL_STATE_DRAGGING:   //dragging
                        Log.e("newState", "newState======================用户仍在触碰或手指还在屏幕上");
                    case RecyclerView.SCROLL_STATE_SETTLING: { //fling
                        Log.e("newState", "newState======================惯性滑动");

                        if (onScrollStatusListener != null && !isFling) {
                            if (onScrollStatusListener != null) {
                                onScrollStatusListener.onScrollStatusChanged(false);
                            }
                            isFling = true;


                        }

                    }

                    break;

                }
                //SCROLL_STATE_IDLE  滚动停止
                //SCROLL_STATE_DRAGGING 滚动 且 有点击(手指触碰屏幕)
                //SCROLL_STATE_SETTLING 滚动 且 无点击

                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Each time scrolling stops, the items in the current visible range are
                    // reported again.
                    reportVisibleExposure(view);
                }

            }
        });
        // The exposure helper is attached after the adapter and listeners are in place and reports
        // ranges to onExposure.
        exposureHelper = new ExposureHelper();
        exposureHelper.attachRecyclerView(recyclerView);
        exposureHelper.setOnExposureListener(this);

    }

    /**
     * Implemented by the host, which is told when the filter bar asks for its popup.
     */
    public interface OnClickFilterListener {
        void onFilterClick();

    }

    /**
     * isStopped is true when scrolling goes idle, and false once per drag or fling.
     */
    public interface OnScrollStatusListener {
        void onScrollStatusChanged(boolean isStopped);
    }

    private OnClickFilterListener onClickFilterListener;

    public void setOnClickFilterListener(OnClickFilterListener listener) {

        onClickFilterListener = listener;
    }

    private OnScrollStatusListener onScrollStatusListener;

    public void setOnScrollAndStatusListener(OnScrollStatusListener listener) {

        onScrollStatusListener = listener;
    }

    /**
     * Reports every banner, but only on tab 0 and only when the given first visible position is 0,
     * where the banner item would sit. reportVisibleExposure passes range[0], and loadBanners
     * passes 0.
     */
    private void reportBannerExposure(int lastVisibleIndex) {
        if (brandData != null && brandData.getCurrentVp() == 0 && lastVisibleIndex == 0) {

            if (bannerList != null && bannerList.size() != 0) {
                for (int i = 0; i < bannerList.size(); i++) {
                    AnalyticsTracker.getInstance().trackSensorBanner(1, bannerList.get(i));

                }

            }

        }


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The bean is read from the arguments again before logging. The log dereferences
        // brandData, so this depends on the "bean" argument having been set through newInstance.
        super.setUserVisibleHint(isVisibleToUser);
        Bundle bundle = getArguments();
        if (bundle != null) {
            brandData = (HomeBrandResponse.DataBean) bundle.getSerializable("bean");
        }
        Log.d("HomePageLazyFragment", "setUserVisibleHint()--," + "fragment " + brandData.getTitle() + ",isVisibleToUser=" + isVisibleToUser);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the tab bean as early as attachment, so the lifecycle logs that follow can use its
        // title.
        Bundle bundle = getArguments();
        if (bundle != null) {
            brandData = (HomeBrandResponse.DataBean) bundle.getSerializable("bean");
            Log.d("TestLazyFragment", "onAttach:" + brandData.getTitle());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("HomePageLazyFragment", "onDetach()--, " + "fragment " + brandData.getTitle());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("HomePageLazyFragment", "onDestroyView()--, " + "fragment " + brandData.getTitle());
        // Clearing dataLoaded lets the next onFragmentResume rebuild the layout manager, adapter
        // and data for the new view.
        dataLoaded = false; // 重置标志变量

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("HomePageLazyFragment", "onDestroy()--, " + "fragment " + brandData.getTitle());
        // Clearing dataLoaded here as well means a recreated instance sharing this object also
        // loads again.
        dataLoaded = false; // 重置标志变量

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("HomePageLazyFragment", "onStop()--, " + "fragment " + brandData.getTitle());

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("HomePageLazyFragment", "onResume()--, " + "fragment " + brandData.getTitle());


    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("HomePageLazyFragment", "onPause()--, " + "fragment " + brandData.getTitle());
    }

    /**
     * Requests one page. Sort, order, price bounds and the brand, model, prefix, bargain and
     * tongshou filters come from the given state. The category always comes from
     * brandData.getId(), not from the state's categoryBrandId, and the page number and size come
     * from the fields.
     */
    public void loadProducts(MyFilterStatusBean myFilterStatusBean) {
        Log.d("choiceFilter", "getNewHomePageList" + myFilterStatusBean.toString());
        ApiClient.getApiService().getHomepageProducts(myFilterStatusBean.getRequestSortBy(), myFilterStatusBean.isAsc(), myFilterStatusBean.getRequestMinPrice(), myFilterStatusBean.getRequestMaxPrice(), brandData.getId(), myFilterStatusBean.getBrandId(), myFilterStatusBean.getProductModelId(), myFilterStatusBean.getPrefixId(), myFilterStatusBean.isBargainProduct(), myFilterStatusBean.isTongshouProduct(), pageNum, pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<IntegrationProListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(IntegrationProListResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            // Only a success code marks the data as loaded. Errors leave
                            // dataLoaded false, so the next resume tries again.
                            dataLoaded = true; // 数据加载完成，更新标志变量
                            showContent();  //接口加载后才显示
                            if (response.getData() != null) {
                                boolean isNext = response.getData().getPageResult().isNextPage();
                                predictId = response.getData().getPredictId();
                                experimentId = response.getData().getExperimentId();

                                Log.e("getCurrentVp", "getCurrentVp" + brandData.getCurrentVp());

                                // On refresh the list is cleared. On tab 0, when banners exist, a
                                // synthetic item holding only the banner list is placed at index 0
                                // before the page's products.
                                if (isRefresh) {
                                    pageNum = 1;
                                    items.clear();
                                    adapter.notifyDataSetChanged();
                                    if (brandData.getCurrentVp() == 0) {
                                        if (bannerList.size() != 0) {
                                            IntegrationProListResponse.DataBean.PageResult.ItemsBean item = new IntegrationProListResponse.DataBean.PageResult.ItemsBean();
                                            item.setBannerDto(bannerList);
                                            items.add(0, item);
                                        }

                                    }
                                    Log.e("rv_scroll", "Scroll----刷新或首次加载");

                                }
                                adapter.notifyDataSetChanged();
                                appendItems(response.getData().getPageResult().getItems());
                                Log.e("homepageList", "homepageList" + items.size());

                                // The empty view appears only on tabs other than 0. An empty tab 0
                                // shows no empty view.
                                if ((items.size() == 0) && brandData.getCurrentVp() != 0)
                                    emptyView.setVisibility(View.VISIBLE);
                                else emptyView.setVisibility(View.GONE);
                                // isNextPage from the response decides whether load-more stays
                                // enabled.
                                if (isNext) {
                                    adapter.loadMoreComplete();
                                    adapter.setEnableLoadMore(true);
                                } else {

                                    // On the last page, load-more is ended and disabled, and the
                                    // end footer replaces any earlier footers.
                                    adapter.loadMoreEnd();
                                    adapter.setEnableLoadMore(false);
                                    adapter.removeAllFooterView();
                                    if (defaultView != null) {
                                        adapter.addFooterView(defaultView);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.show(response.getMessage());
                            showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        showContent();
                        // A failed next page restores pageNum and shows the adapter's load-more
                        // failure. A failed refresh only hides the loading view.
                        if (!isRefresh) {
                            pageNum--;
                            adapter.loadMoreFail();
                        }
                    }
                });

    }

    /**
     * loadBrands, and with it the filter bar, runs only after a success code. An error code or a
     * failed request leaves the tab without a filter bar.
     */
    public void loadFilterLabels() {
        ApiClient.getApiService().getAggregatePrefixes()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<FilterLabelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(FilterLabelResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            if (response.getData() != null) {
                                filterLabels.clear();
                                filterLabels.addAll(response.getData());
                            }
                            loadBrands(brandData.getId());
                        } else {
                            ToastUtils.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                });
    }

    private void reportItemExposure(View view) {
        // An item view counts as exposed only when it is shown and at least half of it lies within
        // bounds. It is rejected when more than half of it is above the top, or when its top is
        // below the screen height minus half its height minus the status bar height. For example,
        // with a height of 400, a screen of 2000 and a status bar of 80, top must lie between -200
        // and 1720.
        if (view == null || view.getVisibility() != View.VISIBLE || !view.isShown()) return;

        if (!view.getGlobalVisibleRect(new Rect())) return;
        int top = view.getTop();

        int half = view.getHeight() / 2;
        int screenHeight = ScreenUtils.getScreenHight((Activity) view.getContext());
        int statusBarHeight = ScreenUtils.getStatusBarHeight(view.getContext());

        // 计算元素顶部的位置
        if (top < 0 && Math.abs(top) > half) {
            return;
        } else if (top > screenHeight - half - statusBarHeight) {
            return;
        }

        // The view's tag must be a ProListProReportBean. Its toString result is the key whose
        // count is raised by one.
        String reportKey = ((ProListProReportBean) view.getTag()).toString();
        if (TextUtils.isEmpty(reportKey)) return;
        if (exposedItems.containsKey(reportKey)) {
            exposedItems.put(reportKey, exposedItems.get(reportKey) + 1);
        } else {
            exposedItems.put(reportKey, 1);
        }
        Log.i("qcl0402", reportKey + "----出现次数：" + exposedItems.get(reportKey));
    }

    @Override
    public void onExposure(int startPos, int endPos) {
        Log.d("exposure", "exposure" + "--------" + startPos + "-------" + endPos);
        Log.d("exposure", "homepageList" + "--------" + items.size());


    }

    private void reportVisibleExposure(RecyclerView recyclerView) {
        // Nothing is reported while the list is hidden or off screen.
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE || !recyclerView.isShown() || !recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager;
        try {
            layoutManager = recyclerView.getLayoutManager();

            // The cast assumes the staggered layout manager set in startLoadData. Any exception in
            // this pass is caught below, its stack trace is printed and the pass ends.
            int[] range = getVisibleRange((StaggeredGridLayoutManager) layoutManager);
            if (range == null || range.length < 2) {
                return;
            }
            Log.i("qcl0402", "屏幕内可见条目的起始位置：" + range[0] + "---" + range[1]);
            reportBannerExposure(range[0]);

            reportProList(items, range[0], range[1]);
            // Unlike reportProList, this loop includes the last position, and it counts each item
            // view that is laid out.
            for (int i = range[0]; i <= range[1]; i++) {
                View child = layoutManager.findViewByPosition(i);
                reportItemExposure(child);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds and sends one report bean for each index from startPos up to, but not including,
     * endPos. On tab 0 both bounds are first raised by one before items is indexed.
     */
    private void reportProList(List<IntegrationProListResponse.DataBean.PageResult.ItemsBean> exposedChildren, int startPos, int endPos) {
        Log.d("reportBean", "reportProList" + exposedChildren.size());
        Log.d("reportBean", "myFilterStatusBean：" + filterStatus.toString());
        if (exposedChildren.size() != 0) {
            // This local variable shadows the pageNum field, so reporting leaves the paging state
            // untouched.
            int pageNum;
            if (brandData.getCurrentVp() == 0) {
                startPos += 1;
                endPos += 1;
            }

            Log.d("reportBean", "startPos---endPos：" + startPos + "---" + endPos);

            for (int i = startPos; i < endPos; i++) {    //add轮播图后所有条目后移
                if (exposedChildren.size() != 0) {
                    ProListProReportBean reportBean = new ProListProReportBean();
                    reportBean.setGoodListName("首页");
                    Log.d("reportBean", "reportBean：" + reportBean.toString());

                    IntegrationProListResponse.DataBean.PageResult.ItemsBean kScreenReportVo = exposedChildren.get(i);

                    //商品模型id
                    if (kScreenReportVo.getType()==1){
                        reportBean.setGoodsId(String.valueOf(kScreenReportVo.getProductDTO().getId()));
                        //商品名称
                        reportBean.setGoodsName(kScreenReportVo.getProductDTO().getName());
                    }else {
                        reportBean.setGoodsId(String.valueOf(kScreenReportVo.getTongshouProductDTO().getId()));
                        reportBean.setGoodsName(kScreenReportVo.getTongshouProductDTO().getName());

                    }


                    //排序方式
                    if (filterStatus.getRequestSortBy().equals("")) {  //综合排序
                        reportBean.setSortOrder("综合排序");

                    } else if (filterStatus.getRequestSortBy().equals("salePrice")) { //salePrice
                        if (filterStatus.isAsc()) {  //价格最低
                            reportBean.setSortOrder("价格最低");

                        } else {                     //价格最高
                            reportBean.setSortOrder("价格最高");
                        }

                    } else if (filterStatus.getRequestSortBy().equals("totalSaleCount")) {  //销量
                        reportBean.setSortOrder("销量");

                    }
                    Log.d("reportBean", "神策上报排序方式：" + reportBean.toString());
                    // Each bound that is set is shown divided by 100 and joined with "-": both
                    // bounds give "min-max", only a minimum gives "min-", only a maximum gives
                    // "-max", and neither gives "-".
                    if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() != null) { //都选择了区间
                        reportBean.setFilterPriceRange(filterStatus.getRequestMinPrice() / 100 + "-" + filterStatus.getRequestMaxPrice() / 100);
                    } else if (filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() == null) {

                        reportBean.setFilterPriceRange("-");

                    } else {
                        if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() == null) {
                            reportBean.setFilterPriceRange(filterStatus.getRequestMinPrice() / 100 + "-");

                        } else if (filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() != null) {
                            reportBean.setFilterPriceRange("-" + filterStatus.getRequestMaxPrice() / 100);

                        }


                    }
                    Log.d("reportBean", "神策上报价格区间：" + reportBean.toString());
                    // The model label needs both the category and the brand id to be non-null. A 0
                    // in either gives an empty label. Otherwise a null model id leaves the label
                    // unset, 0 gives the category and brand titles plus fixed any-model text, and
                    // any other id appends the model title. Tab 0 clears the category id, so it
                    // never gets a model label.
                    if (filterStatus.getCategoryBrandId() != null && filterStatus.getBrandId() != null) {
                        if (filterStatus.getCategoryBrandId() == 0 || filterStatus.getBrandId() == 0) {
                            reportBean.setFilterModel("");
                        } else {
                            if (filterStatus.getProductModelId() != null) {
                                if (filterStatus.getProductModelId() == 0) {   //不限机型
                                    reportBean.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + "不限机型");

                                } else {   //具体机型
                                    reportBean.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + filterStatus.getProductModelTitle());

                                }
                            }


                        }


                    }
                    Log.d("reportBean", "神策上报机型：" + reportBean.toString());

                    // The page is endPos divided by pageSize, rounded up, or 1 when endPos is
                    // below pageSize. It is derived from the range end, so every bean in one pass
                    // gets the same page. With a page size of 20, endPos 45 gives 3 and endPos 40
                    // gives 2.
                    pageNum = (endPos < pageSize) ? 1 : ((endPos % pageSize == 0) ? (endPos / pageSize) : (endPos / pageSize + 1));
                    Log.d("reportBean", "神策上报页码:" + pageNum);

                    reportBean.setPageNumber(String.valueOf(pageNum));

                    //页面中序号

                    int serialNum;
                    // From page 2 on, the serial is (i+1) modulo pageSize, with an exact multiple
                    // mapping to pageSize. With a size of 20, i=39 gives 20 and i=40 gives 1. On
                    // page 1 the serial is simply i+1.
                    if (pageNum > 1) {   //第二页或更多
                        if ((i + 1) % pageSize == 0) {
                            serialNum = pageSize;
                        } else {
                            serialNum = (i + 1) % pageSize;
                        }

                    } else {
                        serialNum = i + 1;
                    }
                    Log.d("reportBean", "神策上报页码中序号：" + reportBean.toString());
                    reportBean.setPredictId(predictId);
                    reportBean.setExperimentId(experimentId);

                    reportBean.setSerialNumberInPageNumber(String.valueOf(serialNum));
                    reportBean.setGoodsType(kScreenReportVo.getType());
                    Log.d("reportBean", "trackProListProReport：" + reportBean.toString());

                    // Type 1 items take their brand, categories, model, label and bargain amount
                    // from productDTO. The net price is the seckill price when isSkSpu is set,
                    // otherwise the coupon price when couponId is non-zero, otherwise the item's
                    // own sale price.
                    if (kScreenReportVo.getType()==1){
                        reportBean.setGoodsId(String.valueOf(kScreenReportVo.getProductDTO().getId()));
                        //商品名称
                        reportBean.setGoodsName(kScreenReportVo.getProductDTO().getName());
                        if (kScreenReportVo.getProductDTO().getPrefixDTO()!=null){
                            reportBean.setGoodsTitleLabel(kScreenReportVo.getProductDTO().getPrefixDTO().getTitle());
                        }
                        reportBean.setBrand(String.valueOf(kScreenReportVo.getProductDTO().getEvaluationBrandName()));
                        reportBean.setCategoryOne(String.valueOf(kScreenReportVo.getProductDTO().getFirstCategoryName()));
                        reportBean.setCategoryTwo(String.valueOf(kScreenReportVo.getProductDTO().getSecondCategoryName()));
                        reportBean.setModel(String.valueOf(kScreenReportVo.getProductDTO().getEvaluationBrandModelName()));
                        if (kScreenReportVo.getProductDTO().isSkSpu()) {    //秒杀
                            reportBean.setNetPrice(String.valueOf(kScreenReportVo.getProductDTO().getSeckillPrice()));
                        } else if (kScreenReportVo.getProductDTO().getCouponId() != 0) {    //上一个没有满足，判断是否是优惠券价格

                            reportBean.setNetPrice(String.valueOf(kScreenReportVo.getProductDTO().getCouponAfterPrice()));

                        } else {    //就是销售价

                            reportBean.setNetPrice(String.valueOf(kScreenReportVo.getSalePrice()));
                        }
                        reportBean.setAmountThatCanBeCutOff(String.valueOf(kScreenReportVo.getProductDTO().getBargainDiscount()));

                    }else {
                        // Non-type-1 items get a fixed label, empty categories, an empty bargain
                        // amount and the tongshou product's minimum sale price.
                        reportBean.setGoodsId(String.valueOf(kScreenReportVo.getTongshouProductDTO().getId()));
                        //商品名称
                        reportBean.setGoodsName(kScreenReportVo.getTongshouProductDTO().getName());
                        reportBean.setGoodsTitleLabel("官方验机");
                        reportBean.setBrand(String.valueOf(kScreenReportVo.getTongshouProductDTO().getBrand()));
                        reportBean.setCategoryOne("");
                        reportBean.setCategoryTwo("");
                        reportBean.setModel(String.valueOf(kScreenReportVo.getTongshouProductDTO().getModel()));
                        reportBean.setNetPrice(String.valueOf(kScreenReportVo.getTongshouProductDTO().getMinSalePrice()));
                        reportBean.setAmountThatCanBeCutOff("");

                    }

                    // One tracker call per index in the loop, so every scroll-idle pass sends the
                    // whole range again.
                    AnalyticsTracker.getInstance().trackProListProReport(reportBean);
                }

            }
        }
    }

    private void showLoading() {
        // The loading view and the list are shown one at a time. showContent reverses this when a
        // response or error arrives.
        loadingView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void showContent() {
        loadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void appendItems(List<IntegrationProListResponse.DataBean.PageResult.ItemsBean> newItems) {
        // Notifies a range that starts at 0 for an empty list and at the last existing index
        // otherwise, then adds the new items. loadProducts has already called notifyDataSetChanged
        // just before this.
        if (items.size() == 0) {
            adapter.notifyItemRangeChanged(0, newItems.size());
        } else {
            adapter.notifyItemRangeChanged(items.size() - 1, newItems.size());
        }

        items.addAll(newItems);
    }

    public void reportProductClick(int position) {
        // Builds the click bean for the adapter position that was clicked, with type 1 and the
        // same sort, price-range and model rules as reportProList. No page or serial fields are
        // set.
        IntegrationProListResponse.DataBean.PageResult.ItemsBean kScreenReportVo = items.get(position);
        ProListProReportBean bean = new ProListProReportBean();
        bean.setType(1);
        //商品模型id
        if (kScreenReportVo.getType()==1){
            bean.setGoodsId(String.valueOf(kScreenReportVo.getProductDTO().getId()));
            //商品名称
            bean.setGoodsName(kScreenReportVo.getProductDTO().getName());
        }else {
            bean.setGoodsId(String.valueOf(kScreenReportVo.getTongshouProductDTO().getId()));
            //商品名称
            bean.setGoodsName(kScreenReportVo.getTongshouProductDTO().getName());
        }
        bean.setPredictId(predictId);
        bean.setExperimentId(experimentId);

        //排序方式
        if (filterStatus.getRequestSortBy().equals("")) {  //综合排序
            bean.setSortOrder("综合排序");

        } else if (filterStatus.getRequestSortBy().equals("salePrice")) { //salePrice
            if (filterStatus.isAsc()) {  //价格最低
                bean.setSortOrder("价格最低");

            } else {                     //价格最高
                bean.setSortOrder("价格最高");
            }

        } else if (filterStatus.getRequestSortBy().equals("totalSaleCount")) {  //销量
            bean.setSortOrder("销量");

        }
        if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() != null) { //都选择了区间
            bean.setFilterPriceRange(filterStatus.getRequestMinPrice() / 100 + "-" + filterStatus.getRequestMaxPrice() / 100);
        } else if (filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() == null) {

            bean.setFilterPriceRange("-");

        } else {
            if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() == null) {
                bean.setFilterPriceRange(filterStatus.getRequestMinPrice() / 100 + "-");

            } else if (filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() != null) {
                bean.setFilterPriceRange("-" + filterStatus.getRequestMaxPrice() / 100);

            }


        }
        if (filterStatus.getCategoryBrandId() != null && filterStatus.getBrandId() != null) {
            if (filterStatus.getCategoryBrandId() == 0 || filterStatus.getBrandId() == 0) {
                bean.setFilterModel("");
            } else {
                if (filterStatus.getProductModelId() != null) {
                    if (filterStatus.getProductModelId() == 0) {   //不限机型
                        bean.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + "不限机型");

                    } else {   //具体机型
                        bean.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + filterStatus.getProductModelTitle());

                    }
                }


            }


        }
        if (kScreenReportVo.getType()==1){
            bean.setGoodsId(String.valueOf(kScreenReportVo.getProductDTO().getId()));
            //商品名称
            bean.setGoodsName(kScreenReportVo.getProductDTO().getName());
            if (kScreenReportVo.getProductDTO().getPrefixDTO()!=null){
                bean.setGoodsTitleLabel(kScreenReportVo.getProductDTO().getPrefixDTO().getTitle());
            }
            bean.setBrand(String.valueOf(kScreenReportVo.getProductDTO().getEvaluationBrandName()));
            bean.setCategoryOne(String.valueOf(kScreenReportVo.getProductDTO().getFirstCategoryName()));
            bean.setCategoryTwo(String.valueOf(kScreenReportVo.getProductDTO().getSecondCategoryName()));
            bean.setModel(String.valueOf(kScreenReportVo.getProductDTO().getEvaluationBrandModelName()));
            // Net price follows the same order as in exposure reports, except that the fallback is
            // productDTO's sale price rather than the item's.
            if (kScreenReportVo.getProductDTO().isSkSpu()) {    //秒杀
                bean.setNetPrice(String.valueOf(kScreenReportVo.getProductDTO().getSeckillPrice()));
            } else if (kScreenReportVo.getProductDTO().getCouponId() != 0) {    //上一个没有满足，判断是否是优惠券价格
                bean.setNetPrice(String.valueOf(kScreenReportVo.getProductDTO().getCouponAfterPrice()));
            } else {    //就是销售价
                bean.setNetPrice(String.valueOf(kScreenReportVo.getProductDTO().getSalePrice()));
            }
            bean.setAmountThatCanBeCutOff(String.valueOf(kScreenReportVo.getProductDTO().getBargainDiscount()));
        }else {
            bean.setGoodsId(String.valueOf(kScreenReportVo.getTongshouProductDTO().getId()));
            //商品名称
            bean.setGoodsName(kScreenReportVo.getTongshouProductDTO().getName());
            bean.setGoodsTitleLabel("官方验机");

            bean.setBrand(String.valueOf(kScreenReportVo.getTongshouProductDTO().getBrand()));
            bean.setCategoryOne("");
            bean.setCategoryTwo("");
            bean.setModel(String.valueOf(kScreenReportVo.getTongshouProductDTO().getModel()));
            bean.setNetPrice(String.valueOf(kScreenReportVo.getTongshouProductDTO().getMinSalePrice()));
            bean.setAmountThatCanBeCutOff("");

        }
        bean.setGoodsType(kScreenReportVo.getType());
        // The bean goes to the tracker's click event, separate from the exposure event sent by
        // reportProList.
        AnalyticsTracker.getInstance().trackProListItemClick(bean);


    }

}
