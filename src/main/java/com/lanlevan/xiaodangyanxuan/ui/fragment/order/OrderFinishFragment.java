/*
 * Shows the order_all layout inside a BaseFragment with no presenter. Every hook it overrides,
 * from initView through loadData and otherViewClick, is empty, so the fragment adds no views,
 * listeners, data loading or click handling beyond the inflated layout.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.order;

import android.os.Bundle;
import android.view.View;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;

public class OrderFinishFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.order_all;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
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
    protected void loadData() {

    }

    @Override
    protected void otherViewClick(View v) {

    }
}
