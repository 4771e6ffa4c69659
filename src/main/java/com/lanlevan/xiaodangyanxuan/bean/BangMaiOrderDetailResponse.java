/*
 * Models an order-detail reply as a tree of mutable Serializable beans. An envelope holds code,
 * message and one DataBean, which in turn holds flat order, party, price, status, time and address
 * fields plus lists of nested beans for configuration items, payment channels with their plans,
 * and shipment traces. No method does anything beyond reading or assigning a field, so every value
 * is exactly what a caller or a deserializer stored, and no call order is required. Unset
 * references read as null and unset primitives as 0. Three lists reuse item types from
 * BangMaiDetailResponse.DataBean instead of the nested ones declared here.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope for one reply. No serialVersionUID is declared here or on any nested class, so the JVM
 * computes one from each class's members. Adding, removing or retyping a field changes that value,
 * and bytes written before such a change then fail to deserialize with InvalidClassException. Keep
 * this in mind wherever instances are stored or passed on in serialized form.
 */
public class BangMaiOrderDetailResponse implements Serializable {

    /**
     * Kept as a String, so callers must compare it as text, with equals rather than ==. Nothing
     * here checks it against data or message.
     */
    private String code;
    /**
     * Null until set, and it stays null if the reply carried no payload. A chained call such as
     * getData().getStatus() then throws NullPointerException, so check it first.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored instance itself, not a copy, so changing fields through it changes this
     * response too.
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
     * Keeps the caller's reference, so later changes the caller makes to that DataBean show
     * through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload of the reply. Java serialization of a DataBean walks every field it holds, and each
     * nested bean type declared below also implements Serializable. The List objects assigned to
     * the list fields must themselves be serializable, as ArrayList is, or writing the object
     * throws NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * A primitive long, so a reply without this value reads 0, which cannot be told apart from
         * a real 0. The same holds for every other primitive id, price and status field in this
         * class.
         */
        private long id;
        private String orderNum;
        private String recycleOrderNo;
        /**
         * shipPrice, productPrice, amountPayable and amountPaid are whole-number longs. No scaling
         * or conversion happens here, so the unit is whatever the producer used and no fractional
         * part can be stored.
         */
        private long shipPrice;
        /**
         * A plain int with no constants or checks in this class. Any value, including a negative
         * one, is accepted by setStatus and returned unchanged.
         */
        private int status;
        /**
         * Times are held as raw strings and never parsed here, so their format is whatever was
         * stored. Comparing them as strings is lexical, not chronological, unless the format
         * happens to make the two agree.
         */
        private String gmtCreated;
        private String gmtCreatedBegin;
        private String gmtCreatedEnd;
        private String payTime;
        /**
         * Stored as a long, while PayChannelsBean and PlansBean hold payMethod as an Integer.
         * Comparing this value with theirs unboxes the Integer, which throws NullPointerException
         * when it is null.
         */
        private long payMethod;
        private String sendTime;
        private String remark;
        private String model;
        private String brand;
        private String name;
        private long merchandiseId;
        private long modelId;
        private long brandId;
        private long sellerId;
        private String sellerName;
        private String sellerAvatar;
        private long buyerId;
        private String buyerName;
        private String buyerPhone;
        private String buyerMessage;
        private String buyerInstallChannel;
        private long productId;
        private String sku;
        private String evaluationLevel;
        private long skuId;
        private long productPrice;
        private long amountPayable;
        private long amountPaid;
        private String expressCompany;
        private String expressNo;
        /**
         * These int flags default to 0 when never set, and the class gives no meaning to any
         * particular value.
         */
        private int waitingOrderStatus;
        private int afterSaleStatus;
        private int instalmentPlan;
        private int detectionSource;
        private int source;
        /**
         * A single trace object kept apart from the expressTrace list. Nothing here keeps it equal
         * to any element of that list, and its type is distinct from ExpressTraceBean even though
         * the fields match.
         */
        private LatestTraceBean latestTrace;
        private String refundTime;
        private String cancelTime;
        private String completeTime;
        private String statusChangeTime;
        private long statusDescription;
        /**
         * The full address string and the province, city and county parts are independent fields.
         * Nothing composes one from the others, so they can disagree if they are set separately.
         */
        private String consigneeAddress;
        private String consigneeProvince;
        private String consigneeName;
        private String consigneePhone;
        private String consigneeCity;
        private String consigneeCounty;
        /**
         * Each list stays null until its setter is called, and its getter then returns null rather
         * than an empty list. A loop over getSkuDesc() or any of its siblings needs a null check
         * first.
         */
        private List<SkuDescBean> skuDesc;
        private List<NormalItemBean> normalItem;
        private List<DefectiveItemBean> defectiveItem;
        private List<AdditionalDescBean> additionalDesc;
        private List<PayChannelsBean> payChannels;
        /**
         * appendDetectPictureUrls and detectPictureUrls are separate lists. Nothing here merges
         * them or removes duplicates between them.
         */
        private List<String> appendDetectPictureUrls;
        private List<ExpressTraceBean> expressTrace;

