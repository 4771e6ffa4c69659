/*
 * Holds a brand-zone reply made of a status code, a message and one data object. The data object
 * carries a title, a display picture, a type, a coupon flag and three lists: coupons, custom
 * modules and products. The data object and each product implement MultiItem by returning an
 * integer layout field from getItemType, so code that consumes MultiItem can tell them apart by
 * that number. Apart from those two methods and one toString, the nested classes only store values
 * through getters and setters. Each nested class implements Serializable, which holds up only if
 * the lists and category items placed in them are serializable too.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.MultiItem;

/**
 * The outer reply does not implement Serializable, unlike DataBean, so only the data part can go
 * through Java serialization on its own.
 */
public class BrandZoneResponse {

    /**
     * The status code is kept as a String, so checks against it must compare strings, not numbers;
     * it stays null until set.
     */
    private String code;
    private String message;
    /**
     * Stays null until set, so read it with a null check before reaching nested lists or fields.
     */
    private DataBean data;

    public String getCode() { return code; }

    public String getMessage() { return message; }

    public DataBean getData() { return data; }

    public void setCode(String code) { this.code = code; }

    public void setData(DataBean data) { this.data = data; }

    public void setMessage(String message) { this.message = message; }

    /**
     * Describes the zone as a whole. It declares no serialVersionUID, so the runtime derives one
     * from the class shape, and adding or removing fields changes that id for stored copies.
     */
    public static class DataBean implements MultiItem, Serializable {

        /**
         * Returns typographyStyles as it stands: a layout value of 2 makes this zone report item
         * type 2, and an unset field reports 0.
         */
        @Override
        public int getItemType() {
            return typographyStyles;
        }

        private long id;
        private String title;
        private String specialPicUrl; // 专题展示图
        private int specialType; // 专题类型
        /**
         * Public, unlike the other fields, so code can write it directly as well as through
         * setTypographyStyles; either way getItemType sees the new value at once.
         */
        public int typographyStyles; // 排版
        /**
         * A primitive flag, so it reads false when the reply never set it.
         */
        private boolean useCoupons; // 是否展示优惠券

        /**
         * The three lists are null, not empty, until set. Their getters hand back the stored list
         * itself, so changes a caller makes to it show up in this bean.
         */
        private List<CouponsDTOSBean> couponsDTOS;
        /**
         * Module entries carry no item type, since ModulesSBean does not implement MultiItem,
         * unlike DataBean and ProductDTOSBean.
         */
        private List<ModulesSBean> modules;
        /**
         * Each product reports its own itemType, kept apart from the zone's typographyStyles, so
         * the zone and its products can take different layout numbers.
         */
        private List<ProductDTOSBean> productDTOS;

        public List<CouponsDTOSBean> getCouponsDTOS() { return couponsDTOS; }

        public long getId() { return id; }

        public List<ModulesSBean> getModules() { return modules; }

        public List<ProductDTOSBean> getProductDTOS() { return productDTOS; }

        public String getSpecialPicUrl() { return specialPicUrl; }

        public int getSpecialType() { return specialType; }

        public String getTitle() { return title; }

        public int getTypographyStyles() { return typographyStyles; }

        public boolean isUseCoupons() { return useCoupons; }

        public void setCouponsDTOS(List<CouponsDTOSBean> couponsDTOS) { this.couponsDTOS = couponsDTOS; }

        /**
         * Takes an int and widens it into the long id field: setId(7) stores 7L. There is no long
         * overload, so only values in int range can pass through here.
         */
        public void setId(int id) { this.id = id; }

        public void setModules(List<ModulesSBean> modules) { this.modules = modules; }

        public void setProductDTOS(List<ProductDTOSBean> productDTOS) { this.productDTOS = productDTOS; }

        public void setSpecialPicUrl(String specialPicUrl) { this.specialPicUrl = specialPicUrl; }

        public void setSpecialType(int specialType) { this.specialType = specialType; }

        public void setTitle(String title) { this.title = title; }

        public void setTypographyStyles(int typographyStyles) { this.typographyStyles = typographyStyles; }

        public void setUseCoupons(boolean useCoupons) { this.useCoupons = useCoupons; }

        /**
         * One coupon entry of the zone. Its int and long fields read 0 and its flags read false
         * when absent, and the getters return fields just as stored.
         */
        public static class CouponsDTOSBean implements Serializable {

