/*
 * Fills one coupon-center row per item: face value, validity dates, spend threshold, usable range,
 * a claim-state button and a tag image. convert only delegates to bindCoupon, which reattaches
 * three click handlers on every bind and then sets texts and states from the item's fields.
 * userTypeOne drives the button's text, colour, enabled state and sold-out mark. The same value is
 * handed to the background listener, so the caller decides what a tap does. userTypeTwo drives the
 * tag image.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CouponCenterResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Binds coupon-center items into list_item_coupon2. Clicks go to three optional listeners, each
 * checked for null at click time, so they may be set after binding.
 */
public class CouponCenterCouponAdapter extends BaseQuickAdapter<CouponCenterResponse.DataBean.ItemsBeanX, BaseViewHolder> {


    /* 使用说明规则*/
    public UseInfoListener useInfoListener;  //使用说明规则
    /**
     * Receives taps anywhere on the coupon background, together with the claim state and the whole
     * item.
     */
    public BgLayoutListener bgLayoutListener;
    /**
     * Receives taps on the face-value area, with only the coupon id.
     */
    public JumpListener jumpListener;


    public CouponCenterCouponAdapter(Context context, List<CouponCenterResponse.DataBean.ItemsBeanX> list) {
        super(R.layout.list_item_coupon2, list);

    }

    @Override
    public void convert(BaseViewHolder helper, CouponCenterResponse.DataBean.ItemsBeanX item) {

        bindCoupon(helper, item);
    }


