/*
 * Request body for working out pay channels from cart SKUs, a coupon id and a points flag, with
 * the nested CalcPayBean describing each SKU.
 */
package com.lanlevan.xiaodangyanxuan.request;

import java.util.List;

public class CalcPayChannelsRequest {


    private List<CalcPayBean> cartSkus;
    /**
     * couponId is a primitive long, so an unset coupon reads as 0, whereas other requests here use
     * a nullable Long.
     */
    private long couponId;
    private Boolean hasPointsDeductible;

    public List<CalcPayBean> getCartSkus() {
        return cartSkus;
    }

    public long getCouponId() {
        return couponId;
    }

    public Boolean isHasPointsDeductible() {
        return hasPointsDeductible;
    }

    public void setCartSkus(List<CalcPayBean> cartSkus) {
        this.cartSkus = cartSkus;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setHasPointsDeductible(Boolean hasPointsDeductible) {
        this.hasPointsDeductible = hasPointsDeductible;
    }



    public static class CalcPayBean {


        /**
         * The primitive fields all default to 0 or false until set.
         */
        private int purchaseNum;
        private long salePrice;
        private long skuId;
        /**
         * The field isSecKill is reached through isSeckill() and setSeckill(), whose spelling
         * differs in case from the field.
         */
        private boolean isSecKill;

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public long getSkuId() {
            return skuId;
        }

        public boolean isSeckill() {
            return isSecKill;
        }

        public void setPurchaseNum(int purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public void setSeckill(boolean seckill) {
            isSecKill = seckill;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }
    }
}
