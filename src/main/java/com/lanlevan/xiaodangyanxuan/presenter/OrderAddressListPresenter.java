/*
 * Loads the user's address list and deletes an address or sets one as the default, sending each
 * result to the order address activity. Every operation builds a new map in which "addressList",
 * "deladdress" and "setdefaultaddress" point to the same OrderAddressListModel. It looks up its
 * key, casts the entry and calls the matching model method with a DataListener. Success and
 * failure land in view callbacks specific to each operation, and the illegal case always becomes a
 * toast of the response message. A detached view or a null response makes a callback return
 * without effect.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;
import com.lanlevan.xiaodangyanxuan.contract.OrderListAddressListContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.OrderAddressListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.OrderAddressActivity;

import java.util.HashMap;

public class OrderAddressListPresenter extends BasePresenter<OrderAddressActivity>
                                       implements OrderListAddressListContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        // Each call creates a new OrderAddressListModel, so successive operations do not reuse a
        // model instance.
        return loadModelMap(new OrderAddressListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String,IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("addressList",iModels[0]);
        iModelMap.put("deladdress",iModels[0]);
        // The keys are only labels for one shared model; renaming a key here without updating its
        // lookup would make get return null, and the call on the cast result would throw a
        // NullPointerException.
        iModelMap.put("setdefaultaddress",iModels[0]);

        return iModelMap;
    }

    /**
     * getAddressList takes no filter; the result goes to onLoadAddressSuccess or
     * onLoadAddressError.
     */
    @Override
    public void getAddressList() {
        ((OrderAddressListModel)getIModelMap()
                .get("addressList"))
                .getAddressList(new DataListener<AddressResponse>() {
                    @Override
                    public void successInfo(AddressResponse addressResponse) {
                        if(getIView()!=null&&addressResponse!=null){
                            getIView().onLoadAddressSuccess(addressResponse);
                        }
                    }

                    @Override
                    public void failInfo(AddressResponse addressResponse) {
                        if(getIView()!=null&&addressResponse!=null){
                            getIView().onLoadAddressError(addressResponse);
                        }
                    }

                    @Override
                    public void failIllegalInfo(AddressResponse addressResponse) {
                        if(getIView()!=null&&addressResponse!=null){
                            getIView().showToast(addressResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * The address id is forwarded unchanged, and nothing here reloads the list after a delete, so
     * any refresh is left to the view.
     */
    @Override
    public void deleteAddress(long id) {
        ((OrderAddressListModel)getIModelMap()
                .get("deladdress"))
                .deleteAddress(id, new DataListener<BResponse>() {
                    @Override
                    public void successInfo(BResponse bResponse) {
                        if(getIView()!=null&&bResponse!=null){
                            getIView().onDeleteAddressSuccess(bResponse);
                        }
                    }

                    @Override
                    public void failInfo(BResponse bResponse) {
                        if(getIView()!=null&&bResponse!=null){
                            getIView().onDeleteAddressError(bResponse);
                        }
                    }

                    @Override
                    public void failIllegalInfo(BResponse bResponse) {
                        if(getIView()!=null&&bResponse!=null){
                            getIView().showToast(bResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Setting the default takes the same long id as deletion and reports through
     * onSetDefaultAddressSuccess or onSetDefaultAddressError; like delete, it does not reload the
     * list here.
     */
    @Override
    public void setDefaultAddress(long id) {
        ((OrderAddressListModel)getIModelMap()
                .get("setdefaultaddress"))
                .setDefaultAddress(id, new DataListener<BResponse>() {
                    @Override
                    public void successInfo(BResponse bResponse) {
                        if(getIView()!=null&&bResponse!=null){
                            getIView().onSetDefaultAddressSuccess(bResponse);
                        }
                    }

                    @Override
                    public void failInfo(BResponse bResponse) {
                        if(getIView()!=null&&bResponse!=null){
                            getIView().onSetDefaultAddressError(bResponse);
                        }
                    }

                    @Override
                    public void failIllegalInfo(BResponse bResponse) {
                        if(getIView()!=null&&bResponse!=null){
                            // The toast handling matches the other two operations, so the illegal
                            // case looks the same across all three.
                            getIView().showToast(bResponse.getMessage());
                        }
                    }
                });
    }
}