            /**
             * Nothing in this class filters out deleted or inactive coupons. Whether an entry
             * should show depends on what callers do with isDeleted, isAutoStatus and getStatus.
             */
            private boolean autoStatus;
            /**
             * Held as an integer value. This class has no matching URL field, unlike
             * ModulesSBean's picture and pictureUrl pair.
             */
            private int bannerPic; // 优惠券banner图片
            private boolean deleted;
            private int firstCategory; // 商品分类id: 一级分类id
            private long id; // 主键
            private String jumpLine; // 跳转链接
            private int jumpType; // 跳转类型
            /**
             * onlineTime and offlineTime are plain longs, and no code here checks that one comes
             * before the other.
             */
            private long offlineTime; // 下线时间
            private long onlineTime; // 上线时间
            private int secondCategory; // 商品分类id: 二级分类id
            /**
             * Only stored: nothing here sorts the coupon list by this value, so the list keeps the
             * order in which it was filled.
             */
            private int sort; // 排序值
            private int status; // 状态
            private String title; // 优惠券名称

            public int getBannerPic() { return bannerPic; }

            public int getFirstCategory() { return firstCategory; }

            public long getId() { return id; }

            public String getJumpLine() { return jumpLine; }

            public int getJumpType() { return jumpType; }

            public long getOfflineTime() { return offlineTime; }

            public long getOnlineTime() { return onlineTime; }

            public int getSecondCategory() { return secondCategory; }

            public int getSort() { return sort; }

            public int getStatus() { return status; }

            public String getTitle() { return title; }

            public boolean isAutoStatus() { return autoStatus; }

            public boolean isDeleted() { return deleted; }

            public void setAutoStatus(boolean autoStatus) { this.autoStatus = autoStatus; }

            public void setBannerPic(int bannerPic) { this.bannerPic = bannerPic; }

            public void setDeleted(boolean deleted) { this.deleted = deleted; }

            public void setFirstCategory(int firstCategory) { this.firstCategory = firstCategory; }

            /**
             * Same int-to-long widening as DataBean.setId: setId(12) leaves the id at 12L.
             */
            public void setId(int id) { this.id = id; }

            public void setJumpLine(String jumpLine) { this.jumpLine = jumpLine; }

            public void setJumpType(int jumpType) { this.jumpType = jumpType; }

            public void setOfflineTime(long offlineTime) { this.offlineTime = offlineTime; }

            public void setOnlineTime(long onlineTime) { this.onlineTime = onlineTime; }

            public void setSecondCategory(int secondCategory) { this.secondCategory = secondCategory; }

            public void setSort(int sort) { this.sort = sort; }

            public void setStatus(int status) { this.status = status; }

            public void setTitle(String title) { this.title = title; }
        }

        /**
         * One custom module slot. It is the only nested class here that overrides toString, which
         * makes a module's contents readable in logs.
         */
        public static class ModulesSBean implements Serializable {
            /**
             * Builds the text by concatenating fields in a fixed order. A null string prints
             * inside its quotes, e.g. productName='null', and numbers print bare, e.g.
             * firstCategory=3.
             */
            @Override
            public String toString() {
                return "ModulesSBean{" +
                        "firstCategory=" + firstCategory +
                        ", firstCategoryName='" + firstCategoryName + '\'' +
                        ", picture=" + picture +
                        ", pictureUrl='" + pictureUrl + '\'' +
                        ", productName='" + productName + '\'' +
                        ", redirectTarget='" + redirectTarget + '\'' +
                        ", redirectType=" + redirectType +
                        ", secondCategory=" + secondCategory +
                        '}';
            }

            /**
             * Category ids here are long, while ProductDTOSBean holds the same kinds of ids as
             * int, so copying them from a module into a product needs a narrowing cast.
             */
            private long firstCategory; // 商品分类id: 一级分类id
            private String firstCategoryName; // 一级分类名字
            /**
             * The picture id and pictureUrl are independent fields, and nothing keeps them
             * consistent with each other.
             */
            private long picture; // 自定义位置图片
            private String pictureUrl; // 自定义位置图片Url
            private String productName; // 商品名称
            private String redirectTarget; // 跳转目标
            /**
             * Held as a long, while CouponsDTOSBean keeps its jump type as an int, so code that
             * handles both kinds of redirect has to convert one of them.
             */
            private long redirectType; // 跳转类型
            private long secondCategory; // 商品分类id: 二级分类id

