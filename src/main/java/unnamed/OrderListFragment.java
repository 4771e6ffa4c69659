/*
 * Shows one status tab of the user's orders as a paged list and runs each row's actions: open
 * detail, cancel, confirm receipt, delete, open the customer chat, and pay. List loading and each
 * order action go through the presenter. The public on…Success and on…Error methods handle the
 * responses, and onOrderListLoaded either replaces or extends the shared orders list depending on
 * isRefresh. Payment is a chain. onPay opens the pay sheet, which collects payMethod and
 * selectedPlan. Confirming calls requestPayInternal, and the pay response stores payOrderId and
 * starts either the AliPayTask or WXPayUtils. The outcome comes back through the handler or a
 * PayResultEvent, and both read the row stored in position. The RxBus subscriptions made in
 * initData are disposed on destroy or on ClearBangMaiPayEvent.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import com.lanlevan.xiaodangyanxuan.util.WXPayUtils;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.event.ClearBangMaiPayEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.BangMaiOrderListHuaBeiAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.OrderListHuaBeiAdapter;

import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.lanlevan.xiaodangyanxuan.bean.AliPayResult;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListNewResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.DealSuccessActivity;
import com.lanlevan.xiaodangyanxuan.widget.WrapContentLinearLayoutManager;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The adapter reports row taps, the main action button, cancel taps and the custom button through
 * the four listener interfaces implemented here, so every row action ends up in this fragment.
 */
