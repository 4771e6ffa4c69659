/*
 * Pairs a text string with an isSelect marker held as an int rather than a boolean, so callers
 * compare it against numbers.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class ReasonBean {

    private String txt;
    private int isSelect;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
