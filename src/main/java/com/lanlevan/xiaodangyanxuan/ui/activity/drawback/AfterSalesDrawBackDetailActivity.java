/*
 * Shows the detail of one after-sales refund or return request and lets the user act on it.
 * initData reads the order id from the intent extras and asks the presenter for the detail. The
 * presenter answers through the success and fail callbacks, and getDetailSuccess decrypts the
 * RSA-wrapped JSON into a DataBean that bindAfterSalesInfo spreads over the views according to
 * status (1 to 6) and service type. Cancelling, submitting return shipping and picking a courier
 * go back through the presenter, and the cancel and send success paths call getDetail again so the
 * screen is rebuilt from fresh data. In status 2 a background thread posts a tick every second to
 * a main-thread Handler, which counts down the send deadline and refetches the detail when it
 * reaches zero.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.drawback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AfterSalesDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.DrawBackProgressBean;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.SendFrieghtRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lanlevan.xiaodangyanxuan.presenter.ApplySingleDrawBackDetailPresenter;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.contract.ApplySingleDrawBackDetailContract;
import unnamed.ActivityJumpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BrandLogoLoader;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.adapter.DrawBackProgressAdapter;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.ImagePreviewHelper;
import unnamed.GridImageListAdapter;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.RsaCryptoUtil;
import unnamed.TimeFormatUtils;

/**
 * 退款详情页面
 */

public class AfterSalesDrawBackDetailActivity extends BaseActivity<ApplySingleDrawBackDetailPresenter> implements ApplySingleDrawBackDetailContract.ApplySingleDrawBackDetailView {

    /**
     * Rows of the horizontal progress list; initData builds the adapter over this same list
     * instance.
     */
    public List<DrawBackProgressBean> progressList = new ArrayList<>();
    public DrawBackProgressAdapter progressAdapter;
    public RecyclerView progressRecycler;

    /**
     * Found in readIntentExtras; bindAfterSalesInfo fills their text and shows or hides several of
     * them per status.
     */
    public TextView productNameText,priceText,quantityText,skuText,expandText, descriptionText,
            refundText,reasonText,numText,refundFeeText,createTimeText,receiverNameText,
            receiverPhoneText,receiverAddressText,rejectReasonText,lastTimeText,closeTimeText,
    statusText,tipText,titleText,subStatusText,serviceText,statusButton,
            submitFreightText,mailCompanyText,mailNameText,mailNoText,countdownText,
    copyMailNoButton,traceText;
    /**
     * Blocks whose visibility bindAfterSalesInfo switches per status and service type; a block not
     * touched in a status case keeps whatever visibility it had before.
     */
    public LinearLayout descLayout,rejectLayout,returnAddressLayout,logisticsDetailLayout,
            logisticsLayout,pictureLayout,returnInfoLayout,expandLayout,processingLayout,
    actionLayout,refundAmountLayout,returnGoodsLayout,refundOnlyLayout,backLayout;
    public RecyclerView pictureRecycler;
    public ImageView logoImage,productImage;
    public RelativeLayout mailNameLayout;
    public EditText mailNoInput;

    /**
     * Courier picker dialog, held in a field so the cancel and confirm listeners built in
     * showWheelPicker can dismiss it.
     */
    public Dialog pickerDialog;

    /**
     * orderId comes from the intent and is the key for getDetail, cancel and send; afterSalesId is
     * copied from the detail response and is only passed on when opening the logistics detail
     * screen.
     */
    public long orderId,afterSalesId;
    // 维护展开状态
    public boolean descExpanded = false;
    /**
     * description is kept so expand and collapse can set the text again; receiveAddress, mailName
     * and mailNo come from the latest detail and are handed to the logistics detail screen,
     * staying null until a detail has been bound.
     */
    public String description,receiveAddress,mailName,mailNo;
    /**
     * Courier names offered in the picker; bindAfterSalesInfo replaces this list only when the
     * response carries a non-null one.
     */
    public List<String> mailNames = new ArrayList<>();

    //审核状态进度线
    public TextView stepBar1, stepBar2, stepBar3, stepBar4, stepBar5, stepBar6;
    //审核状态 圆点布局
    public TextView stepDot1, stepDot2, stepDot3, stepDot4, stepDot5, stepDot6;
    //图标
    public TextView stepIcon1, stepIcon2, stepIcon3, stepIcon4, stepIcon5, stepIcon6;
    //文字
    public TextView stepLabel1, stepLabel2, stepLabel3, stepLabel4, stepLabel5, stepLabel6;
    //动态集合
    public List<TextView> stepBars = new ArrayList<>();
    /**
     * The four step lists hold the numbered views in order, so index i is step i+1;
     * bindAfterSalesInfo compares i with the status to colour each step.
     */
    public List<TextView> stepDots = new ArrayList<>();
    public List<TextView> stepIcons = new ArrayList<>();
    public List<TextView> stepLabels = new ArrayList<>();

    /**
     * Remaining send deadline split into hours, minutes and seconds; set in bindAfterSalesInfo for
     * status 2 and decremented once per tick by tickCountdown.
     */
    public long countdownHours=0;
    public long countdownMinutes=0;
    public long countdownSeconds=0;
    /**
     * Loop condition of the countdown thread; stopCountdown sets it to false, and the thread then
     * leaves its loop after its current one-second sleep.
     */
    public boolean countdownRunning = true;             // 控制线程循环

