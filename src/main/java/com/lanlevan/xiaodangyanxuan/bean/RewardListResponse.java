/*
 * Response envelope whose data object holds an items list; each item extends
 * MineInviteListResponse.DataBean.ItemsBean and adds a type code, a points count and a coupon face
 * total.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class RewardListResponse {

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

        /**
         * Inherits every field and accessor of MineInviteListResponse.DataBean.ItemsBean, so an
         * item can be passed wherever that parent type is expected.
         */
        public static class ItemsBean extends MineInviteListResponse.DataBean.ItemsBean {

            /**
             * All three additions are ints that default to 0, so an unset value cannot be told
             * apart from a real zero.
             */
            private int type;
            private int points;
            private int totalCouponFaceValue;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public int getTotalCouponFaceValue() {
                return totalCouponFaceValue;
            }

            public void setTotalCouponFaceValue(int totalCouponFaceValue) {
                this.totalCouponFaceValue = totalCouponFaceValue;
            }
        }
    }
}
