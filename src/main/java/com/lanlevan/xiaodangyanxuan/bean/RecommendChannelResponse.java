/*
 * Models a response envelope made of a code, a message and a list of DataBean groups, where each
 * group has a title, a sort value and style fields and carries its own list of ProductDTOSBean
 * products. The classes are plain holders with getter and setter pairs and almost no logic.
 * DataBean reports its typographyStyles value as its item type, and ProductDTOSBean renders four
 * of its fields in toString. Data nests only downward: the envelope holds the groups, each group
 * holds its products, and each product may hold one PrefixDTO. No value is validated or copied;
 * getters return the stored objects, and unset fields keep Java defaults (null, 0, false).
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.MultiItem;

/**
 * Top-level envelope. code and message are both strings, so any check on code is a string
 * comparison, and data reads null until setData is called.
 */
public class RecommendChannelResponse {

    private String code;
    /**
     * Stores the caller's list reference itself; getData hands back that same list, so changes
     * made through either side are shared.
     */
    private List<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One recommendation group. It is declared Serializable, but an instance serializes only if
     * the list given to setProductDTOS is itself a serializable List implementation, because the
     * List interface does not extend Serializable.
     */
    public static class DataBean implements MultiItem, Serializable {

        private long gmtCreated;
        private long id;
        /**
         * Null until setProductDTOS is called; the group neither copies, filters nor orders this
         * list.
         */
        private List<ProductDTOSBean> productDTOS;
        /**
         * Numeric picture field kept beside recommendationPicUrl; the two are set independently
         * and nothing here keeps them in agreement.
         */
        private int recommendationPic;
        private String recommendationPicUrl;
        /**
         * Only stored. No code in this class orders groups by it, so any ordering by sort has to
         * be done by whoever reads the list.
         */
        private int sort;
        private String title;
        /**
         * Also the value returned by getItemType, so changing it through its setter changes the
         * item type the group reports.
         */
        private int typographyStyles;

        public long getGmtCreated() {
            return gmtCreated;
        }

        public long getId() {
            return id;
        }

