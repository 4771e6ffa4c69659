/*
 * Models a page of home list items, inside a data object wrapped by a code and a message. The
 * items reuse the product info data shape.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class NewHomePageListResponse {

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
         * Null until set, so a reader must check before iterating.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Inherits every member of ProductInfoResponse.DataBean and adds none. Each item can be
         * passed wherever that type is expected.
         */
        public static class ItemsBean extends ProductInfoResponse.DataBean {

        }
    }
}
