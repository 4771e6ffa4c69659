/*
 * Holds a response made of a string code, a message and a nested DataBean carrying a SKU id, sale
 * price, stock count, purchasable number and one boolean flag. Each field is read and written only
 * through its plain getter and setter, with no checks or derived values.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class SelectSkuResponse {

    private String code;
    private String message;
    /**
     * Null until setData runs, and getData hands back whatever was stored, so a caller checks it
     * before reading the nested fields.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an outer SelectSkuResponse. Its fields are primitives, so
     * any field never set reads as 0 or false.
     */
    public static class DataBean {

        private long skuId;
        private long salePrice;
        private int stockCount;
        private int purchasableNum;
        private boolean isSkSku;

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public int getStockCount() {
            return stockCount;
        }

        public void setStockCount(int stockCount) {
            this.stockCount = stockCount;
        }

        public int getPurchasableNum() {
            return purchasableNum;
        }

        public void setPurchasableNum(int purchasableNum) {
            this.purchasableNum = purchasableNum;
        }

        /**
         * The getter is named isIsSkSku because the field name already starts with is and the
         * boolean getter adds its own prefix. Under JavaBeans naming, the property is still
         * isSkSku.
         */
        public boolean isIsSkSku() {
            return isSkSku;
        }

        public void setIsSkSku(boolean isSkSku) {
            this.isSkSku = isSkSku;
        }
    }
}
