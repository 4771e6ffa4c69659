/*
 * Binds each row of the aggregate order list: order number, amount, status text, inner product
 * list and the contact, cancel and right buttons. convert first reads status and amount from the
 * type 1 DTO or the bangmai DTO, then sets button visibility and texts from one status switch, and
 * finally wires clicks. Each button reports to its own listener field; orderType chooses whether a
 * row tap also reaches OnSendListener.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.OrderInnerListAdater;
import com.lanlevan.xiaodangyanxuan.bean.OrderListNewResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows of the aggregate order list, plain (type 1) and bangmai orders alike. The right button
 * stands for pay, remind shipping, confirm receipt or delete by the order status, and reports
 * through OnPayListener. In the custom list type (choosing an order to send to customer service)
 * a row tap reports the order to OnSendListener; in every type it is also reported to
 * OnRvClickListener.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListNewResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Compared with Constans.ORDER_COMMON_TYPE; any other value lets a row tap reach sendListener.
     */
    public int orderType;
    /**
     * Each listener may be null; its click is then ignored.
     */
    public OnRvClickListener rvClickListener;
    public OnPayListener payListener;
    public OnCancelListener cancelListener;
    public OnCustomClickListener customClickListener;
    public OnSendListener sendListener;

    public interface OnRvClickListener {
        void onRvClick(OrderListNewResponse.DataBean.ItemsBean order);
    }

    public interface OnPayListener {
        void onPay(OrderListNewResponse.DataBean.ItemsBean order, int position);
    }

    public interface OnCancelListener {
        void onCancel(OrderListNewResponse.DataBean.ItemsBean order, int position);
    }

    public interface OnCustomClickListener {
        void onCustomClick(int position);
    }

    public interface OnSendListener {
        void onSend(OrderListNewResponse.DataBean.ItemsBean order);
    }

    public void setOnRVClickListener(OnRvClickListener listener) {
        rvClickListener = listener;
    }

    public void setOnPayListener(OnPayListener listener) {
        payListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
    }

    public void setOnClickCustomListener(OnCustomClickListener listener) {
        customClickListener = listener;
    }

    public void setOnSendListener(OnSendListener listener) {
        sendListener = listener;
    }

    public OrderListAdapter(Context context, List<OrderListNewResponse.DataBean.ItemsBean> data, int orderType) {
        super(R.layout.item_order_layout, data);
        this.orderType = orderType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderListNewResponse.DataBean.ItemsBean item) {
        TextView status = helper.getView(R.id.order_status);
        TextView kefu = helper.getView(R.id.order_kefu);
        TextView cancel = helper.getView(R.id.order_cancle);
        TextView right = helper.getView(R.id.order_right);
        RecyclerView rv = helper.getView(R.id.order_rv);
        int orderStatus;
        // Stays 0 for bangmai orders, so status 4 shows as done and hides the right button.
        int refundStatus = 0;
        List<OrderListResponse.DataBean.ItemsBean.SkusBean> skus;
        if (item.getType() == 1) {
            orderStatus = item.getOrderDTO().getStatus();
            refundStatus = item.getOrderDTO().getRefundStatus();
            helper.setText(R.id.order_number, "订单编号：" + item.getOrderDTO().getOrderNum());
            helper.setText(R.id.order_price, PriceCountUtils.getPrice(item.getOrderDTO().getPayMoney()));
            // setGone shows the refund tag only when the after-sale status is 3, and hides it
            // otherwise so recycled rows are reset.
            helper.setGone(R.id.draw_back_status, item.getOrderDTO().getAfterSaleStatus() == 3);
            skus = item.getOrderDTO().getSkus();
        } else {
            orderStatus = item.getBangmaiOrderDTO().getStatus();
            helper.setText(R.id.order_number, "订单编号：" + item.getBangmaiOrderDTO().getOrderNum());
            helper.setText(R.id.order_price, PriceCountUtils.getPrice(item.getBangmaiOrderDTO().getAmountPaid()));
            helper.setGone(R.id.draw_back_status, false);
            // A help-sell order is its one item: its name, price and first detection picture.
            OrderListResponse.DataBean.ItemsBean.SkusBean sku = new OrderListResponse.DataBean.ItemsBean.SkusBean();
            List<String> pictures = item.getBangmaiOrderDTO().getDetectPictureUrls();
            sku.setName(item.getBangmaiOrderDTO().getName());
            // The cast narrows the product price to the int that setSalePrice takes.
            sku.setSalePrice((int) item.getBangmaiOrderDTO().getProductPrice());
            sku.setNum(1);
            // A null or empty picture list gives a null thumbnail.
            sku.setThumbnailPicUrl(pictures == null || pictures.isEmpty() ? null : pictures.get(0));
            // An empty, non-null property list, since this sku has no property values.
            sku.setPropertyValueNames(new ArrayList<>());
            skus = Collections.singletonList(sku);
        }
        // Rebuilt on every bind so a recycled row shows this order's products only.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new OrderInnerListAdater(mContext, skus));
        // Statuses 1 and 5 get the "合计:" label, every other status "实付".
        helper.setText(R.id.pay_method, orderStatus == 1 || orderStatus == 5 ? "合计:" : "实付");
        helper.setGone(R.id.child_status, false);
        // The contact button shows for every status except 5, unknown statuses included.
        kefu.setVisibility(orderStatus == 5 ? View.GONE : View.VISIBLE);
        cancel.setVisibility(orderStatus == 1 ? View.VISIBLE : View.GONE);
        // Made visible first because cases 4 and default may hide it; without this a recycled row
        // would keep it hidden.
        right.setVisibility(View.VISIBLE);
        // Status 1 pay, 2 remind shipping, 3 confirm receipt, 4 and 5 delete.
        switch (orderStatus) {
            case 1:
                status.setText("待支付");
                right.setText("去支付");
                break;
            case 2:
                status.setText("待发货");
                right.setText("提醒发货");
                break;
            case 3:
                status.setText("待收货");
                right.setText("确认收货");
                break;
            case 4:
                status.setText(refundStatus == 4 ? "已退款" : "已完成");
                right.setText("删除订单");
                // A finished order shows the delete button only when refunded (refundStatus 4).
                right.setVisibility(refundStatus == 4 ? View.VISIBLE : View.GONE);
                break;
            case 5:
                status.setText("已取消");
                right.setText("删除订单");
                break;
            // Unknown statuses show no text and no right button.
            default:
                status.setText("");
                right.setVisibility(View.GONE);
                break;
        }
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtracting the header count gives the index in the data list: adapter position
                // 3 with one header gives 2.
                if (customClickListener != null) customClickListener.onCustomClick(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) cancelListener.onCancel(item, helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button reports to payListener whatever its label, so the listener must
                // decide from the order's status.
                if (payListener != null) payListener.onPay(item, helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside the common type the tap goes to sendListener first, then to
                // rvClickListener as well.
                if (orderType != Constans.ORDER_COMMON_TYPE && sendListener != null) sendListener.onSend(item);
                if (rvClickListener != null) rvClickListener.onRvClick(item);
            }
        });
    }
}
