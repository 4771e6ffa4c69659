/*
 * Mutable body pairing a long id with two text fields, mailName and mailNo; the id reads 0 and the
 * texts null until set.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class SendFrieghtRequest {

    private long id;
    private String mailName;
    private String mailNo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMailName() {
        return mailName;
    }

    public void setMailName(String mailName) {
        this.mailName = mailName;
    }

    public String getMailNo() {
        return mailNo;
    }

    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }
}
