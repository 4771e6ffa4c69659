/*
 * Reports a completed payment for an order to the server and passes the OrderPayResponse to a
 * DataListener. The request runs asynchronously. onNext sends the response to successInfo when its
 * code equals Constans.HTTP_SUCCESS_CODE and to failInfo otherwise, while errors go only to
 * CommonObserver's own onError handling.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class GameWebModel extends BaseModel {

    public GameWebModel() {
        super();
    }

    /**
     * orderId is a long and is sent as is. The method returns before the server replies, so
     * callers must wait for the listener rather than use a return value.
     */
    public void reportPaySuccess(long orderId,final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().reportPaySuccess(orderId)
                .compose(new CommonTransformer<OrderPayResponse>())
                .subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderPayResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoListener.successInfo(response);
                        } else {
                            infoListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
