/*
 * Holds two account-level requests: logging out, and querying version information for a given app
 * version string. Both reject a null listener and send the request through the shared HTTP service
 * and transformer. Each routes the response to successInfo when its code equals
 * Constans.HTTP_SUCCESS_CODE and to failInfo otherwise. Neither method keeps any state.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class LogoutModel extends BaseModel {

    /**
     * 退出登录
     *
     * @param listener
     */
    public void logout(final DataListener listener) {
        // Thrown synchronously, before the logout request is built or sent.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The logout call takes no arguments; the response is a plain BResponse checked only by
        // its code.
        getHttpService()
                .logout()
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
     * app_version is forwarded as given, and the service decides what the AppVersionResponse
     * contains for it.
     */
    public void getAppVersionCode(String app_version, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Unlike logout, this subscription overrides onError, though only to call super.
        getHttpService()
                .getAppVersionCode(app_version)
                .compose(new CommonTransformer<AppVersionResponse>())
                .subscribe(new CommonObserver<AppVersionResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(AppVersionResponse result) {
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }
                    // No listener callback on transport errors; callers waiting on this listener
                    // get no signal from this path.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }
}
