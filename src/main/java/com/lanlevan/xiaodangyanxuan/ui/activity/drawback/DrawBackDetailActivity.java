/*
 * Shows one after-sales refund request and lets the user cancel it, apply again, copy the order
 * number or contact support. initData takes the order id from the intent, and onResume asks the
 * presenter for the detail whenever that id is non-zero. The presenter returns an encrypted
 * response; getDetailSuccess decrypts it with RsaCryptoUtil, parses it with Gson and hands the
 * bean to bindDetail. In bindDetail, status codes 1 to 4 choose which status block and buttons are
 * visible. A successful cancel posts an RxBus event so the after-sales list refreshes, then closes
 * the screen.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.drawback;
import unnamed.UpdateAfterListEvent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.AfterSalesDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.google.gson.Gson;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AfterSalesSkuAdapter;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import unnamed.CustomerServiceParams;
import unnamed.TimeFormatUtils;
import com.lanlevan.xiaodangyanxuan.presenter.ApplySingleDrawBackDetailPresenter;
import com.lanlevan.xiaodangyanxuan.contract.ApplySingleDrawBackDetailContract;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.ActivityJumpUtils;
import unnamed.RsaCryptoUtil;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.SpaceItemDecoration;
import unnamed.StatusBarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 退款详情页面
 */
public class DrawBackDetailActivity extends BaseActivity<ApplySingleDrawBackDetailPresenter> implements ApplySingleDrawBackDetailContract.ApplySingleDrawBackDetailView {

    public LinearLayout backLayout,refundStatusLayout, refundSuccessLayout;
    public TextView titleView,logisticsButton,contactButton,applyButton,cancelButton,
            statusTitleView,statusDescView,totalPriceView, discountView, shipFeeView,
            commentView,payMethodView, payAmountView, orderNumView,discountLabel,refundFeeView,
            applyReasonView,createTimeView;
    public RecyclerView skuList;
    /**
     * Zero until initData reads it; onResume skips the fetch while it is zero.
     */
    public long orderId;
    public ImageView statusIcon;
    public List<AfterSalesDetailResponse.DataBean.SkusBean> skus = new ArrayList<>();

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        logisticsButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        StatusBarHelper.changeWhite(this);
        backLayout = (LinearLayout) findViewById(R.id.layout_back);
        titleView = (TextView) findViewById(R.id.tv_title);

        logisticsButton = (TextView) findViewById(R.id.tv_logistics);
        skuList = (RecyclerView) findViewById(R.id.rv_order_sku);

        totalPriceView = (TextView) findViewById(R.id.tv_price);
        discountView = (TextView) findViewById(R.id.tv_discount);
        shipFeeView = (TextView) findViewById(R.id.tv_freight);

