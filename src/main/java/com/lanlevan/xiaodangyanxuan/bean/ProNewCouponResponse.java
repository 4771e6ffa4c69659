/*
 * Holds a coupon response as plain mutable objects: a top level with a String code, a String
 * message and one DataBean. DataBean in turn carries a gift amount, a receive flag and two paged
 * coupon lists with different item types. No method computes, validates or converts anything:
 * every setter stores its argument as given and every getter returns the stored field, so values
 * come only from whatever fills these objects. Each page wrapper pairs a total and preNo with an
 * items list. Unset fields stay at Java defaults: null for objects, 0 for numbers and false for
 * booleans.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Top-level holder: getData returns null until setData has been called, and nothing ties code or
 * message to whether data is present, so readers check data themselves.
 */
public class ProNewCouponResponse {

    private String code;
    private String message;
    private DataBean data;
    public void setCode(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    public DataBean getData() {
        return data;
    }

    /**
     * Groups the gift amount, the receive flag and two page results; the page results sit in
     * separate fields of unrelated types, so setting one leaves the other as it was.
     */
    public static class DataBean {

        /**
         * giftMoney is a plain int set only by setGiftMoney; no method here sums it from the
         * coupon face values.
         */
        private int giftMoney;
        /**
         * Read through isIsReceive and written through setIsReceive; under JavaBeans naming that
         * pair forms a property called isReceive, matching the field name.
         */
        private boolean isReceive;
        private NotGetCouponBean frontCouponDTOPageResult;

        /**
         * Accessors for the HasGetCouponBean page appear before its field, which Java permits;
         * this page and the NotGetCouponBean page in frontCouponDTOPageResult are both null until
         * set.
         */
        public HasGetCouponBean getFrontCouponInfoDTOPageResult() {
            return frontCouponInfoDTOPageResult;
        }

        public void setFrontCouponInfoDTOPageResult(HasGetCouponBean frontCouponInfoDTOPageResult) {
            this.frontCouponInfoDTOPageResult = frontCouponInfoDTOPageResult;
        }

        private HasGetCouponBean frontCouponInfoDTOPageResult;

        public void setGiftMoney(int giftMoney) {
            this.giftMoney = giftMoney;
        }
        public int getGiftMoney() {
            return giftMoney;
        }

        public void setIsReceive(boolean isReceive) {
            this.isReceive = isReceive;
        }
        public boolean isIsReceive() {
            return isReceive;
        }

        public void setFrontCouponDTOPageResult(NotGetCouponBean frontCouponDTOPageResult) {
            this.frontCouponDTOPageResult = frontCouponDTOPageResult;
        }
        public NotGetCouponBean getFrontCouponDTOPageResult() {
            return frontCouponDTOPageResult;
        }

        /**
         * One page of ItemsBean entries: total and preNo are stored beside items but never
         * compared with it, so total need not equal items.size(), e.g. total 12 with a 5-element
         * list is kept as is.
         */
        public static class HasGetCouponBean {

            private int total;
            private int preNo;
            private List<ItemsBean> items;

            public void setTotal(int total) {
                this.total = total;
            }
            public int getTotal() {
                return total;
            }

            public void setPreNo(int preNo) {
                this.preNo = preNo;
            }
            public int getPreNo() {
                return preNo;
            }

            /**
             * Stores the caller's list by reference without copying, so later changes to that list
             * show through getItems; passing null leaves items null.
             */
            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * Describes one coupon entry; id and couponId are separate long fields and nothing
             * here links or compares them.
             */
            public static class ItemsBean {

                private long id;
                private long couponId;
                private String name;
                /**
                 * faceValue and orderMoney are stored side by side, but no method compares them or
                 * applies one to the other.
                 */
                private int faceValue;
                private int orderMoney;
                private int usableRange;
                private int validityRules;
                /**
                 * effectiveTime and failureTime are independent longs; no method checks that one
                 * comes before the other.
                 */
                private long effectiveTime;
                private long failureTime;
                private boolean isGet;
                private int scene;
                private boolean used;
                private int userId;
                /**
                 * Typed Object here, whereas ItemsBeanX declares a field of the same name as an
                 * int, so moving a value between the two needs a cast or conversion by the caller.
                 */
                private Object userTypeOne;

                public void setId(long id) {
                    this.id = id;
                }
                public long getId() {
                    return id;
                }

                public void setCouponId(long couponId) {
                    this.couponId = couponId;
                }
                public long getCouponId() {
                    return couponId;
                }

                public void setName(String name) {
                    this.name = name;
                }
                public String getName() {
                    return name;
                }

                public void setFaceValue(int faceValue) {
                    this.faceValue = faceValue;
                }
                public int getFaceValue() {
                    return faceValue;
                }

                public void setOrderMoney(int orderMoney) {
                    this.orderMoney = orderMoney;
                }
                public int getOrderMoney() {
                    return orderMoney;
                }

                public void setUsableRange(int usableRange) {
                    this.usableRange = usableRange;
                }
                public int getUsableRange() {
                    return usableRange;
                }

                public void setValidityRules(int validityRules) {
                    this.validityRules = validityRules;
                }
                public int getValidityRules() {
                    return validityRules;
                }

                public void setEffectiveTime(long effectiveTime) {
                    this.effectiveTime = effectiveTime;
                }
                public long getEffectiveTime() {
                    return effectiveTime;
                }

                public void setFailureTime(long failureTime) {
                    this.failureTime = failureTime;
                }
                public long getFailureTime() {
                    return failureTime;
                }

                /**
                 * setGet and isGet reach the isGet field, but by JavaBeans naming they form a
                 * property named get rather than isGet, which matters to any tool that maps by
                 * accessor names instead of field names.
                 */
                public void setGet(boolean isGet) {
                    this.isGet = isGet;
                }
                public boolean isGet() {
                    return isGet;
                }

                public void setScene(int scene) {
                    this.scene = scene;
                }
                public int getScene() {
                    return scene;
                }

                public void setUsed(boolean used) {
                    this.used = used;
                }
                public boolean isUsed() {
                    return used;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }
                public int getUserId() {
                    return userId;
                }

                public void setUserTypeOne(Object userTypeOne) {
                    this.userTypeOne = userTypeOne;
                }
                public Object getUserTypeOne() {
                    return userTypeOne;
                }
            }
        }

        /**
         * Same total, preNo and items shape as HasGetCouponBean but with ItemsBeanX entries; the
         * two page classes share no supertype, so code that walks both pages handles each type on
         * its own.
         */
        public static class NotGetCouponBean {

            private int total;
            private int preNo;
            private List<ItemsBeanX> items;

            public void setTotal(int total) {
                this.total = total;
            }
            public int getTotal() {
                return total;
            }

            public void setPreNo(int preNo) {
                this.preNo = preNo;
            }
            public int getPreNo() {
                return preNo;
            }

            public void setItems(List<ItemsBeanX> items) {
                this.items = items;
            }
            public List<ItemsBeanX> getItems() {
                return items;
            }

            /**
             * Overlaps ItemsBean on name, face value, order money, usable range, validity rules
             * and the two times, and adds counts, limits, flags, sort order and a String
             * couponNum; nothing converts between the two item types.
             */
            public static class ItemsBeanX {

                private long id;
                private String name;
                private boolean status;
                private int type;
                private int issueMethod;
                private int usableRange;
                private int userRules;
                private int userTypeOne;
                private int userTypeTwo;
                private String remark;
                private int faceValue;
                private int orderMoney;
                /**
                 * relativeDay is kept beside the fixed effectiveTime and failureTime, but no
                 * method derives either time from it.
                 */
                private int relativeDay;
                private long effectiveTime;
                private long failureTime;
                private int validityRules;
                private int circulation;
                private int limitCount;
                private int centreShowStatus;
                /**
                 * status, stopStatus and deleted are three independent flags, each false until
                 * set; no method combines them, so any joint check is left to callers.
                 */
                private boolean stopStatus;
                private int sort;
                private boolean deleted;
                /**
                 * totalReceiveCount and totalUseCount are stored as given; neither is derived from
                 * the other or bounded by circulation or limitCount, so a use count above the
                 * receive count is accepted.
                 */
                private int totalReceiveCount;
                public void setTotalReceiveCount(int totalReceiveCount) {
                    this.totalReceiveCount = totalReceiveCount;
                }
                public int getTotalReceiveCount() {
                    return totalReceiveCount;
                }
                private int totalUseCount;
                public void setTotalUseCount(int totalUseCount) {
                    this.totalUseCount = totalUseCount;
                }
                public int getTotalUseCount() {
                    return totalUseCount;
                }

                /**
                 * As in ItemsBean, this accessor pair forms a JavaBeans property named get; the
                 * isGet field it uses is declared just below.
                 */
                public boolean isGet() {
                    return isGet;
                }
                public void setGet(boolean isget) {
                    this.isGet = isget;
                }
                private boolean isGet;

                /**
                 * couponNum is a String, unlike the numeric id; it stays null until setCouponNum
                 * is called.
                 */
                private String couponNum;
                public String getCouponNum() {
                    return couponNum;
                }
                public void setCouponNum(String num){
                    this.couponNum = num;
                }

                /**
                 * Takes an int although the field and getId use long: setId(7) widens to 7L and
                 * getId returns 7L, while a value beyond the int range cannot be passed through
                 * this setter.
                 */
                public void setId(int id) {
                    this.id = id;
                }
                public long getId() {
                    return id;
                }

                public void setName(String name) {
                    this.name = name;
                }
                public String getName() {
                    return name;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }
                public boolean isStatus() {
                    return status;
                }

                public void setType(int type) {
                    this.type = type;
                }
                public int getType() {
                    return type;
                }

                public void setIssueMethod(int issueMethod) {
                    this.issueMethod = issueMethod;
                }
                public int getIssueMethod() {
                    return issueMethod;
                }

                public void setUsableRange(int usableRange) {
                    this.usableRange = usableRange;
                }
                public int getUsableRange() {
                    return usableRange;
                }

                public void setUserRules(int userRules) {
                    this.userRules = userRules;
                }
                public int getUserRules() {
                    return userRules;
                }

                public void setUserTypeOne(int userTypeOne) {
                    this.userTypeOne = userTypeOne;
                }
                public int getUserTypeOne() {
                    return userTypeOne;
                }

                public void setUserTypeTwo(int userTypeTwo) {
                    this.userTypeTwo = userTypeTwo;
                }
                public int getUserTypeTwo() {
                    return userTypeTwo;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
                public String getRemark() {
                    return remark;
                }

                public void setFaceValue(int faceValue) {
                    this.faceValue = faceValue;
                }
                public int getFaceValue() {
                    return faceValue;
                }

                public void setOrderMoney(int orderMoney) {
                    this.orderMoney = orderMoney;
                }
                public int getOrderMoney() {
                    return orderMoney;
                }

                public void setRelativeDay(int relativeDay) {
                    this.relativeDay = relativeDay;
                }
                public int getRelativeDay() {
                    return relativeDay;
                }

                public void setEffectiveTime(long effectiveTime) {
                    this.effectiveTime = effectiveTime;
                }
                public long getEffectiveTime() {
                    return effectiveTime;
                }

                public void setFailureTime(long failureTime) {
                    this.failureTime = failureTime;
                }
                public long getFailureTime() {
                    return failureTime;
                }

                public void setValidityRules(int validityRules) {
                    this.validityRules = validityRules;
                }
                public int getValidityRules() {
                    return validityRules;
                }

                public void setCirculation(int circulation) {
                    this.circulation = circulation;
                }
                public int getCirculation() {
                    return circulation;
                }

                public void setLimitCount(int limitCount) {
                    this.limitCount = limitCount;
                }
                public int getLimitCount() {
                    return limitCount;
                }

                public void setCentreShowStatus(int centreShowStatus) {
                    this.centreShowStatus = centreShowStatus;
                }
                public int getCentreShowStatus() {
                    return centreShowStatus;
                }

                public void setStopStatus(boolean stopStatus) {
                    this.stopStatus = stopStatus;
                }
                public boolean isStopStatus() {
                    return stopStatus;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }
                public int getSort() {
                    return sort;
                }

                public void setDeleted(boolean deleted) {
                    this.deleted = deleted;
                }
                public boolean isDeleted() {
                    return deleted;
                }
            }
        }
    }
}
