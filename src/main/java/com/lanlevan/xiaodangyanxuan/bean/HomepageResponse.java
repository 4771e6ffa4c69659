/*
 * Models a homepage payload as a tree of mutable holder objects. The outer object carries a code,
 * a message and one DataBean, and DataBean groups lists of banners, nav entries and proms, plus a
 * single promotion object and a greyed flag. Every nested type is a static class reached through
 * its parent's getters. Each field is read and written through plain getter and setter pairs that
 * store and return values as given, with no copying or checks. PromsBean and PromotionBean
 * implement MultiItem, so code holding either can ask for an item type: PromsBean answers with its
 * typographyStyles, and PromotionBean always answers with 0.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.MultiItem;

/**
 * Implements Serializable, so Java serialization walks every non-transient field, including the
 * nested DataBean graph. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding, removing or retyping a field changes that derived value.
 */
public class HomepageResponse implements Serializable {

    /**
     * The status code is kept as a String rather than a number, so any check against it has to be
     * a string comparison. Nothing here validates or normalizes it.
     */
    private String code;
    /**
     * Holds the whole payload body and stays null until setData is called. getData then returns
     * that same object, so changes made through it are visible to every holder of this response.
     */
    private DataBean data;
    /**
     * Like code, the message is never defaulted, so an unset message reads back as null.
     */
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored reference, not a copy, and may return null.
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
     * Groups the homepage sections. Each list field references whatever list was passed to its
     * setter, so adding to or clearing a list obtained from a getter changes this object's
     * contents too.
     */
    public static class DataBean implements Serializable {
        /**
         * Banners are kept in the order received. No sorting happens here, even though each
         * BannersBean carries its own sort value.
         */
        private List<BannersBean> banners;
        /**
         * This is a primitive boolean, so it reads false until setGreyed is called, and a missing
         * value cannot be told apart from an explicit false.
         */
        private boolean greyed;
        /**
         * Navigation entries are held in insertion order; the sort and position numbers inside
         * each NavBean are not applied by this list.
         */
        private List<NavBean> nav;
        /**
         * The field is named promotionDTO while its accessors are getPromotion and setPromotion.
         * Anything that matches by field name sees promotionDTO, and anything that matches by bean
         * property name sees promotion.
         */
        private PromotionBean promotionDTO;
        /**
         * Each element reports its own item type through getItemType, so one list can mix entries
         * with different typographyStyles values.
         */
        private List<PromsBean> proms;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        /**
         * Returns promotionDTO unchanged, or null when no promotion was set.
         */
        public PromotionBean getPromotion() {
            return promotionDTO;
        }

        public List<PromsBean> getProms() {
            return proms;
        }

        public boolean isGreyed() {
            return greyed;
        }

        /**
         * Stores the caller's list itself, so later edits to that list show through getBanners.
         */
        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public void setGreyed(boolean greyed) {
            this.greyed = greyed;
        }

        public void setNav(List<NavBean> nav) {
            this.nav = nav;
        }

        public void setPromotion(PromotionBean promotionDTO) {
            this.promotionDTO = promotionDTO;
        }

        public void setProms(List<PromsBean> proms) {
            this.proms = proms;
        }

        /**
         * One promo section: a title, a recommendation picture given both as an int and as a URL,
         * a list of products, and a layout number in typographyStyles that also serves as the
         * MultiItem item type.
         */
        public static class PromsBean implements MultiItem,Serializable {
            /**
             * DOUBLE (2) and SINGLE (1) are plain int constants. Because getItemType returns
             * typographyStyles unchanged, an entry with typographyStyles 2 reports item type 2,
             * which equals DOUBLE, and an entry with 1 equals SINGLE. Any other number, including
             * the default 0, matches neither.
             */
            public final static  int DOUBLE = 2;
            public final static  int SINGLE = 1;

