/*
 * Response envelope whose data object carries two picture URL strings, a header and a footer, each
 * read and written directly through its accessor.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class ProductDescResponse {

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
         * Either URL may be null if never set; there is no default image or empty-string fallback
         * in this class.
         */
        private String headerPicUrl;
        private String footerPicUrl;

        public String getHeaderPicUrl() {
            return headerPicUrl;
        }

        public void setHeaderPicUrl(String headerPicUrl) {
            this.headerPicUrl = headerPicUrl;
        }

        public String getFooterPicUrl() {
            return footerPicUrl;
        }

        public void setFooterPicUrl(String footerPicUrl) {
            this.footerPicUrl = footerPicUrl;
        }
    }
}
