/*
 * Holds a search listing as plain mutable objects: an outer level with a string code, a message
 * and a DataBean; the DataBean with two int counters and a list of ItemsBean records; and each
 * ItemsBean with flat product fields, six list fields and a prefix object. Nothing here computes.
 * Every method either returns one field or overwrites it, so a caller fills the tree through
 * setters and reads it back through getters in any order. Fields that were never set keep Java
 * defaults: 0, false or null.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves code, data and message null
 * until set, and a reader must check data for null before walking into the listing.
 */
public class SearchListResponse {

    /**
     * Kept as a String, so comparisons against it need equals rather than numeric checks, and any
     * text, including null, is accepted.
     */
    private String code;
    /**
     * The only link from the outer object to the listing; it is null until setData is called.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are seen
     * by every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the given reference without copying; passing null clears the listing.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so a DataBean can be created without an outer SearchListResponse and can be
     * moved or shared between responses.
     */
    public static class DataBean {

        /**
         * preNo and total are primitives, so an unset value reads as 0 and cannot be told apart
         * from a real 0; total is not checked against the size of items.
         */
        private int preNo;
        private int total;
        /**
         * Null until set, and getItems then returns null rather than an empty list, so loops over
         * it need a null check first.
         */
        private List<ItemsBean> items;

