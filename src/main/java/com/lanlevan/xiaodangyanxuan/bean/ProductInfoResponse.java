/*
 * Holds one parsed reply as plain objects: a top-level wrapper with a code, a message and one
 * nested DataBean, which in turn holds scalar fields, lists and five nested holder types. No
 * method computes anything; every getter returns its field as stored and every setter overwrites
 * it without checks. Callers fill the objects through the setters, or directly in the single
 * public field, and read them back through the getters. Until a setter runs, each field keeps the
 * Java default: null for strings, lists and nested objects, 0 for numbers, false for booleans.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Top-level holder whose three members are set and read independently. Nothing ties the code value
 * to whether data is present, so a reader must check data for null on its own before going into
 * it.
 */
public class ProductInfoResponse {

    /**
     * Kept as a String rather than a number, so comparisons must be string comparisons; it is null
     * until setCode runs.
     */
    private String code;
    /**
     * Single nested record, or null when never set; all item detail sits below this reference.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up to every other
     * holder of the same wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Plain assignment: null, empty or any other string is accepted as is.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Replaces the whole nested record; the previous DataBean is not merged, its values are simply
     * no longer reachable from this wrapper.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested type, so it can be created without a ProductInfoResponse instance. It mixes
     * int and long number fields, several nested holders and nine lists, and enforces no link
     * between related fields, for example between the picture ids and picture URL lists or between
     * the province ids and province names.
     */
    public static class DataBean {

        /**
         * Number fields start at 0 and booleans at false, so an unset value cannot be told apart
         * from a real 0 or false by reading the getter alone.
         */
        private long actualPrice;
        private long bargainDiscount;
        private long bargainProductId;
        private int brandId;
        private long brandModelId;
        private String brandModelName;
        private int categoryBrandId;
        private long coupon;
        /**
         * An int field, so it holds values only up to 2147483647, while the nearby actualPrice and
         * lowPrice are long; a value copied from a long field here must fit in int.
         */
        private int couponAfterPrice;
        private long couponId;
        private int coverPic;
        private String coverPicUrl;
        private int delPrice;
        private boolean deleted;
        private String descr;
        private int discounts;
        private long evaluationBrandId;
        private int evaluationBrandModelId;
        private String evaluationBrandModelName;
        private String evaluationBrandName;
        private int evaluationCategoryBrandId;
        private String evaluationCategoryBrandName;
        private int firstCategory;
        private String firstCategoryName;
        private boolean freeShip;
        private boolean hasPointsDeductible;
        private boolean hasPointsRebate;
        private boolean hasService;
        /**
         * Declared long, yet it has both a long and an int setter; either one ends up in this
         * field.
         */
        private long id;
        private String inputText;
        /**
         * Read by both isSkSpu() and isIsSkSpu() and written by both setSkSpu and setIsSkSpu, so
         * all four accessors share this one flag.
         */
        private boolean isSkSpu;
        /**
         * Stored as int although getLeftSecond returns long; the value is widened only on the way
         * out.
         */
        private int leftSecond;
        private long lowPrice;
        private int minSaleStockCount;
        private int minStockCount;
        private String name;
        private boolean newUser;
        private long officialSubsidy;
        private long onlineTime;
        private long pointsDeductible;
        private long pointsDeductibleMoney;
        private long pointsRebate;
        /**
         * Its type is an inner, non-static class, so any PrefixDTO placed here carries a hidden
         * link to the DataBean that created it.
         */
        private PrefixDTO prefixDTO;
        private long priceAfterBargain;
        private RankInfo rankInfo;
        private int realSaleCount;
        private String richText;
        private int salePrice;
        private int seckillPrice;
        private int seckillingStatus;
        private int seckillingStock;
        private int secondCategory;
        private String secondCategoryName;
        private long seriesId;
        private String seriesName;
        private int shipFee;
        private long skActivityEndTime;
        private long skActivityStartTime;
        private long skCoupon;
        private long skSpuId;
        private String skipUrl;
        private int srcCity;
        private String srcCityName;
        private int srcProvince;
        private String srcProvinceName;
        private int stageFee;
        private int stageFreePlan;
        private int startBargainProcessLimit;
        private int status;
        private int supplierId;
        private String supplierName;
        private int taxRate;
        private int thumbnailPic;
        private String thumbnailPicUrl;
        private String tips;
        private int titlePrefix;
        private int totalSaleCount;
        /**
         * Field is named videoDTO but its type is VideoBean; the getter and setter follow the
         * field name.
         */
        private VideoBean videoDTO;
        private int virtualSaleCount;
        /**
         * Every list field stays null until its setter runs; the code never swaps in an empty
         * list, so readers must handle null separately from empty.
         */
        private List<String> carouselPicUrl;
        private List<Integer> carouselPics;
        /**
         * Element type is the inner, non-static categoryItemBean, so each element has to be
         * created through an existing DataBean instance.
         */
        private List<categoryItemBean> categoryItems;
        private List<String> coupons;
        /**
         * Ids and names of the same provinces sit in two separate lists; no code here keeps them
         * the same length or in the same order.
         */
        private List<Integer> noShipProvince;
        private List<String> noShipProvinceName;
        private List<ParamBean> paramInstances;
        private List<ShopActivityBean> shopActivities;
        private List<String> tags;
        /**
         * Returns the same flag as isIsSkSpu(); both exist, so callers using either name see the
         * same value.
         */
        public boolean isSkSpu() {
            return isSkSpu;
        }

