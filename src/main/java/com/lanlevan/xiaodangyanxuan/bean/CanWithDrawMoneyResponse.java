/*
 * Holds a reply whose payload is a single long amount beside the usual code and message.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class CanWithDrawMoneyResponse {

    private String code;
    private String message;
    /**
     * Primitive, so it reads 0 when never set rather than null.
     */
    private long data;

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

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }
}
