/*
 * Response envelope whose data object holds only an int id.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class UpLoadImageIdBean {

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
         * Held as an int, narrower than the long ids other responses use, so values beyond int
         * range do not fit; it reads 0 until set.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
