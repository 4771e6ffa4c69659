/*
 * Holds only the raw code and message text; nothing here compares code with the success value, so
 * each caller does that check itself.
 */
package com.lanlevan.xiaodangyanxuan.http.model;

/**
 * The envelope every reply shares: code ("0000" is success) and message.
 */
public class BaseResponse {
    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
