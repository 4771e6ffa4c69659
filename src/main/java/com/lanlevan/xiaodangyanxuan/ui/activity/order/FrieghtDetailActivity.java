/*
 * Shows the logistics trace for one order: the carrier logo and name, the tracking number with a
 * copy button, a customer-service button and a list of trace entries. initData reads the order and
 * carrier details from the intent extras, sends the trace request when an order id is present, and
 * binds the adapter over the traces list. A loaded response is reversed, and the first entry with
 * action "2" after reversal is flagged as sending. The result then replaces traces and the adapter
 * is notified.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.BrandLogoLoader;
import com.lanlevan.xiaodangyanxuan.widget.CopyButtonLibrary;
import unnamed.CustomerServiceParams;
import com.lanlevan.xiaodangyanxuan.presenter.FrieghtDetailPresenter;
import unnamed.LogisticsTraceAdapter;
import unnamed.StatusBarHelper;

/**
 * 物流信息的页面
 */

public class FrieghtDetailActivity extends BaseActivity<FrieghtDetailPresenter> {

    private LinearLayout backLayout;
    private TextView titleView;
    private RecyclerView recyclerView;
    private LogisticsTraceAdapter traceAdapter;
    private View headerView;
    private TextView actionButton;
    private LinearLayout backButtonLayout;
    private TextView freightNumView;
    private long orderId;
    private String mailName;
    private String freightNum;
    private LinearLayout emptyLayout;
    private String address;
    private ImageView logoImage;
    private TextView mailNameView;
    private TextView customButton;
    /**
     * 存放已知的物流信息
     */
    private List<FrieghtDetailResponse.DataBean.TracesBean> traces = new ArrayList<>();
    /**
     * 当前的物流状态
     */
    private String state = "";
    /**
     * 订单类型
     */
    private int orderType = 0;

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        backButtonLayout.setOnClickListener(this);
        customButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frieght_detail_layout;
    }

    @Override
    public void readIntentExtras(Bundle arguments) {
        StatusBarHelper.changeWhite(this);
        backLayout = findViewById(R.id.back_layout);
        titleView = findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.data_list_view);
        actionButton = (TextView) findViewById(R.id.action_button);
        backButtonLayout = findViewById(R.id.back_layout);
        freightNumView = (TextView) findViewById(R.id.friegght_num);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        logoImage = (ImageView) findViewById(R.id.log_image);
        mailNameView = (TextView) findViewById(R.id.mail_name_view);
        customButton = findViewById(R.id.custom);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.action_button:
                // The copy helper receives the view showing the tracking number, which initData
                // sets with its prefix.
                new CopyButtonLibrary(getApplicationContext(), freightNumView).copy();
                break;
            case R.id.custom:
                // Opens the customer-service chat with a freshly constructed parameter object.
                ActivityJumpUtils.jumpToSobotChat(FrieghtDetailActivity.this, new CustomerServiceParams());
                break;
        }
    }

    @Override
    public void initData() {
        titleView.setText(R.string.frieght_title);
        // These reads assume the intent carries extras. An absent orderId reads as 0, which skips
        // the request below.
        orderId = getIntent().getExtras().getLong(Constans.INTENT_KEY_ORDER_ID);
        mailName = getIntent().getExtras().getString("mailName");
        // The key strings must match exactly what the caller puts into the intent.
        freightNum = getIntent().getExtras().getString("frightNum");
        address = getIntent().getExtras().getString("address");
        // A missing orderType reads as 0, which falls through to the bangmai order trace request.
        orderType = getIntent().getExtras().getInt("orderType");
        Log.e("address", "address" + address);
        BrandLogoLoader.loadLogo(logoImage, mailName);
        mailNameView.setText(mailName);
        freightNumView.setText("物流编号：" + freightNum);
        headerView = View.inflate(getApplicationContext(), R.layout.frieght_top_layout, null);
        TextView addrssView = headerView.findViewById(R.id.order_address);
        // With orderId 0, no request is sent and no loading indicator is shown, so the list stays
        // empty.
        if (orderId != 0L) {
            // 888 (a common order) routes to the order trace request; every other order type
            // uses the bangmai order trace.
            if (orderType == 888) {
                presenter.getDetail(String.valueOf(orderId));
            } else {
                presenter.getBangMaiDetail(String.valueOf(orderId));
            }

            // The indicator is dismissed in onDetailLoaded or onDetailFailed.
            showLoading(FrieghtDetailActivity.this);
        }
        // onDetailLoaded refills traces in place, so notifying this adapter is enough to show new
        // entries.
        traceAdapter = new LogisticsTraceAdapter(getApplicationContext(), traces, address, state);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(traceAdapter);
    }

    @Override
    public void onUpdateEvent() {

    }


    @Override
    public FrieghtDetailPresenter createPresenter() {
        return new FrieghtDetailPresenter();
    }


    public void onDetailFailed(FrieghtDetailResponse response) {
        // Closes the loading indicator and shows the server message; the list keeps whatever it
        // already held.
        dismissLoading();
        showToast(response.getMessage());
    }

    public void onDetailLoaded(FrieghtDetailResponse response) {
        // Assumes getData() and getTraces() are non-null whenever the response itself is non-null.
        if (response != null) {
            dismissLoading();
            // An empty or null state from the server keeps the previous value.
            if (!TextUtils.isEmpty(response.getData().getState())) {
                state = response.getData().getState();
            }
            // An empty trace list shows the empty layout and leaves any earlier traces in the
            // list.
            if (response.getData().getTraces().size() != 0) {
                emptyLayout.setVisibility(View.GONE);
                traces.clear();
                sortedTraces.clear();
                // sortedTraces now refers to the response's own list, so reversing it reorders
                // that list in place.
                sortedTraces = response.getData().getTraces();
                Collections.reverse(sortedTraces);
                // Flags only the first entry, in reversed order, whose action is "2", then stops;
                // if there is no such entry, none is flagged. For example, actions [1,2,2] after
                // reversal flag only index 1.
                for (int i = 0; i < sortedTraces.size(); i++) {
                    if (sortedTraces.get(i).getAction().equals("2")) {
                        sortedTraces.get(i).setSending(1);
                        break;
                    }
                }
                traces.addAll(sortedTraces);
                traceAdapter.notifyDataSetChanged();
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scratch reference for the reversed trace list, reassigned on each non-empty load.
     */
    private List<FrieghtDetailResponse.DataBean.TracesBean> sortedTraces = new ArrayList<>();
}
