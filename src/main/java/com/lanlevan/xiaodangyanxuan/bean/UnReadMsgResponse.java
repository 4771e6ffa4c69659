/*
 * Response envelope whose data is a single primitive int.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class UnReadMsgResponse {

    private String code;
    private String message;
    /**
     * Being primitive, it reads 0 when never set, so an absent value cannot be told apart from
     * zero.
     */
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
