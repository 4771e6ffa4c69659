/*
 * Shows the user's own product evaluations as a paged list with pull-to-refresh and load-more, and
 * sends image taps to a full-screen preview. readIntentExtras looks up the views. initData
 * requests the first page and builds the adapter. initView2 attaches listeners to that adapter, so
 * it needs initData to have run first. The page counter and the refreshing flag connect the
 * request paths to the result handlers: a set flag means a full reload that replaces the list, and
 * a cleared one means a load-more whose rows are appended.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.evalute;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImagePreviewHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.presenter.MineEvaluateListPresenter;
import unnamed.ProductEvaluateAdapter;
import unnamed.StatusBarHelper;

public class MineEvaluateActivity extends BaseActivity<MineEvaluateListPresenter> {
    public LinearLayout backButton;
    public TextView titleView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public List<ProEvaluteResponse.DataBean.ItemsBean> items = new ArrayList<>();
    public ProductEvaluateAdapter adapter;
    /**
     * One-based number of the last page requested. Load-more raises it before the request, and
     * onLoadError lowers it again when that request fails.
     */
    public int page = 1;
    public int pageSize = Constans.PAGE_SIZE;
    /**
     * True for a full reload, false once a load-more starts; the result handlers use it to choose
     * between replacing and appending.
     */
    public boolean refreshing = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_evaluate_layout;
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        StatusBarHelper.setTransparent(this);
        backButton = findViewById(R.id.back_btn);
        titleView = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
    }

    @Override
    public void initView2() {
        backButton.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadPage(page);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Clearing the flag makes the result append, e.g. page 2 becomes 3 and page 3 is
                // requested.
                refreshing = false;
                page++;
                presenter.getMineEvaluateList(page);
            }
        });
        adapter.setOnFindBigPhotoListener(new ProductEvaluateAdapter.OnBigPhotoListener() {
            @Override
            public void onPhotoClick(int currentPosition, List<String> list) {
                ImagePreviewHelper.getInstance().previewImages(MineEvaluateActivity.this,currentPosition,list);
            }
        });
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public MineEvaluateListPresenter createPresenter() {
        return new MineEvaluateListPresenter();
    }

    @Override
    public void initData() {
        titleView.setText(R.string.mine_evaluate_title);
        loadPage(page);
        adapter = new ProductEvaluateAdapter(getApplicationContext(),items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The flag is set before the request so the result replaces the list, and the spinner stays on
     * until a handler hides it.
     */
    public final void loadPage(int pageNo) {
        refreshing = true;
        refreshLayout.setRefreshing(true);
        presenter.getMineEvaluateList(pageNo);
    }

    @Override
    public void onUpdateEvent() {
        if (refreshing) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * After a failed load-more the counter steps back, so the next scroll asks for the same page
     * again: a failed request for page 3 returns the counter to 2. result must be non-null for the
     * toast.
     */
    public void onLoadError(ProEvaluteResponse result) {
        if (refreshing) {
            refreshLayout.setRefreshing(false);
        } else {
            page--;
            adapter.loadMoreFail();
        }
        showToast(result.getMessage());
    }

    public void onLoadSuccess(ProEvaluteResponse result) {
        // A null response is ignored, so the spinner and the load-more state stay as they were.
        if (result != null) {
            refreshLayout.setRefreshing(false);
            if (refreshing) {
                page = 1;
                items.clear();
            }
            items.addAll(result.getData().getItems());
            if (items.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // A short page is taken as the last one: with a page size of 10, 7 items end and
            // disable load-more, while 10 items leave it on.
            if (result.getData().getItems().size() < pageSize) {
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
