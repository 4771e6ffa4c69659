/*
 * Holds one link string, which stays null until setLink is called.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class WebShareBean {

    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
