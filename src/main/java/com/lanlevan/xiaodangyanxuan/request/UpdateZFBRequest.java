/*
 * Two mutable text fields, userName and account, both null until set; no format checks happen
 * here.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class UpdateZFBRequest {

    private String userName;
    private String account;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
