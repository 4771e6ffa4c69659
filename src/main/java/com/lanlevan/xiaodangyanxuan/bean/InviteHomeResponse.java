/*
 * Models the data for an invitation summary. It holds a nick name and phone, a gift value, a share
 * URL, an invite count, a total rebate amount and a list of content strings, all wrapped by a code
 * and a message.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class InviteHomeResponse {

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

        private String nickName;
        private String phone;
        /**
         * Kept as a long, like totalRebateMoney below, so any unit conversion or display
         * formatting happens in the caller. A missing value reads as 0.
         */
        private long giftValue;
        private String shareUrl;
        /**
         * An int count that defaults to 0. Nothing here keeps it in step with the size of any
         * list.
         */
        private int inviteNum;
        /**
         * Held separately from giftValue. No relation between the two amounts is computed here.
         */
        private long totalRebateMoney;
        /**
         * Returned as stored, in the order it was set, and null when never set.
         */
        private List<String> content;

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

        public long getGiftValue() {
            return giftValue;
        }

        public void setGiftValue(long giftValue) {
            this.giftValue = giftValue;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(int inviteNum) {
            this.inviteNum = inviteNum;
        }

        public long getTotalRebateMoney() {
            return totalRebateMoney;
        }

        public void setTotalRebateMoney(long totalRebateMoney) {
            this.totalRebateMoney = totalRebateMoney;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
