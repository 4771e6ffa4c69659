/*
 * Wraps three after-sale HTTP calls for one refund on a single order: loading its detail, posting
 * freight information and cancelling it. Each method first rejects a null listener. It then builds
 * the request through getHttpService(), composes it with CommonTransformer and subscribes a
 * CommonObserver whose onNext passes the reply to successInfo or failInfo on the caller's
 * DataListener, depending on the reply's code. The class holds no state, so the calls may be made
 * in any order.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class ApplySingleDrawBackDetailModel extends BaseModel {


    /**
     * Passes orderReason unchanged as the only request argument, and reads the reply as an
     * RSAResponse.
     */
    public void getAfterSaleDetail(long orderReason, final DataListener dataListener) {
        // Throws before any request is built, so no call is ever sent whose result would have
        // nowhere to go.
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().getAfterSaleDetail(orderReason).compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse drawBackReasonResponse) {
                        // Only a code equal to Constans.HTTP_SUCCESS_CODE counts as success. A
                        // well-formed reply with any other code is not treated as an error: it
                        // goes whole to failInfo.
                        if(drawBackReasonResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(drawBackReasonResponse);
                        }else {
                            dataListener.failInfo(drawBackReasonResponse);
                        }
                    }
                });
    }

    /**
     * Sends the CommonRequest as given, with no checks here on its contents.
     */
    public void sendFrieghtInfo(CommonRequest commonRequest, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().sendFrieghtInfo(commonRequest).compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse drawBackReasonResponse) {
                        if(drawBackReasonResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(drawBackReasonResponse);
                        }else {
                            dataListener.failInfo(drawBackReasonResponse);
                        }
                    }
                });
    }

    /**
     * Reads the reply as a plain BResponse rather than an RSAResponse, because only its code is
     * inspected before it is handed to the listener.
     */
    public void cancelDrawBack(long id,final DataListener dataListener){
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().cancelDrawBack(id).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse drawBackReasonResponse) {
                        if(drawBackReasonResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(drawBackReasonResponse);
                        }else {
                            dataListener.failInfo(drawBackReasonResponse);
                        }
                    }
                });
    }
}
