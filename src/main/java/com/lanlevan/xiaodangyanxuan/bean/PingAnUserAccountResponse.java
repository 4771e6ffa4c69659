/*
 * Holds an account response as three nested levels: the envelope of code and message, a DataBean
 * with memberGlobalId and a UserDtoBean, and the UserDtoBean with a single name.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class PingAnUserAccountResponse {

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
         * A String id, so its text is kept exactly, unlike the long ids used elsewhere in this
         * package.
         */
        private String memberGlobalId;
        /**
         * Null unless set, so reading the name means checking both getData() and getUserDto()
         * before calling getName().
         */
        private UserDtoBean userDto;

        public String getMemberGlobalId() {
            return memberGlobalId;
        }

        public void setMemberGlobalId(String memberGlobalId) {
            this.memberGlobalId = memberGlobalId;
        }

        public UserDtoBean getUserDto() {
            return userDto;
        }

        public void setUserDto(UserDtoBean userDto) {
            this.userDto = userDto;
        }

        public static class UserDtoBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
