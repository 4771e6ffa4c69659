/*
 * Lists the SKUs from an order's transaction snapshot, which arrive as the serializable "skuList"
 * extra, and opens the snapshot detail page for an SKU when its view-details control is tapped.
 * readIntentExtras resolves the views that initView2 and initData then use, and no presenter is
 * created.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ActivityJumpUtils;
import unnamed.BasePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.OrderSnapSkuAdapter;

public class OrderSnapListActivity extends BaseActivity {

    public LinearLayout backLayout;
    public RecyclerView recyclerView;
    public TextView titleText;
    public OrderSnapSkuAdapter skuAdapter;
    /**
     * The click handler indexes this by adapter position, so it must be the same list that was
     * given to the adapter.
     */
    public List<OrderDetailResponse.DataBean.SkusBean> skuList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_snap_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView2() {
        // Closes the screen and then passes the clicked view to the analytics helper.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onViewClicked(View view) {

    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycle_view);
        titleText = findViewById(R.id.tv_title);
        backLayout = findViewById(R.id.ll_back);
    }

    @Override
    public void initData() {
        titleText.setText("交易快照");
        // An unchecked cast; if the extra is absent, the list and the adapter's data are null.
        skuList = (List<OrderDetailResponse.DataBean.SkusBean>) getIntent().getSerializableExtra("skuList");
        skuAdapter = new OrderSnapSkuAdapter(getApplicationContext(),skuList);

        // Stops the RecyclerView from scrolling vertically on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(skuAdapter);

        skuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the view-details control responds, opening the detail page for that SKU's
                // id; taps on other child views are ignored.
                switch (view.getId()){
                    case R.id.tv_view_details:
                        //查看详情
                        ActivityJumpUtils.jumpToOrderSnapDetail(OrderSnapListActivity.this,skuList.get(position).getId());
                        break;
                }

            }
        });
    }

    @Override
    public void onUpdateEvent() {

    }
}
