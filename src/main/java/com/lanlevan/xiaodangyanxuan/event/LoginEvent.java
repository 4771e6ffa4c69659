/*
 * Unlike most events here, the code is private and set through setCode, and it stays null until
 * then.
 */
package com.lanlevan.xiaodangyanxuan.event;

/**
 * A WeChat auth code, heard by the login screens.
 */
public class LoginEvent {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
