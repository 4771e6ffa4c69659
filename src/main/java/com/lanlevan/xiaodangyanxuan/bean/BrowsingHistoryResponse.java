/*
 * Holds one browsing-history response as plain mutable objects: a top-level code and message with
 * a DataBean payload, which carries paging values and a list of ItemsBean entries. Each ItemsBean
 * wraps an SpuBean, and the SpuBean in turn holds a RankInfoBean, a VideoDTOBean and lists of
 * ShopActivitiesBean and ParamInstancesBean entries. Every class has only the implicit no-argument
 * constructor plus getters and setters, so instances are filled field by field and read back
 * unchanged. No method here validates, converts, derives or copies a value. Nearly all fields use
 * boxed types, so a value never set reads back as null rather than zero or false. SpuBean alone
 * overrides toString; the other classes keep Object's identity-based equals, hashCode and
 * toString.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Top level of the response: a status code, a message and one DataBean payload, each stored and
 * returned exactly as set.
 */
public class BrowsingHistoryResponse {

    /**
     * Held as text, not a number, so checks against an expected code must use String.equals on the
     * text (or parse it first); it is null until setCode is called.
     */
    private String code;
    /**
     * Null until setData is called, so a chain such as getData().getItems() throws
     * NullPointerException on a response whose payload was never filled.
     */
    private DataBean data;
    private String message;

    /**
     * Returns the stored reference directly; a code that was never set comes back as null, not an
     * empty string.
     */
    public String getCode() {
        return code;
    }

    /**
     * Hands back the same DataBean instance this response holds, so changes made through the
     * returned object are visible from this response too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Returns the stored message as is; null when none was set.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Replaces the stored code with no check; passing null clears it.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the given DataBean reference itself rather than a copy, so the caller and this
     * response share one payload object afterwards.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Replaces the message with no check; null is accepted and clears it.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Paging payload: a flag for another page, a previous-page number, a total and the list of
     * history entries, all kept independently with nothing tying total to the list's size.
     */
    public static class DataBean {

        /**
         * Boxed Boolean with three states, true, false and null; writing if (getNextPage())
         * unboxes and throws NullPointerException when it is null, whereas
         * Boolean.TRUE.equals(getNextPage()) treats null as false.
         */
        private Boolean nextPage;
        /**
         * Stored as given; nothing here increments it or relates it to the current page of items.
         */
        private Long preNo;
        /**
         * Boxed Long, so == between two totals tests object identity: two totals of 1000 read from
         * separate objects can compare unequal because only small values (-128 to 127) are cached,
         * so compare with equals or longValue().
         */
        private Long total;
        /**
         * Entries of this page, in whatever order they were added; null when no list was set,
         * which is different from an empty list.
         */
        private List<ItemsBean> items;

        /**
         * Returns the stored list itself, so adding or removing through the result edits this
         * DataBean's entries directly.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Returns the raw Boolean, possibly null; see the field note before unboxing.
         */
        public Boolean getNextPage() {
            return nextPage;
        }

        /**
         * Returns the stored Long or null; no default is substituted.
         */
        public Long getPreNo() {
            return preNo;
        }

        /**
         * Returns the stored Long or null; it is not computed from the items list, so it may
         * differ from getItems().size().
         */
        public Long getTotal() {
            return total;
        }

        /**
         * Keeps a reference to the caller's list without copying, so later changes to that list
         * show up here and the reverse.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Accepts null, which puts the flag back into its unknown state.
         */
        public void setNextPage(Boolean nextPage) {
            this.nextPage = nextPage;
        }

        /**
         * Overwrites the previous value with no range or ordering check.
         */
        public void setPreNo(Long preNo) {
            this.preNo = preNo;
        }

        /**
         * Overwrites the total with no check against the size of the items list.
         */
        public void setTotal(Long total) {
            this.total = total;
        }

        /**
         * One history entry: its own identifiers and a scan time, the nested SpuBean it refers to,
         * and a local flag.
         */
        public static class ItemsBean {

            /**
             * A String, while spuId, userId and SpuBean's id are Long, so matching an entry id
             * against any of them needs an explicit conversion.
             */
            private String id;
            /**
             * Kept as raw text; no parsing or format check happens in this class.
             */
            private String scanTime;
            /**
             * Null until setSpu is called, so getSpu().getName() and similar chains need a null
             * check first.
             */
            private SpuBean spu;
            /**
             * Set separately from spu; nothing in this class keeps it equal to getSpu().getId(),
             * so the two can disagree if only one is updated.
             */
            private Long spuId;
            private Long userId;
            /**
             * The only primitive field in this document, so it can never be null and starts as
             * false: a freshly built ItemsBean reports isAddList() == false until setAddList(true)
             * is called.
             */
            private boolean isAddList;

