/*
 * Plain mutable data classes that model one nested response: a top-level code and message wrap a
 * DataBean, which pairs an OrderBean with a SelectedSkuBean. OrderBean in turn holds an address, a
 * list of SKU lines with their property pairs, payment channels with their plans, and available
 * and unavailable coupon lists whose coupons carry detail rows. No class here computes, derives or
 * validates anything. Every getter returns its field as stored and every setter overwrites it, so
 * the values agree with each other only as far as the code that fills them makes them agree. Each
 * toString builds its text by string concatenation, and list fields print through the list's own
 * toString, so printing a DataBean walks down into every nested bean.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Outer wrapper of the response. The class never links code, message and data, so a caller has to
 * decide from code or message whether data is worth reading.
 */
public class CalculateSelectSkuInfoResponse {

    /**
     * Kept as a String, so any check a caller makes on it is a string comparison; for example "0"
     * and "00" are different values here.
     */
    private String code;
    /**
     * Null until setData is called. getData hands back this same reference, so a chain such as
     * getData().getOrder() throws a NullPointerException when nothing was set.
     */
    private DataBean data;
    /**
     * Stored unchanged next to code and may be null; nothing ties its text to the value of code.
     */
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

    /**
     * Overwrites the stored code with no check, so null or an empty string is accepted as it is.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the reference it is given, not a copy, so later changes made through that reference
     * show up in getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Holds one order and one selected SKU. Both references start as null and are set
     * independently, so either one may be present without the other.
     */
    public static class DataBean {

        /**
         * Null until setOrder is called; most of the response's detail hangs under this object.
         */
        private OrderBean order;
        /**
         * Null until setSelectedSku is called; it is not linked to any entry in the order's skus
         * list.
         */
        private SelectedSkuBean selectedSku;

        public OrderBean getOrder() {
            return order;
        }

