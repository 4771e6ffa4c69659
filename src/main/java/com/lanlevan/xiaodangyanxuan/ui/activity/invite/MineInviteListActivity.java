/*
 * Shows a pull-to-refresh, paged list of the user's invites, requested from the presenter with a
 * fixed page size. requestData loads page 1 as a refresh, and the adapter's load-more listener
 * asks for the next page. onSuccess and onError use the shared isRefresh flag to tell these apart.
 * A page shorter than pageSize ends paging and adds a footer. The rule text opens the reward
 * detail screen.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.MineInviteListResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.InviteListAdapter;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.presenter.MineInviteListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MineInviteListActivity extends BaseActivity<MineInviteListPresenter> {
    public TextView tv_rule;
    public LinearLayout iv_back;
    public SwipeRefreshLayout swipe_refresh_layout;
    public RecyclerView rv_recycler;
    public InviteListAdapter adapter;
    /**
     * Sent with every request and also used as the threshold that marks the last page.
     */
    public int pageSize = Constans.PAGE_SIZE;
    public int page = 1;
    public boolean isRefresh = false;
    public List<MineInviteListResponse.DataBean.ItemsBean> items = new ArrayList<>();
    public View headerView;
    public View footerView;

    @Override
    public MineInviteListPresenter createPresenter() {
        return new MineInviteListPresenter();
    }

    @Override
    public void initView2() {

        iv_back.setOnClickListener(this);
        tv_rule.setOnClickListener(this);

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
        // Shows the network error toast and stops the spinner if it is running. Page and load-more
        // state are left as they are here.
        showToastRes(R.string.network_error);
        if (swipe_refresh_layout.isRefreshing()) {
            swipe_refresh_layout.setRefreshing(false);
        }
    }


    @Override
    public void readIntentExtras(Bundle bundle) {

        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        swipe_refresh_layout.setColorSchemeColors(getResources().getColor(R.color.color_list_title));
        rv_recycler = findViewById(R.id.rv_recycler);
        tv_rule = findViewById(R.id.tv_rule);

        // The header serves as the empty view, and the footer is appended once paging ends.
        headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_invite_index_header, null);
        footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.loading_progress, null);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_rule:
                //邀请规则
                ActivityJumpUtils.jumpToRewardDetailList(this);
                break;

            case R.id.iv_back:
                finish();
                return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_invite_list;
    }

    @Override
    public void initData() {
        // The request goes out before adapter is assigned below. onSuccess and onError dereference
        // adapter, so neither may run until initData returns.
        requestData(page);

        adapter = new InviteListAdapter(items);
        adapter.setEmptyView(headerView);
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_recycler.setAdapter(adapter);

        //加载列表数据
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is advanced first and is stepped back by onError if this request fails.
                page++;
                isRefresh = false;
                //加载更多
                presenter.getMineInviteList(pageSize, page);
            }
        });
    }

    public final void requestData(int page) {
        isRefresh = true;
        swipe_refresh_layout.setRefreshing(true);
        //请求邀请好友列表
        presenter.getMineInviteList(pageSize, page);
    }

    public void onError(MineInviteListResponse mineInviteListResponse) {
        showToast(mineInviteListResponse.getMessage());
        if (swipe_refresh_layout.isRefreshing()) {
            swipe_refresh_layout.setRefreshing(false);
        }
        // Only a failed load-more rolls back the page, so a retry asks for the same page again.
        if (!isRefresh) {
            page--;
            adapter.loadMoreFail();
        }
    }

    /**
     * A refresh clears items and removes the footer first, so the footer from an earlier end of
     * paging is not stacked under a new one.
     */
    public void onSuccess(MineInviteListResponse mineInviteListResponse) {
        if (null != mineInviteListResponse) {
            if (isRefresh) {
                swipe_refresh_layout.setRefreshing(false);
                page = 1;
                items.clear();
                adapter.removeFooterView(footerView);
            }
            items.addAll(mineInviteListResponse.getData().getItems());


            // With a page size of 10, a page of 7 items ends paging, disables load-more and adds
            // the footer. A full page of 10 keeps load-more on, and an empty next page then ends
            // it.
            if (mineInviteListResponse.getData().getItems().size() < pageSize) {//不够，只加载一次数据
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
