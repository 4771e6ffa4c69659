/*
 * Holds one nested record as a tree of plain data objects with no logic of their own. The top
 * level has a code, a message and one DataBean. The DataBean holds an amount, one default address,
 * one product and a list of payment channels, and each channel has its own list of plans. Each
 * setter is a plain assignment and each getter returns the field, so nested objects and lists are
 * shared with whoever set or read them. No call depends on another and setters may run in any
 * order; unset object fields read as null, numeric ones as 0.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Root of the tree: its fields start out null until their setters run, and nothing here checks or
 * fills them.
 */
public class BangMaiOrderConfirmResponse {

    /**
     * Kept as a String, so matching it against a known value needs equals rather than ==; calling
     * equals on a null code throws, while calling it on a string literal with the code as argument
     * just returns false.
     */
    private String code;
    /**
     * The only link to the nested record; when it was never set, chained reads such as
     * getData().getProduct() throw NullPointerException at the first step.
     */
    private DataBean data;
    /**
     * Stored and returned as given; nothing here ties it to the value of code.
     */
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Hands back the live DataBean, so changes made through the returned object are seen by every
     * other holder of this response.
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
     * Groups the amount, the address, the product and the payment channels; each part is held
     * independently and nothing here checks that they agree with one another.
     */
    public static class DataBean {

        /**
         * A primitive long, so a DataBean whose amount was never set reports 0, and that cannot be
         * told apart from an amount explicitly set to 0.
         */
        private long amountPrice;
        private DefaultAddressBean defaultAddress;
        private ProductBean product;
        /**
         * Null until setPayChannels runs; an empty list and a missing list are distinct states
         * that callers meet separately.
         */
        private List<PayChannelsBean> payChannels;

        public long getAmountPrice() {
            return amountPrice;
        }

