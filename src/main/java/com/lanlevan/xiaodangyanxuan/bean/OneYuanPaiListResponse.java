/*
 * Models a nested response as plain mutable beans: an envelope holding a code, a message and a
 * data object, where the data holds three counters and a list of items, each item may hold one SKU
 * object, and that SKU holds lists of parameter entries and two kinds of key/value pairs. Every
 * class here only stores and returns values. No method validates, copies or computes anything.
 * Consumers walk getData(), then getItems(), then getSkuDto(), and must check for null at each
 * step, because references that were never set stay null.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor creates an instance with
 * every field at its Java default: null for code, data and message until the setters run.
 */
public class OneYuanPaiListResponse {

    /**
     * Held as a String, so callers comparing it against an expected value need equals rather than
     * ==, which would compare object identity.
     */
    private String code;
    /**
     * Null until setData is called, so a chained call such as getData().getItems() throws
     * NullPointerException on an envelope that carries only code and message.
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
     * Page payload of three int counters plus the item list. Nothing here ties count or total to
     * items.size(), so a list of 5 entries can sit beside total 40 or count 0 without any check
     * firing.
     */
    public static class DataBean {

        private int count;
        private int preNo;
        private int total;
        /**
         * Null when unset. getItems hands back this same list object rather than a copy, so a
         * caller that adds or removes entries changes what every other holder of this bean sees.
         */
        private List<ItemsBean> items;

        public int getCount() {
            return count;
        }

        public int getPreNo() {
            return preNo;
        }

