/*
 * Wraps two after-sale calls keyed by a long order id: loading the detail and cancelling the
 * application. Both methods throw a RuntimeException for a null listener before sending anything.
 * They then compose the service call with CommonTransformer, subscribe a CommonObserver bound to
 * the application instance, and route the reply by comparing its code with
 * Constans.HTTP_SUCCESS_CODE.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class AfterSaleDetailModel extends BaseModel {
    /**
     * The detail arrives as an RSAResponse passed whole to the listener; nothing is decoded here.
     */
    public void getAfterSaleOrderDetail(long orderId, final DataListener listener) {
        if (listener != null) {
            getHttpService().getAfterSaleOrderDetail(orderId)
                    .compose(new CommonTransformer<RSAResponse>())
                    .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(RSAResponse response) {
                            if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                listener.successInfo(response);
                            } else {
                                listener.failInfo(response);
                            }
                        }
                    });
        } else {
            throw new RuntimeException("InfoHint不能为空");
        }
    }

    /**
     * Calls the service's cancelDrawBack with the same orderId; the reply is a plain BResponse, so
     * only its code tells success from failure.
     */
    public void cancelApply(long orderId, final DataListener listener) {
        if (listener != null) {
            getHttpService().cancelDrawBack(orderId)
                    .compose(new CommonTransformer<BResponse>())
                    .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(BResponse response) {
                            if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                listener.successInfo(response);
                            } else {
                                listener.failInfo(response);
                            }
                        }
                    });
        } else {
            throw new RuntimeException("InfoHint不能为空");
        }
    }
}
