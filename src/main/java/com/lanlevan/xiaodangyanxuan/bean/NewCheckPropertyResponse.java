/*
 * Holds a nested, serializable data model for one response: a string status code, a message and a
 * DataBean payload, which in turn carries a property-change flag, a sale price and three lists of
 * nested beans for properties, SKU collection items and SKU coupons. Nested types are static
 * classes whose fields are private and are read and written only through plain getters and
 * setters, with no validation and no derived values. The only behavior beyond storage is default
 * initialization in SkuCollectionItemsBeans, where num starts at 1 and the one-key-buy flag starts
 * at true, and three toString overrides that build text by recursing into fields. Because every
 * type implements Serializable, a whole instance tree can be written with Java object
 * serialization, as long as each object reachable from it is serializable too.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope: code and message are plain strings and data holds the payload. All three
 * stay null until set, since no constructor or initializer assigns them.
 */
public class NewCheckPropertyResponse implements Serializable{

    /**
     * Fixed stream version for Java serialization. Deserializing bytes written under a different
     * value fails with InvalidClassException, so changing it breaks reading any instance
     * serialized before the change.
     */
    private static final long serialVersionUID = -3714105752731353157L;
    private String code;
    /**
     * Holds a reference to the payload. Serializing the envelope writes the whole DataBean tree
     * behind it, which works only because every nested class also implements Serializable.
     */
    private DataBean data;
    /**
     * Plain string, so callers must null-check it before calling methods on it; no default text is
     * supplied.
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Concatenation passes each field through String.valueOf, so a null code or message prints
        // as 'null' inside the quotes and a null data prints as data=null. DataBean does not
        // override toString, so a set payload shows only as its class name and hash code, not its
        // contents. For example, code "x" with no data and no message gives
        // NewCheckPropertyResponse{code='x', data=null, message='null'}.
        return "NewCheckPropertyResponse{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Payload of the response. Its three list fields reference sibling nested types declared
     * below. Nothing here ties the lists to each other or to salePrice, so any consistency between
     * them depends on whoever fills the bean.
     */
    public static class DataBean implements Serializable{

        /**
         * Own stream version, independent of the outer class. Serialization checks the value per
         * class, so each nested Serializable class carries its own.
         */
        private static final long serialVersionUID = 6284670203764417546L;
        /**
         * Primitive flag, so it reads false when never set. JavaBeans naming exposes it as the
         * property propertyChange through isPropertyChange and setPropertyChange.
         */
        private boolean propertyChange;
        /**
         * Primitive long, so an unset price reads as 0 and cannot be told apart from an explicit
         * zero.
         */
        private long salePrice;
        /**
         * Each list field starts null, not empty. Callers iterating getProperties,
         * getSkuCollectionItems or getSkuCoupons must check for null first.
         */
        private List<PropertiesBean> properties;
        private List<SkuCollectionItemsBeans> skuCollectionItems;
        private List<SkuCouponsBean> skuCoupons;

        public List<PropertiesBean> getProperties() {
            return properties;
        }

        /**
         * Returns the primitive directly, so it never yields null, unlike the Long salePrice
         * getters in SkuCollectionItemsBeans and SkuBean.
         */
        public long getSalePrice() {
            return salePrice;
        }

        public List<SkuCollectionItemsBeans> getSkuCollectionItems() {
            return skuCollectionItems;
        }

        public List<SkuCouponsBean> getSkuCoupons() {
            return skuCoupons;
        }

