/*
 * Models a reply for a floating image. The data object holds a visibility flag, a list of picture
 * URLs, and a redirect type with its URL and mini program id, all wrapped by a code and a message.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class HomePageFloatImageResponse {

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
         * A primitive boolean, so a missing value reads as false.
         */
        private boolean visible;
        /**
         * A list rather than one URL, so a reader must handle null, empty and multiple entries.
         * Nothing here picks which entry to show.
         */
        private List<String> pictureUrls;
        /**
         * An int that defaults to 0 and is stored as given, with no range check.
         */
        private int redirectType;
        private String redirectUrl;
        private String miniProgramId;

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public List<String> getPictureUrls() {
            return pictureUrls;
        }

        public void setPictureUrls(List<String> pictureUrls) {
            this.pictureUrls = pictureUrls;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public String getMiniProgramId() {
            return miniProgramId;
        }

        public void setMiniProgramId(String miniProgramId) {
            this.miniProgramId = miniProgramId;
        }
    }
}
