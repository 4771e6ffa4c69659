/*
 * Fills the rows of the expired coupon list from CouponResponse items. BaseQuickAdapter calls
 * convert once for each bound item, and convert delegates to showList. showList shows the face
 * value, minimum order amount, name, usable range and validity period, formatted by
 * PriceCountUtils and TimeFormatUtils.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

public class MyCouponListOutTimeAdapter extends BaseQuickAdapter<CouponResponse.DataBean.ItemsBean, BaseViewHolder> {
    
    /**
     * The layout id and the list go to BaseQuickAdapter, which inflates this layout for each row.
     */
    public MyCouponListOutTimeAdapter(Context context, List<CouponResponse.DataBean.ItemsBean> mList) {
        super(R.layout.item_list_coupon_time_out_layout, mList);
    }
    
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CouponResponse.DataBean.ItemsBean bean) {
        showList(baseViewHolder, bean);
    }
    
    private void showList(BaseViewHolder baseViewHolder, CouponResponse.DataBean.ItemsBean data) {
        TextView couponPrice = baseViewHolder.getView(R.id.coupon_price);
        TextView couponName = baseViewHolder.getView(R.id.coupon_name);
        TextView couponTime = baseViewHolder.getView(R.id.coupon_time);
        TextView couponTitle = baseViewHolder.getView(R.id.coupon_title);
        TextView useRange = baseViewHolder.getView(R.id.use_range);
        couponPrice.setText(PriceCountUtils.getPrice(data.getFaceValue()));
        if (!TextUtils.isEmpty(data.getEffectiveTime())) {
            // mContext is inherited from BaseQuickAdapter. The prefix comes from a string
            // resource, and the start and end dates are joined with "-". This is skipped when the
            // effective time is empty, leaving the view's existing text.
            couponTime.setText(mContext.getString(R.string.coupon_validity_str)
                    + TimeFormatUtils.formatDotDate(String.valueOf(data.getEffectiveTime()))
                    + "-" + TimeFormatUtils.formatDotDate(String.valueOf(data.getFailureTime())));
        }
        // Shows the threshold as "满X元使用", meaning the coupon can be used on orders of at least X
        // yuan.
        couponName.setText("满" + PriceCountUtils.getPrice(data.getOrderMoney()) + "元使用");
        couponTitle.setText(data.getName());
        // Code 1 means the whole store, 2 specified goods and 3 specified categories. Other values
        // leave the view untouched.
        switch (data.getUsableRange()) {
            case 1:
                useRange.setText("适用于全场商品");
                break;
            case 2:
                useRange.setText("适用于指定商品");
                break;
            case 3:
                useRange.setText("适用于指定品类");
                break;
        }
    }

}