            /**
             * Accessor uses the field's name directly and, being primitive, returns false rather
             * than null when never set.
             */
            public boolean isAddList() {
                return isAddList;
            }

            /**
             * The parameter is named addList, unlike the field, so the assignment needs no this.
             * prefix; renaming the parameter to isAddList would make the line assign the parameter
             * to itself.
             */
            public void setAddList(boolean addList) {
                isAddList = addList;
            }

            /**
             * Returns the String id as stored, or null.
             */
            public String getId() {
                return id;
            }

            /**
             * Returns the raw text as stored; callers needing a date must parse it themselves.
             */
            public String getScanTime() {
                return scanTime;
            }

            /**
             * Returns the shared SpuBean instance, not a copy, or null.
             */
            public SpuBean getSpu() {
                return spu;
            }

            /**
             * Returns this entry's own spuId, which is not read from the nested spu.
             */
            public Long getSpuId() {
                return spuId;
            }

            /**
             * Returns the stored Long or null.
             */
            public Long getUserId() {
                return userId;
            }

            /**
             * Replaces the id with no format check.
             */
            public void setId(String id) {
                this.id = id;
            }

            /**
             * Stores any string, including null or an empty one.
             */
            public void setScanTime(String scanTime) {
                this.scanTime = scanTime;
            }

            /**
             * Only replaces the nested object; spuId is left as it was.
             */
            public void setSpu(SpuBean spu) {
                this.spu = spu;
            }

            /**
             * Only updates this field; the nested spu keeps its own id unchanged.
             */
            public void setSpuId(Long spuId) {
                this.spuId = spuId;
            }

            /**
             * Overwrites the user id; null is accepted.
             */
            public void setUserId(Long userId) {
                this.userId = userId;
            }

            /**
             * Detail record for one spu as carried inside a history entry: prices, flags,
             * category, location, media, counts and nested lists, each stored independently with
             * no derived or cross-checked values.
             */
            public static class SpuBean {

