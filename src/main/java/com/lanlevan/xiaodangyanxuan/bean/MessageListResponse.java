/*
 * Models a list of message summaries, inside a data object wrapped by a code and a message. Each
 * summary holds an id, a title, a creation time and an int autoShow value; unlike the detail
 * reply, the items carry no text body.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class MessageListResponse {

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
         * Null until set, so a reader has to handle null as well as an empty list.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            /**
             * A long id stored as given. It defaults to 0 when never set.
             */
            private long id;
            private String title;
            /**
             * The creation time as a long, returned unchanged.
             */
            private long gmtCreated;
            /**
             * An int whose values are not interpreted here. It defaults to 0 when never set.
             */
            private int autoShow;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtCreated(long gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public int getAutoShow() {
                return autoShow;
            }

            public void setAutoShow(int autoShow) {
                this.autoShow = autoShow;
            }
        }
    }
}
