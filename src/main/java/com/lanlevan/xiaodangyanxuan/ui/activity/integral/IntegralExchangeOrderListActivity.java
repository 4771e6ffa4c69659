/*
 * Lists the user's points-exchange orders a page at a time through ExchangeOrderListPresenter and
 * opens the detail screen for a tapped order. A full reload, on resume or on pull-to-refresh, sets
 * loading to true and requests page 1. Scrolling to the end sets loading to false and requests
 * page + 1. onOrdersLoaded and onOrdersError read that flag to decide whether to replace or append
 * the shared orders list and whether to roll the page counter back.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.ExchangeListResponse;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ExchangeListAdapter;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.presenter.ExchangeOrderListPresenter;

public class IntegralExchangeOrderListActivity extends BaseActivity<ExchangeOrderListPresenter> {

    public LinearLayout backLayout;
    public TextView titleView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout emptyLayout;

    public ExchangeListAdapter adapter;

    /**
     * True while a page-1 reload is pending and false for a load-more; both result handlers branch
     * on it.
     */
    public boolean loading = false;
    public int page = 1;
    public int pageSize = Constans.PAGE_SIZE;
    public List<ExchangeListResponse.DataBean.ItemsBean> orders = new ArrayList<>();

    @Override
    public ExchangeOrderListPresenter createPresenter() {
        return new ExchangeOrderListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_exchange_order_layout;
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the counter before refetching so that a later load-more asks for page 2.
                page = 1;
                fetchOrders(page);
            }
        });
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        backLayout = (LinearLayout) findViewById(R.id.ll_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.wrl);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        titleView.setText("权益订单");
        // The adapter is given the orders list itself, which onOrdersLoaded clears and appends to
        // before calling notifyDataSetChanged.
        adapter = new ExchangeListAdapter(getApplicationContext(), orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityJumpUtils.jumpToIntegralExchangeOrderDetail(IntegralExchangeOrderListActivity.this,
                        orders.get(position).getId());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, and loading set to false marks the
                // request as an append; a failure undoes the increment.
                page++;
                loading = false;
                presenter.getExchangeOrderList(4, pageSize, page);
            }
        });
    }

    @Override
    public void onUpdateEvent() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1; the page field itself is reset to 1 only
        // when the result arrives.
        fetchOrders(1);
    }

    /**
     * The parameter shadows the page field, which this method leaves unchanged.
     */
    public final void fetchOrders(int page) {
        loading = true;
        refreshLayout.setRefreshing(true);
        presenter.getExchangeOrderList(4, pageSize, page);
    }

    public void onOrdersError(ExchangeListResponse response) {
        showToast(response.getMessage());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Example: a load-more moved page from 2 to 3 and failed, so page goes back to 2 and the
        // next load-more asks for 3 again. A failed reload leaves page and the list as they were.
        if (!loading) {
            page--;
            adapter.loadMoreFail();
        }
    }

    public void onOrdersLoaded(ExchangeListResponse response) {
        if (response != null) {
            // A reload clears the existing items before appending, so page 1 replaces the list
            // instead of adding to it.
            if (loading) {
                refreshLayout.setRefreshing(false);
                page = 1;
                orders.clear();
            }
            orders.addAll(response.getData().getItems());
            if (orders.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
            // A short page is taken as the last one. With pageSize 10, a reply of 7 items ends and
            // disables load-more, while a reply of exactly 10 keeps it enabled.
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
}
