/*
 * Drives the account cancellation screen, where an agreement checkbox gates the way on to choosing
 * a cancellation reason. The checkbox listener only restyles the logout button. The click handler
 * reads the checkbox state again itself, so the two stay in step without extra state. A link opens
 * the cancellation policy in AgreementActivity, and the presenter's result callbacks show the
 * server message as a toast.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lanlevan.xiaodangyanxuan.R;

import unnamed.ActivityJumpUtils;
import com.lanlevan.xiaodangyanxuan.presenter.AccountLogoutPresenter;
import com.lanlevan.xiaodangyanxuan.contract.AccountLogoutContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class AccontLogoutActivity extends BaseActivity<AccountLogoutPresenter> implements AccountLogoutContract.LogoutView {

    public LinearLayout imgBack;
    public TextView tvCenter;
    public CheckBox cbAgree;
    public TextView tvLogOut;
    public TextView tvLogutPolicy;

    @Override
    public AccountLogoutPresenter createPresenter() {
        return new AccountLogoutPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void initView2() {
        imgBack.setOnClickListener(this);
        tvLogutPolicy.setOnClickListener(this);
        tvLogOut.setOnClickListener(this);

        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Red background when ticked, gray otherwise; the look does not block clicks,
                // which onViewClicked does by checking the box again.
                if(isChecked) {
                    tvLogOut.setBackgroundResource(R.drawable.shape_red_rounded_10pro_bg);
                } else {
                    tvLogOut.setBackgroundResource(R.drawable.corners_gray_bg);
                }
                // Reports the toggle to the analytics SDK as a click on the checkbox.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        imgBack = findViewById(R.id.back_layout);
        tvCenter = findViewById(R.id.tv_title);
        cbAgree = findViewById(R.id.cb_agree);
        tvLogutPolicy = findViewById(R.id.tv_logout_policy);
        tvLogOut = findViewById(R.id.tv_log_out);
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_log_out:
                // An unticked agreement stops the flow with a toast instead of navigating.
                if(cbAgree.isChecked()){
                    ActivityJumpUtils.jumpToLogOffReasonChoose(AccontLogoutActivity.this);
                } else {
                    showToast(getResources().getString(R.string.logout_agree_toast));
                }
                break;
            case R.id.tv_logout_policy:
                openLogoutPolicy();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        tvCenter.setText("注销账号");
    }

    /**
     * Passes the policy address and the localized title as the "url" and "title" extras that
     * AgreementActivity.initData reads.
     */
    public final void openLogoutPolicy() {
        Intent intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("url", IBuildConfig.APP_LOGOUT_POLICY);
        intent.putExtra("title", getString(R.string.logout_policy));
        startActivity(intent);
    }

    @Override
    public void accountLogoutSuccess(BResponse bResponse) {
        // Success and failure both just show the server's message; neither closes the screen.
        showToast(bResponse.getMessage());
    }

    @Override
    public void accountLogoutFail(BResponse bResponse) {
        showToast(bResponse.getMessage());
    }

    @Override
    public void illegalFail(String msg) {
        showToast(msg);
    }
}
