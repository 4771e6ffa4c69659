/*
 * Holds a three-level nested result. The top level keeps a code, a message and a DataBean, and the
 * DataBean keeps two int counters and a list of ItemsBean. Each ItemsBean keeps its own scalar
 * fields and one SkuDtoBean, which in turn holds lists of three small nested bean types. Every
 * class has only the implicit no-argument constructor, so every field starts at its Java default
 * (0, false or null) until its setter runs. No method reads another field, checks its input or
 * copies anything, so list getters hand back the same list object that was set.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Top-level holder for one result. code and message are plain Strings and data carries the
 * payload; a fresh instance has all three null.
 */
public class MyAuctionListResponse {

    private String code;
    /**
     * Null until setData is called, so a chain such as getData().getItems() throws
     * NullPointerException on an instance whose data was never set.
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
     * Static nested, so it is created without an outer instance, as new
     * MyAuctionListResponse.DataBean(); it holds a list of entries plus two int counters.
     */
    public static class DataBean {

        /**
         * preNo and total are stored independently of items, and both start at 0. Nothing here
         * checks them against items.size(), so total 25 with a 10-element list is stored without
         * complaint.
         */
        private int preNo;
        private int total;
        /**
         * Null until setItems runs; a null list and an empty list are different states, and
         * callers must handle both before iterating.
         */
        private List<ItemsBean> items;

