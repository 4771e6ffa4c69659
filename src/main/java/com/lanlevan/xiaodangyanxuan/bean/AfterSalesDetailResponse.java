/*
 * A plain holder for an after-sales detail reply, built as a tree of mutable beans with no logic
 * beyond getting and setting fields. The top level keeps a text code, a text message and one
 * DataBean. DataBean holds the after-sales record itself, its log lines and item lines, plus an
 * OrderDtoBean for the linked order. OrderDtoBean in turn holds item lines, available and
 * unavailable coupons, pay channels with their plans, and a trace. Nothing is copied or checked on
 * the way in, so whatever a caller passes to a setter is exactly what a later getter hands back.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Outer envelope of three fields. Each is null until its setter runs, because none has an
 * initializer and no constructor is declared, so only the default no-argument one exists.
 */
public class AfterSalesDetailResponse {

    /**
     * Kept as text and never parsed or compared here. Any test for a success value belongs to the
     * caller.
     */
    private String code;
    /**
     * Root of every nested value. If this stays null, the whole record, order and item data is
     * absent, and callers must check it before walking down.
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
     * Record for one after-sales case. Primitive long fields read as 0 when never set. Integer and
     * Boolean fields read as null, so a caller that gets 0 cannot tell "absent" from "zero," while
     * a null clearly means unset.
     */
    public static class DataBean {

        private String applyReason;
        /**
         * Stored as long, yet its setter accepts Integer. A null argument therefore throws
         * NullPointerException on unboxing, and only values within the int range can ever reach
         * this field.
         */
        private long closeStatus;
        private String description;
        /**
         * Same long-field, Integer-setter pairing as closeStatus. For example, setGmtCreated(1500)
         * stores 1500L, and 2147483647 is the largest value the setter can pass in.
         */
        private long gmtCreated;
        private long id;
        private String imei;
        private long lastTime;
        private String mailName;
        /**
         * Kept beside the single mailName string as a separate list. The two are never reconciled
         * here, so either one can be set without the other.
         */
        private List<String> mailNames;
        private String mailNo;
        private String nickName;
        private long num;
        /**
         * The linked order, with its own nested types. It is reached only through this field, and
         * it is null until setOrderDto runs.
         */
        private OrderDtoBean orderDto;
        private long orderId;
        private String orderNum;
        private long orderSkuId;
        private String phone;
        /**
         * The two picture lists are stored on their own. This class does not keep their lengths or
         * order in step, so any pairing between a URL and an integer entry is up to the code that
         * fills them.
         */
        private List<String> pictureUrls;
        private List<Integer> pictures;
        private String receiveAddress;
        private String receiveMailNo;
        private String receiveName;
        private String receivePhone;
        /**
         * Amount held as long but written through an Integer setter. A refund above 2147483647
         * units cannot be set this way, and null makes the setter throw.
         */
        private long refundFee;
        private String refundNum;
        /**
         * Unlike the long fields beside it, refundStatus and refundType are Integer, so they can
         * be null and callers should not unbox them without a check.
         */
        private Integer refundStatus;
        private Integer refundType;
        private String rejectReason;
        private String remark;
        /**
         * The field spells Count with a capital D, but its getter and setter both use Countdown.
         * That makes the accessor-derived property name sendDeadlineCountdown.
         */
        private long sendDeadlineCountDown;
        private long serviceType;
        /**
         * Within DataBean the simple name TraceBean resolves to DataBean.TraceBean, not the
         * same-shaped class nested in OrderDtoBean. The two are separate types and cannot be
         * assigned to each other.
         */
        private TraceBean trace;
        private long userId;
        /**
         * Nullable status for the case itself. It is separate from orderDto.status and from each
         * item's status; no code here keeps them in line.
         */
        private Integer status;
        private Boolean subscribed;
        /**
         * The list is stored by reference. Appending to the list a caller passed in also changes
         * what getOrderAfterSalesLogs returns.
         */
        private List<OrderAfterSalesLogsBean> orderAfterSalesLogs;
        /**
         * Resolves to DataBean.SkusBean, declared further down. That class differs from
         * OrderDtoBean.SkusBean in the types of several price and category fields, so values from
         * one list cannot be put into the other.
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

        public OrderDtoBean getOrderDto() {
            return orderDto;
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

        public Integer getRefundStatus() {
            return refundStatus;
        }

        public Integer getRefundType() {
            return refundType;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * The getter name drops the capital D of the field name. Its setter uses the same
         * spelling, so the pair matches each other but not the field.
         */
        public long getSendDeadlineCountdown() {
            return sendDeadlineCountDown;
        }

        public long getServiceType() {
            return serviceType;
        }

        public TraceBean getTrace() {
            return trace;
        }

        public long getUserId() {
            return userId;
        }

