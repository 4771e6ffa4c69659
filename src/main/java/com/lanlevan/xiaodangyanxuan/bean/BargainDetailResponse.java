/*
 * Holds a response of code, message and data as a tree of mutable beans: DataBean carries lists of
 * ProcessHelpBean, PropertyItemsBean and PropertyValueNamesBean entries plus a SkuBean and a
 * SpuBean, which nests BargainProductBean and PrefixDTOBean, and ProcessHelpBean nests UserBean.
 * Each getter returns its field as stored and each setter overwrites it, with no validation or
 * derived value. Every nested class is static with an implicit no-arg constructor, so a tree can
 * be built bottom-up or filled by tools using JavaBeans get/set naming. Children and lists are
 * kept by reference, reference and boxed fields start null, and primitives start at 0 or false.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * The three top-level values are independent, and nothing ties code or message to whether data was
 * set. A caller must check getData for null before walking into DataBean.
 */
public class BargainDetailResponse {
    /**
     * code is a String, not a number, so checks against an expected value need equals; == between
     * two String objects compares references and can be false even when the text matches.
     */
    private String code;
    private DataBean data;
    /**
     * message is kept exactly as given, and no default text replaces a null.
     */
    private String message;
    public String getCode() {
        return code;
    }

    /**
     * Returns the same DataBean instance that was set, not a copy, so a change made through the
     * returned object is seen by every later call.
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
     * Primitive and boxed numeric fields are mixed here, and the choice decides what an absent
     * value looks like. Primitive long fields such as orderId start at 0, while the Long fields
     * id, skuId, spuId, endTime, gmtCreated and gmtModify start at null. Reading one of those Long
     * fields into a long variable unboxes it and throws NullPointerException when it was never
     * set.
     */
    public static class DataBean {
        /**
         * bargainLimit, bargainUserLimit and bargainResult are plain long values with no range
         * check: zero or negative values are stored unchanged, and nothing here compares
         * bargainResult with either limit.
         */
        private long bargainLimit;
        private long bargainProductId;
        private long bargainResult;
        private long bargainUser;
        private long bargainUserLimit;
        private String creator;
        /**
         * endTime is boxed while expireTime is a primitive long, so an unset endTime reads as null
         * but an unset expireTime reads as 0. The two cannot be tested for absence the same way.
         */
        private Long endTime;
        /**
         * endTimeCountdown and expireTimeCountdown are stored apart from endTime and expireTime.
         * No setter recomputes one from the other, so after setEndTime the countdown keeps its old
         * value until it is set on its own.
         */
        private long endTimeCountdown;
        private long expireTime;
        private long expireTimeCountdown;
        /**
         * expired is a primitive boolean, so it reads false both when set false and when never
         * set. It is not derived from expireTime, expireTimeCountdown or any other field.
         */
        private boolean expired;
        private Long gmtCreated;
        private Long gmtModify;
        private Long id;
        private String modifier;
        private long orderId;
        /**
         * phone is plain text with no format check. Each ProcessHelpBean entry carries its own
         * separate phone field that is not compared with this one.
         */
        private String phone;
        /**
         * The setter keeps the caller's list and the getter hands back that same list. For
         * example, adding an entry to the list after setProcessHelpList makes the entry visible
         * through this bean too. Each list starts null, so a for-each over an unset list throws
         * NullPointerException.
         */
        private List<ProcessHelpBean> processHelpList;
        /**
         * propertyItems holds pairs of long values and propertyValueNames holds pairs of strings.
         * Nothing here keeps the two lists the same length or in matching order.
         */
        private List<PropertyItemsBean> propertyItems;
        private List<PropertyValueNamesBean> propertyValueNames;
        private String remark;
        /**
         * sku and skuId are never checked against each other, and setting one leaves the other
         * unchanged. The same is true of spu and spuId.
         */
        private SkuBean sku;
        private Long skuId;
        private SpuBean spu;
        private Long spuId;
        /**
         * status is a primitive long with no named constants here. An unset status reads 0, which
         * cannot be told apart from a status explicitly set to 0.
         */
        private long status;
        private long userId;

        public long getBargainLimit() {
            return bargainLimit;
        }

        public long getBargainProductId() {
            return bargainProductId;
        }

        public long getBargainResult() {
            return bargainResult;
        }

