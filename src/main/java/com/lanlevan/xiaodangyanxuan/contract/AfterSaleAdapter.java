/*
 * Binds after-sale order records to list rows. Each row shows the order number, the paid amount,
 * an amount label chosen from the order status, an optional refund-state tag, a right-hand action
 * button and a nested vertical list of the order's SKUs. The host supplies records through the
 * constructor or setDataSource and registers callbacks for customer service, applying, cancelling,
 * deleting and tapping the nested list. A tap on the button is routed to one of these callbacks by
 * the item's refund status. Each nested list gets its own OrderInnerAdapter, which renders every
 * SKU's name, price, quantity, thumbnail and joined property values.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.AfterSaleResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.widget.RoundAnglesImageView;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleAdapter extends RecyclerView.Adapter<AfterSaleAdapter.ViewHolder> {

    /**
     * Backing list, held by reference; getItemCount and onBindViewHolder read it and the adapter
     * never modifies it.
     */
    private List<AfterSaleResponse.DataBean.ItemsBean> itemsBeanList;

    public AfterSaleAdapter(List<AfterSaleResponse.DataBean.ItemsBean> itemsBeanList) {
        this.itemsBeanList = itemsBeanList;
    }

    /**
     * Swaps the whole list and redraws every row through notifyDataSetChanged; no per-item
     * difference is computed.
     */
    public void setDataSource(List<AfterSaleResponse.DataBean.ItemsBean> itemsBeanList) {
        this.itemsBeanList = itemsBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_after_sale_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AfterSaleResponse.DataBean.ItemsBean itemsBean = itemsBeanList.get(position);
        // Order status 1 or 5 gets the total label and any other status gets the paid label; the
        // refund switch below overwrites this text for refund states 2 to 6.
        if (itemsBean.getStatus() == 1 || itemsBean.getStatus() == 5) {
            holder.payMethod.setText("合计:");
        } else {
            holder.payMethod.setText("实付");
        }
        holder.orderNumTv.setText("订单编号：" + itemsBean.getOrderNum());
        holder.orderPriceTv.setText(PriceCountUtils.getPrice(itemsBean.getPayMoney()));

        // The after-sale status only decides the text and visibility of the right button; what a
        // tap does is decided later by the refund status.
        int drawBackStatus = itemsBean.getAfterSaleStatus();
        Log.d("drawBackStatus", "drawBackStatus" + drawBackStatus);
        Log.d("drawBackStatus", "Status" + itemsBean.getStatus());


        // other after-sale states hide the right button
        switch (drawBackStatus) {
            // The apply-refund button appears only when after-sale status 2 and order status 2
            // coincide; for example, after-sale 2 with order status 3 hides it.
            case 2:
                if (itemsBean.getStatus() == 2) {
                    holder.rightTv.setText("申请退款");
                    holder.rightTv.setVisibility(View.VISIBLE);
                } else {
                    holder.rightTv.setVisibility(View.GONE);
                }
                break;
            // The label here does not drive the click: with after-sale 3 and refund status 2 a tap
            // cancels, but with refund status 0 the default branch finds after-sale status not 2
            // and does nothing.
            case 3:
                holder.rightTv.setText("撤销申请");
                holder.rightTv.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.rightTv.setVisibility(View.GONE);
                break;
            default:
                holder.rightTv.setVisibility(View.GONE);
                break;
        }

        // Declared final so the click listener created below can capture the value read at bind
        // time.
        final int refundStatus = itemsBean.getRefundStatus();
        // Refund states 2 to 6 show the tag and rewrite the amount label (4 to the refund label,
        // the rest to the paid label); any other value hides the tag and keeps the label chosen
        // above.
        switch (refundStatus) {
            case 2:
                holder.payMethod.setText("实付:");
                holder.drawBackStatus.setVisibility(View.VISIBLE);
                holder.drawBackStatus.setText("退款中");
                break;
            case 3:
                holder.payMethod.setText("实付:");
                holder.drawBackStatus.setVisibility(View.VISIBLE);
                holder.drawBackStatus.setText("退款驳回");
                break;
            case 4:
                holder.payMethod.setText("退款:");
                holder.drawBackStatus.setVisibility(View.VISIBLE);
                holder.drawBackStatus.setText("已退款");
                break;
            case 5:
            case 6:
                holder.payMethod.setText("实付:");
                holder.drawBackStatus.setVisibility(View.VISIBLE);
                holder.drawBackStatus.setText("退款中");
                break;
            default:
                holder.drawBackStatus.setVisibility(View.GONE);
                break;

        }

        // Listeners are created again on every bind, replacing any left on a recycled row; each
        // callback is invoked directly, so the host registers it before rows can be tapped.
        holder.kefuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kefuListener.goKefu();
            }
        });
        holder.rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refund status 2, 5 or 6 cancels, 3 reapplies, 4 deletes; any other value applies
                // when the apply-refund button is shown and otherwise does nothing.
                switch (refundStatus) {
                    case 2:
                    case 5:
                    case 6:
                        cancelListener.cancelApply(itemsBean.getId(), position);
                        break;
                    case 3:
                        applyListener.Apply(itemsBean.getId(), position);
                        break;
                    case 4:
                        deleteApplyListener.delete(itemsBean.getId(), position);
                        break;
                    default:
                        if (itemsBean.getAfterSaleStatus() == 2 && itemsBean.getStatus() == 2) {
                            applyListener.Apply(itemsBean.getId(), position);
                        }
                        break;
                }
            }
        });
        // A new inner adapter holds this item's SKU list; the shared field is overwritten on each
        // bind, so it refers only to the most recently bound row's adapter.
        innerAdapter = new OrderInnerAdapter(YHApplication.getInstance(), itemsBean.getSkus());
        // Overrides the default params to full width and wrap-content height, which inner rows
        // receive because they are inflated without a parent.
        LinearLayoutManager manager = new LinearLayoutManager(YHApplication.getInstance()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(innerAdapter);
        // Any gesture ending with ACTION_UP inside the nested list, a scroll included, reports the
        // outer row's position; returning false leaves the event to the nested list so it still
        // scrolls.
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        rvClickListener.RVClick(position);
                }
                return false;
            }
        });
    }

    private OrderInnerAdapter innerAdapter;

    @Override
    public int getItemCount() {
        // Reads the backing list directly, so the list passed in must not be null.
        return itemsBeanList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View root;
        private TextView orderNumTv, orderStatusTv, orderPriceTv, cancle, kefuTv, rightTv, payMethod, drawBackStatus;
        private RecyclerView recyclerView;
        private LinearLayout layout;

        public ViewHolder(View root) {
            super(root);
            this.root = root;
            orderNumTv = root.findViewById(R.id.order_number);
            orderStatusTv = root.findViewById(R.id.order_status);
            recyclerView = root.findViewById(R.id.order_rv);
            orderPriceTv = root.findViewById(R.id.order_price);
            kefuTv = root.findViewById(R.id.order_kefu);
            cancle = root.findViewById(R.id.order_cancle);
            rightTv = root.findViewById(R.id.order_right);
            payMethod = root.findViewById(R.id.pay_method);
            layout = root.findViewById(R.id.item);
            drawBackStatus = root.findViewById(R.id.draw_back_status);
        }
    }

    /**
     * Each callback below is a single slot; calling its setter again replaces the earlier
     * listener.
     */
    private OnKefuListener kefuListener;

    public void setOnKefuListener(OnKefuListener listener) {

        this.kefuListener = listener;
    }

    public interface OnKefuListener {
        void goKefu();
    }

    private OnApplyListener applyListener;

    public void setOnApplyListener(OnApplyListener applyListener) {
        this.applyListener = applyListener;
    }

    public interface OnApplyListener {
        /**
         * Receives the item's id and the adapter position captured when the row was bound.
         */
        void Apply(long id, int position);
    }


    private OnDeleteApplyListener deleteApplyListener;

    public void setOnDeleteApplyListener(OnDeleteApplyListener deleteApplyListener) {
        this.deleteApplyListener = deleteApplyListener;
    }

    public interface OnDeleteApplyListener {
        void delete(long id, int position);
    }

    private OnCancelApplyListener cancelListener;

    public void setOnCancelListener(OnCancelApplyListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface OnCancelApplyListener {
        void cancelApply(long id, int position);
    }


    private OnRVClickListener rvClickListener;

    public void setOnRVClickListener(OnRVClickListener listener) {
        this.rvClickListener = listener;
    }

    public interface OnRVClickListener {
        void RVClick(int position);
    }

    /**
     * Inner adapter that renders one SKU per row inside an outer after-sale row.
     */
    class OrderInnerAdapter extends RecyclerView.Adapter<OrderInnerAdapter.ViewHolder> {

        /**
         * The empty initial list is replaced by the constructor argument.
         */
        private List<AfterSaleResponse.DataBean.ItemsBean.SkusBean> skusBeanList = new ArrayList<>();

        public OrderInnerAdapter(Context context, List<AfterSaleResponse.DataBean.ItemsBean.SkusBean> skusBeanList) {
            this.skusBeanList = skusBeanList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated with a null root, so the row's width and height come from the nested layout
            // manager's default params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_inner_layout, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            AfterSaleResponse.DataBean.ItemsBean.SkusBean bean = skusBeanList.get(position);
            holder.title.setText(bean.getName());
            holder.price.setText(PriceCountUtils.getPrice(bean.getSalePrice()));
            holder.number.setText("x" + bean.getNum());
            // Memory and disk caches are both skipped, so each bind fetches the picture again,
            // with the default icon shown until it arrives.
            RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.default_icon);
            Glide.with(YHApplication.getInstance()).load(bean.getThumbnailPicUrl()).apply(options).thumbnail(Glide.with(YHApplication.getInstance()).load(bean.getThumbnailPicUrl())).into(holder.pic);


            List<String> mData = new ArrayList<>();
            mData.clear();
            // Collects each property name entry's v value in order; a null list from
            // getPropertyValueNames would fail here.
            for (int i = 0; i < bean.getPropertyValueNames().size(); i++) {

                mData.add(bean.getPropertyValueNames().get(i).getV());
            }

            // property values joined with ";"
            String addressInfo = "";
            // Only the last value gets no trailing separator: ["Red", "XL"] gives "Red;XL", one
            // value stays as it is, and an empty list leaves the text empty.
            for (int i = 0; i < mData.size(); i++) {
                if (i == mData.size() - 1) {
                    addressInfo = addressInfo + mData.get(i);
                } else {
                    addressInfo = addressInfo + mData.get(i) + ";";
                }
            }
            holder.propertyTv.setText(addressInfo);

        }

        @Override
        public int getItemCount() {
            return skusBeanList.size();
        }

        /**
         * Holds the inner row's views, looked up once at creation.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private View root;
            private TextView title;
            private TextView price;
            private TextView number;
            private RoundAnglesImageView pic;
            private TextView propertyTv;

            public ViewHolder(View root) {
                super(root);
                this.root = root;
                title = root.findViewById(R.id.order_title);
                price = root.findViewById(R.id.order_price);
                number = root.findViewById(R.id.order_number);
                pic = root.findViewById(R.id.order_pic);
                propertyTv = root.findViewById(R.id.cart_property_tv);
            }
        }
    }
}