    /**
     * Looks up every view the screen uses and builds the step lists; the intent extras themselves
     * are read later, in initData. initData and bindAfterSalesInfo dereference these fields, so
     * this must run before them.
     */
    @Override
    public void readIntentExtras(Bundle bundle) {

        progressRecycler=(RecyclerView)findViewById(R.id.progress_recycler_view);
        statusText=(TextView)findViewById(R.id.status_text);
        lastTimeText=(TextView)findViewById(R.id.time);
        tipText=(TextView)findViewById(R.id.tip_text);
        subStatusText=(TextView)findViewById(R.id.sub_status_text);
        titleText=(TextView)findViewById(R.id.tv_title);
        backLayout=(LinearLayout)findViewById(R.id.back_layout);
        processingLayout=(LinearLayout)findViewById(R.id.processing_layout);
        actionLayout=(LinearLayout)findViewById(R.id.action_layout);
        returnAddressLayout=(LinearLayout)findViewById(R.id.return_address_layout);
        logisticsLayout=(LinearLayout)findViewById(R.id.logistics_layout);
        rejectLayout=(LinearLayout)findViewById(R.id.reject_layout);
        descLayout=(LinearLayout)findViewById(R.id.desc_layout);
        pictureLayout=(LinearLayout)findViewById(R.id.picture_layout);
        returnInfoLayout=(LinearLayout)findViewById(R.id.return_info_layout);
        closeTimeText=(TextView)findViewById(R.id.close_time);
        refundAmountLayout=(LinearLayout)findViewById(R.id.refund_amount_layout);
        productImage=(ImageView)findViewById(R.id.product_image);
        productNameText=(TextView)findViewById(R.id.product_name);
        skuText=(TextView)findViewById(R.id.sku);
        priceText=(TextView)findViewById(R.id.price);
        quantityText=(TextView)findViewById(R.id.quantity);
        reasonText=(TextView)findViewById(R.id.reason);
        refundFeeText=(TextView)findViewById(R.id.refund_fee);
        numText=(TextView)findViewById(R.id.num);
        createTimeText=(TextView)findViewById(R.id.create_time);
        receiverNameText=(TextView)findViewById(R.id.receiver_name);
        receiverPhoneText=(TextView)findViewById(R.id.receiver_phone);
        receiverAddressText=(TextView)findViewById(R.id.receiver_address);
        rejectReasonText=(TextView)findViewById(R.id.reject_reason);
        descriptionText=(TextView)findViewById(R.id.description);
        refundText=(TextView)findViewById(R.id.refund);
        pictureRecycler=(RecyclerView)findViewById(R.id.picture_recycler_view);
        serviceText=(TextView)findViewById(R.id.customer_service);
        statusButton=(TextView)findViewById(R.id.status_button);
        submitFreightText=(TextView)findViewById(R.id.submit_freight);
        mailNameLayout=(RelativeLayout)findViewById(R.id.mail_name_layout);
        mailCompanyText=(TextView)findViewById(R.id.mail_company);
        mailNoInput=(EditText)findViewById(R.id.mail_no);
        logoImage=(ImageView)findViewById(R.id.logo);
        mailNameText=(TextView)findViewById(R.id.mail_name);
        mailNoText=(TextView)findViewById(R.id.mail_no_text);
        copyMailNoButton=(TextView)findViewById(R.id.copy_mail_no);
        traceText=(TextView)findViewById(R.id.trace);
        expandText=(TextView)findViewById(R.id.expand);
        logisticsDetailLayout=(LinearLayout)findViewById(R.id.logistics_detail);
        expandLayout=(LinearLayout)findViewById(R.id.expand_layout);
        returnGoodsLayout=(LinearLayout)findViewById(R.id.return_goods_layout);
        refundOnlyLayout=(LinearLayout)findViewById(R.id.refund_only_layout);
        // The step views are assigned without casts because findViewById infers the view type from
        // the field.
        stepBar1 = findViewById(R.id.step_bar_1);
        stepBar2 = findViewById(R.id.step_bar_2);
        stepBar3 = findViewById(R.id.step_bar_3);
        stepBar4 = findViewById(R.id.step_bar_4);
        stepBar5 = findViewById(R.id.step_bar_5);
        stepBar6 = findViewById(R.id.step_bar_6);
        //圆点
        stepDot1 = findViewById(R.id.step_dot_1);
        stepDot2 = findViewById(R.id.step_dot_2);
        stepDot3 = findViewById(R.id.step_dot_3);
        stepDot4 = findViewById(R.id.step_dot_4);
        stepDot5 = findViewById(R.id.step_dot_5);
        stepDot6 = findViewById(R.id.step_dot_6);
        //图标
        stepIcon1 = findViewById(R.id.step_icon_1);
        stepIcon2 = findViewById(R.id.step_icon_2);
        stepIcon3 = findViewById(R.id.step_icon_3);
        stepIcon4 = findViewById(R.id.step_icon_4);
        stepIcon5 = findViewById(R.id.step_icon_5);
        stepIcon6 = findViewById(R.id.step_icon_6);
        //文字
        stepLabel1 = findViewById(R.id.step_label_1);
        stepLabel2 = findViewById(R.id.step_label_2);
        stepLabel3 = findViewById(R.id.step_label_3);
        stepLabel4 = findViewById(R.id.step_label_4);
        stepLabel5 = findViewById(R.id.step_label_5);
        stepLabel6 = findViewById(R.id.step_label_6);
        //放入集合
        collectStepViews();
        //倒计时
        countdownText=(TextView)findViewById(R.id.countdown);
    }

