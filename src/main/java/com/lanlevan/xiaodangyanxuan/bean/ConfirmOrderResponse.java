/*
 * Holds a response made of a code string, a message string and one DataBean. DataBean carries
 * order-level scalar fields, one AddressBean, and lists of SkusBean, PayChannelsBeans and
 * CouponsBeans, which nest further into property, plan and coupon-detail beans. Every method is a
 * getter, a setter or a toString, so nothing here validates, computes, copies or derives a value.
 * Setters keep the exact reference they are given and getters return it, so a list or nested bean
 * is shared by whoever set it and whoever reads it. Any field never set keeps its Java default:
 * null for objects, lists, Long and Boolean, zero for numbers and false for booleans.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Top-level holder; code and message are independent strings, and nothing checks that data is
 * present when code or message is set.
 */
public class ConfirmOrderResponse {

    /**
     * Stored as a String, so callers compare it as text; it stays null until setCode is called.
     */
    private String code;
    /**
     * Null until setData runs, so callers that read getData().getX() need a null check first.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean itself rather than a copy, so changes a caller makes through it
     * are visible to every later reader of this response.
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
     * Order-level holder whose scalar fields are unrelated to one another in this class: setting
     * one never updates another, and no total is recomputed.
     */
    public static class DataBean {

        /**
         * Kept apart from addressId and from address.getId(); setAddress does not change
         * addressId, so the two can disagree unless the caller sets both.
         */
        private AddressBean address;
        private long addressId;
        private String comment;
        /**
         * These time-like fields are int; unset they read as 0, which callers cannot tell apart
         * from an explicit 0.
         */
        private int completeTime;
        /**
         * Boxed Long, unlike most numeric fields here, so it can hold null to mean no value; it is
         * the only numeric field in DataBean that can be null.
         */
        private Long couponId;
        private int discountMoney;
        /**
         * int here, while CouponsBeans declares its gmtCreated field as long, so values do not
         * move between them without a conversion.
         */
        private int gmtCreated;
        private long id;
        private String mailName;
        private String mailNo;
        private String mobile;
        /**
         * Stands alone; nothing sums the num fields of the skus list into it.
         */
        private int num;
        private String orderNum;
        private int payMethod;
        /**
         * payMoney, discountMoney, shipMoney and totalSkuPrice are plain ints with no arithmetic
         * linking them in this class; changing discountMoney leaves payMoney as it was.
         */
        private int payMoney;
        private int payTime;
        private String remark;
        private String sendNo;
        private int shipMoney;
        private int status;
        private int totalSkuPrice;
        private int userId;
        /**
         * Primitive boolean, so an unset value reads as false.
         */
        private boolean buyNow;
        private int plan;
        /**
         * Defaults to 0 when never set.
         */
        private long auctionRoundId;
        /**
         * The line-item list is null until setSkus is called; an empty list and null are different
         * states for callers that iterate it.
         */
        private List<SkusBean> skus;
        private List<PayChannelsBeans> payChannels;
        /**
         * Two separate lists of the same bean type; nothing here moves a coupon between them or
         * stops the same coupon object appearing in both.
         */
        private List<CouponsBeans> availableCoupons;
        private List<CouponsBeans> unavailableCoupons;
        private int frontOrderType;
        /**
         * This flag is independent of points, pointsDeductible and pointsDeductibleMoney; setting
         * it does not change those values, nor do they change it.
         */
        private boolean hasPointsDeductible;
        private long points;
        private long pointsDeductible;
        private long pointsDeductibleMoney;
        private int pointsDeductibleStatus;
        private String pointsDeductibleStatusContent;
        /**
         * Held as a String rather than a boolean, so its accessors are getIsPayBySDK and
         * setIsPayBySDK, and a missing value is null.
         */
        private String isPayBySDK;
        private String mcCreateTradeLbs;
        private long bargainDiscount;
        /**
         * Boxed Boolean with three states: true, false, or null when never set; its accessors are
         * named getExistCoupon and setExistCoupon.
         */
        private Boolean isExistCoupon;

