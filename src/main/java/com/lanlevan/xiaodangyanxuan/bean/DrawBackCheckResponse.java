/*
 * Holds a refund-check reply: code and message plus a data block with a boxed flag and a boxed
 * count.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class DrawBackCheckResponse {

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
         * Both fields are boxed and may be null; assigning getHasRefund() to a boolean or
         * getHasRefundNum() to an int while null throws NullPointerException, so test for null
         * first.
         */
        private Boolean hasRefund;
        private Integer hasRefundNum;

        public Boolean getHasRefund() {
            return hasRefund;
        }

        public void setHasRefund(Boolean hasRefund) {
            this.hasRefund = hasRefund;
        }

        public Integer getHasRefundNum() {
            return hasRefundNum;
        }

        public void setHasRefundNum(Integer hasRefundNum) {
            this.hasRefundNum = hasRefundNum;
        }
    }
}