        commentView = (TextView) findViewById(R.id.tv_reason);
        payMethodView = (TextView) findViewById(R.id.tv_pay_type);
        payAmountView = (TextView) findViewById(R.id.tv_total_amount);
        orderNumView = (TextView) findViewById(R.id.tv_order_number);
        discountLabel = (TextView) findViewById(R.id.tv_discount_label);
        refundFeeView = (TextView)findViewById(R.id.tv_refund_amount);
        applyReasonView  = (TextView)findViewById(R.id.tv_reason);
        createTimeView   = (TextView)findViewById(R.id.tv_create_time);
        refundSuccessLayout = (LinearLayout)findViewById(R.id.layout_refund_success);
        refundStatusLayout = (LinearLayout)findViewById(R.id.layout_refund_status);
        statusIcon = (ImageView)findViewById(R.id.iv_refund_status);
        contactButton = (TextView)findViewById(R.id.tv_contact_service);
        applyButton = (TextView)findViewById(R.id.tv_refund_apply);
        cancelButton = (TextView)findViewById(R.id.tv_cancel_apply);
        statusTitleView = (TextView)findViewById(R.id.tv_refund_title);
        statusDescView = (TextView)findViewById(R.id.tv_refund_desc);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.layout_back:
                finish();
                break;
            // Opens the apply screen for the same order; on return, onResume fetches the detail
            // again.
            case R.id.tv_refund_apply:
                //申请退款，跳转到申请退款页面
                Intent intent = new Intent(this, ApplyDrawBackActivity.class);
                intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
                startActivity(intent);
                break;
            case R.id.tv_logistics:
                //复制单号
                CopyButtonLibrary helper = new CopyButtonLibrary(this.getApplicationContext(), orderNumView);
                helper.copy();
                break;
            case R.id.tv_contact_service:
                //联系客服
                ActivityJumpUtils.jumpToSobotChat(this, new CustomerServiceParams());
                break;
            case R.id.tv_cancel_apply:
                //取消售后申请
                presenter.cancel(orderId);
                showLoading(this);
                break;
        }
    }

    @Override
    public void initData() {
        titleView.setText(R.string.draw_back_title);
        orderId = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
    }

    @Override
    public void onUpdateEvent() {
        dismissLoading();
    }

    public void cancelFail(BResponse response) {
        dismissLoading();
        showToast(response.getMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orderId != 0){
            presenter.getDetail(orderId);
            showLoading(this);
        }
    }

    public void cancelSuccess(BResponse response) {
        RxBus.getIntanceBus().post(new UpdateAfterListEvent());
        showToast("撤销申请成功！");
        finish();
    }

    public void getDetailFail(RSAResponse response) {
        dismissLoading();
        showToast(response.getMessage());
    }

    /**
     * The body is decrypted first and the plain JSON is parsed straight into DataBean; a null
     * response only clears the loading.
     */
    public void getDetailSuccess(RSAResponse response) {
        dismissLoading();
        if (response != null) {
            Gson gson = new Gson();
            AfterSalesDetailResponse.DataBean bean = gson.fromJson(
                    RsaCryptoUtil.decryptResponse(response), AfterSalesDetailResponse.DataBean.class);
            bindDetail(bean);
        }
    }

    /**
     * All order figures are read from getOrderDto(), and money values go through
     * PriceCountUtils.getPrice before display.
     */
    public final void bindDetail(AfterSalesDetailResponse.DataBean bean) {
        totalPriceView.setText(PriceCountUtils.getPrice(bean.getOrderDto().getTotalSkuPrice()));
        discountView.setText(PriceCountUtils.getPrice(bean.getOrderDto().getDiscountMoney()));
        if (bean.getOrderDto().getDiscountMoney() == 0){
            discountView.setTextColor(getResources().getColor(R.color.color_7f060028));
            discountLabel.setTextColor(getResources().getColor(R.color.color_7f060028));
        }else{
            discountView.setTextColor(getResources().getColor(R.color.color_7f06002a));
            discountLabel.setTextColor(getResources().getColor(R.color.color_7f06002a));
        }

        shipFeeView.setText(PriceCountUtils.getPrice(bean.getOrderDto().getShipMoney()));
        commentView.setText(bean.getOrderDto().getComment());
        if (bean.getOrderDto().getPayMethod() ==1 ){
            payMethodView.setText("微信");
        }else if(bean.getOrderDto().getPayMethod() == 2){
            payMethodView.setText("支付宝");
        }else if(bean.getOrderDto().getPayMethod() == 12){
            payMethodView.setText("花呗分期"+bean.getOrderDto().getPlan()+"期");
        }
        payAmountView.setText(PriceCountUtils.getPrice(bean.getOrderDto().getPayMoney()));
        orderNumView.setText("订单编号："+bean.getOrderDto().getOrderNum());
        //设置sku数据
        skuList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<AfterSalesDetailResponse.DataBean.SkusBean, BaseViewHolder> adapter =
                new AfterSalesSkuAdapter(getApplicationContext(), skus, bean.getStatus());
        skus.clear();
        skus = bean.getSkus();
        skuList.setAdapter(adapter);
        // This method runs on every refresh, so the spacing decoration is added only when none
        // exists; otherwise a new one would stack up on each resume.
        if (skuList.getItemDecorationCount() == 0){
            skuList.addItemDecoration(new SpaceItemDecoration(15));
        }
        adapter.replaceData(skus);
        // The refund fee is cast to int before formatting, which drops any fractional part.
        refundFeeView.setText("¥ "+PriceCountUtils.getPrice((int) bean.getRefundFee()));
        applyReasonView.setText(bean.getApplyReason());
        // The creation time is turned into a string of its value before TimeFormatUtils formats
        // it.
        createTimeView.setText(TimeFormatUtils.formatDateTime(String.valueOf(bean.getGmtCreated())));

        // Status 1 shows the progress icon with cancel visible; 4 shows the success icon; 2 and 3
        // show the closed title, with texts for a request the user withdrew and one that was
        // rejected. Apply stays hidden in all four cases, and any other code leaves the views
        // unchanged.
        switch (bean.getStatus()) {
            case 3:
                if (bean.getStatus() == 2){
                    applyButton.setVisibility(View.GONE);
                }else{
                    applyButton.setVisibility(View.GONE);
                }
                refundSuccessLayout.setVisibility(View.GONE);
                refundStatusLayout.setVisibility(View.VISIBLE);
                contactButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                statusTitleView.setText("退款关闭");
                statusDescView.setText("您本次退款申请被驳回，如问题仍未解决，请联系在线客服。");
                break;
            case 4:
                refundSuccessLayout.setVisibility(View.VISIBLE);
                refundStatusLayout.setVisibility(View.GONE);
                statusIcon.setBackgroundResource(R.mipmap.draw_back_apply_success);
                contactButton.setVisibility(View.VISIBLE);
                applyButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                break;
            case 1:
                refundSuccessLayout.setVisibility(View.VISIBLE);
                refundStatusLayout.setVisibility(View.GONE);
                statusIcon.setBackgroundResource(R.mipmap.draw_back_doing);
                contactButton.setVisibility(View.VISIBLE);
                applyButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (bean.getStatus() == 2){
                    applyButton.setVisibility(View.GONE);
                }else{
                    applyButton.setVisibility(View.GONE);
                }
                refundSuccessLayout.setVisibility(View.GONE);
                refundStatusLayout.setVisibility(View.VISIBLE);
                contactButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                statusTitleView.setText("退款关闭");
                statusDescView.setText("您已撤销本次退款申请，如问题仍未解决，请联系在线客服。");
                break;
            default:
                break;
        }
    }

    @Override
    public ApplySingleDrawBackDetailPresenter createPresenter() {
        return new ApplySingleDrawBackDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_draw_back_layout;
    }

    /**
     * Empty: nothing on this screen reacts to the send callbacks.
     */
    public void sendSuccess(RSAResponse response) {
    }

    public void sendFail(RSAResponse response) {
    }

    /**
     * When the activity is already finishing, the loading is left alone, but the message is still
     * shown.
     */
    public void illegalFail(String msg) {
        if (!isFinishing()) {
            dismissLoading();
        }
        showToast(msg);
    }
}
