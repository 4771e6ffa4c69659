// Stand-in for Sobot's ConsultingContent (Sobot chat SDK, not served by any registry): the goods
// card sent into the chat.
package com.sobot.chat.api.model;

public class ConsultingContent {
    public String sobotGoodsTitle;
    public String sobotGoodsImgUrl;
    public String sobotGoodsFromUrl;
    public String sobotGoodsDescribe;
    public String sobotGoodsLable;
    public boolean autoSend;
    public boolean everyTimeAutoSend;

    public void setSobotGoodsTitle(String title) {
        this.sobotGoodsTitle = title;
    }

    public void setSobotGoodsImgUrl(String imgUrl) {
        this.sobotGoodsImgUrl = imgUrl;
    }

    public void setSobotGoodsFromUrl(String fromUrl) {
        this.sobotGoodsFromUrl = fromUrl;
    }

    public String getSobotGoodsFromUrl() {
        return sobotGoodsFromUrl;
    }

    public void setSobotGoodsDescribe(String describe) {
        this.sobotGoodsDescribe = describe;
    }

    public void setSobotGoodsLable(String lable) {
        this.sobotGoodsLable = lable;
    }

    public void setAutoSend(boolean autoSend) {
        this.autoSend = autoSend;
    }

    public void setEveryTimeAutoSend(boolean everyTimeAutoSend) {
        this.everyTimeAutoSend = everyTimeAutoSend;
    }
}