        public DefaultAddressBean getDefaultAddress() {
            return defaultAddress;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes this DataBean's
         * channels as well.
         */
        public List<PayChannelsBean> getPayChannels() {
            return payChannels;
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setAmountPrice(long amountPrice) {
            this.amountPrice = amountPrice;
        }

        public void setDefaultAddress(DefaultAddressBean defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        /**
         * Keeps the caller's list rather than a copy; later changes the caller makes to that list
         * show up here.
         */
        public void setPayChannels(List<PayChannelsBean> payChannels) {
            this.payChannels = payChannels;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * One address record in which each region appears twice, as a long code and as a name, for
         * province, city and county; each setter changes only its own half.
         */
        public static class DefaultAddressBean {

            private String address;
            /**
             * Setting city does not update cityName (or the reverse), so a maintainer changing one
             * must set the other to keep the pair consistent; the same holds for county and
             * province.
             */
            private long city;
            private String cityName;
            private long county;
            private String countyName;
            /**
             * Boxed Boolean, so the value has three states: true, false and null when never set.
             */
            private Boolean defaultAddr;
            /**
             * Also a boxed Boolean; an unset value is null rather than false.
             */
            private Boolean deleted;
            private long id;
            /**
             * A String, so leading zeros or a leading plus sign survive exactly as given, which a
             * numeric type would drop.
             */
            private String mobile;
            private String name;
            private long province;
            private String provinceName;
            private long userId;

            public String getAddress() {
                return address;
            }

            public long getCity() {
                return city;
            }

            public String getCityName() {
                return cityName;
            }

            public long getCounty() {
                return county;
            }

            public String getCountyName() {
                return countyName;
            }

            /**
             * May return null; using the result directly in an if or assigning it to a boolean
             * unboxes it and throws NullPointerException when it was never set.
             */
            public Boolean getDefaultAddr() {
                return defaultAddr;
            }

            /**
             * Same three-state rule as getDefaultAddr: a null result means the value was never
             * set, not that it is false.
             */
            public Boolean getDeleted() {
                return deleted;
            }

            public long getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public long getProvince() {
                return province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public long getUserId() {
                return userId;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCity(long city) {
                this.city = city;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCounty(long county) {
                this.county = county;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public void setDefaultAddr(Boolean defaultAddr) {
                this.defaultAddr = defaultAddr;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProvince(long province) {
                this.province = province;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }
        }

        /**
         * The largest node: twenty scalar fields plus seven lists, four of which hold item beans
         * of one shared shape, each declared as its own nested class.
         */
        public static class ProductBean {

            private String brand;
            private long brandId;
            private String evaluationLevel;
            /**
             * This id, merchandiseId, brandId, modelId and skuId are separate longs with no link
             * kept between them; each reads 0 when unset.
             */
            private long id;
            private long merchandiseId;
            private String model;
            private long modelId;
            private String name;
            /**
             * Held as raw text; no parsing or format check happens here, so any date handling is
             * up to the reader of this field.
             */
            private String onlineTime;
            /**
             * Stored independently of salePrice and of DataBean.amountPrice; nothing here relates
             * the three numbers.
             */
            private long recommendedPrice;
            private String recycleOrderNo;
            private long salePrice;
            private String sellerAvatar;
            private long sellerId;
            private String sellerName;
            private String sellerPhone;
            private String sku;
            private long skuId;
            /**
             * Plain longs with no range check; any value, including negatives, is stored as given.
             */
            private long sort;
            private long status;
            /**
             * Each of the seven list fields stays null until its setter runs, and the getters
             * return the stored list itself, never a copy.
             */
            private List<AdditionalDescBean> additionalDesc;
            private List<BangmaiProductRecordsBean> bangmaiProductRecords;
            private List<DefectiveItemBean> defectiveItem;
            /**
             * Boxed elements: a null entry reads fine as Integer but throws when unboxed to int,
             * for example in a loop over int values.
             */
            private List<Integer> detectPictureIds;
            /**
             * Kept as a separate list from detectPictureIds; nothing here ties their sizes or
             * orders together.
             */
            private List<String> detectPictureUrls;
            private List<NormalItemBean> normalItem;
            private List<SkuDescBean> skuDesc;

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

            /**
             * Returns the live list; sorting or editing it in place changes the product's own
             * data.
             */
            public List<Integer> getDetectPictureIds() {
                return detectPictureIds;
            }

            public List<String> getDetectPictureUrls() {
                return detectPictureUrls;
            }

            public String getEvaluationLevel() {
                return evaluationLevel;
            }

            public long getId() {
                return id;
            }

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

            public String getSku() {
                return sku;
            }

            public List<SkuDescBean> getSkuDesc() {
                return skuDesc;
            }

            public long getSkuId() {
                return skuId;
            }

            public long getSort() {
                return sort;
            }

            public long getStatus() {
                return status;
            }

            public void setAdditionalDesc(List<AdditionalDescBean> additionalDesc) {
                this.additionalDesc = additionalDesc;
            }

            /**
             * The stored list is kept by reference, so the caller that built it still shares it
             * afterwards.
             */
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

            public void setEvaluationLevel(String evaluationLevel) {
                this.evaluationLevel = evaluationLevel;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setMerchandiseId(long merchandiseId) {
                this.merchandiseId = merchandiseId;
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

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setSkuDesc(List<SkuDescBean> skuDesc) {
                this.skuDesc = skuDesc;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
            }

            public void setSort(long sort) {
                this.sort = sort;
            }

            public void setStatus(long status) {
                this.status = status;
            }

            /**
             * One of four item shapes on the product; it has the same six fields as
             * DefectiveItemBean, NormalItemBean and SkuDescBean but is a distinct type, so an
             * object of one can't be put in another's list.
             */
            public static class AdditionalDescBean {

                private long itemId;
                private String itemName;
                /**
                 * A long rather than a boolean; any number can be stored and nothing here limits
                 * it to 0 or 1.
                 */
                private long multiSelect;
                /**
                 * A single optionId and optionName sit beside the options list; nothing here
                 * requires that this id appears among the options.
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

                public long getMultiSelect() {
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

                public void setMultiSelect(long multiSelect) {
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
                 * Nested inside AdditionalDescBean, so its full name is
                 * AdditionalDescBean.OptionsBean; the three other OptionsBean classes share its
                 * fields but are not assignable to it.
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
             * One record under the product: an id, a merchandiseId, a text message and a creation
             * time kept as text.
             */
            public static class BangmaiProductRecordsBean {

                /**
                 * Stored as a String with no parsing, so ordering records by this field is text
                 * ordering, not time ordering.
                 */
                private String gmtCreated;
                private long id;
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
                 * Takes a boxed Integer while the field and its getter use long: the value is
                 * unboxed and widened, so 7 stored here reads back as 7L, and passing null throws
                 * NullPointerException.
                 */
                public void setMerchandiseId(Integer value) {
                    this.merchandiseId = value;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * Same shape as AdditionalDescBean but its own type; a list built for one of the four
             * item kinds can't be passed to another's setter.
             */
            public static class DefectiveItemBean {

                private long itemId;
                private String itemName;
                /**
                 * Same long-typed flag as in the other item beans, stored with no range check.
                 */
                private long multiSelect;
                private long optionId;
                private String optionName;
                private List<OptionsBean> options;

                public long getItemId() {
                    return itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public long getMultiSelect() {
                    return multiSelect;
                }

                public long getOptionId() {
                    return optionId;
                }

                public String getOptionName() {
                    return optionName;
                }

                /**
                 * Returns the stored options list, null when unset.
                 */
                public List<OptionsBean> getOptions() {
                    return options;
                }

                public void setItemId(long itemId) {
                    this.itemId = itemId;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public void setMultiSelect(long multiSelect) {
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
                 * DefectiveItemBean.OptionsBean, distinct from the three other OptionsBean classes
                 * despite having identical fields.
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
             * The third of the four same-shaped item beans, with its own nested options class.
             */
            public static class NormalItemBean {

                private long itemId;
                private String itemName;
                private long multiSelect;
                private long optionId;
                private String optionName;
                /**
                 * Null until setOptions runs; read with a null check before iterating.
                 */
                private List<OptionsBean> options;

                public long getItemId() {
                    return itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public long getMultiSelect() {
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

                public void setMultiSelect(long multiSelect) {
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
                 * NormalItemBean.OptionsBean; objects of it can't be placed in a list typed for
                 * another item kind's options.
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
             * The fourth same-shaped item bean, held in the product's skuDesc list.
             */
            public static class SkuDescBean {

                private long itemId;
                private String itemName;
                private long multiSelect;
                private long optionId;
                private String optionName;
                /**
                 * Same list rule as the other item beans: shared by reference, null when unset.
                 */
                private List<OptionsBean> options;

                public long getItemId() {
                    return itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public long getMultiSelect() {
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

                public void setMultiSelect(long multiSelect) {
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
                 * SkuDescBean.OptionsBean, a separate type from the other three options classes.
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
        }

        /**
         * One payment channel with its own plan list; the channel's flags and the plans' flags are
         * separate fields and nothing here keeps them in step.
         */
        public static class PayChannelsBean {

            private String channelName;
            /**
             * Boxed Boolean, so null is possible and must be checked before unboxing.
             */
            private Boolean defaultSelected;
            private long id;
            /**
             * A numeric logo and a logoUrl string are both kept; setting one leaves the other
             * untouched.
             */
            private long logo;
            private String logoUrl;
            /**
             * An int here while PlansBean.payMethod is a long; comparing the two with == widens
             * the int first, so 3 and 3L compare equal.
             */
            private int payMethod;
            /**
             * A long, not a boolean; any number is stored as given.
             */
            private long useable;
            /**
             * Null until setPlans runs; the getter returns this exact list.
             */
            private List<PlansBean> plans;

            public String getChannelName() {
                return channelName;
            }

            public Boolean getDefaultSelected() {
                return defaultSelected;
            }

            public long getId() {
                return id;
            }

            public long getLogo() {
                return logo;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public int getPayMethod() {
                return payMethod;
            }

            /**
             * Live list: edits through the result change this channel's plans.
             */
            public List<PlansBean> getPlans() {
                return plans;
            }

            public long getUseable() {
                return useable;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public void setDefaultSelected(Boolean defaultSelected) {
                this.defaultSelected = defaultSelected;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setLogo(long logo) {
                this.logo = logo;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public void setPayMethod(int payMethod) {
                this.payMethod = payMethod;
            }

            public void setPlans(List<PlansBean> plans) {
                this.plans = plans;
            }

            public void setUseable(long useable) {
                this.useable = useable;
            }

            /**
             * One plan of a channel; its numeric fields are separate values with no relation
             * computed or checked here, so a fresh PlansBean reads 0 for each number and null for
             * freeFeeRate.
             */
            public static class PlansBean {

                private long eachFee;
                private long eachPrin;
                /**
                 * Boxed Boolean; a null here means the value was never set.
                 */
                private Boolean freeFeeRate;
                private long id;
                /**
                 * An int rather than a Boolean, unlike PayChannelsBean.defaultSelected; it holds
                 * whatever number is set and defaults to 0.
                 */
                private int isSelect;
                /**
                 * A long, while the enclosing channel uses int for the same name; == between them
                 * still works by widening the int.
                 */
                private long payMethod;
                /**
                 * An int, unlike most numeric fields in this tree, which are long; values beyond
                 * the int range can't be stored here.
                 */
                private int plan;
                /**
                 * Stored as given; nothing here checks it against eachFee, eachPrin or totalPay.
                 */
                private long prinAndFee;
                private long totalPay;

                public long getEachFee() {
                    return eachFee;
                }

                public long getEachPrin() {
                    return eachPrin;
                }

                public Boolean getFreeFeeRate() {
                    return freeFeeRate;
                }

                public long getId() {
                    return id;
                }

                public int getIsSelect() {
                    return isSelect;
                }

                public long getPayMethod() {
                    return payMethod;
                }

                public int getPlan() {
                    return plan;
                }

                public long getPrinAndFee() {
                    return prinAndFee;
                }

                public long getTotalPay() {
                    return totalPay;
                }

                public void setEachFee(long eachFee) {
                    this.eachFee = eachFee;
                }

                public void setEachPrin(long eachPrin) {
                    this.eachPrin = eachPrin;
                }

                public void setFreeFeeRate(Boolean freeFeeRate) {
                    this.freeFeeRate = freeFeeRate;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIsSelect(int isSelect) {
                    this.isSelect = isSelect;
                }

                public void setPayMethod(long payMethod) {
                    this.payMethod = payMethod;
                }

                public void setPlan(int plan) {
                    this.plan = plan;
                }

                public void setPrinAndFee(long prinAndFee) {
                    this.prinAndFee = prinAndFee;
                }

                /**
                 * Last setter of the tree; like the others it only assigns and checks nothing.
                 */
                public void setTotalPay(long totalPay) {
                    this.totalPay = totalPay;
                }
            }
        }
    }
}
