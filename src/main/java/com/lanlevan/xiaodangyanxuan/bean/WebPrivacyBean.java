/*
 * Holds one public url string, read and written directly without accessors.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class WebPrivacyBean {

    public String url;

}