        public long getActualPrice() {
            return actualPrice;
        }

        public long getBargainDiscount() {
            return bargainDiscount;
        }

        public long getBargainProductId() {
            return bargainProductId;
        }

        public int getBrandId() {
            return brandId;
        }

        public long getBrandModelId() {
            return brandModelId;
        }

        public String getBrandModelName() {
            return brandModelName;
        }

        public int getCategoryBrandId() {
            return categoryBrandId;
        }

        public long getCoupon() {
            return coupon;
        }

        public int getCouponAfterPrice() {
            return couponAfterPrice;
        }

        public long getCouponId() {
            return couponId;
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

        public boolean isDeleted() {
            return deleted;
        }

        public String getDescr() {
            return descr;
        }

        public int getDiscounts() {
            return discounts;
        }

        public long getEvaluationBrandId() {
            return evaluationBrandId;
        }

        public int getEvaluationBrandModelId() {
            return evaluationBrandModelId;
        }

        public String getEvaluationBrandModelName() {
            return evaluationBrandModelName;
        }

        public String getEvaluationBrandName() {
            return evaluationBrandName;
        }

        public int getEvaluationCategoryBrandId() {
            return evaluationCategoryBrandId;
        }

        public String getEvaluationCategoryBrandName() {
            return evaluationCategoryBrandName;
        }

        public int getFirstCategory() {
            return firstCategory;
        }

        public String getFirstCategoryName() {
            return firstCategoryName;
        }

        public boolean isFreeShip() {
            return freeShip;
        }

        public boolean isHasPointsDeductible() {
            return hasPointsDeductible;
        }

        public boolean isHasPointsRebate() {
            return hasPointsRebate;
        }

        public boolean isHasService() {
            return hasService;
        }

        public long getId() {
            return id;
        }

        public String getInputText() {
            return inputText;
        }

        /**
         * Second getter for the isSkSpu field, identical in result to isSkSpu().
         */
        public boolean isIsSkSpu() {
            return isSkSpu;
        }

        /**
         * Widens the stored int to long on return; for example a stored 90 comes back as 90L and a
         * stored -1 as -1L, since widening keeps the sign.
         */
        public long getLeftSecond() {
            return leftSecond;
        }

        public long getLowPrice() {
            return lowPrice;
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

        public boolean isNewUser() {
            return newUser;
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

        public long getPointsRebate() {
            return pointsRebate;
        }

        /**
         * Returns the inner-class object as stored, or null; nothing here creates a default
         * instance.
         */
        public PrefixDTO getPrefixDTO() {
            return prefixDTO;
        }

        public long getPriceAfterBargain() {
            return priceAfterBargain;
        }

        /**
         * Returns the nested rank holder, or null when no setter has run, so callers check null
         * before calling getRank.
         */
        public RankInfo getRankInfo() {
            return rankInfo;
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

        public long getSeriesId() {
            return seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public int getShipFee() {
            return shipFee;
        }

        public long getSkActivityEndTime() {
            return skActivityEndTime;
        }

        public long getSkActivityStartTime() {
            return skActivityStartTime;
        }

        public long getSkCoupon() {
            return skCoupon;
        }


        public long getSkSpuId() {
            return skSpuId;
        }

        public String getSkipUrl() {
            return skipUrl;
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

        public int getStartBargainProcessLimit() {
            return startBargainProcessLimit;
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

        public String getTips() {
            return tips;
        }

        public int getTitlePrefix() {
            return titlePrefix;
        }

        public int getTotalSaleCount() {
            return totalSaleCount;
        }

        public VideoBean getVideoDTO() {
            return videoDTO;
        }

        public int getVirtualSaleCount() {
            return virtualSaleCount;
        }

        /**
         * Returns the list reference itself, not a copy, so adding to or removing from the result
         * changes this DataBean's contents too.
         */
        public List<String> getCarouselPicUrl() {
            return carouselPicUrl;
        }

        public List<Integer> getCarouselPics() {
            return carouselPics;
        }

        /**
         * Elements are instances of the inner categoryItemBean type; the list may be null, and
         * entries may be null as well, since nothing filters them.
         */
        public List<categoryItemBean> getCategoryItems() {
            return categoryItems;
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

        public List<ParamBean> getParamInstances() {
            return paramInstances;
        }

        public List<ShopActivityBean> getShopActivities() {
            return shopActivities;
        }

        public List<String> getTags() {
            return tags;
        }

        /**
         * Each setter below assigns its argument straight to the field: no range, null or
         * duplicate checks, and a later call simply replaces the earlier value.
         */
        public void setActualPrice(long actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setBargainDiscount(long bargainDiscount) {
            this.bargainDiscount = bargainDiscount;
        }

        public void setBargainProductId(long bargainProductId) {
            this.bargainProductId = bargainProductId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandModelId(long brandModelId) {
            this.brandModelId = brandModelId;
        }

        public void setBrandModelName(String brandModelName) {
            this.brandModelName = brandModelName;
        }

        public void setCategoryBrandId(int categoryBrandId) {
            this.categoryBrandId = categoryBrandId;
        }

        public void setCoupon(long coupon) {
            this.coupon = coupon;
        }

        public void setCouponAfterPrice(int couponAfterPrice) {
            this.couponAfterPrice = couponAfterPrice;
        }

        /**
         * Long version of the couponId setter; setCouponId(int) further down writes the same
         * field.
         */
        public void setCouponId(long couponId) {
            this.couponId = couponId;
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

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public void setDiscounts(int discounts) {
            this.discounts = discounts;
        }

        public void setEvaluationBrandId(long evaluationBrandId) {
            this.evaluationBrandId = evaluationBrandId;
        }

        public void setEvaluationBrandModelId(int evaluationBrandModelId) {
            this.evaluationBrandModelId = evaluationBrandModelId;
        }

        public void setEvaluationBrandModelName(String evaluationBrandModelName) {
            this.evaluationBrandModelName = evaluationBrandModelName;
        }

        public void setEvaluationBrandName(String evaluationBrandName) {
            this.evaluationBrandName = evaluationBrandName;
        }

        public void setEvaluationCategoryBrandId(int evaluationCategoryBrandId) {
            this.evaluationCategoryBrandId = evaluationCategoryBrandId;
        }

        public void setEvaluationCategoryBrandName(String evaluationCategoryBrandName) {
            this.evaluationCategoryBrandName = evaluationCategoryBrandName;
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

        public void setHasPointsRebate(boolean hasPointsRebate) {
            this.hasPointsRebate = hasPointsRebate;
        }

        public void setHasService(boolean hasService) {
            this.hasService = hasService;
        }

        /**
         * Called when the argument is a long; an int argument instead matches setId(int) exactly,
         * but both store into the same long field, so the result is the same.
         */
        public void setId(long id) {
            this.id = id;
        }

        public void setInputText(String inputText) {
            this.inputText = inputText;
        }

        /**
         * Writes the flag shared with setSkSpu; whichever of the two runs last decides the value
         * returned by both getters.
         */
        public void setIsSkSpu(boolean isSkSpu) {
            this.isSkSpu = isSkSpu;
        }

        /**
         * Takes an int, matching the field, even though the getter hands the value back as long.
         */
        public void setLeftSecond(int leftSecond) {
            this.leftSecond = leftSecond;
        }

        public void setLowPrice(long lowPrice) {
            this.lowPrice = lowPrice;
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

        public void setNewUser(boolean newUser) {
            this.newUser = newUser;
        }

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

        public void setPointsRebate(long pointsRebate) {
            this.pointsRebate = pointsRebate;
        }

        /**
         * Stores the reference as given; the object passed in stays linked to whichever DataBean
         * created it, not necessarily this one.
         */
        public void setPrefixDTO(PrefixDTO prefixDTO) {
            this.prefixDTO = prefixDTO;
        }

        public void setPriceAfterBargain(long priceAfterBargain) {
            this.priceAfterBargain = priceAfterBargain;
        }

        public void setRankInfo(RankInfo rankInfo) {
            this.rankInfo = rankInfo;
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

        public void setSeriesId(long seriesId) {
            this.seriesId = seriesId;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setShipFee(int shipFee) {
            this.shipFee = shipFee;
        }


        public void setSkActivityEndTime(long skActivityEndTime) {
            this.skActivityEndTime = skActivityEndTime;
        }

        public void setSkActivityStartTime(long skActivityStartTime) {
            this.skActivityStartTime = skActivityStartTime;
        }

        public void setSkCoupon(long skCoupon) {
            this.skCoupon = skCoupon;
        }

        /**
         * Writes the same isSkSpu field as setIsSkSpu; only the method name differs.
         */
        public void setSkSpu(boolean skSpu) {
            isSkSpu = skSpu;
        }

        /**
         * Long version of the skSpuId setter; setSkSpuId(int) below writes the same field.
         */
        public void setSkSpuId(long skSpuId) {
            this.skSpuId = skSpuId;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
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

        public void setStartBargainProcessLimit(int startBargainProcessLimit) {
            this.startBargainProcessLimit = startBargainProcessLimit;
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

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitlePrefix(int titlePrefix) {
            this.titlePrefix = titlePrefix;
        }

        public void setTotalSaleCount(int totalSaleCount) {
            this.totalSaleCount = totalSaleCount;
        }

        public void setVideoDTO(VideoBean videoDTO) {
            this.videoDTO = videoDTO;
        }

        public void setVirtualSaleCount(int virtualSaleCount) {
            this.virtualSaleCount = virtualSaleCount;
        }

        /**
         * Stores the caller's list itself; later changes the caller makes to that list show up
         * through getCarouselPicUrl, and no length match with carouselPics is checked.
         */
        public void setCarouselPicUrl(List<String> carouselPicUrl) {
            this.carouselPicUrl = carouselPicUrl;
        }

        /**
         * Kept apart from carouselPicUrl; setting one list never changes or checks the other.
         */
        public void setCarouselPics(List<Integer> carouselPics) {
            this.carouselPics = carouselPics;
        }

        public void setCategoryItems(List<categoryItemBean> categoryItems) {
            this.categoryItems = categoryItems;
        }

        public void setCoupons(List<String> coupons) {
            this.coupons = coupons;
        }

        /**
         * Sets only the id list; noShipProvinceName must be set on its own call if names are
         * wanted, since no code derives one from the other.
         */
        public void setNoShipProvince(List<Integer> noShipProvince) {
            this.noShipProvince = noShipProvince;
        }

        public void setNoShipProvinceName(List<String> noShipProvinceName) {
            this.noShipProvinceName = noShipProvinceName;
        }

        public void setParamInstances(List<ParamBean> paramInstances) {
            this.paramInstances = paramInstances;
        }

        public void setShopActivities(List<ShopActivityBean> shopActivities) {
            this.shopActivities = shopActivities;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * int overload of setId; Java widens the argument to long, so setId(7) stores 7L, the same
         * value setId(7L) would store.
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * Widens an int coupon id into the long field, giving the same stored value as the long
         * setter above for any int input.
         */
        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        /**
         * int overload writing the long skSpuId field; a value like 123 becomes 123L, and negative
         * ints keep their sign.
         */
        public void setSkSpuId(int skSpuId) {
            this.skSpuId = skSpuId;
        }

        /**
         * Inner, non-static class: a new instance needs an enclosing DataBean, as in data.new
         * categoryItemBean(), and it holds a reference to that DataBean for its whole life.
         */
        public class categoryItemBean{
            /**
             * Public, so callers may read or write it directly, going around the getter and
             * setter; both paths reach the same field.
             */
            public String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }


        /**
         * Static, so it can be created on its own with new; only one RankInfo hangs off a DataBean
         * at a time.
         */
        public static class RankInfo {

            private String name;
            /**
             * Plain int with default 0; nothing here checks order, range or uniqueness of ranks.
             */
            private int rank;
            private String redirectUrl;

            public String getName() {
                return name;
            }

            public int getRank() {
                return rank;
            }

            public String getRedirectUrl() {
                return redirectUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setRedirectUrl(String redirectUrl) {
                this.redirectUrl = redirectUrl;
            }
        }


        /**
         * Inner, non-static like categoryItemBean, so creating one also needs an existing DataBean
         * instance.
         */
        public class PrefixDTO {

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

        /**
         * Static nested holder for a single video; id and videoId are separate int fields, and no
         * code keeps them equal.
         */
        public static class VideoBean {

            /**
             * A numeric cover id kept alongside the coverUrl string; either may be set without the
             * other.
             */
            private int coverId;
            private String coverUrl;
            private int id;
            private String title;
            private String videoFilename;
            private int videoId;
            private String videoUrl;

            public int getCoverId() {
                return coverId;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getVideoFilename() {
                return videoFilename;
            }

            public int getVideoId() {
                return videoId;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setCoverId(int coverId) {
                this.coverId = coverId;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoFilename(String videoFilename) {
                this.videoFilename = videoFilename;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }

        /**
         * Static nested holder for one entry of shopActivities; the sort field is only stored, and
         * nothing here orders the list by it.
         */
        public static class ShopActivityBean {

            private String description;
            /**
             * Defaults to false, so an entry built without calling setEnabled reads as not
             * enabled.
             */
            private boolean enabled;
            private int id;
            private int sort;
            private String title;
            private int type;
            private String url;

            public String getDescription() {
                return description;
            }

            public int getId() {
                return id;
            }

            public int getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Boolean getter using the is prefix, unlike the get prefix used for the other members
             * of this class.
             */
            public boolean isEnabled() {
                return enabled;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Static nested holder for one entry of paramInstances; id and spuId are long while
         * paramTemplateId and sort are int, so only the long fields take values beyond int range.
         */
        public static class ParamBean {

            private String content;
            private boolean enabled;
            private long id;
            private String name;
            private int paramTemplateId;
            /**
             * Stored flag only; no code here checks that content is present when required is true.
             */
            private boolean required;
            private int sort;
            /**
             * Stored as given; nothing compares it with the enclosing DataBean's id.
             */
            private long spuId;

            public String getContent() {
                return content;
            }

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getParamTemplateId() {
                return paramTemplateId;
            }

            public int getSort() {
                return sort;
            }

            public long getSpuId() {
                return spuId;
            }

            public boolean isEnabled() {
                return enabled;
            }

            /**
             * Returns false unless setRequired(true) was called, as the field starts at the
             * boolean default.
             */
            public boolean isRequired() {
                return required;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParamTemplateId(int paramTemplateId) {
                this.paramTemplateId = paramTemplateId;
            }

            public void setRequired(boolean required) {
                this.required = required;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * Accepts any long, including 0 or negative, with no check against other ids.
             */
            public void setSpuId(long spuId) {
                this.spuId = spuId;
            }
        }
    }
}
