/*
 * Holds a paged list of records as a tree of plain holder classes. The outer object carries a
 * code, a message and a DataBean; the DataBean carries a next-page flag and a list of ItemsBean.
 * Each ItemsBean nests a SpuBean, two property lists and a list of ProcessHelpBean, and SpuBean in
 * turn nests PrefixDTOBean and BargainProductBean. Every class only stores and returns values
 * through getters and setters: none validates, copies, computes or links one field to another, so
 * values that look related (counts, limits, expiry flags, repeated ids) agree only if whoever
 * fills the tree sets them so. All nested classes are static, so each level can be built alone and
 * attached with its parent's setter in any order, and never-set primitive fields read as 0 or
 * false while boxed, String, List and Object fields read as null.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * des:      我的砍价列表
 */
public class MineBargainListResponse {

    /**
     * Kept as a String, so compare it with equals; == compares references and can fail for equal
     * text that arrived as separate String objects.
     */
    private String code;
    /**
     * Null until setData is called, so a chain such as getData().getItems().size() needs a null
     * check at each level before it can run without a NullPointerException.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the very DataBean instance that was set, not a copy, so changes made through the
     * returned object are seen by every other holder of this response.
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Pairs one page of items with a flag; nothing here counts the items or derives the flag from
     * the list size, so an empty list with nextPage true, or a full list with nextPage false, are
     * both representable.
     */
    public static class DataBean {

        /**
         * A primitive boolean, so a value that was never set reads as false, and "no next page"
         * cannot be told apart from "not provided".
         */
        private boolean nextPage;
        /**
         * May be null as well as empty; code that iterates it must handle both, since an enhanced
         * for loop over a null list throws NullPointerException.
         */
        private List<ItemsBean> items;

        public boolean isNextPage() {
            return nextPage;
        }

        /**
         * Hands out the stored list itself, so adding or removing through the result changes this
         * bean; if the list that was set is unmodifiable, such calls throw
         * UnsupportedOperationException instead.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        /**
         * Keeps the caller's reference without copying: after setItems(list) followed by
         * list.clear(), getItems() returns an empty list too.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One record of the page; identifiers and timestamps are boxed Long and stay null when
         * unset, while counters, limits and countdowns are primitive long and default to 0, so the
         * getter type tells which fields need a null check.
         */
        public static class ItemsBean {

            /**
             * Not checked against spu.getId(); when comparing the two Long values use equals,
             * because == on boxed Long only matches reliably for values in the autoboxing cache
             * range -128 to 127, so two boxed 1000L values can compare unequal with ==.
             */
            private Long spuId;
            /**
             * Attached by reference; the same SpuBean set on two items is shared, so editing it
             * through one item shows in the other.
             */
            private SpuBean spu;
            private Long skuId;
            /**
             * Stored value only; it is not computed from the bargainResult entries in
             * processHelpList, so helpers with 3 and 5 do not make this 8 unless a caller sets it
             * so.
             */
            private long bargainResult;
            /**
             * Primitive, so an unset order reads as 0 and cannot be told apart from an explicit 0.
             */
            private long orderId;
            private long bargainUser;
            /**
             * Kept separately from propertyValueNames; nothing aligns the two lists, so reading
             * one by positions taken from the other throws IndexOutOfBoundsException when the
             * lengths differ.
             */
            private List<PropertyItemsBean> propertyItems;
            private List<PropertyValueNamesBean> propertyValueNames;
            /**
             * A stored flag, not derived from expireTime or expireTimeCountdown; isExpired() can
             * return false while the countdown is 0, or true while it is positive.
             */
            private boolean expired;
            /**
             * A raw long with no constants or mapping here; an unset status reads as 0,
             * indistinguishable from a set 0.
             */
            private long status;
            /**
             * Boxed and null until set; assigning getId() to a primitive long unboxes it and
             * throws NullPointerException when it is null.
             */
            private Long id;
            private long userId;
            private String phone;
            /**
             * The same two limits also exist on BargainProductBean under spu; the copies are
             * independent and setting one leaves the other unchanged.
             */
            private long bargainLimit;
            private long bargainUserLimit;
            /**
             * Both countdowns are fixed snapshots: no code here changes them over time, so a value
             * set to 60 still reads 60 later, and any ticking display has to subtract elapsed time
             * itself.
             */
            private long expireTimeCountdown;
            private long endTimeCountdown;
            /**
             * gmtCreated, gmtModify and endTime are boxed and may be null, while expireTime below
             * is primitive and reads 0 when unset, so only the boxed ones need a null check before
             * arithmetic.
             */
            private Long gmtCreated;
            private Long gmtModify;
            private Long endTime;
            private long expireTime;
            private String creator;
            private String modifier;
            private String remark;
            /**
             * May be null or empty; each entry carries its own user, phone and result, and nothing
             * here checks that an entry's bargainProcessId points back to this item.
             */
            private List<ProcessHelpBean> processHelpList;
            /**
             * Independent of spu.getBargainProductId() and of spu.getBargainProduct().getId(); the
             * three values match only if each one is set to match.
             */
            private long bargainProductId;

