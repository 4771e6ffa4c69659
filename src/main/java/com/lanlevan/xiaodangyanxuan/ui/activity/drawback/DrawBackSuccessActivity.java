/*
 * Screen shown after a refund request, offering to withdraw the request or to contact customer
 * service. initData reads the order id. The cancel view sends a withdrawal for that id and shows
 * loading, and onCancelSuccess or onCancelError then dismisses that loading.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.drawback;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.R;

import unnamed.ActivityJumpUtils;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.presenter.DrawBackSuccessPresenter;
import unnamed.OrderRefreshEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

public class DrawBackSuccessActivity extends BaseActivity<DrawBackSuccessPresenter> {
    public LinearLayout backLayout;
    public TextView titleView;

    public TextView cancelButton;
    /**
     * Stays 0 until initData reads the extra. Bundle.getLong also yields 0 when the key is
     * missing, so in that case a cancel click sends 0.
     */
    public long orderId = 0;
    public TextView customButton;

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        customButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drawback_success_layout;
    }

    /**
     * Only binds views. initView2 registers listeners on these fields and relies on them being set
     * first.
     */
    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        cancelButton =(TextView) findViewById(R.id.cancel_drawback_success);
        customButton = findViewById(R.id.contact);
    }

    @Override
    public void onViewClicked(android.view.View view) {
        int i = view.getId();
        if (i == R.id.layout_back) {
            finish();
        } else if (i == R.id.cancel_drawback_success) {
            // Loading is shown right after the request is issued. Only the two result handlers
            // below dismiss it.
            presenter.cancelDrawBack(orderId);
            showLoading(DrawBackSuccessActivity.this);

        }else if (i == R.id.contact) {
            ActivityJumpUtils.jumpToSobotChat(DrawBackSuccessActivity.this,new CustomerServiceParams());
        }
    }

    @Override
    public void initData() {
        titleView.setText(R.string.draw_back_title);
        orderId = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);


    }

    @Override
    public DrawBackSuccessPresenter createPresenter() {
        return new DrawBackSuccessPresenter();
    }

    @Override
    public void onUpdateEvent() {
    }

    /**
     * The screen stays open after toasting the server message, unlike the success path, which
     * finishes.
     */
    public void onCancelError(BResponse response) {
        dismissLoading();
        showToast(response.getMessage());
    }

    public void onCancelSuccess(BResponse response) {
        if (response != null) {
            // Posts an OrderRefreshEvent through RxBus before closing. A null response skips all of
            // this, including the loading dismissal.
            RxBus.getIntanceBus().post(new OrderRefreshEvent());
            dismissLoading();
            showToast("撤销申请成功");
            finish();
        }
    }
}
