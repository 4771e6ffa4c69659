/*
 * Mutable body of plain fields, each with a getter and setter: a long user id, an int user type,
 * and text for name, phone, member global id and type, and sign channel.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class OpenPingAnAccountRequest {

    /**
     * userId and userType are primitives, so fields never set read 0, not null.
     */
    private long userId;
    private int userType;
    /**
     * All the text fields stay null until set, and none are checked for format or emptiness here.
     */
    private String name;
    private String phone;
    /**
     * The member global type is text, not an int like userType, so its values are passed through
     * as given.
     */
    private String memberGlobalId;
    private String memberGlobalType;
    private String signChannel;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberGlobalId() {
        return memberGlobalId;
    }

    public void setMemberGlobalId(String memberGlobalId) {
        this.memberGlobalId = memberGlobalId;
    }

    public String getMemberGlobalType() {
        return memberGlobalType;
    }

    public void setMemberGlobalType(String memberGlobalType) {
        this.memberGlobalType = memberGlobalType;
    }

    public String getSignChannel() {
        return signChannel;
    }

    public void setSignChannel(String signChannel) {
        this.signChannel = signChannel;
    }
}
