/*
 * Wraps an envelope of code and message around a DataBean whose whole shape comes from
 * MyAuctionRecordListResponse.DataBean; this nested DataBean adds no members, so changes to that
 * class change what this response holds.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class ProAuctionRecordListResponse {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends MyAuctionRecordListResponse.DataBean {
    }
}