        /**
         * The element types come from BangMaiDetailResponse.DataBean, not from the nested beans
         * below. Generics are invariant and the classes differ, so a list from getDefectiveItem
         * cannot be passed to setTongshouDefectiveInfo without copying each element into the other
         * type.
         */
        private List<BangMaiDetailResponse.DataBean.DefectiveItemBean> tongshouDefectiveInfo; //不明显配置项
        private List<BangMaiDetailResponse.DataBean.NormalItemBean> tongshouNormalInfo;//可明显配置项
        private List<BangMaiDetailResponse.DataBean.SpecInfo> tongshouSpecInfo;//规格标识
        private long tongshouProductId;//帮卖商品在同售中得商品ID
        private List<String> detectPictureUrls;//回收商品质检图片
        /**
         * expireTime and expireCountDown are two independent longs. Neither is derived from the
         * other or from the clock, so a stored countdown never changes on its own.
         */
        private long expireTime;
        private long expireCountDown;

        public long getExpireTime() {
            return expireTime;
        }

        /**
         * The parameter is an int that is widened into the long field, so only values from
         * -2147483648 to 2147483647 can be set through here. For example, (int) 3000000000L
         * becomes -1294967296 before it is stored.
         */
        public void setExpireTime(int expireTime) {
            this.expireTime = expireTime;
        }

        /**
         * Returns the stored value as it is; nothing is subtracted on read.
         */
        public long getExpireCountDown() {
            return expireCountDown;
        }

        public void setExpireCountDown(long expireCountDown) {
            this.expireCountDown = expireCountDown;
        }

        /**
         * Returns the stored list itself, so edits made through the result change this bean.
         */
        public List<BangMaiDetailResponse.DataBean.NormalItemBean> getTongshouNormalInfo() {
            return tongshouNormalInfo;
        }

        public void setTongshouNormalInfo(List<BangMaiDetailResponse.DataBean.NormalItemBean> tongshouNormalInfo) {
            this.tongshouNormalInfo = tongshouNormalInfo;
        }

        public List<BangMaiDetailResponse.DataBean.DefectiveItemBean> getTongshouDefectiveInfo() {
            return tongshouDefectiveInfo;
        }

        /**
         * Keeps the caller's list reference, not a copy.
         */
        public void setTongshouDefectiveInfo(List<BangMaiDetailResponse.DataBean.DefectiveItemBean> tongshouDefectiveInfo) {
            this.tongshouDefectiveInfo = tongshouDefectiveInfo;
        }

        public long getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getRecycleOrderNo() {
            return recycleOrderNo;
        }

        public long getShipPrice() {
            return shipPrice;
        }

