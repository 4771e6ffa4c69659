/*
 * Groups the login-related requests: phone login returning a LoginResponse, requesting an SMS
 * code, submitting an invite code, WeChat login by app id and code returning an RSAResponse, and
 * checking a mobile number. All five methods follow one pattern. Each throws on a null listener
 * before anything is sent, calls the matching HTTP service method, and applies the shared
 * transformer. The response then goes to successInfo when its code equals
 * Constans.HTTP_SUCCESS_CODE and to failInfo otherwise. The methods keep no state between calls.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.LoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class LoginModel extends BaseModel {
    /**
     * 登录
     * @param request
     * @param listener
     */
    public void phoneLogin(CommonRequest request, final DataListener listener) {
        // Checked first so that a missing listener surfaces as an exception at the call site
        // rather than inside the asynchronous callback.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The CommonRequest is forwarded as is; its contents are not validated here.
        getHttpService()
                .phoneLogin(request)
                .compose(new CommonTransformer<LoginResponse>())
                .subscribe(new CommonObserver<LoginResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(LoginResponse result) {
                        // For example, a response whose code differs from the success constant
                        // goes to failInfo even if it carries a body; a null code would throw here
                        // instead.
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
     * @param request
     * @param listener
     */
    public void getSms(CommonRequest request, final DataListener listener) {
        // Same null rule as the other methods; the request is not sent when the listener is null.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Returns a plain BResponse, so callers receive only the code and whatever the base
        // response carries.
        getHttpService()
                .getSms(request)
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
     * 提交推荐码
     * @param inviteCode
     * @param listener
     */
    public void commitInviteCode(String inviteCode, final DataListener listener) {
        // The invite code string is passed through without trimming or an empty check.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // A null or empty inviteCode still reaches the service; the outcome depends on the
        // response code alone.
        getHttpService()
                .commitInviteCode(inviteCode)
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
     * 微信登录
     */
    public void wechatLogin(String appId,String code, final DataListener listener) {
        // Guards the listener before appId and code are sent.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // appId and code are both forwarded unchanged as separate arguments.
        getHttpService()
                .wechatLogin(appId,code)
                .compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse result) {
                        // Success is the same exact string match as in the other methods, applied
                        // to an RSAResponse.
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }

                    // Only delegates to the base observer; the listener is not notified when the
                    // request fails before a response arrives.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Identical to the checkMobile in the bind-phone model, so a change to one usually needs the
     * same change in the other.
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
                    // The body only calls super, so error handling is whatever the base observer
                    // does.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }
}
