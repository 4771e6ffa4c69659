/*
 * Wraps two after-sale list calls, one keyed by a long order id and one taking a
 * BangMaiListRequest body. Each throws a RuntimeException for a null listener before any request
 * and composes the service call with CommonTransformer and a CommonObserver bound to the
 * application instance. It then hands the RSAResponse to successInfo when its code equals
 * Constans.HTTP_SUCCESS_CODE, or to failInfo otherwise.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class AfterSaleModel extends BaseModel {
    /**
     * orderId goes straight into the service call with no range check.
     */
    public void getAfterSaleList(long orderId, final DataListener listener) {
        if (listener != null) {
            getHttpService().getAfterSaleList(orderId)
                    .compose(new CommonTransformer<RSAResponse>())
                    .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(RSAResponse response) {
                            // equals is called on getCode(), so a reply must carry a code;
                            // transport errors are left to CommonObserver.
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
     * Uses the same BangMaiListRequest type that AddBankCardModel sends for its bank list; the
     * request is forwarded unchanged.
     */
    public void getBangMaiAfterSalesList(BangMaiListRequest request, final DataListener listener) {
        if (listener != null) {
            getHttpService().getBangMaiAfterSalesList(request)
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
}
