/*
 * Sends one account-opening request built by the caller, and reports the outcome through a
 * DataListener. The request object travels unchanged to getHttpService().openPingAnAccount, is
 * composed with CommonTransformer, and is consumed by a CommonObserver. The response code against
 * Constans.HTTP_SUCCESS_CODE decides between successInfo and failInfo.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OpenPingAnAccountRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class OpenPingAnAccountModel extends BaseModel {
    /**
     * A null listener throws before the request is sent. The OpenPingAnAccountRequest is not
     * inspected here, and there is no onError override, so transport errors never reach the
     * listener.
     */
    public void openPingAnAccount(OpenPingAnAccountRequest request,DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().openPingAnAccount(request).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse bResponse) {
                        if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(bResponse);
                        }else {
                            dataListener.failInfo(bResponse);
                        }
                    }
                });
    }
}
