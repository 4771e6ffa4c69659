/*
 * Holds one reply that carries a status code, a message and a data section with a paged list of
 * item records, built as nested mutable beans. The outer object holds a DataBean. The DataBean
 * holds paging values and a list of ItemsBean. Each ItemsBean holds many attributes plus nested
 * video, shop-activity and parameter beans. Every setter stores its argument as given and every
 * getter returns the stored value or reference, so lists and nested beans are shared with whoever
 * set them. Fields of primitive type read as 0 or false until set, while wrapper-typed fields read
 * as null; only getPointsDeductible turns a null into a number.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Top-level wrapper for one reply; a freshly constructed instance has all three fields null until
 * the setters run.
 */
public class IntegralCenterProListResponse {
    /**
     * Kept as a String, so a status check must compare text with equals rather than numerically;
     * null means the field was never set.
     */
    private String code;
    /**
     * The only path to the item list runs through this reference, so getData().getItems() throws
     * NullPointerException when data was never set; check it first.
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
     * Paging wrapper around the item list; its three counters use wrapper types, so each can be
     * null rather than 0, and the class never fills in defaults.
     */
    public static class DataBean {
        /**
         * Boolean rather than boolean, so there are three states: true, false, and null when the
         * value was never set.
         */
        private Boolean nextPage;
        /**
         * Integer, so arithmetic on it auto-unboxes and throws NullPointerException when the field
         * is null.
         */
        private Integer preNo;
        private Integer total;
        /**
         * Holds the list reference handed to setItems without copying it; it is null until set,
         * and an empty list and a missing list are different states.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Returns the wrapper unchanged; writing if (data.getNextPage()) unboxes and throws on
         * null, whereas Boolean.TRUE.equals(data.getNextPage()) treats null as false.
         */
        public Boolean getNextPage() {
            return nextPage;
        }

        public Integer getPreNo() {
            return preNo;
        }

        public Integer getTotal() {
            return total;
        }

        /**
         * Stores the caller's list itself, so later add or remove calls on that list show up
         * through getItems, and the reverse also holds.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setNextPage(Boolean nextPage) {
            this.nextPage = nextPage;
        }

        public void setPreNo(Integer preNo) {
            this.preNo = preNo;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * One entry of the list. Most numeric fields are primitive long or int and read as 0 when
         * unset. Flags and several small codes are Boolean or Integer and read as null. A 0 from a
         * long getter therefore cannot tell an absent value from a real zero.
         */
        public static class ItemsBean {
            /**
             * actualPrice : 0
             * artificial : true
             * brandId : 9223372036854776000
             * brandModelId : 9223372036854776000
             * carouselPicUrl : ["string"]
             * carouselPics : [0]
             * categoryBrandId : 9223372036854776000
             * content : string
             * coverPic : 9223372036854776000
             * coverPicUrl : string
             * delPrice : 9223372036854776000
             * deleted : true
             * firstCategory : 9223372036854776000
             * freeShip : true
             * hasService : true
             * id : 9223372036854776000
             * isSkSpu : true
             * minSaleStockCount : 9223372036854776000
             * minStockCount : 9223372036854776000
             * name : string
             * onlineTime : 9223372036854776000
             * pointsRebate : 9223372036854776000
             * realSaleCount : 9223372036854776000
             * richText : string
             * salePrice : 9223372036854776000
             * secondCategory : 9223372036854776000
             * shipFee : 9223372036854776000
             * shopActivities : [{"description":"string","enabled":true,"id":9223372036854776000,"sort":0,"title":"string","type":0}]
             * skActivityEndTime : 9223372036854776000
             * skActivityStartTime : 9223372036854776000
             * skCoupon : 0
             * srcCity : 0
             * srcProvince : 0
             * status : 0
             * supplierId : 9223372036854776000
             * tags : ["string"]
             * taxRate : 9223372036854776000
             * thumbnailPic : 9223372036854776000
             * thumbnailPicUrl : string
             * title : string
             * titlePrefix : 9223372036854776000
             * totalSaleCount : 9223372036854776000
             * videoId : 9223372036854776000
             * virtualSaleCount : 0
             * weight : 0
             */

