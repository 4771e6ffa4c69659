/*
 * Holds a count-summary response: code and message around a DataBean of five Integer counters for
 * cart SKUs, created orders, delivered orders, pending comments and user coupons. The classes only
 * store and return values, with no computation.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class MineCountResponse {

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

    public static class DataBean {

        /**
         * All counters are Integer rather than int, so an unset counter is null instead of 0;
         * arithmetic on a getter's result throws NullPointerException when it is null, and
         * comparing two results with == compares Integer references, not values.
         */
        private Integer countCartSku;
        private Integer countCreatedOrder;
        private Integer countDeliveredOrder;
        private Integer countPendingComment;
        private Integer countUserCoupon;

        public Integer getCountCartSku() {
            return countCartSku;
        }

        public Integer getCountCreatedOrder() {
            return countCreatedOrder;
        }

        public Integer getCountDeliveredOrder() {
            return countDeliveredOrder;
        }

        public Integer getCountPendingComment() {
            return countPendingComment;
        }

        public Integer getCountUserCoupon() {
            return countUserCoupon;
        }

        public void setCountCartSku(Integer countCartSku) {
            this.countCartSku = countCartSku;
        }

        public void setCountCreatedOrder(Integer countCreatedOrder) {
            this.countCreatedOrder = countCreatedOrder;
        }

        public void setCountDeliveredOrder(Integer countDeliveredOrder) {
            this.countDeliveredOrder = countDeliveredOrder;
        }

        public void setCountPendingComment(Integer countPendingComment) {
            this.countPendingComment = countPendingComment;
        }

        public void setCountUserCoupon(Integer countUserCoupon) {
            this.countUserCoupon = countUserCoupon;
        }
    }
}
