/*
 * Mutable request body for submitting a bank card: each field has a plain getter and setter, with
 * no validation, defaults or derived values.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class AddBankCardSubmitRequest {

    /**
     * Every String field stays null until set, so a caller must fill each one the consumer of this
     * request needs.
     */
    private String acctOpenBranchName;
    private String bankType;
    private String cnapsBranchId;
    private String eiconBankBranchId;
    private String memberAcctNo;
    private String memberGlobalId;
    private String memberGlobalType;
    private String mobile;
    private String name;
    /**
     * userId is a primitive long, so an unset id reads as 0 rather than null.
     */
    private long userId;
    /**
     * userType is a boxed Integer and may stay null, which lets an absent type be told apart from
     * 0; unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer userType;

    public String getAcctOpenBranchName() {
        return acctOpenBranchName;
    }

    public String getBankType() {
        return bankType;
    }

    public String getCnapsBranchId() {
        return cnapsBranchId;
    }

    public String getEiconBankBranchId() {
        return eiconBankBranchId;
    }

    public String getMemberAcctNo() {
        return memberAcctNo;
    }

    public String getMemberGlobalId() {
        return memberGlobalId;
    }

    public String getMemberGlobalType() {
        return memberGlobalType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public long getUserId() {
        return userId;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setAcctOpenBranchName(String acctOpenBranchName) {
        this.acctOpenBranchName = acctOpenBranchName;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setCnapsBranchId(String cnapsBranchId) {
        this.cnapsBranchId = cnapsBranchId;
    }

    public void setEiconBankBranchId(String eiconBankBranchId) {
        this.eiconBankBranchId = eiconBankBranchId;
    }

    public void setMemberAcctNo(String memberAcctNo) {
        this.memberAcctNo = memberAcctNo;
    }

    public void setMemberGlobalId(String memberGlobalId) {
        this.memberGlobalId = memberGlobalId;
    }

    public void setMemberGlobalType(String memberGlobalType) {
        this.memberGlobalType = memberGlobalType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter is a primitive, so passing a null Long throws on unboxing before the call is
     * made.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
