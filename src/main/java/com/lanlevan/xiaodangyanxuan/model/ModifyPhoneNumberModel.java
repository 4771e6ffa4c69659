/*
 * Binds a phone number and requests the bind SMS code. Both methods throw on a null listener, send
 * the caller's CommonRequest through the shared HTTP service and transformer, and route by exact
 * string comparison of the response code with Constans.HTTP_SUCCESS_CODE. Unlike the new-number
 * model, a 401 code here is reported through failInfo rather than dropped.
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

public class ModifyPhoneNumberModel extends BaseModel {
    /**
     * Any code other than the success constant, 401 included, goes to failInfo.
     */
    public void bindPhoneNumber(CommonRequest request, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService()
                .bindPhoneNumber(request)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse result) {
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }

                });
    }

    /**
     * 获取手机短信验证码
     *
     * @param request
     * @param listener
     */
    public void getCode(CommonRequest request, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Same getBindCode endpoint as the new-number model, but its response handling differs, so
        // the two are not interchangeable.
        getHttpService()
                .getBindCode(request)
                .compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse result) {
                        // A null code would throw in equals; a non-numeric code is fine here
                        // because nothing parses it.
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }
                    // Only the base observer reacts to a failed request; neither listener method
                    // is called.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