            public Long getSpuId() {
                return spuId;
            }

            public SpuBean getSpu() {
                return spu;
            }

            public Long getSkuId() {
                return skuId;
            }

            public long getBargainResult() {
                return bargainResult;
            }

            public long getOrderId() {
                return orderId;
            }

            public long getBargainUser() {
                return bargainUser;
            }

            public List<PropertyItemsBean> getPropertyItems() {
                return propertyItems;
            }

            public List<PropertyValueNamesBean> getPropertyValueNames() {
                return propertyValueNames;
            }

            /**
             * Returns the stored flag as-is; no comparison with the current time happens here.
             */
            public boolean isExpired() {
                return expired;
            }

            public long getStatus() {
                return status;
            }

            /**
             * Returns null when never set, unlike getUserId(), which returns 0.
             */
            public Long getId() {
                return id;
            }

            public long getUserId() {
                return userId;
            }

            public String getPhone() {
                return phone;
            }

            public long getBargainLimit() {
                return bargainLimit;
            }

            public long getBargainUserLimit() {
                return bargainUserLimit;
            }

            public long getExpireTimeCountdown() {
                return expireTimeCountdown;
            }

            public long getEndTimeCountdown() {
                return endTimeCountdown;
            }

            public Long getGmtCreated() {
                return gmtCreated;
            }

            public Long getGmtModify() {
                return gmtModify;
            }

