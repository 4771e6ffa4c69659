/*
 * Renders one instalment plan of the order-confirm payment channel as a fixed-size tile. convert
 * sizes the tile from the screen width and writes the per-period amount with the plan count. It
 * shows either a no-fee label or the per-period fee, and it switches the background and text
 * colours on the plan's selected flag. Both branches set every style, so a reused tile carries
 * nothing over from the plan it showed before.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderConfirmResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class BangMaiOrderConfirmHuaBeiAdapter extends BaseQuickAdapter<BangMaiOrderConfirmResponse.DataBean.PayChannelsBean.PlansBean, BaseViewHolder> {

    public BangMaiOrderConfirmHuaBeiAdapter(Context context, List<BangMaiOrderConfirmResponse.DataBean.PayChannelsBean.PlansBean> data) {
        super(R.layout.huabei_fenqi_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangMaiOrderConfirmResponse.DataBean.PayChannelsBean.PlansBean item) {

        LinearLayout huabei_fenqi_layout = helper.getView(R.id.item);
        // Two tiles per row after 75dp of spacing. With a 1080px screen and 225px for 75dp, each
        // tile is (1080 - 225) / 2 = 427px wide, and it is always 50dp high.
        int itemWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 75)) / 2;

        ViewGroup.LayoutParams params = huabei_fenqi_layout.getLayoutParams();
        params.width = itemWidth;
        params.height = ScreenUtils.dp2px(mContext, 50);
        huabei_fenqi_layout.setLayoutParams(params);

        TextView plans = helper.getView(R.id.plans);
        TextView eachFee = helper.getView(R.id.eachFee);
        // Here getPrinAndFee and getEachFee go straight to PriceCountUtils.getPrice, while the
        // detail and list plan adapters call intValue() first.
        plans.setText("￥ " + PriceCountUtils.getPrice(item.getPrinAndFee()) + " x " + item.getPlan() + "期");

        if (item.getFreeFeeRate()) {
            eachFee.setText("免手续费");
        } else {
            eachFee.setText("手续费 ￥" + PriceCountUtils.getPrice(item.getEachFee()) + "/期");
        }


        // Only the value 1 counts as selected; any other value gets the normal background with
        // black plan text and gray fee text.
        if (item.getIsSelect() == 1) {
            huabei_fenqi_layout.setBackgroundResource(R.drawable.shape_huabei_item_select);
            plans.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
            eachFee.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        } else {
            huabei_fenqi_layout.setBackgroundResource(R.drawable.shape_huabei_item_normal);
            plans.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            eachFee.setTextColor(mContext.getResources().getColor(R.color.gray_color));
        }

    }

}
