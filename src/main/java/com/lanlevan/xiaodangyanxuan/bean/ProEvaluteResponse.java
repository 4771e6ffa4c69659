/*
 * Holds a response envelope of code, message and a data object whose items list has one entry per
 * record. Each ItemsBean groups author fields, text, an int score, string lists of labels and
 * picture URLs, property values, replies and one order SKU object. Nothing here computes or
 * validates: every accessor reads or writes its field directly. Any list or nested object stays
 * null until it is set, so callers walk from data to items to each item and check for null at
 * every step. Getters return the stored list itself, so edits made through them change this
 * object.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class ProEvaluteResponse {

    /**
     * Kept as a String, so callers compare it as text; nothing in this class interprets it.
     */
    private String code;
    private String message;
    /**
     * Null until set; getData returns it as it is, with no empty fallback.
     */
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
         * Null, not empty, when never set, so a caller that iterates it must guard against null
         * first.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One entry of the items list; its fields are independent and none is derived from
         * another.
         */
        public static class ItemsBean {

            /**
             * Primitive longs and ints default to 0 and booleans to false, so an unset value reads
             * the same as a real zero or false.
             */
            private long id;
            /**
             * Stored as a raw long with no conversion; any formatting happens in the caller.
             */
            private long gmtCreated;
            private boolean anonymous;
            private String avatar;
            private String nickName;
            private String content;
            private int spuScore;
            /**
             * labelNames and pictureUrls are plain string lists, kept in whatever order the setter
             * received them.
             */
            private List<String> labelNames;
            private List<String> pictureUrls;
            private List<PropertyValueNamesBean> propertyValueNames;
            private List<ReplyDtosBean> replyDtos;
            private OrderSkuDtoBean orderSkuDto;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getGmtCreated() {
                return gmtCreated;
            }

            public void setGmtCreated(long gmtCreated) {
                this.gmtCreated = gmtCreated;
            }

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getSpuScore() {
                return spuScore;
            }

            public void setSpuScore(int spuScore) {
                this.spuScore = spuScore;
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

            public OrderSkuDtoBean getOrderSkuDto() {
                return orderSkuDto;
            }

            public void setOrderSkuDto(OrderSkuDtoBean orderSkuDto) {
                this.orderSkuDto = orderSkuDto;
            }

            /**
             * Adds no members, so it has exactly the fields and accessors of
             * OrderDetailResponse.DataBean.SkusBean.PropertyValueNamesBean while staying a
             * separate type for the lists here.
             */
            public static class PropertyValueNamesBean extends OrderDetailResponse.DataBean.SkusBean.PropertyValueNamesBean {
            }

            /**
             * One reply: a sender nickname and its text, nothing more.
             */
            public static class ReplyDtosBean {

                private String fromUserNickName;
                private String content;

                public String getFromUserNickName() {
                    return fromUserNickName;
                }

                public void setFromUserNickName(String fromUserNickName) {
                    this.fromUserNickName = fromUserNickName;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

            /**
             * One order SKU attached to the entry, with a name, a thumbnail URL string and its own
             * property value list.
             */
            public static class OrderSkuDtoBean {

                private String name;
                private String thumbnailPicUrl;
                /**
                 * The simple name here resolves to ItemsBean.PropertyValueNamesBean, the same type
                 * as the entry's own list, so values can move between the two lists without
                 * conversion.
                 */
                private List<PropertyValueNamesBean> propertyValueNames;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getThumbnailPicUrl() {
                    return thumbnailPicUrl;
                }

                public void setThumbnailPicUrl(String thumbnailPicUrl) {
                    this.thumbnailPicUrl = thumbnailPicUrl;
                }

                public List<PropertyValueNamesBean> getPropertyValueNames() {
                    return propertyValueNames;
                }

                public void setPropertyValueNames(List<PropertyValueNamesBean> propertyValueNames) {
                    this.propertyValueNames = propertyValueNames;
                }
            }
        }
    }
}
