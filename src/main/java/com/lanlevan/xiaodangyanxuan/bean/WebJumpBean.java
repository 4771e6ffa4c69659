/*
 * Describes one jump target: an int type plus id, title, link and two lucky ids, all strings that
 * stay null until their setters are called.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class WebJumpBean {

    /**
     * Primitive int: an unset or absent type reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int type;
    private String id;
    private String title;
    private String link;
    /**
     * Both lucky ids are kept as strings, so no number conversion or check happens here.
     */
    private String luckyActivityId;
    private String luckyWorkId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLuckyActivityId() {
        return luckyActivityId;
    }

    public void setLuckyActivityId(String luckyActivityId) {
        this.luckyActivityId = luckyActivityId;
    }

    public String getLuckyWorkId() {
        return luckyWorkId;
    }

    public void setLuckyWorkId(String luckyWorkId) {
        this.luckyWorkId = luckyWorkId;
    }
}
