/*
 * Fills the rows of the not-yet-used coupon list from CouponResponse items. BaseQuickAdapter calls
 * convert once for each bound item, and convert hands it to showList. showList formats the face
 * value and minimum order amount with PriceCountUtils and the validity dates with TimeFormatUtils.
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

public class MyCouponListNotUseAdapter extends BaseQuickAdapter<CouponResponse.DataBean.ItemsBean, BaseViewHolder> {
    
    /**
     * Only the layout id and the list reach BaseQuickAdapter, which inflates this layout for each
     * row.
     */
    public MyCouponListNotUseAdapter(Context context, List<CouponResponse.DataBean.ItemsBean> mList) {
        super(R.layout.item_coupon_list_not_use_layout, mList);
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
        // The validity line is written only when the effective time is non-empty. Otherwise
        // couponTime keeps the text it already had.
        if (!TextUtils.isEmpty(data.getEffectiveTime())) {
            couponTime.setText("有效期：" + TimeFormatUtils.formatDotDate(String.valueOf(data.getEffectiveTime()))
                    + "-" + TimeFormatUtils.formatDotDate(String.valueOf(data.getFailureTime())));
        }
        // Shows the threshold as "满X元使用", meaning the coupon can be used on orders of at least X
        // yuan.
        couponName.setText("满" + PriceCountUtils.getPrice(data.getOrderMoney()) + "元使用");
        couponTitle.setText(data.getName());
        // Code 1 means the whole store, 2 specified goods and 3 specified categories. Any other
        // value leaves useRange unchanged.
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
