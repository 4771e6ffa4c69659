/*
 * Lets the user apply for a refund on one order. initData reads the order id from the intent, asks
 * the presenter for the order detail and builds five fixed reason entries. onOrderDetailSuccess
 * passes the result to bindOrderDetail, which fills the price, payment and SKU views. The user
 * picks a reason in a bottom sheet; its label is written into reasonView, and picking the last
 * entry reveals a free-text field. Submit reads reasonView back, sends a DrawBackRequest through
 * the presenter, and on success notifies other screens over RxBus and moves to the success screen.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.drawback;
import unnamed.UpdateAfterListEvent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.ApplyDrawBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ReasonBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.DrawBackRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.presenter.DrawBackPresenter;
import unnamed.OrderRefreshEvent;
import com.lanlevan.xiaodangyanxuan.adapter.ApplyDrawBackListAdapter;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.ReasonAdapter;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.StatusBarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 申请退款  售后申请
 */
public class ApplyDrawBackActivity extends BaseActivity<DrawBackPresenter> {

    public LinearLayout backLayout, otherReasonLayout;
    public TextView titleView,reasonView,submitButton,payMoneyView, totalPriceView, discountView, shipFeeView,
            payMethodView, itemCountView, payAmountView, orderNumView,discountLabel;
    public RecyclerView skuList,reasonList;
    /**
     * Starts at 0 and is read from the intent in initData, then overwritten by the id in the
     * loaded order detail; both the submitted request and the success intent use the latest value.
     */
    public long orderId = 0;
    /**
     * Replaced wholesale by the response's SKU list in bindOrderDetail rather than filled in
     * place.
     */
    public List<OrderDetailResponse.DataBean.SkusBean> skus = new ArrayList<>();
    public EditText reasonEdit;
    //选取退款原因
    public BottomSheetDialog reasonDialog;
    public RelativeLayout closeLayout,reasonLayout,reasonSelectLayout;
    /**
     * Built in initData from reasonTexts with every isSelect at 0. The dialog flips one entry to 1
     * on each tap, and the same list is given to each new ReasonAdapter, so the selection carries
     * over when the dialog is reopened.
     */
    public List<ReasonBean> reasons = new ArrayList<>();
    public String selectedReason;
    /**
     * Order matters: the item-click handler treats the last entry as the free-text option, and
     * onViewClicked compares reasonView against 其他, so that label must stay last and keep this
     * exact text.
     */
    public String[] reasonTexts = {"我不想买了", "错选/漏选商品", "地址/电话信息填写错误", "发货时间问题", "其他"};
    public ReasonAdapter reasonAdapter;

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        reasonView.setOnClickListener(this);

        submitButton.setOnClickListener(this);
        reasonLayout.setOnClickListener(this);

        reasonSelectLayout.setOnClickListener(this);


    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        StatusBarHelper.changeWhite(this);
        backLayout = (LinearLayout) findViewById(R.id.layout_back);
        titleView = (TextView) findViewById(R.id.tv_title);

        reasonView = (TextView) findViewById(R.id.tv_reason);
        submitButton = (TextView) findViewById(R.id.tv_submit);

