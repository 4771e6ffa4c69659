/*
 * Holds one version record: a version string, an int upgrade type, content text, two flags and a
 * list of channel entries that each carry only a download link. Values are stored as given;
 * nothing here compares versions or acts on the flags.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class AppVersionResponse {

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

        private String appVersion;
        /**
         * No constants or range checks here; callers decide what each value means.
         */
        private int upgradeType;
        private String content;
        /**
         * Boolean fields default to false, so an absent flag reads the same as an explicit false;
         * their getters use the is prefix.
         */
        private boolean popFlag;
        private boolean hasNew;
        /**
         * Null until set and possibly empty; check both before indexing into it.
         */
        private List<AppVersionChannelDtosBean> appVersionChannelDtos;

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public int getUpgradeType() {
            return upgradeType;
        }

        public void setUpgradeType(int upgradeType) {
            this.upgradeType = upgradeType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isPopFlag() {
            return popFlag;
        }

        public void setPopFlag(boolean popFlag) {
            this.popFlag = popFlag;
        }

        public boolean isHasNew() {
            return hasNew;
        }

        public void setHasNew(boolean hasNew) {
            this.hasNew = hasNew;
        }

        public List<AppVersionChannelDtosBean> getAppVersionChannelDtos() {
            return appVersionChannelDtos;
        }

        public void setAppVersionChannelDtos(List<AppVersionChannelDtosBean> appVersionChannelDtos) {
            this.appVersionChannelDtos = appVersionChannelDtos;
        }

        public static class AppVersionChannelDtosBean {

            private String downloadLink;

            public String getDownloadLink() {
                return downloadLink;
            }

            public void setDownloadLink(String downloadLink) {
                this.downloadLink = downloadLink;
            }
        }
    }
}
