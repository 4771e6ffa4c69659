/*
 * Models a page of invited users: a data object holding a list of items. Each item carries an
 * invitee avatar, nick name and phone, two timestamps, an int status and a rebate amount. The list
 * and its items are plain holders; nothing here sorts, filters or derives values from them.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class InviteUserResponse {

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
         * Null when never set, so callers should treat null and empty alike before binding rows.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String inviteeAvatar;
            private String inviteeNickName;
            private String inviteePhone;
            /**
             * Both times are longs stored as given and default to 0 when never set. A reader must
             * tell 0 apart from a real time before formatting it.
             */
            private long orderCompleteTime;
            private long rebateTime;
            /**
             * An int whose values are not interpreted here. It defaults to 0.
             */
            private int status;
            /**
             * A long amount kept without conversion. Any display formatting happens in the caller.
             */
            private long rebateMoney;

            public String getInviteeAvatar() {
                return inviteeAvatar;
            }

            public void setInviteeAvatar(String inviteeAvatar) {
                this.inviteeAvatar = inviteeAvatar;
            }

            public String getInviteeNickName() {
                return inviteeNickName;
            }

            public void setInviteeNickName(String inviteeNickName) {
                this.inviteeNickName = inviteeNickName;
            }

            public String getInviteePhone() {
                return inviteePhone;
            }

            public void setInviteePhone(String inviteePhone) {
                this.inviteePhone = inviteePhone;
            }

            public long getOrderCompleteTime() {
                return orderCompleteTime;
            }

            public void setOrderCompleteTime(long orderCompleteTime) {
                this.orderCompleteTime = orderCompleteTime;
            }

            public long getRebateTime() {
                return rebateTime;
            }

            public void setRebateTime(long rebateTime) {
                this.rebateTime = rebateTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getRebateMoney() {
                return rebateMoney;
            }

            public void setRebateMoney(long rebateMoney) {
                this.rebateMoney = rebateMoney;
            }
        }
    }
}
