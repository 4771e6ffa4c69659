/*
 * Response envelope whose data object carries an amount price, a discount, a coupon id and a flag
 * for whether a coupon exists, all stored and returned without calculation.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class ShopCartPriceResponse {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private long amountPrice;
        /**
         * amountPrice and discount are separate longs; this class never subtracts one from the
         * other, so any net figure is computed by the caller.
         */
        private long discount;
        /**
         * couponId reads 0 when unset; isExistCoupon is kept on its own and is not derived from
         * the id.
         */
        private long couponId;
        private boolean isExistCoupon;

        public long getAmountPrice() {
            return amountPrice;
        }

        public void setAmountPrice(long amountPrice) {
            this.amountPrice = amountPrice;
        }

        public long getDiscount() {
            return discount;
        }

        public void setDiscount(long discount) {
            this.discount = discount;
        }

        public long getCouponId() {
            return couponId;
        }

        public void setCouponId(long couponId) {
            this.couponId = couponId;
        }

        public boolean isIsExistCoupon() {
            return isExistCoupon;
        }

        public void setIsExistCoupon(boolean isExistCoupon) {
            this.isExistCoupon = isExistCoupon;
        }
    }
}
