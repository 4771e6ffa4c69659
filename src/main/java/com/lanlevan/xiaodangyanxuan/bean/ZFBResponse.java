/*
 * Holds a reply of code, message and data, where data carries an account string and a userName
 * string.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class ZFBResponse {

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
         * Both strings stay null until set, and nothing here checks that they arrive together, so
         * a reader must handle either one being null.
         */
        private String account;
        private String userName;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
