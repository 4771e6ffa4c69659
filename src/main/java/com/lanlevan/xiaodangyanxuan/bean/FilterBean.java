/*
 * Holds filter and sort settings as plain fields: a sort key, an ascending flag, a minimum and
 * maximum price, and three id strings. They sit behind getters and setters plus a toString that
 * renders every field.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class FilterBean {

    private String requestSortBy;
    /**
     * Primitive, so isAsc() returns false until setAsc(true) runs; the accessors are isAsc and
     * setAsc rather than get/set forms of the field name.
     */
    private boolean isAsc;
    /**
     * Boxed, so null is distinct from 0; nothing here checks that the minimum is at or below the
     * maximum.
     */
    private Integer requestMinPrice;
    private Integer requestMaxPrice;
    private String categoryBrandId;
    private String brandId;
    private String productModelId;

    public String getBrandId() {
        return this.brandId;
    }

    public String getCategoryBrandId() {
        return this.categoryBrandId;
    }

    public String getProductModelId() {
        return this.productModelId;
    }

    public Integer getRequestMaxPrice() {
        return this.requestMaxPrice;
    }

    public Integer getRequestMinPrice() {
        return this.requestMinPrice;
    }

    public String getRequestSortBy() {
        return this.requestSortBy;
    }

    public boolean isAsc() {
        return this.isAsc;
    }

    public void setAsc(boolean isAsc) {
        this.isAsc = isAsc;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCategoryBrandId(String categoryBrandId) {
        this.categoryBrandId = categoryBrandId;
    }

    public void setProductModelId(String productModelId) {
        this.productModelId = productModelId;
    }

    public void setRequestMaxPrice(Integer requestMaxPrice) {
        this.requestMaxPrice = requestMaxPrice;
    }

    public void setRequestMinPrice(Integer requestMinPrice) {
        this.requestMinPrice = requestMinPrice;
    }

    public void setRequestSortBy(String requestSortBy) {
        this.requestSortBy = requestSortBy;
    }

    @Override
    public String toString() {
        // String fields are wrapped in quotes and the numbers and flag are not, so a null brandId
        // prints as brandId='null' while a null price prints as requestMinPrice=null.
        return "FilterBean{requestSortBy='" + this.requestSortBy + "', isAsc=" + this.isAsc + ", requestMinPrice=" + this.requestMinPrice + ", requestMaxPrice=" + this.requestMaxPrice + ", categoryBrandId='" + this.categoryBrandId + "', brandId='" + this.brandId + "', productModelId='" + this.productModelId + "'}";
    }
}
