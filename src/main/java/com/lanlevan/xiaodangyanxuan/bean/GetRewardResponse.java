/*
 * Models a reply with a code, a message and a nested data object. The data object's only field is
 * a reward point count, kept as a string.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class GetRewardResponse {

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
         * Kept as a String, so callers must parse it before doing arithmetic. When data or this
         * field is null, there is nothing to parse.
         */
        private String rewardPoints;

        public String getRewardPoints() {
            return rewardPoints;
        }

        public void setRewardPoints(String rewardPoints) {
            this.rewardPoints = rewardPoints;
        }
    }
}
