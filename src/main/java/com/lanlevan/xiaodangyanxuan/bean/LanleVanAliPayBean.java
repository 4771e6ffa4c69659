/*
 * Holds one String, signOrderInfo, behind a getter and setter; it stays null until set.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class LanleVanAliPayBean {

    private String signOrderInfo;

    public String getSignOrderInfo() {
        return signOrderInfo;
    }

    public void setSignOrderInfo(String signOrderInfo) {
        this.signOrderInfo = signOrderInfo;
    }
}
