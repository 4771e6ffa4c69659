/*
 * Carries one string, contentMd5, through a plain getter and setter; it is null until set and
 * never checked.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class OssSignRequest {
    private String contentMd5;


    public String getContentMd5() {
        return contentMd5;
    }

    public void setContentMd5(String contentMd5) {
        this.contentMd5 = contentMd5;
    }
}
