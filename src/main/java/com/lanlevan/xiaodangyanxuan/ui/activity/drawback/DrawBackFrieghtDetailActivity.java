/*
 * Shows the logistics trace of a refund shipment: the carrier logo and name, the tracking number
 * with a copy action, and a list of trace steps. readIntentExtras binds the views, initView2
 * attaches click listeners to them, and initData reads the intent extras, requests the traces and
 * installs the adapter over traceList. onTracesLoaded and showFreightError handle a result. Both
 * dismiss the loading indicator shown in initData, and a successful load refills traceList in
 * place.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.drawback;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.BrandLogoLoader;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.presenter.DrawBackFrieghtDetailPresenter;
import unnamed.LogisticsTraceAdapter;
import unnamed.StatusBarHelper;

public class DrawBackFrieghtDetailActivity extends BaseActivity<DrawBackFrieghtDetailPresenter> {
    public TextView titleView;
    public LinearLayout backLayout;
    public RecyclerView recyclerView;

    public TextView actionButton;
    public LinearLayout closeLayout;

    public TextView logisticsNumberView;

    /**
     * Backing list handed to the adapter in initData. It is cleared and refilled but never
     * reassigned, so the adapter keeps working on the same object.
     */
    public List<FrieghtDetailResponse.DataBean.TracesBean> traceList = new ArrayList<>();

    public LinearLayout emptyLayout;

    public ImageView mailImage;
    public TextView mailNameView;

    public String mailName;
    public String freightNum;
    public String address;
    public LogisticsTraceAdapter adapter;

    /**
     * Starts empty and only changes when a loaded response carries a non-empty state. The adapter
     * receives whatever value this field holds when it is constructed in initData.
     */
    public String state = "";

    public int orderType = 0;


    /**
     * Zero when the extra is missing, because Bundle.getLong defaults to 0. A zero id makes
     * initData skip the request entirely.
     */
    public long orderId;


    public View headerView;

    public TextView customButton;

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);

        actionButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        customButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frieght_detail_layout;
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.setTransparent(this);

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);

        actionButton = findViewById(R.id.action);
        closeLayout = findViewById(R.id.layout_back);
        logisticsNumberView = findViewById(R.id.logistics_number);

        emptyLayout = findViewById(R.id.empty_layout);

        mailImage = findViewById(R.id.mail_image);
        mailNameView = findViewById(R.id.mail_name);
        customButton = findViewById(R.id.custom);


    }

    /**
     * Dispatches by view id. The back layout closes the screen. The action view copies the text of
     * logisticsNumberView, which includes the label prefix set in initData. The custom view opens
     * customer-service chat with default parameters.
     */
    @Override
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.layout_back) {
            finish();
        } else if (id == R.id.action) {
            new CopyButtonLibrary(getApplicationContext(), logisticsNumberView).copy();

        } else if (id == R.id.custom) {
            ActivityJumpUtils.jumpToSobotChat(DrawBackFrieghtDetailActivity.this, new CustomerServiceParams());
        }
    }

    @Override
    public void initData() {
        titleView.setText(R.string.frieght_title);

        // Missing keys fall back to Bundle defaults: 0 for orderId and orderType, and null for the
        // strings.
        orderId = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
        mailName = getIntent().getExtras().getString("mailName");
        freightNum = getIntent().getExtras().getString("frightNum");
        address = getIntent().getExtras().getString("address");
        orderType = getIntent().getExtras().getInt("orderType");
        Log.e("address", "address" + address);

        BrandLogoLoader.loadLogo(mailImage, mailName);
        mailNameView.setText(mailName);
        logisticsNumberView.setText("物流编号：" + freightNum);

        headerView = View.inflate(getApplicationContext(), R.layout.frieght_top_layout, null);
        TextView threeTime = headerView.findViewById(R.id.three_time);

        // Only a non-zero orderId triggers a request and the loading indicator. An orderType of
        // 888 selects getDetail; any other value, including the default 0, selects
        // getBangMaiDetail.
        if (orderId != 0) {
            if (orderType == 888) {
                presenter.getDetail(orderId);
            } else {
                presenter.getBangMaiDetail(orderId);
            }

            showLoading(DrawBackFrieghtDetailActivity.this);
        }


        // Built over traceList, so later refills in onTracesLoaded reach the screen through
        // notifyDataSetChanged.
        adapter = new LogisticsTraceAdapter(getApplicationContext(), traceList, address, state);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public DrawBackFrieghtDetailPresenter createPresenter() {
        return new DrawBackFrieghtDetailPresenter();
    }

    @Override
    public void onUpdateEvent() {
    }


    /**
     * Error path: hides the loading indicator and toasts the server message. The list and the
     * empty view are left as they were.
     */
    public void showFreightError(FrieghtDetailResponse response) {
        dismissLoading();
        showToast(response.getMessage());
    }

    /**
     * Reassigned to the response's own trace list on every load, so the reversal and the flag
     * below act on that list directly.
     */
    public List<FrieghtDetailResponse.DataBean.TracesBean> sortedTraces = new ArrayList<>();

    /**
     * Does nothing when response is null, not even hiding the loading indicator.
     */
    public void onTracesLoaded(FrieghtDetailResponse response) {
        if (response != null) {
            dismissLoading();

            if (!TextUtils.isEmpty(response.getData().getState())) {
                state = response.getData().getState();
            }

            // An empty trace list shows the empty view and leaves the previously shown traces in
            // traceList.
            if (response.getData().getTraces().size() != 0) {
                emptyLayout.setVisibility(View.GONE);


                traceList.clear();
                sortedTraces.clear();

                sortedTraces = response.getData().getTraces();
                // After reversal, the scan flags the first trace with action "2" in the new order.
                // Example: actions [1,2,2,3] become [3,2,2,1], so only index 1 gets sending set to
                // 1. The break keeps any later match unflagged.
                Collections.reverse(sortedTraces);//逆序
                for (int i = 0; i < sortedTraces.size(); i++) {
                    if (sortedTraces.get(i).getAction().equals("2")) {
                        sortedTraces.get(i).setSending(1);
                        break;
                    }
                }


                traceList.addAll(sortedTraces);

                adapter.notifyDataSetChanged();
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }


        }
    }


}
