/*
 * Holds a search result as a mutable tree of plain objects: a top-level code and message beside
 * one DataBean. The DataBean carries request identifiers, a PageResultBean with a list of
 * ItemsBean rows, and a list of SpuListBean entries. Each SpuListBean may point to nested prefix,
 * extension, rank, collection, video and shop-activity objects. Every class has only private
 * fields with matching getters and setters and the implicit no-argument constructor, so whoever
 * fills the tree decides every value. Long fields read 0 when never set, while Boolean, Integer,
 * String, list and nested-object fields read null, so readers must null-check before unboxing or
 * walking down.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Top-level wrapper with no logic of its own. Each accessor reads or writes one field directly, so
 * the object holds exactly what its setters were last given.
 */
public class SearchListNewResponse {

    /**
     * Kept as a String rather than a number, so any check of the code is a string comparison. For
     * example "0" and "00" are different values here.
     */
    private String code;
    /**
     * Null until setData is called, so a chained read such as getData().getSpuList() throws
     * NullPointerException on a wrapper that was never given data.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself. Changes made through the returned DataBean are
     * therefore seen by every other holder of this response.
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
     * Stores the reference as given, without copying. Later changes to the passed DataBean stay
     * visible through getData, and passing null clears the data.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload of the response: one page-result object, one product list and a few identifier
     * fields, each set independently. Nothing ties the size of spuList to the items in pageResult.
     */
    public static class DataBean {

        private PageResultBean pageResult;
        private String registrationId;
        private String requestId;
        private String sceneId;
        /**
         * Primitive long, so an instance whose userId was never set reports 0, which cannot be
         * told apart from an explicit 0.
         */
        private long userId;
        /**
         * May be null as well as empty. Code that loops over getSpuList() must handle both cases,
         * since nothing here replaces null with an empty list.
         */
        private List<SpuListBean> spuList;

        public PageResultBean getPageResult() {
            return pageResult;
        }

