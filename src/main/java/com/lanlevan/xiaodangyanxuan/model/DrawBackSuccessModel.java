/*
 * Cancels a refund application for an order id and routes the reply to a DataListener. A code
 * equal to Constans.HTTP_SUCCESS_CODE calls successInfo, and any other code calls failInfo.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class DrawBackSuccessModel extends BaseModel {
    public void cancelDrawBack(long oid, DataListener listener) {
        // The guard throws before the cancel request is built, so a null listener never sends a
        // cancellation.
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().cancelApplyDrawBack(oid).compose(new
                CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
            // Only CommonObserver's handling runs on a request failure; no listener callback
            // fires.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
