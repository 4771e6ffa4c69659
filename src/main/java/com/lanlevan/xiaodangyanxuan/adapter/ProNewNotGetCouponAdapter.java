/*
 * Binds the not-yet-received coupon items of a ProNewCouponResponse to list rows, using the same
 * layout as the received list. Each bind goes from convert to initData, which fills in the face
 * value, the minimum spend, the name and the usable range. The validity line is either relative to
 * the day the coupon is received or an absolute date range. The status icon is first set from
 * isGet and then set again by a switch on userTypeTwo, and the switch's visibility wins. Click
 * handlers are attached with empty bodies, and listeners are only stored through the setters.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CouponCenterResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

/**
 * 未领取优惠券列表
 */
public class ProNewNotGetCouponAdapter extends BaseQuickAdapter<ProNewCouponResponse.DataBean.NotGetCouponBean.ItemsBeanX, BaseViewHolder> {

    private OnItemReceiveListener receiveListener;
    private OnItemJumpListener jumpListener;

    public ProNewNotGetCouponAdapter(Context context, List<ProNewCouponResponse.DataBean.NotGetCouponBean.ItemsBeanX> data) {
        super(R.layout.item_pro_not_get_new_coupon_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProNewCouponResponse.DataBean.NotGetCouponBean.ItemsBeanX item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, ProNewCouponResponse.DataBean.NotGetCouponBean.ItemsBeanX item) {
        TextView priceTv = helper.getView(R.id.coupon_price);
        ImageView statusImg = helper.getView(R.id.coupon_status);
        ImageView bgImg = helper.getView(R.id.has_get_bg);
        TextView nameTv = helper.getView(R.id.coupon_name);
        TextView btTv = helper.getView(R.id.coupon_bt);
        TextView timeTv = helper.getView(R.id.coupon_time);
        TextView couponTypeTv = helper.getView(R.id.coupon_type);
        TextView couponTypeTxt = helper.getView(R.id.coupon_type_txt);
        LinearLayout receiveLayout = helper.getView(R.id.receive_layout);
        RelativeLayout bg = helper.getView(R.id.bg);

        receiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        priceTv.setText(PriceCountUtils.getPrice(item.getFaceValue()) + "元");
        // For example, validityRules 1 with relativeDay 7 shows 领券后7天可用. Any other rule falls back
        // to the timestamp range.
        if (item.getValidityRules() == 1) {//如果是N天
            timeTv.setVisibility(View.VISIBLE);
            timeTv.setText("领券后" + item.getRelativeDay() + "天可用");
        } else {
            // The date range is shown only when both timestamps are non-zero; if either is 0 the
            // line is hidden.
            if (item.getEffectiveTime() != 0 && item.getFailureTime() != 0) {
                timeTv.setVisibility(View.VISIBLE);
                timeTv.setText(TimeFormatUtils.formatDotDate(String.valueOf(item.getEffectiveTime())) + "-" + TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
            } else {
                timeTv.setVisibility(View.GONE);
            }
        }
        nameTv.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney()) + "元使用");
        couponTypeTxt.setText(item.getName());
        // Values outside 1 to 3 leave couponTypeTv unchanged from whatever the recycled row last
        // showed.
        switch (item.getUsableRange()) {
            case 1:
                couponTypeTv.setText("适用于全场商品");
                break;
            case 2:
                couponTypeTv.setText("适用于指定商品");
                break;
            case 3:
                couponTypeTv.setText("适用于指定品类");
                break;
        }
        // The visibility set here is always replaced by the switch below, since each of its
        // branches sets it again.
        if (item.isGet()) {
            statusImg.setVisibility(View.VISIBLE);
            statusImg.setImageResource(R.mipmap.coupon_has_get_icon);
        } else {
            statusImg.setVisibility(View.GONE);
        }
        // 5 shows has_get and 6 shows has_get_no; any other value hides the icon. For example,
        // isGet true with userTypeTwo 0 ends up hidden.
        switch (item.getUserTypeTwo()) {
            case 5:
                //已领用
                statusImg.setVisibility(View.VISIBLE);
                statusImg.setImageResource(R.mipmap.has_get);
                break;
            case 6:
                //已抢没了
                statusImg.setVisibility(View.VISIBLE);
                statusImg.setImageResource(R.mipmap.has_get_no);
                break;
            default:
                statusImg.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The stored listener takes an int and a CouponCenterResponse item, not the ItemsBeanX rows
     * bound here.
     */
    public void setOnItemBgLayoutListener(OnItemReceiveListener onItemBgLayoutListener) {
        this.receiveListener = onItemBgLayoutListener;
    }

    public void setOnItemJumpListener(OnItemJumpListener onItemJumpListener) {
        this.jumpListener = onItemJumpListener;
    }

    public interface OnItemReceiveListener {
        void receive(int p, CouponCenterResponse.DataBean.ItemsBeanX item);
    }

    /**
     * Unlike the product-detail adapter, the jump callback here takes a long id rather than an
     * int.
     */
    public interface OnItemJumpListener {
        void jump(long id);
    }
}
