/*
 * Holds a content string with a selected flag; the only constructor takes both, so no instance
 * exists without them.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class SelectZongHeBean {

    private String content;
    private boolean select;

    public SelectZongHeBean(String content, boolean select) { this.content = content; this.select = select; }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
