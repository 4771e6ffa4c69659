/*
 * Loads the account balance and submits a withdrawal through UserAccountBalanceModel for the
 * balance activity. Success goes to getBalanceSuccess or withdrawSuccess. Both failure kinds of
 * both requests end as a toast of the response message, so the view has no failure callback to
 * react to. Each request builds a new model, and a missing view or a null response drops the
 * result.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.UserAccountBalanceResponse;
import com.lanlevan.xiaodangyanxuan.contract.UserAccountBalanceContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.UserAccountBalanceModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.PingAnWithdrawRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.account.UserAccountBalanceActivity;

import java.util.HashMap;

/**
 * 功能描述：我的账户余额
 */
public class UserAccountBalancePresenter extends BasePresenter<UserAccountBalanceActivity> implements
        UserAccountBalanceContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new UserAccountBalanceModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        // Both keys resolve to the first model passed. The request methods cast it to
        // UserAccountBalanceModel, so another IModel type throws ClassCastException.
        HashMap<String, IModel> hashMap = new HashMap<>(16);
        hashMap.put("balance", iModel[0]);
        hashMap.put("withdraw", iModel[0]);
        return hashMap;
    }

    /**
     * Takes no input. The balance arrives as a UserAccountBalanceResponse.
     */
    @Override
    public void getBalance() {
        ((UserAccountBalanceModel) getIModelMap().get("balance")).getAccountBalance(new DataListener<UserAccountBalanceResponse>() {
            @Override
            public void successInfo(UserAccountBalanceResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().getBalanceSuccess(entity);
                }
            }

            // Ordinary and illegal failures are handled the same way here, so the user sees only
            // the message text.
            @Override
            public void failInfo(UserAccountBalanceResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().showToast(entity.getMessage());
                }
            }

            @Override
            public void failIllegalInfo(UserAccountBalanceResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().showToast(entity.getMessage());
                }
            }
        });
    }


    /**
     * Passes the withdrawal request to the model unchanged. A success hands the whole BResponse to
     * withdrawSuccess.
     */
    @Override
    public void withdraw(PingAnWithdrawRequest request) {
        ((UserAccountBalanceModel) getIModelMap().get("withdraw")).withdraw(request, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().withdrawSuccess(entity);
                }
            }

            @Override
            public void failInfo(BResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().showToast(entity.getMessage());
                }
            }

            @Override
            public void failIllegalInfo(BResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().showToast(entity.getMessage());
                }
            }
        });
    }
}