        public String getRegistrationId() {
            return registrationId;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getSceneId() {
            return sceneId;
        }

        /**
         * Hands out the same List object that setSpuList stored. Adding or removing entries
         * through it changes this bean's contents directly.
         */
        public List<SpuListBean> getSpuList() {
            return spuList;
        }

        public long getUserId() {
            return userId;
        }

        public void setPageResult(PageResultBean pageResult) {
            this.pageResult = pageResult;
        }

        public void setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

        /**
         * Keeps the caller's list instance rather than a copy. A caller that keeps modifying its
         * list after this call also modifies what getSpuList returns.
         */
        public void setSpuList(List<SpuListBean> spuList) {
            this.spuList = spuList;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Paging block. Every field is a wrapper type or a list, so each one can be null
         * independently. An absent total or flag therefore stays distinguishable from 0 or false.
         */
        public static class PageResultBean {

            /**
             * A Boolean rather than boolean, so three states exist: true, false and null. Using it
             * in an if condition unboxes it, which throws NullPointerException when the value is
             * null.
             */
            private Boolean nextPage;
            /**
             * Integer, so it holds at most 2147483647 and reads null until set. It is stored and
             * returned unchanged, with no arithmetic done on it here.
             */
            private Integer preNo;
            /**
             * Nullable Integer. Comparing it to a count, for example total > items.size(), unboxes
             * it and fails with NullPointerException when no total was set.
             */
            private Integer total;
            /**
             * Independent of total: nothing here keeps unreadTotal at or below total, so a caller
             * must not assume unreadTotal <= total.
             */
            private Integer unreadTotal;
            /**
             * Rows for this page. The list may be null, and its length is not checked against
             * total.
             */
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * Returns the wrapper as stored. Boolean.TRUE.equals(getNextPage()) gives false for
             * both false and null, whereas unboxing it directly throws on null.
             */
            public Boolean getNextPage() {
                return nextPage;
            }

            public Integer getPreNo() {
                return preNo;
            }

            /**
             * Returned as the boxed Integer. Assigning it to an int variable unboxes it, so a null
             * total fails at that assignment.
             */
            public Integer getTotal() {
                return total;
            }

            public Integer getUnreadTotal() {
                return unreadTotal;
            }

            /**
             * Stores the given list reference as is. Items added to that list later appear through
             * getItems without another call.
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

            public void setUnreadTotal(Integer unreadTotal) {
                this.unreadTotal = unreadTotal;
            }

            /**
             * One row of the page result. The identifiers and numbers are primitive longs, so they
             * read 0 when unset, while brand, category and model names and the isAD flag read
             * null.
             */
            public static class ItemsBean {

                private String brand;
                /**
                 * Paired with the brand name string, but the two are set separately. Nothing keeps
                 * brandId and brand consistent with each other.
                 */
                private long brandId;
                private String category;
                private long categoryId;
                private long id;
                /**
                 * Boxed flag that reads null until set. This differs from the long fields of this
                 * row, which read 0.
                 */
                private Boolean isAD;
                private String model;
                private long modelId;
                /**
                 * Stored as a whole number with no scaling, rounding or unit handling in this
                 * class. Any conversion for display is done by the reader.
                 */
                private long price;
                /**
                 * Primitive long, so an unset sale count and a real count of 0 both read as 0.
                 */
                private long saleNum;

                public String getBrand() {
                    return brand;
                }

                public long getBrandId() {
                    return brandId;
                }

                public String getCategory() {
                    return category;
                }

                public long getCategoryId() {
                    return categoryId;
                }

                public long getId() {
                    return id;
                }

                /**
                 * With the get prefix on a field already named isAD, JavaBeans introspection
                 * derives the property name isAD from this getter rather than AD.
                 */
                public Boolean getIsAD() {
                    return isAD;
                }

                public String getModel() {
                    return model;
                }

                public long getModelId() {
                    return modelId;
                }

                public long getPrice() {
                    return price;
                }

                public long getSaleNum() {
                    return saleNum;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public void setBrandId(long brandId) {
                    this.brandId = brandId;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public void setCategoryId(long categoryId) {
                    this.categoryId = categoryId;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIsAD(Boolean isAD) {
                    this.isAD = isAD;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public void setModelId(long modelId) {
                    this.modelId = modelId;
                }

                public void setPrice(long price) {
                    this.price = price;
                }

                public void setSaleNum(long saleNum) {
                    this.saleNum = saleNum;
                }
            }
        }

        /**
         * One product entry of the list, holding prices, categories, stock counts, shipping data,
         * media references and flags side by side. None of its setters checks or derives one value
         * from another, so related fields such as the several prices or the id and URL pairs can
         * disagree.
         */
        public static class SpuListBean {

            /**
             * One of several independent long price values (actualPrice, couponAfterPrice,
             * delPrice, lowPrice, salePrice, seckillPrice). No ordering between them is enforced,
             * so couponAfterPrice may exceed actualPrice.
             */
            private long actualPrice;
            private Boolean artificial;
            private long brandId;
            private long brandModelId;
            private String brandModelName;
            private long categoryBrandId;
            /**
             * Long amount, separate from couponId, the coupons string list and skCoupon. The four
             * are set independently and are not cross-checked.
             */
            private long coupon;
            private long couponAfterPrice;
            private long couponId;
            /**
             * Stored as a long, while thumbnailPic below is an Integer. The two picture ids read 0
             * and null respectively when unset.
             */
            private long coverPic;
            private String coverPicUrl;
            private long delPrice;
            /**
             * Nullable Boolean. A check like getDeleted() == true unboxes it and throws
             * NullPointerException when no value was set.
             */
            private Boolean deleted;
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
             * Primitive long id that reads 0 when never set. Separate fields skSpuId and prefixId
             * hold other ids and are not linked to this one.
             */
            private long id;
            /**
             * Boxed flag, so it reads null until set, with the accessor pair
             * getIsSkSpu/setIsSkSpu.
             */
            private Boolean isSkSpu;
            /**
             * Stored as given. This class does not decrement it over time or recompute it from
             * skActivityStartTime and skActivityEndTime.
             */
            private long leftSecond;
            private long lowPrice;
            private long minSaleStockCount;
            private long minStockCount;
            private String name;
            private Boolean newUser;
            private long officialSubsidy;
            private long pointsDeductible;
            private long pointsDeductibleMoney;
            private Boolean pointsMallStatus;
            private long pointsRebate;
            /**
             * Nested object that stays null until setPrefixDTO is called. Its own id is stored
             * separately from prefixId, and the two are not kept equal.
             */
            private PrefixDTOBean prefixDTO;
            private long prefixId;
            private ProductExtendBean productExtend;
            private long purchaseLimitThreshold;
            /**
             * Null when absent. Reading getRankInfo().getRank() without a null check throws
             * NullPointerException for entries that have no rank data.
             */
            private RankInfoBean rankInfo;
            private long realSaleCount;
            private String richText;
            private long salePrice;
            private long seckillPrice;
            private long seckillingStatus;
            private long secondCategory;
            private String secondCategoryName;
            private long shipFee;
            /**
             * The start and end values are plain longs stored unchanged. Nothing enforces start <=
             * end, and both read 0 when unset.
             */
            private long skActivityEndTime;
            private long skActivityStartTime;
            private long skCoupon;
            private long skSpuId;
            private String skipUrl;
            /**
             * Nested object that stays null until set, so the collection's name and skuCount are
             * only reachable after a null check.
             */
            private SkuCollectionDTOBean skuCollectionDTO;
            private long sort;
            private long srcCity;
            private String srcCityName;
            private long srcProvince;
            private String srcProvinceName;
            private long stageFee;
            private long stageFreePlan;
            private long status;
            private long supplierId;
            private String supplierName;
            /**
             * Integer that stays null when absent, unlike the long money fields around it, which
             * read 0. Arithmetic with it must first check for null.
             */
            private Integer taxRate;
            /**
             * Integer picture id, narrower than coverPic's long. It holds at most 2147483647 and
             * reads null until set.
             */
            private Integer thumbnailPic;
            private String thumbnailPicUrl;
            private String tips;
            private Integer titlePrefix;
            /**
             * Boxed Integer, while realSaleCount is a primitive long. No rule here makes
             * totalSaleCount equal realSaleCount plus virtualSaleCount.
             */
            private Integer totalSaleCount;
            private VideoDTOBean videoDTO;
            private long videoId;
            private Integer virtualSaleCount;
            /**
             * Integer weight of the entry itself. ProductExtendBean has its own weight and
             * useWeight flag, which are stored separately and not synchronised with this one.
             */
            private Integer weight;
            /**
             * Picture ids kept apart from carouselPicUrl. The two lists are set separately, so
             * equal lengths or matching positions are not guaranteed.
             */
            private List<Integer> carouselPics;
            /**
             * Parallel to noShipProvinceName but filled on its own. Index 0 of one list need not
             * correspond to index 0 of the other.
             */
            private List<Integer> noShipProvince;
            private List<String> carouselPicUrl;
            private List<String> coupons;
            private List<String> noShipProvinceName;
            private List<String> tags;
            /**
             * List of nested activity objects, which can be null or empty. Each element carries
             * its own enabled flag and sort value.
             */
            private List<ShopActivitiesBean> shopActivities;
            /**
             * Plain String that stays null until setInputText is called.
             */
            private String inputText;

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
             * Returns the stored list itself. Sorting or clearing it through this getter changes
             * this entry's contents.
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

            public long getCoupon() {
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

            public long getId() {
                return id;
            }

            public String getInputText() {
                return inputText;
            }

            /**
             * Returns the boxed value, which may be null. Boolean.TRUE.equals(getIsSkSpu()) gives
             * false for both null and false without throwing.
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

            public List<String> getNoShipProvinceName() {
                return noShipProvinceName;
            }

            public long getOfficialSubsidy() {
                return officialSubsidy;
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

            public PrefixDTOBean getPrefixDTO() {
                return prefixDTO;
            }

            public long getPrefixId() {
                return prefixId;
            }

            public ProductExtendBean getProductExtend() {
                return productExtend;
            }

            public long getPurchaseLimitThreshold() {
                return purchaseLimitThreshold;
            }

            public RankInfoBean getRankInfo() {
                return rankInfo;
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

            /**
             * Raw long status with no named constants or checks in this class. Its meaning is left
             * entirely to the code that reads it.
             */
            public long getSeckillingStatus() {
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

            public List<ShopActivitiesBean> getShopActivities() {
                return shopActivities;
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

            public SkuCollectionDTOBean getSkuCollectionDTO() {
                return skuCollectionDTO;
            }

            public long getSort() {
                return sort;
            }

            public long getSrcCity() {
                return srcCity;
            }

            public String getSrcCityName() {
                return srcCityName;
            }

            public long getSrcProvince() {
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

            /**
             * Returns the long as stored. A never-set entry reports 0, the same as an explicit
             * status of 0.
             */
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

            /**
             * Stores any long, negative values included. No price field is updated along with it.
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

            public void setCoupon(long coupon) {
                this.coupon = coupon;
            }

            public void setCouponAfterPrice(long couponAfterPrice) {
                this.couponAfterPrice = couponAfterPrice;
            }

            public void setCouponId(long couponId) {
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

            public void setFirstCategory(long firstCategory) {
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

            public void setId(long id) {
                this.id = id;
            }

            public void setInputText(String inputText) {
                this.inputText = inputText;
            }

            /**
             * Replaces the boxed flag, and null is accepted. Passing null returns the entry to the
             * unset state that getIsSkSpu reports.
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

            public void setNoShipProvince(List<Integer> noShipProvince) {
                this.noShipProvince = noShipProvince;
            }

            public void setNoShipProvinceName(List<String> noShipProvinceName) {
                this.noShipProvinceName = noShipProvinceName;
            }

            public void setOfficialSubsidy(long officialSubsidy) {
                this.officialSubsidy = officialSubsidy;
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

            public void setPrefixDTO(PrefixDTOBean prefixDTO) {
                this.prefixDTO = prefixDTO;
            }

            public void setPrefixId(long prefixId) {
                this.prefixId = prefixId;
            }

            public void setProductExtend(ProductExtendBean productExtend) {
                this.productExtend = productExtend;
            }

            public void setPurchaseLimitThreshold(long purchaseLimitThreshold) {
                this.purchaseLimitThreshold = purchaseLimitThreshold;
            }

            public void setRankInfo(RankInfoBean rankInfo) {
                this.rankInfo = rankInfo;
            }

            public void setRealSaleCount(long realSaleCount) {
                this.realSaleCount = realSaleCount;
            }

            public void setRichText(String richText) {
                this.richText = richText;
            }

            public void setSalePrice(long salePrice) {
                this.salePrice = salePrice;
            }

            public void setSeckillPrice(long seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public void setSeckillingStatus(long seckillingStatus) {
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

            public void setShopActivities(List<ShopActivitiesBean> shopActivities) {
                this.shopActivities = shopActivities;
            }

            /**
             * Sets only the end value. leftSecond and skActivityStartTime keep whatever they held,
             * so a caller changing the window must update those itself.
             */
            public void setSkActivityEndTime(long skActivityEndTime) {
                this.skActivityEndTime = skActivityEndTime;
            }

            public void setSkActivityStartTime(long skActivityStartTime) {
                this.skActivityStartTime = skActivityStartTime;
            }

            public void setSkCoupon(long skCoupon) {
                this.skCoupon = skCoupon;
            }

            public void setSkSpuId(long skSpuId) {
                this.skSpuId = skSpuId;
            }

            public void setSkipUrl(String skipUrl) {
                this.skipUrl = skipUrl;
            }

            public void setSkuCollectionDTO(SkuCollectionDTOBean skuCollectionDTO) {
                this.skuCollectionDTO = skuCollectionDTO;
            }

            public void setSort(long sort) {
                this.sort = sort;
            }

            public void setSrcCity(long srcCity) {
                this.srcCity = srcCity;
            }

            public void setSrcCityName(String srcCityName) {
                this.srcCityName = srcCityName;
            }

            public void setSrcProvince(long srcProvince) {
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

            public void setStatus(long status) {
                this.status = status;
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
             * Nested object for the entry's prefix: an id, a picture id with its URL, a title and
             * a deleted flag. All are set independently.
             */
            public static class PrefixDTOBean {

                private Boolean deleted;
                private long id;
                /**
                 * Integer picture id beside the prefixPicUrl string. The id and URL are not kept
                 * consistent with each other.
                 */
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
             * Extension data carrying its own spuId and weight values. These are not synchronised
             * with the enclosing entry's id or weight.
             */
            public static class ProductExtendBean {

                private long id;
                /**
                 * Integer, while SpuListBean.id is a long. An entry id above 2147483647 cannot be
                 * held here, and null means the id was never set.
                 */
                private Integer spuId;
                /**
                 * Boxed flag beside weight. Reading it in a condition unboxes it, so a null value
                 * throws NullPointerException.
                 */
                private Boolean useWeight;
                /**
                 * Stored on its own and read as null when unset. It is independent of
                 * SpuListBean.weight.
                 */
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
             * Ranking data for an entry: a display name, a numeric rank and a redirect URL string,
             * all nullable.
             */
            public static class RankInfoBean {

                private String name;
                /**
                 * Integer that stays null until set. Sorting entries by rank must handle null or
                 * unboxing will throw.
                 */
                private Integer rank;
                private String redirectUrl;

                public String getName() {
                    return name;
                }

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
             * Collection summary with a long id, a name and two Integer fields that read null when
             * unset.
             */
            public static class SkuCollectionDTOBean {

                /**
                 * Integer rather than long, so it holds values only up to 2147483647 and is stored
                 * without conversion.
                 */
                private Integer gmtCreated;
                private long id;
                private String name;
                /**
                 * Stored as given. Nothing here compares it with any list length, and it reads
                 * null when unset.
                 */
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
             * Video attachment holding long ids, an Integer file id and three strings. Each is set
             * independently, with no link between the ids and the URLs.
             */
            public static class VideoDTOBean {

                /**
                 * Primitive long that reads 0 when unset, beside coverUrl, which reads null.
                 */
                private long coverId;
                private String coverUrl;
                private long id;
                private String title;
                /**
                 * Integer, unlike the long id and coverId fields. It holds at most 2147483647 and
                 * can be null.
                 */
                private Integer videoFileId;
                private String videoFilename;
                private String videoUrl;

                public long getCoverId() {
                    return coverId;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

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

                public void setCoverId(long coverId) {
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
             * One activity attached to an entry, with its own id, display text, flags and ordering
             * value.
             */
            public static class ShopActivitiesBean {

                private String description;
                /**
                 * Nullable Boolean. Filtering with getEnabled() directly unboxes it and throws
                 * NullPointerException when no value was set.
                 */
                private Boolean enabled;
                private long id;
                /**
                 * Integer here, while SpuListBean.sort is a long. Sorting activities by this value
                 * must handle null.
                 */
                private Integer sort;
                private String title;
                /**
                 * Raw Integer with no constants or range checks in this class, and null when
                 * unset.
                 */
                private Integer type;
                private String url;

                public String getDescription() {
                    return description;
                }

                public Boolean getEnabled() {
                    return enabled;
                }

                public long getId() {
                    return id;
                }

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
             * Parameter record with its own spuId, template id, content, required flag and
             * ordering value. Like the other nested classes, it only stores values.
             */
            public static class ParamInstancesBean {

                private String content;
                private Boolean enabled;
                private long id;
                private String name;
                /**
                 * Integer that reads null until set, unlike the primitive id and spuId fields,
                 * which read 0.
                 */
                private Integer paramTemplateId;
                /**
                 * Boxed flag. Unboxing it in a condition throws NullPointerException when no value
                 * was set.
                 */
                private Boolean required;
                private Integer sort;
                /**
                 * Primitive long here, while ProductExtendBean.spuId is an Integer. The same kind
                 * of id can therefore read 0 in one class and null in the other.
                 */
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
                 * Stores the long unchanged. No link to any SpuListBean.id is created or checked.
                 */
                public void setSpuId(long spuId) {
                    this.spuId = spuId;
                }
            }
        }
    }
}