                /**
                 * Like every price-like field here, a whole-number Long; this class does no
                 * scaling, rounding or currency handling.
                 */
                private Long actualPrice;
                private Boolean artificial;
                private Long brandId;
                private Long brandModelId;
                /**
                 * Text stored alongside brandModelId; nothing here looks one up from the other.
                 */
                private String brandModelName;
                private Long categoryBrandId;
                private Long coupon;
                /**
                 * Stored as given, not computed from actualPrice and coupon, so the three values
                 * can disagree if set inconsistently.
                 */
                private Long couponAfterPrice;
                private Long couponId;
                /**
                 * A numeric field paired by name with coverPicUrl; the two are set separately and
                 * neither is derived from the other, and the same holds for thumbnailPic and
                 * thumbnailPicUrl.
                 */
                private Long coverPic;
                private String coverPicUrl;
                private Long delPrice;
                /**
                 * Boxed Boolean, so null, meaning never set, must be handled before unboxing in a
                 * condition.
                 */
                private Boolean deleted;
                private String descr;
                private Long discounts;
                private Long firstCategory;
                private String firstCategoryName;
                private Boolean freeShip;
                private Boolean hasPointsDeductible;
                private Boolean hasPointsRebate;
                private Boolean hasRefund;
                private Boolean hasService;
                /**
                 * Long, unlike ItemsBean's String id; compare values with equals rather than ==,
                 * since boxed Longs outside the small cached range are distinct objects.
                 */
                private Long id;
                private String inputText;
                /**
                 * Because the field name starts with is, its accessors are getIsSkSpu and
                 * setIsSkSpu, unlike ItemsBean's primitive isAddList pair.
                 */
                private Boolean isSkSpu;
                /**
                 * A stored snapshot; nothing in this class counts it down or refreshes it over
                 * time.
                 */
                private Long leftSecond;
                private Long lowPrice;
                private Long minSaleStockCount;
                private Long minStockCount;
                private String name;
                private Long officialSubsidy;
                /**
                 * Stored as a raw Long with no unit conversion; nothing here checks it against
                 * onlineTime.
                 */
                private Long offlineTime;
                private Long onlineTime;
                private Long pointsDeductible;
                private Long pointsDeductibleMoney;
                private Boolean pointsMallStatus;
                private Long pointsRebate;
                /**
                 * Nested ranking details, null unless setRankInfo was called.
                 */
                private RankInfoBean rankInfo;
                private Long realSaleCount;
                private String richText;
                private Long salePrice;
                private Long seckillPrice;
                /**
                 * Held as a Long rather than a Boolean, so it is a numeric status value; no
                 * constants for it are defined here.
                 */
                private Long seckillingStatus;
                private Long secondCategory;
                private String secondCategoryName;
                private Long shipFee;
                /**
                 * No check that this end value is later than skActivityStartTime; both are stored
                 * as given.
                 */
                private Long skActivityEndTime;
                private Long skActivityStartTime;
                private Long skCoupon;
                private Long skSpuId;
                private String skipUrl;
                private Long sort;
                private Long srcCity;
                private String srcCityName;
                private Long srcProvince;
                private String srcProvinceName;
                private Long stageFee;
                private Long stageFreePlan;
                private Long status;
                private Long supplierId;
                private String supplierName;
                private Long taxRate;
                private Long thumbnailPic;
                private String thumbnailPicUrl;
                private String tips;
                private Long titlePrefix;
                private Long totalSaleCount;
                /**
                 * Nested video details, kept separate from videoId; nothing here keeps videoId
                 * equal to getVideoDTO().getId().
                 */
                private VideoDTOBean videoDTO;
                private Long videoId;
                private Long virtualSaleCount;
                private Long weight;
                /**
                 * String list kept apart from the Integer list carouselPics; nothing ties their
                 * sizes or order to each other.
                 */
                private List<String> carouselPicUrl;
                private List<Integer> carouselPics;
                private List<String> coupons;
                /**
                 * Holds Integer values while srcProvince is a Long, and Integer.equals(Long) is
                 * always false: with this list holding 3, contains(Long.valueOf(3)) returns false,
                 * so convert with intValue() before calling contains.
                 */
                private List<Integer> noShipProvince;
                /**
                 * A separate list from noShipProvince; nothing keeps the two in the same length or
                 * order.
                 */
                private List<String> noShipProvinceName;
                /**
                 * Parameter entries in the order they were added; each carries its own spuId, not
                 * checked against this bean's id.
                 */
                private List<ParamInstancesBean> paramInstances;
                private List<ShopActivitiesBean> shopActivities;
                /**
                 * Plain strings; duplicates and empty strings are kept as given.
                 */
                private List<String> tags;

                public Long getActualPrice() {
                    return actualPrice;
                }

                /**
                 * Returns the raw Boolean, which may be null; use Boolean.TRUE.equals(...) to
                 * treat null as false.
                 */
                public Boolean getArtificial() {
                    return artificial;
                }

                public Long getBrandId() {
                    return brandId;
                }

                public Long getBrandModelId() {
                    return brandModelId;
                }

                public String getBrandModelName() {
                    return brandModelName;
                }

                public Long getCategoryBrandId() {
                    return categoryBrandId;
                }

                public Long getCoupon() {
                    return coupon;
                }

                /**
                 * Returns the stored value only; no coupon arithmetic happens here.
                 */
                public Long getCouponAfterPrice() {
                    return couponAfterPrice;
                }

                public Long getCouponId() {
                    return couponId;
                }

                public Long getCoverPic() {
                    return coverPic;
                }

                public String getCoverPicUrl() {
                    return coverPicUrl;
                }

                public Long getDelPrice() {
                    return delPrice;
                }

                /**
                 * May return null, which is neither true nor false; unboxing it in a condition
                 * throws NullPointerException.
                 */
                public Boolean getDeleted() {
                    return deleted;
                }

                public String getDescr() {
                    return descr;
                }

                public Long getDiscounts() {
                    return discounts;
                }

                public Long getFirstCategory() {
                    return firstCategory;
                }

                public String getFirstCategoryName() {
                    return firstCategoryName;
                }

                public Boolean getFreeShip() {
                    return freeShip;
                }

                public Boolean getHasPointsDeductible() {
                    return hasPointsDeductible;
                }

                public Boolean getHasPointsRebate() {
                    return hasPointsRebate;
                }

                public Boolean getHasRefund() {
                    return hasRefund;
                }

                public Boolean getHasService() {
                    return hasService;
                }

                /**
                 * Returns the boxed id; two SpuBean ids of equal value are not guaranteed to be
                 * ==.
                 */
                public Long getId() {
                    return id;
                }

                public String getInputText() {
                    return inputText;
                }

