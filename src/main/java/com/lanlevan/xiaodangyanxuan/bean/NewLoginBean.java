/*
 * Holds a token string and an int type, which reads 0 until set. Neither value is checked here.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class NewLoginBean {

    private String token;
    private int type;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
