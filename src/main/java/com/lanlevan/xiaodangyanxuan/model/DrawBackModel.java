/*
 * Submits a refund application and loads an order's detail, each through the BaseModel HTTP
 * service composed with CommonTransformer and a CommonObserver bound to the application instance.
 * A reply whose code equals Constans.HTTP_SUCCESS_CODE goes to the listener's successInfo; any
 * other code goes to failInfo. Both methods override onError only to call super, so transport
 * failures never reach the listener.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.ApplyDrawBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.DrawBackRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class DrawBackModel extends BaseModel {

    /**
     * Sends the DrawBackRequest as the request body; the answer comes back only through the
     * listener, not as a return value.
     */
    public void applyDrawBack(DrawBackRequest drawBackRequest, DataListener listener) {
        // A null listener throws here, so no request is sent without someone to receive the reply.
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().applyDrawBack(drawBackRequest).compose(new
                CommonTransformer<ApplyDrawBackResponse>()).subscribe(new CommonObserver<ApplyDrawBackResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ApplyDrawBackResponse response) {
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
     * Loads the detail of one order by its id, with the same routing and error handling as
     * applyDrawBack.
     */
    public void getOrderDetail(long oid,DataListener listener) {
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().getOrderDetail(oid).compose(new
                CommonTransformer<OrderDetailResponse>()).subscribe(new CommonObserver<OrderDetailResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(OrderDetailResponse response) {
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
}
