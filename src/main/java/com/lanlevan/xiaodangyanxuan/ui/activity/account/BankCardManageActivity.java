/*
 * Shows the bank card management screen. The back button closes it, and the add-card entry opens
 * the add-bank-card screen through ActivityJumpUtils. The screen loads no data.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;

import unnamed.ActivityJumpUtils;
import unnamed.BasePresenter;

public class BankCardManageActivity extends BaseActivity {
    public LinearLayout backButton;
    public LinearLayout addCardButton;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, and none of this screen's code uses one.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void readIntentExtras(Bundle extras) {
        backButton = findViewById(R.id.back_layout);
        addCardButton = findViewById(R.id.add_card_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_manage;
    }

    @Override
    public void initView2() {
        backButton.setOnClickListener(this);
        addCardButton.setOnClickListener(this);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.add_card_layout:
                ActivityJumpUtils.jumpToAddBankCard(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpdateEvent() {

    }
}
