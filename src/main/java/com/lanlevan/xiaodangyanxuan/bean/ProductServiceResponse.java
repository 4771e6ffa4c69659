/*
 * Response envelope whose data is a list of entries rather than a single object; each entry holds
 * a title, a descr string and a url.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class ProductServiceResponse {

    private String code;
    private String message;
    /**
     * Typed as List<DataBean>, so a caller iterates it directly instead of reaching through a
     * wrapper object; it is null until set.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * The field and its accessors keep the short name descr as it is.
         */
        private String descr;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
