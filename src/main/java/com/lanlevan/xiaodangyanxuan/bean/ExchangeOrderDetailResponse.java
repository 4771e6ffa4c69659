/*
 * Models a response envelope whose payload describes one order as a four-level tree, with no logic
 * beyond field access. The outer object carries code and message strings and one DataBean. A
 * DataBean holds order-wide values and a list of SpusBean items, and each item holds a list of
 * CouponDtosBean entries beside a plain list of Long ids. Each coupon holds a list of
 * CouponDetailDtosBean rows. Getters return fields as stored and setters overwrite them, so nested
 * objects and lists are shared by reference with the caller; primitive fields read 0 until set and
 * boxed ones read null.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * A fresh instance returns null from all three getters until its setters run. Nothing here
 * validates code or message or ties their values to whether data is present.
 */
public class ExchangeOrderDetailResponse {

    private String code;
    /**
     * Stays null until setData is called, so a chain such as getData().getSpus() throws
     * NullPointerException on a response that never received a payload.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so edits made through it are seen by every holder of
     * this response.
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
     * Replaces the payload reference without copying; passing null clears it, after which getData
     * returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Order-wide values. The time and money fields are primitive long, so an unset value and an
     * explicit zero both read back as 0 and cannot be told apart. By contrast, num, payMethod,
     * productScene and status are boxed Integer and read back as null when unset.
     */
    public static class DataBean {

        private long cancelTime;
        private String channelId;
        private long completeTime;
        private long expiredTime;
        private long gmtCreated;
        private long id;
        private String mobile;
        private String nikName;
        private Integer num;
        private String orderNum;
        private Integer payMethod;
        private long payMoney;
        private long payTime;
        private long pointsDeductible;
        private Integer productScene;
        /**
         * Primitive int, unlike the boxed Integer fields around it and unlike the Integer
         * productionType on SpusBean, so this order-level value reads 0 when unset while the
         * item-level one reads null.
         */
        private int productionType;
        private long refundTime;
        /**
         * Held by reference: the bean neither copies the list nor swaps null for an empty list, so
         * loops over getSpus() need a null check.
         */
        private List<SpusBean> spus;
        private Integer status;
        private String topUpPhone;
        private long totalSpuPrice;
        private long userId;

        public long getCancelTime() {
            return cancelTime;
        }

