/*
 * Holds a list of after-sale entries, each with a long id, an int type and two payload fields: an
 * OrderAfterSalesDTOBean declared here, and an item type taken from BangMaiAfterSalesListResponse.
 * Values are stored as given and nothing checks or converts them.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class AfterSalesOrderNewResponse {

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

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            /**
             * A long; narrowing it to int would cut large ids.
             */
            private long afterSaleId;
            /**
             * A plain int with no constants here; an entry whose type was never set reads 0.
             */
            private int type;
            /**
             * Either payload may be null, and nothing here ties type to which one is filled, so
             * readers must null-check both.
             */
            private OrderAfterSalesDTOBean orderAfterSalesDTO;
            private BangMaiAfterSalesListResponse.DataBean.ItemsBean bangmaiAfterSalesDTO;

            public long getAfterSaleId() {
                return afterSaleId;
            }

            public void setAfterSaleId(long afterSaleId) {
                this.afterSaleId = afterSaleId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public OrderAfterSalesDTOBean getOrderAfterSalesDTO() {
                return orderAfterSalesDTO;
            }

            public void setOrderAfterSalesDTO(OrderAfterSalesDTOBean orderAfterSalesDTO) {
                this.orderAfterSalesDTO = orderAfterSalesDTO;
            }

            public BangMaiAfterSalesListResponse.DataBean.ItemsBean getBangmaiAfterSalesDTO() {
                return bangmaiAfterSalesDTO;
            }

            public void setBangmaiAfterSalesDTO(BangMaiAfterSalesListResponse.DataBean.ItemsBean bangmaiAfterSalesDTO) {
                this.bangmaiAfterSalesDTO = bangmaiAfterSalesDTO;
            }

            /**
             * Static nested, so it exists without an ItemsBean. Its fields overlap
             * AfterSaleResponse's ItemsBean but add serviceType and keep refundNum as a String.
             */
            public static class OrderAfterSalesDTOBean {

                private int closeStatus;
                /**
                 * Same long type as AfterSaleResponse's refundFee, so amounts move between the two
                 * without conversion.
                 */
                private long refundFee;
                private String refundNum;
                private int refundType;
                private int serviceType;
                private int status;
                /**
                 * Reuses AfterSaleResponse's SkusBean, so a change there changes these elements
                 * too.
                 */
                private List<AfterSaleResponse.DataBean.ItemsBean.SkusBean> skus;

                public int getCloseStatus() {
                    return closeStatus;
                }

                public void setCloseStatus(int closeStatus) {
                    this.closeStatus = closeStatus;
                }

                public long getRefundFee() {
                    return refundFee;
                }

                public void setRefundFee(long refundFee) {
                    this.refundFee = refundFee;
                }

                public String getRefundNum() {
                    return refundNum;
                }

                public void setRefundNum(String refundNum) {
                    this.refundNum = refundNum;
                }

                public int getRefundType() {
                    return refundType;
                }

                public void setRefundType(int refundType) {
                    this.refundType = refundType;
                }

                public int getServiceType() {
                    return serviceType;
                }

                public void setServiceType(int serviceType) {
                    this.serviceType = serviceType;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public List<AfterSaleResponse.DataBean.ItemsBean.SkusBean> getSkus() {
                    return skus;
                }

                public void setSkus(List<AfterSaleResponse.DataBean.ItemsBean.SkusBean> skus) {
                    this.skus = skus;
                }
            }
        }
    }
}
