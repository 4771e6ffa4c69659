/*
 * Carries a withdrawal request as an amount string and two long ids.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class PingAnWithdrawRequest {
    /**
     * Kept as text, so no parsing or rounding happens here and the amount's format is whatever the
     * caller set; the long ids default to 0 until set.
     */
    private String cashAmt;
    private long memberAcctNoId;
    private long userId;

    public String getCashAmt() {
        return cashAmt;
    }

    public long getMemberAcctNoId() {
        return memberAcctNoId;
    }

    public long getUserId() {
        return userId;
    }

    public void setCashAmt(String cashAmt) {
        this.cashAmt = cashAmt;
    }

    public void setMemberAcctNoId(long memberAcctNoId) {
        this.memberAcctNoId = memberAcctNoId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
