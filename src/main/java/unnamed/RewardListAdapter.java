/*
 * List adapter for reward records. Each row shows the record's nickname, phone, reward text,
 * creation time and avatar. Type 1 rows describe a coupon pack and points, and all other types
 * show a cash-back amount. Clicks on the title, content and rl1 areas are registered so that the
 * adapter's child click listener receives them.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.RewardListResponse;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

public class RewardListAdapter extends BaseQuickAdapter<RewardListResponse.DataBean.ItemsBean, BaseViewHolder> {
    public RewardListAdapter(List<RewardListResponse.DataBean.ItemsBean> data) {
        super(R.layout.item_reward_page, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RewardListResponse.DataBean.ItemsBean item) {
        bindRewardItem(helper, item);
    }

    public final void bindRewardItem(BaseViewHolder helper, RewardListResponse.DataBean.ItemsBean item) {
        TextView tvPeople = (TextView) helper.getView(R.id.tvPeople);
        TextView tvPhone = (TextView) helper.getView(R.id.tvPhone);
        TextView tvContent = (TextView) helper.getView(R.id.content);
        TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
        TextView tvRegisterTime = (TextView) helper.getView(R.id.time);
        ImageView imgLogo = (ImageView) helper.getView(R.id.imgLogo);
        helper.addOnClickListener(R.id.lltitle);
        helper.addOnClickListener(R.id.rlContent);
        helper.addOnClickListener(R.id.rl1);
        tvPeople.setText(item.getNickName());
        tvPhone.setText(item.getPhone());
        // For type 1 the text depends on which parts are non-zero. Example: with a coupon total of
        // 0 and 50 points only "50积分" is shown. With both non-zero, the price from
        // PriceCountUtils.getPrice is followed by the points.
        if (item.getType() == 1) {
            if (item.getTotalCouponFaceValue() != 0 && item.getPoints() != 0) {
                tvContent.setText(PriceCountUtils.getPrice(item.getTotalCouponFaceValue()) + "元优惠券礼包、" + item.getPoints() + "积分");
            } else if (item.getTotalCouponFaceValue() == 0 && item.getPoints() != 0) {
                tvContent.setText(item.getPoints() + "积分");
            } else if (item.getTotalCouponFaceValue() != 0 && item.getPoints() == 0) {
                tvContent.setText(PriceCountUtils.getPrice(item.getTotalCouponFaceValue()) + "元优惠券礼包");
            }
            tvTitle.setText("邀新优惠礼包：");
        } else {
            tvTitle.setText("奖励金额：");
            tvContent.setText("返现" + PriceCountUtils.getPrice(item.getRewardMoney()) + "元");
        }
        // gmtCreated is converted to a string before it is passed to TimeFormatUtils.formatMinute.
        tvRegisterTime.setText(TimeFormatUtils.formatMinute(String.valueOf(item.getGmtCreated())));
        // Rows with an avatar show it cropped to a circle, with a cross-fade of 1000 and the
        // default avatar as placeholder. Rows without one load the default avatar resource itself,
        // with no crop or fade.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                    .placeholder(R.mipmap.ic_default_avatar)
                    .setCircle()
                    .crossFade(1000)
                    .url(item.getAvatar())
                    .into(imgLogo)

                    .build());
        } else {
            Log.e("getAvatar", "空");
            ImageLoader.getInstance().display(mContext, new ImageConfig.Builder()
                    .url(R.mipmap.ic_default_avatar)
                    .into(imgLogo)
                    .build());
        }
    }
}