        public int getTotal() {
            return total;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setCount(int count) {
            this.count = count;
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
         * One list entry, mixing long and int numeric fields. currentPrice is a long while
         * startPrice, reservePrice and highestPrice are ints, so arithmetic that combines them is
         * promoted to long. For example, currentPrice 5 minus startPrice 1 yields the long 4.
         */
        public static class ItemsBean {

            private long auctionActivityId;
            private int auctionStatus;
            private int bidsTimes;
            private long currentPrice;
            /**
             * durationTime, endTime, leftSecond and startTime are stored independently, and no
             * method derives one from another. endTime minus startTime therefore need not equal
             * durationTime, and leftSecond is not recomputed as time passes.
             */
            private long durationTime;
            private long endTime;
            private int highestPrice;
            private long id;
            /**
             * Under JavaBeans naming, the accessor pair isDefault()/setDefault() describes a
             * property called default, while the field itself is named isDefault. Anything that
             * maps by field name and anything that maps by accessor name will therefore use
             * different keys for this one value.
             */
            private boolean isDefault;
            private long leftSecond;
            private long orderId;
            private int reservePrice;
            private long skuId;
            /**
             * Nested SKU object; null unless setSkuDto is called, so getSkuDto().getName() needs a
             * null check first.
             */
            private SkuDtoBean skuDto;
            private long spuId;
            private int startPrice;
            private long startTime;
            private int status;
            private int userId;

            /**
             * Both deleted and settled default to false when never set, so an absent value reads
             * exactly the same as an explicit false.
             */
            private boolean deleted;

            private boolean settled;

            public long getAuctionActivityId() {
                return auctionActivityId;
            }

            public int getAuctionStatus() {
                return auctionStatus;
            }

            public int getBidsTimes() {
                return bidsTimes;
            }

            public long getCurrentPrice() {
                return currentPrice;
            }

            public long getDurationTime() {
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

            public boolean isDefault() {
                return isDefault;
            }

            public long getLeftSecond() {
                return leftSecond;
            }

            public long getOrderId() {
                return orderId;
            }

            public int getReservePrice() {
                return reservePrice;
            }

            public long getSkuId() {
                return skuId;
            }

            public SkuDtoBean getSkuDto() {
                return skuDto;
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

            public void setAuctionActivityId(long auctionActivityId) {
                this.auctionActivityId = auctionActivityId;
            }

            public void setAuctionStatus(int auctionStatus) {
                this.auctionStatus = auctionStatus;
            }

            public void setBidsTimes(int bidsTimes) {
                this.bidsTimes = bidsTimes;
            }

            public void setCurrentPrice(long currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public void setDurationTime(long durationTime) {
                this.durationTime = durationTime;
            }

            /**
             * Takes an int, which Java widens into the long field. Any value above 2,147,483,647
             * cannot be passed here, even though getEndTime returns a long.
             */
            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setHighestPrice(int highestPrice) {
                this.highestPrice = highestPrice;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setLeftSecond(long leftSecond) {
                this.leftSecond = leftSecond;
            }

            /**
             * Same int-to-long widening as setEndTime: getOrderId can return only values in int
             * range when they arrive through this setter.
             */
            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setReservePrice(int reservePrice) {
                this.reservePrice = reservePrice;
            }

            /**
             * Accepts only int values for the long skuId. A value such as 3,000,000,000 fits the
             * field but not this parameter.
             */
            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuDto(SkuDtoBean skuDto) {
                this.skuDto = skuDto;
            }

            /**
             * The parameter is an int, while the field and getSpuId are long, so only values up to
             * 2,147,483,647 can be stored through this path.
             */
            public void setSpuId(int spuId) {
                this.spuId = spuId;
            }

            public void setStartPrice(int startPrice) {
                this.startPrice = startPrice;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public boolean isSettled() {
                return settled;
            }

            public void setSettled(boolean settled) {
                this.settled = settled;
            }

            /**
             * Product record attached to an item: two carousel lists side by side (strings and
             * integers), scalar prices and counters, and three lists of nested beans. Nothing here
             * keeps carouselPicUrl and carouselPics the same length or in matching order.
             */
            public static class SkuDtoBean {

                private List<String> carouselPicUrl;
                private List<Integer> carouselPics;
                private String code;
                private int delPrice;
                private boolean deleted;
                private String descr;
                private int discounts;
                private int firstCategory;
                /**
                 * Holds an int, as does secondCategoryName, so these fields carry numbers, not
                 * text.
                 */
                private int firstCategoryName;
                private long id;
                /**
                 * Its getter is isIsSecKill and its setter setIsSecKill, so the JavaBeans property
                 * name is isSecKill, the same as the field. This differs from the item's isDefault
                 * field, whose accessors drop the prefix.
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
                private int virtualSaleCount;
                /**
                 * paramInstances, propertyItems, propertyValueNames and tags are each null until
                 * set, and their getters return the stored list itself, not a copy.
                 */
                private List<ParamInstancesBean> paramInstances;
                private List<PropertyItemsBean> propertyItems;
                private List<PropertyValueNamesBean> propertyValueNames;
                private List<String> tags;

                public List<String> getCarouselPicUrl() {
                    return carouselPicUrl;
                }

                /**
                 * The elements are boxed Integer values, so if the list holds a null element,
                 * unboxing it into an int throws NullPointerException.
                 */
                public List<Integer> getCarouselPics() {
                    return carouselPics;
                }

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

                /**
                 * Returns the int held in firstCategoryName; no lookup into text happens here.
                 */
                public int getFirstCategoryName() {
                    return firstCategoryName;
                }

                public long getId() {
                    return id;
                }

                /**
                 * The doubled prefix is the getter for the boolean field isSecKill, following the
                 * usual is-plus-property pattern.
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

                public int getVirtualSaleCount() {
                    return virtualSaleCount;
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

                public void setCarouselPicUrl(List<String> carouselPicUrl) {
                    this.carouselPicUrl = carouselPicUrl;
                }

                public void setCarouselPics(List<Integer> carouselPics) {
                    this.carouselPics = carouselPics;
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

                /**
                 * Widens an int into the long id, so ids beyond the int range cannot be assigned
                 * through this setter, though getId returns a long.
                 */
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

                /**
                 * Like setId, narrows what callers can pass to int values while the stored field
                 * and getSpuId stay long.
                 */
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

                public void setVirtualSaleCount(int virtualSaleCount) {
                    this.virtualSaleCount = virtualSaleCount;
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
                 * Parameter entry whose id and spuId are ints, unlike the long spuId on the
                 * enclosing SKU and item. Comparing this spuId with theirs widens the int exactly,
                 * so equal values compare equal for any int.
                 */
                public static class ParamInstancesBean {

                    private String content;
                    /**
                     * enabled and required default to false when never set; no code here filters
                     * entries by either flag.
                     */
                    private boolean enabled;
                    private int id;
                    private String name;
                    private int paramTemplateId;
                    private boolean required;
                    /**
                     * Stored only. No list in this class is sorted by it, so paramInstances keeps
                     * whatever order the list was given.
                     */
                    private int sort;
                    private int spuId;

                    public String getContent() {
                        return content;
                    }

                    public boolean isEnabled() {
                        return enabled;
                    }

                    public int getId() {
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

                    public int getSpuId() {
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

                /**
                 * A pair of ints named k and v with no behaviour beyond storage. Nothing links an
                 * entry here to the string pair in PropertyValueNamesBean by position or by value.
                 */
                public static class PropertyItemsBean {

                    /**
                     * Both default to 0 when unset, so an entry whose values were never supplied
                     * reads as the pair 0 and 0.
                     */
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
                 * String counterpart of the int pair above. Both fields are null until set, so
                 * calling a method on getK() or getV() needs a null check.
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
            }
        }
    }
}
