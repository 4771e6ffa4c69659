/*
 * Fetches logistics detail for an order id from two endpoints, each returning the same
 * FrieghtDetailResponse type. Both methods check the listener, call the BaseModel HTTP service,
 * compose CommonTransformer, and route the reply by code: Constans.HTTP_SUCCESS_CODE goes to
 * successInfo, and anything else goes to failInfo. Neither overrides onError, so request failures
 * stop in CommonObserver.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.FrieghtDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class DrawBackFrieghtDetailModel extends BaseModel {

    public void getLogisticDetail(long oid,DataListener listener) {
        // Throws before any request when the listener is null; the second method has the same
        // guard.
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().getLogisticDetail(oid).compose(new
                CommonTransformer<FrieghtDetailResponse>()).subscribe(new CommonObserver<FrieghtDetailResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(FrieghtDetailResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
        });
    }
    /**
     * Differs from getLogisticDetail only in the service endpoint it calls; the reply type and
     * routing are identical.
     */
    public void getBangMaiAfterLogisticDetail(long oid,DataListener listener) {
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().getBangMaiAfterLogisticDetail(oid).compose(new
                CommonTransformer<FrieghtDetailResponse>()).subscribe(new CommonObserver<FrieghtDetailResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(FrieghtDetailResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
        });
    }

}
