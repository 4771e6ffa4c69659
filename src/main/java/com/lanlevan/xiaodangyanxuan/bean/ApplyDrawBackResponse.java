/*
 * Holds the result of a refund request as plain mutable data: an envelope of code, message and one
 * DataBean whose fields are set and read independently. Nothing is validated or computed. Unset
 * fields keep Java defaults: 0 for numbers, and null for Strings and data.
 */
package com.lanlevan.xiaodangyanxuan.bean;

/**
 * Outer envelope; data stays null until setData is called, so a caller must check it before
 * reading the nested fields.
 */
public class ApplyDrawBackResponse {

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
     * Unlike the after-sales record, this one keeps refundFee, refundType, serviceType and status
     * as int, so each holds only values within int range.
     */
    public static class DataBean {

        private String applyReason;
        private long gmtCreated;
        private long id;
        private long orderId;
        /**
         * Amount stored as a whole int with no scaling or rounding done here.
         */
        private int refundFee;
        private int refundType;
        /**
         * rejectReason stays null until set; nothing here ties it to status.
         */
        private String rejectReason;
        private int serviceType;
        /**
         * Raw int with no constants or checks; 0 reads the same as never set.
         */
        private int status;
        private long userId;

        public String getApplyReason() {
            return applyReason;
        }

        public long getGmtCreated() {
            return gmtCreated;
        }

        public long getId() {
            return id;
        }

        public long getOrderId() {
            return orderId;
        }

        public int getRefundFee() {
            return refundFee;
        }

        public int getRefundType() {
            return refundType;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public int getServiceType() {
            return serviceType;
        }

        public int getStatus() {
            return status;
        }

        public long getUserId() {
            return userId;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public void setGmtCreated(long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setRefundFee(int refundFee) {
            this.refundFee = refundFee;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