            private long actualPrice;
            /**
             * Each Boolean flag in this class can hold null, so any caller that tests one directly
             * in an if statement should guard against unboxing a null.
             */
            private Boolean artificial;
            /**
             * Primitive long: an id that was never set reads as 0L, the same as an explicit zero.
             */
            private long brandId;
            private long brandModelId;
            private long categoryBrandId;
            private String content;
            private long coupon;
            private long couponAfterPrice;
            private long couponId;
            /**
             * Each list field is null until its setter runs, and the setter keeps the caller's
             * list rather than a copy.
             */
            private List<String> coupons;
            private long coverPic;
            private String coverPicUrl;
            private long delPrice;
            private Boolean deleted;

            /**
             * The getter and setter sit above the field they use; Java resolves the field by name
             * anywhere in the class body, so this order has no effect on behaviour.
             */
            public String getDescr() {
                return descr;
            }

            public void setDescr(String descr) {
                this.descr = descr;
            }

            private String descr;
            private long discounts;
            private long firstCategory;
            private String firstCategoryName;
            private Boolean freeShip;
            private Boolean hasPointsDeductible;
            private Boolean hasPointsRebate;
            private Boolean hasRefund;
            private Boolean hasService;
            /**
             * The item's own id as a primitive long, so it is 0L when never set and can never be
             * null.
             */
            private long id;
            private String inputText;
            private Boolean isSkSpu;
            private long leftSecond;
            private long minSaleStockCount;
            private long minStockCount;
            private String name;
            /**
             * This list and noShipProvinceName below are separate references; nothing in this
             * class keeps their lengths or order in step, so pairing them by index relies on
             * whoever sets them.
             */
            private List<Integer> noShipProvince;
            private List<String> noShipProvinceName;
            private long offlineTime;
            private long onlineTime;
            private List<ParamInstancesBean> paramInstances;
            /**
             * The only Integer field whose getter returns a primitive long; every other Integer
             * getter here hands back the wrapper, null included.
             */
            private Integer pointsDeductible;
            private long pointsDeductibleMoney;
            private Boolean pointsMallStatus;
            /**
             * Declared int, unlike the long realSaleCount and totalSaleCount, so it holds at most
             * 2147483647.
             */
            private int saleCount;
            private long pointsRebate;
            private String productPicUrl;
            private long realSaleCount;
            private String richText;
            private long salePrice;
            private long seckillPrice;
            /**
             * An Integer code; its getter returns the wrapper, so comparing it with == against an
             * int unboxes and throws on null.
             */
            private Integer seckillingStatus;
            private long secondCategory;
            private String secondCategoryName;
            private long shipFee;
            private long skActivityEndTime;
            private long skActivityStartTime;
            private Integer skCoupon;
            private long skSpuId;
            private String skipUrl;
            private Integer sort;
            private Integer srcCity;
            private String srcCityName;
            private Integer srcProvince;
            private String srcProvinceName;
            private long stageFee;
            private long stageFreePlan;
            private Integer status;
            /**
             * Another int count, bounded by 2147483647 like saleCount, and 0 when never set.
             */
            private int stockCount;
            private long supplierId;
            private String supplierName;
            private long taxRate;
            private long thumbnailPic;
            private String thumbnailPicUrl;
            private String title;
            private long titlePrefix;
            private long totalSaleCount;
            /**
             * Nested video record; null until setVideoDTO runs, so getVideoDTO().getVideoUrl()
             * needs a null check first.
             */
            private VideoDTOBean videoDTO;
            private long videoId;
            private Integer virtualSaleCount;
            private Integer weight;
            /**
             * carouselPicUrl and carouselPics are two independent lists with element types String
             * and Integer; the class does not link an element of one to an element of the other.
             */
            private List<String> carouselPicUrl;
            private List<Integer> carouselPics;
            private List<ShopActivitiesBean> shopActivities;
            private List<String> tags;

            /**
             * Returns the int field as is; there is no fallback to realSaleCount or totalSaleCount
             * when it is 0.
             */
            public int getSaleCount() {
                return saleCount;
            }

            public void setSaleCount(int saleCount) {
                this.saleCount = saleCount;
            }

