/*
 * Fills one order row with the product name, price and first picture, the order number, the amount
 * paid, and a status label. A visible set of action buttons is chosen from the numeric status and
 * the after-sale status. Three optional callbacks, each stored by its setter, receive taps on the
 * service, cancel and right-hand buttons, and each is null-checked when the tap arrives. The click
 * handlers are replaced on every bind so they point at the item now shown, and each tap is passed
 * to SensorsDataAutoTrackHelper after the callback.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * description :帮卖订单列表adapter
 */
public class BangMaiOrderListAdater extends BaseQuickAdapter<BangMaiOrderListResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Each callback stays null until its setter is called; a tap with no callback registered only
     * makes the tracking call.
     */
    private OnKefuListener kefuListener;
    private OnCancelListener cancelListener;
    private OnPayListener payListener;

    public BangMaiOrderListAdater(Context context, List<BangMaiOrderListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_bangmai_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangMaiOrderListResponse.DataBean.ItemsBean itemsBean) {
        //item布局
        LinearLayout item = helper.getView(R.id.item);
        //订单编号
        TextView order_number = helper.getView(R.id.order_number);
        //订单状态
        TextView order_status = helper.getView(R.id.order_status);
        //订单金额
        TextView order_price = helper.getView(R.id.order_price);
        //客服咨询
        TextView order_kefu = helper.getView(R.id.order_kefu);
        //订单取消
        TextView order_cancle = helper.getView(R.id.order_cancle);
        //订单右边
        TextView order_right = helper.getView(R.id.order_right);
        //支付方式
        TextView pay_method = helper.getView(R.id.pay_method);
        //退款中
        TextView draw_back_status = helper.getView(R.id.draw_back_status);
        //子状态
        TextView child_status = helper.getView(R.id.child_status);
        //商品标题
        TextView order_title = helper.getView(R.id.order_title);
        //商品价格
        TextView goods_price = helper.getView(R.id.goods_price);
        //商品图片
        ImageView order_pic = helper.getView(R.id.order_pic);


        order_title.setText(itemsBean.getName());
        goods_price.setText(PriceCountUtils.getPrice(itemsBean.getProductPrice()));

        // A null or empty list falls back to the bundled default icon; otherwise only the first
        // URL is loaded, with 5dp corners rounded on all sides.
        if (itemsBean.getDetectPictureUrls() != null && itemsBean.getDetectPictureUrls().size() != 0) {
            ImageLoader.getInstance().display(mContext,
                    new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_icon)
                            .setRoundCorner(ScreenUtils.dp2px(mContext, 5), Constans.CORNER_DERACTION_ALL)
                            .url(itemsBean.getDetectPictureUrls().get(0))
                            .into(order_pic)
                            .cacheStrategy(ImageConfig.CACHE_ALL)
                            .build());
        } else {
            ImageLoader.getInstance().display(mContext,
                    new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_icon)
                            .error(R.mipmap.default_icon)
                            .crossFade(1000)
                            .url(R.mipmap.default_icon)
                            .setRoundCorner(ScreenUtils.dp2px(5))
                            .into(order_pic)
                            .cacheStrategy(ImageConfig.CACHE_ALL)
                            .build());
        }

        pay_method.setText("实付");
        order_number.setText("订单编号：" + itemsBean.getOrderNum());
        // intValue() narrows the paid amount to an int, dropping any fraction, before formatting,
        // while the product price above is passed as it is.
        order_price.setText(PriceCountUtils.getPrice(itemsBean.getAmountPaid().intValue()));
        int afterSaleStatus = itemsBean.getAfterSaleStatus();
        int status = itemsBean.getStatus();
        // Hidden before the switch so a reused row never keeps the refund label of an earlier
        // order; only status 2 turns it back on.
        draw_back_status.setVisibility(View.GONE);

        // Status 1 shows service, cancel and a pay button. Status 3 shows service and a
        // confirm-receipt button on the same right-hand view. Status 2, 4 and 5 hide both cancel
        // and the right-hand button.
        switch (status) {
            case 1:
                order_status.setText("待支付");
                order_kefu.setVisibility(View.VISIBLE);
                order_cancle.setVisibility(View.VISIBLE);
                order_right.setVisibility(View.VISIBLE);
                order_right.setText("去支付");
                child_status.setVisibility(View.GONE);
                break;
            case 2:
                order_status.setText("待发货");
                order_kefu.setVisibility(View.VISIBLE);
                order_cancle.setVisibility(View.GONE);
                order_right.setVisibility(View.GONE);
                // After-sale status 3 shows the in-refund label while the order awaits shipment;
                // any other value keeps it hidden.
                if (afterSaleStatus == 3) {
                    draw_back_status.setVisibility(View.VISIBLE);
                    draw_back_status.setText("(退款中)");
                } else {
                    draw_back_status.setVisibility(View.GONE);
                }

                break;
            case 3:
                order_status.setText("待收货");
                order_kefu.setVisibility(View.VISIBLE);
                order_cancle.setVisibility(View.GONE);
                order_right.setVisibility(View.VISIBLE);
                order_right.setText("确认收货");
                child_status.setVisibility(View.GONE);
                break;
            case 4:

                // After-sale status 5 changes only the label to refunded; the buttons are the same
                // as for a completed order.
                if (afterSaleStatus == 5) {
                    order_status.setText("已退款");
                    order_kefu.setVisibility(View.VISIBLE);
                    order_cancle.setVisibility(View.GONE);
                    order_right.setVisibility(View.GONE);
                } else {
                    order_status.setText("已完成");
                    order_kefu.setVisibility(View.VISIBLE);
                    order_cancle.setVisibility(View.GONE);
                    order_right.setVisibility(View.GONE);
                }

                child_status.setVisibility(View.GONE);

                break;
            case 5:
                order_status.setText("已取消");
                order_kefu.setVisibility(View.VISIBLE);
                order_cancle.setVisibility(View.GONE);
                order_right.setVisibility(View.GONE);
                child_status.setVisibility(View.GONE);
                break;
            default:
                child_status.setVisibility(View.GONE);
        }


        // Each bind sets a fresh listener, so the one from the view's previous item is dropped.
        order_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kefuListener != null) {
                    kefuListener.goKefu();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        order_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    // The position is read from the holder at tap time, not captured at bind; the
                    // id comes from the item bound to this view.
                    cancelListener.cacel(itemsBean.getId(), helper.getPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        order_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payListener != null) {
                    // The right-hand button means pay for status 1 and confirm receipt for status
                    // 3, so the status is passed along with the pay method and the whole item for
                    // the callback to tell them apart.
                    payListener.pay(itemsBean.getId(), itemsBean.getPayMethod(), itemsBean.getStatus(), helper.getPosition(), itemsBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Replaces any earlier callback; null turns the callback off and leaves only the tracking
     * call.
     */
    public void setOnKefuListener(OnKefuListener kefuListener) {
        this.kefuListener = kefuListener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
    }

    public void setOnPayListener(OnPayListener listener) {
        payListener = listener;
    }

    public interface OnKefuListener {
        void goKefu();
    }

    public interface OnCancelListener {
        /**
         * Gets the id of the order whose cancel button was tapped and that row's position in the
         * adapter.
         */
        void cacel(long id, int position);
    }

    public interface OnPayListener {
        /**
         * pay and status are the item's pay method and order status, read from the item when the
         * button is tapped.
         */
        void pay(long id, int pay, int status, int position, BangMaiOrderListResponse.DataBean.ItemsBean itemsBean);
    }
}
