/*
 * Holds a product activity listing as plain mutable objects: an outer code, message and data
 * envelope; a DataBean with an activity name, a flag, a time value, a status and an SkProductsBean
 * page; and that page with two counters and a list of ItemsBean records. Every method returns or
 * overwrites one field, except ItemsBean.toString, which builds one line of text from most item
 * fields. ItemsBean embeds a ProductInfoResponse.DataBean, so one item can carry a whole product
 * record beside its own summary fields. Unset fields read as 0, false or null.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Only the implicit constructor exists, so code, data and message are null until set, and getData
 * may return null.
 */
public class SecondKillProductResponse {

    private String code;
    /**
     * A null data means no DataBean was set at all, which differs from a DataBean that is present
     * with its notHasActivity flag true.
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
     * Static nested, so it can be built without an outer response object.
     */
    public static class DataBean {

        private String activityName;
        /**
         * The flag is stored in negated form, so an unset field reads false, the same as an
         * explicit false.
         */
        private boolean notHasActivity;
        /**
         * Held as long, but setSecKillTime accepts only int, so values stored through the setter
         * lie within int range.
         */
        private long secKillTime;
        /**
         * Items sit one level deeper than in a plain listing: first data, then skProducts, then
         * items.
         */
        private SkProductsBean skProducts;
        /**
         * Starts at 0 when never set, and no range is checked.
         */
        private int status;

        public String getActivityName() {
            return activityName;
        }

        public boolean isNotHasActivity() {
            return notHasActivity;
        }

        /**
         * Returns the long field; after setSecKillTime(1000) it gives 1000L.
         */
        public long getSecKillTime() {
            return secKillTime;
        }

        /**
         * Returns the stored page itself, or null if none was set.
         */
        public SkProductsBean getSkProducts() {
            return skProducts;
        }

