/*
 * Wraps three phone-binding requests: fetching a bind code, checking a mobile number and binding
 * it. Each sends the caller's CommonRequest to the inherited HTTP service and reports a BResponse
 * to a DataListener. A null listener throws before anything is sent. A response code equal to
 * Constans.HTTP_SUCCESS_CODE goes to successInfo and any other code to failInfo. The methods do
 * not depend on one another, so any order between getting a code, checking and binding is up to
 * the caller.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class BindPhoneNumberModel extends BaseModel {


    /**
     * The CommonRequest is forwarded as-is; nothing here fills in or validates its fields.
     */
    public void bindPhoneNumber(CommonRequest commonRequest, final DataListener infoListener
    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        // Unlike getBindCode and checkMobile, this method has no onError override, though both
        // paths leave errors to CommonObserver's own handling.
        getHttpService().bindPhoneNumber(commonRequest).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }
    /**
     * Sends commonRequest to getBindCode. A rejection by the server comes back through failInfo as
     * a response, not as an exception.
     */
    public void getBindCode(CommonRequest commonRequest, final DataListener infoListener
    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().getBindCode(commonRequest).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                // This override only calls the inherited handler, so infoListener is not called
                // for errors.
                super.onError(e);
            }

        });
    }
    /**
     * The caller learns the check result only from which listener method fires, since the response
     * code alone decides between successInfo and failInfo.
     */
    public void checkMobile(CommonRequest commonRequest, final DataListener infoListener
    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().checkMobile(commonRequest).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                // Same as the other overrides: errors end in the inherited handler with no
                // listener callback.
                super.onError(e);
            }

        });
    }



}
