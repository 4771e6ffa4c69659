/*
 * Renders each order in the order list: number, amount, status label, status-dependent buttons and
 * a nested RecyclerView of SKUs bound by OrderInnerListAdater. The host wires four callbacks
 * through the setters; every click handler calls its listener only when set, then reports the
 * click to Sensors Data tracking. Listeners are read when the click happens, so setting them after
 * binding still takes effect. The right-hand button is one view whose label depends on status, and
 * its callback receives the status so the host can decide what the tap means.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.SpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrderListAdater extends BaseQuickAdapter<OrderListResponse.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Called when the customer-service button is tapped; no order data is passed.
     */
    public interface OnKefuListener{
           void goKefu();
    }
    private OnKefuListener kefuListener;
    public void setOnKefuListener(OnKefuListener listener){
        this.kefuListener = listener;
    }
    /**
     * Receives the order id and the row's adapter position.
     */
    public interface OnCancelListener{
        void cacel(long id,int position);
    }
    private OnCancelListener cancelListener;
    public void setOnCancelListener(OnCancelListener listener){
        this.cancelListener = listener;
    }
    /**
     * Fired by the right-hand button in every status; gets the id, pay method, status, position,
     * plan and the whole item.
     */
    public interface OnPayListener{
        void pay(long id , int payMethod, int state, int position, int plan, OrderListResponse.DataBean.ItemsBean itemsBean);
    }
    private OnPayListener payListener;
    public void setOnPayListener(OnPayListener listener){
        this.payListener = listener;
    }

    /**
     * Fired when a touch is released over the nested SKU list, with the outer row's position.
     */
    public interface OnRVClickListener{
        void RVClick(int position);
    }
    private OnRVClickListener rvClickListener;
    public void setOnRVClickListener(OnRVClickListener listener){
        this.rvClickListener = listener;
    }
    /**
     * Overwritten with a new adapter on every bind, so it holds only the one created most
     * recently.
     */
    private OrderInnerListAdater innerAdapter;

    public OrderListAdater(Context context, List<OrderListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_order_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.DataBean.ItemsBean item) {
        LinearLayout layout = helper.getView(R.id.item);
        TextView number = helper.getView(R.id.order_number);
        TextView status = helper.getView(R.id.order_status);
        TextView price = helper.getView(R.id.order_price);
        TextView kefu = helper.getView(R.id.order_kefu);
        TextView cancle = helper.getView(R.id.order_cancle);
        TextView right = helper.getView(R.id.order_right);
        TextView pay = helper.getView(R.id.pay_method);
        TextView draw_back_status = helper.getView(R.id.draw_back_status);
        RecyclerView rv = helper.getView(R.id.order_rv);
        TextView status_child = helper.getView(R.id.child_status);
        // Statuses 1 and 5 label the amount "合计:", all others "实付".
        if (item.getStatus()==1||item.getStatus()==5){
          pay.setText("合计:");
        }else{
          pay.setText("实付");
        }
        number.setText("订单编号："+item.getOrderNum());
        price.setText(PriceCountUtils.getPrice(item.getPayMoney()));
        int afterSaleStatus = item.getAfterSaleStatus();
        int refundStatus = item.getRefundStatus();
        // The refund badge shows only when afterSaleStatus is 3; its text is set to "(退款中)" only
        // for refundStatus 2, 5 or 6 and otherwise keeps its existing text.
        if (afterSaleStatus==3){
            draw_back_status.setVisibility(View.VISIBLE);
            if (refundStatus==2||refundStatus==5||refundStatus==6){
                draw_back_status.setText("(退款中)");
            }
        }else{
            draw_back_status.setVisibility(View.GONE);
        }
        // Each labelled case sets the customer-service, cancel, right button and sub-status views,
        // e.g. status 1 shows all three buttons with "去支付" and hides the sub-status.
        switch (item.getStatus()){
            case 1://待支付
                status.setText("待支付");
                kefu.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);
                right.setText("去支付");
                status_child.setVisibility(View.GONE);
                break;
            case 2://待发货
                status.setText("待发货");
                kefu.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                // An order awaiting shipment with afterSaleStatus 3 gets no shipping-reminder
                // button.
                if (afterSaleStatus==3){
                    right.setVisibility(View.GONE);
                }else{
                    right.setText("提醒发货");
                    right.setVisibility(View.VISIBLE);
                }
                // Waiting status 2 or 3 shows a sub-status line; any other value leaves that view
                // as it was.
                if (item.getWaitingOrderStatus()==2){
                    status_child.setVisibility(View.VISIBLE);
                    status_child.setText("小当努力备货中");
                }else if (item.getWaitingOrderStatus()==3){
                    status_child.setVisibility(View.VISIBLE);
                    status_child.setText("小当努力拣货中");
                }
                break;
            case 3://待收货
                status.setText("待收货");
                kefu.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                right.setVisibility(View.VISIBLE);
                right.setText("确认收货");
                status_child.setVisibility(View.GONE);
                break;
            case 4://已完成
                // A completed order with refundStatus 4 is shown as refunded and offers deletion;
                // otherwise it reads completed with no right button.
                if (refundStatus==4){
                    status.setText("已退款");
                    kefu.setVisibility(View.VISIBLE);
                    cancle.setVisibility(View.GONE);
                    right.setVisibility(View.VISIBLE);
                    right.setText("删除订单");
                }else{
                    status.setText("已完成");
                    kefu.setVisibility(View.VISIBLE);
                    cancle.setVisibility(View.GONE);
                    right.setVisibility(View.GONE);
                }
                status_child.setVisibility(View.GONE);
                break;
            case 5://已取消
                status.setText("已取消");
                kefu.setVisibility(View.GONE);
                cancle.setVisibility(View.GONE);
                right.setVisibility(View.VISIBLE);
                right.setText("删除订单");
                status_child.setVisibility(View.GONE);
                break;
            // An unlisted status only hides the sub-status; the label and buttons keep their
            // previous state.
            default:
                status_child.setVisibility(View.GONE);
                break;
        }
        kefu.setOnClickListener(v->{
            if (kefuListener!=null){
                kefuListener.goKefu();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        cancle.setOnClickListener(v->{
            if (cancelListener!=null){
                // The position is read at click time, so it follows the row if items shift after
                // binding.
                cancelListener.cacel(item.getId(),helper.getPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        right.setOnClickListener(v->{
            if (payListener!=null){
                payListener.pay(item.getId(),item.getPayMethod(),item.getStatus(),helper.getPosition(),item.getPlan(),item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        innerAdapter = new OrderInnerListAdater(mContext,item.getSkus());
        // A fresh layout manager per bind; the override makes each SKU row fill the width and wrap
        // its height.
        LinearLayoutManager manager = new LinearLayoutManager(YHApplication.getInstance()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(innerAdapter);
        // A recycled RecyclerView keeps its decorations, so adding one only when none exist stops
        // the 15-unit spacing from stacking on rebinds.
        if (rv.getItemDecorationCount()==0){
            rv.addItemDecoration(new SpaceItemDecoration(15));
        }
        // Returning false lets the nested list still receive the events; ACTION_UP fires on any
        // release, including the end of a drag.
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_UP){//抬起事件，进行点击事件处理
                    if (rvClickListener!=null){
                        rvClickListener.RVClick(helper.getPosition());
                    }
                }
                return false;
            }
        });

    }
}
