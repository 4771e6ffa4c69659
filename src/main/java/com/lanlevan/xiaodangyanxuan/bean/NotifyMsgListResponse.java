/*
 * Holds one response carrying a list of notification-style entries: an outer envelope with a code
 * and message string, a DataBean wrapping the item list, and one ItemsBean per entry. The classes
 * are plain mutable holders with no-argument constructors and paired getters and setters, so a
 * caller or a bean-style mapper fills them field by field and reads them back in any order.
 * Nothing here validates or converts values.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class NotifyMsgListResponse {

    private String code;
    private String message;
    /**
     * Null until set, and nothing here creates a default DataBean, so callers must check it before
     * reaching getItems.
     */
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
         * The getter and setter hand over this same list reference, so changes a caller makes to
         * the returned list show up in this bean; it is null, not empty, when never set.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String id;
            private String title;
            private String alert;
            /**
             * A primitive long, so an entry built without this value reads 0 rather than null.
             */
            private long gmtCreated;
            private String picUrl;
            /**
             * Kept as a raw int with no mapping to named cases here; an unset value reads 0.
             */
            private int redirectType;
            private String redirectTarget;
            /**
             * hasRead and hasExpiredEffect default to false when never set, so an absent flag
             * cannot be told apart from an explicit false.
             */
            private boolean hasRead;
            private boolean hasExpiredEffect;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAlert() {
                return alert;
            }

            public void setAlert(String alert) {
                this.alert = alert;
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

            public int getRedirectType() {
                return redirectType;
            }

            public void setRedirectType(int redirectType) {
                this.redirectType = redirectType;
            }

            public String getRedirectTarget() {
                return redirectTarget;
            }

            public void setRedirectTarget(String redirectTarget) {
                this.redirectTarget = redirectTarget;
            }

            public boolean isHasRead() {
                return hasRead;
            }

            public void setHasRead(boolean hasRead) {
                this.hasRead = hasRead;
            }

            public boolean isHasExpiredEffect() {
                return hasExpiredEffect;
            }

            public void setHasExpiredEffect(boolean hasExpiredEffect) {
                this.hasExpiredEffect = hasExpiredEffect;
            }
        }
    }
}
