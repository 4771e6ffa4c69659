/*
 * Holds a tree of plain data objects: an outer envelope with code, message and one DataBean, which
 * carries a paged product holder, a switch flag, a list of process records and a list of strings.
 * Nothing is computed; each field is written by its setter and read back unchanged by its getter,
 * and only the two toString overrides derive text. BargainProcessListBean reuses the SpuBean type
 * nested under BargainProductListBean.ItemsBean and adds its own SkuBean. Boxed fields stay null
 * when unset, while primitive fields default to zero.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Outer envelope. It has only the implicit no-argument constructor and no field initialisers, so
 * all three fields start null and stay null until a setter runs.
 */
public class BargainZoneListResponse {
    /**
     * Kept as a String, so a caller checking it must compare text with equals, for example
     * "200".equals(getCode()), which also yields false rather than throwing when code is null.
     */
    private String code;
    /**
     * No link between code and data is enforced: either may be set or left null on its own, so a
     * reader must null-check getData() before walking into the nested objects.
     */
    private DataBean data;
    private String message;

    /**
     * Returns the stored reference as is, null included; no trimming, parsing or defaulting
     * happens here.
     */
    public String getCode() {
        return code;
    }

    /**
     * The returned DataBean is the same object that setData stored, so changes made through it are
     * seen by every holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Returns whatever text was set, or null; the class never fills it from code.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Accepts any String, null included, with no format check.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the reference without copying; a later change to the passed DataBean shows through
     * getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Overwrites the previous message outright; earlier values are not kept.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload with four independent parts. No setter checks or adjusts the others, so processList
     * may hold entries while bargainProductList is null, or the reverse.
     */
    public static class DataBean {
        /**
         * Single page holder, not a list; the product entries sit one level deeper in its items
         * field.
         */
        private BargainProductListBean bargainProductList;
        /**
         * Boxed Boolean with three states: TRUE, FALSE and null when never set. if
         * (getBargainSwitch()) unboxes and throws NullPointerException on null, while
         * Boolean.TRUE.equals(getBargainSwitch()) treats null as false.
         */
        private Boolean bargainSwitch;
        /**
         * Each element is a BargainProcessListBean; the setter takes any list, so it may be null,
         * empty or contain null elements, and callers iterating it should allow for all three.
         */
        private List<BargainProcessListBean> processList;
        /**
         * Plain strings with no further structure; order is whatever the stored list holds.
         */
        private List<String> successTextList;

        /**
         * May return null when no page was set; getBargainProductList().getItems() then throws, so
         * check each level.
         */
        public BargainProductListBean getBargainProductList() {
            return bargainProductList;
        }

        /**
         * Return type is Boolean, not boolean; assigning the result to a primitive unboxes and
         * fails on null.
         */
        public Boolean getBargainSwitch() {
            return bargainSwitch;
        }

        /**
         * Hands back the same list object that setProcessList stored, so adding or removing
         * through it changes this DataBean's content directly.
         */
        public List<BargainProcessListBean> getProcessList() {
            return processList;
        }

        /**
         * Same reference as stored; an empty list and null are kept distinct.
         */
        public List<String> getSuccessTextList() {
            return successTextList;
        }

        /**
         * Replaces the whole page holder; the previous one is dropped, not merged.
         */
        public void setBargainProductList(BargainProductListBean bargainProductList) {
            this.bargainProductList = bargainProductList;
        }

        /**
         * Null is accepted and is read back as null, not as FALSE.
         */
        public void setBargainSwitch(Boolean bargainSwitch) {
            this.bargainSwitch = bargainSwitch;
        }

        /**
         * Stores the reference as given with no copy, so later edits to the caller's list are
         * visible through getProcessList.
         */
        public void setProcessList(List<BargainProcessListBean> processList) {
            this.processList = processList;
        }

        /**
         * Stores the list reference unchanged; no filtering of null or blank entries.
         */
        public void setSuccessTextList(List<String> successTextList) {
            this.successTextList = successTextList;
        }

