/*
 * Pairs a name with a list of PropertyBean options, the same pairing one entry of the
 * specifications map holds.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class TongShouPropertyBean {
    private String name;
    private List<TongShouProSkuAndListResponse.DataBean.PropertyBean> propertyBeanList;

    public String getName() {
        return name;
    }

    public List<TongShouProSkuAndListResponse.DataBean.PropertyBean> getPropertyBeanList() {
        return propertyBeanList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPropertyBeanList(List<TongShouProSkuAndListResponse.DataBean.PropertyBean> propertyBeanList) {
        this.propertyBeanList = propertyBeanList;
    }

    /**
     * Embeds the list's own toString, so each option prints as PropertyBean{...} inside brackets.
     */
    @Override
    public String toString() {
        return "TongShouPropertyBean{" +
                "name='" + name + '\'' +
                ", propertyBeanList=" + propertyBeanList +
                '}';
    }
}
