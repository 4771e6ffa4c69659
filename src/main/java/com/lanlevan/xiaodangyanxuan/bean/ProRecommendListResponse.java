/*
 * Holds a recommendation list response as plain mutable objects: a String code and message plus a
 * list of DataBean sections. Each section has a title, layout and ordering numbers, a picture id
 * and URL, and a list of ProductDTOSBean entries. Every setter stores its argument unchanged and
 * every getter returns the stored field, so nothing here sorts, filters or derives values. Many
 * product fields come in pairs of a number and its name or URL, and each half is set on its own.
 * Unset fields read as null, 0 or false.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Top-level holder: getData returns null until setData is called, and code and message are set
 * independently of data.
 */
public class ProRecommendListResponse {

    private String code;
    private String message;
    /**
     * A list of sections held by reference; null and an empty list are both possible and nothing
     * here turns one into the other.
     */
    private List<DataBean> data;

    public void setCode(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public List<DataBean> getData() {
        return data;
    }

    /**
     * One recommendation section; its fields are set independently and none is computed from
     * productDTOS.
     */
    public static class DataBean {

        private String title;
        private int typographyStyles;
        /**
         * gmtCreated is an int, so it holds only values within int range, and no conversion to a
         * date happens here.
         */
        private int gmtCreated;
        /**
         * sort is stored but never applied: the order of productDTOS, and of the outer data list,
         * is exactly the order the setters received.
         */
        private int sort;
        /**
         * The numeric recommendationPic and the String recommendationPicUrl are separate fields;
         * setting one leaves the other unchanged.
         */
        private int recommendationPic;
        private int id;
        private String recommendationPicUrl;
        private List<ProductDTOSBean> productDTOS;

        public void setTitle(String title) {
            this.title = title;
        }
        public String getTitle() {
            return title;
        }

        public void setTypographyStyles(int typographyStyles) {
            this.typographyStyles = typographyStyles;
        }
        public int getTypographyStyles() {
            return typographyStyles;
        }

        public void setGmtCreated(int gmtCreated) {
            this.gmtCreated = gmtCreated;
        }
        public int getGmtCreated() {
            return gmtCreated;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
        public int getSort() {
            return sort;
        }

        public void setRecommendationPic(int recommendationPic) {
            this.recommendationPic = recommendationPic;
        }
        public int getRecommendationPic() {
            return recommendationPic;
        }

        public void setId(int id) {
            this.id = id;
        }
        public int getId() {
            return id;
        }

        public String getRecommendationPicUrl() {
            return recommendationPicUrl;
        }

        public void setRecommendationPicUrl(String recommendationPicUrl) {
            this.recommendationPicUrl = recommendationPicUrl;
        }

        /**
         * Stores the product list by reference without copying, so edits to the passed list are
         * visible through getProductDTOS.
         */
        public void setProductDTOS(List<ProductDTOSBean> productDTOS) {
            this.productDTOS = productDTOS;
        }
        public List<ProductDTOSBean> getProductDTOS() {
            return productDTOS;
        }

        /**
         * One product entry with no logic of its own; several field groups overlap, such as three
         * sale counts, three prices and many number-and-name pairs, and none is computed from
         * another.
         */
        public static class ProductDTOSBean {

            /**
             * taxRate is an int stored unchanged; no price here is adjusted by it.
             */
            private int taxRate;
            private int id;
            private String name;
            private String richText;
            /**
             * Numeric ids sit beside their names, as firstCategory with firstCategoryName; each
             * half has its own setter, so setFirstCategory(3) leaves getFirstCategoryName()
             * returning whatever was set before, or null.
             */
            private int secondCategory;
            /**
             * minStockCount and minSaleStockCount are separate ints; no method relates them or
             * checks either against a sale count.
             */
            private int minStockCount;
            /**
             * freeShip and shipFee are set separately and neither setter touches the other, so
             * their consistency rests with whoever fills the object.
             */
            private boolean freeShip;
            private String descr;
            private int firstCategory;
            /**
             * inputText, richText and descr are three separate Strings; none is derived from the
             * others.
             */
            private String inputText;
            private String srcCityName;
            /**
             * deleted and status are stored as given; nothing here filters entries on them, so a
             * list may hold products with deleted set to true.
             */
            private boolean deleted;
            private int shipFee;
            private String coverPicUrl;
            private int status;
            /**
             * carouselPics holds Integers and carouselPicUrl holds Strings in two unrelated lists;
             * nothing enforces equal size or matching positions.
             */
            private List<Integer> carouselPics;
            private int skSpuId;
            private String firstCategoryName;
            private int seckillPrice;
            /**
             * supplierId and supplierName, like srcProvince with srcProvinceName and srcCity with
             * srcCityName, pair a number with a name that are stored independently.
             */
            private int supplierId;
            /**
             * thumbnailPic and coverPic are numeric fields whose String counterparts,
             * thumbnailPicUrl and coverPicUrl, are set by their own setters and never filled from
             * them.
             */
            private int thumbnailPic;
            private String secondCategoryName;
            private int coverPic;
            private boolean isSkSpu;
            private int srcProvince;
            /**
             * totalSaleCount, realSaleCount and virtualSaleCount are independent ints; nothing
             * here adds the real and virtual counts into the total, so setting 10 and 5 leaves
             * totalSaleCount at whatever it held, 0 if never set.
             */
            private int totalSaleCount;
            private int onlineTime;
            private String srcProvinceName;
            private int skActivityEndTime;
            private boolean hasService;
            /**
             * delPrice, salePrice and seckillPrice are independent ints; no method compares them
             * or picks one.
             */
            private int delPrice;
            private String supplierName;
            /**
             * seckillingStatus is an int stored as given, separate from the isSkSpu flag and the
             * activity times.
             */
            private int seckillingStatus;
            /**
             * noShipProvince holds Integers and noShipProvinceName holds Strings in a separate
             * list; the two are filled independently and may differ in length.
             */
            private List<Integer> noShipProvince;
            private int realSaleCount;
            private List<String> carouselPicUrl;
            /**
             * tags, like the other lists here, is kept by reference and is null when never set.
             */
            private List<String> tags;
            /**
             * leftSecond is stored as given, not computed from skActivityStartTime and
             * skActivityEndTime, so it does not change over time on its own.
             */
            private int leftSecond;
            /**
             * skipUrl is a plain String with no parsing or validation here.
             */
            private String skipUrl;
            private String thumbnailPicUrl;
            private List<String> noShipProvinceName;
            private int salePrice;
            private int minSaleStockCount;
            /**
             * skActivityStartTime and skActivityEndTime are int fields like onlineTime; no method
             * checks their order or converts them.
             */
            private int skActivityStartTime;
            private int virtualSaleCount;
            private int srcCity;
            /**
             * coupons is a list of Strings, unlike the structured coupon objects in
             * ProNewCouponResponse; no method here parses them.
             */
            private List<String> coupons;

            public void setTaxRate(int taxRate) {
                this.taxRate = taxRate;
            }
            public int getTaxRate() {
                return taxRate;
            }

            public void setId(int id) {
                this.id = id;
            }
            public int getId() {
                return id;
            }

            public void setName(String name) {
                this.name = name;
            }
            public String getName() {
                return name;
            }

            public void setRichText(String richText) {
                this.richText = richText;
            }
            public String getRichText() {
                return richText;
            }

            public void setSecondCategory(int secondCategory) {
                this.secondCategory = secondCategory;
            }
            public int getSecondCategory() {
                return secondCategory;
            }

            public void setMinStockCount(int minStockCount) {
                this.minStockCount = minStockCount;
            }
            public int getMinStockCount() {
                return minStockCount;
            }

            public void setFreeShip(boolean freeShip) {
                this.freeShip = freeShip;
            }
            public boolean isFreeShip() {
                return freeShip;
            }

            public void setDescr(String descr) {
                this.descr = descr;
            }
            public String getDescr() {
                return descr;
            }

            public void setFirstCategory(int firstCategory) {
                this.firstCategory = firstCategory;
            }
            public int getFirstCategory() {
                return firstCategory;
            }

            public String getInputText() {
                return inputText;
            }

            public void setInputText(String inputText) {
                this.inputText = inputText;
            }

            public void setSrcCityName(String srcCityName) {
                this.srcCityName = srcCityName;
            }
            public String getSrcCityName() {
                return srcCityName;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }
            public boolean isDeleted() {
                return deleted;
            }

            public void setShipFee(int shipFee) {
                this.shipFee = shipFee;
            }
            public int getShipFee() {
                return shipFee;
            }

            public void setCoverPicUrl(String coverPicUrl) {
                this.coverPicUrl = coverPicUrl;
            }
            public String getCoverPicUrl() {
                return coverPicUrl;
            }

            public void setStatus(int status) {
                this.status = status;
            }
            public int getStatus() {
                return status;
            }

            public void setCarouselPics(List<Integer> carouselPics) {
                this.carouselPics = carouselPics;
            }
            public List<Integer> getCarouselPics() {
                return carouselPics;
            }

            public void setSkSpuId(int skSpuId) {
                this.skSpuId = skSpuId;
            }
            public int getSkSpuId() {
                return skSpuId;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }
            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public void setSeckillPrice(int seckillPrice) {
                this.seckillPrice = seckillPrice;
            }
            public int getSeckillPrice() {
                return seckillPrice;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }
            public int getSupplierId() {
                return supplierId;
            }

            public void setThumbnailPic(int thumbnailPic) {
                this.thumbnailPic = thumbnailPic;
            }
            public int getThumbnailPic() {
                return thumbnailPic;
            }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
            }
            public String getSecondCategoryName() {
                return secondCategoryName;
            }

            public void setCoverPic(int coverPic) {
                this.coverPic = coverPic;
            }
            public int getCoverPic() {
                return coverPic;
            }

            /**
             * isSkSpu is read with isIsSkSpu and written with setIsSkSpu, a pair that under
             * JavaBeans naming forms a property called isSkSpu; skSpuId is a separate int that no
             * method links to this flag.
             */
            public boolean isIsSkSpu() {
                return isSkSpu;
            }

            public void setIsSkSpu(boolean isSkSpu) {
                this.isSkSpu = isSkSpu;
            }

            public void setSrcProvince(int srcProvince) {
                this.srcProvince = srcProvince;
            }
            public int getSrcProvince() {
                return srcProvince;
            }

            public void setTotalSaleCount(int totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }
            public int getTotalSaleCount() {
                return totalSaleCount;
            }

            public void setOnlineTime(int onlineTime) {
                this.onlineTime = onlineTime;
            }
            public int getOnlineTime() {
                return onlineTime;
            }

            public void setSrcProvinceName(String srcProvinceName) {
                this.srcProvinceName = srcProvinceName;
            }
            public String getSrcProvinceName() {
                return srcProvinceName;
            }

            public void setSkActivityEndTime(int skActivityEndTime) {
                this.skActivityEndTime = skActivityEndTime;
            }
            public int getSkActivityEndTime() {
                return skActivityEndTime;
            }

            public void setHasService(boolean hasService) {
                this.hasService = hasService;
            }
            public boolean isHasService() {
                return hasService;
            }

            public void setDelPrice(int delPrice) {
                this.delPrice = delPrice;
            }
            public int getDelPrice() {
                return delPrice;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }
            public String getSupplierName() {
                return supplierName;
            }

            public void setSeckillingStatus(int seckillingStatus) {
                this.seckillingStatus = seckillingStatus;
            }
            public int getSeckillingStatus() {
                return seckillingStatus;
            }

            public void setNoShipProvince(List<Integer> noShipProvince) {
                this.noShipProvince = noShipProvince;
            }
            public List<Integer> getNoShipProvince() {
                return noShipProvince;
            }

            public void setRealSaleCount(int realSaleCount) {
                this.realSaleCount = realSaleCount;
            }
            public int getRealSaleCount() {
                return realSaleCount;
            }

            public void setCarouselPicUrl(List<String> carouselPicUrl) {
                this.carouselPicUrl = carouselPicUrl;
            }
            public List<String> getCarouselPicUrl() {
                return carouselPicUrl;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }
            public List<String> getTags() {
                return tags;
            }

            public void setLeftSecond(int leftSecond) {
                this.leftSecond = leftSecond;
            }
            public int getLeftSecond() {
                return leftSecond;
            }

            public String getSkipUrl() {
                return skipUrl;
            }

            public void setSkipUrl(String skipUrl) {
                this.skipUrl = skipUrl;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }
            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public void setNoShipProvinceName(List<String> noShipProvinceName) {
                this.noShipProvinceName = noShipProvinceName;
            }
            public List<String> getNoShipProvinceName() {
                return noShipProvinceName;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }
            public int getSalePrice() {
                return salePrice;
            }

            public void setMinSaleStockCount(int minSaleStockCount) {
                this.minSaleStockCount = minSaleStockCount;
            }
            public int getMinSaleStockCount() {
                return minSaleStockCount;
            }

            public void setSkActivityStartTime(int skActivityStartTime) {
                this.skActivityStartTime = skActivityStartTime;
            }
            public int getSkActivityStartTime() {
                return skActivityStartTime;
            }

            public void setVirtualSaleCount(int virtualSaleCount) {
                this.virtualSaleCount = virtualSaleCount;
            }
            public int getVirtualSaleCount() {
                return virtualSaleCount;
            }

            public void setSrcCity(int srcCity) {
                this.srcCity = srcCity;
            }
            public int getSrcCity() {
                return srcCity;
            }

            public void setCoupons(List<String> coupons) {
                this.coupons = coupons;
            }
            public List<String> getCoupons() {
                return coupons;
            }
        }
    }
}
