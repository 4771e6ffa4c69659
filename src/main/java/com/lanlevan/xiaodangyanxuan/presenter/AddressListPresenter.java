/*
 * Loads the user's address list, deletes an address and marks one as default, reporting each reply
 * to the address list screen. Each method gets a newly built AddressListModel from getIModelMap by
 * its key and starts the request with a listener. The reply is forwarded only while a view is
 * attached and the reply is non-null. Success and failure each have their own view method, and the
 * illegal outcome shows the message as a toast.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.contract.AddressListContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.AddressListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.MyAddressActivity;

import java.util.HashMap;

public class AddressListPresenter extends BasePresenter<MyAddressActivity> implements AddressListContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        // Builds a new model per call, shared by the three keys that loadModelMap stores.
        return loadModelMap(new AddressListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mIModel) {
        HashMap<String,IModel> modelHashMap = new HashMap<>(16);
        // All three keys read mIModel[0]; other arguments are ignored, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        modelHashMap.put("addressList",mIModel[0]);
        modelHashMap.put("deladdress",mIModel[0]);
        modelHashMap.put("setdefaultaddress",mIModel[0]);
        return modelHashMap;
    }

    @Override
    public void getAddressList() {
        AddressListModel addressListModel = (AddressListModel) getIModelMap().get("addressList");
        // The list arrives as an RSAResponse and is passed to the view whole; this presenter does
        // not read its contents.
        addressListModel.getAddressList(new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().onLoadAddressSuccess(t);
                }
            }

            @Override
            public void failInfo(RSAResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().onLoadAddressError(t);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().showToast(t.getMessage());
                }
            }
        });
    }

    @Override
    public void deleteAddress(long addressId) {
        AddressListModel addressListModel = (AddressListModel) getIModelMap().get("deladdress");
        addressListModel.deleteAddress(addressId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().onDeleteAddressSuccess(t);
                }
            }

            @Override
            public void failInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().onDeleteAddressError(t);
                }
            }

            @Override
            public void failIllegalInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().showToast(t.getMessage());
                }
            }
        });
    }

    @Override
    public void setDefaultAddress(long addressId) {
        AddressListModel addressListModel = (AddressListModel) getIModelMap().get("setdefaultaddress");
        addressListModel.setDefaultAddress(addressId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    // A null reply reaches no view callback at all.
                    getIView().onSetDefaultAddressSuccess(t);
                }
            }

            @Override
            public void failInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().onSetDefaultAddressError(t);
                }
            }

            @Override
            public void failIllegalInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    // Only the message text is shown; the response object is not passed on.
                    getIView().showToast(t.getMessage());
                }
            }
        });
    }
}
