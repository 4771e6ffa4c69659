/*
 * Shows a list of orders, one card per order, and under each card a nested vertical list of that
 * order's SKUs. When a card is bound, its status label, price caption, refund tag and the
 * visibility and text of its three buttons are worked out from the order's status, afterSaleStatus
 * and refundStatus. Taps on the support, cancel and right-hand buttons, and touch releases on the
 * nested list, go to four listener interfaces that the host sets through setters. The click
 * handlers call these listeners directly, so each must be set before the rows can be tapped. The
 * order list is kept by reference and swapped out through setDataSource.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderListNewAdapter extends RecyclerView.Adapter<OrderListNewAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount reads its size, so it must never be null.
     */
    private List<OrderListResponse.DataBean.ItemsBean> itemsBeanList;
    private OnKefuListener kefuListener;
    private OnCancelListener cancelListener;
    private OnPayListener payListener;
    private OnRVClickListener rvClickListener;
    /**
     * Replaced on every bind, so it points only at the inner adapter of whichever row was bound
     * last.
     */
    private OrderInnerAdapter innerAdapter;
    /**
     * The list passed here may be empty but not null, since getItemCount calls size on it.
     */
    public OrderListNewAdapter(List<OrderListResponse.DataBean.ItemsBean> itemsBeanList) {
        this.itemsBeanList = itemsBeanList;
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every visible row rebinds with no
     * item-level animation.
     */
    public void setDataSource(List<OrderListResponse.DataBean.ItemsBean> itemsBeans){
        this.itemsBeanList = itemsBeans;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_layout,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Sets the whole state of a recycled holder for one order: captions, refund tag, buttons,
     * click handlers and a fresh nested SKU list.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final OrderListResponse.DataBean.ItemsBean itemsBean = itemsBeanList.get(position);
        int status = itemsBean.getStatus();
        // Unpaid (1) and cancelled (5) orders label the amount "合计:" (total). All other statuses
        // label it "实付" (paid).
        if(status==1||status==5){
            holder.payMethod.setText("合计:");
        }else{
            holder.payMethod.setText("实付");
        }
        holder.orderNumTv.setText("订单编号："+itemsBean.getOrderNum());
        holder.orderPriceTv.setText(PriceCountUtils.getPrice(itemsBean.getPayMoney()));
        int afterSaleStatus = itemsBean.getAfterSaleStatus();
        int refundStatus = itemsBean.getRefundStatus();
        // The refund tag shows only when afterSaleStatus is 3. Its text is set to "(退款中)" only for
        // refundStatus 2, 5 or 6; for other values the view keeps whatever text it already had.
        if(afterSaleStatus==3){
            holder.drawBackStatus.setVisibility(View.VISIBLE);
            if(refundStatus==2||refundStatus==5||refundStatus==6){
                holder.drawBackStatus.setText("(退款中)");
            }
        }else{
            holder.drawBackStatus.setVisibility(View.GONE);
        }
        // Each case sets all three buttons because holders are reused, and leftovers from a
        // different order would otherwise show. A status outside 1–5 matches no case, so the
        // buttons keep their earlier state.
        switch(status) {
            case 1:
                holder.orderStatusTv.setText("待支付");
                holder.kefuTv.setVisibility(View.VISIBLE);
                holder.cancle.setVisibility(View.VISIBLE);
                holder.rightTv.setVisibility(View.VISIBLE);
                holder.rightTv.setText("去支付");
                break;
            case 2:
                holder.orderStatusTv.setText("待发货");
                holder.kefuTv.setVisibility(View.VISIBLE);
                holder.cancle.setVisibility(View.GONE);
                // In status 2, a refund in progress (afterSaleStatus 3) hides the right-hand
                // button. Otherwise the button offers a shipping reminder.
                if(afterSaleStatus==3){
                    holder.rightTv.setVisibility(View.GONE);
                }else{
                    holder.rightTv.setText("提醒发货");
                    holder.rightTv.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                holder.orderStatusTv.setText("待收货");
                holder.kefuTv.setVisibility(View.VISIBLE);
                holder.cancle.setVisibility(View.GONE);
                holder.rightTv.setVisibility(View.VISIBLE);
                holder.rightTv.setText("确认收货");
                break;
            case 4:
                // A finished order (status 4) counts as refunded only when refundStatus is 4; only
                // then does it offer deletion. Otherwise it shows as completed with no right-hand
                // button.
                if (refundStatus == 4) {
                    holder.orderStatusTv.setText("已退款");
                    holder.kefuTv.setVisibility(View.VISIBLE);
                    holder.cancle.setVisibility(View.GONE);
                    holder.rightTv.setVisibility(View.VISIBLE);
                    holder.rightTv.setText("删除订单");
                } else {
                    holder.orderStatusTv.setText("已完成");
                    holder.kefuTv.setVisibility(View.VISIBLE);
                    holder.cancle.setVisibility(View.GONE);
                    holder.rightTv.setVisibility(View.GONE);
                }
                break;
            case 5:
                holder.orderStatusTv.setText("已取消");
                holder.kefuTv.setVisibility(View.GONE);
                holder.cancle.setVisibility(View.GONE);
                holder.rightTv.setVisibility(View.VISIBLE);
                holder.rightTv.setText("删除订单");
                break;
        }
        // The handlers are rebuilt on every bind and capture this bind's itemsBean and position,
        // so a click reports the order and index as they were when the row was last bound.
        holder.kefuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kefuListener.goKefu();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.cacel(itemsBean.getId(), position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button carries pay, remind-shipping, confirm-receipt and delete depending on
                // the case above. The current status is passed so the listener can tell which
                // action was meant.
                payListener.pay(itemsBean.getId(), itemsBean.getPayMethod(),itemsBean.getStatus(),position,itemsBean.getPlan(),itemsBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A new inner adapter and layout manager are made for every bind, using the application
        // context rather than the parent's.
        innerAdapter = new OrderInnerAdapter(YHApplication.getInstance(),itemsBean.getSkus());
        // Overridden so the nested items fill the card's width and wrap their height when they
        // have no layout params of their own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(YHApplication.getInstance()){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                RecyclerView.LayoutParams params=new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
                return params;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(innerAdapter);
        // A finger lift anywhere on the nested list counts as a tap on the whole order. Returning
        // false leaves the event unconsumed, so the nested list still gets its own touch handling.
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_UP){
                    rvClickListener.RVClick(position);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemsBeanList.size();
    }

    /**
     * Looks up each card view once when the holder is created, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView orderNumTv;
        private TextView orderStatusTv;
        private RecyclerView recyclerView;
        private TextView orderPriceTv;
        private TextView kefuTv;
        private TextView cancle;
        private TextView rightTv;
        private TextView payMethod;
        private LinearLayout layout;
        private TextView drawBackStatus;
        public ViewHolder(View rootView) {
            super(rootView);
            this.root = rootView;
            this.orderNumTv = (TextView) rootView.findViewById(R.id.order_number);
            this.orderStatusTv = (TextView) rootView.findViewById(R.id.order_status);
            this.recyclerView = (RecyclerView) rootView.findViewById(R.id.order_rv);
            this.orderPriceTv = rootView.findViewById(R.id.order_price);
            kefuTv = rootView.findViewById(R.id.order_kefu);
            cancle = rootView.findViewById(R.id.order_cancle);
            rightTv = rootView.findViewById(R.id.order_right);
            payMethod = rootView.findViewById(R.id.pay_method);
            layout = rootView.findViewById(R.id.item);
            drawBackStatus = rootView.findViewById(R.id.draw_back_status);
        }
    }

    /**
     * Must be called before a support button can be tapped.
     */
    public void setOnKefuListener(OnKefuListener kefuListener) {
        this.kefuListener = kefuListener;
    }

    /**
     * Must be called before a cancel button can be tapped; only unpaid orders show that button.
     */
    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Must be called before a right-hand button can be tapped.
     */
    public void setOnPayListener(OnPayListener payListener) {
        this.payListener = payListener;
    }

    /**
     * Must be called before a nested list is touched, since every finger lift calls it.
     */
    public void setOnRVClickListener(OnRVClickListener rvClickListener) {
        this.rvClickListener = rvClickListener;
    }

    /**
     * A non-static inner class that lists one order's SKUs with image, name, unit price, quantity
     * and joined property values.
     */
    class OrderInnerAdapter extends RecyclerView.Adapter<OrderInnerAdapter.ViewHolder>{
        /**
         * The empty list made here is replaced by the constructor argument, so size() and get()
         * work on the caller's list.
         */
        private List<OrderListResponse.DataBean.ItemsBean.SkusBean> skusBeanList = new ArrayList<>();
        private Context mContext;
        public OrderInnerAdapter(Context context,List<OrderListResponse.DataBean.ItemsBean.SkusBean> skusBeans) {
            this.skusBeanList = skusBeans;
            this.mContext = context;
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_inner_layout,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            OrderListResponse.DataBean.ItemsBean.SkusBean skusBean = skusBeanList.get(position);
            holder.title.setText(skusBean.getName());
            holder.price.setText(PriceCountUtils.getPrice(skusBean.getSalePrice()));
            holder.number.setText("x"+skusBean.getNum());
            // Loads the thumbnail with a placeholder, 5dp rounded corners on all sides and full
            // caching.
            ImageLoader.getInstance().display(mContext,
                    new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_icon)
                            .setRoundCorner(ScreenUtils.dp2px(mContext,5), Constans.CORNER_DERACTION_ALL)
                            .url(skusBean.getThumbnailPicUrl())
                            .into(holder.pic)
                            .cacheStrategy(ImageConfig.CACHE_ALL)
                            .build());
            // Takes the value text (getV) of each property entry, then joins the values with ";"
            // and no trailing separator. For example, ["Red", "64G"] becomes "Red;64G", and an
            // empty list leaves the text empty.
            List<String> property = new ArrayList<>();
            property.clear();
            for (int i = 0; i < skusBean.getPropertyValueNames().size(); i++) {
                property.add(skusBean.getPropertyValueNames().get(i).getV());
            }
            String propertyName = "";
            for (int i = 0; i < property.size(); i++) {
                if (i == property.size() - 1) {
                    propertyName += property.get(i);
                } else {
                    propertyName += property.get(i) + ";";
                }
            }
            holder.propertyTv.setText(propertyName);
        }

        @Override
        public int getItemCount() {
            return skusBeanList.size();
        }
        public class ViewHolder extends RecyclerView.ViewHolder {

            private View root;
            private TextView title;
            private TextView price;
            private TextView number;
            private ImageView pic;
            private TextView propertyTv;

            public ViewHolder(View rootView) {
                super(rootView);
                this.root = rootView;
                this.title = (TextView) rootView.findViewById(R.id.order_title);
                this.price = (TextView) rootView.findViewById(R.id.order_price);
                this.number = (TextView) rootView.findViewById(R.id.order_number);
                this.pic = (ImageView) rootView.findViewById(R.id.order_pic);
                this.propertyTv = rootView.findViewById(R.id.cart_property_tv);
            }
        }
    }

    /**
     * Called when the customer-support button is tapped; no order data is passed.
     */
    public interface OnKefuListener {
        void goKefu();
    }

    /**
     * Gets the order id and the adapter position captured at bind time.
     */
    public interface OnCancelListener {
        void cacel(long orderId, int pos);
    }

    /**
     * Gets the order's id, payMethod, status, plan and the bind-time position, plus the whole
     * order bean.
     */
    public interface OnPayListener {
        void pay(long orderId, int payMethod,int status,int position,int plan, OrderListResponse.DataBean.ItemsBean itemsBean);
    }

    /**
     * Gets the adapter position of the order whose nested SKU list was touched.
     */
    public interface OnRVClickListener{
        void RVClick(int position);
    }
}
