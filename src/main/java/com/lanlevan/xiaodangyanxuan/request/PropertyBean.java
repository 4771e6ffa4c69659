/*
 * Holds one pair of int values, k and v, each reading 0 until set through its setter.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class PropertyBean {

    private int k;
    private int v;

    public int getK() {
        return k;
    }

    public void setK(int k) {
        this.k = k;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }
}