            public Long getEndTime() {
                return endTime;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public String getCreator() {
                return creator;
            }

            public String getModifier() {
                return modifier;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Returns the live list reference, so sorting or filtering it in place reorders or
             * shrinks this item's data for every other reader.
             */
            public List<ProcessHelpBean> getProcessHelpList() {
                return processHelpList;
            }

            public long getBargainProductId() {
                return bargainProductId;
            }

            public void setSpuId(Long spuId) {
                this.spuId = spuId;
            }

            /**
             * Accepts null, which detaches the product; later getSpu() calls then return null.
             */
            public void setSpu(SpuBean spu) {
                this.spu = spu;
            }

            public void setSkuId(Long skuId) {
                this.skuId = skuId;
            }

            public void setBargainResult(long bargainResult) {
                this.bargainResult = bargainResult;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public void setBargainUser(long bargainUser) {
                this.bargainUser = bargainUser;
            }

            public void setPropertyItems(List<PropertyItemsBean> propertyItems) {
                this.propertyItems = propertyItems;
            }

            public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
                this.propertyValueNames = propertyValueNames;
            }

            public void setExpired(boolean expired) {
                this.expired = expired;
            }

            public void setStatus(long status) {
                this.status = status;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setBargainLimit(long bargainLimit) {
                this.bargainLimit = bargainLimit;
            }

            public void setBargainUserLimit(long bargainUserLimit) {
                this.bargainUserLimit = bargainUserLimit;
            }

            public void setExpireTimeCountdown(long expireTimeCountdown) {
                this.expireTimeCountdown = expireTimeCountdown;
            }

            public void setEndTimeCountdown(long endTimeCountdown) {
                this.endTimeCountdown = endTimeCountdown;
            }

            public void setGmtCreated(Long gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public void setGmtModify(Long gmtModify) {
                this.gmtModify = gmtModify;
            }

            public void setEndTime(Long endTime) {
                this.endTime = endTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setModifier(String modifier) {
                this.modifier = modifier;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setProcessHelpList(List<ProcessHelpBean> processHelpList) {
                this.processHelpList = processHelpList;
            }

            public void setBargainProductId(long bargainProductId) {
                this.bargainProductId = bargainProductId;
            }

            /**
             * Product details; many fields are typed Object and hold whatever value was set, so
             * reading one as a number or text needs an instanceof check, because a wrong cast
             * throws ClassCastException.
             */
            public static class SpuBean {

                private Long id;
                private String name;
                private String descr;
                private String tips;
                /**
                 * coverPic and thumbnailPic are numeric and kept apart from coverPicUrl and
                 * thumbnailPicUrl below; neither pair is derived from the other.
                 */
                private long coverPic;
                private long thumbnailPic;
                private long secondCategory;
                private long weight;
                private long brandId;
                private Long gmtCreated;
                /**
                 * A Boolean with three states (null, TRUE, FALSE); if (getDeleted()) throws
                 * NullPointerException when null, while Boolean.TRUE.equals(getDeleted()) treats
                 * null as false.
                 */
                private Boolean deleted;
                private long status;
                /**
                 * Prices are whole longs, so no fractional part can be stored, and no division or
                 * rounding is done here; nothing keeps salePrice, delPrice, lowPrice, actualPrice,
                 * priceAfterBargain and couponAfterPrice in any order relative to each other.
                 */
                private long salePrice;
                /**
                 * Typed Object, so its runtime class is whatever the setter received; equals
                 * against another value compares across classes and is false, e.g. Integer 1
                 * versus Long 1.
                 */
                private Object rankInfo;
                /**
                 * totalSaleCount is stored, not summed: real 10 and virtual 5 leave total at
                 * whatever was set, not 15.
                 */
                private long realSaleCount;
                private long virtualSaleCount;
                private long totalSaleCount;
                private long delPrice;
                private long lowPrice;
                private long actualPrice;
                private Long couponId;
                private String coverPicUrl;
                /**
                 * srcProvince and srcCity are numeric codes kept separate from srcProvinceName and
                 * srcCityName, which are Object; nothing converts one form into the other.
                 */
                private long srcProvince;
                private long srcCity;
                private long stageFee;
                private long officialSubsidy;
                private long priceAfterBargain;
                /**
                 * freeShip and pointsMallStatus are boxed and can be null; unboxing them in a
                 * condition throws NullPointerException when they were never set.
                 */
                private Boolean freeShip;
                private Boolean pointsMallStatus;
                private long pointsRebate;
                /**
                 * Both bounds are nullable Long, and nothing checks that offlineTime comes after
                 * onlineTime.
                 */
                private Long onlineTime;
                private Long offlineTime;
                private long sort;
                private Boolean hasRefund;
                /**
                 * Typed Object here, while BargainProductBean keeps a similar startProcessLimit as
                 * a primitive long; the two are not synchronised and need different handling on
                 * read.
                 */
                private Object startBargainProcessLimit;
                private Boolean isSkSpu;
                /**
                 * An Object rather than a long like the other prices, so arithmetic needs a type
                 * check and conversion first; its class depends only on what was passed to the
                 * setter.
                 */
                private Object seckillPrice;
                private String thumbnailPicUrl;
                private Object richText;
                private Object inputText;
                private Object srcProvinceName;
                private Object srcCityName;
                private Boolean hasPointsDeductible;
                /**
                 * A long, so a fractional value cannot be held; whoever fills it must scale it to
                 * a whole number before calling the setter.
                 */
                private long taxRate;
                private Object skipUrl;
                private long pointsDeductible;
                private long pointsDeductibleMoney;
                private long couponAfterPrice;
                private long videoId;
                private Object videoDTO;
                private Object carouselPicUrl;
                private long categoryBrandId;
                private long brandModelId;
                private String brandModelName;
                private Object skuCollectionDTO;
                /**
                 * prefixId and prefixDTO are independent; a non-zero prefixId does not guarantee
                 * prefixDTO is non-null.
                 */
                private long prefixId;
                private PrefixDTOBean prefixDTO;
                /**
                 * Holds Integer elements, so a lookup must pass an int: for a list [5],
                 * contains(5) is true but contains(5L) autoboxes to Long and is false, which
                 * matters when testing with the long srcProvince value.
                 */
                private List<Integer> noShipProvince;
                private long stageFreePlan;
                private long firstCategory;
                private String firstCategoryName;
                private String secondCategoryName;
                private Boolean artificial;
                private Object shopActivities;
                private long minStockCount;
                /**
                 * coupon, couponId and coupons are three separate fields of different types (long,
                 * Long, List of String); none is filled from another.
                 */
                private long coupon;
                private long titlePrefix;
                private long shipFee;
                private long evaluationBrandId;
                private long evaluationBrandModelId;
                private long evaluationCategoryBrandId;
                private Boolean newUser;
                private Boolean hasPointsRebate;
                /**
                 * A snapshot like the item countdowns; it stays at its set value until
                 * setLeftSecond is called again.
                 */
                private long leftSecond;
                private Boolean hasService;
                private long bargainProductId;
                /**
                 * Typed BargainProductBean here, but that class points back through an
                 * Object-typed spu, so there is no typed link from the product back to this
                 * SpuBean.
                 */
                private BargainProductBean bargainProduct;
                private Object skSpuId;
                private Object skActivityEndTime;
                private Object skActivityStartTime;
                private Object skCoupon;
                /**
                 * carouselPics is a List of Integer while carouselPicUrl is an Object; neither is
                 * built from the other.
                 */
                private List<Integer> carouselPics;
                private Object paramInstances;
                private Object evaluationBrandModelName;
                private List<String> coupons;
                private long discounts;
                private long minSaleStockCount;
                private Object noShipProvinceName;
                private Object productExtend;
                private long purchaseLimitThreshold;
                private Object seckillingStatus;
                private long supplierId;
                private String supplierName;
                /**
                 * May be null or empty, like the other lists; the getter returns the stored
                 * reference.
                 */
                private List<String> tags;

                public Long getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getDescr() {
                    return descr;
                }

                public String getTips() {
                    return tips;
                }

                public long getCoverPic() {
                    return coverPic;
                }

                public long getThumbnailPic() {
                    return thumbnailPic;
                }

                public long getSecondCategory() {
                    return secondCategory;
                }

                public long getWeight() {
                    return weight;
                }

                public long getBrandId() {
                    return brandId;
                }

                public Long getGmtCreated() {
                    return gmtCreated;
                }

                /**
                 * Returns the Boolean itself, so it can return null; callers unboxing it must test
                 * for null first.
                 */
                public Boolean getDeleted() {
                    return deleted;
                }

                public long getStatus() {
                    return status;
                }

                public long getSalePrice() {
                    return salePrice;
                }

                public Object getRankInfo() {
                    return rankInfo;
                }

                public long getRealSaleCount() {
                    return realSaleCount;
                }

                public long getVirtualSaleCount() {
                    return virtualSaleCount;
                }

                public long getTotalSaleCount() {
                    return totalSaleCount;
                }

                public long getDelPrice() {
                    return delPrice;
                }

                public long getLowPrice() {
                    return lowPrice;
                }

                public long getActualPrice() {
                    return actualPrice;
                }

                public Long getCouponId() {
                    return couponId;
                }

                public String getCoverPicUrl() {
                    return coverPicUrl;
                }

                public long getSrcProvince() {
                    return srcProvince;
                }

                public long getSrcCity() {
                    return srcCity;
                }

                public long getStageFee() {
                    return stageFee;
                }

                public long getOfficialSubsidy() {
                    return officialSubsidy;
                }

                public long getPriceAfterBargain() {
                    return priceAfterBargain;
                }

                public Boolean getFreeShip() {
                    return freeShip;
                }

                public Boolean getPointsMallStatus() {
                    return pointsMallStatus;
                }

                public long getPointsRebate() {
                    return pointsRebate;
                }

                public Long getOnlineTime() {
                    return onlineTime;
                }

                public Long getOfflineTime() {
                    return offlineTime;
                }

                public long getSort() {
                    return sort;
                }

                public Boolean getHasRefund() {
                    return hasRefund;
                }

                public Object getStartBargainProcessLimit() {
                    return startBargainProcessLimit;
                }

                public Boolean getIsSkSpu() {
                    return isSkSpu;
                }

                public Object getSeckillPrice() {
                    return seckillPrice;
                }

                public String getThumbnailPicUrl() {
                    return thumbnailPicUrl;
                }

                public Object getRichText() {
                    return richText;
                }

                public Object getInputText() {
                    return inputText;
                }

                public Object getSrcProvinceName() {
                    return srcProvinceName;
                }

                public Object getSrcCityName() {
                    return srcCityName;
                }

                public Boolean getHasPointsDeductible() {
                    return hasPointsDeductible;
                }

                public long getTaxRate() {
                    return taxRate;
                }

                public Object getSkipUrl() {
                    return skipUrl;
                }

                public long getPointsDeductible() {
                    return pointsDeductible;
                }

                public long getPointsDeductibleMoney() {
                    return pointsDeductibleMoney;
                }

                public long getCouponAfterPrice() {
                    return couponAfterPrice;
                }

                public long getVideoId() {
                    return videoId;
                }

                public Object getVideoDTO() {
                    return videoDTO;
                }

                public Object getCarouselPicUrl() {
                    return carouselPicUrl;
                }

                public long getCategoryBrandId() {
                    return categoryBrandId;
                }

                public long getBrandModelId() {
                    return brandModelId;
                }

                public String getBrandModelName() {
                    return brandModelName;
                }

                public Object getSkuCollectionDTO() {
                    return skuCollectionDTO;
                }

                public long getPrefixId() {
                    return prefixId;
                }

                public PrefixDTOBean getPrefixDTO() {
                    return prefixDTO;
                }

                /**
                 * Returns the stored list; see the field note on looking up with int rather than
                 * long values.
                 */
                public List<Integer> getNoShipProvince() {
                    return noShipProvince;
                }

                public long getStageFreePlan() {
                    return stageFreePlan;
                }

                public long getFirstCategory() {
                    return firstCategory;
                }

                public String getFirstCategoryName() {
                    return firstCategoryName;
                }

                public String getSecondCategoryName() {
                    return secondCategoryName;
                }

                public Boolean getArtificial() {
                    return artificial;
                }

                public Object getShopActivities() {
                    return shopActivities;
                }

                public long getMinStockCount() {
                    return minStockCount;
                }

                public long getCoupon() {
                    return coupon;
                }

                public long getTitlePrefix() {
                    return titlePrefix;
                }

                public long getShipFee() {
                    return shipFee;
                }

                public long getEvaluationBrandId() {
                    return evaluationBrandId;
                }

                public long getEvaluationBrandModelId() {
                    return evaluationBrandModelId;
                }

                public long getEvaluationCategoryBrandId() {
                    return evaluationCategoryBrandId;
                }

                public Boolean getNewUser() {
                    return newUser;
                }

                public Boolean getHasPointsRebate() {
                    return hasPointsRebate;
                }

                public long getLeftSecond() {
                    return leftSecond;
                }

                public Boolean getHasService() {
                    return hasService;
                }

                public long getBargainProductId() {
                    return bargainProductId;
                }

                /**
                 * Null unless setBargainProduct was called, so getBargainProduct().getEnable()
                 * needs a null check on the first step.
                 */
                public BargainProductBean getBargainProduct() {
                    return bargainProduct;
                }

                public Object getSkSpuId() {
                    return skSpuId;
                }

                public Object getSkActivityEndTime() {
                    return skActivityEndTime;
                }

                public Object getSkActivityStartTime() {
                    return skActivityStartTime;
                }

                public Object getSkCoupon() {
                    return skCoupon;
                }

                public List<Integer> getCarouselPics() {
                    return carouselPics;
                }

                public Object getParamInstances() {
                    return paramInstances;
                }

                public Object getEvaluationBrandModelName() {
                    return evaluationBrandModelName;
                }

                public List<String> getCoupons() {
                    return coupons;
                }

                public long getDiscounts() {
                    return discounts;
                }

                public long getMinSaleStockCount() {
                    return minSaleStockCount;
                }

                public Object getNoShipProvinceName() {
                    return noShipProvinceName;
                }

                public Object getProductExtend() {
                    return productExtend;
                }

                public long getPurchaseLimitThreshold() {
                    return purchaseLimitThreshold;
                }

                public Object getSeckillingStatus() {
                    return seckillingStatus;
                }

                public long getSupplierId() {
                    return supplierId;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public List<String> getTags() {
                    return tags;
                }

                public void setId(Long id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setDescr(String descr) {
                    this.descr = descr;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public void setCoverPic(long coverPic) {
                    this.coverPic = coverPic;
                }

                public void setThumbnailPic(long thumbnailPic) {
                    this.thumbnailPic = thumbnailPic;
                }

                public void setSecondCategory(long secondCategory) {
                    this.secondCategory = secondCategory;
                }

                public void setWeight(long weight) {
                    this.weight = weight;
                }

                public void setBrandId(long brandId) {
                    this.brandId = brandId;
                }

                public void setGmtCreated(Long gmtCreated) {
                    this.gmtCreated = gmtCreated;
                }

                public void setDeleted(Boolean deleted) {
                    this.deleted = deleted;
                }

                public void setStatus(long status) {
                    this.status = status;
                }

                public void setSalePrice(long salePrice) {
                    this.salePrice = salePrice;
                }

                public void setRankInfo(Object rankInfo) {
                    this.rankInfo = rankInfo;
                }

                public void setRealSaleCount(long realSaleCount) {
                    this.realSaleCount = realSaleCount;
                }

                public void setVirtualSaleCount(long virtualSaleCount) {
                    this.virtualSaleCount = virtualSaleCount;
                }

                public void setTotalSaleCount(long totalSaleCount) {
                    this.totalSaleCount = totalSaleCount;
                }

                public void setDelPrice(long delPrice) {
                    this.delPrice = delPrice;
                }

                public void setLowPrice(long lowPrice) {
                    this.lowPrice = lowPrice;
                }

                public void setActualPrice(long actualPrice) {
                    this.actualPrice = actualPrice;
                }

                public void setCouponId(Long couponId) {
                    this.couponId = couponId;
                }

                public void setCoverPicUrl(String coverPicUrl) {
                    this.coverPicUrl = coverPicUrl;
                }

                public void setSrcProvince(long srcProvince) {
                    this.srcProvince = srcProvince;
                }

                public void setSrcCity(long srcCity) {
                    this.srcCity = srcCity;
                }

                public void setStageFee(long stageFee) {
                    this.stageFee = stageFee;
                }

                public void setOfficialSubsidy(long officialSubsidy) {
                    this.officialSubsidy = officialSubsidy;
                }

                public void setPriceAfterBargain(long priceAfterBargain) {
                    this.priceAfterBargain = priceAfterBargain;
                }

                public void setFreeShip(Boolean freeShip) {
                    this.freeShip = freeShip;
                }

                public void setPointsMallStatus(Boolean pointsMallStatus) {
                    this.pointsMallStatus = pointsMallStatus;
                }

                public void setPointsRebate(long pointsRebate) {
                    this.pointsRebate = pointsRebate;
                }

                public void setOnlineTime(Long onlineTime) {
                    this.onlineTime = onlineTime;
                }

                public void setOfflineTime(Long offlineTime) {
                    this.offlineTime = offlineTime;
                }

                public void setSort(long sort) {
                    this.sort = sort;
                }

                public void setHasRefund(Boolean hasRefund) {
                    this.hasRefund = hasRefund;
                }

                public void setStartBargainProcessLimit(Object startBargainProcessLimit) {
                    this.startBargainProcessLimit = startBargainProcessLimit;
                }

                public void setIsSkSpu(Boolean isSkSpu) {
                    this.isSkSpu = isSkSpu;
                }

                public void setSeckillPrice(Object seckillPrice) {
                    this.seckillPrice = seckillPrice;
                }

                public void setThumbnailPicUrl(String thumbnailPicUrl) {
                    this.thumbnailPicUrl = thumbnailPicUrl;
                }

                public void setRichText(Object richText) {
                    this.richText = richText;
                }

                public void setInputText(Object inputText) {
                    this.inputText = inputText;
                }

                public void setSrcProvinceName(Object srcProvinceName) {
                    this.srcProvinceName = srcProvinceName;
                }

                public void setSrcCityName(Object srcCityName) {
                    this.srcCityName = srcCityName;
                }

                public void setHasPointsDeductible(Boolean hasPointsDeductible) {
                    this.hasPointsDeductible = hasPointsDeductible;
                }

                public void setTaxRate(long taxRate) {
                    this.taxRate = taxRate;
                }

                public void setSkipUrl(Object skipUrl) {
                    this.skipUrl = skipUrl;
                }

                public void setPointsDeductible(long pointsDeductible) {
                    this.pointsDeductible = pointsDeductible;
                }

                public void setPointsDeductibleMoney(long pointsDeductibleMoney) {
                    this.pointsDeductibleMoney = pointsDeductibleMoney;
                }

                public void setCouponAfterPrice(long couponAfterPrice) {
                    this.couponAfterPrice = couponAfterPrice;
                }

                public void setVideoId(long videoId) {
                    this.videoId = videoId;
                }

                public void setVideoDTO(Object videoDTO) {
                    this.videoDTO = videoDTO;
                }

                public void setCarouselPicUrl(Object carouselPicUrl) {
                    this.carouselPicUrl = carouselPicUrl;
                }

                public void setCategoryBrandId(long categoryBrandId) {
                    this.categoryBrandId = categoryBrandId;
                }

                public void setBrandModelId(long brandModelId) {
                    this.brandModelId = brandModelId;
                }

                public void setBrandModelName(String brandModelName) {
                    this.brandModelName = brandModelName;
                }

                public void setSkuCollectionDTO(Object skuCollectionDTO) {
                    this.skuCollectionDTO = skuCollectionDTO;
                }

                public void setPrefixId(long prefixId) {
                    this.prefixId = prefixId;
                }

                public void setPrefixDTO(PrefixDTOBean prefixDTO) {
                    this.prefixDTO = prefixDTO;
                }

                public void setNoShipProvince(List<Integer> noShipProvince) {
                    this.noShipProvince = noShipProvince;
                }

                public void setStageFreePlan(long stageFreePlan) {
                    this.stageFreePlan = stageFreePlan;
                }

                public void setFirstCategory(long firstCategory) {
                    this.firstCategory = firstCategory;
                }

                public void setFirstCategoryName(String firstCategoryName) {
                    this.firstCategoryName = firstCategoryName;
                }

                public void setSecondCategoryName(String secondCategoryName) {
                    this.secondCategoryName = secondCategoryName;
                }

                public void setArtificial(Boolean artificial) {
                    this.artificial = artificial;
                }

                public void setShopActivities(Object shopActivities) {
                    this.shopActivities = shopActivities;
                }

                public void setMinStockCount(long minStockCount) {
                    this.minStockCount = minStockCount;
                }

                public void setCoupon(long coupon) {
                    this.coupon = coupon;
                }

                public void setTitlePrefix(long titlePrefix) {
                    this.titlePrefix = titlePrefix;
                }

                public void setShipFee(long shipFee) {
                    this.shipFee = shipFee;
                }

                public void setEvaluationBrandId(long evaluationBrandId) {
                    this.evaluationBrandId = evaluationBrandId;
                }

                public void setEvaluationBrandModelId(long evaluationBrandModelId) {
                    this.evaluationBrandModelId = evaluationBrandModelId;
                }

                public void setEvaluationCategoryBrandId(long evaluationCategoryBrandId) {
                    this.evaluationCategoryBrandId = evaluationCategoryBrandId;
                }

                public void setNewUser(Boolean newUser) {
                    this.newUser = newUser;
                }

                public void setHasPointsRebate(Boolean hasPointsRebate) {
                    this.hasPointsRebate = hasPointsRebate;
                }

                public void setLeftSecond(long leftSecond) {
                    this.leftSecond = leftSecond;
                }

                public void setHasService(Boolean hasService) {
                    this.hasService = hasService;
                }

                public void setBargainProductId(long bargainProductId) {
                    this.bargainProductId = bargainProductId;
                }

                public void setBargainProduct(BargainProductBean bargainProduct) {
                    this.bargainProduct = bargainProduct;
                }

                public void setSkSpuId(Object skSpuId) {
                    this.skSpuId = skSpuId;
                }

                public void setSkActivityEndTime(Object skActivityEndTime) {
                    this.skActivityEndTime = skActivityEndTime;
                }

                public void setSkActivityStartTime(Object skActivityStartTime) {
                    this.skActivityStartTime = skActivityStartTime;
                }

                public void setSkCoupon(Object skCoupon) {
                    this.skCoupon = skCoupon;
                }

                public void setCarouselPics(List<Integer> carouselPics) {
                    this.carouselPics = carouselPics;
                }

                public void setParamInstances(Object paramInstances) {
                    this.paramInstances = paramInstances;
                }

                public void setEvaluationBrandModelName(Object evaluationBrandModelName) {
                    this.evaluationBrandModelName = evaluationBrandModelName;
                }

                public void setCoupons(List<String> coupons) {
                    this.coupons = coupons;
                }

                public void setDiscounts(long discounts) {
                    this.discounts = discounts;
                }

                public void setMinSaleStockCount(long minSaleStockCount) {
                    this.minSaleStockCount = minSaleStockCount;
                }

                public void setNoShipProvinceName(Object noShipProvinceName) {
                    this.noShipProvinceName = noShipProvinceName;
                }

                public void setProductExtend(Object productExtend) {
                    this.productExtend = productExtend;
                }

                public void setPurchaseLimitThreshold(long purchaseLimitThreshold) {
                    this.purchaseLimitThreshold = purchaseLimitThreshold;
                }

                public void setSeckillingStatus(Object seckillingStatus) {
                    this.seckillingStatus = seckillingStatus;
                }

                public void setSupplierId(long supplierId) {
                    this.supplierId = supplierId;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public void setTags(List<String> tags) {
                    this.tags = tags;
                }

                /**
                 * Apart from the two String fields, values are Object, so id here cannot be
                 * compared directly with the long prefixId: an Integer or Long in id is never
                 * equal to another boxed type, and unboxing needs a cast first.
                 */
                public static class PrefixDTOBean {

                    private Object deleted;
                    private Object id;
                    private Object prefixPic;
                    private String prefixPicUrl;
                    private String title;

                    public Object getDeleted() {
                        return deleted;
                    }

                    public Object getId() {
                        return id;
                    }

                    public Object getPrefixPic() {
                        return prefixPic;
                    }

                    public String getPrefixPicUrl() {
                        return prefixPicUrl;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setDeleted(Object deleted) {
                        this.deleted = deleted;
                    }

                    public void setId(Object id) {
                        this.id = id;
                    }

                    public void setPrefixPic(Object prefixPic) {
                        this.prefixPic = prefixPic;
                    }

                    public void setPrefixPicUrl(String prefixPicUrl) {
                        this.prefixPicUrl = prefixPicUrl;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * Its id is a primitive long that reads 0 when unset, unlike the nullable Long ids
                 * elsewhere, and its spu is an untyped Object rather than a SpuBean.
                 */
                public static class BargainProductBean {

                    private long id;
                    private Long spuId;
                    private Object spu;
                    /**
                     * These limits and the item's bargainLimit and bargainUserLimit are separate
                     * copies; changing one leaves the others as they were.
                     */
                    private long bargainLimit;
                    private long bargainUserLimit;
                    private long startProcessLimit;
                    private String remark;
                    private String creator;
                    private String modifier;
                    private Long gmtCreated;
                    private Long gmtModify;
                    /**
                     * enable and initialized are boxed and may be null, so a test like if
                     * (getEnable()) throws NullPointerException unless a value was set.
                     */
                    private Boolean enable;
                    private Boolean initialized;
                    private long sort;

                    public long getId() {
                        return id;
                    }

                    public Long getSpuId() {
                        return spuId;
                    }

                    public Object getSpu() {
                        return spu;
                    }

                    public long getBargainLimit() {
                        return bargainLimit;
                    }

                    public long getBargainUserLimit() {
                        return bargainUserLimit;
                    }

                    public long getStartProcessLimit() {
                        return startProcessLimit;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public String getCreator() {
                        return creator;
                    }

                    public String getModifier() {
                        return modifier;
                    }

                    public Long getGmtCreated() {
                        return gmtCreated;
                    }

                    public Long getGmtModify() {
                        return gmtModify;
                    }

                    public Boolean getEnable() {
                        return enable;
                    }

                    public Boolean getInitialized() {
                        return initialized;
                    }

                    public long getSort() {
                        return sort;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setSpuId(Long spuId) {
                        this.spuId = spuId;
                    }

                    public void setSpu(Object spu) {
                        this.spu = spu;
                    }

                    public void setBargainLimit(long bargainLimit) {
                        this.bargainLimit = bargainLimit;
                    }

                    public void setBargainUserLimit(long bargainUserLimit) {
                        this.bargainUserLimit = bargainUserLimit;
                    }

                    public void setStartProcessLimit(long startProcessLimit) {
                        this.startProcessLimit = startProcessLimit;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public void setCreator(String creator) {
                        this.creator = creator;
                    }

                    public void setModifier(String modifier) {
                        this.modifier = modifier;
                    }

                    public void setGmtCreated(Long gmtCreated) {
                        this.gmtCreated = gmtCreated;
                    }

                    public void setGmtModify(Long gmtModify) {
                        this.gmtModify = gmtModify;
                    }

                    public void setEnable(Boolean enable) {
                        this.enable = enable;
                    }

                    public void setInitialized(Boolean initialized) {
                        this.initialized = initialized;
                    }

                    public void setSort(long sort) {
                        this.sort = sort;
                    }
                }
            }

            /**
             * Both components are Strings, while the sibling PropertyItemsBean holds longs;
             * turning one into the other needs explicit parsing such as Long.parseLong, which
             * throws NumberFormatException on non-numeric text.
             */
            public static class PropertyValueNamesBean {

                private String k;
                private String v;

                public String getK() {
                    return k;
                }

                public String getV() {
                    return v;
                }

                public void setK(String k) {
                    this.k = k;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }

            /**
             * Both components are primitive longs and read 0 when unset, so an entry with both
             * values 0 cannot be told apart from one that was never filled.
             */
            public static class PropertyItemsBean {

                private long k;
                private long v;

                public long getK() {
                    return k;
                }

                public long getV() {
                    return v;
                }

                public void setK(long k) {
                    this.k = k;
                }

                public void setV(long v) {
                    this.v = v;
                }
            }

            /**
             * One entry of an item's processHelpList; its phone and userId are independent of the
             * parent item's phone and userId, and its bargainResult is not added into the
             * parent's.
             */
            public static class ProcessHelpBean {

                private long userId;
                private String phone;
                private long bargainProcessId;
                private long bargainResult;
                /**
                 * Null until setUser is called, so getUser().getNickName() throws
                 * NullPointerException for an entry without a user.
                 */
                private UserBean user;

                public long getUserId() {
                    return userId;
                }

                public String getPhone() {
                    return phone;
                }

                public long getBargainProcessId() {
                    return bargainProcessId;
                }

                public long getBargainResult() {
                    return bargainResult;
                }

                public UserBean getUser() {
                    return user;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setBargainProcessId(long bargainProcessId) {
                    this.bargainProcessId = bargainProcessId;
                }

                public void setBargainResult(long bargainResult) {
                    this.bargainResult = bargainResult;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                /**
                 * Both strings may be null; nothing here supplies a default nickname or avatar, so
                 * display code must choose its own fallback.
                 */
                public static class UserBean {

                    private String nickName;
                    private String avatar;

                    public String getNickName() {
                        return nickName;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }
                }
            }
        }
    }
}