                /**
                 * Generated-style name for the isSkSpu field; returns null when the flag was never
                 * set.
                 */
                public Boolean getIsSkSpu() {
                    return isSkSpu;
                }

                public Long getLeftSecond() {
                    return leftSecond;
                }

                public Long getLowPrice() {
                    return lowPrice;
                }

                public Long getMinSaleStockCount() {
                    return minSaleStockCount;
                }

                public Long getMinStockCount() {
                    return minStockCount;
                }

                public String getName() {
                    return name;
                }

                public Long getOfficialSubsidy() {
                    return officialSubsidy;
                }

                public Long getOfflineTime() {
                    return offlineTime;
                }

                public Long getOnlineTime() {
                    return onlineTime;
                }

                public Long getPointsDeductible() {
                    return pointsDeductible;
                }

                public Long getPointsDeductibleMoney() {
                    return pointsDeductibleMoney;
                }

                public Boolean getPointsMallStatus() {
                    return pointsMallStatus;
                }

                public Long getPointsRebate() {
                    return pointsRebate;
                }

                /**
                 * Returns the shared nested instance or null, so read its fields only after a null
                 * check.
                 */
                public RankInfoBean getRankInfo() {
                    return rankInfo;
                }

                public Long getRealSaleCount() {
                    return realSaleCount;
                }

                public String getRichText() {
                    return richText;
                }

                public Long getSalePrice() {
                    return salePrice;
                }

                public Long getSeckillPrice() {
                    return seckillPrice;
                }

                public Long getSeckillingStatus() {
                    return seckillingStatus;
                }

                public Long getSecondCategory() {
                    return secondCategory;
                }

                public String getSecondCategoryName() {
                    return secondCategoryName;
                }

                public Long getShipFee() {
                    return shipFee;
                }

                public Long getSkActivityEndTime() {
                    return skActivityEndTime;
                }

                public Long getSkActivityStartTime() {
                    return skActivityStartTime;
                }

                public Long getSkCoupon() {
                    return skCoupon;
                }

                public Long getSkSpuId() {
                    return skSpuId;
                }

                public String getSkipUrl() {
                    return skipUrl;
                }

                public Long getSort() {
                    return sort;
                }

                public Long getSrcCity() {
                    return srcCity;
                }

                public String getSrcCityName() {
                    return srcCityName;
                }

                public Long getSrcProvince() {
                    return srcProvince;
                }

                public String getSrcProvinceName() {
                    return srcProvinceName;
                }

                public Long getStageFee() {
                    return stageFee;
                }

                public Long getStageFreePlan() {
                    return stageFreePlan;
                }

                public Long getStatus() {
                    return status;
                }

