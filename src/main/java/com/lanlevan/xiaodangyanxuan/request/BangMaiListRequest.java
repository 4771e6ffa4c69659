/*
 * Mutable body for a paged, sorted and filtered list query. The outer class holds the page index,
 * page size, sort field and direction, and an optional nested FilterBean with the search criteria.
 * Every field has a plain getter and setter with no checks, so range or consistency rules such as
 * min not above max are not enforced here.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class BangMaiListRequest {

    /**
     * Both paging ints read 0 until set; no lower bound or page-size limit is applied in this
     * class.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Reads false until set; its accessors are named isIsAsc and setIsAsc after the field's own is
     * prefix.
     */
    private boolean isAsc;
    private String sortBy;
    /**
     * Null until setFilter runs, so a request built without a filter carries no criteria object at
     * all.
     */
    private FilterBean filter;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isIsAsc() {
        return isAsc;
    }

    public void setIsAsc(boolean isAsc) {
        this.isAsc = isAsc;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public FilterBean getFilter() {
        return filter;
    }

    public void setFilter(FilterBean filter) {
        this.filter = filter;
    }

    /**
     * Holds the criteria as independent fields, none depending on another; a min price above the
     * max is accepted as given.
     */
    public static class FilterBean {

        /**
         * Boxed Integers, unlike the outer paging ints, so each numeric criterion can stay null
         * when unset, which is distinct from an explicit 0.
         */
        private Integer salePriceMin;
        private Integer salePriceMax;
        private Integer categoryBrandId;
        private Integer brandId;
        private Integer brandModelId;
        /**
         * The status and the two name fields are free text, null until set.
         */
        private String status;
        private String name;
        private String branchName;

        public Integer getSalePriceMin() {
            return salePriceMin;
        }

        public void setSalePriceMin(Integer salePriceMin) {
            this.salePriceMin = salePriceMin;
        }

        public Integer getSalePriceMax() {
            return salePriceMax;
        }

        public void setSalePriceMax(Integer salePriceMax) {
            this.salePriceMax = salePriceMax;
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

        public Integer getBrandModelId() {
            return brandModelId;
        }

        public void setBrandModelId(Integer brandModelId) {
            this.brandModelId = brandModelId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }
    }
}