    /**
     * Starts the detail request and sets up the progress list; the detail arrives later through
     * getDetailSuccess or one of the fail callbacks.
     */
    @Override
    public void initData() {
        titleText.setText("退款详情");
        // Bundle.getLong returns 0 when the key is missing, so an absent id sends no request and
        // shows no loading; the screen then keeps its layout defaults.
        orderId=getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
        if (orderId!=0){
            mPresenter.getDetail(orderId);
            showLoading(this);
        }
        progressAdapter=new DrawBackProgressAdapter(getApplicationContext(),progressList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        // Horizontal orientation makes the progress rows scroll sideways in one line.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        progressRecycler.setLayoutManager(linearLayoutManager);
        progressRecycler.setAdapter(progressAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aftersales_drawback_detail;
    }

    @Override
    public void initView2() {
        // onViewClicked dispatches these clicks by view id.
        backLayout.setOnClickListener(this);
        serviceText.setOnClickListener(this);
        statusButton.setOnClickListener(this);
        submitFreightText.setOnClickListener(this);
        mailNameLayout.setOnClickListener(this);
        logisticsLayout.setOnClickListener(this);
        expandText.setOnClickListener(this);
        logisticsDetailLayout.setOnClickListener(this);
        copyMailNoButton.setOnClickListener(this);
        expandLayout.setOnClickListener(this);

    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            // Opens the customer-service chat with a default-constructed parameter object.
            case R.id.customer_service:
                CustomerServiceParams customerServiceParams=new CustomerServiceParams();
                ActivityJumpUtils.jumpToSobotChat(this,customerServiceParams);
                break;
            case R.id.status_button:
                showCancelDialog();
                break;
            case R.id.logistics_detail:
                // Passes afterSalesId, not orderId, with the courier name, tracking number and
                // return address from the last bound detail.
                ActivityJumpUtils.jumpToDrawBackFrieghtDetail(this,afterSalesId,mailName,mailNo,receiveAddress,true);
                break;
            case R.id.submit_freight:
                // The picker's placeholder "请选择" counts as no courier chosen; text is trimmed, so
                // a whitespace-only value also fails the check.
                if (TextUtils.isEmpty(mailCompanyText.getText().toString().trim())||mailCompanyText.getText().toString().trim().equals("请选择")){
                    showToast("请选择物流公司");
                    return;
                }
                // Both checks return before any request is built, so the loading spinner is only
                // shown for a complete form.
                if (TextUtils.isEmpty(mailNoInput.getText().toString().trim())){
                    showToast("请填写物流单号");
                    return;
                }
                SendFrieghtRequest sendFrieghtRequest=new SendFrieghtRequest();
                sendFrieghtRequest.setId(orderId);
                sendFrieghtRequest.setMailName(mailCompanyText.getText().toString().trim());
                sendFrieghtRequest.setMailNo(mailNoInput.getText().toString().trim());
                // The body sent is this map, with the order id under "id", turned into an
                // encrypted CommonRequest by RsaCryptoUtil; the spinner stays up until sendFail or
                // the detail refetched after sendSuccess dismisses it.
                Map<String, Object> stringMap = new HashMap<>();
                stringMap.put("id", orderId);
                stringMap.put("mailName", mailCompanyText.getText().toString().trim());
                stringMap.put("mailNo", mailNoInput.getText().toString().trim());
                CommonRequest data = RsaCryptoUtil.encryptObjectMapToRequest(stringMap);
                mPresenter.send(data);
                showLoading(this);
                break;
            case R.id.mail_name_layout:
                //选择物流公司
                showWheelPicker(this, mailNames , new OnValueSelectedListener() {
                    @Override
                    public void onValueSelected(String value) {
                        mailCompanyText.setText(value);
                    }
                });
                break;
            case R.id.expand_layout:
            case R.id.expand:
                // descExpanded keeps the state between clicks: expanded allows up to 50 lines,
                // collapsed allows 3, and each branch sets the stored description again and swaps
                // the arrow icon and the label.
                if (!descExpanded) {
                    // 展开全部
                    descriptionText.setMaxLines(50);
                    descriptionText.setText(description);
                    descExpanded = true;
                    setDrawableRight(expandText, R.mipmap.ic_arrow_top);
                    expandText.setText("收起全部");
                } else {
                    // 收起（显示3行）
                    descriptionText.setMaxLines(3);
                    descriptionText.setText(description);
                    descExpanded = false;
                    setDrawableRight(expandText, R.mipmap.ic_arrow_down);
                    expandText.setText("展开全部");
                }
                break;
            case R.id.copy_mail_no:
                // Copies using mailNoText, whose text bindAfterSalesInfo sets to the label prefix
                // followed by the tracking number.
                new CopyButtonLibrary(getApplicationContext(), mailNoText).copy();
                break;
        }
    }

    /**
     * Confirm dismisses the dialog, asks the presenter to cancel orderId and shows loading; the
     * cancel button and a touch outside only dismiss it.
     */
    public final void  showCancelDialog(){
        CommonDialog dialog=new CommonDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("确认撤销当前退款吗？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDialogListener("确定", new CommonDialog.OnDialogListener() {
            @Override
            public void cancle() {
                dialog.dismiss();
            }
            @Override
            public void confirm() {
                dialog.dismiss();
                mPresenter.cancel(orderId);
                showLoading(AfterSalesDrawBackDetailActivity.this);
            }
        });
        dialog.show();
    }

