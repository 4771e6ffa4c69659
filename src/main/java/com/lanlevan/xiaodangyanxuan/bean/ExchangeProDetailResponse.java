/*
 * Holds one exchange product's detail reply: code and message plus a flat data block with title,
 * content, picture URL, two long amounts (delPrice and pointsDeductible), an int type code, and
 * sale and stock counts. Everything is plain get/set with no derived values.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class ExchangeProDetailResponse {

    private String code;
    private String message;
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

    public static class DataBean {

        /**
         * Kept as a plain String; this class does no parsing or escaping of it.
         */
        private String content;
        /**
         * delPrice and pointsDeductible are independent longs; neither is computed from the other,
         * and both read 0 when never set.
         */
        private long delPrice;
        private long pointsDeductible;
        private String productPicUrl;
        /**
         * An int code with no meaning assigned here; 0 when never set.
         */
        private int productionType;
        /**
         * saleCount and stockCount are not checked against each other, so any pair of values is
         * stored as given.
         */
        private int saleCount;
        private int stockCount;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getDelPrice() {
            return delPrice;
        }

        public void setDelPrice(long delPrice) {
            this.delPrice = delPrice;
        }

        public long getPointsDeductible() {
            return pointsDeductible;
        }

        public void setPointsDeductible(long pointsDeductible) {
            this.pointsDeductible = pointsDeductible;
        }

        public String getProductPicUrl() {
            return productPicUrl;
        }

        public void setProductPicUrl(String productPicUrl) {
            this.productPicUrl = productPicUrl;
        }

        public int getProductionType() {
            return productionType;
        }

        public void setProductionType(int productionType) {
            this.productionType = productionType;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public int getStockCount() {
            return stockCount;
        }

        public void setStockCount(int stockCount) {
            this.stockCount = stockCount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
