/*
 * Lists the user's auctions in a paged, pull-to-refresh list filtered by one of three tabs. A tab
 * click stores its status code in status and calls fetchData, which restarts at page 1. Swipe
 * refresh and the adapter's load-more callback reuse that stored status when calling the
 * presenter. Replies arrive in getAuctionListSuccess or getAuctionListFail, which use isRefresh to
 * choose between replacing and appending rows and between keeping and rolling back pageIndex. Row
 * buttons open the auction detail, order detail or order confirmation screen.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.auction;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.MyAuctionListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.MyAuctionListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.AuctionListContract;
import com.lanlevan.xiaodangyanxuan.presenter.AuctionListPresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.ProductAuctionDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AuctionListFragment extends BaseFragment<AuctionListPresenter> implements AuctionListContract.AuctionListView {
    private LinearLayout allLayout,noPayLayout,failLayout,notifyLayout;
    private View allLine,noPayLine,failLine;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private MyAuctionListAdapter adapter;
    private List<MyAuctionListResponse.DataBean.ItemsBean> mList = new ArrayList<>();
    /**
     * 1-based page to request next; load-more increments it before asking, and a failed load-more
     * decrements it back.
     */
    private int pageIndex=1;
    private int pageSize=Constans.PAGE_SIZE;
    /**
     * True when the pending request should replace the list rather than append to it; set by
     * fetchData and swipe refresh, cleared by load-more.
     */
    private boolean isRefresh=false;
    /**
     * Status code of the selected tab: "" for all_auction, "1" for no_pay_auction and "3" for
     * fail_auction; reused by refresh and load-more so later pages stay on the same tab.
     */
    private String status="";
    private View emptyView=null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_left_layout;
    }

    @Override
    protected AuctionListPresenter loadPresenter() {
        return new AuctionListPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView=view.findViewById(R.id.recycler_view);
        refreshLayout=view.findViewById(R.id.refresh_layout);
        allLayout=view.findViewById(R.id.all_auction);
        noPayLayout=view.findViewById(R.id.no_pay_auction);
        failLayout=view.findViewById(R.id.fail_auction);
        allLine=view.findViewById(R.id.all_line);
        noPayLine=view.findViewById(R.id.no_pay_line);
        failLine=view.findViewById(R.id.fail_line);
        notifyLayout=view.findViewById(R.id.notify_layout);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_themes_color));

    }

    @Override
    protected void initListener() {
        allLayout.setOnClickListener(this);
        noPayLayout.setOnClickListener(this);
        failLayout.setOnClickListener(this);
        notifyLayout.setOnClickListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_themes_color));
        // adapter is created in initData, so this needs initData to have run before initListener.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh=false;
                pageIndex++;
                mPresenter.getAuctionList(status,pageIndex,pageSize);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        fetchData(status);
        adapter=new MyAuctionListAdapter(getContext(),mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_my_auction_list_layout,null);
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
        }
        adapter.setOnBtClickListener(new MyAuctionListAdapter.OnBtClickListener() {
            @Override
            public void auctionDetail(long id, int position) {
                Intent intent=new Intent(getContext(),ProductAuctionDetailActivity.class);
                intent.putExtra(Constans.INTENT_KEY_AUCTION_ID,String.valueOf(id));
                startActivity(intent);
            }

            @Override
            public void orderDetail(long id, int position) {
                Intent intent=new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra(Constans.INTENT_KEY_ORDER_ID,id);
                startActivity(intent);
            }

            @Override
            public void confirmOrder(long id, int position) {
                Intent intent=new Intent(getContext(), OrderConfirmActivity.class);
                intent.putExtra(Constans.INTENT_KEY_AUCTION_ID,String.valueOf(id));
                // from is passed as the string "false", not as a boolean extra.
                intent.putExtra("from","false");
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh=true;
                pageIndex=1;
                mPresenter.getAuctionList(status,pageIndex,pageSize);
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()){
            case R.id.all_auction:
                // Each tab assigns status before fetching so that later load-more and swipe
                // refresh keep asking for this tab, and shows only its own underline.
                status="";
                fetchData("");
                allLine.setVisibility(View.VISIBLE);
                noPayLine.setVisibility(View.GONE);
                failLine.setVisibility(View.GONE);
                break;
            case R.id.no_pay_auction:
                status="1";
                fetchData("1");
                allLine.setVisibility(View.GONE);
                noPayLine.setVisibility(View.VISIBLE);
                failLine.setVisibility(View.GONE);
                break;
            case R.id.fail_auction:
                status="3";
                fetchData("3");
                allLine.setVisibility(View.GONE);
                noPayLine.setVisibility(View.GONE);
                failLine.setVisibility(View.VISIBLE);
                break;
            case R.id.notify_layout:
                notifyLayout.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Starts a fresh first-page load for the given status and shows the spinner; callers store the
     * same value in status first.
     */
    private void fetchData(String id){
        pageIndex=1;
        refreshLayout.setRefreshing(true);
        isRefresh=true;
        mPresenter.getAuctionList(id,pageIndex,pageSize);
    }


    @Override
    public void getAuctionListSuccess(MyAuctionListResponse response) {
        // A null response leaves the spinner running and the list unchanged.
        if (response!=null){
            refreshLayout.setRefreshing(false);
            // A refresh drops old rows; a load-more reply is appended after them.
            if (isRefresh){
                pageIndex=1;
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
    public void getAuctionListFail(MyAuctionListResponse msg) {
        toast(msg.getMessage());
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // Only a failed load-more rolls pageIndex back, so the next load-more asks for the same
        // page again: a failure fetching page 3 leaves pageIndex at 2, and the retry requests 3. A
        // failed refresh keeps pageIndex at 1.
        if (!isRefresh){
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void illegalFail(String msg) {
        toast(msg);
    }
}