    /**
     * A non-null response refetches the detail, and the loading started by showCancelDialog is
     * dismissed by getDetailSuccess rather than here; a null response does nothing.
     */
    public void cancelSuccess(BResponse bResponse) {
        if (bResponse != null ) {
            showToast("撤销申请成功！");
            mPresenter.getDetail(orderId);
        }
    }

    /**
     * Dismisses loading only while the activity is not finishing, then shows the server message;
     * bResponse must be non-null because getMessage is called on it.
     */
    public void cancelFail(BResponse bResponse) {
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(bResponse.getMessage());
    }

    /**
     * Refetches only when the decrypted payload parses to a non-null bean; the parsed bean is not
     * bound itself, the detail from getDetail is.
     */
    public void sendSuccess(RSAResponse bResponse) {
        if (bResponse != null ) {
            showToast("提交成功！");
            AfterSalesDetailResponse.DataBean dataBean = new Gson().fromJson(RsaCryptoUtil.decryptResponse(bResponse),AfterSalesDetailResponse.DataBean.class);
            if (dataBean!=null){
                mPresenter.getDetail(orderId);
            }
        }
    }

    /**
     * Same pattern as cancelFail: guarded dismiss, then the server message, which needs a non-null
     * response.
     */
    public void sendFail(RSAResponse bResponse) {
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(bResponse.getMessage());
    }

    /**
     * Both the response and its data must be non-null; otherwise nothing happens, including the
     * loading dismissal.
     */
    public void getDetailSuccess(RSAResponse bResponse) {
        if (bResponse != null && bResponse.getData() != null) {
            if (!isFinishing()) {
                dismissLoading();
            }
            // The encrypted payload is decrypted to JSON and mapped by Gson onto the detail bean
            // before binding.
            AfterSalesDetailResponse.DataBean dataBean = new Gson().fromJson(RsaCryptoUtil.decryptResponse(bResponse),AfterSalesDetailResponse.DataBean.class);
            Log.e("dataBean","dataBean----"+RsaCryptoUtil.decryptResponse(bResponse));
            bindAfterSalesInfo(dataBean);
        }
    }

    /**
     * Same guarded dismiss and message as the other fail callbacks.
     */
    public void getDetailFail(RSAResponse bResponse) {
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(bResponse.getMessage());
    }

    /**
     * Error path that carries only a message string instead of a response object.
     */
    public void illegalFail(String msg) {
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(msg);
    }

