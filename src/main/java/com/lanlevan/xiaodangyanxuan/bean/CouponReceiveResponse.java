/*
 * Holds the reply to receiving a coupon: code and message plus a data block with two long time
 * values.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class CouponReceiveResponse {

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

        /**
         * effectiveTime and failureTime are plain longs with no checks, so a failure time earlier
         * than the effective time is stored as given; both read 0 when never set.
         */
        private long effectiveTime;
        private long failureTime;

        public long getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(long effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public long getFailureTime() {
            return failureTime;
        }

        public void setFailureTime(long failureTime) {
            this.failureTime = failureTime;
        }
    }
}
