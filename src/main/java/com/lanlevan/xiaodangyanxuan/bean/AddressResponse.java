/*
 * Reply whose data is a list of address records, null until set.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class AddressResponse {

    private String code;
    private String message;
    private List<AddressBean> data;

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

    public List<AddressBean> getData() {
        return data;
    }

    public void setData(List<AddressBean> data) {
        this.data = data;
    }

    /**
     * Adds nothing to OrderDetailResponse.DataBean.AddressBean, so any element can be passed where
     * that parent type is expected.
     */
    public static class AddressBean extends OrderDetailResponse.DataBean.AddressBean {

    }
}
