/*
 * Binds the already-received coupon items of a ProNewCouponResponse to list rows, one ItemsBean
 * per row. Each bind goes from convert to initData, which fills in the face value, the
 * minimum-spend text, the name, the validity period and the usable-range text. The received icon
 * is then chosen from the item's isGet flag. The receive area and the row background get click
 * handlers whose bodies are empty. Listeners are stored through the setters, and their interfaces
 * take a CouponCenterResponse item or a long id.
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
 * 已领取优惠券列表
 */
public class ProNewHasGetCouponAdapter extends BaseQuickAdapter<ProNewCouponResponse.DataBean.HasGetCouponBean.ItemsBean, BaseViewHolder> {

    private OnItemReceiveListener receiveListener;
    private OnItemJumpListener jumpListener;

    public ProNewHasGetCouponAdapter(Context context, List<ProNewCouponResponse.DataBean.HasGetCouponBean.ItemsBean> data) {
        // The row layout is the same one used by ProNewNotGetCouponAdapter, so both lists look
        // alike.
        super(R.layout.item_pro_not_get_new_coupon_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProNewCouponResponse.DataBean.HasGetCouponBean.ItemsBean item) {
        initData(helper, item);
    }

    private void initData(BaseViewHolder helper, ProNewCouponResponse.DataBean.HasGetCouponBean.ItemsBean item) {
        TextView priceTv = helper.getView(R.id.coupon_price);
        ImageView statusImg = helper.getView(R.id.coupon_status);
        ImageView bgImg = helper.getView(R.id.has_get_bg);
        TextView nameTv = helper.getView(R.id.coupon_name);
        TextView btTv = helper.getView(R.id.coupon_bt);
        TextView timeTv = helper.getView(R.id.coupon_time);
        TextView couponTypeTv = helper.getView(R.id.coupon_type);
        TextView couponTypeTxt = helper.getView(R.id.coupon_type_txt);
        LinearLayout receiveLayout = helper.getView(R.id.receive_layout);
        // In this layout bg is a RelativeLayout, unlike the LinearLayout used in the
        // product-detail coupon row.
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
        // The dotted date range appears only when both timestamps are non-zero; otherwise the time
        // line is hidden.
        if (item.getEffectiveTime() != 0 && item.getFailureTime() != 0) {
            timeTv.setVisibility(View.VISIBLE);
            timeTv.setText(TimeFormatUtils.formatDotDate(String.valueOf(item.getEffectiveTime())) + "-" + TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
        } else {
            timeTv.setVisibility(View.GONE);
        }
        nameTv.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney()) + "元使用");
        couponTypeTxt.setText(item.getName());
        // Range values 1, 2 and 3 map to whole store, specified goods and specified category. Any
        // other value leaves couponTypeTv as it was, so a recycled row can keep an earlier item's
        // text.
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
        // Both branches set the visibility, so a recycled row never keeps the icon state of the
        // item it showed before.
        if (item.isGet()) {
            statusImg.setVisibility(View.VISIBLE);
            statusImg.setImageResource(R.mipmap.coupon_has_get_icon);
        } else {
            statusImg.setVisibility(View.GONE);
        }
    }

    /**
     * The stored listener is typed against CouponCenterResponse items, not the ItemsBean rows this
     * adapter binds.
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

    public interface OnItemJumpListener {
        void jump(long id);
    }
}