        reasonLayout = (RelativeLayout) findViewById(R.id.layout_reason);
        otherReasonLayout   = (LinearLayout) findViewById(R.id.layout_reason_other);
        payMoneyView = (TextView) findViewById(R.id.tv_amount);
        discountLabel = (TextView) findViewById(R.id.tv_discount_label);
        skuList = (RecyclerView) findViewById(R.id.rv_order_sku);
        totalPriceView = (TextView) findViewById(R.id.tv_price);
        discountView = (TextView) findViewById(R.id.tv_discount);
        shipFeeView = (TextView) findViewById(R.id.tv_freight);
        payMethodView = (TextView) findViewById(R.id.tv_pay_type);
        itemCountView = (TextView) findViewById(R.id.tv_count);
        payAmountView = (TextView) findViewById(R.id.tv_total_amount);
        orderNumView = (TextView) findViewById(R.id.tv_order_number);
        reasonEdit = (EditText) findViewById(R.id.edt_reason_other);
        reasonSelectLayout = (RelativeLayout) findViewById(R.id.layout_reason_select);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_reason:
            case R.id.layout_reason_select:
                //选择退款原因
                showReasonDialog();
                break;
            case R.id.tv_submit:
                //申请售后
                if (reasonView.getText().toString().equals("请选择"))   {
                    showToast("请填写退款原因！");
                    return;
                }
                // For the last option the typed text, trimmed, becomes the reason, and blank input
                // stops the submit with the same toast. Any other option sends its own label, e.g.
                // 发货时间问题.
                if (reasonView.getText().toString().equals("其他"))   {
                    if (TextUtils.isEmpty(reasonEdit.getText().toString().trim())){
                        showToast("请填写退款原因！");
                        return;
                    }else{
                        selectedReason = reasonEdit.getText().toString().trim();
                    }
                }else{
                    selectedReason = reasonView.getText().toString();
                }
                Log.e("selectReason", "selectReason:" + selectedReason);
                // Only the order id and the reason go into the request; the presenter reports back
                // through onApplySuccess or onApplyError.
                DrawBackRequest request = new DrawBackRequest();
                request.setOrderId(orderId);
                request.setApplyReason(selectedReason);
                presenter.applyDrawBack(request);
                break;
            case R.id.layout_close:
                //关闭退款原因选择dialog
                reasonDialog.dismiss();
                break;
        }
    }

    @Override
    public void initData() {
        titleView.setText(R.string.draw_back_title);
        // The launching intent must carry extras; getLong returns 0 if the order id key is absent.
        orderId = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
        // The loading indicator started here is cleared in both onOrderDetailSuccess and
        // onOrderDetailError.
        presenter.getOrderDetail(orderId);
        showLoading(this);
        // Clearing first keeps the list at exactly five entries if initData runs again.
        reasons.clear();
        for (int i = 0; i < reasonTexts.length; i++) {
            ReasonBean bean = new ReasonBean();
            bean.setTxt(reasonTexts[i]);
            bean.setIsSelect(0);
            reasons.add(bean);
        }
    }

    @Override
    public void onUpdateEvent() {
    }

    public void onApplyError(ApplyDrawBackResponse response) {
        showToast(response.getMessage());
    }

    /**
     * A null response does nothing. Otherwise two RxBus events ask the order and after-sales lists
     * to refresh, the success screen opens with the same order id, and finish() removes this form
     * from the back stack.
     */
    public void onApplySuccess(ApplyDrawBackResponse response) {
        if (response != null){
            showToast("申请成功！");
            RxBus.getIntanceBus().post(new OrderRefreshEvent());
            RxBus.getIntanceBus().post(new UpdateAfterListEvent());
            //跳转到申请成功页面
            Intent intent = new Intent(this, DrawBackSuccessActivity.class);
            intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
            startActivity(intent);
            finish();
        }
    }


    public void onOrderDetailError(OrderDetailResponse response) {
        dismissLoading();
        showToast(response.getMessage());
    }

    /**
     * Loading is dismissed before the null check, so a null response still clears the indicator.
     */
    public void onOrderDetailSuccess(OrderDetailResponse response) {
        dismissLoading();
        if (response != null){
            bindOrderDetail(response);
        }


    }

    /**
     * Every money value from response.getData() goes through PriceCountUtils.getPrice before
     * display; the pay amount appears twice, once with a ￥ prefix.
     */
    public final void bindOrderDetail(OrderDetailResponse response) {
        orderId = response.getData().getId();
        totalPriceView.setText(PriceCountUtils.getPrice(response.getData().getTotalSkuPrice()));

        discountView.setText(PriceCountUtils.getPrice(response.getData().getDiscountMoney()));

        // A zero discount gives value and label one color and any other value gives both the other
        // color, so the label always matches its value.
        if (response.getData().getDiscountMoney() == 0){
            discountView.setTextColor(getResources().getColor(R.color.color_7f060028));
            discountLabel.setTextColor(getResources().getColor(R.color.color_7f060028));
        }else{
            discountView.setTextColor(getResources().getColor(R.color.color_7f06002a));
            discountLabel.setTextColor(getResources().getColor(R.color.color_7f06002a));
        }

        shipFeeView.setText(PriceCountUtils.getPrice(response.getData().getShipMoney()));

        payMoneyView.setText("￥"+PriceCountUtils.getPrice(response.getData().getPayMoney()));
        // Pay-method codes 1, 2 and 12 map to fixed labels, and 12 appends the installment count
        // from getPlan, e.g. plan 6 ends the label with 6期. Any other code leaves the view's
        // previous text.
        if (response.getData().getPayMethod() == 1){
            payMethodView.setText("微信");
        }else if(response.getData().getPayMethod() == 2){
            payMethodView.setText("支付宝");
        }else if(response.getData().getPayMethod() == 12){
            payMethodView.setText("花呗分期"+response.getData().getPlan()+"期");
        }

        payAmountView.setText(PriceCountUtils.getPrice(response.getData().getPayMoney()));
        itemCountView.setText("共计"+response.getData().getNum()+"件商品");
        orderNumView.setText("订单编号："+response.getData().getOrderNum());
        //设置sku数据
        skuList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<OrderDetailResponse.DataBean.SkusBean, BaseViewHolder> adapter =
                new ApplyDrawBackListAdapter(getApplicationContext(), skus, response.getData().getStatus());
        skus.clear();
        skus = response.getData().getSkus();
        skuList.setAdapter(adapter);
        adapter.replaceData(skus);

    }

    @Override
    public DrawBackPresenter createPresenter() {
        return new DrawBackPresenter();
    }

    /**
     * Builds a new bottom sheet on each call and finds its child views on the dialog, not the
     * activity. Because the adapter gets the shared reasons list, the earlier choice shows as
     * selected again.
     */
    public final void showReasonDialog() {
        reasonDialog = new BottomSheetDialog(this, R.style.style_7f1000e7);
        reasonDialog.setContentView(R.layout.dialog_draw_back_reason_layout);
        reasonDialog.show();
        closeLayout = (RelativeLayout)reasonDialog.findViewById(R.id.layout_close);
        closeLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //取消
                reasonDialog.dismiss();
            }
        });
        reasonList = (RecyclerView)reasonDialog.findViewById(R.id.rv_refund_reason);
        reasonAdapter = new ReasonAdapter(this.getApplicationContext(), reasons);
        reasonList.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        reasonList.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the last entry shows the free-text field on the main screen and any
                // other entry hides it; the chosen label then goes into reasonView, where submit
                // reads it.
                if (position == reasons.size() - 1) {
                    otherReasonLayout.setVisibility(View.VISIBLE);
                } else {
                    otherReasonLayout.setVisibility(View.GONE);
                }
                reasonView.setText(reasons.get(position).getTxt());
                // Only the tapped entry ends up selected, e.g. tapping position 2 leaves the flags
                // 0,0,1,0,0.
                for (int j = 0; j < reasons.size(); j++) {
                    if (j == position) {
                        reasons.get(j).setIsSelect(1);
                    } else {
                        reasons.get(j).setIsSelect(0);
                    }
                }
                reasonAdapter.replaceData(reasons);
                reasonDialog.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drawback_layout;
    }
}
