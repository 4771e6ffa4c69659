/*
 * Plain data holders model a response in three nested levels: an envelope with a string code, a
 * message and one DataBean, a DataBean record that owns a ProductDTOPageResultBean page, and
 * ItemsBean entries inside that page's items list. Every method is a getter or setter that reads
 * or writes exactly one field, so nothing is validated, computed or copied along the way. Lists
 * and nested beans are handed out and taken in by reference, so a caller that changes a returned
 * list or bean changes this object's state. Unset fields keep Java defaults: null for strings,
 * lists and nested beans, 0 for numbers and false for flags. A reader walking from getData() to
 * getProductDTOPageResult() to getItems() must therefore check for null at each step.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * The data field holds a single DataBean, not a list, so one envelope carries exactly one record
 * with its own product page.
 */
public class UseCouponListResponse {

    /**
     * Held as a String rather than a number, so callers should compare it with equals; == on two
     * equal codes that are separate String objects can be false.
     */
    private String code;
    private DataBean data;
    /**
     * Stays null until setMessage is called; no default text is supplied.
     */
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the single DataBean or null; callers must null-check before reading nested values
     * such as getProductDTOPageResult().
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
     * Replaces the whole DataBean reference; nothing from the previous record is merged or copied
     * into the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be created with new UseCouponListResponse.DataBean() without an
     * envelope instance; the envelope reaches it only through setData.
     */
    public static class DataBean {

        /**
         * Each primitive field starts at 0 or false, so a value never set reads the same as an
         * explicit 0 or false; nothing here records which fields were actually set.
         */
        private int centreShowStatus;
        private int circulation;
        private String couponNum;
        private boolean deleted;
        /**
         * effectiveTime and failureTime are longs returned exactly as stored; this class does not
         * convert them or relate the two values to each other.
         */
        private long effectiveTime;
        /**
         * faceValue and orderMoney are plain ints with no range check here; zero or negative
         * values are stored as given.
         */
        private int faceValue;
        private long failureTime;
        /**
         * Declared long, but the only setter for it in DataBean takes an int; see setId below.
         */
        private long id;
        private int issueMethod;
        private int limitCount;
        private String name;
        private int orderMoney;
        /**
         * Null until setProductDTOPageResult is called, and then holds the reference passed in
         * rather than a copy.
         */
        private ProductDTOPageResultBean productDTOPageResult;
        private int relativeDay;
        private String remark;
        private int sort;
        private boolean status;
        private boolean stopStatus;
        /**
         * totalReceiveCount and totalUseCount are stored independently with no ordering enforced
         * between them, so values such as 3 received and 5 used are kept unchanged.
         */
        private int totalReceiveCount;
        private int totalUseCount;
        /**
         * type, usableRange, userRules, userTypeOne, userTypeTwo, validityRules, issueMethod and
         * centreShowStatus are bare int codes; this class defines no constants for them and
         * accepts any int.
         */
        private int type;
        private int usableRange;
        private int userRules;
        private int userTypeOne;
        private int userTypeTwo;
        private int validityRules;


        public int getCentreShowStatus() {
            return centreShowStatus;
        }

