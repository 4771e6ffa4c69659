/*
 * Models a paged response tree with two nested page levels: an outer object holding code, message
 * and a DataBean page with preNo, total and a list of ItemsBeanX entries, where each entry carries
 * its own ProductDTOPageResultBean page of the same preNo, total and items shape, listing
 * ItemsBean entries. Every class stores what its setters receive without checks or copies, and
 * getters return those same values and references. ItemsBeanX is the only class here that
 * overrides toString; the others keep the Object default. Fields stay null, 0 or false until set.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class CouponCenterResponse {

    /**
     * Same three top-level fields as CalcPayChannelsResponse, with code kept as a String, so tests
     * against it are string comparisons.
     */
    private String code;
    /**
     * Null until setData runs, so walking getData().getItems() on a fresh instance throws a
     * NullPointerException.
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

    public static class DataBean {

        /**
         * preNo and total are plain ints stored as given; nothing here checks that items holds at
         * most total entries or that preNo lies in any range.
         */
        private int preNo;
        private int total;
        /**
         * setItems keeps the passed list and getItems returns it as is, so adding to the returned
         * list grows this bean's items.
         */
        private List<ItemsBeanX> items;

        public int getPreNo() {
            return preNo;
        }

        public int getTotal() {
            return total;
        }

        public List<ItemsBeanX> getItems() {
            return items;
        }

        public void setPreNo(int preNo) {
            this.preNo = preNo;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setItems(List<ItemsBeanX> items) {
            this.items = items;
        }

        /**
         * One entry of the outer page: twenty-six fields mixing int codes, long times, booleans,
         * strings and one nested page, with no logic beyond accessors and toString.
         */
        public static class ItemsBeanX {

            private int centreShowStatus;
            private int circulation;
            /**
             * Kept as a String, unlike the numeric id, so it keeps leading zeros or letters
             * exactly as given and toString prints it in quotes.
             */
            private String couponNum;
            /**
             * deleted, status and stopStatus are independent booleans; the class does not prevent
             * more than one of them being true at once.
             */
            private boolean deleted;
            /**
             * effectiveTime and failureTime are longs set independently, so nothing ensures
             * effectiveTime is earlier than failureTime.
             */
            private long effectiveTime;
            /**
             * faceValue and orderMoney are ints with no relation enforced, so a faceValue larger
             * than orderMoney is stored as is.
             */
            private int faceValue;
            private long failureTime;
            private long id;
            private int issueMethod;
            private int limitCount;
            private String name;
            private int orderMoney;
            /**
             * The only object-typed nested field in this entry; it stays null until
             * setProductDTOPageResult runs, and toString then prints it as null.
             */
            private ProductDTOPageResultBean productDTOPageResult;
            private int relativeDay;
            private String remark;
            private int sort;
            private boolean status;
            private boolean stopStatus;
            /**
             * totalReceiveCount and totalUseCount are separate ints; nothing here keeps
             * totalUseCount at or below totalReceiveCount.
             */
            private int totalReceiveCount;
            private int totalUseCount;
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
             * Boolean fields use is-prefixed getters following JavaBeans naming, while the int
             * fields use get-prefixed ones.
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
             * Stores the page object by reference, so later changes made to that object through
             * other references show up here too.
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
             * Lists all twenty-six fields in declaration order on one line; String fields are
             * wrapped in single quotes and other values are appended directly. For example, with
             * name "A" and remark null the result contains ", name='A'" and ", remark='null'",
             * because string concatenation turns a null reference into the text null.
             */
            @Override
            public String toString() {
                // productDTOPageResult is appended through its own toString, which
                // ProductDTOPageResultBean does not override, so it prints in the Object default
                // form of class name and hash code, or as null when unset.
                return "ItemsBeanX{" +
                        "centreShowStatus=" + centreShowStatus +
                        ", circulation=" + circulation +
                        ", couponNum='" + couponNum + '\'' +
                        ", deleted=" + deleted +
                        ", effectiveTime=" + effectiveTime +
                        ", faceValue=" + faceValue +
                        ", failureTime=" + failureTime +
                        ", id=" + id +
                        ", issueMethod=" + issueMethod +
                        ", limitCount=" + limitCount +
                        ", name='" + name + '\'' +
                        ", orderMoney=" + orderMoney +
                        ", productDTOPageResult=" + productDTOPageResult +
                        ", relativeDay=" + relativeDay +
                        ", remark='" + remark + '\'' +
                        ", sort=" + sort +
                        ", status=" + status +
                        ", stopStatus=" + stopStatus +
                        ", totalReceiveCount=" + totalReceiveCount +
                        ", totalUseCount=" + totalUseCount +
                        ", type=" + type +
                        ", usableRange=" + usableRange +
                        ", userRules=" + userRules +
                        ", userTypeOne=" + userTypeOne +
                        ", userTypeTwo=" + userTypeTwo +
                        ", validityRules=" + validityRules +
                        '}';
            }

            /**
             * Inner page for one coupon entry, shaped like the outer DataBean with preNo and total
             * ints plus a list, here of ItemsBean; its values are stored apart from the outer
             * page's preNo and total.
             */
            public static class ProductDTOPageResultBean {

                private int preNo;
                private int total;
                /**
                 * Kept by reference as passed to setItems, so the same list object may be shared
                 * with whatever code supplied it.
                 */
                private List<ItemsBean> items;

                public int getPreNo() {
                    return preNo;
                }

                public int getTotal() {
                    return total;
                }

                public List<ItemsBean> getItems() {
                    return items;
                }

                public void setPreNo(int preNo) {
                    this.preNo = preNo;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public void setItems(List<ItemsBean> items) {
                    this.items = items;
                }

                /**
                 * One product record of thirty-eight fields, holding only accessors; like the
                 * other holders it does no validation and derives no value from another.
                 */
                public static class ItemsBean {

                    private boolean deleted;
                    private String descr;
                    /**
                     * Several values come as an int paired with a String, such as firstCategory
                     * with firstCategoryName; the class never derives one from the other, so they
                     * agree only if both setters were given matching values.
                     */
                    private int firstCategory;
                    private String firstCategoryName;
                    /**
                     * freeShip and shipFee are stored separately, so a true freeShip alongside a
                     * nonzero shipFee is kept as is.
                     */
                    private boolean freeShip;
                    private boolean hasService;
                    private long id;
                    /**
                     * minSaleStockCount and minStockCount are separate ints; no ordering between
                     * them is enforced.
                     */
                    private int minSaleStockCount;
                    private int minStockCount;
                    private String name;
                    /**
                     * An int, unlike the long time fields of ItemsBeanX, so it is limited to the
                     * int range, at most 2147483647.
                     */
                    private int onlineTime;
                    /**
                     * realSaleCount, virtualSaleCount and totalSaleCount are separate ints;
                     * totalSaleCount is not computed from the other two.
                     */
                    private int realSaleCount;
                    private String richText;
                    /**
                     * salePrice and delPrice are independent ints with no ordering enforced
                     * between them.
                     */
                    private int salePrice;
                    private int secondCategory;
                    private String secondCategoryName;
                    private int shipFee;
                    private int srcCity;
                    private String srcCityName;
                    private int srcProvince;
                    private String srcProvinceName;
                    private int status;
                    private int supplierId;
                    private String supplierName;
                    private int taxRate;
                    private int thumbnailPic;
                    private String thumbnailPicUrl;
                    private int totalSaleCount;
                    private int virtualSaleCount;
                    /**
                     * carouselPicUrl and carouselPics are separate lists with no link in this
                     * class; nothing keeps their lengths equal or their positions matched.
                     */
                    private List<String> carouselPicUrl;
                    private List<Integer> carouselPics;
                    /**
                     * Each String element is kept as given, and the list itself is stored and
                     * returned by reference.
                     */
                    private List<String> coupons;
                    private int coverPic;
                    private String coverPicUrl;
                    private int delPrice;
                    /**
                     * noShipProvince and noShipProvinceName are separate lists, so an index in one
                     * need not match the same index in the other.
                     */
                    private List<Integer> noShipProvince;
                    private List<String> noShipProvinceName;
                    private List<String> tags;

                    public boolean isDeleted() {
                        return deleted;
                    }

                    public String getDescr() {
                        return descr;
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

                    public boolean isHasService() {
                        return hasService;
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

                    public int getOnlineTime() {
                        return onlineTime;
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

                    /**
                     * Here status is an int, unlike the boolean status in ItemsBeanX, so it is
                     * read with getStatus rather than isStatus.
                     */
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

                    public int getTotalSaleCount() {
                        return totalSaleCount;
                    }

                    public int getVirtualSaleCount() {
                        return virtualSaleCount;
                    }

                    /**
                     * List getters return the stored reference, or null if the setter never ran,
                     * so callers that iterate must check for null first.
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

                    public int getCoverPic() {
                        return coverPic;
                    }

                    public String getCoverPicUrl() {
                        return coverPicUrl;
                    }

                    public int getDelPrice() {
                        return delPrice;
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

                    public void setDeleted(boolean deleted) {
                        this.deleted = deleted;
                    }

                    public void setDescr(String descr) {
                        this.descr = descr;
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

                    public void setHasService(boolean hasService) {
                        this.hasService = hasService;
                    }

                    public void setId(int id) {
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

                    public void setOnlineTime(int onlineTime) {
                        this.onlineTime = onlineTime;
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

                    public void setTotalSaleCount(int totalSaleCount) {
                        this.totalSaleCount = totalSaleCount;
                    }

                    public void setVirtualSaleCount(int virtualSaleCount) {
                        this.virtualSaleCount = virtualSaleCount;
                    }

                    /**
                     * Keeps the caller's list itself; later changes the caller makes to that list
                     * are visible through getCarouselPicUrl.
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

                    public void setCoverPic(int coverPic) {
                        this.coverPic = coverPic;
                    }

                    public void setCoverPicUrl(String coverPicUrl) {
                        this.coverPicUrl = coverPicUrl;
                    }

                    public void setDelPrice(int delPrice) {
                        this.delPrice = delPrice;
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
                }
            }
        }
    }
}
