/*
 * Shows the user's notification list with pull-to-refresh and load-more, paging with
 * Constans.PAGE_SIZE. The list reloads from page 1 on every resume and on every ReadEvent. The
 * refreshing flag tells the response handlers whether to replace the list or append to it, and
 * whether a failure should step page back. Tapping a message sends a read request and then routes
 * by its redirect type, using selectedIndex to mark the row when the read succeeds. Long-pressing
 * a row opens a popup whose click deletes that message and reloads.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.NotifyMsgListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.OneYuanPaiListActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.CouponCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.integral.IntegralCenterActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.invite.InviteRewardActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.seckill.SecKillActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.adapter.NotifyMsgListAdapter;
import com.lanlevan.xiaodangyanxuan.presenter.NotifyMsgPresenter;
import unnamed.ReadEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.SessionUtils;
import unnamed.StatusBarHelper;
import unnamed.ThrowingConsumer;

/**
 * 消息
 */

public class NotifyMsgActivity extends BaseActivity<NotifyMsgPresenter> {
  /**
   * Assigned in readIntentExtras; null before it runs.
   */
  public LinearLayout backButton;
  public TextView titleText;
  public SwipeRefreshLayout refreshLayout;
  public RecyclerView messageRecyclerView;
  public LinearLayout emptyView;
  public NotifyMsgListAdapter messageAdapter;
  public List<NotifyMsgListResponse.DataBean.ItemsBean> messages = new ArrayList<>();
  /**
   * Page of the latest request; reset to 1 by resume, refresh, ReadEvent and delete, and advanced
   * by load-more.
   */
  public int page = 1;
  public int pageSize = Constans.PAGE_SIZE;
  /**
   * True for a reload through requestMessages and false for load-more. It decides whether a
   * response replaces or appends, and whether a failure steps page back.
   */
  public boolean refreshing = false;
  /**
   * Index into messages of the last tapped row; onReadSuccess marks that row read.
   */
  public int selectedIndex = 0;
  /**
   * The latest delete popup, kept so its click handler can dismiss it.
   */
  public PopupWindow popupWindow;
  public RxBus eventBus;

