/*
 * Wraps two backend calls for a newcomer screen: fetching a coupon list, and sending a one-key
 * request. Each method first checks the listener. It then gets an observable from
 * getHttpService(), composes it with CommonTransformer, and subscribes a CommonObserver built with
 * the application instance. The response code is compared with Constans.HTTP_SUCCESS_CODE to
 * choose successInfo or failInfo on the caller's DataListener. The class declares no fields, so
 * the two calls can be made in any order.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class NewComerModel extends BaseModel {
    /**
     * The null check runs before any request is built, so a missing listener throws a
     * RuntimeException at once on the caller's thread and no request starts. The result comes back
     * later through the listener, because the method itself returns nothing.
     */
    public void getNewComerCouponList(long itemType,DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getNewComerCouponList(itemType).compose(new CommonTransformer<ProNewCouponResponse>())
                .subscribe(new CommonObserver<ProNewCouponResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProNewCouponResponse proNewCouponResponse) {
                        // Any code other than the success constant goes to failInfo with the whole
                        // response object, so the listener receives the full body in both
                        // branches.
                        if (proNewCouponResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(proNewCouponResponse);
                        }else {
                            dataListener.failInfo(proNewCouponResponse);
                        }
                    }
                });
    }

    /**
     * The OneKeyRequest is passed to the service as given, and the reply is read as the base
     * BResponse because only its code is checked. There is no onError override, and the listener
     * is never handed to CommonObserver, so transport errors produce no listener callback.
     */
    public void onKeyGet(OneKeyRequest request,DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().onKeyGet(request).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse bResponse) {
                        if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(bResponse);
                        }else {
                            dataListener.failInfo(bResponse);
                        }
                    }
                });
    }
}
