/*
 * Coupon center screen that lists claimable coupons page by page and lets the user claim them or
 * open related screens. Swipe-to-refresh, the two RxBus events and the first load all go through
 * fetchData, which marks the request as a refresh and asks the presenter for page 1. Scrolling to
 * the end asks for the next page instead. The presenter answers through the success and fail
 * callbacks, which read isRefresh to decide between replacing and appending rows. Adapter
 * callbacks handle claiming, jumping and showing usage info, and most actions send a logged-out
 * user to phone login first.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.NewAllCouponAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CouponCenterResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.contract.CouponCenterContract;
import com.lanlevan.xiaodangyanxuan.dialog.CouponUseInfoDialog;
import com.lanlevan.xiaodangyanxuan.event.ReceiveCouponEvent;
import com.lanlevan.xiaodangyanxuan.event.RefreshHomepageEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.presenter.ConponCenterPresenter;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.ui.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.CouponActivity;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.LoginManager;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AllCouponActivity extends BaseActivity<ConponCenterPresenter> implements CouponCenterContract.CouponCenterView ,
        NewAllCouponAdapter.OnItemReceiveListener,
        NewAllCouponAdapter.OnItemJumpListener,
        NewAllCouponAdapter.OnUseInfoListener {
    /**
     * Click handling for these views goes through BaseActivity, which routes to otherViewClick by
     * view id.
     */
    private LinearLayout backLayout;
    private TextView titleTv,buyMobileCouponTv,recyclerCoupnTv;
    private RelativeLayout bottomLayout;
    private RxBus rxBus;
    private ImageView recyclerImg;
    private RecyclerView recyclerView;
    private NewAllCouponAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private List<CouponCenterResponse.DataBean.ItemsBeanX> mList = new ArrayList<>();
    /**
     * True for page-1 loads started by fetchData and false for load-more. The callbacks use it to
     * choose between clearing and appending rows, and to decide whether a failure rolls pageIndex
     * back.
     */
    private boolean isRefresh = false;
    private View emptyView;
    /**
     * pageIndex is 1-based and is the only paging value sent to the presenter. pageSize is only
     * compared with the number of items returned, to detect the last page.
     */
    private int pageIndex= 1,pageSize = 20;
    private boolean isRecyclerCoupon = false;
    /**
     * The item from the most recent receive() call. receiveCouponSuccess updates this object in
     * place, so it must be set before the claim request goes out.
     */
    private CouponCenterResponse.DataBean.ItemsBeanX itemsBeanX;
    /**
     * 反注册RxBus
     */
    private void unregisterRxBus() {
        // rxBus is only assigned in initData, so it can still be null here.
        if (rxBus != null) {
            rxBus.unSubscribe(this);
        }
    }

    /**
     * Subscribes action to eventType and logs any stream error instead of letting it propagate.
     * The disposable is stored under this activity so that unregisterRxBus can drop every
     * subscription at once in onDestroy. rxBus must already be assigned before this is called.
     */
    private <T> void registerRxBus(Class<T> eventType, Consumer<T> action) {
        Disposable disposable = rxBus.doSubscribe(eventType, action, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e("NewsMainPresenter", throwable.toString());
            }
        });
        rxBus.addSubscription(this, disposable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_coupon_layout;
    }

    @Override
    protected ConponCenterPresenter loadPresenter() {
        return new ConponCenterPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ScreenUtils.setStatusBarTextColor(this, false);
        backLayout = (LinearLayout) findViewById(R.id.v_back);
        titleTv  = (TextView) findViewById(R.id.tv_title);
        buyMobileCouponTv  = (TextView) findViewById(R.id.buy_mobile_coupon);
        recyclerCoupnTv  = (TextView) findViewById(R.id.recycler_coupon);
        bottomLayout  =(RelativeLayout) findViewById(R.id.bottom_layout);
        recyclerImg = (ImageView) findViewById(R.id.recycler_img);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SwipeRefreshLayout)findViewById(R.id.refresh_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_tab_select));//此句代码是用来改变下拉刷新的颜色的
        // Inflated with no parent; the adapter shows it in place of rows while mList is empty.
        emptyView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.empty_new_comer,null);
    }

    @Override
    protected void initListener() {
        backLayout.setOnClickListener(this);
        titleTv.setOnClickListener(this);
        buyMobileCouponTv.setOnClickListener(this);
        recyclerCoupnTv.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        recyclerImg.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from the first page, however far the user has paged.
                pageIndex = 1;
               fetchData(pageIndex);
            }
        });
    }

    private void fetchData(int idx){
        // Set before the request so the result callback clears the old rows instead of appending
        // to them.
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        mPresenter.getCouponCenterList(idx);
    }
    @Override
    protected void initData() {
        // The success callback uses adapter, which is only assigned further down in this method.
        fetchData(pageIndex);
        // Both events below restart paging at page 1, so a claim made elsewhere or a homepage
        // refresh reloads the whole list.
        rxBus = RxBus.getIntanceBus();
        registerRxBus(ReceiveCouponEvent.class, new Consumer<ReceiveCouponEvent>() {
            @Override
            public void accept(ReceiveCouponEvent event) throws Exception {
                pageIndex = 1;
                fetchData(pageIndex);
            }
        });
        registerRxBus(RefreshHomepageEvent.class, new Consumer<RefreshHomepageEvent>() {
            @Override
            public void accept(RefreshHomepageEvent event) throws Exception {
                pageIndex = 1;
                fetchData(pageIndex);
            }
        });
        // The adapter is built over mList, and the callbacks edit mList and then call
        // notifyDataSetChanged.
        adapter = new NewAllCouponAdapter(getApplicationContext(),mList);
        adapter.setOnItemBgLayoutListener(this);
        adapter.setOnItemJumpListener(this);
        adapter.setOnUseInfoListener(this);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Clearing isRefresh makes the result append rows. A failure then undoes this
                // increment in getCouponCenterListFail.
                isRefresh = false;
                pageIndex ++;
                mPresenter.getCouponCenterList(pageIndex);
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.v_back:
                finish();
                break;
            // The title, recycle and bottom-bar actions each open their target only when logged
            // in, and otherwise open phone login.
            case R.id.tv_title:
                if(LoginManager.isLoginStatus()) {
                    startActivity(new Intent(this, ExchangeCouponActivity.class));
                }else{
                    startActivity(new Intent(AllCouponActivity.this, PhoneLoginActivity.class));
                }
                break;
            case R.id.recycler_coupon:
                if(LoginManager.isLoginStatus()) {
                    Intent intent = new Intent(AllCouponActivity.this, CommonWebActivity.class);
                    intent.putExtra("url", IBuildConfig.COUPON_CENTER_RECYCLER_IMAGE_URL);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(AllCouponActivity.this, PhoneLoginActivity.class));
                }
                break;
            case R.id.bottom_layout:
                if(LoginManager.isLoginStatus()) {
                    startActivity(new Intent(AllCouponActivity.this, CouponActivity.class));
                }else{
                    startActivity(new Intent(AllCouponActivity.this, PhoneLoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getCouponCenterListSuccess(CouponCenterResponse response) {
        if(response != null){
            refreshLayout.setRefreshing(false);
            if(isRefresh){
                // On a refresh the old rows are dropped, so the list holds only page 1.
                pageIndex = 1;
                mList.clear();
            }
            mList.addAll(response.getData().getItems());
            // A short page means there is no more data. For example, 7 items ends and disables
            // load-more, while exactly 20 items keeps it enabled, so the next page is requested
            // even if it turns out empty.
            if (response.getData().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCouponCenterListFail(CouponCenterResponse response) {
        showToast(response.getMessage());
        if(refreshLayout.isRefreshing())
        refreshLayout.setRefreshing(false);
        // Only a failed load-more is rolled back. For example, if page 3 fails, pageIndex returns
        // to 2, so the next attempt asks for page 3 again. A failed refresh keeps the rows already
        // shown.
        if(!isRefresh){
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void receiveCouponSuccess(CouponReceiveResponse response) {
        showToast("领取成功！");
        // Updates the claimed item in place from the response, changing its type fields and
        // validity window, and redraws the list.
        itemsBeanX.setUserTypeOne(2);
        itemsBeanX.setUserTypeTwo(5);
        itemsBeanX.setEffectiveTime(response.getData().getEffectiveTime());
        itemsBeanX.setFailureTime(response.getData().getFailureTime());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void receiveCouponFail(CouponReceiveResponse response) {

    }

    @Override
    public void illegalFail(String message) {

    }

    @Override
    public void jump(long id) {
        if(LoginManager.isLoginStatus()){
            Intent intent = new Intent(AllCouponActivity.this,CouponListActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
        }else{
            startActivity(new Intent(AllCouponActivity.this,PhoneLoginActivity.class));
        }
    }

    @Override
    public void receive(int iscallDialog,CouponCenterResponse.DataBean.ItemsBeanX itemsBeanX) {
        this.itemsBeanX = itemsBeanX;
        Log.d("CouponCenterResponse","CouponCenterResponse===="+itemsBeanX.toString());
       if(LoginManager.isLoginStatus()) {
           switch (iscallDialog){
               case 1:
               case 3:
                   ReceiveCouponRequest request = new ReceiveCouponRequest();
                   request.setCouponId(itemsBeanX.getId());
                   mPresenter.receiveCoupon(request);
                   break;
               case 2:
                   Intent intent = new Intent(this, CouponListActivity.class);
                   intent.putExtra("id",itemsBeanX.getId());
                   startActivity(intent);
                   break;
           }
       }else{
           startActivity(new Intent(AllCouponActivity.this,PhoneLoginActivity.class));
       }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscriptions so the events no longer reach this finished activity.
        unregisterRxBus();
    }

    @Override
    public void dialog(String info) {
        // Shows the usage text passed up by the adapter in a dialog.
        CouponUseInfoDialog couponUseInfoDialog = new CouponUseInfoDialog(this,info);
        couponUseInfoDialog.show();
    }
}
