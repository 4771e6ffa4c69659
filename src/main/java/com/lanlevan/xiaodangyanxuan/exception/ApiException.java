/*
 * An unchecked exception whose getMessage returns the public message field, not any constructor
 * text.
 */
package com.lanlevan.xiaodangyanxuan.exception;

public class ApiException extends RuntimeException{
    public String message;

    @Override
    public String getMessage() {
        return message;
    }


}
