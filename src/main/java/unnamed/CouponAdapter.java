/*
 * Binds coupon rows of three view types, 1, 2 and 3, each with its own layout; convert sends each
 * row to the matching binder. Every binder fills in the face value, the minimum-order condition,
 * the validity dates, the name and a usage-range label. Only type 1 also wires two click targets.
 * These forward to the listener fields, which the two setters fill, and the click is then recorded
 * with the auto-track helper.
 */
package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Package unnamed
 */
public class CouponAdapter extends BaseMultiItemQuickAdapter<CouponResponse.DataBean.ItemsBean, BaseViewHolder> {

    /**
     * Both listeners may be null. The click lambdas read these fields when the click happens, not
     * when the row is bound, so a listener set after binding is still reached.
     */
    public UseInfoListener useInfoListener;
    public ToUseInfoListener toUseInfoListener;

    /**
     * These codes must match the view types that convert switches on; each code picks the layout
     * its binder expects to find the view ids in.
     */
    public CouponAdapter(List<CouponResponse.DataBean.ItemsBean> data) {
        super(data);
        addItemType(1, R.layout.coupon_layout);
        addItemType(2, R.layout.coupon_layout_notound);
        addItemType(3, R.layout.coupon_layout_tolog);
    }

    @Override
    public void convert(BaseViewHolder helper, CouponResponse.DataBean.ItemsBean item) {
        // A view type other than 1, 2 or 3 matches no case, and the row's views are left as they
        // are.
        switch (helper.getItemViewType()) {
            case 1:
                bindClickableCoupon(helper, item);//优惠券能点击
                break;
            case 2:
                bindCoupon(helper, item);//优惠券不能点击
                break;
            case 3:
                bindCouponWithLog(helper, item);
                break;
        }

    }

