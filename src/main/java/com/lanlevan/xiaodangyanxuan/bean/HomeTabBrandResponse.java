/*
 * Wraps a brand list response as a code, a message and a list of HomeBrandResponse.DataBean,
 * reusing that nested type rather than declaring its own. Unlike the seckill bean, it does not
 * implement Serializable.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class HomeTabBrandResponse {

    private String code;
    private String message;
    private List<HomeBrandResponse.DataBean> data;


    public String getCode() {
        return code;
    }

    public List<HomeBrandResponse.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<HomeBrandResponse.DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
