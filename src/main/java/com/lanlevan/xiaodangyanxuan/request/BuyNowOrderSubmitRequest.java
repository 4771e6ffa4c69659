/*
 * Request body for submitting a buy-now order. It carries address, payment and user ids, a coupon
 * and points flag, and two SKU lists. Matched SKUs reuse CheckNewPropertyRequest.MatchSkusBean,
 * and normal SKUs use the nested NormalSkusBeans, which CheckNewPropertyRequest also lists. The
 * accessors only store and return values.
 */
package com.lanlevan.xiaodangyanxuan.request;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable; only its nested NormalSkusBeans is.
 */
public class BuyNowOrderSubmitRequest {

    private long addressId;
    private boolean buyNow;
    private String comment;
    /**
     * Boxed Long and Boolean fields may stay null to mean "not given", while the primitive ids and
     * amounts default to 0 and false.
     */
    private Long couponId;
    private Boolean hasPointsDeductible;
    /**
     * The matched-SKU type is borrowed from CheckNewPropertyRequest, so changing that bean also
     * changes this request.
     */
    private List<CheckNewPropertyRequest.MatchSkusBean> matchSkus;
    private List<NormalSkusBeans> normalSkus;
    private long payMethod;
    private long payMoney;
    private long plan;
    private long userId;
    /**
     * The getter isExistCoupon() and setter setExistCoupon() derive different bean property names,
     * so anything that maps by accessors rather than fields may not pair them.
     */
    private Boolean isExistCoupon;

    public long getAddressId() {
        return addressId;
    }

    public String getComment() {
        return comment;
    }

    public Long getCouponId() {
        return couponId;
    }

    public List<CheckNewPropertyRequest.MatchSkusBean> getMatchSkus() {
        return matchSkus;
    }

    public List<NormalSkusBeans> getNormalSkus() {
        return normalSkus;
    }

    public long getPayMethod() {
        return payMethod;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public long getPlan() {
        return plan;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isBuyNow() {
        return buyNow;
    }

    /**
     * Returns a boxed Boolean that may be null; using it directly in an if condition throws
     * NullPointerException when it is unset.
     */
    public Boolean isExistCoupon() {
        return isExistCoupon;
    }

    public Boolean isHasPointsDeductible() {
        return hasPointsDeductible;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setBuyNow(boolean buyNow) {
        this.buyNow = buyNow;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setExistCoupon(Boolean existCoupon) {
        isExistCoupon = existCoupon;
    }

    public void setHasPointsDeductible(Boolean hasPointsDeductible) {
        this.hasPointsDeductible = hasPointsDeductible;
    }

    public void setMatchSkus(List<CheckNewPropertyRequest.MatchSkusBean> matchSkus) {
        this.matchSkus = matchSkus;
    }

    public void setNormalSkus(List<NormalSkusBeans> normalSkus) {
        this.normalSkus = normalSkus;
    }

    public void setPayMethod(long payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public void setPlan(long plan) {
        this.plan = plan;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Being Serializable lets CheckNewPropertyRequest, itself Serializable, write its list of
     * these; every field is a nullable Long.
     */
    public static class NormalSkusBeans implements Serializable {

        private Long bargainDiscount;
        private Long bargainProcessId;
        private Long num;
        private Long salePrice;
        private Long skuId;
        private Long spuId;

        public Long getBargainDiscount() {
            return bargainDiscount;
        }

        public Long getBargainProcessId() {
            return bargainProcessId;
        }

        public Long getNum() {
            return num;
        }

        public Long getSalePrice() {
            return salePrice;
        }

        public Long getSkuId() {
            return skuId;
        }

        public Long getSpuId() {
            return spuId;
        }

        public void setBargainDiscount(Long bargainDiscount) {
            this.bargainDiscount = bargainDiscount;
        }

        public void setBargainProcessId(Long bargainProcessId) {
            this.bargainProcessId = bargainProcessId;
        }

        public void setNum(Long num) {
            this.num = num;
        }

        public void setSalePrice(Long salePrice) {
            this.salePrice = salePrice;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public void setSpuId(Long spuId) {
            this.spuId = spuId;
        }

        /**
         * Prints all six fields, in an order different from their declaration; this is what a list
         * of these shows inside CheckNewPropertyRequest.toString().
         */
        @Override
        public String toString() {
            return "NormalSkusBeans{" +
                    "num=" + num +
                    ", salePrice=" + salePrice +
                    ", skuId=" + skuId +
                    ", spuId=" + spuId +
                    ", bargainProcessId=" + bargainProcessId +
                    ", bargainDiscount=" + bargainDiscount +
                    '}';
        }
    }
}
