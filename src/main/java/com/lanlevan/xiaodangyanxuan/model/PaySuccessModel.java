/*
 * Sends payment-result reports and a recommendation-list request to the HTTP service and relays
 * each reply to a caller-supplied DataListener. Every method follows the same path. It rejects a
 * null listener, gets the request from getHttpService(), passes it through CommonTransformer, and
 * subscribes a CommonObserver built with the application instance. The reply's code decides
 * whether the listener gets successInfo or failInfo. The class keeps no state of its own, so its
 * methods can be called in any order.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class PaySuccessModel extends BaseModel {

    //上报支付结果
    public void reportPaySuccess(long orderId, DataListener dataListener) {
        // The listener is checked before any request is built, so a null listener ends the call
        // with a RuntimeException and no request is sent.
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().reportPaySuccess(orderId)
                .compose(new CommonTransformer<OrderPayResponse>())
                .subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderPayResponse response) {
                        // Only a code equal to Constans.HTTP_SUCCESS_CODE counts as success. Any
                        // other code still arrives here as a normal reply, and the whole response
                        // object goes to failInfo.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are left entirely to CommonObserver. Neither
                        // successInfo nor failInfo is called on this path, so the listener gets no
                        // callback when the request itself fails.
                        super.onError(e);
                    }
                });
    }

    //上报邦买支付结果
    public void reportBangMaiPayResult(long orderId, String payResult, DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Same flow as reportPaySuccess, but payResult is forwarded unchanged with the order id
        // and the reply is typed only as BResponse.
        getHttpService().reportBangMaiPayResult(orderId, payResult)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //获取PRO列表
    public void getProRecommendChannelList(int type, DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProRecommendChannelList(type)
                .compose(new CommonTransformer<RecommendChannelResponse>())
                .subscribe(new CommonObserver<RecommendChannelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RecommendChannelResponse response) {
                        // onError is not overridden here, so errors get CommonObserver's own
                        // handling and, as in the methods above, never reach the listener.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }
                });
    }
}
