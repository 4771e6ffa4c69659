/*
 * Holds an order snapshot reply as plain mutable data: an outer envelope carries a code, a message
 * and one DataBean. DataBean carries the item's ids, prices, counts, flags and picture references,
 * plus nested PrefixBean, ProductionParamBean, PropertyItemsBean and PropertyValueNamesBean
 * objects. No method computes, validates or converts anything: each getter returns its field and
 * each setter overwrites it, so the object graph reads back exactly what was last written. Every
 * field starts null because only the implicit no-argument constructor exists. Nothing is
 * synchronized, so sharing one instance between threads needs outside coordination.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope keeps code and message as Strings without interpreting them, so any test of success
 * against code is up to the caller, and data stays null until something sets it.
 */
public class OrderSnapDetailResponse {

    private String code;
    /**
     * Holds a single nested payload, not a list; setData replaces the previous DataBean reference
     * outright.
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
     * A static nested class, so instances need no enclosing OrderSnapDetailResponse and can be
     * created or passed around on their own. Every field is a wrapper type, so an absent value is
     * null rather than zero or false; unboxing one, as in int n = getNum(), throws
     * NullPointerException when num was never set.
     */
    public static class DataBean {

        /**
         * Identifiers mix widths: id, spuId, skuId and orderId are Long, while userId,
         * collectionId, matchSpuId, skSpuId and skSkuId are Integer. Comparing or copying between
         * them needs explicit conversion, and the Integer ones cannot hold a value above
         * 2147483647.
         */
        private Long id;
        private Long spuId;
        private Long skuId;
        private Long orderId;
        /**
         * status and serviceStatus are separate Integer codes, and this class neither defines nor
         * checks their values.
         */
        private Integer status;
        private String name;
        /**
         * Money and points amounts are Integer, with no unit recorded here. No price, discount or
         * after-discount field is derived from another inside this class, so, for example,
         * afterDiscountTotalPrice keeps whatever was set even if salePrice or num change later.
         */
        private Integer salePrice;
        private Integer totalPrice;
        private Integer discountMoney;
        /**
         * The Boolean flags here and below can be null, TRUE or FALSE. A test such as if
         * (getHasRefund()) unboxes and throws on null, while Boolean.TRUE.equals(getHasRefund())
         * treats null as false.
         */
        private Boolean hasRefund;
        private Integer pointsDeductible;
        private Integer pointsDeductibleMoney;
        private Integer pointsRebate;
        /**
         * No relation between refundedNum, applyNum, hasRefundNum and num is enforced here; each
         * is set on its own, so none is capped by another.
         */
        private Integer refundedNum;
        private Integer totalPointsDeductible;
        private Integer totalPointsDeductibleMoney;
        private Integer totalPointsRebate;
        private Integer afterDiscountSalePrice;
        private Integer afterDiscountTotalPrice;
        private Boolean hasPointsDeductible;
        private Boolean hasPointsRebate;
        private Integer applyNum;
        private Integer hasRefundNum;
        private Integer collectionId;
        /**
         * Declared as Object, so it accepts any value; callers must check the runtime type before
         * casting, and what ends up here depends on whoever calls setSpu.
         */
        private Object spu;
        private Integer num;
        /**
         * coverPic and thumbnailPic are Integer references kept alongside the String coverPicUrl
         * and thumbnailPicUrl. The two forms are stored separately, and neither is filled from the
         * other here.
         */
        private Integer coverPic;
        private Integer thumbnailPic;
        /**
         * Stored and returned unchanged, with no escaping or trimming, so any markup it contains
         * reaches whoever renders it exactly as set.
         */
        private String richText;
        private PrefixBean prefix;
        private String coverPicUrl;
        private String thumbnailPicUrl;
        /**
         * Category numbers and their names are separate fields and are not kept in step; setting
         * firstCategory does not touch firstCategoryName.
         */
        private Integer firstCategory;
        private Integer secondCategory;
        private String firstCategoryName;
        private String secondCategoryName;
        private Integer skSpuId;
        private Integer skSkuId;
        private Integer matchSpuId;
        private Boolean isSeckill;
        private Boolean commented;
        private Boolean commentAdded;
        private Integer userId;
        /**
         * This code belongs to the item and is independent of the envelope's code field; both
         * classes have getCode and setCode, but they read and write different objects.
         */
        private String code;
        /**
         * List fields keep the reference passed to the setter, not a copy. Later changes the
         * caller makes to that list show through the getter, and the getter hands out the same
         * live list. A null list and an empty list are both possible, and code that checks for
         * null treats them differently.
         */
        private List<ProductionParamBean> productionParam;
        private List<PropertyItemsBean> propertyItems;
        /**
         * carouselPics and carouselPicUrl are two independent lists. Nothing here keeps their
         * lengths or orders matching, so pairing them by index relies on whoever filled them.
         */
        private List<Integer> carouselPics;
        private List<String> carouselPicUrl;
        private List<PropertyValueNamesBean> propertyValueNames;
        private List<String> tags;
        private Integer serviceStatus;

