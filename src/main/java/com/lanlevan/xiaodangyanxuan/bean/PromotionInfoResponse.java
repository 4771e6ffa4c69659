/*
 * Response envelope whose data object carries three boolean flags and one gift picture URL; each
 * accessor reads or writes its field directly.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class PromotionInfoResponse {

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
         * Unset booleans stay false, so a missing flag reads the same as an explicit false.
         */
        private boolean isNewUser;
        private boolean couponStatus;
        private boolean giftStatus;
        /**
         * Null when never set; nothing here ties it to giftStatus.
         */
        private String giftPicUrl;

        /**
         * Named isIsNewUser because the is prefix goes in front of a field already named
         * isNewUser; callers must use this exact name, and the setter is setIsNewUser.
         */
        public boolean isIsNewUser() {
            return isNewUser;
        }

        public void setIsNewUser(boolean isNewUser) {
            this.isNewUser = isNewUser;
        }

        public boolean isCouponStatus() {
            return couponStatus;
        }

        public void setCouponStatus(boolean couponStatus) {
            this.couponStatus = couponStatus;
        }

        public boolean isGiftStatus() {
            return giftStatus;
        }

        public void setGiftStatus(boolean giftStatus) {
            this.giftStatus = giftStatus;
        }

        public String getGiftPicUrl() {
            return giftPicUrl;
        }

        public void setGiftPicUrl(String giftPicUrl) {
            this.giftPicUrl = giftPicUrl;
        }
    }
}