        public boolean isPropertyChange() {
            return propertyChange;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show through getProperties. The other list setters in this file behave the same way.
         */
        public void setProperties(List<PropertiesBean> properties) {
            this.properties = properties;
        }

        public void setPropertyChange(boolean propertyChange) {
            this.propertyChange = propertyChange;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public void setSkuCollectionItems(List<SkuCollectionItemsBeans> skuCollectionItems) {
            this.skuCollectionItems = skuCollectionItems;
        }

        public void setSkuCoupons(List<SkuCouponsBean> skuCoupons) {
            this.skuCoupons = skuCoupons;
        }

        /**
         * Coupon entry for one SKU: coupon id, face value, sale price and the SKU's property
         * items, plus two flags. All scalar fields are primitives, so unset ones read as 0 or
         * false rather than null.
         */
        public static class SkuCouponsBean implements Serializable{
            private static final long serialVersionUID = 6377795794036678443L;
            private long couponId;
            private int faceValue;
            /**
             * The field name starts with is, so the getter is isIsExistCoupon and the setter is
             * setIsExistCoupon. Under JavaBeans rules both map to the property isExistCoupon, so
             * renaming only one of them would split that property in two.
             */
            private boolean isExistCoupon;
            /**
             * Declared as int here, while DataBean keeps salePrice as long and the
             * collection-level beans use Long. Moving a value between these levels needs a cast or
             * an explicit conversion.
             */
            private int salePrice;
            private long skuId;
            private boolean useCoupon;
            /**
             * The unqualified PropertyItemsBean here resolves to SkuCouponsBean.PropertyItemsBean,
             * declared below with int k and v. It does not refer to the Integer-based class of the
             * same simple name inside SkuBean.
             */
            private List<PropertyItemsBean> propertyItems;

            public long getCouponId() {
                return couponId;
            }

            public int getFaceValue() {
                return faceValue;
            }

            public List<PropertyItemsBean> getPropertyItems() {
                return propertyItems;
            }

            public int getSalePrice() {
                return salePrice;
            }

            public long getSkuId() {
                return skuId;
            }

            public boolean isIsExistCoupon() {
                return isExistCoupon;
            }

            public boolean isUseCoupon() {
                return useCoupon;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public void setFaceValue(int faceValue) {
                this.faceValue = faceValue;
            }

            public void setIsExistCoupon(boolean isExistCoupon) {
                this.isExistCoupon = isExistCoupon;
            }

            public void setPropertyItems(List<PropertyItemsBean> propertyItems) {
                this.propertyItems = propertyItems;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setUseCoupon(boolean useCoupon) {
                this.useCoupon = useCoupon;
            }

            @Override
            public String toString() {
                // Prints every field in declaration order, with propertyItems last. A standard
                // list such as ArrayList prints its elements in brackets, and PropertyItemsBean
                // has no toString of its own, so each item shows as a class name and hash code. A
                // null list prints as propertyItems=null.
                return "SkuCouponsBean{" +
                        "couponId=" + couponId +
                        ", faceValue=" + faceValue +
                        ", isExistCoupon=" + isExistCoupon +
                        ", salePrice=" + salePrice +
                        ", skuId=" + skuId +
                        ", useCoupon=" + useCoupon +
                        ", propertyItems=" + propertyItems +
                        '}';
            }

            /**
             * Key/value pair of primitive ints. Both parts read 0 until set, so a pair holding key
             * 0 and value 0 looks the same as an untouched one.
             */
            public static class PropertyItemsBean implements Serializable{
                private static final long serialVersionUID = -6398276828880278812L;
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
        }

        /**
         * Same shape as the other int k/v pair classes but a distinct type. Instances cannot be
         * assigned to SkuCouponsBean.PropertyItemsBean or DefaultSelectedPropertyItemsBean, so
         * converting between them means copying k and v by hand.
         */
        public static class SeckillSkuPropertyItemsBean implements Serializable{
            private static final long serialVersionUID = 8858359683689750516L;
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
         * One item of a SKU collection. It links a collection id and a SKU id to a full SkuBean
         * and to a list of SPU matches. Most fields are wrapper types that start null; num and
         * isShowOneKeyBuy are the two with non-null starting values.
         */
        public static class SkuCollectionItemsBeans implements Serializable{
            /**
             * As the only declared constructor, it replaces the implicit default one, so every
             * instance created with new starts with the values set here.
             */
            public SkuCollectionItemsBeans() {
                // Quantity starts at 1 instead of the primitive default 0, so getNum returns 1 on
                // a fresh instance until setNum changes it.
                this.num = 1;
            }

            private static final long serialVersionUID = 7979654824688570895L;
            /**
             * Wrapper Long, so getId can return null. Unboxing it into a long throws
             * NullPointerException when it was never set, and the same holds for collectionId,
             * salePrice, skuId and sort.
             */
            private Long id;
            private Long collectionId;
            private int num;
            private Long salePrice;
            /**
             * Initialized to true even though it is declared after the constructor. Field
             * initializers run before the rest of the constructor body, so a new item reports true
             * until setShowOneKeyBuy(false) is called.
             */
            private boolean isShowOneKeyBuy = true;
            /**
             * SkuBean is nested in this class, so outside code refers to it through
             * SkuCollectionItemsBeans.SkuBean.
             */
            private SkuBean sku;
            private Long skuId;
            private Long sort;
            /**
             * The element type is SpuSkuCollectionMatch, the nested class declared at the end of
             * this class.
             */
            private List<SpuSkuCollectionMatch> spuSkuCollectionMatchList;

            public Long getCollectionId() {
                return collectionId;
            }

            public Long getId() {
                return id;
            }

            /**
             * Primitive return type, so it reads 1 by default here rather than 0 as it would for
             * an uninitialized int.
             */
            public int getNum() {
                return num;
            }

            public Long getSalePrice() {
                return salePrice;
            }

            public SkuBean getSku() {
                return sku;
            }

            public Long getSkuId() {
                return skuId;
            }

            public Long getSort() {
                return sort;
            }

            public List<SpuSkuCollectionMatch> getSpuSkuCollectionMatchList() {
                return spuSkuCollectionMatchList;
            }

            /**
             * The getter is named after the field. JavaBeans derives the property showOneKeyBuy
             * from it, which matches setShowOneKeyBuy, so the two methods form one read/write
             * property.
             */
            public boolean isShowOneKeyBuy() {
                return isShowOneKeyBuy;
            }

            public void setCollectionId(Long collectionId) {
                this.collectionId = collectionId;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setSalePrice(Long salePrice) {
                this.salePrice = salePrice;
            }

            /**
             * The parameter name differs from the field name, so the assignment needs no this
             * prefix.
             */
            public void setShowOneKeyBuy(boolean showOneKeyBuy) {
                isShowOneKeyBuy = showOneKeyBuy;
            }

            public void setSku(SkuBean sku) {
                this.sku = sku;
            }

            public void setSkuId(Long skuId) {
                this.skuId = skuId;
            }

            public void setSort(Long sort) {
                this.sort = sort;
            }

            public void setSpuSkuCollectionMatchList(List<SpuSkuCollectionMatch> spuSkuCollectionMatchList) {
                this.spuSkuCollectionMatchList = spuSkuCollectionMatchList;
            }

            @Override
            public String toString() {
                // The field order here differs from the declaration order: skuId comes before
                // salePrice, sku after sort, and num near the end. SkuBean and
                // SpuSkuCollectionMatch do not override toString, so sku and the match-list
                // elements print as class names and hash codes.
                return "SkuCollectionItemsBeans{" +
                        "id=" + id +
                        ", collectionId=" + collectionId +
                        ", skuId=" + skuId +
                        ", salePrice=" + salePrice +
                        ", sort=" + sort +
                        ", sku=" + sku +
                        ", isShowOneKeyBuy=" + isShowOneKeyBuy +
                        ", num=" + num +
                        ", spuSkuCollectionMatchList=" + spuSkuCollectionMatchList +
                        '}';
            }

            /**
             * Full SKU record carried inside a collection item: prices, stock, category ids and
             * names, coupon details, property pairs and the owning SpuBean. Price fields such as
             * salePrice, delPrice, costPrice and couponAfterPrice are Long and can be null, while
             * stock and purchasableNum are int and read 0 when unset.
             */
            public static class SkuBean implements Serializable{
                private static final long serialVersionUID = -7891757364988993138L;
                private Long couponId;
                private Long gmtCreated;
                /**
                 * Primitive int, so a zero here may mean the value was never set as well as an
                 * explicit 0; the same holds for stock.
                 */
                private int purchasableNum;
                private int stock;
                private Long salePrice;
                private String thumbnailPicUrl;
                private Long firstCategory;
                private String firstCategoryName;
                private Long recyclePrice;
                private Long delPrice;
                /**
                 * Boolean wrappers give three states: true, false, or null when never set.
                 * Unboxing a null result from getDeleted or getIsSecKill into a boolean throws
                 * NullPointerException.
                 */
                private Boolean deleted;
                private Boolean isSecKill;
                private Long spuStatus;
                private Long spuId;
                private Long status;
                /**
                 * Declared as Object, so any value can be stored. Serializing the bean throws
                 * NotSerializableException if the stored value is not itself Serializable.
                 */
                private Object tags;
                private Long couponAfterPrice;
                private String name;
                private String code;
                private Long faceValue;
                private Long costPrice;
                private Long secondCategory;
                private String secondCategoryName;
                private Long id;
                /**
                 * Primitive, unlike the Boolean flags above, so it reads false when unset. Its
                 * accessors getIsExistCoupon and setIsExistCoupon both map to the JavaBeans
                 * property isExistCoupon, because a get prefix is also accepted for booleans.
                 */
                private boolean isExistCoupon;
                /**
                 * Resolves to SkuBean.PropertyItemsBean, with Integer k and v, not to the
                 * int-based class of the same name in SkuCouponsBean.
                 */
                private List<PropertyItemsBean> propertyItems;
                /**
                 * Each entry is a pair of strings, k and v. Nothing here links these entries to
                 * the integer pairs in propertyItems, either by index or by key.
                 */
                private List<PropertyValueNamesBean> propertyValueNames;
                /**
                 * Resolves to SkuBean.SpuBean, declared below. It is a different class from
                 * SpuSkuCollectionMatch.SpuBean, even though both share the simple name.
                 */
                private SpuBean spu;

                public String getCode() {
                    return code;
                }

                public Long getCostPrice() {
                    return costPrice;
                }

                public Long getCouponAfterPrice() {
                    return couponAfterPrice;
                }

                public Long getCouponId() {
                    return couponId;
                }

                public Long getDelPrice() {
                    return delPrice;
                }

                public Boolean getDeleted() {
                    return deleted;
                }

                public Long getFaceValue() {
                    return faceValue;
                }

                public Long getFirstCategory() {
                    return firstCategory;
                }

                public String getFirstCategoryName() {
                    return firstCategoryName;
                }

                public Long getGmtCreated() {
                    return gmtCreated;
                }

                public Long getId() {
                    return id;
                }

                public boolean getIsExistCoupon() {
                    return isExistCoupon;
                }

                /**
                 * Returns the wrapper as is, so callers get null when the flag was never set.
                 */
                public Boolean getIsSecKill() {
                    return isSecKill;
                }

                public String getName() {
                    return name;
                }

                public List<PropertyItemsBean> getPropertyItems() {
                    return propertyItems;
                }

                public List<PropertyValueNamesBean> getPropertyValueNames() {
                    return propertyValueNames;
                }

                public int getPurchasableNum() {
                    return purchasableNum;
                }

                public Long getRecyclePrice() {
                    return recyclePrice;
                }

                /**
                 * Can return null. Summing or comparing it as a long unboxes it first, which
                 * throws NullPointerException if it is null.
                 */
                public Long getSalePrice() {
                    return salePrice;
                }

                public Long getSecondCategory() {
                    return secondCategory;
                }

                public Object getSecondCategoryName() {
                    return secondCategoryName;
                }

                public SpuBean getSpu() {
                    return spu;
                }

                public Long getSpuId() {
                    return spuId;
                }

                public Long getSpuStatus() {
                    return spuStatus;
                }

                public Long getStatus() {
                    return status;
                }

                /**
                 * Never null. It reads 0 both when the stock was never set and when it was set to
                 * 0.
                 */
                public int getStock() {
                    return stock;
                }

                public Object getTags() {
                    return tags;
                }

                public String getThumbnailPicUrl() {
                    return thumbnailPicUrl;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setCostPrice(Long costPrice) {
                    this.costPrice = costPrice;
                }

                public void setCouponAfterPrice(Long couponAfterPrice) {
                    this.couponAfterPrice = couponAfterPrice;
                }

                public void setCouponId(Long couponId) {
                    this.couponId = couponId;
                }

                public void setDelPrice(Long delPrice) {
                    this.delPrice = delPrice;
                }

                public void setDeleted(Boolean deleted) {
                    this.deleted = deleted;
                }

                public void setFaceValue(Long faceValue) {
                    this.faceValue = faceValue;
                }

                public void setFirstCategory(Long firstCategory) {
                    this.firstCategory = firstCategory;
                }

                public void setFirstCategoryName(String firstCategoryName) {
                    this.firstCategoryName = firstCategoryName;
                }

                public void setGmtCreated(Long gmtCreated) {
                    this.gmtCreated = gmtCreated;
                }

                public void setId(Long id) {
                    this.id = id;
                }

                public void setIsExistCoupon(boolean existCoupon) {
                    isExistCoupon = existCoupon;
                }

                public void setIsSecKill(Boolean secKill) {
                    isSecKill = secKill;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPropertyItems(List<PropertyItemsBean> propertyItems) {
                    this.propertyItems = propertyItems;
                }

                public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
                    this.propertyValueNames = propertyValueNames;
                }

                public void setPurchasableNum(int purchasableNum) {
                    this.purchasableNum = purchasableNum;
                }

                public void setRecyclePrice(Long recyclePrice) {
                    this.recyclePrice = recyclePrice;
                }

                public void setSalePrice(Long salePrice) {
                    this.salePrice = salePrice;
                }

                public void setSecondCategory(Long secondCategory) {
                    this.secondCategory = secondCategory;
                }

                public void setSecondCategoryName(String secondCategoryName) {
                    this.secondCategoryName = secondCategoryName;
                }

                public void setSpu(SpuBean spu) {
                    this.spu = spu;
                }

                public void setSpuId(Long spuId) {
                    this.spuId = spuId;
                }

                public void setSpuStatus(Long spuStatus) {
                    this.spuStatus = spuStatus;
                }

                public void setStatus(Long status) {
                    this.status = status;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                /**
                 * Accepts any Object. For the bean to serialize, the value must be Serializable or
                 * null, as noted at the field.
                 */
                public void setTags(Object tags) {
                    this.tags = tags;
                }

                public void setThumbnailPicUrl(String thumbnailPicUrl) {
                    this.thumbnailPicUrl = thumbnailPicUrl;
                }

                /**
                 * String key/value pair describing one of a SKU's property values. Both parts
                 * start null.
                 */
                public static class PropertyValueNamesBean implements Serializable{
                    private static final long serialVersionUID = 4195231974175453372L;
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
                 * Product (SPU) record nested in SkuBean. Numeric fields use Integer or Long
                 * wrappers and flags use Boolean, so every field, including id, is null until set
                 * and must be null-checked before unboxing.
                 */
                public static class SpuBean implements Serializable{

                    private static final long serialVersionUID = -4956050566728463513L;
                    private Boolean artificial;
                    private Integer brandId;
                    private Integer brandModelId;
                    /**
                     * Fields typed Object, here and below, accept any value. They must hold
                     * Serializable values, or null, when the SpuBean is serialized.
                     */
                    private Object brandModelName;
                    private Object carouselPicUrl;
                    private Integer categoryBrandId;
                    private Object coupons;
                    private Integer coverPic;
                    private Object coverPicUrl;
                    /**
                     * Integer here, while SkuBean's delPrice and salePrice are Long. Moving values
                     * between the two levels needs an explicit conversion such as longValue or
                     * intValue; direct assignment does not compile.
                     */
                    private Integer delPrice;
                    private Boolean deleted;
                    private String descr;
                    private Object discounts;
                    private Integer firstCategory;
                    private Object firstCategoryName;
                    private Boolean freeShip;
                    private Boolean hasPointsDeductible;
                    private Boolean hasPointsRebate;
                    private Boolean hasRefund;
                    private Boolean hasService;
                    /**
                     * Long, while most other numeric ids in this class are Integer, so comparing
                     * id with those fields needs a conversion.
                     */
                    private Long id;
                    private Integer lowPrice;
                    private Integer minSaleStockCount;
                    private Integer minStockCount;
                    private String name;
                    private Boolean newUser;
                    private Object noShipProvinceName;
                    /**
                     * Times are stored as plain Long values. Nothing in this class converts them
                     * or fixes their unit; the same applies to onlineTime.
                     */
                    private Long offlineTime;
                    private Long onlineTime;
                    private Object paramInstances;
                    private Integer pointsDeductible;
                    private Boolean pointsMallStatus;
                    private Integer pointsRebate;
                    private Integer prefixId;
                    private Integer purchaseLimitThreshold;
                    private Integer realSaleCount;
                    private Object richText;
                    private Integer salePrice;
                    private Integer secondCategory;
                    private Object secondCategoryName;
                    private Integer shipFee;
                    private Integer sort;
                    private Integer srcCity;
                    private Object srcCityName;
                    private Integer srcProvince;
                    private Object srcProvinceName;
                    private Integer stageFreePlan;
                    /**
                     * Integer status, while SkuBean keeps status and spuStatus as Long. The two
                     * cannot be compared with equals without converting, since
                     * Integer.equals(Long) is always false.
                     */
                    private Integer status;
                    private Integer supplierId;
                    private String supplierName;
                    private Integer taxRate;
                    private Integer thumbnailPic;
                    private String thumbnailPicUrl;
                    private String tips;
                    private Integer titlePrefix;
                    private Integer totalSaleCount;
                    private Integer videoId;
                    private Integer virtualSaleCount;
                    private Integer weight;
                    /**
                     * Wildcard element type, so the setter accepts a list of any element type and
                     * getNoShipProvince returns elements typed only as Object.
                     */
                    private List<?> noShipProvince;
                    private List<Integer> carouselPics;
                    /**
                     * Typed as List<String> here, while SkuBean keeps its tags as a plain Object.
                     */
                    private List<String> tags;

                    public Boolean getArtificial() {
                        return artificial;
                    }

                    public Integer getBrandId() {
                        return brandId;
                    }

                    public Integer getBrandModelId() {
                        return brandModelId;
                    }

                    public Object getBrandModelName() {
                        return brandModelName;
                    }

                    public Object getCarouselPicUrl() {
                        return carouselPicUrl;
                    }

                    public Integer getCategoryBrandId() {
                        return categoryBrandId;
                    }

                    public Object getCoupons() {
                        return coupons;
                    }

                    public Integer getCoverPic() {
                        return coverPic;
                    }

                    public Object getCoverPicUrl() {
                        return coverPicUrl;
                    }

                    public Integer getDelPrice() {
                        return delPrice;
                    }

                    public Boolean getDeleted() {
                        return deleted;
                    }

                    public String getDescr() {
                        return descr;
                    }

                    public Object getDiscounts() {
                        return discounts;
                    }

                    public Integer getFirstCategory() {
                        return firstCategory;
                    }

                    public Object getFirstCategoryName() {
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

                    public Long getId() {
                        return id;
                    }

                    public Integer getLowPrice() {
                        return lowPrice;
                    }

                    public Integer getMinSaleStockCount() {
                        return minSaleStockCount;
                    }

                    public Integer getMinStockCount() {
                        return minStockCount;
                    }

                    public String getName() {
                        return name;
                    }

                    public Boolean getNewUser() {
                        return newUser;
                    }

                    public Object getNoShipProvinceName() {
                        return noShipProvinceName;
                    }

                    public Long getOfflineTime() {
                        return offlineTime;
                    }

                    public Long getOnlineTime() {
                        return onlineTime;
                    }

                    public Object getParamInstances() {
                        return paramInstances;
                    }

                    public Integer getPointsDeductible() {
                        return pointsDeductible;
                    }

                    public Boolean getPointsMallStatus() {
                        return pointsMallStatus;
                    }

                    public Integer getPointsRebate() {
                        return pointsRebate;
                    }

                    public Integer getPrefixId() {
                        return prefixId;
                    }

                    public Integer getPurchaseLimitThreshold() {
                        return purchaseLimitThreshold;
                    }

                    public Integer getRealSaleCount() {
                        return realSaleCount;
                    }

                    public Object getRichText() {
                        return richText;
                    }

                    public Integer getSalePrice() {
                        return salePrice;
                    }

                    public Integer getSecondCategory() {
                        return secondCategory;
                    }

                    public Object getSecondCategoryName() {
                        return secondCategoryName;
                    }

                    public Integer getShipFee() {
                        return shipFee;
                    }

                    public Integer getSort() {
                        return sort;
                    }

                    public Integer getSrcCity() {
                        return srcCity;
                    }

                    public Object getSrcCityName() {
                        return srcCityName;
                    }

                    public Integer getSrcProvince() {
                        return srcProvince;
                    }

                    public Object getSrcProvinceName() {
                        return srcProvinceName;
                    }

                    public Integer getStageFreePlan() {
                        return stageFreePlan;
                    }

                    public Integer getStatus() {
                        return status;
                    }

                    public Integer getSupplierId() {
                        return supplierId;
                    }

                    public String getSupplierName() {
                        return supplierName;
                    }

                    public Integer getTaxRate() {
                        return taxRate;
                    }

                    public Integer getThumbnailPic() {
                        return thumbnailPic;
                    }

                    public String getThumbnailPicUrl() {
                        return thumbnailPicUrl;
                    }

                    public String getTips() {
                        return tips;
                    }

                    public Integer getTitlePrefix() {
                        return titlePrefix;
                    }

                    public Integer getTotalSaleCount() {
                        return totalSaleCount;
                    }

                    public Integer getVideoId() {
                        return videoId;
                    }

                    public Integer getVirtualSaleCount() {
                        return virtualSaleCount;
                    }

                    public Integer getWeight() {
                        return weight;
                    }

                    /**
                     * Returns the stored reference, so changes a caller makes to the list also
                     * change this bean's state.
                     */
                    public List<?> getNoShipProvince() {
                        return noShipProvince;
                    }

                    public List<Integer> getCarouselPics() {
                        return carouselPics;
                    }

                    public List<String> getTags() {
                        return tags;
                    }

                    public void setArtificial(Boolean artificial) {
                        this.artificial = artificial;
                    }

                    public void setBrandId(Integer brandId) {
                        this.brandId = brandId;
                    }

                    public void setBrandModelId(Integer brandModelId) {
                        this.brandModelId = brandModelId;
                    }

                    public void setBrandModelName(Object brandModelName) {
                        this.brandModelName = brandModelName;
                    }

                    public void setCarouselPicUrl(Object carouselPicUrl) {
                        this.carouselPicUrl = carouselPicUrl;
                    }

                    public void setCategoryBrandId(Integer categoryBrandId) {
                        this.categoryBrandId = categoryBrandId;
                    }

                    public void setCoupons(Object coupons) {
                        this.coupons = coupons;
                    }

                    public void setCoverPic(Integer coverPic) {
                        this.coverPic = coverPic;
                    }

                    public void setCoverPicUrl(Object coverPicUrl) {
                        this.coverPicUrl = coverPicUrl;
                    }

                    public void setDelPrice(Integer delPrice) {
                        this.delPrice = delPrice;
                    }

                    public void setDeleted(Boolean deleted) {
                        this.deleted = deleted;
                    }

                    public void setDescr(String descr) {
                        this.descr = descr;
                    }

                    public void setDiscounts(Object discounts) {
                        this.discounts = discounts;
                    }

                    public void setFirstCategory(Integer firstCategory) {
                        this.firstCategory = firstCategory;
                    }

                    public void setFirstCategoryName(Object firstCategoryName) {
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

                    public void setId(Long id) {
                        this.id = id;
                    }

                    public void setLowPrice(Integer lowPrice) {
                        this.lowPrice = lowPrice;
                    }

                    public void setMinSaleStockCount(Integer minSaleStockCount) {
                        this.minSaleStockCount = minSaleStockCount;
                    }

                    public void setMinStockCount(Integer minStockCount) {
                        this.minStockCount = minStockCount;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setNewUser(Boolean newUser) {
                        this.newUser = newUser;
                    }

                    /**
                     * Stores the reference without checking or copying the elements.
                     */
                    public void setNoShipProvince(List<?> noShipProvince) {
                        this.noShipProvince = noShipProvince;
                    }

                    public void setNoShipProvinceName(Object noShipProvinceName) {
                        this.noShipProvinceName = noShipProvinceName;
                    }

                    public void setOfflineTime(Long offlineTime) {
                        this.offlineTime = offlineTime;
                    }

                    public void setOnlineTime(Long onlineTime) {
                        this.onlineTime = onlineTime;
                    }

                    public void setParamInstances(Object paramInstances) {
                        this.paramInstances = paramInstances;
                    }

                    public void setPointsDeductible(Integer pointsDeductible) {
                        this.pointsDeductible = pointsDeductible;
                    }

                    public void setPointsMallStatus(Boolean pointsMallStatus) {
                        this.pointsMallStatus = pointsMallStatus;
                    }

                    public void setPointsRebate(Integer pointsRebate) {
                        this.pointsRebate = pointsRebate;
                    }

                    public void setPrefixId(Integer prefixId) {
                        this.prefixId = prefixId;
                    }

                    public void setPurchaseLimitThreshold(Integer purchaseLimitThreshold) {
                        this.purchaseLimitThreshold = purchaseLimitThreshold;
                    }

                    public void setRealSaleCount(Integer realSaleCount) {
                        this.realSaleCount = realSaleCount;
                    }

                    public void setRichText(Object richText) {
                        this.richText = richText;
                    }

                    public void setSalePrice(Integer salePrice) {
                        this.salePrice = salePrice;
                    }

                    public void setSecondCategory(Integer secondCategory) {
                        this.secondCategory = secondCategory;
                    }

                    public void setSecondCategoryName(Object secondCategoryName) {
                        this.secondCategoryName = secondCategoryName;
                    }

                    public void setShipFee(Integer shipFee) {
                        this.shipFee = shipFee;
                    }

                    public void setSort(Integer sort) {
                        this.sort = sort;
                    }

                    public void setSrcCity(Integer srcCity) {
                        this.srcCity = srcCity;
                    }

                    public void setSrcCityName(Object srcCityName) {
                        this.srcCityName = srcCityName;
                    }

                    public void setSrcProvince(Integer srcProvince) {
                        this.srcProvince = srcProvince;
                    }

                    public void setSrcProvinceName(Object srcProvinceName) {
                        this.srcProvinceName = srcProvinceName;
                    }

                    public void setStageFreePlan(Integer stageFreePlan) {
                        this.stageFreePlan = stageFreePlan;
                    }

                    public void setStatus(Integer status) {
                        this.status = status;
                    }

                    public void setSupplierId(Integer supplierId) {
                        this.supplierId = supplierId;
                    }

                    public void setSupplierName(String supplierName) {
                        this.supplierName = supplierName;
                    }

                    public void setTaxRate(Integer taxRate) {
                        this.taxRate = taxRate;
                    }

                    public void setThumbnailPic(Integer thumbnailPic) {
                        this.thumbnailPic = thumbnailPic;
                    }

                    public void setThumbnailPicUrl(String thumbnailPicUrl) {
                        this.thumbnailPicUrl = thumbnailPicUrl;
                    }

                    public void setTips(String tips) {
                        this.tips = tips;
                    }

                    public void setTitlePrefix(Integer titlePrefix) {
                        this.titlePrefix = titlePrefix;
                    }

                    public void setTotalSaleCount(Integer totalSaleCount) {
                        this.totalSaleCount = totalSaleCount;
                    }

                    public void setVideoId(Integer videoId) {
                        this.videoId = videoId;
                    }

                    public void setVirtualSaleCount(Integer virtualSaleCount) {
                        this.virtualSaleCount = virtualSaleCount;
                    }

                    public void setWeight(Integer weight) {
                        this.weight = weight;
                    }

                    /**
                     * Keeps the caller's list reference, so later edits to that list are visible
                     * through getCarouselPics.
                     */
                    public void setCarouselPics(List<Integer> carouselPics) {
                        this.carouselPics = carouselPics;
                    }

                    public void setTags(List<String> tags) {
                        this.tags = tags;
                    }
                }

                /**
                 * Integer-based key/value pair used by SkuBean.propertyItems. Unlike the int pairs
                 * elsewhere, either part can be null, and unboxing a null getK or getV into an int
                 * throws NullPointerException.
                 */
                public static class PropertyItemsBean implements Serializable{
                    private static final long serialVersionUID = 5390115681169327915L;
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
            }
            /**
             * Match between a collection and an SPU, held in the spuSkuCollectionMatchList of
             * SkuCollectionItemsBeans. Its ids are primitive longs, so they read 0 rather than
             * null when not set.
             */
            public static class SpuSkuCollectionMatch implements Serializable{
                private static final long serialVersionUID = 2776721422054744356L;
                private long id;
                private long collectionId;
                /**
                 * Inside this class, SpuBean resolves to the nested SpuSkuCollectionMatch.SpuBean
                 * declared just below, not to SkuBean.SpuBean. An SkuBean.SpuBean therefore cannot
                 * be passed to setSpu.
                 */
                private SpuBean spu;
                private long spuId;

                public long getCollectionId() {
                    return collectionId;
                }

                public long getId() {
                    return id;
                }

                public SpuBean getSpu() {
                    return spu;
                }

                public long getSpuId() {
                    return spuId;
                }

                public void setCollectionId(long collectionId) {
                    this.collectionId = collectionId;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setSpu(SpuBean spu) {
                    this.spu = spu;
                }

                public void setSpuId(long spuId) {
                    this.spuId = spuId;
                }

                public static class SpuBean implements Serializable{
                }
            }


        }



        /**
         * One selectable property of an SPU: its ids, name, sort order, value items and value
         * lists. Scalar fields are primitives that read 0 when unset, and the four lists start
         * null.
         */
        public static class PropertiesBean implements Serializable{
            private static final long serialVersionUID = -2923188448997120461L;
            private long id;
            private long propertyId;
            private String propertyName;
            private long spuId;
            /**
             * Primitive int, so properties that were never given a sort value all share 0;
             * ordering by it needs a tie-break if a stable order matters.
             */
            private int sort;
            /**
             * Each entry carries an id, a name and the checkable, selected and isSecKill flags.
             * The string and integer lists below are separate fields, and nothing in this class
             * keeps them consistent with these items or with each other.
             */
            private List<PropertyValueItemsBean> propertyValueItems;
            private List<String> propertyValueNames;
            /**
             * Integer elements. Reading one into an int unboxes it, which throws
             * NullPointerException if the list holds a null; the same holds for propertyValues.
             */
            private List<Integer> checkablePropertyValues;
            private List<Integer> propertyValues;

            public List<Integer> getCheckablePropertyValues() {
                return checkablePropertyValues;
            }

            public long getId() {
                return id;
            }

            public long getPropertyId() {
                return propertyId;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public List<PropertyValueItemsBean> getPropertyValueItems() {
                return propertyValueItems;
            }

            public List<String> getPropertyValueNames() {
                return propertyValueNames;
            }

            public List<Integer> getPropertyValues() {
                return propertyValues;
            }

            public int getSort() {
                return sort;
            }

            public long getSpuId() {
                return spuId;
            }

            public void setCheckablePropertyValues(List<Integer> checkablePropertyValues) {
                this.checkablePropertyValues = checkablePropertyValues;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setPropertyId(int propertyId) {
                this.propertyId = propertyId;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            public void setPropertyValueItems(List<PropertyValueItemsBean> propertyValueItems) {
                this.propertyValueItems = propertyValueItems;
            }

            public void setPropertyValueNames(List<String> propertyValueNames) {
                this.propertyValueNames = propertyValueNames;
            }

            public void setPropertyValues(List<Integer> propertyValues) {
                this.propertyValues = propertyValues;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setSpuId(int spuId) {
                this.spuId = spuId;
            }

            /**
             * Entry for one value of a property. Its fields are primitives or a String, so the
             * flags read false and the ids read 0 when never set.
             */
            public static class PropertyValueItemsBean implements Serializable{
                private static final long serialVersionUID = 8070511612378607766L;
                private boolean checkable;
                private int id;
                /**
                 * The field is named isSecKill, with getter isSecKill and setter setSecKill, so
                 * JavaBeans sees the property as secKill. This differs from the isExistCoupon
                 * accessors elsewhere in the file, which keep the is prefix in the property name.
                 */
                private boolean isSecKill;
                private String name;
                private int propertyId;
                /**
                 * The primitive flag defaults to false, so a fresh entry is unselected; checkable
                 * behaves the same way.
                 */
                private boolean selected;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getPropertyId() {
                    return propertyId;
                }

                public boolean isCheckable() {
                    return checkable;
                }

                public boolean isSecKill() {
                    return isSecKill;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setCheckable(boolean checkable) {
                    this.checkable = checkable;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPropertyId(int propertyId) {
                    this.propertyId = propertyId;
                }

                public void setSecKill(boolean secKill) {
                    isSecKill = secKill;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }

        /**
         * Another int key/value pair type. Only its name separates it from the structurally
         * identical SeckillSkuPropertyItemsBean and SkuCouponsBean.PropertyItemsBean, so values
         * must be copied field by field to move between them.
         */
        public static class DefaultSelectedPropertyItemsBean implements Serializable{
            private static final long serialVersionUID = -1966617373415097899L;
            /**
             * Both parts default to 0 when unset, so an unset pair cannot be told apart from an
             * explicit 0/0 pair.
             */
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
    }
}
