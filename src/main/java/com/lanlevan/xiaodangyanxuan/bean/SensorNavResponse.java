/*
 * Holds the parsed form of a navigation list reply, mapped from JSON by Gson through
 * @SerializedName keys. The shape matches the banner reply: a code, message and trace flag around
 * a list of DataDTO entries, each pairing a RecommendInfoDTO with a SectionDTO. Here SectionDTO
 * describes one navigation item with its category, special, product, icon and link fields. Every
 * method reads or writes a single field, there is no shared state, and Gson fills fields without
 * calling the setters.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declared apart from the banner response, so the two are distinct types even where their keys
 * match, and code written for one cannot take the other.
 */
public class SensorNavResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("message")
    private String message;
    /**
     * Boxed and null when the key is absent.
     */
    @SerializedName("showTraceId")
    private Boolean showTraceId;

    public String getCode() {
        return code;
    }

    /**
     * Returns the live list, or null if the reply had no data key.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Named get rather than is, unlike the banner response, and returns a Boolean that may be
     * null.
     */
    public Boolean getShowTraceId() {
        return showTraceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowTraceId(Boolean showTraceId) {
        this.showTraceId = showTraceId;
    }

    /**
     * One navigation slot; recommendInfo and section are each null if their key is missing.
     */
    public static class DataDTO {
        @SerializedName("recommendInfo")
        private RecommendInfoDTO recommendInfo;
        @SerializedName("section")
        private SectionDTO section;

        public RecommendInfoDTO getRecommendInfo() {
            return recommendInfo;
        }

        public SectionDTO getSection() {
            return section;
        }

        public void setRecommendInfo(RecommendInfoDTO recommendInfo) {
            this.recommendInfo = recommendInfo;
        }

        public void setSection(SectionDTO section) {
            this.section = section;
        }

        /**
         * Describes a navigation entry. firstCategory, id and secondCategory are boxed Integers
         * here and read null when absent, whereas specialId and spuId are primitive longs that
         * read 0.
         */
        public static class SectionDTO {
            @SerializedName("firstCategory")
            private Integer firstCategory;
            @SerializedName("firstCategoryName")
            private String firstCategoryName;
            @SerializedName("h5Url")
            private String h5Url;
            /**
             * icon is numeric and kept apart from iconUrl; neither is derived from the other here.
             */
            @SerializedName("icon")
            private Integer icon;
            @SerializedName("iconUrl")
            private String iconUrl;
            @SerializedName("id")
            private Integer id;
            @SerializedName("secondCategory")
            private Integer secondCategory;
            @SerializedName("secondCategoryName")
            private String secondCategoryName;
            @SerializedName("sort")
            private Integer sort;
            /**
             * Primitive long: a missing key or JSON null leaves 0, so 0 cannot be told apart from
             * an absent value.
             */
            @SerializedName("specialId")
            private long specialId;
            @SerializedName("specialName")
            private String specialName;
            @SerializedName("spuId")
            private long spuId;
            @SerializedName("spuName")
            private String spuName;
            @SerializedName("status")
            private Integer status;
            @SerializedName("title")
            private String title;
            @SerializedName("type")
            private Integer type;

            public Integer getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public String getH5Url() {
                return h5Url;
            }

            public Integer getIcon() {
                return icon;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public Integer getId() {
                return id;
            }

            public Integer getSecondCategory() {
                return secondCategory;
            }

            public String getSecondCategoryName() {
                return secondCategoryName;
            }

            public Integer getSort() {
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

            public Integer getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public Integer getType() {
                return type;
            }

            public void setFirstCategory(Integer firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public void setIcon(Integer icon) {
                this.icon = icon;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setSecondCategory(Integer secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            /**
             * Unboxes and widens the Integer, so 7 becomes 7L, and a null argument throws
             * NullPointerException; setSpuId works the same way.
             */
            public void setSpecialId(Integer specialId) {
                this.specialId = specialId;
            }

            public void setSpecialName(String specialName) {
                this.specialName = specialName;
            }

            public void setSpuId(Integer spuId) {
                this.spuId = spuId;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }

        /**
         * Same keys and String types as the banner's RecommendInfoDTO, but a separate nested
         * class, so instances are not interchangeable between the two responses.
         */
        public static class RecommendInfoDTO {
            @SerializedName("expId")
            private String expId;
            @SerializedName("logId")
            private String logId;
            @SerializedName("priority")
            private String priority;
            @SerializedName("recBannerId")
            private String recBannerId;
            @SerializedName("recFrameSite")
            private String recFrameSite;
            @SerializedName("sectionId")
            private String sectionId;
            @SerializedName("sfPlanStrategyId")
            private String sfPlanStrategyId;
            @SerializedName("strategyId")
            private String strategyId;

            public String getExpId() {
                return expId;
            }

            public String getLogId() {
                return logId;
            }

            public String getPriority() {
                return priority;
            }

            public String getRecBannerId() {
                return recBannerId;
            }

            public String getRecFrameSite() {
                return recFrameSite;
            }

            public String getSectionId() {
                return sectionId;
            }

            public String getSfPlanStrategyId() {
                return sfPlanStrategyId;
            }

            public String getStrategyId() {
                return strategyId;
            }

            public void setExpId(String expId) {
                this.expId = expId;
            }

            public void setLogId(String logId) {
                this.logId = logId;
            }

            public void setPriority(String priority) {
                this.priority = priority;
            }

            public void setRecBannerId(String recBannerId) {
                this.recBannerId = recBannerId;
            }

            public void setRecFrameSite(String recFrameSite) {
                this.recFrameSite = recFrameSite;
            }

            public void setSectionId(String sectionId) {
                this.sectionId = sectionId;
            }

            public void setSfPlanStrategyId(String sfPlanStrategyId) {
                this.sfPlanStrategyId = sfPlanStrategyId;
            }

            public void setStrategyId(String strategyId) {
                this.strategyId = strategyId;
            }
        }
    }
}
