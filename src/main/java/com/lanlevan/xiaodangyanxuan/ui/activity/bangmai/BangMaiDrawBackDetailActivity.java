/*
 * Shows the detail of one after-sales refund request and lets the user send back the returned
 * goods' logistics data or withdraw the request. initData reads the order id and asks the
 * presenter for the detail. The presenter answers through handleDetailSuccess, which decrypts the
 * payload into a DataBean; initAfterSalesInfo then uses the status, refundType and closeStatus to
 * choose which layouts, texts and progress-step styles appear. The send and cancel actions also go
 * through the presenter, and their success callbacks request the detail again so the screen
 * redraws. For status 2, a background thread posts one message per second to timerHandler, which
 * counts down the shared hour, minute and second fields until they reach zero.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.bangmai;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiDrawBackDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.SendFrieghtRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.presenter.BangMaiDrawBackDetailPresenter;
import unnamed.BrandLogoLoader;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import com.lanlevan.xiaodangyanxuan.dialog.CommonDialog;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.ImagePreviewHelper;
import unnamed.GridImageListAdapter;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.RsaCryptoUtil;
import unnamed.TimeFormatUtils;

/**
 * Holds every view it touches as a public field, bound in readIntentExtras, next to the screen
 * state shared between callbacks: the order and refund ids, logistics values, the description text
 * and its expanded flag, and the countdown fields.
 */
public class BangMaiDrawBackDetailActivity extends BaseActivity<BangMaiDrawBackDetailPresenter> {

    /**
     * Bound to R.id.progress_status; initAfterSalesInfo writes the short stage name here, such as
     * 待审核 or 待寄出.
     */
    public TextView statusText;
    public TextView timeText;
    /**
     * Bound to R.id.status_desc and given the long explanatory sentence for the current status.
     */
    public TextView tipText;
    /**
     * Bound to R.id.status and given the bracketed status line, for example 退款中（等待小当审核）.
     */
    public TextView statusDescText;
    public TextView titleText;
    public LinearLayout backLayout;
    public LinearLayout processLayout;

    /**
     * 已拒绝布局
     */
    public LinearLayout rejectLayout;
    /**
     * Shown instead of the step process for refundType 1 while status is 1 to 4, and hidden for
     * status 5 and 6.
     */
    public LinearLayout refundingLayout;
    public LinearLayout completeLayout;
    /**
     * 待退回商品显示的布局
     */
    public LinearLayout shipLayout;
    public LinearLayout receiveLayout;
    public LinearLayout descriptionLayout;
    public LinearLayout picLayout;
    /**
     * 最新更新时间
     */
    public TextView lastTimeText;
    /**
     * 退款金额布局
     */
    public LinearLayout feeLayout;
    /**
     * 商品图片
     */
    public ImageView productImage;
    /**
     * 商品名称
     */
    public TextView productName;
    /**
     * 商品价格
     */
    public TextView productPrice;
    /**
     * 申请原因
     */
    public TextView applyReason;
    /**
     * 退款金额
     */
    public TextView refundFee;
    /**
     * 申请时间
     */
    public TextView createdTime;
    /**
     * 收货人
     */
    public TextView receiveName;
    /**
     * 收货手机
     */
    public TextView receivePhone;
    /**
     * 收货地址
     */
    public TextView receiveAddress;
    /**
     * 被拒原因
     */
    public TextView rejectReason;
    /**
     * Starts empty; initAfterSalesInfo fills it only while its text is still empty, so a reload
     * never overwrites it.
     */
    public TextView descriptionText;
    /**
     * 退款金额
     */
    public TextView refundFeeText;
    /**
     * Grid of the applicant's pictures; its column count comes from the picture count in
     * initAfterSalesInfo.
     */
    public RecyclerView picRecycler;
    public TextView customerServiceButton;
    /**
     * Its colour and background change with status, and it is hidden for status 5 and 6.
     */
    public TextView cancelApplyButton;
    /**
     * Made visible only for status 2 when refundType isn't 1, where the user must enter the return
     * shipment.
     */
    public TextView sendFreightButton;
    /**
     * 物流公司
     */
    public RelativeLayout mailCompanyLayout;
    /**
     * 物流名称
     */
    public TextView mailNameText;
    /**
     * 物流单号
     */
    public EditText mailNoEdit;
    /**
     * 物流公司Logo
     */
    public ImageView logoImage;
    /**
     * 物流名称
     */
    public TextView mailNameLabel;
    /**
     * 物流单号
     */
    public TextView mailNoText;
    /**
     * 复制
     */
    public TextView copyMailNoButton;
    /**
     * 物流轨迹
     */
    public TextView traceText;
    /**
     * Toggles the description between three lines and fifty lines; see the R.id.see_all_desc case
     * in onViewClicked.
     */
    public TextView expandButton;
    /**
     * The six left lines, six right lines, six dots and six labels form the progress bar;
     * initStepLists gathers each group into a list, and index 0 to 5 is compared against the
     * status number.
     */
    public TextView stepLeftLine1;
    public TextView stepLeftLine2;
    public TextView stepLeftLine3;
    public TextView stepLeftLine4;
    public TextView stepLeftLine5;
    public TextView stepLeftLine6;
    public TextView stepRightLine1;
    public TextView stepRightLine2;
    public TextView stepRightLine3;
    public TextView stepRightLine4;
    public TextView stepRightLine5;
    public TextView stepRightLine6;

    public TextView stepDot1;
    public TextView stepDot2;
    public TextView stepDot3;
    public TextView stepDot4;
    public TextView stepDot5;
    public TextView stepDot6;

    public TextView stepLabel1;
    public TextView stepLabel2;
    public TextView stepLabel3;
    public TextView stepLabel4;
    public TextView stepLabel5;
    public TextView stepLabel6;
    /**
     * 商家头像
     */
    public ImageView sellerAvatar;
    /**
     * 商家名称
     */
    public TextView sellerName;
    /**
     * Filled with the order number, which the copy button next to it copies.
     */
    public TextView orderNumText;
    /**
     * 复制
     */
    public TextView copyOrderNumButton;
    public TextView refundStatusText;
    public TextView refundTimeText;

