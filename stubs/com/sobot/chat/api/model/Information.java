// Stand-in for Sobot's Information (Sobot chat SDK, not served by any registry): who opens the
// chat and the card sent with it.
package com.sobot.chat.api.model;

public class Information {
    public String app_key;
    public String partnerid;
    public String user_name;
    public String user_tels;
    public String face;
    public ConsultingContent consultingContent;
    public OrderCardContentModel orderGoodsInfo;

    public void setApp_key(String appKey) {
        this.app_key = appKey;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setUser_name(String userName) {
        this.user_name = userName;
    }

    public void setUser_tels(String userTels) {
        this.user_tels = userTels;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setConsultingContent(ConsultingContent content) {
        this.consultingContent = content;
    }

    public void setOrderGoodsInfo(OrderCardContentModel order) {
        this.orderGoodsInfo = order;
    }
}