        public int getCirculation() {
            return circulation;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public long getEffectiveTime() {
            return effectiveTime;
        }

        public int getFaceValue() {
            return faceValue;
        }

        public long getFailureTime() {
            return failureTime;
        }

        public long getId() {
            return id;
        }

        public int getIssueMethod() {
            return issueMethod;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public String getName() {
            return name;
        }

        public int getOrderMoney() {
            return orderMoney;
        }

        /**
         * Returns the stored reference, so changing the returned page, including its items list,
         * changes this DataBean's state too.
         */
        public ProductDTOPageResultBean getProductDTOPageResult() {
            return productDTOPageResult;
        }


        public int getRelativeDay() {
            return relativeDay;
        }

        public String getRemark() {
            return remark;
        }

        public int getSort() {
            return sort;
        }

        public int getTotalReceiveCount() {
            return totalReceiveCount;
        }

        public int getTotalUseCount() {
            return totalUseCount;
        }

        public int getType() {
            return type;
        }

        public int getUsableRange() {
            return usableRange;
        }

        public int getUserRules() {
            return userRules;
        }

        public int getUserTypeOne() {
            return userTypeOne;
        }

        public int getUserTypeTwo() {
            return userTypeTwo;
        }

        public int getValidityRules() {
            return validityRules;
        }

        /**
         * Boolean flags use the is- prefix, so the accessor pairs are isDeleted/setDeleted,
         * isStatus/setStatus and isStopStatus/setStopStatus.
         */
        public boolean isDeleted() {
            return deleted;
        }


        public boolean isStatus() {
            return status;
        }

        public boolean isStopStatus() {
            return stopStatus;
        }

        public void setCentreShowStatus(int centreShowStatus) {
            this.centreShowStatus = centreShowStatus;
        }

        public void setCirculation(int circulation) {
            this.circulation = circulation;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setEffectiveTime(long effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setFaceValue(int faceValue) {
            this.faceValue = faceValue;
        }

        public void setFailureTime(long failureTime) {
            this.failureTime = failureTime;
        }

        /**
         * Takes an int and widens it into the long id, so every int value is kept exactly; a long
         * id must be narrowed with a cast before the call, which keeps only the low 32 bits, e.g.
         * (int) 3000000000L becomes -1294967296.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIssueMethod(int issueMethod) {
            this.issueMethod = issueMethod;
        }

        public void setLimitCount(int limitCount) {
            this.limitCount = limitCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderMoney(int orderMoney) {
            this.orderMoney = orderMoney;
        }

        /**
         * Stores the given reference as is; passing null detaches the page, and
         * getProductDTOPageResult() then returns null.
         */
        public void setProductDTOPageResult(ProductDTOPageResultBean productDTOPageResult) {
            this.productDTOPageResult = productDTOPageResult;
        }


        public void setRelativeDay(int relativeDay) {
            this.relativeDay = relativeDay;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setStopStatus(boolean stopStatus) {
            this.stopStatus = stopStatus;
        }

        public void setTotalReceiveCount(int totalReceiveCount) {
            this.totalReceiveCount = totalReceiveCount;
        }

        public void setTotalUseCount(int totalUseCount) {
            this.totalUseCount = totalUseCount;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUsableRange(int usableRange) {
            this.usableRange = usableRange;
        }

        public void setUserRules(int userRules) {
            this.userRules = userRules;
        }

        public void setUserTypeOne(int userTypeOne) {
            this.userTypeOne = userTypeOne;
        }

        public void setUserTypeTwo(int userTypeTwo) {
            this.userTypeTwo = userTypeTwo;
        }

        public void setValidityRules(int validityRules) {
            this.validityRules = validityRules;
        }

        /**
         * Static nested page holder whose total and items are set independently, so items.size()
         * need not equal total; a 10-item list with total 57 is stored unchanged.
         */
        public static class ProductDTOPageResultBean {

            private int preNo;
            private int total;
            private List<ItemsBean> items;

            public int getPreNo() {
                return preNo;
            }

            public int getTotal() {
                return total;
            }

            /**
             * Returns the live list, or null if setItems was never called; callers that add or
             * remove entries change this page directly.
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
             * Keeps the caller's list reference, so later edits to that list show up through
             * getItems().
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * Static nested entry type; every field is written only through its setter and read
             * back unchanged, with no value computed from another.
             */
            public static class ItemsBean {

                /**
                 * actualPrice, couponAfterPrice, delPrice, salePrice and seckillPrice are separate
                 * ints; couponAfterPrice is not derived from actualPrice or any coupon field here,
                 * so each one has to be set on its own.
                 */
                private int actualPrice;
                /**
                 * bargainDiscount, officialSubsidy, pointsDeductible and pointsDeductibleMoney are
                 * longs while the other amounts are ints, so mixed arithmetic such as actualPrice
                 * - officialSubsidy yields a long that needs a cast to go back into an int field.
                 */
                private long bargainDiscount;
                private int brandId;
                private long brandModelId;
                private int categoryBrandId;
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
                private boolean hasService;
                private long id;
                /**
                 * The field name itself begins with is, so its accessors are isSkSpu() and
                 * setSkSpu(boolean) rather than isIsSkSpu/setIsSkSpu.
                 */
                private boolean isSkSpu;
                /**
                 * Stock counts, including seckillingStock below, are stored as given; nothing here
                 * decrements them or limits their range.
                 */
                private int minSaleStockCount;
                private int minStockCount;
                private String name;
                private long officialSubsidy;
                private long onlineTime;
                private long pointsDeductible;
                private long pointsDeductibleMoney;
                /**
                 * Typed as the inner, non-static PrefixDTO, so any instance stored here was
                 * created against some ItemsBean, not necessarily this one.
                 */
                private PrefixDTO prefixDTO;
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
                private int srcCity;
                private String srcCityName;
                private int srcProvince;
                private String srcProvinceName;
                private int stageFee;
                private int stageFreePlan;
                /**
                 * Unlike DataBean's boolean status, this status is an int, so isStatus() exists
                 * only on DataBean and getStatus() only here.
                 */
                private int status;
                private int supplierId;
                private String supplierName;
                private int taxRate;
                private int thumbnailPic;
                private String thumbnailPicUrl;
                private int titlePrefix;
                /**
                 * totalSaleCount is stored on its own and not computed from realSaleCount and
                 * virtualSaleCount, so the three can disagree, e.g. 5, 3 and 10.
                 */
                private int totalSaleCount;
                private int virtualSaleCount;
                /**
                 * carouselPicUrl and carouselPics are independent lists; nothing pairs them by
                 * index or keeps their sizes equal, and the same holds for noShipProvince and
                 * noShipProvinceName.
                 */
                private List<String> carouselPicUrl;
                private List<Integer> carouselPics;
                /**
                 * The element type is borrowed from ProductInfoResponse's nested categoryItemBean,
                 * so any change to that class also changes what this list holds.
                 */
                private List<ProductInfoResponse.DataBean.categoryItemBean> categoryItems;
                private List<String> coupons;
                private List<Integer> noShipProvince;
                private List<String> noShipProvinceName;
                private List<String> tags;

                public int getActualPrice() {
                    return actualPrice;
                }

                public long getBargainDiscount() {
                    return bargainDiscount;
                }

                public int getBrandId() {
                    return brandId;
                }

                public long getBrandModelId() {
                    return brandModelId;
                }

                /**
                 * Like every list getter in this class, returns the stored list itself or null,
                 * never an empty list as a default.
                 */
                public List<String> getCarouselPicUrl() {
                    return carouselPicUrl;
                }

                public List<Integer> getCarouselPics() {
                    return carouselPics;
                }

                public int getCategoryBrandId() {
                    return categoryBrandId;
                }

                public List<ProductInfoResponse.DataBean.categoryItemBean> getCategoryItems() {
                    return categoryItems;
                }

                public int getCouponAfterPrice() {
                    return couponAfterPrice;
                }

                public long getCouponId() {
                    return couponId;
                }

                public List<String> getCoupons() {
                    return coupons;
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

                public long getId() {
                    return id;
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

                public List<Integer> getNoShipProvince() {
                    return noShipProvince;
                }

                public List<String> getNoShipProvinceName() {
                    return noShipProvinceName;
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
                 * Returns the stored PrefixDTO or null, so reading its title or picture URL needs
                 * a null check first.
                 */
                public PrefixDTO getPrefixDTO() {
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

                public List<String> getTags() {
                    return tags;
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

                public boolean isDeleted() {
                    return deleted;
                }

                /**
                 * isFreeShip() and getShipFee() are independent; a true freeShip does not zero
                 * shipFee in this class.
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

                public boolean isSkSpu() {
                    return isSkSpu;
                }

                public void setActualPrice(int actualPrice) {
                    this.actualPrice = actualPrice;
                }

                public void setBargainDiscount(long bargainDiscount) {
                    this.bargainDiscount = bargainDiscount;
                }

                public void setBrandId(int brandId) {
                    this.brandId = brandId;
                }

                public void setBrandModelId(long brandModelId) {
                    this.brandModelId = brandModelId;
                }

                public void setCarouselPicUrl(List<String> carouselPicUrl) {
                    this.carouselPicUrl = carouselPicUrl;
                }

                public void setCarouselPics(List<Integer> carouselPics) {
                    this.carouselPics = carouselPics;
                }

                public void setCategoryBrandId(int categoryBrandId) {
                    this.categoryBrandId = categoryBrandId;
                }

                public void setCategoryItems(List<ProductInfoResponse.DataBean.categoryItemBean> categoryItems) {
                    this.categoryItems = categoryItems;
                }

                public void setCouponAfterPrice(int couponAfterPrice) {
                    this.couponAfterPrice = couponAfterPrice;
                }

                public void setCouponId(long couponId) {
                    this.couponId = couponId;
                }

                public void setCoupons(List<String> coupons) {
                    this.coupons = coupons;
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

                public void setHasService(boolean hasService) {
                    this.hasService = hasService;
                }

                /**
                 * Overloaded with setId(int) further down; a long argument picks this version, and
                 * both overloads write the same long id field.
                 */
                public void setId(long id) {
                    this.id = id;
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

                public void setNoShipProvince(List<Integer> noShipProvince) {
                    this.noShipProvince = noShipProvince;
                }

                public void setNoShipProvinceName(List<String> noShipProvinceName) {
                    this.noShipProvinceName = noShipProvinceName;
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

                public void setPrefixDTO(PrefixDTO prefixDTO) {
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

                /**
                 * The parameter name differs from the field, so the assignment needs no this
                 * qualifier; it writes the same isSkSpu field that isSkSpu() reads.
                 */
                public void setSkSpu(boolean skSpu) {
                    isSkSpu = skSpu;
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

                public void setTags(List<String> tags) {
                    this.tags = tags;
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
                 * Chosen over setId(long) when the argument is an int, e.g. setId(7) lands here
                 * while setId(7L) goes to the long version; the int is widened, so both store 7.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * Non-static inner class: creating one needs an enclosing ItemsBean, as in
                 * item.new PrefixDTO(), and each instance keeps an implicit reference to that
                 * ItemsBean.
                 */
                public class PrefixDTO {

                    /**
                     * Both fields stay null until their setters run; no default title or picture
                     * URL is provided.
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
}
