/*
 * Lists the user's browsing history page by page, grouped into one block per calendar day, with
 * pull-to-refresh, load-more and a clear-all action. Every load goes through the presenter, which
 * answers through getHistoryFinished or getHistoryFailed. The isRefresh flag, set before each
 * request, tells those callbacks whether to restart the list or append to it. Items from all
 * loaded pages accumulate in mList, and mGroupList, which the adapter shows, is rebuilt from the
 * whole of mList after each page. The list reloads from page 1 on every resume and after a
 * successful clear.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BrowseHistoryGroupBean;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.BrowseHistoryGroupListAdapter;
import com.lanlevan.xiaodangyanxuan.presenter.BrowseHistoryListPresenter;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.FinishPageEvent;
import unnamed.TimeFormatUtils;

/**
 * 我的足迹
 */
public class BrowseHistoryActivity extends BaseActivity<BrowseHistoryListPresenter> {

    public LinearLayout imgBack;
    public TextView tvCenter;
    public TextView tvDelete;
    public TextView mJump;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BrowseHistoryGroupListAdapter mAdapter;
    /**
     * One-based number of the most recently requested page.
     */
    public int page = 1;
    public int pageSize = Constans.PAGE_SIZE;
    public LinearLayout ll_empty;
    /**
     * True while a first-page load is pending; the callbacks then reset the list and stop the
     * spinner instead of touching load-more.
     */
    public boolean isRefresh = false;
    /**
     * Grouped view of mList shared with the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    public List<BrowseHistoryGroupBean> mGroupList = new ArrayList<>();
    /**
     * Raw items of every page loaded since the last refresh.
     */
    public List<BrowsingHistoryResponse.DataBean.ItemsBean> mList = new ArrayList<>();

    @Override
    public BrowseHistoryListPresenter createPresenter() {
        return new BrowseHistoryListPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_history;
    }

    @Override
    public void onUpdateEvent() {
        // Stops the spinner if a refresh is pending.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void initView2() {
        imgBack.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        mJump.setOnClickListener(this);
        //设置下拉刷新事件
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        imgBack = findViewById(R.id.back_layout);
        tvCenter = findViewById(R.id.tv_title);
        tvDelete = findViewById(R.id.tv_delete);
        mJump = findViewById(R.id.tv_follow_shop);
        refreshLayout = findViewById(R.id.swiperefresh);
        recyclerView = findViewById(R.id.history_list);
        //刷新时，指示器旋转后变化的颜色
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorSkyBlue));
        ll_empty = findViewById(R.id.ll_empty);
    }


    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_delete:
                showClearDialog();
                break;
            case R.id.tv_follow_shop:
                // Posts FinishPageEvent, then CLEAR_TOP brings an existing MainActivity forward
                // and closes the activities above it in its task.
                RxBus.getIntanceBus().post(new FinishPageEvent());
                //去逛逛购物
                Intent mIntent = new Intent(this, MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void initData() {
        tvCenter.setText("我的足迹");
        // The adapter keeps this list reference, so later changes only need notifyDataSetChanged.
        mAdapter = new BrowseHistoryGroupListAdapter(getApplicationContext(), mGroupList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(mAdapter);
        //上拉加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.e("tempList", "onLoadMoreRequested------------");
                // Marks the request as load-more, so the result is appended and a failure rolls
                // page back.
                isRefresh = false;
                page++;
                presenter.getHistoryList(page, pageSize);

            }
        }, recyclerView);

    }

    @Override
    public void onResume() {
        // Reloading on each resume also performs the first load, since initData requests nothing.
        super.onResume();
        loadFirstPage();
    }

    public final void showClearDialog() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("确定清空您的足迹中所有商品吗？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {

            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                // The list reloads only when the presenter reports success through
                // clearHistorySucceeded.
                presenter.clearHistory();
                dialog.dismiss();
            }

        });

        dialog.show();
    }

    public void getHistoryFailed(BrowsingHistoryResponse response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        } else {
            // A failed load-more undoes the increment so a retry asks for the same page; e.g. page
            // 3 fails, page returns to 2, and the next scroll requests 3 again.
            page--;
            mAdapter.loadMoreFail();
        }
        showToast(response.getMessage());
    }

    public void getHistoryFinished(BrowsingHistoryResponse mBrowsingHistoryResponse) {
        // A response without data changes nothing, including a running refresh spinner.
        if (mBrowsingHistoryResponse.getData() != null) {
            if (isRefresh) {
                page = 1;
                refreshLayout.setRefreshing(false);
                // A refresh discards all pages collected so far before the new first page is
                // added.
                mList.clear();
            }
            mGroupList.clear();
            if (mBrowsingHistoryResponse.getData().getItems() != null) {
                mList.addAll(mBrowsingHistoryResponse.getData().getItems());
                // Clears the grouped mark on every item, older pages included, because grouping is
                // redone over the whole list.
                for (int b = 0; b < mList.size(); b++) {
                    mList.get(b).setAddList(false);
                }

            }
            Log.e("tempList", "mList------------" + mList.size());
            //对列表进行分组
            for (int a = 0; a < mList.size(); a++) {
                BrowseHistoryGroupBean bean = new BrowseHistoryGroupBean();
                List<BrowsingHistoryResponse.DataBean.ItemsBean.SpuBean> list = new ArrayList<>();
                list.clear();
                if (!mList.get(a).isAddList()) {
                    for (int m = a; m < mList.size(); m++) {
                        //格式化时间，只显示年月日，对比时间
                        if (TimeFormatUtils.formatChineseDate(mList.get(a).getScanTime()).equals(TimeFormatUtils.formatChineseDate(mList.get(m).getScanTime()))) {
                            if (!mList.get(m).isAddList()) {
                                list.add(mList.get(m).getSpu());
                                mList.get(m).setAddList(true);
                            }
                        }
                    }
                    bean.setSpuBeanList(list);
                    bean.setScanTime(mList.get(a).getScanTime());
                    mGroupList.add(bean);
                }
            }
            Log.e("tempList", "setAddList------------" + mGroupList.toString());
            mAdapter.notifyDataSetChanged();
            // Removes any "no more" footer from an earlier load so it is never added twice.
            mAdapter.removeAllFooterView();
            // The empty view and the delete button are shown exclusively; with nothing to clear,
            // delete is hidden.
            if (mGroupList.size() == 0) {
                ll_empty.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
            } else {
                ll_empty.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
            }
            // A page shorter than pageSize counts as the last one. For example, pageSize 10 with 7
            // items ends loading and adds the "no more" footer if any group is shown.
            if (mBrowsingHistoryResponse.getData().getItems() == null
                    || mBrowsingHistoryResponse.getData().getItems().size() < pageSize) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                if (mGroupList.size() == 0) {
                    mAdapter.removeAllFooterView();
                } else {
                    View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bottom_no_more_layout, null);
                    mAdapter.addFooterView(view);
                }
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Used by pull-to-refresh, resume and clear; it sets isRefresh before requesting so the
     * callbacks restart the list.
     */
    public final void loadFirstPage() {
        page = 1;
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        presenter.getHistoryList(page, pageSize);
    }

    public void clearHistorySucceeded(BResponse response) {
        loadFirstPage();
    }

    public void clearHistoryFailed(BResponse response) {
        showToast(response.getMessage());
    }

}
