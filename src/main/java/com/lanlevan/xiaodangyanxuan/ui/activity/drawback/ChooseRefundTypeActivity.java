/*
 * Shows the after-sales entry screen for one ordered item: its thumbnail, the latest logistics
 * status, and choices for refund only, exchange or tracking. The item and its order arrive as
 * Serializable extras in initData. Both after-sales choices forward the item to the same apply
 * screen, with type 1 for refund and 2 for exchange. The hasTrace flag, set while binding the
 * logistics text, decides whether the tracking row opens the freight detail.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.drawback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.R;

import unnamed.BasePresenter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import unnamed.ActivityJumpUtils;

/**
 * 售后申请
 */
public class ChooseRefundTypeActivity extends BaseActivity {

    public LinearLayout backLayout,logisticsLayout,exchangeLayout,refundLayout;
    public TextView titleView,logisticsTraceView,traceArrowView;
    public ImageView productImage;
    /**
     * Read from the proInfo extra and may stay null; then no image loads and null is what the
     * apply screen receives.
     */
    public OrderDetailResponse.DataBean.SkusBean selectedSku = null;
    public OrderDetailResponse.DataBean orderData;
    /**
     * Stays false unless initData finds non-empty accept-station text; while false, tapping the
     * logistics row does nothing.
     */
    public boolean hasTrace;


    @Override
    public void initView2() {
        exchangeLayout.setOnClickListener(this);
        refundLayout.setOnClickListener(this);
        logisticsLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle bundle) {
        backLayout = (LinearLayout) findViewById(R.id.layout_back);
        exchangeLayout = (LinearLayout) findViewById(R.id.layout_exchange);
        refundLayout = (LinearLayout) findViewById(R.id.layout_refund);
        productImage = (ImageView) findViewById(R.id.civ_product_image);
        logisticsTraceView = (TextView) findViewById(R.id.tv_logistics_trace);
        titleView = (TextView) findViewById(R.id.tv_title);
        traceArrowView = (TextView) findViewById(R.id.tv_trace_arrow);
        logisticsLayout = (LinearLayout) findViewById(R.id.layout_logistics);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_refund:
                //仅退款
                ActivityJumpUtils.jumpToAfterSalesApplyDrawBack(ChooseRefundTypeActivity.this, selectedSku, 1);
                break;
            case R.id.layout_exchange:
                //换货
                ActivityJumpUtils.jumpToAfterSalesApplyDrawBack(ChooseRefundTypeActivity.this, selectedSku, 2);
                break;
            case R.id.layout_logistics:
                //物流信息
                if (hasTrace){
                    ActivityJumpUtils.jumpToFrieghtDetail(ChooseRefundTypeActivity.this, orderData.getId(), orderData.getMailName(), orderData.getMailNo(),
                            orderData.getAddress().getProvinceName()+orderData.getAddress().getCityName() +
                                    orderData.getAddress().getCountyName()+orderData.getAddress().getAddress(), true);
                }
                break;

        }
    }

    @Override
    public void initData() {
        titleView.setText(R.string.choose_refund_type_title);
        // The intent must carry extras; proInfo holds the chosen item and dataBean the whole order
        // data.
        Bundle bundle = getIntent().getExtras();
        selectedSku = (OrderDetailResponse.DataBean.SkusBean)bundle.getSerializable("proInfo");
        orderData = (OrderDetailResponse.DataBean)bundle.getSerializable("dataBean");
        //加载图片
        if (selectedSku != null){
            // The image uses 5 dp corners on all sides, a 1000 ms cross-fade and cache strategy 3
            // (CACHE_ALL).
            ImageLoader.getInstance().display(getApplicationContext(), new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_icon)
                    .crossFade(1000)
                    .skipMemoryCache(false)
                    .url(selectedSku.getThumbnailPicUrl())
                    .setRoundCorner(ScreenUtils.dp2px(getApplicationContext(), 5.0F),Constans.CORNER_DERACTION_ALL)
                    .into(productImage)
                    .cacheStrategy(3)
                    .build());
        }
        if (orderData != null){
            // With no trace object the placeholder text shows and the arrow hides. A trace whose
            // accept-station text is empty leaves the layout defaults and hasTrace false.
            if (orderData.getTrace() == null){
                hasTrace = false;
                logisticsTraceView.setText("暂无物流信息");
                traceArrowView.setVisibility(View.GONE);
            }else{
                if (!TextUtils.isEmpty(orderData.getTrace().getAcceptStation())){
                    hasTrace = true;
                    logisticsTraceView.setText(orderData.getTrace().getAcceptStation());
                    traceArrowView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_refund_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onUpdateEvent() {

    }
}
