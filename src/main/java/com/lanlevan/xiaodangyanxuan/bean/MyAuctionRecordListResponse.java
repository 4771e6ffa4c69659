/*
 * Holds a nested result of bid records. The top level keeps a code, a message and a DataBean, and
 * the DataBean keeps two int counters and a list of ItemsBean. Each ItemsBean describes one bid
 * with price, time and bidder fields and points to an AuctionRoundFrontDtoBean, which holds a
 * SkuDtoBean with three small nested bean types of its own. Every class has only the implicit
 * no-argument constructor and starts with Java defaults (0, false, null). Each method only stores
 * or returns a single field: nothing validates, derives or copies, so list getters return the very
 * list that was set.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Top-level holder with the same three members as MyAuctionListResponse but a different DataBean
 * type, so an instance of one cannot be passed where the other is expected.
 */
public class MyAuctionRecordListResponse {

    private String code;
    /**
     * Null until setData is called, so reading getData().getItems() on a fresh instance throws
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

    /**
     * Static nested container of bid entries plus two counters, created as new
     * MyAuctionRecordListResponse.DataBean() without an outer instance.
     */
    public static class DataBean {

        /**
         * preNo and total are stored as given and never checked against items.size(); for example,
         * total 40 with 10 items is accepted.
         */
        private int preNo;
        private int total;
        /**
         * Null until setItems runs; callers iterating must treat a null list and an empty list as
         * separate cases.
         */
        private List<ItemsBean> items;

