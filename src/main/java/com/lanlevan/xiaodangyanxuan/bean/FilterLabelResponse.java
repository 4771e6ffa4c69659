/*
 * Holds a filter-label reply whose data is a list of entries, each with an int type, a select flag
 * and a prefix holding an int id and a title. The select flag has a setter, so callers can mark
 * entries as chosen after the list is filled.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class FilterLabelResponse {

    private String code;
    private String message;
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

        private int type;
        /**
         * Private, read through isSelect() and written through setSelect; false when never set.
         */
        private boolean select;
        /**
         * Null when never set, in which case getPrefix().getTitle() throws NullPointerException.
         */
        private PrefixBean prefix;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public PrefixBean getPrefix() {
            return prefix;
        }

        public void setPrefix(PrefixBean prefix) {
            this.prefix = prefix;
        }

        public static class PrefixBean {

            /**
             * An int here, while most ids in these replies are long.
             */
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
