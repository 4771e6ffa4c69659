/*
 * Renders Huabei installment plans as fixed-size tiles, two fitting across the screen width. Each
 * tile shows the per-period amount times the number of periods, a fee line, and selected or normal
 * styling taken from the item's isSelect flag. Selection is not changed here; the displayed state
 * changes only when the data is updated and the list rebound.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

import java.util.List;

public class OrderListHuaBeiAdapter extends BaseQuickAdapter<OrderListResponse.DataBean.ItemsBean.PayChannelsBean.PlansBean, BaseViewHolder> {

    public OrderListHuaBeiAdapter(Context context, List<OrderListResponse.DataBean.ItemsBean.PayChannelsBean.PlansBean> data) {
        super(R.layout.huabei_fenqi_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.DataBean.ItemsBean.PayChannelsBean.PlansBean item) {
        LinearLayout layout = helper.getView(R.id.item);
        // Screen width minus 75dp, halved; e.g. a 1080px screen at density 3 loses about 225px,
        // giving about 427px per tile.
        int width = (ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dp2px(mContext,75))/2;
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = width;
        // Height is fixed at 50dp converted to pixels.
        params.height = ScreenUtils.dp2px(mContext,50);
        layout.setLayoutParams(params);
        TextView plan = helper.getView(R.id.plans);
        TextView eachMoney = helper.getView(R.id.eachFee);
        // Builds text like "￥ <formatted prinAndFee> x 6期" from the per-period amount and the
        // period count.
        String text = "￥ "+ PriceCountUtils.getPrice(item.getPrinAndFee())+" x "+item.getPlan()+"期";
        plan.setText(text);
        // Fee-free plans show "免手续费"; others show the formatted fee per period.
        if (item.isFreeFeeRate()){
            eachMoney.setText("免手续费");
        }else{
            eachMoney.setText("手续费 ￥"+PriceCountUtils.getPrice(item.getEachFee())+"/期");
        }

        // Only isSelect equal to 1 counts as selected; any other value gets the normal background
        // and colours.
        if (item.getIsSelect()==1){//选中
            layout.setBackgroundResource(R.drawable.shape_huabei_item_select);
            plan.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
            eachMoney.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
        }else{
            layout.setBackgroundResource(R.drawable.shape_huabei_item_normal);
            plan.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
            eachMoney.setTextColor(mContext.getResources().getColor(R.color.gray_color));
        }
    }
}
