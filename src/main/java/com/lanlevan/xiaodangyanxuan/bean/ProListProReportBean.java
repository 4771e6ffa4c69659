/*
 * Holds the values of one product-list or page interaction: list and filter settings, product
 * identity, prices, button, jump and content details, and category and brand ids. Every field
 * except itemsBean is public, so callers can write fields directly or through the setters. Both
 * reach the same storage, and the getters read it back unchanged. Prices, page numbers and
 * quantities are kept as strings, so no arithmetic, rounding or formatting happens here. toString
 * prints only a subset of the fields, in its own order.
 */
package com.lanlevan.xiaodangyanxuan.bean;

/**
 * Has only the implicit no-argument constructor. Every String starts as null, the three int fields
 * start at 0, and the boolean starts as false until something assigns them.
 */
public class ProListProReportBean {
    public String goodListName; // 商品列表名称
    public String filterModel; // 筛选模式
    public String filterPriceRange; // 筛选价格区间
    public String sortOrder; // 排序方式
    public String goodsId; // 商品id
    public String goodsName; // 商品名称
    public String model; // 型号
    /**
     * Kept as a String, along with the in-page position, so whatever text the caller supplies is
     * stored as is; nothing checks that it is numeric or in range.
     */
    public String pageNumber; // 页码
    public String serialNumberInPageNumber; // 页内位置
    /**
     * Like its neighbours, a free-form String with no format check. It is one of the fields
     * toString prints.
     */
    public String predictId;
    public String experimentId; // 实验id
    public String keywordName; // 关键词名称
    public String popularSearchTermName; // 热门搜索词名称
    public String grade; // 等级


    public String brand; // 品牌

    public String itemsBarCode; // 商品条码
    public String itemsName; // 商品名称
    /**
     * Price fields here and below are Strings, so a caller that needs to compare or add them must
     * parse them first and handle null or non-numeric text.
     */
    public String sellingPrice; // 销售价
    public String netPrice; // 净价
    public String goodsLocation; // 商品所在位置

    public String amountThatCanBeCutOff; // 可凑单金额
    public String additionalPurchaseQuantity; // 可凑单件数

    public String currentPrice; // 当前价格
    public String skuMinimumSellingPrice; // sku最低卖价
    public String commoditySalesPrice; // 商品销售价
    public String specification; // 规格

    /**
     * These ints default to 0, so a bean where they were never set reads the same as one set to 0.
     * None of the setters updates another field.
     */
    public int goodsDetailsPageType; // 商品详情页类型
    public int goodsType; // 商品类型

    public String buttonType; // 按钮类型
    public String buttonName; // 按钮名称

    public String category; // 商品分类
    public String quantity; // 数量

    public String goodsTitleLabel; // 商品标题标签
    public String requestId; // 请求id


    public String jumpType; // 跳转类型
    public String targetLink; // 跳转目标链接

    public String content; // 内容
    public String resourceBitName; // 资源位名称

    /**
     * A String with no comment of its own and no format check; it is not part of toString output.
     */
    public String bidFrequency;
    public String bidAmount; // 竞价金额

    public String brandId; // 品牌id

    public String categoryId; // 商品分类id

    public String modelId; // 型号id
    public String categoryOne; // 商品分类1
    public String categoryTwo; // 商品分类2
    public String categoryThree; // 商品分类3

    public String contentId; // 内容id

    /**
     * The only private field, reachable only through getItemsBean and setItemsBean. It is stored
     * by reference, so later changes to that object are visible through this bean, and toString
     * never prints it.
     */
    private RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean itemsBean;

    /**
     * Primitive boolean, so it is false until set; its accessor uses the is-prefix form
     * isWhetherThereIsContent.
     */
    public boolean whetherThereIsContent; // 是否有内容

    /**
     * Independent of goodsType and goodsDetailsPageType; setting one of the three ints leaves the
     * other two unchanged. Defaults to 0.
     */
    public int type;

    /**
     * Each getter returns its field with no conversion. Because the fields are public, a direct
     * assignment elsewhere is returned here just as a setter call would be.
     */
    public String getGoodListName() {
        return goodListName;
    }

    public String getFilterModel() {
        return filterModel;
    }

