/*
 * Shows a product list with a header holding a horizontal row of time slots, and asks
 * SecondKillPresenter for the slot list. initData fills the product list with seven references to
 * one empty bean, sets up the adapter, adds the header built by getHeaderView, and requests the
 * time list. getSecondKillTimeListSuccess then requests products for the first slot's id. Tapping
 * a slot's time_bg child makes that slot the single selected one and refreshes the header adapter.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.SecondKillProductAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.SecondKillTimeAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;
import com.lanlevan.xiaodangyanxuan.contract.SecondKillContract;
import com.lanlevan.xiaodangyanxuan.presenter.SecondKillPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callbacks and both adapter click interfaces; the click listeners
 * are attached only to the time adapter, in getHeaderView.
 */
public class SecoundKillActivity extends BaseActivity<SecondKillPresenter> implements SecondKillContract.SecondKillView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private LinearLayout vBack;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView listRv;
    private View headerView;
    private RecyclerView timeRv;
    /**
     * isSelect is 1 for the chosen slot and 0 for the rest; after setup and after each slot tap,
     * exactly one entry holds 1.
     */
    private List<SecondKillTimeResponse.DataBean> timeList = new ArrayList<>();
    private SecondKillTimeAdapter timeAdapter;
    private SecondKillProductAdapter productAdapter;
    private List<SecondKillProductResponse.DataBean> productList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spike_layout;
    }

    @Override
    protected SecondKillPresenter loadPresenter() {
        return new SecondKillPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        vBack = (LinearLayout) findViewById(R.id.v_back);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        listRv = (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    protected void initListener() {
        vBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The same bean object is added seven times, so all seven rows share one instance and a
        // change made to it would appear in every row.
        SecondKillProductResponse.DataBean bean = new SecondKillProductResponse.DataBean();
        productList.add(bean);
        productList.add(bean);
        productList.add(bean);
        productList.add(bean);
        productList.add(bean);
        productList.add(bean);
        productList.add(bean);

        productAdapter = new SecondKillProductAdapter(this, productList);
        listRv.setLayoutManager(new LinearLayoutManager(this));
        // The header is added right after this; getHeaderView also creates timeAdapter, so
        // timeAdapter stays null until that call has run.
        listRv.setAdapter(productAdapter);
        //添加头部选择秒杀时间
        productAdapter.addHeaderView(getHeaderView());

        // Products are requested once the time list arrives, for its first slot.
        mPresenter.getSecondKillTimeList();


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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private View getHeaderView() {
        // Inflated with a null parent, so layout params on the header's root in the XML are not
        // applied during inflation.
        View view = LayoutInflater.from(this).inflate(R.layout.spike_header_layout, null);
        timeRv = view.findViewById(R.id.time_rv);
        SecondKillTimeResponse.DataBean bean = new SecondKillTimeResponse.DataBean();
        SecondKillTimeResponse.DataBean bean2 = new SecondKillTimeResponse.DataBean();
        SecondKillTimeResponse.DataBean bean3 = new SecondKillTimeResponse.DataBean();
        SecondKillTimeResponse.DataBean bean4 = new SecondKillTimeResponse.DataBean();
        // The first of the four local slots starts selected; the product request in
        // getSecondKillTimeListSuccess likewise uses the first entry of the server's list.
        bean.setIsSelect(1);
        timeList.add(bean);
        bean2.setIsSelect(0);
        timeList.add(bean2);
        bean3.setIsSelect(0);
        timeList.add(bean3);
        bean4.setIsSelect(0);
        timeList.add(bean4);

        timeAdapter = new SecondKillTimeAdapter(this, timeList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation lays the slots out in a single sideways-scrolling row inside the
        // header.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        timeRv.setLayoutManager(manager);
        timeRv.setAdapter(timeAdapter);
        // Both listeners are this activity; a child click reaches onItemChildClick only for child
        // views the adapter registers as clickable, which must include time_bg for selection to
        // work.
        timeAdapter.setOnItemClickListener(this);
        timeAdapter.setOnItemChildClickListener(this);
        return view;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Log.d("onItemChildClick", "onItemChildClick" + position);
        // Only taps on time_bg change the selection; other child ids are ignored.
        if (view.getId() == R.id.time_bg) {
            // Example: with four slots and position 2 tapped, entries 0, 1 and 3 get 0 and entry 2
            // gets 1. The time adapter has no header, so position equals the list index.
            for (int i = 0; i < timeList.size(); i++) {
                if (position == i) {
                    timeList.get(i).setIsSelect(1);
                } else {
                    timeList.get(i).setIsSelect(0);
                }
            }
            // Called with the same list whose entries were just changed, so the rows can be
            // redrawn with the new isSelect values.
            timeAdapter.replaceData(timeList);
        }

    }

    @Override
    public void getSecondKillTimeListSuccess(SecondKillTimeResponse response) {
        // Guards against a null or empty slot list: then no product request is made and the list
        // keeps its seven local rows. The id is passed as a String because that is the type the
        // presenter method takes.
        if (response.getData() != null && response.getData().size() != 0) {
            mPresenter.getSecondKillProductList(String.valueOf(response.getData().get(0).getId()));
        }
    }

    @Override
    public void getSecondKillTimeListFail(SecondKillTimeResponse response) {

    }

    @Override
    public void getSecondKillProductListSuccess(SecondKillProductResponse response) {

    }

    @Override
    public void getSecondKillProductListFail(SecondKillProductResponse response) {

    }

    @Override
    public void illegalFail(String msg) {

    }
}
