/*
 * Shows a paged, pull-to-refresh list of one-yuan auction items, filtered by a horizontal row of
 * brand chips. initData asks the presenter for brand titles first; onBrandTitleSuccess selects the
 * first brand and starts the first list load. After that, swipe refresh, brand clicks and
 * load-more all go back through presenter.getOneYuanPaiList. The shared fields page, refreshing
 * and brandId decide whether onListSuccess replaces or appends items. When a row's countdown ends,
 * the adapter calls finish(position, item), which fetches the newest price on a worker thread and
 * posts the row position to handler so the row is redrawn on the main thread.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.auction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AuctionNewestInfoReponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiBrandTitleBean;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import unnamed.AnalyticsTracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BrandTitleAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.ExposureHelper;
import unnamed.ExposureListener;
import unnamed.ExposureReporter;
import com.lanlevan.xiaodangyanxuan.adapter.OneYuanPaiListAdapter;
import com.lanlevan.xiaodangyanxuan.presenter.OneYuanPaiListPresenter;
import unnamed.SessionUtils;
import unnamed.StatusBarHelper;

public class OneYuanPaiListActivity extends BaseActivity<OneYuanPaiListPresenter> implements OneYuanPaiListAdapter.OnTimeFinishListener {


    public LinearLayout backButton;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView listView;
    public OneYuanPaiListAdapter adapter;
    /**
     * Backing list shared with the adapter and used by the click, exposure and countdown code; it
     * is mutated in place and never reassigned.
     */
    public List<OneYuanPaiListResponse.DataBean.ItemsBean> items = new ArrayList<>();
    /**
     * Page number of the most recent request; it starts at 1.
     */
    public int page = 1;
    public int pageSize = Constans.PAGE_SIZE;
    public TextView backTopView;
    public TextView myAuctionView;
    public RecyclerView brandListView;
    public BrandTitleAdapter brandAdapter;
    public List<OneYuanPaiBrandTitleBean.DataBean> brands = new ArrayList<>();

    /**
     * True while a first-page load is in flight, so its result replaces items; false for
     * load-more, so results are appended.
     */
    public boolean refreshing = false;

    /**
     * Created on the thread that builds the activity, so notifyItemChanged runs there even though
     * finish posts from a worker thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Log.e("handleMessage","handleMessage---pos" + msg.obj);
                // The position is passed in msg.obj as an Integer, so only this one row is
                // rebound.
                adapter.notifyItemChanged((Integer)msg.obj);
            }
        }
    };
    public ExposureReporter exposureHelper = null;
    /**
     * An empty value is sent to the list request when no brands exist.
     */
    public String brandId = "";


    public void onBrandTitleError(OneYuanPaiBrandTitleBean response) {
        showToast(response.getMessage());
        // Only the spinner is cleared here, so no list load is started after a brand-title error.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void onBrandTitleSuccess(OneYuanPaiBrandTitleBean response) {
         // On a null response or null data nothing is loaded, and the list stays empty.
         if (response != null && response.getData() != null) {
             brands.addAll(response.getData());
             if (brands.size() != 0) {
                 brandListView.setVisibility(View.VISIBLE);
                 brandAdapter.notifyDataSetChanged();
                 // Marks the first brand as selected, matching the brandId taken from the same
                 // entry below.
                 brands.get(0).setSelect(1);
                 brandId = String.valueOf(response.getData().get(0).getId());
             }else {
                 brandListView.setVisibility(View.GONE);
                 brandId = "";
             }
             // The first list load starts only here, after brand titles arrive.
             loadFirstPage();
         }
    }

    public void onListError(OneYuanPaiListResponse response) {
        showToast(response.getMessage());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A failed load-more rolls page back, so the next load-more asks for the same page again.
        if (!refreshing) {
            page--;
            adapter.loadMoreFail();
        }

    }


    public void onListSuccess(OneYuanPaiListResponse response) {
        if (response != null ) {
            refreshLayout.setRefreshing(false);
            // On a refresh result, items is cleared before the new page is appended, so the list
            // holds only page 1.
            if (refreshing) {
                page = 1;
                items.clear();
            }
            items.addAll(response.getData().getItems());
            adapter.notifyDataSetChanged();
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_shop_price, null);
            // Removing before adding keeps exactly one footer, however many pages have loaded.
            adapter.removeAllFooterView();
            adapter.addFooterView(view);

            // A short page means there is nothing left. For example, with fewer than pageSize
            // items, load-more ends and is turned off; a full page keeps it enabled.
            if (response.getData().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            }else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }


            if (items.size() != 0) {
                AnalyticsTracker.getInstance().trackProListLook(11);
                AnalyticsTracker.getInstance().startProListStayTimer();
            }

             // Re-registers the exposure listener on each success. exposureHelper is attached at
             // the end of initData, which must happen before the first result arrives.
             reportExposure(items);
        }
    }

    @Override
    public OneYuanPaiListPresenter createPresenter() {
        return new OneYuanPaiListPresenter();
    }

    /**
     * Shared entry point for the initial load, swipe refresh and brand switches; it always
     * requests page 1 with the current brandId.
     */
    public final void loadFirstPage() {
        refreshLayout.setRefreshing(true);
        this.refreshing = true;
        page = 1;
        presenter.getOneYuanPaiList(page, pageSize, brandId);
    }

    public final void reportExposure(final List<OneYuanPaiListResponse.DataBean.ItemsBean> itemList) {
        // Replaces any earlier listener with one bound to itemList, so each exposure event reads
        // the latest list.
        exposureHelper.setExposureListener(new ExposureListener() {
            @Override
            public void onExpose(@NonNull  List<Integer> cacheData,  @NonNull List<View> exposureView) {
                Log.e("onExpose","itemReporter:" + cacheData.toString());
                if (cacheData.size() > 0) {
                    for (int i=0; i<cacheData.size();i++) {
                        int pos = cacheData.get(i);
                        // An out-of-range position returns from the whole callback, so the
                        // remaining cached positions in this batch are not reported.
                        if (pos < 0 || pos >= itemList.size())  return;
                        if (itemList == null || itemList.size() == 0) {
                            return;
                        }
                        Log.e("onExpose","itemReporter:" + itemList.get(cacheData.get(i)).getSkuDto().getName());
                        ProListProReportBean reportBean = new ProListProReportBean();
                        reportBean.setGoodListName("夺宝首页列表");
                        reportBean.setGoodsId(String.valueOf(itemList.get(cacheData.get(i)).getSpuId()));
                        reportBean.setGoodsName(itemList.get(cacheData.get(i)).getSkuDto().getName());
                        reportBean.setGoodsType(1);
                        reportBean.setSortOrder("");
                        reportBean.setFilterPriceRange("");
                        reportBean.setFilterModel("");
                        // Page of the exposed item, counted in pages of 20
                        int pageNumber = 1;
                        // Positions are 0-based, so 1 is added. A 1-based number below pageSize
                        // counts as page 1; otherwise the page is that number divided by 20,
                        // rounded up. For example, number 40 gives 40 % 20 == 0, so page 2, and
                        // number 41 gives 41 / 20 + 1 = 3.
                        if ((cacheData.get(i) + 1) < pageSize) {
                            pageNumber = 1;
                        } else {
                            if ((cacheData.get(i) + 1) % 20 == 0) {
                                pageNumber = (cacheData.get(i) + 1) / 20;
                            }else {
                                pageNumber = (cacheData.get(i) + 1) / 20 +1;
                            }
                        }

                        Log.e("reportBean","pageNum:" + pageNumber);
                        reportBean.setPageNumber(String.valueOf(pageNumber));
                        if (pageNumber > 1) {
                            // The slot within the page is the 1-based number modulo pageSize, and
                            // an exact multiple maps to 20 rather than 0.
                            int dataPos = (cacheData.get(i)+1) % pageSize == 0 ? 20 : (cacheData.get(i)+1) % pageSize;
                            Log.e("reportBean","dataPos:" + dataPos);
                            reportBean.setSerialNumberInPageNumber(String.valueOf(dataPos));
                        }else{
                            Log.e("reportBean","dataPos:" + (cacheData.get(i)+1));
                            reportBean.setSerialNumberInPageNumber(String.valueOf(cacheData.get(i)+1));
                        }

                        // The bean is sent once for the list report, then given price and bid
                        // count and sent again as the auction-list exposure.
                        AnalyticsTracker.getInstance().trackProListProReport(reportBean);
                        reportBean.setCurrentPrice(String.valueOf(items.get(cacheData.get(i)).getCurrentPrice()));
                        reportBean.setBidFrequency(String.valueOf(items.get(cacheData.get(i)).getBidsTimes()));
                        AnalyticsTracker.getInstance().trackDuobaoListExposure(reportBean);
                    }
                }
            }
        });
    }

    @Override
    public void initView2() {
        backButton.setOnClickListener(this);
        backTopView.setOnClickListener(this);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                refreshLayout.setEnabled(topRowVerticalPosition >= 0);
                Log.e("onScrolled","computeVerticalScrollOffset" + recyclerView.getTop());
                // The back-to-top button appears once the scrolled distance is more than one
                // screen height.
                if (recyclerView.computeVerticalScrollOffset() > ScreenUtils.getScreenHight(getApplicationContext())) {
                    backTopView.setVisibility(View.VISIBLE);
                } else {
                    backTopView.setVisibility(View.GONE);
                }
            }
        });

        myAuctionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to phone login instead of to their auction records.
                if(SessionUtils.isLoggedIn()){
                    startActivity(new Intent(OneYuanPaiListActivity.this, MyAuctionActivity.class));
                }else {
                    startActivity(new Intent(OneYuanPaiListActivity.this, PhoneLoginActivity.class));
                }
            }
        });

    }

    @Override
    public void readIntentExtras(Bundle savedInstance) {
        StatusBarHelper.changeWhite (this);
        backButton = findViewById(R.id.backButton);
        TextView titleView = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.swiperefreshlayout);
        listView = findViewById(R.id.list_view);
        backTopView = findViewById(R.id.iv_backtop);
        myAuctionView = findViewById(R.id.tv_myauction);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.new_red));
        brandListView = findViewById(R.id.brand_list_view);
        ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.iv_backtop:
                listView.scrollToPosition(0);
                break;
            default:

                break;
        }
    }

    @Override
    public void initData() {
        presenter.getBrandTitle();
        // The adapter wraps items itself, so later in-place changes show after the notify calls.
        adapter = new OneYuanPaiListAdapter(getApplicationContext(), items);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProListProReportBean bean = new ProListProReportBean();
                // Type 11 is the same value passed to trackProListLook and endProListStayTimer.
                bean.setType(11);
                bean.setGoodsId(String.valueOf(items.get(position).getSpuId()));
                bean.setGoodsName(items.get(position).getSkuDto().getName());
                bean.setGoodsType(1);
                AnalyticsTracker.getInstance().trackProListItemClick(bean);
                reportItemClick(position);
                Intent intent = new Intent(OneYuanPaiListActivity.this, ProductAuctionDetailActivity.class);
                // The detail screen receives the auction id as a String extra, not as a number.
                intent.putExtra(Constans.INTENT_KEY_AUCTION_ID, String.valueOf(items.get(position).getId()));
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Clearing the flag makes onListSuccess append this page instead of replacing the
                // list.
                refreshing = false;
                // page is bumped before the request; onListError undoes this if the request fails.
                page++;
                presenter.getOneYuanPaiList(page, pageSize, brandId);
            }
        });

        adapter.setOnTimeFinishListener(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        brandAdapter = new BrandTitleAdapter(getApplicationContext(), brands);
        brandListView.setLayoutManager(layoutManager);
        brandListView.setAdapter(brandAdapter);

        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moveToMiddle(view);
                brandId = String.valueOf(brands.get(position).getId());

                // Exactly one brand ends up selected, the one at the clicked position.
                for (int i=0;i < brands.size(); i++) {
                    if (position == i) {
                        brands.get(i).setSelect(1);
                    }else {
                        brands.get(i).setSelect(0);
                    }
                }
                brandAdapter.setNewData(brands);
                // Switching brand reloads from page 1 with the new brandId.
                loadFirstPage();
            }
        });
        // Attached last, after the list adapter exists; reportExposure dereferences this field.
        exposureHelper = ExposureHelper.attach(listView);
    }

    /**
     * Scrolls the brand row so the clicked chip is centred. Example: screen 1080, chip 200 wide
     * gives offset 440; a chip whose left edge is at 700 scrolls by 260, moving it to 440. A
     * negative result scrolls left.
     */
    public void moveToMiddle(View clickView) {
        int itemWidth = clickView.getWidth();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int offset = (screenWidth / 2) - (itemWidth / 2);
        int moveX = clickView.getLeft() - offset;
        brandListView.scrollBy(moveX, 0);
    }

    /**
     * Sends the price and bid count of the tapped row as a separate auction-list click event.
     */
    public final void reportItemClick(int pos) {
        ProListProReportBean bean = new ProListProReportBean();
        bean.setGoodsId(String.valueOf(items.get(pos).getSpuId()));
        bean.setGoodsName(items.get(pos).getSkuDto().getName());
        bean.setCurrentPrice(String.valueOf(items.get(pos).getCurrentPrice()));
        bean.setBidFrequency(String.valueOf(items.get(pos).getBidsTimes()));
        bean.setGoodsType(1);
        AnalyticsTracker.getInstance().trackDuobaoListClick(bean);
    }

    public void getNewestInfoSuccess(AuctionNewestInfoReponse reponse) {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_yuanpai_list;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the per-row countdowns so none of them calls finish after the screen is gone.
        adapter.cancelAllTimers();
        if (handler != null) {
            // Drops any pending row-refresh messages, including ones posted by a finish worker
            // that is still running.
            handler.removeCallbacksAndMessages(null);
        }

        // Closes the stay timer that onListSuccess started.
        AnalyticsTracker.getInstance().endProListStayTimer(11);
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void finish(final int position, final OneYuanPaiListResponse.DataBean.ItemsBean item) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Call<AuctionNewestInfoReponse> call = ApiClient.getApiService().getAuctionNewestPriceCall(item.getId());
                try {
                    // A blocking call, which is why it runs on its own thread instead of the main
                    // thread.
                    AuctionNewestInfoReponse responseBody = call.execute().body();
                    if (responseBody != null && responseBody.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                        Log.e("getNewestInfo","responseBody==========HTTP_SUCCESS_CODE========");
                        item.setCurrentPrice(responseBody.getData().getCurrentPrice());
                        item.setBidsTimes(responseBody.getData().getBidsTimes());
                        // Only a successful response marks the item ended and zeroes its timers;
                        // on any other code, or an IOException, the item is left unchanged and no
                        // refresh is posted.
                        item.setAuctionStatus(3);
                        item.setLeftSecond(0L);
                        item.setEndTime(0);
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = position;
                        handler.sendMessage(message);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
