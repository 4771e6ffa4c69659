/*
 * Manages the user's order addresses: list them, delete one by id, and mark one as default. Each
 * method rejects a null listener, obtains its call from getHttpService(), composes it with
 * CommonTransformer, and subscribes a CommonObserver created with the application instance. In
 * onNext, the response code equal to Constans.HTTP_SUCCESS_CODE means successInfo, and anything
 * else means failInfo. The methods share no state, so a caller that wants a fresh list after a
 * delete must call getAddressList again itself.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class OrderAddressListModel extends BaseModel {
    /**
     * The list comes from getOrderAddressList, and the parsed AddressResponse is handed to the
     * listener whole.
     */
    public void getAddressList(DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getOrderAddressList().compose(new CommonTransformer<AddressResponse>())
                .subscribe(new CommonObserver<AddressResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(AddressResponse addressResponse) {
                        if (addressResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(addressResponse);
                        }else {
                            dataListener.failInfo(addressResponse);
                        }
                    }
                });
    }

    /**
     * The id is sent unchanged. Its onError override only calls super, so errors are not forwarded
     * to the listener.
     */
    public void deleteAddress(long id,DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().deleteAddress(id).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse bResponse) {
                        if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(bResponse);
                        }else {
                            dataListener.failInfo(bResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * adId is forwarded as a long. This method has no onError override, so network failures are
     * handled only by CommonObserver.
     */
    public void setDefaultAddress(long adId, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().setDefaultAddress(adId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse bResponse) {
                        if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(bResponse);
                        }else {
                            dataListener.failInfo(bResponse);
                        }
                    }
                });
    }
}
