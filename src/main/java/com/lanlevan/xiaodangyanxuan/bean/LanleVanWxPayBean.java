/*
 * Holds the fields of a payment request as strings: partner id, prepay id, nonce string,
 * timestamp, package and sign.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import com.google.gson.annotations.SerializedName;

public class LanleVanWxPayBean {

    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as a String rather than a number, so its text is stored exactly as set, with no
     * parsing.
     */
    private String timeStamp;
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
