/*
 * Shows a titled screen with a back button and a search panel that the search and cancel buttons
 * reveal and hide. initView looks up the views, initListener registers the activity itself as
 * their click listener, and otherViewClick maps each clicked view id to an action; no presenter is
 * created.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;

public class CouponListActivity extends BaseActivity {
    private LinearLayout v_back;
    private TextView tv_title;
    private RelativeLayout searchLayout;
    private TextView cancle;
    private TextView search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list_layout;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        v_back = (LinearLayout) findViewById(R.id.v_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // searchLayout is the only view whose state changes after setup, and it is changed only by
        // the search and cancel buttons.
        searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
        cancle = (TextView) findViewById(R.id.cancle);
        search = (TextView) findViewById(R.id.search);
    }

    @Override
    protected void initListener() {
        v_back.setOnClickListener(this);
        cancle.setOnClickListener(this);
        search.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        tv_title.setText(R.string.get_coupon_pay_title);
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {

            case R.id.v_back:
                // Back closes this screen without any result or cleanup.
                finish();
                break;

            case R.id.search:
                searchLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.cancle:
                // GONE rather than INVISIBLE, so the hidden search panel also gives up its layout
                // space.
                searchLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    @Override
    protected BasePresenter loadPresenter() {
        // No presenter is created for this screen, so none of its methods call one.
        return null;
    }

}
