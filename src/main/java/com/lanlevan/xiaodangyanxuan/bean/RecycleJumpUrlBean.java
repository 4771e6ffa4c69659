/*
 * Holds one jump URL string, exposed through getUrl and setUrl.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class RecycleJumpUrlBean {

    private String jumpUrl;


    public String getUrl() {
        return jumpUrl;
    }

    public void setUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
