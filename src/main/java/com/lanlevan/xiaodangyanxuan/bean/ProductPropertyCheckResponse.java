/*
 * Response envelope whose data holds a properties list, each entry carrying only a property name
 * string; accessors store and return references unchanged.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class ProductPropertyCheckResponse {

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
         * Null until set, and getProperties returns the stored list itself, so changes made
         * through it show up here.
         */
        private List<PropertiesBean> properties;

        public List<PropertiesBean> getProperties() {
            return properties;
        }

        public void setProperties(List<PropertiesBean> properties) {
            this.properties = properties;
        }

        /**
         * Holds a single name string and nothing else.
         */
        public static class PropertiesBean {

            private String propertyName;

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }
        }
    }
}