        public AddressBean getAddress() {
            return address;
        }

        public long getAddressId() {
            return addressId;
        }

        public String getComment() {
            return comment;
        }

        public int getCompleteTime() {
            return completeTime;
        }

        /**
         * Returns the boxed value; assigning it to a primitive long when it is null throws
         * NullPointerException during unboxing.
         */
        public Long getCouponId() {
            return couponId;
        }

        public int getDiscountMoney() {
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

        public int getPayMoney() {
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

        public boolean isBuyNow() {
            return buyNow;
        }

        public int getPlan() {
            return plan;
        }

        public long getAuctionRoundId() {
            return auctionRoundId;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through it changes this
         * bean's contents.
         */
        public List<SkusBean> getSkus() {
            return skus;
        }

        public List<PayChannelsBeans> getPayChannels() {
            return payChannels;
        }

        public List<CouponsBeans> getAvailableCoupons() {
            return availableCoupons;
        }

        public List<CouponsBeans> getUnavailableCoupons() {
            return unavailableCoupons;
        }

        /**
         * Stores the given reference; later edits to that AddressBean through another reference
         * show up here too.
         */
        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setAddressId(long addressId) {
            this.addressId = addressId;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCompleteTime(int completeTime) {
            this.completeTime = completeTime;
        }

        /**
         * Chosen when the argument is a Long object or the literal null, so setCouponId(null)
         * clears the field back to null.
         */
        public void setCouponId(Long couponId) {
            this.couponId = couponId;
        }

        /**
         * Chosen for primitive arguments: setCouponId(5) widens the int 5 to long and picks this
         * method, then the value is boxed to Long 5.
         */
        public void setCouponId(long couponId) {
            this.couponId = couponId;
        }

        public void setDiscountMoney(int discountMoney) {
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

        public void setPayMoney(int payMoney) {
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

        public void setBuyNow(boolean buyNow) {
            this.buyNow = buyNow;
        }

        public void setPlan(int plan) {
            this.plan = plan;
        }

        public void setAuctionRoundId(long auctionRoundId) {
            this.auctionRoundId = auctionRoundId;
        }

        /**
         * Keeps the caller's list object, so any later change the caller makes to that list is
         * seen through getSkus.
         */
        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        public void setPayChannels(List<PayChannelsBeans> payChannels) {
            this.payChannels = payChannels;
        }

        public void setAvailableCoupons(List<CouponsBeans> availableCoupons) {
            this.availableCoupons = availableCoupons;
        }

        public void setUnavailableCoupons(List<CouponsBeans> unavailableCoupons) {
            this.unavailableCoupons = unavailableCoupons;
        }

        public int getFrontOrderType() {
            return frontOrderType;
        }

        public void setFrontOrderType(int frontOrderType) {
            this.frontOrderType = frontOrderType;
        }

        /**
         * Reads the primitive flag; false both when set to false and when never set.
         */
        public boolean isHasPointsDeductible() {
            return hasPointsDeductible;
        }

        public void setHasPointsDeductible(boolean hasPointsDeductible) {
            this.hasPointsDeductible = hasPointsDeductible;
        }

        public long getPoints() {
            return points;
        }

        public void setPoints(long points) {
            this.points = points;
        }

        public long getPointsDeductible() {
            return pointsDeductible;
        }

        public void setPointsDeductible(long pointsDeductible) {
            this.pointsDeductible = pointsDeductible;
        }

        public long getPointsDeductibleMoney() {
            return pointsDeductibleMoney;
        }

        public void setPointsDeductibleMoney(long pointsDeductibleMoney) {
            this.pointsDeductibleMoney = pointsDeductibleMoney;
        }

        public int getPointsDeductibleStatus() {
            return pointsDeductibleStatus;
        }

        public void setPointsDeductibleStatus(int pointsDeductibleStatus) {
            this.pointsDeductibleStatus = pointsDeductibleStatus;
        }

        public String getPointsDeductibleStatusContent() {
            return pointsDeductibleStatusContent;
        }

        public void setPointsDeductibleStatusContent(String pointsDeductibleStatusContent) {
            this.pointsDeductibleStatusContent = pointsDeductibleStatusContent;
        }

        /**
         * Returns whatever string was stored, or null; no boolean interpretation happens here.
         */
        public String getIsPayBySDK() {
            return isPayBySDK;
        }

        public void setIsPayBySDK(String isPayBySDK) {
            this.isPayBySDK = isPayBySDK;
        }

        public String getMcCreateTradeLbs() {
            return mcCreateTradeLbs;
        }

        public void setMcCreateTradeLbs(String mcCreateTradeLbs) {
            this.mcCreateTradeLbs = mcCreateTradeLbs;
        }

        public long getBargainDiscount() {
            return bargainDiscount;
        }

        public void setBargainDiscount(long bargainDiscount) {
            this.bargainDiscount = bargainDiscount;
        }

        /**
         * May return null; using it directly in an if condition unboxes it and throws
         * NullPointerException when it was never set.
         */
        public Boolean getExistCoupon() {
            return isExistCoupon;
        }

        /**
         * Writes the Boolean field as given, so passing null returns it to the unset state.
         */
        public void setExistCoupon(Boolean existCoupon) {
            isExistCoupon = existCoupon;
        }

        /**
         * Builds the text by string concatenation, so a null reference prints as null; a null
         * mailName yields mailName='null' with the quotes kept, while a null couponId yields
         * couponId=null.
         */
        @Override
        public String toString() {
            // Only the fields concatenated here appear in the output; isPayBySDK,
            // mcCreateTradeLbs, bargainDiscount and isExistCoupon are not included, and skus is
            // printed before buyNow rather than in declaration order.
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
         * Address record with its own id and userId, neither of which is checked against
         * DataBean's addressId or userId.
         */
        public static class AddressBean {

            private String address;
            /**
             * city, county and province are int codes held beside separate name strings; nothing
             * looks one up from the other, so a code and its name can be set independently.
             */
            private int city;
            private String cityName;
            private int county;
            private String countyName;
            /**
             * Two independent primitive flags; both read false when unset, and nothing prevents an
             * address being marked both default and deleted.
             */
            private boolean defaultAddr;
            private boolean deleted;
            private long id;
            private String mobile;
            private String name;
            private int province;
            private String provinceName;
            /**
             * An int, like the userId on DataBean; the two are not compared here.
             */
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

            /**
             * Text form used when DataBean.toString prints its address field; a null address
             * prints as null there instead of calling this.
             */
            @Override
            public String toString() {
                // For an address with name Li and city 3 and all else unset, the text contains
                // city=3 and name='Li', while address='null' shows the unset string field.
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
         * Line-item bean; it does not override toString, so DataBean.toString prints each element
         * through Object.toString, the class name followed by a hash code, for a list such as
         * ArrayList.
         */
        public static class SkusBean {

            private String code;
            private int firstCategory;
            private String firstCategoryName;
            /**
             * Declared long, but the only setter takes int, so values outside the int range cannot
             * be stored through this class.
             */
            private long id;
            private String name;
            private int num;
            private long orderId;
            private long spuId;
            private int secondCategory;
            private String secondCategoryName;
            /**
             * propertyItems holds int pairs and propertyValueNames holds string pairs; nothing
             * here pairs an element of one list with an element of the other or keeps the two
             * lists the same length.
             */
            private List<PropertyItemsBean> propertyItems;
            private List<PropertyValueNamesBean> propertyValueNames;
            /**
             * salePrice and totalPrice are set independently; totalPrice is not recomputed from
             * salePrice and num.
             */
            private int salePrice;
            private int serviceStatus;
            private int status;
            /**
             * The tags list is kept by reference and is null until set.
             */
            private List<String> tags;
            /**
             * An int beside a separate URL string; the class does not build one from the other.
             */
            private int thumbnailPic;
            private String thumbnailPicUrl;
            private int totalPrice;
            /**
             * Field named isSeckill, so its accessors come out as isIsSeckill and setIsSeckill.
             */
            private boolean isSeckill;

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

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }

            public long getOrderId() {
                return orderId;
            }

            public long getSpuId() {
                return spuId;
            }

            public int getSecondCategory() {
                return secondCategory;
            }

            public String getSecondCategoryName() {
                return secondCategoryName;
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

            public int getServiceStatus() {
                return serviceStatus;
            }

            public int getStatus() {
                return status;
            }

            public List<String> getTags() {
                return tags;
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
             * Returns the primitive flag, false when never set.
             */
            public boolean isIsSeckill() {
                return isSeckill;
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
             * Takes int and widens it into the long field; a long argument must be cast, and (int)
             * 4294967297L keeps only the low 32 bits and stores 1.
             */
            public void setId(int id) {
                this.id = id;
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

            public void setSpuId(long spuId) {
                this.spuId = spuId;
            }

            public void setSecondCategory(int secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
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

            public void setServiceStatus(int serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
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

            public void setIsSeckill(boolean isSeckill) {
                this.isSeckill = isSeckill;
            }

            /**
             * Int pair holder nested in SkusBean, read and written only through the four accessors
             * below.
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

                /**
                 * Prints both ints unquoted; with k=3 and v=5 the result is PropertyItemsBean{k=3,
                 * v=5}.
                 */
                @Override
                public String toString() {
                    return "PropertyItemsBean{" +
                            "k=" + k +
                            ", v=" + v +
                            '}';
                }
            }

            /**
             * Same shape as PropertyItemsBean but with String fields, which can each be null.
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

                /**
                 * Quotes both values; with k null and v red the result is
                 * PropertyValueNamesBean{k='null', v='red'}.
                 */
                @Override
                public String toString() {
                    return "PropertyValueNamesBean{" +
                            "k='" + k + '\'' +
                            ", v='" + v + '\'' +
                            '}';
                }
            }
        }

        /**
         * Payment channel bean holding its own list of PlansBean; its payMethod is separate from
         * DataBean.payMethod and from each plan's payMethod.
         */
        public static class PayChannelsBeans {

            private String channelName;
            /**
             * Each channel carries its own flag; nothing here ensures that only one channel in
             * DataBean's list is marked as default.
             */
            private boolean defaultSelected;
            private int id;
            /**
             * logo is an int kept next to logoUrl; setting one leaves the other unchanged.
             */
            private int logo;
            private String logoUrl;
            private int payMethod;
            /**
             * An int rather than a boolean; this class gives no meaning to its values.
             */
            private int useable;
            /**
             * Null until setPlans is called; the list is stored by reference.
             */
            private List<PlansBean> plans;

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
             * The plans list is printed through its elements' toString, so each PlansBean appears
             * in full; a null list prints plans=null.
             */
            @Override
            public String toString() {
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

            /**
             * Plan entry whose amounts are set one by one; no method derives one amount from
             * another.
             */
            public static class PlansBean {

                /**
                 * eachFee, eachPrin, prinAndFee and totalPay are independent ints here; changing
                 * one leaves the others untouched.
                 */
                private int eachFee;
                private int eachPrin;
                /**
                 * Primitive flag, false when unset.
                 */
                private boolean freeFeeRate;
                private int id;
                private int payMethod;
                /**
                 * Stored as is; it is not compared with DataBean.plan anywhere in this class.
                 */
                private int plan;
                private int prinAndFee;
                private int totalPay;
                /**
                 * An int, not a boolean, as is the field of the same name on CouponsBeans.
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

                /**
                 * All nine fields are printed, unquoted because none is a String.
                 */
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
            }
        }

        /**
         * Coupon bean carried in both coupon lists on DataBean; several of its long fields have
         * both long and int setters, which store to the same field.
         */
        public static class CouponsBeans {

            /**
             * Primitive long here, while DataBean's couponId is a nullable Long, so this one reads
             * 0 when unset.
             */
            private long couponId;
            private boolean deleted;
            /**
             * effectiveTime is a String while failureTime is a long; nothing converts between the
             * two forms.
             */
            private String effectiveTime;
            private int faceValue;
            private long failureTime;
            private long gmtCreated;
            private String h5Name;
            /**
             * Boxed Long, so it can be null; setId(long) and setId(Long) both write it.
             */
            private Long id;
            private int issueMethod;
            private String name;
            private long orderId;
            private int orderMoney;
            private String remark;
            private int scene;
            private String source;
            private int type;
            private int usableRange;
            private boolean used;
            private int userId;
            private int userRules;
            private int validityRules;
            private int isSelect;
            private List<CouponDetailDtosBean> couponDetailDtos;
            /**
             * Field named isExist, so its accessors are isExist and setExist; it reads false when
             * unset.
             */
            private boolean isExist;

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

            /**
             * Returns the boxed id, which is null until either setId is called; unboxing a null
             * result throws NullPointerException.
             */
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

            public int getOrderMoney() {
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

            public int getIsSelect() {
                return isSelect;
            }

            public List<CouponDetailDtosBean> getCouponDetailDtos() {
                return couponDetailDtos;
            }

            /**
             * Returns the primitive flag directly.
             */
            public boolean isExist() {
                return isExist;
            }

            public void setCouponId(long couponId) {
                this.couponId = couponId;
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

            public void setGmtCreated(long gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public void setH5Name(String h5Name) {
                this.h5Name = h5Name;
            }

            /**
             * Chosen for primitive arguments: setId(5) widens int to long and picks this method,
             * then boxes the value into the Long field.
             */
            public void setId(long id) {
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

            public void setOrderMoney(int orderMoney) {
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

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }

            public void setCouponDetailDtos(List<CouponDetailDtosBean> couponDetailDtos) {
                this.couponDetailDtos = couponDetailDtos;
            }

            public void setExist(boolean exist) {
                isExist = exist;
            }

            @Override
            public String toString() {
                // isExist is not printed, and isSelect is printed after couponDetailDtos rather
                // than in declaration order.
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
             * With this and the long version both present, setCouponId(5) picks this exact int
             * match and setCouponId(5L) picks the long one; both end in the same long field.
             */
            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            /**
             * An int argument selects this version and widens into the long field, giving the same
             * stored value as the long version.
             */
            public void setFailureTime(int failureTime) {
                this.failureTime = failureTime;
            }

            /**
             * Same pairing as above: an int argument lands here, a long argument in the long
             * version, and both write the long field.
             */
            public void setGmtCreated(int gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            /**
             * Chosen for a Long object or null; setId(null) resets the id so getId returns null.
             */
            public void setId(Long id) {
                this.id = id;
            }

            /**
             * Int overload of the long setter; setOrderId(12) stores 12L in the same field.
             */
            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            /**
             * Per-coupon detail entry; its couponId is not checked against the owning
             * CouponsBeans' couponId.
             */
            public static class CouponDetailDtosBean {

                /**
                 * These ids are long fields, but their setters take int, so only values within the
                 * int range can be stored through this class.
                 */
                private long categoryId;
                private String categoryName;
                private long couponId;
                private long id;
                private int level;
                private long spuId;
                private String spuName;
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
                 * The int argument widens into the long field; a long value must be cast, which
                 * keeps only its low 32 bits.
                 */
                public void setCategoryId(int categoryId) {
                    this.categoryId = categoryId;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                /**
                 * Same int-to-long widening as the other id setters in this class.
                 */
                public void setCouponId(int couponId) {
                    this.couponId = couponId;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public void setSpuId(int spuId) {
                    this.spuId = spuId;
                }

                public void setSpuName(String spuName) {
                    this.spuName = spuName;
                }

                public void setUsableRange(int usableRange) {
                    this.usableRange = usableRange;
                }

                @Override
                public String toString() {
                    // String fields are quoted and numeric ones are not; with spuName null and
                    // level 2 the output contains level=2 and spuName='null'.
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
}
