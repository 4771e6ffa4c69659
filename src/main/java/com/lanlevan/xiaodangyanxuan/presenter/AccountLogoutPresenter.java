/*
 * Sends an account logout request through a model and reports the outcome to the logout screen.
 * accountLogout builds a fresh model map, takes the model stored under "logout" and hands it a
 * listener. Each of the listener's three outcomes is forwarded to the view only while a view is
 * attached and the response is non-null, so late or empty replies are dropped.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.contract.AccountLogoutContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.AccountLogoutModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.AccontLogoutActivity;

import java.util.HashMap;

public class AccountLogoutPresenter extends BasePresenter<AccontLogoutActivity> implements AccountLogoutContract.Presenter{
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new AccountLogoutModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... mIModel) {
        HashMap<String,IModel> modelHashMap = new HashMap<>(16);
        modelHashMap.put("logout",mIModel[0]);
        return modelHashMap;
    }

    @Override
    public void accountLogout() {
        // The key must match the one put in loadModelMap; a missing key would give null here and
        // throw on the next call.
        AccountLogoutModel accountLogoutModel = (AccountLogoutModel) getIModelMap().get("logout");
        accountLogoutModel.accountLogout(new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().accountLogoutSuccess(t);
                }
            }

            @Override
            public void failInfo(BResponse t) {
                if (getIView()!=null && t!=null){
                    getIView().accountLogoutFail(t);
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
