/*
 * Models a response made of a code, a message and a nested DataBean. The DataBean carries a jump
 * URL, a count of remaining seconds and two new-user flags. Both classes contain only getters and
 * setters.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class NewUserBean {

    /**
     * code is a String, so compare it with equals rather than ==.
     */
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
     * A static nested class, so it can be created without an instance of NewUserBean.
     */
    public static class DataBean {
        private String jumpUrl;
        /**
         * These are boxed Long and Boolean fields, so each stays null when it is not set. A test
         * such as if (getNewUser()) throws NullPointerException on null, so check for null first.
         */
        private Long leftSecond;
        private Boolean newUser;
        private Boolean newUserStatus;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public Long getLeftSecond() {
            return leftSecond;
        }

        public Boolean getNewUser() {
            return newUser;
        }

        public Boolean getNewUserStatus() {
            return newUserStatus;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setLeftSecond(Long leftSecond) {
            this.leftSecond = leftSecond;
        }

        public void setNewUser(Boolean newUser) {
            this.newUser = newUser;
        }

        public void setNewUserStatus(Boolean newUserStatus) {
            this.newUserStatus = newUserStatus;
        }
    }
}