            public long getFirstCategory() { return firstCategory; }

            public String getFirstCategoryName() { return firstCategoryName; }

            public long getPicture() { return picture; }

            public String getPictureUrl() { return pictureUrl; }

            public String getProductName() { return productName; }

            public String getRedirectTarget() { return redirectTarget; }

            public long getRedirectType() { return redirectType; }

            public long getSecondCategory() { return secondCategory; }

            public void setFirstCategory(long firstCategory) { this.firstCategory = firstCategory; }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setPicture(long picture) { this.picture = picture; }

            public void setPictureUrl(String pictureUrl) { this.pictureUrl = pictureUrl; }

            public void setProductName(String productName) { this.productName = productName; }

            public void setRedirectTarget(String redirectTarget) {
                this.redirectTarget = redirectTarget;
            }

            public void setRedirectType(long redirectType) { this.redirectType = redirectType; }

            public void setSecondCategory(long secondCategory) {
                this.secondCategory = secondCategory;
            }
        }

        /**
         * A single product in the zone. It is a MultiItem whose item type comes from the public
         * itemType field, which defaults to 0 when the reply omits it.
         */
        public static class ProductDTOSBean implements MultiItem, Serializable {

            /**
             * Returns itemType directly: after setItemType(3) this returns 3.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            /**
             * Public and writable through setItemType; the only getter that reads it is
             * getItemType.
             */
            public int itemType; // ui排版

            /**
             * Prices and amounts are ints here, while officialSubsidy, bargainDiscount and the
             * points fields are longs, so arithmetic that mixes them is done in long.
             */
            private int actualPrice; // 商品价格
            private long bargainDiscount;
            private int brandId; // 品牌id
            private long brandModelId; // 品牌型号id
            private List<String> carouselPicUrl; // 轮播图链接
            private List<Integer> carouselPics; // 轮播图id
            private int categoryBrandId; // 商品分类品牌关系id
            /**
             * Reuses the category item type nested in ProductInfoResponse, so any change to that
             * class also changes what this list holds.
             */
            private List<ProductInfoResponse.DataBean.categoryItemBean> categoryItems; // 分组信息
            private int couponAfterPrice;
            private long couponId; // 优惠券id
            private List<String> coupons; // 优惠券文案
            private int coverPic; // 商品首图
            private String coverPicUrl; // 商品首图路径
            private int delPrice;
            private String descr; // 商品简介
            private int discounts;            //减掉的折扣额度
            private long evaluationBrandId; // 品牌id
            private int evaluationBrandModelId; // 品牌型号id
            private String evaluationBrandModelName; // 品牌型号名字
            private String evaluationBrandName; // 品牌名字
            private int evaluationCategoryBrandId; // 商品分类品牌关系id
            private String evaluationCategoryBrandName;
            private int firstCategory; // 商品分类id: 一级分类id
            private String firstCategoryName; // 一级分类名字
            private boolean freeShip; // 是否包邮
            private long id; // 商品id
            private int minSaleStockCount; // 最低购买量
            private int minStockCount; // 最低库存
            private String name; // 商品名称
            /**
             * Province ids and names are kept as two separate lists, and nothing in this class
             * keeps them the same length or in matching order.
             */
            private List<Integer> noShipProvince; // 不发货的省份id
            private List<String> noShipProvinceName; // 不发货的省份
            private boolean hasService; // 是否支持服务
            private long officialSubsidy; // 官方补贴折扣之后的价格
            private long onlineTime; // 上架时间
            private long pointsDeductible; // 最高积分抵扣额度
            private long pointsDeductibleMoney; // 最高积分抵现金额
            /**
             * Holds an instance of the inner PrefixDTO class and stays null when the product has
             * no prefix.
             */
            private PrefixDTO prefixDTO; // 前缀对象
            /**
             * realSaleCount, totalSaleCount and virtualSaleCount are stored separately, and no
             * code here computes any of them from the others.
             */
            private int realSaleCount; // 实际出售数量
            private String richText; // 商品富文本
            private int salePrice; // 商品售价
            /**
             * The seckill price, status and stock are plain ints with no link to isSkSpu inside
             * this class; reading them does not consult that flag.
             */
            private int seckillPrice; // 秒杀活动价
            private int seckillingStatus; // 秒杀活动状态
            private int seckillingStock; // 秒杀活动库存
            private int secondCategory; // 商品分类id: 二级分类id
            private String secondCategoryName; // 二级分类名字
            private long seriesId; // 外层的id
            private String seriesName;
            private int shipFee; // 运费
            /**
             * The field is named isSkSpu, with isSkSpu() to read it and setSkSpu() to write it, so
             * the bean property name is skSpu.
             */
            private boolean isSkSpu; // 是否是秒杀专场
            private int srcCity; // 发货城市
            private String srcCityName; // 发货城市名字
            private int srcProvince; // 发货省份
            private String srcProvinceName; // 发货省份名字
            private int stageFee; // 分期金额(分)
            private int stageFreePlan; // 分期最小期数
            private int status; // 商品状态
            private int supplierId; // 商户id
            private String supplierName; // 商户名称
            private List<String> tags; // 商品标签
            private int taxRate; // 关税
            private int thumbnailPic; // 缩略图
            private String thumbnailPicUrl; // 缩略图
            private int titlePrefix; // 标题前缀id
            private int totalSaleCount; // 商品总销量
            private int virtualSaleCount;

