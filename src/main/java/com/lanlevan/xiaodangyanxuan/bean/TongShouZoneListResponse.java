/*
 * Holds one paged list response as plain mutable data: a top-level code and message plus a
 * DataBean payload, which carries paging counters and a list of ItemsBean records. Nothing here
 * computes or validates anything, since every method only reads or writes a single field. The
 * values are whatever the code filling the object sets. Both nested classes are static, so a
 * DataBean or ItemsBean can be created on its own without an outer instance. Object fields start
 * as null until set, while productId is a primitive long and starts at 0.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class TongShouZoneListResponse {
    /**
     * Kept as a String rather than a number, so any check against an expected code has to be a
     * string comparison, such as equals, and not a numeric one.
     */
    private String code;
    /**
     * Stays null until set, so a chain like getData().getItems() throws NullPointerException when
     * no payload was supplied.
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
     * Paging wrapper whose counters are all boxed, so null means "not provided" and stays distinct
     * from a real zero.
     */
    public static class DataBean {
        /**
         * A boxed Boolean: if it was never set, using it directly as an if condition unboxes null
         * and throws NullPointerException.
         */
        private Boolean nextPage;
        private Integer preNo;
        private Integer total;
        private Integer unreadTotal;
        private List<ItemsBean> items;

        /**
         * Returns the same list object the field holds, not a copy, so a caller that adds or
         * removes items changes this bean's contents too.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public Boolean getNextPage() {
            return nextPage;
        }

        public Integer getPreNo() {
            return preNo;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getUnreadTotal() {
            return unreadTotal;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setNextPage(Boolean nextPage) {
            this.nextPage = nextPage;
        }

        public void setPreNo(Integer preNo) {
            this.preNo = preNo;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setUnreadTotal(Integer unreadTotal) {
            this.unreadTotal = unreadTotal;
        }

        /**
         * One record in the list. Picture data comes in parallel forms: numeric ids in coverPic,
         * thumbnailPic and carouselPics, and strings in coverPicUrl, thumbnailPicUrl and
         * carouselPicUrls. Nothing in this class keeps each id in step with its matching string.
         */
        public static class ItemsBean {
            private Integer brandId;
            private Integer brandModelId;
            /**
             * Separate from carouselPics below; no code here checks that the two lists have the
             * same length or order, so index i in one need not match index i in the other.
             */
            private List<String> carouselPicUrls;
            private List<Integer> carouselPics;
            private Integer categoryBrandId;
            private Integer coverPic;
            private String coverPicUrl;
            private String description;
            private String evaluationLevel;
            /**
             * Stored exactly as the Long it is given, with no conversion or formatting here, and
             * null when unset.
             */
            private Long gmtCreated;
            private String id;
            private Integer lessThanNew;
            private Integer minSalePrice;
            private String model;
            private String modelUrl;
            private String name;
            private Integer num;
            /**
             * Typed as the nested item class of IntegrationProListResponse, so changes to that
             * class's shape flow into this record.
             */
            private IntegrationProListResponse.DataBean.PageResult.ItemsBean productDTO;
            /**
             * A primitive long, unlike the boxed fields around it, so an unset value reads as 0
             * and cannot be told apart from a real id of 0.
             */
            private long productId;
            private Integer realSaleCount;
            private String richText;
            private Integer sort;
            private Integer status;
            private Integer stock;
            private List<String> tags;
            private Integer thumbnailPic;
            private String thumbnailPicUrl;
            private Integer totalSaleCount;
            private Integer virtualSaleCount;

            public Integer getBrandId() {
                return brandId;
            }

            public Integer getBrandModelId() {
                return brandModelId;
            }

            public List<String> getCarouselPicUrls() {
                return carouselPicUrls;
            }

            public List<Integer> getCarouselPics() {
                return carouselPics;
            }

            public Integer getCategoryBrandId() {
                return categoryBrandId;
            }

            public Integer getCoverPic() {
                return coverPic;
            }

            public String getCoverPicUrl() {
                return coverPicUrl;
            }

            public String getDescription() {
                return description;
            }

            public String getEvaluationLevel() {
                return evaluationLevel;
            }

            public Long getGmtCreated() {
                return gmtCreated;
            }

            public String getId() {
                return id;
            }

            public Integer getLessThanNew() {
                return lessThanNew;
            }

            public Integer getMinSalePrice() {
                return minSalePrice;
            }

            public String getModel() {
                return model;
            }

            public String getModelUrl() {
                return modelUrl;
            }

            public String getName() {
                return name;
            }

            public Integer getNum() {
                return num;
            }

            /**
             * Returns the stored item widened to Object. A caller must cast it back to
             * IntegrationProListResponse.DataBean.PageResult.ItemsBean to reach its members. The
             * cast holds because setProductDTO is the only place in this class that assigns the
             * field, and it accepts only that type or null.
             */
            public Object getProductDTO() {
                return productDTO;
            }

            /**
             * Gives 0, not null, when setProductId was never called.
             */
            public long getProductId() {
                return productId;
            }

            public Integer getRealSaleCount() {
                return realSaleCount;
            }

            public String getRichText() {
                return richText;
            }

            public Integer getSort() {
                return sort;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getStock() {
                return stock;
            }

            /**
             * Returns the stored list by reference, the same way getItems does, so edits made
             * through it show up in this record.
             */
            public List<String> getTags() {
                return tags;
            }

            public Integer getThumbnailPic() {
                return thumbnailPic;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public Integer getTotalSaleCount() {
                return totalSaleCount;
            }

            public Integer getVirtualSaleCount() {
                return virtualSaleCount;
            }

            public void setBrandId(Integer brandId) {
                this.brandId = brandId;
            }

            public void setBrandModelId(Integer brandModelId) {
                this.brandModelId = brandModelId;
            }

            public void setCarouselPicUrls(List<String> carouselPicUrls) {
                this.carouselPicUrls = carouselPicUrls;
            }

            public void setCarouselPics(List<Integer> carouselPics) {
                this.carouselPics = carouselPics;
            }

            public void setCategoryBrandId(Integer categoryBrandId) {
                this.categoryBrandId = categoryBrandId;
            }

            public void setCoverPic(Integer coverPic) {
                this.coverPic = coverPic;
            }

            public void setCoverPicUrl(String coverPicUrl) {
                this.coverPicUrl = coverPicUrl;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setEvaluationLevel(String evaluationLevel) {
                this.evaluationLevel = evaluationLevel;
            }

            public void setGmtCreated(Long gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLessThanNew(Integer lessThanNew) {
                this.lessThanNew = lessThanNew;
            }

            public void setMinSalePrice(Integer minSalePrice) {
                this.minSalePrice = minSalePrice;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setModelUrl(String modelUrl) {
                this.modelUrl = modelUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            /**
             * The parameter type matches the field, which is what lets the Object returned by
             * getProductDTO be cast back safely.
             */
            public void setProductDTO(IntegrationProListResponse.DataBean.PageResult.ItemsBean productDTO) {
                this.productDTO = productDTO;
            }

            /**
             * Takes a primitive, so passing a null Long from a caller unboxes it and throws
             * NullPointerException before anything is stored.
             */
            public void setProductId(long productId) {
                this.productId = productId;
            }

            public void setRealSaleCount(Integer realSaleCount) {
                this.realSaleCount = realSaleCount;
            }

            public void setRichText(String richText) {
                this.richText = richText;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setStock(Integer stock) {
                this.stock = stock;
            }

            /**
             * Keeps the caller's list itself, so later changes the caller makes to that list are
             * visible through getTags.
             */
            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setThumbnailPic(Integer thumbnailPic) {
                this.thumbnailPic = thumbnailPic;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            /**
             * totalSaleCount, realSaleCount and virtualSaleCount are three independent fields.
             * Nothing here derives the total from the other two, so setting one leaves the others
             * unchanged, and a mismatch between them is kept as given.
             */
            public void setTotalSaleCount(Integer totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            public void setVirtualSaleCount(Integer virtualSaleCount) {
                this.virtualSaleCount = virtualSaleCount;
            }
        }
    }
}