        public SelectedSkuBean getSelectedSku() {
            return selectedSku;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public void setSelectedSku(SelectedSkuBean selectedSku) {
            this.selectedSku = selectedSku;
        }

        @Override
        public String toString() {
            // String concatenation prints a null order or selectedSku as the word null rather than
            // throwing. A non-null one prints through its own toString, which in turn walks its
            // nested beans and lists.
            return "DataBean{" +
                    "order=" + order +
                    ", selectedSku=" + selectedSku +
                    '}';
        }

        /**
         * Mixes primitive and boxed fields. A primitive field that was never set reads as 0 or
         * false, which cannot be told apart from a real zero or false; couponId and isExistCoupon
         * are boxed and read as null instead.
         */
        public static class OrderBean {

            /**
             * Stored separately from addressId, so nothing keeps addressId equal to
             * address.getId(); a caller that needs both has to check them itself.
             */
            private AddressBean address;
            /**
             * A primitive long, so an order with no address id reads as 0 rather than null.
             */
            private long addressId;
            /**
             * Defaults to false until setBuyNow is called.
             */
            private boolean buyNow;
            private String comment;
            /**
             * Held as an int, while the coupon time fields further down are long; moving values
             * between the two needs care, because a long above Integer.MAX_VALUE cannot be stored
             * here.
             */
            private int completeTime;
            /**
             * Boxed so that "no coupon" can be null. setCouponId takes a primitive long, so once a
             * value is set through it the setter cannot put null back.
             */
            private Long couponId;
            /**
             * A long amount that is kept apart from payMoney and shipMoney; no arithmetic among
             * them happens in this class, so changing one never updates the others.
             */
            private long discountMoney;
            /**
             * Held as an int like completeTime and payTime, and reads as 0 when it was never set.
             */
            private int gmtCreated;
            private long id;
            private String mailName;
            private String mailNo;
            private String mobile;
            /**
             * A count that is not derived from the skus list; for example, setting three SKU
             * entries leaves num at whatever was last set, possibly 0.
             */
            private int num;
            private String orderNum;
            private int payMethod;
            /**
             * Not computed from totalSkuPrice, discountMoney or shipMoney; it holds exactly what
             * was last set.
             */
            private long payMoney;
            private int payTime;
            private String remark;
            private String sendNo;
            /**
             * Independent of payMoney; for example, setting shipMoney to 10 does not change
             * payMoney.
             */
            private long shipMoney;
            /**
             * An int code that reads as 0 when never set; this class attaches no meaning to its
             * values.
             */
            private int status;
            /**
             * Held as an int while the other money fields are long, so it cannot hold values above
             * 2147483647 (Integer.MAX_VALUE).
             */
            private int totalSkuPrice;
            private int userId;
            /**
             * The order's SKU lines. The field is null until setSkus is called, and an empty list
             * and a null list are different states for a caller.
             */
            private List<SkusBean> skus;
            /**
             * An int, distinct from the PlansBean plan values inside payChannels; nothing syncs
             * the two.
             */
            private int plan;
            private long auctionRoundId;
            private int frontOrderType;
            /**
             * Defaults to false. It is not derived from points or pointsDeductible, so it can be
             * true while both are 0.
             */
            private boolean hasPointsDeductible;
            /**
             * This group of points fields is stored independently: points, pointsDeductible,
             * pointsDeductibleMoney and the two status fields are never checked against each
             * other.
             */
            private long points;
            private long pointsDeductible;
            private long pointsDeductibleMoney;
            private int pointsDeductibleStatus;
            /**
             * Free text paired with pointsDeductibleStatus; it may be null even when the status is
             * set.
             */
            private String pointsDeductibleStatusContent;
            /**
             * Null until setPayChannels is called; each channel carries its own list of plans.
             */
            private List<PayChannelsBeans> payChannels;
            /**
             * Declared public, unlike the other fields, so code can read or replace this list
             * directly as well as through getAvailableCoupons and setAvailableCoupons.
             */
            public List<CouponsBeans> availableCoupons;
            /**
             * Also public, with the same direct access; nothing keeps a coupon from appearing in
             * both this list and availableCoupons.
             */
            public List<CouponsBeans> unavailableCoupons;
            /**
             * A boxed Boolean with three states: null, true and false. Its accessors are named
             * getExistCoupon and setExistCoupon, not isExistCoupon.
             */
            private Boolean isExistCoupon;

            @Override
            public String toString() {
                // Quotes the string fields, so a null comment prints as comment='null'. Lists
                // print through List.toString, which calls toString on each coupon, channel and
                // SKU bean.
                return "DataBean{" +
                        "address=" + address +
                        ", addressId=" + addressId +
                        ", comment='" + comment + '\'' +
                        ", completeTime=" + completeTime +
                        ", couponId=" + couponId +
                        ", discountMoney=" + discountMoney +
                        ", gmtCreated=" + gmtCreated +
                        ", id=" + id +
                        ", mailName='" + mailName + '\'' +
                        ", mailNo='" + mailNo + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", num=" + num +
                        ", orderNum='" + orderNum + '\'' +
                        ", payMethod=" + payMethod +
                        ", payMoney=" + payMoney +
                        ", payTime=" + payTime +
                        ", remark='" + remark + '\'' +
                        ", sendNo='" + sendNo + '\'' +
                        ", shipMoney=" + shipMoney +
                        ", status=" + status +
                        ", totalSkuPrice=" + totalSkuPrice +
                        ", userId=" + userId +
                        ", skus=" + skus +
                        ", buyNow=" + buyNow +
                        ", payChannels=" + payChannels +
                        ", plan=" + plan +
                        ", auctionRoundId=" + auctionRoundId +
                        ", availableCoupons=" + availableCoupons +
                        ", unavailableCoupons=" + unavailableCoupons +
                        ", frontOrderType=" + frontOrderType +
                        ", hasPointsDeductible=" + hasPointsDeductible +
                        ", points=" + points +
                        ", pointsDeductible=" + pointsDeductible +
                        ", pointsDeductibleMoney=" + pointsDeductibleMoney +
                        ", pointsDeductibleStatus=" + pointsDeductibleStatus +
                        ", pointsDeductibleStatusContent='" + pointsDeductibleStatusContent + '\'' +
                        '}';
            }

            /**
             * Returns the stored reference, which is null if setAddress was never called.
             */
            public AddressBean getAddress() {
                return address;
            }

            public long getAddressId() {
                return addressId;
            }

            public boolean isBuyNow() {
                return buyNow;
            }

            public String getComment() {
                return comment;
            }

            public int getCompleteTime() {
                return completeTime;
            }

            /**
             * Returns the boxed value as stored. Assigning a null result to a primitive long
             * unboxes it and throws a NullPointerException.
             */
            public Long getCouponId() {
                return couponId;
            }

            public long getDiscountMoney() {
                return discountMoney;
            }

            public int getGmtCreated() {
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

            public int getPayMethod() {
                return payMethod;
            }

            public long getPayMoney() {
                return payMoney;
            }

            public int getPayTime() {
                return payTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getSendNo() {
                return sendNo;
            }

            public long getShipMoney() {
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

            /**
             * Returns the stored list itself rather than a copy, so adding or removing items
             * through the result changes this order.
             */
            public List<SkusBean> getSkus() {
                return skus;
            }

            public int getPlan() {
                return plan;
            }

            public long getAuctionRoundId() {
                return auctionRoundId;
            }

            public int getFrontOrderType() {
                return frontOrderType;
            }

            /**
             * Reads the raw flag; it is false both when never set and when set to false.
             */
            public boolean isHasPointsDeductible() {
                return hasPointsDeductible;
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

            public int getPointsDeductibleStatus() {
                return pointsDeductibleStatus;
            }

            public String getPointsDeductibleStatusContent() {
                return pointsDeductibleStatusContent;
            }

            /**
             * Returns the same list that was set, or null; callers that loop over it need a null
             * check.
             */
            public List<PayChannelsBeans> getPayChannels() {
                return payChannels;
            }

            /**
             * Same list as the public availableCoupons field, so a direct write to that field
             * changes what this returns.
             */
            public List<CouponsBeans> getAvailableCoupons() {
                return availableCoupons;
            }

            public List<CouponsBeans> getUnavailableCoupons() {
                return unavailableCoupons;
            }

            /**
             * May return null when the value was never set; writing if (order.getExistCoupon())
             * would then throw a NullPointerException during unboxing.
             */
            public Boolean getExistCoupon() {
                return isExistCoupon;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public void setAddressId(long addressId) {
                this.addressId = addressId;
            }

            public void setBuyNow(boolean buyNow) {
                this.buyNow = buyNow;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCompleteTime(int completeTime) {
                this.completeTime = completeTime;
            }

            /**
             * Takes a primitive long and autoboxes it into the Long field; for example,
             * setCouponId(42) stores Long 42, and there is no way to pass null.
             */
            public void setCouponId(long l) {
                this.couponId = l;
            }

            public void setDiscountMoney(long discountMoney) {
                this.discountMoney = discountMoney;
            }

            public void setGmtCreated(int gmtCreated) {
                this.gmtCreated = gmtCreated;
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

            public void setPayMethod(int payMethod) {
                this.payMethod = payMethod;
            }

            public void setPayMoney(long payMoney) {
                this.payMoney = payMoney;
            }

            public void setPayTime(int payTime) {
                this.payTime = payTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSendNo(String sendNo) {
                this.sendNo = sendNo;
            }

            public void setShipMoney(long shipMoney) {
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

            /**
             * Stores the given list reference without copying, so the caller and this order share
             * the same list afterwards.
             */
            public void setSkus(List<SkusBean> skus) {
                this.skus = skus;
            }

            public void setPlan(int plan) {
                this.plan = plan;
            }

            public void setAuctionRoundId(long auctionRoundId) {
                this.auctionRoundId = auctionRoundId;
            }

            public void setFrontOrderType(int frontOrderType) {
                this.frontOrderType = frontOrderType;
            }

            public void setHasPointsDeductible(boolean hasPointsDeductible) {
                this.hasPointsDeductible = hasPointsDeductible;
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

            public void setPointsDeductibleStatus(int pointsDeductibleStatus) {
                this.pointsDeductibleStatus = pointsDeductibleStatus;
            }

            public void setPointsDeductibleStatusContent(String pointsDeductibleStatusContent) {
                this.pointsDeductibleStatusContent = pointsDeductibleStatusContent;
            }

            public void setPayChannels(List<PayChannelsBeans> payChannels) {
                this.payChannels = payChannels;
            }

            /**
             * Writes the same public field that code can also set directly; the last write wins.
             */
            public void setAvailableCoupons(List<CouponsBeans> availableCoupons) {
                this.availableCoupons = availableCoupons;
            }

            public void setUnavailableCoupons(List<CouponsBeans> unavailableCoupons) {
                this.unavailableCoupons = unavailableCoupons;
            }

            /**
             * Accepts null, which puts the field back into its unset state.
             */
            public void setExistCoupon(Boolean existCoupon) {
                isExistCoupon = existCoupon;
            }

            /**
             * Numeric province, city and county codes are stored next to their names. Nothing
             * keeps a code and its name consistent, and the names may be null while the codes read
             * 0.
             */
            public static class AddressBean {

                /**
                 * The free-text part of the address, stored separately from the province, city and
                 * county fields.
                 */
                private String address;
                private int city;
                private String cityName;
                private int county;
                private String countyName;
                /**
                 * Defaults to false; nothing here checks that only one address per user has it
                 * set.
                 */
                private boolean defaultAddr;
                /**
                 * Defaults to false. This bean does not remove itself or hide anything when the
                 * flag is true; callers have to check it.
                 */
                private boolean deleted;
                /**
                 * Independent of OrderBean.addressId; the two are not compared here.
                 */
                private long id;
                /**
                 * Separate from OrderBean.mobile, so the two numbers can differ.
                 */
                private String mobile;
                private String name;
                private int province;
                private String provinceName;
                private int userId;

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

                public boolean isDefaultAddr() {
                    return defaultAddr;
                }

                public boolean isDeleted() {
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

                public int getProvince() {
                    return province;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public int getUserId() {
                    return userId;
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

                @Override
                public String toString() {
                    // Prints every field, with string fields in single quotes; a null name shows
                    // as name='null'.
                    return "AddressBean{" +
                            "address='" + address + '\'' +
                            ", city=" + city +
                            ", cityName='" + cityName + '\'' +
                            ", county=" + county +
                            ", countyName='" + countyName + '\'' +
                            ", defaultAddr=" + defaultAddr +
                            ", deleted=" + deleted +
                            ", id=" + id +
                            ", mobile='" + mobile + '\'' +
                            ", name='" + name + '\'' +
                            ", province=" + province +
                            ", provinceName='" + provinceName + '\'' +
                            ", userId=" + userId +
                            '}';
                }
            }

            /**
             * One SKU line of the order. Its price, count and total are stored as given and never
             * recomputed from each other.
             */
            public static class SkusBean {

                /**
                 * String code of the SKU; unrelated to the outer response's code field.
                 */
                private String code;
                private int firstCategory;
                private String firstCategoryName;
                /**
                 * Stored as a long but set through setId(int), so values outside the int range
                 * cannot reach it through that setter.
                 */
                private long id;
                /**
                 * A boolean field whose accessors are isIsSeckill and setIsSeckill; it defaults to
                 * false.
                 */
                private boolean isSeckill;
                private String name;
                /**
                 * Quantity on this line. It is not multiplied into totalPrice here.
                 */
                private int num;
                private long orderId;
                /**
                 * An int amount. For example, with num 3 and salePrice 100, totalPrice stays
                 * whatever was set and is not forced to 300.
                 */
                private int salePrice;
                private int secondCategory;
                private String secondCategoryName;
                /**
                 * An int status code that defaults to 0; no values are interpreted in this class.
                 */
                private int serviceStatus;
                private long spuId;
                private int status;
                /**
                 * An int that is kept separately from thumbnailPicUrl; nothing keeps the two
                 * consistent.
                 */
                private int thumbnailPic;
                private String thumbnailPicUrl;
                /**
                 * Set independently of salePrice and num.
                 */
                private int totalPrice;
                /**
                 * Pairs of int values. Nothing matches them by position to propertyValueNames, so
                 * the two lists can differ in length or order.
                 */
                private List<PropertyItemsBean> propertyItems;
                /**
                 * Pairs of string values, kept separately from the int pairs in propertyItems.
                 */
                private List<PropertyValueNamesBean> propertyValueNames;
                /**
                 * Null until setTags is called; the list is shared with whoever passed it in.
                 */
                private List<String> tags;

                public String getCode() {
                    return code;
                }

                public int getFirstCategory() {
                    return firstCategory;
                }

                public String getFirstCategoryName() {
                    return firstCategoryName;
                }

                public long getId() {
                    return id;
                }

                /**
                 * Getter for isSeckill, named as it stands.
                 */
                public boolean isIsSeckill() {
                    return isSeckill;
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

                /**
                 * Returns the stored list itself, so changes made through it change this SKU.
                 */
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

                public void setFirstCategory(int firstCategory) {
                    this.firstCategory = firstCategory;
                }

                public void setFirstCategoryName(String firstCategoryName) {
                    this.firstCategoryName = firstCategoryName;
                }

                /**
                 * Takes an int and widens it into the long id; for example, setId(7) stores 7L.
                 */
                public void setId(int i) {
                    this.id = i;
                }

                /**
                 * The parameter name differs from the field name, but the method still writes
                 * isSeckill.
                 */
                public void setIsSeckill(boolean isIsSeckill) {
                    this.isSeckill = isIsSeckill;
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

                public void setSpuId(long spuId) {
                    this.spuId = spuId;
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
                 * Holds two int fields that both read as 0 until set. Declaring toString above the
                 * fields makes no difference in Java.
                 */
                public static class PropertyItemsBean {
                    @Override
                    public String toString() {
                        // Prints both ints unquoted, for example PropertyItemsBean{k=0, v=0} when
                        // nothing was set.
                        return "PropertyItemsBean{" +
                                "k=" + k +
                                ", v=" + v +
                                '}';
                    }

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
                 * The string counterpart of PropertyItemsBean; both fields start as null.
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

                    @Override
                    public String toString() {
                        // Quotes both values, so unset fields print as k='null', v='null'.
                        return "PropertyValueNamesBean{" +
                                "k='" + k + '\'' +
                                ", v='" + v + '\'' +
                                '}';
                    }
                }
            }

            /**
             * One payment channel with its own list of instalment plans. Its payMethod is stored
             * separately from OrderBean.payMethod and from each plan's payMethod.
             */
            public static class PayChannelsBeans {

                private String channelName;
                /**
                 * Defaults to false; nothing here makes sure that only one channel in the list has
                 * it set.
                 */
                private boolean defaultSelected;
                private int id;
                /**
                 * An int held alongside logoUrl; the two are not linked.
                 */
                private int logo;
                private String logoUrl;
                private int payMethod;
                /**
                 * An int rather than a boolean, so a caller decides which values count as usable;
                 * it reads 0 when never set.
                 */
                private int useable;
                /**
                 * Null until setPlans is called; getPlans returns the same list reference.
                 */
                private List<PlansBean> plans;

                @Override
                public String toString() {
                    // Concatenates all fields, and the plans list prints through each PlansBean's
                    // toString.
                    return "PayChannelsBeans{" +
                            "channelName='" + channelName + '\'' +
                            ", defaultSelected=" + defaultSelected +
                            ", id=" + id +
                            ", logo=" + logo +
                            ", logoUrl='" + logoUrl + '\'' +
                            ", payMethod=" + payMethod +
                            ", useable=" + useable +
                            ", plans=" + plans +
                            '}';
                }

                public String getChannelName() {
                    return channelName;
                }

                public boolean isDefaultSelected() {
                    return defaultSelected;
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

                public int getUseable() {
                    return useable;
                }

                public List<PlansBean> getPlans() {
                    return plans;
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

                public void setUseable(int useable) {
                    this.useable = useable;
                }

                public void setPlans(List<PlansBean> plans) {
                    this.plans = plans;
                }

                /**
                 * Holds the figures of one plan as plain ints. None of them is derived from the
                 * others, so eachPrin, eachFee, prinAndFee and totalPay can disagree.
                 */
                public static class PlansBean {
                    @Override
                    public String toString() {
                        return "PlansBean{" +
                                "eachFee=" + eachFee +
                                ", eachPrin=" + eachPrin +
                                ", freeFeeRate=" + freeFeeRate +
                                ", id=" + id +
                                ", payMethod=" + payMethod +
                                ", plan=" + plan +
                                ", prinAndFee=" + prinAndFee +
                                ", totalPay=" + totalPay +
                                ", isSelect=" + isSelect +
                                '}';
                    }

                    /**
                     * The per-period values are not multiplied by plan to give totalPay here; for
                     * example, eachPrin 100 with plan 3 does not produce 300 anywhere in this
                     * class.
                     */
                    private int eachFee;
                    private int eachPrin;
                    /**
                     * Defaults to false and is not linked to eachFee; the fee may be non-zero
                     * while this is true.
                     */
                    private boolean freeFeeRate;
                    private int id;
                    private int payMethod;
                    private int plan;
                    /**
                     * Stored as given rather than as eachPrin + eachFee.
                     */
                    private int prinAndFee;
                    private int totalPay;
                    /**
                     * Stored as an int rather than a boolean, and reads 0 until set.
                     */
                    private int isSelect;

                    public int getEachFee() {
                        return eachFee;
                    }

                    public int getEachPrin() {
                        return eachPrin;
                    }

                    public boolean isFreeFeeRate() {
                        return freeFeeRate;
                    }

                    public int getId() {
                        return id;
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

                    public int getIsSelect() {
                        return isSelect;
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

                    public void setIsSelect(int isSelect) {
                        this.isSelect = isSelect;
                    }
                }
            }

            /**
             * One coupon. Several long fields also have int setter overloads; in Java an int
             * argument picks the int version, which widens the value, so both overloads store the
             * same number.
             */
            public static class CouponsBeans {

                /**
                 * A primitive long that is kept apart from the boxed id; the two may hold
                 * different values.
                 */
                private long couponId;
                private boolean deleted;
                /**
                 * A String, while failureTime and gmtCreated are longs; the class does not convert
                 * between these forms.
                 */
                private String effectiveTime;
                /**
                 * An int amount that is not compared with orderMoney anywhere here.
                 */
                private int faceValue;
                private long failureTime;
                private long gmtCreated;
                private String h5Name;
                /**
                 * Boxed, so it can be null; setId(Long) accepts null.
                 */
                private Long id;
                private int issueMethod;
                private String name;
                private long orderId;
                /**
                 * A long that is independent of faceValue; no eligibility check happens in this
                 * class.
                 */
                private long orderMoney;
                private String remark;
                private int scene;
                private String source;
                private int type;
                private int usableRange;
                /**
                 * Defaults to false; a coupon with this set can still sit in availableCoupons,
                 * since nothing here filters the lists.
                 */
                private boolean used;
                private int userId;
                private int userRules;
                private int validityRules;
                /**
                 * Its accessors are isExist and setExist; it defaults to false and is left out of
                 * this class's toString.
                 */
                private boolean isExist;
                /**
                 * Null until setCouponDetailDtos is called; the list is shared with the caller who
                 * set it.
                 */
                private List<CouponDetailDtosBean> couponDetailDtos;
                /**
                 * An int selection marker that reads 0 until set; nothing makes it unique across a
                 * coupon list.
                 */
                private int isSelect;

                public long getCouponId() {
                    return couponId;
                }

                public boolean isDeleted() {
                    return deleted;
                }

                public String getEffectiveTime() {
                    return effectiveTime;
                }

                public int getFaceValue() {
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

                public Long getId() {
                    return id;
                }

                public int getIssueMethod() {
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

                public int getScene() {
                    return scene;
                }

                public String getSource() {
                    return source;
                }

                public int getType() {
                    return type;
                }

                public int getUsableRange() {
                    return usableRange;
                }

                public boolean isUsed() {
                    return used;
                }

                public int getUserId() {
                    return userId;
                }

                public int getUserRules() {
                    return userRules;
                }

                public int getValidityRules() {
                    return validityRules;
                }

                public boolean isExist() {
                    return isExist;
                }

                public void setExist(boolean exist) {
                    isExist = exist;
                }

                public List<CouponDetailDtosBean> getCouponDetailDtos() {
                    return couponDetailDtos;
                }

                public int getIsSelect() {
                    return isSelect;
                }

                /**
                 * Takes a long; a long argument picks this overload.
                 */
                public void setCouponId(long couponId) {
                    this.couponId = couponId;
                }

                /**
                 * An int argument picks this overload and is widened; for example, setCouponId(5)
                 * stores 5L, the same result as setCouponId(5L).
                 */
                public void setCouponId(int i) {
                    this.couponId = i;
                }

                public void setDeleted(boolean deleted) {
                    this.deleted = deleted;
                }

                public void setEffectiveTime(String effectiveTime) {
                    this.effectiveTime = effectiveTime;
                }

                public void setFaceValue(int faceValue) {
                    this.faceValue = faceValue;
                }

                public void setFailureTime(long failureTime) {
                    this.failureTime = failureTime;
                }

                /**
                 * The int overload widens into the long field; both overloads leave the same
                 * value.
                 */
                public void setFailureTime(int i) {
                    this.failureTime = i;
                }

                public void setGmtCreated(long gmtCreated) {
                    this.gmtCreated = gmtCreated;
                }

                /**
                 * The same widening pattern as the other int overloads; gmtCreated(3) and
                 * gmtCreated(3L) store the same value.
                 */
                public void setGmtCreated(int i) {
                    this.gmtCreated = i;
                }

                public void setH5Name(String h5Name) {
                    this.h5Name = h5Name;
                }

                /**
                 * Accepts null as well as a value, unlike the primitive fields.
                 */
                public void setId(Long id) {
                    this.id = id;
                }

                public void setIssueMethod(int issueMethod) {
                    this.issueMethod = issueMethod;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrderId(long orderId) {
                    this.orderId = orderId;
                }

                /**
                 * Picked when the argument is an int; the value is widened into the long orderId.
                 */
                public void setOrderId(int i) {
                    this.orderId = i;
                }

                public void setOrderMoney(long orderMoney) {
                    this.orderMoney = orderMoney;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setScene(int scene) {
                    this.scene = scene;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUsableRange(int usableRange) {
                    this.usableRange = usableRange;
                }

                public void setUsed(boolean used) {
                    this.used = used;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public void setUserRules(int userRules) {
                    this.userRules = userRules;
                }

                public void setValidityRules(int validityRules) {
                    this.validityRules = validityRules;
                }

                public void setCouponDetailDtos(List<CouponDetailDtosBean> couponDetailDtos) {
                    this.couponDetailDtos = couponDetailDtos;
                }

                public void setIsSelect(int isSelect) {
                    this.isSelect = isSelect;
                }

                @Override
                public String toString() {
                    // Prints fields in declaration order with string fields quoted;
                    // couponDetailDtos prints through each detail bean's toString.
                    return "CouponsBeans{" +
                            "couponId=" + couponId +
                            ", deleted=" + deleted +
                            ", effectiveTime='" + effectiveTime + '\'' +
                            ", faceValue=" + faceValue +
                            ", failureTime=" + failureTime +
                            ", gmtCreated=" + gmtCreated +
                            ", h5Name='" + h5Name + '\'' +
                            ", id=" + id +
                            ", issueMethod=" + issueMethod +
                            ", name='" + name + '\'' +
                            ", orderId=" + orderId +
                            ", orderMoney=" + orderMoney +
                            ", remark='" + remark + '\'' +
                            ", scene=" + scene +
                            ", source='" + source + '\'' +
                            ", type=" + type +
                            ", usableRange=" + usableRange +
                            ", used=" + used +
                            ", userId=" + userId +
                            ", userRules=" + userRules +
                            ", validityRules=" + validityRules +
                            ", couponDetailDtos=" + couponDetailDtos +
                            ", isSelect=" + isSelect +
                            '}';
                }

                /**
                 * One detail row of a coupon. Its long fields are set only through int setters, so
                 * each can take values in the int range only, widened to long.
                 */
                public static class CouponDetailDtosBean {

                    private long categoryId;
                    private String categoryName;
                    /**
                     * Not checked against the owning coupon's couponId; a detail row can name a
                     * different coupon.
                     */
                    private long couponId;
                    private long id;
                    private int level;
                    private long spuId;
                    private String spuName;
                    /**
                     * Stored separately from the coupon's own usableRange, so the two can differ.
                     */
                    private int usableRange;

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

                    public int getLevel() {
                        return level;
                    }

                    public long getSpuId() {
                        return spuId;
                    }

                    public String getSpuName() {
                        return spuName;
                    }

                    public int getUsableRange() {
                        return usableRange;
                    }

                    /**
                     * Widens the int into the long categoryId; for example, setCategoryId(12)
                     * stores 12L.
                     */
                    public void setCategoryId(int i) {
                        this.categoryId = i;
                    }

                    public void setCategoryName(String categoryName) {
                        this.categoryName = categoryName;
                    }

                    /**
                     * Takes an int like the other setters in this class; the getter returns a
                     * long.
                     */
                    public void setCouponId(int i) {
                        this.couponId = i;
                    }

                    public void setId(int i) {
                        this.id = i;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }

                    public void setSpuId(int i) {
                        this.spuId = i;
                    }

                    public void setSpuName(String spuName) {
                        this.spuName = spuName;
                    }

                    public void setUsableRange(int usableRange) {
                        this.usableRange = usableRange;
                    }

                    @Override
                    public String toString() {
                        return "CouponDetailDtosBean{" +
                                "categoryId=" + categoryId +
                                ", categoryName='" + categoryName + '\'' +
                                ", couponId=" + couponId +
                                ", id=" + id +
                                ", level=" + level +
                                ", spuId=" + spuId +
                                ", spuName='" + spuName + '\'' +
                                ", usableRange=" + usableRange +
                                '}';
                    }
                }
            }
        }

        /**
         * Describes the chosen SKU. The boxed fields read null when absent, while purchasableNum
         * and stockCount are primitives that read 0, so 0 there cannot be told apart from "not
         * set".
         */
        public static class SelectedSkuBean {

            /**
             * A boxed Boolean with accessors getSkSku and setSkSku; it stays null until it is set.
             */
            private Boolean isSkSku;
            /**
             * Stored independently of stockCount; nothing here keeps it at or below the stock.
             */
            private int purchasableNum;
            /**
             * A boxed Long here, while SkusBean.salePrice is an int, so copying a value into
             * SkusBean needs a null check and a range check.
             */
            private Long salePrice;
            /**
             * May be null; this class compares it with no other count.
             */
            private Long seckillSpuLimitNum;
            /**
             * Boxed and possibly null; it is not matched against any SkusBean id.
             */
            private Long skuId;
            private int stockCount;

            public int getPurchasableNum() {
                return purchasableNum;
            }

            public Long getSalePrice() {
                return salePrice;
            }

            public Long getSeckillSpuLimitNum() {
                return seckillSpuLimitNum;
            }

            /**
             * Returns null when unset, so using it directly in a condition throws a
             * NullPointerException during unboxing.
             */
            public Boolean getSkSku() {
                return isSkSku;
            }

            public Long getSkuId() {
                return skuId;
            }

            public int getStockCount() {
                return stockCount;
            }

            public void setPurchasableNum(int purchasableNum) {
                this.purchasableNum = purchasableNum;
            }

            public void setSalePrice(Long salePrice) {
                this.salePrice = salePrice;
            }

            public void setSeckillSpuLimitNum(Long seckillSpuLimitNum) {
                this.seckillSpuLimitNum = seckillSpuLimitNum;
            }

            public void setSkSku(Boolean skSku) {
                isSkSku = skSku;
            }

            public void setSkuId(Long skuId) {
                this.skuId = skuId;
            }

            public void setStockCount(int stockCount) {
                this.stockCount = stockCount;
            }

            @Override
            public String toString() {
                // Prints the boxed fields as null when they are unset, while the primitive counts
                // show as 0.
                return "SelectedSkuBean{" +
                        "isSkSku=" + isSkSku +
                        ", salePrice=" + salePrice +
                        ", seckillSpuLimitNum=" + seckillSpuLimitNum +
                        ", skuId=" + skuId +
                        ", stockCount=" + stockCount +
                        ", purchasableNum=" + purchasableNum +
                        '}';
            }
        }
    }
}