            /**
             * Read through isHasPointsDeductible(). It is stored apart from pointsDeductible and
             * pointsDeductibleMoney, and nothing here derives one from the others.
             */
            private boolean hasPointsDeductible; // 是否有积分可以抵现

            /**
             * couponId and the coupons text list are set independently, so a product can carry
             * coupon text with couponId left at 0, or the reverse.
             */
            public long getCouponId() { return couponId; }

            public List<String> getCoupons() { return coupons; }

            public void setCouponId(long couponId) { this.couponId = couponId; }

            public void setCoupons(List<String> coupons) { this.coupons = coupons; }

            public long getOfficialSubsidy() {
                return officialSubsidy;
            }

            public void setOfficialSubsidy(long officialSubsidy) {
                this.officialSubsidy = officialSubsidy;
            }

            public boolean isHasService() {
                return hasService;
            }

            public void setHasService(boolean hasService) {
                this.hasService = hasService;
            }

            public PrefixDTO getPrefixDTO() {
                return prefixDTO;
            }

            public void setPrefixDTO(PrefixDTO prefixDTO) {
                this.prefixDTO = prefixDTO;
            }

            public int getActualPrice() { return actualPrice; }

            public long getBargainDiscount() { return bargainDiscount; }

            public int getBrandId() { return brandId; }

            public long getBrandModelId() { return brandModelId; }

            public List<String> getCarouselPicUrl() { return carouselPicUrl; }

            public List<Integer> getCarouselPics() { return carouselPics; }

            public int getCategoryBrandId() { return categoryBrandId; }

            /**
             * Returns the stored list itself, or null when unset, so edits made through the
             * returned reference change this product.
             */
            public List<ProductInfoResponse.DataBean.categoryItemBean> getCategoryItems() {
                return categoryItems;
            }

            public int getCouponAfterPrice() { return couponAfterPrice; }

            public int getCoverPic() { return coverPic; }

            public String getCoverPicUrl() { return coverPicUrl; }

            public int getDelPrice() { return delPrice; }

            public String getDescr() { return descr; }

            public int getDiscounts() { return discounts; }

            public long getEvaluationBrandId() { return evaluationBrandId; }

            public int getEvaluationBrandModelId() { return evaluationBrandModelId; }

            public String getEvaluationBrandModelName() { return evaluationBrandModelName; }

            public String getEvaluationBrandName() { return evaluationBrandName; }

            public int getEvaluationCategoryBrandId() { return evaluationCategoryBrandId; }

            public String getEvaluationCategoryBrandName() { return evaluationCategoryBrandName; }

            public int getFirstCategory() { return firstCategory; }

            public String getFirstCategoryName() { return firstCategoryName; }

            public long getId() { return id; }

            public int getMinSaleStockCount() { return minSaleStockCount; }

            public int getMinStockCount() { return minStockCount; }

            public String getName() { return name; }

