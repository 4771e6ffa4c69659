/*
 * Carries an envelope of code and message strings plus a list of DataBean entries, each an id,
 * title and integer select value, all stored and returned as given.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class OneYuanPaiBrandTitleBean {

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

        private long id;
        private String title;
        /**
         * An int rather than a boolean, so any value can be stored, not only 0 and 1; an unset
         * value reads 0.
         */
        private int select;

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

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
