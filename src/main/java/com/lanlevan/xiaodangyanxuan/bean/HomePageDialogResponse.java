/*
 * Models a reply describing a popup. It holds a flag saying whether to show the popup, the picture
 * URL to display, and where a tap leads. The tap target is given as an int redirect type plus a
 * target string, a first category name and a mini program id. All values are stored exactly as
 * set, and nothing here checks that the target fields match the redirect type.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class HomePageDialogResponse {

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
         * A primitive boolean, so a value that was never set reads false, the same as an explicit
         * false.
         */
        private boolean popup;
        private String popupWindowsPicUrl;
        /**
         * A primitive int that defaults to 0 when never set. Each value's meaning is decided by
         * whoever reads it.
         */
        private int redirectType;
        private String redirectTarget;
        private String firstCategoryName;
        private String miniProgramId;

        public boolean isPopup() {
            return popup;
        }

        public void setPopup(boolean popup) {
            this.popup = popup;
        }

        public String getPopupWindowsPicUrl() {
            return popupWindowsPicUrl;
        }

        public void setPopupWindowsPicUrl(String popupWindowsPicUrl) {
            this.popupWindowsPicUrl = popupWindowsPicUrl;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public String getRedirectTarget() {
            return redirectTarget;
        }

        public void setRedirectTarget(String redirectTarget) {
            this.redirectTarget = redirectTarget;
        }

        public String getFirstCategoryName() {
            return firstCategoryName;
        }

        public void setFirstCategoryName(String firstCategoryName) {
            this.firstCategoryName = firstCategoryName;
        }

        public String getMiniProgramId() {
            return miniProgramId;
        }

        public void setMiniProgramId(String miniProgramId) {
            this.miniProgramId = miniProgramId;
        }
    }
}