            public List<Integer> getNoShipProvince() { return noShipProvince; }

            public List<String> getNoShipProvinceName() { return noShipProvinceName; }

            public long getOnlineTime() { return onlineTime; }

            public long getPointsDeductible() { return pointsDeductible; }

            public long getPointsDeductibleMoney() { return pointsDeductibleMoney; }

            public int getRealSaleCount() { return realSaleCount; }

            public String getRichText() { return richText; }

            public int getSalePrice() { return salePrice; }

            public int getSeckillPrice() { return seckillPrice; }

            public int getSeckillingStatus() { return seckillingStatus; }

            public int getSeckillingStock() { return seckillingStock; }

            public int getSecondCategory() { return secondCategory; }

            public String getSecondCategoryName() { return secondCategoryName; }

            public long getSeriesId() { return seriesId; }

            public String getSeriesName() { return seriesName; }

            public int getShipFee() { return shipFee; }

            public int getSrcCity() { return srcCity; }

            public String getSrcCityName() { return srcCityName; }

            public int getSrcProvince() { return srcProvince; }

            public String getSrcProvinceName() { return srcProvinceName; }

            public int getStageFee() { return stageFee; }

            public int getStageFreePlan() { return stageFreePlan; }

            public int getStatus() { return status; }

            public int getSupplierId() { return supplierId; }

            public String getSupplierName() { return supplierName; }

            public List<String> getTags() { return tags; }

            public int getTaxRate() { return taxRate; }

            public int getThumbnailPic() { return thumbnailPic; }

            public String getThumbnailPicUrl() { return thumbnailPicUrl; }

            public int getTitlePrefix() { return titlePrefix; }

            public int getTotalSaleCount() { return totalSaleCount; }

            public int getVirtualSaleCount() { return virtualSaleCount; }

            public boolean isFreeShip() { return freeShip; }

            public boolean isHasPointsDeductible() { return hasPointsDeductible; }

            public boolean isSkSpu() { return isSkSpu; }

            public void setActualPrice(int actualPrice) { this.actualPrice = actualPrice; }

            public void setBargainDiscount(long bargainDiscount) {
                this.bargainDiscount = bargainDiscount;
            }

            public void setBrandId(int brandId) { this.brandId = brandId; }

            public void setBrandModelId(long brandModelId) { this.brandModelId = brandModelId; }

            public void setCarouselPicUrl(List<String> carouselPicUrl) {
                this.carouselPicUrl = carouselPicUrl;
            }

            public void setCarouselPics(List<Integer> carouselPics) { this.carouselPics = carouselPics; }

            public void setCategoryBrandId(int categoryBrandId) {
                this.categoryBrandId = categoryBrandId;
            }

            public void setCategoryItems(List<ProductInfoResponse.DataBean.categoryItemBean> categoryItems) {
                this.categoryItems = categoryItems;
            }

            public void setCouponAfterPrice(int couponAfterPrice) {
                this.couponAfterPrice = couponAfterPrice;
            }

            public void setCoverPic(int coverPic) { this.coverPic = coverPic; }

            public void setCoverPicUrl(String coverPicUrl) { this.coverPicUrl = coverPicUrl; }

            public void setDelPrice(int delPrice) { this.delPrice = delPrice; }

            public void setDescr(String descr) { this.descr = descr; }

            public void setDiscounts(int discounts) { this.discounts = discounts; }

            public void setEvaluationBrandId(long evaluationBrandId) {
                this.evaluationBrandId = evaluationBrandId;
            }

            public void setEvaluationBrandModelId(int evaluationBrandModelId) {
                this.evaluationBrandModelId = evaluationBrandModelId;
            }

            public void setEvaluationBrandModelName(String evaluationBrandModelName) {
                this.evaluationBrandModelName = evaluationBrandModelName;
            }

            public void setEvaluationBrandName(String evaluationBrandName) {
                this.evaluationBrandName = evaluationBrandName;
            }

            public void setEvaluationCategoryBrandId(int evaluationCategoryBrandId) {
                this.evaluationCategoryBrandId = evaluationCategoryBrandId;
            }

            public void setEvaluationCategoryBrandName(String evaluationCategoryBrandName) {
                this.evaluationCategoryBrandName = evaluationCategoryBrandName;
            }

