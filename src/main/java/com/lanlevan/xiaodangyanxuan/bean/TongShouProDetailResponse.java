/*
 * Holds a product detail reply: a code and message around one DataBean carrying the product's
 * brand, series, model, price, stock, picture and tag fields. No field has a serialized-name
 * annotation, so any mapper that fills it by name has to match these field names exactly. DataBean
 * embeds a productDTO typed as ProductInfoResponse.DataBean, so this bean follows that class's
 * shape. Each method reads or writes one field.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.ArrayList;

public class TongShouProDetailResponse {

    private String code;
    /**
     * A single object rather than a list as in the sensor responses; null until set.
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
     * A non-static inner class, so every instance is tied to an enclosing
     * TongShouProDetailResponse; outside code must create it as outer.new DataBean(), since new
     * TongShouProDetailResponse.DataBean() does not compile there.
     */
    public class DataBean {

        private String brand;
        /**
         * Identifier widths differ: brandId, brandModelId, categoryBrandId and seriesId are int,
         * while id and productId are long; all primitives read 0 until set.
         */
        private int brandId;
        private int brandModelId;
        private String categoryBrand;
        private int categoryBrandId;
        private String description;
        private String evaluationLevel;
        private long id;
        private long lessThanNew;
        private long minSalePrice;
        private String model;
        private String name;
        /**
         * Reuses the nested bean of another response, so changes to ProductInfoResponse.DataBean
         * change what this field holds.
         */
        private ProductInfoResponse.DataBean productDTO;
        private long productId;
        private String richText;
        private String series;
        private int seriesId;
        private String sku;
        /**
         * Primitive int, so it reads 0 both when never set and when set to zero.
         */
        private int stock;
        private String thumbnailPicUrl;
        private long totalSaleCount;
        /**
         * Declared as ArrayList rather than List, so the setters accept only ArrayList instances.
         */
        private ArrayList<String> carouselPicUrls;
        private ArrayList<String> tags;

        public String getBrand() {
            return brand;
        }

        public int getBrandId() {
            return brandId;
        }

        public int getBrandModelId() {
            return brandModelId;
        }

        public String getCategoryBrand() {
            return categoryBrand;
        }

        public int getCategoryBrandId() {
            return categoryBrandId;
        }

        public String getDescription() {
            return description;
        }

        public String getEvaluationLevel() {
            return evaluationLevel;
        }

        public long getId() {
            return id;
        }

        public long getLessThanNew() {
            return lessThanNew;
        }

        public long getMinSalePrice() {
            return minSalePrice;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public ProductInfoResponse.DataBean getProductDTO() {
            return productDTO;
        }

        public long getProductId() {
            return productId;
        }

        public String getRichText() {
            return richText;
        }

        public String getSeries() {
            return series;
        }

        public int getSeriesId() {
            return seriesId;
        }

        public String getSku() {
            return sku;
        }

        public int getStock() {
            return stock;
        }

        public String getThumbnailPicUrl() {
            return thumbnailPicUrl;
        }

        public long getTotalSaleCount() {
            return totalSaleCount;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandModelId(int brandModelId) {
            this.brandModelId = brandModelId;
        }

        public void setCategoryBrand(String categoryBrand) {
            this.categoryBrand = categoryBrand;
        }

        public void setCategoryBrandId(int categoryBrandId) {
            this.categoryBrandId = categoryBrandId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEvaluationLevel(String evaluationLevel) {
            this.evaluationLevel = evaluationLevel;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLessThanNew(long lessThanNew) {
            this.lessThanNew = lessThanNew;
        }

        public void setMinSalePrice(long minSalePrice) {
            this.minSalePrice = minSalePrice;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductDTO(ProductInfoResponse.DataBean productDTO) {
            this.productDTO = productDTO;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setRichText(String richText) {
            this.richText = richText;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setSeriesId(int seriesId) {
            this.seriesId = seriesId;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setThumbnailPicUrl(String thumbnailPicUrl) {
            this.thumbnailPicUrl = thumbnailPicUrl;
        }

        public void setTotalSaleCount(long totalSaleCount) {
            this.totalSaleCount = totalSaleCount;
        }

        /**
         * Returns the stored list itself; edits through it change this bean, and it is null until
         * set.
         */
        public ArrayList<String> getCarouselPicUrls() {
            return carouselPicUrls;
        }

        public void setCarouselPicUrls(ArrayList<String> carouselPicUrls) {
            this.carouselPicUrls = carouselPicUrls;
        }

        public ArrayList<String> getTags() {
            return tags;
        }

        public void setTags(ArrayList<String> tags) {
            this.tags = tags;
        }
    }
}
