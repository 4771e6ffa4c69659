/*
 * Shows one resale order fetched by its id and lets the buyer pay, cancel, confirm receipt, copy
 * numbers, and open the after-sale, logistics, product, inspection-report and customer-service
 * screens. Every fetch result goes through getOrderDetailSuccess. It caches the response in
 * fields, fills the views and, for unpaid orders, seeds a day/hour/minute/second countdown that a
 * background thread ticks through countdownHandler on the main thread. Paying runs showPayDialog,
 * then requestPayment and the presenter, then payOrderSuccess, which starts the chosen payment;
 * the outcome returns through aliPayHandler or a PayResultEvent from the RxBus and ends in a jump
 * to the pay-result page and finish. onDestroy stops the countdown thread, releases bus
 * subscriptions and drops queued Alipay messages.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import android.content.DialogInterface;
import android.os.AsyncTask;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AliPayResult;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.AlipayHelper;
import com.lanlevan.xiaodangyanxuan.presenter.BangMaiOrderDetailPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BrandLogoLoader;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.OrderChangedEvent;
import unnamed.OrderRefreshEvent;
import unnamed.PayPlanAdapter;
import unnamed.PayResultEvent;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.StatusBarHelper;
import unnamed.ThrowingConsumer;
import unnamed.TimeFormatUtils;

/**
 * 帮卖订单详情页
 */
public class BangMaiOrderDetailActivity extends BaseActivity<BangMaiOrderDetailPresenter> {

    public LinearLayout expressLayout;
    public TextView consigneePhoneText;
    public TextView consigneeAddressText;
    public TextView consigneeNameText;
    public ImageView statusIcon;
    public TextView statusText;
    public TextView statusDescText;
    public TextView titleView;
    public LinearLayout backLayout;
    public TextView payMethodText;
    public TextView orderNumText;
    public TextView payTimeText;
    public TextView cancelTimeText;
    public TextView createTimeText;
    public TextView completeTimeText;
    public TextView cancelOrderButton;
    public TextView payButton;
    public TextView confirmReceiptButton;
    public TextView sendTimeText;
    public LinearLayout countdownLayout;
    public TextView countdownDayText;
    public TextView countdownHourText;
    public TextView countdownMinuteText;
    public TextView countdownSecondText;
    public TextView expressCompanyText;
    public TextView latestTraceText;
    public ImageView expressLogoView;
    public TextView applyAfterSaleButton;
    public TextView afterSaleDetailButton;
    public LinearLayout sellerLayout;
    public TextView sellerNameText;
    public TextView productPriceText;
    public TextView productNameText;
    public ImageView sellerAvatarView;
    public ImageView productImageView;
    public RelativeLayout productLayout;
    public TextView contactServiceButton;
    public TextView copyOrderNumButton;
    public TextView amountPaidText;
    public TextView refundHintText;
    public LinearLayout refundHintLayout;
    public TextView buyerMessageText;
    public LinearLayout logisticsLayout;
    public TextView copyLogisticsButton;
    public TextView logisticsNoText;
    public TextView detectReportButton;

    /**
     * Inspection-report data built by fillDetectData only for orders whose source is 3; while it
     * is null, tapping the report button does nothing.
     */
    public BangMaiDetailResponse.DataBean detectReportData = null;

    /**
     * Last fetched detail that carried data; null until such a fetch succeeds. The pay dialog and
     * the after-sale, product and customer-service actions all read it.
     */
    public BangMaiOrderDetailResponse orderResponse = null;
    /**
     * 0- 默认,1-待支付,2-待发货,3-已发货,4-已完成,5-已取消
     */
    public int orderStatus = 0;
    /**
     * Read from the launching intent, then replaced by the id in each fetched response; while it
     * is 0, neither onResume nor a refresh event fetches anything.
     */
    public long orderId = 0;
    /**
     * Remaining time until the unpaid order closes, split into units; recomputed from the server
     * value on each fetch of an unpaid order and lowered by one second per tick in
     * decrementCountdown.
     */
    public long countdownDays = 0,countdownHours = 0,countdownMinutes = 0,countdownSeconds = 0;
    /**
     * Loop flag checked by the countdown thread; only onDestroy clears it.
     */
    public boolean countingDown = true;
    /**
     * Current countdown thread, or null when none runs; volatile so the worker sees stopCountdown
     * clearing it, and the worker loops only while it is still the thread stored here.
     */
    private volatile Thread countdownThread;
    public RxBus eventBus;
    public TextView closePayDialogButton,confirmPayButton;
    /**
     * Method codes shared by the dialog, requestPayment and payOrderSuccess: 1 WeChat, 2 Alipay,
     * 12 Huabei instalments.
     */
    public int selectedPayMethod = 1;//默认微信支付
    public BottomSheetDialog payDialog;
    /**
     * Payment record id and transaction id stored by payOrderSuccess and passed to the pay-result
     * page by both result paths.
     */
    public long payOrderId = 0;
    public String transactionId;
    /**
     * Order number taken from the fetched detail and passed to the pay-result page; empty until a
     * fetch succeeds.
     */
    public String orderNum = "";
    public CheckBox wechatCheckBox,alipayCheckBox,huabeiCheckBox;
    public RecyclerView planRecyclerView;
    /**
     * Instalment plans gathered from all offered channels, shared by reference with planAdapter;
     * the dialog clears and refills it every time it opens.
     */
    public List<BangMaiOrderDetailResponse.DataBean.PayChannelsBean.PlansBean> planList = new ArrayList<>();
    public List<BangMaiOrderDetailResponse.DataBean.PayChannelsBean>payChannelList = new ArrayList<>();
    public PayPlanAdapter planAdapter;
    public RelativeLayout wechatLayout,alipayLayout,huabeiLayout;
    public StaggeredGridLayoutManager planLayoutManager;
    public int selectedPlan;//用户选择的花呗分期
    public TextView confirmPayText;
    /**
     * Express company, express number and joined consignee address cached from the last fetch for
     * the logistics-detail jump.
     */
    public String expressCompany = "",expressNo = "",consigneeFullAddress = "";