  /**
   * Subscribes onNext to events of clazz, logs stream errors, and registers the Disposable under
   * this activity; eventBus must already be set.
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
    return R.layout.activity_notify_msg_layout;
  }

  @Override
  public void initView2() {
    backButton.setOnClickListener(this);
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

      @Override
      public void onRefresh() {
        // Restarting at page 1 goes through requestMessages, so the response replaces the list.
        page = 1;
        requestMessages(page);
      }
    });
  }

  @Override
  public void readIntentExtras(Bundle extras) {
    StatusBarHelper.changeWhite(this);
    // Binds views only; the extras bundle is not read.
    backButton = (LinearLayout) findViewById(R.id.v_back);
    refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
    messageRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
    titleText = (TextView) findViewById(R.id.tv_title);
    emptyView = (LinearLayout) findViewById(R.id.empty_layout);
  }


  @Override
  public void onResume() {
    super.onResume();
    // Reloads each time the screen returns to the front, for example after a redirect from a
    // message. The reload starts again from page 1.
    page = 1;
    requestMessages(page);
  }

  @Override
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.v_back:
        finish();
        break;
    }
  }

  @Override
  public void initData() {
    titleText.setText("消息");
    // Must be set before subscribeBusEvent, which uses it.
    eventBus = RxBus.getIntanceBus();//获取事件总线
    subscribeBusEvent(ReadEvent.class, new ThrowingConsumer<ReadEvent>() {
      @Override
      public void accept(ReadEvent readEvent) throws Exception {
        Log.e("UpdateUnReadMsg", "UpdateUnReadMsgCountEvent================getMessageList");
        // The list is reloaded from page 1, and requestMessages makes the response replace it.
        page = 1;
        requestMessages(page);
      }
    });

    // The adapter is built on the same messages list that the response handlers fill.
    messageAdapter = new NotifyMsgListAdapter(getApplicationContext(), messages);
    messageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    messageRecyclerView.setAdapter(messageAdapter);
    messageAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the delete popup anchored to the pressed row at that position.
        showPopupMenu(view, position);
        return false;
      }
    });
    messageAdapter.setOnMsgClickListener(new NotifyMsgListAdapter.OnMsgClickListener() {
          @Override
          public void clickItem(int position, String id) {
            // Stored before the read request so onReadSuccess marks this row.
            selectedIndex = position;
            // Sent on every tap, expired messages included.
            presenter.readMsg(messages.get(position).getId());//消息已读

            // Expired messages only show a toast and never redirect.
            if (messages.get(position).isHasExpiredEffect()){
              showToast("消息已失效！");
            } else {
              // Redirect types without a case here, such as 1, do nothing beyond the read request.
              int msgType = Integer.valueOf(messages.get(position).getRedirectType());
              String redirectTarget = messages.get(position).getRedirectTarget();
              switch (msgType) {
                case 0: //只展示消息内容
                  showMessageDialog(messages.get(position).getTitle(), messages.get(position).getAlert());
                  break;
                case 2: //链接到指定商品详情页面
                  Intent detailIntent = new Intent(NotifyMsgActivity.this, ProductDetailActivity.class);
                  // redirectTarget is parsed with Long.valueOf, so a non-numeric target throws
                  // NumberFormatException. The cart extra is the string "false".
                  detailIntent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, Long.valueOf(redirectTarget));
                  detailIntent.putExtra("cart", "false");
                  startActivity(detailIntent);
                  break;
                case 3: //链接到指定WEB页面
                  Intent intent = new Intent(NotifyMsgActivity.this, CommonWebActivity.class);
                  intent.putExtra("url", redirectTarget);
                  startActivity(intent);
                  break;
                case 4: //秒杀频道
                  startActivity(new Intent(NotifyMsgActivity.this, SecKillActivity.class));
                  break;
                case 5: //一元拍频道
                  startActivity(new Intent(NotifyMsgActivity.this, OneYuanPaiListActivity.class));
                  break;
                case 6: //积分中心
                  startActivity(new Intent(NotifyMsgActivity.this, IntegralCenterActivity.class));
                  break;
                case 7: //邀请奖励
                  // Types 7 and 8 open only with a session; otherwise the tap only marks the
                  // message read.
                  if (SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(NotifyMsgActivity.this, InviteRewardActivity.class));
                  }
                  break;
                case 8: //优惠券中心
                  if (SessionUtils.isLoggedIn()) {
                    startActivity(new Intent(NotifyMsgActivity.this, CouponCenterActivity.class));
                  }
                  break;
                case 12:
                  ActivityJumpUtils.jumpToBangMaiList(NotifyMsgActivity.this);
                  break;
                case 13:
                  ActivityJumpUtils.jumpToBangMaiIntroduction(NotifyMsgActivity.this);
                  break;
                case 16:
                  ActivityJumpUtils.jumpToBargainZone(NotifyMsgActivity.this);
                  break;
              }
            }

          }
        });
    messageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
          @Override
          public void onLoadMoreRequested() {
            // page advances and refreshing is cleared, so the response is appended and a failure
            // steps page back.
            page++;
            refreshing = false;
            presenter.getMessageList(page, pageSize);
          }
        });
  }


  /**
   * 获取消息数据
   */
  public final void requestMessages(int pageIndex) {
    // Marks the request as a reload so onMessageListLoaded clears the old items.
    refreshing = true;
    refreshLayout.setRefreshing(true);
    presenter.getMessageList(pageIndex, pageSize);
  }

  @Override
  public NotifyMsgPresenter createPresenter() {
    return new NotifyMsgPresenter();
  }