            public void setFirstCategory(int firstCategory) { this.firstCategory = firstCategory; }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setFreeShip(boolean freeShip) { this.freeShip = freeShip; }

            public void setHasPointsDeductible(boolean hasPointsDeductible) {
                this.hasPointsDeductible = hasPointsDeductible;
            }

            /**
             * One of two setId overloads that write the same field. A long argument picks this
             * one, and an int argument picks the int overload further down.
             */
            public void setId(long id) { this.id = id; }

            public void setItemType(int itemType) { this.itemType = itemType; }

            public void setMinSaleStockCount(int minSaleStockCount) {
                this.minSaleStockCount = minSaleStockCount;
            }

            public void setMinStockCount(int minStockCount) { this.minStockCount = minStockCount; }

            public void setName(String name) { this.name = name; }

            public void setNoShipProvince(List<Integer> noShipProvince) {
                this.noShipProvince = noShipProvince;
            }

            public void setNoShipProvinceName(List<String> noShipProvinceName) {
                this.noShipProvinceName = noShipProvinceName;
            }

            public void setOnlineTime(long onlineTime) { this.onlineTime = onlineTime; }

            public void setPointsDeductible(long pointsDeductible) {
                this.pointsDeductible = pointsDeductible;
            }

            public void setPointsDeductibleMoney(long pointsDeductibleMoney) {
                this.pointsDeductibleMoney = pointsDeductibleMoney;
            }

            public void setRealSaleCount(int realSaleCount) { this.realSaleCount = realSaleCount; }

            public void setRichText(String richText) { this.richText = richText; }

            public void setSalePrice(int salePrice) { this.salePrice = salePrice; }

            public void setSeckillPrice(int seckillPrice) { this.seckillPrice = seckillPrice; }

            public void setSeckillingStatus(int seckillingStatus) {
                this.seckillingStatus = seckillingStatus;
            }

            public void setSeckillingStock(int seckillingStock) {
                this.seckillingStock = seckillingStock;
            }

            public void setSecondCategory(int secondCategory) { this.secondCategory = secondCategory; }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
            }

            public void setSeriesId(long seriesId) { this.seriesId = seriesId; }

            public void setSeriesName(String seriesName) { this.seriesName = seriesName; }

            public void setShipFee(int shipFee) { this.shipFee = shipFee; }

            /**
             * Writes the isSkSpu field that isSkSpu() reads back.
             */
            public void setSkSpu(boolean skSpu) { isSkSpu = skSpu; }

            public void setSrcCity(int srcCity) { this.srcCity = srcCity; }

            public void setSrcCityName(String srcCityName) { this.srcCityName = srcCityName; }

            public void setSrcProvince(int srcProvince) { this.srcProvince = srcProvince; }

            public void setSrcProvinceName(String srcProvinceName) {
                this.srcProvinceName = srcProvinceName;
            }

            public void setStageFee(int stageFee) { this.stageFee = stageFee; }

            public void setStageFreePlan(int stageFreePlan) { this.stageFreePlan = stageFreePlan; }

            public void setStatus(int status) { this.status = status; }

            public void setSupplierId(int supplierId) { this.supplierId = supplierId; }

            public void setSupplierName(String supplierName) { this.supplierName = supplierName; }

            public void setTags(List<String> tags) { this.tags = tags; }

            public void setTaxRate(int taxRate) { this.taxRate = taxRate; }

            public void setThumbnailPic(int thumbnailPic) { this.thumbnailPic = thumbnailPic; }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            public void setTitlePrefix(int titlePrefix) { this.titlePrefix = titlePrefix; }

            public void setTotalSaleCount(int totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            public void setVirtualSaleCount(int virtualSaleCount) {
                this.virtualSaleCount = virtualSaleCount;
            }

            /**
             * The int overload widens into the same long id, so setId(42) and setId(42L) leave the
             * product in the same state.
             */
            public void setId(int id) { this.id = id; }

            // 前缀对象
            public class PrefixDTO implements Serializable {
                /**
                 * PrefixDTO is declared without static, so each instance keeps a hidden reference
                 * to the ProductDTOSBean that made it. It can only be built as outer.new
                 * PrefixDTO(), and serializing it also serializes that product.
                 */
                private String prefixPicUrl; // 前缀图片url
                private String title; // 前缀标题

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
