/*
 * Groups two listener interfaces as nested types: one receives the tapped coupon with its list
 * position, the other a coupon id with a SKU id.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;

/**
 * Listeners of a product screen's coupon list: a coupon tapped, and a coupon to receive.
 */
public class CouponCallbacks {

    public interface OnCouponClickListener {
        void onCouponClick(int position, ProDetailCouponResponse.DataBean bean);
    }

    public interface OnCouponReceiveListener {
        void onCouponReceive(int couponId, long skuId);
    }
}
