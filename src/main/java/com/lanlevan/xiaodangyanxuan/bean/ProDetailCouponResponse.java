/*
 * Holds one coupon response: a status code and message, plus a list of coupon records, each a
 * DataBean of plain fields. Nothing here parses, checks or derives a value. Each getter returns
 * exactly what its setter last stored, or the field default if no setter ran. Reference fields
 * (strings, boxed numbers, lists and the Object field) start as null. The two long time fields
 * start at 0, so an absent time cannot be told apart from a stored 0. Callers must check the code
 * themselves and null-check data before iterating it.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class ProDetailCouponResponse {

    /**
     * The code is a String, so any comparison against an expected value must be a string
     * comparison, not a numeric one.
     */
    private String code;
    private String message;
    /**
     * Null until setData runs. The list is stored and handed back by reference with no copy, so
     * changes a caller makes to the returned list show up in every later getData call.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, which may be null or empty; callers iterating it must handle
     * both.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be created on its own through its implicit no-argument
     * constructor, without an enclosing response object.
     */
    public static class DataBean {

        /**
         * This field and stopStatus and status are Boolean wrappers, so each can be null as well
         * as true or false. Using one directly in a condition, as in if (getDeleted()), unboxes it
         * and throws NullPointerException when it was never set.
         */
        private Boolean deleted;
        private String name;
        /**
         * The Integer fields, from here through scene, are null when unset. Arithmetic or
         * comparison on a getter result, such as getFaceValue() > 0, unboxes it and throws
         * NullPointerException in that case.
         */
        private Integer type;
        private Integer validityRules;
        private Integer relativeDay;
        /**
         * Unlike the boxed fields around them, effectiveTime and failureTime are primitive long,
         * so an unset value reads as 0 and never as null; nothing here sets their unit or checks
         * their order.
         */
        private long effectiveTime;
        private long failureTime;
        private Integer userRules;
        private Integer userTypeOne;
        private Integer userTypeTwo;
        private Integer usableRange;
        private Integer sort;
        private Integer circulation;
        private Boolean stopStatus;
        private Boolean status;
        private String remark;
        private Integer totalReceiveCount;
        /**
         * The id is a boxed Long, so compare two ids with equals: == compares references and can
         * be false for equal values outside the small range Java caches.
         */
        private Long id;
        private String couponNum;
        private Integer issueMethod;
        private Integer limitCount;
        private Integer totalUseCount;
        private Integer centreShowStatus;
        private Integer orderMoney;
        private Integer faceValue;
        private String h5Name;
        private Integer scene;
        /**
         * Declared as Object, so this class keeps whatever value it is given with no shape; a
         * caller must check the runtime type before casting it.
         */
        private Object productDTOPageResult;
        /**
         * The wildcard element type means values read from this list come back as Object, and only
         * null can be added through this reference.
         */
        private List<?> couponDetailDtos;

        public Boolean getDeleted() {
            return deleted;
        }

        public String getName() {
            return name;
        }

        public Integer getType() {
            return type;
        }

        public Integer getValidityRules() {
            return validityRules;
        }

        public Integer getRelativeDay() {
            return relativeDay;
        }

        /**
         * Returns a primitive, so unlike the boxed getters it cannot throw on unboxing; 0 stands
         * for both unset and an actual zero.
         */
        public long getEffectiveTime() {
            return effectiveTime;
        }

        public long getFailureTime() {
            return failureTime;
        }

        public Integer getUserRules() {
            return userRules;
        }

        public Integer getUserTypeOne() {
            return userTypeOne;
        }

        public Integer getUserTypeTwo() {
            return userTypeTwo;
        }

        public Integer getUsableRange() {
            return usableRange;
        }

        public Integer getSort() {
            return sort;
        }

        public Integer getCirculation() {
            return circulation;
        }

        public Boolean getStopStatus() {
            return stopStatus;
        }

        public Boolean getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getTotalReceiveCount() {
            return totalReceiveCount;
        }

        public Long getId() {
            return id;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public Integer getIssueMethod() {
            return issueMethod;
        }

        public Integer getLimitCount() {
            return limitCount;
        }

        public Integer getTotalUseCount() {
            return totalUseCount;
        }

        public Integer getCentreShowStatus() {
            return centreShowStatus;
        }

        public Integer getOrderMoney() {
            return orderMoney;
        }

        public Integer getFaceValue() {
            return faceValue;
        }

        public String getH5Name() {
            return h5Name;
        }

        public Integer getScene() {
            return scene;
        }

        public Object getProductDTOPageResult() {
            return productDTOPageResult;
        }

        /**
         * Hands back the same list reference the setter received, with no copy and no element-type
         * check.
         */
        public List<?> getCouponDetailDtos() {
            return couponDetailDtos;
        }

        public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setValidityRules(Integer validityRules) {
            this.validityRules = validityRules;
        }

        public void setRelativeDay(Integer relativeDay) {
            this.relativeDay = relativeDay;
        }

        public void setEffectiveTime(long effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setFailureTime(long failureTime) {
            this.failureTime = failureTime;
        }

        public void setUserRules(Integer userRules) {
            this.userRules = userRules;
        }

        public void setUserTypeOne(Integer userTypeOne) {
            this.userTypeOne = userTypeOne;
        }

        public void setUserTypeTwo(Integer userTypeTwo) {
            this.userTypeTwo = userTypeTwo;
        }

        public void setUsableRange(Integer usableRange) {
            this.usableRange = usableRange;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setCirculation(Integer circulation) {
            this.circulation = circulation;
        }

        public void setStopStatus(Boolean stopStatus) {
            this.stopStatus = stopStatus;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTotalReceiveCount(Integer totalReceiveCount) {
            this.totalReceiveCount = totalReceiveCount;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public void setIssueMethod(Integer issueMethod) {
            this.issueMethod = issueMethod;
        }

        public void setLimitCount(Integer limitCount) {
            this.limitCount = limitCount;
        }

        public void setTotalUseCount(Integer totalUseCount) {
            this.totalUseCount = totalUseCount;
        }

        public void setCentreShowStatus(Integer centreShowStatus) {
            this.centreShowStatus = centreShowStatus;
        }

        public void setOrderMoney(Integer orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setFaceValue(Integer faceValue) {
            this.faceValue = faceValue;
        }

        public void setH5Name(String h5Name) {
            this.h5Name = h5Name;
        }

        public void setScene(Integer scene) {
            this.scene = scene;
        }

        public void setProductDTOPageResult(Object productDTOPageResult) {
            this.productDTOPageResult = productDTOPageResult;
        }

        public void setCouponDetailDtos(List<?> couponDetailDtos) {
            this.couponDetailDtos = couponDetailDtos;
        }
    }
}