            /**
             * Returns the wrapper, so null comes back when the flag was never set;
             * Boolean.TRUE.equals(getFreeShip()) reads null as false without an exception.
             */
            public Boolean getFreeShip() {
                return freeShip;
            }

            public String getCoverPicUrl() {
                return coverPicUrl;
            }

            public void setCoverPicUrl(String coverPicUrl) {
                this.coverPicUrl = coverPicUrl;
            }

            public void setFreeShip(Boolean freeShip) {
                this.freeShip = freeShip;
            }

            /**
             * Returns the stored long directly. Nothing in this class computes one price from
             * another, so actualPrice, salePrice, delPrice, seckillPrice and couponAfterPrice each
             * change only through their own setters.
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

            public long getCategoryBrandId() {
                return categoryBrandId;
            }

            public String getContent() {
                return content;
            }

            public long getCoupon() {
                return coupon;
            }

            public long getCouponAfterPrice() {
                return couponAfterPrice;
            }

            public long getCouponId() {
                return couponId;
            }

            /**
             * Hands out the stored list itself, so a caller that modifies the returned list
             * changes this item's state.
             */
            public List<String> getCoupons() {
                return coupons;
            }

            public long getCoverPic() {
                return coverPic;
            }

            public long getDelPrice() {
                return delPrice;
            }

            /**
             * Boolean wrapper: null when never set, which is distinct from false.
             */
            public Boolean getDeleted() {
                return deleted;
            }

            public long getDiscounts() {
                return discounts;
            }

            public long getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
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


            public long getId() {
                return id;
            }

            public String getInputText() {
                return inputText;
            }

            public Boolean getIsSkSpu() {
                return isSkSpu;
            }

