/*
 * Reply whose data is a single address record, typed as OrderDetailResponse's AddressBean rather
 * than a type of its own, so the same fields apply wherever that type is read.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class AddressInfoResponse {

    private String code;
    private String message;
    private OrderDetailResponse.DataBean.AddressBean data;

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

    public OrderDetailResponse.DataBean.AddressBean getData() {
        return data;
    }

    public void setData(OrderDetailResponse.DataBean.AddressBean data) {
        this.data = data;
    }
}
