/*
 * Holds the response for an integral center banner request as plain mutable objects: a code and a
 * message, and one DataBean that carries a points value and a list of BannersBean entries, each of
 * which may carry one VideoDTOBean. Data here is a single object rather than a list, so callers
 * reach banners through getData().getBanners(). Fields mix boxed types (Integer, Boolean), which
 * stay null when unset, with primitive long fields, which read 0; assigning a boxed getter's
 * result to an int or boolean variable throws NullPointerException when the value was never set.
 * No level defines toString, so printing these objects shows only class name and hash code.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class IntegralCenterBannerResponse {

    private String code;


    private String message;
    /**
     * Null until setData is called, so check it before reaching points or banners.
     */
    private DataBean data;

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

    /**
     * Stores the given object as is; passing null clears it, after which getData returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public static class DataBean {

        /**
         * Boxed so an absent value stays null; for example, int p = getData().getPoints(); throws
         * NullPointerException when points was never set, while an Integer variable would simply
         * hold null.
         */
        private Integer points;
        /**
         * Returned by reference with no copy, so changes made through getBanners alter this
         * object's list.
         */
        private List<BannersBean> banners;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public Integer getPoints() {
            return points;
        }


        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public void setPoints(Integer points) {
            this.points = points;
        }


        /**
         * One banner entry: picture id and URL, type codes, category ids and names, jump settings,
         * online and offline times, sort order, titles and an optional nested video.
         */
        public static class BannersBean {

            /**
             * Boolean rather than boolean, so there are three states: true, false, and null when
             * the field was never set; if (getAutoStatus()) throws NullPointerException on null.
             */
            private Boolean autoStatus;
            private long bannerPic;
            private String bannerPicUrl;
            private Integer bannerType;
            private String colorNum;
            private Integer contentType;
            /**
             * Same three-state Boolean as autoStatus; Boolean.TRUE.equals(getDeleted()) treats
             * null as false without unboxing.
             */
            private Boolean deleted;
            private long firstCategory;
            private String firstCategoryName;
            private long gmtModify;
            /**
             * A banner built without setId has id 0, so several such banners collide if they are
             * keyed by id.
             */
            private long id;
            private String jumpLine;
            /**
             * Boxed like bannerType and contentType, so a switch statement on getJumpType() throws
             * NullPointerException when the value is null.
             */
            private Integer jumpType;
            private String miniProgramId;
            /**
             * Both time bounds are primitive longs, so an unset bound reads 0 and cannot be told
             * apart from an explicit 0.
             */
            private long offlineTime;
            private long onlineTime;
            private String productName;
            private long secondCategory;
            /**
             * Boxed Integer, so a comparator that sorts banners by getSort must handle null before
             * comparing.
             */
            private Integer sort;
            private String specialTitle;
            private Integer status;
            private String title;
            /**
             * Null when the banner has no video object; videoId is a separate long, so it can be
             * nonzero while videoDTO is null, or the reverse, and nothing here keeps the two in
             * step.
             */
            private VideoDTOBean videoDTO;
            private long videoId;

            public Boolean getAutoStatus() {
                return autoStatus;
            }

            public long getBannerPic() {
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

            public Boolean getDeleted() {
                return deleted;
            }

            public long getFirstCategory() {
                return firstCategory;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public long getGmtModify() {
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

            public long getOfflineTime() {
                return offlineTime;
            }

            public long getOnlineTime() {
                return onlineTime;
            }

            public String getProductName() {
                return productName;
            }

            public long getSecondCategory() {
                return secondCategory;
            }

            public Integer getSort() {
                return sort;
            }

            public String getSpecialTitle() {
                return specialTitle;
            }

            public Integer getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public VideoDTOBean getVideoDTO() {
                return videoDTO;
            }

            public long getVideoId() {
                return videoId;
            }

            public void setAutoStatus(Boolean autoStatus) {
                this.autoStatus = autoStatus;
            }

            public void setBannerPic(long bannerPic) {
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

            public void setFirstCategory(long firstCategory) {
                this.firstCategory = firstCategory;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public void setGmtModify(long gmtModify) {
                this.gmtModify = gmtModify;
            }

            public void setId(long id) {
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

            public void setOfflineTime(long offlineTime) {
                this.offlineTime = offlineTime;
            }

            public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setSecondCategory(long secondCategory) {
                this.secondCategory = secondCategory;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public void setSpecialTitle(String specialTitle) {
                this.specialTitle = specialTitle;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoDTO(VideoDTOBean videoDTO) {
                this.videoDTO = videoDTO;
            }

            public void setVideoId(long videoId) {
                this.videoId = videoId;
            }

            /**
             * Video details attached to a banner: cover id and URL, its own id and title, and the
             * video file id, filename and URL; all ids are primitive longs that read 0 when unset.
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

                public String getCoverUrl() {
                    return coverUrl;
                }

                public long getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public long getVideoFileId() {
                    return videoFileId;
                }

                public String getVideoFilename() {
                    return videoFilename;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setCoverId(long coverId) {
                    this.coverId = coverId;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setVideoFileId(long videoFileId) {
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
    }
}
