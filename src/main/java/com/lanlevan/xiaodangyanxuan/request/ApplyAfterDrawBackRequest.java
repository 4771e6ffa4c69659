/*
 * Mutable body of plain fields, each with a getter and setter: reason and description text, a
 * count, an order SKU id and a list of integer picture ids.
 */
package com.lanlevan.xiaodangyanxuan.request;

import java.util.List;

public class ApplyAfterDrawBackRequest {

    private String applyReason;
    private String description;
    /**
     * num and orderSkuId are primitives, so a value never set reads 0, never null.
     */
    private long num;
    private long orderSkuId;
    /**
     * Picture ids are integers, not urls. The list stays null until set, and the setter stores the
     * caller's list itself, not a copy.
     */
    private List<Integer> pictures;

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public long getOrderSkuId() {
        return orderSkuId;
    }

    public void setOrderSkuId(long orderSkuId) {
        this.orderSkuId = orderSkuId;
    }

    public List<Integer> getPictures() {
        return pictures;
    }

    public void setPictures(List<Integer> pictures) {
        this.pictures = pictures;
    }
}
