/*
 * Binds the coupon rows on the order-confirm page. The couponType given to the constructor decides
 * the look of every row. When it is 0, rows get the usable background, white price texts, a check
 * icon that follows isSelect, and a click handler that sends the coupon id and position to
 * OnSelectListener. Any other value gives grey texts, the unusable background, no check icon and
 * no click handler.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrderCouponAdapter extends BaseQuickAdapter<ConfirmOrderResponse.DataBean.CouponsBeans, BaseViewHolder> {
    /**
     * This is set once in the constructor, so all rows of one adapter take the same branch in
     * initData.
     */
    private int couponType = 0; //0：可使用 其他：不可使用
    private OnSelectListener selectListener;

    public OrderCouponAdapter(Context context, List<ConfirmOrderResponse.DataBean.CouponsBeans> list, int couponType) {
        super(R.layout.item_order_confirm_coupon_layout, list);
        this.couponType = couponType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderResponse.DataBean.CouponsBeans item) {
        initData(helper, item);
    }

    private void initData(final BaseViewHolder helper, final ConfirmOrderResponse.DataBean.CouponsBeans item) {
        TextView price = helper.getView(R.id.coupon_price);
        TextView price_icon = helper.getView(R.id.price_icon);
        TextView mjPrice = helper.getView(R.id.coupon_name);
        TextView time = helper.getView(R.id.coupon_time);
        TextView name = helper.getView(R.id.coupon_title);
        TextView range = helper.getView(R.id.use_range);
        ImageView img = helper.getView(R.id.coupon_img);
        final LinearLayout layout = helper.getView(R.id.item);

        // In this layout, price is the face value, while mjPrice, bound to coupon_name, shows the
        // minimum order amount.
        price.setText(PriceCountUtils.getPrice(item.getFaceValue()));
        // The validity line is set only when effectiveTime is not empty. Otherwise the TextView
        // keeps the text it already had. Both ends are passed through String.valueOf before
        // formatDotDate, and failureTime is not checked on its own.
        if (!TextUtils.isEmpty(item.getEffectiveTime())) {
            time.setText("有效期：" + TimeFormatUtils.formatDotDate(String.valueOf(item.getEffectiveTime()))
                    + "-" + TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
        }
        mjPrice.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney()) + "元使用");
        name.setText(item.getName());

        // Codes 1 and any unknown value show the whole-store text, 2 and 4 show the
        // specified-goods text, and 3 shows the specified-category text.
        switch (item.getUsableRange()) {
            case 1:
                range.setText("适用于全场商品");
                break;
            case 2:
                range.setText("适用于指定商品");
                break;
            case 3:
                range.setText("适用于指定品类");
                break;
            case 4:
                range.setText("适用于指定商品");
                break;
            default:
                range.setText("适用于全场商品");
                break;
        }

        // This adapter never changes isSelect itself, so the check icon changes only when the item
        // is bound again after the caller updates it.
        if (couponType == 0) {
            if (item.getIsSelect() == 1) {
                img.setBackgroundResource(R.mipmap.check_sel);
            } else {
                img.setBackgroundResource(R.mipmap.check_nor);
            }

            layout.setBackgroundResource(R.mipmap.item_order_coupon_use_bg);

            price.setTextColor(mContext.getResources().getColor(R.color.white));
            price_icon.setTextColor(mContext.getResources().getColor(R.color.white));
            mjPrice.setTextColor(mContext.getResources().getColor(R.color.white));

            // The listener is made on each bind and captures this item's id. The position is read
            // when the click happens.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.select(item.getId(), helper.getPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            img.setVisibility(View.VISIBLE);
        } else {
            layout.setBackgroundResource(R.mipmap.item_order_coupon_unuse_bg);
            price.setTextColor(mContext.getResources().getColor(R.color.gray_color));
            price_icon.setTextColor(mContext.getResources().getColor(R.color.gray_color));
            mjPrice.setTextColor(mContext.getResources().getColor(R.color.gray_color));
            img.setVisibility(View.GONE);
        }
    }

    /**
     * Gets the coupon id as a long and the row's adapter position.
     */
    public interface OnSelectListener {
        void select(long id, int position);
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
