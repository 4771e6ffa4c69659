/*
 * Holds a coupon-exchange record as a tree of plain mutable beans. The top level carries a code,
 * the user and coupon ids, a used flag and a put id, plus two nested objects. couponDto is a
 * coupon description of type CouponDtoBean, while couponPutDto holds put details that wrap their
 * own coupon description of type CouponDtoBeanX. Both coupon classes carry the same field list and
 * each holds a list of detail rows, but they are distinct types, so neither can be assigned where
 * the other is expected. Every accessor reads or writes one field with no validation, copying or
 * derivation, so the object is only as consistent as whatever filled it in.
 */
package com.lanlevan.xiaodangyanxuan.request;

import java.util.List;

/**
 * Each class in this tree is public with an implicit no-argument constructor and get/set/is
 * accessors, the JavaBeans shape that reflection-based mappers expect; fields are plain and
 * accessors unsynchronized, so sharing one instance across threads needs outside synchronization.
 */
public class ExchangeCouponRequest {

    /**
     * Primitive fields start at 0 or false, so an unset value can't be told apart from an explicit
     * zero or false; code reading id, userId, couponId or couponPutId must treat 0 as possibly
     * unset.
     */
    private int id;
    /**
     * Null until set and stored exactly as given; nothing here trims, checks or normalises the
     * code.
     */
    private String code;
    private int userId;
    /**
     * Nothing ties couponId to couponDto.getId() or couponPutDto.getCouponId(); if more than one
     * is set, the caller keeps them in step.
     */
    private int couponId;
    /**
     * Exposed as the bean property used through isUsed, the is-prefix JavaBeans uses for primitive
     * boolean getters.
     */
    private boolean used;
    /**
     * Held independently of couponPutDto.getId(); no accessor copies one into the other.
     */
    private int couponPutId;
    /**
     * Null until setCouponPutDto runs, so reading nested data such as
     * getCouponPutDto().getCouponDto().getName() needs a null check at each level.
     */
    private CouponPutDtoBean couponPutDto;

    public String getCode() {
        return code;
    }

    /**
     * Returns a field declared further down the class; Java resolves fields across the whole class
     * body, so a method may sit above the declaration it uses.
     */
    public CouponDtoBean getCouponDto() {
        return couponDto;
    }

