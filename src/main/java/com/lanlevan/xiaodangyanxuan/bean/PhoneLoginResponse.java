/*
 * Holds a login response: an envelope of code and message and a DataBean with a long id and token,
 * avatar and code strings, all plain mutable fields.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class PhoneLoginResponse {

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
         * Stored as a plain String; nothing here checks it, keeps it elsewhere or expires it.
         */
        private String token;
        private String avatar;
        /**
         * This inner code is separate from the outer envelope's code field; getCode() on the
         * response and getData().getCode() read different values.
         */
        private String code;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
