/*
 * Holds the state of a product list's filter bar as plain mutable fields: which sort and filter
 * tabs are selected, the sort key and direction, a price range, and category, brand and model ids
 * with their titles. A second set of "history" ids and prices sits beside the request values.
 * Every method is a single-field getter or setter with no logic, so callers decide when values are
 * copied between the request set and the history set. Boxed Integer fields start as null rather
 * than zero.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class MyFilterStatusBean {
    /**
     * The five select flags are separate booleans, so nothing here stops more than one tab from
     * being marked selected at the same time.
     */
    private boolean comprehensiveSelect;//综合选中
    private boolean saleCountSelect;//销量选中
    private boolean mobileSelect;//手机选中
    private boolean priceSelect;//价格区间选中
    private boolean allFilterSelect;//筛选选中

    /**
     * Starts as an empty string rather than null, so getRequestSortBy on a fresh bean never
     * returns null.
     */
    private String requestSortBy="";//请求的排序方式
    /**
     * Exposed as isAsc and setAsc. The default of false gives the descending order noted in the
     * comment.
     */
    private boolean isAsc=false;//是否升序(默认降序)
    /**
     * These are boxed Integers, so an unset price or id reads as null. Unboxing one into an int,
     * for example int min = getRequestMinPrice(), throws NullPointerException, so check for null
     * first.
     */
    private Integer requestMinPrice;
    private Integer requestMaxPrice;
    private Integer categoryBrandId;
    private Integer brandId;
    private Integer productModelId;

    private String categoryTitle;
    private String brandTitle;
    private String productModelTitle;

    /**
     * The title for this prefix is stored in prefixHistory and is read and written through
     * getPrefixTitle and setPrefixTitle.
     */
    private Integer prefixId;//前缀id
    private String prefixHistory;//前缀标题
    private String mobileHistory;//号码标题

    /**
     * Reads the isReset field, which is declared further down; field order does not matter to Java
     * here.
     */
    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    /**
     * A primitive boolean, so it defaults to false until setReset is called.
     */
    private boolean isReset;//是否重置过

    public boolean isBargainProduct() {
        return isBargainProduct;
    }

    public void setBargainProduct(boolean bargainProduct) {
        isBargainProduct = bargainProduct;
    }

    public boolean isTongshouProduct() {
        return isTongshouProduct;
    }

    public void setTongshouProduct(boolean tongshouProduct) {
        isTongshouProduct = tongshouProduct;
    }

    /**
     * Both flags default to false and are read through isBargainProduct and isTongshouProduct.
     */
    private boolean isBargainProduct;
    private boolean isTongshouProduct;

    /**
     * Mirrors the request-side category, brand and model ids and the min/max prices. No method
     * here copies values between the two sets.
     */
    private Integer categoryBrandIdHistory;
     private Integer brandIdHistory;
    private Integer productModelIdHistory;
    private Integer minPriceHistory;
    private Integer maxPriceHistory;

    public boolean isComprehensiveSelect() {
        return comprehensiveSelect;
    }

    public void setComprehensiveSelect(boolean comprehensiveSelect) {
        this.comprehensiveSelect = comprehensiveSelect;
    }

    public boolean isSaleCountSelect() {
        return saleCountSelect;
    }

    public void setSaleCountSelect(boolean saleCountSelect) {
        this.saleCountSelect = saleCountSelect;
    }

    public boolean isMobileSelect() {
        return mobileSelect;
    }

    public void setMobileSelect(boolean mobileSelect) {
        this.mobileSelect = mobileSelect;
    }

    public boolean isPriceSelect() {
        return priceSelect;
    }

    public void setPriceSelect(boolean priceSelect) {
        this.priceSelect = priceSelect;
    }

    public boolean isAllFilterSelect() {
        return allFilterSelect;
    }

    public void setAllFilterSelect(boolean allFilterSelect) {
        this.allFilterSelect = allFilterSelect;
    }

    public String getRequestSortBy() {
        return requestSortBy;
    }

    public void setRequestSortBy(String requestSortBy) {
        this.requestSortBy = requestSortBy;
    }

    public boolean isAsc() {
        return isAsc;
    }

    public void setAsc(boolean asc) {
        isAsc = asc;
    }

    public Integer getRequestMinPrice() {
        return requestMinPrice;
    }

    public void setRequestMinPrice(Integer requestMinPrice) {
        this.requestMinPrice = requestMinPrice;
    }

    public Integer getRequestMaxPrice() {
        return requestMaxPrice;
    }

    public void setRequestMaxPrice(Integer requestMaxPrice) {
        this.requestMaxPrice = requestMaxPrice;
    }

    public Integer getCategoryBrandId() {
        return categoryBrandId;
    }

    public void setCategoryBrandId(Integer categoryBrandId) {
        this.categoryBrandId = categoryBrandId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public Integer getProductModelId() {
        return productModelId;
    }

    public void setProductModelId(Integer productModelId) {
        this.productModelId = productModelId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public String getProductModelTitle() {
        return productModelTitle;
    }

    public void setProductModelTitle(String productModelTitle) {
        this.productModelTitle = productModelTitle;
    }

    public Integer getBrandIdHistory() {
        return brandIdHistory;
    }

    public void setBrandIdHistory(Integer brandIdHistory) {
        this.brandIdHistory = brandIdHistory;
    }

    public Integer getProductModelIdHistory() {
        return productModelIdHistory;
    }

    public void setProductModelIdHistory(Integer productModelIdHistory) {
        this.productModelIdHistory = productModelIdHistory;
    }

    /**
     * getMinPrice and setMinPrice work on minPriceHistory, not requestMinPrice. To read the price
     * that goes into the request, use getRequestMinPrice.
     */
    public Integer getMinPrice() {
        return minPriceHistory;
    }

    public void setMinPrice(Integer minPriceHistory) {
        this.minPriceHistory = minPriceHistory;
    }

    /**
     * Like getMinPrice, this pair works on maxPriceHistory. requestMaxPrice has its own accessors.
     */
    public Integer getMaxPrice() {
        return maxPriceHistory;
    }

    public void setMaxPrice(Integer maxPriceHistory) {
        this.maxPriceHistory = maxPriceHistory;
    }

    public Integer getCategoryBrandIdHistory() {
        return categoryBrandIdHistory;
    }

    public void setCategoryBrandIdHistory(Integer categoryBrandIdHistory) {
        this.categoryBrandIdHistory = categoryBrandIdHistory;
    }

    public Integer getPrefixId() {
        return prefixId;
    }

    public void setPrefixId(Integer prefixId) {
        this.prefixId = prefixId;
    }

    public String getPrefixTitle() {
        return prefixHistory;
    }

    public void setPrefixTitle(String prefixHistory) {
        this.prefixHistory = prefixHistory;
    }

    /**
     * mobileHistory is read and written under the name MobileTitle.
     */
    public String getMobileTitle() {
        return mobileHistory;
    }

    public void setMobileTitle(String mobileHistory) {
        this.mobileHistory = mobileHistory;
    }

    @Override
    public String toString() {
        // Prints the select flags, the request sort and price values, the ids and titles, prefixId
        // and the three remaining flags. It leaves out every history field and also prefixHistory
        // and mobileHistory, so those never appear in log output.
        return "MyFilterStatusBean{" +
                "comprehensiveSelect=" + comprehensiveSelect +
                ", saleCountSelect=" + saleCountSelect +
                ", mobileSelect=" + mobileSelect +
                ", priceSelect=" + priceSelect +
                ", allFilterSelect=" + allFilterSelect +
                ", requestSortBy='" + requestSortBy + '\'' +
                ", isAsc=" + isAsc +
                ", requestMinPrice=" + requestMinPrice +
                ", requestMaxPrice=" + requestMaxPrice +
                ", categoryBrandId=" + categoryBrandId +
                ", brandId=" + brandId +
                ", productModelId=" + productModelId +
                ", categoryTitle='" + categoryTitle + '\'' +
                ", brandTitle='" + brandTitle + '\'' +
                ", productModelTitle='" + productModelTitle + '\'' +
                ", prefixId=" + prefixId +
                ", isReset=" + isReset +
                ", isBargainProduct=" + isBargainProduct +
                ", isTongshouProduct=" + isTongshouProduct +
                '}';
    }
}
