/*
 * Wraps a navigation list response as a code, a message and a list of
 * HomepageResponse.DataBean.NavBean, reusing that nested type. getData returns the very list
 * passed to setData, or null if none was set.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class HomepageNavResponse {

    private String code;
    private String message;
    private List<HomepageResponse.DataBean.NavBean> data;

    public String getCode() {
        return code;
    }



    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }



    public void setMessage(String message) {
        this.message = message;
    }

    public List<HomepageResponse.DataBean.NavBean> getData() {
        return data;
    }

    public void setData(List<HomepageResponse.DataBean.NavBean> data) {
        this.data = data;
    }


}
