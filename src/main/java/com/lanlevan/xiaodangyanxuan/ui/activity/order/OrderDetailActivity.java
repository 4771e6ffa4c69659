/*
 * Shows one order's detail screen. It reads the order id from the launching intent and asks
 * OrderDetailPresenter for the detail, and the presenter's callbacks fill the views and react to
 * the result. onDetailLoaded binds prices and items through bindOrderDetail, then switches on the
 * order status to choose which buttons, texts and timestamps are visible. For unpaid orders
 * (status 1) and orders awaiting receipt (status 3) it starts a per-second countdown, and when
 * that countdown reaches zero it sends a cancel or a confirm request. Paying goes through a bottom
 * sheet that fills payMethod and selectedPlan and then calls requestPayOrder; the pay response is
 * either handed to AlipayHelper or run through the Alipay PayTask on a background thread, which
 * reports back through alipayHandler. Bus subscriptions for pay results and order refreshes are
 * made in initData and released in onDestroy, which also stops the countdown loop and clears both
 * handlers.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AliPayResult;
import com.lanlevan.xiaodangyanxuan.bean.DrawBackCheckResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListNewResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.OrderAddressActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.drawback.ApplyDrawBackActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.StatusBarHelper;
import unnamed.PayResultEvent;
import unnamed.ThrowingConsumer;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import unnamed.ActivityJumpUtils;
import io.reactivex.disposables.Disposable;
import unnamed.OrderRefreshEvent;
import unnamed.RsaCryptoUtil;
import unnamed.BrandLogoLoader;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.adapter.OrderDetailHuaBeiAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.OrderDetailListAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import com.lanlevan.xiaodangyanxuan.presenter.OrderDetailPresenter;
import com.lanlevan.xiaodangyanxuan.dialog.CommonExplainDialog;
import unnamed.OrderChangedEvent;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import unnamed.AlipayHelper;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> {

    public LinearLayout backLayout;
    public TextView statusText;
    public TextView statusTipText;
    public LinearLayout receiptLayout;
    public TextView mailNoText;
    public TextView copyMailNoText;
    public TextView mailNameText;
    public ImageView mailLogoView;
    public TextView receiverNameText;
    public TextView receiverMobileText;
    public TextView receiverAddressText;
    public RecyclerView skuList;
    public TextView totalPriceText;
    public TextView discountText;
    public TextView shipFeeText;
    public TextView commentText;
    public TextView payMethodText;
    public TextView skuCountText;
    public TextView payMoneyText;
    public TextView orderNumText;
    public TextView createTimeText;
    public TextView payTimeText;
    public TextView sendTimeText;
    public TextView cancelTimeText;
    public TextView completeTimeText;
    public TextView checkRefundText;
    public TextView cancelOrderText;
    public TextView payOrderText;
    public TextView remindSellerText;
    public TextView confirmReceiptText;
    public TextView deleteOrderText;

    /**
     * Zero means there is no order to load, and initData, the refresh subscriber and
     * onRevokeRefundSuccess skip their requests in that case. bindOrderDetail overwrites it with
     * the id in each loaded response.
     */
    public long orderId = 0;

    /**
     * Starts as an empty list. bindOrderDetail replaces it with the response's own list, and from
     * then on the adapter's click handlers, the snapshot jump, the refund check and the
     * receipt-success extra all index into that list.
     */
    public List<OrderDetailResponse.DataBean.SkusBean> skus = new ArrayList<>();

    public TextView deleteButton;
    public TextView countdownDaysText;
    public TextView countdownHoursText;
    public TextView countdownMinutesText;
    public TextView countdownSecondsText;
    /**
     * These four fields hold the remaining countdown time split into units. onDetailLoaded fills
     * them from a number of seconds, and decrementCountdown lowers them by one second per tick.
     */
    public long countdownDays = 0;
    public long countdownHours = 0;
    public long countdownMinutes = 0;
    public long countdownSeconds = 0;
    /**
     * This is the loop condition of the background tick thread. It starts true, and onDestroy is
     * the only place that sets it to false.
     */
    public boolean countdownRunning = true;
    public LinearLayout statusLayout;
    public TextView discountLabelText;
    public TextView applyRefundText;
    public TextView wantRefundText;
    public TextView refundDetailText;
    public TextView traceText;
    public LinearLayout payLayout;
    public RxBus eventBus;
    public RelativeLayout pointsLayout;
    public TextView pointsDeductText;
    public RelativeLayout bottomPayLayout;
    public TextView pointsRebateText;
    public LinearLayout actionLayout;
    public TextView snapshotText;
    public LinearLayout addressLayout;
    /**
     * Id taken from the pay response in onPayOrderLoaded and passed to the pay result screen. It
     * stays 0 until a pay request has returned.
     */
    public long payOrderId = 0;
    /**
     * Starts as the "orderNumber" intent extra and is replaced by the order number of every loaded
     * detail. It is passed to the pay result screen from both the bus subscriber and
     * alipayHandler.
     */
    public String orderNumber = "";
    public TextView cancelHintText;

    /**
     * Set to 1 when counting down to the automatic close of an unpaid order and to 3 when counting
     * down to the automatic receipt confirmation. The countdown handler uses it at zero to choose
     * between a cancel request and a confirm request; at its initial 0, reaching zero sends
     * neither.
     */
    public int countdownType = 0;
    public RelativeLayout marketingLayout;
    public TextView bargainDiscountText;

    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details4;
    }

    @Override
    public void onUpdateEvent() {
    }

    @Override
    public void initView2() {
        // Registers this activity as the click listener of every actionable view; the clicks are
        // dispatched by view id in onViewClicked. These fields are null until readIntentExtras has
        // looked them up, so that lookup has to happen before this runs.
        backLayout.setOnClickListener(this);
        copyMailNoText.setOnClickListener(this);
        cancelOrderText.setOnClickListener(this);
        payOrderText.setOnClickListener(this);
        remindSellerText.setOnClickListener(this);
        confirmReceiptText.setOnClickListener(this);
        deleteOrderText.setOnClickListener(this);
        checkRefundText.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        applyRefundText.setOnClickListener(this);
        refundDetailText.setOnClickListener(this);
        payLayout.setOnClickListener(this);
        bottomPayLayout.setOnClickListener(this);
        snapshotText.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        // Sets a white status bar and binds each view field to its layout id. No intent extras are
        // read here; initData reads them.
        StatusBarHelper.changeWhite(this);
        backLayout = this.findViewById(R.id.back_layout);
        statusText = this.findViewById(R.id.status_text);
        statusTipText = this.findViewById(R.id.status_tip_text);
        receiptLayout = this.findViewById(R.id.receipt_layout);
        mailNoText = this.findViewById(R.id.mail_no_text);
        copyMailNoText = this.findViewById(R.id.copy_mail_no_text);
        mailNameText = this.findViewById(R.id.mail_name_text);
        mailLogoView = this.findViewById(R.id.mail_logo_view);
        receiverNameText = this.findViewById(R.id.receiver_name_text);
        receiverMobileText = this.findViewById(R.id.receiver_mobile_text);
        receiverAddressText = this.findViewById(R.id.receiver_address_text);
        skuList = this.findViewById(R.id.sku_list);
        totalPriceText = this.findViewById(R.id.total_price_text);
        discountText = this.findViewById(R.id.discount_text);
        shipFeeText = this.findViewById(R.id.ship_fee_text);
        commentText = this.findViewById(R.id.comment_text);
        payMethodText = this.findViewById(R.id.pay_method_text);
        skuCountText = this.findViewById(R.id.sku_count_text);
        payMoneyText = this.findViewById(R.id.pay_money_text);
        orderNumText = this.findViewById(R.id.order_num_text);
        createTimeText = this.findViewById(R.id.create_time_text);
        payTimeText = this.findViewById(R.id.pay_time_text);
        sendTimeText = this.findViewById(R.id.send_time_text);
        cancelTimeText = this.findViewById(R.id.cancel_time_text);
        completeTimeText = this.findViewById(R.id.complete_time_text);
        checkRefundText = this.findViewById(R.id.check_refund_text);
        cancelOrderText = this.findViewById(R.id.cancel_order_text);
        payOrderText = this.findViewById(R.id.pay_order_text);
        remindSellerText = this.findViewById(R.id.remind_seller_text);
        confirmReceiptText = this.findViewById(R.id.confirm_receipt_text);
        deleteOrderText = this.findViewById(R.id.delete_order_text);
        deleteButton = this.findViewById(R.id.delete_button);
        countdownDaysText = this.findViewById(R.id.countdown_days_text);
        countdownHoursText = this.findViewById(R.id.countdown_hours_text);
        countdownMinutesText = this.findViewById(R.id.countdown_minutes_text);
        countdownSecondsText = this.findViewById(R.id.countdown_seconds_text);
        statusLayout = this.findViewById(R.id.status_layout);
        discountLabelText = this.findViewById(R.id.discount_label_text);
        applyRefundText = this.findViewById(R.id.apply_refund_text);
        wantRefundText = this.findViewById(R.id.want_refund_text);
        refundDetailText = this.findViewById(R.id.refund_detail_text);
        traceText = this.findViewById(R.id.trace_text);
        payLayout = this.findViewById(R.id.pay_layout);
        pointsLayout = this.findViewById(R.id.points_layout);
        pointsDeductText = this.findViewById(R.id.points_deduct_text);
        bottomPayLayout = this.findViewById(R.id.bottom_pay_layout);
        pointsRebateText = this.findViewById(R.id.points_rebate_text);
        actionLayout = this.findViewById(R.id.action_layout);
        snapshotText = this.findViewById(R.id.snapshot_text);
        addressLayout = this.findViewById(R.id.address_layout);
        cancelHintText = this.findViewById(R.id.cancel_hint_text);
        marketingLayout = this.findViewById(R.id.marketing_layout);
        bargainDiscountText = this.findViewById(R.id.bargain_discount_text);
    }

    @Override
    public void initData() {
        // getExtras() must be non-null, so the launching intent has to carry extras. When the
        // order id key is missing, Bundle.getLong returns 0; when "orderNumber" is missing,
        // getString returns null.
        orderId = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
        Log.e("orderNumber", "OrderDetailActivity---orderId=======" + orderId);
        orderNumber = getIntent().getExtras().getString("orderNumber");
        Log.e("orderNumber", "OrderDetailActivity---orderNumber=======" + orderNumber);

        // When the id is 0, neither the detail request nor the loading indicator is started, and
        // the screen stays with its layout defaults.
        if (0 != orderId) {
            mPresenter.getOrderDetail(orderId);
            Log.e(Constans.INTENT_KEY_ORDER_ID, "orderId=============" + orderId);
            showLoading(this);
        }
        eventBus = RxBus.getIntanceBus();
        subscribeBusEvent(PayResultEvent.class, new ThrowingConsumer<PayResultEvent>() {
            @Override
            public void accept(PayResultEvent payEvent) throws Exception {
                Log.e("PayEvent", "PayEvent========================OrderDetailActivity");
                // Codes 0 and 1 both open the pay result screen and close this one, passing true
                // for success or false for failure. Any other code is ignored.
                switch (payEvent.code) {
                    case 0: { //支付成功
                        ActivityJumpUtils.jumpToOrderPayResult(OrderDetailActivity.this, orderNumber, payOrderId, orderId, "", true, true);
                        finish();
                        break;
                    }
                    case 1: { //支付未成功
                        ActivityJumpUtils.jumpToOrderPayResult(OrderDetailActivity.this, orderNumber, payOrderId, orderId, "", true, false);
                        finish();
                        break;
                    }
                }
            }
        });
        // A refresh event reloads the detail for the current orderId, so changes made on other
        // screens show up here. Nothing happens while the id is 0.
        subscribeBusEvent(OrderRefreshEvent.class, new ThrowingConsumer<OrderRefreshEvent>() {
            @Override
            public void accept(OrderRefreshEvent refreshEvent) throws Exception {
                if (0 != orderId) {
                    mPresenter.getOrderDetail(orderId);
                }
            }
        });
    }

    /**
     * Subscribes the consumer to one event type on the shared bus. The returned Disposable is
     * stored under this activity as key, which is what lets unregisterEventBus release every
     * subscription in one call. Errors on the stream are only logged.
     */
    private <T> void subscribeBusEvent(Class<T> eventType, ThrowingConsumer<T> consumer) {
        Disposable subscription = eventBus.doSubscribe(eventType, consumer, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        eventBus.addSubscription(this, subscription);
    }

    @Override
    public void onViewClicked(View view) {
        // Dispatches clicks by view id. The branch taken depends on the id alone, whatever label
        // the inline comment gives it.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.copy_mail_no_text:     //复制快递单号
                // Copies the full text of mailNoText, which includes the "物流单号：" prefix that
                // onDetailLoaded puts in front of the tracking number.
                new CopyButtonLibrary(getApplicationContext(), mailNoText).copy();
                break;
            case R.id.cancel_order_text:     //联系客服
                // openCustomerService does nothing until a detail response with data has been
                // loaded.
                openCustomerService();
                break;
            case R.id.pay_order_text:  //取消订单
                // The same confirmation dialog that a countdown-free cancel uses; the request is
                // only sent if the user confirms.
                showCancelDialog(orderId);
                break;
            case R.id.remind_seller_text:  //去支付
                Log.e(Constans.INTENT_KEY_ORDER_ID, Constans.INTENT_KEY_ORDER_ID + orderId);
                // showPayBottomSheet reads orderDetailResponse without a check, so this branch
                // expects a loaded detail.
                showPayBottomSheet();
                break;
            case R.id.confirm_receipt_text:  //提醒发货
                showToast("提醒发货成功！");
                break;
            case R.id.delete_order_text:  //确认收货
                showConfirmReceiptDialog(orderId);
                break;
            case R.id.check_refund_text:  //复制订单编号
                // Copies the full text of orderNumText, including the "订单编号：" prefix added in
                // bindOrderDetail.
                new CopyButtonLibrary(getApplicationContext(), orderNumText).copy();
                break;
            case R.id.delete_button://删除订单
                showDeleteDialog(orderId);
                break;
            case R.id.apply_refund_text:  //申请退款
                // Opens the refund form for this order. No result is awaited here; the list
                // refreshes later through bus events.
                Intent intent = new Intent(OrderDetailActivity.this, ApplyDrawBackActivity.class);
                intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
                startActivity(intent);
                break;
            case R.id.refund_detail_text:  //撤销退款申请
                // Sends the revoke request directly, with no confirmation dialog.
                mPresenter.cancelApply(orderId);
                break;
            case R.id.pay_layout: { //查看物流
                // Passes mailName, mailNo and fullAddress as captured by the last onDetailLoaded.
                // Before any load these are empty strings.
                ActivityJumpUtils.jumpToFrieghtDetail(OrderDetailActivity.this, orderId, mailName, mailNo, fullAddress, true);
            }
            break;
            case R.id.bottom_pay_layout: { //积分规则
                showPointsRuleDialog();
            }
            break;
            case R.id.snapshot_text: { //下单快照
                ActivityJumpUtils.jumpToOrderSnapList(OrderDetailActivity.this, skus);
            }
            break;
            case R.id.address_layout: {
                Intent addressIntent = new Intent(this, OrderAddressActivity.class);
                addressIntent.putExtra("orderFrom", 1);
                addressIntent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
                // Request code 200 is the one onActivityResult checks for when the address picker
                // returns.
                startActivityForResult(addressIntent, 200);
            }
            break;
            default:
                break;
        }
    }

    /**
     * 打开客服
     */
    public final void openCustomerService() {
        // Returns silently until a detail has loaded, because every card field below is read from
        // it.
        if (null == orderDetailResponse || null == orderDetailResponse.getData()) {
            return;
        }
        // The rest of the method reads from this local reference, so it keeps working with one
        // response even if the field is replaced later.
        OrderDetailResponse orderDetailResponseLocal = orderDetailResponse;
        CustomerServiceParams customerServiceParams = new CustomerServiceParams();
        //订单卡片
        customerServiceParams.setCardType(Constans.SOBOT_CARD_TYPE_ORDER);
        customerServiceParams.setOrderType(Constans.SOBOT_ORDER_TYPE_COMMON);
        customerServiceParams.setOrderId(orderDetailResponseLocal.getData().getId());
        customerServiceParams.setOrderStatus(orderDetailResponseLocal.getData().getStatus());
        customerServiceParams.setCreateTime(orderDetailResponseLocal.getData().getGmtCreated());
        customerServiceParams.setRefundStatus(orderDetailResponseLocal.getData().getRefundStatus());
        customerServiceParams.setAfterSaleStatus(orderDetailResponseLocal.getData().getAfterSaleStatus());
        customerServiceParams.setPayMoney(orderDetailResponseLocal.getData().getPayMoney());
        customerServiceParams.setOrderNum(orderDetailResponseLocal.getData().getOrderNum());
        // Sums the quantities of all items for the goods count and copies each item into a
        // list-style sku that keeps only its thumbnail and name. For example, two items with num 2
        // and 3 give a goods count of 5 and a card with two entries.
        int totalNum = 0;
        List<OrderDetailResponse.DataBean.SkusBean> detailSkus = orderDetailResponseLocal.getData().getSkus();
        if (detailSkus != null && detailSkus.size() != 0) {
            OrderListNewResponse.DataBean.ItemsBean orderList = new OrderListNewResponse.DataBean.ItemsBean();
            List<OrderListResponse.DataBean.ItemsBean.SkusBean> list = new ArrayList<>();
            OrderListResponse.DataBean.ItemsBean dto = new OrderListResponse.DataBean.ItemsBean();
            for (int i = 0; i < detailSkus.size(); i++) {
                totalNum += detailSkus.get(i).getNum();
                OrderDetailResponse.DataBean.SkusBean detailSku = detailSkus.get(i);
                OrderListResponse.DataBean.ItemsBean.SkusBean skusBean = new OrderListResponse.DataBean.ItemsBean.SkusBean();
                skusBean.setThumbnailPicUrl(detailSku.getThumbnailPicUrl());
                skusBean.setName(detailSku.getName());
                list.add(skusBean);
                // The same list object is set on every iteration, so after the loop dto holds
                // every converted sku.
                dto.setSkus(list);
            }
            orderList.setOrderDTO(dto);
            customerServiceParams.setOrderItem(orderList);
        }
        //商品数
        customerServiceParams.setGoodsCount(totalNum);
        // With a null or empty item list the goods count stays 0 and no order item is attached to
        // the parameters.
        ActivityJumpUtils.jumpToSobotChat(OrderDetailActivity.this, customerServiceParams);
    }

    /**
     * Hides the loading indicator and shows the server's message; all views keep their previous
     * content.
     */
    public void onDetailError(OrderDetailResponse orderDetailResponse) {
        dismissLoading();
        showToast(orderDetailResponse.getMessage());
    }

    /**
     * The last detail response that had data. It stays null until the first successful load;
     * openCustomerService, showPayBottomSheet and onDrawBackCheckResponse all read it.
     */
    public OrderDetailResponse orderDetailResponse = null;

    /**
     * 绑定数据，填充订单详情页
     */
    public final void bindOrderDetail(OrderDetailResponse orderDetailResponse) {
        // Fills the price, payment, item-list, points and snapshot sections of the page. It also
        // refreshes orderId from the response, so later requests use the server's id.
        orderId = orderDetailResponse.getData().getId();
        totalPriceText.setText(PriceCountUtils.getPrice(orderDetailResponse.getData().getTotalSkuPrice()));
        discountText.setText(PriceCountUtils.getPrice(orderDetailResponse.getData().getDiscountMoney()));
        // A discount of exactly 0 greys out both the value and its label; any other amount shows
        // both in the highlight colour.
        if (orderDetailResponse.getData().getDiscountMoney() == 0) {
            discountText.setTextColor(getResources().getColor(R.color.color_999999));
            discountLabelText.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            discountText.setTextColor(getResources().getColor(R.color.color_ff6645));
            discountLabelText.setTextColor(getResources().getColor(R.color.color_ff6645));
        }
        shipFeeText.setText(PriceCountUtils.getPrice(orderDetailResponse.getData().getShipMoney()));
        commentText.setText(orderDetailResponse.getData().getComment());
        //支付方式显示
        if (orderDetailResponse.getData().getPayMethod() == 1) {
            // Only methods 1, 2 and 12 set a label, and any other value leaves the text the view
            // already had. For method 12 the plan count is appended; plan 6, for example, shows
            // 花呗分期6期.
            payMethodText.setText("微信");
        } else if (orderDetailResponse.getData().getPayMethod() == 2) {
            payMethodText.setText("支付宝");
        } else if (orderDetailResponse.getData().getPayMethod() == 12) {
            payMethodText.setText("花呗分期" + orderDetailResponse.getData().getPlan() + "期");
        }
        payMoneyText.setText(PriceCountUtils.getPrice(orderDetailResponse.getData().getPayMoney()));
        skuCountText.setText("共计" + orderDetailResponse.getData().getNum() + "件商品");
        orderNumText.setText("订单编号：" + orderDetailResponse.getData().getOrderNum());
        // The creation timestamp is converted to a string before TimeFormatUtils formats it; the
        // same pattern is used for the pay, send, cancel and complete times.
        createTimeText.setText("创建时间：" + TimeFormatUtils.formatDateTime(String.valueOf(orderDetailResponse.getData().getGmtCreated())));
        //物流信息显示
        if (orderDetailResponse.getData().getTrace() != null) {
            // If trace info exists but its station text is empty, traceText keeps its previous
            // text; the placeholder is shown only when there is no trace at all.
            if (!TextUtils.isEmpty(orderDetailResponse.getData().getTrace().getAcceptStation())) {
                traceText.setText(orderDetailResponse.getData().getTrace().getAcceptStation());
            }
        } else {
            traceText.setText("暂无物流信息");
        }

        //商品列表布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The layout manager refuses vertical scrolling, so the item list does not scroll by
        // itself and its items are laid out inside the page.
        skuList.setLayoutManager(linearLayoutManager);
        //商品列表
        OrderDetailListAdapter adapter = new OrderDetailListAdapter(getApplicationContext(), skus, orderDetailResponse.getData().getStatus(), orderDetailResponse.getData().getRefundStatus());
        // The adapter is built over the old list, that list is cleared, and skus is then pointed
        // at the response's list; setNewData hands that same list to the adapter. The adapter's
        // data and skus are therefore the same object, so the positions in the click handlers
        // below index the right item.
        skus.clear();
        skus = orderDetailResponse.getData().getSkus();
        skuList.setAdapter(adapter);
        adapter.setNewData(skus);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.draw_back_layout:
                    // Both the refund-area tap and the contact tap open the chat with empty
                    // parameters, unlike openCustomerService, which attaches an order card.
                    case R.id.layout_contact_service: { //联系客服
                        ActivityJumpUtils.jumpToSobotChat(OrderDetailActivity.this, new CustomerServiceParams());
                        break;
                    }

                    case R.id.goods_drawback_text://商品退款
                        Log.e("mPresenter", "drawBackCheck=" + drawBackPosition);
                        // The position is stored because the refund check answers asynchronously
                        // in onDrawBackCheckResponse, which uses it to pick the item to pass on.
                        drawBackPosition = position;
                        mPresenter.drawBackCheck(skus.get(position).getId());
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an item opens its product page by spuId.
                ActivityJumpUtils.jumpToProductDetail(OrderDetailActivity.this, String.valueOf(skus.get(position).getSpuId()));
            }
        });
        // The points-deduction row is shown only when the order has deductible points; otherwise
        // it is removed from the layout.
        if (orderDetailResponse.getData().isHasPointsDeductible()) {
            pointsLayout.setVisibility(View.VISIBLE);
            pointsDeductText.setText(PriceCountUtils.getPrice(orderDetailResponse.getData().getPointsDeductibleMoney()));
        } else {
            pointsLayout.setVisibility(View.GONE);
        }
        // The rebate line is always filled, even when the total is zero.
        pointsRebateText.setText(orderDetailResponse.getData().getTotalPointsRebate() + " 积分");
        if (orderDetailResponse.getData().isHasSnapshot()) {
            snapshotText.setVisibility(View.VISIBLE);
        } else {
            snapshotText.setVisibility(View.GONE);
        }
    }

    //1待支付，2待发货，3待收货，4交易成功或已退款，5已取消
    public int orderStatus = 0;
    /**
     * Copied from the response in onDetailLoaded; a value of 4 under order status 4 selects the
     * refunded layout.
     */
    public int refundStatus = 0;
    public String mailName = ""; //物流名称
    /**
     * mailNo and fullAddress are captured on each load only so that the freight-detail jump can
     * pass them on.
     */
    public String mailNo = "";
    public String fullAddress = "";

    /**
     * A response without data is ignored completely, and the loading indicator then stays visible.
     * Otherwise the data is bound first, queued countdown ticks are dropped, and the status switch
     * below decides the rest.
     */
    public void onDetailLoaded(OrderDetailResponse response) {
        if (response.getData() != null) {
            dismissLoading();
            this.orderDetailResponse = response;
            orderNumber = response.getData().getOrderNum();
            //绑定数据
            bindOrderDetail(response);
            //停止计时器
            stopCountdownTimer();
            // The status and refund status are stored after stopCountdownTimer has cleared any
            // queued ticks, so the switch below can write fresh countdown values without old
            // messages being applied to them.
            orderStatus = response.getData().getStatus();
            refundStatus = response.getData().getRefundStatus();
            //市场活动订单
            if (response.getData().getOrderType() == 4) {
                // The marketing row is shown only for orders of type 4.
                marketingLayout.setVisibility(View.VISIBLE);
            } else {
                marketingLayout.setVisibility(View.GONE);
            }
            //订单状态 1待支付，2待发货，3待收货，4交易成功或已退款，5已取消
            switch (orderStatus) {
                // Each case sets the visibility of the whole button and text set, because the same
                // views are reused across reloads; for example, a reload after cancelling has to
                // hide the pay buttons again. A status outside 1 to 5 leaves every view as it was.
                case 1: { //待支付
                    statusText.setText("待支付");
                    statusText.setTextColor(getResources().getColor(R.color.color_FF7434));
                    statusTipText.setText("，未付款则自动关闭订单");
                    statusTipText.setVisibility(View.VISIBLE);
                    actionLayout.setVisibility(View.VISIBLE);
                    receiptLayout.setVisibility(View.GONE);
                    payOrderText.setVisibility(View.VISIBLE);
                    remindSellerText.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);
                    deleteOrderText.setVisibility(View.GONE);
                    confirmReceiptText.setVisibility(View.GONE);
                    cancelOrderText.setVisibility(View.GONE);
                    statusLayout.setVisibility(View.VISIBLE);
                    cancelHintText.setVisibility(View.VISIBLE);
                    //待支付才可修改地址
                    addressLayout.setClickable(true);
                    addressLayout.setEnabled(true);
                    // The countdown starts only when there are seconds left; with 0 the status row
                    // stays up but does not tick.
                    if (response.getData().getExpiredSecond().longValue() != 0) {
                        countdownType = 1;
                        long orderTimeoutCancel = response.getData().getExpiredSecond(); //订单超时关闭时间,单位秒。
                        // Splits the total seconds into days, hours, minutes and seconds. For
                        // example, 90061 seconds gives day 1, hour 25 - 24 = 1, minute 1501 - 1440
                        // - 60 = 1, and second 90061 - 86400 - 3600 - 60 = 1, so 1 day 1 hour 1
                        // minute 1 second.
                        long day = orderTimeoutCancel / (24 * 60 * 60);
                        countdownDays = day;
                        long hour = (orderTimeoutCancel / (60 * 60) - day * 24);
                        countdownHours = hour;
                        long min = ((orderTimeoutCancel / 60) - day * 24 * 60 - hour * 60);
                        countdownMinutes = min;
                        long s = (orderTimeoutCancel - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                        countdownSeconds = s;

                        startCountdown();
                    }
                    break;
                }
                case 2: {//待发货
                    // Only waiting statuses 1, 2 and 3 set the title and tip; any other value
                    // keeps the previous texts while the rest of the layout below still changes.
                    int waitingStatus = response.getData().getWaitingOrderStatus();
                    switch (waitingStatus) {
                        case 1: { //待发货
                            statusText.setText("待发货");
                            statusTipText.setText("小主别着急，我们会尽快给您发货的哦~");
                            break;
                        }
                        case 2: { //备货中
                            statusText.setText("备货中");
                            statusTipText.setText("小主别着急，示例正在努力为您备货中~");
                            break;
                        }
                        case 3: { //拣货中
                            statusText.setText("拣货中");
                            statusTipText.setText("示例已完成备货，等待快递人员揽件~");
                            break;
                        }
                    }
                    statusText.setTextColor(getResources().getColor(R.color.color_999999));
                    statusTipText.setVisibility(View.VISIBLE);
                    statusLayout.setVisibility(View.GONE);
                    actionLayout.setVisibility(View.VISIBLE);
                    receiptLayout.setVisibility(View.GONE);
                    cancelOrderText.setVisibility(View.VISIBLE);
                    confirmReceiptText.setVisibility(View.VISIBLE);
                    payOrderText.setVisibility(View.GONE);
                    remindSellerText.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    deleteOrderText.setVisibility(View.GONE);
                    payTimeText.setVisibility(View.VISIBLE);
                    cancelHintText.setVisibility(View.GONE);
                    //不可修改地址
                    addressLayout.setClickable(false);
                    addressLayout.setEnabled(false);
                    payTimeText.setText("付款时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getPayTime())));
                    int afterSaleStatus = response.getData().getAfterSaleStatus();
                    // After-sale status 2 shows the apply-refund entry. Status 3 shows the
                    // in-refund texts and hides confirmReceiptText. Any other value leaves these
                    // three views as they were.
                    if (afterSaleStatus == 2) {
                        applyRefundText.setVisibility(View.VISIBLE);
                        wantRefundText.setVisibility(View.GONE);
                        refundDetailText.setVisibility(View.GONE);
                    } else if (afterSaleStatus == 3) {
                        wantRefundText.setVisibility(View.VISIBLE);
                        applyRefundText.setVisibility(View.GONE);
                        confirmReceiptText.setVisibility(View.GONE);
                        refundDetailText.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 3: { //待收货
                    statusText.setText("待收货");
                    statusText.setTextColor(getResources().getColor(R.color.color_999999));
                    statusTipText.setText("，自动确认收货");
                    statusLayout.setVisibility(View.VISIBLE);
                    statusTipText.setVisibility(View.VISIBLE);
                    actionLayout.setVisibility(View.VISIBLE);
                    receiptLayout.setVisibility(View.VISIBLE);
                    cancelOrderText.setVisibility(View.VISIBLE);
                    deleteOrderText.setVisibility(View.VISIBLE);
                    payOrderText.setVisibility(View.GONE);
                    remindSellerText.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    confirmReceiptText.setVisibility(View.GONE);
                    cancelHintText.setVisibility(View.GONE);
                    //不可修改地址
                    addressLayout.setClickable(false);
                    addressLayout.setEnabled(false);
                    // This works like the unpaid countdown but counts down to the automatic
                    // receipt confirmation, and countdownType 3 makes the handler send a confirm
                    // request at zero.
                    if (response.getData().getAutoReceiveSecond() != 0) {
                        countdownType = 3;
                        long orderTimeoutCancel = response.getData().getAutoReceiveSecond(); //自动确认收货时间,单位秒。
                        long day = orderTimeoutCancel / (24 * 60 * 60);
                        countdownDays = day;
                        long hour = (orderTimeoutCancel / (60 * 60) - day * 24);
                        countdownHours = hour;
                        long min = ((orderTimeoutCancel / 60) - day * 24 * 60 - hour * 60);
                        countdownMinutes = min;
                        long s = (orderTimeoutCancel - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                        countdownSeconds = s;

                        startCountdown();
                    }
                    payTimeText.setVisibility(View.VISIBLE);
                    payTimeText.setText("付款时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getPayTime())));
                    sendTimeText.setVisibility(View.VISIBLE);
                    sendTimeText.setText("发货时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getSendTime())));

                    break;
                }
                case 5: { //交易已取消
                    // A cancelled order hides every action except deleteButton and shows only the
                    // cancel time.
                    statusText.setText("交易已取消");
                    statusText.setTextColor(getResources().getColor(R.color.color_999999));
                    statusTipText.setText("");
                    actionLayout.setVisibility(View.GONE);
                    statusTipText.setVisibility(View.GONE);
                    receiptLayout.setVisibility(View.GONE);
                    statusLayout.setVisibility(View.GONE);
                    cancelOrderText.setVisibility(View.GONE);
                    payOrderText.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);
                    remindSellerText.setVisibility(View.GONE);
                    deleteOrderText.setVisibility(View.GONE);
                    confirmReceiptText.setVisibility(View.GONE);
                    cancelHintText.setVisibility(View.GONE);
                    //不可修改地址
                    addressLayout.setClickable(false);
                    addressLayout.setEnabled(false);
                    cancelTimeText.setText("取消时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getCancelTime())));
                    cancelTimeText.setVisibility(View.VISIBLE);
                    break;
                }
                case 4: { //交易成功或已退款
                    statusText.setTextColor(getResources().getColor(R.color.color_999999));
                    statusLayout.setVisibility(View.GONE);
                    //退款状态为4时显示已退款，否则显示交易成功
                    if (refundStatus == 4) { //已退款
                        statusText.setText("已退款");
                        statusTipText.setText("服务已完成，感谢您对示例商城的支持");
                        actionLayout.setVisibility(View.VISIBLE);
                        statusTipText.setVisibility(View.VISIBLE);
                        receiptLayout.setVisibility(View.GONE);
                        payTimeText.setVisibility(View.VISIBLE);
                        payTimeText.setText("付款时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getPayTime())));
                        cancelOrderText.setVisibility(View.VISIBLE);
                        payOrderText.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.VISIBLE);
                        remindSellerText.setVisibility(View.GONE);
                        deleteOrderText.setVisibility(View.GONE);
                        confirmReceiptText.setVisibility(View.GONE);
                        cancelHintText.setVisibility(View.GONE);
                        //不可修改地址
                        addressLayout.setClickable(false);
                        addressLayout.setEnabled(false);
                        deleteButton.setBackgroundResource(R.drawable.order_btn_orange_circle);
                        deleteButton.setTextColor(getResources().getColor(R.color.color_fe583e));
                    } else {
                        statusText.setText("交易成功");
                        statusTipText.setText("");
                        actionLayout.setVisibility(View.GONE);
                        statusTipText.setVisibility(View.GONE);
                        receiptLayout.setVisibility(View.VISIBLE);
                        payOrderText.setVisibility(View.GONE);
                        remindSellerText.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.GONE);
                        deleteOrderText.setVisibility(View.GONE);
                        confirmReceiptText.setVisibility(View.GONE);
                        cancelOrderText.setVisibility(View.VISIBLE);
                        cancelHintText.setVisibility(View.GONE);
                        //不可修改地址
                        addressLayout.setClickable(false);
                        addressLayout.setEnabled(false);
                        payTimeText.setVisibility(View.VISIBLE);
                        payTimeText.setText("付款时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getPayTime())));
                        sendTimeText.setVisibility(View.VISIBLE);
                        sendTimeText.setText("发货时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getSendTime())));
                        completeTimeText.setVisibility(View.VISIBLE);
                        completeTimeText.setText("完成时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getCompleteTime())));
                    }
                    break;
                }
            }

            // The tracking and receiver details are filled for every status, including unpaid and
            // cancelled orders.
            String mailLogoName = response.getData().getMailName();
            mailName = mailLogoName;
            BrandLogoLoader.loadLogo(mailLogoView, mailLogoName);
            mailNameText.setText(mailName);
            mailNo = response.getData().getMailNo();
            mailNoText.setText("物流单号：" + response.getData().getMailNo());
            receiverNameText.setText(response.getData().getAddress().getName());
            receiverMobileText.setText(response.getData().getAddress().getMobile());
            // The visible address separates its parts with spaces. fullAddress below joins the
            // same parts without separators for the freight-detail screen.
            receiverAddressText.setText(response.getData().getAddress().getProvinceName() + " " + response.getData().getAddress().getCityName() + " " + response.getData().getAddress().getCountyName() + " " + response.getData().getAddress().getAddress());
            fullAddress = response.getData().getAddress().getProvinceName() + response.getData().getAddress().getCityName() + response.getData().getAddress().getCountyName() + response.getData().getAddress().getAddress();
            // The bargain discount is always written with a leading "- ¥", even when the row is
            // hidden for non-marketing orders.
            bargainDiscountText.setText("- ¥" + PriceCountUtils.getPrice(response.getData().getBargainDiscount()));
        }
    }

    /**
     * Reference to the tick loop, kept so that startCountdown can tell whether a loop is still
     * alive.
     */
    private Thread countdownThread;

    /**
     * The first call starts a background loop that posts one tick per second for as long as
     * countdownRunning is true. Later calls reuse that loop. Only onDestroy sets it to false, so
     * the loop keeps running until then.
     */
    public final void startCountdown() {
        // A loop that is still alive keeps being used; this avoids two threads ticking and the
        // countdown dropping two seconds per second.
        if (countdownThread != null && countdownThread.isAlive()) {
            return;
        }
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (countdownRunning) {
                    try {
                        // The thread sleeps before it posts, so the first tick arrives one second
                        // after the start. Any exception is printed and the loop goes on while
                        // countdownRunning stays true.
                        Thread.sleep(1000);
                        Message message = Message.obtain();
                        message.what = 1;
                        countdownHandler.sendMessage(message); // 发送消息
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        countdownThread.start();
    }

    /**
     * Releases every subscription that subscribeBusEvent stored under this activity. It does
     * nothing if initData never created the bus reference.
     */
    public final void unregisterEventBus() {
        if (eventBus != null) {
            eventBus.unSubscribe(this); // 取消注册
        }
    }

    /**
     * Removes one second and borrows from the larger units when a unit falls below zero. For
     * example, 1 day 0 hours 0 minutes 0 seconds becomes 0 days 23 hours 59 minutes 59 seconds.
     */
    public final void decrementCountdown() {
        countdownSeconds--;

        if (countdownSeconds < 0) {
            countdownMinutes--;
            countdownSeconds = 59;

            if (countdownMinutes < 0) {
                countdownHours--;
                countdownMinutes = 59;

                if (countdownHours < 0) {
                    countdownDays--;
                    countdownHours = 23;
                }
            }
        }
    }

    /**
     * Created with the no-argument constructor when the activity is constructed, so tick messages
     * are handled on that thread's looper, the one that owns the views.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The handler decrements before it displays, so 0 days 0 hours 0 minutes 1
                    // second shows 0秒 on the next tick and reaches the zero check at once.
                    decrementCountdown();
                    countdownDaysText.setText(countdownDays + "天");
                    countdownHoursText.setText(countdownHours + "小时");
                    countdownMinutesText.setText(countdownMinutes + "分");
                    countdownSecondsText.setText(countdownSeconds + "秒");

                    // At zero it drops the queued ticks, hides the countdown row, and then sends a
                    // cancel request for type 1 or a confirm request for type 3.
                    if (countdownDays == 0 && countdownHours == 0 && countdownMinutes == 0 && countdownSeconds == 0) {
                        // 倒计时结束处理逻辑
                        stopCountdownTimer();
                        statusLayout.setVisibility(View.GONE);
                        if (countdownType == 1) {
                            mPresenter.cancleOrder(orderId);
                        } else if (countdownType == 3) {
                            mPresenter.confirmOrder(orderId);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 停止计时器
     */
    public final void stopCountdownTimer() {
        // Clears only the messages already queued on countdownHandler. The tick loop keeps posting
        // new ones while countdownRunning is true.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    //1=微信支付，2=支付宝支付，12=花呗分期
    public int payMethod = 1;

    //支付接口
    public final void requestPayOrder(long orderId, int payMethod) {
        // Builds the pay request from its arguments. A plan count is attached only for method 12,
        // and it comes from selectedPlan as set in the pay sheet.
        PayRequest payRequest = new PayRequest();
        payRequest.setOrderId(orderId);
        payRequest.setPayMethod(payMethod);
        if (payMethod == 12) {
            payRequest.setPlan(selectedPlan);
        }
        mPresenter.payOrder(payRequest);
    }

    public void onPayOrderLoaded(OrderPayResponse orderPayResponse) {
        // Stores the payment id for the result screen, then branches on the payMethod field that
        // the sheet set, not on the value passed to requestPayOrder. Method 1 hands the whole
        // response data to AlipayHelper. Methods 2 and 12 need a non-empty signed order string;
        // with an empty one nothing happens.
        payOrderId = orderPayResponse.getData().getId();
        switch (payMethod) {
            case 1: { //微信支付
                AlipayHelper.pay(getApplicationContext(), orderPayResponse.getData());
                break;
            }
            case 2:      //支付宝
            case 12: {
                String SignOrderInfo = orderPayResponse.getData().getSignOrderInfo();
                Log.e("SignOrderInfo", "SignOrderInfo=" + SignOrderInfo);
                if (!TextUtils.isEmpty(SignOrderInfo)) {
                    payByAlipay(orderPayResponse.getData().getSignOrderInfo());
                }
                break;
            }
        }
    }

    public void onPayError(OrderPayResponse errorResponse) {
        // Shows the server's message; no state changes.
        showToast(errorResponse.getMessage());
    }

    public final void payByAlipay(Object orderInfo) {
        // Each payment gets a new AlipayTask, because an AsyncTask instance can be executed only
        // once.
        new AlipayTask().execute(String.valueOf(orderInfo));
    }

    /**
     * 订单取消
     */
    public final void showCancelDialog(long orderId) {
        // Confirm sends the cancel request for the given id; the cancel button or a touch outside
        // only closes the dialog.
        CommonDialog confirmDialog = new CommonDialog(this);
        confirmDialog.setTitle("提示");
        confirmDialog.setMessage("确定取消当前订单吗？");
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                confirmDialog.dismiss();
            }

            @Override
            public void confirm() {
                mPresenter.cancleOrder(orderId);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * 订单删除
     */
    public final void showDeleteDialog(long orderId) {
        // Confirm sends the delete request for the given id; the cancel button or a touch outside
        // only closes the dialog.
        CommonDialog confirmDialog = new CommonDialog(this);
        confirmDialog.setTitle("提示");
        confirmDialog.setMessage("确定删除当前订单吗？");
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                confirmDialog.dismiss();
            }

            @Override
            public void confirm() {
                mPresenter.deleteOrder(orderId);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    //收货
    public final void showConfirmReceiptDialog(long orderId) {
        // Confirm closes the dialog, then sends the confirm-receipt request and shows the loading
        // indicator; the cancel button only closes the dialog.
        CommonDialog confirmDialog = new CommonDialog(this);
        confirmDialog.setTitle("提示");
        confirmDialog.setMessage("请确认是否已收到货？");
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                confirmDialog.dismiss();
            }

            @Override
            public void confirm() {
                confirmDialog.dismiss();
                mPresenter.confirmOrder(orderId);
                showLoading(OrderDetailActivity.this);
            }
        });
        confirmDialog.show();
    }

    /**
     * Notifies other screens through OrderChangedEvent and closes this screen, because the deleted
     * order has nothing left to show.
     */
    public void onDeleteSuccess(BResponse bResponse) {
        RxBus.getIntanceBus().post(new OrderChangedEvent());
        showToast("订单已删除");
        finish();
    }

    /**
     * Notifies other screens and reloads the detail, so the status switch moves the page to the
     * cancelled layout.
     */
    public void onCancelSuccess(BResponse bResponse) {
        RxBus.getIntanceBus().post(new OrderChangedEvent());
        //刷新当前页面
        showToast("订单已取消");
        mPresenter.getOrderDetail(orderId);
    }

    /**
     * Notifies other screens and reloads the detail, then opens DealSuccessActivity with the order
     * id and the number of items in skus.
     */
    public void onReceiveSuccess(BResponse bResponse) {
        showToast("收货成功");
        RxBus.getIntanceBus().post(new OrderChangedEvent());
        //刷新当前页面
        mPresenter.getOrderDetail(orderId);
        Intent intent = new Intent(this, DealSuccessActivity.class);
        intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
        intent.putExtra("size", skus.size());
        startActivity(intent);
    }

    /**
     * This handler and the next three only show the server's message and leave the page unchanged.
     */
    public void onDeleteResponse(BResponse bResponse) {
        showToast(bResponse.getMessage());
    }

    public void onRefundResponse(BResponse bResponse) {
        showToast(bResponse.getMessage());
    }

    public void onCloseOrderResponse(BResponse bResponse) {
        showToast(bResponse.getMessage());
    }

    public void onReminderResponse(BResponse bResponse) {
        showToast(bResponse.getMessage());
    }

    /**
     * On success it shows a toast, reloads the detail and notifies other screens; both steps are
     * skipped while orderId is 0.
     */
    public void onRevokeRefundSuccess(BResponse bResponse) {
        showToast("撤销申请成功！");
        if (0 != orderId) {
            mPresenter.getOrderDetail(orderId);
            RxBus.getIntanceBus().post(new OrderChangedEvent());
        }
    }

    /**
     * 异步调用支付宝接口
     */
    public class AlipayTask extends AsyncTask<String, Integer, String> {

        /**
         * PayTask.pay blocks until the Alipay flow ends, so it runs here off the main thread. The
         * raw result string is then sent to alipayHandler as message 1, to be parsed on the
         * handler's thread; the null return value is not used.
         */
        @Override
        public String doInBackground(String... params) {
            PayTask alipay = new PayTask(OrderDetailActivity.this);// 构造PayTask 对象
            String result = alipay.pay(params[0], true);// 调用支付接口，获取支付结果
            Message m = alipayHandler.obtainMessage();
            m.what = 1;
            m.obj = result;
            alipayHandler.sendMessage(m);
            return null;
        }

    }

    public TextView payDismissText;     //取消

    public TextView payConfirmText;     //确定

    public CheckBox wechatCheckBox; //微信支付选择框

    public CheckBox alipayCheckBox; //支付宝支付选择框

    public CheckBox huabeiCheckBox; //花呗分期选择框

    public RecyclerView planRecyclerView; //花呗分期 期数选择列表

    public RelativeLayout wechatLayout; //微信支付选择框布局

    public RelativeLayout alipayLayout; //支付宝支付选择框布局

    public RelativeLayout huabeiLayout; //花呗分期选择框布局

    /**
     * Plans flagged as interest-free, rebuilt each time the pay sheet opens and used only to pick
     * the largest plan for the interest-free hint.
     */
    public List<OrderDetailResponse.DataBean.PayChannelsBean.PlansBean> freeFeePlans = new ArrayList<>(); //免息期数集合

    public TextView payButtonText; //去支付按钮

    public List<OrderDetailResponse.DataBean.PayChannelsBean> payChannels = new ArrayList<>(); //支付方式集合

    public TextView freeFeeText; //免息提示

    /**
     * Plan count sent with a method-12 pay request. It is set when the sheet opens and again when
     * a plan tile is tapped.
     */
    public int selectedPlan = 0;//期数

    /**
     * All plans of all pay channels collected into one list. It is cleared at each sheet open and
     * shared with planAdapter as its data.
     */
    public List<OrderDetailResponse.DataBean.PayChannelsBean.PlansBean> payPlans = new ArrayList<>();

    public StaggeredGridLayoutManager staggeredLayoutManager;

    public OrderDetailHuaBeiAdapter planAdapter;

    public BottomSheetDialog payBottomSheet;

    /**
     * Builds a new pay sheet every time it is called and expects orderDetailResponse to be loaded,
     * because the channels and the amount come from it.
     */
    public final void showPayBottomSheet() {
        // Resets to method 1 on each open; the channel loop below may then change it through the
        // checkbox listeners.
        payMethod = 1;  //默认选中微信支付
        payBottomSheet = new BottomSheetDialog(this, R.style.dialog_bottom_full);
        payBottomSheet.setContentView(R.layout.layout_recharg_select_method2);
        payBottomSheet.show();
        // The views are looked up after show(). payConfirmText and payButtonText both come from
        // R.id.pay, so they are the same view.
        payDismissText = payBottomSheet.findViewById(R.id.save_text);
        payConfirmText = payBottomSheet.findViewById(R.id.pay);
        wechatCheckBox = payBottomSheet.findViewById(R.id.wechat_checkbox);
        alipayCheckBox = payBottomSheet.findViewById(R.id.alipay_checkbox);
        huabeiCheckBox = payBottomSheet.findViewById(R.id.huabei_checkbox);
        planRecyclerView = payBottomSheet.findViewById(R.id.plan_recyclerView);
        wechatLayout = payBottomSheet.findViewById(R.id.wechat_layout);
        alipayLayout = payBottomSheet.findViewById(R.id.alipay_layout);
        huabeiLayout = payBottomSheet.findViewById(R.id.huabei_layout);
        payButtonText = payBottomSheet.findViewById(R.id.pay);
        freeFeeText = payBottomSheet.findViewById(R.id.free_fee_text);

        // This grid manager is replaced later in this method by the staggered two-column manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        planRecyclerView.setLayoutManager(gridLayoutManager);

        payDismissText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payBottomSheet != null) {
                    payBottomSheet.dismiss();
                }
            }
        });
        // Tapping a row only checks its box; unchecking happens through the other boxes'
        // listeners.
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatCheckBox.setChecked(true);
            }
        });
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipayCheckBox.setChecked(true);
            }
        });
        huabeiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                huabeiCheckBox.setChecked(true);
            }
        });
        // The three listeners keep the choice exclusive: checking one box unchecks the other two,
        // sets payMethod, and shows the plan list only for the instalment option.
        wechatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payMethod = 1; //1=微信支付，2=支付宝支付，12=花呗分期
                    alipayCheckBox.setChecked(false);
                    huabeiCheckBox.setChecked(false);
                    planRecyclerView.setVisibility(View.GONE);
                }
            }
        });
        alipayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    wechatCheckBox.setChecked(false);
                    huabeiCheckBox.setChecked(false);
                    planRecyclerView.setVisibility(View.GONE);
                    payMethod = 2;
                }
            }
        });
        huabeiCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    wechatCheckBox.setChecked(false);
                    alipayCheckBox.setChecked(false);
                    planRecyclerView.setVisibility(View.VISIBLE);
                    payMethod = 12;
                } else {
                    // Unchecking the instalment box hides its plan list, including when another
                    // box unchecks it.
                    planRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        // Closes the sheet and sends the pay request with the method chosen at the moment of the
        // tap.
        payConfirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payBottomSheet != null) {
                    payBottomSheet.dismiss();
                }
                //按选中的支付方式下单
                requestPayOrder(orderId, payMethod);
            }
        });
        // Clearing first keeps plans from piling up when the sheet is opened again.
        payPlans.clear();
        int columnCount = 2;
        int one = 1;
        staggeredLayoutManager = new StaggeredGridLayoutManager(columnCount, one) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        int spacingInPixels = ScreenUtils.dp2px(getApplicationContext(), 4.0F);
        planRecyclerView.setLayoutManager(staggeredLayoutManager);
        // Because of the break, the body runs at most once: it adds the spacing decoration only
        // when the list has none yet.
        while (planRecyclerView.getItemDecorationCount() == 0) {
            planRecyclerView.addItemDecoration(new HomeDecoration(2, spacingInPixels, false));
            break;
        }
        planAdapter = new OrderDetailHuaBeiAdapter(this, payPlans);
        planRecyclerView.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectedPlan takes the tapped plan even when the tap deselects it. Every other
                // plan's flag is cleared. For example, tapping the already selected plan 6 clears
                // its flag while selectedPlan stays 6.
                selectedPlan = payPlans.get(position).getPlan();
                for (int i = 0; i < payPlans.size(); i++) {
                    if (position == i) {
                        if (payPlans.get(i).getIsSelect() == 1) {
                            payPlans.get(i).setIsSelect(0);
                        } else {
                            payPlans.get(i).setIsSelect(1);
                        }
                    } else {
                        payPlans.get(i).setIsSelect(0);
                    }
                }
                planAdapter.setNewData(payPlans);
            }
        });

        // A null or empty channel list skips all channel and interest-free handling, so the rows
        // keep their layout defaults.
        payChannels = orderDetailResponse.getData().getPayChannels();
        Log.e("payMethodList", "payMethodList" + (payChannels == null ? 0 : payChannels.size()));

        if (payChannels != null && payChannels.size() != 0) {
            for (int i = 0; i < payChannels.size(); i++) {
                int payMethod = payChannels.get(i).getPayMethod();
                // Each channel's plans are appended to the shared list. After every append, the
                // first collected plan is marked selected and its count becomes selectedPlan.
                payPlans.addAll(orderDetailResponse.getData().getPayChannels().get(i).getPlans());

                if (payPlans.size() != 0) {
                    payPlans.get(0).setIsSelect(1);
                    selectedPlan = payPlans.get(0).getPlan();
                }
                // Each channel whose Constans flag is on is shown and checked in list order. The
                // listeners uncheck the others, so the last enabled channel in the list ends up
                // checked and sets payMethod. The instalment row also needs at least one plan
                // collected so far.
                switch (payMethod) {
                    case 1:
                        if (Constans.PAY_WX) { //微信支付
                            wechatLayout.setVisibility(View.VISIBLE);
                            wechatCheckBox.setChecked(true);
                        }
                        break;
                    case 2:
                        if (Constans.PAY_ZFB) { //支付宝
                            alipayLayout.setVisibility(View.VISIBLE);
                            alipayCheckBox.setChecked(true);
                        }
                        break;
                    case 12:
                        if (Constans.PAY_HB && payPlans.size() != 0) { //花呗分期
                            huabeiLayout.setVisibility(View.VISIBLE);
                            huabeiCheckBox.setChecked(true);
                        }
                        break;
                }
            }
            freeFeePlans.clear();
            // Collects the interest-free plans from the combined list of all channels.
            for (int i = 0; i < payPlans.size(); i++) {
                if (payPlans.get(i).isFreeFeeRate()) {
                    freeFeePlans.add(payPlans.get(i));
                }
            }
            if (freeFeePlans.size() != 0) {
                freeFeeText.setVisibility(View.VISIBLE);
                //免息期数,展示最大的期数
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The list is non-empty here, so max() has a value. For example, interest-free
                    // plans 3 and 6 show 6期免息. Below Android N the hint becomes visible but keeps
                    // the text from the layout.
                    OrderDetailResponse.DataBean.PayChannelsBean.PlansBean maxPlan = freeFeePlans.stream()
                            .max(Comparator.comparing(OrderDetailResponse.DataBean.PayChannelsBean.PlansBean::getPlan)).get();
                    freeFeeText.setText(maxPlan.getPlan() + "期免息");
                }
            } else {
                freeFeeText.setVisibility(View.GONE);
            }
        }
        // The pay button shows the amount to pay from the loaded detail.
        payButtonText.setText("去支付 (￥" + PriceCountUtils.getPrice(orderDetailResponse.getData().getPayMoney()) + ")");
        // Clearing the selection flags when the sheet closes means a later open starts with only
        // the first plan marked.
        payBottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                for (int i = 0; i < payPlans.size(); i++) {
                    if (payPlans.get(i).getIsSelect() == 1) {
                        payPlans.get(i).setIsSelect(0);
                    }
                }
                planAdapter.setNewData(payPlans);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回的地址数据
        if (requestCode == 200 && resultCode == 2000 && data != null) {
            AddressResponse.AddressBean addressBean = (AddressResponse.AddressBean) data.getSerializableExtra("addressBean");
            if (addressBean != null) {
                receiverNameText.setText(addressBean.getName());
                receiverMobileText.setText(addressBean.getMobile());
                receiverAddressText.setText(addressBean.getProvinceName() + " " + addressBean.getCityName() + " " + addressBean.getCountyName() + " " + addressBean.getAddress());
            }
        }

    }

    /**
     * Shows the server's message for a failed encrypted request.
     */
    public void onRsaErrorResponse(RSAResponse bResponse) {
        showToast(bResponse.getMessage());
    }

    /**
     * Index into skus of the item whose refund check is pending; written in the item-child click
     * handler.
     */
    public int drawBackPosition = 0; //申请退款位置

    /**
     * Does nothing if the response or its data is null. Otherwise the data is decrypted by
     * RsaCryptoUtil and parsed with Gson into the refund-check result.
     */
    public void onDrawBackCheckResponse(RSAResponse bResponse) {
        if (null != bResponse && null != bResponse.getData()) {
            RSAResponse responseResult = bResponse;
            Gson gson = new Gson();
            DrawBackCheckResponse.DataBean js = gson.fromJson(RsaCryptoUtil.decryptResponse(responseResult), DrawBackCheckResponse.DataBean.class);
            // A refund is possible only when the flag is set and the remaining refundable count is
            // above 0; otherwise the user is sent to the after-sale list.
            if (js.getHasRefund() && js.getHasRefundNum().intValue() > 0) {
                if (null == skus || skus.size() == 0) {
                    return;
                }
                // Uses the position stored when the refund button was tapped, together with the
                // full order data.
                ActivityJumpUtils.jumpToChooseRefundType(OrderDetailActivity.this, skus.get(drawBackPosition), orderDetailResponse.getData());
            } else {
                ActivityJumpUtils.jumpToAfterSaleList(this);
            }
        }
    }

    /**
     * Stops the tick loop after its current sleep, releases the bus subscriptions, and clears the
     * messages still queued on both handlers, so no stale tick or pay result reaches this closed
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        countdownRunning = false;
        unregisterEventBus();
        stopCountdownTimer();
        if (alipayHandler != null) {
            alipayHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Shows the fixed points-rebate rules in an explanation dialog; nothing depends on the order.
     */
    public final void showPointsRuleDialog() {
        CommonExplainDialog payDialog = new CommonExplainDialog(this);
        payDialog.setTitle("购物返积分规则");
        payDialog.setMessage("1、购物待返积分将在订单完成7天后放发至您的账户；若订单完成7天后存在未完结的退款服务单，将在服务单完结后发放待返积分；\n" +
                "2、订单发生退款时，将扣除退款商品对应待返积分值；\n" +
                "3、购物待返积分可在积分中心-【积分明细】中查看。\n" +
                "4、示例夺宝商品不参与购物返还积分活动。");
        payDialog.show();
    }

    /**
     * 拿到支付宝客户端返回的支付结果
     */
    public Handler alipayHandler = new Handler() {
        // Created when the activity is constructed, so AlipayTask's result message is handled on
        // that thread's looper.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // AliPayResult parses the raw string from PayTask into a result text and a
                    // status code.
                    AliPayResult resultObj = new AliPayResult((String) msg.obj);// 构造支付结果对象
                    String resultInfo = resultObj.getResult();// 获取支付结果信息
                    String resultStatus = resultObj.getResultStatus();// 获取支付结果状态码
                    Log.e("resultInfo", "mHandler --- resultInfo : " + resultInfo);
                    Log.e("resultInfo", "mHandler --- resultStatus : " + resultStatus);

                    // resultStatus 为“9000”时视为支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Both outcomes open the pay result screen and close this one; only the
                        // success flag passed differs.
                        ActivityJumpUtils.jumpToOrderPayResult(OrderDetailActivity.this, orderNumber, payOrderId, orderId, "", true, true);
                        finish();
                    } else {
                        ActivityJumpUtils.jumpToOrderPayResult(OrderDetailActivity.this, orderNumber, payOrderId, orderId, "", true, false);
                        finish();
                    }
                    break;
            }
        }
    };

}