        public int getStatus() {
            return status;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getGmtCreatedBegin() {
            return gmtCreatedBegin;
        }

        public String getGmtCreatedEnd() {
            return gmtCreatedEnd;
        }

        public String getPayTime() {
            return payTime;
        }

        public long getPayMethod() {
            return payMethod;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getModel() {
            return model;
        }

        public String getBrand() {
            return brand;
        }

        public String getName() {
            return name;
        }

        public long getMerchandiseId() {
            return merchandiseId;
        }

        public long getModelId() {
            return modelId;
        }

        public long getBrandId() {
            return brandId;
        }

        public long getSellerId() {
            return sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerAvatar() {
            return sellerAvatar;
        }

        public long getBuyerId() {
            return buyerId;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getBuyerMessage() {
            return buyerMessage;
        }

        public String getBuyerInstallChannel() {
            return buyerInstallChannel;
        }

        public long getProductId() {
            return productId;
        }

        public String getSku() {
            return sku;
        }

        public String getEvaluationLevel() {
            return evaluationLevel;
        }

        public long getSkuId() {
            return skuId;
        }

        public long getProductPrice() {
            return productPrice;
        }

        public long getAmountPayable() {
            return amountPayable;
        }

        public long getAmountPaid() {
            return amountPaid;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public int getWaitingOrderStatus() {
            return waitingOrderStatus;
        }

        public int getAfterSaleStatus() {
            return afterSaleStatus;
        }

        public int getInstalmentPlan() {
            return instalmentPlan;
        }

        public int getDetectionSource() {
            return detectionSource;
        }

        public int getSource() {
            return source;
        }

        /**
         * Returns the held LatestTraceBean instance, so modifying it modifies the trace held here.
         */
        public LatestTraceBean getLatestTrace() {
            return latestTrace;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public String getStatusChangeTime() {
            return statusChangeTime;
        }

        public long getStatusDescription() {
            return statusDescription;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeProvince() {
            return consigneeProvince;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getConsigneeCity() {
            return consigneeCity;
        }

        public String getConsigneeCounty() {
            return consigneeCounty;
        }

        /**
         * List getters return the live list, so adding or removing elements through the result
         * changes this DataBean. A caller that needs a stable snapshot must copy it.
         */
        public List<SkuDescBean> getSkuDesc() {
            return skuDesc;
        }

        public List<NormalItemBean> getNormalItem() {
            return normalItem;
        }

        public List<DefectiveItemBean> getDefectiveItem() {
            return defectiveItem;
        }

        public List<AdditionalDescBean> getAdditionalDesc() {
            return additionalDesc;
        }

        public List<PayChannelsBean> getPayChannels() {
            return payChannels;
        }

        public List<String> getAppendDetectPictureUrls() {
            return appendDetectPictureUrls;
        }

        public List<ExpressTraceBean> getExpressTrace() {
            return expressTrace;
        }

        public List<BangMaiDetailResponse.DataBean.SpecInfo> getTongshouSpecInfo() {
            return tongshouSpecInfo;
        }

        public void setTongshouSpecInfo(List<BangMaiDetailResponse.DataBean.SpecInfo> tongshouSpecInfo) {
            this.tongshouSpecInfo = tongshouSpecInfo;
        }

        /**
         * Returns 0 when never set, because the field is a primitive long.
         */
        public long getTongshouProductId() {
            return tongshouProductId;
        }

        public void setTongshouProductId(long tongshouProductId) {
            this.tongshouProductId = tongshouProductId;
        }

        public List<String> getDetectPictureUrls() {
            return detectPictureUrls;
        }

        public void setDetectPictureUrls(List<String> detectPictureUrls) {
            this.detectPictureUrls = detectPictureUrls;
        }

        /**
         * Like every setter in this document, it assigns without any check, so zero, negative or
         * repeated values are stored as given.
         */
        public void setId(long id) {
            this.id = id;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setRecycleOrderNo(String recycleOrderNo) {
            this.recycleOrderNo = recycleOrderNo;
        }

        public void setShipPrice(long shipPrice) {
            this.shipPrice = shipPrice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setGmtCreatedBegin(String gmtCreatedBegin) {
            this.gmtCreatedBegin = gmtCreatedBegin;
        }

        public void setGmtCreatedEnd(String gmtCreatedEnd) {
            this.gmtCreatedEnd = gmtCreatedEnd;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayMethod(long payMethod) {
            this.payMethod = payMethod;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMerchandiseId(long merchandiseId) {
            this.merchandiseId = merchandiseId;
        }

        public void setModelId(long modelId) {
            this.modelId = modelId;
        }

        public void setBrandId(long brandId) {
            this.brandId = brandId;
        }

        public void setSellerId(long sellerId) {
            this.sellerId = sellerId;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public void setSellerAvatar(String sellerAvatar) {
            this.sellerAvatar = sellerAvatar;
        }

        public void setBuyerId(long buyerId) {
            this.buyerId = buyerId;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public void setBuyerMessage(String buyerMessage) {
            this.buyerMessage = buyerMessage;
        }

        public void setBuyerInstallChannel(String buyerInstallChannel) {
            this.buyerInstallChannel = buyerInstallChannel;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setEvaluationLevel(String evaluationLevel) {
            this.evaluationLevel = evaluationLevel;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public void setProductPrice(long productPrice) {
            this.productPrice = productPrice;
        }

        public void setAmountPayable(long amountPayable) {
            this.amountPayable = amountPayable;
        }

        public void setAmountPaid(long amountPaid) {
            this.amountPaid = amountPaid;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public void setWaitingOrderStatus(int waitingOrderStatus) {
            this.waitingOrderStatus = waitingOrderStatus;
        }

        public void setAfterSaleStatus(int afterSaleStatus) {
            this.afterSaleStatus = afterSaleStatus;
        }

        public void setInstalmentPlan(int instalmentPlan) {
            this.instalmentPlan = instalmentPlan;
        }

        public void setDetectionSource(int detectionSource) {
            this.detectionSource = detectionSource;
        }

        public void setSource(int source) {
            this.source = source;
        }

        /**
         * Stores the reference, so setting the same LatestTraceBean on two DataBeans makes later
         * edits show in both.
         */
        public void setLatestTrace(LatestTraceBean latestTrace) {
            this.latestTrace = latestTrace;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public void setStatusChangeTime(String statusChangeTime) {
            this.statusChangeTime = statusChangeTime;
        }

        public void setStatusDescription(long statusDescription) {
            this.statusDescription = statusDescription;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public void setConsigneeProvince(String consigneeProvince) {
            this.consigneeProvince = consigneeProvince;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public void setConsigneeCity(String consigneeCity) {
            this.consigneeCity = consigneeCity;
        }

        public void setConsigneeCounty(String consigneeCounty) {
            this.consigneeCounty = consigneeCounty;
        }

        /**
         * List setters keep the caller's list. If the caller keeps adding to it afterwards, those
         * additions also appear through the getter.
         */
        public void setSkuDesc(List<SkuDescBean> skuDesc) {
            this.skuDesc = skuDesc;
        }

        public void setNormalItem(List<NormalItemBean> normalItem) {
            this.normalItem = normalItem;
        }

        public void setDefectiveItem(List<DefectiveItemBean> defectiveItem) {
            this.defectiveItem = defectiveItem;
        }

        public void setAdditionalDesc(List<AdditionalDescBean> additionalDesc) {
            this.additionalDesc = additionalDesc;
        }

        public void setPayChannels(List<PayChannelsBean> payChannels) {
            this.payChannels = payChannels;
        }

        public void setAppendDetectPictureUrls(List<String> appendDetectPictureUrls) {
            this.appendDetectPictureUrls = appendDetectPictureUrls;
        }

        public void setExpressTrace(List<ExpressTraceBean> expressTrace) {
            this.expressTrace = expressTrace;
        }

        /**
         * Five raw strings with the same names as in ExpressTraceBean, but the two classes share
         * no supertype. Converting one into the other means copying each field by hand.
         */
        public static class LatestTraceBean implements Serializable{

            private String acceptStation;
            /**
             * Kept as a string and never parsed here.
             */
            private String acceptTime;
            private String action;
            private String remark;
            private String location;

            public String getAcceptStation() {
                return acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public String getAction() {
                return action;
            }

            public String getRemark() {
                return remark;
            }

            public String getLocation() {
                return location;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }

        /**
         * Holds one item with its chosen option. itemId and itemName identify the item, optionId
         * and optionName the selected option, multiSelect is a flag, and options is a list of id
         * and name pairs. NormalItemBean, DefectiveItemBean and AdditionalDescBean have exactly
         * these fields but are separate classes with no common interface, so code handling all
         * four must repeat itself or copy fields.
         */
        public static class SkuDescBean implements Serializable{
            /**
             * itemId : 15
             * itemName : 购买官方渠道
             * optionId : 36
             * optionName : 小黄鱼
             */

            private long itemId;
            private String itemName;
            /**
             * Boxed, so it is null when unset. In that case getMultiSelect() == 1 unboxes it and
             * throws NullPointerException, while Integer.valueOf(1).equals(getMultiSelect()) just
             * yields false.
             */
            private Integer multiSelect;
            /**
             * The single chosen option and the options list are set independently. Nothing checks
             * that optionId appears among the ids in options, or that options is non-empty.
             */
            private long optionId;
            private String optionName;
            /**
             * The element type is SkuDescBean.OptionsBean, which is not the same class as the
             * OptionsBean nested in the other item beans.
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
             * An id and name pair. Each item bean declares its own copy of this class, so
             * instances cannot be assigned across item types even when their field values are
             * equal.
             */
            public static class OptionsBean implements Serializable{
                /**
                 * optionId : 76
                 * optionName : 未开启iCloud锁
                 */

                private long optionId;
                /**
                 * Null until set, while optionId reads 0 in that case.
                 */
                private String optionName;

                public long getOptionId() {
                    return optionId;
                }

                public String getOptionName() {
                    return optionName;
                }

                /**
                 * Stores the id without checking it against the enclosing item's optionId.
                 */
                public void setOptionId(long optionId) {
                    this.optionId = optionId;
                }

                public void setOptionName(String optionName) {
                    this.optionName = optionName;
                }
            }
        }

        /**
         * Same shape as SkuDescBean but a distinct type. Its options use
         * NormalItemBean.OptionsBean, so a list from one cannot be assigned to the other.
         */
        public static class NormalItemBean implements Serializable{
            /**
             * itemId : 8
             * itemName : 带包装盒
             * optionId : 27
             * optionName : 没有
             */

            private long itemId;
            private String itemName;
            /**
             * Null when unset, so compare it with equals or check for null before unboxing, as in
             * SkuDescBean.
             */
            private Integer multiSelect;
            private long optionId;
            private String optionName;
            /**
             * Holds NormalItemBean.OptionsBean elements and is null until setOptions is called.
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

            /**
             * Returns 0 when never set, which cannot be told apart from an option whose id is 0.
             */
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
             * A separate class from the other OptionsBean types despite having identical fields.
             */
            public static class OptionsBean implements Serializable{
                /**
                 * optionId : 76
                 * optionName : 未开启iCloud锁
                 */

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
         * The same fields as SkuDescBean again, in a distinct class whose options hold
         * DefectiveItemBean.OptionsBean. It is also not the type held by tongshouDefectiveInfo.
         */
        public static class DefectiveItemBean implements Serializable{
            /**
             * itemId : 10
             * itemName : 边框腐蚀变形
             * optionId : 29
             * optionName : 无
             */

            private long itemId;
            private String itemName;
            /**
             * A boxed Integer that is null when unset, so unboxing it without a check throws.
             */
            private Integer multiSelect;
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

            /**
             * Returns the live list, or null if none was set, never an empty substitute.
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
             * Its own option pair type, not interchangeable with the other OptionsBean classes.
             */
            public static class OptionsBean implements Serializable{
                /**
                 * optionId : 76
                 * optionName : 未开启iCloud锁
                 */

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
         * Another item bean of the same shape, with its own AdditionalDescBean.OptionsBean element
         * type for options.
         */
        public static class AdditionalDescBean implements Serializable{
            /**
             * itemId : 64
             * itemName : 机身容量
             * optionId : 75
             * optionName : 128GB
             */

            private long itemId;
            private String itemName;
            /**
             * Null when unset, as with the other multiSelect fields.
             */
            private Integer multiSelect;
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

            /**
             * Returns the stored list reference, or null if setOptions was never called.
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
             * A distinct option pair class used only by AdditionalDescBean.
             */
            public static class OptionsBean implements Serializable{
                /**
                 * optionId : 76
                 * optionName : 未开启iCloud锁
                 */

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
         * One payment channel. Most fields are boxed and can be null when unset, while id is a
         * primitive long that reads 0 instead. Getters return these values as stored, with no
         * defaults filled in.
         */
        public static class PayChannelsBean implements Serializable {

            /**
             * An Integer, not a Boolean, and the class attaches no meaning to particular values.
             */
            private Integer useable;
            /**
             * Unboxing a null Boolean throws, so if (getDefaultSelected()) fails when this is
             * unset. Boolean.TRUE.equals(getDefaultSelected()) treats null as false.
             */
            private Boolean defaultSelected;
            private String channelName;
            /**
             * logo, an Integer, and logoUrl, a String, are separate fields; nothing here derives
             * one from the other.
             */
            private Integer logo;
            private long id;
            private Integer payMethod;
            private String logoUrl;
            /**
             * Null until set, and the getter returns the stored list itself.
             */
            private List<PlansBean> plans;

            public Integer getUseable() {
                return useable;
            }

            public Boolean getDefaultSelected() {
                return defaultSelected;
            }

            public String getChannelName() {
                return channelName;
            }

            public Integer getLogo() {
                return logo;
            }

            public long getId() {
                return id;
            }

            public Integer getPayMethod() {
                return payMethod;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public List<PlansBean> getPlans() {
                return plans;
            }

            public void setUseable(Integer useable) {
                this.useable = useable;
            }

            public void setDefaultSelected(Boolean defaultSelected) {
                this.defaultSelected = defaultSelected;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public void setLogo(Integer logo) {
                this.logo = logo;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setPayMethod(Integer payMethod) {
                this.payMethod = payMethod;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public void setPlans(List<PlansBean> plans) {
                this.plans = plans;
            }

            /**
             * One plan entry. Its amount fields are Integers, narrower than the long amounts on
             * DataBean, and each must be non-null before unboxing. Nothing here computes
             * prinAndFee or totalPay from eachPrin, eachFee or plan, so each holds only what was
             * set.
             */
            public static class PlansBean implements Serializable {

                /**
                 * Null when unset, so unboxing it in a condition throws NullPointerException.
                 */
                private Boolean freeFeeRate;
                private Integer eachFee;
                private Integer payMethod;
                private long id;
                /**
                 * The only primitive in this class, so an unset value reads 0 rather than null,
                 * unlike its boxed neighbours.
                 */
                private int isSelect;
                private Integer plan;
                private Integer eachPrin;
                private Integer prinAndFee;
                /**
                 * In int arithmetic these values wrap on overflow, for example 2147483647 + 1
                 * gives -2147483648. Widening to long before adding avoids that.
                 */
                private Integer totalPay;

                public Boolean getFreeFeeRate() {
                    return freeFeeRate;
                }

                public Integer getEachFee() {
                    return eachFee;
                }

                public Integer getPayMethod() {
                    return payMethod;
                }

                public long getId() {
                    return id;
                }

                public int getIsSelect() {
                    return isSelect;
                }

                public Integer getPlan() {
                    return plan;
                }

                public Integer getEachPrin() {
                    return eachPrin;
                }

                public Integer getPrinAndFee() {
                    return prinAndFee;
                }

                public Integer getTotalPay() {
                    return totalPay;
                }

                public void setFreeFeeRate(Boolean freeFeeRate) {
                    this.freeFeeRate = freeFeeRate;
                }

                public void setEachFee(Integer eachFee) {
                    this.eachFee = eachFee;
                }

                public void setPayMethod(Integer payMethod) {
                    this.payMethod = payMethod;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIsSelect(int isSelect) {
                    this.isSelect = isSelect;
                }

                public void setPlan(Integer plan) {
                    this.plan = plan;
                }

                public void setEachPrin(Integer eachPrin) {
                    this.eachPrin = eachPrin;
                }

                public void setPrinAndFee(Integer prinAndFee) {
                    this.prinAndFee = prinAndFee;
                }

                public void setTotalPay(Integer totalPay) {
                    this.totalPay = totalPay;
                }
            }
        }

        /**
         * The element type of the expressTrace list. The list keeps whatever order it was given,
         * and nothing here sorts entries by acceptTime.
         */
        public static class ExpressTraceBean implements Serializable {
            private String acceptStation;
            /**
             * A raw string that is never parsed here, so ordering by it compares text.
             */
            private String acceptTime;
            private String action;
            private String location;
            private String remark;

            public String getAcceptStation() {
                return acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public String getAction() {
                return action;
            }

            public String getLocation() {
                return location;
            }

            public String getRemark() {
                return remark;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