    /**
     * Binds one detail onto the screen in order: service-type blocks, a per-status switch, the
     * stepper, product and SKU, request details, courier and trace, reject reason, description and
     * pictures. It runs on every refetch, so any view that a status case leaves alone keeps its
     * state from the earlier bind; for example actionLayout is set only in statuses 1, 5 and 6.
     */
    public final void bindAfterSalesInfo(AfterSalesDetailResponse.DataBean bean) {
        afterSalesId=bean.getId();
        // Both the deadline text and the close-time text are formatted from lastTime; which one is
        // visible depends on the status.
        lastTimeText.setText(TimeFormatUtils.formatDateTime(String.valueOf(bean.getLastTime())));
        closeTimeText.setText(TimeFormatUtils.formatDateTime(String.valueOf(bean.getLastTime())));
        int status = bean.getStatus();
        // closeStatus is narrowed to int so it can be compared with 1 to 4 in the status 6 case.
        int closeStatus=(int) bean.getCloseStatus();
        //服务类型：1仅退款
        long serviceType=bean.getServiceType();
        Log.d("serviceType", "initAfterSalesInfo---serviceType:" +serviceType);
        // Service type 1 shows the refund-only block; every other value is treated as a return of
        // goods.
        if (serviceType==1){
            returnGoodsLayout.setVisibility(View.GONE);
            refundOnlyLayout.setVisibility(View.VISIBLE);
        }else {
            returnGoodsLayout.setVisibility(View.VISIBLE);
            refundOnlyLayout.setVisibility(View.GONE);
        }

        // Status values outside 1 to 6 match no case, so the views keep their earlier state while
        // the stepper below is still recoloured.
        switch (status) {
            case 1:
                // 待审核（仅退款时为待退款）
                if (serviceType==1){
                    statusText.setText("待退款");
                    actionLayout.setVisibility(View.GONE);
                }else {
                    statusText.setText("待审核");
                    actionLayout.setVisibility(View.VISIBLE);
                }
                subStatusText.setText("退款中（等待禾木审核）");
                tipText.setText("您的退款申请已提交，请耐心等待禾木审核。");
                statusButton.setTextColor(getResources().getColor(R.color.color_909399));
                statusButton.setBackgroundResource(R.drawable.additional_button_bg_gray_shape);
                submitFreightText.setVisibility(View.GONE);
                processingLayout.setVisibility(View.VISIBLE);
                returnInfoLayout.setVisibility(View.GONE);
                returnAddressLayout.setVisibility(View.GONE);
                closeTimeText.setVisibility(View.GONE);
                logisticsLayout.setVisibility(View.GONE);
                countdownText.setVisibility(View.GONE);

                break;
            case 2:
                // 待上传物流
                statusText.setText("待寄出");
                subStatusText.setText("退款中（待寄出退款商品）");
                tipText.setText("您的退款申请已审核通过请按照【商品退回信息】寄回商品。");
                submitFreightText.setVisibility(View.VISIBLE);
                statusButton.setTextColor(getResources().getColor(R.color.status_button_text_active));
                statusButton.setBackgroundResource(R.drawable.button_bg_2_shape);
                processingLayout.setVisibility(View.VISIBLE);
                returnInfoLayout.setVisibility(View.VISIBLE);
                returnAddressLayout.setVisibility(View.VISIBLE);
                closeTimeText.setVisibility(View.GONE);
                logisticsLayout.setVisibility(View.GONE);

                // The countdown text is shown only for a nonzero deadline; a zero value hides it
                // and starts no countdown.
                if (bean.getSendDeadlineCountdown()!=0){
                    countdownText.setVisibility(View.VISIBLE);
                }else {
                    countdownText.setVisibility(View.GONE);
                }
                //寄出截止倒计时 毫秒
                if (bean.getSendDeadlineCountdown()!=0){
                    // The deadline is in milliseconds and is split into whole hours, then minutes,
                    // then seconds; for example 3,723,000 ms gives 3723 s, hours 1, minutes 62 -
                    // 60 = 2 and seconds 3723 - 3600 - 120 = 3, shown as 1小时2分3秒.
                    long totalSeconds = bean.getSendDeadlineCountdown() / 1000;
                    countdownHours = totalSeconds / 3600;
                    countdownMinutes = (totalSeconds / 60) - countdownHours * 60;
                    countdownSeconds = totalSeconds - countdownHours * 60 * 60 - countdownMinutes * 60;
                    updateCountdownText();
                    // Each bind in status 2 with a nonzero deadline calls startCountdown, which
                    // starts a new ticking thread.
                    startCountdown();
                }
                break;
            case 3:
                statusText.setText("待收货");
                subStatusText.setText("退款中（待禾木确认收货）");
                tipText.setText("您的商品退回信息已提交成功，请耐心等待禾木收货。");
                statusButton.setTextColor(getResources().getColor(R.color.color_909399));
                statusButton.setBackgroundResource(R.drawable.additional_button_bg_gray_shape);
                submitFreightText.setVisibility(View.GONE);
                processingLayout.setVisibility(View.VISIBLE);
                returnInfoLayout.setVisibility(View.GONE);
                returnAddressLayout.setVisibility(View.GONE);
                closeTimeText.setVisibility(View.GONE);
                // Statuses 3, 4 and 5 show the logistics block only for returns, since a
                // refund-only request has no parcel to track.
                if (serviceType==1){
                    logisticsLayout.setVisibility(View.GONE);
                }else {
                    logisticsLayout.setVisibility(View.VISIBLE);
                }
                countdownText.setVisibility(View.GONE);
                break;
            case 4:
                // 待退款
                statusText.setText("待退款");
                subStatusText.setText("退款中（禾木已收货，待退款）");
                tipText.setText("您的退回商品已签收，禾木检测退回商品是否符合退货规则，符合退货规则的商品会进行退款。");
                statusButton.setTextColor(getResources().getColor(R.color.color_909399));
                statusButton.setBackgroundResource(R.drawable.additional_button_bg_gray_shape);
                submitFreightText.setVisibility(View.GONE);
                processingLayout.setVisibility(View.VISIBLE);
                returnInfoLayout.setVisibility(View.GONE);
                returnAddressLayout.setVisibility(View.GONE);
                closeTimeText.setVisibility(View.GONE);
                if (serviceType==1){
                    logisticsLayout.setVisibility(View.GONE);
                }else {
                    logisticsLayout.setVisibility(View.VISIBLE);
                }
                countdownText.setVisibility(View.GONE);
                break;
            case 5:
                // 已完成
                subStatusText.setText("退款完成");
                if (serviceType==1){
                    tipText.setText("您的退款申请已通过，款项将于48小时内退回至您的支付账户内，请注意查收！");
                }else {
                    tipText.setText("您的退货检测已通过，款项将于48小时内退回至您的支付账号内，请注意查收！");
                }

                processingLayout.setVisibility(View.GONE);
                refundAmountLayout.setVisibility(View.VISIBLE);
                returnInfoLayout.setVisibility(View.GONE);
                returnAddressLayout.setVisibility(View.GONE);
                closeTimeText.setVisibility(View.VISIBLE);
                // The refund amount is formatted by PriceCountUtils from refundFee, the same value
                // used for refundFeeText further down.
                refundText.setText(PriceCountUtils.getPrice(bean.getRefundFee()));
                statusButton.setTextColor(getResources().getColor(R.color.color_909399));
                statusButton.setBackgroundResource(R.drawable.additional_button_bg_gray_shape);
                statusButton.setVisibility(View.GONE);
                submitFreightText.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
                if (serviceType==1){
                    logisticsLayout.setVisibility(View.GONE);
                }else {
                    logisticsLayout.setVisibility(View.VISIBLE);
                }
                countdownText.setVisibility(View.GONE);
                break;
            case 6:
                // 退款关闭
                closeTimeText.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.VISIBLE);
                subStatusText.setText("退款关闭");
                // closeStatus 1 to 4 gives the "cancelled by you" tip; any other value gives the
                // "rejected" tip and shows rejectLayout, though the reject-reason check further
                // down decides its final visibility.
                if (closeStatus==1||closeStatus==2||closeStatus==3||closeStatus==4){
                    tipText.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服。");
                }else {
                    tipText.setText("您本次退款申请已被驳回，如问题仍未解决，请联系在线客服。");
                    rejectLayout.setVisibility(View.VISIBLE);
                }
                processingLayout.setVisibility(View.GONE);
                statusButton.setTextColor(getResources().getColor(R.color.color_909399));
                statusButton.setBackgroundResource(R.drawable.additional_button_bg_gray_shape);
                statusButton.setVisibility(View.GONE);
                submitFreightText.setVisibility(View.GONE);
                returnInfoLayout.setVisibility(View.GONE);
                logisticsLayout.setVisibility(View.GONE);
                returnAddressLayout.setVisibility(View.GONE);
                countdownText.setVisibility(View.GONE);
                break;
        }

