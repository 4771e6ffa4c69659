/*
 * Holds a response made of a string code, a string message and one data page. The page carries a
 * list of item records along with paging and count fields. Each item nests four lists of detail
 * entries, each entry with its own option list, plus a list of product records. Every method only
 * reads or writes one field, so nothing here validates, copies, orders or converts the data beyond
 * Java's own boxing. Callers read from the top down, response to data to items to nested lists,
 * and must null-check each level, since every reference field is null until its setter runs.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * The three fields are independent: nothing ties a given code or message to whether data is
 * present.
 */
public class BangMaiListResponse {

    /**
     * Kept as a String, so any check against a status value is a string comparison done by the
     * caller.
     */
    private String code;
    /**
     * A single page object rather than a list.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean itself, so changes made through it are seen by every holder of
     * this response.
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
     * One page of results, with counts held as boxed Integers and the next-page flag held as a
     * boxed Boolean.
     */
    public static class DataBean {

        /**
         * The list reference is stored and returned as is, with no copy, so a caller that adds to
         * or clears the list from getItems changes this page.
         */
        private List<ItemsBean> items;
        /**
         * Three states: null when unset, true or false. Unboxing a null one, for example in if
         * (data.getNextPage()), throws NullPointerException.
         */
        private Boolean nextPage;
        /**
         * preNo, total and unreadTotal have no relation enforced here, and total is not derived
         * from items.size(), so the two can differ.
         */
        private Integer preNo;
        private Integer total;
        private Integer unreadTotal;

        public List<ItemsBean> getItems() {
            return items;
        }

        public Boolean getNextPage() {
            return nextPage;
        }