    /**
     * Display-only binding with no click handlers. Every text is set on each call, so a recycled
     * row shows nothing from the coupon it held before.
     */
    public final void bindCoupon(BaseViewHolder helper, CouponResponse.DataBean.ItemsBean item) {
        TextView couponItemPriceTxt = (TextView) helper.getView(R.id.coupon_item_price_txt); //劵面值
        TextView couponItemConditionsTxt = (TextView) helper.getView(R.id.coupon_item_conditions_txt); //劵使用条件
        TextView couponItemExpirationTimeTxt = (TextView) helper.getView(R.id.coupon_item_expiration_time_txt);//劵有效期
        TextView couponItemFullReductionTxt = (TextView) helper.getView(R.id.coupon_item_full_reduction_txt);//劵名称
        TextView couponItemUseNotesTxt = (TextView) helper.getView(R.id.coupon_item_use_notes_txt);

        couponItemPriceTxt.setText(PriceCountUtils.getPrice(item.getFaceValue()));
        // TextUtils.isEmpty treats null and "" alike. If it is empty, the date line is
        // cleared, so a reused view does not keep the dates it showed before.
        if (!TextUtils.isEmpty(item.getEffectiveTime())) {
            // Both ends are formatted with formatDotDate and joined with "-", so the line reads
            // 有效期：start-end. Only the effective time decides whether the line is shown.
            couponItemExpirationTimeTxt.setText("有效期：" + TimeFormatUtils.formatDotDate(String.valueOf(item.getEffectiveTime())) + "-" + TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
        } else {
            couponItemExpirationTimeTxt.setText("");
        }
        // Wraps the formatted minimum order, so a minimum that getPrice formats as "100" reads
        // 满100元使用.
        couponItemConditionsTxt.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney()) + "元使用");
        couponItemFullReductionTxt.setText(item.getName());
        //使用范围(1全商品(除官方验机)2、4指定商品3指定品类)
        switch (item.getUsableRange()) {
            case 1:
                couponItemUseNotesTxt.setText("适用全场商品（除官方验机）");
                break;
            case 2:
                couponItemUseNotesTxt.setText("适用于指定商品");
                break;
            case 3:
                couponItemUseNotesTxt.setText("适用于指定品类");
                break;
            case 4:
                couponItemUseNotesTxt.setText("适用于指定商品");
                break;
            // Any code outside 1–4 gets the same all-products label as code 1.
            default:
                couponItemUseNotesTxt.setText("适用全场商品（除官方验机）");
                break;
        }

    }

    /**
     * Does the same binding as bindCoupon, plus the "to use" button and the rules link. Both click
     * listeners are replaced on every bind, so each lambda captures this row's item and a recycled
     * view never reports the previous coupon.
     */
    public final void bindClickableCoupon(BaseViewHolder helper, CouponResponse.DataBean.ItemsBean item) {
        TextView couponItemPriceTxt = (TextView) helper.getView(R.id.coupon_item_price_txt); //劵面值
        TextView couponItemConditionsTxt = (TextView) helper.getView(R.id.coupon_item_conditions_txt); //劵使用条件
        TextView couponItemExpirationTimeTxt = (TextView) helper.getView(R.id.coupon_item_expiration_time_txt);//劵有效期
        TextView couponItemFullReductionTxt = (TextView) helper.getView(R.id.coupon_item_full_reduction_txt);//劵名称
        TextView couponItemUseNotesTxt = (TextView) helper.getView(R.id.coupon_item_use_notes_txt);//劵使用备注
        TextView couponToUseTxt = (TextView) helper.getView(R.id.coupon_to_use_txt);//去使用
        // Forwards the coupon id to the listener if one is set. The click is tracked either way.
        couponToUseTxt.setOnClickListener(v -> {
            if (null != toUseInfoListener) {
                toUseInfoListener.onCouponClick(item.getCouponId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView couponUseInfoTxt = (TextView) helper.getView(R.id.coupon_use_info_txt);//劵使用规则
        // The rules link is hidden when the remark is null or empty. A GONE view takes no touches,
        // so from the UI onRemarkClick only gets a non-empty remark. The explicit VISIBLE branch
        // is needed so a recycled view hidden for an earlier row shows again.
        if (TextUtils.isEmpty(item.getRemark())) {
            couponUseInfoTxt.setVisibility(View.GONE);
        } else {
            couponUseInfoTxt.setVisibility(View.VISIBLE);
        }
        couponUseInfoTxt.setOnClickListener(v -> {
            if (null != useInfoListener) {
                useInfoListener.onRemarkClick(item.getRemark());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        couponItemPriceTxt.setText(PriceCountUtils.getPrice(item.getFaceValue()));
        if (!TextUtils.isEmpty(item.getEffectiveTime())) {
            couponItemExpirationTimeTxt.setText("有效期：" + TimeFormatUtils.formatDotDate(String.valueOf(item.getEffectiveTime())) + "-" + TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
        } else {
            couponItemExpirationTimeTxt.setText("");
        }
        couponItemConditionsTxt.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney()) + "元使用");
        couponItemFullReductionTxt.setText(item.getName());
        //使用范围(1全商品(除官方验机)2、4指定商品3指定品类)

        switch (item.getUsableRange()) {
            case 1:
                couponItemUseNotesTxt.setText("适用全场商品（除官方验机）");
                break;
            case 2:
                couponItemUseNotesTxt.setText("适用于指定商品");
                break;
            case 3:
                couponItemUseNotesTxt.setText("适用于指定品类");
                break;
            case 4:
                couponItemUseNotesTxt.setText("适用于指定商品");
                break;
            // Unknown range codes fall back to the all-products label, as in bindCoupon.
            default:
                couponItemUseNotesTxt.setText("适用全场商品（除官方验机）");
                break;
        }
    }

    /**
     * Same display-only binding as bindCoupon, except that the validity prefix comes from a string
     * resource. The usable-range code is also written to the log before the label is chosen.
     */
    public final void bindCouponWithLog(BaseViewHolder helper, CouponResponse.DataBean.ItemsBean item) {
        TextView couponItemPriceTxtLog = (TextView) helper.getView(R.id.coupon_item_price_txt); //劵面值
        TextView couponItemConditionsTxtLog = (TextView) helper.getView(R.id.coupon_item_conditions_txt); //劵使用条件
        TextView couponItemExpirationTimeTxtLog = (TextView) helper.getView(R.id.coupon_item_expiration_time_txt);//劵有效期
        TextView couponItemFullReductionTxtLog = (TextView) helper.getView(R.id.coupon_item_full_reduction_txt);//劵名称
        TextView couponItemUseNotesTxtLog = (TextView) helper.getView(R.id.coupon_item_use_notes_txt);
        couponItemPriceTxtLog.setText(PriceCountUtils.getPrice(item.getFaceValue()));
        if (!TextUtils.isEmpty(item.getEffectiveTime())) {
            // mContext is the adapter's context from its base class; the resource supplies the
            // text in front of the date range.
            couponItemExpirationTimeTxtLog.setText(mContext.getString(R.string.coupon_expiration_time)
                    + TimeFormatUtils.formatDotDate(String.valueOf(item.getEffectiveTime())) + "-" + TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
        } else {
            couponItemExpirationTimeTxtLog.setText("");
        }
        couponItemConditionsTxtLog.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney()) + "元使用");
        couponItemFullReductionTxtLog.setText(item.getName());
        Log.e("getUsableRange", "getUsableRange" + "========" + item.getUsableRange());
        //使用范围(1全商品(除官方验机)2、4指定商品3指定品类)
        switch (item.getUsableRange()) {
            case 1:
                couponItemUseNotesTxtLog.setText("适用全场商品（除官方验机）");
                break;
            case 2:
                couponItemUseNotesTxtLog.setText("适用于指定商品");
                break;
            case 3:
                couponItemUseNotesTxtLog.setText("适用于指定品类");
                break;
            case 4:
                couponItemUseNotesTxtLog.setText("适用于指定商品");
                break;
            default:
                couponItemUseNotesTxtLog.setText("适用全场商品（除官方验机）");
                break;
        }
    }

    /**
     * 说明：点买去使用监听
     */
    public interface ToUseInfoListener {
        /**
         * Gets the id of the coupon whose "to use" text was tapped on a type 1 row.
         */
        void onCouponClick(long couponId);
    }

    /**
     * 说明：点买显示规则监听
     */
    public interface UseInfoListener {
        /**
         * Gets the remark of the tapped row. Through the UI this is only reached when that remark
         * is non-empty.
         */
        void onRemarkClick(String couponRemarks);
    }

    //设置监听
    public void setOnToUseInfoListener(ToUseInfoListener listener) {
        // Replaces any earlier listener; passing null stops forwarding, though the clicks are
        // still tracked.
        this.toUseInfoListener = listener;
    }

    /**
     * 说明：设置监听
     */
    public void setOnUseInfoListener(UseInfoListener listener) {
        // Replaces any earlier listener. It takes effect for the next click, even on rows that are
        // already bound.
        this.useInfoListener = listener;
    }
}
