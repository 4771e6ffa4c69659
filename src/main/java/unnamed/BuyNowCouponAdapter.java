/*
 * Each row fills the face value, the validity period, the threshold text, the name and the usage
 * range from one coupon bean. It then styles the row from the adapter-wide status. Because the
 * status is fixed at construction, every row in one adapter is either usable or greyed out, while
 * selection comes per item from its isSelect flag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.CalculateSelectSkuInfoResponse;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;

import java.util.List;

/**
 * Coupons of the buy-now calculation on the product detail page, drawn like the order confirmation
 * coupons. A status of 0 lists usable coupons with a check on the chosen one; any other value
 * shows them greyed out.
 */
public class BuyNowCouponAdapter extends BaseQuickAdapter<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans, BaseViewHolder> {
    /**
     * Set only in the constructor and never changed, so a different status needs a new adapter.
     */
    private int status;

    public BuyNowCouponAdapter(Context context, List<CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans> list, int status) {
        super(R.layout.item_order_confirm_coupon_layout, list);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalculateSelectSkuInfoResponse.DataBean.OrderBean.CouponsBeans item) {
        TextView price = helper.getView(R.id.coupon_price);
        TextView priceIcon = helper.getView(R.id.price_icon);
        TextView mjPrice = helper.getView(R.id.coupon_name);
        TextView time = helper.getView(R.id.coupon_time);
        TextView range = helper.getView(R.id.use_range);
        LinearLayout layout = helper.getView(R.id.item);
        price.setText(PriceCountUtils.getPrice(item.getFaceValue()));
        // The period is shown only when the start time is present; otherwise the text is cleared,
        // so a recycled row shows no stale dates.
        if (!TextUtils.isEmpty(item.getEffectiveTime())) {
            time.setText("有效期：" + TimeFormatUtils.formatDotDate(item.getEffectiveTime())
                    + "-" + TimeFormatUtils.formatDotDate(String.valueOf(item.getFailureTime())));
        } else {
            time.setText("");
        }
        mjPrice.setText("满" + PriceCountUtils.getPrice(item.getOrderMoney()) + "元使用");
        ((TextView) helper.getView(R.id.coupon_title)).setText(item.getName());
        // Range codes 2 and 4 share the specific-products text and 3 gives the category text.
        // Every other value, such as 0 or 1, falls to the store-wide text.
        switch (item.getUsableRange()) {
            case 2:
            case 4:
                range.setText("适用于指定商品");
                break;
            case 3:
                range.setText("适用于指定品类");
                break;
            default:
                range.setText("适用于全场商品");
                break;
        }
        // Usable coupons get white text on the active background, and any other status gets grey
        // text on the inactive one. Only the price, the currency sign and the threshold change
        // colour.
        int color = mContext.getResources().getColor(status == 0 ? R.color.white : R.color.gray_color);
        layout.setBackgroundResource(status == 0 ? R.mipmap.item_order_coupon_use_bg : R.mipmap.item_order_coupon_unuse_bg);
        price.setTextColor(color);
        priceIcon.setTextColor(color);
        mjPrice.setTextColor(color);
        // The check image is chosen even when the check is hidden: isSelect equal to 1 gives the
        // checked image, and any other value gives the unchecked one.
        helper.getView(R.id.coupon_img).setVisibility(status == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        helper.getView(R.id.coupon_img).setBackgroundResource(item.getIsSelect() == 1 ? R.mipmap.check_sel : R.mipmap.check_nor);
    }
}
