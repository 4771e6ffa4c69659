/*
 * Wraps a single String payload, null until setData is called.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class CommonRequest {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
