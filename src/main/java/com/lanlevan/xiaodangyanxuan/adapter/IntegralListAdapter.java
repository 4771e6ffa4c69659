/*
 * Binds each points-history row: the change channel, the formatted change time and the signed
 * point amount, whose sign and color come from the change type.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.IntegralListDetailResponse;
import unnamed.TimeFormatUtils;

import java.util.List;

//积分明细
public class IntegralListAdapter extends BaseQuickAdapter<IntegralListDetailResponse.DataBean.ItemsBeanX.ItemsBean, BaseViewHolder> {

    public IntegralListAdapter(Context context, List<IntegralListDetailResponse.DataBean.ItemsBeanX.ItemsBean> list) {
        super(R.layout.item_integral_list_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralListDetailResponse.DataBean.ItemsBeanX.ItemsBean item) {
        initData(holder, item);
    }

    private void initData(BaseViewHolder holder, IntegralListDetailResponse.DataBean.ItemsBeanX.ItemsBean item) {
        TextView integral_type = holder.getView(R.id.integral_type);
        TextView integral_time = holder.getView(R.id.integral_time);
        TextView integral_point = holder.getView(R.id.integral_point);
        integral_type.setText(item.getChannel());
        // The change time is turned into a string with String.valueOf before
        // TimeFormatUtils.formatDateTime formats it for display.
        integral_time.setText(TimeFormatUtils.formatDateTime(String.valueOf(item.getChangeTime())));
        // A change type of 1 is shown as a deduction with a leading minus in the new-price color;
        // type 1 with amount 50 shows -50. Every other type value gets a plus sign and the black
        // text color.
        if (item.getChangeType() == 1) {
            integral_point.setText("-" + item.getAmountChangePoint());
            integral_point.setTextColor(mContext.getResources().getColor(R.color.app_new_price_color));
        } else {
            integral_point.setText("+" + item.getAmountChangePoint());
            integral_point.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
        }
    }
}