        public long getBargainUser() {
            return bargainUser;
        }

        public long getBargainUserLimit() {
            return bargainUserLimit;
        }

        public String getCreator() {
            return creator;
        }

        /**
         * May return null. For example, long end = getEndTime(); compiles through auto-unboxing
         * but throws NullPointerException on a bean whose endTime was never set.
         */
        public Long getEndTime() {
            return endTime;
        }

        public long getEndTimeCountdown() {
            return endTimeCountdown;
        }

        /**
         * Never returns null because the field is primitive, so a fresh bean gives 0.
         */
        public long getExpireTime() {
            return expireTime;
        }

        public long getExpireTimeCountdown() {
            return expireTimeCountdown;
        }

        public Long getGmtCreated() {
            return gmtCreated;
        }

        public Long getGmtModify() {
            return gmtModify;
        }

        /**
         * Returns a Long that may be null, unlike BargainProductBean.getId, which returns a
         * primitive long and gives 0 when unset.
         */
        public Long getId() {
            return id;
        }

        public String getModifier() {
            return modifier;
        }

        public long getOrderId() {
            return orderId;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns the stored list itself, or null if none was set. The entry order is the order
         * the list was given in, since nothing here sorts it.
         */
        public List<ProcessHelpBean> getProcessHelpList() {
            return processHelpList;
        }

        public List<PropertyItemsBean> getPropertyItems() {
            return propertyItems;
        }

        public List<PropertyValueNamesBean> getPropertyValueNames() {
            return propertyValueNames;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * May return null, so a chained call such as getSku().getSalePrice() throws
         * NullPointerException when no SkuBean was set.
         */
        public SkuBean getSku() {
            return sku;
        }

        public Long getSkuId() {
            return skuId;
        }

        /**
         * SpuBean has fields named salePrice, couponAfterPrice, bargainProductId and status, like
         * fields on SkuBean or DataBean. Each copy is stored separately, so the value read depends
         * on which bean the call goes through.
         */
        public SpuBean getSpu() {
            return spu;
        }

        public Long getSpuId() {
            return spuId;
        }

        public long getStatus() {
            return status;
        }

        public long getUserId() {
            return userId;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean. Under JavaBeans naming it
         * pairs with setExpired to form the property expired.
         */
        public boolean isExpired() {
            return expired;
        }

        public void setBargainLimit(long bargainLimit) {
            this.bargainLimit = bargainLimit;
        }

        public void setBargainProductId(long bargainProductId) {
            this.bargainProductId = bargainProductId;
        }

        public void setBargainResult(long bargainResult) {
            this.bargainResult = bargainResult;
        }

        public void setBargainUser(long bargainUser) {
            this.bargainUser = bargainUser;
        }

        public void setBargainUserLimit(long bargainUserLimit) {
            this.bargainUserLimit = bargainUserLimit;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        /**
         * Accepts null, which returns the field to its unset state. No check ties the new value to
         * endTimeCountdown.
         */
        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setEndTimeCountdown(long endTimeCountdown) {
            this.endTimeCountdown = endTimeCountdown;
        }

        /**
         * Takes a primitive long, so a caller passing a null Long gets a NullPointerException from
         * unboxing before this method runs.
         */
        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setExpireTimeCountdown(long expireTimeCountdown) {
            this.expireTimeCountdown = expireTimeCountdown;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public void setGmtCreated(Long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setGmtModify(Long gmtModify) {
            this.gmtModify = gmtModify;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Keeps the given list rather than a copy. Passing null clears it, and later changes the
         * caller makes to that list show up through getProcessHelpList.
         */
        public void setProcessHelpList(List<ProcessHelpBean> processHelpList) {
            this.processHelpList = processHelpList;
        }

        public void setPropertyItems(List<PropertyItemsBean> propertyItems) {
            this.propertyItems = propertyItems;
        }

        public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
            this.propertyValueNames = propertyValueNames;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Stores the reference only, and skuId is not updated from it.
         */
        public void setSku(SkuBean sku) {
            this.sku = sku;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public void setSpu(SpuBean spu) {
            this.spu = spu;
        }

        public void setSpuId(Long spuId) {
            this.spuId = spuId;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        /**
         * This userId is separate from the userId inside each ProcessHelpBean entry, and nothing
         * compares them.
         */
        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * One entry of processHelpList. It keeps a numeric userId and also a UserBean in user, and
         * the two are set separately. So user can be null while userId is non-zero, and a fresh
         * entry has userId 0 and user null.
         */
        public static class ProcessHelpBean {
            /**
             * bargainProcessId and bargainResult read 0 when unset. This bargainResult belongs to
             * the entry alone, and no code sums the entries into DataBean.bargainResult.
             */
            private long bargainProcessId;
            private long bargainResult;
            private String phone;
            private UserBean user;
            private long userId;

            public long getBargainProcessId() {
                return bargainProcessId;
            }

            public long getBargainResult() {
                return bargainResult;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * May return null, so check it before calling getNickName or getAvatar.
             */
            public UserBean getUser() {
                return user;
            }

            public long getUserId() {
                return userId;
            }

            public void setBargainProcessId(long bargainProcessId) {
                this.bargainProcessId = bargainProcessId;
            }

            public void setBargainResult(long bargainResult) {
                this.bargainResult = bargainResult;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            /**
             * Holds two strings with no checks. Both start null, and an empty string is kept as
             * given rather than turned into null.
             */
            public static class UserBean {
                private String avatar;
                private String nickName;

                /**
                 * Returns the avatar text as stored, and nothing here checks its format.
                 */
                public String getAvatar() {
                    return avatar;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }
        }

        /**
         * Holds two primitive long values named k and v. An entry that was built but never filled
         * reads 0 for each, so it cannot be told from one whose values really were 0.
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
         * Uses the same member names as PropertyItemsBean but stores them as String, so instances
         * of the two classes cannot be swapped. Here k and v start null instead of 0.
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
         * Carries two primitive long prices, so an unset price reads 0. No arithmetic is done:
         * couponAfterPrice is not computed from salePrice, and either may be larger than the other
         * as stored.
         */
        public static class SkuBean {
            private long couponAfterPrice;
            private long salePrice;

            public long getCouponAfterPrice() {
                return couponAfterPrice;
            }

            public long getSalePrice() {
                return salePrice;
            }

            public void setCouponAfterPrice(long couponAfterPrice) {
                this.couponAfterPrice = couponAfterPrice;
            }

            public void setSalePrice(long salePrice) {
                this.salePrice = salePrice;
            }
        }

        /**
         * Its fields are of four kinds: primitive long or Boolean and Long wrappers for scalars,
         * String for text, List for repeated values, and Object for fields given no concrete type.
         * An Object field keeps whatever instance is passed in, so a reader must check the runtime
         * type with instanceof before casting, or a ClassCastException follows.
         */
        public static class SpuBean {
            /**
             * actualPrice, salePrice, lowPrice, delPrice, couponAfterPrice and priceAfterBargain
             * are separate primitive long fields. None is derived from another here, and each
             * reads 0 when unset.
             */
            private long actualPrice;
            /**
             * Flags such as artificial, deleted, freeShip, newUser, pointsMallStatus and the has
             * fields are boxed Boolean, so each can be true, false or null. An if test on a null
             * flag unboxes it and throws NullPointerException, while Boolean.TRUE.equals(flag)
             * treats null as false.
             */
            private Boolean artificial;
            /**
             * bargainProduct and bargainProductId are set independently. Replacing bargainProduct
             * does not change bargainProductId, and the nested bean's own id is not compared with
             * it.
             */
            private BargainProductBean bargainProduct;
            private long bargainProductId;
            private long brandId;
            private long brandModelId;
            private String brandModelName;
            /**
             * carouselPicUrl is typed Object while carouselPics is a List of Integer, and nothing
             * links the two. The list can hold null elements because Integer is boxed.
             */
            private Object carouselPicUrl;
            private List<Integer> carouselPics;
            private long categoryBrandId;
            private long coupon;
            private long couponAfterPrice;
            /**
             * couponId is boxed and may be null, coupon is primitive and reads 0, and coupons is a
             * separate list of strings. All three are stored without any cross-check.
             */
            private Long couponId;
            private List<String> coupons;
            /**
             * coverPic and thumbnailPic are numbers while coverPicUrl and thumbnailPicUrl are
             * strings. Each number and its matching text are set on their own, so one can be
             * present without the other.
             */
            private long coverPic;
            private String coverPicUrl;
            private long delPrice;
            private Boolean deleted;
            private String descr;
            private long discounts;
            private long evaluationBrandId;
            private long evaluationBrandModelId;
            /**
             * evaluationBrandModelName is Object although brandModelName is String. Reading it as
             * text needs a type check or String.valueOf, which turns null into the four-letter
             * text null.
             */
            private Object evaluationBrandModelName;
            private long evaluationCategoryBrandId;
            private long firstCategory;
            private String firstCategoryName;
            private Boolean freeShip;
            private Long gmtCreated;
            private Boolean hasPointsDeductible;
            private Boolean hasPointsRebate;
            private Boolean hasRefund;
            private Boolean hasService;
            /**
             * id is a boxed Long and may be null, unlike primitive ids in this bean such as
             * brandId and supplierId.
             */
            private Long id;
            private Object inputText;
            private Boolean isSkSpu;
            /**
             * leftSecond is only a stored number and does not count down over time. A value read
             * later is as old as the last setLeftSecond call.
             */
            private long leftSecond;
            private long lowPrice;
            /**
             * minSaleStockCount and minStockCount are separate counts, and no order between them
             * is enforced.
             */
            private long minSaleStockCount;
            private long minStockCount;
            private String name;
            private Boolean newUser;
            /**
             * An empty noShipProvince list and a null one are distinct states, and this class
             * keeps whichever it was given. noShipProvinceName is typed Object and is not kept in
             * step with the list.
             */
            private List<Integer> noShipProvince;
            private Object noShipProvinceName;
            private long officialSubsidy;
            /**
             * offlineTime and onlineTime are boxed and may be null. Nothing here checks that
             * onlineTime comes before offlineTime.
             */
            private Long offlineTime;
            private Long onlineTime;
            private Object paramInstances;
            private long pointsDeductible;
            private long pointsDeductibleMoney;
            private Boolean pointsMallStatus;
            private long pointsRebate;
            /**
             * prefixDTO and prefixId are set separately. PrefixDTOBean has its own id typed
             * Object, which need not match prefixId.
             */
            private PrefixDTOBean prefixDTO;
            private long prefixId;
            private long priceAfterBargain;
            /**
             * The Object fields in this block, such as productExtend, rankInfo, richText,
             * seckillPrice and skuCollectionDTO, start null and take any value, whether a map,
             * list, number or string.
             */
            private Object productExtend;
            private long purchaseLimitThreshold;
            private Object rankInfo;
            /**
             * realSaleCount, virtualSaleCount and totalSaleCount are three independent counts.
             * totalSaleCount is not computed as their sum, so a real count of 5 and a virtual
             * count of 10 can sit beside a stored total of 0.
             */
            private long realSaleCount;
            private Object richText;
            private long salePrice;
            private Object seckillPrice;
            private Object seckillingStatus;
            private long secondCategory;
            private String secondCategoryName;
            private long shipFee;
            private Object shopActivities;
            /**
             * skActivityEndTime and skActivityStartTime are Object, unlike the Long onlineTime and
             * offlineTime. They cannot be compared as numbers until their runtime type is checked.
             */
            private Object skActivityEndTime;
            private Object skActivityStartTime;
            private Object skCoupon;
            private Object skSpuId;
            private Object skipUrl;
            private Object skuCollectionDTO;
            private long sort;
            private long srcCity;
            private Object srcCityName;
            private long srcProvince;
            private Object srcProvinceName;
            private long stageFee;
            private long stageFreePlan;
            private Object startBargainProcessLimit;
            private long status;
            private long supplierId;
            private String supplierName;
            /**
             * tags may be null or empty, and the two cases are kept distinct.
             */
            private List<String> tags;
            /**
             * taxRate is a whole number in a long, so it holds no fractional part, and no scaling
             * is applied to it here.
             */
            private long taxRate;
            private long thumbnailPic;
            private String thumbnailPicUrl;
            private String tips;
            private long titlePrefix;
            private long totalSaleCount;
            private Object videoDTO;
            private long videoId;
            private long virtualSaleCount;
            private long weight;

            public long getActualPrice() {
                return actualPrice;
            }

            public Boolean getArtificial() {
                return artificial;
            }

            /**
             * Returns the nested BargainProductBean or null. Its bargainLimit and bargainUserLimit
             * are separate from the DataBean fields with the same names.
             */
            public BargainProductBean getBargainProduct() {
                return bargainProduct;
            }

            public long getBargainProductId() {
                return bargainProductId;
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

            public Object getCarouselPicUrl() {
                return carouselPicUrl;
            }

            public List<Integer> getCarouselPics() {
                return carouselPics;
            }

            public long getCategoryBrandId() {
                return categoryBrandId;
            }

            public long getCoupon() {
                return coupon;
            }

            public long getCouponAfterPrice() {
                return couponAfterPrice;
            }

            public Long getCouponId() {
                return couponId;
            }

            public List<String> getCoupons() {
                return coupons;
            }

            public long getCoverPic() {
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

            public long getDiscounts() {
                return discounts;
            }

            public long getEvaluationBrandId() {
                return evaluationBrandId;
            }

            public long getEvaluationBrandModelId() {
                return evaluationBrandModelId;
            }

            public Object getEvaluationBrandModelName() {
                return evaluationBrandModelName;
            }

            public long getEvaluationCategoryBrandId() {
                return evaluationCategoryBrandId;
            }

            public long getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public Boolean getFreeShip() {
                return freeShip;
            }

            public Long getGmtCreated() {
                return gmtCreated;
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

            public Long getId() {
                return id;
            }

            public Object getInputText() {
                return inputText;
            }

            /**
             * Keeps the get prefix because the field is a Boolean wrapper. JavaBeans introspection
             * treats an is-prefixed getter as a reader only for a primitive boolean, and the
             * property name that results here is isSkSpu.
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

            public List<Integer> getNoShipProvince() {
                return noShipProvince;
            }

            public Object getNoShipProvinceName() {
                return noShipProvinceName;
            }

            public long getOfficialSubsidy() {
                return officialSubsidy;
            }

            public Long getOfflineTime() {
                return offlineTime;
            }

            public Long getOnlineTime() {
                return onlineTime;
            }

            public Object getParamInstances() {
                return paramInstances;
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

            public long getPointsRebate() {
                return pointsRebate;
            }

            /**
             * May return null, so check it before reading getTitle or getPrefixPicUrl.
             */
            public PrefixDTOBean getPrefixDTO() {
                return prefixDTO;
            }

            public long getPrefixId() {
                return prefixId;
            }

            public long getPriceAfterBargain() {
                return priceAfterBargain;
            }

            public Object getProductExtend() {
                return productExtend;
            }

            public long getPurchaseLimitThreshold() {
                return purchaseLimitThreshold;
            }

            public Object getRankInfo() {
                return rankInfo;
            }

            public long getRealSaleCount() {
                return realSaleCount;
            }

            public Object getRichText() {
                return richText;
            }

            public long getSalePrice() {
                return salePrice;
            }

            public Object getSeckillPrice() {
                return seckillPrice;
            }

            public Object getSeckillingStatus() {
                return seckillingStatus;
            }

            public long getSecondCategory() {
                return secondCategory;
            }

            public String getSecondCategoryName() {
                return secondCategoryName;
            }

            public long getShipFee() {
                return shipFee;
            }

            public Object getShopActivities() {
                return shopActivities;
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

            public Object getSkSpuId() {
                return skSpuId;
            }

            public Object getSkipUrl() {
                return skipUrl;
            }

            public Object getSkuCollectionDTO() {
                return skuCollectionDTO;
            }

            public long getSort() {
                return sort;
            }

            public long getSrcCity() {
                return srcCity;
            }

            public Object getSrcCityName() {
                return srcCityName;
            }

            public long getSrcProvince() {
                return srcProvince;
            }

            public Object getSrcProvinceName() {
                return srcProvinceName;
            }

            public long getStageFee() {
                return stageFee;
            }

            public long getStageFreePlan() {
                return stageFreePlan;
            }

            public Object getStartBargainProcessLimit() {
                return startBargainProcessLimit;
            }

            public long getStatus() {
                return status;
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

            public long getTaxRate() {
                return taxRate;
            }

            public long getThumbnailPic() {
                return thumbnailPic;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public String getTips() {
                return tips;
            }

            public long getTitlePrefix() {
                return titlePrefix;
            }

            public long getTotalSaleCount() {
                return totalSaleCount;
            }

            public Object getVideoDTO() {
                return videoDTO;
            }

            public long getVideoId() {
                return videoId;
            }

            public long getVirtualSaleCount() {
                return virtualSaleCount;
            }

            public long getWeight() {
                return weight;
            }

            public void setActualPrice(long actualPrice) {
                this.actualPrice = actualPrice;
            }

            public void setArtificial(Boolean artificial) {
                this.artificial = artificial;
            }

            public void setBargainProduct(BargainProductBean bargainProduct) {
                this.bargainProduct = bargainProduct;
            }

            public void setBargainProductId(long bargainProductId) {
                this.bargainProductId = bargainProductId;
            }

            public void setBrandId(long brandId) {
                this.brandId = brandId;
            }

            public void setBrandModelId(long brandModelId) {
                this.brandModelId = brandModelId;
            }

            public void setBrandModelName(String brandModelName) {
                this.brandModelName = brandModelName;
            }

            public void setCarouselPicUrl(Object carouselPicUrl) {
                this.carouselPicUrl = carouselPicUrl;
            }

            public void setCarouselPics(List<Integer> carouselPics) {
                this.carouselPics = carouselPics;
            }

            public void setCategoryBrandId(long categoryBrandId) {
                this.categoryBrandId = categoryBrandId;
            }

            public void setCoupon(long coupon) {
                this.coupon = coupon;
            }

            public void setCouponAfterPrice(long couponAfterPrice) {
                this.couponAfterPrice = couponAfterPrice;
            }

            public void setCouponId(Long couponId) {
                this.couponId = couponId;
            }

            public void setCoupons(List<String> coupons) {
                this.coupons = coupons;
            }

            public void setCoverPic(long coverPic) {
                this.coverPic = coverPic;
            }

            public void setCoverPicUrl(String coverPicUrl) {
                this.coverPicUrl = coverPicUrl;
            }

            public void setDelPrice(long delPrice) {
                this.delPrice = delPrice;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            public void setDescr(String descr) {
                this.descr = descr;
            }

            public void setDiscounts(long discounts) {
                this.discounts = discounts;
            }

            public void setEvaluationBrandId(long evaluationBrandId) {
                this.evaluationBrandId = evaluationBrandId;
            }

            public void setEvaluationBrandModelId(long evaluationBrandModelId) {
                this.evaluationBrandModelId = evaluationBrandModelId;
            }

            public void setEvaluationBrandModelName(Object evaluationBrandModelName) {
                this.evaluationBrandModelName = evaluationBrandModelName;
            }

            public void setEvaluationCategoryBrandId(long evaluationCategoryBrandId) {
                this.evaluationCategoryBrandId = evaluationCategoryBrandId;
            }

            public void setFirstCategory(long firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setFreeShip(Boolean freeShip) {
                this.freeShip = freeShip;
            }

            public void setGmtCreated(Long gmtCreated) {
                this.gmtCreated = gmtCreated;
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

            public void setInputText(Object inputText) {
                this.inputText = inputText;
            }

            /**
             * Pairs with getIsSkSpu under the property name isSkSpu, and null is accepted and
             * stored.
             */
            public void setIsSkSpu(Boolean isSkSpu) {
                this.isSkSpu = isSkSpu;
            }

            public void setLeftSecond(long leftSecond) {
                this.leftSecond = leftSecond;
            }

            public void setLowPrice(long lowPrice) {
                this.lowPrice = lowPrice;
            }

            public void setMinSaleStockCount(long minSaleStockCount) {
                this.minSaleStockCount = minSaleStockCount;
            }

            public void setMinStockCount(long minStockCount) {
                this.minStockCount = minStockCount;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNewUser(Boolean newUser) {
                this.newUser = newUser;
            }

            /**
             * Keeps the caller's list, and getNoShipProvince returns whichever of null, an empty
             * list or a filled list was given.
             */
            public void setNoShipProvince(List<Integer> noShipProvince) {
                this.noShipProvince = noShipProvince;
            }

            public void setNoShipProvinceName(Object noShipProvinceName) {
                this.noShipProvinceName = noShipProvinceName;
            }

            public void setOfficialSubsidy(long officialSubsidy) {
                this.officialSubsidy = officialSubsidy;
            }

            public void setOfflineTime(Long offlineTime) {
                this.offlineTime = offlineTime;
            }

            public void setOnlineTime(Long onlineTime) {
                this.onlineTime = onlineTime;
            }

            public void setParamInstances(Object paramInstances) {
                this.paramInstances = paramInstances;
            }

            public void setPointsDeductible(long pointsDeductible) {
                this.pointsDeductible = pointsDeductible;
            }

            public void setPointsDeductibleMoney(long pointsDeductibleMoney) {
                this.pointsDeductibleMoney = pointsDeductibleMoney;
            }

            public void setPointsMallStatus(Boolean pointsMallStatus) {
                this.pointsMallStatus = pointsMallStatus;
            }

            public void setPointsRebate(long pointsRebate) {
                this.pointsRebate = pointsRebate;
            }

            /**
             * Does not update prefixId.
             */
            public void setPrefixDTO(PrefixDTOBean prefixDTO) {
                this.prefixDTO = prefixDTO;
            }

            public void setPrefixId(long prefixId) {
                this.prefixId = prefixId;
            }

            /**
             * Stores the value as given. It is not checked against salePrice or lowPrice, and
             * DataBean.bargainResult is not consulted.
             */
            public void setPriceAfterBargain(long priceAfterBargain) {
                this.priceAfterBargain = priceAfterBargain;
            }

            public void setProductExtend(Object productExtend) {
                this.productExtend = productExtend;
            }

            public void setPurchaseLimitThreshold(long purchaseLimitThreshold) {
                this.purchaseLimitThreshold = purchaseLimitThreshold;
            }

            public void setRankInfo(Object rankInfo) {
                this.rankInfo = rankInfo;
            }

            public void setRealSaleCount(long realSaleCount) {
                this.realSaleCount = realSaleCount;
            }

            public void setRichText(Object richText) {
                this.richText = richText;
            }

            /**
             * Changes only this SpuBean, and the salePrice on DataBean's SkuBean keeps its own
             * value.
             */
            public void setSalePrice(long salePrice) {
                this.salePrice = salePrice;
            }

            public void setSeckillPrice(Object seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public void setSeckillingStatus(Object seckillingStatus) {
                this.seckillingStatus = seckillingStatus;
            }

            public void setSecondCategory(long secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
            }

            public void setShipFee(long shipFee) {
                this.shipFee = shipFee;
            }

            public void setShopActivities(Object shopActivities) {
                this.shopActivities = shopActivities;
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

            public void setSkSpuId(Object skSpuId) {
                this.skSpuId = skSpuId;
            }

            public void setSkipUrl(Object skipUrl) {
                this.skipUrl = skipUrl;
            }

            public void setSkuCollectionDTO(Object skuCollectionDTO) {
                this.skuCollectionDTO = skuCollectionDTO;
            }

            public void setSort(long sort) {
                this.sort = sort;
            }

            public void setSrcCity(long srcCity) {
                this.srcCity = srcCity;
            }

            public void setSrcCityName(Object srcCityName) {
                this.srcCityName = srcCityName;
            }

            public void setSrcProvince(long srcProvince) {
                this.srcProvince = srcProvince;
            }

            public void setSrcProvinceName(Object srcProvinceName) {
                this.srcProvinceName = srcProvinceName;
            }

            public void setStageFee(long stageFee) {
                this.stageFee = stageFee;
            }

            public void setStageFreePlan(long stageFreePlan) {
                this.stageFreePlan = stageFreePlan;
            }

            public void setStartBargainProcessLimit(Object startBargainProcessLimit) {
                this.startBargainProcessLimit = startBargainProcessLimit;
            }

            public void setStatus(long status) {
                this.status = status;
            }

            public void setSupplierId(long supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            /**
             * Stores the list reference, so later edits to the caller's list show through getTags.
             */
            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setTaxRate(long taxRate) {
                this.taxRate = taxRate;
            }

            public void setThumbnailPic(long thumbnailPic) {
                this.thumbnailPic = thumbnailPic;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setTitlePrefix(long titlePrefix) {
                this.titlePrefix = titlePrefix;
            }

            public void setTotalSaleCount(long totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            public void setVideoDTO(Object videoDTO) {
                this.videoDTO = videoDTO;
            }

            public void setVideoId(long videoId) {
                this.videoId = videoId;
            }

            public void setVirtualSaleCount(long virtualSaleCount) {
                this.virtualSaleCount = virtualSaleCount;
            }

            public void setWeight(long weight) {
                this.weight = weight;
            }

            /**
             * Sits under SpuBean.bargainProduct. Its id is a primitive long that reads 0 when
             * unset, and its spuId is a boxed Long that may be null. Its spu is typed Object
             * rather than SpuBean, so no typed path leads from here back to the enclosing SpuBean.
             */
            public static class BargainProductBean {
                private long bargainLimit;
                private long bargainUserLimit;
                private String creator;
                /**
                 * enable and initialized each have three states: true, false and null. Test them
                 * with Boolean.TRUE.equals to avoid unboxing a null.
                 */
                private Boolean enable;
                private Long gmtCreated;
                private Long gmtModify;
                private long id;
                private Boolean initialized;
                private String modifier;
                private String remark;
                /**
                 * sort and startProcessLimit are primitive and read 0 when unset. Nothing here
                 * orders a collection by sort.
                 */
                private long sort;
                private Object spu;
                private Long spuId;
                private long startProcessLimit;

                public long getBargainLimit() {
                    return bargainLimit;
                }

                public long getBargainUserLimit() {
                    return bargainUserLimit;
                }

                public String getCreator() {
                    return creator;
                }

                public Boolean getEnable() {
                    return enable;
                }

                public Long getGmtCreated() {
                    return gmtCreated;
                }

                public Long getGmtModify() {
                    return gmtModify;
                }

                public long getId() {
                    return id;
                }

                public Boolean getInitialized() {
                    return initialized;
                }

                public String getModifier() {
                    return modifier;
                }

                public String getRemark() {
                    return remark;
                }

                public long getSort() {
                    return sort;
                }

                /**
                 * Returns Object, so a caller must check the runtime type before casting. A wrong
                 * cast throws ClassCastException.
                 */
                public Object getSpu() {
                    return spu;
                }

                /**
                 * May return null. It is stored separately from DataBean.spuId and SpuBean.id and
                 * is compared with neither.
                 */
                public Long getSpuId() {
                    return spuId;
                }

                public long getStartProcessLimit() {
                    return startProcessLimit;
                }

                public void setBargainLimit(long bargainLimit) {
                    this.bargainLimit = bargainLimit;
                }

                public void setBargainUserLimit(long bargainUserLimit) {
                    this.bargainUserLimit = bargainUserLimit;
                }

                public void setCreator(String creator) {
                    this.creator = creator;
                }

                public void setEnable(Boolean enable) {
                    this.enable = enable;
                }

                public void setGmtCreated(Long gmtCreated) {
                    this.gmtCreated = gmtCreated;
                }

                public void setGmtModify(Long gmtModify) {
                    this.gmtModify = gmtModify;
                }

                /**
                 * Takes a primitive long, so passing a null Long throws NullPointerException on
                 * unboxing before the call.
                 */
                public void setId(long id) {
                    this.id = id;
                }

                public void setInitialized(Boolean initialized) {
                    this.initialized = initialized;
                }

                public void setModifier(String modifier) {
                    this.modifier = modifier;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setSort(long sort) {
                    this.sort = sort;
                }

                /**
                 * Accepts any object, including a SpuBean or null.
                 */
                public void setSpu(Object spu) {
                    this.spu = spu;
                }

                public void setSpuId(Long spuId) {
                    this.spuId = spuId;
                }

                public void setStartProcessLimit(long startProcessLimit) {
                    this.startProcessLimit = startProcessLimit;
                }
            }

            /**
             * Three of the five fields, deleted, id and prefixPic, are typed Object, while
             * prefixPicUrl and title are String. Every field starts null.
             */
            public static class PrefixDTOBean {
                private Object deleted;
                private Object id;
                private Object prefixPic;
                private String prefixPicUrl;
                private String title;

                /**
                 * Returns Object, not Boolean, so it cannot be used directly as a condition. A
                 * caller must first check the runtime type, for example with deleted instanceof
                 * Boolean.
                 */
                public Object getDeleted() {
                    return deleted;
                }

                /**
                 * Returns Object, so comparing it with SpuBean.prefixId, a long, needs a type
                 * check and a conversion. Long.valueOf(5).equals(Integer.valueOf(5)) is false even
                 * though the numbers match.
                 */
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

                /**
                 * Stores the title as given, with no trimming and no length limit.
                 */
                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
