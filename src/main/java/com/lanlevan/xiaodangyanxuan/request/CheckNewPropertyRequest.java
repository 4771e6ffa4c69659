/*
 * Serializable request carrying a SPU id, a quantity, coupon and points choices, property
 * selections and two SKU lists; the normal-SKU list reuses
 * BuyNowOrderSubmitRequest.NormalSkusBeans. The fields are public as well as having getters and
 * setters, so callers can bypass the accessors. toString lists every field.
 */
package com.lanlevan.xiaodangyanxuan.request;

import java.io.Serializable;
import java.util.List;

public class CheckNewPropertyRequest implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * edits; changing it makes them fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4395344363887722906L;
    public Long couponId;
    public Boolean hasPointsDeductible;
    public Long spuId;
    /**
     * num is a primitive int that defaults to 0, unlike the boxed Long ids, which can stay null.
     */
    public int num;
    /**
     * Every list element must itself be Serializable, or writing this object throws
     * NotSerializableException.
     */
    public List<PropertyBean> propertyMapper;
    public List<MatchSkusBean> matchSkus;
    public Boolean isExistCoupon;
    public List<BuyNowOrderSubmitRequest.NormalSkusBeans> normalSkus;

    public Long getCouponId() {
        return couponId;
    }

    /**
     * The accessors for isExistCoupon are named getExistCoupon and setExistCoupon, so by bean
     * rules the property is existCoupon while the field is isExistCoupon.
     */
    public Boolean getExistCoupon() {
        return isExistCoupon;
    }

    public Boolean getHasPointsDeductible() {
        return hasPointsDeductible;
    }

    public List<MatchSkusBean> getMatchSkus() {
        return matchSkus;
    }

    public List<BuyNowOrderSubmitRequest.NormalSkusBeans> getNormalSkus() {
        return normalSkus;
    }

    public int getNum() {
        return num;
    }

    public List<PropertyBean> getPropertyMapper() {
        return propertyMapper;
    }

    public Long getSpuId() {
        return spuId;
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

    public void setMatchSkus(List<MatchSkusBean> matchSkus) {
        this.matchSkus = matchSkus;
    }

    public void setNormalSkus(List<BuyNowOrderSubmitRequest.NormalSkusBeans> normalSkus) {
        this.normalSkus = normalSkus;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPropertyMapper(List<PropertyBean> propertyMapper) {
        this.propertyMapper = propertyMapper;
    }

    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    /**
     * Lists print through their elements' toString: NormalSkusBeans shows its fields, while
     * MatchSkusBean has no override and prints only its class name and hash code.
     */
    @Override
    public String toString() {
        return "CheckNewPropertyRequest{" +
                "couponId=" + couponId +
                ", hasPointsDeductible=" + hasPointsDeductible +
                ", spuId=" + spuId +
                ", num=" + num +
                ", propertyMapper=" + propertyMapper +
                ", matchSkus=" + matchSkus +
                ", isExistCoupon=" + isExistCoupon +
                ", normalSkus=" + normalSkus +
                '}';
    }

    /**
     * Serializable with its own fixed serialVersionUID, so the matchSkus list can be written along
     * with the outer object.
     */
    public static class MatchSkusBean implements Serializable {


        private static final long serialVersionUID = 929258254326505768L;
        /**
         * All fields are nullable Longs, so any left unset stay null.
         */
        private Long collectionId;
        private Long couponId;
        private Long matchSpuId;
        private Long num;
        private Long salePrice;
        private Long skuId;
        private Long spuId;

        public Long getCollectionId() {
            return collectionId;
        }

        public Long getCouponId() {
            return couponId;
        }

        public Long getMatchSpuId() {
            return matchSpuId;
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

        public void setCollectionId(Long collectionId) {
            this.collectionId = collectionId;
        }

        public void setCouponId(Long couponId) {
            this.couponId = couponId;
        }

        public void setMatchSpuId(Long matchSpuId) {
            this.matchSpuId = matchSpuId;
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
    }
}
