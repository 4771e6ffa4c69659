/*
 * Binds rows of pending points rebates: the channel, a formatted creation time, the rebate amount
 * in the theme colour, and the order number.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackIntegralListResponse;
import unnamed.TimeFormatUtils;

import java.util.List;

public class WaiBackIntegralListAdapter extends BaseQuickAdapter<WaitBackIntegralListResponse.DataBean.ItemsBean, BaseViewHolder> {


    public WaiBackIntegralListAdapter(Context context, List<WaitBackIntegralListResponse.DataBean.ItemsBean> list) {
        super(R.layout.item_wait_back_integral_list_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitBackIntegralListResponse.DataBean.ItemsBean bean) {
        initData(helper, bean);
    }

    private void initData(BaseViewHolder helper, WaitBackIntegralListResponse.DataBean.ItemsBean bean) {
        TextView type = helper.getView(R.id.integral_type);
        TextView changeType = helper.getView(R.id.integral_time);
        TextView orEgar = helper.getView(R.id.integral_point);
        TextView orderNumber = helper.getView(R.id.integral_order_number);
        type.setText(bean.getChannel());
        // The creation value is turned into a string before TimeFormatUtils formats it.
        changeType.setText(TimeFormatUtils.formatDateTime(bean.getGmtCreated() + ""));
        // String.valueOf keeps the number from being read by setText as a string resource id.
        orEgar.setText(String.valueOf(bean.getTotalPointsRebate()));
        orEgar.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        orderNumber.setText("订单号：" + bean.getOrderNum());
    }
}
