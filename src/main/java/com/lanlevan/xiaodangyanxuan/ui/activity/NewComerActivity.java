/*
 * Shows a new-user coupon screen whose list holds either the coupons not yet claimed or the ones
 * already claimed, chosen by the receive flag in each response. Initial load, pull-to-refresh, a
 * login event and a successful claim all go through requestCoupons, while load-more calls the
 * presenter directly. Responses arrive in onCouponListLoaded or onCouponListFailure. The fields
 * page, isReceived, totalCount and pageCount are shared between the requests and those handlers.
 * Pages hold 20 items. initView2 uses the views bound in readIntentExtras, so it must run after
 * that method.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;
import unnamed.LoginSuccessEvent;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.MineCouponListActivity;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.adapter.ProNewHasGetCouponAdapter;
import unnamed.NewComerPresenter;
import com.lanlevan.xiaodangyanxuan.adapter.ProNewNotGetCouponAdapter;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.dialog.ReceiveSuccessDialog;
import unnamed.RefreshEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.SessionUtils;
import unnamed.StatusBarHelper;
import unnamed.ThrowingConsumer;

/**
 * 新人专享界面
 */

public class NewComerActivity extends BaseActivity<NewComerPresenter> implements ReceiveSuccessDialog.OnDialogListener {

  /**
   * Assigned in readIntentExtras; null before it runs.
   */
  public TextView ruleButton;
  public LinearLayout backButton;
  public TextView receiveButton;
  public TextView giftMoneyText;
  public RecyclerView couponRecyclerView;
  public RelativeLayout couponBottomBar;
  public SwipeRefreshLayout refreshLayout;

  /**
   * These two lists back the two adapters, and only one adapter is attached to the RecyclerView at
   * a time, picked by isReceived.
   */
  public List<ProNewCouponResponse.DataBean.NotGetCouponBean.ItemsBeanX> notGetCoupons = new ArrayList<>();
  public List<ProNewCouponResponse.DataBean.HasGetCouponBean.ItemsBean> hasGetCoupons = new ArrayList<>();
  public ProNewNotGetCouponAdapter notGetAdapter;
  public ProNewHasGetCouponAdapter hasGetAdapter;
  /**
   * Page number for the next response to apply; reset to 1 by refresh and login, and advanced by
   * load-more.
   */
  public int page = 1;
  /**
   * Derived from the response total at 20 items per page.
   */
  public int totalCount = 0;
  public int pageCount = 0;
  public boolean loadingMore = false;
  /**
   * Copied from each response; it picks the list, the claim button state and which adapter's
   * load-more state changes or fails.
   */
  public boolean isReceived = false;

  /**
   * Null until the first successful claim creates it.
   */
  public ReceiveSuccessDialog receiveDialog;
  public RxBus eventBus;

