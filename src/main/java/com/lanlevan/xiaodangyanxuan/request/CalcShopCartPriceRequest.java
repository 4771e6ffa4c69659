/*
 * Mutable pair of a SKU id (long) and a count (int); both read 0 until their setters run.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class CalcShopCartPriceRequest {

    private long skuId;
    private int num;

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
