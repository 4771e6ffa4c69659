/*
 * Wraps three after-sale calls for a BangMai refund: loading its detail, sending return logistics
 * and cancelling it. The three calls use the BangMai-specific endpoints, not the single-order
 * ones. Each method rejects a null listener, builds the request through getHttpService(), composes
 * it with CommonTransformer and subscribes a CommonObserver that passes the reply to successInfo
 * or failInfo by comparing its code with Constans.HTTP_SUCCESS_CODE. No state is kept between
 * calls.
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

public class BangMaiDrawBackDetailModel extends BaseModel {


    /**
     * Sends orderReason unchanged to getBangMaiDrawBackDetail and reads the reply as an
     * RSAResponse.
     */
    public void getAfterSaleDetail(long orderReason, final DataListener dataListener) {
        // Throwing here, before the request exists, keeps any call from being sent without a
        // receiver for its result.
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().getBangMaiDrawBackDetail(orderReason).compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse drawBackReasonResponse) {
                        // A non-success code is still a normal reply and goes whole to failInfo.
                        // Transport errors stay with CommonObserver, because onError is not
                        // overridden.
                        if(drawBackReasonResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(drawBackReasonResponse);
                        }else {
                            dataListener.failInfo(drawBackReasonResponse);
                        }
                    }
                });
    }

    /**
     * Keeps the method name sendFrieghtInfo but calls sendBangMaiLogistic, passing the
     * CommonRequest unchanged.
     */
    public void sendFrieghtInfo(CommonRequest commonRequest, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().sendBangMaiLogistic(commonRequest).compose(new CommonTransformer<RSAResponse>())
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
     * Calls cancelBangMaiDrawBack with id as given.
     */
    public void cancelDrawBack(long id,final DataListener dataListener){
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        // The reply is read as a plain BResponse, because only its code is used to pick the
        // listener callback.
        getHttpService().cancelBangMaiDrawBack(id).compose(new CommonTransformer<BResponse>())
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
