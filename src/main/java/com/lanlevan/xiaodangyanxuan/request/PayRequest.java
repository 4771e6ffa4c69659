/*
 * Mutable body of plain fields, each with a getter and setter: a long order id, int pay method and
 * plan codes, and one text field.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class PayRequest {

    private long orderId;
    /**
     * Both codes read 0 until set; nothing here restricts them to known values.
     */
    private int payMethod;
    private int plan;
    /**
     * Null until set and passed through as given.
     */
    private String mcCreateTradeLbs;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public String getMcCreateTradeLbs() {
        return mcCreateTradeLbs;
    }

    public void setMcCreateTradeLbs(String mcCreateTradeLbs) {
        this.mcCreateTradeLbs = mcCreateTradeLbs;
    }
}