        public int getPreNo() {
            return preNo;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Hands out the same list object that was set, so adding or removing through it changes
         * this DataBean's contents.
         */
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
         * Keeps the caller's list rather than a copy, so later edits the caller makes to that list
         * show up here.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Static nested record for one listed item. Every field is set on its own, with no check
         * that firstCategory agrees with firstCategoryName or that srcProvince agrees with
         * srcProvinceName.
         */
        public static class ItemsBean {

            /**
             * Price, fee and count fields are int. Adding several large values can overflow int,
             * so widen them to long before summing.
             */
            private int actualPrice;
            private int coverPic;
            private String coverPicUrl;
            private int delPrice;
            private String descr;
            private int discounts;
            private int firstCategory;
            private String firstCategoryName;
            private boolean freeShip;
            private boolean hasPointsDeductible;
            private boolean hasService;
            /**
             * The field is long, but setId takes an int, so the setter can only store ids within
             * int range. For example, setId(42) reads back from getId as 42L.
             */
            private long id;
            /**
             * The field is named isSkSpu, and its accessors are isSkSpu() and setSkSpu(boolean)
             * rather than isIsSkSpu or setIsSkSpu.
             */
            private boolean isSkSpu;
            private int minSaleStockCount;
            private int minStockCount;
            private String name;
            /**
             * officialSubsidy, onlineTime, pointsDeductible and pointsDeductibleMoney are long,
             * unlike the int price fields. Their setters take long as well, so the full long range
             * can be stored.
             */
            private long officialSubsidy;
            private long onlineTime;
            private long pointsDeductible;
            private long pointsDeductibleMoney;
            /**
             * Typed as the PrefixDTO nested in NewHomePageListResponse, not as the inner PrefixDTO
             * declared at the end of this class, so an instance of this class's own PrefixDTO
             * cannot be assigned here.
             */
            private NewHomePageListResponse.DataBean.ItemsBean.PrefixDTO prefixDTO;
            private int realSaleCount;
            private String richText;
            private int salePrice;
            private int seckillPrice;
            private boolean seckilling;
            private int seckillingStatus;
            private int seckillingStock;
            private int secondCategory;
            private String secondCategoryName;
            private int shipFee;
            private int srcCity;
            private String srcCityName;
            private int srcProvince;
            private String srcProvinceName;
            private int stageFee;
            private int stageFreePlan;
            private int status;
            private int supplierId;
            private String supplierName;
            private int taxRate;
            private int thumbnailPic;
            private String thumbnailPicUrl;
            private int titlePrefix;
            private int totalSaleCount;
            private int virtualSaleCount;
            /**
             * All six list fields start null and are stored by reference. carouselPicUrl and
             * carouselPics, and noShipProvince and noShipProvinceName, are separate lists, and
             * nothing checks that their sizes or orders match.
             */
            private List<String> carouselPicUrl;
            private List<Integer> carouselPics;
            private List<String> coupons;
            private List<Integer> noShipProvince;
            private List<String> noShipProvinceName;
            private List<String> tags;

            public int getActualPrice() {
                return actualPrice;
            }

            public int getCoverPic() {
                return coverPic;
            }

            public String getCoverPicUrl() {
                return coverPicUrl;
            }

            public int getDelPrice() {
                return delPrice;
            }

            public String getDescr() {
                return descr;
            }

            public int getDiscounts() {
                return discounts;
            }

            public int getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            /**
             * Boolean getters use the is prefix, and a flag that was never set reads false.
             */
            public boolean isFreeShip() {
                return freeShip;
            }

            public boolean isHasPointsDeductible() {
                return hasPointsDeductible;
            }

            public boolean isHasService() {
                return hasService;
            }

            /**
             * Returns the long field, which holds the int last passed to setId, or 0 if setId was
             * never called.
             */
            public long getId() {
                return id;
            }

            /**
             * Reads the isSkSpu field; its matching setter is setSkSpu.
             */
            public boolean isSkSpu() {
                return isSkSpu;
            }

            public int getMinSaleStockCount() {
                return minSaleStockCount;
            }

            public int getMinStockCount() {
                return minStockCount;
            }

            public String getName() {
                return name;
            }

            public long getOfficialSubsidy() {
                return officialSubsidy;
            }

            public long getOnlineTime() {
                return onlineTime;
            }

            public long getPointsDeductible() {
                return pointsDeductible;
            }

            public long getPointsDeductibleMoney() {
                return pointsDeductibleMoney;
            }

            /**
             * Returns the NewHomePageListResponse prefix object, or null, so callers read its
             * contents through that class's accessors.
             */
            public NewHomePageListResponse.DataBean.ItemsBean.PrefixDTO getPrefixDTO() {
                return prefixDTO;
            }

            public int getRealSaleCount() {
                return realSaleCount;
            }

            public String getRichText() {
                return richText;
            }

            public int getSalePrice() {
                return salePrice;
            }

            public int getSeckillPrice() {
                return seckillPrice;
            }

            public boolean isSeckilling() {
                return seckilling;
            }

            public int getSeckillingStatus() {
                return seckillingStatus;
            }

            public int getSeckillingStock() {
                return seckillingStock;
            }

            public int getSecondCategory() {
                return secondCategory;
            }

            public String getSecondCategoryName() {
                return secondCategoryName;
            }

            public int getShipFee() {
                return shipFee;
            }

            public int getSrcCity() {
                return srcCity;
            }

            public String getSrcCityName() {
                return srcCityName;
            }

            public int getSrcProvince() {
                return srcProvince;
            }

            public String getSrcProvinceName() {
                return srcProvinceName;
            }

            public int getStageFee() {
                return stageFee;
            }

            public int getStageFreePlan() {
                return stageFreePlan;
            }

            public int getStatus() {
                return status;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public int getTaxRate() {
                return taxRate;
            }

            public int getThumbnailPic() {
                return thumbnailPic;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public int getTitlePrefix() {
                return titlePrefix;
            }

            public int getTotalSaleCount() {
                return totalSaleCount;
            }

            public int getVirtualSaleCount() {
                return virtualSaleCount;
            }

            /**
             * Each list getter returns the stored list itself, or null if it was never set, so a
             * caller that edits the returned list edits this item.
             */
            public List<String> getCarouselPicUrl() {
                return carouselPicUrl;
            }

            public List<Integer> getCarouselPics() {
                return carouselPics;
            }

            public List<String> getCoupons() {
                return coupons;
            }

            public List<Integer> getNoShipProvince() {
                return noShipProvince;
            }

            public List<String> getNoShipProvinceName() {
                return noShipProvinceName;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setActualPrice(int actualPrice) {
                this.actualPrice = actualPrice;
            }

            public void setCoverPic(int coverPic) {
                this.coverPic = coverPic;
            }

            public void setCoverPicUrl(String coverPicUrl) {
                this.coverPicUrl = coverPicUrl;
            }

            public void setDelPrice(int delPrice) {
                this.delPrice = delPrice;
            }

            public void setDescr(String descr) {
                this.descr = descr;
            }

            public void setDiscounts(int discounts) {
                this.discounts = discounts;
            }

            public void setFirstCategory(int firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setFreeShip(boolean freeShip) {
                this.freeShip = freeShip;
            }

            public void setHasPointsDeductible(boolean hasPointsDeductible) {
                this.hasPointsDeductible = hasPointsDeductible;
            }

            public void setHasService(boolean hasService) {
                this.hasService = hasService;
            }

            /**
             * Accepts an int and widens it into the long id field without loss; for example, -1
             * becomes -1L.
             */
            public void setId(int id) {
                this.id = id;
            }

            /**
             * The parameter shares the field's name, so the this. prefix is what reaches the field
             * here and in every other setter of this class.
             */
            public void setSkSpu(boolean isSkSpu) {
                this.isSkSpu = isSkSpu;
            }

            public void setMinSaleStockCount(int minSaleStockCount) {
                this.minSaleStockCount = minSaleStockCount;
            }

            public void setMinStockCount(int minStockCount) {
                this.minStockCount = minStockCount;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Takes a long to match the field, unlike setId, so no int limit applies.
             */
            public void setOfficialSubsidy(long officialSubsidy) {
                this.officialSubsidy = officialSubsidy;
            }

            public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
            }

            public void setPointsDeductible(long pointsDeductible) {
                this.pointsDeductible = pointsDeductible;
            }

            public void setPointsDeductibleMoney(long pointsDeductibleMoney) {
                this.pointsDeductibleMoney = pointsDeductibleMoney;
            }

            /**
             * Only a NewHomePageListResponse PrefixDTO fits here; null is accepted and clears the
             * prefix.
             */
            public void setPrefixDTO(NewHomePageListResponse.DataBean.ItemsBean.PrefixDTO prefixDTO) {
                this.prefixDTO = prefixDTO;
            }

            public void setRealSaleCount(int realSaleCount) {
                this.realSaleCount = realSaleCount;
            }

            public void setRichText(String richText) {
                this.richText = richText;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public void setSeckillPrice(int seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public void setSeckilling(boolean seckilling) {
                this.seckilling = seckilling;
            }

            public void setSeckillingStatus(int seckillingStatus) {
                this.seckillingStatus = seckillingStatus;
            }

            public void setSeckillingStock(int seckillingStock) {
                this.seckillingStock = seckillingStock;
            }

            public void setSecondCategory(int secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
            }

            public void setShipFee(int shipFee) {
                this.shipFee = shipFee;
            }

            public void setSrcCity(int srcCity) {
                this.srcCity = srcCity;
            }

            public void setSrcCityName(String srcCityName) {
                this.srcCityName = srcCityName;
            }

            public void setSrcProvince(int srcProvince) {
                this.srcProvince = srcProvince;
            }

            public void setSrcProvinceName(String srcProvinceName) {
                this.srcProvinceName = srcProvinceName;
            }

            public void setStageFee(int stageFee) {
                this.stageFee = stageFee;
            }

            public void setStageFreePlan(int stageFreePlan) {
                this.stageFreePlan = stageFreePlan;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setTaxRate(int taxRate) {
                this.taxRate = taxRate;
            }

            public void setThumbnailPic(int thumbnailPic) {
                this.thumbnailPic = thumbnailPic;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            public void setTitlePrefix(int titlePrefix) {
                this.titlePrefix = titlePrefix;
            }

            public void setTotalSaleCount(int totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            public void setVirtualSaleCount(int virtualSaleCount) {
                this.virtualSaleCount = virtualSaleCount;
            }

            /**
             * Keeps the caller's list by reference, so later changes the caller makes to it appear
             * in this item too; the other list setters below behave the same way.
             */
            public void setCarouselPicUrl(List<String> carouselPicUrl) {
                this.carouselPicUrl = carouselPicUrl;
            }

            public void setCarouselPics(List<Integer> carouselPics) {
                this.carouselPics = carouselPics;
            }

            public void setCoupons(List<String> coupons) {
                this.coupons = coupons;
            }

            public void setNoShipProvince(List<Integer> noShipProvince) {
                this.noShipProvince = noShipProvince;
            }

            public void setNoShipProvinceName(List<String> noShipProvinceName) {
                this.noShipProvinceName = noShipProvinceName;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            /**
             * A non-static inner class, so each instance belongs to an enclosing ItemsBean and
             * must be created as item.new PrefixDTO(). It is a different type from the one held by
             * the prefixDTO field.
             */
            public class PrefixDTO {

                /**
                 * Both fields start null, and nothing ties the title to the picture URL.
                 */
                private String prefixPicUrl;
                private String title;

                public String getPrefixPicUrl() {
                    return prefixPicUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setPrefixPicUrl(String prefixPicUrl) {
                    this.prefixPicUrl = prefixPicUrl;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
