/*
 * Holds an order-list reply: a code and message beside a data wrapper whose items list carries one
 * entry per order. Each entry records a product price, a paid amount, several int status fields, a
 * creation time as text, picture URLs and a list of pay channels. The pay-channel type reuses the
 * one nested in BangMaiOrderDetailResponse, so list entries and the detail reply share those
 * fields.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class BangMaiOrderListResponse {

    /**
     * code and message sit at the top level, while the orders are reached through
     * getData().getItems(); either step returns null when that part was never set.
     */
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
     * Wraps only the items list; getItems returns the stored list itself, not a copy.
     */
    public static class DataBean {

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private int afterSaleStatus;
            /**
             * Boxed, unlike the other numeric fields, so it can hold null; unboxing a null into an
             * int throws NullPointerException.
             */
            private Integer amountPaid;
            private List<String> detectPictureUrls;
            /**
             * Kept as raw text; this class does no date parsing.
             */
            private String gmtCreated;
            /**
             * Primitive fields such as id, productPrice, payMethod and status read 0 when never
             * set, which cannot be told apart from a real zero.
             */
            private long id;
            private String name;
            private String orderNum;
            private List<PayChannelsBean> payChannels;
            private int payMethod;
            private long productPrice;
            private int status;

            public int getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public void setAfterSaleStatus(int afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }

            public Integer getAmountPaid() {
                return amountPaid;
            }

            public void setAmountPaid(Integer amountPaid) {
                this.amountPaid = amountPaid;
            }

            public List<String> getDetectPictureUrls() {
                return detectPictureUrls;
            }

            public void setDetectPictureUrls(List<String> detectPictureUrls) {
                this.detectPictureUrls = detectPictureUrls;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtCreated(String gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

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

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public List<PayChannelsBean> getPayChannels() {
                return payChannels;
            }

            public void setPayChannels(List<PayChannelsBean> payChannels) {
                this.payChannels = payChannels;
            }

            public int getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(int payMethod) {
                this.payMethod = payMethod;
            }

            public long getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(long productPrice) {
                this.productPrice = productPrice;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Adds nothing to BangMaiOrderDetailResponse.DataBean.PayChannelsBean, so list entries
             * carry the same pay-channel fields and accessors as the detail reply.
             */
            public static class PayChannelsBean extends BangMaiOrderDetailResponse.DataBean.PayChannelsBean {

            }
        }
    }
}
