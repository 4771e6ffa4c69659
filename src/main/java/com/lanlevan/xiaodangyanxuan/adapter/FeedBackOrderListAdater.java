/*
 * Renders each order in the feedback order list: number, amount, creation time, a status label, an
 * optional refund tag, and a nested list of its SKUs. The status label comes from status and
 * refund status together. Every bind creates a fresh FeedBackOrderInnerListAdater and
 * LinearLayoutManager for that row's order_rv. When a touch is released on the nested list, the
 * row's position is reported to the OnRVClickListener, if one is set. The touch listener returns
 * false, so the nested list still receives the event.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

public class FeedBackOrderListAdater extends BaseQuickAdapter<OrderListResponse.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Set through setOnRVClickListener. It may stay null, so it is checked before each call.
     */
    private OnRVClickListener rvClickListener;
    /**
     * Reassigned on every convert, so it only refers to the adapter of the row bound most
     * recently.
     */
    private FeedBackOrderInnerListAdater innerAdapter;

    /**
     * Receives the holder position of the row whose nested list got an ACTION_UP.
     */
    public interface OnRVClickListener {
        void RVClick(int position);
    }

    public void setOnRVClickListener(OnRVClickListener onRVClickListener) {
        rvClickListener = onRVClickListener;
    }

    public FeedBackOrderListAdater(Context context, List<OrderListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_feed_back_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.DataBean.ItemsBean item) {
        TextView order_number = helper.getView(R.id.order_number);//订单编号
        TextView order_status = helper.getView(R.id.order_status);//订单状态
        TextView order_price = helper.getView(R.id.order_price);//订单金额
        TextView pay_method = helper.getView(R.id.pay_method);//实付
        TextView draw_back_status = helper.getView(R.id.draw_back_status);//退款状态
        RecyclerView order_rv = helper.getView(R.id.order_rv);//商品列表
        TextView time = helper.getView(R.id.time);//下单时间
        // gmtCreated is turned into a String before it is handed to
        // TimeFormatUtils.formatDateTime.
        time.setText(TimeFormatUtils.formatDateTime(String.valueOf(item.getGmtCreated())));
        // Statuses 1 and 5 label the amount "合计:". Every other status, including 0, labels it
        // "实付".
        if (item.getStatus() == 1 || item.getStatus() == 5) {
            pay_method.setText("合计:");
        } else {
            pay_method.setText("实付");
        }
        order_number.setText("订单编号：" + item.getOrderNum());
        order_price.setText(PriceCountUtils.getPrice(item.getPayMoney()));
        int refundStatus = item.getRefundStatus(); // 退款状态  2、5、6:退款中; 4:已退款
        int aftersaleStatus = item.getAfterSaleStatus();//售后状态
        int status = item.getStatus(); //当前订单状态 1:待支付 2:待发货 3:待收货 4:已完成 5:已取消
        // Status 0, or any value outside 1–5, leaves order_status untouched. A recycled view then
        // keeps the text from the row it showed before.
        switch (status) {
            case 0:
                break;
            case 1:
                order_status.setText("待支付");
                break;
            case 2:
                order_status.setText("待发货");
                break;
            case 3:
                order_status.setText("待收货");
                break;
            case 4:
                // A completed order whose refundStatus is 4 is shown as refunded rather than
                // completed.
                if (refundStatus == 4) {
                    order_status.setText("已退款");
                } else {
                    order_status.setText("已完成");
                }
                break;
            case 5:
                order_status.setText("已取消");
                break;
        }
        // The refund tag appears only when afterSaleStatus is 3. Its text is set only for refund
        // statuses 2, 5 and 6, so any other refund status keeps whatever text the view already
        // holds.
        if (aftersaleStatus == 3) {
            draw_back_status.setVisibility(View.VISIBLE);
            if (refundStatus == 2 || refundStatus == 5 || refundStatus == 6) {
                draw_back_status.setText("(退款中)");
            }
        } else {
            draw_back_status.setVisibility(View.GONE);
        }
        innerAdapter = new FeedBackOrderInnerListAdater(mContext, item.getSkus());
        // Overrides the default layout params so each inner row fills the width and wraps its
        // height. It is built with the application instance as context.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(YHApplication.getInstance()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        order_rv.setLayoutManager(linearLayoutManager);
        order_rv.setAdapter(innerAdapter);
        order_rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (rvClickListener != null) {
                            // getPosition() runs when the touch arrives, not at bind time, so it
                            // reports the holder's position at that moment.
                            rvClickListener.RVClick(helper.getPosition());
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the nested RecyclerView keeps
                // handling scrolling and its own touches.
                return false;
            }
        });

    }
}
