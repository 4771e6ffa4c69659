/*
 * Holds an order-list response: an envelope of code and message, a DataBean wrapping a list of
 * ItemsBean orders, and for each order its status integers, amounts and nested SKU and pay-channel
 * lists. The nested SkusBean and PayChannelsBean declare nothing of their own and take every
 * member from the matching classes nested in OrderDetailResponse.DataBean, so both responses share
 * one shape for those parts. All classes are mutable holders with getters and setters and no
 * checks.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class OrderListResponse {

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

            private int afterSaleStatus;
            private long gmtCreated;
            /**
             * An int id here, while several other beans in this package keep ids as long; values
             * past the int range cannot be stored in this field.
             */
            private int id;
            private String orderNum;
            private List<PayChannelsBean> payChannels;
            private int payMethod;
            /**
             * Stored as a plain int with no unit conversion; an order without this value reads 0.
             */
            private int payMoney;
            private int plan;
            private int refundStatus;
            /**
             * The skus and payChannels lists are handed out and stored by reference, not copied,
             * and are null when never set.
             */
            private List<SkusBean> skus;
            /**
             * status, afterSaleStatus, refundStatus and waitingOrderStatus are separate raw ints
             * with no shared rule enforced here; each defaults to 0 on its own.
             */
            private int status;
            private int waitingOrderStatus;

            public int getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public void setAfterSaleStatus(int afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }

            public long getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtCreated(long gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(int payMoney) {
                this.payMoney = payMoney;
            }

            public int getPlan() {
                return plan;
            }

            public void setPlan(int plan) {
                this.plan = plan;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            public void setSkus(List<SkusBean> skus) {
                this.skus = skus;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getWaitingOrderStatus() {
                return waitingOrderStatus;
            }

            public void setWaitingOrderStatus(int waitingOrderStatus) {
                this.waitingOrderStatus = waitingOrderStatus;
            }

            /**
             * Adds no members; every field and accessor comes from
             * OrderDetailResponse.DataBean.SkusBean, so edits to that class change what an
             * order-list SKU holds.
             */
            public static class SkusBean extends OrderDetailResponse.DataBean.SkusBean {

            }

            /**
             * Likewise empty: its whole shape is inherited from
             * OrderDetailResponse.DataBean.PayChannelsBean.
             */
            public static class PayChannelsBean extends OrderDetailResponse.DataBean.PayChannelsBean {

            }
        }
    }
}