            private long id;
            /**
             * Products in this section, held by reference. The list may be null or empty, and
             * nothing here ties its size to the layout in typographyStyles.
             */
            private List<ProductDTOSBean> productDTOS;
            /**
             * The int picture value and the URL string below are independent fields, and setting
             * one never updates the other.
             */
            private int recommendationPic;
            private String recommendationPicUrl;
            private String title;
            /**
             * This field is public as well as having a getter and setter, so it can be assigned
             * directly. getItemType reads the field on every call, so a direct write changes the
             * reported item type at once.
             */
            public int typographyStyles;

            public long getId() {
                return id;
            }

            /**
             * Satisfies MultiItem by returning typographyStyles as is, with no mapping; for
             * example, typographyStyles 1 yields 1.
             */
            @Override
            public int getItemType() {
                return typographyStyles;
            }

            public List<ProductDTOSBean> getProductDTOS() {
                return productDTOS;
            }

            public int getRecommendationPic() {
                return recommendationPic;
            }

            public String getRecommendationPicUrl() {
                return recommendationPicUrl;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Reads the same field as getItemType, so the two always agree.
             */
            public int getTypographyStyles() {
                return typographyStyles;
            }

            /**
             * The int argument is widened into the long field, so setId(42) stores 42L. An id
             * outside the int range cannot pass through this setter.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setProductDTOS(List<ProductDTOSBean> productDTOS) {
                this.productDTOS = productDTOS;
            }

            public void setRecommendationPic(int recommendationPic) {
                this.recommendationPic = recommendationPic;
            }

            public void setRecommendationPicUrl(String recommendationPicUrl) {
                this.recommendationPicUrl = recommendationPicUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTypographyStyles(int typographyStyles) {
                this.typographyStyles = typographyStyles;
            }

            /**
             * One product inside a promo section: a flat record of prices, stock and sale counts,
             * category and origin ids with their names, picture ids with URLs, and flags. Every
             * field is a plain value or list reference, and no value is derived from another here.
             */
            public static class ProductDTOSBean implements Serializable {
                /**
                 * carouselPicUrl and carouselPics are separate lists. Nothing keeps them the same
                 * length or in matching order, so code that pairs them by index must check both
                 * sizes.
                 */
                private List<String> carouselPicUrl;
                private List<Integer> carouselPics;
                /**
                 * Coupon entries are stored as strings. The list is null until set, so callers
                 * iterating it need a null check.
                 */
                private List<String> coupons;
                private int coverPic;
                private String coverPicUrl;
                /**
                 * delPrice, salePrice, seckillPrice, shipFee and taxRate are ints with no unit or
                 * scale applied in this class. Any formatting or division is left to the code that
                 * reads them.
                 */
                private int delPrice;
                private String descr;
                /**
                 * Category and origin fields come as id and name pairs set through separate
                 * setters, so an id can change without its name changing.
                 */
                private int firstCategory;
                private String firstCategoryName;
                /**
                 * freeShip, hasService and isSkSpu are primitive flags and read false when never
                 * set.
                 */
                private boolean freeShip;
                private boolean hasService;
                private long id;
                /**
                 * The field is named isSkSpu, but its getter is isSkSpu() and its setter is
                 * setSkSpu. The bean property name is therefore skSpu, not isSkSpu.
                 */
                private boolean isSkSpu;
                /**
                 * Stock and sale counts are plain ints. No relation among them, such as
                 * totalSaleCount equalling realSaleCount plus virtualSaleCount, is computed or
                 * enforced here.
                 */
                private int minSaleStockCount;
                private int minStockCount;
                private String name;
                /**
                 * noShipProvince and noShipProvinceName are parallel lists filled by separate
                 * setters, so index i in one need not match index i in the other.
                 */
                private List<Integer> noShipProvince;
                private List<String> noShipProvinceName;
                /**
                 * Held as a long with no unit conversion; getOnlineTime returns the raw number.
                 */
                private long onlineTime;
                private int realSaleCount;
                /**
                 * Stored as a single string and returned unchanged, with no parsing or escaping in
                 * this class.
                 */
                private String richText;
                private int salePrice;
                private int seckillPrice;
                /**
                 * seckillingStatus and status are raw ints; no constants or allowed ranges are
                 * declared for them here.
                 */
                private int seckillingStatus;
                private int seckillingStock;
                private int secondCategory;
                private String secondCategoryName;
                private int shipFee;
                private int srcCity;
                private String srcCityName;
                private int srcProvince;
                private String srcProvinceName;
                private int status;
                private int supplierId;
                private String supplierName;
                /**
                 * Tag strings in the order received; the list may be null.
                 */
                private List<String> tags;
                private int taxRate;
                private int thumbnailPic;
                private String thumbnailPicUrl;
                private int totalSaleCount;
                private int virtualSaleCount;

                /**
                 * Returns the list reference itself, so callers that modify it modify this
                 * product.
                 */
                public List<String> getCarouselPicUrl() {
                    return carouselPicUrl;
                }

                public List<Integer> getCarouselPics() {
                    return carouselPics;
                }

                public List<String> getCoupons() {
                    return coupons;
                }

                public int getCoverPic() {
                    return coverPic;
                }

                public String getCoverPicUrl() {
                    return coverPicUrl;
                }

                public int getDelPrice() {
                    return delPrice;
                }

                public String getDescr() {
                    return descr;
                }

                public int getFirstCategory() {
                    return firstCategory;
                }

                public String getFirstCategoryName() {
                    return firstCategoryName;
                }

                /**
                 * Returns the long field; setId below only accepts an int.
                 */
                public long getId() {
                    return id;
                }

                public int getMinSaleStockCount() {
                    return minSaleStockCount;
                }

                public int getMinStockCount() {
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

                public long getOnlineTime() {
                    return onlineTime;
                }

                public int getRealSaleCount() {
                    return realSaleCount;
                }

                public String getRichText() {
                    return richText;
                }

                public int getSalePrice() {
                    return salePrice;
                }

                public int getSeckillPrice() {
                    return seckillPrice;
                }

                public int getSeckillingStatus() {
                    return seckillingStatus;
                }

                public int getSeckillingStock() {
                    return seckillingStock;
                }

                public int getSecondCategory() {
                    return secondCategory;
                }

                public String getSecondCategoryName() {
                    return secondCategoryName;
                }

                public int getShipFee() {
                    return shipFee;
                }

                public int getSrcCity() {
                    return srcCity;
                }

                public String getSrcCityName() {
                    return srcCityName;
                }

                public int getSrcProvince() {
                    return srcProvince;
                }

                public String getSrcProvinceName() {
                    return srcProvinceName;
                }

                public int getStatus() {
                    return status;
                }

                public int getSupplierId() {
                    return supplierId;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public List<String> getTags() {
                    return tags;
                }

                public int getTaxRate() {
                    return taxRate;
                }

                public int getThumbnailPic() {
                    return thumbnailPic;
                }

                public String getThumbnailPicUrl() {
                    return thumbnailPicUrl;
                }

                public int getTotalSaleCount() {
                    return totalSaleCount;
                }

                public int getVirtualSaleCount() {
                    return virtualSaleCount;
                }

                /**
                 * Returns false by default, since the field is a primitive that no constructor
                 * sets.
                 */
                public boolean isFreeShip() {
                    return freeShip;
                }

                public boolean isHasService() {
                    return hasService;
                }

                /**
                 * Java allows this method and the field to share the name isSkSpu; the method
                 * simply returns the field.
                 */
                public boolean isSkSpu() {
                    return isSkSpu;
                }

                public void setCarouselPicUrl(List<String> carouselPicUrl) {
                    this.carouselPicUrl = carouselPicUrl;
                }

                public void setCarouselPics(List<Integer> carouselPics) {
                    this.carouselPics = carouselPics;
                }

                public void setCoupons(List<String> coupons) {
                    this.coupons = coupons;
                }

                public void setCoverPic(int coverPic) {
                    this.coverPic = coverPic;
                }

                public void setCoverPicUrl(String coverPicUrl) {
                    this.coverPicUrl = coverPicUrl;
                }

                public void setDelPrice(int delPrice) {
                    this.delPrice = delPrice;
                }

                public void setDescr(String descr) {
                    this.descr = descr;
                }

                public void setFirstCategory(int firstCategory) {
                    this.firstCategory = firstCategory;
                }

                public void setFirstCategoryName(String firstCategoryName) {
                    this.firstCategoryName = firstCategoryName;
                }

                public void setFreeShip(boolean freeShip) {
                    this.freeShip = freeShip;
                }

                public void setHasService(boolean hasService) {
                    this.hasService = hasService;
                }

                /**
                 * Widens the int argument into the long id, so setId(7) stores 7L.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public void setMinSaleStockCount(int minSaleStockCount) {
                    this.minSaleStockCount = minSaleStockCount;
                }

                public void setMinStockCount(int minStockCount) {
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

                public void setOnlineTime(long onlineTime) {
                    this.onlineTime = onlineTime;
                }

                public void setRealSaleCount(int realSaleCount) {
                    this.realSaleCount = realSaleCount;
                }

                public void setRichText(String richText) {
                    this.richText = richText;
                }

                public void setSalePrice(int salePrice) {
                    this.salePrice = salePrice;
                }

                public void setSeckillPrice(int seckillPrice) {
                    this.seckillPrice = seckillPrice;
                }

                public void setSeckillingStatus(int seckillingStatus) {
                    this.seckillingStatus = seckillingStatus;
                }

                public void setSeckillingStock(int seckillingStock) {
                    this.seckillingStock = seckillingStock;
                }

                public void setSecondCategory(int secondCategory) {
                    this.secondCategory = secondCategory;
                }

                public void setSecondCategoryName(String secondCategoryName) {
                    this.secondCategoryName = secondCategoryName;
                }

                public void setShipFee(int shipFee) {
                    this.shipFee = shipFee;
                }

                /**
                 * The parameter name differs from the field name, so the assignment needs no this
                 * prefix.
                 */
                public void setSkSpu(boolean skSpu) {
                    isSkSpu = skSpu;
                }

                public void setSrcCity(int srcCity) {
                    this.srcCity = srcCity;
                }

                public void setSrcCityName(String srcCityName) {
                    this.srcCityName = srcCityName;
                }

                public void setSrcProvince(int srcProvince) {
                    this.srcProvince = srcProvince;
                }

                public void setSrcProvinceName(String srcProvinceName) {
                    this.srcProvinceName = srcProvinceName;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setSupplierId(int supplierId) {
                    this.supplierId = supplierId;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                /**
                 * Stores the caller's list itself, so later changes to that list show through
                 * getTags.
                 */
                public void setTags(List<String> tags) {
                    this.tags = tags;
                }

                public void setTaxRate(int taxRate) {
                    this.taxRate = taxRate;
                }

                public void setThumbnailPic(int thumbnailPic) {
                    this.thumbnailPic = thumbnailPic;
                }

                public void setThumbnailPicUrl(String thumbnailPicUrl) {
                    this.thumbnailPicUrl = thumbnailPicUrl;
                }

                public void setTotalSaleCount(int totalSaleCount) {
                    this.totalSaleCount = totalSaleCount;
                }

                public void setVirtualSaleCount(int virtualSaleCount) {
                    this.virtualSaleCount = virtualSaleCount;
                }
            }
        }

        /**
         * One navigation entry. It carries category, special and spu ids with their names, an
         * h5Url, an icon as both an int and a URL, and type, position, sort and status as raw
         * ints.
         */
        public static class NavBean implements Serializable{
            private int firstCategory;
            private String firstCategoryName;
            private String h5Url;
            private int icon;
            private String iconUrl;
            /**
             * id, specialId and spuId are longs, and here setId takes a long that matches its
             * field, so no widening happens.
             */
            private long id;
            private int position;
            private int secondCategory;
            private String secondCategoryName;
            private int sort;
            private long specialId;
            private String specialName;
            private long spuId;
            private String spuName;
            private int status;
            private String title;
            private int type;

            public int getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            /**
             * Returns the string as stored; this class does not check its format.
             */
            public String getH5Url() {
                return h5Url;
            }

            public int getIcon() {
                return icon;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public long getId() {
                return id;
            }

            public int getPosition() {
                return position;
            }

            public int getSecondCategory() {
                return secondCategory;
            }

            public String getSecondCategoryName() {
                return secondCategoryName;
            }

            public int getSort() {
                return sort;
            }

            public long getSpecialId() {
                return specialId;
            }

            public String getSpecialName() {
                return specialName;
            }

            public long getSpuId() {
                return spuId;
            }

            public String getSpuName() {
                return spuName;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setFirstCategory(int firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setSecondCategory(int secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setSpecialId(long specialId) {
                this.specialId = specialId;
            }

            public void setSpecialName(String specialName) {
                this.specialName = specialName;
            }

            public void setSpuId(long spuId) {
                this.spuId = spuId;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Lists all seventeen fields in declaration order and wraps string values in single
             * quotes, so a null name prints as 'null'. For example, title "A" with type 3 ends in
             * title='A', type=3}. Any new field has to be added here by hand.
             */
            @Override
            public String toString() {
                return "NavBean{" +
                        "firstCategory=" + firstCategory +
                        ", firstCategoryName='" + firstCategoryName + '\'' +
                        ", h5Url='" + h5Url + '\'' +
                        ", icon=" + icon +
                        ", iconUrl='" + iconUrl + '\'' +
                        ", id=" + id +
                        ", position=" + position +
                        ", secondCategory=" + secondCategory +
                        ", secondCategoryName='" + secondCategoryName + '\'' +
                        ", sort=" + sort +
                        ", specialId=" + specialId +
                        ", specialName='" + specialName + '\'' +
                        ", spuId=" + spuId +
                        ", spuName='" + spuName + '\'' +
                        ", status=" + status +
                        ", title='" + title + '\'' +
                        ", type=" + type +
                        '}';
            }
        }

        /**
         * One banner: a picture as an int and a URL, a colorNum string, category ids, timing
         * values, a jump target given as jumpType plus jumpLine, a miniProgramId and an optional
         * nested video.
         */
        public static class BannersBean implements Serializable {
            /**
             * autoStatus and deleted are primitive booleans, so both read false until set.
             */
            private boolean autoStatus;
            private int bannerPic;
            private String bannerPicUrl;
            /**
             * Kept as a String and never parsed here.
             */
            private String colorNum;
            private int contentType;
            private boolean deleted;
            private int firstCategory;
            private String firstCategoryName;
            /**
             * gmtModify, offlineTime and onlineTime are longs with no unit conversion. Nothing
             * checks that offlineTime comes after onlineTime.
             */
            private long gmtModify;
            private long id;
            /**
             * jumpLine is stored as an uninterpreted string, and jumpType is a raw int set
             * independently of it, so the two can disagree.
             */
            private String jumpLine;
            private int jumpType;
            private String miniProgramId;
            private long offlineTime;
            private long onlineTime;
            private int secondCategory;
            private int sort;
            private int status;
            private String title;
            /**
             * Nested video data that stays null until setVideoDTO is called, so callers of
             * getVideoDTO must handle null.
             */
            private VideoBean videoDTO;


            public int getBannerPic() {
                return bannerPic;
            }

            public String getBannerPicUrl() {
                return bannerPicUrl;
            }

            public String getColorNum() {
                return colorNum;
            }

            public int getContentType() {
                return contentType;
            }

            public int getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public long getGmtModify() {
                return gmtModify;
            }

            public long getId() {
                return id;
            }

            public String getJumpLine() {
                return jumpLine;
            }

            public int getJumpType() {
                return jumpType;
            }

            public String getMiniProgramId() {
                return miniProgramId;
            }

            public long getOfflineTime() {
                return offlineTime;
            }

            public long getOnlineTime() {
                return onlineTime;
            }

            public int getSecondCategory() {
                return secondCategory;
            }

            public int getSort() {
                return sort;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns the nested object itself, not a copy.
             */
            public VideoBean getVideoDTO() {
                return videoDTO;
            }

            public boolean isAutoStatus() {
                return autoStatus;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setAutoStatus(boolean autoStatus) {
                this.autoStatus = autoStatus;
            }

            public void setBannerPic(int bannerPic) {
                this.bannerPic = bannerPic;
            }

            public void setBannerPicUrl(String bannerPicUrl) {
                this.bannerPicUrl = bannerPicUrl;
            }

            public void setColorNum(String colorNum) {
                this.colorNum = colorNum;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public void setFirstCategory(int firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setGmtModify(long gmtModify) {
                this.gmtModify = gmtModify;
            }

            /**
             * The int argument is widened into the long id field.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setJumpLine(String jumpLine) {
                this.jumpLine = jumpLine;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public void setMiniProgramId(String miniProgramId) {
                this.miniProgramId = miniProgramId;
            }

            public void setOfflineTime(long offlineTime) {
                this.offlineTime = offlineTime;
            }

            public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
            }

            public void setSecondCategory(int secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Stores the given reference as is, and null is accepted.
             */
            public void setVideoDTO(VideoBean videoDTO) {
                this.videoDTO = videoDTO;
            }

            /**
             * The video attached to a banner: a cover as an int id and a URL, and the video as a
             * file id, a filename and a URL. Here both the id field and setId use int.
             */
            public static class VideoBean implements Serializable {
                private int coverId;
                private String coverUrl;
                private int id;
                private String title;
                private int videoFileId;
                private String videoFilename;
                private String videoUrl;

                public int getCoverId() {
                    return coverId;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public int getVideoFileId() {
                    return videoFileId;
                }

                public String getVideoFilename() {
                    return videoFilename;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setCoverId(int coverId) {
                    this.coverId = coverId;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setVideoFileId(int videoFileId) {
                    this.videoFileId = videoFileId;
                }

                public void setVideoFilename(String videoFilename) {
                    this.videoFilename = videoFilename;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }
            }
        }

        /**
         * A single promotion block with a coupon picture as an int and a URL, two status flags and
         * a long id. It is a MultiItem whose item type never changes.
         */
        public static class PromotionBean implements MultiItem {
            private int couponPic;
            private String couponPicUrl;
            /**
             * couponStatus and seckillStatus are primitive booleans, false until set.
             */
            private boolean couponStatus;
            private long id;
            private boolean seckillStatus;

            public int getCouponPic() {
                return couponPic;
            }

            public String getCouponPicUrl() {
                return couponPicUrl;
            }

            public long getId() {
                return id;
            }

            public boolean isCouponStatus() {
                return couponStatus;
            }

            public boolean isSeckillStatus() {
                return seckillStatus;
            }

            public void setCouponPic(int couponPic) {
                this.couponPic = couponPic;
            }

            public void setCouponPicUrl(String couponPicUrl) {
                this.couponPicUrl = couponPicUrl;
            }

            public void setCouponStatus(boolean couponStatus) {
                this.couponStatus = couponStatus;
            }

            /**
             * The int argument is widened into the long id.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setSeckillStatus(boolean seckillStatus) {
                this.seckillStatus = seckillStatus;
            }

            /**
             * Lists the five fields in declaration order, with the URL in single quotes. For
             * example, couponPic 3, URL "u", couponStatus true, id 9 and seckillStatus false give
             * PromotionBean{couponPic=3, couponPicUrl='u', couponStatus=true, id=9,
             * seckillStatus=false}.
             */
            @Override
            public String toString() {
                return "PromotionBean{" +
                        "couponPic=" + couponPic +
                        ", couponPicUrl='" + couponPicUrl + '\'' +
                        ", couponStatus=" + couponStatus +
                        ", id=" + id +
                        ", seckillStatus=" + seckillStatus +
                        '}';
            }

            /**
             * Returns the constant 0 whatever the field values are. Since 0 equals neither
             * PromsBean.SINGLE (1) nor PromsBean.DOUBLE (2), a branch on item type can tell a
             * promotion apart from both prom layouts.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
