/*
 * Models a list of invite records, inside a data object wrapped by a code and a message. Each
 * record holds an avatar, nick name and phone, a reward amount and a creation time.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class MineInviteListResponse {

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
         * Null until set, so a reader must handle null and empty lists alike.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String avatar;
            private String nickName;
            /**
             * Stored and returned unchanged. Nothing here masks or formats it.
             */
            private String phone;
            /**
             * A long amount stored as given, with no unit conversion here. It reads 0 when never
             * set.
             */
            private long rewardMoney;
            /**
             * The creation time as a long. A value of 0 means it was never set, so check before
             * formatting it as a date.
             */
            private long gmtCreated;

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

            public long getRewardMoney() {
                return rewardMoney;
            }

            public void setRewardMoney(long rewardMoney) {
                this.rewardMoney = rewardMoney;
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
