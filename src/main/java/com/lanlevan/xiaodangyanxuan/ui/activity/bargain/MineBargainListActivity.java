/*
 * Shows the user's own bargains as a vertical list that loads in pages and supports
 * pull-to-refresh. initData requests page one and builds the adapter; refreshes and load-more both
 * go through presenter.loadMineBargains. Results return through handleListResponse or
 * handleListError, which check isRefreshing and pageNumber to decide whether to replace or append
 * bargainItems. Tapping an entry opens its bargain detail, and the adapter's timers are cancelled
 * on destroy.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bargain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.MineBargainListResponse;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.MineBargainAdapter;
import unnamed.MineBargainPresenter;

public class MineBargainListActivity extends BaseActivity<MineBargainPresenter> implements MineBargainAdapter.OnTimeFinishListener{

    public LinearLayout backLayout;
    public TextView titleView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public View emptyView;
    public long pageSize = 20L;
    /**
     * Reset to 1 by a refresh, raised before each load-more request and lowered again when that
     * request fails.
     */
    public long pageNumber = 1L;
    /**
     * True for a pull-to-refresh request and false for load-more. The response and error handlers
     * branch on it.
     */
    public boolean isRefreshing;
    public MineBargainAdapter bargainListAdapter ;
    public List<MineBargainListResponse.DataBean.ItemsBean> bargainItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_bargain_list_layout;
    }

    @Override
    public void onUpdateEvent() {

    }
    @Override
    public MineBargainPresenter createPresenter() {
        return new MineBargainPresenter();
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the request as a refresh so the response clears bargainItems, and restarts
                // from page one.
                isRefreshing = true;
                pageNumber = 1L;
                presenter.loadMineBargains(pageSize, pageNumber);
            }
        });
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        backLayout = findViewById(R.id.ll_back);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout =  findViewById(R.id.srl_refresh);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));

        // Inflated with no parent. It is attached as the adapter's empty view only once a response
        // leaves the list empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_mine_bargain_list_layout, null);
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
        titleView.setText("我的砍价");
        presenter.loadMineBargains(pageSize,pageNumber);
        bargainListAdapter = new MineBargainAdapter(getApplicationContext(), bargainItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(bargainListAdapter);

        bargainListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Clearing isRefreshing makes the response append. The page then advances, for
                // example from 1 to 2, before the request.
                isRefreshing = false;
                pageNumber++;
                presenter.loadMineBargains(pageSize, pageNumber);
            }
        }, recyclerView);

        bargainListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes bargainItems, the list the adapter was built with.
                ActivityJumpUtils.jumpToBargainDetail(MineBargainListActivity.this,bargainItems.get(position).getId());
            }

        });

        bargainListAdapter.setOnTimeFinishListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's countdown timers when the screen is destroyed.
        bargainListAdapter.cancelAllTimers();
    }

    /**
     * 我的砍价列表-出错
     * @param errorResponse
     */
    public void handleListError(MineBargainListResponse errorResponse) {
        // A failed refresh stops the spinner. A failed load-more with pageNumber above 1 steps
        // back (3 to 2), so a retry asks for page 3 again, and it marks the load as failed. The
        // error message is always shown.
        if (isRefreshing) {
            refreshLayout.setRefreshing(false);
        } else if (pageNumber > 1L) {
            pageNumber--;
            bargainListAdapter.loadMoreFail();
        }
        showToast(errorResponse.getMessage());
    }

    /**
     * 我的砍价列表
     * @param listResponse
     */
    public void handleListResponse(MineBargainListResponse listResponse) {

        // A response with null data returns before anything changes, including the spinner.
        if (listResponse.getData() == null) {
            return;
        }

        // A refresh result replaces the list: it is cleared and the page counter goes back to 1
        // before new items are appended.
        if (isRefreshing) {
            refreshLayout.setRefreshing(false);
            pageNumber = 1L;
            bargainItems.clear();
        }

        boolean nextPage = listResponse.getData().isNextPage();

        if (listResponse.getData().getItems() != null ){
            bargainItems.addAll(listResponse.getData().getItems());
            bargainListAdapter.notifyDataSetChanged();

            // The empty view is set only when the list holds nothing after this response.
            if (bargainItems.size()==0) {
                bargainListAdapter.isUseEmpty(true);
                bargainListAdapter.setEmptyView(emptyView);
            }

        }

        // Footers are removed on every response so that at most one end-of-list footer exists.
        // When there is no next page, load-more is turned off and the home_list_footer_view footer
        // is added.
        bargainListAdapter.removeAllFooterView();

        if (nextPage) {
            bargainListAdapter.loadMoreComplete();
            bargainListAdapter.setEnableLoadMore(true);
        } else {
            bargainListAdapter.loadMoreEnd();
            bargainListAdapter.setEnableLoadMore(false);
            View footView = LayoutInflater.from(getApplicationContext()).inflate(  R.layout.home_list_footer_view, null);
            bargainListAdapter.addFooterView(footView);
        }

    }

    /**
     * A finished countdown triggers no action on this screen.
     */
    @Override
    public void onTimeFinish(int position, MineBargainListResponse.DataBean.ItemsBean itemsBean) {
    }
}
