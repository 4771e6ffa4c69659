/*
 * Pairs an int status code with its text, both set and read through plain accessors with no
 * checks.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class DrawBackProgressBean {

    private int status;
    private String txt;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
