/*
 * Response envelope whose data is a list of entries, each holding an id, a start time, an int
 * status, a display string and an int isSelect marker.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class SecondKillTimeResponse {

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
        /**
         * startTime is a raw long and showTitleDate is a separate string; nothing here derives one
         * from the other, so both must be set for them to agree.
         */
        private long startTime;
        private int status;
        private String showTitleDate;
        /**
         * isSelect is an int, not a boolean, and defaults to 0; setting it on one entry does not
         * clear it on others, since entries share no state.
         */
        private int isSelect;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getShowTitleDate() {
            return showTitleDate;
        }

        public void setShowTitleDate(String showTitleDate) {
            this.showTitleDate = showTitleDate;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}
