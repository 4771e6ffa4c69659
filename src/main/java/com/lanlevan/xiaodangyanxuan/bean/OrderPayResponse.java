/*
 * Holds the result of a payment request: an envelope of code and message and a DataBean carrying
 * identifiers and signed payment strings. The strings are stored and returned exactly as set, with
 * no parsing, signing or verification in these classes.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class OrderPayResponse {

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

        private long id;
        /**
         * Both id and orderId are primitive longs, so an unset value reads 0 and cannot be told
         * apart from a real zero id.
         */
        private long orderId;
        private String transId;
        private String signOrderInfo;
        private String mchId;
        private String prePayId;
        private String nonceStr;
        /**
         * Kept as a String rather than a number, so its text passes through unchanged, including
         * any leading zeros or formatting.
         */
        private String timeStamp;
        /**
         * paySign, signOrderInfo and the other signed values are opaque strings here; each setter
         * replaces its value whole, and nothing checks that the values belong together.
         */
        private String paySign;
        private String pk;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getTransId() {
            return transId;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }

        public String getSignOrderInfo() {
            return signOrderInfo;
        }

        public void setSignOrderInfo(String signOrderInfo) {
            this.signOrderInfo = signOrderInfo;
        }

        public String getMchId() {
            return mchId;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public String getPrePayId() {
            return prePayId;
        }

        public void setPrePayId(String prePayId) {
            this.prePayId = prePayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public String getPk() {
            return pk;
        }

        public void setPk(String pk) {
            this.pk = pk;
        }
    }
}