        // runOnUiThread runs the block right away when already on the main thread and posts it
        // otherwise. For status 2: bars 0 to 2 turn primary and 3 to 5 grey, dots 0 and 1 turn
        // primary, icons 0 and 1 get the check, icon 2 the current ring and 3 to 5 the pending
        // ring, and labels follow the same pattern.
        runOnUiThread(() -> {
            // 1. 同步「进度线」状态
            for (int i = 0; i < stepBars.size(); i++) {
                // Bars use <= while dots, icons and labels use <, so the bar of the current step
                // is already lit while its dot is not.
                if (i <= status) {
                    stepBars.get(i).setBackgroundColor(getResources().getColor(R.color.primary));
                } else {
                    stepBars.get(i).setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
                }
            }
            // 2. 同步「圆点」状态
            for (int i = 0; i < stepDots.size(); i++) {
                if (i < status) {
                    stepDots.get(i).setBackgroundColor(getResources().getColor(R.color.primary));
                } else {
                    stepDots.get(i).setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
                }
            }
            // 3. 同步当前图标
            for (int i = 0; i < stepIcons.size(); i++) {
                // Each step is done, current or pending depending on whether its index is below,
                // equal to or above the status.
                if (i < status) {
                    // 已完成
                    stepIcons.get(i).setBackgroundResource(R.drawable.ic_check_gray_modern);
                } else if (i == status) {
                    // 进行中
                    stepIcons.get(i).setBackgroundResource(R.drawable.ic_ring_current);
                } else {
                    // 未到达
                    stepIcons.get(i).setBackgroundResource(R.drawable.ic_ring_pending);
                }
            }

            // 4. 同步文字颜色
            for (int i = 0; i < stepLabels.size(); i++) {
                if (i < status) {
                    stepLabels.get(i).setTextColor(getResources().getColor(R.color.gray_AAAAAA));
                } else if (i == status) {
                    stepLabels.get(i).setTextColor(getResources().getColor(R.color.primary));
                } else {
                    stepLabels.get(i).setTextColor(getResources().getColor(R.color.gray_directory_text));
                }
            }
        });

