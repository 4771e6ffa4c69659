/*
 * Fetches the user's account identity, loads a bank list, and submits and verifies a bank card
 * binding, relaying replies to the add-bank-card screen. Each request method builds a fresh
 * AddBankCardModel through getIModelMap, looks it up by its own key and registers a listener with
 * three outcomes. Results go to the view only when a view is attached and the response is
 * non-null. The illegal outcome shows the response message as a toast instead of calling a
 * dedicated error method.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.PingAnUserAccountResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectBankListResponse;
import com.lanlevan.xiaodangyanxuan.contract.AddBankCardContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.AddBankCardModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.AddBankCardSubmitRequest;
import com.lanlevan.xiaodangyanxuan.request.AddBankCardSubmitResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.VerifyBindCardCodeRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.AddBankCardActivity;

import java.util.HashMap;

public class AddBankCardPresenter extends BasePresenter<AddBankCardActivity> implements AddBankCardContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        // One new model per call; the four keys set in loadModelMap all share it.
        return loadModelMap(new AddBankCardModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mIModel) {
        // The four keys fit the initial capacity of 16 with room to spare, so the map never
        // resizes.
        HashMap<String,IModel> modelHashMap = new HashMap<>(16);
        // Only mIModel[0] is used; an empty argument array would throw
        // ArrayIndexOutOfBoundsException.
        modelHashMap.put("info",mIModel[0]);
        modelHashMap.put("submit",mIModel[0]);
        modelHashMap.put("verify",mIModel[0]);
        modelHashMap.put("banklist",mIModel[0]);
        return modelHashMap;
    }

    @Override
    public void getUserIdentityInfo() {
        // The cast relies on loadModelMap having stored an AddBankCardModel under "info"; any
        // other type would throw ClassCastException.
        AddBankCardModel addBankCardModel = (AddBankCardModel) getIModelMap().get("info");
        addBankCardModel.getUserPingAnAccountInfo(new DataListener<PingAnUserAccountResponse>() {
            @Override
            public void successInfo(PingAnUserAccountResponse t) {
                // If the screen was detached before the reply, getIView() is null and the result
                // is discarded.
                if (getIView()!=null && t!=null){
                    getIView().handleUserAccount(t);
                }
            }

            @Override
            public void failInfo(PingAnUserAccountResponse t) {
                if (getIView()!=null && t!=null){
                    // A failed lookup still passes the whole response, so the view can read its
                    // fields and not just the message.
                    getIView().showUserAccountError(t);
                }
            }

            @Override
            public void failIllegalInfo(PingAnUserAccountResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().showToast(t.getMessage());
                }
            }
        });
    }

    @Override
    public void submitBindBankInfo(AddBankCardSubmitRequest request) {
        AddBankCardModel addBankCardModel = (AddBankCardModel) getIModelMap().get("submit");
        addBankCardModel.submitBindCardInfo(request, new DataListener<AddBankCardSubmitResponse>() {
            @Override
            public void successInfo(AddBankCardSubmitResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().onSubmitSuccess(t);
                }
            }

            @Override
            public void failInfo(AddBankCardSubmitResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().onSubmitFailed(t);
                }
            }

            @Override
            public void failIllegalInfo(AddBankCardSubmitResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().showToast(t.getMessage());
                }
            }
        });
    }

    @Override
    public void verifyBindBankInfo(VerifyBindCardCodeRequest request) {
        AddBankCardModel addBankCardModel = (AddBankCardModel) getIModelMap().get("verify");
        addBankCardModel.verifyBindCardCode(request, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().showToast(t.getMessage());
                }
            }

            @Override
            public void failInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().showToast(t.getMessage());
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
    public void getBankNameList(BangMaiListRequest request) {
        AddBankCardModel addBankCardModel = (AddBankCardModel) getIModelMap().get("banklist");
        addBankCardModel.getSelectBankList(request, new DataListener<SelectBankListResponse>() {
            @Override
            public void successInfo(SelectBankListResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().handleBankList(t);
                }
            }

            @Override
            public void failInfo(SelectBankListResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().showBankListError(t);
                }
            }

            @Override
            public void failIllegalInfo(SelectBankListResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().showToast(t.getMessage());
                }
            }
        });
    }
}
