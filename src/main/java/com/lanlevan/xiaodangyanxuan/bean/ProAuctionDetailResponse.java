/*
 * Holds an auction-detail response as one object tree: the envelope of code and message, a
 * DataBean with the auction's status values, price, remaining time and bid list, a SkuDtoBean
 * describing the item, and under that parameter and property lists. Two parts are borrowed instead
 * of declared here: videoDTO is typed as ProductInfoResponse.DataBean.VideoBean, and
 * PropertyValueNamesBean takes every member from
 * OrderDetailResponse.DataBean.SkusBean.PropertyValueNamesBean, so edits to those classes change
 * this response too. Every class is a mutable holder with paired getters and setters, and nothing
 * validates, sorts or computes values.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class ProAuctionDetailResponse {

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

    public static class DataBean {

        /**
         * spuId here and id inside skuDto are separate longs; nothing links them or checks one
         * against the other.
         */
        private long spuId;
        /**
         * status and auctionStatus are two distinct raw ints, and auctioned is a third, boolean
         * flag; nothing here keeps them consistent, and when absent they read 0, 0 and false.
         */
        private int status;
        private int auctionStatus;
        private boolean auctioned;
        /**
         * bidsTimes is a String while the prices are longs, so the bid count passes through as
         * text and any arithmetic on it needs parsing first.
         */
        private String bidsTimes;
        /**
         * A long, while SkuDtoBean's salePrice and delPrice are ints; copying a value from here
         * into those fields needs a narrowing cast, which wraps for values past 2147483647.
         */
        private long currentPrice;
        /**
         * A raw count with no clock attached: nothing here decrements it, so it stays whatever was
         * last set however much time passes.
         */
        private long leftSecond;
        /**
         * Returned and stored by reference, in whatever order it was set; nothing here sorts bids
         * by price or time, and it is null when never set.
         */
        private List<AuctionBidDtosBean> auctionBidDtos;
        private SkuDtoBean skuDto;

        public long getSpuId() {
            return spuId;
        }

        public void setSpuId(long spuId) {
            this.spuId = spuId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAuctionStatus() {
            return auctionStatus;
        }

        public void setAuctionStatus(int auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public boolean isAuctioned() {
            return auctioned;
        }

        public void setAuctioned(boolean auctioned) {
            this.auctioned = auctioned;
        }

        public String getBidsTimes() {
            return bidsTimes;
        }

        public void setBidsTimes(String bidsTimes) {
            this.bidsTimes = bidsTimes;
        }

        public long getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(long currentPrice) {
            this.currentPrice = currentPrice;
        }

        public long getLeftSecond() {
            return leftSecond;
        }

        public void setLeftSecond(long leftSecond) {
            this.leftSecond = leftSecond;
        }

        public List<AuctionBidDtosBean> getAuctionBidDtos() {
            return auctionBidDtos;
        }

        public void setAuctionBidDtos(List<AuctionBidDtosBean> auctionBidDtos) {
            this.auctionBidDtos = auctionBidDtos;
        }

        public SkuDtoBean getSkuDto() {
            return skuDto;
        }

        public void setSkuDto(SkuDtoBean skuDto) {
            this.skuDto = skuDto;
        }

        public static class AuctionBidDtosBean {

            private String avatar;
            private String nickName;
            /**
             * A long, matching currentPrice, so a bid and the current price compare without
             * conversion.
             */
            private long price;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public long getPrice() {
                return price;
            }

            public void setPrice(long price) {
                this.price = price;
            }
        }

        public static class SkuDtoBean {

            private long id;
            private String name;
            private String brandModelName;
            /**
             * carouselPicUrl and tags are String lists held by reference and null, not empty, when
             * never set.
             */
            private List<String> carouselPicUrl;
            /**
             * delPrice and salePrice are ints with no unit conversion and no rule tying one to the
             * other.
             */
            private int delPrice;
            private String descr;
            /**
             * A long, unlike the int prices beside it, so it holds a wider range; nothing in this
             * class derives it from delPrice and salePrice.
             */
            private long discounts;
            private String evaluationBrandName;
            private String firstCategoryName;
            private String secondCategoryName;
            /**
             * Stored as received; nothing here parses or trims the rich text.
             */
            private String richText;
            private int salePrice;
            private List<String> tags;
            private String thumbnailPicUrl;
            /**
             * A primitive int, so an absent count reads 0.
             */
            private int totalSaleCount;
            /**
             * Reuses ProductInfoResponse.DataBean.VideoBean rather than a nested class, so its
             * fields come from that class, and it is null here until set.
             */
            private ProductInfoResponse.DataBean.VideoBean videoDTO;
            /**
             * Each ParamInstancesBean holds an id, name and content, and the list keeps the order
             * it was set in.
             */
            private List<ParamInstancesBean> paramInstances;
            private List<PropertyValueNamesBean> propertyValueNames;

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

            public String getBrandModelName() {
                return brandModelName;
            }

            public void setBrandModelName(String brandModelName) {
                this.brandModelName = brandModelName;
            }

            public List<String> getCarouselPicUrl() {
                return carouselPicUrl;
            }

            public void setCarouselPicUrl(List<String> carouselPicUrl) {
                this.carouselPicUrl = carouselPicUrl;
            }

            public int getDelPrice() {
                return delPrice;
            }

            public void setDelPrice(int delPrice) {
                this.delPrice = delPrice;
            }

            public String getDescr() {
                return descr;
            }

            public void setDescr(String descr) {
                this.descr = descr;
            }

            public long getDiscounts() {
                return discounts;
            }

            public void setDiscounts(long discounts) {
                this.discounts = discounts;
            }

            public String getEvaluationBrandName() {
                return evaluationBrandName;
            }

            public void setEvaluationBrandName(String evaluationBrandName) {
                this.evaluationBrandName = evaluationBrandName;
            }

            public String getFirstCategoryName() {
                return firstCategoryName;
            }

            public void setFirstCategoryName(String firstCategoryName) {
                this.firstCategoryName = firstCategoryName;
            }

            public String getSecondCategoryName() {
                return secondCategoryName;
            }

            public void setSecondCategoryName(String secondCategoryName) {
                this.secondCategoryName = secondCategoryName;
            }

            public String getRichText() {
                return richText;
            }

            public void setRichText(String richText) {
                this.richText = richText;
            }

            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public void setThumbnailPicUrl(String thumbnailPicUrl) {
                this.thumbnailPicUrl = thumbnailPicUrl;
            }

            public int getTotalSaleCount() {
                return totalSaleCount;
            }

            public void setTotalSaleCount(int totalSaleCount) {
                this.totalSaleCount = totalSaleCount;
            }

            public ProductInfoResponse.DataBean.VideoBean getVideoDTO() {
                return videoDTO;
            }

            public void setVideoDTO(ProductInfoResponse.DataBean.VideoBean videoDTO) {
                this.videoDTO = videoDTO;
            }

            public List<ParamInstancesBean> getParamInstances() {
                return paramInstances;
            }

            public void setParamInstances(List<ParamInstancesBean> paramInstances) {
                this.paramInstances = paramInstances;
            }

            public List<PropertyValueNamesBean> getPropertyValueNames() {
                return propertyValueNames;
            }

            public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
                this.propertyValueNames = propertyValueNames;
            }

            /**
             * A flat id, name and content triple with no nesting; content is free text.
             */
            public static class ParamInstancesBean {

                private long id;
                private String name;
                private String content;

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

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

            /**
             * Adds no members; every field and accessor comes from
             * OrderDetailResponse.DataBean.SkusBean.PropertyValueNamesBean, so an edit there
             * changes what each entry in propertyValueNames holds.
             */
            public static class PropertyValueNamesBean extends OrderDetailResponse.DataBean.SkusBean.PropertyValueNamesBean {
            }
        }
    }
}