        public int getStatus() {
            return status;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setNotHasActivity(boolean notHasActivity) {
            this.notHasActivity = notHasActivity;
        }

        /**
         * The int argument widens to long without loss, so -5 becomes -5L, but values outside the
         * int range cannot pass through this setter.
         */
        public void setSecKillTime(int secKillTime) {
            this.secKillTime = secKillTime;
        }

        public void setSkProducts(SkProductsBean skProducts) {
            this.skProducts = skProducts;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Static nested page with two int counters that default to 0; total is not checked against
         * the size of items.
         */
        public static class SkProductsBean {

            private int preNo;
            private int total;
            /**
             * Null until setItems is called, and stored and returned by reference rather than
             * copied.
             */
            private List<ItemsBean> items;

            public int getPreNo() {
                return preNo;
            }

            public int getTotal() {
                return total;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setPreNo(int preNo) {
                this.preNo = preNo;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * The caller keeps sharing the list given here, so its later edits appear in this
             * page.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One item record whose fields are independent and unchecked. Keeping id, spuId and
             * activityId consistent with each other is left to callers.
             */
            public static class ItemsBean {

                private long activityId;
                private String coverPicUrl;
                private int delPrice;
                private String firstCategoryName;
                /**
                 * hasInActivity, hasSku and orderPruductTotalPrice are typed Object, so they hold
                 * whatever value is assigned, and readers must check its runtime type before
                 * casting.
                 */
                private Object hasInActivity;
                private Object hasSku;
                /**
                 * A long field with an int-only setter, like secKillTime above, so setId(7) stores
                 * 7L.
                 */
                private long id;
                /**
                 * The accessors for isBg and isCanAppoint are isBg() and setBg, and isCanAppoint()
                 * and setCanAppoint.
                 */
                private boolean isBg;
                private boolean isCanAppoint;
                /**
                 * The field spells Sk in mixed case, while its getter, setter and toString label
                 * all spell SK in capitals.
                 */
                private int minSaleSkStockCount;
                private int minSaleStockCount;
                private int minSkSkuPrice;
                private int minSkSkuStock;
                private int minStockCount;
                private String name;
                private int orderPruductTotalNum;
                private Object orderPruductTotalPrice;
                private boolean reserved;
                private int salePrice;
                private String secondCategoryName;
                private int skActivityStatus;
                private int skSpuProgress;
                private int skSpuStock;
                private int sort;
                /**
                 * Embeds a whole ProductInfoResponse.DataBean, which is null until setSpu is
                 * called and held by reference.
                 */
                private ProductInfoResponse.DataBean spu;
                private long spuId;
                private int status;
                private String supplierName;
                private int thumbnailPic;
                private String thumbnailPicUrl;
                private int totalSaleCount;
                private List<String> tags;

                public long getActivityId() {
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

                /**
                 * Returns the Object exactly as stored, or null when it was never set.
                 */
                public Object getHasInActivity() {
                    return hasInActivity;
                }

                public Object getHasSku() {
                    return hasSku;
                }

                public long getId() {
                    return id;
                }

                public boolean isBg() {
                    return isBg;
                }

                public boolean isCanAppoint() {
                    return isCanAppoint;
                }

                /**
                 * Returns minSaleSkStockCount even though the accessor name capitalises SK and the
                 * field name does not.
                 */
                public int getMinSaleSKStockCount() {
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

                public Object getOrderPruductTotalPrice() {
                    return orderPruductTotalPrice;
                }

                public boolean isReserved() {
                    return reserved;
                }

                public int getSalePrice() {
                    return salePrice;
                }

                public String getSecondCategoryName() {
                    return secondCategoryName;
                }

                public int getSkActivityStatus() {
                    return skActivityStatus;
                }

                public int getSkSpuProgress() {
                    return skSpuProgress;
                }

                public int getSkSpuStock() {
                    return skSpuStock;
                }

                public int getSort() {
                    return sort;
                }

                /**
                 * Returns the embedded product record itself, so changes made through it alter
                 * this item.
                 */
                public ProductInfoResponse.DataBean getSpu() {
                    return spu;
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

                /**
                 * Returns the stored tags list or null, not a copy.
                 */
                public List<String> getTags() {
                    return tags;
                }

                public int getThumbnailPic() {
                    return thumbnailPic;
                }

                public String getThumbnailPicUrl() {
                    return thumbnailPicUrl;
                }

                public int getTotalSaleCount() {
                    return totalSaleCount;
                }

                public void setActivityId(long activityId) {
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

                public void setHasInActivity(Object hasInActivity) {
                    this.hasInActivity = hasInActivity;
                }

                public void setHasSku(Object hasSku) {
                    this.hasSku = hasSku;
                }

                /**
                 * Widens the int argument into the long id; for example, 7 becomes 7L.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public void setBg(boolean isBg) {
                    this.isBg = isBg;
                }

                public void setCanAppoint(boolean isCanAppoint) {
                    this.isCanAppoint = isCanAppoint;
                }

                public void setMinSaleSKStockCount(int minSaleSkStockCount) {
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

                /**
                 * Accepts any object, including null, which toString later prints through that
                 * object's own toString.
                 */
                public void setOrderPruductTotalPrice(Object orderPruductTotalPrice) {
                    this.orderPruductTotalPrice = orderPruductTotalPrice;
                }

                public void setReserved(boolean reserved) {
                    this.reserved = reserved;
                }

                public void setSalePrice(int salePrice) {
                    this.salePrice = salePrice;
                }

                public void setSecondCategoryName(String secondCategoryName) {
                    this.secondCategoryName = secondCategoryName;
                }

                public void setSkActivityStatus(int skActivityStatus) {
                    this.skActivityStatus = skActivityStatus;
                }

                public void setSkSpuProgress(int skSpuProgress) {
                    this.skSpuProgress = skSpuProgress;
                }

                public void setSkSpuStock(int skSpuStock) {
                    this.skSpuStock = skSpuStock;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                /**
                 * Stores the product record reference, and null is accepted.
                 */
                public void setSpu(ProductInfoResponse.DataBean spu) {
                    this.spu = spu;
                }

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

                public void setTotalSaleCount(int totalSaleCount) {
                    this.totalSaleCount = totalSaleCount;
                }

                /**
                 * Builds text from 24 of the 32 fields in a fixed order, leaving out delPrice,
                 * isBg, isCanAppoint, reserved, skSpuProgress, skSpuStock, spu and totalSaleCount.
                 * String fields are wrapped in single quotes, so a null name prints as
                 * name='null'.
                 */
                @Override
                public String toString() {
                    // String concatenation turns each Object and list field into text through its
                    // own toString, or into null. For example, id=3 with hasSku=true starts
                    // ItemsBean{id=3, hasSku=true, and tags holding a and b prints tags=[a, b].
                    return "ItemsBean{" +
                            "id=" + id +
                            ", hasSku=" + hasSku +
                            ", spuId=" + spuId +
                            ", activityId=" + activityId +
                            ", name='" + name + '\'' +
                            ", thumbnailPic=" + thumbnailPic +
                            ", thumbnailPicUrl='" + thumbnailPicUrl + '\'' +
                            ", coverPicUrl='" + coverPicUrl + '\'' +
                            ", minStockCount=" + minStockCount +
                            ", minSaleStockCount=" + minSaleStockCount +
                            ", firstCategoryName='" + firstCategoryName + '\'' +
                            ", secondCategoryName='" + secondCategoryName + '\'' +
                            ", supplierName='" + supplierName + '\'' +
                            ", salePrice=" + salePrice +
                            ", status=" + status +
                            ", orderPruductTotalNum=" + orderPruductTotalNum +
                            ", orderPruductTotalPrice=" + orderPruductTotalPrice +
                            ", hasInActivity=" + hasInActivity +
                            ", sort=" + sort +
                            ", minSkSkuPrice=" + minSkSkuPrice +
                            ", minSkSkuStock=" + minSkSkuStock +
                            ", tags=" + tags +
                            ", skActivityStatus=" + skActivityStatus +
                            ", minSaleSKStockCount=" + minSaleSkStockCount +
                            '}';
                }
            }
        }
    }
}