        public Integer getAfterDiscountSalePrice() {
            return afterDiscountSalePrice;
        }

        public Integer getAfterDiscountTotalPrice() {
            return afterDiscountTotalPrice;
        }

        public Integer getApplyNum() {
            return applyNum;
        }

        public List<String> getCarouselPicUrl() {
            return carouselPicUrl;
        }

        public List<Integer> getCarouselPics() {
            return carouselPics;
        }

        public String getCode() {
            return code;
        }

        public Integer getCollectionId() {
            return collectionId;
        }

        public Boolean getCommentAdded() {
            return commentAdded;
        }

        public Boolean getCommented() {
            return commented;
        }

        public Integer getCoverPic() {
            return coverPic;
        }

        public String getCoverPicUrl() {
            return coverPicUrl;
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

        public Boolean getHasPointsDeductible() {
            return hasPointsDeductible;
        }

        public Boolean getHasPointsRebate() {
            return hasPointsRebate;
        }

        public Boolean getHasRefund() {
            return hasRefund;
        }

        public Integer getHasRefundNum() {
            return hasRefundNum;
        }

        public Long getId() {
            return id;
        }

        /**
         * The getter is named getIsSeckill for the Boolean field isSeckill, so a JavaBean
         * introspector reports the property as isSeckill rather than seckill. A Boolean wrapper
         * getter is recognised only with the get prefix, not the is prefix.
         */
        public Boolean getIsSeckill() {
            return isSeckill;
        }

        public Integer getMatchSpuId() {
            return matchSpuId;
        }

        public String getName() {
            return name;
        }

        public Integer getNum() {
            return num;
        }

        public Long getOrderId() {
            return orderId;
        }

        public Integer getPointsDeductible() {
            return pointsDeductible;
        }

        public Integer getPointsDeductibleMoney() {
            return pointsDeductibleMoney;
        }

        public Integer getPointsRebate() {
            return pointsRebate;
        }

        public PrefixBean getPrefix() {
            return prefix;
        }

        public List<ProductionParamBean> getProductionParam() {
            return productionParam;
        }

        public List<PropertyItemsBean> getPropertyItems() {
            return propertyItems;
        }

        public List<PropertyValueNamesBean> getPropertyValueNames() {
            return propertyValueNames;
        }

        public Integer getRefundedNum() {
            return refundedNum;
        }

        public String getRichText() {
            return richText;
        }

        public Integer getSalePrice() {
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

        public Integer getSkSkuId() {
            return skSkuId;
        }

        public Integer getSkSpuId() {
            return skSpuId;
        }

        public Long getSkuId() {
            return skuId;
        }

        public Object getSpu() {
            return spu;
        }

        public Long getSpuId() {
            return spuId;
        }

        public Integer getStatus() {
            return status;
        }

        public List<String> getTags() {
            return tags;
        }

        public Integer getThumbnailPic() {
            return thumbnailPic;
        }

        public String getThumbnailPicUrl() {
            return thumbnailPicUrl;
        }

        public Integer getTotalPointsDeductible() {
            return totalPointsDeductible;
        }

        public Integer getTotalPointsDeductibleMoney() {
            return totalPointsDeductibleMoney;
        }

        public Integer getTotalPointsRebate() {
            return totalPointsRebate;
        }

        public Integer getTotalPrice() {
            return totalPrice;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setAfterDiscountSalePrice(Integer afterDiscountSalePrice) {
            this.afterDiscountSalePrice = afterDiscountSalePrice;
        }

        public void setAfterDiscountTotalPrice(Integer afterDiscountTotalPrice) {
            this.afterDiscountTotalPrice = afterDiscountTotalPrice;
        }

        public void setApplyNum(Integer applyNum) {
            this.applyNum = applyNum;
        }

        public void setCarouselPicUrl(List<String> carouselPicUrl) {
            this.carouselPicUrl = carouselPicUrl;
        }

        public void setCarouselPics(List<Integer> carouselPics) {
            this.carouselPics = carouselPics;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCollectionId(Integer collectionId) {
            this.collectionId = collectionId;
        }

        public void setCommentAdded(Boolean commentAdded) {
            this.commentAdded = commentAdded;
        }

        public void setCommented(Boolean commented) {
            this.commented = commented;
        }

        public void setCoverPic(Integer coverPic) {
            this.coverPic = coverPic;
        }

        public void setCoverPicUrl(String coverPicUrl) {
            this.coverPicUrl = coverPicUrl;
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

        public void setHasPointsDeductible(Boolean hasPointsDeductible) {
            this.hasPointsDeductible = hasPointsDeductible;
        }

        public void setHasPointsRebate(Boolean hasPointsRebate) {
            this.hasPointsRebate = hasPointsRebate;
        }

        public void setHasRefund(Boolean hasRefund) {
            this.hasRefund = hasRefund;
        }

        public void setHasRefundNum(Integer hasRefundNum) {
            this.hasRefundNum = hasRefundNum;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsSeckill(Boolean isSeckill) {
            this.isSeckill = isSeckill;
        }

        public void setMatchSpuId(Integer matchSpuId) {
            this.matchSpuId = matchSpuId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }

        public void setPointsDeductible(Integer pointsDeductible) {
            this.pointsDeductible = pointsDeductible;
        }

        public void setPointsDeductibleMoney(Integer pointsDeductibleMoney) {
            this.pointsDeductibleMoney = pointsDeductibleMoney;
        }

        public void setPointsRebate(Integer pointsRebate) {
            this.pointsRebate = pointsRebate;
        }

        public void setPrefix(PrefixBean prefix) {
            this.prefix = prefix;
        }

        public void setProductionParam(List<ProductionParamBean> productionParam) {
            this.productionParam = productionParam;
        }

        public void setPropertyItems(List<PropertyItemsBean> propertyItems) {
            this.propertyItems = propertyItems;
        }

        public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
            this.propertyValueNames = propertyValueNames;
        }

        public void setRefundedNum(Integer refundedNum) {
            this.refundedNum = refundedNum;
        }

        public void setRichText(String richText) {
            this.richText = richText;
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

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public void setSpu(Object spu) {
            this.spu = spu;
        }

        public void setSpuId(Long spuId) {
            this.spuId = spuId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setThumbnailPic(Integer thumbnailPic) {
            this.thumbnailPic = thumbnailPic;
        }

        public void setThumbnailPicUrl(String thumbnailPicUrl) {
            this.thumbnailPicUrl = thumbnailPicUrl;
        }

        public void setTotalPointsDeductible(Integer totalPointsDeductible) {
            this.totalPointsDeductible = totalPointsDeductible;
        }

        public void setTotalPointsDeductibleMoney(Integer totalPointsDeductibleMoney) {
            this.totalPointsDeductibleMoney = totalPointsDeductibleMoney;
        }

        public void setTotalPointsRebate(Integer totalPointsRebate) {
            this.totalPointsRebate = totalPointsRebate;
        }

        public void setTotalPrice(Integer totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        /**
         * A small nested holder whose id is Integer. deleted is only a stored flag: nothing here
         * hides or skips a PrefixBean whose deleted is TRUE.
         */
        public static class PrefixBean {

            private Boolean deleted;
            private Integer id;
            private Integer prefixPic;
            private String prefixPicUrl;
            private String title;

            public Boolean getDeleted() {
                return deleted;
            }

            public Integer getId() {
                return id;
            }

            public Integer getPrefixPic() {
                return prefixPic;
            }

            public String getPrefixPicUrl() {
                return prefixPicUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setPrefixPic(Integer prefixPic) {
                this.prefixPic = prefixPic;
            }

            public void setPrefixPicUrl(String prefixPicUrl) {
                this.prefixPicUrl = prefixPicUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One parameter entry. Its id is Integer, but spuId is Long like DataBean's spuId. enabled
         * and required are stored flags only, and sort is a plain number. The productionParam list
         * keeps whatever order it was given, so ordering it by sort is left to the caller.
         */
        public static class ProductionParamBean {

            private Integer id;
            private String content;
            private Boolean enabled;
            private String name;
            private Integer paramTemplateId;
            private Boolean required;
            private Integer sort;
            private Long spuId;

            public String getContent() {
                return content;
            }

            public Boolean getEnabled() {
                return enabled;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Integer getParamTemplateId() {
                return paramTemplateId;
            }

            public Boolean getRequired() {
                return required;
            }

            public Integer getSort() {
                return sort;
            }

            public Long getSpuId() {
                return spuId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setEnabled(Boolean enabled) {
                this.enabled = enabled;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParamTemplateId(Integer paramTemplateId) {
                this.paramTemplateId = paramTemplateId;
            }

            public void setRequired(Boolean required) {
                this.required = required;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public void setSpuId(Long spuId) {
                this.spuId = spuId;
            }
        }

        /**
         * A pair of Integer fields k and v. PropertyValueNamesBean has the same pair shape with
         * String fields, and no link between entries of the two lists is kept here.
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
         * This is the only nested class here that implements Serializable. Its objects can go
         * through standard Java serialization on their own, but writing a DataBean or the envelope
         * through ObjectOutputStream throws NotSerializableException, because neither of those
         * classes implements the interface.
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
