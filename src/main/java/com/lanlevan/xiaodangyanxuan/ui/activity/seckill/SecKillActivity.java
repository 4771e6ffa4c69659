/*
 * Drives a flash-sale screen: it loads the sale sessions, keeps those with status 2, selects the
 * first, and then loads that session's products page by page, along with filter labels and brand
 * data that feed a filter bar. A presenter performs every request and calls back into the
 * on...Success and on...Fail methods here. The shared fields page, isRefreshing, selectedTimeId
 * and filterStatus decide what each request asks for and whether its answer replaces or extends
 * the product list. Each product answer restarts a countdown whose end requests the sessions
 * again, so the screen cycles through sessions by itself. Product exposures and clicks go to an
 * analytics tracker with the current sort and filter written out as text.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.seckill;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.MyFilterStatusBean;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.widget.MyMobileFilterView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.functions.Consumer;
import unnamed.ActivityJumpUtils;
import unnamed.SessionUtils;
import unnamed.StatusBarHelper;
import unnamed.SecKillFinishEvent;
import unnamed.SecKillPresenter;
import com.lanlevan.xiaodangyanxuan.adapter.SecKillTimeAdapter;
import unnamed.SecondKillAdapter;
import unnamed.ExposureHelper;
import unnamed.ExposureListener;
import unnamed.ExposureReporter;
import unnamed.AnalyticsTracker;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import io.reactivex.disposables.Disposable;
import unnamed.TimeFormatUtils;

/**
 * The activity is the listener for three sources: adapter child clicks, product card callbacks
 * (item click and reservation), and filter-bar changes.
 */
public class SecKillActivity extends BaseActivity<SecKillPresenter> implements  BaseQuickAdapter.OnItemChildClickListener, SecondKillAdapter.OnSkItemClickListener, MyMobileFilterView.OnClickFilterViewListener {

    public LinearLayout backLayout;
    public RecyclerView timeRecyclerView;
    public TextView countdownView;
    public TextView statusText;
    public RecyclerView productRecyclerView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout filterContainer;

    public MyMobileFilterView filterView;

    /**
     * Sessions shown in the horizontal strip; the same list object is handed to timeAdapter and
     * set on it again after every selection change, with at most one entry carrying isSelect 1.
     */
    public List<SecondKillTimeResponse.DataBean> timeList = new ArrayList<>();
    public SecKillTimeAdapter timeAdapter;
    /**
     * Only one timer is live at a time: startCountdown cancels the previous one before creating a
     * new one, and onDestroy cancels the last.
     */
    public CountDownTimer countDownTimer = null;
    public RxBus eventBus;
    /**
     * Id of the chosen session, sent with every product, label and brand request; it stays 0 until
     * onSecKillTimeSuccess or a strip tap sets it.
     */
    public long selectedTimeId = 0;
    /**
     * page is 1-based; it is increased before a load-more request and decreased by one if that
     * request fails. pageSize is compared with the size of each answer to tell whether more pages
     * exist.
     */
    public int page = 1, pageSize = Constans.PAGE_SIZE;
    /**
     * True when the pending product request is a first-page reload whose answer must replace the
     * list and stop the spinner; false for a load-more whose answer is appended.
     */
    public boolean isRefreshing = false;
    /**
     * Backing list of both the product adapter and the exposure listener; it is changed in place
     * and followed by notifyDataSetChanged.
     */
    public List<SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean> products = new ArrayList<>();
    public SecondKillAdapter productAdapter;
    /**
     * Seconds left in the current countdown, taken from the latest product answer.
     */
    public long secKillTime = 0;
    /**
     * Running vertical scroll offset of the product list, written by ScrollListener.
     */
    public int scrollDistance;
    /**
     * Card whose reservation button was tapped last; the reservation callbacks update this item.
     */
    public SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean selectedItem = null;
    public ExposureReporter exposureTracker = null;
    /**
     * Current sort, price and brand/model filter. loadProducts and both analytics reports read it,
     * resetFilters resets it, and onFilterStatusChanged replaces it wholesale.
     */
    public MyFilterStatusBean filterStatus = new MyFilterStatusBean();
    /**
     * Labels from the last label answer, passed to a new filter view when brands arrive.
     */
    public List<FilterLabelResponse.DataBean> filterLabels = new ArrayList<>();


