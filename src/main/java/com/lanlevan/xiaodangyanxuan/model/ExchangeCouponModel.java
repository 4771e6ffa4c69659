/*
 * Exchanges a coupon from an ExchangeCouponRequest and reports the plain BResponse reply to a
 * DataListener. It calls successInfo when the code equals Constans.HTTP_SUCCESS_CODE and failInfo
 * otherwise.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.ExchangeCouponRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class ExchangeCouponModel extends BaseModel {
    public void exchangeCoupon(ExchangeCouponRequest request, DataListener listener){
        // A null listener throws before the request is sent.
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        // There is no onError override, so a failed request is handled only by CommonObserver's
        // default and neither callback fires.
        getHttpService().exchangeCoupon(request).compose(new
                CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
        });
    }
}
