/*
 * Binds invited-user rows: a circular avatar, nickname, phone, a time and a status line. The type
 * passed to the constructor picks which time is shown and how a status of 1 is worded, giving the
 * same row layout two modes.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.InviteUserResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

public class InviteUserListAdapter extends BaseQuickAdapter<InviteUserResponse.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Fixed at construction. 0 selects the order-complete time and any other value the rebate
     * time; 1 alone switches status 1 to show the rebate amount.
     */
    private int type = 0;

    public InviteUserListAdapter(Context context, List<InviteUserResponse.DataBean.ItemsBean> list, int type) {
        super(R.layout.item_first_order_layout, list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteUserResponse.DataBean.ItemsBean item) {
        initData(holder, item);
    }

    private void initData(BaseViewHolder holder, InviteUserResponse.DataBean.ItemsBean item) {
        ImageView avatar = holder.getView(R.id.avatar);
        TextView name = holder.getView(R.id.name);
        TextView phone = holder.getView(R.id.phone);
        TextView status = holder.getView(R.id.status);
        TextView time = holder.getView(R.id.time);
        ImageLoader.getInstance().display(
                mContext, new ImageConfig.Builder()
                        .placeholder(R.mipmap.default_avatar)
                        .crossFade(1000)
                        .setCircle()
                        .centerCrop()
                        .url(item.getInviteeAvatar())
                        .into(avatar)
                        .cacheStrategy(ImageConfig.CACHE_ALL)
                        .build());
        name.setText(item.getInviteeNickName());
        phone.setText(item.getInviteePhone());
        if (type == 0) {
            time.setText(TimeFormatUtils.formatMinute(String.valueOf(item.getOrderCompleteTime())));
        } else {
            time.setText(TimeFormatUtils.formatMinute(String.valueOf(item.getRebateTime())));
        }
        // Status 1 with type 1 shows the rebate amount in yuan in the theme color, and status 1
        // with any other type shows a returned label. Status 2 shows an ordered-awaiting-rebate
        // label in the theme color. Any other status matches no case and leaves the status text
        // and color as they were.
        switch (item.getStatus()) {
            case 1:
                if (type == 1) {
                    status.setText("返现：" + PriceCountUtils.getPrice(item.getRebateMoney()) + "元");
                    status.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                } else {
                    status.setText("已返现");
                    status.setTextColor(mContext.getResources().getColor(R.color.invite_first_has_cash));
                }
                break;
            case 2:
                status.setText("已下单，待返现");
                status.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                break;
        }
    }

}