  public void onMessageListLoaded(NotifyMsgListResponse bean) {
    if (bean != null) {
      // The old items are cleared only when the reload's response arrives, so the list stays
      // visible during the request.
      if (refreshing) {
        refreshLayout.setRefreshing(false);
        page = 1;
        messages.clear();
      }
      messages.addAll(bean.getData().getItems());
      // The empty view follows the merged list, not just this page.
      if (messages.size() == 0) {
        emptyView.setVisibility(View.VISIBLE);
      } else {
        emptyView.setVisibility(View.GONE);
      }
      // The footer is removed first so at most one end-of-list footer is left after each response.
      messageAdapter.removeAllFooterView();
      // A page shorter than pageSize is taken as the last one. A full page keeps load-more on, so
      // when the total is an exact multiple of pageSize, the end is found only by a further, empty
      // page.
      if (bean.getData().getItems().size() < pageSize) {
        messageAdapter.loadMoreEnd();
        messageAdapter.setEnableLoadMore(false);
        messageAdapter.addFooterView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_footer_view, null));
      } else {
        messageAdapter.loadMoreComplete();
        messageAdapter.setEnableLoadMore(true);
      }
      // Redraws the whole list because items may have been cleared as well as added.
      messageAdapter.notifyDataSetChanged();
    }

  }

  public void onMessageListFailure(NotifyMsgListResponse bean) {
    showToast(bean.getMessage());
    if (refreshLayout.isRefreshing()) {
      refreshLayout.setRefreshing(false);
    }
    // Only a load-more failure steps back: page 4 failing returns page to 3, and the next
    // load-more retries 4. A failed reload keeps the old list.
    if (!refreshing) {
      page--;
      messageAdapter.loadMoreFail();
    }
  }

  public void onReadSuccess(BResponse bean) {
    if (bean != null) {
      // This screen also subscribes to ReadEvent, so each successful read reloads page 1 as well.
      RxBus.getIntanceBus().post(new ReadEvent());
      // Marks the row locally at once, before that reload's response arrives.
      messages.get(selectedIndex).setHasRead(true);
      messageAdapter.notifyDataSetChanged();
    }
  }

  public void onReadFailure(BResponse bean) {
    showToast(bean.getMessage());
  }

  public void onDeleteSuccess(BResponse bean) {
    if (bean != null) {
      showToast("删除成功~");
      // The list reloads from page 1 so the deleted message drops out.
      page = 1;
      requestMessages(page);
      // Checks the list as it was before the reload; onMessageListLoaded sets the empty view again
      // when the response arrives.
      if (messages.size() == 0) {
        emptyView.setVisibility(View.VISIBLE);
      } else {
        emptyView.setVisibility(View.GONE);
      }
    }

  }

  public void onOperationFailure(BResponse bean) {
    showToast(bean.getMessage());
  }


  @Override
  public void onUpdateEvent() {

  }

  /**
   * 查看消息详情
   */
  public final void showMessageDialog(String title, String message) {
    CommonExplainDialog messageDialog = new CommonExplainDialog(this);
    messageDialog.setTitle(title);
    messageDialog.setMessage(message);
    messageDialog.show();
  }

  /**
   * 列表项长按弹出删除菜单
   */
  public final void showPopupMenu(View v, final int position) {
    // 一个自定义的布局，作为显示的内容
    View contentView = LayoutInflater.from(this).inflate(
        R.layout.pop_up_msg_delete_layout, null);
    // Clicking this area of the popup deletes the message.
    RelativeLayout rl_parent = (RelativeLayout) contentView.findViewById(R.id.delete_layout);
    // 创建PopupWindow对象，指定宽度和高度
    popupWindow = new PopupWindow(contentView,
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
    popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
        View.MeasureSpec.UNSPECIFIED);
    // A background together with outside-touchable lets taps outside the popup dismiss it.
    popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
    // For a row 400 px wide and 120 px tall, x is 200 minus 37 dp converted to pixels, and y is
    // -60, so the popup sits over the middle of the row.
    int xOffSet = v.getWidth() / 2 - ScreenUtils.dp2px(getApplicationContext(), 37.0F);
    int yOffSet = -v.getHeight() / 2;
    popupWindow.showAsDropDown(v, xOffSet, yOffSet);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {

      }
    });

    rl_parent.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        // Uses the position captured when the popup opened.
        presenter.deleteMsg(messages.get(position).getId());
        popupWindow.dismiss();
        // Reports the click to the Sensors Data analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

  }
}
