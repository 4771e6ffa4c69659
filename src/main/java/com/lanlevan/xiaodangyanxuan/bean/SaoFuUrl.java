/*
 * Holds one url string, exposed under the names getRouteName/setRouteName.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class SaoFuUrl {

    private String url;


    public String getRouteName() {
        return url;
    }

    public void setRouteName(String url) {
        this.url = url;
    }
}