public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListAdapter.OnRvClickListener, OrderListAdapter.OnPayListener, OrderListAdapter.OnCancelListener, OrderListAdapter.OnCustomClickListener {
    public TextView backButton;
    /**
     * Status filter sent with every list request; it stays empty when no "status" argument is
     * given.
     */
    public String status = "";
    public LinearLayout emptyView;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView orderRecycler;
    public OrderListAdapter orderAdapter;
    /**
     * One-based page of the last list request made by load-more. Load-more increments it before
     * asking, a failed load-more decrements it again, and a refresh response sets it back to 1.
     */
    public int page = 1;
    public int pageSize = Constans.PAGE_SIZE;
    /**
     * True while the pending list request should replace the list rather than append to it.
     * requestOrders sets it and load-more clears it.
     */
    public boolean isRefresh = false;
    /**
     * The same list instance is handed to the adapter in initData, so clearing, adding or removing
     * here followed by notifyDataSetChanged is how rows change.
     */
    public List<OrderListNewResponse.DataBean.ItemsBean> orders = new ArrayList<>();
    /**
     * Row index stored by onPay and onCancel, and read later by the pay result paths and by
     * onDeleteOrderSuccess and onConfirmReceiveDealSuccess.
     */
    public int position = 0;
    /**
     * Zero means this fragment has no payment waiting for a result. It is set from the pay
     * response and reset to 0 after a PayResultEvent is handled.
     */
    public long payOrderId = 0;
    /**
     * Only onPayOrderResponse sets this; it is passed to the result page only for orders whose
     * type is not 1.
     */
    public String transId;
    public OrderSendListener orderSendListener;

    public RxBus rxBus;

    /**
     * A Handler built with no Looper argument binds to the thread that creates the fragment.
     * Results posted from AliPayTask's worker thread are therefore handled there, which is where
     * the page jump must run.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The raw string returned by PayTask.pay is wrapped so its status and result
                // fields can be read.
                AliPayResult aliPayResult = new AliPayResult((String) msg.obj);
                String resultInfo = aliPayResult.getResult();
                String resultStatus = aliPayResult.getResultStatus();
                Log.e("resultInfo", "mHandler --- resultInfo : " + resultInfo);
                Log.e("resultInfo", "mHandler --- resultStatus : " + resultStatus);
                // Only a status equal to "9000" takes the branch whose last flag is true. Any
                // other status takes the false branch, and so does a null one, since
                // TextUtils.equals accepts null.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Type 1 orders take their number from getOrderDTO and pass an empty transId
                    // with the fifth flag true. Every other type uses getBangmaiOrderDTO and the
                    // stored transId with that flag false.
                    if (orders.get(position).getType() == 1) {
                        ActivityJumpUtils.jumpToOrderPayResult(getActivity(), orders.get(position).getOrderDTO().getOrderNum(), payOrderId, orders.get(position).getOrderId(), "", true, true);
                    } else {
                        ActivityJumpUtils.jumpToOrderPayResult(getActivity(), orders.get(position).getBangmaiOrderDTO().getOrderNum(), payOrderId, orders.get(position).getOrderId(), transId, false, true);
                    }

                } else {
                    if (orders.get(position).getType() == 1) {
                        ActivityJumpUtils.jumpToOrderPayResult(getActivity(), orders.get(position).getOrderDTO().getOrderNum(), payOrderId, orders.get(position).getOrderId(), "", true, false);
                    } else {
                        ActivityJumpUtils.jumpToOrderPayResult(getActivity(), orders.get(position).getBangmaiOrderDTO().getOrderNum(), payOrderId, orders.get(position).getOrderId(), transId, false, false);
                    }
                }
            }
        }

    };

    /**
     * doInBackground runs on an AsyncTask worker thread, so the blocking PayTask.pay call stays
     * off the UI thread. The result goes back as message 1 through the handler rather than through
     * onPostExecute, which is why null is returned.
     */
    public class AliPayTask extends AsyncTask<String, Integer, String> {
        @Override
        public String doInBackground(String... params) {
            PayTask alipay = new PayTask(getActivity());
            String result = alipay.pay(params[0], true);
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
            return null;
        }
    }

    /**
     * A new AliPayTask is made on each call because an AsyncTask instance can execute only once.
     * String.valueOf turns the signed order info into the single parameter the task reads.
     */
    public final void startAliPay(Object obj) {
        AliPayTask pay = new AliPayTask();
        String[] params = new String[1];
        params[0] = String.valueOf(obj);
        pay.execute(params);

    }

    //===========PAY============

    public BottomSheetDialog payDialog;
    public TextView cancelPayButton;
    public TextView confirmPayButton;
    public CheckBox wxCheckBox;
    public CheckBox zfbCheckBox;
    public CheckBox hbCheckBox;
    public RelativeLayout wxLayout;
    public RelativeLayout zfbLayout;
    public RelativeLayout hbLayout;
    public TextView payButton;
    /**
     * Pay method sent with the request: 1, 2 or 12 for the WX, ZFB and HB check boxes. Each
     * pay-sheet opening resets it to 1. It is read both when confirm is tapped and when the pay
     * response arrives, to choose how payment is launched.
     */
    public int payMethod = 1;
    public RecyclerView planRecycler;
    /**
     * Plan number sent with every pay request. It is set to the first loaded plan, changed by plan
     * taps, and not cleared when a plan is deselected.
     */
    public int selectedPlan;
    public OrderListHuaBeiAdapter planAdapter;
    public BangMaiOrderListHuaBeiAdapter bangMaiAdapter;
    public TextView freeFeeText;
    public StaggeredGridLayoutManager planLayoutManager;
    /**
     * Plans from all pay channels of a type 1 order, joined into one list in channel order.
     */
    public List<OrderListResponse.DataBean.ItemsBean.PayChannelsBean.PlansBean> plans = new ArrayList<>();
    public List<OrderListResponse.DataBean.ItemsBean.PayChannelsBean> payChannels = new ArrayList<>();
    public List<BangMaiOrderListResponse.DataBean.ItemsBean.PayChannelsBean.PlansBean> bangMaiPlans = new ArrayList<>();
    public List<BangMaiOrderListResponse.DataBean.ItemsBean.PayChannelsBean> bangMaiPayChannels = new ArrayList<>();
    /**
     * The subset of plans whose isFreeFeeRate is true; it is used only to fill freeFeeText.
     */
    public List<OrderListResponse.DataBean.ItemsBean.PayChannelsBean.PlansBean> freeFeePlans = new ArrayList<>();

    /**
     * Read from the "type" argument, or -1 when it is missing. Only Constans.ORDER_COMMON_TYPE
     * shows the back button and opens order detail on row tap.
     */
    public int orderType;


    /**
     * The two keys written here, "status" and "type", are the ones initData reads back.
     */
    public static OrderListFragment newInstance(String status, int type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            status = getArguments().getString("status", "");
            orderType = getArguments().getInt("type", -1);
            Log.e("send", "type========================send" + orderType);
        }
        // Any order type other than ORDER_COMMON_TYPE hides the back button.
        if (orderType == Constans.ORDER_COMMON_TYPE) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
        orderRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // orderType goes to the adapter as well, so rows can depend on the same tab type.
        orderAdapter = new OrderListAdapter(getContext(), orders, orderType);
        orderAdapter.setOnPayListener(this);
        orderAdapter.setOnRVClickListener(this);
        orderAdapter.setOnCancelListener(this);
        orderAdapter.setOnClickCustomListener(this);
        orderRecycler.setAdapter(orderAdapter);
        // Load-more appends the next page. For example, after page 2 has loaded, a load-more asks
        // for page 3; if that fails, onOrderListError sets page back to 2 so the next attempt
        // repeats page 3.
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                page++;
                // The request uses Constans.PAGE_SIZE, the same value the pageSize field starts
                // with, so the short-page check in onOrderListLoaded compares like with like.
                presenter.getOrderList(status, Constans.PAGE_SIZE, page);

            }


        });
        orderAdapter.setOnSendListener(new OrderListAdapter.OnSendListener() {
            @Override
            public void onSend(OrderListNewResponse.DataBean.ItemsBean order) {
                Log.e("send", "adapter========================send" + order.getOrderId());
                // The send tap is forwarded without a null check, so the host must call
                // setOnSendListener before any row can be sent.
                orderSendListener.onSend(order);
            }
        });
        // rxBus must be set before the subscribeEvent calls below, because subscribeEvent
        // subscribes and registers through this field.
        rxBus = RxBus.getIntanceBus();
        // Pay results reload page 1 first, but the reload is asynchronous. The jump below
        // therefore still reads the old list at the stored position. Only the tab that started the
        // payment (it holds the pay order) opens the result page: code 0 as success and code 1 as
        // failure; it then holds no pay order. Any other code only refreshes.
        subscribeEvent(PayResultEvent.class, new ThrowingConsumer<PayResultEvent>() {
            @Override
            public void accept(PayResultEvent event) throws Exception {
                Log.e("PayEvent", "PayEvent========================Orderlistfragment" + event.code);
                requestOrders(1);
                if (payOrderId == 0) {
                    return;
                }
                switch (event.code) {
                    case 0:
                        if (orders.get(position).getType() == 1) {
                            ActivityJumpUtils.jumpToOrderPayResult(getActivity(), orders.get(position).getOrderDTO().getOrderNum(), payOrderId, orders.get(position).getOrderId(), "", true, true);
                        } else {
                            ActivityJumpUtils.jumpToOrderPayResult(getActivity(), orders.get(position).getBangmaiOrderDTO().getOrderNum(), payOrderId, orders.get(position).getOrderId(), transId, false, true);
                        }
                        break;
                    case 1:
                        if (orders.get(position).getType() == 1) {
                            ActivityJumpUtils.jumpToOrderPayResult(getActivity(), orders.get(position).getOrderDTO().getOrderNum(), payOrderId, orders.get(position).getOrderId(), "", true, false);
                        } else {
                            ActivityJumpUtils.jumpToOrderPayResult(getActivity(), orders.get(position).getBangmaiOrderDTO().getOrderNum(), payOrderId, orders.get(position).getOrderId(), transId, false, false);
                        }
                        break;
                }
                // The reset also happens for codes other than 0 and 1, because every code that
                // passes the payOrderId check reaches this line.
                payOrderId = 0;
            }
        });
        // Any order change elsewhere reloads page 1 of this tab.
        subscribeEvent(OrderChangedEvent.class, new ThrowingConsumer<OrderChangedEvent>() {
            @Override
            public void accept(OrderChangedEvent event) throws Exception {
                Log.e("OrderEvent", "OrderEvent========================OrderEvent");
                requestOrders(1);
            }
        });
        // unregisterRxBus disposes every subscription this fragment registered, this one included.
        // After this event the tab no longer reacts to pay results or order changes.
        subscribeEvent(ClearBangMaiPayEvent.class, new ThrowingConsumer<ClearBangMaiPayEvent>() {
            @Override
            public void accept(ClearBangMaiPayEvent event) throws Exception {
                Log.e("ClearBangMaiPayEvent", "ClearBangMaiPayEvent========================ClearBangMaiPayEvent");
                unregisterRxBus();
            }
        });
    }

    /**
     * Nothing loads lazily; onResume already requests page 1 each time the fragment resumes.
     */
    @Override
    public void lazyLoad() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        backButton = rootView.findViewById(R.id.back_button);
        emptyView = rootView.findViewById(R.id.empty_view);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        orderRecycler = rootView.findViewById(R.id.order_list_recycler);
        // Tints the pull-to-refresh spinner with the app's primary colour.
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull always restarts from page 1. requestOrders sets isRefresh, so the
                // response replaces the list instead of extending it.
                page = 1;
                requestOrders(page);
            }
        });
    }

    /**
     * The back button posts FinishPageEvent before finishing the host activity, so subscribers to
     * that event are notified first.
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                RxBus.getIntanceBus().post(new FinishPageEvent());
                getActivity().finish();
                break;
        }
    }

    public void setOnSendListener(OrderSendListener listener) {
        this.orderSendListener = listener;
    }

    /**
     * Implemented by the host to receive the order whose send action was tapped in a row.
     */
    public interface OrderSendListener {
        public void onSend(OrderListNewResponse.DataBean.ItemsBean order);
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    /**
     * Rows open detail only on the common tab. Type 1 passes the order id as a String; other types
     * pass it unchanged.
     */
    @Override
    public void onRvClick(OrderListNewResponse.DataBean.ItemsBean order) {
        Log.e("RVClick", "RVClick" + order.getOrderId());
        if (orderType == Constans.ORDER_COMMON_TYPE) {
            if (order.getType() == 1) {
                ActivityJumpUtils.jumpToOrderDetail(getActivity(), String.valueOf(order.getOrderId()));
            } else {
                ActivityJumpUtils.jumpToBangMaiOrderDetail(getActivity(), order.getOrderId());
            }
        }
    }

    @Override
    public void onPay(OrderListNewResponse.DataBean.ItemsBean order, int position) {
        // The tapped position is kept for later callbacks: the pay result handler,
        // onDeleteOrderSuccess and onConfirmReceiveDealSuccess. They all index orders with it.
        // The status comes from whichever DTO matches the order type.
        this.position = position;
        int status = 0;
        if (order.getType() == 1) {
            status = order.getOrderDTO().getStatus();
        } else {
            status = order.getBangmaiOrderDTO().getStatus();
        }
        // Row action by status: 1 opens the pay sheet, 2 only shows a toast, 3 asks to confirm
        // receipt, and 5 asks to delete. Any status not listed does nothing.
        switch (status) {
            case 1:
                //调起支付
                showPayDialog(order);
                break;
            case 2:
                toast("提醒发货成功！");
                break;
            case 3:
                //确认收货
                showReceiveDialog(order);
                break;
            case 5:
                //删除订单
                showDeleteDialog(order);
                break;
            // For status 4, a type 1 order whose refundStatus is 4 can be deleted. Every other
            // status-4 order opens the chat with empty parameters.
            case 4:
                if (order.getType() == 1) {
                    if (order.getOrderDTO().getRefundStatus() == 4) {
                        showDeleteDialog(order);
                    } else {
                        ActivityJumpUtils.jumpToSobotChat(getContext(), new CustomerServiceParams());
                    }
                } else {
                    ActivityJumpUtils.jumpToSobotChat(getContext(), new CustomerServiceParams());
                }

                break;
        }
    }

    /**
     * position is stored here too, although the cancel dialog works from the order object it is
     * given.
     */
    @Override
    public void onCancel(OrderListNewResponse.DataBean.ItemsBean order, int position) {
        this.position = position;
        showCancelDialog(order);
    }

    @Override
    public void onCustomClick(int position) {
        openSobotChat(position);
    }

    /**
     * Builds the order card for the chat. Type 1 orders fill it from getOrderDTO and count goods
     * as the sum of sku nums: skus with num 2 and 3 give 5, and a null or empty sku list gives 0.
     * Other types take their fields from getBangmaiOrderDTO and always count 1 item.
     */
    public final void openSobotChat(int position) {
        // With an empty list there is no order to describe, so nothing opens. Otherwise this
        // describes the order of the tapped row.
        if (orders == null || orders.size() == 0) {
            return;
        }
        OrderListNewResponse.DataBean.ItemsBean orderBean = orders.get(position);
        CustomerServiceParams params = new CustomerServiceParams();
        params.setCardType(Constans.SOBOT_CARD_TYPE_ORDER);
        if (orderBean.getType() == 1) {
            params.setOrderType(Constans.SOBOT_ORDER_TYPE_COMMON);
            params.setOrderId(orderBean.getOrderDTO().getId());
            // Order status here comes from the list item itself, not from the DTO that onPay
            // switches on.
            params.setOrderStatus(orderBean.getStatus());
            params.setCreateTime(orderBean.getOrderDTO().getGmtCreated());
            params.setRefundStatus(orderBean.getOrderDTO().getRefundStatus());
            params.setAfterSaleStatus(orderBean.getOrderDTO().getAfterSaleStatus());
            params.setTotalFee(orderBean.getOrderDTO().getPayMoney());
            params.setOrderNum(orderBean.getOrderDTO().getOrderNum());
            List<OrderListResponse.DataBean.ItemsBean.SkusBean> skus = orderBean.getOrderDTO().getSkus();
            new OrderListResponse.DataBean.ItemsBean();
            int quantity = 0;
            if (skus != null && skus.size() != 0) {
                for (int i = 0; i < skus.size(); i++) {
                    quantity = quantity + skus.get(i).getNum();
                }
            }


            orderBean.setOrderDTO(orderBean.getOrderDTO());
            params.setOrderBean(orderBean);
            params.setGoodsCount(quantity);

        } else {
            String url = "";
            // The thumbnail is the first detect picture URL, or an empty string when the list is
            // null or empty.
            if (orderBean.getBangmaiOrderDTO().getDetectPictureUrls() != null && orderBean.getBangmaiOrderDTO().getDetectPictureUrls().size() != 0) {
                url = orderBean.getBangmaiOrderDTO().getDetectPictureUrls().get(0);
            }
            params.setGoodsName(orderBean.getBangmaiOrderDTO().getName());
            params.setThumbnail(url);
            params.setOrderType(Constans.SOBOT_ORDER_TYPE_BANGMAI);
            params.setOrderId(orderBean.getBangmaiOrderDTO().getId());
            params.setOrderStatus(orderBean.getStatus());
            BangMaiOrderListResponse.DataBean.ItemsBean itemsBean = orderBean.getBangmaiOrderDTO();
            // The creation time arrives as a String here. Long.parseLong throws
            // NumberFormatException if it is not a whole decimal number.
            params.setCreateTime(Long.parseLong(itemsBean.getGmtCreated()));
            params.setAfterSaleStatus(itemsBean.getAfterSaleStatus());
            params.setTotalFee(itemsBean.getAmountPaid());
            params.setOrderNum(itemsBean.getOrderNum());
            params.setBangMaiOrder(itemsBean);
            params.setGoodsCount(1);

        }
        ActivityJumpUtils.jumpToSobotChat(getContext(), params);
    }

    /**
     * Cancel success reloads page 1 rather than removing the row, so the list matches the server's
     * new state.
     */
    public void onCancelOrderSuccess(BResponse response) {
        toast("取消订单成功！");
        requestOrders(1);
    }

    public void onCancelOrderError(BResponse response) {
        toast(response.getMessage());
    }

    public void onCancelBangMaiOrderSuccess(BResponse response) {
        toast("取消订单成功！");
        requestOrders(1);
    }

    public void onCancelBangMaiOrderError(BResponse response) {
        toast(response.getMessage());
    }

    /**
     * Confirm cancels through cancelOrder for type 1 and cancelBangMaiOrder otherwise. Cancel and
     * an outside touch both just close the dialog.
     */
    public final void showCancelDialog(OrderListNewResponse.DataBean.ItemsBean order) {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("确定取消当前订单吗？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                if (order.getType() == 1) {
                    presenter.cancelOrder(order.getOrderId());
                } else {
                    presenter.cancelBangMaiOrder(order.getOrderId());
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Unlike the cancel dialog, this one dismisses before sending the request; type 1 uses
     * confirmReceive and every other type uses confirmBangMaiReceive.
     */
    public final void showReceiveDialog(OrderListNewResponse.DataBean.ItemsBean order) {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("请确认是否已收到货？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                dialog.dismiss();
                if (order.getType() == 1) {
                    presenter.confirmReceive(order.getOrderId());
                } else {
                    presenter.confirmBangMaiReceive(order.getOrderId());
                }

            }
        });
        dialog.show();
    }

    public void onConfirmReceiveSuccess(BResponse response) {
        toast("确认收货成功！");
        requestOrders(1);
    }

    public void onConfirmReceiveError(BResponse response) {
        toast(response.getMessage());
    }

    /**
     * requestOrders(1) only starts an asynchronous reload, so the line after it still reads the
     * current list at the stored position. It takes getOrderDTO whatever the order's type.
     */
    public void onConfirmReceiveDealSuccess(BResponse response) {
        toast("确认收货成功！");
        requestOrders(1);
        Intent intent = new Intent(getContext(), DealSuccessActivity.class);
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orders.get(position).getOrderDTO().getId());
        startActivity(intent);
    }

    /**
     * Delete uses the same presenter call for both order types.
     */
    public final void showDeleteDialog(OrderListNewResponse.DataBean.ItemsBean order) {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("确定删除当前订单吗？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                presenter.deleteOrder(order.getOrderId());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void onDeleteOrderError(BResponse response) {
        toast(response.getMessage());
    }

    /**
     * Delete success removes the row locally by its stored index instead of reloading.
     */
    public void onDeleteOrderSuccess(BResponse response) {
        toast("删除订单成功！");
        orders.remove(position);
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * The page parameter shadows the field, so the field is not changed here. It is reset to 1
     * only when the response arrives with isRefresh still true.
     */
    public final void requestOrders(int page) {
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        presenter.getOrderList(status, Constans.PAGE_SIZE, page);
        Log.e("fetchData", "fetchData================");
    }

    /**
     * Page 1 is reloaded every time the fragment resumes, for example after returning from the pay
     * result page or a detail page.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestOrders(1);
    }

    /**
     * A response with null data changes nothing. Otherwise a refresh clears the list before the
     * new items are appended.
     */
    public void onOrderListLoaded(OrderListNewResponse response) {
        if (response.getData() != null) {
            refreshLayout.setRefreshing(false);
            if (isRefresh) {
                page = 1;
                orders.clear();
                Log.e("fetchData", "isRefresh================");
            }
            orders.addAll(response.getData().getItems());
            // The empty view follows the merged list, not this page, so an empty later page leaves
            // earlier rows shown.
            if (orders.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // Only this page's size decides whether more pages exist. If pageSize were 10, a page
            // of 7 ends load-more, while a full page of 10 keeps it on, even if the next page then
            // comes back empty.
            int total = response.getData().getItems().size();

            if (total < pageSize) {
                orderAdapter.loadMoreEnd();
                orderAdapter.setEnableLoadMore(false);


            } else {
                orderAdapter.loadMoreComplete();
                orderAdapter.setEnableLoadMore(true);

            }
            orderAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Only a failed load-more rolls page back and marks the footer as failed. A failed refresh
     * just stops the spinner and keeps the old rows.
     */
    public void onOrderListError(OrderListNewResponse response) {
        toast(response.getMessage());
        if (!isRefresh) {
            page--;
            orderAdapter.loadMoreFail();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Both order types send the same three request fields; only the presenter call differs.
     */
    public final void requestPayInternal(int type, long id, int payMethod, int plan) {
        PayRequest payRequest = new PayRequest();
        payRequest.setOrderId(id);
        payRequest.setPayMethod(payMethod);
        payRequest.setPlan(plan);
        if (type == 1) {
            presenter.payOrder(payRequest);
        } else {
            presenter.payBangMaiOrder(payRequest);
        }

    }

    /**
     * Identical to onPayOrderResponse except that transId is not stored. The payMethod field read
     * here is the one chosen in the pay sheet when confirm was tapped.
     */
    public void onPayOrderCreated(OrderPayResponse response) {
        if (response.getData() != null) {
            payOrderId = response.getData().getId();

            Log.e("payMethod", "payMethod" + payMethod);
            switch (payMethod) {
                case 12:
                // Methods 12 and 2 both launch through the signed order info. When that info is
                // empty nothing launches, but payOrderId has already been set above.
                case 2:
                    String strInfo = response.getData().getSignOrderInfo();
                    Log.e("SignOrderInfo", "SignOrderInfo=" + strInfo);
                    if (!TextUtils.isEmpty(strInfo)) {
                        startAliPay(response.getData().getSignOrderInfo());
                    }
                    break;
                case 1:
                    // Method 1 passes the whole response data to WXPayUtils.sendPayReq.
                    WXPayUtils.sendPayReq(getContext(), response.getData());
                    break;
            }
        }
    }

    /**
     * Besides payOrderId this also keeps transId, which the result jumps later pass for non-type-1
     * orders.
     */
    public void onPayOrderResponse(OrderPayResponse response) {
        if (response.getData() != null) {
            payOrderId = response.getData().getId();
            transId = response.getData().getTransId();
            Log.e("payMethod", "payMethod" + payMethod);
            switch (payMethod) {
                case 12:
                case 2:
                    String strInfo = response.getData().getSignOrderInfo();
                    Log.e("SignOrderInfo", "SignOrderInfo=" + strInfo);
                    if (!TextUtils.isEmpty(strInfo)) {
                        startAliPay(response.getData().getSignOrderInfo());
                    }
                    break;
                case 1:
                    WXPayUtils.sendPayReq(getContext(), response.getData());
                    break;
            }
        }
    }

    public void onPayOrderError(OrderPayResponse response) {
        toast(response.getMessage());
    }

    public void onPayRequestError(OrderPayResponse response) {
        toast(response.getMessage());
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending message, so an Alipay result
     * that arrives late is not handled after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterRxBus();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * rxBus is null until initData runs, hence the check.
     */
    public final void unregisterRxBus() {
        if (rxBus != null) {
            rxBus.unSubscribe(this);
        }
    }

    /**
     * Each subscription logs its errors instead of propagating them. It is grouped under this
     * fragment so that a single unSubscribe(this) disposes all of them.
     */
    public final <T> void subscribeEvent(Class<T> eventType, ThrowingConsumer<T> onNextAction) {
        Disposable disposable = rxBus.doSubscribe(eventType, onNextAction, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Log.e("NewsMainPresenter", e.toString());
            }
        });
        rxBus.addSubscription(this, disposable);
    }

    /**
     * A new bottom sheet is built on every call, and every view field and listener below is
     * rebound to it. payMethod starts at 1 until a box is checked.
     */
    public final void showPayDialog(OrderListNewResponse.DataBean.ItemsBean order) {

        payMethod = 1;
        Log.e("payMethod", "showPayDialog" + order.toString());
        payDialog = new BottomSheetDialog(getContext(), R.style.BottomSheet);
        payDialog.setContentView(R.layout.dialog_order_new_pay);
        payDialog.show();
        cancelPayButton = payDialog.findViewById(R.id.cancel_pay_button);
        confirmPayButton = payDialog.findViewById(R.id.confirm_pay_button);
        wxCheckBox = payDialog.findViewById(R.id.wx_check_box);
        zfbCheckBox = payDialog.findViewById(R.id.zfb_check_box);
        hbCheckBox = payDialog.findViewById(R.id.hb_check_box);
        planRecycler = payDialog.findViewById(R.id.plan_recycler);
        wxLayout = payDialog.findViewById(R.id.wx_layout);
        zfbLayout = payDialog.findViewById(R.id.zfb_layout);
        hbLayout = payDialog.findViewById(R.id.hb_layout);
        // payButton and confirmPayButton look up the same view id, so both fields refer to one
        // button.
        payButton = payDialog.findViewById(R.id.confirm_pay_button);
        freeFeeText = payDialog.findViewById(R.id.free_fee_text);
        // This grid manager is replaced by a staggered two-column manager in both branches below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        planRecycler.setLayoutManager(gridLayoutManager);
        cancelPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                payDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Tapping a row only checks its box; the box's change listener does the rest.
        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                wxCheckBox.setChecked(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        zfbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                zfbCheckBox.setChecked(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        hbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                hbCheckBox.setChecked(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The three box listeners keep one choice: checking a box unchecks the other two. Those
        // unchecks re-enter their own listeners with b false, which only the HB listener acts on
        // by hiding the plans. Unchecking a box directly leaves payMethod at its last value.
        wxCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payMethod = 1;
                    zfbCheckBox.setChecked(false);
                    hbCheckBox.setChecked(false);
                    planRecycler.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        zfbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    wxCheckBox.setChecked(false);
                    hbCheckBox.setChecked(false);
                    planRecycler.setVisibility(View.GONE);
                    payMethod = 2;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        // Plans are shown only while HB is checked, and choosing it sets payMethod to 12.
        hbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    wxCheckBox.setChecked(false);
                    zfbCheckBox.setChecked(false);
                    planRecycler.setVisibility(View.VISIBLE);
                    payMethod = 12;
                } else {
                    planRecycler.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        confirmPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                Log.e("payMethod", "payMethod" + payMethod);
                // selectedPlan is sent even when method 1 or 2 is chosen. Dismissing afterwards
                // triggers the dismiss listener that clears the plan marks.
                requestPayInternal(order.getType(), order.getOrderId(), payMethod, selectedPlan);
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Type 1 orders read channels and plans from getOrderDTO; the else branch mirrors this for
        // getBangmaiOrderDTO.
        if (order.getType() == 1) {
            plans.clear();
            planLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            int spacing = ScreenUtils.dp2px(getContext(), 4.0F);
            planRecycler.setLayoutManager(planLayoutManager);
            // The guard keeps the spacing decoration from being added twice to the same recycler.
            if (planRecycler.getItemDecorationCount() == 0) {
                planRecycler.addItemDecoration(new HomeDecoration(2, spacing, false));
            }
            planAdapter = new OrderListHuaBeiAdapter(getContext(), plans);
            planRecycler.setAdapter(planAdapter);
            // A tap sets selectedPlan to the tapped plan and toggles its mark while clearing all
            // the others. With plans 3, 6 and 12, tapping 6 gives marks 0,1,0 and selectedPlan 6.
            // Tapping 6 again gives 0,0,0, but selectedPlan stays 6.
            planAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selectedPlan = plans.get(position).getPlan();
                    for (int i = 0; i < plans.size(); i++) {
                        if (position == i) {
                            if (plans.get(i).getIsSelect() == 1) {
                                plans.get(i).setIsSelect(0);
                            } else {
                                plans.get(i).setIsSelect(1);
                            }
                        } else {
                            plans.get(i).setIsSelect(0);
                        }
                    }
                    planAdapter.setNewData(plans);
                }
            });
            // Each channel's plans are appended, then the first plan in the joined list is marked
            // and chosen, so the default is always the overall first plan. This code only ever
            // makes channel rows visible; HB also needs at least one plan collected so far.
            // Example: channel 12 with plans 3 and 6, then channel 1 with none, gives plans 3 and
            // 6 with 3 chosen.
            payChannels = order.getOrderDTO().getPayChannels();
            if (payChannels != null && payChannels.size() != 0) {
                for (int i = 0; i < payChannels.size(); i++) {
                    int payChannel = payChannels.get(i).getPayMethod();
                    plans.addAll(order.getOrderDTO().getPayChannels().get(i).getPlans());
                    if (plans.size() != 0) {
                        plans.get(0).setIsSelect(1);
                        selectedPlan = plans.get(0).getPlan();
                    }
                    switch (payChannel) {
                        case 1:
                            // Each channel row is shown only when its Constans switch is on as
                            // well as offered by the order.
                            if (Constans.PAY_WX) {
                                wxLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            if (Constans.PAY_ZFB) {
                                zfbLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 12:
                            if (Constans.PAY_HB && plans.size() != 0) {
                                hbLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
                // The free-fee label shows the largest plan number among free-fee plans followed
                // by a fixed suffix; plans 3 and 6 give 6. The stream API needs API level N, so on
                // older devices the label is shown without this text being set.
                freeFeePlans.clear();
                for (int i = 0; i < plans.size(); i++) {
                    if (plans.get(i).isFreeFeeRate()) {
                        freeFeePlans.add(plans.get(i));
                    }
                }
                if (freeFeePlans.size() != 0) {
                    freeFeeText.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        OrderListResponse.DataBean.ItemsBean.PayChannelsBean.PlansBean freePlan = freeFeePlans.stream().max(Comparator.comparing(OrderListResponse.DataBean.ItemsBean.PayChannelsBean.PlansBean::getPlan)).get();
                        freeFeeText.setText(freePlan.getPlan() + "期免息");
                    }
                } else {
                    freeFeeText.setVisibility(View.GONE);
                }
            }

            // The price comes from PriceCountUtils.getPrice applied to the order's payMoney.
            payButton.setText("去支付 (￥" + PriceCountUtils.getPrice(order.getOrderDTO().getPayMoney()) + ")");
            // On dismiss, every plan mark is cleared and the adapter refreshed, so no plan stays
            // marked once the sheet closes.
            payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    Log.e("onDismiss", "onDismiss===================================");
                    for (int i = 0; i < plans.size(); i++) {
                        if (plans.get(i).getIsSelect() == 1) {
                            plans.get(i).setIsSelect(0);
                        }

                    }
                    planAdapter.setNewData(plans);
                }
            });

        } else {
            // Mirrors the type 1 branch with the bangMai lists, except that freeFeeText is neither
            // filled nor hidden here.
            bangMaiPlans.clear();
            planLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            int spacing = ScreenUtils.dp2px(getContext(), 4.0F);
            planRecycler.setLayoutManager(planLayoutManager);
            if (planRecycler.getItemDecorationCount() == 0) {
                planRecycler.addItemDecoration(new HomeDecoration(2, spacing, false));
            }

            bangMaiAdapter = new BangMaiOrderListHuaBeiAdapter(getContext(), bangMaiPlans);
            planRecycler.setAdapter(bangMaiAdapter);
            bangMaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selectedPlan = bangMaiPlans.get(position).getPlan();
                    for (int i = 0; i < bangMaiPlans.size(); i++) {
                        if (position == i) {
                            if (bangMaiPlans.get(i).getIsSelect() == 1) {
                                bangMaiPlans.get(i).setIsSelect(0);
                            } else {
                                bangMaiPlans.get(i).setIsSelect(1);
                            }
                        } else {
                            bangMaiPlans.get(i).setIsSelect(0);
                        }
                    }
                    bangMaiAdapter.setNewData(bangMaiPlans);
                }
            });
            bangMaiPayChannels = order.getBangmaiOrderDTO().getPayChannels();
            if (bangMaiPayChannels != null && bangMaiPayChannels.size() != 0) {
                // As above, the chosen default is the first plan of the joined list, and HB shows
                // only if some plan has been collected by the time its channel is read.
                for (int i = 0; i < bangMaiPayChannels.size(); i++) {
                    int payChannel = bangMaiPayChannels.get(i).getPayMethod();
                    bangMaiPlans.addAll(order.getBangmaiOrderDTO().getPayChannels().get(i).getPlans());
                    if (bangMaiPlans.size() != 0) {
                        bangMaiPlans.get(0).setIsSelect(1);
                        selectedPlan = bangMaiPlans.get(0).getPlan();

                    }
                    switch (payChannel) {
                        case 1:
                            if (Constans.PAY_WX) {
                                wxLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            if (Constans.PAY_ZFB) {
                                zfbLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 12:
                            if (Constans.PAY_HB && bangMaiPlans.size() != 0) {
                                hbLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
            }

            // intValue() turns the paid amount into an int before getPrice formats it.
            payButton.setText("去支付 (￥" + PriceCountUtils.getPrice(order.getBangmaiOrderDTO().getAmountPaid().intValue()) + ")");
            // Clears every bangMai plan mark on dismiss, as the type 1 branch does for plans.
            payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    Log.e("onDismiss", "onDismiss===================================");
                    for (int i = 0; i < bangMaiPlans.size(); i++) {
                        if (bangMaiPlans.get(i).getIsSelect() == 1) {
                            bangMaiPlans.get(i).setIsSelect(0);
                        }

                    }
                    bangMaiAdapter.setNewData(bangMaiPlans);
                }
            });
        }

    }
}
