/*
 * Models a recommendation-list response: a code, a message and a single DataBean holding a title,
 * a typographyStyles value, a list of light ProductDTOSBean entries and a CommonProductListDTO.
 * That DTO wraps a PageResult, whose items list and nextPage flag describe one page. Each
 * ItemsBean can carry either of two product payload types defined in other response classes,
 * alongside an int type. The page classes are non-static inner classes nested under DataBean, so
 * each instance is tied to its enclosing objects. Apart from getters and setters, the file
 * contains no logic.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the channel response, data here is one DataBean rather than a list.
 */
public class RecommendListResponse {

    private String code;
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
     * Not Serializable and reports no item type; typographyStyles here is only a stored int.
     */
    public static class DataBean {

        private CommonProductListDTO commonProductListDTO;
        private String title;
        private int typographyStyles;
        /**
         * Only a getter exists. The class never assigns this list, so it reads null until it is
         * populated without a setter.
         */
        private List<ProductDTOSBean> productDTOS;

        public List<ProductDTOSBean> getProductDTOS() {
            return productDTOS;
        }

        public CommonProductListDTO getCommonProductListDTO() {
            return commonProductListDTO;
        }

        public String getTitle() {
            return title;
        }

        public int getTypographyStyles() {
            return typographyStyles;
        }

        public void setCommonProductListDTO(CommonProductListDTO commonProductListDTO) {
            this.commonProductListDTO = commonProductListDTO;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypographyStyles(int typographyStyles) {
            this.typographyStyles = typographyStyles;
        }

        /**
         * Inner, non-static class: an instance needs an enclosing DataBean, as in data.new
         * CommonProductListDTO(). experimentId, predictId and requestId are strings passed through
         * unchanged.
         */
        public class CommonProductListDTO {
            private String experimentId;
            private PageResult pageResult;
            private String predictId;
            private String requestId;

            public String getExperimentId() {
                return experimentId;
            }

            public PageResult getPageResult() {
                return pageResult;
            }

            public String getPredictId() {
                return predictId;
            }

            public String getRequestId() {
                return requestId;
            }

            public void setExperimentId(String experimentId) {
                this.experimentId = experimentId;
            }

            public void setPageResult(PageResult pageResult) {
                this.pageResult = pageResult;
            }

            public void setPredictId(String predictId) {
                this.predictId = predictId;
            }

            public void setRequestId(String requestId) {
                this.requestId = requestId;
            }

            /**
             * One page of results. nextPage is false when never set, so a reader that keeps paging
             * while nextPage is true stops after any page whose flag was not filled.
             */
            public class PageResult {
                private List<ItemsBean> items;
                private boolean nextPage;

                public List<ItemsBean> getItems() {
                    return items;
                }

                public boolean isNextPage() {
                    return nextPage;
                }

                public void setItems(List<ItemsBean> items) {
                    this.items = items;
                }

                public void setNextPage(boolean nextPage) {
                    this.nextPage = nextPage;
                }

                /**
                 * Keeps a string id separate from the numeric productId, and an int type beside
                 * two product payload fields. Nothing here links type to which payload is filled,
                 * so a reader should check both payloads for null.
                 */
                public class ItemsBean implements Serializable {
                    private String id;
                    private String name;
                    /**
                     * Public as well as wrapped by getProductDTO and setProductDTO, so code can
                     * change it directly without going through the setter; the same holds for
                     * tongshouProductDTO.
                     */
                    public NewHomePageListResponse.DataBean.ItemsBean productDTO;
                    private long productId;
                    private long saleCount;
                    private long salePrice;
                    public TongShouProDetailResponse.DataBean tongshouProductDTO;
                    private int type;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public NewHomePageListResponse.DataBean.ItemsBean getProductDTO() {
                        return productDTO;
                    }

                    public long getProductId() {
                        return productId;
                    }

                    public long getSaleCount() {
                        return saleCount;
                    }

                    public long getSalePrice() {
                        return salePrice;
                    }

                    public TongShouProDetailResponse.DataBean getTongshouProductDTO() {
                        return tongshouProductDTO;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setProductDTO(NewHomePageListResponse.DataBean.ItemsBean productDTO) {
                        this.productDTO = productDTO;
                    }

                    public void setProductId(long productId) {
                        this.productId = productId;
                    }

                    public void setSaleCount(long saleCount) {
                        this.saleCount = saleCount;
                    }

                    public void setSalePrice(long salePrice) {
                        this.salePrice = salePrice;
                    }

                    public void setTongshouProductDTO(TongShouProDetailResponse.DataBean tongshouProductDTO) {
                        this.tongshouProductDTO = tongshouProductDTO;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }
                }
            }
        }

        /**
         * Light product shape that shares its simple name with the ProductDTOSBean nested in
         * RecommendChannelResponse but is a different class. Here id is an int and salePrice and
         * seckillPrice are longs, while that class has a long id and int prices, so values cannot
         * be moved between them without conversion.
         */
        public static class ProductDTOSBean {

            private int id;
            private String name;
            private String coverPicUrl;
            private long salePrice;
            private List<String> tags;
            private int minSaleStockCount;
            /**
             * thumbnailPicUrl, totalSaleCount, skSpu, seckillPrice and coupons have getters but no
             * setters, so this class never assigns them and they keep their defaults unless
             * populated without a setter.
             */
            private String thumbnailPicUrl;
            private int totalSaleCount;
            private boolean skSpu;
            private long seckillPrice;
            private List<String> coupons;

            public String getThumbnailPicUrl() {
                return thumbnailPicUrl;
            }

            public int getTotalSaleCount() {
                return totalSaleCount;
            }

            public boolean isSkSpu() {
                return skSpu;
            }

            public long getSeckillPrice() {
                return seckillPrice;
            }

            public List<String> getCoupons() {
                return coupons;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCoverPicUrl() {
                return coverPicUrl;
            }

            public void setCoverPicUrl(String coverPicUrl) {
                this.coverPicUrl = coverPicUrl;
            }

            public long getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(long salePrice) {
                this.salePrice = salePrice;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public int getMinSaleStockCount() {
                return minSaleStockCount;
            }

            public void setMinSaleStockCount(int minSaleStockCount) {
                this.minSaleStockCount = minSaleStockCount;
            }
        }
    }
}
