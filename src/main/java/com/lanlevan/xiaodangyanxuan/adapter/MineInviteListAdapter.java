/*
 * Shows each person the user invited as one row. The row holds their nickname, phone number,
 * reward amount in yuan, creation time and a round avatar, and falls back to the bundled default
 * avatar when the item has no avatar URL.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.MineInviteListResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

public class MineInviteListAdapter extends BaseQuickAdapter<MineInviteListResponse.DataBean.ItemsBean, BaseViewHolder> {


    public MineInviteListAdapter(List list) {
        super(R.layout.item_mine_invite_list_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineInviteListResponse.DataBean.ItemsBean item) {
        initData(helper,item);
    }

    private void initData(BaseViewHolder helper, MineInviteListResponse.DataBean.ItemsBean bean){
        TextView user_name = helper.getView(R.id.user_name);
        TextView user_mobile = helper.getView(R.id.user_mobile);
        TextView price = helper.getView(R.id.price);
        TextView time = helper.getView(R.id.time);
        ImageView user_avatar = helper.getView(R.id.user_avatar);
        // Registers the three child views so that their taps reach the adapter's item-child click
        // listener, where the host tells them apart by view id.
        helper.addOnClickListener(R.id.default_set);
        helper.addOnClickListener(R.id.edit);
        helper.addOnClickListener(R.id.delete);
        user_name.setText(bean.getNickName());
        user_mobile.setText(bean.getPhone());
        // The reward is formatted by PriceCountUtils and then suffixed with the yuan sign.
        price.setText(PriceCountUtils.getPrice(bean.getRewardMoney())+"元");
        // The creation timestamp is passed to formatMinute as its decimal string form.
        time.setText(TimeFormatUtils.formatMinute(String.valueOf(bean.getGmtCreated())));
        // TextUtils.isEmpty treats both null and "" as missing, so either one takes the fallback
        // branch.
        if(!TextUtils.isEmpty(bean.getAvatar())){
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_avatar)//设置图片加载错误的默认加载图
                    .setCircle()
                    .crossFade(1000)//设置加载动画显示的时间
                    .url(bean.getAvatar())
                    .into(user_avatar).build());
        }else{
            Log.d("getAvatar","空");
            // Loads the default avatar straight from resources, without circle cropping,
            // placeholder or fade.
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                    .url(R.mipmap.default_avatar)
                    .into(user_avatar).build());
        }
    }
}
