/*
 * Wraps five address calls to the HTTP service: two area-list lookups taking a long id, a
 * parameterless area list, adding an address and updating one. Every method has the same shape. It
 * rejects a null listener with a RuntimeException before any request, composes the service call
 * with CommonTransformer and subscribes a CommonObserver bound to the application instance. It
 * then routes the reply to successInfo when its code equals Constans.HTTP_SUCCESS_CODE and to
 * failInfo otherwise. The methods share no state, and each subscription delivers at most the one
 * reply it receives.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AddAddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AreaResponse;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class AddAddressModel extends BaseModel {
    /**
     * The listener gets the whole AreaResponse in both branches; nothing is unpacked here.
     */
    public void getProvinceList(final DataListener listener) {
        if (listener != null) {
            getHttpService().getProvinceList()
                    .compose(new CommonTransformer<AreaResponse>())
                    .subscribe(new CommonObserver<AreaResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(AreaResponse response) {
                            // equals on getCode() requires the reply to carry a code; a
                            // non-success code is still delivered, to failInfo.
                            if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                listener.successInfo(response);
                            } else {
                                listener.failInfo(response);
                            }
                        }
                    });
        } else {
            // Thrown synchronously in the caller's thread before anything is subscribed, so a null
            // listener never triggers a network call.
            throw new RuntimeException("InfoHint不能为空");
        }
    }

    /**
     * provinceId is passed to the service unchanged, with no range check, so 0 or a negative id is
     * sent as is.
     */
    public void getCityList(long provinceId, final DataListener listener) {
        if (listener != null) {
            getHttpService().getCityList(provinceId)
                    .compose(new CommonTransformer<AreaResponse>())
                    .subscribe(new CommonObserver<AreaResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(AreaResponse response) {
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

    /**
     * cityId is forwarded unchanged, just as getCityList forwards its id.
     */
    public void getCountList(long cityId, final DataListener listener) {
        if (listener != null) {
            getHttpService().getCountList(cityId)
                    .compose(new CommonTransformer<AreaResponse>())
                    .subscribe(new CommonObserver<AreaResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(AreaResponse response) {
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

    /**
     * The reply is typed AddAddressResponse, unlike the plain BResponse used by updateAddress, so
     * the listener can receive more than a code here.
     */
    public void AddAddress(CommonRequest request, final DataListener listener) {
        if (listener != null) {
            getHttpService().addAddress(request)
                    .compose(new CommonTransformer<AddAddressResponse>())
                    .subscribe(new CommonObserver<AddAddressResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(AddAddressResponse response) {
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

    /**
     * Sends the same CommonRequest type as AddAddress; the reply is a plain BResponse, so only its
     * code decides the branch.
     */
    public void updateAddress(CommonRequest request, final DataListener listener) {
        if (listener != null) {
            getHttpService().updateAddress(request)
                    .compose(new CommonTransformer<BResponse>())
                    .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(BResponse response) {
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