    /**
     * 支付宝支付结果处理
     */
    public Handler aliPayHandler = new Handler() {
        // Created in a field initializer with the no-argument Handler constructor, so it is bound
        // to the looper of the thread building the activity, the main thread; that lets it start
        // activities and finish. PayAsyncTask posts code 1 here with the raw Alipay result string.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // AliPayResult parses the raw SDK string into a result and a status code; only
                    // the status code decides which flag the result page gets.
                    AliPayResult payResult = new AliPayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    Log.e("resultInfo","mHandler --- resultInfo : "+resultInfo);
                    Log.e("resultInfo","mHandler --- resultStatus : "+resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success and failure open the same pay-result page with the same order
                        // data and differ only in the last flag; this page then finishes either
                        // way.
                        ActivityJumpUtils.jumpToOrderPayResult(BangMaiOrderDetailActivity.this, orderNum,payOrderId,orderId,transactionId,false, true);
                    } else {
                        ActivityJumpUtils.jumpToOrderPayResult(BangMaiOrderDetailActivity.this,orderNum,payOrderId,orderId,transactionId, false,false);
                    }
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调起支付宝支付
     * @param orderInfo
     */
    public final void startAliPay(final Object orderInfo) {
        // A new task is built per call because an AsyncTask instance can execute only once;
        // String.valueOf turns a null argument into the text "null", so payOrderSuccess checks for
        // an empty order string before calling.
        PayAsyncTask payTask = new PayAsyncTask();
        payTask.execute(String.valueOf(orderInfo));
    }


    /**
     * 支付支付宝账户 异步任务
     */
    public class PayAsyncTask extends AsyncTask<String, Integer, String> {

        /**
         * pay blocks until the Alipay flow ends, which is why it runs here off the main thread;
         * the task returns null and overrides nothing on completion, so all result handling
         * happens in aliPayHandler.
         */
        @Override
        public String doInBackground(String... params) {
            // 构造PayTask对象
            PayTask alipay = new PayTask(BangMaiOrderDetailActivity.this);
            // 调用支付接口，获取支付结果

            String result = alipay.pay(params[0],true);


            // obtainMessage takes a pooled Message already targeted at aliPayHandler; code 1 is
            // the only code that handler acts on.
            Message msg = aliPayHandler.obtainMessage();
            msg.what = 1;
            msg.obj = result;
            aliPayHandler.sendMessage(msg);
            return null;
        }

    }
    /**
     * 取消订单错误
     * @param responese
     */
    public void cancleOrderFail(BResponse responese) {
        // Only the server message is shown; cached data and views stay as they were.
        showToast(responese.getMessage());
    }

    /**
     * 取消订单成功
     * @param responese
     */
    public void cancleOrderSuccess(BResponse responese) {
        // Posted on the shared bus; this page itself subscribes only to PayResultEvent and
        // OrderRefreshEvent, so it refreshes by calling getOrderDetail directly.
        RxBus.getIntanceBus().post(new OrderChangedEvent());
        showToast("订单已取消");
        //重新刷新订单详情
        presenter.getOrderDetail(orderId);
    }

    /**
     * 收货成功
     * @param response
     */
    public void confirmOrderSuccess(BResponse response) {
        //弹出提示
        showToast("收货成功");
        RxBus.getIntanceBus().post(new OrderChangedEvent());
        // The loading indicator shown by confirmReceipt is not dismissed here; the refetch result
        // in getOrderDetailSuccess or getOrderDetailFail dismisses it.
        presenter.getOrderDetail(orderId);
    }

    public void confirmOrderFail(BResponse responese) {
        // Closes the loading indicator that confirmReceipt showed when it sent the request.
        dismissLoading();
        showToast(responese.getMessage());
    }

    @Override
    public void onViewClicked(View view) {
        // Each id handled here is registered as clickable in initView2; any other id falls through
        // to the empty default.
        switch (view.getId()) {
            case R.id.v_back://返回
                finish();
                break;
            case R.id.frieght_copy_tv://复制物流单号
                // The view passed holds the text set in getOrderDetailSuccess, which carries the
                // "物流单号：" label before the number; the bare number is kept in expressNo.
                new CopyButtonLibrary(getApplicationContext(),logisticsNoText).copy();
                break;
            case R.id.order_number_copy_tv://复制订单编号
                new CopyButtonLibrary(getApplicationContext(),orderNumText).copy();
                break;
            case R.id.bottom_cancle_order://取消订单
                // This only opens a confirmation dialog; the request is sent from its confirm
                // button.
                cancelOrder(orderId);
                break;
            case R.id.bottom_pay://去支付
                Log.e(Constans.INTENT_KEY_ORDER_ID,Constans.INTENT_KEY_ORDER_ID+orderId);
                // showPayDialog reads pay channels and the amount from orderResponse, so a detail
                // must already be fetched.
                showPayDialog();
                break;
            case R.id.bottom_confirm://确认收货
                confirmReceipt(orderId);
                break;
            case R.id.apply_draw_back://申请售后
                // Before the first successful fetch orderResponse is null and the tap is ignored.
                if (null != orderResponse) {
                    ActivityJumpUtils.jumpToBangMaiApplyDrawBack(this,orderResponse.getData());
                }
                break;
            case R.id.draw_back_ing://售后
                ActivityJumpUtils.jumpToAfterSaleList(this);
                break;
            case R.id.frieght_detail_layout://物流信息
                // Uses the express fields and address cached by the last fetch; all three are
                // empty strings before any fetch.
                ActivityJumpUtils.jumpToFrieghtDetail(this,orderId,expressCompany,expressNo,consigneeFullAddress,false);
                break;
            case R.id.bangmai_pro_info_layout://进入商品详情
                if (null != orderResponse){
                    // Source 3 orders open the tongshou product page with the tongshou product id
                    // converted to a string; every other source opens the resale product page by
                    // getProductId.
                    if (orderResponse.getData().getSource() == 3){//通售商品
                        ActivityJumpUtils.jumpToTongShouProductDetail(this, String.valueOf(orderResponse.getData().getTongshouProductId()));
                    }else {
                        ActivityJumpUtils.jumpToBangMaiProDetail(this,orderResponse.getData().getProductId());
                    }
                }

                break;
            case R.id.bottom_contact_customer://联系客服
                contactCustomerService();
                break;
            case R.id.look_report://检测报告
                if (null != detectReportData) {
                    // detectReportData exists only after fetching a source-3 order, which is also
                    // the only case that makes this button visible.
                    ActivityJumpUtils.jumpToTongShouProCheckReport(this,detectReportData);
                }
                break;
            default:
                break;
        }
    }

    public final void contactCustomerService() {
        // Nothing happens until a detail is cached. gmtCreated must be a decimal number string,
        // since Long.parseLong throws NumberFormatException otherwise, and the paid amount is
        // narrowed to int by the cast.
        if (null != orderResponse && null != orderResponse.getData()) {
            CustomerServiceParams serviceParams = new CustomerServiceParams();

            String imageHeader = "";

            // The first inspection picture becomes the chat image; with a null or empty list the
            // image URL stays empty.
            if (null != orderResponse.getData().getDetectPictureUrls() && orderResponse.getData().getDetectPictureUrls().size() != 0) {
                imageHeader = orderResponse.getData().getDetectPictureUrls().get(0);
            }else if (null == orderResponse.getData().getDetectPictureUrls() || orderResponse.getData().getDetectPictureUrls().size() == 0){
                imageHeader = "";
            }
            serviceParams.setImageUrl(imageHeader);
            serviceParams.setOrderType(Constans.SOBOT_ORDER_TYPE_BANGMAI);
            serviceParams.setOrderId(orderResponse.getData().getId());
            serviceParams.setOrderStatus(orderResponse.getData().getStatus());
            serviceParams.setCreateTime(Long.parseLong(orderResponse.getData().getGmtCreated()));
            serviceParams.setAfterSaleStatus(orderResponse.getData().getAfterSaleStatus());
            serviceParams.setAmountPaid((int) orderResponse.getData().getAmountPaid());
            serviceParams.setOrderNum(orderResponse.getData().getOrderNum());
            serviceParams.setChannelType(1);
            ActivityJumpUtils.jumpToSobotChat(this,serviceParams);

        }
    }


    /**
     * 取消订单
     * @param orderId
     */
    public final void cancelOrder(final long orderId) {
        // Tapping outside or pressing cancel only closes the dialog; the cancel request goes out
        // only on confirm, and this method does not wait for its result.
        final CommonDialog dialog = new CommonDialog(this);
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
                presenter.cancelOrder(orderId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 确认收货
     * @param orderId
     */
    public final void confirmReceipt(final long orderId) {
        // Same confirmation pattern as cancelOrder; on confirm the dialog closes, the request is
        // sent and a loading indicator appears, dismissed later by confirmOrderFail or by the
        // refetch after success.
        final CommonDialog dialog = new CommonDialog(this);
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
                presenter.confirmOrder(orderId);
                showLoading(BangMaiOrderDetailActivity.this);
            }
        });
        dialog.show();
    }