                public Long getSupplierId() {
                    return supplierId;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public Long getTaxRate() {
                    return taxRate;
                }

                public Long getThumbnailPic() {
                    return thumbnailPic;
                }

                public String getThumbnailPicUrl() {
                    return thumbnailPicUrl;
                }

                public String getTips() {
                    return tips;
                }

                public Long getTitlePrefix() {
                    return titlePrefix;
                }

                public Long getTotalSaleCount() {
                    return totalSaleCount;
                }

                /**
                 * Returns the nested video object or null; its id is independent of getVideoId().
                 */
                public VideoDTOBean getVideoDTO() {
                    return videoDTO;
                }

                public Long getVideoId() {
                    return videoId;
                }

                public Long getVirtualSaleCount() {
                    return virtualSaleCount;
                }

                public Long getWeight() {
                    return weight;
                }

                /**
                 * Returns the stored list itself, so changes through it alter this SpuBean.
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

                /**
                 * Returns the Integer list directly; see the field note before checking membership
                 * with a Long.
                 */
                public List<Integer> getNoShipProvince() {
                    return noShipProvince;
                }

                public List<String> getNoShipProvinceName() {
                    return noShipProvinceName;
                }

                /**
                 * Returns the live list or null; callers iterating it should check for null first.
                 */
                public List<ParamInstancesBean> getParamInstances() {
                    return paramInstances;
                }

                public List<ShopActivitiesBean> getShopActivities() {
                    return shopActivities;
                }

                public List<String> getTags() {
                    return tags;
                }

                /**
                 * Stores any Long, including negative values or null; there is no validation.
                 */
                public void setActualPrice(Long actualPrice) {
                    this.actualPrice = actualPrice;
                }

                public void setArtificial(Boolean artificial) {
                    this.artificial = artificial;
                }

                public void setBrandId(Long brandId) {
                    this.brandId = brandId;
                }

                public void setBrandModelId(Long brandModelId) {
                    this.brandModelId = brandModelId;
                }

                public void setBrandModelName(String brandModelName) {
                    this.brandModelName = brandModelName;
                }

                public void setCategoryBrandId(Long categoryBrandId) {
                    this.categoryBrandId = categoryBrandId;
                }

                public void setCoupon(Long coupon) {
                    this.coupon = coupon;
                }

                /**
                 * Only stores the value; it does not recompute or check actualPrice or coupon.
                 */
                public void setCouponAfterPrice(Long couponAfterPrice) {
                    this.couponAfterPrice = couponAfterPrice;
                }

                public void setCouponId(Long couponId) {
                    this.couponId = couponId;
                }

                /**
                 * Does not touch coverPicUrl, so the numeric id and the URL can drift apart.
                 */
                public void setCoverPic(Long coverPic) {
                    this.coverPic = coverPic;
                }

                public void setCoverPicUrl(String coverPicUrl) {
                    this.coverPicUrl = coverPicUrl;
                }

                public void setDelPrice(Long delPrice) {
                    this.delPrice = delPrice;
                }

                public void setDeleted(Boolean deleted) {
                    this.deleted = deleted;
                }

                public void setDescr(String descr) {
                    this.descr = descr;
                }

                public void setDiscounts(Long discounts) {
                    this.discounts = discounts;
                }

                public void setFirstCategory(Long firstCategory) {
                    this.firstCategory = firstCategory;
                }

                public void setFirstCategoryName(String firstCategoryName) {
                    this.firstCategoryName = firstCategoryName;
                }

                public void setFreeShip(Boolean freeShip) {
                    this.freeShip = freeShip;
                }

                public void setHasPointsDeductible(Boolean hasPointsDeductible) {
                    this.hasPointsDeductible = hasPointsDeductible;
                }

                public void setHasPointsRebate(Boolean hasPointsRebate) {
                    this.hasPointsRebate = hasPointsRebate;
                }

                public void setHasRefund(Boolean hasRefund) {
                    this.hasRefund = hasRefund;
                }

                public void setHasService(Boolean hasService) {
                    this.hasService = hasService;
                }

                public void setId(Long id) {
                    this.id = id;
                }

                public void setInputText(String inputText) {
                    this.inputText = inputText;
                }

                /**
                 * Paired with getIsSkSpu; the name follows the field rather than the usual setX
                 * form for booleans.
                 */
                public void setIsSkSpu(Boolean isSkSpu) {
                    this.isSkSpu = isSkSpu;
                }

                public void setLeftSecond(Long leftSecond) {
                    this.leftSecond = leftSecond;
                }

                public void setLowPrice(Long lowPrice) {
                    this.lowPrice = lowPrice;
                }

                public void setMinSaleStockCount(Long minSaleStockCount) {
                    this.minSaleStockCount = minSaleStockCount;
                }

                public void setMinStockCount(Long minStockCount) {
                    this.minStockCount = minStockCount;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOfficialSubsidy(Long officialSubsidy) {
                    this.officialSubsidy = officialSubsidy;
                }

                public void setOfflineTime(Long offlineTime) {
                    this.offlineTime = offlineTime;
                }

                public void setOnlineTime(Long onlineTime) {
                    this.onlineTime = onlineTime;
                }

                public void setPointsDeductible(Long pointsDeductible) {
                    this.pointsDeductible = pointsDeductible;
                }

                public void setPointsDeductibleMoney(Long pointsDeductibleMoney) {
                    this.pointsDeductibleMoney = pointsDeductibleMoney;
                }

                public void setPointsMallStatus(Boolean pointsMallStatus) {
                    this.pointsMallStatus = pointsMallStatus;
                }

                public void setPointsRebate(Long pointsRebate) {
                    this.pointsRebate = pointsRebate;
                }

                /**
                 * Stores the reference itself, so later edits to the caller's RankInfoBean show
                 * here.
                 */
                public void setRankInfo(RankInfoBean rankInfo) {
                    this.rankInfo = rankInfo;
                }

                public void setRealSaleCount(Long realSaleCount) {
                    this.realSaleCount = realSaleCount;
                }

                public void setRichText(String richText) {
                    this.richText = richText;
                }

                public void setSalePrice(Long salePrice) {
                    this.salePrice = salePrice;
                }

                public void setSeckillPrice(Long seckillPrice) {
                    this.seckillPrice = seckillPrice;
                }

                public void setSeckillingStatus(Long seckillingStatus) {
                    this.seckillingStatus = seckillingStatus;
                }

                public void setSecondCategory(Long secondCategory) {
                    this.secondCategory = secondCategory;
                }

                public void setSecondCategoryName(String secondCategoryName) {
                    this.secondCategoryName = secondCategoryName;
                }

                public void setShipFee(Long shipFee) {
                    this.shipFee = shipFee;
                }

                public void setSkActivityEndTime(Long skActivityEndTime) {
                    this.skActivityEndTime = skActivityEndTime;
                }

                /**
                 * No ordering check against the end value; any pair of Longs is accepted.
                 */
                public void setSkActivityStartTime(Long skActivityStartTime) {
                    this.skActivityStartTime = skActivityStartTime;
                }

                public void setSkCoupon(Long skCoupon) {
                    this.skCoupon = skCoupon;
                }

                public void setSkSpuId(Long skSpuId) {
                    this.skSpuId = skSpuId;
                }

                public void setSkipUrl(String skipUrl) {
                    this.skipUrl = skipUrl;
                }

                public void setSort(Long sort) {
                    this.sort = sort;
                }

                public void setSrcCity(Long srcCity) {
                    this.srcCity = srcCity;
                }

                public void setSrcCityName(String srcCityName) {
                    this.srcCityName = srcCityName;
                }

                public void setSrcProvince(Long srcProvince) {
                    this.srcProvince = srcProvince;
                }

                public void setSrcProvinceName(String srcProvinceName) {
                    this.srcProvinceName = srcProvinceName;
                }

                public void setStageFee(Long stageFee) {
                    this.stageFee = stageFee;
                }

                public void setStageFreePlan(Long stageFreePlan) {
                    this.stageFreePlan = stageFreePlan;
                }

                public void setStatus(Long status) {
                    this.status = status;
                }

                public void setSupplierId(Long supplierId) {
                    this.supplierId = supplierId;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public void setTaxRate(Long taxRate) {
                    this.taxRate = taxRate;
                }

                public void setThumbnailPic(Long thumbnailPic) {
                    this.thumbnailPic = thumbnailPic;
                }

                public void setThumbnailPicUrl(String thumbnailPicUrl) {
                    this.thumbnailPicUrl = thumbnailPicUrl;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public void setTitlePrefix(Long titlePrefix) {
                    this.titlePrefix = titlePrefix;
                }

                public void setTotalSaleCount(Long totalSaleCount) {
                    this.totalSaleCount = totalSaleCount;
                }

                /**
                 * Replaces only the nested video; videoId keeps its old value.
                 */
                public void setVideoDTO(VideoDTOBean videoDTO) {
                    this.videoDTO = videoDTO;
                }

                public void setVideoId(Long videoId) {
                    this.videoId = videoId;
                }

                public void setVirtualSaleCount(Long virtualSaleCount) {
                    this.virtualSaleCount = virtualSaleCount;
                }

                public void setWeight(Long weight) {
                    this.weight = weight;
                }

                public void setCarouselPicUrl(List<String> carouselPicUrl) {
                    this.carouselPicUrl = carouselPicUrl;
                }

                public void setCarouselPics(List<Integer> carouselPics) {
                    this.carouselPics = carouselPics;
                }

                public void setCoupons(List<String> coupons) {
                    this.coupons = coupons;
                }

                /**
                 * Keeps the given Integer list without copying or converting.
                 */
                public void setNoShipProvince(List<Integer> noShipProvince) {
                    this.noShipProvince = noShipProvince;
                }

                public void setNoShipProvinceName(List<String> noShipProvinceName) {
                    this.noShipProvinceName = noShipProvinceName;
                }

                /**
                 * Stores the list reference; entries are not checked against this bean's id.
                 */
                public void setParamInstances(List<ParamInstancesBean> paramInstances) {
                    this.paramInstances = paramInstances;
                }

                public void setShopActivities(List<ShopActivitiesBean> shopActivities) {
                    this.shopActivities = shopActivities;
                }

                public void setTags(List<String> tags) {
                    this.tags = tags;
                }

                /**
                 * Only SpuBean overrides toString; the nested beans do not, so they print as class
                 * name and hash code.
                 */
                @Override
                public String toString() {
                    // Lists fields alphabetically rather than in declaration order, wraps String
                    // fields in single quotes and prints null fields as null; lists appear through
                    // their own toString and rankInfo and videoDTO through Object's default, e.g.
                    // name='Cup', rankInfo=null for a bean with only a name set.
                    return "SpuBean{" +
                            "actualPrice=" + actualPrice +
                            ", artificial=" + artificial +
                            ", brandId=" + brandId +
                            ", brandModelId=" + brandModelId +
                            ", brandModelName='" + brandModelName + '\'' +
                            ", carouselPicUrl=" + carouselPicUrl +
                            ", carouselPics=" + carouselPics +
                            ", categoryBrandId=" + categoryBrandId +
                            ", coupon=" + coupon +
                            ", couponAfterPrice=" + couponAfterPrice +
                            ", couponId=" + couponId +
                            ", coupons=" + coupons +
                            ", coverPic=" + coverPic +
                            ", coverPicUrl='" + coverPicUrl + '\'' +
                            ", delPrice=" + delPrice +
                            ", deleted=" + deleted +
                            ", descr='" + descr + '\'' +
                            ", discounts=" + discounts +
                            ", firstCategory=" + firstCategory +
                            ", firstCategoryName='" + firstCategoryName + '\'' +
                            ", freeShip=" + freeShip +
                            ", hasPointsDeductible=" + hasPointsDeductible +
                            ", hasPointsRebate=" + hasPointsRebate +
                            ", hasRefund=" + hasRefund +
                            ", hasService=" + hasService +
                            ", id=" + id +
                            ", inputText='" + inputText + '\'' +
                            ", isSkSpu=" + isSkSpu +
                            ", leftSecond=" + leftSecond +
                            ", lowPrice=" + lowPrice +
                            ", minSaleStockCount=" + minSaleStockCount +
                            ", minStockCount=" + minStockCount +
                            ", name='" + name + '\'' +
                            ", noShipProvince=" + noShipProvince +
                            ", noShipProvinceName=" + noShipProvinceName +
                            ", officialSubsidy=" + officialSubsidy +
                            ", offlineTime=" + offlineTime +
                            ", onlineTime=" + onlineTime +
                            ", paramInstances=" + paramInstances +
                            ", pointsDeductible=" + pointsDeductible +
                            ", pointsDeductibleMoney=" + pointsDeductibleMoney +
                            ", pointsMallStatus=" + pointsMallStatus +
                            ", pointsRebate=" + pointsRebate +
                            ", rankInfo=" + rankInfo +
                            ", realSaleCount=" + realSaleCount +
                            ", richText='" + richText + '\'' +
                            ", salePrice=" + salePrice +
                            ", seckillPrice=" + seckillPrice +
                            ", seckillingStatus=" + seckillingStatus +
                            ", secondCategory=" + secondCategory +
                            ", secondCategoryName='" + secondCategoryName + '\'' +
                            ", shipFee=" + shipFee +
                            ", shopActivities=" + shopActivities +
                            ", skActivityEndTime=" + skActivityEndTime +
                            ", skActivityStartTime=" + skActivityStartTime +
                            ", skCoupon=" + skCoupon +
                            ", skSpuId=" + skSpuId +
                            ", skipUrl='" + skipUrl + '\'' +
                            ", sort=" + sort +
                            ", srcCity=" + srcCity +
                            ", srcCityName='" + srcCityName + '\'' +
                            ", srcProvince=" + srcProvince +
                            ", srcProvinceName='" + srcProvinceName + '\'' +
                            ", stageFee=" + stageFee +
                            ", stageFreePlan=" + stageFreePlan +
                            ", status=" + status +
                            ", supplierId=" + supplierId +
                            ", supplierName='" + supplierName + '\'' +
                            ", tags=" + tags +
                            ", taxRate=" + taxRate +
                            ", thumbnailPic=" + thumbnailPic +
                            ", thumbnailPicUrl='" + thumbnailPicUrl + '\'' +
                            ", tips='" + tips + '\'' +
                            ", titlePrefix=" + titlePrefix +
                            ", totalSaleCount=" + totalSaleCount +
                            ", videoDTO=" + videoDTO +
                            ", videoId=" + videoId +
                            ", virtualSaleCount=" + virtualSaleCount +
                            ", weight=" + weight +
                            '}';
                }

                /**
                 * Ranking details nested in an SpuBean: a label, a rank value and a redirect
                 * string, all stored as set.
                 */
                public static class RankInfoBean {

                    private String name;
                    /**
                     * Boxed Long, so null when absent; compare two ranks with equals or compareTo,
                     * not ==.
                     */
                    private Long rank;
                    private String redirectUrl;

                    public String getName() {
                        return name;
                    }

                    public Long getRank() {
                        return rank;
                    }

                    public String getRedirectUrl() {
                        return redirectUrl;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setRank(Long rank) {
                        this.rank = rank;
                    }

                    public void setRedirectUrl(String redirectUrl) {
                        this.redirectUrl = redirectUrl;
                    }
                }

                /**
                 * Video details nested in an SpuBean: cover and file identifiers, their URLs, a
                 * title and a file name, with no link enforced between ids and URLs.
                 */
                public static class VideoDTOBean {

                    /**
                     * Numeric id kept beside coverUrl; neither is derived from the other.
                     */
                    private Long coverId;
                    private String coverUrl;
                    private Long id;
                    private String title;
                    /**
                     * Stored independently of videoUrl and videoFilename; nothing here checks they
                     * describe the same file.
                     */
                    private Long videoFileId;
                    private String videoFilename;
                    private String videoUrl;

                    public Long getCoverId() {
                        return coverId;
                    }

                    public String getCoverUrl() {
                        return coverUrl;
                    }

                    public Long getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public Long getVideoFileId() {
                        return videoFileId;
                    }

                    public String getVideoFilename() {
                        return videoFilename;
                    }

                    public String getVideoUrl() {
                        return videoUrl;
                    }

                    public void setCoverId(Long coverId) {
                        this.coverId = coverId;
                    }

                    public void setCoverUrl(String coverUrl) {
                        this.coverUrl = coverUrl;
                    }

                    public void setId(Long id) {
                        this.id = id;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setVideoFileId(Long videoFileId) {
                        this.videoFileId = videoFileId;
                    }

                    public void setVideoFilename(String videoFilename) {
                        this.videoFilename = videoFilename;
                    }

                    public void setVideoUrl(String videoUrl) {
                        this.videoUrl = videoUrl;
                    }
                }

                /**
                 * One shop activity attached to an SpuBean, with its text, an enabled flag,
                 * ordering and type values and a target string.
                 */
                public static class ShopActivitiesBean {

                    private String description;
                    /**
                     * Boxed Boolean that may be null; filtering with if (getEnabled()) throws
                     * NullPointerException on such entries.
                     */
                    private Boolean enabled;
                    private Long id;
                    /**
                     * Only a stored number; the list holding these entries is not sorted by it
                     * here.
                     */
                    private Long sort;
                    private String title;
                    /**
                     * Numeric type code stored as given; no constants or checks for its values are
                     * defined here.
                     */
                    private Long type;
                    private String url;

                    public String getDescription() {
                        return description;
                    }

                    public Boolean getEnabled() {
                        return enabled;
                    }

                    public Long getId() {
                        return id;
                    }

                    public Long getSort() {
                        return sort;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public Long getType() {
                        return type;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public void setEnabled(Boolean enabled) {
                        this.enabled = enabled;
                    }

                    public void setId(Long id) {
                        this.id = id;
                    }

                    public void setSort(Long sort) {
                        this.sort = sort;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setType(Long type) {
                        this.type = type;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }

                /**
                 * One parameter entry of an SpuBean: name, content text, flags, ordering, and
                 * template and spu identifiers.
                 */
                public static class ParamInstancesBean {

                    private String content;
                    private Boolean enabled;
                    private Long id;
                    private String name;
                    private Long paramTemplateId;
                    /**
                     * Boxed Boolean; null means not set and must be handled before unboxing.
                     */
                    private Boolean required;
                    /**
                     * Stored only; entries in paramInstances keep insertion order regardless of
                     * this value.
                     */
                    private Long sort;
                    /**
                     * Carried per entry and never compared with the owning SpuBean's id, so a
                     * mismatch goes unnoticed here.
                     */
                    private Long  spuId;

                    public String getContent() {
                        return content;
                    }

                    public Boolean getEnabled() {
                        return enabled;
                    }

                    public Long getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public Long getParamTemplateId() {
                        return paramTemplateId;
                    }

                    public Boolean getRequired() {
                        return required;
                    }

                    public Long getSort() {
                        return sort;
                    }

                    public Long getSpuId() {
                        return spuId;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setEnabled(Boolean enabled) {
                        this.enabled = enabled;
                    }

                    public void setId(Long id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setParamTemplateId(Long paramTemplateId) {
                        this.paramTemplateId = paramTemplateId;
                    }

                    public void setRequired(Boolean required) {
                        this.required = required;
                    }

                    public void setSort(Long sort) {
                        this.sort = sort;
                    }

                    /**
                     * Overwrites this entry's spuId only; the owning SpuBean is not updated.
                     */
                    public void setSpuId(Long spuId) {
                        this.spuId = spuId;
                    }
                }
            }
        }
    }

}
