/*
 * Fetches the invite home page data and reports it to a caller-supplied listener.
 * getInviteHomeInfo takes the request from the base model's HTTP service and runs it through the
 * shared transformer. The observer then routes each InviteHomeResponse by its code: a code equal
 * to Constans.HTTP_SUCCESS_CODE goes to successInfo, and any other code goes to failInfo.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.InviteHomeResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class InviteModel extends BaseModel {
    /**
     * 邀请首页信息
     *
     * @param listener
     */
    public void getInviteHomeInfo(final DataListener listener) {
        // Fails fast before any request is sent, because the observer below dereferences the
        // listener for every response.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService()
                .getInviteHomeInfo()
                .compose(new CommonTransformer<InviteHomeResponse>())
                .subscribe(new CommonObserver<InviteHomeResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(InviteHomeResponse result) {
                        // equals is called on getCode(), so the response code must be non-null
                        // here; the match is exact string equality with the success constant.
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }

                    // Only defers to the base observer, which was given the application instance
                    // but not the listener, so neither callback fires when the request itself
                    // fails.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
