/*
 * Reports a completed payment for an order and passes the reply to a DataListener: a code equal to
 * Constans.HTTP_SUCCESS_CODE goes to successInfo, and any other goes to failInfo.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class CommonWebModel extends BaseModel {
    public void reportPaySuccess(long orderId, DataListener listener) {
        // Throws before the request is sent when no listener is given, so a null listener never
        // triggers a report.
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().reportPaySuccess(orderId).compose(new
                CommonTransformer<OrderPayResponse>()).subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(OrderPayResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
            // Transport errors stop in CommonObserver's handling; no listener callback fires for
            // them.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
