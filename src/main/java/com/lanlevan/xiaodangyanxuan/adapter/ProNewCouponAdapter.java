/*
 * Binds product-detail coupon entries to rows of a BaseQuickAdapter list, one row per DataBean.
 * Each bind goes from convert to initData, which fills in the face value, the minimum-spend text,
 * the name, the validity period and the usable range. It then sets the button's visibility from
 * the adapter-wide userType and the status icon from the item's userTypeTwo. Tapping the receive
 * area calls the listener registered through setOnItemBgLayoutListener, so that listener has to be
 * set before rows can be tapped.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

public class ProNewCouponAdapter extends BaseQuickAdapter<ProDetailCouponResponse.DataBean, BaseViewHolder> {

    private OnItemReceiveListener receiveListener;
    private OnItemJumpListener jumpListener;
    /**
     * Fixed at construction and applied to every row: 0 hides coupon_bt and any other value shows
     * it.
     */
    private int userType;

    public ProNewCouponAdapter(Context context, List<ProDetailCouponResponse.DataBean> data, int userType) {
        // Rows are inflated from item_product_coupon_layout, and the given list becomes the
        // adapter's data.
        super(R.layout.item_product_coupon_layout, data);
        this.userType = userType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProDetailCouponResponse.DataBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, ProDetailCouponResponse.DataBean item) {
        TextView priceTv = helper.getView(R.id.coupon_price);
        ImageView statusImg = helper.getView(R.id.coupon_status);
        ImageView bgImg = helper.getView(R.id.has_get_bg);
        TextView nameTv = helper.getView(R.id.coupon_name);
        TextView btTv = helper.getView(R.id.coupon_bt);
        TextView timeTv = helper.getView(R.id.coupon_time);
        TextView couponTypeTv = helper.getView(R.id.coupon_type);
        TextView couponTypeTxt = helper.getView(R.id.coupon_name2);
        LinearLayout receiveLayout = helper.getView(R.id.receive_layout);
        LinearLayout bg = helper.getView(R.id.bg);

        // The listener is attached again on every bind, so a recycled row reports the item it
        // currently shows. The first argument is the item's userTypeOne, not the row position.
        receiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveListener.receive(item.getUserTypeOne(), item);
            }
        });

        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Amounts pass through PriceCountUtils.getPrice before the 元 suffix is added; the minimum
        // spend below is formatted the same way.
        priceTv.setText(PriceCountUtils.getPrice(item.getFaceValue()) + "元");
        // The period is shown only when both timestamps are non-zero. If either one is 0, the
        // whole line is hidden, so a half range is never shown.
        if (item.getEffectiveTime() != 0 && item.getFailureTime() != 0) {
            timeTv.setVisibility(View.VISIBLE);
            // Both stamps go to TimeFormatUtils as text and are joined as "start-end".
            timeTv.setText(TimeFormatUtils.formatDotDate(String.valueOf(item.getEffectiveTime())) + "-" + TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
        } else {
            timeTv.setVisibility(View.GONE);
        }
        nameTv.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney()) + "元使用");
        couponTypeTxt.setText(item.getName());
        // Only range 1 gets the whole-store text; every other value, such as 2 or 3, gets the
        // specified-goods text.
        if (item.getUsableRange() == 1) {
            couponTypeTv.setText("适用于全场商品");
        } else {
            couponTypeTv.setText("适用于指定商品");
        }
        switch (userType) {
            case 0:
                btTv.setVisibility(View.GONE);
                break;
            default:
                btTv.setVisibility(View.VISIBLE);
                break;
        }
        // Only userTypeTwo 5 shows the received icon. Every other value hides it, which also
        // clears an icon left over on a recycled row.
        switch (item.getUserTypeTwo()) {
            case 5:
                //已领用
                statusImg.setVisibility(View.VISIBLE);
                statusImg.setImageResource(R.mipmap.coupon_has_get_icon);
                break;
            default:
                statusImg.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The listener set here receives the userTypeOne and item of the tapped row.
     */
    public void setOnItemBgLayoutListener(OnItemReceiveListener onItemBgLayoutListener) {
        this.receiveListener = onItemBgLayoutListener;
    }

    public void setOnItemJumpListener(OnItemJumpListener onItemJumpListener) {
        this.jumpListener = onItemJumpListener;
    }

    public interface OnItemReceiveListener {
        void receive(int p, ProDetailCouponResponse.DataBean item);
    }

    public interface OnItemJumpListener {
        void jump(int p);
    }
}
