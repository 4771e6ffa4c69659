/*
 * Lists the user's pending rebate points page by page, with pull-to-refresh and load-more, and
 * shows the pending total above the list. loadData and the load-more listener ask the presenter
 * for a page, and its callbacks onWaitBackIntegralListLoaded and onWaitBackIntegralListError merge
 * rows into the items list the adapter shares. isRefresh and page are shared by those paths: a
 * refresh replaces rows, and a load-more appends them or steps page back on failure. Tapping a row
 * opens the order detail for that row's id.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.integral;

import android.content.Intent;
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
import com.lanlevan.xiaodangyanxuan.bean.WaitBackIntegralListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackPointsResponse;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import unnamed.StatusBarHelper;
import com.lanlevan.xiaodangyanxuan.adapter.WaiBackIntegralListAdapter;
import com.lanlevan.xiaodangyanxuan.presenter.WaitBackIntegralListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @apiNote 待返积分列表
 */
public class WaitBackIntegralListActivity extends BaseActivity<WaitBackIntegralListPresenter> {
    public LinearLayout backLayout;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView integralLinkText;
    public TextView pointsText;
    public LinearLayout ruleLayout;

    public WaiBackIntegralListAdapter adapter;
    public View headerView;
    public View footerView;
    /**
     * True while a first-page load is pending so the next response replaces the rows; load-more
     * sets it false so rows are appended.
     */
    public boolean isRefresh = false;

    public int page = 1;
    public int pageSize = Constans.PAGE_SIZE;

    /**
     * The adapter is built on this same list, so changes here show up after notifyDataSetChanged.
     */
    public List<WaitBackIntegralListResponse.DataBean.ItemsBean> items = new ArrayList<>();

    public void onWaitBackIntegralListLoaded(WaitBackIntegralListResponse waitBackIntegralListResponse) {
        if (waitBackIntegralListResponse.getData() != null) {
            refreshLayout.setRefreshing(false);
            // A refresh clears the old rows and the "no more data" footer before adding the new
            // first page, which keeps the footer from being added twice.
            if (isRefresh) {
                page = 1;
                items.clear();
                adapter.removeFooterView(footerView);
            }
            items.addAll(waitBackIntegralListResponse.getData().getItems());
            // A page shorter than pageSize ends paging: if pageSize were 10 and 4 rows arrive,
            // load-more is turned off and the footer is added.
            if (waitBackIntegralListResponse.getData().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
                adapter.addFooterView(footerView);

            } else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 积分获取规则
     */
    public final void showRulesDialog() {
        CommonExplainDialog rulesDialog = new CommonExplainDialog(this);
        String content = "1、购物待返积分将在订单完成7天后放发至您的账户；若订单完成7天后存在未完结的退款服务单，将在服务单完结后发放待返积分；\n" +
                "2、订单发生退款时，将扣除退款商品对应待返积分值；\n" +
                "3、购物待返积分可在积分中心-【积分明细】中查看。\n" +
                "4、示例专区商品不参与购物返还积分活动。";
        rulesDialog.setTitle("购物返积分规则");
        rulesDialog.setMessage(content);
        rulesDialog.show();
    }


    public final void openIntegralActivity() {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("url", IBuildConfig.INTEGRAL_ACTIVITY_URL);
        startActivity(intent);
    }

    @Override
    public WaitBackIntegralListPresenter createPresenter() {
        return new WaitBackIntegralListPresenter();
    }

    /**
     * Stops the spinner if it is running and reports a parse error from a string resource.
     */
    @Override
    public void onUpdateEvent() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        showToastRes(R.string.msg_json_parse_error);
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        integralLinkText.setOnClickListener(this);
        ruleLayout.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);
        backLayout = (LinearLayout) findViewById(R.id.iv_back);
        refreshLayout = findViewById(R.id.swiperefreshlayout);
        recyclerView = findViewById(R.id.recyclerview);
        integralLinkText = findViewById(R.id.tv_integral_link);
        pointsText = findViewById(R.id.tv_points);
        headerView = LayoutInflater.from(this).inflate(R.layout.header_integral_list, null);
        footerView = LayoutInflater.from(this).inflate(R.layout.item_com_none_more_data, null);
        ruleLayout = (LinearLayout) findViewById(R.id.layout_integral_rule);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_integral_link:
                openIntegralActivity();
                break;

            case R.id.layout_integral_rule:
                showRulesDialog();
                break;
        }
    }

    @Override
    public void initData() {
        //待返积分
        loadData(page);
        presenter.getUserIntegralPoints();
        adapter = new WaiBackIntegralListAdapter(getApplicationContext(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // The header layout doubles as the view shown while the list is empty.
        adapter.setEmptyView(headerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                // Moves to the next page before asking for it; a failure steps page back in
                // onWaitBackIntegralListError.
                page++;
                presenter.getWaitBackIntegralList(pageSize, page);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from page 1, and the response then replaces the list.
                page = 1;
                loadData(page);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes into items, the same list the adapter shows, and that
                // row's id opens its order detail.
                ActivityJumpUtils.jumpToOrderDetail(WaitBackIntegralListActivity.this, String.valueOf(items.get(position).getId()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_back_integral;
    }

    /**
     * 加载数据
     */
    public final void loadData(int page) {

        // Marks the load as a refresh and shows the themed spinner until a response arrives.
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_ff8313));

        presenter.getWaitBackIntegralList(pageSize, page);
    }

    public void onWaitBackPointsError(WaitBackPointsResponse waitBackPointsResponse) {
        // The message toast appears only when the response still carries a data object.
        if (waitBackPointsResponse.getData() != null) {
            showToast(waitBackPointsResponse.getMessage());
        }

    }

    public void onWaitBackPointsLoaded(WaitBackPointsResponse waitBackPointsResponse) {
        if (waitBackPointsResponse.getData() != null) {
            pointsText.setText(String.valueOf(waitBackPointsResponse.getData().getPointsRebate()));
        }
    }

    public void onWaitBackIntegralListError(WaitBackIntegralListResponse waitBackIntegralListResponse) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Example: a failed load-more for page 3 resets page to 2, so the next attempt asks for
        // page 3 again.
        if (!isRefresh) {
            page--;
            adapter.loadMoreFail();
        }
        showToast(waitBackIntegralListResponse.getMessage());
    }
}
