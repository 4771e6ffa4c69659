/*
 * Wraps three address calls: fetching the list, deleting an address by id and marking one as
 * default. Each method throws a RuntimeException for a null listener before any request and pipes
 * the service call through CommonTransformer and a CommonObserver bound to the application
 * instance. It then sends the reply to successInfo when its code equals Constans.HTTP_SUCCESS_CODE
 * and to failInfo otherwise.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class AddressListModel extends BaseModel {
    /**
     * The list arrives as an RSAResponse that is handed whole to the listener; nothing is decoded
     * here.
     */
    public void getAddressList(final DataListener listener) {
        if (listener != null) {
            getHttpService().getAddressList()
                    .compose(new CommonTransformer<RSAResponse>())
                    .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(RSAResponse response) {
                            // Calls equals on getCode(), so the reply must carry a code; any
                            // non-success code goes to failInfo rather than being dropped.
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
     * addressId is passed to the service unchanged, with no check for 0 or negative values.
     */
    public void deleteAddress(long addressId, final DataListener listener) {
        if (listener != null) {
            getHttpService().deleteAddress(addressId)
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

                        // Only forwards to CommonObserver's onError, so error handling matches the
                        // other methods, and the listener is not told of transport errors.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            throw new RuntimeException("InfoHint不能为空");
        }
    }

    /**
     * Like deleteAddress, takes the id as a long and reports only through the reply code.
     */
    public void setDefaultAddress(long addressId, final DataListener listener) {
        if (listener != null) {
            getHttpService().setDefaultAddress(addressId)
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
