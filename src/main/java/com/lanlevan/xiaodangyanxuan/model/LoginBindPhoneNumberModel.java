/*
 * Wraps three requests for binding a phone number during login: a combined WeChat-and-mobile login
 * that returns an RSAResponse, sending the bind SMS code, and checking a mobile number. Each
 * method rejects a null listener and sends the caller's CommonRequest through the shared HTTP
 * service and transformer. Each then routes the response by comparing its code with
 * Constans.HTTP_SUCCESS_CODE. The methods share no state, and nothing here enforces that the SMS
 * step runs before the login call.
 */
package com.lanlevan.xiaodangyanxuan.model;

import android.util.Log;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class LoginBindPhoneNumberModel extends BaseModel {
    /**
     * The RSAResponse reaches successInfo only on an exact code match with
     * Constans.HTTP_SUCCESS_CODE; every other code goes to failInfo, and transport errors reach
     * neither.
     */
    public void loginByWechatAndMobile(CommonRequest request,final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService()
                .loginByWechatAndMobile(request)
                .compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse result) {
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
    public void getBindCode(CommonRequest request,final DataListener listener) {
        // Thrown before subscribing, so no SMS is requested when the listener is missing.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Uses the sendBindMobileLoginSms endpoint, not the getBindCode endpoint that the
        // phone-change models call.
        getHttpService()
                .sendBindMobileLoginSms(request)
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
                    // After the base handling, the throwable's message is written to the debug
                    // log; the listener still hears nothing on this path.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        Log.d("onError", "onError" + t.getMessage());
                    }

                });


    }
    /**
     * Same flow as the login model's checkMobile: checkMobile endpoint, string comparison of the
     * code, and an onError that only calls super.
     */
    public void checkMobile(CommonRequest request,final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService()
                .checkMobile(request)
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
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

}
