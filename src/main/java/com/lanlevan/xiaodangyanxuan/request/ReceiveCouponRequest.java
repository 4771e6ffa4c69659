/*
 * Wraps a single long coupon id, which reads 0 until setCouponId runs.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class ReceiveCouponRequest {

    private long couponId;

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }
}
