/*
 * Renders one card per order with the order number, the paid amount, a status label and action
 * buttons chosen by the numeric status. A nested RecyclerView lists the order's SKUs through
 * OrderItemAdapter. Taps on the right-hand action button call OnPayListener with the order id, pay
 * method and status. Taps on the card body, or a finger lift on the nested list, call
 * OnRVClickListener with the row position. Both listeners are called without null checks, so their
 * setters must run before the user can tap.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

//1(待支付)
//2(待发货)
//3(待收货)
//4(已完成)
//5:已取消
public class OrderListAdapter extends BaseQuickAdapter<OrderListResponse.DataBean.ItemsBean, BaseViewHolder> {


    /**
     * Replaced on every bind, so it refers only to the inner adapter of the most recently bound
     * row.
     */
    private OrderItemAdapter itemAdapter;
    private OnPayListener payListener;
    private OnRVClickListener rvClickListener;

    public OrderListAdapter(Context context, List<OrderListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.DataBean.ItemsBean item) {
        initData(helper, item);

    }

    /**
     * Click and touch listeners, the inner adapter and the layout manager are all created fresh on
     * each bind rather than reused from a recycled row.
     */
    private void initData(BaseViewHolder helper, OrderListResponse.DataBean.ItemsBean item) {
        TextView number, status, price;
        RecyclerView rv;

        TextView kefu, cancle, right, pay;


        number = helper.getView(R.id.order_number);


        status = helper.getView(R.id.order_status);
        rv = helper.getView(R.id.order_rv);

        price = helper.getView(R.id.order_price);
        kefu = helper.getView(R.id.order_kefu);
        cancle = helper.getView(R.id.order_cancle);
        right = helper.getView(R.id.order_right);
        pay = helper.getView(R.id.pay_method);
        LinearLayout linearLayout = helper.getView(R.id.item);
        // These ids are also registered for BaseQuickAdapter's child-click events.
        helper.addOnClickListener(R.id.order_kefu);
        helper.addOnClickListener(R.id.order_cancle);
        helper.addOnClickListener(R.id.order_right);
        helper.addOnClickListener(R.id.item);

        // Status 1 gets a different prefix before the amount than every other status.
        if (item.getStatus() == 1) {
            pay.setText("合计:");
        } else {
            pay.setText("实付");
        }
        number.setText("订单编号：" + item.getOrderNum());
        price.setText(PriceCountUtils.getPrice(item.getPayMoney()));

        // The status picks the label and buttons: kefu shows for 1 to 4, cancel only for 1, and
        // the right button for all five with a status-specific text. A status outside 1 to 5
        // matches no case, so these views keep whatever text and visibility the recycled row last
        // had.
        switch (item.getStatus()) {
            case 1:
                status.setText("待支付");
                kefu.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);
                right.setText("去支付");
                break;
            case 2:
                status.setText("待发货");
                kefu.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                right.setVisibility(View.VISIBLE);
                right.setText("提醒发货");
                break;
            case 3:
                status.setText("待收货");
                kefu.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                right.setVisibility(View.VISIBLE);
                right.setText("确认收货");
                break;
            case 4:
                status.setText("已完成");
                kefu.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.GONE);
                right.setVisibility(View.VISIBLE);
                right.setText("申请售后");
                break;
            case 5:
                status.setText("已取消");
                kefu.setVisibility(View.GONE);
                cancle.setVisibility(View.GONE);
                right.setVisibility(View.VISIBLE);
                right.setText("删除订单");
                break;
        }
        // each order row shows its own skus
        itemAdapter = new OrderItemAdapter(mContext, item.getSkus());

        // Overrides the default layout params so each inner SKU row spans the full width and wraps
        // its height.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setAdapter(itemAdapter);
        // A View keeps a single OnClickListener, so this handler takes the place of any set
        // earlier on the right button. One callback serves every button text and receives the raw
        // status to tell them apart, e.g. a status-3 order reaches pay(id, method, 3).
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payListener.pay(item.getId(), item.getPayMethod(),item.getStatus());
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time.
                rvClickListener.RVClick(helper.getPosition());
            }
        });
        // Touches on the nested list go to the RecyclerView, not the card's click listener. This
        // reports a row click on every ACTION_UP, including the end of a drag. It returns false so
        // the RecyclerView still processes the event.
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == event.ACTION_UP){
                    rvClickListener.RVClick(helper.getPosition());
                }
                return false;
            }
        });

    }

    /**
     * Receives the order id, pay method and status from the right-hand button.
     */
    public interface OnPayListener {
        void pay(int id,int method,int status);
    }

    public void setOnPayListener(OnPayListener payListener) {
        this.payListener = payListener;
    }

    /**
     * Receives the adapter position of the tapped order card.
     */
    public interface OnRVClickListener {
        void RVClick(int position);
    }

    public void setOnRVClickListener(OnRVClickListener rvClickListener) {
        this.rvClickListener = rvClickListener;
    }
}
