/*
 * Holds a recommendation-channel response as a tree of mutable objects built only from getters and
 * setters. The top level carries a code, a message and one DataBean. DataBean adds a title, a
 * typography value and one ResponseBean. ResponseBean carries a next-page flag, some ids and a
 * list of SpuListBean items, and each item has many scalar fields plus a few nested beans and
 * lists. No method validates, copies, computes or links values, so no call order is needed, and a
 * field stays null (wrapper or object) or 0 (primitive long) until its setter runs.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Top-level envelope. The code is a String, not a number, so compare it with equals; == compares
 * references and can fail even when the text matches. A null check is needed first, because the
 * field stays null until setCode runs.
 */
public class RecommendChannelNewResponse {

    private String code;
    /**
     * Nothing in this class creates nested objects. A chain such as
     * getData().getResponse().getSpuList() throws NullPointerException at the first level left
     * unset, so each step needs its own null check.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean reference itself, not a copy. Setters called on the returned
     * object change what this envelope holds.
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
     * Stores the given reference as is and replaces any earlier DataBean. Passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be created with new RecommendChannelNewResponse.DataBean()
     * without an outer instance. The outer class only links to it through its data field.
     */
    public static class DataBean {

        private ResponseBean response;
        private String title;
        /**
         * An Integer wrapper, so null (never set) and 0 are different states. Assigning
         * getTypographyStyles() to an int auto-unboxes it and throws NullPointerException when the
         * field is null.
         */
        private Integer typographyStyles;

        public ResponseBean getResponse() {
            return response;
        }

        public String getTitle() {
            return title;
        }

        public Integer getTypographyStyles() {
            return typographyStyles;
        }