        public int getPreNo() {
            return preNo;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Hands back the stored list reference rather than a copy, so adding or removing through
         * it changes this bean.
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
         * Stores the argument reference unchanged; later changes to that list show through
         * getItems, and passing null resets the field to its initial state.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One bid entry. Its bidder fields (userId, nickName, avatar) and bid fields (price,
         * bidTime, leading, auctioned) sit beside a nested round object, and no method links the
         * two groups.
         */
        public static class ItemsBean {

            /**
             * Null until setAuctionRoundFrontDto runs; auctionRoundId is stored separately and is
             * neither read from nor compared with this object's id.
             */
            private AuctionRoundFrontDtoBean auctionRoundFrontDto;
            private int auctionRoundId;
            /**
             * auctioned and leading are independent booleans, both false on a fresh instance;
             * setting one never changes the other, so all four combinations can be stored.
             */
            private boolean auctioned;
            private String avatar;
            /**
             * bidTime is a long, while id in this class is an int, unlike the long id of the
             * nested round and sku types.
             */
            private long bidTime;
            private int id;
            private boolean leading;
            private String nickName;
            /**
             * price is an int stored as given; it is not compared with the round's currentPrice or
             * highestPrice.
             */
            private int price;
            /**
             * A userId sits both here and on the nested round object; each is set by its own
             * setter, so the two can differ.
             */
            private int userId;

            public AuctionRoundFrontDtoBean getAuctionRoundFrontDto() {
                return auctionRoundFrontDto;
            }

            public int getAuctionRoundId() {
                return auctionRoundId;
            }

            /**
             * The is prefix on these boolean getters gives the JavaBeans property names auctioned
             * and, below, leading.
             */
            public boolean isAuctioned() {
                return auctioned;
            }

            public String getAvatar() {
                return avatar;
            }

            public long getBidTime() {
                return bidTime;
            }

            public int getId() {
                return id;
            }

            public boolean isLeading() {
                return leading;
            }

            public String getNickName() {
                return nickName;
            }

            public int getPrice() {
                return price;
            }

            public int getUserId() {
                return userId;
            }

            /**
             * Keeps the reference given, so if several bid entries are handed the same round
             * object, a change made through one is seen by all.
             */
            public void setAuctionRoundFrontDto(AuctionRoundFrontDtoBean auctionRoundFrontDto) {
                this.auctionRoundFrontDto = auctionRoundFrontDto;
            }

            public void setAuctionRoundId(int auctionRoundId) {
                this.auctionRoundId = auctionRoundId;
            }

            public void setAuctioned(boolean auctioned) {
                this.auctioned = auctioned;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBidTime(int bidTime) {
                this.bidTime = bidTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLeading(boolean leading) {
                this.leading = leading;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Round detail nested in each bid entry. It has the same fields as
             * MyAuctionListResponse.DataBean.ItemsBean but is a distinct type, so values must be
             * copied field by field to move between them.
             */
            public static class AuctionRoundFrontDtoBean {

                private int auctionActivityId;
                /**
                 * auctionStatus and status are separate ints that no method keeps in step; each
                 * holds whatever its own setter last stored.
                 */
                private int auctionStatus;
                private int bidsTimes;
                /**
                 * currentPrice, highestPrice, reservePrice and startPrice carry no enforced
                 * ordering; each is just the last int set.
                 */
                private int currentPrice;
                private boolean deleted;
                private int durationTime;
                /**
                 * endTime and startTime are longs, while durationTime and leftSecond are ints;
                 * leftSecond is stored, never computed from the times.
                 */
                private long endTime;
                private int highestPrice;
                private long id;
                private int leftSecond;
                private long orderId;
                private int reservePrice;
                private boolean settled;
                /**
                 * Null until setSkuDto runs; skuId and spuId are kept separately and are not
                 * derived from this object.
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

                /**
                 * These boolean accessors use the is prefix, giving the JavaBeans properties
                 * deleted and settled.
                 */
                public boolean isDeleted() {
                    return deleted;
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

                public boolean isSettled() {
                    return settled;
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
                 * Stores the reference given; if one SkuDtoBean is shared among several rounds, a
                 * change through any of them is seen by all.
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
                 * Item detail for the round, reached as
                 * MyAuctionRecordListResponse.DataBean.ItemsBean.AuctionRoundFrontDtoBean.SkuDtoBean.
                 * It has the same field set as the SkuDtoBean in MyAuctionListResponse but is a
                 * different class, so the two cannot be assigned to each other.
                 */
                public static class SkuDtoBean {

                    private String code;
                    /**
                     * delPrice, recyclePrice and salePrice are independent ints, and discounts is
                     * stored as given; no price is computed from another or from discounts.
                     */
                    private int delPrice;
                    private boolean deleted;
                    /**
                     * descr and richText are two separate Strings; neither is built from the
                     * other, and either may be null.
                     */
                    private String descr;
                    private int discounts;
                    private int firstCategory;
                    /**
                     * firstCategoryName and secondCategoryName are int-typed like firstCategory
                     * and secondCategory, and each of the four is set on its own.
                     */
                    private int firstCategoryName;
                    private long id;
                    /**
                     * The field is named isSecKill, so its accessors are isIsSecKill and
                     * setIsSecKill and the bean property name is isSecKill.
                     */
                    private boolean isSecKill;
                    private String name;
                    private int recyclePrice;
                    private String richText;
                    private int salePrice;
                    private int secondCategory;
                    private int secondCategoryName;
                    private long spuId;
                    /**
                     * stock and totalSaleCount are plain ints, and no method here updates them
                     * together.
                     */
                    private int status;
                    private int stock;
                    private String thumbnailPicUrl;
                    private int totalSaleCount;
                    /**
                     * carouselPicUrl and carouselPics are separate lists; no length match or index
                     * pairing between them is enforced.
                     */
                    private List<String> carouselPicUrl;
                    private List<Integer> carouselPics;
                    /**
                     * Each of the six lists starts null and is replaced whole by its setter; no
                     * method appends to them or copies them.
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
                     * String key/value pair; each side is set independently and may be null.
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
                     * Int key/value pair that uses the same member names as PropertyValueNamesBean
                     * but is a separate type, so lists of the two cannot be mixed.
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
                     * One parameter entry; enabled and required start false, and sort and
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
                         * sort is only held; nothing in this class orders a list of these entries
                         * by it.
                         */
                        private int sort;
                        /**
                         * This spuId is stored per entry and is not checked against the enclosing
                         * SkuDtoBean's spuId.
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
}
