/*
 * Models a single message in full, inside a data object wrapped by a code and a message. The data
 * object holds the message's title, text body, creation time and picture URL.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class MessageDetailResponse {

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

        private String title;
        private String text;
        /**
         * A long time stored as given. It reads 0 when never set, so a reader should check for 0
         * before formatting it as a date.
         */
        private long gmtCreated;
        /**
         * Null when never set. Nothing here supplies a placeholder.
         */
        private String picUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public long getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