    public LinearLayout expandLayout;
    public LinearLayout logisticsDetailLayout;
    /**
     * Shows the remaining time to ship the goods back; it is visible only while a status 2
     * countdown is running.
     */
    public TextView countdownText;
    public LinearLayout sellerLayout;
    /**
     * Loop condition of the countdown thread; only stopCountdown sets it to false, and nothing
     * sets it back to true.
     */
    public boolean isCountingDown = true;
    /**
     * Read from the intent extras and used for every presenter call: detail, send and cancel.
     */
    public long orderId;
    /**
     * Logistics company names offered by the wheel picker; it stays empty until a detail response
     * carries a non-null list.
     */
    public List<String> mailNames = new ArrayList<>();
    /**
     * Server-side id of the after-sales record, passed on to the logistics detail screen.
     */
    public long refundId = 0L;
    /**
     * True while the description shows in full; it flips on each tap of the expand button or the
     * expand layout.
     */
    public boolean expanded = false;
    /**
     * Full description kept so the collapse and expand toggle can set the same text again.
     */
    public String descriptionStr;
    /**
     * Stays null unless the response carried a non-empty receiver name, phone and address.
     */
    public String receiveAddressStr;
    /**
     * Logistics company and tracking number from the last detail response, passed on when the user
     * opens the logistics detail screen.
     */
    public String mailName;
    public String mailNo;
    /**
     * Filled in step order by initStepLists; the styling loops in initAfterSalesInfo rely on index
     * i meaning step i+1.
     */
    public List<TextView> stepLeftLinesList = new ArrayList<>();
    public List<TextView> stepRightLinesList = new ArrayList<>();
    public List<TextView> stepDotsList = new ArrayList<>();
    public List<TextView> stepLabelsList = new ArrayList<>();

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        customerServiceButton.setOnClickListener(this);
        cancelApplyButton.setOnClickListener(this);
        sendFreightButton.setOnClickListener(this);
        mailCompanyLayout.setOnClickListener(this);
        completeLayout.setOnClickListener(this);
        expandButton.setOnClickListener(this);
        logisticsDetailLayout.setOnClickListener(this);
        copyMailNoButton.setOnClickListener(this);
        expandLayout.setOnClickListener(this);
        copyOrderNumButton.setOnClickListener(this);

    }

    @Override
    public void readIntentExtras(Bundle packageBundle) {
        statusText = (TextView) this.findViewById(R.id.progress_status);
        timeText = (TextView) this.findViewById(R.id.time);
        tipText = (TextView) this.findViewById(R.id.status_desc);
        statusDescText = (TextView) this.findViewById(R.id.status);
        titleText = (TextView) this.findViewById(R.id.tv_title);
        backLayout = (LinearLayout) this.findViewById(R.id.v_back);
        processLayout = (LinearLayout) this.findViewById(R.id.service_order_status_layout);
        // Looked up but kept only in this local variable, so no later code touches it.
        LinearLayout refundLayout = (LinearLayout) this.findViewById(R.id.child_status_layout);
        receiveLayout = (LinearLayout) this.findViewById(R.id.select_feright_layout);
        completeLayout = (LinearLayout) this.findViewById(R.id.feright_progress_layout);
        rejectLayout = (LinearLayout) this.findViewById(R.id.reject_reason_layout);
        descriptionLayout = (LinearLayout) this.findViewById(R.id.desc_layout);
        picLayout = (LinearLayout) this.findViewById(R.id.pic_list_layout);
        shipLayout = (LinearLayout) this.findViewById(R.id.company_address_layout);
        lastTimeText = (TextView) this.findViewById(R.id.draw_back_child_stauts_time);
        feeLayout = (LinearLayout) this.findViewById(R.id.draw_back_child_stauts_price_layout);
        productImage = (ImageView) this.findViewById(R.id.order_pic);
        productName = (TextView) this.findViewById(R.id.order_title);
        productPrice = (TextView) this.findViewById(R.id.order_price);
        applyReason = (TextView) this.findViewById(R.id.draw_back_reason_tv);
        refundFee = (TextView) this.findViewById(R.id.draw_back_price_tv);
        createdTime = (TextView) this.findViewById(R.id.draw_back_apply_time);
        receiveName = (TextView) this.findViewById(R.id.name);
        receivePhone = (TextView) this.findViewById(R.id.phone);
        receiveAddress = (TextView) this.findViewById(R.id.detail);
        rejectReason = (TextView) this.findViewById(R.id.reject_reason_tv);
        descriptionText = (TextView) this.findViewById(R.id.desc_tv);
        refundFeeText = (TextView) this.findViewById(R.id.child_status_price_tv);
        picRecycler = (RecyclerView) this.findViewById(R.id.recycler_view);
        customerServiceButton = (TextView) this.findViewById(R.id.order_kefu);
        cancelApplyButton = (TextView) this.findViewById(R.id.cancle_apply);
        sendFreightButton = (TextView) this.findViewById(R.id.order_right);
        mailCompanyLayout = (RelativeLayout) this.findViewById(R.id.logist_layout);
        mailNameText = (TextView) this.findViewById(R.id.frieght_tv);
        mailNoEdit = (EditText) this.findViewById(R.id.logist_number_et);
        logoImage = (ImageView) this.findViewById(R.id.ship_icon);
        mailNameLabel = (TextView) this.findViewById(R.id.mail_name_tv);
        mailNoText = (TextView) this.findViewById(R.id.order_frieght_number_tv);
        copyMailNoButton = (TextView) this.findViewById(R.id.frieght_copy_tv);
        traceText = (TextView) this.findViewById(R.id.frieght_detail_tv);
        expandButton = (TextView) this.findViewById(R.id.see_all_desc);
        logisticsDetailLayout = (LinearLayout) this.findViewById(R.id.find_logistic_detail);
        expandLayout=(LinearLayout) this.findViewById(R.id.see_all_layout);
        refundingLayout=(LinearLayout) this.findViewById(R.id.draw_back_order_status_layout);
        refundStatusText=(TextView) this.findViewById(R.id.draw_back_progress_status);
        refundTimeText=(TextView) this.findViewById(R.id.draw_back_time);


        stepLeftLine1=(TextView) this.findViewById(R.id.left_line_1);
        stepLeftLine2=(TextView) this.findViewById(R.id.left_line_2);
        stepLeftLine3=(TextView) this.findViewById(R.id.left_line_3);
        stepLeftLine4=(TextView) this.findViewById(R.id.left_line_4);
        stepLeftLine5=(TextView) this.findViewById(R.id.left_line_5);
        stepLeftLine6=(TextView) this.findViewById(R.id.left_line_6);

        stepRightLine1=(TextView) this.findViewById(R.id.right_line_1);
        stepRightLine2=(TextView) this.findViewById(R.id.right_line_2);
        stepRightLine3=(TextView) this.findViewById(R.id.right_line_3);
        stepRightLine4=(TextView) this.findViewById(R.id.right_line_4);
        stepRightLine5=(TextView) this.findViewById(R.id.right_line_5);
        stepRightLine6=(TextView) this.findViewById(R.id.right_line_6);

        stepDot1=(TextView) this.findViewById(R.id.status_1);
        stepDot2=(TextView) this.findViewById(R.id.status_2);
        stepDot3=(TextView) this.findViewById(R.id.status_3);
        stepDot4=(TextView) this.findViewById(R.id.status_4);
        stepDot5=(TextView) this.findViewById(R.id.status_5);
        stepDot6=(TextView) this.findViewById(R.id.status_6);


        stepLabel1=(TextView) this.findViewById(R.id.status_tv_1);
        stepLabel2=(TextView) this.findViewById(R.id.status_tv_2);
        stepLabel3=(TextView) this.findViewById(R.id.status_tv_3);
        stepLabel4=(TextView) this.findViewById(R.id.status_tv_4);
        stepLabel5=(TextView) this.findViewById(R.id.status_tv_5);
        stepLabel6=(TextView) this.findViewById(R.id.status_tv_6);

        sellerAvatar = (ImageView) this.findViewById(R.id.user_avatar);
        sellerName = (TextView) this.findViewById(R.id.user_name);
        orderNumText = (TextView) this.findViewById(R.id.order_num_tv);
        copyOrderNumButton = (TextView) this.findViewById(R.id.copy_order_num_tv);
        countdownText = (TextView) this.findViewById(R.id.wait_send_time_remind_tv);
        sellerLayout = (LinearLayout) this.findViewById(R.id.user_info_layout);
        // Must come after the step views are bound, because the lists store the current field
        // references; each call appends, so it runs once per screen.
        initStepLists();
    }

    /**
     * Appends the six left lines, right lines, dots and labels to their lists in order, so list
     * index 0 holds step 1.
     */
    public final void initStepLists() {
        stepLeftLinesList.add(stepLeftLine1);
        stepLeftLinesList.add(stepLeftLine2);
        stepLeftLinesList.add(stepLeftLine3);
        stepLeftLinesList.add(stepLeftLine4);
        stepLeftLinesList.add(stepLeftLine5);
        stepLeftLinesList.add(stepLeftLine6);

        stepRightLinesList.add(stepRightLine1);
        stepRightLinesList.add(stepRightLine2);
        stepRightLinesList.add(stepRightLine3);
        stepRightLinesList.add(stepRightLine4);
        stepRightLinesList.add(stepRightLine5);
        stepRightLinesList.add(stepRightLine6);

        stepDotsList.add(stepDot1);
        stepDotsList.add(stepDot2);
        stepDotsList.add(stepDot3);
        stepDotsList.add(stepDot4);
        stepDotsList.add(stepDot5);
        stepDotsList.add(stepDot6);

        stepLabelsList.add(stepLabel1);
        stepLabelsList.add(stepLabel2);
        stepLabelsList.add(stepLabel3);
        stepLabelsList.add(stepLabel4);
        stepLabelsList.add(stepLabel5);
        stepLabelsList.add(stepLabel6);
    }

    @Override
    public void onViewClicked(View v) {
        // Dispatches by view id; R.id.see_all_desc and R.id.see_all_layout share one case so
        // tapping the text or its layout both toggle.
        switch (v.getId()) {
            case R.id.v_back:
                finish();
                break;
            case R.id.order_kefu:
                // Opens the customer service chat with a freshly built, default parameter object.
                ActivityJumpUtils.jumpToSobotChat(this,new CustomerServiceParams());
                break;
            case R.id.cancle_apply:
                showRevokeDialog();
                break;
            case R.id.logist_layout:
                // Offers mailNames in a bottom wheel picker; the chosen name is written into
                // mailNameText, which the R.id.order_right case later reads as the logistics
                // company.
                showWheelPicker(BangMaiDrawBackDetailActivity.this, mailNames, new OnTextSelectListener() {
                    @Override
                    public void onTextSelected(String text) {
                        mailNameText.setText(text);
                    }
                });
                break;
            case R.id.frieght_copy_tv:
                //将数据复制到剪贴板
                new CopyButtonLibrary(getApplicationContext(),mailNoText).copy();
                break;
            case R.id.copy_order_num_tv:
                //将数据复制到剪贴板
                new CopyButtonLibrary(getApplicationContext(),orderNumText).copy();
                break;
            case R.id.find_logistic_detail:
                // Uses values stored by the last detail load; before any load refundId is 0 and
                // the strings are null.
                ActivityJumpUtils.jumpToDrawBackFrieghtDetail(BangMaiDrawBackDetailActivity.this,refundId,mailName,mailNo,receiveAddressStr,false);
                break;
            case R.id.see_all_desc:
            case R.id.see_all_layout:
                // Expanding raises the line limit to 50 and collapsing returns it to 3; the stored
                // descriptionStr is set again each time and the arrow icon swaps between up_more
                // and down_more.
                if (!expanded) {
                    descriptionText.setMaxLines(50);
                    descriptionText.setText(descriptionStr);
                    expanded = true;
                    setDrawableRight(expandButton,R.mipmap.up_more);
                    expandButton.setText("收起全部");
                } else {
                    descriptionText.setMaxLines(3);
                    descriptionText.setText(descriptionStr);
                    expanded = false;
                    setDrawableRight(expandButton,R.mipmap.down_more);
                    expandButton.setText("展开全部");
                }
                break;
            case R.id.order_right:
                // The placeholder text 请选择 counts as no company chosen, just as empty text does.
                if (TextUtils.isEmpty(mailNameText.getText().toString().trim())||mailNameText.getText().toString().trim().equals("请选择")) {
                    showToast("请选择物流公司");
                    break;
                }

                // A blank or whitespace-only tracking number stops the submission with a toast.
                if (TextUtils.isEmpty(mailNoEdit.getText().toString().trim())) {
                    showToast("请填写物流单号");
                    break;
                }
                SendFrieghtRequest requestData=new SendFrieghtRequest();
                requestData.setId(orderId);
                requestData.setMailName(mailNameText.getText().toString().trim());
                requestData.setMailNo(mailNoEdit.getText().toString().trim());
                // The id, company name and trimmed tracking number go into a map that
                // RsaCryptoUtil encrypts into the request; the answer arrives in
                // handleSubmitSuccess or handleSubmitError.
                Map<String,Object> attrs=new HashMap<>();
                attrs.put("id",orderId);
                attrs.put("mailName",mailNameText.getText().toString().trim());
                attrs.put("mailNo",mailNoEdit.getText().toString().trim());
                presenter.send(RsaCryptoUtil.encryptObjectMapToRequest(attrs));

                // The loading indicator is shown after dispatch and dismissed by whichever submit
                // callback runs.
                showLoading(this);
                break;
                default:
                    break;
        }
    }

    @Override
    public void initData() {
        titleText.setText("退款详情");
        // getLong yields 0 when the key is missing, and then no request is sent and no loading
        // indicator appears.
        orderId=getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
        if(orderId!=0){
            presenter.getDetail(orderId);
            showLoading(this);
        }
    }

    @Override
    public BangMaiDrawBackDetailPresenter createPresenter() {
        return new BangMaiDrawBackDetailPresenter();
    }

    @Override
    public void onUpdateEvent() {
        if(!isFinishing())
        dismissLoading();
        showToastRes(R.string.neterror);
    }

    /**
     * Receives the encrypted detail; a null response or null payload is ignored, otherwise it
     * dismisses loading and renders the decrypted result.
     */
    public void handleDetailSuccess(RSAResponse data){
        if(null!=data&&null!=data.getData()) {
            if(!isFinishing())
            dismissLoading();
            // The response payload is RSA-decrypted into a JSON string, and Gson maps that string
            // onto DataBean.
            BangMaiDrawBackDetailResponse.DataBean dataBean=new Gson().fromJson(RsaCryptoUtil.decryptResponse(data), BangMaiDrawBackDetailResponse.DataBean.class);
            initAfterSalesInfo(dataBean);
        }
    }

    /**
     * Renders one detail response: status-specific layouts and texts first, then the progress-step
     * colours, then the product, seller, receiver, logistics, reject reason, description and
     * picture sections. Every reload after a submit or revoke runs through here again.
     */
    public final void initAfterSalesInfo(BangMaiDrawBackDetailResponse.DataBean salesDetailResponse) {
        Log.e("initAfterSalesInfo","initAfterSalesInfo"+salesDetailResponse.toString());
        //售后id
        refundId=salesDetailResponse.getId();
        // The same last-update time goes into the header and into lastTimeText; status 5 and 6
        // make lastTimeText visible.
        timeText.setText(TimeFormatUtils.formatDateTime(String.valueOf(salesDetailResponse.getLastTime())));
        lastTimeText.setText(TimeFormatUtils.formatDateTime(String.valueOf(salesDetailResponse.getLastTime())));
        // status selects the switch case and is also the step index in the colouring loops below;
        // closeStatus only matters for status 6, and refundType 1 takes a shorter branch in status
        // 1 to 4.
        int status=salesDetailResponse.getStatus();
        int closeStatus=salesDetailResponse.getCloseStatus();
        int refundType=salesDetailResponse.getRefundType();
        // Hidden first because only the status 5 case shows the refund amount block.
        feeLayout.setVisibility(View.GONE);
        // Status 1 to 6 each set their own mix of texts and visibilities; any other value falls to
        // default and leaves the views as they were, though it still drives the step colours
        // below.
        switch (status) {
            case 1:
                // For refundType 1 this branch turns on refundingLayout but leaves the process,
                // ship and receive layouts as the XML or an earlier load left them.
                if(refundType==1){
                    refundingLayout.setVisibility(View.VISIBLE);
                    refundStatusText.setText("退款中");
                    refundTimeText.setText(TimeFormatUtils.formatDateTime(String.valueOf(salesDetailResponse.getLastTime())));
                    statusText.setText("待审核");
                    statusDescText.setText("退款中（等待小当审核）");
                    tipText.setText("您的退款申请已提交，请耐心等待小当审核。");
                }else{
                    statusText.setText("待审核");
                    statusDescText.setText("退款中（等待小当审核）");
                    tipText.setText("您的退款申请已提交，请耐心等待小当审核。");
                    cancelApplyButton.setTextColor(getResources().getColor(R.color.color_7f060168));
                    cancelApplyButton.setBackgroundResource(R.drawable.drawable_7f080175);
                    sendFreightButton.setVisibility(View.GONE);
                    processLayout.setVisibility(View.VISIBLE);
                    shipLayout.setVisibility(View.GONE);
                    receiveLayout.setVisibility(View.GONE);
                    lastTimeText.setVisibility(View.GONE);
                    completeLayout.setVisibility(View.GONE);
                    refundingLayout.setVisibility(View.GONE);
                }
                countdownText.setVisibility(View.GONE);
                break;
            case 2:
                // In status 2 to 4 the refundType 1 branch only updates the refunding block, so
                // statusText, statusDescText and tipText keep their previous values.
                if(refundType==1){
                    refundingLayout.setVisibility(View.VISIBLE);
                    refundStatusText.setText("退款中");
                    refundTimeText.setText(TimeFormatUtils.formatDateTime(String.valueOf(salesDetailResponse.getLastTime())));
                }else {
                    statusText.setText("待寄出");
                    statusDescText.setText("退款中（待寄出退款商品）");
                    tipText.setText("您的退款申请已审核通过请按照【商品退回信息】寄回商品。");
                    // Only this branch shows the send button and the return-address and logistics
                    // input layouts, since the user must now enter the shipment.
                    sendFreightButton.setVisibility(View.VISIBLE);
                    cancelApplyButton.setTextColor(getResources().getColor(R.color.color_7f0600e4));
                    cancelApplyButton.setBackgroundResource(R.drawable.drawable_7f08020d);
                    processLayout.setVisibility(View.VISIBLE);
                    shipLayout.setVisibility(View.VISIBLE);
                    receiveLayout.setVisibility(View.VISIBLE);
                    lastTimeText.setVisibility(View.GONE);
                    completeLayout.setVisibility(View.GONE);
                    refundingLayout.setVisibility(View.GONE);
                    // The deadline is treated as milliseconds; a value of 0 hides the countdown
                    // and starts no timer.
                    long sendDeadlineCountdown = salesDetailResponse.getSendDeadlineCountdown();
                    if (sendDeadlineCountdown != 0) {
                        countdownText.setVisibility(View.VISIBLE);
                    } else {
                        countdownText.setVisibility(View.GONE);
                    }
                    // 将毫秒数拆分为时、分、秒
                    if (sendDeadlineCountdown != 0) {
                        // Example: 3,725,000 ms gives totalSeconds 3725, hours 3725/3600 = 1,
                        // minutes 3725/60 − 60 = 2, and seconds 3725 − 3600 − 120 = 5, shown as
                        // 1小时2分5秒.
                        long totalSeconds = sendDeadlineCountdown / 1000;
                        countdownHours = totalSeconds / 3600; // 计算小时数
                        // The minutes are assigned inside the expression; Java evaluates left to
                        // right, so the assignment is done before its value is multiplied by 60.
                        countdownSeconds = totalSeconds - countdownHours * 60 * 60 - (countdownMinutes = totalSeconds / 60 - countdownHours * 60) * 60; // 计算剩余的秒数
                        // The text is drawn at once so the first second isn't blank, then the
                        // thread starts sending one tick per second.
                        updateCountdownText();
                        startCountdown();
                    }
                }
                break;
            case 3:
                if(refundType==1){
                    refundingLayout.setVisibility(View.VISIBLE);
                    refundStatusText.setText("退款中");
                    refundTimeText.setText(TimeFormatUtils.formatDateTime(String.valueOf(salesDetailResponse.getLastTime())));
                }else {
                    statusText.setText("待收货");
                    statusDescText.setText("退款中（待小当确认收货）");
                    tipText.setText("您的商品退回信息已提交成功，请耐心等待小当收货。");
                    cancelApplyButton.setTextColor(getResources().getColor(R.color.color_7f060168));
                    cancelApplyButton.setBackgroundResource(R.drawable.drawable_7f080175);
                    sendFreightButton.setVisibility(View.GONE);
                    processLayout.setVisibility(View.VISIBLE);
                    shipLayout.setVisibility(View.GONE);
                    receiveLayout.setVisibility(View.GONE);
                    lastTimeText.setVisibility(View.GONE);
                    // completeLayout holds the shipment progress and is shown once the goods have
                    // been sent back, here and in status 4.
                    completeLayout.setVisibility(View.VISIBLE);
                    refundingLayout.setVisibility(View.GONE);
                }
                countdownText.setVisibility(View.GONE);
                break;
            case 4:
                if(refundType==1){
                    refundingLayout.setVisibility(View.VISIBLE);
                    refundStatusText.setText("退款中");
                    refundTimeText.setText(TimeFormatUtils.formatDateTime(String.valueOf(salesDetailResponse.getLastTime())));
                }else {
                    statusText.setText("待退款");
                    statusDescText.setText("退款中（小当已收货，待退款）");
                    tipText.setText("您的退回商品已签收，小当检测退回商品是否符合退货规则，符合退货规则的商品会进行退款。");
                    cancelApplyButton.setTextColor(getResources().getColor(R.color.color_7f060168));
                    cancelApplyButton.setBackgroundResource(R.drawable.drawable_7f080175);
                    sendFreightButton.setVisibility(View.GONE);
                    processLayout.setVisibility(View.VISIBLE);
                    shipLayout.setVisibility(View.GONE);
                    receiveLayout.setVisibility(View.GONE);
                    lastTimeText.setVisibility(View.GONE);
                    completeLayout.setVisibility(View.VISIBLE);
                    refundingLayout.setVisibility(View.GONE);
                }
                countdownText.setVisibility(View.GONE);
                break;
            case 5:
                // Status 5 shows the refund amount and the last update time; the tip text depends
                // on refundType, and completeLayout is shown only when refundType isn't 1.
                statusDescText.setText("退款完成");
                if(refundType==1){
                    tipText.setText("您的退款申请已通过，款项将于48小时内退回至您的支付账号内，请注意查收！");
                }else{
                    tipText.setText("您的退货检测已通过，款项将于48小时内退回至您的支付账号内，请注意查收！");
                }
                refundingLayout.setVisibility(View.GONE);
                processLayout.setVisibility(View.GONE);
                feeLayout.setVisibility(View.VISIBLE);
                shipLayout.setVisibility(View.GONE);
                receiveLayout.setVisibility(View.GONE);
                lastTimeText.setVisibility(View.VISIBLE);
                // getRefundFee is read as a long and formatted by PriceCountUtils; the same value
                // fills refundFee further down.
                refundFeeText.setText(PriceCountUtils.getPrice(salesDetailResponse.getRefundFee().longValue()));
                cancelApplyButton.setTextColor(getResources().getColor(R.color.color_7f060168));
                cancelApplyButton.setBackgroundResource(R.drawable.drawable_7f080175);
                cancelApplyButton.setVisibility(View.GONE);
                sendFreightButton.setVisibility(View.GONE);
                if(refundType==1){
                    completeLayout.setVisibility(View.GONE);
                }else{
                    completeLayout.setVisibility(View.VISIBLE);
                }
                countdownText.setVisibility(View.GONE);
                break;
            case 6:
                lastTimeText.setVisibility(View.VISIBLE);
                statusDescText.setText("退款关闭");
                // closeStatus 1 to 4 count as withdrawn by the user, and any other value as
                // rejected; the reject-reason check further down still decides whether
                // rejectLayout ends up visible.
                if(closeStatus==1||closeStatus==2||closeStatus==3||closeStatus==4) {
                    tipText.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服。");
                }else{
                    tipText.setText("您本次退款申请已被驳回，如问题仍未解决，请联系在线客服。");
                    rejectLayout.setVisibility(View.VISIBLE);
                }
                refundingLayout.setVisibility(View.GONE);
                processLayout.setVisibility(View.GONE);
                cancelApplyButton.setTextColor(getResources().getColor(R.color.color_7f060168));
                cancelApplyButton.setBackgroundResource(R.drawable.drawable_7f080175);
                cancelApplyButton.setVisibility(View.GONE);
                sendFreightButton.setVisibility(View.GONE);
                shipLayout.setVisibility(View.GONE);
                completeLayout.setVisibility(View.GONE);
                receiveLayout.setVisibility(View.GONE);
                countdownText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // 按当前状态刷新进度条各步骤的样式
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < stepLeftLinesList.size(); i++) {
                    // status is used directly as a step index, and the six entries per list are
                    // indexed 0..5. For status 2, left lines 0 to 2 get the first colour because of
                    // <=, and right lines 0 to 1 get it because of <.
                    if (i <= status) {
                        stepLeftLinesList.get(i).setBackgroundColor(getResources().getColor(R.color.color_7f06002a));
                    } else {
                        stepLeftLinesList.get(i).setBackgroundColor(getResources().getColor(R.color.color_7f060072));
                    }
                }
                // Right lines use a strict comparison, so the line to the right of the current
                // step keeps the second colour.
                for (int i = 0; i < stepRightLinesList.size(); i++) {
                    if (i < status) {
                        stepRightLinesList.get(i).setBackgroundColor(getResources().getColor(R.color.color_7f06002a));
                    } else {
                        stepRightLinesList.get(i).setBackgroundColor(getResources().getColor(R.color.color_7f060072));
                    }
                }
                // Dots and labels have three states: before status, exactly at status, and after
                // it. For status 2, dots 0 and 1 take the first resource, dot 2 the second, and
                // dots 3 to 5 the third.
                for (int i = 0; i < stepDotsList.size(); i++) {
                    if (i < status) {
                        stepDotsList.get(i).setBackgroundResource(R.drawable.drawable_7f08018b);
                    } else if (i == status) {
                        stepDotsList.get(i).setBackgroundResource(R.drawable.drawable_7f08018c);
                    } else {
                        stepDotsList.get(i).setBackgroundResource(R.drawable.drawable_7f08018d);
                    }
                }
                // Labels follow the same three-way split as the dots; for status 6, every index 0
                // to 5 is below it, so all labels and dots take the finished style and none is
                // marked current.
                for (int i = 0; i < stepLabelsList.size(); i++) {
                    if (i < status) {
                        stepLabelsList.get(i).setTextColor(getResources().getColor(R.color.color_7f06007e));
                    } else if (i == status) {
                        stepLabelsList.get(i).setTextColor(getResources().getColor(R.color.color_7f06002a));
                    } else {
                        stepLabelsList.get(i).setTextColor(getResources().getColor(R.color.color_7f060073));
                    }
                }
            }
        });
        // The product block reads from getOrderDTO, which is dereferenced here without a null
        // check.
        productName.setText(salesDetailResponse.getOrderDTO().getName());
        productPrice.setText("¥ " + PriceCountUtils.getPrice(salesDetailResponse.getOrderDTO().getProductPrice()));
        // The first detect picture becomes the product image; with a null or empty list the
        // default icon is loaded instead, using the same rounded corners.
        if (salesDetailResponse.getOrderDTO().getDetectPictureUrls() != null&&salesDetailResponse.getOrderDTO().getDetectPictureUrls().size()!=0) {
            ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_icon)
                    .setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 5.0F), Constans.CORNER_DERACTION_ALL)
                    .url(salesDetailResponse.getOrderDTO().getDetectPictureUrls().get(0))
                    .into(productImage)
                    .cacheStrategy(3)
                    .build());

        }else{
            ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_icon)
                    .setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 5.0F), Constans.CORNER_DERACTION_ALL)
                    .url(R.mipmap.default_icon)
                    .into(productImage)
                    .cacheStrategy(3)
                    .build());
        }
        // With no seller avatar the whole seller row is hidden, although the default avatar is
        // still loaded into the hidden image.
        if (!TextUtils.isEmpty(salesDetailResponse.getOrderDTO().getSellerAvatar())) {
            sellerLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_avatar)
                    .setCircle()
                    .setRoundCorner(1000)
                    .url(salesDetailResponse.getOrderDTO().getSellerAvatar()).into(sellerAvatar).build());
        }else{
            sellerLayout.setVisibility(View.GONE);
            ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_avatar)
                    .setCircle()
                    .setRoundCorner(1000).url(R.mipmap.default_avatar).into(sellerAvatar).build());
        }

        sellerName.setText(salesDetailResponse.getOrderDTO().getSellerName());
        orderNumText.setText(salesDetailResponse.getOrderDTO().getOrderNum());
        applyReason.setText(salesDetailResponse.getApplyReason());
        // The applied refund amount uses the full-width ￥ sign, unlike the ¥ and space used for
        // the product price.
        refundFee.setText("￥" + PriceCountUtils.getPrice(salesDetailResponse.getRefundFee().longValue()));
        createdTime.setText(TimeFormatUtils.formatDateTime(String.valueOf(salesDetailResponse.getGmtCreated())));
        // The receiver fields are written only when name, phone and address are all non-empty;
        // otherwise they keep their earlier text and receiveAddressStr keeps its earlier value.
        if (!TextUtils.isEmpty(salesDetailResponse.getReceiveName())&&!TextUtils.isEmpty(salesDetailResponse.getReceivePhone())&&!TextUtils.isEmpty(salesDetailResponse.getReceiveAddress())) {
            receiveName.setText(salesDetailResponse.getReceiveName());
            receivePhone.setText(salesDetailResponse.getReceivePhone());
            receiveAddress.setText(salesDetailResponse.getReceiveAddress());
            receiveAddressStr=salesDetailResponse.getReceiveAddress();
        }

        // A null list keeps the previous names, so the picker never receives null from here.
        if(salesDetailResponse.getMailNames()!=null){
            mailNames=salesDetailResponse.getMailNames();
        }
        mailName = salesDetailResponse.getMailName();
        mailNo = salesDetailResponse.getMailNo();
        // The logo is chosen from the company name, and the same name labels the shipment.
        BrandLogoLoader.loadLogo(logoImage, mailName);
        mailNameLabel.setText(mailName);
        mailNoText.setText("物流单号：" + salesDetailResponse.getMailNo());
        // Shows the trace's accept-station text, or 暂无物流信息 when there is no trace or that text is
        // empty.
        if (salesDetailResponse.getTrace()!=null) {
            if(!TextUtils.isEmpty(salesDetailResponse.getTrace().getAcceptStation())){
                traceText.setText(salesDetailResponse.getTrace().getAcceptStation());
            }else {
                traceText.setText("暂无物流信息");
            }
        } else {
            traceText.setText("暂无物流信息");
        }

        // This overrides any rejectLayout visibility set in the status switch: a non-empty reason
        // shows it, and an empty one hides it even for a rejected status 6.
        if (!TextUtils.isEmpty(salesDetailResponse.getRejectReason())) {
            rejectReason.setText(salesDetailResponse.getRejectReason());
            rejectLayout.setVisibility(View.VISIBLE);
        } else {
            rejectLayout.setVisibility(View.GONE);
        }

        // Only the first load that carries a description fills it; later reloads skip this block
        // while the text view holds text, so descriptionStr and the collapse state survive.
        if(TextUtils.isEmpty(descriptionText.getText().toString())) {
            if (!TextUtils.isEmpty(salesDetailResponse.getDescription())) {
                descriptionStr = salesDetailResponse.getDescription();
                descriptionText.setText(descriptionStr);
                descriptionLayout.setVisibility(View.VISIBLE);
                // 布局完成后根据行数决定是否折叠
                descriptionText.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("getDescription", "getLineCount----" + descriptionText.getLineCount());
                        if (descriptionText.getLineCount() <= 3) {
                            expandLayout.setVisibility(View.GONE);
                        } else {
                            descriptionText.setMaxLines(3);
                            expandLayout.setVisibility(View.VISIBLE);
                            descriptionText.setEllipsize(TextUtils.TruncateAt.END);
                        }
                    }
                });

            } else {
                descriptionLayout.setVisibility(View.GONE);
            }
        }

        // A null picture list leaves picLayout as it was; an empty one hides it.
        if (salesDetailResponse.getPictureUrls()!=null) {
            if(salesDetailResponse.getPictureUrls().size()!=0) {
                picLayout.setVisibility(View.VISIBLE);
                List<String> picUrls = new ArrayList<>();
                picUrls.clear();
                picUrls.addAll(salesDetailResponse.getPictureUrls());
                // One picture gives 1 column, 2 or 4 pictures give 2 columns, and any other count
                // gives 3; for example, 5 pictures lay out in 3 columns.
                int spanCount = 3;
                if (picUrls.size() <= 1 && picUrls.size() > 0) {
                    spanCount = 1;
                } else if (picUrls.size() == 2 || picUrls.size() == 4) {
                    spanCount = 2;
                }
                GridImageListAdapter pictureAdapter = new GridImageListAdapter(getApplicationContext(), picUrls, spanCount);
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
                int spacing = ScreenUtils.dp2px(getApplicationContext(), 7.0F);
                picRecycler.setLayoutManager(staggeredGridLayoutManager);
                // The spacing decoration is added only once so reloads don't stack extra gaps; it
                // keeps the span count from the first load.
                if (picRecycler.getItemDecorationCount() == 0) {
                    picRecycler.addItemDecoration(new HomeDecoration(spanCount, spacing, false));
                }
                picRecycler.setAdapter(pictureAdapter);
                pictureAdapter.notifyDataSetChanged();
                // Tapping a picture opens the preview at that position over the same URL list the
                // adapter shows.
                pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ImagePreviewHelper.getInstance().previewImages(BangMaiDrawBackDetailActivity.this, position, picUrls);
                    }
                });
            }else {
                picLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Countdown state shared by initAfterSalesInfo, which seeds it, countdownTick, which
     * decrements it, updateCountdownText, which draws it, and timerHandler, which checks it for
     * zero.
     */
    public long countdownHours = 0L;
    public long countdownMinutes = 0L;
    public long countdownSeconds = 0L;

    /**
     * Each message with what == 1 comes from the countdown thread about once a second: it takes
     * one second off, redraws, and at 0:0:0 stops the timer, hides the text and asks for the
     * detail again so the new status shows.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                countdownTick();
                updateCountdownText();
                if (countdownHours == 0 && countdownMinutes == 0 && countdownSeconds == 0) {
                    stopCountdown();
                    countdownText.setVisibility(View.GONE);
                    presenter.getDetail(orderId);
                    }
            }
        }
    };
    /**
     * Takes off one second and borrows from the higher units. Example: 1:00:00 becomes seconds −1
     * → 59 and minutes −1 → 59, which gives 0:59:59.
     */
    public final void countdownTick() {
        countdownSeconds -= 1;
        if (countdownSeconds < 0) {
            countdownSeconds = 59;
            countdownMinutes -= 1;
            if (countdownMinutes < 0) {
                countdownMinutes = 59;
                countdownHours -= 1;
                if (countdownHours < 0) {
                    countdownHours = 23;
                }
            }
        }
    }

    /**
     * Builds an HTML string with the hours, minutes and seconds in red between dark-grey wording,
     * and renders it with Html.fromHtml.
     */
    public final void updateCountdownText() {
        String day="<font color='#303133'>(还剩 </font>"+"<font color='#FF4431'>"+countdownHours+"小时"+countdownMinutes+"分"+countdownSeconds+"秒</font>"+"<font color='#303133'> ，超时未寄出商品将退款关闭)</font>";
        countdownText.setText(Html.fromHtml(day));
    }

    /**
     * Starts a background thread that sleeps one second and then posts a tick to timerHandler,
     * repeating while isCountingDown is true; exceptions are printed and the loop goes on.
     */
    public final void startCountdown() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isCountingDown) {
                    try {
                        Thread.sleep(1000L);
                        Message message = Message.obtain();
                        message.what = 1;
                        timerHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Clears the loop flag, which the thread reads at its next loop check, and removes every
     * message still queued on timerHandler.
     */
    public final void stopCountdown() {
        isCountingDown = false;
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Dismisses loading unless the activity is finishing, then shows the server's message.
     */
    public void handleDetailError(RSAResponse response) {
        if(!isFinishing())
        dismissLoading();
        showToast(response.getMessage());
    }

    /**
     * After a successful shipment submit it reloads the detail; that reload shows no loading
     * indicator of its own.
     */
    public void handleSubmitSuccess(RSAResponse data) {
        if(null!=data) {
            showToast("提交成功！");
            if(!isFinishing())
            dismissLoading();
            presenter.getDetail(orderId);
        }
    }

    /**
     * Mirrors handleDetailError for a failed shipment submit.
     */
    public void handleSubmitError(RSAResponse response) {
        if(!isFinishing())
        dismissLoading();
        showToast(response.getMessage());
    }

    /**
     * Loading stays visible here; the reload it triggers ends in handleDetailSuccess, which
     * dismisses it.
     */
    public void handleRevokeSuccess(BResponse data){
        if(null!=data) {
            showToast("撤销申请成功！");
            presenter.getDetail(orderId);
        }
    }

    /**
     * Mirrors handleDetailError for a failed withdrawal.
     */
    public void handleRevokeError(BResponse response) {
        if(!isFinishing())
        dismissLoading();
        showToast(response.getMessage());
    }

    /**
     * Asks for confirmation before withdrawing; cancelling or touching outside only closes the
     * dialog.
     */
    public final void showRevokeDialog() {
        final CommonDialog dialog = new CommonDialog(this);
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
                        // The cancel request goes out first, then loading is shown until a revoke
                        // or detail callback dismisses it.
                        presenter.cancel(orderId);
                        showLoading(BangMaiDrawBackDetailActivity.this);
                    }
                });
        dialog.show();
    }
    /**
     * Callback through which showWheelPicker returns the chosen text.
     */
    public interface OnTextSelectListener {
        void onTextSelected(String value);
    }
    /**
     * Kept as a field so the cancel and ok button handlers can dismiss the dialog shown last.
     */
    public Dialog pickerDialog;
    /**
     * Opens a full-width dialog docked at the bottom with a transparent window background, fills
     * its wheel picker with items, and wires cancel and ok.
     */
    public final void showWheelPicker(Context context, List<String> items, OnTextSelectListener selectListener) {
        pickerDialog=new Dialog(this, R.style.style_7f1002f6);
        pickerDialog.setContentView(R.layout.dialog_draw_back_logistic_layout);
        Window window =pickerDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // The dialog is stretched to the full display width so it spans the bottom edge.
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        pickerDialog.show();
        WheelPicker wheelPicker = (WheelPicker) window.findViewById(R.id.mWheelPicker_1);
        wheelPicker.setData(items);
        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Each new selection recolours the picker's item text.
                picker.setItemTextColor(getResources().getColor(R.color.color_7f06002a));
            }
        });
        window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialog.dismiss();
            }
        });
        // The confirm button hands the currently centred item to the listener after dismissing.
        // With no items it only dismisses, as the cancel button above does.
        window.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialog.dismiss();
                if (selectListener != null && !items.isEmpty()) {
                    selectListener.onTextSelected(items.get(wheelPicker.getCurrentItemPosition()));
                }
            }
        });
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set to
     * its minimum size first.
     */
    public final void setDrawableRight(TextView tv,int drawable) {
        {
            Drawable d = getResources().getDrawable(drawable);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            tv.setCompoundDrawables(null, null, d,null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bangmai_draw_back_detail_layout;
    }
}
