/*
 * Holds a label text, an int count and a select flag.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class EvaluteTypeBean {

    private String txt;
    private int number;
    /**
     * Has a setter but no getter, so reads go through the public field; false until set.
     */
    public boolean isSelect;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