    /**
     * Rows are recycled. useInfo, tvUseTime and imgTag get their visibility set on every path, so
     * these never keep a previous item's state.
     */
    public final void bindCoupon(BaseViewHolder helper, final CouponCenterResponse.DataBean.ItemsBeanX item) {
        // Views are fetched again on each bind. Every text below is rewritten each time, so a
        // recycled row keeps no old text; the button cases noted further down are the only
        // exception.
        TextView itemtvMoney = helper.getView(R.id.tv_coupon_count);
        ImageView imgTag = helper.getView(R.id.iv_jzj);
        ImageView iv_getEnd = helper.getView(R.id.iv_get_end);
        TextView tvRule = helper.getView(R.id.tv_coupon_usable);
        TextView tvUse = helper.getView(R.id.tv_coupon_use24);
        TextView tvUseTime = helper.getView(R.id.tv_use_time);
        TextView tvUseRange = helper.getView(R.id.tv_use_range);
        TextView useInfo = helper.getView(R.id.tv_use_info);
        // The button shows only for a non-empty remark. A click passes the remark as the url
        // argument.
        if (TextUtils.isEmpty(item.getRemark())) {
            useInfo.setVisibility(View.GONE);
        } else {
            useInfo.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind and capture the final item, so a recycled row
        // always reports its current coupon.
        useInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (useInfoListener != null) {
                    useInfoListener.onUseInfoClick(item.getRemark());
                }
                // Tracking runs after the listener, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ((LinearLayout) helper.getView(R.id.ll_coupon_bg)).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (bgLayoutListener != null) {
                    // Passes userTypeOne (1 claim, 2 use, 3 continue, 6 sold out) so the handler
                    // can act per state.
                    bgLayoutListener.onBgLayoutClick(item.getUserTypeOne(), item);
                }
                // Tracking is reported after the listener returns, so an exception thrown by the
                // listener skips it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ((RelativeLayout) helper.getView(R.id.rl_coupon_count)).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (jumpListener != null) {
                    // The handler gets only the id, not the item.
                    jumpListener.onJump(item.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Uses the same price converter as the threshold line, so the face value and orderMoney
        // are shown in one unit.
        itemtvMoney.setText(PriceCountUtils.getPrice(item.getFaceValue()));//面值
        // A zero in either timestamp hides the line. Otherwise each value is formatted by
        // formatDotDate from its decimal string and joined with "-".
        if (item.getEffectiveTime() == 0 || item.getFailureTime() == 0) {
            tvUseTime.setVisibility(View.GONE);
        } else {
            tvUseTime.setVisibility(View.VISIBLE);
            tvUseTime.setText(TimeFormatUtils.formatDotDate(String.valueOf(item.getEffectiveTime())) + "-" + TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
        }
        // For example, an orderMoney that getPrice renders as 100 gives the text 满100元使用.
        tvRule.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney()) + "元使用");
        Log.e("getUsableRange", "getUsableRange========" + item.getUsableRange());
        // Values 2 and 4 share one text. Unknown values fall back to the text of 1.
        switch (item.getUsableRange()) {
            case 1:
                tvUseRange.setText("适用全场商品（除官方验机）");
                break;
            case 2:
                tvUseRange.setText("适用于指定商品");
                break;
            case 3:
                tvUseRange.setText("适用于指定品类");
                break;
            case 4:
                tvUseRange.setText("适用于指定商品");
                break;
            default:
                tvUseRange.setText("适用全场商品（除官方验机）");
                break;
        }
        // Only 1, 2, 3 and 6 set the button and iv_getEnd. Any other value leaves them as the
        // recycled view had them.
        switch (item.getUserTypeOne()) {
            case 1://点击领取
                tvUse.setText("点击领取");
                // Re-enabled in every claimable case because a recycled row may have been disabled
                // by case 6.
                tvUse.setEnabled(true);
                tvUse.setTextColor(mContext.getResources().getColor(R.color.white));
                tvUse.setBackground(mContext.getDrawable(R.drawable.btn_event_couponbg));
                iv_getEnd.setVisibility(View.GONE);
                break;
            case 2://去使用
                tvUse.setText("去使用");
                tvUse.setEnabled(true);
                // Only the use state gets blue text on a grey frame; claim and continue share the
                // white-on-coupon-background look.
                tvUse.setTextColor(mContext.getResources().getColor(R.color.UBlue));
                tvUse.setBackground(mContext.getDrawable(R.drawable.button_gray_frame));
                iv_getEnd.setVisibility(View.GONE);
                break;
            case 3://继续领取
                tvUse.setText("继续领取");
                tvUse.setEnabled(true);
                tvUse.setTextColor(mContext.getResources().getColor(R.color.white));
                tvUse.setBackground(mContext.getDrawable(R.drawable.btn_event_couponbg));
                iv_getEnd.setVisibility(View.GONE);
                break;
            case 6://已领完
                tvUse.setText("已领完");
                tvUse.setTextColor(mContext.getResources().getColor(R.color.white));
                tvUse.setBackground(mContext.getDrawable(R.drawable.btn_event_couponbg));
                // Case 6 is the only case that disables the button and shows iv_getEnd.
                tvUse.setEnabled(false);
                iv_getEnd.setVisibility(View.VISIBLE);
                break;
        }
        // 5 and 6 choose a tag image. Every other value hides the tag.
        switch (item.getUserTypeTwo()) {
            // userTypeTwo is a separate field from userTypeOne, so 6 here picks the global tag and
            // has nothing to do with the sold-out state.
            case 5://加急券
                imgTag.setVisibility(View.VISIBLE);
                imgTag.setImageResource(R.mipmap.jinji_coupon);
                break;
            case 6://全局券
                imgTag.setVisibility(View.VISIBLE);
                imgTag.setImageResource(R.mipmap.global_coupon);
                break;
            // The default also covers zero or any other value, so a recycled row never keeps a tag
            // image.
            default:
                imgTag.setVisibility(View.GONE);
        }

    }

    /**
     * Setters only assign the field; passing null stops the callbacks while click tracking
     * continues.
     */
    public void setOnItemBgLayoutListener(BgLayoutListener bgLayoutListener) {
        this.bgLayoutListener = bgLayoutListener;
    }

    public void setOnItemJumpListener(JumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    public void setOnUseInfoListener(UseInfoListener useInfoListener) {
        this.useInfoListener = useInfoListener;
    }

    /**
     * type is the same userTypeOne value that info holds, passed separately so the handler can
     * switch on it directly.
     */
    public interface BgLayoutListener {
        void onBgLayoutClick(int type, CouponCenterResponse.DataBean.ItemsBeanX info);
    }

    public interface JumpListener {
        void onJump(long id);
    }

    public interface UseInfoListener {
        void onUseInfoClick(String url);
    }

}
