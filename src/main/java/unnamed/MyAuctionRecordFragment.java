/*
 * Shows the user's auction records as a paged list with pull-to-refresh and load-more, and turns
 * each row button into the matching order or auction screen. Every request goes to
 * presenter.loadRecords(page, pageSize), and the results arrive through onLoadSuccess and
 * onLoadError. The shared refreshing flag tells those callbacks whether the pending request
 * reloads page 1, in which case the list is replaced, or loads the next page, in which case rows
 * are appended and the page is stepped back on error. A RefreshEvent on the RxBus also reloads
 * page 1. The event subscriptions and the adapter's timers are released in onDestroy.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.bean.MyAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.ProductAuctionDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderConfirmActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyAuctionRecordFragment extends BaseFragment<MyAuctionRecordPresenter>{

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private AuctionRecordAdapter adapter;
    /**
     * Given to the adapter at construction. onLoadSuccess edits it in place and then notifies the
     * adapter.
     */
    private List<MyAuctionRecordListResponse.DataBean.ItemsBean> items=new ArrayList<>();
    /**
     * A 1-based page number. Reloads reset it to 1, load-more increments it, and a failed
     * load-more decrements it again.
     */
    private int page=1;
    //默认每页请求20条数据
    private int pageSize=Constans.PAGE_SIZE;
    private View headerView=null;
    private RxBus eventBus;
    /**
     * True while a page-1 reload is pending and false during load-more. onLoadSuccess and
     * onLoadError branch on it.
     */
    private boolean refreshing=false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_auction_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView=(RecyclerView) rootView.findViewById(R.id.recyclerView);
        refreshLayout=(SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        // The inflated layout is used in initData as the adapter's empty view, shown when there
        // are no records.
        headerView=LayoutInflater.from(getContext()).inflate(R.layout.layout_my_auction_record_header,null);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void initData() {
        adapter=new AuctionRecordAdapter(getContext(), items);
        if(headerView!=null){
            adapter.setEmptyView(headerView);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnBtClickListener(new AuctionRecordAdapter.AuctionActionListener() {
            @Override
            public void onViewDetail(long orderId) {
                Intent intent=new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra(Constans.INTENT_KEY_ORDER_ID,orderId);
                startActivity(intent);
            }

            @Override
            public void onBid(long auctionId) {
                Intent intent=new Intent(getContext(), ProductAuctionDetailActivity.class);
                // The auction id is passed as a string, not a long.
                intent.putExtra(Constans.INTENT_KEY_AUCTION_ID, String.valueOf(auctionId));
                startActivity(intent);
            }

            @Override
            public void onPay(long orderId) {
                Intent intent=new Intent(getContext(), OrderConfirmActivity.class);
                // Here the order id is sent as a string under INTENT_KEY_AUCTION_ID, together with
                // a "from" extra of "false".
                intent.putExtra(Constans.INTENT_KEY_AUCTION_ID, String.valueOf(orderId));
                intent.putExtra("from","false");
                startActivity(intent);
            }
        });

        eventBus = RxBus.getIntanceBus();
        subscribeEvent(RefreshEvent.class, new ThrowingConsumer<RefreshEvent>() {
            @Override
            public void accept(RefreshEvent refreshEvent) throws Exception {
                // A refresh event restarts from page 1, so a reload clears the list instead of
                // appending to it.
                page=1;
                requestData();
            }
        });

        // The first load, made after the adapter and the event subscription are in place.
        requestData();
    }

    /**
     * 触发获取数据的时机
     * 1.初始化数据
     * 2.收到刷新事件
     * 3.头部刷新
     */
    private void requestData(){
        // Set before the request so that a success clears the old rows. The spinner is shown even
        // when no swipe started this load.
        refreshing=true;
        refreshLayout.setRefreshing(true);
        presenter.loadRecords(page,pageSize);
    }


    @Override
    protected void lazyLoad() {

    }


    @Override
    protected void initListener() {
        //头部刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                requestData();
            }
        });
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more clears refreshing so a success appends rows. The page number is raised
                // before the request and the spinner is not shown.
                refreshing=false;
                page++;
                presenter.loadRecords(page,pageSize);
            }
        });
    }

    protected void onViewCreated(View view) {

    }

    @Override
    protected MyAuctionRecordPresenter createPresenter() {
        return new MyAuctionRecordPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe();
        // Stops the adapter's timers so they don't keep running after the fragment is gone.
        adapter.cancelTimers();
    }

    public void onLoadError(MyAuctionRecordListResponse infoHintResponse) {
        toast(infoHintResponse.getMessage());
        // Only a failed load-more steps the page back. For example, if page 3 fails, page returns
        // to 2, so the next load-more asks for 3 again. loadMoreFail lets the user retry.
        if(!refreshing){
            page--;
            adapter.loadMoreFail();
        }
        // Stops the spinner for both reload and load-more failures.
        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
    }

    public void onLoadSuccess(MyAuctionRecordListResponse response) {
        if(response!=null){
            refreshLayout.setRefreshing(false);
            //如果是下来刷新界面，则清空列表
            if(refreshing){
                items.clear();
            }
            items.addAll(response.getData().getItems());
            adapter.notifyDataSetChanged();
            // A page shorter than pageSize is taken as the last one. With a pageSize of 20,
            // getting 12 items ends loading and turns load-more off. A full page of 20 keeps
            // load-more on.
            if(response.getData().getItems().size()<pageSize){
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            }else{
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
        }
    }


    /**
     * 订阅事件
     */
    private <T> void subscribeEvent(Class<T> eventType, ThrowingConsumer<T> consumer) {
        // Errors in event handling are only logged, so one failing handler does not end the
        // fragment's work.
        Disposable disposable = eventBus.doSubscribe(eventType, consumer, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        // The subscription is filed under this fragment, so unsubscribe(this) in onDestroy
        // disposes every subscription added here.
        eventBus.addSubscription(this, disposable);
    }

    private void unsubscribe(){
        // The null check covers a destroy that happens before initData has set the bus.
        if(eventBus!=null){
            eventBus.unSubscribe(this);
        }
    }
}
