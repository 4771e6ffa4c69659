/*
 * Carries the details of a navigation jump as strings. These are a redirect type and target, a
 * first category id and title, a URL, a mini program id and two lucky ids. The class is
 * Serializable and all its fields are Strings, so an instance can be serialized as a whole.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class JumpBean implements java.io.Serializable {

    private String redirectTypeStr;
    private String redirectTargetStr;
    private String firstCategoryId;
    private String firstCategoryTitle;
    private String url;
    private String miniProgramId;
    private String luckyActivityId;
    private String luckyWorkId;

    /**
     * An overload that takes an int and stores its decimal text, so 3 becomes "3". The field stays
     * a String whichever setter is used.
     */
    public void setRedirectTypeStr(int redirectTypeStr) { this.redirectTypeStr = String.valueOf(redirectTypeStr); }

    public String getRedirectTypeStr() {
        return redirectTypeStr;
    }

    /**
     * The String overload stores the value exactly as given, including null.
     */
    public void setRedirectTypeStr(String redirectTypeStr) {
        this.redirectTypeStr = redirectTypeStr;
    }

    public String getRedirectTargetStr() {
        return redirectTargetStr;
    }

    public void setRedirectTargetStr(String redirectTargetStr) {
        this.redirectTargetStr = redirectTargetStr;
    }

    public String getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(String firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public String getFirstCategoryTitle() {
        return firstCategoryTitle;
    }

    public void setFirstCategoryTitle(String firstCategoryTitle) {
        this.firstCategoryTitle = firstCategoryTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getLuckyActivityId() {
        return luckyActivityId;
    }

    public void setLuckyActivityId(String luckyActivityId) {
        this.luckyActivityId = luckyActivityId;
    }

    public String getLuckyWorkId() {
        return luckyWorkId;
    }

    public void setLuckyWorkId(String luckyWorkId) {
        this.luckyWorkId = luckyWorkId;
    }
}
