/*
 * Binds the order-confirm screen's coupon list into item_enableable_coupon rows, in one of two
 * fixed modes chosen at construction. convert hands every row to bindCoupon, which fills the
 * price, validity, threshold, name and range texts the same way in both modes. It then either
 * styles the row as selectable, with a check mark and click handler, or greys it out. A tap
 * reports the coupon's id and current position to the OnSelectListener; the adapter itself never
 * changes isSelect, so the caller must update the data and refresh for the check mark to move.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ConfirmOrderCouponAdapter extends BaseQuickAdapter<ConfirmOrderResponse.DataBean.CouponsBeans, BaseViewHolder> {


    /**
     * Read at click time, not captured at bind time, so a listener set after rows are bound still
     * receives taps; while it is null, taps are only tracked.
     */
    public OnSelectListener selectListener;
    /**
     * Fixed for the whole adapter, so every row in one list shares the same mode and recycled rows
     * never switch between the two branches.
     */
    public int mode = 0;//0可用，1不可用

    /**
     * Pass 0 for the usable list and 1 for the unusable list; any non-zero value takes the
     * greyed-out branch.
     */
    public ConfirmOrderCouponAdapter(Context context, List<ConfirmOrderResponse.DataBean.CouponsBeans> list, int mode) {
        super(R.layout.item_enableable_coupon, list);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, ConfirmOrderResponse.DataBean.CouponsBeans item) {
        bindCoupon(helper, item);
    }

    public final void bindCoupon(BaseViewHolder holder, ConfirmOrderResponse.DataBean.CouponsBeans item) {
        TextView priceTV = holder.getView(R.id.tv_coupon_price);
        TextView priceIconTV = holder.getView(R.id.tPriceIcon);
        TextView tvCondition = holder.getView(R.id.tvCondition);
        TextView countdownTV = holder.getView(R.id.ticket_countdown);
        TextView useRangeDesTV = holder.getView(R.id.use_range_des);
        TextView desTV = holder.getView(R.id.tv_coupon_des);
        ImageView checkIv = holder.getView(R.id.iv_choose);
        LinearLayout llCoupon = holder.getView(R.id.ll_coupon);

        // faceValue goes through the same PriceCountUtils.getPrice converter as orderMoney on the
        // threshold line, so both amounts are shown in one unit.
        priceTV.setText(PriceCountUtils.getPrice(item.getFaceValue()));

        // When there is no effective time, the validity line is cleared.
        if(!TextUtils.isEmpty(item.getEffectiveTime())){
            // failureTime gets no emptiness check of its own, so only effectiveTime decides
            // whether the line shows.
            countdownTV.setText("有效期："+ TimeFormatUtils.formatDotDate(String.valueOf(item.getEffectiveTime())) +"-"+TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
        } else {
            countdownTV.setText("");
        }
        tvCondition.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney()) + "元使用");
        useRangeDesTV.setText(item.getName());
        // Ranges 2 and 4 show the same text. Any unknown value falls back to the full-store text.
        switch (item.getUsableRange()) {
            case 1:
                desTV.setText("适用全场商品（除官方验机）");
                break;
            case 2:
                desTV.setText("适用于指定商品");
                break;
            case 3:
                desTV.setText("适用于指定品类");
                break;
            case 4:
                desTV.setText("适用于指定商品");
                break;
            default:
                desTV.setText("适用全场商品（除官方验机）");
                break;
        }

        // Only usable coupons get a click handler and a visible check mark, with the check state
        // taken from isSelect equal to 1. Unusable ones are greyed out and get no handler here.
        if (mode == 0) {
            // Any isSelect value other than 1 shows the unchecked mark.
            if (item.getIsSelect() == 1) {
                checkIv.setBackgroundResource(R.mipmap.bg_coupon_checked);
            } else {
                checkIv.setBackgroundResource(R.mipmap.bg_coupon_unchecked);
            }
            llCoupon.setBackgroundResource(R.mipmap.bg_coupon);
            priceTV.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            priceIconTV.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvCondition.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            // A new listener is attached on every bind, replacing the recycled row's one, so the
            // captured item is always the row's current coupon.
            llCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (selectListener != null) {
                        // The position is read when the click happens, so it follows later list
                        // changes. The id and position go to the listener.
                        selectListener.onSelect(item.getId(), holder.getPosition());
                    }
                    // Click tracking runs whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            checkIv.setVisibility(View.VISIBLE);
        } else {
            // This branch neither sets nor clears a click listener; because mode is fixed for the
            // adapter, these rows never received one.
            llCoupon.setBackgroundResource(R.mipmap.bg_coupon_disable);
            priceTV.setTextColor(mContext.getResources().getColor(R.color.color_cecece));
            priceIconTV.setTextColor(mContext.getResources().getColor(R.color.color_cecece));
            tvCondition.setTextColor(mContext.getResources().getColor(R.color.color_cecece));
            checkIv.setVisibility(View.GONE);
        }

    }

    /**
     * Position is the holder position read at click time, so it indexes the adapter's data list as
     * it stands when the tap happens.
     */
    public interface OnSelectListener {
        void onSelect(long id, int Position);
    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

}
