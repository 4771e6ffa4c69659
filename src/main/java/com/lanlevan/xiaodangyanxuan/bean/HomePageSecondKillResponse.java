/*
 * Holds the seckill section of a home page response as plain beans: an outer envelope with a code,
 * a message and one DataBean. The DataBean carries an activity name, a status, a time value, a
 * flag and a list of SkProductsBean product entries. Values pass through plain getters and setters
 * with no checks or conversion, so a field never assigned keeps its Java default of null, 0 or
 * false. All three classes implement Serializable, so the whole tree can go through Java
 * serialization as long as the list objects placed in it are serializable too.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

public class HomePageSecondKillResponse implements Serializable {

    /**
     * Kept as a String rather than a number, so a caller checking it must compare strings, for
     * example "200".equals(getCode()) rather than a numeric test.
     */
    private String code;
    /**
     * Null until setData is called, so a chain such as getData().getSkProducts() needs a null
     * check at each step.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be created without an enclosing HomePageSecondKillResponse.
     * It needs its own Serializable marker because serializing the outer object also writes this
     * object.
     */
    public static class DataBean implements Serializable {

        private String activityName;
        /**
         * A primitive boolean, so its getter follows the JavaBean is-prefix as isNotHasActivity.
         * It is false when never set.
         */
        private boolean notHasActivity;
        private int secKillTime;
        /**
         * setSkProducts stores the given list reference and getSkProducts returns that same
         * reference, with no copy. A change a caller makes to the list is therefore seen through
         * this bean, and the value is null if never set.
         */
        private List<SkProductsBean> skProducts;
        /**
         * Separate from the status field of each SkProductsBean, and no code here links the two.
         */
        private int status;

        public String getActivityName() {
            return activityName;
        }

        public int getSecKillTime() {
            return secKillTime;
        }

        public List<SkProductsBean> getSkProducts() {
            return skProducts;
        }

        public int getStatus() {
            return status;
        }

        public boolean isNotHasActivity() {
            return notHasActivity;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setNotHasActivity(boolean notHasActivity) {
            this.notHasActivity = notHasActivity;
        }

        public void setSecKillTime(int secKillTime) {
            this.secKillTime = secKillTime;
        }

        public void setSkProducts(List<SkProductsBean> skProducts) {
            this.skProducts = skProducts;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * One product entry of the skProducts list. Like DataBean, it is static and Serializable
         * so it can be built and serialized on its own.
         */
        public static class SkProductsBean implements Serializable {

            private int activityId;
            private String coverPicUrl;
            private int delPrice;
            private String firstCategoryName;
            private int hasInActivity;
            private boolean hasSku;
            /**
             * id and spuId are the only long fields. Every other numeric field is int, so only
             * these two can hold values above Integer.MAX_VALUE (2147483647).
             */
            private long id;
            private int minSaleSkStockCount;
            private int minSaleStockCount;
            private int minSkSkuPrice;
            private int minSkSkuStock;
            private int minStockCount;
            private String name;
            /**
             * The Pruduct spelling is part of the accessor names getOrderPruductTotalNum and
             * setOrderPruductTotalNum. Renaming the field alone would leave those names unchanged.
             */
            private int orderPruductTotalNum;
            private int orderPruductTotalPrice;
            private int salePrice;
            private String secondCategoryName;
            private int sort;
            private long spuId;
            private int status;
            private String supplierName;
            /**
             * Stored and returned as the same list reference through setTags and getTags, and null
             * if never set, so callers iterating it should check for null first.
             */
            private List<String> tags;
            private int thumbnailPic;
            private String thumbnailPicUrl;
            /**
             * The only field declared public, so it can be read and written directly as well as
             * through isSkDefaultBg and setSkDefaultBg. Both paths touch the same value.
             */
            public boolean skDefaultBg;


            public int getActivityId() {
                return activityId;
            }

            public String getCoverPicUrl() {
                return coverPicUrl;
            }

            public int getDelPrice() {
                return delPrice;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public int getHasInActivity() {
                return hasInActivity;
            }

            public long getId() {
                return id;
            }

            public int getMinSaleSkStockCount() {
                return minSaleSkStockCount;
            }

            public int getMinSaleStockCount() {
                return minSaleStockCount;
            }

            public int getMinSkSkuPrice() {
                return minSkSkuPrice;
            }

            public int getMinSkSkuStock() {
                return minSkSkuStock;
            }

            public int getMinStockCount() {
                return minStockCount;
            }

            public String getName() {
                return name;
            }

            public int getOrderPruductTotalNum() {
                return orderPruductTotalNum;
            }

            public int getOrderPruductTotalPrice() {
                return orderPruductTotalPrice;
            }

            public int getSalePrice() {
                return salePrice;
            }

            public String getSecondCategoryName() {
                return secondCategoryName;
            }

            public int getSort() {
                return sort;
            }

            public long getSpuId() {
                return spuId;
            }

            public int getStatus() {
                return status;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public List<String> getTags() {
                return tags;
            }

            public int getThumbnailPic() {
                return thumbnailPic;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public boolean isHasSku() {
                return hasSku;
            }

            /**
             * Returns the public skDefaultBg field, which defaults to false when neither the
             * setter nor a direct write has set it.
             */
            public boolean isSkDefaultBg() {
                return skDefaultBg;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public void setCoverPicUrl(String coverPicUrl) {
                this.coverPicUrl = coverPicUrl;
            }

            public void setDelPrice(int delPrice) {
                this.delPrice = delPrice;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setHasInActivity(int hasInActivity) {
                this.hasInActivity = hasInActivity;
            }

            public void setHasSku(boolean hasSku) {
                this.hasSku = hasSku;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMinSaleSkStockCount(int minSaleSkStockCount) {
                this.minSaleSkStockCount = minSaleSkStockCount;
            }

            public void setMinSaleStockCount(int minSaleStockCount) {
                this.minSaleStockCount = minSaleStockCount;
            }

            public void setMinSkSkuPrice(int minSkSkuPrice) {
                this.minSkSkuPrice = minSkSkuPrice;
            }

            public void setMinSkSkuStock(int minSkSkuStock) {
                this.minSkSkuStock = minSkSkuStock;
            }

            public void setMinStockCount(int minStockCount) {
                this.minStockCount = minStockCount;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderPruductTotalNum(int orderPruductTotalNum) {
                this.orderPruductTotalNum = orderPruductTotalNum;
            }

            public void setOrderPruductTotalPrice(int orderPruductTotalPrice) {
                this.orderPruductTotalPrice = orderPruductTotalPrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
            }
            public void setSkDefaultBg(boolean skDefaultBg) {
                this.skDefaultBg = skDefaultBg;
            }
            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * Takes a long to match the field, so no narrowing happens on this path.
             */
            public void setSpuId(long spuId) {
                this.spuId = spuId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setThumbnailPic(int thumbnailPic) {
                this.thumbnailPic = thumbnailPic;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }
        }
    }
}
