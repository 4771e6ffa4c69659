/*
 * Models a list of order items, inside a data object wrapped by a code and a message. Each item
 * holds its own id, an order id, an spu id, a name, a thumbnail URL and a list of property value
 * names. Items implement Serializable, so a single item can be serialized on its own, carrying its
 * property list with it.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

public class NotEvaluateResponse {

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

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Serializing an item also serializes its propertyValueNames list. Every element there
         * must be serializable as well, which depends on the inherited class, or the write fails
         * with NotSerializableException.
         */
        public static class ItemsBean implements Serializable {

            /**
             * id, orderId and spuId are three separate longs, each 0 when never set. Nothing here
             * checks that they agree with one another.
             */
            private long id;
            private long orderId;
            private long spuId;
            private String name;
            private String thumbnailPicUrl;
            private List<PropertyValueNamesBean> propertyValueNames;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getOrderId() {
                return orderId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public long getSpuId() {
                return spuId;
            }

            public void setSpuId(long spuId) {
                this.spuId = spuId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            public List<PropertyValueNamesBean> getPropertyValueNames() {
                return propertyValueNames;
            }

            public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
                this.propertyValueNames = propertyValueNames;
            }

            /**
             * Adds no members and takes its whole shape from
             * OrderDetailResponse.DataBean.SkusBean.PropertyValueNamesBean, so both types carry
             * the same property data.
             */
            public static class PropertyValueNamesBean extends OrderDetailResponse.DataBean.SkusBean.PropertyValueNamesBean {
            }
        }
    }
}