       // 申请退款商品信息
       productNameText.setText(bean.getSkus().get(0).getName());
       priceText.setText("\u00a5 "+ PriceCountUtils.getPrice(bean.getSkus().get(0).getSalePrice()));
       quantityText.setText("x"+bean.getSkus().get(0).getNum());
        ImageLoader.getInstance().display(getApplicationContext(),
                new ImageConfig.Builder()
                        .placeholder(R.mipmap.loading_img_200_200)
                        .setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 5), Constans.CORNER_DERACTION_ALL)
                        .url(bean.getSkus().get(0).getThumbnailPicUrl())
                        .into(productImage)
                        .cacheStrategy(3)
                        .build());

       // The SKU property values are joined with ";" and no trailing separator; for example
       // ["Red", "XL"] becomes "Red;XL", and an empty property list gives an empty string.
       String flag = "";
       List<String> strings = new ArrayList<>();
       strings.clear();
       for (int i = 0; i < bean.getSkus().get(0).getPropertyValueNames().size(); i++) {
           strings.add(bean.getSkus().get(0).getPropertyValueNames().get(i).getV());
                }
       String  sku;
       for (int i = 0; i < strings.size(); i++) {
           if (i == strings.size() - 1) {
               flag += strings.get(i);
           } else {
               flag = flag + strings.get(i) + ";";
           }
       }
       sku = flag;
       skuText.setText(sku);

       // 申请退款详情数据
       reasonText.setText(bean.getApplyReason());
       numText.setText(String.valueOf(bean.getNum()));
       refundFeeText.setText("\uffe5"+ PriceCountUtils.getPrice(bean.getRefundFee()));
       createTimeText.setText(TimeFormatUtils.formatDateTime(String.valueOf(bean.getGmtCreated())));
       // The receiver fields are set only when name, phone and address are all non-empty;
       // otherwise they, and receiveAddress, keep their earlier values.
       if (!TextUtils.isEmpty(bean.getReceiveName())&&!TextUtils.isEmpty(bean.getReceivePhone())&&!TextUtils.isEmpty(bean.getReceiveAddress())){
           receiverNameText.setText(bean.getReceiveName());
           receiverPhoneText.setText(bean.getReceivePhone());
           receiverAddressText.setText(bean.getReceiveAddress());
           receiveAddress=bean.getReceiveAddress();
       }

       //邮寄单号
       if (bean.getMailNames() != null) {
            mailNames = bean.getMailNames();
       }
       mailName=bean.getMailName();
       mailNo=bean.getMailNo();

       // The logo and name are always set from mailName, which may be null before any parcel has
       // been sent.
       BrandLogoLoader.loadLogo(logoImage, mailName);
       mailNameText.setText(mailName);
       mailNoText.setText("物流单号：" + bean.getMailNo());
       // The latest trace entry is shown when present and non-empty; a missing trace or an empty
       // entry falls back to "暂无物流信息".
       if ( bean.getTrace()!= null ) {
            if (!TextUtils.isEmpty(bean.getTrace().getAcceptStation())){
                traceText.setText(bean.getTrace().getAcceptStation());
            }else {
                traceText.setText("暂无物流信息");
            }

        } else {
          traceText.setText("暂无物流信息");
        }

       //驳回原因
        if (!TextUtils.isEmpty(bean.getRejectReason())){
            rejectReasonText.setText(bean.getRejectReason());
            rejectLayout.setVisibility(View.VISIBLE);
        }else {
            rejectLayout.setVisibility(View.GONE);
        }
        // The description is bound only while the text view is still empty, so a refetch keeps the
        // first description together with its current expand state.
        if (TextUtils.isEmpty(descriptionText.getText().toString())){
            if (!TextUtils.isEmpty(bean.getDescription())) {
                description = bean.getDescription();

                descriptionText.setText(description); // 先设置文本，保证可测量

                descLayout.setVisibility(View.VISIBLE);
                // Work posted to the view runs after layout, when getLineCount reflects the
                // wrapped lines; before layout it returns 0, which would always hide the expand
                // control.
                descriptionText.post(() -> {           // post 会在绘制完成后执行
                    Log.e("getDescription","getLineCount----"+descriptionText.getLineCount());
                    // The threshold of 3 matches the collapsed maxLines, so the expand control
                    // appears only when collapsing actually hides text.
                    if (descriptionText.getLineCount() <= 3) {
                        // 少于等于 3 行，直接隐藏展开布局
                        expandLayout.setVisibility(View.GONE);
                    } else {
                        // 超过 3 行，显示展开布局
                        descriptionText.setMaxLines(3);         // 收起只显示 3 行
                        expandLayout.setVisibility(View.VISIBLE);
                        descriptionText.setEllipsize(android.text.TextUtils.TruncateAt.END);
                    }
                });

            } else {
                descLayout.setVisibility(View.GONE);
            }
        }
        //问题描述图片
        if (bean.getPictureUrls()!=null){
            if (bean.getPictureUrls().size()!=0){
                pictureLayout.setVisibility(View.VISIBLE);
                List<String>pictureList=new ArrayList<>();
                pictureList.clear();
                pictureList.addAll(bean.getPictureUrls());
                int spanCount;
                // Column count by image count: 1 image gives 1 column, 2 or 4 give 2 columns (4 as
                // a 2×2 grid), and 3 or 5 and more give 3 columns.
                if (pictureList.size() == 1) {
                    spanCount = 1; // 1列
                } else if (pictureList.size() == 2 || pictureList.size() == 4) {
                    spanCount = 2; // 2列
                } else {
                    spanCount = 3; // 默认3列
                }
                GridImageListAdapter pictureGridAdapter=new GridImageListAdapter(getApplicationContext(),pictureList,spanCount);
                StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
                int spacing = ScreenUtils.dp2px(getApplicationContext(), 7);
                pictureRecycler.setLayoutManager(staggeredGridLayoutManager);
                // The spacing decoration is added only once so repeated binds don't stack it,
                // which means it keeps the spanCount from the first bind.
                if (pictureRecycler.getItemDecorationCount() == 0) {
                    pictureRecycler .addItemDecoration(new HomeDecoration(spanCount, spacing, false));
                }

                pictureRecycler.setAdapter(pictureGridAdapter);
                pictureGridAdapter.notifyDataSetChanged();
                pictureGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the preview at the tapped position over the same list the grid
                        // shows.
                        ImagePreviewHelper.getInstance().previewImages(AfterSalesDrawBackDetailActivity.this,position,pictureList);
                    }
                });
            }else {
                pictureLayout.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Generic load-error path: dismiss loading if the activity is still active, then show the
     * short error string.
     */
    @Override
    public void onUpdateEvent() {
        if (!isFinishing()) {
            dismissLoading();
        }
        showToastRes(R.string.data_loaded_error_short);
    }

    /**
     * Supplies the presenter instance that the base class exposes as mPresenter.
     */
    @Override
    public ApplySingleDrawBackDetailPresenter createPresenter() {
        return new ApplySingleDrawBackDetailPresenter();
    }

    /**
     * 封装：给TextView设置右侧Drawable
     * @param textView 目标TextView
     * @param resId 右侧图标资源ID
     */
    public final void setDrawableRight(TextView textView, int resId) {
        // setCompoundDrawables draws the drawable inside its own bounds, so the bounds are set
        // here to the drawable's minimum size; the other three sides are cleared.
        Drawable drawable = getResources().getDrawable(resId);
        // 一定要设置图标的边界（必须步骤）
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 设置右侧Drawable
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Builds and shows a bottom, full-width dialog with a wheel over items; confirm passes the
     * item at the wheel's current position to the listener, and cancel only closes the dialog.
     */
    public final void showWheelPicker(Context context, List<String> items, OnValueSelectedListener listener) {
        // 1. 创建自定义Dialog
        pickerDialog = new Dialog(this, R.style.BottomPopupStyle);
        pickerDialog.setContentView(R.layout.wheelpicker_picker_custom);

        // 2. 设置Dialog窗口参数（底部弹出+全屏宽度）
        Window window = pickerDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM); // 底部弹出
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // The width is the display width, so the dialog spans the whole screen at the bottom.
        lp.width = getWindowManager().getDefaultDisplay().getWidth(); // 充满屏幕宽度
        window.setBackgroundDrawableResource(android.R.color.transparent); // 透明背景
        window.setAttributes(lp);

        // 3. 显示Dialog
        pickerDialog.show();

        // 4. 初始化控件
        WheelPicker wheelPicker = window.findViewById(R.id.wheelPicker);
        // The wheel is looked up in the dialog's window, which holds the layout set on the dialog
        // above.
        wheelPicker.setData(items);

        // Each selection change sets the picker's item text colour to the primary colour.
        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // 修改选项文字颜色
                picker.setItemTextColor(getResources().getColor(R.color.primary));
            }
        });

        // 5. 取消按钮：关闭弹窗
        window.findViewById(R.id.start_picker_cancel_button).setOnClickListener(v -> pickerDialog.dismiss());

        // 6. 确认按钮：关闭弹窗+回调结果
        window.findViewById(R.id.start_picker_confirm_button).setOnClickListener(view -> {
            // The dialog closes even when no listener is given; with a listener, the item at the
            // wheel's current position is passed on.
            pickerDialog.dismiss();
            if (listener != null) {
                int currentIndex = wheelPicker.getCurrentItemPosition();
                listener.onValueSelected(items.get(currentIndex));
            }
        });
    }

    // 回调接口：返回选中的值
    public interface OnValueSelectedListener {
        /**
         * Receives the text of the item chosen in the wheel picker.
         */
        void onValueSelected(String value);
    }

    /**
     * 更新倒计时显示
     */
    public final void updateCountdownText() {
        // Builds HTML with the remaining time in red between grey text; for 1 h 2 min 3 s the red
        // part reads 1小时2分3秒.
        String time = "<font color='#303133'>(还剩 </font>"
                + "<font color='#FF4431'>" + countdownHours + "小时" + countdownMinutes + "分" + countdownSeconds + "秒" + "</font><font color='#303133'> ，超时未寄出商品将退款关闭)</font>";
        countdownText.setText(Html.fromHtml(time));
    }

    /**
     * Created while the activity is constructed on the main thread, so messages from the countdown
     * thread are handled there and may touch views.
     */
    public Handler countdownHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Each message with what 1 counts down one second and redraws; at 0:0:0 it stops
                // the countdown, hides the text and refetches the detail so the server's new
                // status is shown.
                tickCountdown();
                updateCountdownText();
                // 判断是否结束：时分秒全部归零时结束
                if (countdownHours == 0 && countdownMinutes == 0 && countdownSeconds == 0) {
                    stopCountdown();
                    countdownText.setVisibility(View.GONE);
                    mPresenter.getDetail(orderId);
                }
            }
        }
    };


    /**
     * Background loop that sleeps one second, then posts message 1 to countdownHandler until
     * countdownRunning is false; the actual time change happens on the main thread.
     */
    public final void startCountdown() {
        new Thread(() -> {
            while (countdownRunning) {
                try {
                    // Sleeping before each post means the first tick lands about one second after
                    // the start, so the value set by updateCountdownText stays visible that long.
                    Thread.sleep(1000); // 每秒执行一次
                    android.os.Message message = android.os.Message.obtain();
                    message.what = 1;
                    countdownHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }).start();
    }

    /**
     * Subtracts one second, borrowing from minutes and then hours; for example 1:00:00 becomes
     * 0:59:59.
     */
    public final void tickCountdown() {
        countdownSeconds--;

        // 秒不够减了，借1分钟
        if (countdownSeconds < 0) {
            countdownSeconds = 59;
            countdownMinutes--;

            // 分不够减了，借1小时
            if (countdownMinutes < 0) {
                countdownMinutes = 59;
                countdownHours--;

                // 小时小于0时从23开始
                if (countdownHours < 0) {
                    countdownHours = 23;
                }
            }
        }
    }

    /**
     * 收集所有步骤的TextView，按顺序放入统一List
     */
    public final void collectStepViews() {
        // ========== 第一组：进度线 ==========
        stepBars.add(stepBar1);
        stepBars.add(stepBar2);
        stepBars.add(stepBar3);
        stepBars.add(stepBar4);
        stepBars.add(stepBar5);
        stepBars.add(stepBar6);

        // ========== 第二组：圆点 ==========
        stepDots.add(stepDot1);
        stepDots.add(stepDot2);
        stepDots.add(stepDot3);
        stepDots.add(stepDot4);
        stepDots.add(stepDot5);
        stepDots.add(stepDot6);

        // ========== 第三组：图标 ==========
        stepIcons.add(stepIcon1);
        stepIcons.add(stepIcon2);
        stepIcons.add(stepIcon3);
        stepIcons.add(stepIcon4);
        stepIcons.add(stepIcon5);
        stepIcons.add(stepIcon6);

        // ========== 第四组：文字标签 ==========
        stepLabels.add(stepLabel1);
        stepLabels.add(stepLabel2);
        stepLabels.add(stepLabel3);
        stepLabels.add(stepLabel4);
        stepLabels.add(stepLabel5);
        stepLabels.add(stepLabel6);
    }

    /**
     * Stops the countdown so the thread ends and no ticks reach the destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }

    /**
     * 停止倒计时线程
     */
    public final void stopCountdown() {
        // Clearing the flag ends the thread's loop after its current sleep, and removing every
        // queued message drops ticks that were already posted but not yet handled.
        countdownRunning = false;
        countdownHandler.removeCallbacksAndMessages(null); // 清除所有消息
    }
}
