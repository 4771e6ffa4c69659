/*
 * Asks the HTTP service to log the account out and reports the reply to a DataListener. A null
 * listener throws a RuntimeException before any request is sent. A reply whose code equals
 * Constans.HTTP_SUCCESS_CODE goes to successInfo and any other reply goes to failInfo. Transport
 * errors are left to CommonObserver and never reach the listener from this code.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class AccountLogoutModel extends BaseModel {
    public void accountLogout(final DataListener listener) {
        if (listener != null) {
            getHttpService().accountLogout()
                    .compose(new CommonTransformer<BResponse>())
                    .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(BResponse response) {
                            // equals is called on getCode(), so the reply must carry a non-null
                            // code; a reply with a non-success code is still delivered, to
                            // failInfo.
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
