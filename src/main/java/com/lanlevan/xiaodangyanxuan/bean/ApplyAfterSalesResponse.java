/*
 * Holds the result of an after-sales request as plain mutable data. An outer envelope carries a
 * code, a message and one DataBean. The DataBean nests a TraceBean, lists of log entries, picture
 * ids and picture URLs, and SkusBean items, each of which holds two lists of key/value pairs. No
 * method computes anything: every getter returns its field and every setter overwrites one, so the
 * object graph is the only shared state and no call order is required. Fields never set keep Java
 * defaults: 0 for long, and null for String, Boolean, List and nested beans.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Outer envelope; code and message are Strings, so code must be compared with equals, not ==, to
 * match by content.
 */
public class ApplyAfterSalesResponse {

    private String code;
    /**
     * A single object rather than a list; it stays null until setData is called, so a caller must
     * check it before reading any nested field.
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
     * Record of one request: a flat set of scalar fields plus nested collections. It is a static
     * nested class, so it can be created without an enclosing ApplyAfterSalesResponse.
     */
    public static class DataBean {

        private String applyReason;
        /**
         * Status-like values such as closeStatus, refundStatus, refundType, serviceType and status
         * are raw longs with no constants or range checks. Any value, including a negative one, is
         * accepted, and 0 reads the same as never set.
         */
        private long closeStatus;
        private String description;
        /**
         * Time values such as gmtCreated and lastTime are plain longs; no unit, parsing or time
         * zone is applied in this class.
         */
        private long gmtCreated;
        private long id;
        private String imei;
        private long lastTime;
        private String mailName;
        /**
         * Kept beside the single mailName; the two are set independently and nothing here keeps
         * them consistent.
         */
        private List<String> mailNames;
        private String mailNo;
        private String nickName;
        private long num;
        private long orderId;
        private String orderNum;
        /**
         * A single orderSkuId sits beside the skus list; nothing here checks that it matches any
         * SkusBean id.
         */
        private long orderSkuId;
        private String phone;
        private String receiveAddress;
        /**
         * The receive fields are separate Strings and may each be null; no pairing between them is
         * enforced.
         */
        private String receiveMailNo;
        private String receiveName;
        private String receivePhone;
        /**
         * Amount stored as a whole long; no scaling, rounding or currency handling is done here,
         * and it is not derived from the skus prices.
         */
        private long refundFee;
        private String refundNum;
        private long refundStatus;
        private long refundType;
        private String rejectReason;
        private String remark;
        private long serviceType;
        private long status;
        /**
         * Boxed Boolean, unlike the primitive longs, so it has three states: true, false, or null
         * when never set.
         */
        private Boolean subscribed;
        /**
         * Nested single object; null until setTrace is called.
         */
        private TraceBean trace;
        private long userId;
        /**
         * Lists are held by reference: the setter stores the caller's own list and the getter
         * hands back that same list. A change made through either side shows up in both, and an
         * empty list stays distinct from null.
         */
        private List<OrderAfterSalesLogsBean> orderAfterSalesLogs;
        /**
         * pictures holds Integer ids while pictureUrls holds Strings; the two lists are separate
         * and nothing ties their sizes or order together.
         */
        private List<Integer> pictures;
        private List<String> pictureUrls;
        /**
         * Line items of the request, each a SkusBean; null until set, and an empty list is stored
         * as given.
         */
        private List<SkusBean> skus;

        public String getApplyReason() {
            return applyReason;
        }

        public long getCloseStatus() {
            return closeStatus;
        }

        public String getDescription() {
            return description;
        }

        public long getGmtCreated() {
            return gmtCreated;
        }

        public long getId() {
            return id;
        }

        public long getLastTime() {
            return lastTime;
        }

        public String getMailName() {
            return mailName;
        }

        public List<String> getMailNames() {
            return mailNames;
        }

        public String getMailNo() {
            return mailNo;
        }

        public String getNickName() {
            return nickName;
        }

        public long getNum() {
            return num;
        }

        public List<OrderAfterSalesLogsBean> getOrderAfterSalesLogs() {
            return orderAfterSalesLogs;
        }

        public long getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public long getOrderSkuId() {
            return orderSkuId;
        }

        public String getPhone() {
            return phone;
        }

        public List<String> getPictureUrls() {
            return pictureUrls;
        }

