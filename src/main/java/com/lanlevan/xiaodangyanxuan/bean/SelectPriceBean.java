/*
 * Holds a min and max pair with a selected flag, all three set together by the only constructor.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class SelectPriceBean {

    private int min;
    private int max;
    /**
     * Public, so it can be written directly as well as through setSelect; both routes write this
     * same field.
     */
    public boolean isSelect;

    public boolean isSelect() { return isSelect; }

    /**
     * Stores min and max exactly as given; they are not ordered or compared with each other.
     */
    public SelectPriceBean(int min, int max, boolean isSelect) { this.min = min; this.max = max; this.isSelect = isSelect; }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
