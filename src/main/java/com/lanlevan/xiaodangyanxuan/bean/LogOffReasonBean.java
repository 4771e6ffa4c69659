/*
 * Holds one log-off reason: its text and an int selection marker, which reads 0 until setIsSelect
 * assigns another value.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class LogOffReasonBean {
    private int isSelect;
    private String reasonStr;

    public int getIsSelect() {
        return isSelect;
    }

    public String getReasonStr() {
        return reasonStr;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setReasonStr(String reasonStr) {
        this.reasonStr = reasonStr;
    }
}
