// Stand-in for Sobot's OrderCardContentModel (Sobot chat SDK, not served by any registry): the
// order card sent into the chat.
package com.sobot.chat.api.model;

import java.util.List;

public class OrderCardContentModel {
    public String orderCode;
    public int orderStatus;
    public String statusCustom;
    public long totalFee;
    public String goodsCount;
    public String orderUrl;
    public String createTime;
    public boolean autoSend;
    public boolean everyTimeAutoSend;
    public List<Goods> goods;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStatusCustom(String statusCustom) {
        this.statusCustom = statusCustom;
    }

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAutoSend(boolean autoSend) {
        this.autoSend = autoSend;
    }

    public void setEveryTimeAutoSend(boolean everyTimeAutoSend) {
        this.everyTimeAutoSend = everyTimeAutoSend;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public static class Goods {
        public String name;
        public String pictureUrl;

        public Goods(String name, String pictureUrl) {
            this.name = name;
            this.pictureUrl = pictureUrl;
        }
    }
}
