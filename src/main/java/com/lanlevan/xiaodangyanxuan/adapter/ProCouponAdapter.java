/*
 * Binds each coupon of a product into a card that shows its face value, minimum order amount,
 * name, validity dates and usable range. The card also has a claim button whose text and look
 * depend on the coupon's state codes. The button area reports the coupon and its state code to the
 * receive listener, and the card body reports its position to the jump listener. Both listeners
 * are plain fields read at click time, so they may be set before or after rows are bound.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProCouponAdapter extends BaseQuickAdapter<ProDetailCouponResponse.DataBean, BaseViewHolder> {
    /**
     * Null until setOnItemBgLayoutListener is called; until then taps on the button area are only
     * tracked.
     */
    private OnItemReceiveListener receiveListener;
    private OnItemJumpListener jumpListener;
    public ProCouponAdapter(Context context, List<ProDetailCouponResponse.DataBean> list) {
        super(R.layout.item_product_coupon_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProDetailCouponResponse.DataBean item) {
        initData(holder, item);
    }

    private void initData(BaseViewHolder helper, ProDetailCouponResponse.DataBean item) {
        TextView couponPrice = helper.getView(R.id.coupon_price);
        ImageView couponStatus = helper.getView(R.id.coupon_status);
        ImageView hasGetBg = helper.getView(R.id.has_get_bg);
        TextView couponName = helper.getView(R.id.coupon_name);
        TextView couponBt = helper.getView(R.id.coupon_bt);
        TextView couponTime = helper.getView(R.id.coupon_time);
        TextView couponType = helper.getView(R.id.coupon_type);
        TextView couponName2 = helper.getView(R.id.coupon_name2);
        LinearLayout bgLayout = helper.getView(R.id.receive_layout);
        bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receiveListener != null){
                    // getUserTypeOne is passed along so the receiver can act on the coupon's state
                    // without reading the button text.
                    receiveListener.receive(item.getUserTypeOne(), item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        LinearLayout bg = helper.getView(R.id.bg);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jumpListener != null){
                    jumpListener.jump(helper.getPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Face value and order threshold are cut to int before PriceCountUtils formats them, and a
        // yuan suffix is appended.
        couponPrice.setText(PriceCountUtils.getPrice(item.getFaceValue().intValue()) + "元");

        // The validity line shows only when both timestamps are nonzero; e.g. an effective time of
        // 0 hides it. Otherwise it reads start-end in dotted date form.
        if (item.getEffectiveTime() != 0 && item.getFailureTime() != 0){
            couponTime.setVisibility(View.VISIBLE);
            couponTime.setText(TimeFormatUtils.formatDotDate(String.valueOf(item.getEffectiveTime())) + "-" + TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
        }else{
            couponTime.setVisibility(View.GONE);
        }

        couponName.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney().intValue()) + "元使用");
        couponName2.setText(item.getName());
        // Range codes 2 and 4 share the specified-goods text, and 3 gets the specified-category
        // text. Code 1 and any unknown code fall back to the whole-store text.
        switch (item.getUsableRange()){
            case 1:
                couponType.setText("适用于全场商品");
                break;
            case 2:
                couponType.setText("适用于指定商品");
                break;
            case 4:
                couponType.setText("适用于指定商品");
                break;
            case 3:
                couponType.setText("适用于指定品类");
                break;
            default:
                couponType.setText("适用于全场商品");
                break;
        }

        // Reset to enabled first, because state 6 below disables the button and this view may be
        // rebound for another coupon.
        couponBt.setEnabled(true);
        // States 1 and 3 use the white claim style with different labels, and 2 uses the
        // theme-colored use style. State 6 shows the disabled sold-out style with the overlay and
        // a different card background.
        switch (item.getUserTypeOne()){
            case 1:
                hasGetBg.setVisibility(View.GONE);
                couponBt.setText("点击领取");
                couponBt.setTextColor(mContext.getResources().getColor(R.color.white));
                couponBt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                bg.setBackgroundResource(R.mipmap.item_product_coupon_bg);
                break;
            case 3:
                hasGetBg.setVisibility(View.GONE);
                couponBt.setText("继续领取");
                couponBt.setTextColor(mContext.getResources().getColor(R.color.white));
                couponBt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                bg.setBackgroundResource(R.mipmap.item_product_coupon_bg);
                break;

            case 2:
                hasGetBg.setVisibility(View.GONE);
                couponBt.setText("去使用");
                couponBt.setTextColor(mContext.getResources().getColor(R.color.app_themes_color));
                couponBt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_use));
                bg.setBackgroundResource(R.mipmap.item_product_coupon_bg);
                break;

            case 6:
                hasGetBg.setVisibility(View.VISIBLE);
                couponBt.setText("已领完");
                couponBt.setTextColor(mContext.getResources().getColor(R.color.white));
                couponBt.setBackground(mContext.getDrawable(R.drawable.shape_coupon_go_get));
                couponBt.setEnabled(false);
                bg.setBackgroundResource(R.mipmap.prodel_coupon_list_has_get_bg);
                break;

        }

        // A second state code, 5, adds the already-claimed stamp icon independently of the button
        // state above.
        if (item.getUserTypeTwo() == 5){
            couponStatus.setVisibility(View.VISIBLE);
            couponStatus.setImageResource(R.mipmap.coupon_has_get_icon);
        }else{
            couponStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Card-body tap callback; position is read at click time.
     */
    public interface OnItemJumpListener{
        void jump(int position);
    }

    /**
     * useType carries getUserTypeOne of the tapped coupon.
     */
    public interface OnItemReceiveListener{
        void receive(int useType, ProDetailCouponResponse.DataBean data);
    }

    public void setOnItemBgLayoutListener(OnItemReceiveListener listener){
        this.receiveListener = listener;
    }

    public void setOnItemJumpListener(OnItemJumpListener listener){
        this.jumpListener = listener;
    }

}
