/*
 * Mutable request body for creating an order: plain fields with getters and setters and no checks.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class BangMaiOrderCreateRequest {

    /**
     * The numeric fields are primitives, so any left unset read as 0 rather than null.
     */
    private long addressId;
    private String buyerMessage;
    /**
     * isPayBySDK is held as a String, not a boolean, so its value is passed through exactly as the
     * caller sets it.
     */
    private String isPayBySDK;
    private String mcCreateTradeLbs;
    private long payMethod;
    private int plan;
    private long productId;
    /**
     * salePrice is a long, like the other amounts in these request classes, so it cannot carry a
     * fractional value.
     */
    private long salePrice;

    public long getAddressId() {
        return addressId;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public String getIsPayBySDK() {
        return isPayBySDK;
    }

    public String getMcCreateTradeLbs() {
        return mcCreateTradeLbs;
    }

    public long getPayMethod() {
        return payMethod;
    }

    public int getPlan() {
        return plan;
    }

    public long getProductId() {
        return productId;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public void setIsPayBySDK(String isPayBySDK) {
        this.isPayBySDK = isPayBySDK;
    }

    public void setMcCreateTradeLbs(String mcCreateTradeLbs) {
        this.mcCreateTradeLbs = mcCreateTradeLbs;
    }

    public void setPayMethod(long payMethod) {
        this.payMethod = payMethod;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }
}