        public List<Integer> getPictures() {
            return pictures;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getReceiveMailNo() {
            return receiveMailNo;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public long getRefundFee() {
            return refundFee;
        }

        public String getRefundNum() {
            return refundNum;
        }

        public long getRefundStatus() {
            return refundStatus;
        }

        public long getRefundType() {
            return refundType;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getRemark() {
            return remark;
        }

        public long getServiceType() {
            return serviceType;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public long getStatus() {
            return status;
        }

        /**
         * Returns the boxed value as stored; assigning it directly to a primitive boolean throws
         * NullPointerException when the field was never set.
         */
        public Boolean getSubscribed() {
            return subscribed;
        }

        /**
         * Returns the stored TraceBean itself, so setters called on the result change this
         * record's trace.
         */
        public TraceBean getTrace() {
            return trace;
        }

        public long getUserId() {
            return userId;
        }

        /**
         * Setters store their argument without validation; null Strings and any numeric value are
         * kept as given.
         */
        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public void setCloseStatus(long closeStatus) {
            this.closeStatus = closeStatus;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGmtCreated(long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public void setMailName(String mailName) {
            this.mailName = mailName;
        }

        public void setMailNames(List<String> mailNames) {
            this.mailNames = mailNames;
        }

        public void setMailNo(String mailNo) {
            this.mailNo = mailNo;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNum(long num) {
            this.num = num;
        }

        public void setOrderAfterSalesLogs(List<OrderAfterSalesLogsBean> orderAfterSalesLogs) {
            this.orderAfterSalesLogs = orderAfterSalesLogs;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderSkuId(long orderSkuId) {
            this.orderSkuId = orderSkuId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPictureUrls(List<String> pictureUrls) {
            this.pictureUrls = pictureUrls;
        }

        public void setPictures(List<Integer> pictures) {
            this.pictures = pictures;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setReceiveMailNo(String receiveMailNo) {
            this.receiveMailNo = receiveMailNo;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public void setRefundFee(long refundFee) {
            this.refundFee = refundFee;
        }

        public void setRefundNum(String refundNum) {
            this.refundNum = refundNum;
        }

        public void setRefundStatus(long refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRefundType(long refundType) {
            this.refundType = refundType;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setServiceType(long serviceType) {
            this.serviceType = serviceType;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public void setSubscribed(Boolean subscribed) {
            this.subscribed = subscribed;
        }

        /**
         * Replaces the whole trace object rather than merging into the existing one.
         */
        public void setTrace(TraceBean trace) {
            this.trace = trace;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Single tracking entry held in DataBean.trace; all five fields are Strings, so acceptTime
         * keeps whatever text it was given with no parsing.
         */
        public static class TraceBean {

            private String action;
            private String acceptStation;
            private String acceptTime;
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

        /**
         * One log entry. orderAfterSalesId is a plain long that is not checked against the
         * enclosing DataBean id, and record is free text that may be null.
         */
        public static class OrderAfterSalesLogsBean {

            private long id;
            private long orderAfterSalesId;
            private String record;

            public long getId() {
                return id;
            }

            public long getOrderAfterSalesId() {
                return orderAfterSalesId;
            }

            public String getRecord() {
                return record;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setOrderAfterSalesId(long orderAfterSalesId) {
                this.orderAfterSalesId = orderAfterSalesId;
            }

            public void setRecord(String record) {
                this.record = record;
            }
        }

        /**
         * Line item inside DataBean.skus. It mixes primitive longs for counts, prices and ids with
         * boxed Booleans for flags, and it nests two lists of key/value pairs.
         */
        public static class SkusBean {
            /**
             * Price and amount fields are independent longs. Nothing here derives
             * afterDiscountTotalPrice from salePrice, num or discountMoney, so each one must be
             * set on its own.
             */
            private long afterDiscountSalePrice;
            private long afterDiscountTotalPrice;
            /**
             * applyNum, num, hasRefundNum and refundedNum are separate counters; no bound or
             * ordering between them is kept.
             */
            private long applyNum;
            private String code;
            /**
             * commentAdded, commented, hasRefund and isSeckill are boxed, so each may be null
             * besides true or false.
             */
            private Boolean commentAdded;
            private Boolean commented;
            private long discountMoney;
            private long firstCategory;
            private String firstCategoryName;
            private Boolean hasRefund;
            private long hasRefundNum;
            private long id;
            /**
             * Exposed through getIsSeckill and setIsSeckill, so under JavaBeans naming the
             * property is isSeckill, not seckill.
             */
            private Boolean isSeckill;
            private String name;
            private long num;
            private long orderId;
            private long refundedNum;
            private long salePrice;
            private long secondCategory;
            private String secondCategoryName;
            /**
             * serviceStatus and status are distinct raw longs; neither is derived from the other.
             */
            private long serviceStatus;
            private long skSkuId;
            private long skSpuId;
            private long skuId;
            private long spuId;
            private long status;
            /**
             * thumbnailPic is a numeric long while thumbnailPicUrl is a String; they are stored
             * separately with no link enforced.
             */
            private long thumbnailPic;
            private String thumbnailPicUrl;
            private long totalPrice;
            private long userId;
            /**
             * Both property lists and tags are held by reference, like the other lists, and stay
             * null until set.
             */
            private List<PropertyItemsBean> propertyItems;
            private List<PropertyValueNamesBean> propertyValueNames;
            private List<String> tags;

            public long getAfterDiscountSalePrice() {
                return afterDiscountSalePrice;
            }

            public long getAfterDiscountTotalPrice() {
                return afterDiscountTotalPrice;
            }

            public long getApplyNum() {
                return applyNum;
            }

            public String getCode() {
                return code;
            }

            public Boolean getCommentAdded() {
                return commentAdded;
            }

            public Boolean getCommented() {
                return commented;
            }

            public long getDiscountMoney() {
                return discountMoney;
            }

            public long getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public Boolean getHasRefund() {
                return hasRefund;
            }

            public long getHasRefundNum() {
                return hasRefundNum;
            }

            public long getId() {
                return id;
            }

            public Boolean getIsSeckill() {
                return isSeckill;
            }

            public String getName() {
                return name;
            }

            public long getNum() {
                return num;
            }

            public long getOrderId() {
                return orderId;
            }

            public List<PropertyItemsBean> getPropertyItems() {
                return propertyItems;
            }

            public List<PropertyValueNamesBean> getPropertyValueNames() {
                return propertyValueNames;
            }

            public long getRefundedNum() {
                return refundedNum;
            }

            public long getSalePrice() {
                return salePrice;
            }

            public long getSecondCategory() {
                return secondCategory;
            }

            public String getSecondCategoryName() {
                return secondCategoryName;
            }

            public long getServiceStatus() {
                return serviceStatus;
            }

            public long getSkSkuId() {
                return skSkuId;
            }

            public long getSkSpuId() {
                return skSpuId;
            }

            public long getSkuId() {
                return skuId;
            }

            public long getSpuId() {
                return spuId;
            }

            public long getStatus() {
                return status;
            }

            public List<String> getTags() {
                return tags;
            }

            public long getThumbnailPic() {
                return thumbnailPic;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public long getTotalPrice() {
                return totalPrice;
            }

            public long getUserId() {
                return userId;
            }

            public void setAfterDiscountSalePrice(long afterDiscountSalePrice) {
                this.afterDiscountSalePrice = afterDiscountSalePrice;
            }

            public void setAfterDiscountTotalPrice(long afterDiscountTotalPrice) {
                this.afterDiscountTotalPrice = afterDiscountTotalPrice;
            }

            public void setApplyNum(long applyNum) {
                this.applyNum = applyNum;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCommentAdded(Boolean commentAdded) {
                this.commentAdded = commentAdded;
            }

            public void setCommented(Boolean commented) {
                this.commented = commented;
            }

            public void setDiscountMoney(long discountMoney) {
                this.discountMoney = discountMoney;
            }

            public void setFirstCategory(long firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setHasRefund(Boolean hasRefund) {
                this.hasRefund = hasRefund;
            }

            public void setHasRefundNum(long hasRefundNum) {
                this.hasRefundNum = hasRefundNum;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIsSeckill(Boolean isSeckill) {
                this.isSeckill = isSeckill;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(long num) {
                this.num = num;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public void setPropertyItems(List<PropertyItemsBean> propertyItems) {
                this.propertyItems = propertyItems;
            }

            public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
                this.propertyValueNames = propertyValueNames;
            }

            public void setRefundedNum(long refundedNum) {
                this.refundedNum = refundedNum;
            }

            public void setSalePrice(long salePrice) {
                this.salePrice = salePrice;
            }

            public void setSecondCategory(long secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
            }

            public void setServiceStatus(long serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public void setSkSkuId(long skSkuId) {
                this.skSkuId = skSkuId;
            }

            public void setSkSpuId(long skSpuId) {
                this.skSpuId = skSpuId;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
            }

            public void setSpuId(long spuId) {
                this.spuId = spuId;
            }

            public void setStatus(long status) {
                this.status = status;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setThumbnailPic(long thumbnailPic) {
                this.thumbnailPic = thumbnailPic;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            public void setTotalPrice(long totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            /**
             * Pair of long fields, k and v, stored and returned unchanged; one SkusBean may hold
             * many of these in propertyItems.
             */
            public static class PropertyItemsBean {

                private long k;
                private long v;

                public long getK() {
                    return k;
                }

                public long getV() {
                    return v;
                }

                public void setK(long k) {
                    this.k = k;
                }

                public void setV(long v) {
                    this.v = v;
                }
            }

            /**
             * Same k and v shape as PropertyItemsBean but with String fields. propertyValueNames
             * is a separate list, and no index link to propertyItems is enforced.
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
