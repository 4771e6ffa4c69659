/*
 * Response envelope whose data object holds a nickname, an avatar string, a phone string and a
 * list of addresses; accessors pass references through unchanged.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class UserProfileResponse {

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
         * Spelled nickname, with a lower-case n, unlike nickName in ProEvaluteResponse; the
         * accessors are getNickname and setNickname.
         */
        private String nickname;
        private String avatar;
        private String phone;
        /**
         * Elements are typed as AddressResponse.AddressBean itself, so callers get that class's
         * fields and can pass entries to code expecting it; null until set.
         */
        private List<AddressResponse.AddressBean> addresses;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<AddressResponse.AddressBean> getAddresses() {
            return addresses;
        }

        public void setAddresses(List<AddressResponse.AddressBean> addresses) {
            this.addresses = addresses;
        }

        /**
         * Adds no members to AddressResponse.AddressBean.
         */
        public static class AddressesBean extends AddressResponse.AddressBean {

        }
    }
}
