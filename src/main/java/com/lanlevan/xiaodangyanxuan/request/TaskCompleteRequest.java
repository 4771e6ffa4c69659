/*
 * Carries two string ids, luckyActivityId and luckyWorkId, both null until set; as strings they
 * are passed along with no numeric parsing or check.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class TaskCompleteRequest {
    private String luckyActivityId;
    private String luckyWorkId;

    public String getLuckyActivityId() {
        return luckyActivityId;
    }

    public String getLuckyWorkId() {
        return luckyWorkId;
    }

    public void setLuckyActivityId(String luckyActivityId) {
        this.luckyActivityId = luckyActivityId;
    }

    public void setLuckyWorkId(String luckyWorkId) {
        this.luckyWorkId = luckyWorkId;
    }
}
