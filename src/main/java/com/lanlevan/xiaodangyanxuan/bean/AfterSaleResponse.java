/*
 * Holds a list of items under data.items, each with numeric status fields, money amounts, an order
 * number and its SKU lines. No logic runs here: values are stored and returned as given, and
 * primitive fields read 0 when never set, which cannot be told apart from a real 0.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class AfterSaleResponse {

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
         * Null, not empty, until setItems is called; check for null before looping.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            /**
             * The status-like ints are raw codes; nothing here defines which values are valid or
             * checks them.
             */
            private int afterSaleStatus;
            private int closeStatus;
            private long id;
            private String orderNum;
            /**
             * payMoney is an int while refundFee is a long, so copying a refund amount into an int
             * can overflow past Integer.MAX_VALUE.
             */
            private int payMoney;
            private long refundFee;
            /**
             * refundNum is an int here but a String in AfterSalesOrderNewResponse's
             * OrderAfterSalesDTOBean, so the two values need conversion to be compared.
             */
            private int refundNum;
            private int refundStatus;
            private int refundType;
            private int status;
            private List<SkusBean> skus;

            public int getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public void setAfterSaleStatus(int afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }

            public int getCloseStatus() {
                return closeStatus;
            }

            public void setCloseStatus(int closeStatus) {
                this.closeStatus = closeStatus;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public int getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(int payMoney) {
                this.payMoney = payMoney;
            }

            public long getRefundFee() {
                return refundFee;
            }

            public void setRefundFee(long refundFee) {
                this.refundFee = refundFee;
            }

            public int getRefundNum() {
                return refundNum;
            }

            public void setRefundNum(int refundNum) {
                this.refundNum = refundNum;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public int getRefundType() {
                return refundType;
            }

            public void setRefundType(int refundType) {
                this.refundType = refundType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            public void setSkus(List<SkusBean> skus) {
                this.skus = skus;
            }

            /**
             * Adds nothing to OrderDetailResponse.DataBean.SkusBean, and
             * AfterSalesOrderNewResponse uses it as its SKU element type as well, so a change here
             * affects both replies.
             */
            public static class SkusBean extends OrderDetailResponse.DataBean.SkusBean {

            }
        }
    }
}
