/*
 * Inflates one layout resource and does nothing else: no views are looked up, no listeners are
 * set, no data is loaded, and no presenter is created, so the screen is just that static layout.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;

public class ProductSpecialActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_area_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }
}
