/*
 * Holds an order summary of String orderId, title and name plus a list of SKU strings, set and
 * read through plain accessors. toString prints all four values.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class OrderInfoBean {

    private String orderId;//订单id
    private String title;
    private String name;
    private List<String> skuList;

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getSkuList() {
        return skuList;
    }

    public String getTitle() {
        return title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSkuList(List<String> skuList) {
        this.skuList = skuList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // A null field prints as "null", for example title='null', and skuList prints through
        // List.toString, like [a, b].
        return "OrderInfoBean{" +
                "orderId='" + orderId + '\'' +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", skuList=" + skuList +
                '}';
    }
}
