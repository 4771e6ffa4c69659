/*
 * Response envelope whose data object describes one product with an id, a name, a logo string, a
 * recycle price and a discount amount, all stored and returned without computation.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class RecyclePhoneResponse {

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
         * productId is an int, narrower than the long ids in other response types, so a value
         * outside int range cannot be held.
         */
        private int productId;
        private String productName;
        private String productLogo;
        /**
         * recyclePrice is a long while discountMoney is an int; widen to long before combining
         * them, because int arithmetic would truncate.
         */
        private long recyclePrice;
        private int discountMoney;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductLogo() {
            return productLogo;
        }

        public void setProductLogo(String productLogo) {
            this.productLogo = productLogo;
        }

        public long getRecyclePrice() {
            return recyclePrice;
        }

        public void setRecyclePrice(long recyclePrice) {
            this.recyclePrice = recyclePrice;
        }

        public int getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(int discountMoney) {
            this.discountMoney = discountMoney;
        }
    }
}
