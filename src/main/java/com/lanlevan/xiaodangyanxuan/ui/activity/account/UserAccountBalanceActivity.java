/*
 * Shows an account balance screen whose taps each lead to another screen through
 * ActivityJumpUtils. readIntentExtras binds the views, initView2 registers this activity as their
 * click listener, and onViewClicked picks the destination by view id. The balanceVisible flag
 * decides where the visibility toggle leads.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;

import com.lanlevan.xiaodangyanxuan.bean.UserAccountBalanceResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import unnamed.ActivityJumpUtils;
import unnamed.StatusBarHelper;
import com.lanlevan.xiaodangyanxuan.presenter.UserAccountBalancePresenter;

public class UserAccountBalanceActivity extends BaseActivity<UserAccountBalancePresenter> {

    public LinearLayout backLayout;
    public TextView agreementLink;
    public TextView helpView;
    public TextView visibilityToggle;
    public RelativeLayout balanceLayout;
    public TextView recordView;
    public TextView bankCardView;


    /**
     * Read in onViewClicked: true sends the toggle to withdrawal, false to adding a bank card. It
     * starts true and this class never reassigns it.
     */
    public boolean balanceVisible = true;


    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        agreementLink.setOnClickListener(this);
        helpView.setOnClickListener(this);
        visibilityToggle.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        recordView.setOnClickListener(this);
        bankCardView.setOnClickListener(this);
    }


    /**
     * Binds views only; initView2 dereferences every field assigned here, so it must run
     * afterwards.
     */
    @Override
    public void readIntentExtras(Bundle bundle) {


        StatusBarHelper.changeWhite(this);
        backLayout = (LinearLayout) findViewById(R.id.ll_layout_back);
        agreementLink = (TextView) findViewById(R.id.tv_agreement_link);
        helpView = (TextView) findViewById(R.id.tv_help);
        visibilityToggle = (TextView) findViewById(R.id.tv_open_balance_visibility);
        balanceLayout = (RelativeLayout) findViewById(R.id.rl_balance);
        recordView = (TextView) findViewById(R.id.tv_check_record);
        bankCardView = (TextView) findViewById(R.id.tv_wallet_address);
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_layout_back:
                this.finish();
                break;
            case R.id.tv_agreement_link:
                ActivityJumpUtils.jumpToCommonWeb(this, "");
                break;
            case R.id.tv_open_balance_visibility:
                // Each branch breaks on its own, so neither falls through into the rl_balance case
                // below.
                if (balanceVisible) {
                    ActivityJumpUtils.jumpToAccountWithDraw(this);
                    break;
                } else {
                    ActivityJumpUtils.jumpToAddBankCard(this);
                    break;
                }
            case R.id.rl_balance:
                ActivityJumpUtils.jumpToBankCardManage(this);
                break;
            case R.id.tv_check_record:
                //账户流水
                ActivityJumpUtils.jumpToAccountDetailList(this);
                break;
            // The field bound to this id is bankCardView, yet a tap here opens the withdrawal
            // list.
            case R.id.tv_wallet_address:
                ActivityJumpUtils.jumpToAccountWithDrawList(this);
                break;


        }
    }


    @Override
    public void initData() {

    }


    /**
     * Only shows the update toast; unlike the account creation screen, there is no loading dialog
     * here to close.
     */
    @Override
    public void onUpdateEvent() {
        showToastRes(R.string.update_record);
    }

    @Override
    public UserAccountBalancePresenter createPresenter() {
        return new UserAccountBalancePresenter();
    }

    public void getBalanceSuccess(UserAccountBalanceResponse response) {}

    public void withdrawSuccess(BResponse response) {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_balance;
    }
}
