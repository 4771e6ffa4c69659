/*
 * Three profile calls: reading the user profile, submitting an update wrapped in a CommonRequest,
 * and marking an address as the default. Each fails fast on a null listener, then sends the
 * request through getHttpService() and composes it with CommonTransformer. It subscribes a
 * CommonObserver whose onNext splits on Constans.HTTP_SUCCESS_CODE. Only commitUserProfile
 * overrides onError, and that override just calls the superclass.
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

public class UserProfileModel extends BaseModel {

    //获取用户资料
    public void getUserProfile( final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getUserProfile()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RSAResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }

    //更新用户资料
    public void commitUserProfile(CommonRequest request, final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().commitUserProfile(request)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(
                        YHApplication.getInstance()) {

                    @Override
                    public void onNext(BResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }

                    // Has the same effect as inheriting onError: the listener is not notified when
                    // the stream errors.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //设置默认收货地址
    public void setDefaultAddress(long addressId, final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().setDefaultAddress(addressId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }
}