        public Integer getPreNo() {
            return preNo;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getUnreadTotal() {
            return unreadTotal;
        }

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
         * One item record. Its identifiers and two of its prices are primitive long, so an unset
         * id reads as 0 and cannot be told apart from a real 0, while sort and status are Integer
         * and read as null when unset.
         */
        public static class ItemsBean {

            /**
             * additionalDesc, defectiveItem, normalItem and skuDesc share one entry shape, but
             * each uses its own nested class. An entry from one list cannot be put in another
             * without copying its fields.
             */
            private List<AdditionalDescBean> additionalDesc;
            private List<BangmaiProductRecordsBean> bangmaiProductRecords;
            private String brand;
            private long brandId;
            private List<DefectiveItemBean> defectiveItem;
            /**
             * Ids, picture URLs and thumb picture URLs are three separate lists, and no code here
             * keeps them the same length or in matching order.
             */
            private List<Integer> detectPictureIds;
            private List<String> detectPictureUrls;
            private List<String> detectThumbPictureUrls;
            private String evaluationLevel;
            private String goodsListName;
            private long id;
            private String itemsBarCode;
            private String itemsName;
            private long merchandiseId;
            private String model;
            private long modelId;
            private String name;
            private List<NormalItemBean> normalItem;
            private String onlineTime;
            /**
             * recommendedPrice and salePrice are long while sellingPrice is a String, so comparing
             * them needs the string parsed first; no unit is fixed here.
             */
            private long recommendedPrice;
            private String recycleOrderNo;
            private long salePrice;
            private String sellerAvatar;
            private long sellerId;
            private String sellerName;
            private String sellerPhone;
            private String sellingPrice;
            private String sku;
            private List<SkuDescBean> skuDesc;
            private long skuId;
            private Integer sort;

            /**
             * Takes an Integer although the field is long, so the value is unboxed and widened: 42
             * becomes 42L, and a null argument throws NullPointerException. This is the only
             * method that writes merchandiseId, so the field never holds a value outside the int
             * range through these methods.
             */
            public void setMerchandiseId(Integer merchandiseId) {
                this.merchandiseId = merchandiseId;
            }

            /**
             * Primitive int, so an unset source reads as 0 rather than null.
             */
            private int source;
            private String specDesc;
            /**
             * Boxed, unlike source, so null-check it before unboxing.
             */
            private Integer status;

            public List<AdditionalDescBean> getAdditionalDesc() {
                return additionalDesc;
            }

            public List<BangmaiProductRecordsBean> getBangmaiProductRecords() {
                return bangmaiProductRecords;
            }

            public String getBrand() {
                return brand;
            }

            public long getBrandId() {
                return brandId;
            }

            public List<DefectiveItemBean> getDefectiveItem() {
                return defectiveItem;
            }

            public List<Integer> getDetectPictureIds() {
                return detectPictureIds;
            }

            public List<String> getDetectPictureUrls() {
                return detectPictureUrls;
            }

            public List<String> getDetectThumbPictureUrls() {
                return detectThumbPictureUrls;
            }

            public String getEvaluationLevel() {
                return evaluationLevel;
            }

            public String getGoodsListName() {
                return goodsListName;
            }

            /**
             * Returns 0 when setId was never called.
             */
            public long getId() {
                return id;
            }

            public String getItemsBarCode() {
                return itemsBarCode;
            }

            public String getItemsName() {
                return itemsName;
            }

            /**
             * Returns long, but its only writer is the Integer setter above, so the result stays
             * within the int range.
             */
            public long getMerchandiseId() {
                return merchandiseId;
            }

            public String getModel() {
                return model;
            }

            public long getModelId() {
                return modelId;
            }

            public String getName() {
                return name;
            }

            public List<NormalItemBean> getNormalItem() {
                return normalItem;
            }

            public String getOnlineTime() {
                return onlineTime;
            }

            public long getRecommendedPrice() {
                return recommendedPrice;
            }

            public String getRecycleOrderNo() {
                return recycleOrderNo;
            }

            public long getSalePrice() {
                return salePrice;
            }

            public String getSellerAvatar() {
                return sellerAvatar;
            }

            public long getSellerId() {
                return sellerId;
            }

            public String getSellerName() {
                return sellerName;
            }

            public String getSellerPhone() {
                return sellerPhone;
            }

            /**
             * Returned exactly as stored; any number formatting or parsing is up to the caller.
             */
            public String getSellingPrice() {
                return sellingPrice;
            }

            public String getSku() {
                return sku;
            }

            public List<SkuDescBean> getSkuDesc() {
                return skuDesc;
            }

            public long getSkuId() {
                return skuId;
            }

            /**
             * May return null. Compare values with equals rather than ==, because == on boxed
             * Integers compares references outside the small cached range.
             */
            public Integer getSort() {
                return sort;
            }

            public int getSource() {
                return source;
            }

            public String getSpecDesc() {
                return specDesc;
            }

            public Integer getStatus() {
                return status;
            }

            /**
             * Stores the caller's list without copying, so later changes to that list show up
             * here.
             */
            public void setAdditionalDesc(List<AdditionalDescBean> additionalDesc) {
                this.additionalDesc = additionalDesc;
            }

            public void setBangmaiProductRecords(List<BangmaiProductRecordsBean> bangmaiProductRecords) {
                this.bangmaiProductRecords = bangmaiProductRecords;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setBrandId(long brandId) {
                this.brandId = brandId;
            }

            public void setDefectiveItem(List<DefectiveItemBean> defectiveItem) {
                this.defectiveItem = defectiveItem;
            }

            public void setDetectPictureIds(List<Integer> detectPictureIds) {
                this.detectPictureIds = detectPictureIds;
            }

            public void setDetectPictureUrls(List<String> detectPictureUrls) {
                this.detectPictureUrls = detectPictureUrls;
            }

            public void setDetectThumbPictureUrls(List<String> detectThumbPictureUrls) {
                this.detectThumbPictureUrls = detectThumbPictureUrls;
            }

            public void setEvaluationLevel(String evaluationLevel) {
                this.evaluationLevel = evaluationLevel;
            }

            public void setGoodsListName(String goodsListName) {
                this.goodsListName = goodsListName;
            }

            /**
             * Unlike setMerchandiseId, takes a primitive long, so any long value is accepted and
             * null cannot be passed.
             */
            public void setId(long id) {
                this.id = id;
            }

            public void setItemsBarCode(String itemsBarCode) {
                this.itemsBarCode = itemsBarCode;
            }

            public void setItemsName(String itemsName) {
                this.itemsName = itemsName;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setModelId(long modelId) {
                this.modelId = modelId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNormalItem(List<NormalItemBean> normalItem) {
                this.normalItem = normalItem;
            }

            public void setOnlineTime(String onlineTime) {
                this.onlineTime = onlineTime;
            }

            public void setRecommendedPrice(long recommendedPrice) {
                this.recommendedPrice = recommendedPrice;
            }

            public void setRecycleOrderNo(String recycleOrderNo) {
                this.recycleOrderNo = recycleOrderNo;
            }

            public void setSalePrice(long salePrice) {
                this.salePrice = salePrice;
            }

            public void setSellerAvatar(String sellerAvatar) {
                this.sellerAvatar = sellerAvatar;
            }

            public void setSellerId(long sellerId) {
                this.sellerId = sellerId;
            }

            public void setSellerName(String sellerName) {
                this.sellerName = sellerName;
            }

            public void setSellerPhone(String sellerPhone) {
                this.sellerPhone = sellerPhone;
            }

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setSkuDesc(List<SkuDescBean> skuDesc) {
                this.skuDesc = skuDesc;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            /**
             * Primitive parameter, so null cannot be passed, and the field keeps its default 0
             * until this is called.
             */
            public void setSource(int source) {
                this.source = source;
            }

            public void setSpecDesc(String specDesc) {
                this.specDesc = specDesc;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            /**
             * Entry of the additionalDesc list. It carries both a single optionId/optionName pair
             * and an options list, and nothing here checks that the single id appears in that
             * list.
             */
            public static class AdditionalDescBean {

                private long itemId;
                private String itemName;
                /**
                 * Integer rather than Boolean, so callers test its number; it is null when unset.
                 */
                private Integer multiSelect;
                /**
                 * Primitive, so it reads as 0 when unset.
                 */
                private long optionId;
                private String optionName;
                private List<OptionsBean> options;

                public long getItemId() {
                    return itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public Integer getMultiSelect() {
                    return multiSelect;
                }

                public long getOptionId() {
                    return optionId;
                }

                public String getOptionName() {
                    return optionName;
                }

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public void setItemId(long itemId) {
                    this.itemId = itemId;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public void setMultiSelect(Integer multiSelect) {
                    this.multiSelect = multiSelect;
                }

                public void setOptionId(long optionId) {
                    this.optionId = optionId;
                }

                public void setOptionName(String optionName) {
                    this.optionName = optionName;
                }

                public void setOptions(List<OptionsBean> options) {
                    this.options = options;
                }

                /**
                 * Option record private to AdditionalDescBean. The other three detail classes each
                 * declare their own OptionsBean with the same two fields, and Java treats these as
                 * separate, non-assignable types.
                 */
                public static class OptionsBean {

                    private long optionId;
                    private String optionName;

                    public long getOptionId() {
                        return optionId;
                    }

                    public String getOptionName() {
                        return optionName;
                    }

                    public void setOptionId(long optionId) {
                        this.optionId = optionId;
                    }

                    public void setOptionName(String optionName) {
                        this.optionName = optionName;
                    }
                }
            }

            /**
             * Entry of the bangmaiProductRecords list, holding an id, a merchandise id, a message
             * and a creation time.
             */
            public static class BangmaiProductRecordsBean {

                /**
                 * Kept as a String; no date parsing or format check happens here.
                 */
                private String gmtCreated;
                private long id;
                /**
                 * Written only through the Integer setter below, so it stays within the int range
                 * and reads 0 when unset.
                 */
                private long merchandiseId;
                private String message;

                public String getGmtCreated() {
                    return gmtCreated;
                }

                public long getId() {
                    return id;
                }

                public long getMerchandiseId() {
                    return merchandiseId;
                }

                public String getMessage() {
                    return message;
                }

                public void setGmtCreated(String gmtCreated) {
                    this.gmtCreated = gmtCreated;
                }

                public void setId(long id) {
                    this.id = id;
                }

                /**
                 * Same unboxing as ItemsBean.setMerchandiseId: a null argument throws
                 * NullPointerException, and the value is widened to long.
                 */
                public void setMerchandiseId(Integer merchandiseId) {
                    this.merchandiseId = merchandiseId;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * Entry of the defectiveItem list, with the same fields and behaviour as
             * AdditionalDescBean, including 0 for unset ids and null for unset multiSelect and
             * options.
             */
            public static class DefectiveItemBean {

                private long itemId;
                private String itemName;
                private Integer multiSelect;
                private long optionId;
                private String optionName;
                /**
                 * Stored and returned without copying.
                 */
                private List<OptionsBean> options;

                public long getItemId() {
                    return itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public Integer getMultiSelect() {
                    return multiSelect;
                }

                public long getOptionId() {
                    return optionId;
                }

                public String getOptionName() {
                    return optionName;
                }

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public void setItemId(long itemId) {
                    this.itemId = itemId;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public void setMultiSelect(Integer multiSelect) {
                    this.multiSelect = multiSelect;
                }

                public void setOptionId(long optionId) {
                    this.optionId = optionId;
                }

                public void setOptionName(String optionName) {
                    this.optionName = optionName;
                }

                public void setOptions(List<OptionsBean> options) {
                    this.options = options;
                }

                /**
                 * DefectiveItemBean's own option type; it cannot be assigned to or from the other
                 * OptionsBean classes despite matching fields.
                 */
                public static class OptionsBean {

                    private long optionId;
                    private String optionName;

                    public long getOptionId() {
                        return optionId;
                    }

                    public String getOptionName() {
                        return optionName;
                    }

                    public void setOptionId(long optionId) {
                        this.optionId = optionId;
                    }

                    public void setOptionName(String optionName) {
                        this.optionName = optionName;
                    }
                }
            }

            /**
             * Entry of the normalItem list, shaped like the other detail entries.
             */
            public static class NormalItemBean {

                private long itemId;
                private String itemName;
                private Integer multiSelect;
                private long optionId;
                private String optionName;
                /**
                 * Nullable list holding this class's own OptionsBean type.
                 */
                private List<OptionsBean> options;

                public long getItemId() {
                    return itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public Integer getMultiSelect() {
                    return multiSelect;
                }

                public long getOptionId() {
                    return optionId;
                }

                public String getOptionName() {
                    return optionName;
                }

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public void setItemId(long itemId) {
                    this.itemId = itemId;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public void setMultiSelect(Integer multiSelect) {
                    this.multiSelect = multiSelect;
                }

                public void setOptionId(long optionId) {
                    this.optionId = optionId;
                }

                public void setOptionName(String optionName) {
                    this.optionName = optionName;
                }

                public void setOptions(List<OptionsBean> options) {
                    this.options = options;
                }

                /**
                 * Separate option type for NormalItemBean, so building one from another detail
                 * class means copying both fields.
                 */
                public static class OptionsBean {

                    private long optionId;
                    private String optionName;

                    public long getOptionId() {
                        return optionId;
                    }

                    public String getOptionName() {
                        return optionName;
                    }

                    public void setOptionId(long optionId) {
                        this.optionId = optionId;
                    }

                    public void setOptionName(String optionName) {
                        this.optionName = optionName;
                    }
                }
            }

            /**
             * Entry of the skuDesc list. The item's sku and specDesc strings are stored separately
             * on ItemsBean and are not derived from these entries.
             */
            public static class SkuDescBean {

                private long itemId;
                private String itemName;
                private Integer multiSelect;
                private long optionId;
                private String optionName;
                /**
                 * Nullable list holding this class's own OptionsBean type.
                 */
                private List<OptionsBean> options;

                public long getItemId() {
                    return itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public Integer getMultiSelect() {
                    return multiSelect;
                }

                public long getOptionId() {
                    return optionId;
                }

                public String getOptionName() {
                    return optionName;
                }

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public void setItemId(long itemId) {
                    this.itemId = itemId;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public void setMultiSelect(Integer multiSelect) {
                    this.multiSelect = multiSelect;
                }

                public void setOptionId(long optionId) {
                    this.optionId = optionId;
                }

                public void setOptionName(String optionName) {
                    this.optionName = optionName;
                }

                public void setOptions(List<OptionsBean> options) {
                    this.options = options;
                }

                /**
                 * Option type for SkuDescBean; converting from another detail class means copying
                 * optionId and optionName by hand.
                 */
                public static class OptionsBean {

                    private long optionId;
                    private String optionName;

                    public long getOptionId() {
                        return optionId;
                    }

                    public String getOptionName() {
                        return optionName;
                    }

                    /**
                     * Any long id is accepted. An unset id also reads as 0, so a stored 0 cannot
                     * be told apart from no id.
                     */
                    public void setOptionId(long optionId) {
                        this.optionId = optionId;
                    }

                    public void setOptionName(String optionName) {
                        this.optionName = optionName;
                    }
                }
            }
        }
    }
}
