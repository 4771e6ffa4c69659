/*
 * Binds reward history entries into rows showing a person's nickname, phone, reward content,
 * creation time and avatar. convert delegates to initData. There, type 1 entries describe a coupon
 * package, points or both, and any other type describes a cash reward amount. Child clicks on
 * default_set, edit and delete are registered with the base adapter, which passes them to its
 * item-child-click listener.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.RewardListResponse;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

public class RewardDetalListAdapter extends BaseQuickAdapter<RewardListResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Passes the list, which is not type-checked, to BaseQuickAdapter together with the reward row
     * layout.
     */
    public RewardDetalListAdapter(List data) {
        super(R.layout.item_reward_detail_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardListResponse.DataBean.ItemsBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, RewardListResponse.DataBean.ItemsBean item) {
        TextView userName = helper.getView(R.id.user_name);
        TextView userMobile = helper.getView(R.id.user_mobile);
        TextView content = helper.getView(R.id.content);
        TextView type = helper.getView(R.id.type);
        TextView time = helper.getView(R.id.time);
        ImageView userAvatar = helper.getView(R.id.user_avatar);
        // These three ids are registered as child-click targets, so taps on them reach the base
        // adapter's item-child-click listener.
        helper.addOnClickListener(R.id.default_set);
        helper.addOnClickListener(R.id.edit);
        helper.addOnClickListener(R.id.delete);
        userName.setText(item.getNickName());
        userMobile.setText(item.getPhone());
        // For type 1, the text depends on which of coupon face value and points are nonzero. Both
        // nonzero gives the coupon amount and the points together, and only one nonzero gives just
        // that part.
        if (item.getType() == 1) {
            if (item.getTotalCouponFaceValue() != 0 && item.getPoints() != 0) {
                content.setText(PriceCountUtils.getPrice(item.getTotalCouponFaceValue()) + "元优惠券礼包、" + item.getPoints() + "积分");
            } else if (item.getTotalCouponFaceValue() == 0 && item.getPoints() != 0) {
                content.setText(item.getPoints() + "积分");
            } else if (item.getTotalCouponFaceValue() != 0 && item.getPoints() == 0) {
                content.setText(PriceCountUtils.getPrice(item.getTotalCouponFaceValue()) + "元优惠券礼包");
            }
            type.setText("邀新优惠礼包：");
        } else {
            // Non-type-1 entries always show the reward money formatted by PriceCountUtils.
            type.setText("奖励金额：");
            content.setText("返现" + PriceCountUtils.getPrice(item.getRewardMoney()) + "元");
        }

        // gmtCreated is passed to TimeFormatUtils as its decimal string form.
        time.setText(TimeFormatUtils.formatMinute(String.valueOf(item.getGmtCreated())));
        // A non-empty avatar URL loads as a circle, with the default avatar as its placeholder. A
        // null or empty URL loads the default avatar resource directly, without the circle crop.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoader.getInstance().display(
                    mContext,
                    new ImageConfig.Builder()
                            .placeholder(R.mipmap.default_avatar)
                            .setCircle()
                            .crossFade(1000)
                            .url(item.getAvatar())
                            .into(userAvatar)
                            .build()
            );
        } else {
            Log.d("getAvatar", "空");
            ImageLoader.getInstance().display(
                    mContext,
                    new ImageConfig.Builder()
                            .url(R.mipmap.default_avatar)
                            .into(userAvatar)
                            .build()
            );
        }
    }
}
