/*
 * A coupon fragment on BaseFragment that points getLayoutId at the fragmet_coupon_not_use layout,
 * returns null from loadPresenter, and leaves the view, data, listener and click hooks with empty
 * bodies.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.coupon;

import android.os.Bundle;
import android.view.View;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;

public class CouponUsedFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragmet_coupon_not_use;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BasePresenter loadPresenter() {
        // Returning null means no presenter object is created for this fragment.
        return null;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void otherViewClick(View v) {

    }
}
