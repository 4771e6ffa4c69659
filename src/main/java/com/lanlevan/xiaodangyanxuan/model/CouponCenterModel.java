/*
 * Fetches the coupon-centre list for a user id and claims a coupon, each through the BaseModel
 * HTTP service composed with CommonTransformer. Both replies are routed by code:
 * Constans.HTTP_SUCCESS_CODE goes to the listener's successInfo, and any other code goes to
 * failInfo. The listener is captured by the anonymous observer, not handed to CommonObserver, so
 * the caller hears nothing when the request itself fails.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CouponCenterResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class CouponCenterModel extends BaseModel {
    public void getCouponCenterList(long uid, DataListener listener){
        // A null listener throws here, before any request goes out.
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().getCouponCenterList(uid).compose(new
                CommonTransformer<CouponCenterResponse>()).subscribe(new CommonObserver<CouponCenterResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(CouponCenterResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * Posts the ReceiveCouponRequest as given and expects a CouponReceiveResponse; the result
     * arrives only through the listener.
     */
    public void receiveCoupon(ReceiveCouponRequest request, DataListener listener){
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().receiveCoupon(request).compose(new
                CommonTransformer<CouponReceiveResponse>()).subscribe(new CommonObserver<CouponReceiveResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(CouponReceiveResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
            // Leaves transport errors entirely to CommonObserver's default handling.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
