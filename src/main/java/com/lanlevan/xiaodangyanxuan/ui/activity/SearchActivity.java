/*
 * Drives the search screen: a text box with live suggestions, recent-search and hot-word labels,
 * and two paged result lists. The product list is used when filterType is 1 and the BangMai list
 * otherwise. Typing calls presenter.fetchSuggestion, which fills the suggestion list. Submitting a
 * word by keyboard search, suggestion, history or hot label saves it to history and calls
 * presenter.fetchJumpEvent. onJumpEvent either opens a page for the returned jump type or, with no
 * data, reloads the list chosen by filterType. Each list keeps its own page index, refresh flag
 * and MyFilterStatusBean; product results also feed search, result and exposure analytics.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegrationProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpBean;
import com.lanlevan.xiaodangyanxuan.bean.JumpEventBean;
import com.lanlevan.xiaodangyanxuan.bean.MyFilterStatusBean;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchSuggestionResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.widget.MyMobileFilterView;
import com.lanlevan.xiaodangyanxuan.widget.MyPriceFilterView;
import com.donkingliang.labels.LabelsView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.util.UMengEventUtils;
import unnamed.AnalyticsTracker;
import unnamed.BangMaiListAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.ExposureHelper;
import unnamed.ExposureListener;
import unnamed.ExposureReporter;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import unnamed.SearchProductListAdapter;
import com.lanlevan.xiaodangyanxuan.util.SearchHistoryUtils;
import unnamed.SearchPresenter;
import unnamed.SuggestionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Function:搜索页面
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements MyMobileFilterView.OnClickFilterViewListener, MyPriceFilterView.OnClickPriceFilterViewListener {

    /**
     * Dispatches on the clicked view's id. The three hot-word views share one branch, so a tap on
     * any of them spins the top arrow and shows the next group of hot words.
     */
    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.service_text://清空最近搜索
                // Clears the stored recent searches and hides their section; the labels are
                // reloaded from storage by refreshHistoryLabels or onResume.
                SearchHistoryUtils.ClearHistory("service_xdyx");
                historyLayout.setVisibility(View.GONE);
                break;
            case R.id.clear_button_layout://清空
                // filterType is reset to 1 before the empty check, so even a tap on an empty box
                // sends the next jump-less search to the product list.
                filterType = 1;
                if(TextUtils.isEmpty(searchEditText.getText().toString())){
                    return;
                }
                // Setting empty text runs the empty branch of afterTextChanged, which hides
                // suggestions and the list area and shows resultLayout. The calls below repeat
                // part of that and then redraw the history labels.
                searchEditText.setText("");
                KeyboardUtils.showKeyboard(searchEditText);
                showResultLayoutFor();
                refreshHistoryLabels();
                break;
            case R.id.comprehensive_tab://综合
                filterType = 1;
                // The tab highlight is set first. refreshProducts then puts the product filters
                // back to defaults and reloads page 1.
                updateSortTabs(1);
                showBangMaiLayout();
                refreshProducts();
                break;
            case R.id.sales_tab://销量
                // filterType 2 makes later jump-less searches in onJumpEvent reload the BangMai
                // list instead of products.
                filterType = 2;
                updateSortTabs(2);
                showBangMaiLayout();
                refreshBangMaiList();
                break;
            case R.id.change_hot_text_top://切换热卖榜
            case R.id.change_hot_layout://切换热卖榜
            case R.id.change_hot_text_bottom://切换热卖榜
                rotateArrow(changeHotTextTop);
                cycleHotWords();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    //搜索
    private EditText searchEditText;
    //最近搜索标签
    private LabelsView historyLabels;
    /**
     * Shows the visible group of hot words from hotWordsPage, at most 10 labels.
     */
    private LabelsView hotLabels;
    /**
     * Built only in onBrandLoaded, so it stays null until brands arrive; resetProductFilters
     * checks for that.
     */
    private MyMobileFilterView mobileFilterView;
    /**
     * Holds priceFilterView, which is created once in initView with this activity as its listener.
     */
    private LinearLayout priceFilterContainer;
    private List<String> historyList = new ArrayList<>();//存放历史搜索数据
    private List<String> hotWordsPage = new ArrayList<>();//存放热搜数据（一页）
    private TextView changeHotTextTop, changeHotTextBottom;
    private LinearLayout changeHotLayout;

    /**
     * 搜索框-清空按钮
     */
    private LinearLayout clearButtonLayout;
    /**
     * 搜索框-取消按钮
     */
    private LinearLayout backLayout;
    /**
     * 提示：您最近搜索的内容
     */
    private LinearLayout historyLayout;
    /**
     * 热搜提示
     */
    private LinearLayout hotWordsLayout, resultLayout, bangMaiLayout;

    private TextView titleText, serviceText;

    //联想下拉列表
    private RecyclerView suggestionRecycler;
    /**
     * Recreated by initSuggestionAdapter on every non-blank edit; onSuggestionLoaded notifies
     * whichever instance is current.
     */
    private SuggestionAdapter suggestionAdapter;
    /**
     * Handed to each new suggestionAdapter and cleared and refilled in place, so the adapter sees
     * every update.
     */
    private List<String> suggestionList = new ArrayList<>();

    //综合 销量
    private TextView comprehensiveTab, salesTab;

    //刷新
    private SwipeRefreshLayout productRefreshLayout;
    //商品列表
    private RecyclerView productRecycler;
    //产品列表适配器
    private SearchProductListAdapter productAdapter;
    /**
     * Backing list of productAdapter. A refresh clears it and load-more appends, so positions run
     * across all loaded pages.
     */
    private List<IntegrationProListResponse.DataBean.PageResult.ItemsBean> productItems = new ArrayList<>();
    //分页
    private boolean isProductRefreshing = false;
    /**
     * 1-based page of the product search. It is incremented before a load-more and stepped back in
     * onProductsFailed.
     */
    private int pageIndex = 1;
    /**
     * Used for the page and slot numbers sent to analytics.
     */
    private int pageSize = Constans.PAGE_SIZE;
    //推荐搜索词
    private String initialWord = "";
    //当前搜索词
    private String keyword;

    //自营 严选 榜单列表 适配器
    private RecyclerView bangMaiRecycler;
    private BangMaiListAdapter bangMaiAdapter;
    /**
     * Pull-to-refresh for the BangMai list. ProductScrollListener enables it only while the first
     * visible row is at or below the top.
     */
    private SwipeRefreshLayout bangMaiRefreshLayout;
    /**
     * yanjiLayout and ziyingLayout are switched by showZiYingAndYanJiLayout: ziyingLayout for type
     * 1, yanjiLayout for any other type.
     */
    private RelativeLayout yanjiLayout;
    private LinearLayout ziyingLayout;
    /**
     * Host for mobileFilterView; onBrandLoaded empties it before adding a new view.
     */
    private LinearLayout filterContainer;
    /**
     * Running scroll distance written by whichever list's scroll listener fired last.
     * resetProductScroll and resetBangMaiScroll scroll back by this amount.
     */
    private int scrollY;
    /**
     * True while the BangMai list reloads from page 1. In that mode onBangMaiLoaded clears the old
     * items and onBangMaiFailed leaves the page index alone.
     */
    private boolean isRefreshing;
    /**
     * experimentId and requestId come from the latest product response and are attached to the
     * search analytics events.
     */
    private String experimentId;
    private String requestId;
    /**
     * Created in initData by ExposureHelper.attach on productRecycler; reportExposure needs it
     * set.
     */
    private ExposureReporter productReporter = null;

    //自营 严选 默认综合
    private int filterType = 1;
    private int searchSource = 0;//1输入或联想，2最近搜索，3热搜或默认词
    /**
     * Backing list of bangMaiAdapter; a refresh replaces its contents and load-more appends to it.
     */
    private List<BangMaiListResponse.DataBean.ItemsBean> bangMaiItems = new ArrayList<>();
    /**
     * 1-based page of the BangMai list, with the same step-back-on-failure rule as pageIndex.
     */
    private int bangMaiPageIndex = 1;
    /**
     * Compared with the size of each returned page to decide whether load-more stays on.
     */
    private int bangMaiPageSize = Constans.PAGE_SIZE;
    /**
     * Filter state for the product search. resetProductFilters restores the defaults and
     * onFilterStatusChanged replaces the whole object.
     */
    private MyFilterStatusBean productFilterStatus = new MyFilterStatusBean();
    /**
     * Filter state for the BangMai list. onStatusChanged replaces it and resetBangMaiFilters
     * restores the defaults.
     */
    private MyFilterStatusBean bangMaiFilterStatus = new MyFilterStatusBean();
    /**
     * One request object reused for every BangMai call; loadBangMaiList overwrites every field it
     * sends.
     */
    private BangMaiListRequest bangMaiRequest = new BangMaiListRequest();
    /**
     * Filled by onFilterLabelLoaded and passed to the mobile filter view when brands load.
     */
    private List<FilterLabelResponse.DataBean> filterLabels = new ArrayList<>();
    private MyPriceFilterView priceFilterView;
    /**
     * Set by searchWithSource so that the text change it makes does not start a suggestion lookup.
     * It is cleared when a jump or list response with data arrives.
     */
    private boolean isClickHistoryAndHot = false;

    /**
     * Binds views and creates priceFilterView. Listeners are wired later in initView2 and adapters
     * in initProductList and initBangMaiList. It ends by focusing the box and asking the window to
     * show the keyboard.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        backLayout = findViewById(R.id.back_layout);
        titleText = findViewById(R.id.tv_title);
        searchEditText = findViewById(R.id.search_et);
        clearButtonLayout = findViewById(R.id.clear_button_layout);
        historyLabels = findViewById(R.id.history_container);
        hotLabels = findViewById(R.id.hot_container);
        historyLayout = findViewById(R.id.history_layout);
        hotWordsLayout = findViewById(R.id.hot_search_tag_layout);
        resultLayout = findViewById(R.id.search_layout);
        bangMaiLayout = findViewById(R.id.list_layout);
        serviceText = findViewById(R.id.service_text);
        productRefreshLayout = findViewById(R.id.refresh_layout);
        productRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.brandcolor));
        productRecycler = findViewById(R.id.recycler_view);
        comprehensiveTab = findViewById(R.id.comprehensive_tab);
        salesTab = findViewById(R.id.sales_tab);
        ziyingLayout = findViewById(R.id.ziying_list_layout);
        yanjiLayout = findViewById(R.id.yanji_list_layout);
        changeHotTextTop = findViewById(R.id.change_hot_text_top);
        changeHotTextBottom = findViewById(R.id.change_hot_text_bottom);
        suggestionRecycler = findViewById(R.id.search_result_recycler_view);
        changeHotLayout = findViewById(R.id.change_hot_layout);
        filterContainer = findViewById(R.id.ziying_choice_layout);
        priceFilterContainer = findViewById(R.id.yanji_choice_layout);
        // The price filter is built here in code and added to its container, while the mobile
        // filter waits for brand data.
        priceFilterView = new MyPriceFilterView(this);
        priceFilterView.setOnClickPriceFilterViewListener(this);
        priceFilterContainer.addView(priceFilterView);
        bangMaiRefreshLayout = findViewById(R.id.yanji_refresh_layout);
        bangMaiRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.brandcolor));
        bangMaiRecycler = findViewById(R.id.yanji_recycler_view);
        LinearLayout layout = findViewById(R.id.yanji_empty_layout);
        showSearchKeyboard();
    }

    /**
     * Registers all listeners. The product load-more hookup needs productAdapter, which
     * initProductList creates when initData runs.
     */
    @Override
    protected void initView2() {
        backLayout.setOnClickListener(this);
        clearButtonLayout.setOnClickListener(this);
        serviceText.setOnClickListener(this);
        comprehensiveTab.setOnClickListener(this);
        salesTab.setOnClickListener(this);
        changeHotTextTop.setOnClickListener(this);
        changeHotTextBottom.setOnClickListener(this);
        changeHotLayout.setOnClickListener(this);
        // A tap turns focusability back on, which clearSearchFocus had dropped, and reopens the
        // keyboard.
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                focusSearchInput();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener());//软键盘输入搜索词汇点击搜索 加入最近搜索
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyword follows the box on every edit, so setText calls made in code also
                // overwrite it.
                keyword = String.valueOf(s);
                // Non-blank text shows the clear button and hides resultLayout and the list area.
                if (!TextUtils.isEmpty(keyword) && !isBlank(keyword)) {//解决EditText输入空格搜索
                    clearButtonLayout.setVisibility(View.VISIBLE);
                    hideResultLayout();
                    hideBangMaiLayout();
                    Log.d("isClickHistoryAndHot", "searchInputStr-----:" + keyword);
                    Log.d("isClickHistoryAndHot", "isClickHistoryAndHot-----:" + isClickHistoryAndHot);
                    // Skipped for history and hot-word searches, which fill the box themselves.
                    // Otherwise each edit rebuilds the suggestion adapter and fetches suggestions
                    // for the current text.
                    if (!isClickHistoryAndHot) {//根据关键字搜索,点击搜索框加载推荐结果
                        showSuggestionRecycler();
                        initSuggestionAdapter();
                        presenter.fetchSuggestion(keyword);
                    }
                } else {
                    // Empty or whitespace-only text returns to the start state: suggestions and
                    // lists are hidden, resultLayout and the keyboard are shown, and the next
                    // jump-less search goes to products.
                    clearButtonLayout.setVisibility(View.GONE);
                    hideSuggestionList();
                    hideBangMaiLayout();
                    showResultLayoutFor();
                    KeyboardUtils.showKeyboard(searchEditText);
                    filterType = 1;
                }

            }
        });
        historyLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {//最近搜索关键字搜索事件
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                searchSource = 2;
                searchWithSource(label.getText().toString(), searchSource);
            }
        });

        hotLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {//热搜词汇
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                searchSource = 3;
                searchWithSource(label.getText().toString(), searchSource);
            }
        });

        // Hides the keyboard as soon as the product list starts moving and keeps scrollY equal to
        // the summed scroll distance.
        productRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int scrollDistance = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("newState", "newState============" + newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideKeyboard(searchEditText);
                }
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sum of every dy is the list's offset from where listening began; for
                // example, scrolls of 300 and then -100 leave 200.
                scrollDistance += dy;
                scrollY = scrollDistance;
            }
        });

        //综合 销量 下拉刷新
        productRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 with the current filters; unlike refreshProducts it does not
                // reset them.
                pageIndex = 1;
                isProductRefreshing = true;
                productRefreshLayout.setRefreshing(true);
                refreshProducts();
            }
        });

        //综合 销量 上拉加载
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Marks this request as an append and moves to the next page; onProductsFailed
                // undoes the increment if the request fails.
                isProductRefreshing = false;
                pageIndex++;
                loadProducts();
            }
        });

        //自营 严选
        initBangMaiList();
        ExposureHelper.attach(bangMaiRecycler);
    }
    /**
     * Attached to bangMaiRecycler. It tracks scrollY like the product listener and enables BangMai
     * pull-to-refresh only when the first visible child's top is 0 or more, meaning the list sits
     * at its top. An empty list counts as top because firstItemTop stays 0.
     */
    private class ProductScrollListener extends RecyclerView.OnScrollListener {
        private int scrollDistance = 0;

        @SuppressLint("ResourceAsColor")
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollDistance += dy;
            scrollY = scrollDistance;

            int firstItemTop = 0;
            //对于特殊布局等需要判断RecyclerView的第一个item的位置，如果不在初始位置，启用SwipeRefreshLayout
            if (recyclerView != null && recyclerView.getChildCount() != 0) {
                //取屏幕上看到的第一个child
                View firstChild = recyclerView.getChildAt(0);
                //top为负值
                firstItemTop = firstChild.getTop();
            }
            bangMaiRefreshLayout.setEnabled(firstItemTop >= 0);
        }
    }


    /**
     * Function:点击搜索结果
     */
    private void initProductList() {
        // Creates productAdapter over productItems and routes taps to onProductItemClick. This
        // must run before any product response arrives.
        productAdapter = new SearchProductListAdapter(this, productItems);
        productRecycler.setLayoutManager(new LinearLayoutManager(this));
        productRecycler.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onProductItemClick(position);

            }
        });


    }

    /**
     * Opens the detail page for the tapped item and reports the click with a page number and a
     * 1-based slot in that page. Pages are cut every 20 items, and pageSize decides when the first
     * page ends. With pageSize 20, position 44 gives dataPos 45, so pageNum is 45/20+1 = 3 and the
     * slot is 45%20 = 5. Position 39 gives dataPos 40, so pageNum is 2 and the slot is 20.
     */
    private void onProductItemClick(int position) {
        int pageNum = 1;
        int dataPos = position+1;
        if(dataPos<pageSize){
            pageNum = 1;
        }else{
            if(dataPos%20==0){
                pageNum = dataPos/20;
            }
             else{
                 pageNum = dataPos/20+1;
                }

        }
        if(pageNum>1){
            if(dataPos% pageSize==0){
                dataPos = 20;
            }
            else{
                dataPos = dataPos% pageSize;
            }
        }

        Log.e("onItemClick","pageNum====" + pageNum);
        Log.e("onItemClick","dataPos====" + dataPos);
        // Type 1 items carry a productDTO. Any other type is read through tongshouProductDTO and
        // opens the other detail page.
        if (productItems.get(position).getType() == 1) {
            ActivityJumpUtils.jumpToProductDetail(SearchActivity.this, String.valueOf(productItems.get(position).getProductDTO().getId()));
        } else {
            ActivityJumpUtils.jumpToTongShouProductDetail(SearchActivity.this, String.valueOf(productItems.get(position).getTongshouProductDTO().getId()));
        }
        ProListProReportBean reportBean = new ProListProReportBean();
        reportBean.setPageNumber(String.valueOf(pageNum));
        reportBean.setSerialNumberInPageNumber(String.valueOf(dataPos));
        reportBean.setRequestId(requestId);
        reportBean.setExperimentId(experimentId);
        // The reported word is read from the box and trimmed, not taken from keyword.
        AnalyticsTracker.getInstance().trackSearchResultClick(
                searchSource,
                searchEditText.getText().toString().trim(),
                reportBean,
                productItems.get(position));
    }

    /**
     * Reloads products from page 1 with default filters. isProductRefreshing tells
     * onProductsLoaded to clear the old items and tells onProductsFailed to keep pageIndex.
     */
    private void refreshProducts() {
        isProductRefreshing = true;
        productRefreshLayout.setRefreshing(true);
        pageIndex = 1;
        resetProductFilters();
        loadProducts();
    }

    /**
     * Restores comprehensive sort with no price, category, brand, model or prefix filter. The
     * filter view, once built, is reset too, so its UI matches productFilterStatus.
     */
    private void resetProductFilters() {
        productFilterStatus.setComprehensiveSelect(true);
        productFilterStatus.setSaleCountSelect(false);
        productFilterStatus.setMobileSelect(false);
        productFilterStatus.setPriceSelect(false);
        productFilterStatus.setAllFilterSelect(false);
        productFilterStatus.setRequestSortBy("");
        productFilterStatus.setAsc(false);
        productFilterStatus.setRequestMinPrice(null);
        productFilterStatus.setRequestMaxPrice(null);
        productFilterStatus.setCategoryBrandId(null);
        productFilterStatus.setBrandId(null);
        productFilterStatus.setProductModelId(null);
        productFilterStatus.setCategoryTitle("");
        productFilterStatus.setBrandTitle("");
        productFilterStatus.setProductModelTitle("");
        productFilterStatus.setPrefixId(null);
        productFilterStatus.setBargainProduct(false);
        productFilterStatus.setTongshouProduct(false);
        if (mobileFilterView != null) {
            mobileFilterView.initFilterStatus();
        }

    }

    /**
     * Installs a listener on productReporter. For each batch of exposed positions it builds one
     * ProListProReportBean per item and sends it through trackProListProReport. Each call replaces
     * the previous listener, so it reads the items list passed most recently. A position outside
     * items ends the whole batch, not just that entry.
     */
    private void reportExposure(List<IntegrationProListResponse.DataBean.PageResult.ItemsBean> items) {
        productReporter.setExposureListener(new ExposureListener() {
            @Override
            public void onExpose(List<Integer> list, List<View> views) {
                Log.e("onExpose", "itemReporter:" + list.toString());
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        int position = list.get(i);
                        if (position < 0 || position >= items.size()) {
                            return;
                        }
                        if (items == null | items.size() == 0) {
                            return;
                        }
                        ProListProReportBean reportBean;
                        IntegrationProListResponse.DataBean.PageResult.ItemsBean itemsBean = items.get(position);
                        Log.e("onExpose", "itemReporter:" + itemsBean.getName());
                        reportBean = new ProListProReportBean();
                        reportBean.setGoodListName("搜索列表");
                        if (itemsBean.getType() == 1) {
                            reportBean.setGoodsId(String.valueOf(itemsBean.getProductDTO().getId()));
                            reportBean.setGoodsName(itemsBean.getProductDTO().getName());
                        } else {
                            reportBean.setGoodsId(String.valueOf(itemsBean.getTongshouProductDTO().getId()));
                            reportBean.setGoodsName(itemsBean.getTongshouProductDTO().getName());
                        }
                        // Sort label from productFilterStatus: an empty sortBy is comprehensive,
                        // salePrice is lowest or highest price depending on isAsc, and
                        // totalSaleCount is sales. Any other value leaves the label unset.
                        if (productFilterStatus.getRequestSortBy().equals("")) {//综合
                            reportBean.setSortOrder("综合排序");
                        } else if (productFilterStatus.getRequestSortBy().equals("salePrice")) {//价格
                            if (productFilterStatus.isAsc()) {
                                reportBean.setSortOrder("价格最低");
                            } else {
                                reportBean.setSortOrder("价格最高");
                            }
                        } else if (productFilterStatus.getRequestSortBy().equals("totalSaleCount")) {//销量
                            reportBean.setSortOrder("销量");
                        }
                        // Price range text divides each present bound by 100 and joins them with
                        // "-". A missing bound leaves its side empty, and no bounds at all gives
                        // just "-".
                        if (productFilterStatus.getRequestMinPrice() != null && productFilterStatus.getRequestMaxPrice() != null) {
                            reportBean.setFilterPriceRange(productFilterStatus.getRequestMinPrice() / 100 + "-" + productFilterStatus.getRequestMaxPrice() / 100);
                        } else if (productFilterStatus.getRequestMinPrice() == null && productFilterStatus.getRequestMaxPrice() == null) {
                            reportBean.setFilterPriceRange("-");
                        } else if (productFilterStatus.getRequestMinPrice() != null && productFilterStatus.getRequestMaxPrice() == null) {
                            reportBean.setFilterPriceRange(productFilterStatus.getRequestMinPrice() / 100 + "-");
                        } else if (productFilterStatus.getRequestMinPrice() == null && productFilterStatus.getRequestMaxPrice() != null) {
                            reportBean.setFilterPriceRange("-" + productFilterStatus.getRequestMaxPrice() / 100);
                        }
                        // Model text is set only when both category and brand ids are present. It
                        // is empty if either id is 0. Otherwise it is the titles plus the model
                        // title, or plus a no-model-limit marker when the model id is 0; a null
                        // model id leaves it unset.
                        if (productFilterStatus.getCategoryBrandId() != null && productFilterStatus.getBrandId() != null) {
                            if (productFilterStatus.getCategoryBrandId() == 0 || productFilterStatus.getBrandId() == 0) {
                                reportBean.setFilterModel("");
                            } else if (productFilterStatus.getProductModelId() != null) {
                                if (productFilterStatus.getProductModelId() == 0) {
                                    reportBean.setFilterModel(productFilterStatus.getCategoryTitle() + productFilterStatus.getBrandTitle() + "不限机型");//筛选机型
                                } else {
                                    reportBean.setFilterModel(productFilterStatus.getCategoryTitle() + productFilterStatus.getBrandTitle() + productFilterStatus.getProductModelTitle());//筛选机型
                                }
                            }
                        }

                        // Same page and slot arithmetic as onProductItemClick, applied to the
                        // exposed position.
                        int pageNum = 1;
                        int dataPos = position+1;
                        if(list.get(i)+1<pageSize){
                            pageNum = 1;
                        }else {
                            if((list.get(i)+1)%20==0){
                                pageNum = (list.get(i)+1)/20;
                            }else{
                                pageNum=(list.get(i)+1)/20+1;
                            }
                        }
                        Log.e("reportBean", "pageNum:" + pageNum);
                        reportBean.setPageNumber(String.valueOf(pageNum));
                        if(pageNum>1){
                            if(dataPos%pageSize==0){
                                dataPos =20;
                            }
                            else{
                                dataPos = dataPos%pageSize;
                            }
                        }
                        Log.e("reportBean", "dataPos:" + dataPos);
                        reportBean.setSerialNumberInPageNumber(String.valueOf(dataPos));
                        reportBean.setKeywordName(keyword);
                        reportBean.setGoodsType(itemsBean.getType());
                        // Goods id and name are written again here, together with the fields that
                        // depend on the item type.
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
                            // Net price is the seckill price for seckill items, else the
                            // after-coupon price when a coupon id is non-zero, else the sale
                            // price.
                            if (itemsBean.getProductDTO().isSkSpu()) {//秒杀价
                                reportBean.setNetPrice(String.valueOf(itemsBean.getProductDTO().getSeckillPrice()));
                            } else {
                                if (itemsBean.getProductDTO().getCouponId() != 0) {//优惠券后价
                                    reportBean.setNetPrice(String.valueOf(itemsBean.getProductDTO().getCouponAfterPrice()));
                                } else {
                                    reportBean.setNetPrice(String.valueOf(itemsBean.getProductDTO().getSalePrice()));
                                }
                            }
                            reportBean.setAmountThatCanBeCutOff(String.valueOf(itemsBean.getProductDTO().getBargainDiscount()));
                        } else {
                            reportBean.setGoodsId(String.valueOf(itemsBean.getTongshouProductDTO().getId()));
                            reportBean.setGoodsName(itemsBean.getTongshouProductDTO().getName());
                            reportBean.setGoodsTitleLabel("官方验机");
                            reportBean.setBrand(String.valueOf(itemsBean.getTongshouProductDTO().getBrand()));
                            reportBean.setCategoryOne("");
                            reportBean.setCategoryTwo("");
                            reportBean.setModel(String.valueOf(itemsBean.getTongshouProductDTO().getModel()));
                            reportBean.setNetPrice(String.valueOf(itemsBean.getTongshouProductDTO().getMinSalePrice()));
                            reportBean.setAmountThatCanBeCutOff("");
                        }
                        AnalyticsTracker.getInstance().trackProListProReport(reportBean);
                    }
                }
            }
        });
    }

    /**
     * Sends one search-request event that says whether the list has any items. onProductsLoaded
     * calls it only for page 1, after appending the items.
     */
    private void reportSearchResult() {
        ProListProReportBean reportBean = new ProListProReportBean();
        if (productItems.size() == 0) {
            reportBean.setWhetherThereIsContent(false);
        } else {
            reportBean.setWhetherThereIsContent(true);
        }
        reportBean.setPopularSearchTermName(keyword);
        reportBean.setRequestId(requestId);
        reportBean.setExperimentId(experimentId);
        AnalyticsTracker.getInstance().trackSearchRequest(reportBean);
    }

    /**
     * Sends a result-return event for every item in productItems, using the current requestId and
     * experimentId.
     */
    private void reportProductsWithResults() {
        if (productItems.size() != 0) {
            for (int i = 0; i < productItems.size(); i++) {
                ProListProReportBean reportBean = new ProListProReportBean();
                if (productItems.get(i).getType() == 1) {
                    reportBean.setGoodsId(String.valueOf(productItems.get(i).getProductDTO().getId()));
                    reportBean.setGoodsName(productItems.get(i).getProductDTO().getName());

                } else {
                    reportBean.setGoodsId(String.valueOf(productItems.get(i).getTongshouProductDTO().getId()));
                    reportBean.setGoodsName(productItems.get(i).getTongshouProductDTO().getName());
                }
                // The page number comes from the total count and the slot from the item's 1-based
                // index. With pageSize 20 and 45 items, each event carries page 45/20+1 = 3, and
                // the slots run from 1 to 45.
                int dataSize = productItems.size();
                int pageNum = 1;
                if (dataSize >= pageSize) {
                    if (dataSize % pageSize == 0) {
                        pageNum = dataSize / pageSize;
                    } else {
                        pageNum = dataSize / pageSize + 1;
                    }
                }
                reportBean.setPageNumber(String.valueOf(pageNum));
                reportBean.setSerialNumberInPageNumber(String.valueOf(i + 1));
                reportBean.setRequestId(requestId);
                Log.e("WithResults", "pageNum:" + pageNum);
                Log.e("WithResults", "SerialNumber:" + String.valueOf(i + 1));

                reportBean.setGoodsType(productItems.get(i).getType());
                reportBean.setExperimentId(experimentId);
                AnalyticsTracker.getInstance().trackSearchResultReturn(
                        searchSource,
                        searchEditText.getText().toString().trim(),
                        reportBean
                );
            }
        }


    }

    /**
     * Function:关键字联想 适配器
     */
    private void initSuggestionAdapter() {
        // Clears old suggestions and binds a fresh adapter built with the current keyword; the
        // results arrive later in onSuggestionLoaded.
        suggestionList.clear();
        suggestionRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        suggestionAdapter = new SuggestionAdapter(getApplicationContext(), suggestionList, keyword);
        suggestionRecycler.setAdapter(suggestionAdapter);

        //关联推荐事件
        suggestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped suggestion becomes the keyword. It is saved to history unless blank and
                // goes through fetchJumpEvent like a keyboard search, with source 1.
                hideSuggestionList();
                searchSource = 1;
                keyword = suggestionList.get(position);
                searchEditText.setText(keyword);
                if (!isBlank(keyword)) {//不为空格
                    addHistory(keyword);
                    refreshHistoryLabels();
                }
                presenter.fetchJumpEvent(keyword);
                AnalyticsTracker.getInstance().trackSearchClick(
                        searchSource,
                        keyword
                );
            }
        });
    }

    /**
     * Wires the BangMai adapter, scroll listener, load-more, pull-to-refresh and item taps.
     * Load-more works like the product list: isRefreshing is false, the page index moves to the
     * next page and the size is reset to PAGE_SIZE.
     */
    private void initBangMaiList() {
        bangMaiAdapter = new BangMaiListAdapter(getApplicationContext(), bangMaiItems);
        bangMaiRecycler.setAdapter(bangMaiAdapter);
        bangMaiRecycler.addOnScrollListener(new ProductScrollListener());
        bangMaiRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        //上拉加载更多
        bangMaiAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefreshing = false;
                bangMaiPageIndex++;
                bangMaiPageSize = Constans.PAGE_SIZE;
                loadBangMaiList();
            }
        });

        //下拉刷新
        bangMaiRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the product list's pull-to-refresh, this one also resets the scroll and
                // the BangMai filters.
                refreshBangMaiList();
            }
        });

        //榜买商品详情
        bangMaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityJumpUtils.jumpToBangMaiProDetail(SearchActivity.this, bangMaiItems.get(position).getId());
            }
        });

    }

    /**
     * Function:搜索框 输入事件
     */
    private class SearchEditorActionListener implements TextView.OnEditorActionListener {
        /**
         * Acts only on the keyboard's search action. Returning false for other actions or blank
         * text lets the system handle the event. A non-blank keyword is saved to history and sent
         * to fetchJumpEvent, and then focus and the keyboard are dropped.
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (isBlank(keyword)) {//表示全为空格
                    return false;
                }
                if (!TextUtils.isEmpty(keyword) && !isBlank(keyword)) {//不能为空 不能是全空格
                    if (!TextUtils.isEmpty(keyword) && !isBlank(keyword)) {//不能为空 不能是全空格
                        addHistory(keyword);
                        refreshHistoryLabels();
                    }
                    // The source is set to 1 before tracking, so this event and the later result
                    // reports carry it.
                    presenter.fetchJumpEvent(keyword);
                    searchSource = 1;
                    AnalyticsTracker.getInstance().trackSearchClick(
                            searchSource,
                            keyword
                    );
                } else {//使用默认词汇
                    if (!searchEditText.getHint().toString().equals(R.string.search_defaul_word)) {
                        addHistory(searchEditText.getHint().toString());
                        refreshHistoryLabels();
                        presenter.fetchJumpEvent(searchEditText.getHint().toString());
                        searchEditText.setText(searchEditText.getHint().toString());
                        searchEditText.setSelection(searchEditText.getHint().toString().length());
                        searchSource = 3;
                        AnalyticsTracker.getInstance().trackSearchClick(
                                searchSource,
                                searchEditText.getText().toString()
                        );
                    }
                }
                clearSearchFocus();
                return true;
            }
            return false;
        }
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    /**
     * Sets the title and shows the optional "word" extra as the box hint, then starts the
     * hot-word, keyword and filter-label requests. The product list and its exposure reporter are
     * set up here, before any product response can arrive. Brands are requested only after filter
     * labels load.
     */
    @Override
    public void initData() {
        titleText.setText(R.string.title_search);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            initialWord = extras.getString("word");
        }
        if (!TextUtils.isEmpty(initialWord)) {//推荐搜索词
            searchEditText.setHint(initialWord);
        } else {
            searchEditText.setHint("");
        }
        presenter.fetchHot();
        presenter.fetchKeyWords();
        initProductList();
        productReporter = ExposureHelper.attach(productRecycler);
        presenter.fetchLabels();
    }

    protected void initOther() {
    }

    //清除焦点并隐藏键盘
    private void clearSearchFocus() {
        searchEditText.clearFocus();
        KeyboardUtils.hideKeyboard(searchEditText);
    }

    /**
     * Handles the jump lookup for a submitted word. With data, it ends loading, logs the search
     * start and opens a page by jumpType: 2 is product detail, 4 is a web page from jumpLine, 6 is
     * the integral center; other types do nothing more. With no response or no data, the word is
     * treated as a plain search and the list chosen by filterType is reloaded from page 1.
     */
    public void onJumpEvent(JumpEventBean jumpEventBean) {
        if (jumpEventBean != null && jumpEventBean.getData() != null) {
            isClickHistoryAndHot = false;
            dismissLoading();
            saveSearchEvent(keyword);
            switch (jumpEventBean.getData().getJumpType()) {
                case 2:
                    ActivityJumpUtils.jumpToProductDetail(this, String.valueOf(jumpEventBean.getData().getProductId()));
                    break;
                case 4:
                    ActivityJumpUtils.jumpToCommonWeb(this, jumpEventBean.getData().getJumpLine());
                    break;
                case 6:
                    ActivityJumpUtils.jumpToIntegralCenter(this, new JumpBean());
                    break;
                default:
                    break;
            }
        } else {
            refreshByType(filterType);
        }
    }

    //保存搜索事件
    private void saveSearchEvent(String searchWord) {
        // Records the search word as a custom analytics event under the key search_str.
        Map<String, String> eventMap = new HashMap<String, String>();  //自定义事件参数
        eventMap.put("search_str", searchWord);
        UMengEventUtils.onEvent(this, Constans.UMENG_SEARCH_START_EVENT, eventMap);
    }

    /**
     * Only shows the server's message; no list is reloaded.
     */
    public void onJumpFailed(JumpEventBean response) {
        showToast(response.getMessage());
    }


    /**
     * Applies a BangMai page and ignores a response without data. A refresh clears the old items
     * and stops the spinner, then the new items are appended and the tabs and list area are shown.
     * Load-more stays on only when a full page came back: with size 20, 20 items keep it on, while
     * 12 items or a null list end it.
     */
    public void onBangMaiLoaded(BangMaiListResponse response) {
        if (response.getData() != null) {
            dismissLoading();
            clearSearchFocus();
            isClickHistoryAndHot = false;
            if (isRefreshing) {
                bangMaiPageIndex = 1;
                bangMaiRefreshLayout.setRefreshing(false);
                bangMaiItems.clear();
            }
            updateSortTabs(filterType);
            showBangMaiLayout();
            if (response.getData().getItems() != null) {
                bangMaiItems.addAll(response.getData().getItems());
                // The empty view is set only when no items are loaded at all.
                if (bangMaiItems.size() == 0) {
                    View bmemptyView = LayoutInflater.from(SearchActivity.this).inflate
                            (R.layout.view_empty, null);
                    bangMaiAdapter.setEmptyView(bmemptyView);
                }
            }
            bangMaiAdapter.removeAllFooterView();

            if (response.getData().getItems() == null || response.getData().getItems().size() < bangMaiPageSize) {//不足一页 不开启上拉加载
                bangMaiAdapter.loadMoreEnd();
                bangMaiAdapter.setEnableLoadMore(false);
            } else {
                bangMaiAdapter.loadMoreComplete();
                bangMaiAdapter.setEnableLoadMore(true);
            }
            bangMaiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed load-more steps bangMaiPageIndex back so the next attempt asks for the same page; a
     * failed refresh leaves the index at 1.
     */
    public void onBangMaiFailed(BangMaiListResponse response) {
        showToast(response.getMessage());
        if (!isRefreshing) {
            bangMaiPageIndex--;
            bangMaiAdapter.loadMoreFail();
        }

    }

    /**
     * Stores all hot words and shows the first 10. With more than 10 it shows the switch control
     * and sets hotWordsPageIndex to 1, so the first cycleHotWords call shows words 11 to 20. An
     * empty list hides the whole section.
     */
    public void onHotWordsLoaded(SearchSuggestionResponse response) {
        if (response.getData() != null) {
            hotWordsAll.clear();
            hotWordsAll.addAll(response.getData());
            if (hotWordsAll.size() == 0) {
                hotWordsLayout.setVisibility(View.GONE);
            } else {
                hotWordsLayout.setVisibility(View.VISIBLE);
            }
            hotWordsPage.clear();
            hotWordsPageIndex = 1;
            if (hotWordsAll.size() > 10) {
                changeHotLayout.setVisibility(View.VISIBLE);
                hotWordsPage.addAll(hotWordsAll.subList(0, 10));
            } else {
                changeHotLayout.setVisibility(View.GONE);
                hotWordsPage.addAll(hotWordsAll);
            }
            hotLabels.setLabels(hotWordsPage);
        }
    }

    public void onHotWordsFailed(SearchSuggestionResponse response) {
        showToast(response.getMessage());
    }

    public void onKeywordsLoaded(SearchKeyWordsResponse response) {
    }

    /**
     * Stores the filter labels and then requests brands even if no labels came back, so the mobile
     * filter view is built with whatever labels are present.
     */
    public void onFilterLabelLoaded(FilterLabelResponse response) {
        if (response.getData() != null) {
            filterLabels.clear();
            filterLabels.addAll(response.getData());
        }
        presenter.fetchBrands();
    }

    public void onFilterLabelFailed(FilterLabelResponse response) {
        showToast(response.getMessage());
    }


    /**
     * Builds a new mobile filter view from the brands and labels and replaces any earlier one in
     * filterContainer. Until this runs, mobileFilterView is null.
     */
    public void onBrandLoaded(HomeBrandResponse response) {
        if (response.getData() != null) {
            List<HomeBrandResponse.DataBean> brandList = new ArrayList<>();
            brandList.clear();
            brandList.addAll(response.getData());
            mobileFilterView = new MyMobileFilterView(this, brandList, 0L, filterLabels, Constans.DIALOG_MOBILE_FILTER_TYPE_SEARCH);
            mobileFilterView.setOnClickFilterViewListener(this);
            filterContainer.removeAllViews();
            filterContainer.addView(mobileFilterView);
        }

    }

    public void onBrandFailed(HomeBrandResponse response) {
        showToast(response.getMessage());
    }

    //切换热卖榜
    private int hotWordsPageIndex = 0;
    /**
     * Full hot-word list from the last onHotWordsLoaded; hotWordsPage holds the visible slice.
     */
    private List<String> hotWordsAll = new ArrayList<>();

    /**
     * Splits hotWordsAll into groups of 10, shows the group at hotWordsPageIndex and advances the
     * index, wrapping after the last group. With 25 words the groups are 0-9, 10-19 and 20-24.
     * Starting at index 1, successive taps show 10-19, 20-24, 0-9, then 10-19 again.
     */
    private void cycleHotWords() {
        if (hotWordsAll == null || hotWordsAll.size() == 0) {
            return;
        }
        int totalSize = hotWordsAll.size();
        List<List<String>> groupList = new ArrayList<>();
        for (int fromIndex = 0; fromIndex < totalSize; fromIndex += 10) {
            int toIndex = Math.min(totalSize, fromIndex + 10);
            groupList.add(hotWordsAll.subList(fromIndex, toIndex));
        }
        Log.d("groupList", "changeListPos:" + hotWordsPageIndex);
        // Elements are copied out of the subList view into hotWordsPage, so the labels do not
        // depend on groupList.
        hotWordsPage.clear();
        hotWordsPage.addAll(groupList.get(hotWordsPageIndex));
        hotLabels.setLabels(hotWordsPage);
        if (hotWordsPageIndex == groupList.size() - 1) {
            hotWordsPageIndex = 0;
        } else {
            hotWordsPageIndex++;
        }
    }


    /**
     * Applies a product page and ignores a response without data. A refresh clears the old items
     * and stops the spinner. Suggestions and resultLayout are hidden and the tabs and list area
     * shown, and requestId and experimentId are taken from the response. Load-more follows the
     * server's isNextPage flag, not the page size. After the adapter update, the exposure listener
     * is reinstalled and result-return events are sent.
     */
    public void onProductsLoaded(IntegrationProListResponse response) {
        if (response.getData() != null) {
            isClickHistoryAndHot = false;
            dismissLoading();
            clearSearchFocus();
            saveSearchEvent(keyword);
            if (isProductRefreshing) {
                pageIndex = 1;
                productItems.clear();
                productRefreshLayout.setRefreshing(false);
            }
            hideSuggestionList();
            hideResultLayout();
            updateSortTabs(filterType);
            showBangMaiLayout();
            requestId = response.getData().getRequestId();
            experimentId = response.getData().getExperimentId();
            boolean isNext = response.getData().getPageResult().isNextPage();
            if (response.getData().getPageResult().getItems() != null) {
                productItems.addAll(response.getData().getPageResult().getItems());
                // The search-request event is sent only for the first page.
                if (pageIndex == 1) {
                    reportSearchResult();
                }
                if (productItems.size() == 0) {//搜索结果为空
                    View emptyView = LayoutInflater.from(this).inflate
                            (R.layout.view_empty, null);
                    productAdapter.setEmptyView(emptyView);
                }
                if (isNext) {
                    productAdapter.loadMoreComplete();
                    productAdapter.setEnableLoadMore(true);
                } else {
                    productAdapter.loadMoreEnd();
                    productAdapter.setEnableLoadMore(false);
                }
                productAdapter.notifyDataSetChanged();
                reportExposure(productItems);
                reportProductsWithResults();
            }

        }
    }

    /**
     * Stops any fling and scrolls back by scrollY with nested scrolling turned off. scrollY holds
     * the distance of whichever list scrolled last.
     */
    private void resetProductScroll() {
        Log.e("getScollYDistance", "scrollSelectType-scrollY:" + scrollY);
        productRecycler.stopScroll();
        productRecycler.stopNestedScroll();
        productRecycler.setNestedScrollingEnabled(false);
        productRecycler.scrollBy(0, -scrollY);
    }

    /**
     * A failed load-more steps pageIndex back and marks the footer as failed; a failed refresh
     * keeps page 1.
     */
    public void onProductsFailed(IntegrationProListResponse response) {
        showToast(response.getMessage());
        if (!isProductRefreshing) {
            pageIndex--;
            productAdapter.loadMoreFail();
        }
    }

    public void onKeywordsFailed(SearchKeyWordsResponse response) {
        showToast(response.getMessage());
    }

    /**
     * Refills the shared suggestion list in place and refreshes the current adapter.
     */
    public void onSuggestionLoaded(SearchSuggestionResponse response) {
        if (response.getData() != null) {
            suggestionList.clear();
            suggestionList.addAll(response.getData());
            suggestionAdapter.notifyDataSetChanged();
        }
    }

    public void onSuggestionFailed(SearchSuggestionResponse response) {
        showToast(response.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads history each time the screen comes back, so words saved while another page was open
     * appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume", "onResume" + searchEditText.isFocusable());
        refreshHistoryView();

    }

    /**
     * Replaces historyList with the stored history and hides the section when it is empty.
     */
    private void refreshHistoryView() {
        historyList = SearchHistoryUtils.getHistory();
        if (historyList.size() == 0) {
            historyLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
        }
        historyLabels.setLabels(historyList);
    }

    //软键盘输入搜索词汇点击搜索 加入最近搜索
    private void addHistory(String keyword) {
        // Appends to the in-memory list and saves to storage. The labels are redrawn from storage
        // by refreshHistoryLabels, which each caller runs next.
        historyList.add(keyword);
        SearchHistoryUtils.saveHistory(keyword);
    }

    //刷新最近搜索历史数据
    private void refreshHistoryLabels() {
        // Same as refreshHistoryView, except that historyList is left untouched.
        List<String> keyWordsList = new ArrayList<>();
        keyWordsList = SearchHistoryUtils.getHistory();
        if (keyWordsList.size() == 0) {
            historyLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
        }
        historyLabels.setLabels(keyWordsList);
    }

    /**
     * True for null, empty, or whitespace-only text; for example "  " gives true and " a " gives
     * false.
     */
    private boolean isBlank(String content) {
        if (content == null) {
            return true;
        } else {
            int lenth = content.length();
            for (int i = 0; i < lenth; i++) {
                if (!Character.isWhitespace(content.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Type 1 reloads products; any other value reloads the BangMai list.
     */
    private void refreshByType(int type) {
        if (type == 1) {
            refreshProducts();
        } else {
            refreshBangMaiList();
        }
    }

    /**
     * Restarts the BangMai list: refresh mode, page 1 and full page size, scroll back, default
     * filters, then the request.
     */
    private void refreshBangMaiList() {
        isRefreshing = true;
        bangMaiRefreshLayout.setRefreshing(true);
        bangMaiPageIndex = 1;
        bangMaiPageSize = Constans.PAGE_SIZE;
        resetBangMaiScroll();
        resetBangMaiFilters();
        loadBangMaiList();
    }

    private void resetBangMaiScroll() {
        Log.e("getScollYDistance", "scrollSelectType-scrollY:" + scrollY);
        bangMaiRecycler.stopScroll();
        bangMaiRecycler.stopNestedScroll();
        bangMaiRecycler.setNestedScrollingEnabled(false);
        bangMaiRecycler.scrollBy(0, -scrollY);
    }

    /**
     * Restores comprehensive sort with no price or model filter and resets the price filter view
     * to match.
     */
    private void resetBangMaiFilters() {
        bangMaiFilterStatus.setComprehensiveSelect(true);
        bangMaiFilterStatus.setSaleCountSelect(false);
        bangMaiFilterStatus.setPriceSelect(false);
        bangMaiFilterStatus.setRequestSortBy("");
        bangMaiFilterStatus.setAsc(false);
        bangMaiFilterStatus.setRequestMinPrice(null);
        bangMaiFilterStatus.setRequestMaxPrice(null);
        bangMaiFilterStatus.setCategoryBrandId(null);
        bangMaiFilterStatus.setBrandId(null);
        bangMaiFilterStatus.setProductModelId(null);
        bangMaiFilterStatus.setCategoryTitle("");
        bangMaiFilterStatus.setBrandTitle("");
        bangMaiFilterStatus.setProductModelTitle("");
        if (priceFilterView != null) {
            priceFilterView.resetFilterState();
        }

    }

    /**
     * Copies page, size, sort and price bounds from bangMaiFilterStatus, plus keyword as the name
     * filter, into the shared request. The result comes back in onBangMaiLoaded or
     * onBangMaiFailed.
     */
    private void loadBangMaiList() {
        bangMaiRequest.setPageIndex(bangMaiPageIndex);
        bangMaiRequest.setPageSize(bangMaiPageSize);
        bangMaiRequest.setIsAsc(bangMaiFilterStatus.isAsc());
        bangMaiRequest.setSortBy(bangMaiFilterStatus.getRequestSortBy());
        BangMaiListRequest.FilterBean filterBean = new BangMaiListRequest.FilterBean();
        filterBean.setSalePriceMin(bangMaiFilterStatus.getRequestMinPrice());
        filterBean.setSalePriceMax(bangMaiFilterStatus.getRequestMaxPrice());
        filterBean.setName(keyword);
        bangMaiRequest.setFilter(filterBean);
        presenter.fetchBangMai(bangMaiRequest);
    }

    //综合 销量 销售排序 sortBy = "" isAsc=false
    //低价 高价 sortBy=salePrice isAsc=true 高价isAsc=false
    //销量 sortBy = totalSaleCount isAsc=false
    private void loadProducts() {
        // Chooses which ids to send. A model id other than 0 sends category, brand and model.
        // Otherwise, present category and brand ids are sent only when both are non-zero, with an
        // empty model. With neither present, all three are empty strings. Results arrive in
        // onProductsLoaded or onProductsFailed.
        if (productFilterStatus.getProductModelId() != null && productFilterStatus.getProductModelId() != 0) {
            presenter.searchProducts(keyword, productFilterStatus.getRequestSortBy(), productFilterStatus.isAsc(), productFilterStatus.getRequestMinPrice(), productFilterStatus.getRequestMaxPrice(), String.valueOf(productFilterStatus.getCategoryBrandId()), String.valueOf(productFilterStatus.getBrandId()), String.valueOf(productFilterStatus.getProductModelId()), productFilterStatus.getPrefixId(), productFilterStatus.isBargainProduct(), productFilterStatus.isTongshouProduct(), pageIndex);
        } else if ((productFilterStatus.getCategoryBrandId() != null && productFilterStatus.getBrandId() != null)) {
            if (productFilterStatus.getCategoryBrandId() != 0 && productFilterStatus.getBrandId() != 0) {
                presenter.searchProducts(keyword, productFilterStatus.getRequestSortBy(), productFilterStatus.isAsc(), productFilterStatus.getRequestMinPrice(), productFilterStatus.getRequestMaxPrice(), String.valueOf(productFilterStatus.getCategoryBrandId()), String.valueOf(productFilterStatus.getBrandId()), "", productFilterStatus.getPrefixId(), productFilterStatus.isBargainProduct(), productFilterStatus.isTongshouProduct(), pageIndex);
            }
        } else {
            presenter.searchProducts(keyword, productFilterStatus.getRequestSortBy(), productFilterStatus.isAsc(), productFilterStatus.getRequestMinPrice(), productFilterStatus.getRequestMaxPrice(), "", "", "", productFilterStatus.getPrefixId(), productFilterStatus.isBargainProduct(), productFilterStatus.isTongshouProduct(), pageIndex);
        }
    }

    /**
     * Focuses the box and also sets the window's soft-input mode to visible, so the keyboard opens
     * when the screen appears.
     */
    private void showSearchKeyboard() {
        focusSearchInput();
        // 显示软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void focusSearchInput() {
        // Focusability is turned back on before requestFocus, so the box can take focus again
        // after clearSearchFocus.
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();//获取焦点 光标出现
        KeyboardUtils.showKeyboard(searchEditText);
    }

    /**
     * Function:显示联想建议列表
     */
    private void showSuggestionRecycler() {
        suggestionRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list area and hides suggestions; used for both lists.
     */
    private void showBangMaiLayout() {
        hideSuggestionList();
        bangMaiLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Colors the selected tab with the brand color and sets the sort arrow as its bottom drawable,
     * then greys the other tab. It finishes by showing the matching list container and the list
     * area. 1 means comprehensive and any other value means sales.
     */
    private void updateSortTabs(int selectType) {
        if (selectType == 1) {
            comprehensiveTab.setTextColor(getResources().getColor(R.color.brandcolor));
            salesTab.setTextColor(getResources().getColor(R.color.color_999));
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.arrow_sort);
            comprehensiveTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableLeft);
            comprehensiveTab.setCompoundDrawablePadding(ScreenUtils.dp2px(YHApplication.getAppContext(), 2.0F));
            salesTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else {
            comprehensiveTab.setTextColor(getResources().getColor(R.color.color_999));
            salesTab.setTextColor(getResources().getColor(R.color.brandcolor));
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.arrow_sort);
            salesTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableLeft);
            salesTab.setCompoundDrawablePadding(ScreenUtils.dp2px(YHApplication.getAppContext(), 2.0F));
            comprehensiveTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ziyingLayout.setVisibility(View.GONE);
            yanjiLayout.setVisibility(View.VISIBLE);

        }
        showZiYingAndYanJiLayout(selectType);
        showBangMaiLayout();
    }

    /**
     * 1 shows ziyingLayout and hides yanjiLayout; any other value does the reverse.
     */
    private void showZiYingAndYanJiLayout(int selectType) {
        Log.e("selectType", "showZiYingAndYanJiLayout---" + selectType);
        if (selectType == 1) {
            ziyingLayout.setVisibility(View.VISIBLE);
            yanjiLayout.setVisibility(View.GONE);
        } else {
            ziyingLayout.setVisibility(View.GONE);
            yanjiLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showResultLayoutFor() {
        resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs one 300 ms half turn counter-clockwise around the view's center. Fill-after is not
     * requested, so the view returns to its start pose afterwards.
     */
    private void rotateArrow(TextView moreText) {
        RotateAnimation rotate = null;
        rotate = new RotateAnimation(0, -180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setRepeatCount(0);
        moreText.startAnimation(rotate);

    }


    public void hideSuggestionList() {
        suggestionRecycler.setVisibility(View.GONE);
    }

    public void hideBangMaiLayout() {
        bangMaiLayout.setVisibility(View.GONE);
    }

    public void hideResultLayout() {
        resultLayout.setVisibility(View.GONE);
    }

    /**
     * Shared path for history and hot labels. It sets the flag that stops suggestion lookups and
     * sends the next jump-less search to products. It then runs the trimmed word and tracks the
     * tap with the given source.
     */
    private void searchWithSource(String hotText, int type) {
        isClickHistoryAndHot = true;
        filterType = 1;
        searchKeyword(hotText.trim());
        AnalyticsTracker.getInstance().trackSearchClick(
                type,
                keyword
        );
    }

    //填入搜索词，加入最近搜索并请求跳转事件
    private void searchKeyword(String word) {
        // Fills the box, which runs afterTextChanged, and moves the cursor to the end. It then
        // drops focus, saves the word to history and asks for a jump event. A loading indicator is
        // shown, which onJumpEvent and the list responses dismiss.
        keyword = word;
        searchEditText.setText(word);
        searchEditText.setSelection(searchEditText.getText().toString().length());
        clearSearchFocus();
        addHistory(keyword);
        refreshHistoryLabels();
        presenter.fetchJumpEvent(keyword);
        showLoading(this);
    }

    /**
     * Scrolls the product list back by scrollY when the filter view asks for it.
     */
    @Override
    public void onFilterPopupRequested() {
        resetProductScroll();
    }

    /**
     * Takes the filter view's new status as productFilterStatus and reloads page 1. A null model
     * id sends no ids. Model 0 sends category and brand when both are present and non-zero, with a
     * null model. Any other model id sends only the model, with null category and brand.
     */
    @Override
    public void onFilterStatusChanged(MyFilterStatusBean myFilterModel) {
        isProductRefreshing = true;
        pageIndex = 1;
        productRefreshLayout.setRefreshing(true);
        this.productFilterStatus = myFilterModel;
        Log.d("selectItem", "choiceFilter:" + productFilterStatus.getCategoryTitle() + "id:" + productFilterStatus.getCategoryBrandId());
        Log.d("selectItem", "choiceFilter:" + productFilterStatus.getBrandTitle() + "id:" + productFilterStatus.getBrandId());
        Log.d("selectItem", "choiceFilter:" + productFilterStatus.getProductModelTitle() + "id:" + productFilterStatus.getProductModelId());
        if (productFilterStatus.getProductModelId() == null) {
            //不限机型
            presenter.searchProducts(keyword, productFilterStatus.getRequestSortBy(), productFilterStatus.isAsc(), productFilterStatus.getRequestMinPrice(), productFilterStatus.getRequestMaxPrice(), "", "", "", productFilterStatus.getPrefixId(), productFilterStatus.isBargainProduct(), productFilterStatus.isTongshouProduct(), pageIndex);
        } else if (productFilterStatus.getProductModelId() == 0) {//不限机型
            if (productFilterStatus.getCategoryBrandId() != null && productFilterStatus.getBrandId() != null) {
                if (productFilterStatus.getCategoryBrandId() != 0 && productFilterStatus.getBrandId() != 0) {
                    presenter.searchProducts(keyword, productFilterStatus.getRequestSortBy(), productFilterStatus.isAsc(), productFilterStatus.getRequestMinPrice(), productFilterStatus.getRequestMaxPrice(), String.valueOf(productFilterStatus.getCategoryBrandId()), String.valueOf(productFilterStatus.getBrandId()), null, productFilterStatus.getPrefixId(), productFilterStatus.isBargainProduct(), productFilterStatus.isTongshouProduct(), pageIndex);

                }
            }
        } else {//按机型筛选
            presenter.searchProducts(keyword, productFilterStatus.getRequestSortBy(), productFilterStatus.isAsc(), productFilterStatus.getRequestMinPrice(), productFilterStatus.getRequestMaxPrice(), null, null, String.valueOf(productFilterStatus.getProductModelId()), productFilterStatus.getPrefixId(), productFilterStatus.isBargainProduct(), productFilterStatus.isTongshouProduct(), pageIndex);

        }

    }

    /**
     * Takes the new BangMai filter status and reloads page 1 in refresh mode. Unlike
     * refreshBangMaiList, it keeps the given filters and the scroll position.
     */
    @Override
    public void onStatusChanged(MyFilterStatusBean myFilterModel) {
        isRefreshing = true;
        bangMaiPageIndex = 1;
        bangMaiRefreshLayout.setRefreshing(true);
        this.bangMaiFilterStatus = myFilterModel;
        loadBangMaiList();

    }

    /**
     * Scrolls the BangMai list back by scrollY.
     */
    @Override
    public void onFilterApplied() {
        resetBangMaiScroll();
    }
}