        /**
         * String setters like this one keep whatever is passed, including null or an empty string.
         * No trimming or validation happens.
         */
        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        /**
         * The Integer is unboxed and widened to long on assignment. For example, setCloseStatus(3)
         * stores 3L, while setCloseStatus(null) throws NullPointerException before the field
         * changes.
         */
        public void setCloseStatus(Integer closeStatus) {
            this.closeStatus = closeStatus;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Accepts only Integer, even though getGmtCreated returns long. A value read out can be
         * fed back only if it still fits in an int.
         */
        public void setGmtCreated(Integer gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        /**
         * Unboxes the argument, so null is rejected with NullPointerException. The long id keeps 0
         * until a non-null value arrives.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * imei has a setter but no matching getter in this class, so code outside it cannot read
         * the value back through an accessor.
         */
        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLastTime(Integer lastTime) {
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

        /**
         * Unlike most setters here, this one takes primitive long, so it accepts the full long
         * range and cannot receive null.
         */
        public void setNum(long num) {
            this.num = num;
        }

        public void setOrderDto(OrderDtoBean orderDto) {
            this.orderDto = orderDto;
        }

        /**
         * Same unboxing rule as setId. orderId stays at 0 until set, and 0 cannot be told apart
         * from an id that was never supplied.
         */
        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderSkuId(Integer orderSkuId) {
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

        /**
         * The Integer argument caps refundFee at the int range, although the field and
         * getRefundFee are long.
         */
        public void setRefundFee(Integer refundFee) {
            this.refundFee = refundFee;
        }

        public void setRefundNum(String refundNum) {
            this.refundNum = refundNum;
        }

        /**
         * Integer in, Integer stored, so a null here is kept as null rather than throwing, unlike
         * the long-backed setters.
         */
        public void setRefundStatus(Integer refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRefundType(Integer refundType) {
            this.refundType = refundType;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Takes long directly, matching the field type, so it has no unboxing step and no null
         * case.
         */
        public void setSendDeadlineCountdown(long sendDeadlineCountDown) {
            this.sendDeadlineCountDown = sendDeadlineCountDown;
        }

        public void setServiceType(Integer serviceType) {
            this.serviceType = serviceType;
        }

        public void setTrace(TraceBean trace) {
            this.trace = trace;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        /**
         * Can return null when no status was set. Comparing it with == against another Integer
         * compares references, not values, outside the small cached range.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Boolean wrapper, so three states are possible: true, false, or null when never set.
         */
        public Boolean getSubscribed() {
            return subscribed;
        }

        public void setSubscribed(Boolean subscribed) {
            this.subscribed = subscribed;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are visible to
         * every holder of this DataBean.
         */
        public List<OrderAfterSalesLogsBean> getOrderAfterSalesLogs() {
            return orderAfterSalesLogs;
        }

        public void setOrderAfterSalesLogs(List<OrderAfterSalesLogsBean> orderAfterSalesLogs) {
            this.orderAfterSalesLogs = orderAfterSalesLogs;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        /**
         * Stores the caller's list reference as is. A null list is accepted, and afterwards
         * getSkus returns null rather than an empty list.
         */
        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        /**
         * The order linked to the after-sales case. It mixes long money, time and id fields, set
         * through Integer setters, with nullable Integer status fields, and it owns its own nested
         * SkusBean and TraceBean types.
         */
        public static class OrderDtoBean {

            private AddressBean address;
            private long addressId;
            private AfterSaleBean afterSale;
            /**
             * afterSaleStatus is a nullable Integer, while afterSaleNumStatus on the next-but-one
             * line is a long written through an Integer setter. Only the first can report "unset"
             * as null.
             */
            private Integer afterSaleStatus;
            private long afterSaleTime;
            private long afterSaleNumStatus;
            /**
             * autoReceiveSecond and expiredSecond are Integer with matching Integer setters, so
             * they keep null. The long time fields beside them, such as expiredTime, default to 0.
             */
            private Integer autoReceiveSecond;
            /**
             * Refers to OrderDtoBean.AvailableCouponsBean. Its money fields are long, unlike the
             * Integer faceValue and orderMoney in UnavailableCouponsBean.
             */
            private List<AvailableCouponsBean> availableCoupons;
            private String buyMobile;
            private String buyName;
            private long cancelTime;
            private String channelId;
            private String comment;
            private long completeTime;
            private long couponId;
            private long discountMoney;
            private Integer expiredSecond;
            /**
             * Long-backed and written through setExpiredTime(Integer), so the same int-range and
             * null rules apply as for gmtCreated.
             */
            private long expiredTime;
            private Boolean firstOrder;
            private Integer frontOrderType;
            private long gmtCreated;
            private long id;
            /**
             * The field is named isExistCoupon, and its accessors are getIsExistCoupon and
             * setIsExistCoupon, so the Boolean keeps the "is" prefix in every accessor name.
             */
            private Boolean isExistCoupon;
            private String mailName;
            private String mailNo;
            private String mobile;
            private long num;
            private String orderNum;
            private Integer orderType;
            private Integer payMethod;
            /**
             * payMoney, shipMoney, discountMoney and totalSkuPrice are long fields set through
             * Integer. Each one can hold at most 2147483647 via its setter and throws on null.
             */
            private long payMoney;
            private long payTime;
            private long plan;
            private Integer refundStatus;
            private String remark;
            private String sendNo;
            private long sendTime;
            private long shipMoney;
            /**
             * stageId is stored as long. It is separate from the StageBean class declared below,
             * and nothing in this file links the two.
             */
            private long stageId;
            private Integer status;
            private long totalSkuPrice;
            private long userId;
            private Integer waitingOrderStatus;
            private Boolean subscribed;
            /**
             * List of OrderDtoBean.PayChannelsBean, stored by reference like the other lists here.
             */
            private List<PayChannelsBean> payChannels;
            /**
             * Inside OrderDtoBean the simple name SkusBean resolves to OrderDtoBean.SkusBean,
             * declared just below, not DataBean.SkusBean.
             */
            private List<SkusBean> skus;
            /**
             * Resolves to OrderDtoBean.TraceBean. DataBean has its own TraceBean field, and the
             * two objects are independent.
             */
            private TraceBean trace;
            private List<UnavailableCouponsBean> unavailableCoupons;
            /**
             * Nullable Integer with a matching Integer setter, so any int value or null is kept
             * unchanged.
             */
            private Integer showStatus;

            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public long getAddressId() {
                return addressId;
            }

            /**
             * Unboxes into a long field. setAddressId(null) throws, and the id stays 0 if never
             * called.
             */
            public void setAddressId(Integer addressId) {
                this.addressId = addressId;
            }

            public AfterSaleBean getAfterSale() {
                return afterSale;
            }

            /**
             * The stored AfterSaleBean carries no fields, so only its presence or null is visible
             * to callers.
             */
            public void setAfterSale(AfterSaleBean afterSale) {
                this.afterSale = afterSale;
            }

            public Integer getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public void setAfterSaleStatus(Integer afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }

            public long getAfterSaleTime() {
                return afterSaleTime;
            }

            public void setAfterSaleTime(Integer afterSaleTime) {
                this.afterSaleTime = afterSaleTime;
            }

            public long getAfterSaleNumStatus() {
                return afterSaleNumStatus;
            }

            public void setAfterSaleNumStatus(Integer afterSaleNumStatus) {
                this.afterSaleNumStatus = afterSaleNumStatus;
            }

            public Integer getAutoReceiveSecond() {
                return autoReceiveSecond;
            }

            public void setAutoReceiveSecond(Integer autoReceiveSecond) {
                this.autoReceiveSecond = autoReceiveSecond;
            }

            public List<AvailableCouponsBean> getAvailableCoupons() {
                return availableCoupons;
            }

            public void setAvailableCoupons(List<AvailableCouponsBean> availableCoupons) {
                this.availableCoupons = availableCoupons;
            }

            public String getBuyMobile() {
                return buyMobile;
            }

            public void setBuyMobile(String buyMobile) {
                this.buyMobile = buyMobile;
            }

            public String getBuyName() {
                return buyName;
            }

            public void setBuyName(String buyName) {
                this.buyName = buyName;
            }

            public long getCancelTime() {
                return cancelTime;
            }

            public void setCancelTime(Integer cancelTime) {
                this.cancelTime = cancelTime;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public long getCompleteTime() {
                return completeTime;
            }

            public void setCompleteTime(Integer completeTime) {
                this.completeTime = completeTime;
            }

            public long getCouponId() {
                return couponId;
            }

            public void setCouponId(Integer couponId) {
                this.couponId = couponId;
            }

            public long getDiscountMoney() {
                return discountMoney;
            }

            public void setDiscountMoney(Integer discountMoney) {
                this.discountMoney = discountMoney;
            }

            public Integer getExpiredSecond() {
                return expiredSecond;
            }

            public void setExpiredSecond(Integer expiredSecond) {
                this.expiredSecond = expiredSecond;
            }

            public long getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(Integer expiredTime) {
                this.expiredTime = expiredTime;
            }

            public Boolean getFirstOrder() {
                return firstOrder;
            }

            public void setFirstOrder(Boolean firstOrder) {
                this.firstOrder = firstOrder;
            }

            public Integer getFrontOrderType() {
                return frontOrderType;
            }

            public void setFrontOrderType(Integer frontOrderType) {
                this.frontOrderType = frontOrderType;
            }

            public long getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtCreated(Integer gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public long getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            /**
             * Returns the wrapper, so a missing value comes back as null rather than false.
             */
            public Boolean getIsExistCoupon() {
                return isExistCoupon;
            }

            public void setIsExistCoupon(Boolean isExistCoupon) {
                this.isExistCoupon = isExistCoupon;
            }

            public String getMailName() {
                return mailName;
            }

            public void setMailName(String mailName) {
                this.mailName = mailName;
            }

            public String getMailNo() {
                return mailNo;
            }

            public void setMailNo(String mailNo) {
                this.mailNo = mailNo;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public long getNum() {
                return num;
            }

            /**
             * Takes primitive long, like DataBean.setNum, so this count has no int-range cap
             * through its setter and cannot receive null.
             */
            public void setNum(long num) {
                this.num = num;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public Integer getOrderType() {
                return orderType;
            }

            public void setOrderType(Integer orderType) {
                this.orderType = orderType;
            }

            public Integer getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(Integer payMethod) {
                this.payMethod = payMethod;
            }

            public long getPayMoney() {
                return payMoney;
            }

            /**
             * For example, setPayMoney(1999) stores 1999L. Passing null throws before the field is
             * changed.
             */
            public void setPayMoney(Integer payMoney) {
                this.payMoney = payMoney;
            }

            public long getPayTime() {
                return payTime;
            }

            public void setPayTime(Integer payTime) {
                this.payTime = payTime;
            }

            public long getPlan() {
                return plan;
            }

            /**
             * plan is long here, written through Integer. PlansBean and StageBean keep their own
             * plan fields with the same pairing.
             */
            public void setPlan(Integer plan) {
                this.plan = plan;
            }

            public Integer getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(Integer refundStatus) {
                this.refundStatus = refundStatus;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSendNo() {
                return sendNo;
            }

            public void setSendNo(String sendNo) {
                this.sendNo = sendNo;
            }

            public long getSendTime() {
                return sendTime;
            }

            public void setSendTime(Integer sendTime) {
                this.sendTime = sendTime;
            }

            public long getShipMoney() {
                return shipMoney;
            }

            public void setShipMoney(Integer shipMoney) {
                this.shipMoney = shipMoney;
            }

            public long getStageId() {
                return stageId;
            }

            public void setStageId(Integer stageId) {
                this.stageId = stageId;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public long getTotalSkuPrice() {
                return totalSkuPrice;
            }

            public void setTotalSkuPrice(Integer totalSkuPrice) {
                this.totalSkuPrice = totalSkuPrice;
            }

            public long getUserId() {
                return userId;
            }

            /**
             * Unboxes into long. The order's userId is stored apart from DataBean.userId and any
             * per-item userId, and nothing here checks that they agree.
             */
            public void setUserId(Integer userId) {
                this.userId = userId;
            }

            public Integer getWaitingOrderStatus() {
                return waitingOrderStatus;
            }

            public void setWaitingOrderStatus(Integer waitingOrderStatus) {
                this.waitingOrderStatus = waitingOrderStatus;
            }

            public Boolean getSubscribed() {
                return subscribed;
            }

            public void setSubscribed(Boolean subscribed) {
                this.subscribed = subscribed;
            }

            public List<PayChannelsBean> getPayChannels() {
                return payChannels;
            }

            public void setPayChannels(List<PayChannelsBean> payChannels) {
                this.payChannels = payChannels;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            /**
             * Keeps the list reference, so OrderDtoBean and a caller share one list after this
             * call.
             */
            public void setSkus(List<SkusBean> skus) {
                this.skus = skus;
            }

            public TraceBean getTrace() {
                return trace;
            }

            public void setTrace(TraceBean trace) {
                this.trace = trace;
            }

            public List<UnavailableCouponsBean> getUnavailableCoupons() {
                return unavailableCoupons;
            }

            public void setUnavailableCoupons(List<UnavailableCouponsBean> unavailableCoupons) {
                this.unavailableCoupons = unavailableCoupons;
            }

            public Integer getShowStatus() {
                return showStatus;
            }

            public void setShowStatus(Integer showStatus) {
                this.showStatus = showStatus;
            }

            /**
             * Order-level item line. Its discountMoney, firstCategory, secondCategory and
             * totalPrice are long, whereas in DataBean.SkusBean the same four names are Integer.
             * Code moving values between the two must handle that difference, including null on
             * the Integer side.
             */
            public static class SkusBean {

                /**
                 * afterDiscountSalePrice and afterDiscountTotalPrice are long fields set through
                 * Integer. Neither is computed from salePrice, discountMoney or num here, so each
                 * holds only what was set.
                 */
                private long afterDiscountSalePrice;
                private long afterDiscountTotalPrice;
                private Integer applyNum;
                private String code;
                private Boolean commentAdded;
                private Boolean commented;
                private long discountMoney;
                private long firstCategory;
                private String firstCategoryName;
                private Boolean hasRefund;
                /**
                 * hasRefundNum is a nullable Integer, while refundedNum is a long that defaults to
                 * 0. The two are stored independently.
                 */
                private Integer hasRefundNum;
                private long id;
                /**
                 * The Boolean field is named isSeckill, and its accessors keep that prefix as
                 * getIsSeckill and setIsSeckill.
                 */
                private Boolean isSeckill;
                private String name;
                /**
                 * Integer count with an Integer setter, so it may be null. This differs from
                 * OrderDtoBean.num, which is a primitive long.
                 */
                private Integer num;
                private long orderId;
                private long refundedNum;
                private long salePrice;
                private long secondCategory;
                private String secondCategoryName;
                private Integer serviceStatus;
                private long skSkuId;
                private long skSpuId;
                private long skuId;
                private long spuId;
                private Integer status;
                /**
                 * thumbnailPic is an Integer and thumbnailPicUrl is a String. They are set
                 * separately, and neither is derived from the other.
                 */
                private Integer thumbnailPic;
                private String thumbnailPicUrl;
                private long totalPrice;
                private long userId;
                /**
                 * Two parallel pair lists: PropertyItemsBean with Integer k and v, and
                 * PropertyValueNamesBean with String k and v. Nothing here matches entries between
                 * them by position or key.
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

                public Integer getApplyNum() {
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

                public Integer getHasRefundNum() {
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

                public Integer getNum() {
                    return num;
                }

                public long getOrderId() {
                    return orderId;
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

                public Integer getServiceStatus() {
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

                public Integer getStatus() {
                    return status;
                }

                public Integer getThumbnailPic() {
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

                public List<PropertyItemsBean> getPropertyItems() {
                    return propertyItems;
                }

                public List<PropertyValueNamesBean> getPropertyValueNames() {
                    return propertyValueNames;
                }

                public List<String> getTags() {
                    return tags;
                }

                /**
                 * Integer in, long stored. For example, 2500 becomes 2500L, and null throws
                 * NullPointerException on unboxing.
                 */
                public void setAfterDiscountSalePrice(Integer afterDiscountSalePrice) {
                    this.afterDiscountSalePrice = afterDiscountSalePrice;
                }

                public void setAfterDiscountTotalPrice(Integer afterDiscountTotalPrice) {
                    this.afterDiscountTotalPrice = afterDiscountTotalPrice;
                }

                public void setApplyNum(Integer applyNum) {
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

                public void setDiscountMoney(Integer discountMoney) {
                    this.discountMoney = discountMoney;
                }

                public void setFirstCategory(Integer firstCategory) {
                    this.firstCategory = firstCategory;
                }

                public void setFirstCategoryName(String firstCategoryName) {
                    this.firstCategoryName = firstCategoryName;
                }

                public void setHasRefund(Boolean hasRefund) {
                    this.hasRefund = hasRefund;
                }

                public void setHasRefundNum(Integer hasRefundNum) {
                    this.hasRefundNum = hasRefundNum;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setIsSeckill(Boolean isSeckill) {
                    this.isSeckill = isSeckill;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Integer field with an Integer setter, so null is stored as is and getNum can
                 * return null.
                 */
                public void setNum(Integer num) {
                    this.num = num;
                }

                public void setOrderId(Integer orderId) {
                    this.orderId = orderId;
                }

                public void setRefundedNum(Integer refundedNum) {
                    this.refundedNum = refundedNum;
                }

                public void setSalePrice(Integer salePrice) {
                    this.salePrice = salePrice;
                }

                public void setSecondCategory(Integer secondCategory) {
                    this.secondCategory = secondCategory;
                }

                public void setSecondCategoryName(String secondCategoryName) {
                    this.secondCategoryName = secondCategoryName;
                }

                public void setServiceStatus(Integer serviceStatus) {
                    this.serviceStatus = serviceStatus;
                }

                public void setSkSkuId(Integer skSkuId) {
                    this.skSkuId = skSkuId;
                }

                public void setSkSpuId(Integer skSpuId) {
                    this.skSpuId = skSpuId;
                }

                public void setSkuId(Integer skuId) {
                    this.skuId = skuId;
                }

                public void setSpuId(Integer spuId) {
                    this.spuId = spuId;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                public void setThumbnailPic(Integer thumbnailPic) {
                    this.thumbnailPic = thumbnailPic;
                }

                public void setThumbnailPicUrl(String thumbnailPicUrl) {
                    this.thumbnailPicUrl = thumbnailPicUrl;
                }

                public void setTotalPrice(Integer totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public void setUserId(Integer userId) {
                    this.userId = userId;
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
                 * Pair of nullable Integer fields k and v with plain accessors and no other
                 * behavior.
                 */
                public static class PropertyItemsBean {

                    private Integer k;
                    private Integer v;

                    public Integer getK() {
                        return k;
                    }

                    public Integer getV() {
                        return v;
                    }

                    public void setK(Integer k) {
                        this.k = k;
                    }

                    public void setV(Integer v) {
                        this.v = v;
                    }
                }

                /**
                 * Pair of nullable String fields k and v, shaped like PropertyItemsBean but with
                 * text values.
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

            /**
             * Coupon entry with long faceValue and orderMoney, so these read as 0 when unset. The
             * same two fields are Integer in UnavailableCouponsBean.
             */
            public static class AvailableCouponsBean {

                private long couponId;
                private Boolean deleted;
                /**
                 * effectiveTime, failureTime and gmtCreated are long fields set through Integer,
                 * so each is capped at the int range via its setter.
                 */
                private long effectiveTime;
                private long faceValue;
                private long failureTime;
                private long gmtCreated;
                /**
                 * Plain text names, h5Name and name, kept side by side. Neither is derived from
                 * the other.
                 */
                private String h5Name;
                private long id;
                private Integer issueMethod;
                private String name;
                private long orderId;
                private long orderMoney;
                private String remark;
                private Integer scene;
                private String source;
                private Integer type;
                private Integer usableRange;
                private Boolean used;
                private long userId;
                private Integer userRules;
                private Integer validityRules;
                /**
                 * Resolves to AvailableCouponsBean.CouponDetailDtosBean, whose couponId is
                 * Integer. The same-named class under UnavailableCouponsBean stores couponId as
                 * long.
                 */
                private List<CouponDetailDtosBean> couponDetailDtos;

                public long getCouponId() {
                    return couponId;
                }

                public Boolean getDeleted() {
                    return deleted;
                }

                public long getEffectiveTime() {
                    return effectiveTime;
                }

                public long getFaceValue() {
                    return faceValue;
                }

                public long getFailureTime() {
                    return failureTime;
                }

                public long getGmtCreated() {
                    return gmtCreated;
                }

                public String getH5Name() {
                    return h5Name;
                }

                public long getId() {
                    return id;
                }

                public Integer getIssueMethod() {
                    return issueMethod;
                }

                public String getName() {
                    return name;
                }

                public long getOrderId() {
                    return orderId;
                }

                public long getOrderMoney() {
                    return orderMoney;
                }

                public String getRemark() {
                    return remark;
                }

                public Integer getScene() {
                    return scene;
                }

                public String getSource() {
                    return source;
                }

                public Integer getType() {
                    return type;
                }

                public Integer getUsableRange() {
                    return usableRange;
                }

                public Boolean getUsed() {
                    return used;
                }

                public long getUserId() {
                    return userId;
                }

                public Integer getUserRules() {
                    return userRules;
                }

                public Integer getValidityRules() {
                    return validityRules;
                }

                public List<CouponDetailDtosBean> getCouponDetailDtos() {
                    return couponDetailDtos;
                }

                public void setCouponId(Integer couponId) {
                    this.couponId = couponId;
                }

                public void setDeleted(Boolean deleted) {
                    this.deleted = deleted;
                }

                public void setEffectiveTime(Integer effectiveTime) {
                    this.effectiveTime = effectiveTime;
                }

                /**
                 * Unboxes into long. A null face value throws here, whereas
                 * UnavailableCouponsBean.setFaceValue keeps null.
                 */
                public void setFaceValue(Integer faceValue) {
                    this.faceValue = faceValue;
                }

                public void setFailureTime(Integer failureTime) {
                    this.failureTime = failureTime;
                }

                public void setGmtCreated(Integer gmtCreated) {
                    this.gmtCreated = gmtCreated;
                }

                public void setH5Name(String h5Name) {
                    this.h5Name = h5Name;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setIssueMethod(Integer issueMethod) {
                    this.issueMethod = issueMethod;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrderId(Integer orderId) {
                    this.orderId = orderId;
                }

                public void setOrderMoney(Integer orderMoney) {
                    this.orderMoney = orderMoney;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setScene(Integer scene) {
                    this.scene = scene;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                public void setUsableRange(Integer usableRange) {
                    this.usableRange = usableRange;
                }

                public void setUsed(Boolean used) {
                    this.used = used;
                }

                public void setUserId(Integer userId) {
                    this.userId = userId;
                }

                public void setUserRules(Integer userRules) {
                    this.userRules = userRules;
                }

                public void setValidityRules(Integer validityRules) {
                    this.validityRules = validityRules;
                }

                public void setCouponDetailDtos(List<CouponDetailDtosBean> couponDetailDtos) {
                    this.couponDetailDtos = couponDetailDtos;
                }

                /**
                 * Detail row for an available coupon. couponId is an Integer that can be null,
                 * while categoryId, id and spuId are long fields that default to 0.
                 */
                public static class CouponDetailDtosBean {

                    /**
                     * The only nullable id in this class. Its getter returns Integer, unlike the
                     * long-returning getters of the other ids.
                     */
                    private Integer couponId;
                    private long categoryId;
                    private String categoryName;
                    private long id;
                    private Integer level;
                    private long spuId;
                    private String spuName;
                    private Integer usableRange;

                    public long getCategoryId() {
                        return categoryId;
                    }

                    public String getCategoryName() {
                        return categoryName;
                    }

                    public Integer getCouponId() {
                        return couponId;
                    }

                    public long getId() {
                        return id;
                    }

                    public Integer getLevel() {
                        return level;
                    }

                    public long getSpuId() {
                        return spuId;
                    }

                    public String getSpuName() {
                        return spuName;
                    }

                    public Integer getUsableRange() {
                        return usableRange;
                    }

                    public void setCategoryId(Integer categoryId) {
                        this.categoryId = categoryId;
                    }

                    public void setCategoryName(String categoryName) {
                        this.categoryName = categoryName;
                    }

                    /**
                     * Integer in and Integer stored, so null is kept. Compare setCategoryId just
                     * above, which throws on null.
                     */
                    public void setCouponId(Integer couponId) {
                        this.couponId = couponId;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    public void setLevel(Integer level) {
                        this.level = level;
                    }

                    public void setSpuId(Integer spuId) {
                        this.spuId = spuId;
                    }

                    public void setSpuName(String spuName) {
                        this.spuName = spuName;
                    }

                    public void setUsableRange(Integer usableRange) {
                        this.usableRange = usableRange;
                    }
                }
            }

            /**
             * Pay channel entry. It holds a list of PlansBean and a few nullable flags, such as
             * useable and defaultSelected, with no logic connecting them.
             */
            public static class PayChannelsBean {

                private String channelName;
                private Boolean defaultSelected;
                private long id;
                /**
                 * logo is an Integer and logoUrl is a String, stored independently, as with
                 * thumbnailPic and thumbnailPicUrl.
                 */
                private Integer logo;
                private String logoUrl;
                private Integer payMethod;
                private List<PlansBean> plans;
                /**
                 * Integer field named useable, accessed through getUseable and setUseable, so it
                 * can be null.
                 */
                private Integer useable;

                public String getChannelName() {
                    return channelName;
                }

                public Boolean getDefaultSelected() {
                    return defaultSelected;
                }

                public long getId() {
                    return id;
                }

                public Integer getLogo() {
                    return logo;
                }

                public String getLogoUrl() {
                    return logoUrl;
                }

                public Integer getPayMethod() {
                    return payMethod;
                }

                public List<PlansBean> getPlans() {
                    return plans;
                }

                public Integer getUseable() {
                    return useable;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                public void setDefaultSelected(Boolean defaultSelected) {
                    this.defaultSelected = defaultSelected;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setLogo(Integer logo) {
                    this.logo = logo;
                }

                public void setLogoUrl(String logoUrl) {
                    this.logoUrl = logoUrl;
                }

                public void setPayMethod(Integer payMethod) {
                    this.payMethod = payMethod;
                }

                public void setPlans(List<PlansBean> plans) {
                    this.plans = plans;
                }

                public void setUseable(Integer useable) {
                    this.useable = useable;
                }

                /**
                 * One plan of a pay channel. eachFee, eachPrin, prinAndFee and totalPay are long
                 * fields set through Integer, and none is computed from the others here.
                 */
                public static class PlansBean {

                    private long eachFee;
                    private long eachPrin;
                    private Boolean freeFeeRate;
                    private long id;
                    /**
                     * Nullable Integer, unlike StageBean.payMethod, which is a long that defaults
                     * to 0.
                     */
                    private Integer payMethod;
                    private long plan;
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

                    public Integer getPayMethod() {
                        return payMethod;
                    }

                    public long getPlan() {
                        return plan;
                    }

                    public long getPrinAndFee() {
                        return prinAndFee;
                    }

                    public long getTotalPay() {
                        return totalPay;
                    }

                    /**
                     * For example, setEachFee(120) stores 120L. A null argument throws
                     * NullPointerException.
                     */
                    public void setEachFee(Integer eachFee) {
                        this.eachFee = eachFee;
                    }

                    public void setEachPrin(Integer eachPrin) {
                        this.eachPrin = eachPrin;
                    }

                    public void setFreeFeeRate(Boolean freeFeeRate) {
                        this.freeFeeRate = freeFeeRate;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    public void setPayMethod(Integer payMethod) {
                        this.payMethod = payMethod;
                    }

                    public void setPlan(Integer plan) {
                        this.plan = plan;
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
             * Declares no fields, so an instance carries no data. Only whether the address
             * reference is null or not can be observed.
             */
            public static class AddressBean {

            }

            /**
             * Also field-less, so only the presence of afterSale can be seen through getAfterSale.
             */
            public static class AfterSaleBean {

            }

            /**
             * Same five String fields as DataBean.TraceBean, but a distinct type, so an instance
             * of one cannot be assigned to a field of the other.
             */
            public static class TraceBean {
                private String acceptStation;
                /**
                 * acceptTime is kept as a String, so no date parsing or ordering takes place in
                 * this class.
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

            /**
             * Same field names as AvailableCouponsBean, except that faceValue and orderMoney are
             * Integer here and so may be null.
             */
            public static class UnavailableCouponsBean {

                private long couponId;
                private Boolean deleted;
                private long effectiveTime;
                /**
                 * Nullable amount with a matching Integer setter. Callers that unbox it must check
                 * for null first.
                 */
                private Integer faceValue;
                private long failureTime;
                private long gmtCreated;
                private String h5Name;
                private long id;
                private Integer issueMethod;
                private String name;
                private long orderId;
                private Integer orderMoney;
                private String remark;
                private Integer scene;
                private String source;
                private Integer type;
                private Integer usableRange;
                private Boolean used;
                private long userId;
                private Integer userRules;
                private Integer validityRules;
                /**
                 * Resolves to UnavailableCouponsBean.CouponDetailDtosBean, declared below, where
                 * couponId is long.
                 */
                private List<CouponDetailDtosBean> couponDetailDtos;

                public long getCouponId() {
                    return couponId;
                }

                public Boolean getDeleted() {
                    return deleted;
                }

                public long getEffectiveTime() {
                    return effectiveTime;
                }

                public Integer getFaceValue() {
                    return faceValue;
                }

                public long getFailureTime() {
                    return failureTime;
                }

                public long getGmtCreated() {
                    return gmtCreated;
                }

                public String getH5Name() {
                    return h5Name;
                }

                public long getId() {
                    return id;
                }

                public Integer getIssueMethod() {
                    return issueMethod;
                }

                public String getName() {
                    return name;
                }

                public long getOrderId() {
                    return orderId;
                }

                public Integer getOrderMoney() {
                    return orderMoney;
                }

                public String getRemark() {
                    return remark;
                }

                public Integer getScene() {
                    return scene;
                }

                public String getSource() {
                    return source;
                }

                public Integer getType() {
                    return type;
                }

                public Integer getUsableRange() {
                    return usableRange;
                }

                public Boolean getUsed() {
                    return used;
                }

                public long getUserId() {
                    return userId;
                }

                public Integer getUserRules() {
                    return userRules;
                }

                public Integer getValidityRules() {
                    return validityRules;
                }

                public List<CouponDetailDtosBean> getCouponDetailDtos() {
                    return couponDetailDtos;
                }

                public void setCouponId(Integer couponId) {
                    this.couponId = couponId;
                }

                public void setDeleted(Boolean deleted) {
                    this.deleted = deleted;
                }

                public void setEffectiveTime(Integer effectiveTime) {
                    this.effectiveTime = effectiveTime;
                }

                /**
                 * Unlike the long-backed setters, this one stores null as is.
                 */
                public void setFaceValue(Integer faceValue) {
                    this.faceValue = faceValue;
                }

                public void setFailureTime(Integer failureTime) {
                    this.failureTime = failureTime;
                }

                public void setGmtCreated(Integer gmtCreated) {
                    this.gmtCreated = gmtCreated;
                }

                public void setH5Name(String h5Name) {
                    this.h5Name = h5Name;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setIssueMethod(Integer issueMethod) {
                    this.issueMethod = issueMethod;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrderId(Integer orderId) {
                    this.orderId = orderId;
                }

                public void setOrderMoney(Integer orderMoney) {
                    this.orderMoney = orderMoney;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setScene(Integer scene) {
                    this.scene = scene;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                public void setUsableRange(Integer usableRange) {
                    this.usableRange = usableRange;
                }

                public void setUsed(Boolean used) {
                    this.used = used;
                }

                public void setUserId(Integer userId) {
                    this.userId = userId;
                }

                public void setUserRules(Integer userRules) {
                    this.userRules = userRules;
                }

                public void setValidityRules(Integer validityRules) {
                    this.validityRules = validityRules;
                }

                public void setCouponDetailDtos(List<CouponDetailDtosBean> couponDetailDtos) {
                    this.couponDetailDtos = couponDetailDtos;
                }

                /**
                 * Detail row for an unavailable coupon. Every id here is a long field set through
                 * Integer, so null arguments throw and unset ids read as 0.
                 */
                public static class CouponDetailDtosBean {

                    private long categoryId;
                    private String categoryName;
                    /**
                     * Long here but Integer in the available-coupon variant. The getter returns a
                     * primitive, never null.
                     */
                    private long couponId;
                    private long id;
                    private Integer level;
                    private long spuId;
                    private String spuName;
                    private Integer usableRange;

                    public long getCategoryId() {
                        return categoryId;
                    }

                    public String getCategoryName() {
                        return categoryName;
                    }

                    public long getCouponId() {
                        return couponId;
                    }

                    public long getId() {
                        return id;
                    }

                    public Integer getLevel() {
                        return level;
                    }

                    public long getSpuId() {
                        return spuId;
                    }

                    public String getSpuName() {
                        return spuName;
                    }

                    public Integer getUsableRange() {
                        return usableRange;
                    }

                    public void setCategoryId(Integer categoryId) {
                        this.categoryId = categoryId;
                    }

                    public void setCategoryName(String categoryName) {
                        this.categoryName = categoryName;
                    }

                    public void setCouponId(Integer couponId) {
                        this.couponId = couponId;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    public void setLevel(Integer level) {
                        this.level = level;
                    }

                    public void setSpuId(Integer spuId) {
                        this.spuId = spuId;
                    }

                    public void setSpuName(String spuName) {
                        this.spuName = spuName;
                    }

                    public void setUsableRange(Integer usableRange) {
                        this.usableRange = usableRange;
                    }
                }
            }

            /**
             * Holds the same eight field names as PlansBean, but payMethod is a long here instead
             * of an Integer.
             */
            public static class StageBean {

                private long eachFee;
                private long eachPrin;
                private Boolean freeFeeRate;
                private long id;
                /**
                 * Long field written through setPayMethod(Integer). Null throws, and the value
                 * defaults to 0.
                 */
                private long payMethod;
                private long plan;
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

                public long getPayMethod() {
                    return payMethod;
                }

                public long getPlan() {
                    return plan;
                }

                public long getPrinAndFee() {
                    return prinAndFee;
                }

                public long getTotalPay() {
                    return totalPay;
                }

                public void setEachFee(Integer eachFee) {
                    this.eachFee = eachFee;
                }

                public void setEachPrin(Integer eachPrin) {
                    this.eachPrin = eachPrin;
                }

                public void setFreeFeeRate(Boolean freeFeeRate) {
                    this.freeFeeRate = freeFeeRate;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                /**
                 * Unboxes and widens. For example, setPayMethod(2) stores 2L.
                 */
                public void setPayMethod(Integer payMethod) {
                    this.payMethod = payMethod;
                }

                public void setPlan(Integer plan) {
                    this.plan = plan;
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
         * Trace entry attached directly to the after-sales record. It holds five free-text fields,
         * with no parsing of acceptTime or location.
         */
        public static class TraceBean {
            private String acceptStation;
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

        /**
         * After-sales item line. discountMoney, firstCategory, secondCategory and totalPrice are
         * nullable Integers with matching setters. The other numeric fields are long, read 0 when
         * unset and throw on a null setter argument.
         */
        public static class SkusBean {

            private long afterDiscountSalePrice;
            private long afterDiscountTotalPrice;
            private Integer applyNum;
            private String code;
            private Boolean commentAdded;
            private Boolean commented;
            /**
             * Integer field, so setDiscountMoney(null) keeps null here, while the same call on
             * OrderDtoBean.SkusBean throws.
             */
            private Integer discountMoney;
            private Integer firstCategory;
            private String firstCategoryName;
            private Boolean hasRefund;
            private Integer hasRefundNum;
            private long id;
            private Boolean isSeckill;
            private String name;
            private Integer num;
            private long orderId;
            /**
             * refundedNum is a long written through setRefundedNum(Integer), next to the nullable
             * Integer hasRefundNum and applyNum.
             */
            private long refundedNum;
            private long salePrice;
            private Integer secondCategory;
            private String secondCategoryName;
            private Integer serviceStatus;
            private long skSkuId;
            private long skSpuId;
            private long skuId;
            private long spuId;
            private Integer status;
            private Integer thumbnailPic;
            private String thumbnailPicUrl;
            /**
             * Nullable Integer total, not recomputed from salePrice or num, so it holds only what
             * was set.
             */
            private Integer totalPrice;
            private long userId;
            private List<PropertyItemsBean> propertyItems;
            private List<PropertyValueNamesBean> propertyValueNames;
            private List<String> tags;

            public long getAfterDiscountSalePrice() {
                return afterDiscountSalePrice;
            }

            public long getAfterDiscountTotalPrice() {
                return afterDiscountTotalPrice;
            }

            public Integer getApplyNum() {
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

            public Integer getDiscountMoney() {
                return discountMoney;
            }

            public Integer getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public Boolean getHasRefund() {
                return hasRefund;
            }

            public Integer getHasRefundNum() {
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

            public Integer getNum() {
                return num;
            }

            public long getOrderId() {
                return orderId;
            }

            public long getRefundedNum() {
                return refundedNum;
            }

            public long getSalePrice() {
                return salePrice;
            }

            public Integer getSecondCategory() {
                return secondCategory;
            }

            public String getSecondCategoryName() {
                return secondCategoryName;
            }

            public Integer getServiceStatus() {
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

            public Integer getStatus() {
                return status;
            }

            public Integer getThumbnailPic() {
                return thumbnailPic;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public Integer getTotalPrice() {
                return totalPrice;
            }

            public long getUserId() {
                return userId;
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

            /**
             * Integer in, long stored, so setAfterDiscountSalePrice(null) throws
             * NullPointerException.
             */
            public void setAfterDiscountSalePrice(Integer afterDiscountSalePrice) {
                this.afterDiscountSalePrice = afterDiscountSalePrice;
            }

            public void setAfterDiscountTotalPrice(Integer afterDiscountTotalPrice) {
                this.afterDiscountTotalPrice = afterDiscountTotalPrice;
            }

            public void setApplyNum(Integer applyNum) {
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

            public void setDiscountMoney(Integer discountMoney) {
                this.discountMoney = discountMoney;
            }

            public void setFirstCategory(Integer firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setHasRefund(Boolean hasRefund) {
                this.hasRefund = hasRefund;
            }

            public void setHasRefundNum(Integer hasRefundNum) {
                this.hasRefundNum = hasRefundNum;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIsSeckill(Boolean isSeckill) {
                this.isSeckill = isSeckill;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public void setOrderId(Integer orderId) {
                this.orderId = orderId;
            }

            public void setRefundedNum(Integer refundedNum) {
                this.refundedNum = refundedNum;
            }

            public void setSalePrice(Integer salePrice) {
                this.salePrice = salePrice;
            }

            public void setSecondCategory(Integer secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
            }

            public void setServiceStatus(Integer serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public void setSkSkuId(Integer skSkuId) {
                this.skSkuId = skSkuId;
            }

            public void setSkSpuId(Integer skSpuId) {
                this.skSpuId = skSpuId;
            }

            public void setSkuId(Integer skuId) {
                this.skuId = skuId;
            }

            public void setSpuId(Integer spuId) {
                this.spuId = spuId;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setThumbnailPic(Integer thumbnailPic) {
                this.thumbnailPic = thumbnailPic;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            /**
             * Stores the Integer directly, so null is allowed and getTotalPrice may return null.
             */
            public void setTotalPrice(Integer totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setUserId(Integer userId) {
                this.userId = userId;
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
             * Same shape as OrderDtoBean.SkusBean.PropertyItemsBean, but a different class, so
             * lists of one type cannot be assigned to fields typed with the other.
             */
            public static class PropertyItemsBean {

                private Integer k;
                private Integer v;

                public Integer getK() {
                    return k;
                }

                public Integer getV() {
                    return v;
                }

                public void setK(Integer k) {
                    this.k = k;
                }

                public void setV(Integer v) {
                    this.v = v;
                }
            }

            /**
             * Pair of String fields k and v, separate from the like-named class in
             * OrderDtoBean.SkusBean.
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

        /**
         * One log line of the after-sales case. It holds two long ids and a text record, with no
         * ordering or time field, so list order is the only sequence it carries.
         */
        public static class OrderAfterSalesLogsBean {

            private long id;
            private long orderAfterSalesId;
            /**
             * Free text, stored and returned unchanged.
             */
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

            /**
             * Unboxes into long. For example, setId(42) stores 42L, and null throws before
             * assignment.
             */
            public void setId(Integer id) {
                this.id = id;
            }

            /**
             * Same unboxing rule. Nothing checks that this id matches the enclosing DataBean.id.
             */
            public void setOrderAfterSalesId(Integer orderAfterSalesId) {
                this.orderAfterSalesId = orderAfterSalesId;
            }

            public void setRecord(String record) {
                this.record = record;
            }
        }
    }
}
