/*
 * Holds a tree of plain mutable beans describing up to three orders of different kinds. The top
 * object carries a code, a message and a DataBean. DataBean carries one reference each for
 * bangmaiOrder, recycleOrder and yanxuanOrder, and any of these may stay null. Every method is a
 * getter or setter that stores or returns one field directly, so no value is derived, checked or
 * copied, and no call order is required. No constructors are declared, so each class gets the
 * default no-argument one and starts with null references and wrappers and zero primitives.
 * Several nested types repeat the same field layout in separate classes, such as the two SkusBean,
 * TraceBean and CouponDetailDtosBean pairs, and are not interchangeable.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Root of the tree. code and message are independent strings and data is a separate object, and
 * nothing links them. A response whose data is null can be built with any code, so callers must
 * check data for null before calling into DataBean.
 */
public class HomeMixOrderResponse {

    /**
     * Held as a String rather than a number. A test for a particular code needs equals or a
     * null-safe variant, because == compares references, and an unset code is null.
     */
    private String code;
    /**
     * Starts null and becomes non-null only through setData; every nested order in this file is
     * reached through this one reference.
     */
    private DataBean data;
    /**
     * Free text returned exactly as set; null until setMessage is called with a value.
     */
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the same DataBean instance that was stored, not a copy, so changes made through the
     * returned object are visible to every later caller of getData.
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
     * Replaces the reference outright; passing null is accepted and makes getData return null
     * again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Groups the three order kinds side by side. They are independent fields, so any combination
     * can be present, including all three or none. Nothing in this class marks which one a caller
     * should show, so a reader has to test each getter for null in whatever priority it needs.
     */
    public static class DataBean {

        /**
         * Typed as the DataBean nested in BangMaiOrderDetailResponse, a class from the same
         * package. This field therefore shares its type with that other response, and a change to
         * that class changes what this field holds and what its getter returns.
         */
        private BangMaiOrderDetailResponse.DataBean bangmaiOrder;
        /**
         * Refers to the RecycleOrderBean nested below; null when no recycle order was set.
         */
        private RecycleOrderBean recycleOrder;
        /**
         * Refers to the nested YanxuanOrderBean, the deepest subtree here, which itself holds
         * address, after-sale, coupon, payment channel, stage, item, trace and user beans.
         */
        private YanxuanOrderBean yanxuanOrder;

        /**
         * Returns the stored object of the other response class unchanged; callers read it through
         * the accessors defined in that class.
         */
        public BangMaiOrderDetailResponse.DataBean getBangmaiOrder() {
            return bangmaiOrder;
        }

        public RecycleOrderBean getRecycleOrder() {
            return recycleOrder;
        }

        public YanxuanOrderBean getYanxuanOrder() {
            return yanxuanOrder;
        }

        public void setBangmaiOrder(BangMaiOrderDetailResponse.DataBean bangmaiOrder) {
            this.bangmaiOrder = bangmaiOrder;
        }

        public void setRecycleOrder(RecycleOrderBean recycleOrder) {
            this.recycleOrder = recycleOrder;
        }

        public void setYanxuanOrder(YanxuanOrderBean yanxuanOrder) {
            this.yanxuanOrder = yanxuanOrder;
        }

        /**
         * Mixes wrapper and primitive fields, which changes what unset looks like. leftSecond,
         * isExpiredPickUpInfo and isBookExpress read as null until set, while pickUpTimeBegin and
         * pickUpTimeEnd read as 0. status is a String here, unlike the numeric status of
         * YanxuanOrderBean, so code that handles both kinds must compare them differently.
         */
        public static class RecycleOrderBean {

            /**
             * Kept as an unparsed String; nothing checks that it is well formed before it is
             * returned.
             */
            private String redirectUrl;
            /**
             * Textual status, compared by string content. A caller that switches on it should
             * handle null, which is its value until setStatus is called.
             */
            private String status;
            /**
             * Declared as the wrapper Long while its setter takes a primitive long. The field is
             * null only until the first setLeftSecond call and cannot be set back to null
             * afterwards.
             */
            private Long leftSecond;
            /**
             * Three states in practice: TRUE, FALSE, or null when never set.
             */
            private Boolean isExpiredPickUpInfo;
            /**
             * Order number as text. YanxuanOrderBean also stores an orderNum String, and nothing
             * here relates the two values.
             */
            private String orderNum;
            /**
             * Wrapper Boolean, so an unset value is null rather than false.
             */
            private Boolean isBookExpress;
            /**
             * Primitive long, so an unset value reads as 0 and cannot be told apart from an
             * explicit 0.
             */
            private long pickUpTimeBegin;
            /**
             * Stored without any comparison to pickUpTimeBegin; an end earlier than the begin is
             * kept as given.
             */
            private long pickUpTimeEnd;

            /**
             * Unboxing the result, as in if (bean.getIsBookExpress()), throws NullPointerException
             * when the field was never set. Boolean.TRUE.equals(bean.getIsBookExpress()) treats
             * null as false instead.
             */
            public Boolean getIsBookExpress() {
                return isBookExpress;
            }

            /**
             * Returns 0 for a bean on which setPickUpTimeBegin was never called.
             */
            public long getPickUpTimeBegin() {
                return pickUpTimeBegin;
            }

            public long getPickUpTimeEnd() {
                return pickUpTimeEnd;
            }

            /**
             * Accepts null, which puts the field back in its initial unset state.
             */
            public void setIsBookExpress(Boolean isBookExpress) {
                this.isBookExpress = isBookExpress;
            }

            /**
             * Stores any long, negative values included; for example a begin of 500 with an end of
             * 100 is kept unchanged by both setters.
             */
            public void setPickUpTimeBegin(long pickUpTimeBegin) {
                this.pickUpTimeBegin = pickUpTimeBegin;
            }

            public void setPickUpTimeEnd(long pickUpTimeEnd) {
                this.pickUpTimeEnd = pickUpTimeEnd;
            }

