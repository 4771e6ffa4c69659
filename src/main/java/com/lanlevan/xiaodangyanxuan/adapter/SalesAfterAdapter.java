/*
 * Binds each after-sale order row in a list: the order number, the paid amount, an amount label, a
 * refund badge and one action button, plus a nested vertical list of the order's SKUs drawn by
 * SalesAfterInnerAdapter. The amount label is first chosen from status and then overwritten by
 * refundStatus. The action button's text and visibility come from afterSaleStatus and status, but
 * its click is routed by refundStatus. Activity code registers listeners through the setters; the
 * apply, cancel, delete and kefu listeners are read from their fields at click time and skipped
 * when null, so they may be set after rows are bound.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.util.Log;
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
import com.lanlevan.xiaodangyanxuan.bean.AfterSaleResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SalesAfterAdapter extends BaseQuickAdapter<AfterSaleResponse.DataBean.ItemsBean,BaseViewHolder> {

    private OnApplyListener applyListener;
    /**
     * Reassigned on every bind, so it only refers to the inner adapter of the most recently bound
     * row; each row's nested list keeps its own instance.
     */
    private SalesAfterInnerAdapter innerAdapter;
    private OnKefuListener kefuListener;
    private OnCancelApplyListener cancelListener;
    private OnRVClickListener rvClickListener;
    private OnDeleteApplyListener deleteApplyListener;

    /**
     * Each row inflates item_order_after_sale_layout, and data is the list the base adapter binds
     * from.
     */
    public SalesAfterAdapter(Context context, List<AfterSaleResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_order_after_sale_layout, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AfterSaleResponse.DataBean.ItemsBean item) {
        LinearLayout item_ll = helper.getView(R.id.item);
        final TextView order_number = helper.getView(R.id.order_number);
        final TextView order_status = helper.getView(R.id.order_status);
        final TextView order_price = helper.getView(R.id.order_price);
        final TextView order_kefu = helper.getView(R.id.order_kefu);
        final TextView order_cancle = helper.getView(R.id.order_cancle);
        final TextView order_right = helper.getView(R.id.order_right);
        final TextView pay_method = helper.getView(R.id.pay_method);
        final TextView draw_back_status = helper.getView(R.id.draw_back_status);
        final RecyclerView order_rv = helper.getView(R.id.order_rv);

        // Statuses 1 and 5 label the amount as a total, and any other status labels it as the paid
        // amount. A later refundStatus match replaces this label: for example, status 1 with
        // refundStatus 4 ends with the refunded-amount label.
        switch (item.getStatus()){
            case 1:
            case 5:
                pay_method.setText("合计:");
                break;
            default:
                pay_method.setText("实付");
                break;
        }
        order_number.setText("订单编号："+item.getOrderNum());
        order_price.setText(PriceCountUtils.getPrice(item.getPayMoney()));

        // Only afterSaleStatus 2 together with status 2 shows the apply-refund button, and
        // afterSaleStatus 3 shows the revoke button whatever the status. For example,
        // afterSaleStatus 2 with status 3, or any value other than 2 and 3, hides it.
        switch (item.getAfterSaleStatus()){
            case 2:
                //申请退款按钮
                if (item.getStatus() == 2){
                    order_right.setText("申请退款");
                    order_right.setVisibility(View.VISIBLE);
                }else {
                    order_right.setVisibility(View.GONE);
                }
                break;
            case 3:
                order_right.setText("撤销申请");
                order_right.setVisibility(View.VISIBLE);
                break;
            case 5:
                order_right.setVisibility(View.GONE);
                break;
            default:
                order_right.setVisibility(View.GONE);
                break;
        }

        Log.d("drawBackStatus","drawBackStatus"+item.getAfterSaleStatus());
        Log.d("drawBackStatus","Status"+item.getStatus());

        // Refund statuses 2 through 6 show the badge and set both its text and the amount label,
        // and 2, 5 and 6 render identically. Any other value hides the badge, which clears one
        // left visible by a recycled row, and keeps the label chosen from status.
        switch (item.getRefundStatus()){
            case 2:
                //退款中
                pay_method.setText("实付:");
                draw_back_status.setVisibility(View.VISIBLE);
                draw_back_status.setText("退款中");
                break;
            case 3:
                //拒绝退款
                pay_method.setText("实付:");
                draw_back_status.setVisibility(View.VISIBLE);
                draw_back_status.setText("退款驳回");
                break;
            case 4:
                //已退款
                pay_method.setText("退款:");
                draw_back_status.setVisibility(View.VISIBLE);
                draw_back_status.setText("已退款");
                break;
            case 5:
                pay_method.setText("实付:");
                draw_back_status.setVisibility(View.VISIBLE);
                draw_back_status.setText("退款中");
                break;
            case 6:
                pay_method.setText("实付:");
                draw_back_status.setVisibility(View.VISIBLE);
                draw_back_status.setText("退款中");
                break;
            default:
                draw_back_status.setVisibility(View.GONE);
                break;
        }

        // The service button only forwards to kefuListener and passes no item data.
        order_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kefuListener != null){
                    kefuListener.goKefu();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        order_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the refund status: 2, 5 and 6 cancel the request, 3
                // applies again, 4 deletes it, and anything else applies when the apply-refund
                // button is shown and otherwise only records the click. The
                // position is read at click time, so it reflects where the holder is now.
                switch (item.getRefundStatus()){
                    case 5:
                    case 6:
                        if (cancelListener != null){
                            cancelListener.cancelApply(item.getId(),helper.getPosition());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        break;
                    case 2:
                        if (cancelListener != null){
                            cancelListener.cancelApply(item.getId(),helper.getPosition());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        break;
                    case 3:
                        if (applyListener != null){
                            applyListener.Apply(item.getId(),helper.getPosition());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        break;
                    case 4:
                        if (deleteApplyListener != null){
                            deleteApplyListener.delete(item.getId(),helper.getPosition());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        break;
                    default:
                        if (item.getAfterSaleStatus() == 2 && item.getStatus() == 2 && applyListener != null){
                            applyListener.Apply(item.getId(),helper.getPosition());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        break;
                }
            }
        });

        // A new inner adapter and layout manager are built on each bind, so a recycled row's
        // nested list is fully replaced by the current item's SKUs.
        innerAdapter = new SalesAfterInnerAdapter(mContext,item.getSkus());
        // Overriding generateDefaultLayoutParams makes SKU rows that carry no params of their own
        // span the full width and wrap their height.
        LinearLayoutManager manager = new LinearLayoutManager(YHApplication.getInstance()){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        order_rv.setLayoutManager(manager);
        order_rv.setAdapter(innerAdapter);
        // The listener returns false, so the touch is not consumed and the nested list still
        // receives it. Every ACTION_UP, including the end of a drag, reports the outer row
        // position to rvClickListener.
        order_rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_UP:
                        rvClickListener.RVClick(helper.getPosition());
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }
    public void setOnApplyListener(OnApplyListener listener){
        this.applyListener = listener;
    }

    /**
     * Apply receives the item id and the holder's position at click time, for refund status 3 or
     * for the apply-refund button case.
     */
    public interface OnApplyListener {
        void Apply(long id,int position);
    }

    public void setOnDeleteApplyListener(OnDeleteApplyListener listener){
        this.deleteApplyListener = listener;
    }

    /**
     * delete is called only for refund status 4, with the item id and the current position.
     */
    public interface OnDeleteApplyListener {
        void delete(long id,int position);
    }

    public interface OnKefuListener {
        void goKefu();
    }
    public void setOnKefuListener(OnKefuListener listener){
        kefuListener = listener;
    }

    /**
     * cancelApply is called for refund statuses 2, 5 and 6.
     */
    public interface OnCancelApplyListener {
        void cancelApply(long id,int position);
    }
    public void setOnCancelListener(OnCancelApplyListener listener){
        cancelListener = listener;
    }

    /**
     * RVClick gets the outer row position when a touch on that row's SKU list is released.
     */
    public interface OnRVClickListener {
        void RVClick(int position);
    }
    public void setOnRVClickListener(OnRVClickListener listener){
        rvClickListener = listener;
    }

}
