/*
 * Holds a banner-list response: code and message around a list of DataBean entries, each
 * describing one banner with picture, category, jump, online and offline time, sort, status and
 * title fields, a mini-program id, a jumpLine string and an optional nested VideoDTOBean. Many
 * numeric fields are wrapper types that stay null when unset, while ids, times and the first
 * category are long primitives whose setters take Integer, so writing them unboxes and widens the
 * argument. No method computes anything; each getter returns the stored value or reference.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class MineBannerResponse {

    private String code;
    private String message;
    /**
     * Null until set rather than an empty list, so callers iterating getData() must handle null.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Boolean and Integer fields keep an unset value as null, distinct from false or 0, so
         * getters such as getAutoStatus() or getSort() can return null and unboxing that result
         * directly throws NullPointerException.
         */
        private Boolean autoStatus;
        private Integer bannerPic;
        private String bannerPicUrl;
        private Integer bannerType;
        private String colorNum;
        private Integer contentType;
        private Boolean deleted;
        /**
         * The long fields read 0 when never set, so an absent id or time reads as 0 rather than
         * null.
         */
        private long firstCategory;
        private String firstCategoryName;
        private long gmtModify;
        private long id;
        private Integer jumpType;
        private long offlineTime;
        private long onlineTime;
        private String productName;
        private Integer secondCategory;
        private Integer sort;
        private String specialTitle;
        private Integer status;
        private String title;
        /**
         * videoDTO is null when no video object is set, and videoId is kept apart from videoDTO's
         * own id; nothing here keeps the two equal.
         */
        private VideoDTOBean videoDTO;
        private long videoId;//视频id

        /**
         * Both strings are stored as given; nothing here checks them against jumpType.
         */
        private String miniProgramId;
        private String jumpLine;

        public String getMiniProgramId() {
            return miniProgramId;
        }

        public void setMiniProgramId(String miniProgramId) {
            this.miniProgramId = miniProgramId;
        }

        public String getJumpLine() {
            return jumpLine;
        }

        public void setJumpLine(String jumpLine) {
            this.jumpLine = jumpLine;
        }

        public Boolean getAutoStatus() {
            return autoStatus;
        }

        public void setAutoStatus(Boolean autoStatus) {
            this.autoStatus = autoStatus;
        }

        public Integer getBannerPic() {
            return bannerPic;
        }

        public void setBannerPic(Integer bannerPic) {
            this.bannerPic = bannerPic;
        }

        public String getBannerPicUrl() {
            return bannerPicUrl;
        }

        public void setBannerPicUrl(String bannerPicUrl) {
            this.bannerPicUrl = bannerPicUrl;
        }

        public Integer getBannerType() {
            return bannerType;
        }

        public void setBannerType(Integer bannerType) {
            this.bannerType = bannerType;
        }

        public String getColorNum() {
            return colorNum;
        }

        public void setColorNum(String colorNum) {
            this.colorNum = colorNum;
        }

        public Integer getContentType() {
            return contentType;
        }

        public void setContentType(Integer contentType) {
            this.contentType = contentType;
        }

        public Boolean getDeleted() {
            return deleted;
        }

        public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
        }

        public long getFirstCategory() {
            return firstCategory;
        }

        /**
         * Takes an Integer into a long field: the argument is unboxed and then widened, so
         * setFirstCategory(12) stores 12L, a null argument throws NullPointerException, and values
         * beyond the int range can't be set through this method. setGmtModify, setId,
         * setOfflineTime, setOnlineTime and setVideoId follow the same pattern.
         */
        public void setFirstCategory(Integer firstCategory) {
            this.firstCategory = firstCategory;
        }

        public String getFirstCategoryName() {
            return firstCategoryName;
        }

        public void setFirstCategoryName(String firstCategoryName) {
            this.firstCategoryName = firstCategoryName;
        }

        public long getGmtModify() {
            return gmtModify;
        }

        /**
         * Because the setter takes an Integer, a time stored through it is at most 2147483647,
         * even though the field and getter are long.
         */
        public void setGmtModify(Integer gmtModify) {
            this.gmtModify = gmtModify;
        }

        public long getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getJumpType() {
            return jumpType;
        }

        public void setJumpType(Integer jumpType) {
            this.jumpType = jumpType;
        }

        public long getOfflineTime() {
            return offlineTime;
        }

        public void setOfflineTime(Integer offlineTime) {
            this.offlineTime = offlineTime;
        }

        public long getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(Integer onlineTime) {
            this.onlineTime = onlineTime;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * Unlike firstCategory, secondCategory is an Integer in both field and getter, so it can
         * read as null.
         */
        public Integer getSecondCategory() {
            return secondCategory;
        }

        public void setSecondCategory(Integer secondCategory) {
            this.secondCategory = secondCategory;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getSpecialTitle() {
            return specialTitle;
        }

        public void setSpecialTitle(String specialTitle) {
            this.specialTitle = specialTitle;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public VideoDTOBean getVideoDTO() {
            return videoDTO;
        }

        public void setVideoDTO(VideoDTOBean videoDTO) {
            this.videoDTO = videoDTO;
        }

        public long getVideoId() {
            return videoId;
        }

        public void setVideoId(Integer videoId) {
            this.videoId = videoId;
        }

        /**
         * Nested video details; coverId, id and videoFileId follow the same
         * Integer-setter-into-long pattern, so setCoverId(null) throws NullPointerException and an
         * id that was never set reads 0, while the String fields stay null.
         */
        public static class VideoDTOBean {

            private long coverId;
            private String coverUrl;
            private long id;
            private String title;
            private long videoFileId;
            private String videoFilename;
            private String videoUrl;

            public long getCoverId() {
                return coverId;
            }

            public void setCoverId(Integer coverId) {
                this.coverId = coverId;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public long getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getVideoFileId() {
                return videoFileId;
            }

            public void setVideoFileId(Integer videoFileId) {
                this.videoFileId = videoFileId;
            }

            public String getVideoFilename() {
                return videoFilename;
            }

            public void setVideoFilename(String videoFilename) {
                this.videoFilename = videoFilename;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }
    }
}