            /**
             * A primitive long returned as stored; it is not recalculated from skActivityEndTime
             * or the current time.
             */
            public long getLeftSecond() {
                return leftSecond;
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

            /**
             * Returns the live list given to setNoShipProvince, or null; an empty list and null
             * are different states.
             */
            public List<Integer> getNoShipProvince() {
                return noShipProvince;
            }

            public List<String> getNoShipProvinceName() {
                return noShipProvinceName;
            }

            public long getOfflineTime() {
                return offlineTime;
            }

            public long getOnlineTime() {
                return onlineTime;
            }

            public List<ParamInstancesBean> getParamInstances() {
                return paramInstances;
            }

            /**
             * Auto-unboxes the Integer field and widens it to long: a stored 50 comes back as 50L.
             * If the field is null, this returns 0, like the primitive long fields when unset.
             */
            public long getPointsDeductible() {
                return pointsDeductible == null ? 0L : pointsDeductible;
            }

            /**
             * Stored independently of pointsDeductible; setting one never changes the other.
             */
            public long getPointsDeductibleMoney() {
                return pointsDeductibleMoney;
            }

            public Boolean getPointsMallStatus() {
                return pointsMallStatus;
            }

            public long getPointsRebate() {
                return pointsRebate;
            }

            public String getProductPicUrl() {
                return productPicUrl;
            }

            public long getRealSaleCount() {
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

            public long getShipFee() {
                return shipFee;
            }

            /**
             * Start and end times are two separate longs; this class does not relate them to each
             * other or to leftSecond, so any ordering rule must be applied by callers.
             */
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

            /**
             * Returns the Integer as is; a comparator that unboxes this value will throw when any
             * item's sort is null.
             */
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

            public long getStageFee() {
                return stageFee;
            }

            public long getStageFreePlan() {
                return stageFreePlan;
            }

            public Integer getStatus() {
                return status;
            }

            /**
             * Returns the int count; it is 0 both when the value is zero and when it was never
             * set.
             */
            public int getStockCount() {
                return stockCount;
            }

            public long getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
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

            public String getTitle() {
                return title;
            }

            public long getTitlePrefix() {
                return titlePrefix;
            }

            public long getTotalSaleCount() {
                return totalSaleCount;
            }

            /**
             * May return null; the nested bean is shared by reference with whoever passed it to
             * setVideoDTO.
             */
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


            public List<String> getCarouselPicUrl() {
                return carouselPicUrl;
            }

            public void setCarouselPicUrl(List<String> carouselPicUrl) {
                this.carouselPicUrl = carouselPicUrl;
            }

            public List<Integer> getCarouselPics() {
                return carouselPics;
            }

            public void setCarouselPics(List<Integer> carouselPics) {
                this.carouselPics = carouselPics;
            }

            /**
             * Returns the stored list of ShopActivitiesBean entries by reference, or null if none
             * was set.
             */
            public List<ShopActivitiesBean> getShopActivities() {
                return shopActivities;
            }

            public void setShopActivities(List<ShopActivitiesBean> shopActivities) {
                this.shopActivities = shopActivities;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            /**
             * Stores any long, negative values included; no range check happens here.
             */
            public void setActualPrice(long actualPrice) {
                this.actualPrice = actualPrice;
            }

            public void setArtificial(Boolean artificial) {
                this.artificial = artificial;
            }

            public void setBrandId(long brandId) {
                this.brandId = brandId;
            }

            public void setBrandModelId(long brandModelId) {
                this.brandModelId = brandModelId;
            }

            public void setCategoryBrandId(long categoryBrandId) {
                this.categoryBrandId = categoryBrandId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCoupon(long coupon) {
                this.coupon = coupon;
            }

            public void setCouponAfterPrice(long couponAfterPrice) {
                this.couponAfterPrice = couponAfterPrice;
            }

            public void setCouponId(long couponId) {
                this.couponId = couponId;
            }

            /**
             * Keeps the caller's list reference; passing null returns the field to its unset
             * state.
             */
            public void setCoupons(List<String> coupons) {
                this.coupons = coupons;
            }

            public void setCoverPic(long coverPic) {
                this.coverPic = coverPic;
            }

            public void setDelPrice(long delPrice) {
                this.delPrice = delPrice;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            public void setDiscounts(long discounts) {
                this.discounts = discounts;
            }

            public void setFirstCategory(long firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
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
             * Overwrites the id without checks; duplicate ids across items are not detected here.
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

            public void setLeftSecond(long leftSecond) {
                this.leftSecond = leftSecond;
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

            /**
             * Sets only the numeric list; noShipProvinceName must be set separately if the two are
             * meant to match.
             */
            public void setNoShipProvince(List<Integer> noShipProvince) {
                this.noShipProvince = noShipProvince;
            }

            public void setNoShipProvinceName(List<String> noShipProvinceName) {
                this.noShipProvinceName = noShipProvinceName;
            }

            public void setOfflineTime(long offlineTime) {
                this.offlineTime = offlineTime;
            }

            public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
            }

            /**
             * Stores the list of ParamInstancesBean records by reference; null is accepted.
             */
            public void setParamInstances(List<ParamInstancesBean> paramInstances) {
                this.paramInstances = paramInstances;
            }

            /**
             * Accepts and stores null without complaint. getPointsDeductible() then reads it as 0.
             */
            public void setPointsDeductible(Integer pointsDeductible) {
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

            public void setProductPicUrl(String productPicUrl) {
                this.productPicUrl = productPicUrl;
            }

            public void setRealSaleCount(long realSaleCount) {
                this.realSaleCount = realSaleCount;
            }

            public void setRichText(String richText) {
                this.richText = richText;
            }

            /**
             * Sets salePrice alone; no other price field is updated as a result.
             */
            public void setSalePrice(long salePrice) {
                this.salePrice = salePrice;
            }

            public void setSeckillPrice(long seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public void setSeckillingStatus(Integer seckillingStatus) {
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

            public void setSkActivityEndTime(long skActivityEndTime) {
                this.skActivityEndTime = skActivityEndTime;
            }

            public void setSkActivityStartTime(long skActivityStartTime) {
                this.skActivityStartTime = skActivityStartTime;
            }

            public void setSkCoupon(Integer skCoupon) {
                this.skCoupon = skCoupon;
            }

            public void setSkSpuId(long skSpuId) {
                this.skSpuId = skSpuId;
            }

            public void setSkipUrl(String skipUrl) {
                this.skipUrl = skipUrl;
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

            public void setStageFee(long stageFee) {
                this.stageFee = stageFee;
            }

            public void setStageFreePlan(long stageFreePlan) {
                this.stageFreePlan = stageFreePlan;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            /**
             * Takes an int, so a caller holding a long count must narrow it before this call.
             */
            public void setStockCount(int stockCount) {
                this.stockCount = stockCount;
            }

            public void setSupplierId(long supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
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

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitlePrefix(long titlePrefix) {
                this.titlePrefix = titlePrefix;
            }

            public void setTotalSaleCount(long totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            /**
             * Stores the given VideoDTOBean reference; later changes made through that object are
             * visible here.
             */
            public void setVideoDTO(VideoDTOBean videoDTO) {
                this.videoDTO = videoDTO;
            }

            public void setVideoId(long videoId) {
                this.videoId = videoId;
            }

            public void setVirtualSaleCount(Integer virtualSaleCount) {
                this.virtualSaleCount = virtualSaleCount;
            }

            public void setWeight(Integer weight) {
                this.weight = weight;
            }

            /**
             * Small nested record for a video. The two long ids default to 0, videoFileId is an
             * Integer that can be null, and the text fields are null until set.
             */
            public static class VideoDTOBean {
                private long coverId;
                private String coverUrl;
                private long id;
                private String title;
                /**
                 * Integer rather than long, unlike coverId and id, so it can be null and holds at
                 * most 2147483647.
                 */
                private Integer videoFileId;
                private String videoFilename;
                private String videoUrl;

                public long getCoverId() {
                    return coverId;
                }

                public void setCoverId(long coverId) {
                    this.coverId = coverId;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                /**
                 * Same getter name as ItemsBean.getId but a separate field; this code does not tie
                 * the video's id to the item's id.
                 */
                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public Integer getVideoFileId() {
                    return videoFileId;
                }

                public void setVideoFileId(Integer videoFileId) {
                    this.videoFileId = videoFileId;
                }

                public String getVideoFilename() {
                    return videoFilename;
                }

                public void setVideoFilename(String videoFilename) {
                    this.videoFilename = videoFilename;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }
            }

            /**
             * One activity entry attached to an item. Each field is set on its own, and enabled,
             * sort and type stay null until set.
             */
            public static class ShopActivitiesBean {
                /**
                 * description : string
                 * enabled : true
                 * id : 9223372036854776000
                 * sort : 0
                 * title : string
                 * type : 0
                 */

                private String description;
                /**
                 * Boolean wrapper, so an activity with no value set reads as null rather than
                 * false.
                 */
                private Boolean enabled;
                private long id;
                private Integer sort;
                private String title;
                private Integer type;
                private String url;

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public Boolean getEnabled() {
                    return enabled;
                }

                public void setEnabled(Boolean enabled) {
                    this.enabled = enabled;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public Integer getSort() {
                    return sort;
                }

                public void setSort(Integer sort) {
                    this.sort = sort;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Returns the Integer code unchanged; switch (getType()) unboxes it and throws
                 * NullPointerException when it is null.
                 */
                public Integer getType() {
                    return type;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * One parameter entry for an item, holding a text name and content, two ids, a
             * required flag and a sort value, all set independently.
             */
            public static class ParamInstancesBean {
                private String content;
                private Boolean enabled;
                private long id;
                private String name;
                private long paramTemplateId;
                /**
                 * Boolean wrapper: null when never set, which callers must handle separately from
                 * false.
                 */
                private Boolean required;
                private Integer sort;
                /**
                 * Plain long with no link to the enclosing item's fields; 0L when never set.
                 */
                private long spuId;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public Boolean getEnabled() {
                    return enabled;
                }

                public void setEnabled(Boolean enabled) {
                    this.enabled = enabled;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public long getParamTemplateId() {
                    return paramTemplateId;
                }

                public void setParamTemplateId(long paramTemplateId) {
                    this.paramTemplateId = paramTemplateId;
                }

                public Boolean getRequired() {
                    return required;
                }

                public void setRequired(Boolean required) {
                    this.required = required;
                }

                public Integer getSort() {
                    return sort;
                }

                public void setSort(Integer sort) {
                    this.sort = sort;
                }

                public long getSpuId() {
                    return spuId;
                }

                public void setSpuId(long spuId) {
                    this.spuId = spuId;
                }
            }
        }
    }
}
