/*
 * Shows the outcome of a payment described by the launching Intent and offers ways to leave the
 * screen. initData reads the order number, result type, pay id and order id from the extras. It
 * switches the icon, title and status text between the success case (type 0) and the failure case,
 * and when payId is nonzero it reports the result through PaySuccessPresenter. The detail button
 * opens OrderDetailActivity for the same order; the home button posts BackMainEvent and restarts
 * MainActivity in a cleared task. Presenter failures are shown as toasts.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.PaySuccessContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.event.BackMainEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.presenter.PaySuccessPresenter;

public class OrderPaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements PaySuccessContract.PayView {
    private LinearLayout vBack;
    private TextView goOrderInfo;
    private TextView backHome;
    private TextView orderNumTv;
    private ImageView icon;
    private TextView title;
    private TextView statusTv;
    private String orderNumber = "";
    /**
     * 0 means there is no payment to report; it is overwritten from the extras in initData.
     */
    private int payId = 0;
    private int type = -1;//0 成功 1 失败
    private int orderId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_success_layout;
    }

    @Override
    protected PaySuccessPresenter loadPresenter() {
        return new PaySuccessPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        vBack = findViewById(R.id.v_back);
        goOrderInfo = findViewById(R.id.go_order_info);
        backHome = findViewById(R.id.pay_success_back_homepage);
        orderNumTv = findViewById(R.id.order_number);
        icon = findViewById(R.id.pay_icon);
        title = findViewById(R.id.title);
        statusTv = findViewById(R.id.status);
    }

    @Override
    protected void initListener() {
        vBack.setOnClickListener(this);
        goOrderInfo.setOnClickListener(this);
        backHome.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Bundle.getInt returns 0 for a missing key, so without a type extra the screen shows the
        // success state, since the -1 default is overwritten. Without a payId extra, no report is
        // sent.
        orderNumber = this.getIntent().getExtras().getString("orderNum");
        type = this.getIntent().getExtras().getInt("type");
        payId = this.getIntent().getExtras().getInt("payId");
        orderId = this.getIntent().getExtras().getInt(Constans.INTENT_KEY_ORDER_ID);
        // Any type other than 0, not only 1, falls into the failure branch.
        if (type == 0) {
            icon.setBackgroundResource(R.mipmap.pay_success_icon);
            title.setVisibility(View.VISIBLE);
            statusTv.setText("支付成功");
        } else {
            icon.setBackgroundResource(R.mipmap.pay_payfail_icon);
            // The title line is hidden only on failure; the status text alone carries the failure
            // message.
            title.setVisibility(View.GONE);
            statusTv.setText("支付失败");
        }
        // Set for both outcomes, so the order number is shown whether payment succeeded or failed.
        orderNumTv.setText("订单号:" + orderNumber);
        //向服务器发送响应
        if (payId != 0) {
            // Sent once per run of initData; the success callback does nothing, and a failure only
            // shows a toast.
            mPresenter.reportPayResult(payId);
        }

    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {

            case R.id.v_back:
                finish();
                break;

            case R.id.go_order_info:
                Intent intent = new Intent(OrderPaySuccessActivity.this, OrderDetailActivity.class);
                // Passes the order on under the same "orderNum" and Constans order id keys this
                // screen read, and finish() below means that going back from the detail screen
                // does not return here.
                intent.putExtra("orderNum", orderNumber);
                intent.putExtra(Constans.INTENT_KEY_ORDER_ID, orderId);
                startActivity(intent);
                finish();
                break;

            case R.id.pay_success_back_homepage:
                // NEW_TASK together with CLEAR_TASK discards every activity in the current task
                // before MainActivity starts, so going back from the home screen does not return
                // to the payment flow.
                RxBus.getIntanceBus().post(new BackMainEvent());
                Intent intents = new Intent(this, MainActivity.class);
                intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intents);
                finish();
                break;
        }
    }

    @Override
    public void reportPayResultSuccess(OrderPayResponse response) {

    }

    @Override
    public void reportPayResultFail(OrderPayResponse response) {
        // Both report callbacks, the plain and the BResponse one, surface a failure only as a
        // toast with the server's message.
        showToast(response.getMessage());
    }

    @Override
    public void reportBangMaiPayResultSuccess(BResponse response) {

    }

    @Override
    public void reportBangMaiPayResultFail(BResponse response) {
        showToast(response.getMessage());
    }

    @Override
    public void getRecommendListSuccess(RecommendChannelResponse response) {

    }

    @Override
    public void getRecommendListFail(RecommendChannelResponse response) {
        // A failed recommendation request also only shows a toast.
        showToast(response.getMessage());
    }

    @Override
    public void illegalFail(String msg) {
        // The message string is shown as given, with no extra handling.
        showToast(msg);
    }
}
