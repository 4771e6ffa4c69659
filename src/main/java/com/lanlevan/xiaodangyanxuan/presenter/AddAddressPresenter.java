/*
 * Loads province, city and count area lists and adds or updates an address, relaying each result
 * to the add-address screen. Every request method calls getIModelMap, which builds a new
 * AddAddressModel and a map whose five keys all point at that one instance. The method then casts
 * the entry for its own key and starts the model call with a listener. Success and failure go to
 * per-request view methods, while the illegal outcome passes only the message text to illegalFail.
 * Nothing is forwarded when no view is attached or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AddAddressResponse;
import com.lanlevan.xiaodangyanxuan.bean.AreaResponse;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.contract.AddAddressContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.AddAddressModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.address.AddAddressActivity;

import java.util.HashMap;

public class AddAddressPresenter extends BasePresenter<AddAddressActivity> implements AddAddressContract.Presenter{
    @Override
    public HashMap<String, IModel> getIModelMap() {
        // A new model is built on every call, so no model state carries over between requests.
        return loadModelMap(new AddAddressModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mIModel) {
        // Capacity 16 holds the five keys without resizing: at the default load factor of 0.75 the
        // table grows only past 12 entries.
        HashMap<String,IModel> modelHashMap = new HashMap<>(16);
        // Only the first argument is read; calling with no arguments throws
        // ArrayIndexOutOfBoundsException, and extra arguments are ignored.
        modelHashMap.put("provinceList",mIModel[0]);
        modelHashMap.put("cityList",mIModel[0]);
        modelHashMap.put("countList",mIModel[0]);
        modelHashMap.put("addaddress",mIModel[0]);
        modelHashMap.put("update",mIModel[0]);
        return modelHashMap;
    }

    @Override
    public void getProvinceList() {
        AddAddressModel addAddressModel = (AddAddressModel) getIModelMap().get("provinceList");
        addAddressModel.getProvinceList(new DataListener<AreaResponse>() {
            @Override
            public void successInfo(AreaResponse t) {
                // Checking the view first skips replies that arrive after the screen has been
                // detached; a null response is also dropped with no callback.
                if (getIView()!=null && t!=null){
                    getIView().getProvinceListSuccess(t);
                }
            }

            @Override
            public void failInfo(AreaResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().getProvinceListFail(t);
                }
            }

            @Override
            public void failIllegalInfo(AreaResponse t) {
                if (getIView()!=null && t!=null){
                    // Only the message text reaches the view, not the response object.
                    getIView().illegalFail(t.getMessage());
                }
            }
        });
    }

    @Override
    public void getCityList(long pid) {
        AddAddressModel addAddressModel = (AddAddressModel) getIModelMap().get("cityList");
        addAddressModel.getCityList(pid, new DataListener<AreaResponse>() {
            @Override
            public void successInfo(AreaResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().getCityListSuccess(t);
                }
            }

            @Override
            public void failInfo(AreaResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().getCityListFail(t);
                }
            }

            @Override
            public void failIllegalInfo(AreaResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().illegalFail(t.getMessage());
                }
            }
        });
    }

    @Override
    public void getCountList(long pid) {
        AddAddressModel addAddressModel = (AddAddressModel) getIModelMap().get("countList");
        addAddressModel.getCountList(pid, new DataListener<AreaResponse>() {
            @Override
            public void successInfo(AreaResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().getCountListSuccess(t);
                }
            }

            @Override
            public void failInfo(AreaResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().getCountListFail(t);
                }
            }

            @Override
            public void failIllegalInfo(AreaResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().illegalFail(t.getMessage());
                }
            }
        });
    }

    @Override
    public void addAddress(CommonRequest request) {
        AddAddressModel addAddressModel = (AddAddressModel) getIModelMap().get("addaddress");
        addAddressModel.AddAddress(request, new DataListener<AddAddressResponse>() {
            @Override
            public void successInfo(AddAddressResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().addAddressSuccess(t);
                }
            }

            @Override
            public void failInfo(AddAddressResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().addAddressFail(t);
                }
            }

            @Override
            public void failIllegalInfo(AddAddressResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().illegalFail(t.getMessage());
                }
            }
        });
    }

    @Override
    public void update(CommonRequest request) {
        // A key not set in loadModelMap would return null, and the next line would throw
        // NullPointerException.
        AddAddressModel addAddressModel = (AddAddressModel) getIModelMap().get("update");
        addAddressModel.updateAddress(request, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().updateAddressSuccess(t);
                }
            }

            @Override
            public void failInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().updateAddressFail(t);
                }
            }

            @Override
            public void failIllegalInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().illegalFail(t.getMessage());
                }
            }
        });
    }
}
