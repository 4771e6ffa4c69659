package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.PhoneLoginResponse;
import com.lanlevan.xiaodangyanxuan.contract.LoginWechatContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.LoginWechatModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.LoginActivity;

import java.util.HashMap;

/**
 * Handles WeChat login and invite-code submission for LoginActivity.
 */
public class LoginWechatPresenter extends BasePresenter<LoginActivity> implements LoginWechatContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        // A new model and map are created per call, so each request gets its own LoginWechatModel.
        return loadModelMap(new LoginWechatModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... modules) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // Both keys point to the same model instance; it serves both the login and the invite-code
        // request.
        map.put("wechatlogin", modules[0]);
        map.put("code", modules[0]);
        return map;
    }

    @Override
    public void loginByWechat(String openId, String unionId) {
        ((LoginWechatModel) getIModelMap().get("wechatlogin")).wechatLogin(openId, unionId, new DataListener<PhoneLoginResponse>() {
            @Override
            public void successInfo(PhoneLoginResponse data) {
                // Responses are dropped if the view has detached or the data is null.
                if (getIView() != null && data != null) {
                    getIView().loginByWechatSuccess(data);
                }
            }

            @Override
            public void failInfo(PhoneLoginResponse data) {
                if (getIView() != null && data != null) {
                    getIView().loginByWechatFail(data);
                }
            }

            @Override
            public void failIllegalInfo(PhoneLoginResponse data) {
                if (getIView() != null && data != null) {
                    // Illegal responses pass only their message, shared with the other presenters
                    // through illegalFail.
                    getIView().illegalFail(data.getMessage());
                }
            }
        });

    }

    @Override
    public void commitCode(String code) {
        ((LoginWechatModel) getIModelMap().get("code")).commitInviteCode(code, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse data) {
                if (getIView() != null && data != null) {
                    getIView().commitCodeSuccess(data);
                }
            }

            @Override
            public void failInfo(BResponse data) {
                if (getIView() != null && data != null) {
                    getIView().commitCodeFail(data);
                }
            }

            @Override
            public void failIllegalInfo(BResponse data) {
                if (getIView() != null && data != null) {
                    getIView().illegalFail(data.getMessage());
                }
            }
        });
    }
}