    @Override
    public SecKillPresenter createPresenter() {
        return new SecKillPresenter();
    }

    /**
     * 订阅事件
     */
    private <T> void subscribeEvent(Class<T> eventType, Consumer<T> next) {
        // The error consumer only logs, so an exception in an event handler does not reach the
        // caller.
        Disposable subscription = eventBus.doSubscribe(eventType, next, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        // Registered under this activity, so unregisterBus drops every subscription made here in
        // one call.
        eventBus.addSubscription(this, subscription);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_kill;
    }

    /**
     * Wires the back button and pull-to-refresh, using views bound in readIntentExtras, which
     * therefore must have run first.
     */
    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from page one with filters back at their defaults, so the filter
                // bar and the list agree after the refresh.
                page = 1;
                isRefreshing = true;
                refreshLayout.setRefreshing(true);
                resetFilters();
                refreshAll();
            }
        });
        productRecyclerView.addOnScrollListener(new ScrollListener());
    }

    /**
     * Binds all views by id and makes the status bar white; the view fields stay null until this
     * runs.
     */
    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);
        backLayout = this.findViewById(R.id.ll_back);
        timeRecyclerView = this.findViewById(R.id.timeRecyclerView);
        countdownView = this.findViewById(R.id.tv_countDown);
        statusText = this.findViewById(R.id.tv_status);
        productRecyclerView = this.findViewById(R.id.sk_product_list);
        refreshLayout = this.findViewById(R.id.swipeRefreshLayout);
        filterContainer = this.findViewById(R.id.ll_filter_container);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Sets up both lists and starts the request chain: the session request here leads to
     * onSecKillTimeSuccess, which in turn triggers products, labels and brands.
     */
    @Override
    public void initData() {
        timeAdapter = new SecKillTimeAdapter(this, timeList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        timeRecyclerView.setLayoutManager(layoutManager);
        timeRecyclerView.setAdapter(timeAdapter);
        presenter.requestSecKillTimes();

        eventBus = RxBus.getIntanceBus();
        subscribeEvent(SecKillFinishEvent.class, new Consumer<SecKillFinishEvent>() {
            @Override
            public void accept(SecKillFinishEvent event) throws Exception {
                Log.e("SecondKillFinishEvent", "SecondKillFinishEvent==============倒计时状态accept");
            }
        });
        // Tapping a session centres it in the strip, moves the single selected flag to it, and
        // reloads products and filter data for that session with filters reset.
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moveToMiddle(view);
                Log.e("timeAdapter", "onItemClick==============" + position);
                for (int i = 0; i < timeList.size(); i++) {
                    if (position == i) {
                        timeList.get(i).setIsSelect(1);
                    } else {
                        timeList.get(i).setIsSelect(0);
                    }
                }
                timeAdapter.setNewData(timeList);
                selectedTimeId = timeList.get(position).getId();
                page = 1;
                resetFilters();
                refreshAll();

            }

        });

        // products is passed directly, so in-place changes to it show after notifyDataSetChanged.
        productAdapter = new SecondKillAdapter(getApplicationContext(), products);
        productRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        productRecyclerView.setAdapter(productAdapter);
        // Shown while products is empty, for example before the first answer or when a session has
        // no items.
        productAdapter.setEmptyView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_empty_content, null));
        productAdapter.setOnSkItemClickListener(this);

        eventBus = RxBus.getIntanceBus();
        // Load-more asks for the next page with the same filters; isRefreshing false makes the
        // answer append rather than replace.
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefreshing = false;
                page++;
                loadProducts();
            }
        });
        // The returned reporter gets its listener in reportExposure once products exist.
        exposureTracker = ExposureHelper.attach(productRecyclerView);
    }

    /**
     * Undoes the reserved mark that onReserveClick sets before the answer, then redraws the list;
     * the toast text comes from the server answer.
     */
    public void onReserveFail(BResponse response) {
        showToast(response.getMessage());
        if (selectedItem != null) {
            selectedItem.setReserved(false);
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Confirms the reservation on selectedItem, the card tapped last.
     */
    public void onReserveSuccess(BResponse response) {
        if (response != null) {
            showToast("预约成功~");
            // 刷新列表
            selectedItem.setReserved(true);
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFilterPopupRequested() {
    }

    /**
     * Applies a new filter from the filter bar and reloads page one. A nonzero model id sends
     * category, brand and model. Otherwise category and brand are sent only when both are present
     * and nonzero; if both are present but either is zero, no request is made and the spinner
     * stops. If either is missing, all three are empty strings. Example: category 3, brand 7,
     * model null sends "3", "7", "".
     */
    @Override
    public void onFilterStatusChanged(MyFilterStatusBean filterStatus) {
        isRefreshing = true;
        page = 1;
        refreshLayout.setRefreshing(true);
        this.filterStatus = filterStatus;
        if (filterStatus.getProductModelId() != null && filterStatus.getProductModelId() != 0) {
            presenter.requestSecKillProducts(selectedTimeId, filterStatus.getRequestSortBy(), filterStatus.isAsc(), filterStatus.getRequestMinPrice(), filterStatus.getRequestMaxPrice(), String.valueOf(filterStatus.getCategoryBrandId()), String.valueOf(filterStatus.getBrandId()), String.valueOf(filterStatus.getProductModelId()), filterStatus.getPrefixId(), page);
        } else if (filterStatus.getCategoryBrandId() != null && filterStatus.getBrandId() != null) {
            if (filterStatus.getCategoryBrandId() != 0 && filterStatus.getBrandId() != 0) {
                presenter.requestSecKillProducts(selectedTimeId, filterStatus.getRequestSortBy(), filterStatus.isAsc(), filterStatus.getRequestMinPrice(), filterStatus.getRequestMaxPrice(), String.valueOf(filterStatus.getCategoryBrandId()), String.valueOf(filterStatus.getBrandId()), "", filterStatus.getPrefixId(), page);
            } else {
                refreshLayout.setRefreshing(false);
            }
        } else {
            presenter.requestSecKillProducts(selectedTimeId, filterStatus.getRequestSortBy(), filterStatus.isAsc(), filterStatus.getRequestMinPrice(), filterStatus.getRequestMaxPrice(), "", "", "", filterStatus.getPrefixId(), page);
        }
    }

    /**
     * Generic failure hook: it stops the spinner only during a reload, then shows the load-error
     * text.
     */
    @Override
    public void onUpdateEvent() {
        if (isRefreshing) {
            refreshLayout.setRefreshing(false);
        }
        showToastRes(R.string.load_data_err);
    }

    /**
     * A tap on a session background only moves the selected flag; unlike the strip's item click,
     * it does not reload products.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.time_bg) {
            for (int i = 0; i < timeList.size(); i++) {
                if (position == i) {
                    timeList.get(i).setIsSelect(1);
                } else {
                    timeList.get(i).setIsSelect(0);
                }
            }
            timeAdapter.setNewData(timeList);
        }
    }

    public void onBrandListFail(HomeBrandResponse response) {
        showToast(response.getMessage());
    }

    /**
     * Builds a new filter view from the brand list, the chosen session and the labels loaded just
     * before, and replaces whatever the container held, so each full reload gets a new filter bar.
     */
    public void onBrandListSuccess(HomeBrandResponse response) {
        if (response.getData() != null) {
            List<HomeBrandResponse.DataBean> brandDataList = new ArrayList<>();
            brandDataList.clear();
            brandDataList.addAll(response.getData());
            this.filterView = new MyMobileFilterView(this, brandDataList, selectedTimeId, this.filterLabels, Constans.DIALOG_MOBILE_FILTER_TYPE_SECOND_KILL);
            this.filterView.setOnClickFilterViewListener(this);
            this.filterContainer.removeAllViews();
            this.filterContainer.addView(this.filterView);

        }
    }

    /**
     * After a failed load-more, page is decreased so the next load-more retries the same page, and
     * the adapter shows its failed state; a failed reload only stops the spinner.
     */
    public void onSecKillProductsFail(SecondKillProductResponse response) {
        showToast(response.getMessage());
        if (isRefreshing) {
            refreshLayout.setRefreshing(false);
        } else {
            page--;
            productAdapter.loadMoreFail();
        }
    }

    /**
     * Status 2 labels the countdown as time to the end, any other status as time to the start. The
     * countdown restarts from getSecKillTime seconds on every answer, load-more answers included.
     */
    public void onSecKillProductsSuccess(SecondKillProductResponse response) {
        if (response.getData() != null) {
            if (response.getData().getStatus() == 2) {
                statusText.setText("距结束");
            } else {
                statusText.setText("距开始");
            }
            startCountdown(response.getData().getSecKillTime());
            // A reload clears the list only once its answer arrives, so old items stay visible
            // while it is pending.
            if (isRefreshing) {
                page = 1;
                products.clear();
                refreshLayout.setRefreshing(false);
            }
            secKillTime = response.getData().getSecKillTime();
            Log.e("totalSecond", "totalSecond" + secKillTime);

            products.addAll(response.getData().getSkProducts().getItems());
            // With more than 180 seconds left, every loaded product, earlier pages included, is
            // marked as open for reservation; at 180 or fewer the flag is left as it was.
            if (secKillTime > 3 * 60) {
                for (int i = 0; i < products.size(); i++) {
                    products.get(i).setCanAppoint(true);
                }
            }
            // A page shorter than pageSize is taken as the last one, so load-more ends and is
            // switched off. A full page keeps it on, and if no more items exist the next request
            // returns fewer and ends it then.
            if (response.getData().getSkProducts().getItems().size() < pageSize) {
                productAdapter.loadMoreEnd();
                productAdapter.setEnableLoadMore(false);
            } else {
                productAdapter.loadMoreComplete();
                productAdapter.setEnableLoadMore(true);
            }
            productAdapter.notifyDataSetChanged();

            // After each non-empty answer, exposure tracking is restarted and a new listener is
            // installed over the whole list.
            if (products.size() != 0) {
                AnalyticsTracker.getInstance().startExposure(10);
                AnalyticsTracker.getInstance().resetExposure();
                reportExposure(products);

            }
        }
    }

    /**
     * Sends the product request for the current page, session and filterStatus with the same
     * three-way choice as onFilterStatusChanged, except that when category and brand are both
     * present but either is zero it sends nothing.
     */
    public final void loadProducts() {
        if (filterStatus.getProductModelId() != null && filterStatus.getProductModelId() != 0) {
            presenter.requestSecKillProducts(selectedTimeId, filterStatus.getRequestSortBy(), filterStatus.isAsc(), filterStatus.getRequestMinPrice(), filterStatus.getRequestMaxPrice(), String.valueOf(filterStatus.getCategoryBrandId()), String.valueOf(filterStatus.getBrandId()), String.valueOf(filterStatus.getProductModelId()), filterStatus.getPrefixId(), page);
        } else if (filterStatus.getCategoryBrandId() != null && filterStatus.getBrandId() != null) {
            if (filterStatus.getCategoryBrandId() != 0 && filterStatus.getBrandId() != 0) {
                presenter.requestSecKillProducts(selectedTimeId, filterStatus.getRequestSortBy(), filterStatus.isAsc(), filterStatus.getRequestMinPrice(), filterStatus.getRequestMaxPrice(), String.valueOf(filterStatus.getCategoryBrandId()), String.valueOf(filterStatus.getBrandId()), "", filterStatus.getPrefixId(), page);
            }
        } else {
            presenter.requestSecKillProducts(selectedTimeId, filterStatus.getRequestSortBy(), filterStatus.isAsc(), filterStatus.getRequestMinPrice(), filterStatus.getRequestMaxPrice(), "", "", "", filterStatus.getPrefixId(), page);
        }
    }

    public void onSecKillTimeFail(SecondKillTimeResponse response) {
        showToast(response.getMessage());
    }

    /**
     * Rebuilds the strip from scratch; the first kept session becomes selected and triggers a full
     * reload with default filters. If no session has status 2, the strip empties and
     * selectedTimeId keeps its old value.
     */
    public void onSecKillTimeSuccess(SecondKillTimeResponse response) {
        if (response.getData() != null) {
            timeList.clear();
            for (int i = 0; i < response.getData().size(); i++) {
                // 显示已开始的
                if (response.getData().get(i).getStatus() == 2) {
                    timeList.add(response.getData().get(i));
                }
            }
            timeAdapter.setNewData(timeList);
            if (timeList.size() != 0) {
                timeList.get(0).setIsSelect(1);
                selectedTimeId = timeList.get(0).getId();
                resetFilters();
                refreshAll();
                Log.e("SecondKillFragment", "initFragments----------------------刷新列表" + timeList.get(0).getId());
            }
        }
    }

    /**
     * Adds each vertical scroll step to totalDy and copies the sum into scrollDistance; dy is
     * negative when scrolling up, so the sum is the net offset since the listener was added.
     */
    public class ScrollListener extends RecyclerView.OnScrollListener {
        public int totalDy = 0;

        public ScrollListener() {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //dy表示y方向滚动的距离，没有滚动时为0
            totalDy += dy;
            scrollDistance = totalDy;
        }
    }


    /**
     * Takes seconds and ticks once a second, showing the remaining time through TimeFormatUtils.
     * When the timer finishes, or when called with 0, the sessions are requested again, which
     * reselects the first started session and reloads. Example: 90 seconds gives a 90000 ms timer
     * with 1000 ms ticks.
     */
    public final void startCountdown(long totalSecond) {
        if (totalSecond != 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            Log.e("showSelectTime", "showSelectTime-----" + totalSecond);
            countDownTimer = new CountDownTimer(totalSecond * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownView.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // 刷新场次
                    presenter.requestSecKillTimes();
                }
            };
            countDownTimer.start();
        } else {
            // 刷新场次
            presenter.requestSecKillTimes();
        }
    }

    /**
     * Reloads page one and requests labels. The label answer goes on to request brands, so the
     * filter bar is rebuilt after every full refresh.
     */
    public final void refreshAll() {
        isRefreshing = true;
        refreshLayout.setRefreshing(true);
        loadProducts();
        presenter.requestFilterLabels(selectedTimeId);
    }

    /**
     * 重置filter状态为默认
     */
    public final void resetFilters() {
        // Null ids and prices make loadProducts send empty strings for them, and the empty sort
        // reads as the default order in the analytics text; the filter view, if one exists, is
        // then told to redraw its default state.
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
        filterStatus.setPrefixId(null);
        if (this.filterView != null) {
            this.filterView.initFilterStatus();
        }

    }

    /**
     * Reports the tapped product with type 10, the current sort name, price range and brand/model
     * text, then opens its detail page by spu id.
     */
    @Override
    public void onItemClick(SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean item) {
        ProListProReportBean goodsDTO = new ProListProReportBean();
        goodsDTO.setType(10);
        goodsDTO.setGoodsId(String.valueOf(item.getSpuId()));
        goodsDTO.setGoodsName(item.getName());
        // Sort text: "" means comprehensive order, salePrice is split into lowest-first or
        // highest-first by isAsc, and totalSaleCount means by sales; any other value leaves the
        // sort unset.
        if (filterStatus.getRequestSortBy().equals("")) {
            goodsDTO.setSortOrder("综合排序");
        } else if (filterStatus.getRequestSortBy().equals("salePrice")) {
            if (filterStatus.isAsc()) {
                goodsDTO.setSortOrder("价格最低");
            } else {
                goodsDTO.setSortOrder("价格最高");
            }
        } else if (filterStatus.getRequestSortBy().equals("totalSaleCount")) {
            goodsDTO.setSortOrder("销量");
        }
        // Each bound is integer-divided by 100, and a missing bound leaves its side blank: min
        // 10000 with max null gives "100-", and both null give "-".
        if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() != null) {
            goodsDTO.setFilterPriceRange(filterStatus.getRequestMinPrice().intValue() / 100 + "-" + filterStatus.getRequestMaxPrice().intValue() / 100);
        } else if (filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() == null) {

            goodsDTO.setFilterPriceRange("-");
        } else if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() == null) {
            goodsDTO.setFilterPriceRange(filterStatus.getRequestMinPrice().intValue() / 100 + "-");
        } else if (filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() != null) {
            goodsDTO.setFilterPriceRange("-" + filterStatus.getRequestMaxPrice().intValue() / 100);
        }
        // Model text is set only when category and brand are both nonzero and a model id exists,
        // and model 0 appends the "no model limit" wording. If either id is zero the text is
        // empty; if either is null it is not set.
        if (filterStatus.getCategoryBrandId() != null && filterStatus.getBrandId() != null) {
            if (filterStatus.getCategoryBrandId() != 0 && filterStatus.getBrandId() != 0) {
                if (filterStatus.getProductModelId() != null) {
                    if (filterStatus.getProductModelId() == 0) {

                        goodsDTO.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + "不限机型");
                    } else {
                        goodsDTO.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + filterStatus.getProductModelTitle());
                    }
                }

            } else {
                goodsDTO.setFilterModel("");
            }
        }
        goodsDTO.setGoodsType(1);
        if (item.getSpu().getPrefixDTO() != null) {
            goodsDTO.setGoodsTitleLabel(item.getSpu().getPrefixDTO().getTitle());
        }
        goodsDTO.setBrand(String.valueOf(item.getSpu().getEvaluationBrandName()));
        goodsDTO.setCategoryOne(String.valueOf(item.getSpu().getFirstCategoryName()));
        goodsDTO.setCategoryTwo(String.valueOf(item.getSpu().getSecondCategoryName()));
        goodsDTO.setModel(String.valueOf(item.getSpu().getEvaluationBrandModelName()));
        goodsDTO.setNetPrice(String.valueOf(item.getMinSkSkuPrice()));
        goodsDTO.setAmountThatCanBeCutOff(String.valueOf(item.getSpu().getBargainDiscount()));

        AnalyticsTracker.getInstance().trackProListItemClick(goodsDTO);

        ActivityJumpUtils.jumpToProductDetail(SecKillActivity.this, String.valueOf(item.getSpuId()));
    }

    //  意向预约点击
    @Override
    public void onReserveClick(int position, long productId, SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean data) {
        // Remembered before the login check so the reservation callbacks know which card to
        // update; without a login, the login screen opens and no request is sent.
        selectedItem = data;
        if (SessionUtils.isLoggedIn()) {
            presenter.requestAppoint(productId);
            // The item is marked reserved before the server answers; onReserveFail clears the
            // mark again if the reservation is rejected.
            data.setReserved(true);

        } else {
            Intent intent = new Intent(getApplicationContext(), PhoneLoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Scrolls the strip so the tapped view's centre sits at the screen centre. Example: on a
     * screen 1080 wide, an item 200 wide at left 700 gives 700 - (540 - 100) = 260, a scroll of
     * 260 pixels to the right.
     */
    public void moveToMiddle(View v) {
        int itemWidth = v.getWidth();
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int left = v.getLeft();
        int i = left - (widthPixels / 2 - itemWidth / 2);

        timeRecyclerView.scrollBy(i, 0);

    }

    /**
     * Installs an exposure listener that maps each exposed adapter position to an item in the
     * given list and reports it. A position outside the list ends the whole batch there, so later
     * positions in the same batch are not reported.
     */
    public final void reportExposure(List<SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean> items) {
        exposureTracker.setExposureListener(new ExposureListener() {
            @Override
            public void onExpose(List<Integer> itemReporter, List<View> exposingView) {
                Log.e("onExpose", "itemReporter:" + itemReporter.toString());

                if ((itemReporter.size() > 0)) {
                    for (int i = 0; i < itemReporter.size(); i++) {
                        if (itemReporter.get(i) >= 0 && itemReporter.get(i) < items.size()) {
                            if (items != null && items.size() != 0) {

                                SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean item = items.get(itemReporter.get(i));
                                Log.e("onExpose", "itemReporter:" + item.getName());
                                ProListProReportBean goodsDTO = new ProListProReportBean();
                                goodsDTO.setGoodListName("秒杀首页列表");
                                goodsDTO.setGoodsId(String.valueOf(item.getSpuId()));
                                goodsDTO.setGoodsName(item.getName());
                                goodsDTO.setGoodsType(1);
                                if (filterStatus.getRequestSortBy().equals("")) {
                                    goodsDTO.setSortOrder("综合排序");
                                } else if (filterStatus.getRequestSortBy().equals("salePrice")) {
                                    if (filterStatus.isAsc()) {
                                        goodsDTO.setSortOrder("价格最低");
                                    } else {
                                        goodsDTO.setSortOrder("价格最高");
                                    }
                                } else if (filterStatus.getRequestSortBy().equals("totalSaleCount")) {
                                    goodsDTO.setSortOrder("销量");
                                }

                                if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() != null) {
                                    goodsDTO.setFilterPriceRange(filterStatus.getRequestMinPrice().intValue() / 100 + "-" + filterStatus.getRequestMaxPrice().intValue() / 100);
                                } else if (filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() == null) {

                                    goodsDTO.setFilterPriceRange("-");
                                } else if (filterStatus.getRequestMinPrice() != null && filterStatus.getRequestMaxPrice() == null) {
                                    goodsDTO.setFilterPriceRange(filterStatus.getRequestMinPrice().intValue() / 100 + "-");
                                } else if (filterStatus.getRequestMinPrice() == null && filterStatus.getRequestMaxPrice() != null) {
                                    goodsDTO.setFilterPriceRange("-" + filterStatus.getRequestMaxPrice().intValue() / 100);
                                }

                                if (filterStatus.getCategoryBrandId() != null && filterStatus.getBrandId() != null) {
                                    if (filterStatus.getCategoryBrandId() != 0 && filterStatus.getBrandId() != 0) {
                                        if (filterStatus.getProductModelId() != null) {
                                            if (filterStatus.getProductModelId() == 0) {

                                                goodsDTO.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + "不限机型");
                                            } else {
                                                goodsDTO.setFilterModel(filterStatus.getCategoryTitle() + filterStatus.getBrandTitle() + filterStatus.getProductModelTitle());
                                            }
                                        }

                                    } else {
                                        goodsDTO.setFilterModel("");
                                    }
                                }

                                // num is the 1-based position. Positions below pageSize count as
                                // page 1; otherwise the page is num divided by 20, rounded up.
                                // Example: index 44 gives num 45 and page 3.
                                int num = itemReporter.get(i) + 1;
                                //每页20个数据，判断当前item位于第几页
                                int pageNum;
                                if (num < pageSize) {
                                    pageNum = 1;
                                } else if (num % 20 == 0) {
                                    pageNum = num / 20;
                                } else {
                                    pageNum = num / 20 + 1;
                                }
                                Log.e("reportBean", "pageNum:" + pageNum);
                                goodsDTO.setPageNumber(String.valueOf(pageNum));

                                // Position within its page: on page 1 it is the index plus one;
                                // beyond that it is (index + 1) modulo pageSize, and a zero result
                                // is reported as 20. With pageSize 20, index 44 gives 45 % 20 = 5,
                                // and index 39 gives 20.
                                int itemIndex = itemReporter.get(i);
                                int dataPos;
                                if (pageNum > 1) {
                                    if ((itemIndex + 1) % pageSize == 0) {
                                        dataPos = 20;
                                    } else {
                                        dataPos = (itemIndex + 1) % (pageSize);
                                    }
                                } else {
                                    dataPos = itemIndex + 1;
                                }
                                Log.e("reportBean", "dataPos:" + dataPos);
                                goodsDTO.setSerialNumberInPageNumber(String.valueOf(dataPos));
                                if (item.getSpu().getPrefixDTO() != null) {
                                    goodsDTO.setGoodsTitleLabel(item.getSpu().getPrefixDTO().getTitle());

                                }
                                goodsDTO.setBrand(String.valueOf(item.getSpu().getEvaluationBrandName()));
                                goodsDTO.setCategoryOne(String.valueOf(item.getSpu().getFirstCategoryName()));
                                goodsDTO.setCategoryTwo(String.valueOf(item.getSpu().getSecondCategoryName()));
                                goodsDTO.setModel(String.valueOf(item.getSpu().getEvaluationBrandModelName()));
                                goodsDTO.setNetPrice(String.valueOf(item.getMinSkSkuPrice()));

                                goodsDTO.setAmountThatCanBeCutOff(String.valueOf(item.getSpu().getBargainDiscount()));
                                AnalyticsTracker.getInstance().trackProListProReport(goodsDTO);
                            }
                        } else {
                            return;
                        }

                    }
                } else {
                    return;
                }
            }
        });

    }

    public void onFilterLabelFail(FilterLabelResponse response) {

    }

    /**
     * Labels are stored before brands are requested, so onBrandListSuccess finds them when it
     * builds the filter view; the brand request is sent even when the label data is null.
     */
    public void onFilterLabelSuccess(FilterLabelResponse response) {
        if (response.getData() != null) {
            filterLabels.clear();
            filterLabels.addAll(response.getData());
        }
        presenter.requestMobileBrands(selectedTimeId);

    }


    /**
     * Cancelling the timer keeps its onFinish from requesting sessions after the screen is gone;
     * bus subscriptions are then dropped and the list stay timer for type 10 is ended.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        unregisterBus();
        AnalyticsTracker.getInstance().endProListStayTimer(10);

    }

    /**
     * Does nothing if initData never assigned eventBus.
     */
    public final void unregisterBus() {
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }


}
