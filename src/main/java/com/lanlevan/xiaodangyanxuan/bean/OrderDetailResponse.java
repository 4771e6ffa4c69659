/*
 * Holds an order-detail reply as a tree of plain Serializable beans. The top object carries a
 * String code, a message and one DataBean. The DataBean carries order-level money, time and status
 * values plus a shipping address, one trace entry, a list of payment channels (each with its own
 * plans) and a list of purchased SKUs (each with two property lists). Apart from
 * SkusBean.toString, every method only stores or returns one field, so nothing is validated,
 * computed or kept consistent between fields. Reading goes top-down through getData() and then the
 * nested getters, and any level is null if its setter never ran.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's shape. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change then fail to deserialize with InvalidClassException.
 */
public class OrderDetailResponse implements Serializable {

    /**
     * The status code is a String, so callers compare it with equals rather than ==, and it stays
     * null if setCode never ran.
     */
    private String code;
    /**
     * Null until setData runs. Callers that chain getData().getSkus() need a null check at each
     * step, because no getter here substitutes an empty value.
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
     * Static nested, so it holds no reference to the outer response. Java serialization of a
     * DataBean needs each nested type it reaches to implement Serializable on its own, and every
     * nested class below does so.
     */
    public static class DataBean implements Serializable {

        /**
         * The address object and addressId are set independently. Nothing keeps addressId equal to
         * address.getId(), and a null address leaves addressId at whatever was set, 0 by default.
         */
        private AddressBean address;
        private long addressId;
        private int afterSaleStatus;
        private long autoReceiveSecond;
        private long bargainDiscount;
        /**
         * The time values cancelTime, completeTime, gmtCreated, payTime, expiredTime and sendTime
         * are primitive longs. An unset one reads as 0, not null, so "never set" cannot be told
         * apart from a real 0.
         */
        private long cancelTime;
        private String comment;
        private long completeTime;
        private long couponId;
        /**
         * Money amounts use mixed widths: discountMoney, payMoney, shipMoney and totalSkuPrice are
         * int, while bargainDiscount and pointsDeductibleMoney are long. A sum that includes a
         * long widens to long, but an int-only sum wraps past 2147483647.
         */
        private int discountMoney;
        private long gmtCreated;
        /**
         * Its accessors isHasSnapshot and setHasSnapshot make JavaBean introspection report the
         * property as hasSnapshot. hasPointsDeductible maps the same way through
         * isHasPointsDeductible.
         */
        private boolean hasSnapshot;
        private long id;
        private String mailName;
        private String mailNo;
        /**
         * This mobile is separate from address.mobile, and setting one does not change the other.
         */
        private String mobile;
        /**
         * num is stored as given; it is not counted from skus or summed from each SKU's own num.
         */
        private int num;
        private String orderNum;
        /**
         * orderType, payMethod, plan, status, refundStatus, afterSaleStatus and waitingOrderStatus
         * are raw ints. This class defines no constants for them and accepts any int.
         */
        private int orderType;
        private int payMethod;
        private int payMoney;
        private long payTime;
        private int plan;
        private long expiredTime;
        private int refundStatus;
        private String remark;
        private long sendTime;
        private int shipMoney;
        private int status;
        /**
         * totalSkuPrice is not summed from the skus list, and no amount field in this class is
         * derived from another; each holds exactly what its setter received.
         */
        private int totalSkuPrice;
        private int userId;
        private int waitingOrderStatus;
        /**
         * The only boxed number in DataBean. expiredSecond can be null, unlike the primitive long
         * fields around it, which default to 0.
         */
        private Long expiredSecond;
        private long pointsDeductibleMoney;
        /**
         * The flag and pointsDeductibleMoney are independent, so a true flag with 0 money, or the
         * reverse, is not rejected.
         */
        private boolean hasPointsDeductible;
        private long totalPointsRebate;
        /**
         * trace holds a single TraceBean, not a list, and stays null until setTrace runs.
         */
        private TraceBean trace;
        /**
         * Both lists are null until their setters run. An empty list and a null list are distinct
         * states that callers must handle separately.
         */
        private List<PayChannelsBean> payChannels;
        private List<SkusBean> skus;