    public int getCouponId() {
        return couponId;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this request.
     */
    public CouponPutDtoBean getCouponPutDto() {
        return couponPutDto;
    }

    public int getCouponPutId() {
        return couponPutId;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns false both when the record was set unused and when setUsed was never called.
     */
    public boolean isUsed() {
        return used;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the caller's object by reference with no copy; a later change to the passed
     * CouponDtoBean is visible here, and passing null clears it.
     */
    public void setCouponDto(CouponDtoBean couponDto) {
        this.couponDto = couponDto;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    /**
     * Keeps the given reference; null is accepted and simply clears the put details.
     */
    public void setCouponPutDto(CouponPutDtoBean couponPutDto) {
        this.couponPutDto = couponPutDto;
    }

    public void setCouponPutId(int couponPutId) {
        this.couponPutId = couponPutId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Behaves like any other field despite its position: null until setCouponDto runs, and typed
     * CouponDtoBean, not the CouponDtoBeanX used inside couponPutDto.
     */
    private CouponDtoBean couponDto;


    /**
     * Static nested, so it is created as new ExchangeCouponRequest.CouponPutDtoBean() without an
     * enclosing ExchangeCouponRequest instance.
     */
    public static class CouponPutDtoBean {

        private int id;
        /**
         * A coupon id held beside couponDto.getId() inside this same object; the two are stored
         * separately and nothing checks they agree.
         */
        private int couponId;
        /**
         * scene and putChannel are raw ints with no constants or range checks here, and
         * putChannelName is a separate string that isn't derived from putChannel, so the two can
         * disagree.
         */
        private int scene;
        private int putChannel;
        private String putChannelName;
        /**
         * Typed CouponDtoBeanX rather than CouponDtoBean, so the outer couponDto can't be stored
         * here directly; moving data between them means copying field by field.
         */
        private CouponDtoBeanX couponDto;

        public CouponDtoBeanX getCouponDto() {
            return couponDto;
        }

        public int getCouponId() {
            return couponId;
        }

        public int getId() {
            return id;
        }

        public int getPutChannel() {
            return putChannel;
        }

        public String getPutChannelName() {
            return putChannelName;
        }

        public int getScene() {
            return scene;
        }

        public void setCouponDto(CouponDtoBeanX couponDto) {
            this.couponDto = couponDto;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPutChannel(int putChannel) {
            this.putChannel = putChannel;
        }

        public void setPutChannelName(String putChannelName) {
            this.putChannelName = putChannelName;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }

        /**
         * Mirrors CouponDtoBean field for field, with its own detail row class
         * CouponDetailDtosBeanX; adding or renaming a field in one class leaves the other
         * unchanged.
         */
        public static class CouponDtoBeanX {

            private int id;
            private String name;
            private int type;
            /**
             * effectiveTime, failureTime and gmtCreated are int, so nothing above 2147483647 fits;
             * this class neither converts nor compares them.
             */
            private int effectiveTime;
            private int failureTime;
            /**
             * limitCount, circulation, totalReceiveCount and totalUseCount are independent
             * counters; nothing here keeps totalUseCount at or below totalReceiveCount, or either
             * within circulation.
             */
            private int limitCount;
            private int circulation;
            /**
             * orderMoney and faceValue are plain ints with no unit recorded and no comparison
             * between them in this class.
             */
            private int orderMoney;
            private String remark;
            /**
             * deleted, stopStatus and put are separate flags; no accessor combines them into a
             * single state, so every combination of the three can be stored.
             */
            private boolean deleted;
            private int totalReceiveCount;
            private int totalUseCount;
            private int status;
            private int faceValue;
            private int sort;
            /**
             * Stored as given; nothing here increments or compares the version.
             */
            private int version;
            private boolean stopStatus;
            private String tag;
            private int validityRules;
            private int centreShowStatus;
            private int gmtCreated;
            private int userRules;
            private int issueMethod;
            private int relativeDay;
            private int usableRange;
            private String couponNum;
            private int scene;
            private boolean put;
            /**
             * Null until set; the list reference is kept as is, so adding to the list after
             * setCouponDetailDtos, or to the one returned by getCouponDetailDtos, changes this
             * object.
             */
            private List<CouponDetailDtosBeanX> couponDetailDtos;

            public int getCentreShowStatus() {
                return centreShowStatus;
            }

            public int getCirculation() {
                return circulation;
            }

            /**
             * Hands out the live list, or null if none was set, so iterate only after a null
             * check.
             */
            public List<CouponDetailDtosBeanX> getCouponDetailDtos() {
                return couponDetailDtos;
            }

            public String getCouponNum() {
                return couponNum;
            }

            public int getEffectiveTime() {
                return effectiveTime;
            }

            public int getFaceValue() {
                return faceValue;
            }

            public int getFailureTime() {
                return failureTime;
            }

            public int getGmtCreated() {
                return gmtCreated;
            }

            public int getId() {
                return id;
            }

            public int getIssueMethod() {
                return issueMethod;
            }

            public int getLimitCount() {
                return limitCount;
            }

            public String getName() {
                return name;
            }

            public int getOrderMoney() {
                return orderMoney;
            }

            public int getRelativeDay() {
                return relativeDay;
            }

            public String getRemark() {
                return remark;
            }

            public int getScene() {
                return scene;
            }

            public int getSort() {
                return sort;
            }

            public int getStatus() {
                return status;
            }

            public String getTag() {
                return tag;
            }

            public int getTotalReceiveCount() {
                return totalReceiveCount;
            }

            public int getTotalUseCount() {
                return totalUseCount;
            }

            public int getType() {
                return type;
            }

            public int getUsableRange() {
                return usableRange;
            }

            public int getUserRules() {
                return userRules;
            }

            public int getValidityRules() {
                return validityRules;
            }

            public int getVersion() {
                return version;
            }

            /**
             * Read as the bean property deleted through the is-prefix getter, like put and
             * stopStatus below.
             */
            public boolean isDeleted() {
                return deleted;
            }

            public boolean isPut() {
                return put;
            }

            public boolean isStopStatus() {
                return stopStatus;
            }

            public void setCentreShowStatus(int centreShowStatus) {
                this.centreShowStatus = centreShowStatus;
            }

            public void setCirculation(int circulation) {
                this.circulation = circulation;
            }

            /**
             * A null or empty list is accepted and stored unchanged.
             */
            public void setCouponDetailDtos(List<CouponDetailDtosBeanX> couponDetailDtos) {
                this.couponDetailDtos = couponDetailDtos;
            }

            public void setCouponNum(String couponNum) {
                this.couponNum = couponNum;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public void setEffectiveTime(int effectiveTime) {
                this.effectiveTime = effectiveTime;
            }

            public void setFaceValue(int faceValue) {
                this.faceValue = faceValue;
            }

            public void setFailureTime(int failureTime) {
                this.failureTime = failureTime;
            }

            public void setGmtCreated(int gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIssueMethod(int issueMethod) {
                this.issueMethod = issueMethod;
            }

            public void setLimitCount(int limitCount) {
                this.limitCount = limitCount;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderMoney(int orderMoney) {
                this.orderMoney = orderMoney;
            }

            public void setPut(boolean put) {
                this.put = put;
            }

            public void setRelativeDay(int relativeDay) {
                this.relativeDay = relativeDay;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setScene(int scene) {
                this.scene = scene;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStopStatus(boolean stopStatus) {
                this.stopStatus = stopStatus;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setTotalReceiveCount(int totalReceiveCount) {
                this.totalReceiveCount = totalReceiveCount;
            }

            public void setTotalUseCount(int totalUseCount) {
                this.totalUseCount = totalUseCount;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUsableRange(int usableRange) {
                this.usableRange = usableRange;
            }

            public void setUserRules(int userRules) {
                this.userRules = userRules;
            }

            public void setValidityRules(int validityRules) {
                this.validityRules = validityRules;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            /**
             * One detail row; its couponId and usableRange are not checked against the enclosing
             * coupon's id or usableRange.
             */
            public static class CouponDetailDtosBeanX {

                /**
                 * Holds both a category pair and an spu pair; nothing here says which pair a row
                 * fills, so a 0 id or null name may mean that pair is unset.
                 */
                private int categoryId;
                private String categoryName;
                private int couponId;
                private int id;
                /**
                 * level is a raw int with no range check here.
                 */
                private int level;
                private int spuId;
                private String spuName;
                private int usableRange;

                public int getCategoryId() {
                    return categoryId;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public int getCouponId() {
                    return couponId;
                }

                public int getId() {
                    return id;
                }

                public int getLevel() {
                    return level;
                }

                public int getSpuId() {
                    return spuId;
                }

                public String getSpuName() {
                    return spuName;
                }

                public int getUsableRange() {
                    return usableRange;
                }

                public void setCategoryId(int categoryId) {
                    this.categoryId = categoryId;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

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
            }
        }
    }

    /**
     * Static nested coupon description for the top-level couponDto; same fields as CouponDtoBeanX,
     * but its detail list uses CouponDetailDtosBean.
     */
    public static class CouponDtoBean {

        private int id;
        private String name;
        /**
         * type, status, validityRules, userRules, issueMethod and usableRange are raw int codes
         * with no constants or range checks in this class.
         */
        private int type;
        private int effectiveTime;
        private int failureTime;
        private int limitCount;
        private int circulation;
        private int orderMoney;
        private String remark;
        private boolean deleted;
        private int totalReceiveCount;
        private int totalUseCount;
        private int status;
        private int faceValue;
        private int sort;
        private int version;
        private boolean stopStatus;
        private String tag;
        private int validityRules;
        private int centreShowStatus;
        /**
         * Held as int like effectiveTime and failureTime, so it shares the 2147483647 ceiling.
         */
        private int gmtCreated;
        private int userRules;
        private int issueMethod;
        /**
         * Stored beside effectiveTime and failureTime; this class derives neither value from
         * relativeDay.
         */
        private int relativeDay;
        private int usableRange;
        /**
         * couponNum is a string, so it is kept as text with no parsing; it starts null.
         */
        private String couponNum;
        private int scene;
        private boolean put;
        /**
         * Same element shape as the X-variant list, but typed List<CouponDetailDtosBean>, so a
         * List<CouponDetailDtosBeanX> can't be assigned here; Java generics don't convert between
         * the element types.
         */
        private List<CouponDetailDtosBean> couponDetailDtos;

        public int getCentreShowStatus() {
            return centreShowStatus;
        }

        public int getCirculation() {
            return circulation;
        }

        /**
         * Returns the live list reference, or null if it was never set.
         */
        public List<CouponDetailDtosBean> getCouponDetailDtos() {
            return couponDetailDtos;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public int getEffectiveTime() {
            return effectiveTime;
        }

        public int getFaceValue() {
            return faceValue;
        }

        public int getFailureTime() {
            return failureTime;
        }

        public int getGmtCreated() {
            return gmtCreated;
        }

        public int getId() {
            return id;
        }

        public int getIssueMethod() {
            return issueMethod;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public String getName() {
            return name;
        }

        public int getOrderMoney() {
            return orderMoney;
        }

        public int getRelativeDay() {
            return relativeDay;
        }

        public String getRemark() {
            return remark;
        }

        public int getScene() {
            return scene;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getTag() {
            return tag;
        }

        public int getTotalReceiveCount() {
            return totalReceiveCount;
        }

        public int getTotalUseCount() {
            return totalUseCount;
        }

        public int getType() {
            return type;
        }

        public int getUsableRange() {
            return usableRange;
        }

        public int getUserRules() {
            return userRules;
        }

        public int getValidityRules() {
            return validityRules;
        }

        public int getVersion() {
            return version;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public boolean isPut() {
            return put;
        }

        public boolean isStopStatus() {
            return stopStatus;
        }

        public void setCentreShowStatus(int centreShowStatus) {
            this.centreShowStatus = centreShowStatus;
        }

        public void setCirculation(int circulation) {
            this.circulation = circulation;
        }

        /**
         * Stores the given list by reference; later edits to the caller's list are seen through
         * getCouponDetailDtos.
         */
        public void setCouponDetailDtos(List<CouponDetailDtosBean> couponDetailDtos) {
            this.couponDetailDtos = couponDetailDtos;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setEffectiveTime(int effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setFaceValue(int faceValue) {
            this.faceValue = faceValue;
        }

        public void setFailureTime(int failureTime) {
            this.failureTime = failureTime;
        }

        public void setGmtCreated(int gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIssueMethod(int issueMethod) {
            this.issueMethod = issueMethod;
        }

        public void setLimitCount(int limitCount) {
            this.limitCount = limitCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderMoney(int orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setPut(boolean put) {
            this.put = put;
        }

        public void setRelativeDay(int relativeDay) {
            this.relativeDay = relativeDay;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStopStatus(boolean stopStatus) {
            this.stopStatus = stopStatus;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTotalReceiveCount(int totalReceiveCount) {
            this.totalReceiveCount = totalReceiveCount;
        }

        public void setTotalUseCount(int totalUseCount) {
            this.totalUseCount = totalUseCount;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUsableRange(int usableRange) {
            this.usableRange = usableRange;
        }

        public void setUserRules(int userRules) {
            this.userRules = userRules;
        }

        public void setValidityRules(int validityRules) {
            this.validityRules = validityRules;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        /**
         * Detail row for CouponDtoBean, field for field the same as CouponDetailDtosBeanX; keep
         * both in mind when changing either.
         */
        public static class CouponDetailDtosBean {

            private int categoryId;
            private String categoryName;
            /**
             * Carries its own couponId, independent of the enclosing CouponDtoBean.getId().
             */
            private int couponId;
            private int id;
            private int level;
            /**
             * spuId and categoryId default to 0 and spuName and categoryName to null, so a row set
             * only on one side still reports the other side's defaults.
             */
            private int spuId;
            private String spuName;
            private int usableRange;

            public int getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getCouponId() {
                return couponId;
            }

            public int getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public int getSpuId() {
                return spuId;
            }

            public String getSpuName() {
                return spuName;
            }

            public int getUsableRange() {
                return usableRange;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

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

            /**
             * Overwrites the row's own usableRange only; the enclosing coupon's usableRange is
             * untouched.
             */
            public void setUsableRange(int usableRange) {
                this.usableRange = usableRange;
            }
        }
    }
}