    public String getFilterPriceRange() {
        return filterPriceRange;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getModel() {
        return model;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getSerialNumberInPageNumber() {
        return serialNumberInPageNumber;
    }

    public String getPredictId() {
        return predictId;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getKeywordName() {
        return keywordName;
    }

    public String getPopularSearchTermName() {
        return popularSearchTermName;
    }

    public String getGrade() {
        return grade;
    }

    public String getBrand() {
        return brand;
    }

    public String getItemsBarCode() {
        return itemsBarCode;
    }

    public String getItemsName() {
        return itemsName;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getNetPrice() {
        return netPrice;
    }

    public String getGoodsLocation() {
        return goodsLocation;
    }

    public String getAmountThatCanBeCutOff() {
        return amountThatCanBeCutOff;
    }

    public String getAdditionalPurchaseQuantity() {
        return additionalPurchaseQuantity;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getSkuMinimumSellingPrice() {
        return skuMinimumSellingPrice;
    }

    public String getCommoditySalesPrice() {
        return commoditySalesPrice;
    }

    public String getSpecification() {
        return specification;
    }

    public int getGoodsDetailsPageType() {
        return goodsDetailsPageType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getGoodsTitleLabel() {
        return goodsTitleLabel;
    }

    public String getCategory() {
        return category;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getTargetLink() {
        return targetLink;
    }

    public String getContent() {
        return content;
    }

    public String getResourceBitName() {
        return resourceBitName;
    }

    public String getBidFrequency() {
        return bidFrequency;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getModelId() {
        return modelId;
    }

    public String getCategoryOne() {
        return categoryOne;
    }

    public String getCategoryTwo() {
        return categoryTwo;
    }

    public String getCategoryThree() {
        return categoryThree;
    }

    public String getContentId() {
        return contentId;
    }

    public boolean isWhetherThereIsContent() {
        return whetherThereIsContent;
    }

    /**
     * Returns the held object itself, not a copy; null if setItemsBean was never called.
     */
    public RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean getItemsBean() {
        return itemsBean;
    }

    public int getType() {
        return type;
    }

    /**
     * Setters store their argument as given, null included, with no trimming or validation, and
     * return nothing, so calls cannot be chained.
     */
    public void setGoodListName(String goodListName) {
        this.goodListName = goodListName;
    }

    public void setFilterModel(String filterModel) {
        this.filterModel = filterModel;
    }

    public void setFilterPriceRange(String filterPriceRange) {
        this.filterPriceRange = filterPriceRange;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setSerialNumberInPageNumber(String serialNumberInPageNumber) {
        this.serialNumberInPageNumber = serialNumberInPageNumber;
    }

    public void setPredictId(String predictId) {
        this.predictId = predictId;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

    public void setPopularSearchTermName(String popularSearchTermName) {
        this.popularSearchTermName = popularSearchTermName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setItemsBarCode(String itemsBarCode) {
        this.itemsBarCode = itemsBarCode;
    }

    public void setItemsName(String itemsName) {
        this.itemsName = itemsName;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setNetPrice(String netPrice) {
        this.netPrice = netPrice;
    }

    public void setGoodsLocation(String goodsLocation) {
        this.goodsLocation = goodsLocation;
    }

    public void setAmountThatCanBeCutOff(String amountThatCanBeCutOff) {
        this.amountThatCanBeCutOff = amountThatCanBeCutOff;
    }

    public void setAdditionalPurchaseQuantity(String additionalPurchaseQuantity) {
        this.additionalPurchaseQuantity = additionalPurchaseQuantity;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setSkuMinimumSellingPrice(String skuMinimumSellingPrice) {
        this.skuMinimumSellingPrice = skuMinimumSellingPrice;
    }

    public void setCommoditySalesPrice(String commoditySalesPrice) {
        this.commoditySalesPrice = commoditySalesPrice;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setGoodsDetailsPageType(int goodsDetailsPageType) {
        this.goodsDetailsPageType = goodsDetailsPageType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setGoodsTitleLabel(String goodsTitleLabel) {
        this.goodsTitleLabel = goodsTitleLabel;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setTargetLink(String targetLink) {
        this.targetLink = targetLink;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setResourceBitName(String resourceBitName) {
        this.resourceBitName = resourceBitName;
    }

    public void setBidFrequency(String bidFrequency) {
        this.bidFrequency = bidFrequency;
    }

    public void setBidAmount(String bidAmount) {
        this.bidAmount = bidAmount;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setCategoryOne(String categoryOne) {
        this.categoryOne = categoryOne;
    }

    public void setCategoryTwo(String categoryTwo) {
        this.categoryTwo = categoryTwo;
    }

    public void setCategoryThree(String categoryThree) {
        this.categoryThree = categoryThree;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setWhetherThereIsContent(boolean whetherThereIsContent) {
        this.whetherThereIsContent = whetherThereIsContent;
    }

    public void setItemsBean(RecommendListResponse.DataBean.CommonProductListDTO.PageResult.ItemsBean itemsBean) {
        this.itemsBean = itemsBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Lists 19 fields. It leaves out model, brand, netPrice, the price and category ids, button
     * name, content and jump fields, itemsBean and type. requestId is printed right after
     * keywordName, out of declaration order.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null inside its quotes. goodsType
        // is an int but is still quoted. For example, with goodsId set to "42", goodsType 3 and
        // nothing else set, the output begins ProListProReportBean{goodListName='null' and
        // contains goodsId='42' and goodsType='3'.
        return "ProListProReportBean{" +
                "goodListName='" + goodListName + '\'' +
                ", filterModel='" + filterModel + '\'' +
                ", filterPriceRange='" + filterPriceRange + '\'' +
                ", sortOrder='" + sortOrder + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", pageNumber='" + pageNumber + '\'' +
                ", serialNumberInPageNumber='" + serialNumberInPageNumber + '\'' +
                ", predictId='" + predictId + '\'' +
                ", experimentId='" + experimentId + '\'' +
                ", keywordName='" + keywordName + '\'' +
                ", requestId='" + requestId + '\'' +
                ", itemsBarCode='" + itemsBarCode + '\'' +
                ", itemsName='" + itemsName + '\'' +
                ", sellingPrice='" + sellingPrice + '\'' +
                ", goodsLocation='" + goodsLocation + '\'' +
                ", additionalPurchaseQuantity='" + additionalPurchaseQuantity + '\'' +
                ", buttonType='" + buttonType + '\'' +
                ", goodsType='" + goodsType + '\'' +
                '}';
    }
}