        public AddressBean getAddress() {
            return address;
        }

        public long getAddressId() {
            return addressId;
        }

        public int getAfterSaleStatus() {
            return afterSaleStatus;
        }

        public long getAutoReceiveSecond() {
            return autoReceiveSecond;
        }

        public long getBargainDiscount() {
            return bargainDiscount;
        }

        public long getCancelTime() {
            return cancelTime;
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

        public int getDiscountMoney() {
            return discountMoney;
        }

        public long getGmtCreated() {
            return gmtCreated;
        }

        public long getId() {
            return id;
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

        public int getNum() {
            return num;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public int getPayMoney() {
            return payMoney;
        }

        public long getPayTime() {
            return payTime;
        }

        public int getPlan() {
            return plan;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public String getRemark() {
            return remark;
        }

        public long getSendTime() {
            return sendTime;
        }

        public int getShipMoney() {
            return shipMoney;
        }

        public int getStatus() {
            return status;
        }

        public int getTotalSkuPrice() {
            return totalSkuPrice;
        }

        public int getUserId() {
            return userId;
        }

        public int getWaitingOrderStatus() {
            return waitingOrderStatus;
        }

        /**
         * Returns the boxed value unchanged. Assigning it to a primitive, as in long s =
         * data.getExpiredSecond(), throws NullPointerException when the field was never set.
         */
        public Long getExpiredSecond() {
            return expiredSecond;
        }

        public long getPointsDeductibleMoney() {
            return pointsDeductibleMoney;
        }

        public boolean isHasPointsDeductible() {
            return hasPointsDeductible;
        }

        public long getTotalPointsRebate() {
            return totalPointsRebate;
        }

        public TraceBean getTrace() {
            return trace;
        }

        public boolean isHasSnapshot() {
            return hasSnapshot;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this bean's contents; getSkus behaves the same way.
         */
        public List<PayChannelsBean> getPayChannels() {
            return payChannels;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setAddressId(long addressId) {
            this.addressId = addressId;
        }

        public void setAfterSaleStatus(int afterSaleStatus) {
            this.afterSaleStatus = afterSaleStatus;
        }

        public void setAutoReceiveSecond(long autoReceiveSecond) {
            this.autoReceiveSecond = autoReceiveSecond;
        }

        public void setBargainDiscount(long bargainDiscount) {
            this.bargainDiscount = bargainDiscount;
        }

        public void setCancelTime(long cancelTime) {
            this.cancelTime = cancelTime;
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

        public void setDiscountMoney(int discountMoney) {
            this.discountMoney = discountMoney;
        }

        public void setGmtCreated(long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setHasSnapshot(boolean hasSnapshot) {
            this.hasSnapshot = hasSnapshot;
        }

        public void setId(long id) {
            this.id = id;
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

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public void setPayMoney(int payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setPlan(int plan) {
            this.plan = plan;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public void setShipMoney(int shipMoney) {
            this.shipMoney = shipMoney;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalSkuPrice(int totalSkuPrice) {
            this.totalSkuPrice = totalSkuPrice;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWaitingOrderStatus(int waitingOrderStatus) {
            this.waitingOrderStatus = waitingOrderStatus;
        }

        public void setExpiredSecond(Long expiredSecond) {
            this.expiredSecond = expiredSecond;
        }

        public void setPointsDeductibleMoney(long pointsDeductibleMoney) {
            this.pointsDeductibleMoney = pointsDeductibleMoney;
        }

        public void setHasPointsDeductible(boolean hasPointsDeductible) {
            this.hasPointsDeductible = hasPointsDeductible;
        }

        public void setTotalPointsRebate(long totalPointsRebate) {
            this.totalPointsRebate = totalPointsRebate;
        }

        public void setTrace(TraceBean trace) {
            this.trace = trace;
        }

        /**
         * Stores the caller's list reference without copying. Later changes the caller makes to
         * that list show through getPayChannels, and passing null clears the field; setSkus works
         * the same way.
         */
        public void setPayChannels(List<PayChannelsBean> payChannels) {
            this.payChannels = payChannels;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        /**
         * Static nested Serializable address record, in which each numeric region value sits
         * beside a name string that is set separately.
         */
        public static class AddressBean implements Serializable {

            private String address;
            /**
             * city, county and province are ints paired with cityName, countyName and
             * provinceName. No method checks that a number matches its name, so updating one
             * without the other leaves them disagreeing.
             */
            private int city;
            private String cityName;
            private int county;
            private String countyName;
            /**
             * deleted is only stored; nothing in this class refuses reads or writes when it is
             * true.
             */
            private boolean deleted;
            private long id;
            private String mobile;
            private String name;
            private int province;
            private String provinceName;
            private int userId;
            /**
             * defaultAddr has the accessors isDefaultAddr and setDefaultAddr, so its bean property
             * is defaultAddr. deleted maps the same way to isDeleted and setDeleted.
             */
            private boolean defaultAddr;

            public String getAddress() {
                return address;
            }

            public int getCity() {
                return city;
            }

            public String getCityName() {
                return cityName;
            }

            public int getCounty() {
                return county;
            }

            public String getCountyName() {
                return countyName;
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

            public int getProvince() {
                return province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public int getUserId() {
                return userId;
            }

            public boolean isDefaultAddr() {
                return defaultAddr;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCounty(int county) {
                this.county = county;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public void setDefaultAddr(boolean defaultAddr) {
                this.defaultAddr = defaultAddr;
            }

            public void setDeleted(boolean deleted) {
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

            public void setProvince(int province) {
                this.province = province;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        /**
         * Holds one trace entry made only of Strings. acceptTime is kept as text and never parsed,
         * so ordering or comparing times requires the caller to parse them.
         */
        public static class TraceBean implements Serializable {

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
         * Static nested Serializable payment channel. It has its own payMethod and a list of
         * PlansBean, and each plan repeats a payMethod that nothing here checks against the
         * channel's value or DataBean's.
         */
        public static class PayChannelsBean implements Serializable {

            private String channelName;
            private boolean defaultSelected;
            /**
             * logo is an int and logoUrl a String. They are stored separately, and neither is
             * derived from the other.
             */
            private int logo;
            private int payMethod;
            /**
             * useable is an int rather than a boolean, so it is read through getUseable and
             * compared as a number. defaultSelected, by contrast, is a boolean read through
             * isDefaultSelected.
             */
            private int useable;
            private int id;
            private String logoUrl;
            /**
             * plans stays null until setPlans runs, and getPlans returns the stored list itself
             * rather than a copy.
             */
            private List<PlansBean> plans;

            public String getChannelName() {
                return channelName;
            }

            public int getId() {
                return id;
            }

            public int getLogo() {
                return logo;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public int getPayMethod() {
                return payMethod;
            }

            public List<PlansBean> getPlans() {
                return plans;
            }

            public int getUseable() {
                return useable;
            }

            public boolean isDefaultSelected() {
                return defaultSelected;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public void setDefaultSelected(boolean defaultSelected) {
                this.defaultSelected = defaultSelected;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLogo(int logo) {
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

            public void setUseable(int useable) {
                this.useable = useable;
            }

            /**
             * Static nested Serializable plan inside a payment channel. Every field is an int
             * except the boolean freeFeeRate.
             */
            public static class PlansBean implements Serializable {

                private int plan;
                private int eachFee;
                private int eachPrin;
                /**
                 * isSelect is an int with the accessors getIsSelect and setIsSelect, so
                 * introspection names the property isSelect rather than select.
                 */
                private int isSelect;
                private int payMethod;
                private boolean freeFeeRate;
                /**
                 * prinAndFee and totalPay are stored as given. No method computes them from
                 * eachFee, eachPrin or plan, so changing one value does not update the others.
                 */
                private int prinAndFee;
                private int totalPay;
                private int id;

                public int getEachFee() {
                    return eachFee;
                }

                public int getEachPrin() {
                    return eachPrin;
                }

                public int getId() {
                    return id;
                }

                public int getIsSelect() {
                    return isSelect;
                }

                public int getPayMethod() {
                    return payMethod;
                }

                public int getPlan() {
                    return plan;
                }

                public int getPrinAndFee() {
                    return prinAndFee;
                }

                public int getTotalPay() {
                    return totalPay;
                }

                public boolean isFreeFeeRate() {
                    return freeFeeRate;
                }

                public void setEachFee(int eachFee) {
                    this.eachFee = eachFee;
                }

                public void setEachPrin(int eachPrin) {
                    this.eachPrin = eachPrin;
                }

                public void setFreeFeeRate(boolean freeFeeRate) {
                    this.freeFeeRate = freeFeeRate;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsSelect(int isSelect) {
                    this.isSelect = isSelect;
                }

                public void setPayMethod(int payMethod) {
                    this.payMethod = payMethod;
                }

                public void setPlan(int plan) {
                    this.plan = plan;
                }

                public void setPrinAndFee(int prinAndFee) {
                    this.prinAndFee = prinAndFee;
                }

                public void setTotalPay(int totalPay) {
                    this.totalPay = totalPay;
                }
            }
        }

        /**
         * Static nested Serializable line item. Unlike the other beans, it mixes public fields
         * (isEvaluate, hasRefund, hasRefundNum, setIsAnonymous, afterDiscountSalePrice,
         * afterDiscountTotalPrice, starNum, content) with private ones, so those public values can
         * be written directly as well as through their setters.
         */
        public static class SkusBean implements Serializable {

            /**
             * The explicit false matches the boolean default. The accessors are isEvaluate and
             * setEvaluate, so introspection names the property evaluate even though the field is
             * isEvaluate.
             */
            public boolean isEvaluate = false;
            public boolean hasRefund;
            /**
             * hasRefund and hasRefundNum are separate public fields, so setting a count does not
             * set the flag.
             */
            public long hasRefundNum;
            /**
             * The field name itself starts with "set", which gives the accessors isSetIsAnonymous
             * and setSetIsAnonymous and a bean property named setIsAnonymous.
             */
            public boolean setIsAnonymous;
            /**
             * The after-discount prices are long, while salePrice and totalPrice are int; nothing
             * derives one pair from the other.
             */
            public long afterDiscountSalePrice;
            public long afterDiscountTotalPrice;
            private String code;
            private int firstCategory;
            private String firstCategoryName;
            private long id;
            /**
             * isSeckill has the getter isIsSeckill and the setter setIsSeckill, so its bean
             * property is isSeckill.
             */
            private boolean isSeckill;
            private String name;
            private int num;
            private long orderId;
            private int salePrice;
            private int secondCategory;
            private String secondCategoryName;
            private int serviceStatus;
            private long spuId;
            /**
             * starNum is public, so it can be set directly or through setStarNum, and it does not
             * appear in toString output.
             */
            public int starNum;
            private int status;
            /**
             * thumbnailPic is an int stored apart from thumbnailPicUrl, and neither is computed
             * from the other.
             */
            private int thumbnailPic;
            private String thumbnailPicUrl;
            private int totalPrice;
            /**
             * propertyItems holds int k and v pairs, while propertyValueNames holds String k and v
             * pairs. The two lists are set separately, and nothing checks that their lengths or
             * order match.
             */
            private List<PropertyItemsBean> propertyItems;
            private List<PropertyValueNamesBean> propertyValueNames;
            public String content;

            public long getAfterDiscountSalePrice() {
                return afterDiscountSalePrice;
            }

            public long getAfterDiscountTotalPrice() {
                return afterDiscountTotalPrice;
            }

            public String getCode() {
                return code;
            }

            public String getContent() {
                return content;
            }

            public int getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public long getHasRefundNum() {
                return hasRefundNum;
            }

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getNum() {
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

            public int getSalePrice() {
                return salePrice;
            }

            public int getSecondCategory() {
                return secondCategory;
            }

            public String getSecondCategoryName() {
                return secondCategoryName;
            }

            public int getServiceStatus() {
                return serviceStatus;
            }

            public long getSpuId() {
                return spuId;
            }

            public int getStarNum() {
                return starNum;
            }

            public int getStatus() {
                return status;
            }

            public int getThumbnailPic() {
                return thumbnailPic;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public int getTotalPrice() {
                return totalPrice;
            }

            public boolean isEvaluate() {
                return isEvaluate;
            }

            public boolean isHasRefund() {
                return hasRefund;
            }

            public boolean isIsSeckill() {
                return isSeckill;
            }

            public boolean isSetIsAnonymous() {
                return setIsAnonymous;
            }

            public void setAfterDiscountSalePrice(long afterDiscountSalePrice) {
                this.afterDiscountSalePrice = afterDiscountSalePrice;
            }

            public void setAfterDiscountTotalPrice(long afterDiscountTotalPrice) {
                this.afterDiscountTotalPrice = afterDiscountTotalPrice;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * The parameter is named evaluate, so the assignment needs no "this." prefix; it
             * writes the public field isEvaluate.
             */
            public void setEvaluate(boolean evaluate) {
                isEvaluate = evaluate;
            }

            public void setFirstCategory(int firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setHasRefund(boolean hasRefund) {
                this.hasRefund = hasRefund;
            }

            public void setHasRefundNum(long hasRefundNum) {
                this.hasRefundNum = hasRefundNum;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIsSeckill(boolean isSeckill) {
                this.isSeckill = isSeckill;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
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

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public void setSecondCategory(int secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
            }

            public void setServiceStatus(int serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public void setSetIsAnonymous(boolean setIsAnonymous) {
                this.setIsAnonymous = setIsAnonymous;
            }

            public void setSpuId(long spuId) {
                this.spuId = spuId;
            }

            public void setStarNum(int starNum) {
                this.starNum = starNum;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setThumbnailPic(int thumbnailPic) {
                this.thumbnailPic = thumbnailPic;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            /**
             * Builds a one-line summary of every private field, including both property lists. The
             * eight public fields are left out, so values such as content or starNum never show up
             * here.
             */
            @Override
            public String toString() {
                // String concatenation turns null into the text "null", so an unset name prints as
                // name='null' and an unset list as propertyItems=null. A non-null list prints
                // through List.toString, for example [x, y], using each element's own toString.
                return "SkusBean{" +
                        "code='" + code + '\'' +
                        ", firstCategory=" + firstCategory +
                        ", firstCategoryName='" + firstCategoryName + '\'' +
                        ", id=" + id +
                        ", isSeckill=" + isSeckill +
                        ", name='" + name + '\'' +
                        ", num=" + num +
                        ", orderId=" + orderId +
                        ", salePrice=" + salePrice +
                        ", secondCategory=" + secondCategory +
                        ", secondCategoryName='" + secondCategoryName + '\'' +
                        ", serviceStatus=" + serviceStatus +
                        ", spuId=" + spuId +
                        ", status=" + status +
                        ", thumbnailPic=" + thumbnailPic +
                        ", thumbnailPicUrl='" + thumbnailPicUrl + '\'' +
                        ", totalPrice=" + totalPrice +
                        ", propertyItems=" + propertyItems +
                        ", propertyValueNames=" + propertyValueNames +
                        '}';
            }

            /**
             * Holds two ints and overrides no toString, so inside SkusBean.toString each element
             * appears as its class name, an @ and a hex hash code.
             */
            public static class PropertyItemsBean implements Serializable {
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
             * Same shape as PropertyItemsBean but with String k and v. It also has no toString, so
             * its elements print as a class name plus hash code.
             */
            public static class PropertyValueNamesBean implements Serializable {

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