            /**
             * Returns the stored text with no parsing or encoding applied.
             */
            public String getRedirectUrl() {
                return redirectUrl;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Returns the boxed value: null before any setLeftSecond call, otherwise a Long equal
             * to the last argument, for example 30 after setLeftSecond(30). Assigning the null
             * case to a primitive long local throws NullPointerException.
             */
            public Long getLeftSecond() {
                return leftSecond;
            }

            /**
             * Same null caveat as getIsBookExpress: null until setIsExpiredPickUpInfo is called
             * with a non-null value.
             */
            public Boolean getIsExpiredPickUpInfo() {
                return isExpiredPickUpInfo;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setRedirectUrl(String redirectUrl) {
                this.redirectUrl = redirectUrl;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Takes a primitive and autoboxes it into the Long field. After this call
             * getLeftSecond can no longer return null for this instance, because the field is
             * private and written nowhere else.
             */
            public void setLeftSecond(long leftSecond) {
                this.leftSecond = leftSecond;
            }

            /**
             * Stores the given Boolean as is, null included.
             */
            public void setIsExpiredPickUpInfo(Boolean isExpiredPickUpInfo) {
                this.isExpiredPickUpInfo = isExpiredPickUpInfo;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }
        }

        /**
         * Holds one order with its address, after-sale record, coupons, payment channels,
         * instalment stage, items, trace and user. Numeric fields are primitive long and read 0
         * when unset, flags are Boolean and read null, and lists read null rather than empty. Its
         * SkusBean and TraceBean are its own nested classes. AfterSaleBean declares classes with
         * the same simple names, and inside AfterSaleBean those names resolve to its own versions,
         * so the two pairs are separate types that cannot be assigned to each other.
         */
        public static class YanxuanOrderBean {
            /**
             * Full address object. addressId is stored separately, and nothing keeps it equal to
             * address.getId().
             */
            private AddressBean address;
            private long addressId;
            /**
             * Nested after-sale record. Its own item list uses AfterSaleBean.SkusBean, not the
             * SkusBean of this class.
             */
            private AfterSaleBean afterSale;
            /**
             * afterSaleNumStatus, afterSaleStatus and afterSaleTime are plain longs stored beside
             * afterSale; none of them is read from or written to that object by this code.
             */
            private long afterSaleNumStatus;
            private long afterSaleStatus;
            private long afterSaleTime;
            /**
             * A count stored as given; nothing here counts it down or compares it to a clock.
             */
            private long autoReceiveSecond;
            /**
             * Element type is AvailableCouponsBean, while unavailableCoupons uses
             * UnavailableCouponsBean. The two share a field layout but are different classes, so
             * elements of one list cannot be added to the other.
             */
            private List<AvailableCouponsBean> availableCoupons;
            /**
             * Several fields in this tree hold contact numbers as text: buyMobile and mobile here,
             * mobile on AddressBean, and phone on UserDTOBean and AfterSaleBean. Nothing keeps
             * them in step, and buyName is likewise separate from the names on the address and
             * user beans.
             */
            private String buyMobile;
            private String buyName;
            /**
             * Like the other time fields of this class, it is a primitive long, so 0 is what an
             * order without a value reports.
             */
            private long cancelTime;
            /**
             * Held as a String, unlike most identifiers here, which are long.
             */
            private String channelId;
            private String comment;
            private long completeTime;
            /**
             * Numeric coupon id plus couponName. Neither is checked against the ids in
             * availableCoupons or unavailableCoupons.
             */
            private long couponId;
            private String couponName;
            /**
             * Integral amount, so no fractional part can be held. Nothing here subtracts it from
             * totalSkuPrice or uses it to produce payMoney.
             */
            private long discountMoney;
            /**
             * expiredSecond and expiredTime are two independent longs; one is not computed from
             * the other.
             */
            private long expiredSecond;
            private long expiredTime;
            /**
             * Null when unset, so unboxing it needs the same null guard as every Boolean getter in
             * this file.
             */
            private Boolean firstOrder;
            /**
             * frontOrderType and orderType are separate numeric codes; neither is derived from the
             * other.
             */
            private long frontOrderType;
            /**
             * Creation time as a long, stored as given and 0 when unset.
             */
            private long gmtCreated;
            /**
             * hasPointsDeductible is only a flag. The amounts in pointsDeductible,
             * pointsDeductibleMoney and pointsDeductibleStatus are set independently, so a FALSE
             * flag alongside non-zero amounts can be represented.
             */
            private Boolean hasPointsDeductible;
            /**
             * Numeric id, separate from the textual orderNum. Both can identify the order to
             * callers, but nothing ties one to the other.
             */
            private long id;
            /**
             * getIsExistCoupon returns this wrapper, null when unset, whatever value couponId has.
             */
            private Boolean isExistCoupon;
            /**
             * Courier name and number strings. The after-sale record has its own mailName and
             * mailNo, which are not linked to these.
             */
            private String mailName;
            private String mailNo;
            private String mobile;
            /**
             * Primitive count; not recomputed from the size of skus or from the num of each item.
             */
            private long num;
            private String orderNum;
            private long orderType;
            /**
             * List of payment channels, each with its own plans list; stored and returned as the
             * same list object.
             */
            private List<PayChannelsBean> payChannels;
            /**
             * Numeric code that also appears on StageBean and on each PayChannelsBean and
             * PlansBean; nothing checks that they agree.
             */
            private long payMethod;
            /**
             * Stored, not computed. With totalSkuPrice 100, shipMoney 10 and discountMoney 20,
             * payMoney still holds only what was set, which may or may not be 90.
             */
            private long payMoney;
            private long payTime;
            /**
             * plan, stageId and stage are three separate fields; setting stage does not update
             * stageId or plan.
             */
            private long plan;
            /**
             * points and the pointsDeductible group are independent longs, distinct from
             * userDTO.points on the user bean.
             */
            private long points;
            private long pointsDeductible;
            private long pointsDeductibleMoney;
            private long pointsDeductibleStatus;
            /**
             * Text kept beside the numeric pointsDeductibleStatus; the two are set separately.
             */
            private String pointsDeductibleStatusContent;
            /**
             * Boolean flag kept separate from totalPointsRebate; a TRUE flag with a 0 total can be
             * stored.
             */
            private Boolean pointsRebated;
            /**
             * Order-level refund code. Each item and the after-sale record carry their own
             * refundStatus.
             */
            private long refundStatus;
            private String remark;
            /**
             * sendNo is text and sendTime a long; each starts at its own unset value, null and 0
             * respectively.
             */
            private String sendNo;
            private long sendTime;
            private long shipMoney;
            /**
             * showStatus, status and waitingOrderStatus are three separate numeric codes; none is
             * derived here.
             */
            private long showStatus;
            /**
             * Items of this order, typed as YanxuanOrderBean.SkusBean.
             */
            private List<SkusBean> skus;
            /**
             * Instalment details as a StageBean, whose fields repeat those of
             * PayChannelsBean.PlansBean in a different class.
             */
            private StageBean stage;
            private long stageId;
            private long status;
            private Boolean subscribed;
            /**
             * Order total held on its own, not summed from the totalPointsRebate of each item.
             */
            private long totalPointsRebate;
            /**
             * Stored as given rather than computed from the totalPrice values of the items.
             */
            private long totalSkuPrice;
            /**
             * Latest trace entry as a YanxuanOrderBean.TraceBean; the after-sale record uses its
             * own TraceBean type.
             */
            private TraceBean trace;
            private List<UnavailableCouponsBean> unavailableCoupons;
            /**
             * Embedded user object. userId is stored beside it and is not checked against
             * userDTO.getId().
             */
            private UserDTOBean userDTO;
            private long userId;
            private long waitingOrderStatus;

            /**
             * Returns the stored AddressBean itself, or null when setAddress was never called, so
             * chained calls such as getAddress().getCityName() need a null check first.
             */
            public AddressBean getAddress() {
                return address;
            }

            public long getAddressId() {
                return addressId;
            }

            public AfterSaleBean getAfterSale() {
                return afterSale;
            }

            public long getAfterSaleNumStatus() {
                return afterSaleNumStatus;
            }

            public long getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public long getAfterSaleTime() {
                return afterSaleTime;
            }

            public long getAutoReceiveSecond() {
                return autoReceiveSecond;
            }

            /**
             * Returns the list object set by setAvailableCoupons, not a copy, so adding or
             * removing through it changes this bean. It is null if never set, so iterate only
             * after a null check.
             */
            public List<AvailableCouponsBean> getAvailableCoupons() {
                return availableCoupons;
            }

            public String getBuyMobile() {
                return buyMobile;
            }

            public String getBuyName() {
                return buyName;
            }

            public long getCancelTime() {
                return cancelTime;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getComment() {
                return comment;
            }

            public long getCompleteTime() {
                return completeTime;
            }

            public long getCouponId() {
                return couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public long getDiscountMoney() {
                return discountMoney;
            }

            public long getExpiredSecond() {
                return expiredSecond;
            }

            public long getExpiredTime() {
                return expiredTime;
            }

            /**
             * Returns null, not false, when the flag was never set.
             */
            public Boolean getFirstOrder() {
                return firstOrder;
            }

            public long getFrontOrderType() {
                return frontOrderType;
            }

            public long getGmtCreated() {
                return gmtCreated;
            }

            public Boolean getHasPointsDeductible() {
                return hasPointsDeductible;
            }

            /**
             * Returns 0 for an order whose id was never set, the same value an explicit zero id
             * gives.
             */
            public long getId() {
                return id;
            }

            public Boolean getIsExistCoupon() {
                return isExistCoupon;
            }

            public String getMailName() {
                return mailName;
            }

            public String getMailNo() {
                return mailNo;
            }

            public String getMobile() {
                return mobile;
            }

            public long getNum() {
                return num;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public long getOrderType() {
                return orderType;
            }

            /**
             * Same reference behaviour as getAvailableCoupons: the caller sees, and can change,
             * the stored list.
             */
            public List<PayChannelsBean> getPayChannels() {
                return payChannels;
            }

            public long getPayMethod() {
                return payMethod;
            }

            /**
             * Returns the stored amount unchanged; no rounding or unit conversion happens here.
             */
            public long getPayMoney() {
                return payMoney;
            }

            public long getPayTime() {
                return payTime;
            }

            public long getPlan() {
                return plan;
            }

            public long getPoints() {
                return points;
            }

            public long getPointsDeductible() {
                return pointsDeductible;
            }

            public long getPointsDeductibleMoney() {
                return pointsDeductibleMoney;
            }

            public long getPointsDeductibleStatus() {
                return pointsDeductibleStatus;
            }

            public String getPointsDeductibleStatusContent() {
                return pointsDeductibleStatusContent;
            }

            public Boolean getPointsRebated() {
                return pointsRebated;
            }

            public long getRefundStatus() {
                return refundStatus;
            }

            public String getRemark() {
                return remark;
            }

            public String getSendNo() {
                return sendNo;
            }

            public long getSendTime() {
                return sendTime;
            }

            public long getShipMoney() {
                return shipMoney;
            }

            public long getShowStatus() {
                return showStatus;
            }

            /**
             * Returns the stored item list or null; its elements are YanxuanOrderBean.SkusBean
             * instances.
             */
            public List<SkusBean> getSkus() {
                return skus;
            }

            /**
             * Null until setStage is called.
             */
            public StageBean getStage() {
                return stage;
            }

            public long getStageId() {
                return stageId;
            }

            public long getStatus() {
                return status;
            }

            public Boolean getSubscribed() {
                return subscribed;
            }

            public long getTotalPointsRebate() {
                return totalPointsRebate;
            }

            public long getTotalSkuPrice() {
                return totalSkuPrice;
            }

            public TraceBean getTrace() {
                return trace;
            }

            public List<UnavailableCouponsBean> getUnavailableCoupons() {
                return unavailableCoupons;
            }

            /**
             * Returns the embedded user bean or null.
             */
            public UserDTOBean getUserDTO() {
                return userDTO;
            }

            public long getUserId() {
                return userId;
            }

            public long getWaitingOrderStatus() {
                return waitingOrderStatus;
            }

            /**
             * Stores the reference, so later changes to the passed AddressBean show through
             * getAddress.
             */
            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public void setAddressId(long addressId) {
                this.addressId = addressId;
            }

            public void setAfterSale(AfterSaleBean afterSale) {
                this.afterSale = afterSale;
            }

            public void setAfterSaleNumStatus(long afterSaleNumStatus) {
                this.afterSaleNumStatus = afterSaleNumStatus;
            }

            public void setAfterSaleStatus(long afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }

            public void setAfterSaleTime(long afterSaleTime) {
                this.afterSaleTime = afterSaleTime;
            }

            public void setAutoReceiveSecond(long autoReceiveSecond) {
                this.autoReceiveSecond = autoReceiveSecond;
            }

            /**
             * Keeps the caller's list by reference; clearing that list later also clears what
             * getAvailableCoupons returns.
             */
            public void setAvailableCoupons(List<AvailableCouponsBean> availableCoupons) {
                this.availableCoupons = availableCoupons;
            }

            public void setBuyMobile(String buyMobile) {
                this.buyMobile = buyMobile;
            }

            public void setBuyName(String buyName) {
                this.buyName = buyName;
            }

            public void setCancelTime(long cancelTime) {
                this.cancelTime = cancelTime;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCompleteTime(long completeTime) {
                this.completeTime = completeTime;
            }

            public void setCouponId(long couponId) {
                this.couponId = couponId;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public void setDiscountMoney(long discountMoney) {
                this.discountMoney = discountMoney;
            }

            public void setExpiredSecond(long expiredSecond) {
                this.expiredSecond = expiredSecond;
            }

            public void setExpiredTime(long expiredTime) {
                this.expiredTime = expiredTime;
            }

            /**
             * Stores the Boolean as is; passing null clears the flag back to unset.
             */
            public void setFirstOrder(Boolean firstOrder) {
                this.firstOrder = firstOrder;
            }

            public void setFrontOrderType(long frontOrderType) {
                this.frontOrderType = frontOrderType;
            }

            public void setGmtCreated(long gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public void setHasPointsDeductible(Boolean hasPointsDeductible) {
                this.hasPointsDeductible = hasPointsDeductible;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIsExistCoupon(Boolean isExistCoupon) {
                this.isExistCoupon = isExistCoupon;
            }

            public void setMailName(String mailName) {
                this.mailName = mailName;
            }

            public void setMailNo(String mailNo) {
                this.mailNo = mailNo;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNum(long num) {
                this.num = num;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public void setOrderType(long orderType) {
                this.orderType = orderType;
            }

            public void setPayChannels(List<PayChannelsBean> payChannels) {
                this.payChannels = payChannels;
            }

            public void setPayMethod(long payMethod) {
                this.payMethod = payMethod;
            }

            public void setPayMoney(long payMoney) {
                this.payMoney = payMoney;
            }

            public void setPayTime(long payTime) {
                this.payTime = payTime;
            }

            public void setPlan(long plan) {
                this.plan = plan;
            }

            public void setPoints(long points) {
                this.points = points;
            }

            public void setPointsDeductible(long pointsDeductible) {
                this.pointsDeductible = pointsDeductible;
            }

            public void setPointsDeductibleMoney(long pointsDeductibleMoney) {
                this.pointsDeductibleMoney = pointsDeductibleMoney;
            }

            public void setPointsDeductibleStatus(long pointsDeductibleStatus) {
                this.pointsDeductibleStatus = pointsDeductibleStatus;
            }

            public void setPointsDeductibleStatusContent(String pointsDeductibleStatusContent) {
                this.pointsDeductibleStatusContent = pointsDeductibleStatusContent;
            }

            public void setPointsRebated(Boolean pointsRebated) {
                this.pointsRebated = pointsRebated;
            }

            public void setRefundStatus(long refundStatus) {
                this.refundStatus = refundStatus;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSendNo(String sendNo) {
                this.sendNo = sendNo;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public void setShipMoney(long shipMoney) {
                this.shipMoney = shipMoney;
            }

            public void setShowStatus(long showStatus) {
                this.showStatus = showStatus;
            }

            /**
             * Stores the list reference; passing null makes getSkus return null.
             */
            public void setSkus(List<SkusBean> skus) {
                this.skus = skus;
            }

            public void setStage(StageBean stage) {
                this.stage = stage;
            }

            public void setStageId(long stageId) {
                this.stageId = stageId;
            }

            public void setStatus(long status) {
                this.status = status;
            }

            public void setSubscribed(Boolean subscribed) {
                this.subscribed = subscribed;
            }

            public void setTotalPointsRebate(long totalPointsRebate) {
                this.totalPointsRebate = totalPointsRebate;
            }

            public void setTotalSkuPrice(long totalSkuPrice) {
                this.totalSkuPrice = totalSkuPrice;
            }

            public void setTrace(TraceBean trace) {
                this.trace = trace;
            }

            /**
             * Stores the unavailable coupon list by reference, with the same sharing effect as
             * setAvailableCoupons.
             */
            public void setUnavailableCoupons(List<UnavailableCouponsBean> unavailableCoupons) {
                this.unavailableCoupons = unavailableCoupons;
            }

            public void setUserDTO(UserDTOBean userDTO) {
                this.userDTO = userDTO;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setWaitingOrderStatus(long waitingOrderStatus) {
                this.waitingOrderStatus = waitingOrderStatus;
            }

            /**
             * Keeps the region twice, as numeric codes for province, city and county and as names;
             * nothing checks that a code matches its name. defaultAddr and deleted are Boolean
             * flags that read null when unset, while id and userId read 0.
             */
            public static class AddressBean {

                /**
                 * Street-level text, separate from the province, city and county parts.
                 */
                private String address;
                /**
                 * Numeric code paired with cityName; the two are set independently.
                 */
                private long city;
                private String cityName;
                private long county;
                private String countyName;
                /**
                 * Null when unset. Nothing here ensures that only one address per user has it
                 * TRUE.
                 */
                private Boolean defaultAddr;
                /**
                 * Stored flag only; a bean marked deleted is still returned by
                 * YanxuanOrderBean.getAddress like any other.
                 */
                private Boolean deleted;
                private long id;
                /**
                 * Contact number for this address, separate from YanxuanOrderBean.mobile.
                 */
                private String mobile;
                private String name;
                private long province;
                private String provinceName;
                /**
                 * Owner id as a long; not compared with YanxuanOrderBean.userId.
                 */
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
                 * Returns the wrapper; unboxing a null result throws NullPointerException.
                 */
                public Boolean getDefaultAddr() {
                    return defaultAddr;
                }

                /**
                 * Same null caveat as getDefaultAddr.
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

                /**
                 * Stores the numeric code without validating it or updating cityName.
                 */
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
             * Holds one after-sale request with its pictures, refund figures, log entries, items
             * and trace. Within this class the simple names SkusBean and TraceBean mean its own
             * nested classes, so skus and trace here are typed differently from the same-named
             * fields of YanxuanOrderBean, even though the fields inside match. Counts and amounts
             * are primitive longs that read 0 when unset, subscribed is a Boolean that reads null,
             * and each list reads null until set.
             */
            public static class AfterSaleBean {

                /**
                 * Reason text for the request; rejectReason is a separate field.
                 */
                private String applyReason;
                /**
                 * closeStatus, status, refundStatus and refundType are separate numeric codes;
                 * none is derived from another.
                 */
                private long closeStatus;
                private String description;
                /**
                 * gmtCreated and lastTime are independent longs.
                 */
                private long gmtCreated;
                /**
                 * Numeric id of this record. orderId and orderNum point at the order by number and
                 * by text, and nothing checks that the two agree.
                 */
                private long id;
                private String imei;
                private long lastTime;
                private LogisticsDTOBean logisticsDTO;
                /**
                 * mailName and mailNames can both be set; the single name is not kept in the list,
                 * nor the list reduced to it.
                 */
                private String mailName;
                private List<String> mailNames;
                private String mailNo;
                /**
                 * Text stored as set; unrelated in code to the nickName on UserDTOBean.
                 */
                private String nickName;
                /**
                 * Item count of the request; not checked against applyNum on the items.
                 */
                private long num;
                /**
                 * Log entries as OrderAfterSalesLogsBean objects, kept in the order they were set,
                 * since nothing here sorts them.
                 */
                private List<OrderAfterSalesLogsBean> orderAfterSalesLogs;
                private OrderDtoBean orderDto;
                private long orderId;
                private String orderNum;
                /**
                 * Single item id beside the skus list; not checked against the id of any entry.
                 */
                private long orderSkuId;
                /**
                 * phone and receivePhone are separate contact fields.
                 */
                private String phone;
                /**
                 * Parallel to pictures: URLs as Strings here, numbers as Integer there. Nothing
                 * keeps the two lists the same length or in the same order.
                 */
                private List<String> pictureUrls;
                /**
                 * Integer elements, unlike the long used by most numeric fields, so values beyond
                 * Integer.MAX_VALUE (2147483647) cannot be held.
                 */
                private List<Integer> pictures;
                /**
                 * The receive group, meaning address, mail number, name and phone, is text only,
                 * and none of it is parsed.
                 */
                private String receiveAddress;
                private String receiveMailNo;
                private String receiveName;
                private String receivePhone;
                /**
                 * receivePicUrls and receivePics repeat the pictureUrls and pictures pairing, with
                 * the same lack of alignment checks.
                 */
                private List<String> receivePicUrls;
                private List<Integer> receivePics;
                /**
                 * Refund amount as a long; not computed from the item prices or from
                 * refundPointsDeductible.
                 */
                private long refundFee;
                private String refundNum;
                /**
                 * refundPointsDeductible and refundPointsRebate are stored separately from the
                 * order's pointsDeductible and totalPointsRebate.
                 */
                private long refundPointsDeductible;
                private long refundPointsRebate;
                private long refundStatus;
                private long refundType;
                private String rejectReason;
                private String remark;
                /**
                 * Numeric service code stored as given.
                 */
                private long serviceType;
                /**
                 * Elements are AfterSaleBean.SkusBean, so a list of YanxuanOrderBean.SkusBean
                 * cannot be assigned here without copying each item into the other type.
                 */
                private List<SkusBean> skus;
                private long status;
                /**
                 * Boolean wrapper; null when unset.
                 */
                private Boolean subscribed;
                /**
                 * Typed as AfterSaleBean.TraceBean, not YanxuanOrderBean.TraceBean.
                 */
                private TraceBean trace;
                private long userId;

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

                public LogisticsDTOBean getLogisticsDTO() {
                    return logisticsDTO;
                }

                public String getMailName() {
                    return mailName;
                }

                /**
                 * Returns the stored list itself or null.
                 */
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

                /**
                 * The returned list is the stored one, so changes through it are visible to later
                 * callers.
                 */
                public List<String> getPictureUrls() {
                    return pictureUrls;
                }

                /**
                 * Returns List<Integer>, so reading an element into an int unboxes it, and a null
                 * element would throw NullPointerException.
                 */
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

                public List<String> getReceivePicUrls() {
                    return receivePicUrls;
                }

                public List<Integer> getReceivePics() {
                    return receivePics;
                }

                public long getRefundFee() {
                    return refundFee;
                }

                public String getRefundNum() {
                    return refundNum;
                }

                public long getRefundPointsDeductible() {
                    return refundPointsDeductible;
                }

                public long getRefundPointsRebate() {
                    return refundPointsRebate;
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

                /**
                 * Returns the after-sale item list, whose SkusBean is the one nested in this
                 * class.
                 */
                public List<SkusBean> getSkus() {
                    return skus;
                }

                public long getStatus() {
                    return status;
                }

                /**
                 * Null until setSubscribed is called.
                 */
                public Boolean getSubscribed() {
                    return subscribed;
                }

                /**
                 * Returns the nested trace or null.
                 */
                public TraceBean getTrace() {
                    return trace;
                }

                public long getUserId() {
                    return userId;
                }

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

                public void setLogisticsDTO(LogisticsDTOBean logisticsDTO) {
                    this.logisticsDTO = logisticsDTO;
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

                /**
                 * Stores the log list by reference; no copy or sort is made.
                 */
                public void setOrderAfterSalesLogs(List<OrderAfterSalesLogsBean> orderAfterSalesLogs) {
                    this.orderAfterSalesLogs = orderAfterSalesLogs;
                }

                public void setOrderDto(OrderDtoBean orderDto) {
                    this.orderDto = orderDto;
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

                /**
                 * Replaces only pictureUrls while pictures keeps its previous value, so a caller
                 * updating both must call both setters.
                 */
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
                 * Replaces receivePicUrls alone, leaving receivePics as it was.
                 */
                public void setReceivePicUrls(List<String> receivePicUrls) {
                    this.receivePicUrls = receivePicUrls;
                }

                public void setReceivePics(List<Integer> receivePics) {
                    this.receivePics = receivePics;
                }

                public void setRefundFee(long refundFee) {
                    this.refundFee = refundFee;
                }

                public void setRefundNum(String refundNum) {
                    this.refundNum = refundNum;
                }

                public void setRefundPointsDeductible(long refundPointsDeductible) {
                    this.refundPointsDeductible = refundPointsDeductible;
                }

                public void setRefundPointsRebate(long refundPointsRebate) {
                    this.refundPointsRebate = refundPointsRebate;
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

                public void setTrace(TraceBean trace) {
                    this.trace = trace;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public static class LogisticsDTOBean {
                    public static class TracesBean {
                    }
                }

                public static class OrderDtoBean {
                }

                /**
                 * Five String fields, acceptTime included, so times stay as text. Ordering entries
                 * by time needs parsing by the caller, and a plain string sort orders only by
                 * characters. Its layout matches YanxuanOrderBean.TraceBean, but the classes are
                 * distinct.
                 */
                public static class TraceBean {

                    /**
                     * Station text as given; null when unset.
                     */
                    private String acceptStation;
                    /**
                     * Time kept as text, never parsed into a number or date here.
                     */
                    private String acceptTime;
                    private String action;
                    private String location;
                    /**
                     * Note text; AfterSaleBean.remark and YanxuanOrderBean.remark are separate
                     * fields.
                     */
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
                 * One item of an after-sale record, with prices, counts, points figures, category
                 * data, property lists, a nested SpuBean and display fields. Every amount is
                 * stored, not derived: with salePrice 50 and num 2, totalPrice is not set to 100
                 * by this class, and afterDiscountTotalPrice is not computed from discountMoney.
                 * Its nested SpuBean, PropertyItemsBean and PropertyValueNamesBean are also
                 * distinct from those under YanxuanOrderBean.SkusBean.
                 */
                public static class SkusBean {

                    /**
                     * Per-unit price after discount, beside the per-line afterDiscountTotalPrice;
                     * neither is computed from salePrice.
                     */
                    private long afterDiscountSalePrice;
                    private long afterDiscountTotalPrice;
                    /**
                     * applyNum, hasRefundNum, refundedNum and num are four separate counts;
                     * nothing checks that refundedNum stays at or below num.
                     */
                    private long applyNum;
                    /**
                     * Text code, unrelated to the top-level response code.
                     */
                    private String code;
                    /**
                     * commentAdded and commented are separate Boolean flags, and both read null
                     * when unset.
                     */
                    private Boolean commentAdded;
                    private Boolean commented;
                    /**
                     * Line discount, stored independently of the order-level discountMoney.
                     */
                    private long discountMoney;
                    /**
                     * firstCategory and secondCategory are numeric codes, each paired with a name
                     * String that is set separately.
                     */
                    private long firstCategory;
                    private String firstCategoryName;
                    private Boolean hasPointsDeductible;
                    private Boolean hasPointsRebate;
                    /**
                     * Boolean kept separate from hasRefundNum; a FALSE flag with a non-zero count
                     * can be stored.
                     */
                    private Boolean hasRefund;
                    private long hasRefundNum;
                    /**
                     * id, skuId, spuId, skSkuId and skSpuId are five independent longs; none is
                     * derived from another.
                     */
                    private long id;
                    /**
                     * Exposed through getIsSeckill and setIsSeckill, which keep the is prefix in
                     * the accessor names; null when unset.
                     */
                    private Boolean isSeckill;
                    private String name;
                    private long num;
                    /**
                     * Order id for this line; not compared with AfterSaleBean.orderId.
                     */
                    private long orderId;
                    /**
                     * Unit figures pointsDeductible, pointsDeductibleMoney and pointsRebate sit
                     * beside the total fields, and the totals are not computed as unit times num:
                     * pointsDeductible 10 with num 3 does not make totalPointsDeductible 30.
                     */
                    private long pointsDeductible;
                    private long pointsDeductibleMoney;
                    private long pointsRebate;
                    /**
                     * Pairs of long fields k and v, while propertyValueNames holds pairs of String
                     * fields k and v. The two lists are separate, and nothing keeps them the same
                     * length or order.
                     */
                    private List<PropertyItemsBean> propertyItems;
                    private List<PropertyValueNamesBean> propertyValueNames;
                    private long refundedNum;
                    private long salePrice;
                    private long secondCategory;
                    private String secondCategoryName;
                    /**
                     * Numeric code stored as given.
                     */
                    private long serviceStatus;
                    private long skSkuId;
                    private long skSpuId;
                    private long skuId;
                    /**
                     * Nested SpuBean for this line; spuId is held separately and is not checked
                     * against spu.getId().
                     */
                    private SpuBean spu;
                    private long spuId;
                    private long status;
                    /**
                     * List of tag strings, shared by reference with whoever set it.
                     */
                    private List<String> tags;
                    /**
                     * thumbnailPic is a long and thumbnailPicUrl a String; setting one does not
                     * update the other.
                     */
                    private long thumbnailPic;
                    private String thumbnailPicUrl;
                    /**
                     * Line totals for points, stored directly rather than summed from per-unit
                     * values.
                     */
                    private long totalPointsDeductible;
                    private long totalPointsDeductibleMoney;
                    private long totalPointsRebate;
                    private long totalPrice;
                    private long userId;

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

                    public Boolean getHasPointsDeductible() {
                        return hasPointsDeductible;
                    }

                    public Boolean getHasPointsRebate() {
                        return hasPointsRebate;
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

                    /**
                     * Returns the Boolean wrapper, so guard against null before unboxing.
                     */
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

                    public long getPointsDeductible() {
                        return pointsDeductible;
                    }

                    public long getPointsDeductibleMoney() {
                        return pointsDeductibleMoney;
                    }

                    public long getPointsRebate() {
                        return pointsRebate;
                    }

                    /**
                     * Returns the stored property list or null; its elements are the
                     * PropertyItemsBean nested in this class.
                     */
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

                    /**
                     * Returns the nested SpuBean or null.
                     */
                    public SpuBean getSpu() {
                        return spu;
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

                    public long getTotalPointsDeductible() {
                        return totalPointsDeductible;
                    }

                    public long getTotalPointsDeductibleMoney() {
                        return totalPointsDeductibleMoney;
                    }

                    public long getTotalPointsRebate() {
                        return totalPointsRebate;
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

                    public void setHasPointsDeductible(Boolean hasPointsDeductible) {
                        this.hasPointsDeductible = hasPointsDeductible;
                    }

                    public void setHasPointsRebate(Boolean hasPointsRebate) {
                        this.hasPointsRebate = hasPointsRebate;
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

                    public void setPointsDeductible(long pointsDeductible) {
                        this.pointsDeductible = pointsDeductible;
                    }

                    public void setPointsDeductibleMoney(long pointsDeductibleMoney) {
                        this.pointsDeductibleMoney = pointsDeductibleMoney;
                    }

                    public void setPointsRebate(long pointsRebate) {
                        this.pointsRebate = pointsRebate;
                    }

                    /**
                     * Stores the list by reference; propertyValueNames is not touched.
                     */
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

                    /**
                     * Sets the nested product bean without updating spuId.
                     */
                    public void setSpu(SpuBean spu) {
                        this.spu = spu;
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

                    public void setTotalPointsDeductible(long totalPointsDeductible) {
                        this.totalPointsDeductible = totalPointsDeductible;
                    }

                    public void setTotalPointsDeductibleMoney(long totalPointsDeductibleMoney) {
                        this.totalPointsDeductibleMoney = totalPointsDeductibleMoney;
                    }

                    public void setTotalPointsRebate(long totalPointsRebate) {
                        this.totalPointsRebate = totalPointsRebate;
                    }

                    public void setTotalPrice(long totalPrice) {
                        this.totalPrice = totalPrice;
                    }

                    public void setUserId(long userId) {
                        this.userId = userId;
                    }

                    /**
                     * Product-level data attached to an after-sale item: prices, stock and sale
                     * counts, category, shipping, source region, pictures, tags, parameters and an
                     * optional video. Several values appear in more than one form, such as
                     * coverPic with coverPicUrl, carouselPics with carouselPicUrl and
                     * noShipProvince with noShipProvinceName, and each pair is set independently.
                     * Flags are Boolean wrappers that read null when unset.
                     */
                    public static class SpuBean {

                        /**
                         * Boolean with null as its unset state.
                         */
                        private Boolean artificial;
                        /**
                         * brandId, brandModelId and categoryBrandId are independent longs.
                         */
                        private long brandId;
                        private long brandModelId;
                        /**
                         * String list paired with carouselPics, an Integer list; their sizes and
                         * order are not checked against each other.
                         */
                        private List<String> carouselPicUrl;
                        private List<Integer> carouselPics;
                        private long categoryBrandId;
                        /**
                         * Coupons listed as plain Strings, unlike the coupon beans held on the
                         * order.
                         */
                        private List<String> coupons;
                        private long coverPic;
                        private String coverPicUrl;
                        /**
                         * delPrice, lowPrice and salePrice are three stored prices. Nothing orders
                         * them, so lowPrice can exceed salePrice.
                         */
                        private long delPrice;
                        /**
                         * Flag only; it does not remove the bean from any list.
                         */
                        private Boolean deleted;
                        private String descr;
                        /**
                         * Numeric field stored as given.
                         */
                        private long discounts;
                        private long firstCategory;
                        private String firstCategoryName;
                        /**
                         * freeShip and shipFee are independent, so TRUE together with a non-zero
                         * shipFee can be stored.
                         */
                        private Boolean freeShip;
                        private Boolean hasPointsDeductible;
                        private Boolean hasPointsRebate;
                        private Boolean hasRefund;
                        /**
                         * hasService joins hasRefund, hasPointsDeductible and hasPointsRebate as
                         * separate nullable flags; the item bean has its own copies of three of
                         * them.
                         */
                        private Boolean hasService;
                        private long id;
                        private long lowPrice;
                        /**
                         * minSaleStockCount and minStockCount are separate counts stored as given.
                         */
                        private long minSaleStockCount;
                        private long minStockCount;
                        private String name;
                        /**
                         * Integer codes paired with noShipProvinceName; the two lists are set
                         * separately and can differ in length.
                         */
                        private List<Integer> noShipProvince;
                        private List<String> noShipProvinceName;
                        /**
                         * offlineTime and onlineTime are stored independently; nothing checks that
                         * one precedes the other.
                         */
                        private long offlineTime;
                        private long onlineTime;
                        /**
                         * Parameter entries as ParamInstancesBean, kept in the order set rather
                         * than by their sort field.
                         */
                        private List<ParamInstancesBean> paramInstances;
                        private long pointsDeductible;
                        /**
                         * Boolean flag; null when unset.
                         */
                        private Boolean pointsMallStatus;
                        private long pointsRebate;
                        /**
                         * realSaleCount, virtualSaleCount and totalSaleCount are three stored
                         * counts. totalSaleCount is not their sum here, so 5 and 7 do not make it
                         * 12.
                         */
                        private long realSaleCount;
                        /**
                         * Text stored as one String and returned unchanged; nothing here renders
                         * or checks it.
                         */
                        private String richText;
                        private long salePrice;
                        private long secondCategory;
                        private String secondCategoryName;
                        /**
                         * Shipping fee as an integral long.
                         */
                        private long shipFee;
                        /**
                         * Numeric sort key; this class never sorts anything by it.
                         */
                        private long sort;
                        /**
                         * srcProvince and srcCity are numeric codes whose names are held in
                         * separate Strings.
                         */
                        private long srcCity;
                        private String srcCityName;
                        private long srcProvince;
                        private String srcProvinceName;
                        private long stageFreePlan;
                        private long status;
                        /**
                         * supplierId and supplierName are set separately.
                         */
                        private long supplierId;
                        private String supplierName;
                        private List<String> tags;
                        /**
                         * Integral long, so a fractional rate cannot be held directly.
                         */
                        private long taxRate;
                        private long thumbnailPic;
                        private String thumbnailPicUrl;
                        private String tips;
                        private long titlePrefix;
                        private long totalSaleCount;
                        /**
                         * Nested video bean. videoId is held separately and not checked against
                         * videoDTO.getId().
                         */
                        private VideoDTOBean videoDTO;
                        private long videoId;
                        private long virtualSaleCount;
                        private long weight;

                        public Boolean getArtificial() {
                            return artificial;
                        }

                        public long getBrandId() {
                            return brandId;
                        }

                        public long getBrandModelId() {
                            return brandModelId;
                        }

                        public List<String> getCarouselPicUrl() {
                            return carouselPicUrl;
                        }

                        public List<Integer> getCarouselPics() {
                            return carouselPics;
                        }

                        public long getCategoryBrandId() {
                            return categoryBrandId;
                        }

                        /**
                         * Returns the coupon string list itself or null.
                         */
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

                        public List<Integer> getNoShipProvince() {
                            return noShipProvince;
                        }

                        public List<String> getNoShipProvinceName() {
                            return noShipProvinceName;
                        }

                        public long getOfflineTime() {
                            return offlineTime;
                        }

                        public long getOnlineTime() {
                            return onlineTime;
                        }

                        /**
                         * Returns the stored parameter list; a caller that needs an order sorts by
                         * getSort itself.
                         */
                        public List<ParamInstancesBean> getParamInstances() {
                            return paramInstances;
                        }

                        public long getPointsDeductible() {
                            return pointsDeductible;
                        }

                        public Boolean getPointsMallStatus() {
                            return pointsMallStatus;
                        }

                        public long getPointsRebate() {
                            return pointsRebate;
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

                        public long getSecondCategory() {
                            return secondCategory;
                        }

                        public String getSecondCategoryName() {
                            return secondCategoryName;
                        }

                        public long getShipFee() {
                            return shipFee;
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

                        public long getStageFreePlan() {
                            return stageFreePlan;
                        }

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

                        public long getTaxRate() {
                            return taxRate;
                        }

                        public long getThumbnailPic() {
                            return thumbnailPic;
                        }

                        public String getThumbnailPicUrl() {
                            return thumbnailPicUrl;
                        }

                        public String getTips() {
                            return tips;
                        }

                        public long getTitlePrefix() {
                            return titlePrefix;
                        }

                        public long getTotalSaleCount() {
                            return totalSaleCount;
                        }

                        /**
                         * Null when no video was set.
                         */
                        public VideoDTOBean getVideoDTO() {
                            return videoDTO;
                        }

                        public long getVideoId() {
                            return videoId;
                        }

                        public long getVirtualSaleCount() {
                            return virtualSaleCount;
                        }

                        public long getWeight() {
                            return weight;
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

                        public void setCarouselPicUrl(List<String> carouselPicUrl) {
                            this.carouselPicUrl = carouselPicUrl;
                        }

                        public void setCarouselPics(List<Integer> carouselPics) {
                            this.carouselPics = carouselPics;
                        }

                        public void setCategoryBrandId(long categoryBrandId) {
                            this.categoryBrandId = categoryBrandId;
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

                        public void setNoShipProvince(List<Integer> noShipProvince) {
                            this.noShipProvince = noShipProvince;
                        }

                        public void setNoShipProvinceName(List<String> noShipProvinceName) {
                            this.noShipProvinceName = noShipProvinceName;
                        }

                        public void setOfflineTime(long offlineTime) {
                            this.offlineTime = offlineTime;
                        }

                        public void setOnlineTime(long onlineTime) {
                            this.onlineTime = onlineTime;
                        }

                        public void setParamInstances(List<ParamInstancesBean> paramInstances) {
                            this.paramInstances = paramInstances;
                        }

                        public void setPointsDeductible(long pointsDeductible) {
                            this.pointsDeductible = pointsDeductible;
                        }

                        public void setPointsMallStatus(Boolean pointsMallStatus) {
                            this.pointsMallStatus = pointsMallStatus;
                        }

                        public void setPointsRebate(long pointsRebate) {
                            this.pointsRebate = pointsRebate;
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

                        public void setSecondCategory(long secondCategory) {
                            this.secondCategory = secondCategory;
                        }

                        public void setSecondCategoryName(String secondCategoryName) {
                            this.secondCategoryName = secondCategoryName;
                        }

                        public void setShipFee(long shipFee) {
                            this.shipFee = shipFee;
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

                        public void setTaxRate(long taxRate) {
                            this.taxRate = taxRate;
                        }

                        public void setThumbnailPic(long thumbnailPic) {
                            this.thumbnailPic = thumbnailPic;
                        }

                        public void setThumbnailPicUrl(String thumbnailPicUrl) {
                            this.thumbnailPicUrl = thumbnailPicUrl;
                        }

                        public void setTips(String tips) {
                            this.tips = tips;
                        }

                        public void setTitlePrefix(long titlePrefix) {
                            this.titlePrefix = titlePrefix;
                        }

                        public void setTotalSaleCount(long totalSaleCount) {
                            this.totalSaleCount = totalSaleCount;
                        }

                        public void setVideoDTO(VideoDTOBean videoDTO) {
                            this.videoDTO = videoDTO;
                        }

                        public void setVideoId(long videoId) {
                            this.videoId = videoId;
                        }

                        public void setVirtualSaleCount(long virtualSaleCount) {
                            this.virtualSaleCount = virtualSaleCount;
                        }

                        public void setWeight(long weight) {
                            this.weight = weight;
                        }

                        /**
                         * Describes one video: numeric ids for the cover, the bean itself and the
                         * file, plus URL, title and file name strings. Each id is set apart from
                         * its matching string, so coverId and coverUrl, or videoFileId and
                         * videoUrl, can disagree.
                         */
                        public static class VideoDTOBean {

                            /**
                             * Cover id as a long, 0 when unset.
                             */
                            private long coverId;
                            private String coverUrl;
                            private long id;
                            private String title;
                            private long videoFileId;
                            private String videoFilename;
                            /**
                             * URL text returned as stored.
                             */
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

                            public long getVideoFileId() {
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

                            public void setVideoFileId(long videoFileId) {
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
                         * One parameter value of a product: content and name strings, enabled and
                         * required Boolean flags that read null when unset, a sort key, and ids
                         * linking to a template and a spu. The spuId here is not checked against
                         * the enclosing SpuBean's id, and the required flag is not enforced
                         * against an empty content.
                         */
                        public static class ParamInstancesBean {

                            private String content;
                            private Boolean enabled;
                            private long id;
                            private String name;
                            private long paramTemplateId;
                            private Boolean required;
                            private long sort;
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

                            public long getParamTemplateId() {
                                return paramTemplateId;
                            }

                            public Boolean getRequired() {
                                return required;
                            }

                            public long getSort() {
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

                            public void setParamTemplateId(long paramTemplateId) {
                                this.paramTemplateId = paramTemplateId;
                            }

                            public void setRequired(Boolean required) {
                                this.required = required;
                            }

                            public void setSort(long sort) {
                                this.sort = sort;
                            }

                            public void setSpuId(long spuId) {
                                this.spuId = spuId;
                            }
                        }
                    }

                    /**
                     * Two String fields, k and v, stored and returned unchanged; both read null
                     * until set.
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
                     * Two primitive long fields, k and v, so unset values read 0 rather than null,
                     * unlike the String pair in PropertyValueNamesBean.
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
                }

                /**
                 * One log line: a creation time, an id, the id of its after-sale record and a
                 * record text. orderAfterSalesId is a plain long and is not checked against the
                 * enclosing AfterSaleBean's id.
                 */
                public static class OrderAfterSalesLogsBean {

                    private long gmtCreated;
                    private long id;
                    private long orderAfterSalesId;
                    /**
                     * Log text, returned as stored.
                     */
                    private String record;

                    public long getGmtCreated() {
                        return gmtCreated;
                    }

                    public long getId() {
                        return id;
                    }

                    public long getOrderAfterSalesId() {
                        return orderAfterSalesId;
                    }

                    public String getRecord() {
                        return record;
                    }

                    public void setGmtCreated(long gmtCreated) {
                        this.gmtCreated = gmtCreated;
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
            }

            /**
             * Instalment plan chosen for the order, with the same eight fields as
             * PayChannelsBean.PlansBean but in a different class, so a PlansBean cannot be
             * assigned to YanxuanOrderBean.stage without copying. The amounts are not related by
             * code: with plan 3, eachPrin 100 and eachFee 5, prinAndFee and totalPay hold only
             * what was set, not 105 or 315.
             */
            public static class StageBean {

                private long eachFee;
                private long eachPrin;
                /**
                 * Boolean wrapper; null when unset, even if eachFee is 0.
                 */
                private Boolean freeFeeRate;
                private long id;
                /**
                 * Numeric payment code; the order's own payMethod is a separate field.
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

                public void setPayMethod(long payMethod) {
                    this.payMethod = payMethod;
                }

                public void setPlan(long plan) {
                    this.plan = plan;
                }

                public void setPrinAndFee(long prinAndFee) {
                    this.prinAndFee = prinAndFee;
                }

                public void setTotalPay(long totalPay) {
                    this.totalPay = totalPay;
                }
            }

            /**
             * Order-level trace entry with five String fields. It mirrors AfterSaleBean.TraceBean
             * field for field, yet the two are unrelated types, so code that handles both needs
             * two overloads or a conversion that copies each field.
             */
            public static class TraceBean {

                private String acceptStation;
                /**
                 * Time held as a String; comparing two entries by time means parsing it first.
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
             * User data embedded in the order: account and channel strings, location text,
             * counters, points, level, status and timestamps. Location here is text only (country,
             * province, city), whereas AddressBean keeps numeric region codes beside names.
             * canConsumePoint is the only Boolean and reads null when unset; the long fields read
             * 0.
             */
            public static class UserDTOBean {

                private String accountType;
                private String aliAccountInfo;
                private String appId;
                private String appleId;
                private String avatar;
                /**
                 * bindPhoneTime, gmtCreated and lastLoginTime are independent longs.
                 */
                private long bindPhoneTime;
                /**
                 * Null when unset, so unbox it only after a check.
                 */
                private Boolean canConsumePoint;
                /**
                 * childChannel and installChannel each come with a separate name String, set on
                 * its own.
                 */
                private String childChannel;
                private String childChannelName;
                private String city;
                private String country;
                /**
                 * dealOrderCount and totalDealMoney are stored values, not computed from any order
                 * list here.
                 */
                private long dealOrderCount;
                private long gmtCreated;
                private long id;
                private String installChannel;
                private String installChannelName;
                /**
                 * Long id, 0 when unset.
                 */
                private long inviterId;
                private String lang;
                private long lastLoginTime;
                /**
                 * level and status are numeric codes this class only stores.
                 */
                private long level;
                /**
                 * name and nickName are separate strings.
                 */
                private String name;
                private String nickName;
                private String openId;
                private String phone;
                /**
                 * points and pointsRebate are user totals, separate from the order's points
                 * fields.
                 */
                private long points;
                private long pointsRebate;
                private String province;
                private String refreshToken;
                /**
                 * Numeric code stored as given; this class does not map it to text.
                 */
                private long sex;
                private long status;
                private long totalDealMoney;
                /**
                 * unionId, openId, appId and appleId are separate String identifiers, none derived
                 * from another.
                 */
                private String unionId;

                public String getAccountType() {
                    return accountType;
                }

                public String getAliAccountInfo() {
                    return aliAccountInfo;
                }

                public String getAppId() {
                    return appId;
                }

                public String getAppleId() {
                    return appleId;
                }

                public String getAvatar() {
                    return avatar;
                }

                public long getBindPhoneTime() {
                    return bindPhoneTime;
                }

                public Boolean getCanConsumePoint() {
                    return canConsumePoint;
                }

                public String getChildChannel() {
                    return childChannel;
                }

                public String getChildChannelName() {
                    return childChannelName;
                }

                public String getCity() {
                    return city;
                }

                public String getCountry() {
                    return country;
                }

                public long getDealOrderCount() {
                    return dealOrderCount;
                }

                public long getGmtCreated() {
                    return gmtCreated;
                }

                public long getId() {
                    return id;
                }

                public String getInstallChannel() {
                    return installChannel;
                }

                public String getInstallChannelName() {
                    return installChannelName;
                }

                public long getInviterId() {
                    return inviterId;
                }

                public String getLang() {
                    return lang;
                }

                public long getLastLoginTime() {
                    return lastLoginTime;
                }

                public long getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getOpenId() {
                    return openId;
                }

                public String getPhone() {
                    return phone;
                }

                public long getPoints() {
                    return points;
                }

                public long getPointsRebate() {
                    return pointsRebate;
                }

                public String getProvince() {
                    return province;
                }

                public String getRefreshToken() {
                    return refreshToken;
                }

                public long getSex() {
                    return sex;
                }

                public long getStatus() {
                    return status;
                }

                public long getTotalDealMoney() {
                    return totalDealMoney;
                }

                public String getUnionId() {
                    return unionId;
                }

                public void setAccountType(String accountType) {
                    this.accountType = accountType;
                }

                public void setAliAccountInfo(String aliAccountInfo) {
                    this.aliAccountInfo = aliAccountInfo;
                }

                public void setAppId(String appId) {
                    this.appId = appId;
                }

                public void setAppleId(String appleId) {
                    this.appleId = appleId;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setBindPhoneTime(long bindPhoneTime) {
                    this.bindPhoneTime = bindPhoneTime;
                }

                public void setCanConsumePoint(Boolean canConsumePoint) {
                    this.canConsumePoint = canConsumePoint;
                }

                public void setChildChannel(String childChannel) {
                    this.childChannel = childChannel;
                }

                public void setChildChannelName(String childChannelName) {
                    this.childChannelName = childChannelName;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setCountry(String country) {
                    this.country = country;
                }

                public void setDealOrderCount(long dealOrderCount) {
                    this.dealOrderCount = dealOrderCount;
                }

                public void setGmtCreated(long gmtCreated) {
                    this.gmtCreated = gmtCreated;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setInstallChannel(String installChannel) {
                    this.installChannel = installChannel;
                }

                public void setInstallChannelName(String installChannelName) {
                    this.installChannelName = installChannelName;
                }

                public void setInviterId(long inviterId) {
                    this.inviterId = inviterId;
                }

                public void setLang(String lang) {
                    this.lang = lang;
                }

                public void setLastLoginTime(long lastLoginTime) {
                    this.lastLoginTime = lastLoginTime;
                }

                public void setLevel(long level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setOpenId(String openId) {
                    this.openId = openId;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setPoints(long points) {
                    this.points = points;
                }

                public void setPointsRebate(long pointsRebate) {
                    this.pointsRebate = pointsRebate;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setRefreshToken(String refreshToken) {
                    this.refreshToken = refreshToken;
                }

                public void setSex(long sex) {
                    this.sex = sex;
                }

                public void setStatus(long status) {
                    this.status = status;
                }

                public void setTotalDealMoney(long totalDealMoney) {
                    this.totalDealMoney = totalDealMoney;
                }

                public void setUnionId(String unionId) {
                    this.unionId = unionId;
                }
            }

            /**
             * Coupon entry for the unavailable list. Its fields match AvailableCouponsBean
             * exactly, so the list it sits in is what separates the two cases. used, deleted and
             * the effective and failure times are stored values that this class never evaluates.
             */
            public static class UnavailableCouponsBean {

                /**
                 * Detail rows typed as the CouponDetailDtosBean nested in this class, distinct
                 * from AvailableCouponsBean.CouponDetailDtosBean.
                 */
                private List<CouponDetailDtosBean> couponDetailDtos;
                /**
                 * couponId and id are separate longs.
                 */
                private long couponId;
                private Boolean deleted;
                /**
                 * effectiveTime and failureTime are stored without comparison, so an effective
                 * time after the failure time is kept.
                 */
                private long effectiveTime;
                /**
                 * faceValue and orderMoney are independent integral amounts; nothing here compares
                 * an order's payMoney against orderMoney.
                 */
                private long faceValue;
                private long failureTime;
                private long gmtCreated;
                /**
                 * h5Name and name are separate display strings.
                 */
                private String h5Name;
                private long id;
                /**
                 * Numeric code stored as given.
                 */
                private long issueMethod;
                private String name;
                private long orderId;
                private long orderMoney;
                private String remark;
                /**
                 * scene, type, usableRange, userRules and validityRules are numeric codes this
                 * class only stores.
                 */
                private long scene;
                private String source;
                private long type;
                private long usableRange;
                /**
                 * Boolean; null when unset.
                 */
                private Boolean used;
                private long userId;
                private long userRules;
                private long validityRules;

                public List<CouponDetailDtosBean> getCouponDetailDtos() {
                    return couponDetailDtos;
                }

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

                public long getIssueMethod() {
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

                public long getScene() {
                    return scene;
                }

                public String getSource() {
                    return source;
                }

                public long getType() {
                    return type;
                }

                public long getUsableRange() {
                    return usableRange;
                }

                public Boolean getUsed() {
                    return used;
                }

                public long getUserId() {
                    return userId;
                }

                public long getUserRules() {
                    return userRules;
                }

                public long getValidityRules() {
                    return validityRules;
                }

                public void setCouponDetailDtos(List<CouponDetailDtosBean> couponDetailDtos) {
                    this.couponDetailDtos = couponDetailDtos;
                }

                public void setCouponId(long couponId) {
                    this.couponId = couponId;
                }

                public void setDeleted(Boolean deleted) {
                    this.deleted = deleted;
                }

                public void setEffectiveTime(long effectiveTime) {
                    this.effectiveTime = effectiveTime;
                }

                public void setFaceValue(long faceValue) {
                    this.faceValue = faceValue;
                }

                public void setFailureTime(long failureTime) {
                    this.failureTime = failureTime;
                }

                public void setGmtCreated(long gmtCreated) {
                    this.gmtCreated = gmtCreated;
                }

                public void setH5Name(String h5Name) {
                    this.h5Name = h5Name;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIssueMethod(long issueMethod) {
                    this.issueMethod = issueMethod;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrderId(long orderId) {
                    this.orderId = orderId;
                }

                public void setOrderMoney(long orderMoney) {
                    this.orderMoney = orderMoney;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setScene(long scene) {
                    this.scene = scene;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setType(long type) {
                    this.type = type;
                }

                public void setUsableRange(long usableRange) {
                    this.usableRange = usableRange;
                }

                public void setUsed(Boolean used) {
                    this.used = used;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public void setUserRules(long userRules) {
                    this.userRules = userRules;
                }

                public void setValidityRules(long validityRules) {
                    this.validityRules = validityRules;
                }

                /**
                 * One scope row of a coupon: category id and name, spu id and name, a level, a
                 * usableRange code and the owning couponId. couponId here is not checked against
                 * the enclosing coupon's couponId.
                 */
                public static class CouponDetailDtosBean {

                    private long categoryId;
                    private String categoryName;
                    private long couponId;
                    private long id;
                    private long level;
                    private long spuId;
                    private String spuName;
                    private long usableRange;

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

                    public long getLevel() {
                        return level;
                    }

                    public long getSpuId() {
                        return spuId;
                    }

                    public String getSpuName() {
                        return spuName;
                    }

                    public long getUsableRange() {
                        return usableRange;
                    }

                    public void setCategoryId(long categoryId) {
                        this.categoryId = categoryId;
                    }

                    public void setCategoryName(String categoryName) {
                        this.categoryName = categoryName;
                    }

                    public void setCouponId(long couponId) {
                        this.couponId = couponId;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setLevel(long level) {
                        this.level = level;
                    }

                    public void setSpuId(long spuId) {
                        this.spuId = spuId;
                    }

                    public void setSpuName(String spuName) {
                        this.spuName = spuName;
                    }

                    public void setUsableRange(long usableRange) {
                        this.usableRange = usableRange;
                    }
                }
            }

            /**
             * Item of the order itself. It repeats AfterSaleBean.SkusBean field by field,
             * including nested SpuBean, PropertyItemsBean and PropertyValueNamesBean, but every
             * one of those is a separate class. Moving an item between the order and an after-sale
             * record therefore means copying each field into a new object of the other type.
             */
            public static class SkusBean {

                /**
                 * Post-discount unit price held as given; no line total is derived from it.
                 */
                private long afterDiscountSalePrice;
                private long afterDiscountTotalPrice;
                /**
                 * applyNum is held apart from num, so an applyNum above num can be stored.
                 */
                private long applyNum;
                private String code;
                private Boolean commentAdded;
                /**
                 * Boolean flag with null as its unset value, read through getCommented.
                 */
                private Boolean commented;
                private long discountMoney;
                private long firstCategory;
                private String firstCategoryName;
                private Boolean hasPointsDeductible;
                private Boolean hasPointsRebate;
                private Boolean hasRefund;
                /**
                 * Count stored separately from the hasRefund flag and from refundedNum.
                 */
                private long hasRefundNum;
                private long id;
                /**
                 * The accessors keep the is prefix (getIsSeckill), so bean-property tools that
                 * follow JavaBeans naming see a property called isSeckill.
                 */
                private Boolean isSeckill;
                private String name;
                /**
                 * Quantity as a long; 0 when unset.
                 */
                private long num;
                private long orderId;
                private long pointsDeductible;
                private long pointsDeductibleMoney;
                /**
                 * Unit points rebate, separate from totalPointsRebate.
                 */
                private long pointsRebate;
                /**
                 * Long k and v pairs; getPropertyItems returns this list by reference.
                 */
                private List<PropertyItemsBean> propertyItems;
                private List<PropertyValueNamesBean> propertyValueNames;
                private long refundedNum;
                /**
                 * Unit sale price. With num 2 and salePrice 50, nothing here sets totalPrice to
                 * 100.
                 */
                private long salePrice;
                private long secondCategory;
                private String secondCategoryName;
                /**
                 * Numeric code; each item carries its own.
                 */
                private long serviceStatus;
                private long skSkuId;
                private long skSpuId;
                private long skuId;
                /**
                 * The SpuBean nested in this class, distinct from AfterSaleBean.SkusBean.SpuBean.
                 */
                private SpuBean spu;
                private long spuId;
                private long status;
                private List<String> tags;
                /**
                 * Long kept beside thumbnailPicUrl; the two are set separately.
                 */
                private long thumbnailPic;
                private String thumbnailPicUrl;
                private long totalPointsDeductible;
                private long totalPointsDeductibleMoney;
                private long totalPointsRebate;
                /**
                 * Line total, separate from afterDiscountTotalPrice; neither is computed.
                 */
                private long totalPrice;
                /**
                 * Owner id on the item, independent of the order's userId.
                 */
                private long userId;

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

                public Boolean getHasPointsDeductible() {
                    return hasPointsDeductible;
                }

                public Boolean getHasPointsRebate() {
                    return hasPointsRebate;
                }

                /**
                 * Returns null when unset; a Boolean.TRUE.equals check avoids unboxing.
                 */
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

                public long getPointsDeductible() {
                    return pointsDeductible;
                }

                public long getPointsDeductibleMoney() {
                    return pointsDeductibleMoney;
                }

                public long getPointsRebate() {
                    return pointsRebate;
                }

                /**
                 * Returns the stored list; its PropertyItemsBean is the one nested in this class.
                 */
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

                /**
                 * Returns the nested product bean or null.
                 */
                public SpuBean getSpu() {
                    return spu;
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

                public long getTotalPointsDeductible() {
                    return totalPointsDeductible;
                }

                public long getTotalPointsDeductibleMoney() {
                    return totalPointsDeductibleMoney;
                }

                public long getTotalPointsRebate() {
                    return totalPointsRebate;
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

                public void setHasPointsDeductible(Boolean hasPointsDeductible) {
                    this.hasPointsDeductible = hasPointsDeductible;
                }

                public void setHasPointsRebate(Boolean hasPointsRebate) {
                    this.hasPointsRebate = hasPointsRebate;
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

                public void setPointsDeductible(long pointsDeductible) {
                    this.pointsDeductible = pointsDeductible;
                }

                public void setPointsDeductibleMoney(long pointsDeductibleMoney) {
                    this.pointsDeductibleMoney = pointsDeductibleMoney;
                }

                public void setPointsRebate(long pointsRebate) {
                    this.pointsRebate = pointsRebate;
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

                public void setSpu(SpuBean spu) {
                    this.spu = spu;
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

                public void setTotalPointsDeductible(long totalPointsDeductible) {
                    this.totalPointsDeductible = totalPointsDeductible;
                }

                public void setTotalPointsDeductibleMoney(long totalPointsDeductibleMoney) {
                    this.totalPointsDeductibleMoney = totalPointsDeductibleMoney;
                }

                public void setTotalPointsRebate(long totalPointsRebate) {
                    this.totalPointsRebate = totalPointsRebate;
                }

                public void setTotalPrice(long totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                /**
                 * Product data for an order item, with the same layout as the SpuBean under
                 * AfterSaleBean.SkusBean but in a separate class with its own VideoDTOBean and
                 * ParamInstancesBean. Every list field (carousel pictures, coupons, no-ship
                 * provinces, parameters, tags) is stored and returned by reference and reads null
                 * when unset.
                 */
                public static class SpuBean {

                    private Boolean artificial;
                    private long brandId;
                    private long brandModelId;
                    /**
                     * URL list paired with carouselPics; no code aligns the two.
                     */
                    private List<String> carouselPicUrl;
                    private List<Integer> carouselPics;
                    private long categoryBrandId;
                    private List<String> coupons;
                    private long coverPic;
                    private String coverPicUrl;
                    /**
                     * One of three stored prices with lowPrice and salePrice; no ordering between
                     * them is enforced.
                     */
                    private long delPrice;
                    private Boolean deleted;
                    private String descr;
                    private long discounts;
                    private long firstCategory;
                    private String firstCategoryName;
                    /**
                     * Nullable flag, independent of shipFee.
                     */
                    private Boolean freeShip;
                    private Boolean hasPointsDeductible;
                    private Boolean hasPointsRebate;
                    private Boolean hasRefund;
                    private Boolean hasService;
                    private long id;
                    private long lowPrice;
                    private long minSaleStockCount;
                    private long minStockCount;
                    private String name;
                    /**
                     * List<Integer>, so codes above Integer.MAX_VALUE cannot be held here, unlike
                     * the long codes used elsewhere.
                     */
                    private List<Integer> noShipProvince;
                    private List<String> noShipProvinceName;
                    private long offlineTime;
                    private long onlineTime;
                    private List<ParamInstancesBean> paramInstances;
                    private long pointsDeductible;
                    private Boolean pointsMallStatus;
                    private long pointsRebate;
                    /**
                     * Stored count, not added into totalSaleCount.
                     */
                    private long realSaleCount;
                    private String richText;
                    private long salePrice;
                    private long secondCategory;
                    private String secondCategoryName;
                    /**
                     * Integral fee, set independently of freeShip.
                     */
                    private long shipFee;
                    private long sort;
                    private long srcCity;
                    private String srcCityName;
                    private long srcProvince;
                    private String srcProvinceName;
                    private long stageFreePlan;
                    private long status;
                    private long supplierId;
                    private String supplierName;
                    private List<String> tags;
                    /**
                     * Integral long, stored as given.
                     */
                    private long taxRate;
                    private long thumbnailPic;
                    private String thumbnailPicUrl;
                    private String tips;
                    private long titlePrefix;
                    private long totalSaleCount;
                    /**
                     * Nested video bean; videoId is kept separately.
                     */
                    private VideoDTOBean videoDTO;
                    private long videoId;
                    private long virtualSaleCount;
                    private long weight;

                    public Boolean getArtificial() {
                        return artificial;
                    }

                    public long getBrandId() {
                        return brandId;
                    }

                    public long getBrandModelId() {
                        return brandModelId;
                    }

                    public List<String> getCarouselPicUrl() {
                        return carouselPicUrl;
                    }

                    public List<Integer> getCarouselPics() {
                        return carouselPics;
                    }

                    public long getCategoryBrandId() {
                        return categoryBrandId;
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

                    public List<Integer> getNoShipProvince() {
                        return noShipProvince;
                    }

                    public List<String> getNoShipProvinceName() {
                        return noShipProvinceName;
                    }

                    public long getOfflineTime() {
                        return offlineTime;
                    }

                    public long getOnlineTime() {
                        return onlineTime;
                    }

                    public List<ParamInstancesBean> getParamInstances() {
                        return paramInstances;
                    }

                    public long getPointsDeductible() {
                        return pointsDeductible;
                    }

                    public Boolean getPointsMallStatus() {
                        return pointsMallStatus;
                    }

                    public long getPointsRebate() {
                        return pointsRebate;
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

                    public long getSecondCategory() {
                        return secondCategory;
                    }

                    public String getSecondCategoryName() {
                        return secondCategoryName;
                    }

                    public long getShipFee() {
                        return shipFee;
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

                    public long getStageFreePlan() {
                        return stageFreePlan;
                    }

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

                    public long getTaxRate() {
                        return taxRate;
                    }

                    public long getThumbnailPic() {
                        return thumbnailPic;
                    }

                    public String getThumbnailPicUrl() {
                        return thumbnailPicUrl;
                    }

                    public String getTips() {
                        return tips;
                    }

                    public long getTitlePrefix() {
                        return titlePrefix;
                    }

                    public long getTotalSaleCount() {
                        return totalSaleCount;
                    }

                    public VideoDTOBean getVideoDTO() {
                        return videoDTO;
                    }

                    public long getVideoId() {
                        return videoId;
                    }

                    public long getVirtualSaleCount() {
                        return virtualSaleCount;
                    }

                    public long getWeight() {
                        return weight;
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

                    public void setCarouselPicUrl(List<String> carouselPicUrl) {
                        this.carouselPicUrl = carouselPicUrl;
                    }

                    public void setCarouselPics(List<Integer> carouselPics) {
                        this.carouselPics = carouselPics;
                    }

                    public void setCategoryBrandId(long categoryBrandId) {
                        this.categoryBrandId = categoryBrandId;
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

                    public void setNoShipProvince(List<Integer> noShipProvince) {
                        this.noShipProvince = noShipProvince;
                    }

                    public void setNoShipProvinceName(List<String> noShipProvinceName) {
                        this.noShipProvinceName = noShipProvinceName;
                    }

                    public void setOfflineTime(long offlineTime) {
                        this.offlineTime = offlineTime;
                    }

                    public void setOnlineTime(long onlineTime) {
                        this.onlineTime = onlineTime;
                    }

                    public void setParamInstances(List<ParamInstancesBean> paramInstances) {
                        this.paramInstances = paramInstances;
                    }

                    public void setPointsDeductible(long pointsDeductible) {
                        this.pointsDeductible = pointsDeductible;
                    }

                    public void setPointsMallStatus(Boolean pointsMallStatus) {
                        this.pointsMallStatus = pointsMallStatus;
                    }

                    public void setPointsRebate(long pointsRebate) {
                        this.pointsRebate = pointsRebate;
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

                    public void setSecondCategory(long secondCategory) {
                        this.secondCategory = secondCategory;
                    }

                    public void setSecondCategoryName(String secondCategoryName) {
                        this.secondCategoryName = secondCategoryName;
                    }

                    public void setShipFee(long shipFee) {
                        this.shipFee = shipFee;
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

                    public void setTaxRate(long taxRate) {
                        this.taxRate = taxRate;
                    }

                    public void setThumbnailPic(long thumbnailPic) {
                        this.thumbnailPic = thumbnailPic;
                    }

                    public void setThumbnailPicUrl(String thumbnailPicUrl) {
                        this.thumbnailPicUrl = thumbnailPicUrl;
                    }

                    public void setTips(String tips) {
                        this.tips = tips;
                    }

                    public void setTitlePrefix(long titlePrefix) {
                        this.titlePrefix = titlePrefix;
                    }

                    public void setTotalSaleCount(long totalSaleCount) {
                        this.totalSaleCount = totalSaleCount;
                    }

                    public void setVideoDTO(VideoDTOBean videoDTO) {
                        this.videoDTO = videoDTO;
                    }

                    public void setVideoId(long videoId) {
                        this.videoId = videoId;
                    }

                    public void setVirtualSaleCount(long virtualSaleCount) {
                        this.virtualSaleCount = virtualSaleCount;
                    }

                    public void setWeight(long weight) {
                        this.weight = weight;
                    }

                    /**
                     * Video data for an order item's product, with the same seven fields as the
                     * VideoDTOBean used under after-sale items but in a separate class.
                     */
                    public static class VideoDTOBean {

                        private long coverId;
                        private String coverUrl;
                        private long id;
                        private String title;
                        private long videoFileId;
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

                        public long getVideoFileId() {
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

                        public void setVideoFileId(long videoFileId) {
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
                     * Parameter entry for an order item's product. sort is only stored, and
                     * getParamInstances returns entries in the order they were set, so a caller
                     * wanting sorted output must sort by getSort itself.
                     */
                    public static class ParamInstancesBean {

                        private String content;
                        private Boolean enabled;
                        private long id;
                        private String name;
                        private long paramTemplateId;
                        private Boolean required;
                        private long sort;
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

                        public long getParamTemplateId() {
                            return paramTemplateId;
                        }

                        public Boolean getRequired() {
                            return required;
                        }

                        public long getSort() {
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

                        public void setParamTemplateId(long paramTemplateId) {
                            this.paramTemplateId = paramTemplateId;
                        }

                        public void setRequired(Boolean required) {
                            this.required = required;
                        }

                        public void setSort(long sort) {
                            this.sort = sort;
                        }

                        public void setSpuId(long spuId) {
                            this.spuId = spuId;
                        }
                    }
                }

                /**
                 * String k and v pair for order items; a separate class from the one under
                 * AfterSaleBean.SkusBean, though identical in shape.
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
                 * Long k and v pair; unset values are 0, which cannot be told apart from explicit
                 * zeros.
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
            }

            /**
             * One payment channel offered for the order: a name, a logo as a long and as a URL, a
             * payMethod code, a useable value and a list of instalment plans. defaultSelected is a
             * nullable Boolean, and nothing ensures that exactly one channel in payChannels
             * carries TRUE.
             */
            public static class PayChannelsBean {

                private String channelName;
                private Boolean defaultSelected;
                private long id;
                /**
                 * logo and logoUrl are separate; setting one leaves the other unchanged.
                 */
                private long logo;
                private String logoUrl;
                private long payMethod;
                /**
                 * Plans as PlansBean objects; null until set, and possibly empty.
                 */
                private List<PlansBean> plans;
                /**
                 * A long rather than a Boolean, so any numeric value can be stored; 0 when unset.
                 */
                private long useable;

                public String getChannelName() {
                    return channelName;
                }

                /**
                 * Null when unset; unboxing it without a check throws NullPointerException.
                 */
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

                public long getPayMethod() {
                    return payMethod;
                }

                /**
                 * Returns the stored plan list itself.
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

                public void setPayMethod(long payMethod) {
                    this.payMethod = payMethod;
                }

                public void setPlans(List<PlansBean> plans) {
                    this.plans = plans;
                }

                public void setUseable(long useable) {
                    this.useable = useable;
                }

                /**
                 * One instalment option of a channel, with the same fields as StageBean. eachFee,
                 * eachPrin, prinAndFee and totalPay are independent: nothing here multiplies by
                 * plan or adds fee to principal, so values such as plan 6, eachPrin 50 and
                 * totalPay 300 fit together only if a caller set them that way.
                 */
                public static class PlansBean {

                    private long eachFee;
                    private long eachPrin;
                    private Boolean freeFeeRate;
                    private long id;
                    private long payMethod;
                    /**
                     * Number stored as given; 0 when unset.
                     */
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

                    public void setPayMethod(long payMethod) {
                        this.payMethod = payMethod;
                    }

                    public void setPlan(long plan) {
                        this.plan = plan;
                    }

                    public void setPrinAndFee(long prinAndFee) {
                        this.prinAndFee = prinAndFee;
                    }

                    public void setTotalPay(long totalPay) {
                        this.totalPay = totalPay;
                    }
                }
            }

            /**
             * Coupon entry for the available list, identical in fields to UnavailableCouponsBean.
             * Values such as used, deleted, effectiveTime and failureTime are only stored, so an
             * entry in this list whose used is TRUE, or whose failureTime lies in the past, is
             * still returned as is.
             */
            public static class AvailableCouponsBean {

                /**
                 * Detail rows typed as AvailableCouponsBean.CouponDetailDtosBean.
                 */
                private List<CouponDetailDtosBean> couponDetailDtos;
                private long couponId;
                private Boolean deleted;
                private long effectiveTime;
                /**
                 * Integral long; not compared with orderMoney here.
                 */
                private long faceValue;
                private long failureTime;
                private long gmtCreated;
                private String h5Name;
                private long id;
                private long issueMethod;
                private String name;
                private long orderId;
                private long orderMoney;
                private String remark;
                private long scene;
                private String source;
                private long type;
                private long usableRange;
                /**
                 * Null when unset; getUsed returns the wrapper.
                 */
                private Boolean used;
                private long userId;
                private long userRules;
                private long validityRules;

                public List<CouponDetailDtosBean> getCouponDetailDtos() {
                    return couponDetailDtos;
                }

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

                public long getIssueMethod() {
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

                public long getScene() {
                    return scene;
                }

                public String getSource() {
                    return source;
                }

                public long getType() {
                    return type;
                }

                public long getUsableRange() {
                    return usableRange;
                }

                public Boolean getUsed() {
                    return used;
                }

                public long getUserId() {
                    return userId;
                }

                public long getUserRules() {
                    return userRules;
                }

                public long getValidityRules() {
                    return validityRules;
                }

                public void setCouponDetailDtos(List<CouponDetailDtosBean> couponDetailDtos) {
                    this.couponDetailDtos = couponDetailDtos;
                }

                public void setCouponId(long couponId) {
                    this.couponId = couponId;
                }

                public void setDeleted(Boolean deleted) {
                    this.deleted = deleted;
                }

                public void setEffectiveTime(long effectiveTime) {
                    this.effectiveTime = effectiveTime;
                }

                public void setFaceValue(long faceValue) {
                    this.faceValue = faceValue;
                }

                public void setFailureTime(long failureTime) {
                    this.failureTime = failureTime;
                }

                public void setGmtCreated(long gmtCreated) {
                    this.gmtCreated = gmtCreated;
                }

                public void setH5Name(String h5Name) {
                    this.h5Name = h5Name;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIssueMethod(long issueMethod) {
                    this.issueMethod = issueMethod;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrderId(long orderId) {
                    this.orderId = orderId;
                }

                public void setOrderMoney(long orderMoney) {
                    this.orderMoney = orderMoney;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setScene(long scene) {
                    this.scene = scene;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setType(long type) {
                    this.type = type;
                }

                public void setUsableRange(long usableRange) {
                    this.usableRange = usableRange;
                }

                public void setUsed(Boolean used) {
                    this.used = used;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public void setUserRules(long userRules) {
                    this.userRules = userRules;
                }

                public void setValidityRules(long validityRules) {
                    this.validityRules = validityRules;
                }

                /**
                 * Scope row for an available coupon, with the same fields as the unavailable
                 * coupon's detail row but in a separate class.
                 */
                public static class CouponDetailDtosBean {

                    private long categoryId;
                    private String categoryName;
                    private long couponId;
                    private long id;
                    /**
                     * Numeric level stored as given.
                     */
                    private long level;
                    private long spuId;
                    private String spuName;
                    private long usableRange;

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

                    public long getLevel() {
                        return level;
                    }

                    public long getSpuId() {
                        return spuId;
                    }

                    public String getSpuName() {
                        return spuName;
                    }

                    public long getUsableRange() {
                        return usableRange;
                    }

                    public void setCategoryId(long categoryId) {
                        this.categoryId = categoryId;
                    }

                    public void setCategoryName(String categoryName) {
                        this.categoryName = categoryName;
                    }

                    public void setCouponId(long couponId) {
                        this.couponId = couponId;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setLevel(long level) {
                        this.level = level;
                    }

                    public void setSpuId(long spuId) {
                        this.spuId = spuId;
                    }

                    public void setSpuName(String spuName) {
                        this.spuName = spuName;
                    }

                    public void setUsableRange(long usableRange) {
                        this.usableRange = usableRange;
                    }
                }
            }
        }
    }
}
