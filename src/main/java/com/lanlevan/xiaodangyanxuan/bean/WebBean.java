/*
 * Carries one string value, res, with a plain getter and setter.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class WebBean {

    private String res;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }
}
