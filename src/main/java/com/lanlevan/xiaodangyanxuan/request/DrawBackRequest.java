/*
 * Request body holding an apply reason, a client IP and an order id, with plain getters and
 * setters.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class DrawBackRequest {

    private String applyReason;
    private String clientIp;
    /**
     * orderId is a primitive long, so an unset id reads as 0.
     */
    private long orderId;

    public String getApplyReason() {
        return applyReason;
    }

    public String getClientIp() {
        return clientIp;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
