/*
 * Holds one review's detail reply: code and message plus a data block with the reviewer's avatar
 * and nickname, an anonymous flag, a score, text content, labels, pictures, spec values and a
 * reply list. The spec-value and reply types reuse nested types from OrderDetailResponse and
 * ProEvaluteResponse, so they share fields with those replies. All members are plain get/set with
 * nothing computed.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class EvaluateDetailResponse {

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
         * Stored next to avatar and nickName; this class does not blank those fields when
         * anonymous is true, so any hiding of the reviewer has to happen where they are shown.
         */
        private boolean anonymous;
        private String avatar;
        private String nickName;
        private String displayTime;
        /**
         * An int score with no range check; it reads 0 when never set.
         */
        private int spuScore;
        private String content;
        /**
         * labelNames and pictureUrls are lists of plain strings; the getters return the stored
         * lists themselves, or null if never set.
         */
        private List<String> labelNames;
        private List<String> pictureUrls;
        private List<PropertyValueNamesBean> propertyValueNames;
        private List<ReplyDtosBean> replyDtos;

        public boolean isAnonymous() {
            return anonymous;
        }

        public void setAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getDisplayTime() {
            return displayTime;
        }

        public void setDisplayTime(String displayTime) {
            this.displayTime = displayTime;
        }

        public int getSpuScore() {
            return spuScore;
        }

        public void setSpuScore(int spuScore) {
            this.spuScore = spuScore;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getLabelNames() {
            return labelNames;
        }

        public void setLabelNames(List<String> labelNames) {
            this.labelNames = labelNames;
        }

        public List<String> getPictureUrls() {
            return pictureUrls;
        }

        public void setPictureUrls(List<String> pictureUrls) {
            this.pictureUrls = pictureUrls;
        }

        public List<PropertyValueNamesBean> getPropertyValueNames() {
            return propertyValueNames;
        }

        public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
            this.propertyValueNames = propertyValueNames;
        }

        public List<ReplyDtosBean> getReplyDtos() {
            return replyDtos;
        }

        public void setReplyDtos(List<ReplyDtosBean> replyDtos) {
            this.replyDtos = replyDtos;
        }

        /**
         * Adds no members to OrderDetailResponse.DataBean.SkusBean.PropertyValueNamesBean; it
         * gives that type a name under this reply's own class.
         */
        public static class PropertyValueNamesBean extends OrderDetailResponse.DataBean.SkusBean.PropertyValueNamesBean {
        }

        /**
         * Adds no members; each reply entry has the shape of
         * ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean.
         */
        public static class ReplyDtosBean extends ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean {
        }
    }
}
