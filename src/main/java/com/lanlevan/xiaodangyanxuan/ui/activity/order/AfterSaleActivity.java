package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;

/**
 * After-sale screen that shows only a title and a back button. It has no presenter.
 */
public class AfterSaleActivity extends BaseActivity {
    private LinearLayout vBack;
    private TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        vBack = (LinearLayout) findViewById(R.id.v_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    protected void initListener() {
        vBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.me_after_saled);
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {

            case R.id.v_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }
}
