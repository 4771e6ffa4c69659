/*
 * Binds rows of the aggregate order list for choosing the order a feedback is about. convert reads
 * a type 1 order from getOrderDTO and any other from getBangmaiOrderDTO, then sets the shared
 * status text, amount label and click handler. Only type 1 rows get the inner product list.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.FeedBackOrderInnerListAdater;
import com.lanlevan.xiaodangyanxuan.bean.OrderListNewResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

/**
 * Orders of the aggregate list to pick for a feedback: number, status, amount, time and, for type 1
 * orders, their products. A tap on a row reports its order.
 */
public class OrderAdapter extends BaseQuickAdapter<OrderListNewResponse.DataBean.ItemsBean, BaseViewHolder> {

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(OrderListNewResponse.DataBean.ItemsBean order);
    }

    public void setOnRVClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public OrderAdapter(Context context, List<OrderListNewResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_feed_back_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListNewResponse.DataBean.ItemsBean item) {
        // Indexed by status; index 0 is blank, so 1 to 5 each have a name.
        String[] statusNames = {"", "待支付", "待发货", "待收货", "已完成", "已取消"};
        RecyclerView orderRv = helper.getView(R.id.order_rv);
        int status;
        if (item.getType() == 1) {
            OrderListResponse.DataBean.ItemsBean order = item.getOrderDTO();
            status = order.getStatus();
            helper.setText(R.id.order_number, "订单编号：" + order.getOrderNum());
            helper.setText(R.id.order_price, PriceCountUtils.getPrice(order.getPayMoney()));
            // A type 1 creation time is formatted by TimeFormatUtils; a bangmai order's time is
            // shown as the server sent it.
            helper.setText(R.id.time, TimeFormatUtils.formatDateTime(String.valueOf(order.getGmtCreated())));
            // A new layout manager and inner adapter on every bind, since a recycled row may hold
            // another order's products.
            orderRv.setLayoutManager(new LinearLayoutManager(mContext));
            orderRv.setAdapter(new FeedBackOrderInnerListAdater(mContext, order.getSkus()));
            orderRv.setVisibility(View.VISIBLE);
        } else {
            status = item.getBangmaiOrderDTO().getStatus();
            helper.setText(R.id.order_number, "订单编号：" + item.getBangmaiOrderDTO().getOrderNum());
            helper.setText(R.id.order_price, PriceCountUtils.getPrice(item.getBangmaiOrderDTO().getAmountPaid()));
            helper.setText(R.id.time, item.getBangmaiOrderDTO().getGmtCreated());
            // Hidden so a recycled row does not keep the products of a type 1 order.
            orderRv.setVisibility(View.GONE);
        }
        // Out-of-range statuses show nothing: status 7 or -1 gives "".
        helper.setText(R.id.order_status, status >= 0 && status < statusNames.length ? statusNames[status] : "");
        // Statuses 1 and 5 get the "合计:" label, every other status "实付".
        helper.setText(R.id.pay_method, status == 1 || status == 5 ? "合计:" : "实付");
        // The refund tag is always hidden in this list.
        helper.setGone(R.id.draw_back_status, false);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
    }
}
