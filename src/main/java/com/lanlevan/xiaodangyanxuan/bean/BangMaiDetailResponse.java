/*
 * Holds one detailed record whose DataBean is Serializable, so the whole record can be written
 * with Java serialization, for example into a Bundle. The record pairs display names with long
 * ids, carries seller details and two picture URL lists, and holds two parallel sets of normal and
 * defective item lists plus spec descriptions. Item types are layered by inheritance: the local
 * NormalItemBean extends an order-detail item and adds specName, and DefectiveItemBean extends it
 * unchanged.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

public class BangMaiDetailResponse {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serialization succeeds only if every field value is serializable too: the runtime list
     * classes and their elements must be. SpecInfo declares Serializable, while NormalItemBean and
     * DefectiveItemBean get it only through BangMaiOrderDetailResponse.DataBean.NormalItemBean's
     * chain.
     */
    public static class DataBean implements Serializable {

        private long id;
        private String name;
        /**
         * A long with no unit stated here; keep arithmetic on it in long.
         */
        private long salePrice;
        /**
         * status, source and detectionSource are raw ints with no constants or checks here; when
         * never set they read 0.
         */
        private int status;
        private int source;
        /**
         * Defaults to false until set; its getter is isSelect.
         */
        private boolean select;
        private int detectionSource;
        private String evaluationLevel;
        /**
         * Each name field (brand, category, model) sits beside its long id; the two are set
         * independently, so nothing keeps them consistent.
         */
        private String brand;
        private long brandId;
        private String category;
        private long categoryId;
        private String model;
        private long modelId;
        private long merchandiseId;
        /**
         * seriesId pairs with seriesName below; merchandiseId has no name partner here.
         */
        private long seriesId;
        private String seriesName;
        private String sellerAvatar;
        private String sellerName;
        /**
         * Two separate picture lists, each null until set, so code merging them must null-check
         * both.
         */
        private List<String> detectPictureUrls;
        private List<String> appendDetectPictureUrls;
        /**
         * normalItem and defectiveItem share element types with the tongshou lists, so code that
         * reads one pair can read the other.
         */
        private List<NormalItemBean> normalItem;
        private List<DefectiveItemBean> defectiveItem;
        private List<NormalItemBean> tongshouNormalInfo;
        private List<DefectiveItemBean> tongshouDefectiveInfo;
        /**
         * Spec descriptions exist only for the tongshou set; there is no counterpart for the other
         * pair here.
         */
        private List<SpecInfo> tongshouSpecInfo;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getDetectionSource() {
            return detectionSource;
        }

        public void setDetectionSource(int detectionSource) {
            this.detectionSource = detectionSource;
        }

        public String getEvaluationLevel() {
            return evaluationLevel;
        }

        public void setEvaluationLevel(String evaluationLevel) {
            this.evaluationLevel = evaluationLevel;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public long getBrandId() {
            return brandId;
        }

        public void setBrandId(long brandId) {
            this.brandId = brandId;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public long getModelId() {
            return modelId;
        }

        public void setModelId(long modelId) {
            this.modelId = modelId;
        }

        public long getMerchandiseId() {
            return merchandiseId;
        }

        public void setMerchandiseId(long merchandiseId) {
            this.merchandiseId = merchandiseId;
        }

        public long getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(long seriesId) {
            this.seriesId = seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getSellerAvatar() {
            return sellerAvatar;
        }

        public void setSellerAvatar(String sellerAvatar) {
            this.sellerAvatar = sellerAvatar;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public List<String> getDetectPictureUrls() {
            return detectPictureUrls;
        }

        public void setDetectPictureUrls(List<String> detectPictureUrls) {
            this.detectPictureUrls = detectPictureUrls;
        }

        public List<String> getAppendDetectPictureUrls() {
            return appendDetectPictureUrls;
        }

        public void setAppendDetectPictureUrls(List<String> appendDetectPictureUrls) {
            this.appendDetectPictureUrls = appendDetectPictureUrls;
        }

        public List<NormalItemBean> getNormalItem() {
            return normalItem;
        }

        public void setNormalItem(List<NormalItemBean> normalItem) {
            this.normalItem = normalItem;
        }

        public List<DefectiveItemBean> getDefectiveItem() {
            return defectiveItem;
        }

        public void setDefectiveItem(List<DefectiveItemBean> defectiveItem) {
            this.defectiveItem = defectiveItem;
        }

        public List<NormalItemBean> getTongshouNormalInfo() {
            return tongshouNormalInfo;
        }

        public void setTongshouNormalInfo(List<NormalItemBean> tongshouNormalInfo) {
            this.tongshouNormalInfo = tongshouNormalInfo;
        }

        public List<DefectiveItemBean> getTongshouDefectiveInfo() {
            return tongshouDefectiveInfo;
        }

        public void setTongshouDefectiveInfo(List<DefectiveItemBean> tongshouDefectiveInfo) {
            this.tongshouDefectiveInfo = tongshouDefectiveInfo;
        }

        public List<SpecInfo> getTongshouSpecInfo() {
            return tongshouSpecInfo;
        }

        public void setTongshouSpecInfo(List<SpecInfo> tongshouSpecInfo) {
            this.tongshouSpecInfo = tongshouSpecInfo;
        }

        /**
         * Inherits every field of BangMaiOrderDetailResponse.DataBean.NormalItemBean and adds
         * specName; as a subclass it can be passed where the parent item type is expected.
         */
        public static class NormalItemBean extends BangMaiOrderDetailResponse.DataBean.NormalItemBean {

            private String specName;

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }
        }

        /**
         * Declares nothing of its own, so a defective item has exactly the fields of a normal one,
         * specName included; the two types differ only by name.
         */
        public static class DefectiveItemBean extends NormalItemBean {
        }

        /**
         * Serializable on its own. Like DataBean it declares no serialVersionUID, so the JVM
         * derives one from the class shape, and adding or removing fields makes earlier serialized
         * copies unreadable.
         */
        public static class SpecInfo implements Serializable {

            private String desc;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
