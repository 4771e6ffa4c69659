/*
 * Shows a pull-to-refresh, paged list of users for the inviterId extra. The type extra picks the
 * title, the status filter sent to the presenter ("" for 0, "1" otherwise) and which empty view
 * appears. requestData loads page 1 as a refresh, and the adapter's load-more listener asks for
 * the next page. The presenter answers through onSuccess or onError, which read the shared
 * isRefresh flag to decide whether to replace or append items and whether to undo the page step.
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
import com.lanlevan.xiaodangyanxuan.bean.InviteUserResponse;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.adapter.InviteUserListAdapter;
import com.lanlevan.xiaodangyanxuan.presenter.InviteUserListPresenter;
import unnamed.StatusBarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 邀请用户界面
 */
public class InviteUserListActivity extends BaseActivity<InviteUserListPresenter> {
    public LinearLayout iv_back;
    public TextView tv_title;
    public SwipeRefreshLayout swipe_refresh_layout;
    public RecyclerView rv_recycler;
    /**
     * True for a page-1 request from requestData and false for a load-more request. The callbacks
     * use it to choose between replacing and appending, and to decide on a page rollback.
     */
    public boolean isRefresh = false;
    public int page = 1;
    public int inviterId;
    /**
     * Handed to the adapter once and then changed in place, so notifyDataSetChanged must follow
     * each change.
     */
    public List<InviteUserResponse.DataBean.ItemsBean> items = new ArrayList<>();
    public int type = 0;
    public InviteUserListAdapter adapter;
    public View headerView;
    public View footerView;

    @Override
    public InviteUserListPresenter createPresenter() {
        return new InviteUserListPresenter();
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

    }


    @Override
    public void readIntentExtras(Bundle bundle) {
        StatusBarHelper.changeWhite(this);
        // Views are looked up here, and initView2 and initData dereference them, so this must run
        // before both.
        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        rv_recycler = findViewById(R.id.rv_recycler);
        swipe_refresh_layout.setColorSchemeColors(getResources().getColor(R.color.color_list_title));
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
        return R.layout.activity_invite_users;
    }

    @Override
    public void initData() {
        // Bundle.getInt yields 0 for a missing key, so an absent type falls into the type 0
        // branch.
        inviterId = getIntent().getExtras().getInt("inviterId");
        type = getIntent().getExtras().getInt("type");
        if (type == 0) {
            tv_title.setText(R.string.text_invite_content);
        } else {
            tv_title.setText(R.string.invite_title_type_1);
        }
        adapter = new InviteUserListAdapter(getApplicationContext(), items, type);

        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_recycler.setAdapter(adapter);

        // Both views are inflated without a parent and are used only as the adapter's empty view
        // in onSuccess.
        headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.header_invite_user_view, null);
        footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.footer_invite_item_view, null);

        //加载更多列表数据
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and onError steps it back on failure. A
                // failed page 3 leaves page at 2, so the next attempt asks for 3 again.
                page++;
                isRefresh = false;
                //加载更多好友

                if (type == 0) {
                    // Same filter arguments as requestData, so refresh and load-more query the
                    // same list.
                    presenter.getUserList(inviterId, "", "status",true, page);
                } else {
                    presenter.getUserList(inviterId, "1", "status",true, page);
                }
            }
        });

        requestData(page);
    }

    public final void requestData(int page) {
        isRefresh = true;
        swipe_refresh_layout.setRefreshing(true);
        if (type == 0) {
            presenter.getUserList(inviterId, "", "status",true, page);
        } else {
            presenter.getUserList(inviterId, "1", "status",true, page);
        }
    }

    /**
     * A refresh failure only stops the spinner and keeps the current items. A load-more failure
     * also rolls back the page and puts the adapter in its failed state.
     */
    public void onError(InviteUserResponse inviteUserResponse) {
        swipe_refresh_layout.setRefreshing(false);
        if (!isRefresh) {
            page--;
            adapter.loadMoreFail();
        }
        showToast(inviteUserResponse.getMessage());
    }

    /**
     * A null response is ignored. A refresh clears items and pins page to 1 before appending,
     * while load-more only appends. An empty page ends paging: with three pages of data, the
     * request for page 4 returns nothing and triggers loadMoreEnd.
     */
    public void onSuccess(InviteUserResponse inviteUserResponse) {
        if (null != inviteUserResponse) {
            swipe_refresh_layout.setRefreshing(false);
            if (isRefresh) {
                page = 1;
                items.clear();
            }
            items.addAll(inviteUserResponse.getData().getItems());

            if (type == 0) {
                adapter.setEmptyView(headerView);
            } else {
                adapter.setEmptyView(footerView);
            }
            adapter.notifyDataSetChanged();
            if (inviteUserResponse.getData().getItems().isEmpty()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }
}
