/*
 * Request body for fetching banners: a plain holder of a distinct id, two lists of supported type
 * codes and a type.
 */
package com.lanlevan.xiaodangyanxuan.request;

import java.util.List;

public class BannerRequest {

    private String distinctId;
    private List<Integer> supportedContentType;
    private List<Integer> supportedRedirectType;
    /**
     * Defaults to 0 when never set.
     */
    private int type;

    public String getDistinctId() {
        return distinctId;
    }

    public List<Integer> getSupportedContentType() {
        return supportedContentType;
    }

    public List<Integer> getSupportedRedirectType() {
        return supportedRedirectType;
    }

    public int getType() {
        return type;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }

    public void setSupportedContentType(List<Integer> supportedContentType) {
        // The list reference is stored as given, not copied, so later changes the caller makes to
        // the list show up in this request.
        this.supportedContentType = supportedContentType;
    }

    public void setSupportedRedirectType(List<Integer> supportedRedirectType) {
        this.supportedRedirectType = supportedRedirectType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