    @Override
    public void initView2() {
        // Makes this activity the listener for every action view that onViewClicked handles; the
        // fields are bound in readIntentExtras and must be set before this runs, or the first call
        // throws NullPointerException.
        backLayout.setOnClickListener(this);
        copyLogisticsButton.setOnClickListener(this);
        contactServiceButton.setOnClickListener(this);
        cancelOrderButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        confirmReceiptButton.setOnClickListener(this);
        copyOrderNumButton.setOnClickListener(this);
        applyAfterSaleButton.setOnClickListener(this);
        afterSaleDetailButton.setOnClickListener(this);
        logisticsLayout.setOnClickListener(this);
        productLayout.setOnClickListener(this);
        detectReportButton.setOnClickListener(this);

    }

    /**
     * 订阅事件，订阅记录在事件总线中以便页面销毁时取消
     */
    private <T> void subscribeBusEvent(Class<T> eventType, ThrowingConsumer<T> onNext) {
        // Errors on the subscribed stream are only logged under a fixed tag.
        Disposable subscription = eventBus.doSubscribe(eventType, onNext, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("NewsMainPresenter", throwable.toString());
            }
        });
        // Keyed by this activity, so unregisterEventBus releases every subscription made here with
        // one unSubscribe(this) call.
        eventBus.addSubscription(this, subscription);
    }

    @Override
    public void readIntentExtras(Bundle extras) {
        // Only switches the status-bar style and binds every view field from the layout; the order
        // id is read from the intent later, in initData.
        StatusBarHelper.changeWhite(this);
        backLayout = findViewById(R.id.v_back);
        titleView = findViewById(R.id.tv_title);
        statusIcon = findViewById(R.id.order_freight_image);
        statusText = findViewById(R.id.order_status_title);
        statusDescText = findViewById(R.id.order_status_content);
        expressLayout = findViewById(R.id.order_freight_layout);
        logisticsNoText = findViewById(R.id.order_frieght_number_tv);
        copyLogisticsButton = findViewById(R.id.frieght_copy_tv);
        expressCompanyText = findViewById(R.id.mail_name_tv);
        expressLogoView = findViewById(R.id.ship_icon);
        consigneeNameText = findViewById(R.id.addr_name);
        consigneePhoneText = findViewById(R.id.addr_mobile);
        consigneeAddressText = findViewById(R.id.addr_detail);
        amountPaidText = findViewById(R.id.order_total_price_tv);
        buyerMessageText = findViewById(R.id.order_msg_tv);
        payMethodText = findViewById(R.id.order_pay_method_tv);
        orderNumText = findViewById(R.id.order_number_tv);
        createTimeText = findViewById(R.id.order_create_tv);
        payTimeText = findViewById(R.id.order_pay_time_tv);
        sendTimeText = findViewById(R.id.order_send_time_tv);
        cancelTimeText = findViewById(R.id.order_cancel_time_tv);
        completeTimeText = findViewById(R.id.order_finish_time_tv);
        copyOrderNumButton = findViewById(R.id.order_number_copy_tv);
        contactServiceButton = findViewById(R.id.bottom_contact_customer);
        cancelOrderButton = findViewById(R.id.bottom_cancle_order);
        payButton = findViewById(R.id.bottom_pay);
        confirmReceiptButton = findViewById(R.id.bottom_confirm);
        countdownDayText = findViewById(R.id.order_status_time_day);
        countdownHourText = findViewById(R.id.order_status_time_hour);
        countdownMinuteText = findViewById(R.id.order_status_time_min);
        countdownSecondText = findViewById(R.id.order_status_time_sec);
        countdownLayout = findViewById(R.id.time_layout);
        applyAfterSaleButton = findViewById(R.id.apply_draw_back);
        latestTraceText = findViewById(R.id.frieght_detail_tv);
        afterSaleDetailButton = findViewById(R.id.draw_back_ing);
        sellerAvatarView = findViewById(R.id.user_avatar);
        sellerNameText = findViewById(R.id.user_name);
        productImageView = findViewById(R.id.order_pic);
        productNameText = findViewById(R.id.order_title);
        productPriceText = findViewById(R.id.order_price);
        refundHintLayout = findViewById(R.id.pro_change_notify_layout);
        refundHintText = findViewById(R.id.pro_change_notify_tv);
        logisticsLayout = findViewById(R.id.frieght_detail_layout);
        productLayout = findViewById(R.id.bangmai_pro_info_layout);
        sellerLayout = findViewById(R.id.user_info_layout);
        detectReportButton = findViewById(R.id.look_report);
    }

    @Override
    public BangMaiOrderDetailPresenter createPresenter() {
        return new BangMaiOrderDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bangmai_order_detail;
    }

    public void initExtra() {}

    @Override
    public void initData() {
        titleView.setText(R.string.title_order_detail);
        // Bundle.getLong returns 0 when the key is absent, which makes onResume and refresh events
        // skip fetching; getExtras is dereferenced directly, so the intent must carry extras.
        orderId = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);

        Log.e("orderId","BangMaiOrderDetailActivity============="+orderId);
        //初始化event
        eventBus = RxBus.getIntanceBus();
        subscribeBusEvent(PayResultEvent.class, new ThrowingConsumer<PayResultEvent>() {
            @Override
            public void accept(PayResultEvent payEvent) throws Exception {
                Log.e("PayEvent","PayEvent========================OrderDetailActivity");
                // Code 0 means success and 1 failure; both open the pay-result page with the ids
                // cached by payOrderSuccess and close this page, and any other code is ignored.
                switch (payEvent.code) {
                    case 0://成功
                        ActivityJumpUtils.jumpToOrderPayResult(BangMaiOrderDetailActivity.this, orderNum,payOrderId,orderId,transactionId, false, true);
                        finish();
                        break;
                    case 1://失败
                        ActivityJumpUtils.jumpToOrderPayResult(BangMaiOrderDetailActivity.this, orderNum,payOrderId,orderId,transactionId, false, false);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });

        subscribeBusEvent(OrderRefreshEvent.class, new ThrowingConsumer<OrderRefreshEvent>() {
            @Override
            public void accept(OrderRefreshEvent refreshEvent) throws Exception {

                // Refetches without a loading indicator, unlike onResume.
                if(orderId!=0){
                    presenter.getOrderDetail(orderId);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches on every resume, so the page shows the current status after returning from
        // payment, after-sale or other screens; the success or failure callback dismisses the
        // loading indicator.
        if(orderId!=0){
            presenter.getOrderDetail(orderId);
            showLoading(this);
        }
    }

    /**
     * 订单详情获取成功
     * @param response
     */
    public void getOrderDetailSuccess(BangMaiOrderDetailResponse response) {
        // A response without data is ignored, so the views and cached fields from the previous
        // fetch remain.
        if(null!=response.getData()){
            dismissLoading();
            // Cached fields are set before the views so that later clicks and the pay dialog use
            // this response.
            orderResponse = response;
            orderNum = response.getData().getOrderNum();
            expressCompany = response.getData().getExpressCompany();
            expressNo = response.getData().getExpressNo();

            // Fills the status-independent views and replaces orderId with the server id before
            // the status branches run.
            bindOrderInfo(response);

            orderStatus = response.getData().getStatus();

            int afterSaleStatus = response.getData().getAfterSaleStatus();

            // Each branch sets the visibility of the status views it uses; code 0 and any unlisted
            // code leave all status views untouched.
            switch (orderStatus) {
                case 0://默认
                    break;
                case 1://待支付
                    statusIcon.setBackgroundResource(R.mipmap.ic_pay_pending);
                    statusText.setText("待支付");
                    statusDescText.setVisibility(View.VISIBLE);
                    statusDescText.setText("需付款￥" + PriceCountUtils.getPrice(response.getData().getAmountPaid()));
                    cancelOrderButton.setVisibility(View.VISIBLE);
                    payButton.setVisibility(View.VISIBLE);
                    confirmReceiptButton.setVisibility(View.GONE);
                    contactServiceButton.setVisibility(View.VISIBLE);

                    //显示支付倒计时
                    if (response.getData().getExpireCountDown() != 0) {
                        // Converts milliseconds to whole seconds plus one: an expiry of 90,061,000
                        // ms gives 90,061 + 1 = 90,062 seconds.
                        long lsalongty = response.getData().getExpireCountDown() / (1 * 1000) + 1;
                        // A remaining time under one second (0 to 999 ms gives 1 here) is treated
                        // as already expired. The countdown is stopped and hidden without a
                        // reload.
                        if (lsalongty > 1) {//大于1秒
                            countdownLayout.setVisibility(View.VISIBLE);
                            //计算出XX天XX小时XX分XX秒
                            countdownDays = lsalongty / 3600 / 24;//取天
                            countdownHours = (lsalongty / 3600) - (countdownDays * 24);//取小时

                            countdownMinutes = (lsalongty / 60) - (countdownDays * 24 * 60) - (countdownHours * 60);//取分钟
                            countdownSeconds = (lsalongty) - (countdownDays * 24 * 60 * 60) - (countdownHours * 60 * 60) - (countdownMinutes * 60);//取秒

                            // If a countdown thread is already running, startCountdown returns at
                            // once and that thread keeps ticking the values just recomputed here.
                            startCountdown();
                        }else {
                            stopCountdown();
                            countdownLayout.setVisibility(View.GONE);
                        }
                    }else {
                        // An expiry of exactly 0 also stops and hides the countdown, without a
                        // refetch.
                        stopCountdown();
                        countdownLayout.setVisibility(View.GONE);
                    }
                    break;
                case 2://待发货

                    // Sub-state of a paid order: 1 awaiting shipment, 2 stocking, 3 picking; any
                    // other value keeps the previous title and icon while the description is still
                    // made visible.
                    int waitingOrderStatus = response.getData().getWaitingOrderStatus();
                    statusDescText.setVisibility(View.VISIBLE);
                    if (waitingOrderStatus == 1) {
                        statusText.setText("待发货");
                        statusDescText.setText("支付成功，待平台发货");
                        statusIcon.setBackgroundResource(R.mipmap.ic_pay_success);
                    } else if (waitingOrderStatus == 2) {
                        statusText.setText("备货中");
                        statusDescText.setText("小主别着急\n小当正在努力为您备货中~");
                        statusIcon.setBackgroundResource(R.mipmap.ic_pay_success);
                    } else if (waitingOrderStatus == 3) {
                        statusText.setText("拣货中");
                        statusDescText.setText("小当已完成备货\n等待快递人员揽件~");
                        statusIcon.setBackgroundResource(R.mipmap.ic_order_deliver);
                    }
                    countdownLayout.setVisibility(View.GONE);
                    contactServiceButton.setVisibility(View.VISIBLE);
                    cancelOrderButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.GONE);
                    confirmReceiptButton.setVisibility(View.GONE);
                    payTimeText.setVisibility(View.VISIBLE);
                    payTimeText.setText("付款时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getPayTime())));
                    // After-sale code 2 offers the apply button and 3 the detail button; any other
                    // code leaves both buttons as they were.
                    if (afterSaleStatus == 2) {//售后列表 =2申请售后
                        applyAfterSaleButton.setVisibility(View.VISIBLE);
                        afterSaleDetailButton.setVisibility(View.GONE);
                    } else if (afterSaleStatus == 3) {//售后详情 =3售后详情查看
                        afterSaleDetailButton.setVisibility(View.VISIBLE);
                        applyAfterSaleButton.setVisibility(View.GONE);
                    }
                    break;
                case 3://已发货
                    statusIcon.setBackgroundResource(R.mipmap.ic_to_receive);
                    //有物流单号显示待收货，没有显示拣货中
                    statusDescText.setVisibility(View.VISIBLE);

                    // The title here depends only on whether an express number came back, not on
                    // any sub-state field.
                    if (!TextUtils.isEmpty(expressNo)) {
                        statusText.setText("待收货");
                        statusDescText.setText("订单已发货，请注意签收");
                    } else {
                        statusText.setText("拣货中");
                        statusDescText.setText("小当已完成备货\n等待快递人员揽件~");
                    }
                    countdownLayout.setVisibility(View.GONE);
                    contactServiceButton.setVisibility(View.VISIBLE);
                    confirmReceiptButton.setVisibility(View.VISIBLE);
                    cancelOrderButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.GONE);
                    payTimeText.setVisibility(View.VISIBLE);
                    payTimeText.setText("付款时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getPayTime())));
                    sendTimeText.setVisibility(View.VISIBLE);
                    sendTimeText.setText("发货时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getSendTime())));
                    if (afterSaleStatus == 2) {
                        applyAfterSaleButton.setVisibility(View.VISIBLE);
                        afterSaleDetailButton.setVisibility(View.GONE);
                    } else if (afterSaleStatus == 3) {
                        afterSaleDetailButton.setVisibility(View.VISIBLE);
                        applyAfterSaleButton.setVisibility(View.GONE);
                    }


                    break;
                case 4://已完成
                    statusIcon.setBackgroundResource(R.mipmap.ic_order_completed_icon);
                    statusText.setText("订单已完成");
                    statusDescText.setVisibility(View.GONE);
                    countdownLayout.setVisibility(View.GONE);
                    cancelOrderButton.setVisibility(View.GONE);
                    confirmReceiptButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.GONE);
                    contactServiceButton.setVisibility(View.VISIBLE);

                    payTimeText.setVisibility(View.VISIBLE);
                    payTimeText.setText("付款时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getPayTime())));
                    sendTimeText.setVisibility(View.VISIBLE);
                    sendTimeText.setText("发货时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getSendTime())));
                    completeTimeText.setVisibility(View.VISIBLE);
                    completeTimeText.setText("完成时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getCompleteTime())));

                    if (afterSaleStatus == 2) {
                        applyAfterSaleButton.setVisibility(View.VISIBLE);
                        afterSaleDetailButton.setVisibility(View.GONE);
                    } else if (afterSaleStatus == 3) {
                        afterSaleDetailButton.setVisibility(View.VISIBLE);
                        applyAfterSaleButton.setVisibility(View.GONE);
                    } else if (afterSaleStatus == 5) {//售后拒绝无展示
                        afterSaleDetailButton.setVisibility(View.GONE);
                        applyAfterSaleButton.setVisibility(View.GONE);
                        sendTimeText.setVisibility(View.GONE);
                        completeTimeText.setVisibility(View.GONE);
                    }
                    break;
                case 5://已取消
                    statusText.setText("订单已关闭");
                    statusDescText.setVisibility(View.GONE);
                    countdownLayout.setVisibility(View.GONE);
                    contactServiceButton.setVisibility(View.VISIBLE);
                    cancelOrderButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.GONE);
                    confirmReceiptButton.setVisibility(View.GONE);

                    // statusDescription 2 and 3 each show a hint text under the cancelled icon;
                    // any other value uses the second cancelled icon and hides the hint.
                    if (response.getData().getStatusDescription() == 2) {//商品信息变动，订单失效
                        statusIcon.setBackgroundResource(R.mipmap.ic_order_cancelled);
                        refundHintLayout.setVisibility(View.VISIBLE);
                        refundHintText.setText("因帮卖商品信息发生变动，订单已失效，请重新下单！");
                    } else if (response.getData().getStatusDescription() == 3) {//商品被其他人拍走
                        statusIcon.setBackgroundResource(R.mipmap.ic_order_cancelled);
                        refundHintLayout.setVisibility(View.VISIBLE);
                        refundHintText.setText("商品被其他人拍走，订单关闭");
                    } else {
                        statusIcon.setBackgroundResource(R.mipmap.ic_order_cancelled_v2);
                        refundHintLayout.setVisibility(View.GONE);
                    }
                    cancelTimeText.setText("取消时间："+TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getCancelTime())));
                    cancelTimeText.setVisibility(View.VISIBLE);
                    break;
            }
            //设置物流公司logo图
            BrandLogoLoader.loadLogo(expressLogoView, expressCompany);
            //物流公司名称
            expressCompanyText.setText(expressCompany);

            //判断是否有物流信息
            if (!TextUtils.isEmpty(expressNo)) {
                // The logistics block appears only when an express number exists; a trace whose
                // accept-station text is empty leaves the previous trace text in place.
                expressLayout.setVisibility(View.VISIBLE);
                logisticsNoText.setText("物流单号：" + expressNo);
                if (response.getData().getLatestTrace() != null) {
                    if (!TextUtils.isEmpty(response.getData().getLatestTrace().getAcceptStation())) {
                        latestTraceText.setText(response.getData().getLatestTrace().getAcceptStation());
                    }
                }
                else {
                    latestTraceText.setText("暂无物流信息");
                }
            } else {
                expressLayout.setVisibility(View.GONE);
            }

            consigneeNameText.setText(response.getData().getConsigneeName());
            consigneePhoneText.setText(response.getData().getConsigneePhone());
            consigneeAddressText.setText(response.getData().getConsigneeProvince() + " " +
                    response.getData().getConsigneeCity() + " " +
                    response.getData().getConsigneeCounty() + " " +
                    response.getData().getConsigneeAddress());
            // Same join as the shown address, where a null part becomes the text "null" through
            // string concatenation; cached for the logistics-detail jump.
            consigneeFullAddress   = response.getData().getConsigneeProvince() + " " +
                    response.getData().getConsigneeCity() + " " +
                    response.getData().getConsigneeCounty() + " " +
                    response.getData().getConsigneeAddress();

            // Only source 3 orders get the inspection-report button and have its data built; for
            // other sources the button is hidden.
            if (response.getData().getSource() == 3){
                detectReportButton.setVisibility(View.VISIBLE);
                fillDetectData(response);
            }else {
                detectReportButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 绑定订单信息到UI
     * @param response
     */
    public final void bindOrderInfo(BangMaiOrderDetailResponse response) {
        // From here on every request and jump uses the server id, not the one from the intent.
        orderId = response.getData().getId();
        amountPaidText.setText(PriceCountUtils.getPrice(response.getData().getAmountPaid()));
        //商品图片
        if (null!=response.getData().getDetectPictureUrls()&&null!=response.getData().getDetectPictureUrls()) {

            // With inspection pictures the first one is shown with 5 dp rounded corners; without
            // any, the placeholder resource itself is loaded as the image.
            if (null != response.getData().getDetectPictureUrls() && response.getData().getDetectPictureUrls().size() != 0) {
                ImageLoader.getInstance().display(getApplicationContext(),
                        new ImageConfig.Builder()
                                .placeholder(R.mipmap.default_load_img)
                                .setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 5.0F),Constans.CORNER_DERACTION_ALL)
                                .url(response.getData().getDetectPictureUrls().get(0))
                                .into(productImageView)
                                .cacheStrategy(3)
                                .build()
                );
            }
            else {
                ImageLoader.getInstance().display(getApplicationContext(),
                        new ImageConfig.Builder()
                                .placeholder(R.mipmap.default_load_img)
                                .error(R.mipmap.default_load_img)
                                .crossFade(1000)
                                .url(R.mipmap.default_load_img)
                                .setRoundCorner(ScreenUtils.dp2px(5.0F))
                                .into(productImageView)
                                .cacheStrategy(3)
                                .build()
                );
            }

        }

        productNameText.setText(response.getData().getName());
        productPriceText.setText(PriceCountUtils.getPrice(response.getData().getProductPrice()));

        //商家头像
        if (!TextUtils.isEmpty(response.getData().getSellerAvatar())) {
            // The seller block is shown only when an avatar URL exists; without one it is hidden,
            // though the default portrait is still loaded into its image view.
            sellerLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(getApplicationContext(),
                    new ImageConfig.Builder()
                            .placeholder(R.mipmap.ic_default_portrait)
                            .setCircle()
                            .crossFade(1000)
                            .url(response.getData().getSellerAvatar())
                            .into(sellerAvatarView)
                            .build()
            );
        }else {
            sellerLayout.setVisibility(View.GONE);
            ImageLoader.getInstance().display(getApplicationContext(),
                    new ImageConfig.Builder()
                            .placeholder(R.mipmap.ic_default_portrait)
                            .setCircle()
                            .crossFade(1000)
                            .url(R.mipmap.ic_default_portrait)
                            .into(sellerAvatarView)
                            .build()
            );
        }
        sellerNameText.setText(response.getData().getSellerName());

        buyerMessageText.setText(response.getData().getBuyerMessage());
        //支付方式
        if (response.getData().getPayMethod() == 1) {
            // Codes match selectedPayMethod; 12 appends the instalment count, and any other code
            // leaves the previous text.
            payMethodText.setText("微信");
        } else if (response.getData().getPayMethod() == 2) {
            payMethodText.setText("支付宝");
        } else if (response.getData().getPayMethod() == 12) {
            payMethodText.setText("花呗分期" + response.getData().getInstalmentPlan() + "期");
        }
        orderNumText.setText("订单编号：" + response.getData().getOrderNum());
        // gmtCreated is turned into a string before formatting; the same value is parsed as a
        // number for customer service.
        createTimeText.setText("下单时间：" + TimeFormatUtils.formatDateTime(String.valueOf(response.getData().getGmtCreated())));
    }


    /**
     * 订单详情获取失败
     * @param response
     */
    public void getOrderDetailFail(BangMaiOrderDetailResponse response) {
        // Only the loading indicator and a message change; views and cached data from an earlier
        // fetch remain.
        dismissLoading();
        showToast(response.getMessage());
    }

    /**
     * 点击按钮显示支付对话框
     */
    public final void showPayDialog() {
        // Every call builds a new dialog and resets the choice to WeChat before the channel loop
        // below settles the final choice; orderResponse must be non-null, since its channels and
        // amount are read without a check.
        selectedPayMethod = 1;

        payDialog = new BottomSheetDialog(this,R.style.BottomDialogTheme);
        payDialog.setContentView(R.layout.dialog_bottom_select_pay_method_v3);
        payDialog.show();

        closePayDialogButton = payDialog.findViewById(R.id.btn_close);

        confirmPayButton = payDialog.findViewById(R.id.tv_confirmPay);
        wechatCheckBox = payDialog.findViewById(R.id.cb_weChatPay);
        alipayCheckBox = payDialog.findViewById(R.id.cb_alipay);
        huabeiCheckBox = payDialog.findViewById(R.id.cb_huabeiPay);
        planRecyclerView = payDialog.findViewById(R.id.rv_plans);

        wechatLayout = payDialog.findViewById(R.id.rl_weChatPay);
        alipayLayout = payDialog.findViewById(R.id.rl_aliPay);
        huabeiLayout = payDialog.findViewById(R.id.rl_humeiPay);

        confirmPayText = payDialog.findViewById(R.id.tv_confirmPay);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        planRecyclerView.setLayoutManager(gridLayoutManager);


        closePayDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog.dismiss();
            }
        });

        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a row only checks its box; the box listeners keep a single box checked,
                // and checking an already checked box fires no change, so selectedPayMethod stays
                // as it is.
                wechatCheckBox.setChecked(true);
            }
        });
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alipayCheckBox.setChecked(true);
            }
        });
        huabeiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                huabeiCheckBox.setChecked(true);
            }
        });


        wechatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking WeChat sets code 1 and unchecks the others; of the uncheck events this
                // fires, only Huabei's listener acts, hiding the plan grid.
                if (b) {
                    selectedPayMethod = 1;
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
                    selectedPayMethod = 2;
                }
            }
        });

        huabeiCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only Huabei shows the plan grid; unchecking it, including when another method is
                // checked, hides the grid again.
                if (b) {
                    wechatCheckBox.setChecked(false);
                    alipayCheckBox.setChecked(false);
                    planRecyclerView.setVisibility(View.VISIBLE);

                    selectedPayMethod = 12;

                }else {
                    planRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        confirmPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != payDialog) {
                    // Dismissing runs the dismiss listener that clears plan marks, but
                    // selectedPlan was already stored by the item click or the channel loop, so
                    // the request is unaffected.
                    payDialog.dismiss();
                }

                requestPayment(orderId, selectedPayMethod);
            }
        });


        // Drops plans from an earlier opening before the channel loop refills the shared list.
        planList.clear();
        planLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //四边间距
        int spanCount = 2;
        int spacingInDp = 4;
        int spacingInPixels = ScreenUtils.dp2px(getApplicationContext(),spacingInDp);

        planRecyclerView.setLayoutManager(planLayoutManager);
        // Added only when none is attached, so spacing is never applied twice to the same view.
        if(planRecyclerView.getItemDecorationCount() == 0){
            planRecyclerView.addItemDecoration(new HomeDecoration(spanCount,spacingInPixels,false));
        }

        planAdapter = new PayPlanAdapter(BangMaiOrderDetailActivity.this,planList);
        planRecyclerView.setAdapter(planAdapter);

        planAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped plan is toggled and every other plan cleared; selectedPlan takes the
                // tapped plan even when the tap turns its mark off.
                selectedPlan = planList.get(position).getPlan();
                for (int i = 0; i<planList.size(); i++) {
                    if (position == i) {
                        if (planList.get(i).getIsSelect() == 1) {
                            planList.get(i).setIsSelect(0);
                        } else {
                            planList.get(i).setIsSelect(1);
                        }
                    } else {
                        planList.get(i).setIsSelect(0);
                    }
                }
                // The adapter is given the same list again so it redraws the changed marks.
                planAdapter.setNewData(planList);
            }
        });



        payChannelList = orderResponse.getData().getPayChannels();
        Log.e("payMethodList","payMethodList"+(payChannelList == null ? 0 : payChannelList.size()));
        if (null!=payChannelList&&payChannelList.size() != 0) {
            // Each channel appends its plans, and the first plan of the combined list is marked
            // and chosen; each channel enabled by its Constans flag is shown and checked in turn,
            // so the last one wins. Example: channels 1, 2, 12 with plans and all flags on end
            // with Huabei checked, selectedPayMethod 12 and the grid shown. Every channel must
            // carry a non-null plan list, since addAll throws on null.
            for (int i = 0; i < payChannelList.size(); i++) {
                int payMethod = payChannelList.get(i).getPayMethod();
                planList.addAll(orderResponse.getData().getPayChannels().get(i).getPlans());

                if (planList.size()!=0) {
                    planList.get(0).setIsSelect(1);
                    selectedPlan = planList.get(0).getPlan();
                }

                switch (payMethod) {
                    case 1:
                        if (Constans.PAY_WX) {
                            wechatLayout.setVisibility(View.VISIBLE);
                            wechatCheckBox.setChecked(true);
                        }
                        break;
                    case 2:
                        if (Constans.PAY_ZFB) {
                            alipayLayout.setVisibility(View.VISIBLE);
                            alipayCheckBox.setChecked(true);
                        }
                        break;
                    case 12:
                        if (Constans.PAY_HB) {
                            //有分期方案才显示
                            if (planList.size() != 0) {
                                huabeiLayout.setVisibility(View.VISIBLE);
                                huabeiCheckBox.setChecked(true);
                            }
                        }
                        break;
                }
            }
        }

        // The button text shows the paid amount from the cached detail, formatted by
        // PriceCountUtils.
        confirmPayText.setText("去支付 (￥"+ PriceCountUtils.getPrice(orderResponse.getData().getAmountPaid())+")");
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Closing the dialog by any route clears every plan mark so the next opening
                // starts unmarked; planList itself is emptied when the dialog next opens.
                for (int i = 0; i<planList.size(); i++) {
                    if (planList.get(i).getIsSelect() == 1) {
                        planList.get(i).setIsSelect(0);
                    }
                }
                planAdapter.setNewData(planList);
            }
        });

    }

    /**
     * 调用网络请求支付
     * @param orderId
     * @param payMethod
     */
    public final void requestPayment(long orderId, int payMethod) {
        PayRequest request = new PayRequest();
        request.setOrderId(orderId);
        request.setPayMethod(payMethod);
        // The plan is sent only for Huabei; for other methods selectedPlan is not sent.
        if (payMethod == 12) {//花呗期数支付
            request.setPlan(selectedPlan);
        }

        presenter.payOrder(request);
    }

    public void payOrderFail(OrderPayResponse response) {
        showToast(response.getMessage());
    }

    /**
     * 下单成功，调起支付逻辑
     * @param response
     */
    public void payOrderSuccess(OrderPayResponse response) {
        // Stored before payment starts so both result paths can hand these ids to the pay-result
        // page.
        payOrderId = response.getData().getId();
        transactionId = response.getData().getTransId();
        // Branches on the current selectedPayMethod field, which still holds the value chosen in
        // the dialog when the request was sent.
        switch (selectedPayMethod) {
            case 1:
                //微信支付
                AlipayHelper.pay(getApplicationContext(),response.getData());
                break;
            case 2:
            // Alipay and Huabei instalments both use the signed order string; when it is empty no
            // payment starts and no message is shown.
            case 12:
                //支付宝支付
                String order = response.getData().getSignOrderInfo();
                Log.e("SignOrderInfo","SignOrderInfo="+order);
                if (!TextUtils.isEmpty(order)){
                    startAliPay(response.getData().getSignOrderInfo());
                }

                break;
            default:
                break;
        }
    }

    /**
     * 启动倒计时
     */
    public final void startCountdown() {
        // At most one thread runs; a repeat call returns and leaves the running thread to tick the
        // refreshed fields.
        if (countdownThread != null) {
            return;
        }
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop posts a tick every second until countingDown is false or
                // stopCountdown ends this thread.
                while (countingDown && countdownThread == Thread.currentThread()) {
                    try {
                        // An interrupt from stopCountdown ends the sleep with
                        // InterruptedException, so no tick is sent; the loop condition then fails
                        // because the field was cleared before the interrupt.
                        Thread.sleep(1000);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        countdownHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        countdownThread.start();
    }

    /**
     * 倒计时处理器
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread; each tick first decrements, then redraws all four units,
            // and the unit labels are part of the texts set here.
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    decrementCountdown();
                    countdownDayText.setText("订单将在"+countdownDays+"天");
                    countdownHourText.setText(countdownHours+"小时");
                    countdownMinuteText.setText(countdownMinutes+"分");
                    countdownSecondText.setText(countdownSeconds+"秒后关闭");
                    // At all zeros the page stops ticking and refetches, so the view reflects
                    // whatever status the server now reports.
                    if (countdownDays == 0
                            &&countdownHours == 0
                            &&countdownMinutes == 0
                            &&countdownSeconds == 0
                            ) {
                        stopCountdownAndRefresh();
                    }
            }
        }
    };

    public final void stopCountdownAndRefresh() {

        // Stops the thread and hides the countdown before refetching; no loading indicator is
        // shown for this refetch.
        stopCountdown();
        countdownLayout.setVisibility(View.GONE);
        presenter.getOrderDetail(orderId);
    }

    /**
     * 计算倒计时
     */
    public final void decrementCountdown() {
        // Each underflow borrows from the next unit: 1 day 00:00:00 becomes 0 days 23:59:59
        // (seconds −1 borrows a minute, minutes −1 borrows an hour, hours −1 borrows a day). Days
        // have no lower bound here; the handler stops the countdown when all units reach zero.
        countdownSeconds = countdownSeconds - 1;

        if (countdownSeconds < 0) {//秒数
            countdownMinutes = countdownMinutes-1;
            countdownSeconds = 59;
            if(countdownMinutes<0){
                countdownHours = countdownHours-1;
                countdownMinutes=59;
                if (countdownHours<0) {
                    countdownHours=23;
                    countdownDays=countdownDays-1;
                }
            }
        }
    }

    /**
     * 停止倒计时
     */
    public final void stopCountdown() {
        // The field is cleared before the interrupt so the waking worker sees it is no longer
        // current and exits; removing queued messages stops an already-sent tick from redrawing
        // after the stop. Works when no thread is running too.
        Thread thread = countdownThread;
        countdownThread = null;
        if (thread != null) {
            thread.interrupt();
        }
        countdownHandler.removeCallbacksAndMessages(null);
    }
    /**
     * 取消订阅事件
     */
    public final void unregisterEventBus() {
        // eventBus is set only in initData, hence the null check.
        if (eventBus != null) {
            eventBus.unSubscribe(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        //结束倒计时线程
        countingDown = false;
        stopCountdown();

        if (null != aliPayHandler) {
            // Drops an Alipay result message still queued, so it cannot open the result page or
            // call finish after destruction.
            aliPayHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 填充检测数据
     * @param response
     */
    public final void fillDetectData(BangMaiOrderDetailResponse response) {
        // A new bean is built on each fetch of a source-3 order; name, level, picture lists and
        // detection source are copied as they are, and the three tongshou info blocks only when
        // present, otherwise keeping the bean's defaults.
        detectReportData = new BangMaiDetailResponse.DataBean();

        detectReportData.setName(response.getData().getName());
        detectReportData.setEvaluationLevel(response.getData().getEvaluationLevel());
        detectReportData.setDetectPictureUrls(response.getData().getDetectPictureUrls());//检测图片
        detectReportData.setAppendDetectPictureUrls(response.getData().getAppendDetectPictureUrls());
        detectReportData.setDetectionSource(response.getData().getDetectionSource());

        if (null!=response.getData().getTongshouNormalInfo()) {
            detectReportData.setTongshouNormalInfo(response.getData().getTongshouNormalInfo());
        }
        if (null!=response.getData().getTongshouDefectiveInfo()) {
            detectReportData.setTongshouDefectiveInfo(response.getData().getTongshouDefectiveInfo());
        }
        if (null!=response.getData().getTongshouSpecInfo()) {
            detectReportData.setTongshouSpecInfo(response.getData().getTongshouSpecInfo());
        }
    }

    public void reportPayResultSuccess(BResponse response) {
    }

    public void reportPayResultFail(BResponse response) {
        // Shows only the server message; nothing else on the page changes.
        showToast(response.getMessage());
    }

    public void illegalFail(String msg) {
        // The loading indicator is dismissed only while the activity is not finishing; the message
        // is always shown.
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(msg);
    }
}