        /**
         * Keeps the caller's ResponseBean reference, so later changes the caller makes to that
         * object show up here.
         */
        public void setResponse(ResponseBean response) {
            this.response = response;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypographyStyles(Integer typographyStyles) {
            this.typographyStyles = typographyStyles;
        }

        /**
         * Middle level of the tree. It pairs the paging flag and the identifier strings with the
         * item list, and it is reached only through DataBean.getResponse.
         */
        public static class ResponseBean {

            private String experimentId;
            /**
             * Boolean wrapper with three states: true, false and null. Writing if (getNextPage())
             * unboxes the value and throws NullPointerException when it is unset.
             * Boolean.TRUE.equals(getNextPage()) treats null the same as false.
             */
            private Boolean nextPage;
            private String predictId;
            /**
             * A null list (never set) and an empty list are different states. Nothing here turns
             * one into the other, so loops over getSpuList() need a null check.
             */
            private List<SpuListBean> spuList;
            /**
             * Integer wrapper, unlike the long ids in SpuListBean. Any value read from here fits
             * in int range, and the value is null until set.
             */
            private Integer userId;

            public String getExperimentId() {
                return experimentId;
            }

            public Boolean getNextPage() {
                return nextPage;
            }

            public String getPredictId() {
                return predictId;
            }

            /**
             * Returns the live list reference. Adding to it, removing from it or sorting it
             * through the returned value changes the list this bean holds.
             */
            public List<SpuListBean> getSpuList() {
                return spuList;
            }

            public Integer getUserId() {
                return userId;
            }

            public void setExperimentId(String experimentId) {
                this.experimentId = experimentId;
            }

            public void setNextPage(Boolean nextPage) {
                this.nextPage = nextPage;
            }

            public void setPredictId(String predictId) {
                this.predictId = predictId;
            }

            /**
             * Stores the reference without copying it. If the caller later clears its own list,
             * getSpuList returns that same cleared list.
             */
            public void setSpuList(List<SpuListBean> spuList) {
                this.spuList = spuList;
            }

            public void setUserId(Integer userId) {
                this.userId = userId;
            }

            /**
             * One list item. Its fields fall into two groups: primitive long fields, which start
             * at 0 and can never be null, and wrapper, String, list and bean fields, which start
             * as null. A getter on a long field therefore cannot tell an unset value from an
             * explicit 0.
             */
            public static class SpuListBean {

                /**
                 * Primitive long, but setActualPrice takes an Integer. The value is unboxed to int
                 * and widened to long, so this field can only receive values in int range through
                 * its setter.
                 */
                private long actualPrice;
                private Boolean artificial;
                /**
                 * The setters for brandId, brandModelId, categoryBrandId, couponId and id take a
                 * primitive long. They accept the full long range, and a null argument cannot
                 * reach them.
                 */
                private long brandId;
                private long brandModelId;
                private String brandModelName;
                /**
                 * carouselPicUrl and carouselPics are two separate lists with separate setters. No
                 * code here checks that their sizes or orders match.
                 */
                private List<String> carouselPicUrl;
                private List<Integer> carouselPics;
                private long categoryBrandId;
                /**
                 * An Integer here, while the coupons list of Strings and couponId are set
                 * independently. Setting one of them does not touch the others.
                 */
                private Integer coupon;
                private long couponAfterPrice;
                private long couponId;
                private List<String> coupons;
                private Integer coverPic;
                private String coverPicUrl;
                private long delPrice;
                private Boolean deleted;
                private String descr;
                private Integer discounts;
                private long firstCategory;
                private String firstCategoryName;
                private Boolean freeShip;
                private Boolean hasPointsDeductible;
                private Boolean hasPointsRebate;
                private Boolean hasRefund;
                private Boolean hasService;
                /**
                 * Item identity as a long. ParamInstancesBean.spuId is also long, but
                 * ProductExtendBean.spuId is an Integer, and no code copies this id into either.
                 */
                private long id;
                private String inputText;
                /**
                 * Boolean wrapper reached through getIsSkSpu and setIsSkSpu. A null value means it
                 * was never set, and unboxing it into a boolean throws.
                 */
                private Boolean isSkSpu;
                private long leftSecond;
                private long lowPrice;
                private long minSaleStockCount;
                private long minStockCount;
                private String name;
                private Boolean newUser;
                private Integer officialSubsidy;
                private long offlineTime;
                private long onlineTime;
                private long pointsDeductible;
                private long pointsDeductibleMoney;
                private Boolean pointsMallStatus;
                private Integer pointsRebate;
                /**
                 * Nested bean that stays null until setPrefixDTO runs. Its own id is separate from
                 * the prefixId field below, and nothing keeps the two equal.
                 */
                private PrefixDTOBean prefixDTO;
                private long prefixId;
                private ProductExtendBean productExtend;
                private Integer purchaseLimitThreshold;
                private RankInfoBean rankInfo;
                private Integer realSaleCount;
                private String richText;
                private long salePrice;
                private long seckillPrice;
                private Integer seckillingStatus;
                private long secondCategory;
                private String secondCategoryName;
                private Integer shipFee;
                private long skActivityEndTime;
                private long skActivityStartTime;
                private Integer skCoupon;
                private long skSpuId;
                private String skipUrl;
                /**
                 * Like prefixDTO, productExtend, rankInfo and videoDTO, this nested object is held
                 * by reference and is never created here. Its getter returns null until a setter
                 * supplies one.
                 */
                private SkuCollectionDTOBean skuCollectionDTO;
                private Integer sort;
                private Integer srcCity;
                private String srcCityName;
                private Integer srcProvince;
                private String srcProvinceName;
                private Integer stageFee;
                private Integer stageFreePlan;
                private Integer status;
                private long supplierId;
                private String supplierName;
                private Integer taxRate;
                private Integer thumbnailPic;
                private String thumbnailPicUrl;
                private String tips;
                private Integer titlePrefix;
                private Integer totalSaleCount;
                /**
                 * The videoId field below is kept separately from videoDTO.getId(). Changing one
                 * does not change the other.
                 */
                private VideoDTOBean videoDTO;
                private long videoId;
                private Integer virtualSaleCount;
                private Integer weight;
                /**
                 * noShipProvinceName (Strings) and noShipProvince (Integers) are set
                 * independently, so nothing here keeps their lengths or positions aligned.
                 */
                private List<String> noShipProvinceName;
                private List<String> tags;
                /**
                 * paramInstances and shopActivities hold nested beans in whatever order the list
                 * was given. This class never sorts them by their sort fields.
                 */
                private List<ParamInstancesBean> paramInstances;
                private List<ShopActivitiesBean> shopActivities;
                private List<Integer> noShipProvince;

                /**
                 * Returns a primitive long, so it never returns null. The result is 0 when
                 * setActualPrice was never called, and also when it was called with 0.
                 */
                public long getActualPrice() {
                    return actualPrice;
                }

                public Boolean getArtificial() {
                    return artificial;
                }

                public long getBrandId() {
                    return brandId;
                }

                public long getBrandModelId() {
                    return brandModelId;
                }

                public String getBrandModelName() {
                    return brandModelName;
                }

                /**
                 * Returns the stored list itself. Changes made through the returned list are
                 * visible to every holder of this bean.
                 */
                public List<String> getCarouselPicUrl() {
                    return carouselPicUrl;
                }

                public List<Integer> getCarouselPics() {
                    return carouselPics;
                }

                public long getCategoryBrandId() {
                    return categoryBrandId;
                }

                public Integer getCoupon() {
                    return coupon;
                }

                public long getCouponAfterPrice() {
                    return couponAfterPrice;
                }

                public long getCouponId() {
                    return couponId;
                }

                public List<String> getCoupons() {
                    return coupons;
                }

                public Integer getCoverPic() {
                    return coverPic;
                }

                public String getCoverPicUrl() {
                    return coverPicUrl;
                }

                public long getDelPrice() {
                    return delPrice;
                }

                public Boolean getDeleted() {
                    return deleted;
                }

                public String getDescr() {
                    return descr;
                }

                public Integer getDiscounts() {
                    return discounts;
                }

                /**
                 * Returns long, while setFirstCategory takes an Integer. A round trip such as
                 * setFirstCategory(12) then getFirstCategory() gives 12L.
                 */
                public long getFirstCategory() {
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
                 * Returns the long id. It is 0 until setId runs, because primitives have no null
                 * state.
                 */
                public long getId() {
                    return id;
                }

                public String getInputText() {
                    return inputText;
                }

                /**
                 * May return null. Callers that need a boolean have to decide how null maps to
                 * true or false before they unbox.
                 */
                public Boolean getIsSkSpu() {
                    return isSkSpu;
                }

                public long getLeftSecond() {
                    return leftSecond;
                }

                public long getLowPrice() {
                    return lowPrice;
                }

                public long getMinSaleStockCount() {
                    return minSaleStockCount;
                }

                public long getMinStockCount() {
                    return minStockCount;
                }

                public String getName() {
                    return name;
                }

                public Boolean getNewUser() {
                    return newUser;
                }

                public Integer getOfficialSubsidy() {
                    return officialSubsidy;
                }

                public long getOfflineTime() {
                    return offlineTime;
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

                public Boolean getPointsMallStatus() {
                    return pointsMallStatus;
                }

                public Integer getPointsRebate() {
                    return pointsRebate;
                }

                /**
                 * Returns null until setPrefixDTO runs, so reading getPrefixDTO().getTitle()
                 * directly can throw.
                 */
                public PrefixDTOBean getPrefixDTO() {
                    return prefixDTO;
                }

                public long getPrefixId() {
                    return prefixId;
                }

                public ProductExtendBean getProductExtend() {
                    return productExtend;
                }

                public Integer getPurchaseLimitThreshold() {
                    return purchaseLimitThreshold;
                }

                public RankInfoBean getRankInfo() {
                    return rankInfo;
                }

                public Integer getRealSaleCount() {
                    return realSaleCount;
                }

                public String getRichText() {
                    return richText;
                }

                public long getSalePrice() {
                    return salePrice;
                }

                public long getSeckillPrice() {
                    return seckillPrice;
                }

                public Integer getSeckillingStatus() {
                    return seckillingStatus;
                }

                public long getSecondCategory() {
                    return secondCategory;
                }

                public String getSecondCategoryName() {
                    return secondCategoryName;
                }

                public Integer getShipFee() {
                    return shipFee;
                }

                public long getSkActivityEndTime() {
                    return skActivityEndTime;
                }

                public long getSkActivityStartTime() {
                    return skActivityStartTime;
                }

                public Integer getSkCoupon() {
                    return skCoupon;
                }

                public long getSkSpuId() {
                    return skSpuId;
                }

                public String getSkipUrl() {
                    return skipUrl;
                }

                public SkuCollectionDTOBean getSkuCollectionDTO() {
                    return skuCollectionDTO;
                }

                public Integer getSort() {
                    return sort;
                }

                public Integer getSrcCity() {
                    return srcCity;
                }

                public String getSrcCityName() {
                    return srcCityName;
                }

                public Integer getSrcProvince() {
                    return srcProvince;
                }

                public String getSrcProvinceName() {
                    return srcProvinceName;
                }

                public Integer getStageFee() {
                    return stageFee;
                }

                public Integer getStageFreePlan() {
                    return stageFreePlan;
                }

                public Integer getStatus() {
                    return status;
                }

                public long getSupplierId() {
                    return supplierId;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public Integer getTaxRate() {
                    return taxRate;
                }

                public Integer getThumbnailPic() {
                    return thumbnailPic;
                }

                public String getThumbnailPicUrl() {
                    return thumbnailPicUrl;
                }

                public String getTips() {
                    return tips;
                }

                public Integer getTitlePrefix() {
                    return titlePrefix;
                }

                public Integer getTotalSaleCount() {
                    return totalSaleCount;
                }

                public VideoDTOBean getVideoDTO() {
                    return videoDTO;
                }

                public long getVideoId() {
                    return videoId;
                }

                public Integer getVirtualSaleCount() {
                    return virtualSaleCount;
                }

                public Integer getWeight() {
                    return weight;
                }

                public List<String> getNoShipProvinceName() {
                    return noShipProvinceName;
                }

                public List<String> getTags() {
                    return tags;
                }

                public List<ParamInstancesBean> getParamInstances() {
                    return paramInstances;
                }

                public List<ShopActivitiesBean> getShopActivities() {
                    return shopActivities;
                }

                /**
                 * Returns the live Integer list. Unboxing an element that is null throws
                 * NullPointerException.
                 */
                public List<Integer> getNoShipProvince() {
                    return noShipProvince;
                }

                /**
                 * The Integer argument is unboxed to int, then widened to long. For example,
                 * Integer.valueOf(1999) is stored as 1999L. A null argument throws
                 * NullPointerException before anything is stored, and the field keeps its old
                 * value.
                 */
                public void setActualPrice(Integer actualPrice) {
                    this.actualPrice = actualPrice;
                }

                public void setArtificial(Boolean artificial) {
                    this.artificial = artificial;
                }

                /**
                 * Takes a primitive long, so any long value, including ones above 2147483647, is
                 * stored unchanged.
                 */
                public void setBrandId(long brandId) {
                    this.brandId = brandId;
                }

                public void setBrandModelId(long brandModelId) {
                    this.brandModelId = brandModelId;
                }

                public void setBrandModelName(String brandModelName) {
                    this.brandModelName = brandModelName;
                }

                public void setCarouselPicUrl(List<String> carouselPicUrl) {
                    this.carouselPicUrl = carouselPicUrl;
                }

                public void setCarouselPics(List<Integer> carouselPics) {
                    this.carouselPics = carouselPics;
                }

                public void setCategoryBrandId(long categoryBrandId) {
                    this.categoryBrandId = categoryBrandId;
                }

                public void setCoupon(Integer coupon) {
                    this.coupon = coupon;
                }

                /**
                 * Same unbox-then-widen path as setActualPrice: for example, 500 becomes 500L. A
                 * null argument throws and leaves couponAfterPrice unchanged.
                 */
                public void setCouponAfterPrice(Integer couponAfterPrice) {
                    this.couponAfterPrice = couponAfterPrice;
                }

                public void setCouponId(long couponId) {
                    this.couponId = couponId;
                }

                public void setCoupons(List<String> coupons) {
                    this.coupons = coupons;
                }

                public void setCoverPic(Integer coverPic) {
                    this.coverPic = coverPic;
                }

                public void setCoverPicUrl(String coverPicUrl) {
                    this.coverPicUrl = coverPicUrl;
                }

                /**
                 * Integer to long through unboxing. The largest value this setter can store is
                 * 2147483647, even though the field is a long.
                 */
                public void setDelPrice(Integer delPrice) {
                    this.delPrice = delPrice;
                }

                public void setDeleted(Boolean deleted) {
                    this.deleted = deleted;
                }

                public void setDescr(String descr) {
                    this.descr = descr;
                }

                public void setDiscounts(Integer discounts) {
                    this.discounts = discounts;
                }

                /**
                 * The parameter type differs from the getter's return type (Integer in, long out).
                 * Passing null throws instead of clearing the field.
                 */
                public void setFirstCategory(Integer firstCategory) {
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

                /**
                 * Takes a primitive long, so callers holding a Long must unbox it. A null Long
                 * throws at the call site.
                 */
                public void setId(long id) {
                    this.id = id;
                }

                public void setInputText(String inputText) {
                    this.inputText = inputText;
                }

                public void setIsSkSpu(Boolean isSkSpu) {
                    this.isSkSpu = isSkSpu;
                }

                /**
                 * leftSecond is a long field set from an Integer. For example, passing 3600 stores
                 * 3600L, and null throws NullPointerException.
                 */
                public void setLeftSecond(Integer leftSecond) {
                    this.leftSecond = leftSecond;
                }

                public void setLowPrice(Integer lowPrice) {
                    this.lowPrice = lowPrice;
                }

                public void setMinSaleStockCount(Integer minSaleStockCount) {
                    this.minSaleStockCount = minSaleStockCount;
                }

                public void setMinStockCount(Integer minStockCount) {
                    this.minStockCount = minStockCount;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNewUser(Boolean newUser) {
                    this.newUser = newUser;
                }

                /**
                 * Stores the caller's list reference. Its setter sits in alphabetical order among
                 * the others even though the field is declared last, which does not matter to
                 * Java.
                 */
                public void setNoShipProvince(List<Integer> noShipProvince) {
                    this.noShipProvince = noShipProvince;
                }

                public void setNoShipProvinceName(List<String> noShipProvinceName) {
                    this.noShipProvinceName = noShipProvinceName;
                }

                public void setOfficialSubsidy(Integer officialSubsidy) {
                    this.officialSubsidy = officialSubsidy;
                }

                /**
                 * Like setOnlineTime, this unboxes an Integer into a long field. Values beyond int
                 * range cannot be passed, and null throws.
                 */
                public void setOfflineTime(Integer offlineTime) {
                    this.offlineTime = offlineTime;
                }

                public void setOnlineTime(Integer onlineTime) {
                    this.onlineTime = onlineTime;
                }

                public void setParamInstances(List<ParamInstancesBean> paramInstances) {
                    this.paramInstances = paramInstances;
                }

                /**
                 * pointsDeductible and pointsDeductibleMoney are separate long fields, each set
                 * from an Integer. Neither is derived from the other or from hasPointsDeductible.
                 */
                public void setPointsDeductible(Integer pointsDeductible) {
                    this.pointsDeductible = pointsDeductible;
                }

                public void setPointsDeductibleMoney(Integer pointsDeductibleMoney) {
                    this.pointsDeductibleMoney = pointsDeductibleMoney;
                }

                public void setPointsMallStatus(Boolean pointsMallStatus) {
                    this.pointsMallStatus = pointsMallStatus;
                }

                public void setPointsRebate(Integer pointsRebate) {
                    this.pointsRebate = pointsRebate;
                }

                public void setPrefixDTO(PrefixDTOBean prefixDTO) {
                    this.prefixDTO = prefixDTO;
                }

                /**
                 * Sets only the long prefixId. The prefixDTO object and its id are left untouched.
                 */
                public void setPrefixId(Integer prefixId) {
                    this.prefixId = prefixId;
                }

                public void setProductExtend(ProductExtendBean productExtend) {
                    this.productExtend = productExtend;
                }

                public void setPurchaseLimitThreshold(Integer purchaseLimitThreshold) {
                    this.purchaseLimitThreshold = purchaseLimitThreshold;
                }

                public void setRankInfo(RankInfoBean rankInfo) {
                    this.rankInfo = rankInfo;
                }

                public void setRealSaleCount(Integer realSaleCount) {
                    this.realSaleCount = realSaleCount;
                }

                public void setRichText(String richText) {
                    this.richText = richText;
                }

                /**
                 * salePrice, seckillPrice, lowPrice and delPrice are stored separately. This class
                 * never compares them, orders them or computes one from another.
                 */
                public void setSalePrice(Integer salePrice) {
                    this.salePrice = salePrice;
                }

                public void setSeckillPrice(Integer seckillPrice) {
                    this.seckillPrice = seckillPrice;
                }

                public void setSeckillingStatus(Integer seckillingStatus) {
                    this.seckillingStatus = seckillingStatus;
                }

                public void setSecondCategory(Integer secondCategory) {
                    this.secondCategory = secondCategory;
                }

                public void setSecondCategoryName(String secondCategoryName) {
                    this.secondCategoryName = secondCategoryName;
                }

                public void setShipFee(Integer shipFee) {
                    this.shipFee = shipFee;
                }

                public void setShopActivities(List<ShopActivitiesBean> shopActivities) {
                    this.shopActivities = shopActivities;
                }

                /**
                 * The start and end fields are independent longs set from Integers. No check here
                 * ensures that the end value is not before the start value.
                 */
                public void setSkActivityEndTime(Integer skActivityEndTime) {
                    this.skActivityEndTime = skActivityEndTime;
                }

                public void setSkActivityStartTime(Integer skActivityStartTime) {
                    this.skActivityStartTime = skActivityStartTime;
                }

                public void setSkCoupon(Integer skCoupon) {
                    this.skCoupon = skCoupon;
                }

                /**
                 * skSpuId is unrelated in code to id or isSkSpu. Each is set and read on its own.
                 */
                public void setSkSpuId(Integer skSpuId) {
                    this.skSpuId = skSpuId;
                }

                public void setSkipUrl(String skipUrl) {
                    this.skipUrl = skipUrl;
                }

                public void setSkuCollectionDTO(SkuCollectionDTOBean skuCollectionDTO) {
                    this.skuCollectionDTO = skuCollectionDTO;
                }

                public void setSort(Integer sort) {
                    this.sort = sort;
                }

                public void setSrcCity(Integer srcCity) {
                    this.srcCity = srcCity;
                }

                public void setSrcCityName(String srcCityName) {
                    this.srcCityName = srcCityName;
                }

                public void setSrcProvince(Integer srcProvince) {
                    this.srcProvince = srcProvince;
                }

                public void setSrcProvinceName(String srcProvinceName) {
                    this.srcProvinceName = srcProvinceName;
                }

                public void setStageFee(Integer stageFee) {
                    this.stageFee = stageFee;
                }

                public void setStageFreePlan(Integer stageFreePlan) {
                    this.stageFreePlan = stageFreePlan;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                /**
                 * supplierId is a long field but takes an Integer. For example, setSupplierId(42)
                 * stores 42L, while setSupplierId(null) throws and keeps the previous id.
                 */
                public void setSupplierId(Integer supplierId) {
                    this.supplierId = supplierId;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public void setTags(List<String> tags) {
                    this.tags = tags;
                }

                public void setTaxRate(Integer taxRate) {
                    this.taxRate = taxRate;
                }

                public void setThumbnailPic(Integer thumbnailPic) {
                    this.thumbnailPic = thumbnailPic;
                }

                public void setThumbnailPicUrl(String thumbnailPicUrl) {
                    this.thumbnailPicUrl = thumbnailPicUrl;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public void setTitlePrefix(Integer titlePrefix) {
                    this.titlePrefix = titlePrefix;
                }

                public void setTotalSaleCount(Integer totalSaleCount) {
                    this.totalSaleCount = totalSaleCount;
                }

                public void setVideoDTO(VideoDTOBean videoDTO) {
                    this.videoDTO = videoDTO;
                }

                /**
                 * Unboxes the Integer into the long videoId field. videoDTO is not created or
                 * updated by this call.
                 */
                public void setVideoId(Integer videoId) {
                    this.videoId = videoId;
                }

                public void setVirtualSaleCount(Integer virtualSaleCount) {
                    this.virtualSaleCount = virtualSaleCount;
                }

                public void setWeight(Integer weight) {
                    this.weight = weight;
                }

                /**
                 * Nested bean whose id is long and set from a long, unlike SpuListBean.prefixId,
                 * which is set from an Integer.
                 */
                public static class PrefixDTOBean {

                    private Boolean deleted;
                    private long id;
                    private Integer prefixPic;
                    private String prefixPicUrl;
                    private String title;

                    public Boolean getDeleted() {
                        return deleted;
                    }

                    public long getId() {
                        return id;
                    }

                    public Integer getPrefixPic() {
                        return prefixPic;
                    }

                    public String getPrefixPicUrl() {
                        return prefixPicUrl;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setDeleted(Boolean deleted) {
                        this.deleted = deleted;
                    }

                    /**
                     * Stores the long directly. It starts at 0 until set, the same as every
                     * primitive long field in this tree.
                     */
                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setPrefixPic(Integer prefixPic) {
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
                 * spuId here is an Integer wrapper, so it can be null, while the long id fields
                 * elsewhere start at 0. No code fills it from SpuListBean.getId().
                 */
                public static class ProductExtendBean {

                    private long id;
                    private Integer spuId;
                    /**
                     * useWeight and weight are stored independently, and both are separate from
                     * the weight field of the enclosing item. Setting one changes none of the
                     * others.
                     */
                    private Boolean useWeight;
                    private Integer weight;

                    public long getId() {
                        return id;
                    }

                    public Integer getSpuId() {
                        return spuId;
                    }

                    public Boolean getUseWeight() {
                        return useWeight;
                    }

                    public Integer getWeight() {
                        return weight;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setSpuId(Integer spuId) {
                        this.spuId = spuId;
                    }

                    public void setUseWeight(Boolean useWeight) {
                        this.useWeight = useWeight;
                    }

                    public void setWeight(Integer weight) {
                        this.weight = weight;
                    }
                }

                /**
                 * Holds a name, a rank and a redirect string. rank is an Integer that stays null
                 * until set, so it should not be unboxed without a check.
                 */
                public static class RankInfoBean {

                    private String name;
                    private Integer rank;
                    private String redirectUrl;

                    public String getName() {
                        return name;
                    }

                    /**
                     * Returns the wrapper. Unboxing it into an int when it was never set throws
                     * NullPointerException.
                     */
                    public Integer getRank() {
                        return rank;
                    }

                    public String getRedirectUrl() {
                        return redirectUrl;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setRank(Integer rank) {
                        this.rank = rank;
                    }

                    public void setRedirectUrl(String redirectUrl) {
                        this.redirectUrl = redirectUrl;
                    }
                }

                /**
                 * gmtCreated is an Integer wrapper, unlike the long time fields on SpuListBean, so
                 * any value it holds fits in int range.
                 */
                public static class SkuCollectionDTOBean {

                    private Integer gmtCreated;
                    private long id;
                    private String name;
                    private Integer skuCount;

                    public Integer getGmtCreated() {
                        return gmtCreated;
                    }

                    public long getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    /**
                     * The count is returned as stored. No code compares it to any list size.
                     */
                    public Integer getSkuCount() {
                        return skuCount;
                    }

                    public void setGmtCreated(Integer gmtCreated) {
                        this.gmtCreated = gmtCreated;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setSkuCount(Integer skuCount) {
                        this.skuCount = skuCount;
                    }
                }

                /**
                 * Keeps cover and video data side by side: coverId and videoFileId are Integers,
                 * the id is a long, and the rest are Strings.
                 */
                public static class VideoDTOBean {

                    private Integer coverId;
                    private String coverUrl;
                    private long id;
                    private String title;
                    private Integer videoFileId;
                    private String videoFilename;
                    private String videoUrl;

                    public Integer getCoverId() {
                        return coverId;
                    }

                    public String getCoverUrl() {
                        return coverUrl;
                    }

                    /**
                     * Returns the long id, which is 0 until setId runs. Changing it does not
                     * update SpuListBean.videoId.
                     */
                    public long getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public Integer getVideoFileId() {
                        return videoFileId;
                    }

                    public String getVideoFilename() {
                        return videoFilename;
                    }

                    public String getVideoUrl() {
                        return videoUrl;
                    }

                    public void setCoverId(Integer coverId) {
                        this.coverId = coverId;
                    }

                    public void setCoverUrl(String coverUrl) {
                        this.coverUrl = coverUrl;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setVideoFileId(Integer videoFileId) {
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
                 * One entry of shopActivities. enabled is a Boolean wrapper and sort is an
                 * Integer, and nothing here filters entries by enabled or orders them by sort.
                 */
                public static class ShopActivitiesBean {

                    private String description;
                    private Boolean enabled;
                    private long id;
                    private Integer sort;
                    private String title;
                    private Integer type;
                    private String url;

                    public String getDescription() {
                        return description;
                    }

                    /**
                     * Can return null. Boolean.TRUE.equals(getEnabled()) treats null as not
                     * enabled without risking unboxing.
                     */
                    public Boolean getEnabled() {
                        return enabled;
                    }

                    public long getId() {
                        return id;
                    }

                    /**
                     * Any ordering by this value is left to callers. The enclosing list keeps the
                     * order it was set with.
                     */
                    public Integer getSort() {
                        return sort;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public Integer getType() {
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

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setSort(Integer sort) {
                        this.sort = sort;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setType(Integer type) {
                        this.type = type;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }

                /**
                 * One entry of paramInstances. spuId here is a long, while ProductExtendBean.spuId
                 * is an Integer, and no code checks that either matches the enclosing item's id.
                 */
                public static class ParamInstancesBean {

                    private String content;
                    private Boolean enabled;
                    private long id;
                    private String name;
                    private Integer paramTemplateId;
                    private Boolean required;
                    private Integer sort;
                    private long spuId;

                    public String getContent() {
                        return content;
                    }

                    public Boolean getEnabled() {
                        return enabled;
                    }

                    public long getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public Integer getParamTemplateId() {
                        return paramTemplateId;
                    }

                    /**
                     * Boolean wrapper. Null means it was never set, and unboxing it into a boolean
                     * throws.
                     */
                    public Boolean getRequired() {
                        return required;
                    }

                    public Integer getSort() {
                        return sort;
                    }

                    public long getSpuId() {
                        return spuId;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setEnabled(Boolean enabled) {
                        this.enabled = enabled;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setParamTemplateId(Integer paramTemplateId) {
                        this.paramTemplateId = paramTemplateId;
                    }

                    public void setRequired(Boolean required) {
                        this.required = required;
                    }

                    public void setSort(Integer sort) {
                        this.sort = sort;
                    }

                    /**
                     * Stores any long directly. Nothing links this value to the item that holds
                     * this entry in its list.
                     */
                    public void setSpuId(long spuId) {
                        this.spuId = spuId;
                    }
                }
            }
        }
    }
}
