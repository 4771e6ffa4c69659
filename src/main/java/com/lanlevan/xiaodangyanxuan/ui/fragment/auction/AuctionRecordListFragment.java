/*
 * Shows the user's auction bid records as a paged, pull-to-refresh list with no status filter.
 * initData builds the adapter, wires the row buttons to the order confirmation, auction detail and
 * order detail screens, subscribes to RefreshAuctionRecordEvent on the shared RxBus and loads the
 * first page. Swipe refresh and that event both reset pageIndex to 1 and call fetchData, while
 * load-more appends the next page. onDestroy removes this fragment's bus subscription and stops
 * the adapter's timers.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.auction;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.MyAuctionRecordListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.AuctionRecordListContract;
import com.lanlevan.xiaodangyanxuan.event.RefreshAuctionRecordEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.presenter.AuctionRecordListPresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.ProductAuctionDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderDetailActivity;
import com.lanlevan.xiaodangyanxuan.util.L;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AuctionRecordListFragment extends BaseFragment<AuctionRecordListPresenter> implements AuctionRecordListContract.AuctionListView {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private MyAuctionRecordListAdapter adapter;
    private List<MyAuctionRecordListResponse.DataBean.ItemsBean> mList=new ArrayList<>();
    private int pageIndex=1;
    private int pageSize=Constans.PAGE_SIZE;
    private boolean isRefresh=false;
    private View emptyView=null;
    /**
     * Bus this fragment subscribes on; stays null until initData assigns it, which unregisterRxBus
     * checks for.
     */
    private RxBus rxBus;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_right_layout;
    }

    @Override
    protected AuctionRecordListPresenter loadPresenter() {
        return new AuctionRecordListPresenter();
    }

    /**
     * Removes the subscriptions added with this fragment as key; skipped when rxBus was never
     * assigned.
     */
    private void unregisterRxBus() {
        if (rxBus!=null) {
            rxBus.unSubscribe(this);
        }
    }
    /**
     * Subscribes action to events of eventType and records the Disposable under this fragment so
     * unregisterRxBus can remove it. rxBus must already be assigned or this throws
     * NullPointerException. Stream errors go to the logging consumer.
     */
    private <T> void registerRxBus(Class<T> eventType, Consumer<T> action) {

        Disposable disposable = rxBus.doSubscribe(eventType, action, new Consumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) throws Exception {
                L.e("NewsMainPresenter", throwable.toString());
            }
        });
        rxBus.addSubscription(this, disposable);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView=view.findViewById(R.id.recycler_view);
        refreshLayout=view.findViewById(R.id.refresh_layout);
        // Inflated here but attached in initData, so initView must run before initData for the
        // list to get its empty view.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_auction_record_list_layout,null);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_themes_color));
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to the first page because fetchData requests whatever pageIndex currently
                // holds.
                pageIndex=1;
                fetchData();
            }
        });
        // adapter comes from initData, so this needs initData to have run before initListener.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh=false;
                pageIndex++;
                mPresenter.getAuctionRecordList(pageIndex,pageSize);
            }
        });
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        adapter=new MyAuctionRecordListAdapter(getContext(),mList);
        if ( emptyView != null) {
            adapter.setEmptyView(emptyView);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnBtClickListener(new MyAuctionRecordListAdapter.OnBtClickListener() {
            @Override
            public void pay(long id) {
                Intent intent=new Intent(getContext(), OrderConfirmActivity.class);
                intent.putExtra(Constans.INTENT_KEY_AUCTION_ID,String.valueOf(id));
                intent.putExtra("from","false");
                startActivity(intent);
            }

            @Override
            public void setPrice(long id) {
                Intent intent=new Intent(getContext(), ProductAuctionDetailActivity.class);
                intent.putExtra(Constans.INTENT_KEY_AUCTION_ID,String.valueOf(id));
                startActivity(intent);
            }

            @Override
            public void detail(long id) {
                Intent intent=new Intent(getContext(),OrderDetailActivity.class);
                intent.putExtra(Constans.INTENT_KEY_ORDER_ID,id);
                startActivity(intent);
            }
        });
        // Assigned before registerRxBus, which uses it.
        rxBus = RxBus.getIntanceBus();
        registerRxBus(RefreshAuctionRecordEvent.class, new Consumer<RefreshAuctionRecordEvent>() {
            @Override
            public void accept(RefreshAuctionRecordEvent refreshAuctionRecordEvent) throws Exception {
                // An outside refresh request reloads from page 1, replacing the current rows.
                pageIndex=1;
                fetchData();
            }
        });
        fetchData();
    }

    @Override
    protected void otherViewClick(View view) {

    }
    /**
     * Marks every call as a refresh, so callers reset pageIndex to 1 first; otherwise the reply
     * would replace the list with a later page alone.
     */
    private void fetchData(){
        isRefresh=true;
        refreshLayout.setRefreshing(true);
        mPresenter.getAuctionRecordList(pageIndex,pageSize);
    }

    @Override
    public void getAuctionRecordListSuccess(MyAuctionRecordListResponse response) {
        if (response!=null){
            refreshLayout.setRefreshing(false);
            // A refresh clears existing rows first; load-more replies are appended.
            if (isRefresh){
                mList.clear();
            }
            mList.addAll(response.getData().getItems());
            adapter.notifyDataSetChanged();
            /*判断是否有下一页*/
            if ( response.getData().getItems().size()<pageSize){
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            }else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void getAuctionRecordListFail(MyAuctionRecordListResponse response) {
        toast(response.getMessage());
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // A failed load-more steps pageIndex back so the next load-more retries the same page; a
        // failed refresh leaves it unchanged.
        if (!isRefresh){
            pageIndex--;
            adapter.loadMoreFail();
        }
    }
    @Override
    public void illegalFail(String msg) {
        toast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription made in initData, then stops the adapter's timers.
        unregisterRxBus();
        adapter.cancelAllTimers();
    }
}
