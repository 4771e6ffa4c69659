/*
 * Holds a profile-style response: an envelope of code and message and a DataBean with a long id
 * and nickName, avatar and phone strings, each stored and returned as set.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class PersonalRespone {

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
         * A primitive long, so a missing id reads 0, while the strings default to null; callers
         * see two different kinds of empty.
         */
        private long id;
        private String nickName;
        private String avatar;
        /**
         * Kept as text, so no digit or length rule is applied here.
         */
        private String phone;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