        public int getPreNo() {
            return preNo;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored reference itself, not a copy, so adding or removing through the
         * result changes this bean's contents.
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
         * Keeps the caller's list object as-is, so later changes the caller makes to that list are
         * visible through getItems; passing null puts the field back to its initial state.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One entry of items; static, so it is created as new
         * MyAuctionListResponse.DataBean.ItemsBean(). Its scalar fields are independent: no method
         * derives one from another.
         */
        public static class ItemsBean {

            private int auctionActivityId;
            /**
             * auctionStatus and status are two separate ints; neither setter touches the other, so
             * they can hold different values at the same time.
             */
            private int auctionStatus;
            private int bidsTimes;
            /**
             * currentPrice, highestPrice, reservePrice and startPrice are plain ints with no
             * ordering enforced; for example, startPrice 100 with currentPrice 50 is stored as
             * given.
             */
            private int currentPrice;
            private boolean deleted;
            private int durationTime;
            /**
             * endTime and startTime are longs while durationTime and leftSecond are ints. Nothing
             * here computes leftSecond from endTime, so a caller that needs them consistent must
             * keep them in step itself.
             */
            private long endTime;
            private int highestPrice;
            private long id;
            private int leftSecond;
            private long orderId;
            private int reservePrice;
            private boolean settled;
            /**
             * Null until setSkuDto runs; skuId and spuId are kept separately and are neither read
             * from nor compared with this object.
             */
            private SkuDtoBean skuDto;
            private long skuId;
            private long spuId;
            private int startPrice;
            private long startTime;
            private int status;
            private int userId;

            public int getAuctionActivityId() {
                return auctionActivityId;
            }

            public int getAuctionStatus() {
                return auctionStatus;
            }

            public int getBidsTimes() {
                return bidsTimes;
            }

            public int getCurrentPrice() {
                return currentPrice;
            }

            public int getDurationTime() {
                return durationTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getHighestPrice() {
                return highestPrice;
            }

            public long getId() {
                return id;
            }

            public int getLeftSecond() {
                return leftSecond;
            }

            public long getOrderId() {
                return orderId;
            }

            public int getReservePrice() {
                return reservePrice;
            }

            public SkuDtoBean getSkuDto() {
                return skuDto;
            }

            public long getSkuId() {
                return skuId;
            }

            public long getSpuId() {
                return spuId;
            }

            public int getStartPrice() {
                return startPrice;
            }

            public long getStartTime() {
                return startTime;
            }

            public int getStatus() {
                return status;
            }

            public int getUserId() {
                return userId;
            }

            /**
             * These boolean getters use the is prefix, so under JavaBeans naming they expose
             * properties named deleted and settled.
             */
            public boolean isDeleted() {
                return deleted;
            }

            public boolean isSettled() {
                return settled;
            }

            public void setAuctionActivityId(int auctionActivityId) {
                this.auctionActivityId = auctionActivityId;
            }

            public void setAuctionStatus(int auctionStatus) {
                this.auctionStatus = auctionStatus;
            }

            public void setBidsTimes(int bidsTimes) {
                this.bidsTimes = bidsTimes;
            }

            public void setCurrentPrice(int currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public void setDurationTime(int durationTime) {
                this.durationTime = durationTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setHighestPrice(int highestPrice) {
                this.highestPrice = highestPrice;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLeftSecond(int leftSecond) {
                this.leftSecond = leftSecond;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setReservePrice(int reservePrice) {
                this.reservePrice = reservePrice;
            }

            public void setSettled(boolean settled) {
                this.settled = settled;
            }

            /**
             * Stores the reference given, so if several entries are handed the same SkuDtoBean
             * object, a change made through one is seen by all of them.
             */
            public void setSkuDto(SkuDtoBean skuDto) {
                this.skuDto = skuDto;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSpuId(int spuId) {
                this.spuId = spuId;
            }

            public void setStartPrice(int startPrice) {
                this.startPrice = startPrice;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Item detail nested under each entry, reached as
             * MyAuctionListResponse.DataBean.ItemsBean.SkuDtoBean. It holds scalars plus six
             * lists: three of String or Integer and three of its own nested types.
             */
            public static class SkuDtoBean {

                private String code;
                /**
                 * delPrice, recyclePrice and salePrice are independent ints, and discounts is
                 * stored as given; no price here is computed from another or from discounts.
                 */
                private int delPrice;
                private boolean deleted;
                /**
                 * descr and richText are two separate Strings; neither is built from the other,
                 * and either may be null.
                 */
                private String descr;
                private int discounts;
                private int firstCategory;
                private int firstCategoryName;
                private long id;
                /**
                 * The field itself is named isSecKill, so its accessors are isIsSecKill and
                 * setIsSecKill and the JavaBeans property name is isSecKill, not secKill.
                 */
                private boolean isSecKill;
                private String name;
                private int recyclePrice;
                private String richText;
                private int salePrice;
                private int secondCategory;
                private int secondCategoryName;
                private long spuId;
                private int status;
                private int stock;
                private String thumbnailPicUrl;
                private int totalSaleCount;
                /**
                 * carouselPicUrl and carouselPics are two separate lists; nothing keeps their
                 * lengths equal or pairs their elements by index.
                 */
                private List<String> carouselPicUrl;
                private List<Integer> carouselPics;
                /**
                 * All six list fields start null and are replaced wholesale by their setters; no
                 * method appends to them or makes a copy.
                 */
                private List<ParamInstancesBean> paramInstances;
                private List<PropertyItemsBean> propertyItems;
                private List<PropertyValueNamesBean> propertyValueNames;
                private List<String> tags;

                public String getCode() {
                    return code;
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

                public int getFirstCategory() {
                    return firstCategory;
                }

                public int getFirstCategoryName() {
                    return firstCategoryName;
                }

                public long getId() {
                    return id;
                }

                /**
                 * The doubled Is comes from putting the is prefix in front of a boolean field name
                 * that already starts with is.
                 */
                public boolean isIsSecKill() {
                    return isSecKill;
                }

                public String getName() {
                    return name;
                }

                public int getRecyclePrice() {
                    return recyclePrice;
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

                public int getSecondCategoryName() {
                    return secondCategoryName;
                }

                public long getSpuId() {
                    return spuId;
                }

                public int getStatus() {
                    return status;
                }

                public int getStock() {
                    return stock;
                }

                public String getThumbnailPicUrl() {
                    return thumbnailPicUrl;
                }

                public int getTotalSaleCount() {
                    return totalSaleCount;
                }

                public List<String> getCarouselPicUrl() {
                    return carouselPicUrl;
                }

                public List<Integer> getCarouselPics() {
                    return carouselPics;
                }

                public List<ParamInstancesBean> getParamInstances() {
                    return paramInstances;
                }

                public List<PropertyItemsBean> getPropertyItems() {
                    return propertyItems;
                }

                public List<PropertyValueNamesBean> getPropertyValueNames() {
                    return propertyValueNames;
                }

                public List<String> getTags() {
                    return tags;
                }

                public void setCode(String code) {
                    this.code = code;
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

                public void setFirstCategory(int firstCategory) {
                    this.firstCategory = firstCategory;
                }

                public void setFirstCategoryName(int firstCategoryName) {
                    this.firstCategoryName = firstCategoryName;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsSecKill(boolean isSecKill) {
                    this.isSecKill = isSecKill;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRecyclePrice(int recyclePrice) {
                    this.recyclePrice = recyclePrice;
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

                public void setSecondCategoryName(int secondCategoryName) {
                    this.secondCategoryName = secondCategoryName;
                }

                public void setSpuId(int spuId) {
                    this.spuId = spuId;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                public void setThumbnailPicUrl(String thumbnailPicUrl) {
                    this.thumbnailPicUrl = thumbnailPicUrl;
                }

                public void setTotalSaleCount(int totalSaleCount) {
                    this.totalSaleCount = totalSaleCount;
                }

                public void setCarouselPicUrl(List<String> carouselPicUrl) {
                    this.carouselPicUrl = carouselPicUrl;
                }

                public void setCarouselPics(List<Integer> carouselPics) {
                    this.carouselPics = carouselPics;
                }

                public void setParamInstances(List<ParamInstancesBean> paramInstances) {
                    this.paramInstances = paramInstances;
                }

                public void setPropertyItems(List<PropertyItemsBean> propertyItems) {
                    this.propertyItems = propertyItems;
                }

                public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
                    this.propertyValueNames = propertyValueNames;
                }

                public void setTags(List<String> tags) {
                    this.tags = tags;
                }

                /**
                 * String key/value pair; k and v are set independently and each may be null.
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
                 * Uses the same k and v member names as PropertyValueNamesBean but with int types,
                 * so the two classes are not interchangeable and a list of one cannot hold the
                 * other.
                 */
                public static class PropertyItemsBean {

                    private int k;
                    private int v;

                    public int getK() {
                        return k;
                    }

                    public int getV() {
                        return v;
                    }

                    public void setK(int k) {
                        this.k = k;
                    }

                    public void setV(int v) {
                        this.v = v;
                    }
                }

                /**
                 * One named parameter entry; enabled and required start false, and sort and
                 * paramTemplateId start 0, until set.
                 */
                public static class ParamInstancesBean {

                    private String content;
                    private boolean enabled;
                    private long id;
                    private String name;
                    private int paramTemplateId;
                    private boolean required;
                    /**
                     * sort is only stored; this class orders nothing by it, so a list of these
                     * keeps whatever order it was built in.
                     */
                    private int sort;
                    /**
                     * This spuId is held per parameter entry, and nothing checks it against the
                     * spuId of the enclosing SkuDtoBean.
                     */
                    private long spuId;

                    public String getContent() {
                        return content;
                    }

                    public boolean isEnabled() {
                        return enabled;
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

                    public boolean isRequired() {
                        return required;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public long getSpuId() {
                        return spuId;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setEnabled(boolean enabled) {
                        this.enabled = enabled;
                    }

                    public void setId(int id) {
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

                    public void setSpuId(int spuId) {
                        this.spuId = spuId;
                    }
                }
            }
        }
    }
}
