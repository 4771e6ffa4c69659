/*
 * Shows a paged, pull-to-refresh list of claimable coupons, and lets the user claim a coupon, open
 * a coupon's list, view usage notes or reach their own coupons. Pages are requested through the
 * presenter, whose results come back through onCouponListLoaded, onCouponListError,
 * onCouponReceived and onCouponReceiveError. The page counter and the reloading flag are shared by
 * the refresh, load-more and bus-event paths, and they decide whether a result replaces the list
 * or is appended to it. Views are bound in readIntentExtras, and initView2 and initData need them
 * bound before they attach listeners and the adapter. Most actions send a logged-out user to the
 * phone login screen instead.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.coupon;
import unnamed.LoginSuccessEvent;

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

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.CouponCenterResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.CommonWebActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.MineCouponListActivity;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CouponCenterCouponAdapter;
import com.lanlevan.xiaodangyanxuan.presenter.ConponCenterPresenter;
import com.lanlevan.xiaodangyanxuan.event.ReceiveCouponEvent;
import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.SessionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public class CouponCenterActivity extends BaseActivity<ConponCenterPresenter> implements CouponCenterCouponAdapter.BgLayoutListener, CouponCenterCouponAdapter.JumpListener, CouponCenterCouponAdapter.UseInfoListener {
    public LinearLayout backLayout;
    public TextView titleView;
    public RelativeLayout myCouponsLayout;
    public TextView leftTextView;
    public TextView helpTextView;
    public ImageView imageView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Passed to the adapter in initData; onCouponListLoaded clears or appends to this list and
     * then notifies the adapter to redraw.
     */
    public List<CouponCenterResponse.DataBean.ItemsBeanX> items = new ArrayList<>();
    public CouponCenterCouponAdapter adapter;
    public View emptyView;
    /**
     * Set on every coupon tap in onBgLayoutClick and read by onCouponReceived, so the claim
     * response is applied to the coupon tapped most recently.
     */
    public CouponCenterResponse.DataBean.ItemsBeanX selectedCoupon;
    /**
     * 是否刷新数据
     */
    public boolean reloading = false;
    /**
     * One-based page number: reset to 1 by refresh and bus events, raised by load-more, and
     * lowered again when a load-more request fails.
     */
    public int page = 1;
    /**
     * A page returning fewer items than this is taken as the last one.
     */
    public int pageSize = Constans.PAGE_SIZE;
    public RxBus eventBus;

    /**
     * The disposable is registered under this activity so that unregisterEventBus can cancel every
     * subscription at once; stream errors are only logged.
     */
    private <T> void subscribeBusEvent(Class<T> eventType, Consumer<T> onNext) {
        Disposable disposable = eventBus.doSubscribe(eventType, onNext,
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("NewsMainPresenter", throwable.toString());
                    }
                });
        eventBus.addSubscription(this, disposable);
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public ConponCenterPresenter createPresenter() {
        return new ConponCenterPresenter();
    }

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        titleView.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        helpTextView.setOnClickListener(this);
        myCouponsLayout.setOnClickListener(this);
        imageView.setOnClickListener(this);

        // Pull-to-refresh restarts at page 1, and loadCoupons sets reloading, so the result
        // replaces the list instead of extending it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadCoupons(page);
            }
        });
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        ScreenUtils.setStatusBarTextColor(CouponCenterActivity.this, false);
        backLayout = findViewById(R.id.lin_back);
        titleView = findViewById(R.id.tv_title);
        leftTextView = findViewById(R.id.textView_google);
        helpTextView = findViewById(R.id.textHelp);
        myCouponsLayout = findViewById(R.id.relative_coupon);
        imageView = findViewById(R.id.imageView_coupon);
        recyclerView = findViewById(R.id.rv_couponcenter_data);
        swipeRefreshLayout = findViewById(R.id.srl_couponcenter_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_AC0000));
        // Inflated without a parent and handed to the adapter in initData as the view to show when
        // the list is empty.
        emptyView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.mall_empty_shopcart, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_center;
    }

    @Override
    public void onViewClicked(View view) {
        // Except for the back button, each handled view checks the login state first and opens the
        // login screen for a guest.
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_title:
                if (SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(this, ExchangeCouponActivity.class));
                } else {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
            case R.id.relative_coupon:
                if (SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(this, MineCouponListActivity.class));
                } else {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
            case R.id.textHelp:
                if (SessionUtils.isLoggedIn()) {
                    Intent intent = new Intent(this, CommonWebActivity.class);
                    // The target page receives its address through the "url" extra.
                    intent.putExtra("url", IBuildConfig.COUPON_CENTER_RECYCLER_IMAGE_URL);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void initData() {
        // The first page is requested before the bus and the adapter are set up; the result
        // callbacks use the adapter, so they rely on it being created before the response arrives.
        loadCoupons(page);
        eventBus = RxBus.getIntanceBus();
        // A claim event or a successful login reloads from page 1, replacing the list so it
        // matches the new state.
        subscribeBusEvent(ReceiveCouponEvent.class, new Consumer<ReceiveCouponEvent>() {
            @Override
            public void accept(ReceiveCouponEvent event) throws Exception {
                page = 1;
                loadCoupons(page);
            }
        });
        subscribeBusEvent(LoginSuccessEvent.class, new Consumer<LoginSuccessEvent>() {
            @Override
            public void accept(LoginSuccessEvent event) throws Exception {
                page = 1;
                loadCoupons(page);
            }
        });
        adapter = new CouponCenterCouponAdapter(getApplicationContext(), items);
        adapter.setOnItemBgLayoutListener(this);
        adapter.setOnItemJumpListener(this);
        adapter.setOnUseInfoListener(this);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Clearing reloading makes the next result append. This path calls the presenter
                // directly, so the refresh spinner is not shown. With page at 1, it becomes 2, and
                // that page is appended below the first.
                reloading = false;
                page++;
                presenter.getCouponCenterList(page);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    public final void unregisterEventBus() {
        // eventBus is assigned only in initData, so it can still be null if the activity is
        // destroyed before that runs.
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }

    @Override
    public void onBgLayoutClick(int type, CouponCenterResponse.DataBean.ItemsBeanX itemsBeanXX) {
        selectedCoupon = itemsBeanXX;
        Log.e("CouponCenterResponse", "CouponCenterResponse====" + itemsBeanXX.toString());
        if (SessionUtils.isLoggedIn()) {
            switch (type) {
                case 1:
                case 3:
                    //领取接口调用
                    ReceiveCouponRequest request = new ReceiveCouponRequest();
                    request.setCouponId(itemsBeanXX.getId());
                    presenter.receiveCoupon(request);
                    break;
                case 2:
                    //跳转
                    Intent intent = new Intent(this, CouponListActivity.class);
                    intent.putExtra("id", itemsBeanXX.getId());
                    startActivity(intent);
                    break;
            }
        } else {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }
    }

    @Override
    public void onUseInfoClick(String couponDescription) {
        //使用说明弹窗
        showUsageDialog(couponDescription);
    }

    public final void showUsageDialog(String couponDescription) {
        //使用说明弹窗
        CommonExplainDialog deductionDialog = new CommonExplainDialog(CouponCenterActivity.this);
        deductionDialog.setTitle("使用说明");
        //信息描述
        deductionDialog.setMessage(couponDescription);
        deductionDialog.show();
    }

    /**
     * 跳转优惠券列表
     */
    @Override
    public void onJump(long id) {
        // A guest is sent to the login screen instead of the list.
        if (SessionUtils.isLoggedIn()) {
            Intent intent = new Intent(this, CouponListActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }
    }

    public final void loadCoupons(int page) {
        // Marks this as a fresh load so onCouponListLoaded clears the old items first; the spinner
        // stays on until a result or error arrives.
        reloading = true;
        swipeRefreshLayout.setRefreshing(true);
        presenter.getCouponCenterList(page);
    }

    public void onCouponListLoaded(CouponCenterResponse response) {
        if (response != null) {
            swipeRefreshLayout.setRefreshing(false);
            // A refresh or reload discards the old items and sets the counter back to the first
            // page.
            if (reloading) {
                page = 1;
                items.clear();
            }
            items.addAll(response.getData().getItems());
            // For example, if pageSize were 10, a page of 7 items ends paging and disables
            // load-more, while a page of 10 keeps load-more enabled for the next page.
            if (response.getData().getItems().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            } else {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }
            // A full redraw is used because the list may have been cleared as well as appended to.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The message comes from the failed response.
     */
    public void onCouponListError(CouponCenterResponse response) {
        showToast(response.getMessage());
        // Only a failed load-more undoes its page increment, so the same page is asked for again;
        // for example, a failed page 3 sets page back to 2, and the next load-more retries page 3.
        // A failed refresh keeps the items already shown.
        if (!reloading) {
            page--;
            adapter.loadMoreFail();
        }
        // Stops the spinner that loadCoupons started.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void onCouponReceived(CouponReceiveResponse model) {
        showToast("领取成功！");
        // Updates the tapped coupon in place with new type values and the validity times from the
        // response, then redraws without requesting the list again.
        selectedCoupon.setUserTypeOne(2);
        selectedCoupon.setUserTypeTwo(5);
        selectedCoupon.setEffectiveTime(model.getData().getEffectiveTime());
        selectedCoupon.setFailureTime(model.getData().getFailureTime());
        adapter.notifyDataSetChanged();
    }

    public void onCouponReceiveError(CouponReceiveResponse response) {
        // Only the response's message is shown; the list and selectedCoupon stay unchanged.
        showToast(response.getMessage());
    }
}
