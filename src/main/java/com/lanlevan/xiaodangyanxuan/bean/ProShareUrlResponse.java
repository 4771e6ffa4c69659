/*
 * Response envelope whose data object holds two strings, a wechat value and a download URL; every
 * accessor just reads or writes its field, so each is null until set.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class ProShareUrlResponse {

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
         * Both strings pass through untouched; nothing here checks their format or that either is
         * present.
         */
        private String wechat;
        private String downloadUrl;

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
