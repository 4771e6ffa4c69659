/*
 * Mutable body tied to a whole order by its long id, carrying reason and description text and a
 * list of integer picture ids, each with a getter and setter.
 */
package com.lanlevan.xiaodangyanxuan.request;

import java.util.List;

public class BangMaiApplyDrawBackRequest {

    /**
     * A primitive long, so an order id never set reads 0.
     */
    private long orderId;
    private String applyReason;
    private String description;
    /**
     * Stays null until set; the setter keeps the caller's list itself, so later changes to that
     * list show through.
     */
    private List<Integer> pictures;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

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

    public List<Integer> getPictures() {
        return pictures;
    }

    public void setPictures(List<Integer> pictures) {
        this.pictures = pictures;
    }
}