        /**
         * Flat record whose numeric fields are primitive long or int, unlike ItemsBean: an absent
         * value reads as 0 and cannot be told apart from a real zero. It borrows SpuBean from
         * BargainProductListBean.ItemsBean for spu but defines its own two-field SkuBean for sku.
         */
        public static class BargainProcessListBean {

            /**
             * Primitive long, so an unset record reports id 0; code keying maps by id will collide
             * on unset records.
             */
            private long id;
            private long bargainProductId;
            /**
             * bargainLimit and bargainResult sit side by side with no rule between them; nothing
             * here clamps bargainResult to bargainLimit or keeps either non-negative.
             */
            private long bargainLimit;
            private long bargainResult;
            /**
             * bargainUserLimit and bargainUser follow the same pattern: both are accepted as given
             * and never compared.
             */
            private long bargainUserLimit;
            private long bargainUser;
            /**
             * spuId and skuId are kept apart from the spu and sku objects below; the class never
             * checks that spuId equals spu.getId(), so the two can disagree when set
             * independently.
             */
            private long spuId;
            private long skuId;
            /**
             * An int with no named constants or range check, so any int is accepted; an unset
             * record reads status 0.
             */
            private int status;
            /**
             * endTimeCountdown, expireTime and expireTimeCountdown are three independent longs;
             * none is derived from another and none changes over time once set, so any live
             * countdown has to be computed by the caller.
             */
            private long endTimeCountdown;
            private long expireTime;
            /**
             * Primitive long like the other ids; 0 means either unset or a real zero.
             */
            private long userId;
            /**
             * Typed through the full nested path because SpuBean is declared inside
             * BargainProductListBean.ItemsBean; moving or renaming that class changes this field,
             * its getter and its setter together.
             */
            private BargainProductListBean.ItemsBean.SpuBean spu;
            private long expireTimeCountdown;
            /**
             * Refers to the SkuBean nested just below, not to any type from the product list
             * branch.
             */
            private SkuBean sku;

            public long getId() {
                return id;
            }

            public long getBargainProductId() {
                return bargainProductId;
            }

            public long getBargainLimit() {
                return bargainLimit;
            }

            public long getBargainResult() {
                return bargainResult;
            }

            public long getBargainUserLimit() {
                return bargainUserLimit;
            }

            public long getBargainUser() {
                return bargainUser;
            }

            public long getSpuId() {
                return spuId;
            }

            public long getSkuId() {
                return skuId;
            }

            /**
             * Returns the raw int; callers branching on it must handle 0 as a possible unset
             * value.
             */
            public int getStatus() {
                return status;
            }

