/*
 * Holds one notification's fields, all as Strings: an invalid time, a read id, a redirect target
 * and redirect type, sf_data, a type, and a first category name and mini program id used as jump
 * targets. Every method is a plain getter or setter. No values are parsed or checked, so the
 * invalid time and the types are kept exactly as set.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class NotifycationBean {
    /**
     * Kept as a String. Nothing here parses it, so any comparison against the current time has to
     * convert it first.
     */
    private String invalidTime;
    private String readId;
    private String redirectTarget;
    private String redirectType;
    private String sf_data;
    private String type;
    private String firstCategoryName;    //跳转到一级类目名称
    private String miniProgramId;    //跳转到小程序ID

    public String getInvalidTime() {
        return invalidTime;
    }

    public String getReadId() {
        return readId;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getSf_data() {
        return sf_data;
    }

    public String getType() {
        return type;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public void setRedirectTarget(String redirectTarget) {
        this.redirectTarget = redirectTarget;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    /**
     * The underscore in sf_data carries over into the accessor names getSf_data and setSf_data.
     */
    public void setSf_data(String sf_data) {
        this.sf_data = sf_data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    @Override
    public String toString() {
        // Prints five fields. sf_data, firstCategoryName and miniProgramId are not in the output.
        return "NotifycationBean{" +
                "invalidTime='" + invalidTime + '\'' +
                ", readId='" + readId + '\'' +
                ", redirectTarget='" + redirectTarget + '\'' +
                ", redirectType='" + redirectType + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