        /**
         * Returns typographyStyles unchanged. Two groups with styles 1 and 2 report item types 1
         * and 2, and a group whose style was never set reports 0, so any code that switches on
         * getItemType sees the raw style number.
         */
        @Override
        public int getItemType() {
            return getTypographyStyles();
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

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public int getTypographyStyles() {
            return typographyStyles;
        }

        public void setGmtCreated(long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setId(long id) {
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

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypographyStyles(int typographyStyles) {
            this.typographyStyles = typographyStyles;
        }

        /**
         * Full product record nested in a group. Several fields come in pairs that are set
         * separately with no consistency check: numeric picture fields with their URL strings
         * (coverPic/coverPicUrl, thumbnailPic/thumbnailPicUrl, carouselPics/carouselPicUrl) and
         * numeric source city and province fields with their name strings.
         */
        public static class ProductDTOSBean implements Serializable {

            private int actualPrice;
            private List<String> carouselPicUrl;
            private List<Integer> carouselPics;
            private List<String> coupons;
            private int coverPic;
            private String coverPicUrl;
            private int delPrice;
            private String descr;
            private int discounts;
            private int firstCategory;
            private String firstCategoryName;
            private boolean freeShip;
            private String goodsListName;
            /**
             * Kept separate from pointsDeductible and pointsDeductibleMoney and never derived from
             * them here, so a nonzero amount can sit beside a false flag.
             */
            private boolean hasPointsDeductible;
            private boolean hasService;
            private long id;
            /**
             * The field keeps the is prefix while the accessors are isSkSpu and setSkSpu, so
             * JavaBeans introspection names the property skSpu, not isSkSpu.
             */
            private boolean isSkSpu;
            private String itemsBarCode;
            private String itemsName;
            private int minSaleStockCount;
            private int minStockCount;
            private String name;
            /**
             * Matches noShipProvinceName by position only if callers keep the two lists aligned;
             * no check ties their lengths or entries together.
             */
            private List<Integer> noShipProvince;
            private List<String> noShipProvinceName;
            private long officialSubsidy;
            private long onlineTime;
            private long pointsDeductible;
            private long pointsDeductibleMoney;
            /**
             * Holds an inner-class instance. See PrefixDTO for the reference each one keeps back
             * to the product that created it.
             */
            private PrefixDTO prefixDTO;
            /**
             * realSaleCount, totalSaleCount and virtualSaleCount are three independent stored
             * counts; totalSaleCount is not computed from the other two anywhere in this class.
             */
            private int realSaleCount;
            private String richText;
            private int salePrice;
            private int seckillPrice;
            private int seckillingStatus;
            private int seckillingStock;
            private int secondCategory;
            private String secondCategoryName;
            /**
             * The other price fields are ints, but this one is a String stored exactly as given,
             * with no parsing or arithmetic. It is also the only price that toString prints.
             */
            private String sellingPrice;
            private int shipFee;
            private int srcCity;
            private String srcCityName;
            private int srcProvince;
            private String srcProvinceName;
            private int stageFee;
            private int stageFreePlan;
            private int status;
            private int supplierId;
            private String supplierName;
            private List<String> tags;
            private int taxRate;
            private int thumbnailPic;
            private String thumbnailPicUrl;
            private int titlePrefix;
            private int totalSaleCount;
            private int virtualSaleCount;

            public int getActualPrice() {
                return actualPrice;
            }

            /**
             * Returns the stored list reference, not a copy, and returns null if setCarouselPicUrl
             * was never called; the other list getters below behave the same way.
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

            public int getDiscounts() {
                return discounts;
            }

            public int getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public String getGoodsListName() {
                return goodsListName;
            }

            public long getId() {
                return id;
            }

            public String getItemsBarCode() {
                return itemsBarCode;
            }

            public String getItemsName() {
                return itemsName;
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

            public long getOfficialSubsidy() {
                return officialSubsidy;
            }

            public long getOnlineTime() {
                return onlineTime;
            }

            public long getPointsDeductible() {
                return pointsDeductible;
            }

            public long getPointsDeductibleMoney() {
                return pointsDeductibleMoney;
            }

            public PrefixDTO getPrefixDTO() {
                return prefixDTO;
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

            public String getSellingPrice() {
                return sellingPrice;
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

            public int getStageFee() {
                return stageFee;
            }

            public int getStageFreePlan() {
                return stageFreePlan;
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

            public int getTitlePrefix() {
                return titlePrefix;
            }

            public int getTotalSaleCount() {
                return totalSaleCount;
            }

            public int getVirtualSaleCount() {
                return virtualSaleCount;
            }

            public boolean isFreeShip() {
                return freeShip;
            }

            public boolean isHasPointsDeductible() {
                return hasPointsDeductible;
            }

            public boolean isHasService() {
                return hasService;
            }

            /**
             * Reads the isSkSpu field, which is false until setSkSpu is called.
             */
            public boolean isSkSpu() {
                return isSkSpu;
            }

            public void setActualPrice(int actualPrice) {
                this.actualPrice = actualPrice;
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

            public void setDiscounts(int discounts) {
                this.discounts = discounts;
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

            public void setGoodsListName(String goodsListName) {
                this.goodsListName = goodsListName;
            }

            public void setHasPointsDeductible(boolean hasPointsDeductible) {
                this.hasPointsDeductible = hasPointsDeductible;
            }

            public void setHasService(boolean hasService) {
                this.hasService = hasService;
            }

            /**
             * Takes an int that is widened into the long id field, so ids set through here are
             * limited to int range even though getId returns a long. For example, setId(42) makes
             * getId() return 42L.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setItemsBarCode(String itemsBarCode) {
                this.itemsBarCode = itemsBarCode;
            }

            public void setItemsName(String itemsName) {
                this.itemsName = itemsName;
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

            public void setOfficialSubsidy(long officialSubsidy) {
                this.officialSubsidy = officialSubsidy;
            }

            public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
            }

            public void setPointsDeductible(long pointsDeductible) {
                this.pointsDeductible = pointsDeductible;
            }

            public void setPointsDeductibleMoney(long pointsDeductibleMoney) {
                this.pointsDeductibleMoney = pointsDeductibleMoney;
            }

            /**
             * Any PrefixDTO can be stored here, including one created through a different
             * ProductDTOSBean; its hidden outer reference still points to that other product.
             */
            public void setPrefixDTO(PrefixDTO prefixDTO) {
                this.prefixDTO = prefixDTO;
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

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public void setShipFee(int shipFee) {
                this.shipFee = shipFee;
            }

            /**
             * Writes the isSkSpu field. The parameter name drops the is prefix, so the names
             * differ and the assignment needs no this qualifier.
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

            public void setStageFee(int stageFee) {
                this.stageFee = stageFee;
            }

            public void setStageFreePlan(int stageFreePlan) {
                this.stageFreePlan = stageFreePlan;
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

            public void setTitlePrefix(int titlePrefix) {
                this.titlePrefix = titlePrefix;
            }

            public void setTotalSaleCount(int totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            public void setVirtualSaleCount(int virtualSaleCount) {
                this.virtualSaleCount = virtualSaleCount;
            }


            /**
             * Prints only goodsListName, itemsBarCode, itemsName and sellingPrice, each in quotes,
             * and a null prints as the text null inside the quotes. With only itemsName set to
             * Tea, the result is ProductDTOSBean{goodsListName='null', itemsBarCode='null',
             * itemsName='Tea', sellingPrice='null'}. The id, numeric prices and every other field
             * are left out.
             */
            @Override
            public String toString() {
                return "ProductDTOSBean{" +
                        "goodsListName='" + goodsListName + '\'' +
                        ", itemsBarCode='" + itemsBarCode + '\'' +
                        ", itemsName='" + itemsName + '\'' +
                        ", sellingPrice='" + sellingPrice + '\'' +
                        '}';
            }

            /**
             * Declared without static, so each instance is bound to an enclosing ProductDTOSBean
             * and can only be built through one, as in product.new PrefixDTO(). Serializing a
             * PrefixDTO also writes that enclosing product through its hidden outer reference.
             */
            public class PrefixDTO implements Serializable {
                private String prefixPicUrl;
                private String title;

                public String getPrefixPicUrl() {
                    return prefixPicUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setPrefixPicUrl(String prefixPicUrl) {
                    this.prefixPicUrl = prefixPicUrl;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

    }
}
