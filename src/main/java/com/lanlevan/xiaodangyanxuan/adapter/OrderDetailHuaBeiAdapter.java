/*
 * Binds Huabei instalment plans on the order-detail page, with the same box size, texts and
 * selected styling as on the order-confirm page but for the order-detail plan type. Each box is
 * half of the screen width left after 75dp and 50dp tall. It shows the amount for each period
 * times the number of periods, a fee line or a free-of-fees text, and the theme colours when
 * isSelect is 1.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class OrderDetailHuaBeiAdapter extends BaseQuickAdapter<OrderDetailResponse.DataBean.PayChannelsBean.PlansBean, BaseViewHolder> {
    public OrderDetailHuaBeiAdapter(Context context, List<OrderDetailResponse.DataBean.PayChannelsBean.PlansBean> list) {
        super(R.layout.huabei_fenqi_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailResponse.DataBean.PayChannelsBean.PlansBean item) {
        LinearLayout layout = helper.getView(R.id.item);
        // For example, if 75dp is 225 px on a 1080 px screen, each box is 427 px wide, since
        // integer division drops the half pixel. Two boxes plus 225 px fill the width.
        int widthScreen = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 75)) / 2;
        // Changing the existing params keeps the params type from the inflated layout.
        // setLayoutParams must follow for the new size to be used.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = widthScreen;
        params.height = ScreenUtils.dp2px(mContext, 50);
        layout.setLayoutParams(params);

        TextView plans = helper.getView(R.id.plans);
        TextView eachFee = helper.getView(R.id.eachFee);

        // getPrinAndFee, formatted by PriceCountUtils.getPrice, is the amount for one period, and
        // getPlan is the number of periods.
        plans.setText("￥ " + PriceCountUtils.getPrice(item.getPrinAndFee()) + " x " + item.getPlan() + "期");
        if (item.isFreeFeeRate()) {
            eachFee.setText("免手续费");
        } else {
            eachFee.setText("手续费 ￥" + PriceCountUtils.getPrice(item.getEachFee()) + "/期");
        }

        // Both branches set the background and both text colours, so a reused box never keeps the
        // look of an earlier plan.
        if (item.getIsSelect() == 1) {
            layout.setBackgroundResource(R.drawable.shape_huabei_item_select);
            plans.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
            eachFee.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        } else {
            layout.setBackgroundResource(R.drawable.shape_huabei_item_normal);
            plans.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            eachFee.setTextColor(mContext.getResources().getColor(R.color.gray_color));
        }
    }
}
