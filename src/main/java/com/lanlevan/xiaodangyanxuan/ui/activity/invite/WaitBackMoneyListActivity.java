/*
 * Shows a pull-to-refresh, paged list of pending refunds in pages of pageSize. requestData starts
 * a page-1 refresh with isRefresh set. The adapter's load-more listener advances page and clears
 * the flag before calling the presenter. onSuccess, onError and onUpdateEvent use the flag to
 * replace or append items and to undo the page step after a failed load-more. The two failure
 * paths then reset the flag.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackMoneyListResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.WaitBackMoneyAdapter;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.presenter.WaitBackMoneyListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 待返款列表
 */
public class WaitBackMoneyListActivity extends BaseActivity<WaitBackMoneyListPresenter> {
    public LinearLayout iv_back;
    public SwipeRefreshLayout swipe_refresh_layout;
    public RecyclerView rv_recycler;
    public WaitBackMoneyAdapter adapter;
    /**
     * Sent with each request, and compared against each page's size to detect the last page.
     */
    public int pageSize = Constans.PAGE_SIZE;
    public int page = 1;
    public boolean isRefresh = false;
    public List<WaitBackMoneyListResponse.DataBean.ItemsBean> items = new ArrayList<>();
    public View headerView;
    public View footerView;

    @Override
    public WaitBackMoneyListPresenter createPresenter() {
        return new WaitBackMoneyListPresenter();
    }

    @Override
    public void initView2() {

        iv_back.setOnClickListener(this);

        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestData(page);
            }
        });
    }

    @Override
    public void onUpdateEvent() {
        showToastRes(R.string.network_error);
        if (swipe_refresh_layout.isRefreshing()) {
            swipe_refresh_layout.setRefreshing(false);
        }
        // Only a failed load-more is rolled back. Setting isRefresh back to true keeps a second
        // failure report for the same request from decrementing page twice.
        if (!isRefresh) {
            page--;
            adapter.loadMoreFail();
            isRefresh = true;
        }
    }


    @Override
    public void readIntentExtras(Bundle bundle) {

        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        swipe_refresh_layout.setColorSchemeColors(getResources().getColor(R.color.color_list_title));
        rv_recycler = findViewById(R.id.rv_recycler);

        // The header fills the list while it is empty. The footer marks the end once a short page
        // has arrived.
        headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_wait_refund_list_header, null);
        footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.loading_progress, null);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:
                finish();
                return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_back_money;
    }

    @Override
    public void initData() {
        // The request starts before adapter is created a few lines below. onSuccess and onError
        // both use adapter, so they must arrive after initData finishes.
        requestData(page);

        adapter = new WaitBackMoneyAdapter(items);
        adapter.setEmptyView(headerView);
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_recycler.setAdapter(adapter);

        //加载列表数据
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request. A failure callback decrements it again, so a
                // retry requests the same page.
                page++;
                isRefresh = false;
                //加载更多
                presenter.getWaitBackMoneyList(pageSize, page);
            }
        });
    }

    public final void requestData(int page) {
        isRefresh = true;
        swipe_refresh_layout.setRefreshing(true);
        //请求待返款列表
        presenter.getWaitBackMoneyList(pageSize, page);
    }

    public void onError(WaitBackMoneyListResponse waitBackMoneyResponse) {
        showToast(waitBackMoneyResponse.getMessage());
        if (swipe_refresh_layout.isRefreshing()) {
            swipe_refresh_layout.setRefreshing(false);
        }
        if (!isRefresh) {
            page--;
            adapter.loadMoreFail();
            isRefresh = true;
        }
    }

    public void onSuccess(WaitBackMoneyListResponse waitBackMoneyResponse) {
        if (null != waitBackMoneyResponse) {
            // A refresh resets page, empties items and removes the end footer before the new page
            // is appended. A load-more page is added after the existing items.
            if (isRefresh) {
                swipe_refresh_layout.setRefreshing(false);
                page = 1;
                items.clear();
                adapter.removeFooterView(footerView);
            }
            items.addAll(waitBackMoneyResponse.getData().getItems());


            // A page shorter than pageSize is the last one. With a page size of 10, 3 items stop
            // load-more and add the footer. 10 items leave load-more on, so the next request
            // decides.
            if (waitBackMoneyResponse.getData().getItems().size() < pageSize) {//不够，只加载一次数据
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
                adapter.addFooterView(footerView);
            } else {//充足，添加上拉监听
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
