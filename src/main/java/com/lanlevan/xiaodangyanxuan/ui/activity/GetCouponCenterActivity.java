/*
 * Shows a titled coupon list in a RecyclerView whose rows, in this code, are twenty empty item
 * objects made locally. initView builds the adapter over mList, fills the list, then attaches a
 * layout manager with vertical scrolling turned off and sets the adapter; the back button is the
 * only click handled, and it finishes the activity.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.CouponCenterAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.bean.CouponCenterResponse;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GetCouponCenterActivity extends BaseActivity {
    private LinearLayout v_back;
    private TextView tv_title;
    private RecyclerView recyclerView;
    private CouponCenterAdapter adapter;
    /**
     * Filled in initView after the adapter is built over it but before the adapter is set on the
     * RecyclerView.
     */
    private List<CouponCenterResponse.DataBean.ItemsBeanX> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_coupon_layout;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ScreenUtils.setStatusBarTextColor(this, false);
        v_back = (LinearLayout) findViewById(R.id.v_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new CouponCenterAdapter(this, mList);

        for (int i = 0; i < 20; i++) { //添加20条空白占位数据
            CouponCenterResponse.DataBean.ItemsBeanX bean = new CouponCenterResponse.DataBean.ItemsBeanX();
            mList.add(bean);
        }
        // LinearLayoutManager defaults to vertical orientation, so returning false from
        // canScrollVertically stops this list from scrolling its twenty rows on its own; any
        // scrolling must come from the surrounding layout.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        // The adapter is attached only after all twenty items are in the list, so the first layout
        // pass already sees every row.
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        v_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The title comes from a string resource rather than from the list data.
        tv_title.setText(R.string.get_coupon_center_title);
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
        // No presenter is created for this screen, so none of its methods call one.
        return null;
    }
}
