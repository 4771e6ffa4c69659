/*
 * Lists purchased items still waiting for an evaluation, with pull-to-refresh and load-more.
 * Tapping a row or its submit control opens GoEvaluateActivity for that row, and a header button
 * opens MineEvaluateActivity. initData requests the first page, subscribes to EvaluateSuccessEvent
 * on the RxBus and builds the adapter. initView2 attaches listeners to that adapter, so it needs
 * initData to have run first. Each EvaluateSuccessEvent reloads from page one, and onDestroy
 * removes the subscriptions registered under this activity. The page counter and the refreshing
 * flag follow the same rule as in MineEvaluateActivity: a set flag replaces the list, and a
 * cleared one appends.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.evalute;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.NotEvaluateResponse;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.EvaluateSuccessEvent;
import io.reactivex.disposables.Disposable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.NotEvaluateAdapter;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.presenter.NotEvaluateListPresenter;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.StatusBarHelper;
import unnamed.ThrowingConsumer;

public class NotEvaluteActivity extends BaseActivity<NotEvaluateListPresenter> {
    public LinearLayout backButton;
    public TextView titleView;
    public LinearLayout mineEvaluateButton;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public List<NotEvaluateResponse.DataBean.ItemsBean> items = new ArrayList<>();
    public NotEvaluateAdapter adapter;
    public int page = 1;
    public int pageSize = Constans.PAGE_SIZE;
    public boolean refreshing = false;
    /**
     * Kept so that onDestroy can remove the subscriptions registered here. It stays null until
     * initData runs, which is why unsubscribeAll checks it.
     */
    public RxBus rxManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_not_evaluate_layout;
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        StatusBarHelper.setTransparent(this);
        backButton = findViewById(R.id.back_btn);
        titleView = findViewById(R.id.tv_title);
        mineEvaluateButton = findViewById(R.id.mine_Evaluate_btn);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
    }

    @Override
    public void initView2() {
        backButton.setOnClickListener(this);
        mineEvaluateButton.setOnClickListener(this);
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
                // Load-more path: clearing the flag makes the result append, and the counter moves
                // to the next page, e.g. from 1 to 2.
                refreshing = false;
                page++;
                presenter.getNotEvaluateList(page);
            }
        });
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_Evaluate_btn:
                //点击跳转到我的评价
                startActivity(new Intent(NotEvaluteActivity.this, MineEvaluateActivity.class));
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public NotEvaluateListPresenter createPresenter() {
        return new NotEvaluateListPresenter();
    }

    @Override
    public void initData() {
        loadPage(page);
        // 注册RxBus
        rxManager = RxBus.getIntanceBus();
        // rxManager must be assigned first, because subscribeBusEvent uses it without a null
        // check.
        subscribeBusEvent(EvaluateSuccessEvent.class, new ThrowingConsumer<EvaluateSuccessEvent>() {
            @Override
            public void accept(EvaluateSuccessEvent event) throws Exception {
                // A submitted evaluation restarts from page one, and because loadPage sets the
                // flag, the result replaces the list.
                page = 1;
                loadPage(page);
            }
        });
        titleView.setText(R.string.me_evalute);
        adapter = new NotEvaluateAdapter(getApplicationContext(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnSubmitEvaluteListener(new NotEvaluateAdapter.OnSubmitEvaluteListener() {
            //评论
            @Override
            public void onSubmitEvaluate(int currentPosition, long orderId, long mergeId) {
                // The submit control and a plain row tap both lead to the same screen for that
                // position.
                openEvaluate(currentPosition);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openEvaluate(position);
            }
        });
    }

    /**
     * currentPosition must index into items. The row's bean travels as the "skusBean" extra rather
     * than as separate ids.
     */
    public final void openEvaluate(int currentPosition) {
        Intent intent = new Intent(this, GoEvaluateActivity.class);
        intent.putExtra("skusBean", items.get(currentPosition));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends every subscription bound to this activity in subscribeBusEvent.
        unsubscribeAll();
    }

    /**
     * Ends every subscription filed under this activity as the key; it does nothing if initData
     * never assigned rxManager.
     */
    public final void unsubscribeAll() {
        if (rxManager != null) {
            rxManager.unSubscribe(this);
        }
    }

    /**
     * Registers onNext for one event type and logs any stream error. It files the Disposable under
     * this activity so that unsubscribeAll can end it.
     */
    private <T> void subscribeBusEvent(Class<T> eventType, ThrowingConsumer<T> onNext) {
        Disposable disposable = rxManager.doSubscribe(eventType, onNext, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        rxManager.addSubscription(this, disposable);
    }

    public final void loadPage(int pageIndex) {
        refreshing = true;
        refreshLayout.setRefreshing(true);
        presenter.getNotEvaluateList(pageIndex);
    }

    /**
     * The spinner is hidden whenever it is showing, whichever path failed. After a failed
     * load-more the counter steps back, so the next scroll re-requests the same page; for example,
     * a failed page 3 returns it to 2.
     */
    public void onLoadError(NotEvaluateResponse result) {
        showToast(result.getMessage());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (!refreshing) {
            page--;
            adapter.loadMoreFail();
        }
    }

    /**
     * A null response changes nothing. Otherwise a full reload clears the list first and a
     * load-more appends to it.
     */
    public void onLoadSuccess(NotEvaluateResponse result) {
        if (result != null) {
            refreshLayout.setRefreshing(false);
            if (refreshing) {
                page = 1;
                items.clear();
            }
            items.addAll(result.getData().getItems());
            // The empty view depends on the whole list, not just this page, so an empty later page
            // still shows the earlier rows.
            if (items.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // A page shorter than pageSize ends paging: with a size of 10, a reply of 7 items
            // disables load-more, while 10 items allow another request.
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
