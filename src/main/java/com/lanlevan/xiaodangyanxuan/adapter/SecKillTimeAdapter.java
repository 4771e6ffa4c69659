/*
 * Draws each seckill time slot into item_spike_top_layout. The selected slot gets a themed
 * description on a background, and the other slots get plain white text. The time label reads
 * "今日秒杀" for a running slot or for one that starts today, and otherwise shows a month and day
 * built from startTime. The description reads "抢购中" while the slot is running, and otherwise the
 * slot's showTitleDate followed by "开抢". convert hands off to initData for each row, and no click
 * handling is registered here.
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
import unnamed.TimeFormatUtils;

import java.util.List;

/**
 * 秒杀时间列表
 */

public class SecKillTimeAdapter extends BaseQuickAdapter<SecondKillTimeResponse.DataBean, BaseViewHolder> {

    public SecKillTimeAdapter(Context context, List<SecondKillTimeResponse.DataBean> list) {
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

        // isSelect == 1 decides the colours ahead of status; in the unselected case both status
        // branches set identical white text and clear the background.
        if (item.getIsSelect() == 1) {

            time.setTextColor(mContext.getResources().getColor(R.color.white));
            desc.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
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


        // Status 2 always shows "今日秒杀", whatever startTime holds.
        if (item.getStatus() == 2) {  //进行中

            time.setText("今日秒杀");
        } else {

            // A startTime of 0 skips setting the time text altogether.
            if (item.getStartTime() != 0) {
                long time_stamp = item.getStartTime();

                // The slot start and the current time are both passed through
                // TimeFormatUtils.formatDay and compared as strings, so equal strings mean the
                // same day in that format.
                String timeNow = TimeFormatUtils.formatDay(String.valueOf(time_stamp));
                String nowTime = TimeFormatUtils.formatDay(String.valueOf(System.currentTimeMillis()));
                if (timeNow.equals(nowTime)) {
                    time.setText("今日秒杀");

                } else {

                    // The formatted day is read as dash-separated parts, with the month at index 1
                    // and the day at index 2. Parts "03" and "07" yield "3月7日".
                    String[] split_1 = timeNow.split("-");

                    if (split_1.length != 0) {

                        String monthStr = split_1[1];
                        String dayStr = split_1[2];
                        String num_1 = "";
                        // Leading zeros are removed with split("0"): "03".split("0") gives ["",
                        // "3"], so index 1 holds the digit. "10" does not start with "0" and is
                        // used as it is.
                        if (monthStr.startsWith("0")) {
                            String[] split_2 = monthStr.split("0");
                            num_1 = split_2[1];
                        } else {
                            num_1 = monthStr;
                        }
                        String num_2 = "";
                        if (dayStr.startsWith("0")) {
                            String[] split_3 = dayStr.split("0");
                            num_2 = split_3[1];
                        } else {
                            num_2 = dayStr;
                        }
                        time.setText(num_1 + "月" + num_2 + "日");

                    }

                }

            }
        }
        if (item.getStatus() == 2) {  //进行中
            desc.setText("抢购中");
        } else {

            desc.setText(item.getShowTitleDate() + "开抢");

        }

    }
}
