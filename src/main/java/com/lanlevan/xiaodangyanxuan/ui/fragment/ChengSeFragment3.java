/*
 * Shows a fixed layout and nothing more: no views are bound, no data is loaded and no listeners
 * are set.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;

public class ChengSeFragment3 extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chengse_layout3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BasePresenter loadPresenter() {
        // No presenter is supplied; the base class receives null from this hook.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void otherViewClick(View v) {

    }

    @Override
    protected void initListener() {

    }
}
