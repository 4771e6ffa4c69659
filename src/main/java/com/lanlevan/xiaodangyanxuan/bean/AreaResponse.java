/*
 * Holds a list of named areas inside a code/message envelope; each AreaBean carries an id, a name
 * and an int selection marker.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class AreaResponse {

    private String code;
    /**
     * A List rather than a single object; null if never set, and the getter returns the stored
     * list itself.
     */
    private List<AreaBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public List<AreaBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<AreaBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class AreaBean {

        private long id;
        /**
         * An int, not a boolean, so any value is kept and getIsSelect returns it unchanged.
         */
        private int isSelect;
        private String name;

        public long getId() {
            return id;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