        public String getChannelId() {
            return channelId;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public long getGmtCreated() {
            return gmtCreated;
        }

        public long getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNikName() {
            return nikName;
        }

        /**
         * May return null; assigning the result to an int or doing arithmetic on it unboxes it and
         * throws NullPointerException when num was never set.
         */
        public Integer getNum() {
            return num;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public Integer getPayMethod() {
            return payMethod;
        }

        public long getPayMoney() {
            return payMoney;
        }

        public long getPayTime() {
            return payTime;
        }

        public long getPointsDeductible() {
            return pointsDeductible;
        }

        public Integer getProductScene() {
            return productScene;
        }

        /**
         * Returns 0, not null, when never set, because the field is a primitive int.
         */
        public int getProductionType() {
            return productionType;
        }

        public long getRefundTime() {
            return refundTime;
        }

        /**
         * Returns the live list, so adding or removing elements through it changes this DataBean's
         * items.
         */
        public List<SpusBean> getSpus() {
            return spus;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTopUpPhone() {
            return topUpPhone;
        }

        public long getTotalSpuPrice() {
            return totalSpuPrice;
        }

        public long getUserId() {
            return userId;
        }

        public void setCancelTime(long cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setCompleteTime(long completeTime) {
            this.completeTime = completeTime;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setGmtCreated(long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNikName(String nikName) {
            this.nikName = nikName;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setPayMethod(Integer payMethod) {
            this.payMethod = payMethod;
        }

        public void setPayMoney(long payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setPointsDeductible(long pointsDeductible) {
            this.pointsDeductible = pointsDeductible;
        }

        public void setProductScene(Integer productScene) {
            this.productScene = productScene;
        }

        /**
         * Takes a primitive, so passing a null Integer fails with NullPointerException at the call
         * site during unboxing, before this method runs.
         */
        public void setProductionType(int productionType) {
            this.productionType = productionType;
        }

        public void setRefundTime(long refundTime) {
            this.refundTime = refundTime;
        }

        /**
         * Stores the caller's list as is; later edits to that list show through getSpus, and two
         * DataBeans given the same list share it.
         */
        public void setSpus(List<SpusBean> spus) {
            this.spus = spus;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTopUpPhone(String topUpPhone) {
            this.topUpPhone = topUpPhone;
        }

        public void setTotalSpuPrice(long totalSpuPrice) {
            this.totalSpuPrice = totalSpuPrice;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * One item of the order. Coupon data comes in two independent forms, full CouponDtosBean
         * objects and a bare list of Long ids, and nothing here keeps them in step; each list is
         * set and read on its own. Several setters take Integer while the field and getter are
         * long, so values written through them pass through unboxing and widening.
         */
        public static class SpusBean {

            private String content;
            /**
             * Full coupon objects for this item, null until set; each element's own
             * couponDetailDtos list adds a further level.
             */
            private List<CouponDtosBean> couponDtos;
            /**
             * Elements are boxed Long, so the list may contain null entries; unboxing one into a
             * long throws NullPointerException.
             */
            private List<Long> couponIds;
            private long delPrice;
            private long id;
            private Integer num;
            private long orderId;
            private long pointsDeductible;
            private Integer productPic;
            private String productPicUrl;
            private Integer productionType;
            private Integer provider;
            private String redeemCode;
            /**
             * Boxed int, unlike the long delPrice and totalPrice beside it. It reads null when
             * unset while those read 0, and it holds only int-range values.
             */
            private Integer salePrice;
            private String santiProductCode;
            private Integer scene;
            private long spuId;
            private Integer thumbnailPic;
            private String thumbnailPicUrl;
            private String title;
            private long totalPrice;
            private long userId;

            public String getContent() {
                return content;
            }

            public List<CouponDtosBean> getCouponDtos() {
                return couponDtos;
            }

            /**
             * Returns the live id list; its elements unbox only when read into a long, which is
             * where a null entry fails.
             */
            public List<Long> getCouponIds() {
                return couponIds;
            }

            public long getDelPrice() {
                return delPrice;
            }

            public long getId() {
                return id;
            }

            public Integer getNum() {
                return num;
            }

            public long getOrderId() {
                return orderId;
            }

            public long getPointsDeductible() {
                return pointsDeductible;
            }

            public Integer getProductPic() {
                return productPic;
            }

            public String getProductPicUrl() {
                return productPicUrl;
            }

            public Integer getProductionType() {
                return productionType;
            }

            public Integer getProvider() {
                return provider;
            }

            public String getRedeemCode() {
                return redeemCode;
            }

            public Integer getSalePrice() {
                return salePrice;
            }

            public String getSantiProductCode() {
                return santiProductCode;
            }

            public Integer getScene() {
                return scene;
            }

            public long getSpuId() {
                return spuId;
            }

            public Integer getThumbnailPic() {
                return thumbnailPic;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public String getTitle() {
                return title;
            }

            public long getTotalPrice() {
                return totalPrice;
            }

            public long getUserId() {
                return userId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCouponDtos(List<CouponDtosBean> couponDtos) {
                this.couponDtos = couponDtos;
            }

            public void setCouponIds(List<Long> couponIds) {
                this.couponIds = couponIds;
            }

            /**
             * Takes long directly, as setOrderId does, so the full long range is accepted here.
             * This differs from setId, setSpuId, setPointsDeductible, setTotalPrice and setUserId.
             */
            public void setDelPrice(long delPrice) {
                this.delPrice = delPrice;
            }

            /**
             * Takes Integer but stores into a long: setId(7) unboxes to 7 and widens to 7L, which
             * getId returns. A null argument throws NullPointerException during unboxing and
             * leaves the previous id in place.
             */
            public void setId(Integer id) {
                this.id = id;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            /**
             * Same unboxing and widening as setId, so only int-range values can be written through
             * it even though getPointsDeductible returns long. The DataBean setter of the same
             * name takes long instead.
             */
            public void setPointsDeductible(Integer pointsDeductible) {
                this.pointsDeductible = pointsDeductible;
            }

            public void setProductPic(Integer productPic) {
                this.productPic = productPic;
            }

            public void setProductPicUrl(String productPicUrl) {
                this.productPicUrl = productPicUrl;
            }

            public void setProductionType(Integer productionType) {
                this.productionType = productionType;
            }

            public void setProvider(Integer provider) {
                this.provider = provider;
            }

            public void setRedeemCode(String redeemCode) {
                this.redeemCode = redeemCode;
            }

            public void setSalePrice(Integer salePrice) {
                this.salePrice = salePrice;
            }

            public void setSantiProductCode(String santiProductCode) {
                this.santiProductCode = santiProductCode;
            }

            public void setScene(Integer scene) {
                this.scene = scene;
            }

            /**
             * Unboxes into the long spuId, so a caller holding a long id must narrow it to int
             * before calling this; null throws NullPointerException.
             */
            public void setSpuId(Integer spuId) {
                this.spuId = spuId;
            }

            public void setThumbnailPic(Integer thumbnailPic) {
                this.thumbnailPic = thumbnailPic;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Worked case: setTotalPrice(1500) unboxes to 1500, widens to 1500L, and getTotalPrice
             * then returns 1500 as a long. Null throws NullPointerException instead of resetting
             * the field to 0.
             */
            public void setTotalPrice(Integer totalPrice) {
                this.totalPrice = totalPrice;
            }

            /**
             * Same Integer-to-long path as setId, whereas DataBean.setUserId takes long.
             */
            public void setUserId(Integer userId) {
                this.userId = userId;
            }

            /**
             * One coupon attached to an item. The flags deleted, put and stopStatus are boxed
             * Boolean, so each can be true, false or null. The long fields effectiveTime,
             * faceValue, failureTime, gmtCreated and id all have Integer setters, so they only
             * receive int-range values through this class.
             */
            public static class CouponDtosBean {

                private Integer centreShowStatus;
                private Integer circulation;
                /**
                 * Innermost list, null until set and shared by reference with whoever set it, like
                 * every other list in this response.
                 */
                private List<CouponDetailDtosBean> couponDetailDtos;
                private String couponNum;
                private Boolean deleted;
                private long effectiveTime;
                private long faceValue;
                private long failureTime;
                private long gmtCreated;
                private String h5Name;
                private long id;
                private Integer issueMethod;
                private Integer limitCount;
                private String name;
                private Integer orderMoney;
                private Boolean put;
                private Integer relativeDay;
                private String remark;
                private Integer scene;
                private Integer sort;
                private Integer status;
                private Boolean stopStatus;
                private String tag;
                private Integer totalReceiveCount;
                private Integer totalUseCount;
                private Integer type;
                private Integer usableRange;
                private Integer userRules;
                private Integer validityRules;
                private Integer version;

                public Integer getCentreShowStatus() {
                    return centreShowStatus;
                }

                public Integer getCirculation() {
                    return circulation;
                }

                public List<CouponDetailDtosBean> getCouponDetailDtos() {
                    return couponDetailDtos;
                }

                public String getCouponNum() {
                    return couponNum;
                }

                /**
                 * Returns a Boolean that may be null; using it directly as an if condition unboxes
                 * it and throws NullPointerException when deleted was never set.
                 */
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

                public Integer getLimitCount() {
                    return limitCount;
                }

                public String getName() {
                    return name;
                }

                public Integer getOrderMoney() {
                    return orderMoney;
                }

                public Boolean getPut() {
                    return put;
                }

                public Integer getRelativeDay() {
                    return relativeDay;
                }

                public String getRemark() {
                    return remark;
                }

                public Integer getScene() {
                    return scene;
                }

                public Integer getSort() {
                    return sort;
                }

                public Integer getStatus() {
                    return status;
                }

                public Boolean getStopStatus() {
                    return stopStatus;
                }

                public String getTag() {
                    return tag;
                }

                public Integer getTotalReceiveCount() {
                    return totalReceiveCount;
                }

                public Integer getTotalUseCount() {
                    return totalUseCount;
                }

                public Integer getType() {
                    return type;
                }

                public Integer getUsableRange() {
                    return usableRange;
                }

                public Integer getUserRules() {
                    return userRules;
                }

                public Integer getValidityRules() {
                    return validityRules;
                }

                public Integer getVersion() {
                    return version;
                }

                public void setCentreShowStatus(Integer centreShowStatus) {
                    this.centreShowStatus = centreShowStatus;
                }

                public void setCirculation(Integer circulation) {
                    this.circulation = circulation;
                }

                /**
                 * Stores the given list by reference; setting it on two coupons makes them share
                 * the same rows.
                 */
                public void setCouponDetailDtos(List<CouponDetailDtosBean> couponDetailDtos) {
                    this.couponDetailDtos = couponDetailDtos;
                }

                public void setCouponNum(String couponNum) {
                    this.couponNum = couponNum;
                }

                public void setDeleted(Boolean deleted) {
                    this.deleted = deleted;
                }

                /**
                 * Unboxes the Integer and widens it into the long field; null throws
                 * NullPointerException and leaves effectiveTime unchanged.
                 */
                public void setEffectiveTime(Integer effectiveTime) {
                    this.effectiveTime = effectiveTime;
                }

                /**
                 * Worked case: setFaceValue(100) stores 100L, and getFaceValue returns 100 as a
                 * long. By contrast, orderMoney stays an Integer end to end.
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

                /**
                 * Same Integer-to-long path as the other id setters in this document: setId(3)
                 * stores 3L.
                 */
                public void setId(Integer id) {
                    this.id = id;
                }

                public void setIssueMethod(Integer issueMethod) {
                    this.issueMethod = issueMethod;
                }

                public void setLimitCount(Integer limitCount) {
                    this.limitCount = limitCount;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrderMoney(Integer orderMoney) {
                    this.orderMoney = orderMoney;
                }

                public void setPut(Boolean put) {
                    this.put = put;
                }

                public void setRelativeDay(Integer relativeDay) {
                    this.relativeDay = relativeDay;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setScene(Integer scene) {
                    this.scene = scene;
                }

                public void setSort(Integer sort) {
                    this.sort = sort;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                public void setStopStatus(Boolean stopStatus) {
                    this.stopStatus = stopStatus;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public void setTotalReceiveCount(Integer totalReceiveCount) {
                    this.totalReceiveCount = totalReceiveCount;
                }

                public void setTotalUseCount(Integer totalUseCount) {
                    this.totalUseCount = totalUseCount;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                public void setUsableRange(Integer usableRange) {
                    this.usableRange = usableRange;
                }

                public void setUserRules(Integer userRules) {
                    this.userRules = userRules;
                }

                public void setValidityRules(Integer validityRules) {
                    this.validityRules = validityRules;
                }

                public void setVersion(Integer version) {
                    this.version = version;
                }

                /**
                 * Innermost row of the tree. categoryId, couponId, id and spuId are stored as long
                 * yet each setter takes Integer, so the same unboxing rules apply. Meanwhile level
                 * and usableRange stay boxed and may read null.
                 */
                public static class CouponDetailDtosBean {

                    private long categoryId;
                    private String categoryName;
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

                    /**
                     * A null argument throws during unboxing, before the assignment, so the
                     * previous categoryId stays in place.
                     */
                    public void setCategoryId(Integer categoryId) {
                        this.categoryId = categoryId;
                    }

                    public void setCategoryName(String categoryName) {
                        this.categoryName = categoryName;
                    }

                    /**
                     * Unboxes into the long couponId: setCouponId(42) stores 42L, and null throws
                     * before the field changes.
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
        }
    }
}
