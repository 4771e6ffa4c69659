/*
 * Holds a bargain detail reply as plain mutable data: an envelope with a code, a message and one
 * DataBean. DataBean carries the bargain's ids, limits, times, countdowns, status, contact and
 * audit strings, and a list of PropertyItemsBean pairs. Getters return fields and setters
 * overwrite them with no checks or derivation, and every field starts null because only the
 * implicit no-argument constructor exists.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class ProDetailBargainResponse {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Every numeric field here is Long, including status and the k and v of PropertyItemsBean,
     * unlike the Integer fields of the order snapshot beans. Moving a value between the two needs
     * explicit conversion, and intValue() silently keeps only the low 32 bits of anything outside
     * the int range.
     */
    public static class DataBean {

        /**
         * bargainLimit, bargainUser, bargainUserLimit and bargainResult are stored side by side;
         * no comparison between a count and its limit is made here.
         */
        private Long bargainLimit;
        private Long bargainProductId;
        private Long bargainResult;
        private Long bargainUser;
        private Long bargainUserLimit;
        private String creator;
        /**
         * Absolute times and their countdowns are stored next to each other and are never
         * recomputed. endTimeCountdown does not change as time passes or when endTime is set, so a
         * value read later is only as fresh as the last setter call.
         */
        private Long endTime;
        private Long endTimeCountdown;
        private Long expireTime;
        private Long expireTimeCountdown;
        /**
         * expired is its own stored flag and is not derived from expireTime or
         * expireTimeCountdown, so the three can disagree if set separately; null means it was
         * never set.
         */
        private Boolean expired;
        private Long gmtCreated;
        private Long gmtModify;
        private Long id;
        private String modifier;
        private Long orderId;
        /**
         * phone, creator, modifier and remark are kept as given, with no formatting or validation.
         */
        private String phone;
        /**
         * processHelpList and propertyValueNames are List<?>, so elements can be read only as
         * Object, and only null can be added through the list the getter returns. Callers must
         * check each element's type before casting.
         */
        private List<?> processHelpList;
        private List<PropertyItemsBean> propertyItems;
        private List<?> propertyValueNames;
        private String remark;
        private Long skuId;
        /**
         * Declared as Object, so it accepts any value, and readers must check its runtime type
         * before casting.
         */
        private Object spu;
        private Long spuId;
        private Long status;
        private Long userId;

        public Long getBargainLimit() {
            return bargainLimit;
        }

        public Long getBargainProductId() {
            return bargainProductId;
        }

        public Long getBargainResult() {
            return bargainResult;
        }

        public Long getBargainUser() {
            return bargainUser;
        }

        public Long getBargainUserLimit() {
            return bargainUserLimit;
        }

        public String getCreator() {
            return creator;
        }

        public Long getEndTime() {
            return endTime;
        }

        public Long getEndTimeCountdown() {
            return endTimeCountdown;
        }

        public Long getExpireTime() {
            return expireTime;
        }

        public Long getExpireTimeCountdown() {
            return expireTimeCountdown;
        }

        public Boolean getExpired() {
            return expired;
        }

        public Long getGmtCreated() {
            return gmtCreated;
        }

        public Long getGmtModify() {
            return gmtModify;
        }

        public Long getId() {
            return id;
        }

        public String getModifier() {
            return modifier;
        }

        public Long getOrderId() {
            return orderId;
        }

        public String getPhone() {
            return phone;
        }

        public List<?> getProcessHelpList() {
            return processHelpList;
        }

        public List<PropertyItemsBean> getPropertyItems() {
            return propertyItems;
        }

        public List<?> getPropertyValueNames() {
            return propertyValueNames;
        }

        public String getRemark() {
            return remark;
        }

        public Long getSkuId() {
            return skuId;
        }

        public Object getSpu() {
            return spu;
        }

        public Long getSpuId() {
            return spuId;
        }

        public Long getStatus() {
            return status;
        }

        public Long getUserId() {
            return userId;
        }

        public void setBargainLimit(Long bargainLimit) {
            this.bargainLimit = bargainLimit;
        }

        public void setBargainProductId(Long bargainProductId) {
            this.bargainProductId = bargainProductId;
        }

        public void setBargainResult(Long bargainResult) {
            this.bargainResult = bargainResult;
        }

        public void setBargainUser(Long bargainUser) {
            this.bargainUser = bargainUser;
        }

        public void setBargainUserLimit(Long bargainUserLimit) {
            this.bargainUserLimit = bargainUserLimit;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setEndTimeCountdown(Long endTimeCountdown) {
            this.endTimeCountdown = endTimeCountdown;
        }

        public void setExpireTime(Long expireTime) {
            this.expireTime = expireTime;
        }

        public void setExpireTimeCountdown(Long expireTimeCountdown) {
            this.expireTimeCountdown = expireTimeCountdown;
        }

        public void setExpired(Boolean expired) {
            this.expired = expired;
        }

        public void setGmtCreated(Long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setGmtModify(Long gmtModify) {
            this.gmtModify = gmtModify;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProcessHelpList(List<?> processHelpList) {
            this.processHelpList = processHelpList;
        }

        public void setPropertyItems(List<PropertyItemsBean> propertyItems) {
            this.propertyItems = propertyItems;
        }

        public void setPropertyValueNames(List<?> propertyValueNames) {
            this.propertyValueNames = propertyValueNames;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public void setSpu(Object spu) {
            this.spu = spu;
        }

        public void setSpuId(Long spuId) {
            this.spuId = spuId;
        }

        public void setStatus(Long status) {
            this.status = status;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        /**
         * Despite sharing a simple name, this class is unrelated to
         * OrderSnapDetailResponse.DataBean.PropertyItemsBean: one has Long fields and the other
         * Integer fields. An instance of one cannot be assigned to the other without copying each
         * field across with a conversion.
         */
        public static class PropertyItemsBean {

            private Long k;
            private Long v;

            public Long getK() {
                return k;
            }

            public Long getV() {
                return v;
            }

            public void setK(Long k) {
                this.k = k;
            }

            public void setV(Long v) {
                this.v = v;
            }
        }
    }
}
