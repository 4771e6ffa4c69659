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

        public static class ItemsBean {

            private int type;
            private String avatar;
            private String nickName;
            private String phone;
            private int points;
            private long rewardMoney;
            private int totalCouponFaceValue;
            private long gmtCreated;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public long getRewardMoney() {
                return rewardMoney;
            }

            public void setRewardMoney(long rewardMoney) {
                this.rewardMoney = rewardMoney;
            }

            public int getTotalCouponFaceValue() {
                return totalCouponFaceValue;
            }

            public void setTotalCouponFaceValue(int totalCouponFaceValue) {
                this.totalCouponFaceValue = totalCouponFaceValue;
            }

            public long getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtCreated(long gmtCreated) {
                this.gmtCreated = gmtCreated;
            }
        }
    }
}
