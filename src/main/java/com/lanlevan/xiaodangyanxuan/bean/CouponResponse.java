/*
 * Holds a coupon-list reply whose data block pairs a total count with a list of items. Each item
 * reuses the coupon fields of ConfirmOrderResponse.DataBean.CouponsBeans, adds an int itemType,
 * and implements MultiItem.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;
import unnamed.MultiItem;

public class CouponResponse {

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
         * total is stored apart from items and is not derived from the list's size, so the two can
         * differ.
         */
        private int total;
        private List<ItemsBean> items;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean extends ConfirmOrderResponse.DataBean.CouponsBeans implements MultiItem {

            /**
             * The only field added here; it defaults to 0 until setItemType is called.
             */
            private int itemType;

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
