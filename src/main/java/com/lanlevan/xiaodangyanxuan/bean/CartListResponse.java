/*
 * Holds a cart reply: a top-level code and message, and a data block that splits the cart into
 * valid and invalid product lists. Valid entries carry an id, a product id, four integer counts, a
 * price and a checked flag that callers toggle. Invalid entries keep only display fields plus a
 * status code. Both lists share one property-value type taken from OrderDetailResponse, so spec
 * values are described with the same fields in either list.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class CartListResponse {

    private String code;
    private String message;
    /**
     * Null until set, so a chain such as getData().getValidProducts() needs a null check at each
     * step.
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

    public static class DataBean {

        /**
         * A second code inside data, separate from the outer code; the two are set and read
         * independently and nothing here links them.
         */
        private String code;
        private List<ValidProductsBean> validProducts;
        private List<InvalidProductsBean> invalidProducts;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<ValidProductsBean> getValidProducts() {
            return validProducts;
        }

        public void setValidProducts(List<ValidProductsBean> validProducts) {
            this.validProducts = validProducts;
        }

        public List<InvalidProductsBean> getInvalidProducts() {
            return invalidProducts;
        }

        public void setInvalidProducts(List<InvalidProductsBean> invalidProducts) {
            this.invalidProducts = invalidProducts;
        }

        /**
         * Carries two identifiers, id and spuId, alongside four integer counts (num,
         * purchasableNum, purchaseNum, stock); this class enforces no relation between them, so a
         * count above stock is stored as given.
         */
        public static class ValidProductsBean {

            private long id;
            private long spuId;
            private String name;
            private int num;
            private int purchasableNum;
            private int purchaseNum;
            /**
             * Prices are long and read 0 when never set.
             */
            private long salePrice;
            private int stock;
            private String thumbnailPicUrl;
            /**
             * Public and read by isCheck(); set through setCheck or written directly. It starts
             * false, so a freshly filled line is unchecked until a caller marks it.
             */
            public boolean isCheck;
            /**
             * Null when never set; the getter returns the stored list itself.
             */
            private List<PropertyValueNamesBean> propertyValueNames;

            public boolean isCheck() { return isCheck; }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getSpuId() {
                return spuId;
            }

            public void setSpuId(long spuId) {
                this.spuId = spuId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getPurchasableNum() {
                return purchasableNum;
            }

            public void setPurchasableNum(int purchasableNum) {
                this.purchasableNum = purchasableNum;
            }

            public int getPurchaseNum() {
                return purchaseNum;
            }

            public void setPurchaseNum(int purchaseNum) {
                this.purchaseNum = purchaseNum;
            }

            public long getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(long salePrice) {
                this.salePrice = salePrice;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            public void setCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }

            public List<PropertyValueNamesBean> getPropertyValueNames() {
                return propertyValueNames;
            }

            public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
                this.propertyValueNames = propertyValueNames;
            }
        }

        /**
         * Lacks the id, count and check fields of ValidProductsBean; cartSkuStatus is its only
         * status field and is kept as a raw int.
         */
        public static class InvalidProductsBean {

            private int cartSkuStatus;
            private String name;
            private long salePrice;
            private long spuId;
            private String thumbnailPicUrl;
            private List<PropertyValueNamesBean> propertyValueNames;

            public int getCartSkuStatus() {
                return cartSkuStatus;
            }

            public void setCartSkuStatus(int cartSkuStatus) {
                this.cartSkuStatus = cartSkuStatus;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(long salePrice) {
                this.salePrice = salePrice;
            }

            public long getSpuId() {
                return spuId;
            }

            public void setSpuId(long spuId) {
                this.spuId = spuId;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            public List<PropertyValueNamesBean> getPropertyValueNames() {
                return propertyValueNames;
            }

            public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
                this.propertyValueNames = propertyValueNames;
            }
        }

        /**
         * Adds no members; both product lists hold this type, whose fields come from
         * OrderDetailResponse.DataBean.SkusBean.PropertyValueNamesBean.
         */
        public static class PropertyValueNamesBean extends OrderDetailResponse.DataBean.SkusBean.PropertyValueNamesBean {
        }
    }
}
