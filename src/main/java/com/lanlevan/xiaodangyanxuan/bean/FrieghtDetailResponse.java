/*
 * Holds a shipment-tracking reply: code and message plus a data block with a state string and a
 * list of trace entries. Each trace records a station text, a time text, an action text and an int
 * sending value. The list keeps whatever order it was set in; this class does not sort traces by
 * time.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class FrieghtDetailResponse {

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
         * Text, not an enum or int, so callers compare it as a string.
         */
        private String state;
        /**
         * Null when never set; the getter returns the stored list itself.
         */
        private List<TracesBean> traces;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesBean> traces) {
            this.traces = traces;
        }

        public static class TracesBean {

            private String acceptStation;
            /**
             * Kept as raw text; sorting by it compares strings, not times.
             */
            private String acceptTime;
            private String action;
            /**
             * An int with no meaning assigned here; 0 when never set.
             */
            private int sending;

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public int getSending() {
                return sending;
            }

            public void setSending(int sending) {
                this.sending = sending;
            }
        }
    }
}
