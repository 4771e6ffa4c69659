/*
 * Adds a boolean data field to the code and message envelope; as a Java boolean it reads false
 * until a value is assigned.
 */
package com.lanlevan.xiaodangyanxuan.http.model;

/**
 * A reply whose data is a plain yes/no.
 */
public class BResponse<T> extends BaseResponse {
    public boolean data;

    public boolean getData() {
        return data;
    }
}
