/*
 * Draws each seckill time slot into item_spike_top_layout, with the time text taken directly from
 * showTitleDate. The description reads "抢购中" for status 2 and "即将开始" for any other status. A
 * selected slot uses sk_item_select_color on a background. time_bg and shape are registered as
 * child-click views, so the hosting screen gets slot taps through BaseQuickAdapter's item-child
 * click callback.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;

import java.util.List;

/**
 * 秒杀时间列表
 */

public class SecondKillTimeAdapter extends BaseQuickAdapter<SecondKillTimeResponse.DataBean, BaseViewHolder> {

    public SecondKillTimeAdapter(Context context, List<SecondKillTimeResponse.DataBean> list) {
        super(R.layout.item_spike_top_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, SecondKillTimeResponse.DataBean item) {

        initData(helper, item);

    }

    private void initData(BaseViewHolder helper, SecondKillTimeResponse.DataBean item) {


        LinearLayout time_bg = helper.getView(R.id.time_bg);
        RelativeLayout shape = helper.getView(R.id.shape);
        TextView time = helper.getView(R.id.time);
        TextView desc = helper.getView(R.id.desc);
        // Both views are routed to whatever child-click listener the host sets on this adapter.
        helper.addOnClickListener(R.id.time_bg);
        helper.addOnClickListener(R.id.shape);

        // Selection decides the colours ahead of status; the unselected branches give identical
        // white text with no background.
        if (item.getIsSelect() == 1) {

            time.setTextColor(mContext.getResources().getColor(R.color.white));
            desc.setTextColor(mContext.getResources().getColor(R.color.sk_item_select_color));
            desc.setBackground(mContext.getResources().getDrawable(R.drawable.shape_spike_top_item_nor_bg));

        } else {

            if (item.getStatus() == 2) {
                //进行中
                time.setTextColor(mContext.getResources().getColor(R.color.white));
                desc.setTextColor(mContext.getResources().getColor(R.color.white));
                desc.setBackground(null);

            } else {

                time.setTextColor(mContext.getResources().getColor(R.color.white));
                desc.setTextColor(mContext.getResources().getColor(R.color.white));
                desc.setBackground(null);
            }
        }


        if (item.getStatus() == 2) {  //进行中

            desc.setText("抢购中");
        } else {

            desc.setText("即将开始");

        }

        time.setText(item.getShowTitleDate());

    }
}
