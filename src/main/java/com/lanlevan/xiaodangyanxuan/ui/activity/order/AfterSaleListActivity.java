/*
 * Shows a paged list of after-sale records that the presenter fetches with loadAfterSaleList and
 * returns through onListLoaded or onListFailed. The fields page and firstLoad are shared by every
 * request path and decide how a response is used. The initial load, swipe refresh and the update
 * event set page to 1 and firstLoad to true, so the response replaces the list. Load-more sets
 * firstLoad to false and advances page, so the response is appended. Tapping a record opens one of
 * three detail screens, and event subscriptions registered against this activity are removed in
 * onDestroy.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AfterSalesOrderNewResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.widget.WrapContentLinearLayoutManager;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AfterSaleListPresenter;
import unnamed.AfterSalesAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import io.reactivex.disposables.Disposable;
import unnamed.StatusBarHelper;
import unnamed.ThrowingConsumer;
import unnamed.UpdateAfterListEvent;

/**
 * Lists after-sale records page by page. Swipe refresh replaces the list, load-more appends to it,
 * and an UpdateAfterListEvent reloads the list from the first page.
 */
public class AfterSaleListActivity extends BaseActivity<AfterSaleListPresenter> implements AfterSalesAdapter.OnRVClickListener {


    public LinearLayout backButton;
    public TextView titleView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public AfterSalesAdapter adapter;
    public RxBus eventBus;
    /**
     * One-based page number. Load-more raises it before requesting, and a failed load-more lowers
     * it again.
     */
    public int page = 1;

    /**
     * A response with fewer items than this is treated as the last page.
     */
    public int pageSize = Constans.PAGE_SIZE;
    /**
     * True means the next response replaces items and a failure only stops the spinner. False
     * means load-more mode, where a failure rolls back page.
     */
    public boolean firstLoad = false;
    /**
     * The list handed to the adapter in initData. onListLoaded changes it in place and then calls
     * notifyDataSetChanged.
     */
    public List<AfterSalesOrderNewResponse.DataBean.ItemsBean> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_list;
    }


    @Override
    public void readIntentExtras(Bundle savedInstanceState) {

        StatusBarHelper.changeWhite(this);
        backButton = (LinearLayout) findViewById(R.id.back_button);
        titleView = (TextView) findViewById(R.id.tv_title);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Makes the first response, requested in initData, replace the list rather than append to
        // it.
        firstLoad = true;
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.greenColor));
        View rv = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_load_more, null);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_button) {
            finish();
        }
    }

    @Override
    public void initData() {
        requestOrders(page);
        titleView.setText(R.string.customer_service);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getApplicationContext(), WrapContentLinearLayoutManager.VERTICAL, false));
        adapter = new AfterSalesAdapter(getApplicationContext(), items);
        recyclerView.setAdapter(adapter);
        adapter.setOnRVClickListener(this);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, after page 1 has loaded, this asks for page 2. If that request
                // fails, onListFailed puts page back to 1, so the next load-more asks for page 2
                // again.
                firstLoad = false;
                page++;
                presenter.loadAfterSaleList(Constans.PAGE_SIZE, page);
            }
        });
        View rv = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_load_more, null);
        adapter.setFooterView(rv);
        eventBus = RxBus.getIntanceBus();
        subscribe(UpdateAfterListEvent.class, new ThrowingConsumer<UpdateAfterListEvent>() {
            @Override
            public void accept(UpdateAfterListEvent event) throws Exception {
                Log.e("UpdateAfterListEvent","UpdateAfterListEvent================================");
                // Reload from the first page and replace the list, as a refresh does.
                page = 1;
                firstLoad = true;
                requestOrders(page);
            }
        });

    }


    @Override
    public void onUpdateEvent() {
        // Only in first-load mode does this stop the spinner and show the empty message. During
        // load-more it does nothing.
        if (firstLoad) {
            refreshLayout.setRefreshing(false);
            showToastRes(R.string.msg_empty);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 注销所有的事件
         */
        unregisterEventBus();
    }

    @Override
    public void onItemClick(int position, AfterSalesOrderNewResponse.DataBean.ItemsBean sku) {

        // Type 1 with refund type 1 opens one detail screen, and type 1 with any other refund type
        // opens a second. Every other type opens a third. All three are given the after-sale id.
        if (sku.getType() == 1){
            if (sku.getOrderAfterSalesDTO().getRefundType() == 1){
                ActivityJumpUtils.jumpToDrawBackDetail(this, sku.getAfterSaleId());
            }else {
                ActivityJumpUtils.jumpToAfterSalesDrawBackDetail(this, sku.getAfterSaleId());
            }
        }else {
            ActivityJumpUtils.jumpToBangMaiDrawBackDetail(this, sku.getAfterSaleId());
        }
    }

    /**
     * Shows the refresh spinner and asks for the given page, always with Constans.PAGE_SIZE, the
     * same value as pageSize.
     */
    public final void requestOrders(int page) {
        refreshLayout.setRefreshing(true);
        presenter.loadAfterSaleList(Constans.PAGE_SIZE, page);
    }

    public void onListFailed(AfterSalesOrderNewResponse response) {
        if (firstLoad) {
            refreshLayout.setRefreshing(false);
        } else {
            // Undoes the increment made in onLoadMoreRequested so a retry asks for the same page.
            page--;
            adapter.loadMoreFail();
        }
        // A null response still resets the spinner or the load-more state, but shows no toast.
        if (response != null) {
            showToast(response.getMessage());
        }
    }

    public void onListLoaded(AfterSalesOrderNewResponse response) {
        // A null response is ignored and leaves every view as it is.
        if (response != null) {
            refreshLayout.setRefreshing(false);
            if (firstLoad) {
                page = 1;
                items.clear();
            }
            items.addAll(response.getData().getItems());
            // If pageSize were 10, a page of 7 items ends and disables load-more. A page of
            // exactly 10 keeps load-more enabled, so the next request may return an empty page,
            // which then ends it.
            if (response.getData().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initView2() {
        backButton.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1, whatever page load-more had reached.
                page = 1;
                // 刷新时替换列表而不是追加
                firstLoad = true;
                requestOrders(page);
            }
        });

    }
    @Override
    public AfterSaleListPresenter createPresenter() {
        return new AfterSaleListPresenter();
    }


    /**
     * 删除所有事件的订阅事件
     */
    public final void unregisterEventBus() {
        // eventBus is set in initData, so it is null if that never ran.
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }

    /**
     * 订阅事件
     */
    private <T> void subscribe(Class<T> type, ThrowingConsumer<T> action) {
        // Errors raised while delivering an event reach the second consumer, which logs them.
        Disposable disposable = eventBus.doSubscribe(type, action, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Log.e("NewsMainPresenter", e.toString());
            }
        });
        // The subscription is keyed to this activity so that unSubscribe(this) in
        // unregisterEventBus removes it. Errors from the action are only logged.
        eventBus.addSubscription(this, disposable);
    }
}