  /**
   * Subscribes onNext to events of clazz, logs stream errors, and registers the Disposable under
   * this activity so unregisterEventBus can drop it; eventBus must already be set.
   */
  private <T> void subscribeBusEvent(Class<T> clazz, ThrowingConsumer<T> onNext) {
    final Disposable subscription = eventBus.doSubscribe(clazz, onNext, new ThrowingConsumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        Log.e( "NewsMainPresenter",throwable.toString());
      }
    });

    eventBus.addSubscription(this, subscription);
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_invite_layout;
  }

  @Override
  public void initView2() {
    backButton.setOnClickListener(this);
    ruleButton.setOnClickListener(this);
    receiveButton.setOnClickListener(this);
    // The spinner shows straight away; onCouponListLoaded turns it off.
    refreshLayout.setRefreshing(true);
    refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

      @Override
      public void onRefresh() {
        // Restarting at page 1 makes the next response clear the current list before adding items.
        page = 1;
        requestCoupons(page);
      }
    });
  }

  @Override
  public void readIntentExtras(Bundle extras) {
    // Binds views and sets the list's layout manager; the extras bundle is not read.
    StatusBarHelper.setTransparent(this);
    backButton = (LinearLayout) findViewById(R.id.v_back);
    ruleButton = (TextView) findViewById(R.id.invite_introduct);
    receiveButton = (TextView) findViewById(R.id.invite_get);
    giftMoneyText = (TextView) findViewById(R.id.invite_price);
    couponRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    couponRecyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
    LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.empty_new_comer, null);
    couponBottomBar = (RelativeLayout) findViewById(R.id.bottom);
    refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
  }

  @Override
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.v_back:
        finish();
        break;
      case R.id.invite_introduct:
        showRuleDialog();
        break;
      case R.id.invite_get:
        // Claiming needs a session; without one the user goes to phone login, and the
        // LoginSuccessEvent subscription reloads the list once login succeeds.
        if (SessionUtils.isLoggedIn()) {
          presenter.requestOneKey(new OneKeyRequest());
        } else {
          ActivityJumpUtils.jumpToPhoneLogin(NewComerActivity.this);
        }
        break;
    }
  }

  /**
   * 规则说明
   */
  public final void showRuleDialog() {
    CommonExplainDialog ruleDialog = new CommonExplainDialog(this);
    ruleDialog.setTitle("规则说明");
    ruleDialog.setMessage(getResources().getString(R.string.invite_introduction_1));
    ruleDialog.show();
  }

  /**
   * 领取提示
   */
  public final void showReceiveDialog() {
    // Each call creates a new dialog and replaces the field.
    receiveDialog = new ReceiveSuccessDialog(this);
    receiveDialog.show();
    // This activity receives toMyCoupon and use from the dialog. Both callbacks
    // use the receiveDialog field set here.
    receiveDialog.setOnDialogListener(this);
  }

  @Override
  public void toMyCoupon() {
    // The dialog is closed before the coupon list opens; this screen stays in the back stack.
    receiveDialog.dismiss();
    Intent intent = new Intent(this, MineCouponListActivity.class);
    startActivity(intent);
  }


  @Override
  public void initData() {
    //请求列表数据
    requestCoupons(page);
    // Must be set before subscribeBusEvent, which uses it.
    eventBus = RxBus.getIntanceBus();//获取事件总线
    subscribeBusEvent(LoginSuccessEvent.class, new ThrowingConsumer<LoginSuccessEvent>() {
      @Override
      public void accept(LoginSuccessEvent loginEvent) throws Exception {
        // After login the list reloads from page 1 so it reflects the new session.
        page=1;
        requestCoupons(page);
      }
    });
    // Neither adapter is attached here; onCouponListLoaded attaches the one matching isReceived.
    notGetAdapter = new ProNewNotGetCouponAdapter(getApplicationContext(), notGetCoupons);
    hasGetAdapter = new ProNewHasGetCouponAdapter(getApplicationContext(), hasGetCoupons);
    notGetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
          @Override
          public void onLoadMoreRequested() {
            // page advances before the request; onCouponListFailure steps it back if the request
            // fails. No spinner is shown for load-more.
            loadingMore = false;
            page++;
            presenter.requestNewCoupons(page);
          }
        });

    hasGetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        loadingMore = false;
        page++;
        presenter.requestNewCoupons(page);
      }
    });
  }


  /**
   * 获取优惠券列表数据
   */
  public final void requestCoupons(int page) {
    // Used for visible reloads only; load-more calls the presenter without the spinner.
    refreshLayout.setRefreshing(true);
    presenter.requestNewCoupons(page);
  }

  @Override
  public NewComerPresenter createPresenter() {
    return new NewComerPresenter();
  }

  /**
   * 优惠券列表数据加载成功
   */
  public void onCouponListLoaded(ProNewCouponResponse bean) {
    // A null response changes nothing, the spinner included.
    if (bean != null) {
      // Read first because every later branch depends on it.
      isReceived = bean.getData().isIsReceive();
      refreshLayout.setRefreshing(false);
      if (loadingMore) {
        page = 1;
      }
      if (isReceived) { //已领取
        if (bean.getData().getFrontCouponInfoDTOPageResult() != null) {
          totalCount = bean.getData().getFrontCouponInfoDTOPageResult().getTotal();
        }
        // Ceiling division by 20: a total of 40 gives 2 pages, and a total of 41 gives 41 / 20 + 1
        // = 3.
        if (totalCount % 20 != 0) {
        pageCount = totalCount / 20 + 1;
        } else {
        pageCount = totalCount / 20;
        }
        if (page == 1 && hasGetCoupons.size() > 0) {
        hasGetCoupons.clear();
        }
        if (bean.getData().getFrontCouponInfoDTOPageResult() != null) {
          // The first page replaces the list, and a later page is added to it.
          hasGetCoupons.addAll(bean.getData().getFrontCouponInfoDTOPageResult().getItems());
          // The adapter switches when the claim state flips, for example after onReceiveSuccess
          // reloads.
          if (couponRecyclerView.getAdapter() != hasGetAdapter) {
            couponRecyclerView.setAdapter(hasGetAdapter);
          }
          // Every item on this branch is already held by the user, so all are flagged, earlier
          // pages included.
          for (int i = 0; i < hasGetCoupons.size(); i++) {
          hasGetCoupons.get(i).setGet(true);
          }
          // The bottom bar shows only when the merged list has items.
          if (hasGetCoupons.size() == 0) {
            couponBottomBar.setVisibility(View.GONE);
          } else {
            couponBottomBar.setVisibility(View.VISIBLE);
          }
          hasGetAdapter.setNewData(hasGetCoupons);
        }
      } else { //未领取
        // Mirrors the claimed branch but reads the other page result, and does not flag its items.
        if (bean.getData().getFrontCouponDTOPageResult() != null) {
          totalCount = bean.getData().getFrontCouponDTOPageResult().getTotal();
        }
        if (totalCount % 20 != 0) {
        pageCount = totalCount / 20 + 1;
        } else {
        pageCount = totalCount / 20;
        }
        if (page == 1 && notGetCoupons.size() > 0) {
        notGetCoupons.clear();
        }
        if (bean.getData().getFrontCouponDTOPageResult() != null) {
          notGetCoupons.addAll(bean.getData().getFrontCouponDTOPageResult().getItems());
          if (couponRecyclerView.getAdapter() != notGetAdapter) {
            couponRecyclerView.setAdapter(notGetAdapter);
          }
          if (notGetCoupons.size() == 0) {
            couponBottomBar.setVisibility(View.GONE);
          } else {
            couponBottomBar.setVisibility(View.VISIBLE);
          }
          notGetAdapter.setNewData(notGetCoupons);
        }
      }

      // Once claimed, the button is disabled with new text. In the unclaimed state the text is
      // left as it was.
      if (isReceived) { //已领取
      receiveButton.setBackground(getResources().getDrawable(R.drawable.drawable_7f080202));
      receiveButton.setTextColor(getResources().getColor(R.color.color_7f06007f));
      receiveButton.setText("已领取");
      receiveButton.setEnabled(false);
      } else { //未领取
      receiveButton.setBackground(getResources().getDrawable(R.drawable.drawable_7f0801cb));
      receiveButton.setTextColor(getResources().getColor(R.color.color_7f06002a));
      receiveButton.setEnabled(true);
      }

      // The raw gift amount goes through PriceCountUtils.getPrice before it is shown.
      giftMoneyText.setText("恭喜你获得价值" + PriceCountUtils.getPrice(bean.getData().getGiftMoney()) + "元的新人优惠券");

      // Load-more stops once the last page has arrived. For example, with 3 pages, page 3 ends
      // it. With a total of 0, page 1 already ends it.
      if (page >= pageCount) {
        // Only the adapter that matches the current claim state has its load-more state changed.
        if (isReceived) {
          hasGetAdapter.loadMoreEnd();
          hasGetAdapter.setEnableLoadMore(false);
        } else {
          notGetAdapter.loadMoreEnd();
          notGetAdapter.setEnableLoadMore(false);
        }
      } else {
        if (isReceived) {
          hasGetAdapter.loadMoreComplete();
          hasGetAdapter.setEnableLoadMore(true);
        } else {
          notGetAdapter.loadMoreComplete();
          notGetAdapter.setEnableLoadMore(true);
        }
      }
    }
  }

  public void onCouponListFailure(ProNewCouponResponse bean) {
    // A failed first page keeps page at 1. A failed later page steps back, so page 3 failing
    // returns page to 2 and the next load-more asks for 3 again.
    dismissLoading();
    showToast(bean.getMessage());
    if (page > 1) {
      page--;
      (isReceived ? hasGetAdapter : notGetAdapter).loadMoreFail();
    }
  }

  /**
   * 领取
   */
  public void onReceiveSuccess(BResponse bean) {
    // Reloads page 1, whose response flips isReceived and switches the list to the claimed
    // coupons.
    showReceiveDialog();
    requestCoupons(1);
  }

  public void onReceiveFailure(BResponse bean) {
    dismissLoading();
    showToast(bean.getMessage());
  }

  @Override
  public void onUpdateEvent() {

  }

  @Override
  public void use() {
    // Posts a RefreshEvent for other subscribers, then closes this screen.
    receiveDialog.dismiss();
    RxBus.getIntanceBus().post(new RefreshEvent());
    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops this activity's bus subscriptions so the login handler no longer runs after
    // destruction.
    unregisterEventBus();
  }


  public final void unregisterEventBus() {
    // eventBus is set only in initData, so it can still be null if the activity is destroyed
    // before that.
    RxBus eventBus = this.eventBus;
    if (eventBus != null) {
    eventBus.unSubscribe(this);
    }
  }
}
