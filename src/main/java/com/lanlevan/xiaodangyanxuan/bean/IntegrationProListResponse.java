/*
 * Holds a paged product-list response: code and message around a DataBean that carries experiment,
 * predict and request id strings plus a PageResult with a nextPage flag and a list of ItemsBean.
 * Each item can carry flat product fields and up to three nested payloads taken from other
 * response classes: a home-page list item, a list of banner entries and a single-product detail.
 * The classes only store and return references, and nothing here decides which of those payloads
 * is filled.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

public class IntegrationProListResponse {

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
     * The three id strings are stored exactly as returned and never parsed; each stays null when
     * absent.
     */
    public static class DataBean {

        private String experimentId;
        private PageResult pageResult;
        private String predictId;
        private String requestId;

        public String getExperimentId() {
            return experimentId;
        }

        public void setExperimentId(String experimentId) {
            this.experimentId = experimentId;
        }

        public String getPredictId() {
            return predictId;
        }

        public void setPredictId(String predictId) {
            this.predictId = predictId;
        }

        public PageResult getPageResult() {
            return pageResult;
        }

        public String getRequestId() {
            return requestId;
        }


        public void setPageResult(PageResult pageResult) {
            this.pageResult = pageResult;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public static class PageResult {

            /**
             * Reads false when never set, which looks the same as being on the last page.
             */
            private boolean nextPage;
            /**
             * Stays null until set, not an empty list, so iterating getItems() needs a null check.
             */
            private List<ItemsBean> items;

            public boolean isNextPage() {
                return nextPage;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setNextPage(boolean nextPage) {
                this.nextPage = nextPage;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * Marked Serializable so items can pass through Java serialization, but writing one
             * only succeeds if the objects held in productDTO, bannerDto's list and
             * tongshouProductDTO are serializable too; this class doesn't require that of them.
             */
            public static class ItemsBean implements Serializable {

                private NewHomePageListResponse.DataBean.ItemsBean productDTO;

                private List<SensorBannerResponse.DataDTO> bannerDto;

                private TongShouProDetailResponse.DataBean tongshouProductDTO;

                private String id;
                private String name;
                /**
                 * productId, saleCount and salePrice are longs that read 0 when never set;
                 * salePrice keeps no fractional part.
                 */
                private long productId;
                private long saleCount;
                private long salePrice;
                /**
                 * Stored beside the three payload fields, but no code in this class ties a type
                 * value to which payload is set.
                 */
                private int type;


                public List<SensorBannerResponse.DataDTO> getBannerDto() {
                    return bannerDto;
                }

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

                public void setBannerDto(List<SensorBannerResponse.DataDTO> bannerDto) {
                    this.bannerDto = bannerDto;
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
}
