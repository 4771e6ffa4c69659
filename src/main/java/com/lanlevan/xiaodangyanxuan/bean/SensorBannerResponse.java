/*
 * Holds the parsed form of a banner list reply, mapped from JSON by Gson through the
 * @SerializedName key on each field. The top level carries a status code, a message, a trace flag
 * and a list of DataDTO entries. Each entry pairs a RecommendInfoDTO of string identifiers with a
 * SectionDTO describing one banner, and that section may in turn carry a VideoDTODTO. Gson writes
 * the fields directly by reflection, so the setters only matter for code that builds or edits
 * instances by hand. There is no logic or shared state: every method reads or writes exactly one
 * field.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each nested type is static, so an entry or section can be created on its own without an outer
 * response instance.
 */
public class SensorBannerResponse {
    /**
     * The annotation pins the JSON key, so a Java field can be renamed without changing which key
     * it reads; every field in this file is pinned the same way.
     */
    @SerializedName("code")
    private String code;
    /**
     * Stays null when the reply has no data key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("message")
    private String message;
    /**
     * Boxed, so it is null when the key is missing, and unboxing it in a condition would then
     * throw NullPointerException.
     */
    @SerializedName("showTraceId")
    private Boolean showTraceId;

    public String getCode() {
        return code;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it alter this response.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the Boolean exactly as stored, which may be null, so check it before using it as a
     * boolean.
     */
    public Boolean isShowTraceId() {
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
     * One banner slot; recommendInfo and section are filled independently, so either one can be
     * null if its key is absent.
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
         * Describes a banner's content, link target and where it is shown. Most fields are boxed
         * and read as null when absent, but firstCategory, id and secondCategory are primitive
         * longs that fall back to 0, so a 0 there cannot be told apart from a missing key or a
         * JSON null.
         */
        public static class SectionDTO {
            @SerializedName("autoStatus")
            private Boolean autoStatus;
            /**
             * bannerPic is numeric and sits beside the separate bannerPicUrl string; nothing in
             * this class derives one from the other.
             */
            @SerializedName("bannerPic")
            private Integer bannerPic;
            @SerializedName("bannerPicUrl")
            private String bannerPicUrl;
            @SerializedName("bannerType")
            private Integer bannerType;
            @SerializedName("colorNum")
            private String colorNum;
            @SerializedName("contentType")
            private Integer contentType;
            @SerializedName("deleted")
            private Boolean deleted;
            @SerializedName("firstCategory")
            private long firstCategory;
            @SerializedName("firstCategoryName")
            private String firstCategoryName;
            /**
             * Boxed Long, unlike the primitive id and category fields, so it can be null.
             */
            @SerializedName("gmtModify")
            private Long gmtModify;
            @SerializedName("id")
            private long id;
            @SerializedName("jumpLine")
            private String jumpLine;
            @SerializedName("jumpType")
            private Integer jumpType;
            @SerializedName("miniProgramId")
            private String miniProgramId;
            /**
             * Typed as Object, so Gson picks the Java type from the JSON value itself: a string
             * stays a String, a number becomes a Double, an object becomes a map and null stays
             * null. Callers must check the runtime type before casting; onlineTime, productName
             * and specialTitle behave the same way.
             */
            @SerializedName("offlineTime")
            private Object offlineTime;
            @SerializedName("onlineTime")
            private Object onlineTime;
            @SerializedName("productName")
            private Object productName;
            @SerializedName("secondCategory")
            private long secondCategory;
            /**
             * One visibility flag per place the banner can appear; each is boxed and reads null,
             * not false, when its key is absent.
             */
            @SerializedName("showAtHs")
            private Boolean showAtHs;
            @SerializedName("showAtYx")
            private Boolean showAtYx;
            @SerializedName("showAtYxAliMini")
            private Boolean showAtYxAliMini;
            @SerializedName("showAtYxMini")
            private Boolean showAtYxMini;
            @SerializedName("sort")
            private Integer sort;
            @SerializedName("specialTitle")
            private Object specialTitle;
            @SerializedName("status")
            private Integer status;
            @SerializedName("title")
            private String title;
            /**
             * Nested object; it is null when the reply has no videoDTO key, whatever videoId
             * holds.
             */
            @SerializedName("videoDTO")
            private VideoDTODTO videoDTO;
            @SerializedName("videoId")
            private Integer videoId;

            public Integer getBannerPic() {
                return bannerPic;
            }

            public String getBannerPicUrl() {
                return bannerPicUrl;
            }

            public Integer getBannerType() {
                return bannerType;
            }

            public String getColorNum() {
                return colorNum;
            }

            public Integer getContentType() {
                return contentType;
            }

            public long getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public Long getGmtModify() {
                return gmtModify;
            }

            public long getId() {
                return id;
            }

            public String getJumpLine() {
                return jumpLine;
            }

            public Integer getJumpType() {
                return jumpType;
            }

            public String getMiniProgramId() {
                return miniProgramId;
            }

            public Object getOfflineTime() {
                return offlineTime;
            }

            public Object getOnlineTime() {
                return onlineTime;
            }

            public Object getProductName() {
                return productName;
            }

            public long getSecondCategory() {
                return secondCategory;
            }

            public Integer getSort() {
                return sort;
            }

            public Object getSpecialTitle() {
                return specialTitle;
            }

            public Integer getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns the nested object by reference, so null-check it before reading any video
             * field.
             */
            public VideoDTODTO getVideoDTO() {
                return videoDTO;
            }

            public Integer getVideoId() {
                return videoId;
            }

            /**
             * Like the other is-getters in this class, returns a Boolean rather than a boolean, so
             * a null can reach the caller.
             */
            public Boolean isAutoStatus() {
                return autoStatus;
            }

            public Boolean isDeleted() {
                return deleted;
            }

            public Boolean isShowAtHs() {
                return showAtHs;
            }

            public Boolean isShowAtYx() {
                return showAtYx;
            }

            public Boolean isShowAtYxAliMini() {
                return showAtYxAliMini;
            }

            public Boolean isShowAtYxMini() {
                return showAtYxMini;
            }

            public void setAutoStatus(Boolean autoStatus) {
                this.autoStatus = autoStatus;
            }

            public void setBannerPic(Integer bannerPic) {
                this.bannerPic = bannerPic;
            }

            public void setBannerPicUrl(String bannerPicUrl) {
                this.bannerPicUrl = bannerPicUrl;
            }

            public void setBannerType(Integer bannerType) {
                this.bannerType = bannerType;
            }

            public void setColorNum(String colorNum) {
                this.colorNum = colorNum;
            }

            public void setContentType(Integer contentType) {
                this.contentType = contentType;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            /**
             * Takes an Integer but stores into a long: the value is unboxed and widened, so 42
             * becomes 42L, and passing null throws NullPointerException because a primitive cannot
             * hold null. setId and setSecondCategory behave the same way.
             */
            public void setFirstCategory(Integer firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setGmtModify(Long gmtModify) {
                this.gmtModify = gmtModify;
            }

            /**
             * Same Integer-to-long widening as setFirstCategory; values past the Integer range
             * cannot be passed in here, though Gson can still store them because it writes the
             * long field directly.
             */
            public void setId(Integer id) {
                this.id = id;
            }

            public void setJumpLine(String jumpLine) {
                this.jumpLine = jumpLine;
            }

            public void setJumpType(Integer jumpType) {
                this.jumpType = jumpType;
            }

            public void setMiniProgramId(String miniProgramId) {
                this.miniProgramId = miniProgramId;
            }

            public void setOfflineTime(Object offlineTime) {
                this.offlineTime = offlineTime;
            }

            public void setOnlineTime(Object onlineTime) {
                this.onlineTime = onlineTime;
            }

            public void setProductName(Object productName) {
                this.productName = productName;
            }

            public void setSecondCategory(Integer secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setShowAtHs(Boolean showAtHs) {
                this.showAtHs = showAtHs;
            }

            public void setShowAtYx(Boolean showAtYx) {
                this.showAtYx = showAtYx;
            }

            public void setShowAtYxAliMini(Boolean showAtYxAliMini) {
                this.showAtYxAliMini = showAtYxAliMini;
            }

            public void setShowAtYxMini(Boolean showAtYxMini) {
                this.showAtYxMini = showAtYxMini;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public void setSpecialTitle(Object specialTitle) {
                this.specialTitle = specialTitle;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoDTO(VideoDTODTO videoDTO) {
                this.videoDTO = videoDTO;
            }

            public void setVideoId(Integer videoId) {
                this.videoId = videoId;
            }

            /**
             * Video details attached to a banner section; every field is boxed or a String, so
             * each reads null when its key is missing.
             */
            public static class VideoDTODTO {
                @SerializedName("coverId")
                private Integer coverId;
                @SerializedName("coverUrl")
                private String coverUrl;
                @SerializedName("id")
                private Integer id;
                @SerializedName("title")
                private String title;
                @SerializedName("videoFileId")
                private Integer videoFileId;
                @SerializedName("videoFilename")
                private String videoFilename;
                @SerializedName("videoUrl")
                private String videoUrl;

                public Integer getCoverId() {
                    return coverId;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public Integer getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public Integer getVideoFileId() {
                    return videoFileId;
                }

                public String getVideoFilename() {
                    return videoFilename;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setCoverId(Integer coverId) {
                    this.coverId = coverId;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setVideoFileId(Integer videoFileId) {
                    this.videoFileId = videoFileId;
                }

                public void setVideoFilename(String videoFilename) {
                    this.videoFilename = videoFilename;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }
            }
        }

        /**
         * Recommendation tracking identifiers for one entry; every value is kept as the String
         * received, with no parsing or checking in this class.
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

            /**
             * A String, so sorting on it compares text: "10" sorts before "9".
             */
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
