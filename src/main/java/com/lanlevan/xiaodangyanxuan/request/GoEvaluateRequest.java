/*
 * Mutable body of plain fields, each with a getter and setter: an order SKU id, an int score, text
 * content, an anonymity flag, an int compose type, and string lists of pictures and labels.
 */
package com.lanlevan.xiaodangyanxuan.request;

import java.util.List;

public class GoEvaluateRequest {

    private long orderSkuId;
    /**
     * An int score with no bounds enforced here; it reads 0 until set.
     */
    private int spuScore;
    private String content;
    /**
     * Reads false until set, so a request is not anonymous unless a caller opts in.
     */
    private boolean anonymous;
    private int composeType;
    /**
     * Pictures here are strings, unlike the integer picture ids in the other request bodies, so
     * the two cannot be passed between them directly.
     */
    private List<String> pictures;
    private List<String> labels;

    public long getOrderSkuId() {
        return orderSkuId;
    }

    public void setOrderSkuId(long orderSkuId) {
        this.orderSkuId = orderSkuId;
    }

    public int getSpuScore() {
        return spuScore;
    }

    public void setSpuScore(int spuScore) {
        this.spuScore = spuScore;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public int getComposeType() {
        return composeType;
    }

    public void setComposeType(int composeType) {
        this.composeType = composeType;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
