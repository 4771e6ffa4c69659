/*
 * Models a reply describing a jump. Its data object holds an int jump type, a product id and a
 * jumpLine string, wrapped by a code and a message.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class JumpEventBean {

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
         * jumpType and productId are a primitive int and long, so when never set they read 0
         * rather than null. A reader cannot tell a missing value from 0.
         */
        private int jumpType;
        private long productId;
        /**
         * Stored as given, and null when never set.
         */
        private String jumpLine;

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public String getJumpLine() {
            return jumpLine;
        }

        public void setJumpLine(String jumpLine) {
            this.jumpLine = jumpLine;
        }
    }
}
