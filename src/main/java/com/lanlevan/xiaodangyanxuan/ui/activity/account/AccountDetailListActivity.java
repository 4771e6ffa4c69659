/*
 * Screen shell for account detail entries: it inflates its layout and closes when the back bar is
 * tapped, with no data loading and no presenter.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;

import unnamed.BasePresenter;

public class AccountDetailListActivity extends BaseActivity {
    public LinearLayout backLayout;


    @Override
    public void initView2() {
        // backLayout is looked up in readIntentExtras, which must run first, and the activity
        // itself is the listener, so taps arrive in onViewClicked.
        backLayout.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        backLayout = findViewById(R.id.v_back);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_detail_list_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_back:
                finish();
                break;
        }
    }
}