            public long getEndTimeCountdown() {
                return endTimeCountdown;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public long getUserId() {
                return userId;
            }

            /**
             * May return null; reaching into getSpu().getName() needs a null check first.
             */
            public BargainProductListBean.ItemsBean.SpuBean getSpu() {
                return spu;
            }

            public long getExpireTimeCountdown() {
                return expireTimeCountdown;
            }

            /**
             * May return null when no sku was set, even though getSkuId returns a number.
             */
            public SkuBean getSku() {
                return sku;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setBargainProductId(long bargainProductId) {
                this.bargainProductId = bargainProductId;
            }

            public void setBargainLimit(long bargainLimit) {
                this.bargainLimit = bargainLimit;
            }

            public void setBargainResult(long bargainResult) {
                this.bargainResult = bargainResult;
            }

            public void setBargainUserLimit(long bargainUserLimit) {
                this.bargainUserLimit = bargainUserLimit;
            }

            public void setBargainUser(long bargainUser) {
                this.bargainUser = bargainUser;
            }

            public void setSpuId(long spuId) {
                this.spuId = spuId;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setEndTimeCountdown(long endTimeCountdown) {
                this.endTimeCountdown = endTimeCountdown;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            /**
             * Stores the shared SpuBean reference; the same object may also hang off an ItemsBean,
             * so edits through either path are seen by both.
             */
            public void setSpu(BargainProductListBean.ItemsBean.SpuBean spu) {
                this.spu = spu;
            }

            public void setExpireTimeCountdown(long expireTimeCountdown) {
                this.expireTimeCountdown = expireTimeCountdown;
            }

            public void setSku(SkuBean sku) {
                this.sku = sku;
            }

            /**
             * Concatenates all fifteen fields in declaration order. Primitives print as numbers;
             * sku prints through SkuBean.toString, but spu uses the inherited Object.toString,
             * giving class name and hash code rather than contents; a null spu or sku prints as
             * null. Example: id 7, status 1 and a sku with salePrice 990 and couponAfterPrice 800
             * give text containing "id=7", "status=1" and "sku=SkuBean{salePrice=990,
             * couponAfterPrice=800}".
             */
            @Override
            public String toString() {
                return "BargainProcessListBean{" +
                        "id=" + id +
                        ", bargainProductId=" + bargainProductId +
                        ", bargainLimit=" + bargainLimit +
                        ", bargainResult=" + bargainResult +
                        ", bargainUserLimit=" + bargainUserLimit +
                        ", bargainUser=" + bargainUser +
                        ", spuId=" + spuId +
                        ", skuId=" + skuId +
                        ", status=" + status +
                        ", endTimeCountdown=" + endTimeCountdown +
                        ", expireTime=" + expireTime +
                        ", userId=" + userId +
                        ", spu=" + spu +
                        ", expireTimeCountdown=" + expireTimeCountdown +
                        ", sku=" + sku +
                        '}';
            }

            /**
             * Two primitive prices with no relation enforced; couponAfterPrice is not derived from
             * salePrice here, and both read 0 when unset.
             */
            public static class SkuBean {
                private long salePrice;
                private long couponAfterPrice;

                /**
                 * Returns the primitive directly, so there is no null case to handle.
                 */
                public long getSalePrice() {
                    return salePrice;
                }

                public long getCouponAfterPrice() {
                    return couponAfterPrice;
                }

                public void setSalePrice(long salePrice) {
                    this.salePrice = salePrice;
                }

                public void setCouponAfterPrice(long couponAfterPrice) {
                    this.couponAfterPrice = couponAfterPrice;
                }

                /**
                 * Example: salePrice 1999 and couponAfterPrice 1500 yield SkuBean{salePrice=1999,
                 * couponAfterPrice=1500}; an untouched instance yields SkuBean{salePrice=0,
                 * couponAfterPrice=0}.
                 */
                @Override
                public String toString() {
                    return "SkuBean{" +
                            "salePrice=" + salePrice +
                            ", couponAfterPrice=" + couponAfterPrice +
                            '}';
                }
            }
        }

        /**
         * One page of product entries: items holds the entries and the four boxed fields describe
         * the page. All five fields are nullable, and no method ties total to items.size().
         */
        public static class BargainProductListBean {
            private List<ItemsBean> items;
            /**
             * Boolean, so null (never set) differs from FALSE; a paging loop that unboxes it
             * directly throws on null.
             */
            private Boolean nextPage;
            /**
             * Kept as a Long and returned exactly as set; no arithmetic or paging logic uses it
             * here.
             */
            private Long preNo;
            /**
             * total and unreadTotal are separate counters; neither is computed from items, so a
             * page can report total 50 while items holds 10 entries, and either may be null.
             */
            private Long total;
            private Long unreadTotal;

            /**
             * Same list reference that setItems stored; mutations through it change this page.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            public Boolean getNextPage() {
                return nextPage;
            }

            public Long getPreNo() {
                return preNo;
            }

            public Long getTotal() {
                return total;
            }

            public Long getUnreadTotal() {
                return unreadTotal;
            }

            /**
             * Stores the list without copying; null and empty lists are both accepted.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public void setNextPage(Boolean nextPage) {
                this.nextPage = nextPage;
            }

            public void setPreNo(Long preNo) {
                this.preNo = preNo;
            }

            public void setTotal(Long total) {
                this.total = total;
            }

            public void setUnreadTotal(Long unreadTotal) {
                this.unreadTotal = unreadTotal;
            }

            /**
             * One product entry. Every numeric and flag field is boxed, so absent values stay null
             * rather than 0. Compare Long fields such as id with equals, because == compares
             * references: two Long values of 100 from autoboxing share a cached object, but two of
             * 1000 usually do not.
             */
            public static class ItemsBean {

                /**
                 * Same names as the primitive fields of BargainProcessListBean but typed Long;
                 * copying one into the other unboxes and throws NullPointerException when the
                 * source is null.
                 */
                private Long bargainLimit;
                private Long bargainUserLimit;
                /**
                 * creator and modifier are free-form Strings; no format is checked.
                 */
                private String creator;
                /**
                 * enable and initialized are separate Booleans, each with a null state; neither
                 * affects the other.
                 */
                private Boolean enable;
                /**
                 * gmtCreated and gmtModify are plain Long values; no date conversion or ordering
                 * check happens here.
                 */
                private Long gmtCreated;
                private Long gmtModify;
                private Long id;
                private Boolean initialized;
                private String modifier;
                private String remark;
                /**
                 * Nullable Long; sorting items by it with a natural-order comparator throws on
                 * null, so a comparator should decide where null entries go, e.g.
                 * Comparator.nullsLast.
                 */
                private Long sort;
                /**
                 * Nested product object, while spuId beside it is a separate Long; spu.getId() is
                 * never checked against spuId.
                 */
                private SpuBean spu;
                private Long spuId;
                /**
                 * Independent of bargainLimit and bargainUserLimit; no method compares or combines
                 * the three limits.
                 */
                private Long startProcessLimit;

                public Long getBargainLimit() {
                    return bargainLimit;
                }

                public Long getBargainUserLimit() {
                    return bargainUserLimit;
                }

                public String getCreator() {
                    return creator;
                }

                /**
                 * Returns Boolean, null when unset; using it directly as an if condition throws
                 * NullPointerException for null.
                 */
                public Boolean getEnable() {
                    return enable;
                }

                public Long getGmtCreated() {
                    return gmtCreated;
                }

                public Long getGmtModify() {
                    return gmtModify;
                }

                public Long getId() {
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

                public Long getSort() {
                    return sort;
                }

                /**
                 * Returns the SpuBean reference or null; the same object may be shared with a
                 * BargainProcessListBean.
                 */
                public SpuBean getSpu() {
                    return spu;
                }

                public Long getSpuId() {
                    return spuId;
                }

                public Long getStartProcessLimit() {
                    return startProcessLimit;
                }

                public void setBargainLimit(Long bargainLimit) {
                    this.bargainLimit = bargainLimit;
                }

                public void setBargainUserLimit(Long bargainUserLimit) {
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

                public void setId(Long id) {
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

                public void setSort(Long sort) {
                    this.sort = sort;
                }

                public void setSpu(SpuBean spu) {
                    this.spu = spu;
                }

                public void setSpuId(Long spuId) {
                    this.spuId = spuId;
                }

                public void setStartProcessLimit(Long startProcessLimit) {
                    this.startProcessLimit = startProcessLimit;
                }

                /**
                 * Wide product record shared by ItemsBean and BargainProcessListBean. It mixes
                 * typed fields (Long, Boolean, String, List) with many fields declared as Object;
                 * an Object field holds whatever was put in, so readers must test its runtime type
                 * with instanceof before casting. There is no toString, equals or hashCode
                 * override, so instances print and compare by identity.
                 */
                public static class SpuBean {

                    /**
                     * actualPrice, salePrice, lowPrice, delPrice and couponAfterPrice are stored
                     * separately; none is computed from the others or from coupon, so each reads
                     * back only what was set.
                     */
                    private Long actualPrice;
                    private Boolean artificial;
                    private Long brandId;
                    private Long brandModelId;
                    private String brandModelName;
                    /**
                     * An untyped Object beside the typed List of Long carouselPics; the two are
                     * not kept in step, and this one needs a runtime type check before use.
                     */
                    private Object carouselPicUrl;
                    private List<Long> carouselPics;
                    private Long categoryBrandId;
                    /**
                     * coupon and couponId are single Longs, separate from the coupons list below;
                     * nothing links a couponId to an entry of that list.
                     */
                    private Long coupon;
                    private Long couponAfterPrice;
                    private Long couponId;
                    /**
                     * A List of String, distinct from the single Long coupon fields; element order
                     * is whatever the stored list has.
                     */
                    private List<String> coupons;
                    /**
                     * coverPic is a Long next to the String coverPicUrl, and thumbnailPic and
                     * thumbnailPicUrl follow the same pairing; no method resolves an id into its
                     * text.
                     */
                    private Long coverPic;
                    private String coverPicUrl;
                    private Long delPrice;
                    /**
                     * Boolean with a null state; this class does not hide or skip entries when it
                     * is TRUE.
                     */
                    private Boolean deleted;
                    private String descr;
                    private Long discounts;
                    /**
                     * The evaluation fields mirror brandId, brandModelId, brandModelName and
                     * categoryBrandId but are set independently and never compared with them.
                     */
                    private Long evaluationBrandId;
                    private Long evaluationBrandModelId;
                    private String evaluationBrandModelName;
                    private String evaluationBrandName;
                    private Long evaluationCategoryBrandId;
                    private Long firstCategory;
                    private String firstCategoryName;
                    /**
                     * freeShip and shipFee are independent; a TRUE freeShip does not zero shipFee
                     * here, so display code chooses which field wins.
                     */
                    private Boolean freeShip;
                    private Long gmtCreated;
                    private Boolean hasPointsDeductible;
                    private Boolean hasPointsRebate;
                    private Boolean hasRefund;
                    private Boolean hasService;
                    /**
                     * Boxed Long; an unset SpuBean reports null here rather than 0, unlike the
                     * primitive spuId in BargainProcessListBean.
                     */
                    private Long id;
                    private Object inputText;
                    /**
                     * Accessors are getIsSkSpu and setIsSkSpu, so bean tools deriving property
                     * names from the getter see the property as isSkSpu, matching the field name.
                     */
                    private Boolean isSkSpu;
                    /**
                     * A Long with no timer attached; its value does not change once set.
                     */
                    private Long leftSecond;
                    private Long lowPrice;
                    /**
                     * minSaleStockCount and minStockCount are stored as given; nothing compares
                     * them with purchaseLimitThreshold or with the sale counts.
                     */
                    private Long minSaleStockCount;
                    private Long minStockCount;
                    private String name;
                    private Boolean newUser;
                    /**
                     * A wildcard List, so elements come out as Object and nothing but null can be
                     * added through this reference; its companion noShipProvinceName is a bare
                     * Object.
                     */
                    private List<?> noShipProvince;
                    private Object noShipProvinceName;
                    private Long officialSubsidy;
                    /**
                     * offlineTime and onlineTime are two separate Longs; no method checks that one
                     * precedes the other.
                     */
                    private Long offlineTime;
                    private Long onlineTime;
                    private Object paramInstances;
                    /**
                     * pointsDeductible is a Long and pointsDeductibleMoney an Object, paired with
                     * the hasPointsDeductible flag; the flag does not gate the values here, so all
                     * three can disagree.
                     */
                    private Long pointsDeductible;
                    private Object pointsDeductibleMoney;
                    private Boolean pointsMallStatus;
                    /**
                     * pointsRebate pairs with hasPointsRebate in the same loose way: neither is
                     * checked against the other.
                     */
                    private Long pointsRebate;
                    /**
                     * prefixDTO, prefixId and titlePrefix are set independently; PrefixDTOBean's
                     * own id is an Object, so matching it to prefixId needs a type check and
                     * conversion first.
                     */
                    private PrefixDTOBean prefixDTO;
                    private Long prefixId;
                    private Object productExtend;
                    private Long purchaseLimitThreshold;
                    private Object rankInfo;
                    /**
                     * realSaleCount, virtualSaleCount and totalSaleCount are three separate Longs;
                     * totalSaleCount is not summed here, so values 10 and 5 set beside a total of
                     * 12 stay 10, 5 and 12.
                     */
                    private Long realSaleCount;
                    private Object richText;
                    private Long salePrice;
                    /**
                     * seckillPrice, seckillingStatus, skActivityStartTime, skActivityEndTime,
                     * skCoupon and skSpuId are all Object, so their concrete types come from
                     * whatever set them; isSkSpu is the only typed member of that group.
                     */
                    private Object seckillPrice;
                    private Object seckillingStatus;
                    private Long secondCategory;
                    private String secondCategoryName;
                    private Long shipFee;
                    private Object shopActivities;
                    private Object skActivityEndTime;
                    private Object skActivityStartTime;
                    private Object skCoupon;
                    private Object skSpuId;
                    private Object skipUrl;
                    private Object skuCollectionDTO;
                    private Long sort;
                    /**
                     * srcCity and srcProvince are Longs while srcCityName and srcProvinceName are
                     * Objects; names are not looked up from ids here.
                     */
                    private Long srcCity;
                    private Object srcCityName;
                    private Long srcProvince;
                    private Object srcProvinceName;
                    /**
                     * stageFee and stageFreePlan are independent Longs with no computation
                     * attached.
                     */
                    private Long stageFee;
                    private Long stageFreePlan;
                    /**
                     * A Long, whereas BargainProcessListBean.status is an int; moving a value
                     * between them needs a null check and a narrowing cast.
                     */
                    private Long status;
                    private Long supplierId;
                    private String supplierName;
                    /**
                     * Stored by reference like the other lists; null differs from an empty list
                     * for callers iterating it.
                     */
                    private List<String> tags;
                    /**
                     * No rate is applied to any price in this class; the value is only stored and
                     * returned.
                     */
                    private Long taxRate;
                    private Long thumbnailPic;
                    private String thumbnailPicUrl;
                    private String tips;
                    private Long titlePrefix;
                    private Long totalSaleCount;
                    private Object videoDTO;
                    private Long videoId;
                    private Long virtualSaleCount;
                    private Long weight;

                    public Long getActualPrice() {
                        return actualPrice;
                    }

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

                    /**
                     * Returns Object; cast only after an instanceof check, since the setter
                     * accepts any type.
                     */
                    public Object getCarouselPicUrl() {
                        return carouselPicUrl;
                    }

                    public List<Long> getCarouselPics() {
                        return carouselPics;
                    }

                    public Long getCategoryBrandId() {
                        return categoryBrandId;
                    }

                    public Long getCoupon() {
                        return coupon;
                    }

                    public Long getCouponAfterPrice() {
                        return couponAfterPrice;
                    }

                    public Long getCouponId() {
                        return couponId;
                    }

                    public List<String> getCoupons() {
                        return coupons;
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

                    public Boolean getDeleted() {
                        return deleted;
                    }

                    public String getDescr() {
                        return descr;
                    }

                    public Long getDiscounts() {
                        return discounts;
                    }

                    public Long getEvaluationBrandId() {
                        return evaluationBrandId;
                    }

                    public Long getEvaluationBrandModelId() {
                        return evaluationBrandModelId;
                    }

                    public String getEvaluationBrandModelName() {
                        return evaluationBrandModelName;
                    }

                    public String getEvaluationBrandName() {
                        return evaluationBrandName;
                    }

                    public Long getEvaluationCategoryBrandId() {
                        return evaluationCategoryBrandId;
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
                     * Boolean with a null state; Boolean.TRUE.equals(getIsSkSpu()) reads null as
                     * false without throwing.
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

                    public Boolean getNewUser() {
                        return newUser;
                    }

                    /**
                     * Elements are typed only as Object through this wildcard; callers cast each
                     * one after checking its type.
                     */
                    public List<?> getNoShipProvince() {
                        return noShipProvince;
                    }

                    public Object getNoShipProvinceName() {
                        return noShipProvinceName;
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

                    public Object getParamInstances() {
                        return paramInstances;
                    }

                    public Long getPointsDeductible() {
                        return pointsDeductible;
                    }

                    public Object getPointsDeductibleMoney() {
                        return pointsDeductibleMoney;
                    }

                    public Boolean getPointsMallStatus() {
                        return pointsMallStatus;
                    }

                    public Long getPointsRebate() {
                        return pointsRebate;
                    }

                    public PrefixDTOBean getPrefixDTO() {
                        return prefixDTO;
                    }

                    public Long getPrefixId() {
                        return prefixId;
                    }

                    public Object getProductExtend() {
                        return productExtend;
                    }

                    public Long getPurchaseLimitThreshold() {
                        return purchaseLimitThreshold;
                    }

                    public Object getRankInfo() {
                        return rankInfo;
                    }

                    public Long getRealSaleCount() {
                        return realSaleCount;
                    }

                    public Object getRichText() {
                        return richText;
                    }

                    /**
                     * Returns the boxed value set, possibly null; arithmetic on it unboxes and
                     * throws for null.
                     */
                    public Long getSalePrice() {
                        return salePrice;
                    }

                    public Object getSeckillPrice() {
                        return seckillPrice;
                    }

                    public Object getSeckillingStatus() {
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

                    public Long getSort() {
                        return sort;
                    }

                    public Long getSrcCity() {
                        return srcCity;
                    }

                    public Object getSrcCityName() {
                        return srcCityName;
                    }

                    public Long getSrcProvince() {
                        return srcProvince;
                    }

                    public Object getSrcProvinceName() {
                        return srcProvinceName;
                    }

                    public Long getStageFee() {
                        return stageFee;
                    }

                    public Long getStageFreePlan() {
                        return stageFreePlan;
                    }

                    /**
                     * Boxed Long, so callers compare with equals or unbox after a null check.
                     */
                    public Long getStatus() {
                        return status;
                    }

                    public Long getSupplierId() {
                        return supplierId;
                    }

                    public String getSupplierName() {
                        return supplierName;
                    }

                    public List<String> getTags() {
                        return tags;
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

                    public Object getVideoDTO() {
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

                    public void setCarouselPicUrl(Object carouselPicUrl) {
                        this.carouselPicUrl = carouselPicUrl;
                    }

                    public void setCarouselPics(List<Long> carouselPics) {
                        this.carouselPics = carouselPics;
                    }

                    public void setCategoryBrandId(Long categoryBrandId) {
                        this.categoryBrandId = categoryBrandId;
                    }

                    public void setCoupon(Long coupon) {
                        this.coupon = coupon;
                    }

                    public void setCouponAfterPrice(Long couponAfterPrice) {
                        this.couponAfterPrice = couponAfterPrice;
                    }

                    public void setCouponId(Long couponId) {
                        this.couponId = couponId;
                    }

                    public void setCoupons(List<String> coupons) {
                        this.coupons = coupons;
                    }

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

                    public void setEvaluationBrandId(Long evaluationBrandId) {
                        this.evaluationBrandId = evaluationBrandId;
                    }

                    public void setEvaluationBrandModelId(Long evaluationBrandModelId) {
                        this.evaluationBrandModelId = evaluationBrandModelId;
                    }

                    public void setEvaluationBrandModelName(String evaluationBrandModelName) {
                        this.evaluationBrandModelName = evaluationBrandModelName;
                    }

                    public void setEvaluationBrandName(String evaluationBrandName) {
                        this.evaluationBrandName = evaluationBrandName;
                    }

                    public void setEvaluationCategoryBrandId(Long evaluationCategoryBrandId) {
                        this.evaluationCategoryBrandId = evaluationCategoryBrandId;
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

                    public void setNewUser(Boolean newUser) {
                        this.newUser = newUser;
                    }

                    /**
                     * Accepts a list of any element type; the stored reference is the one passed
                     * in.
                     */
                    public void setNoShipProvince(List<?> noShipProvince) {
                        this.noShipProvince = noShipProvince;
                    }

                    public void setNoShipProvinceName(Object noShipProvinceName) {
                        this.noShipProvinceName = noShipProvinceName;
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

                    public void setParamInstances(Object paramInstances) {
                        this.paramInstances = paramInstances;
                    }

                    public void setPointsDeductible(Long pointsDeductible) {
                        this.pointsDeductible = pointsDeductible;
                    }

                    public void setPointsDeductibleMoney(Object pointsDeductibleMoney) {
                        this.pointsDeductibleMoney = pointsDeductibleMoney;
                    }

                    public void setPointsMallStatus(Boolean pointsMallStatus) {
                        this.pointsMallStatus = pointsMallStatus;
                    }

                    public void setPointsRebate(Long pointsRebate) {
                        this.pointsRebate = pointsRebate;
                    }

                    /**
                     * Replaces the prefix holder; prefixId and titlePrefix are not updated to
                     * match.
                     */
                    public void setPrefixDTO(PrefixDTOBean prefixDTO) {
                        this.prefixDTO = prefixDTO;
                    }

                    public void setPrefixId(Long prefixId) {
                        this.prefixId = prefixId;
                    }

                    public void setProductExtend(Object productExtend) {
                        this.productExtend = productExtend;
                    }

                    public void setPurchaseLimitThreshold(Long purchaseLimitThreshold) {
                        this.purchaseLimitThreshold = purchaseLimitThreshold;
                    }

                    public void setRankInfo(Object rankInfo) {
                        this.rankInfo = rankInfo;
                    }

                    public void setRealSaleCount(Long realSaleCount) {
                        this.realSaleCount = realSaleCount;
                    }

                    public void setRichText(Object richText) {
                        this.richText = richText;
                    }

                    /**
                     * Sets only salePrice; actualPrice, lowPrice and couponAfterPrice keep their
                     * old values.
                     */
                    public void setSalePrice(Long salePrice) {
                        this.salePrice = salePrice;
                    }

                    public void setSeckillPrice(Object seckillPrice) {
                        this.seckillPrice = seckillPrice;
                    }

                    public void setSeckillingStatus(Object seckillingStatus) {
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

                    public void setSort(Long sort) {
                        this.sort = sort;
                    }

                    public void setSrcCity(Long srcCity) {
                        this.srcCity = srcCity;
                    }

                    public void setSrcCityName(Object srcCityName) {
                        this.srcCityName = srcCityName;
                    }

                    public void setSrcProvince(Long srcProvince) {
                        this.srcProvince = srcProvince;
                    }

                    public void setSrcProvinceName(Object srcProvinceName) {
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

                    public void setTags(List<String> tags) {
                        this.tags = tags;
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

                    /**
                     * Does not touch realSaleCount or virtualSaleCount; the three counts are set
                     * one by one.
                     */
                    public void setTotalSaleCount(Long totalSaleCount) {
                        this.totalSaleCount = totalSaleCount;
                    }

                    public void setVideoDTO(Object videoDTO) {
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

                    /**
                     * Small holder attached to SpuBean.prefixDTO; three of its five fields are
                     * untyped Object, and only prefixPicUrl and title are Strings.
                     */
                    public static class PrefixDTOBean {
                        /**
                         * An Object here, unlike SpuBean.deleted which is a Boolean; testing it
                         * needs an instanceof Boolean check first.
                         */
                        private Object deleted;
                        /**
                         * Untyped Object, so it may hold a number, text or null; compare with
                         * prefixId only after converting to a common type.
                         */
                        private Object id;
                        /**
                         * prefixPic is an Object beside the String prefixPicUrl; neither is
                         * derived from the other.
                         */
                        private Object prefixPic;
                        private String prefixPicUrl;
                        private String title;

                        /**
                         * Returns the raw Object as stored; no conversion to Boolean happens.
                         */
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

                        /**
                         * Stores the String unchanged; no URL format check is made.
                         */
                        public void setPrefixPicUrl(String prefixPicUrl) {
                            this.prefixPicUrl = prefixPicUrl;
                        }

                        /**
                         * Stores title as given, with no trimming or length limit.
                         */
                        public void setTitle(String title) {
                            this.title = title;
                        }
                    }
                }
            }
        }
    }
}
