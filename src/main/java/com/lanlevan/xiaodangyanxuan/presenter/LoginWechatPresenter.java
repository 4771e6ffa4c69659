/*
 * Drives WeChat login and invite-code submission for the login screen. Each request builds a fresh
 * LoginModel and passes it a listener that forwards the result only while the view is attached and
 * the response is non-null. WeChat answers arrive as an RSAResponse and are turned into a
 * PhoneLoginResponse. Its data is decrypted and parsed from JSON only when the code is the success
 * code.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.google.gson.Gson;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.PhoneLoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.LoginWechatContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.LoginModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.LoginActivity;

import java.util.HashMap;

import unnamed.RsaCryptoUtil;

public class LoginWechatPresenter extends BasePresenter<LoginActivity> implements LoginWechatContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        // A new model and map are created per call, so each request gets its own LoginModel.
        return loadModelMap(new LoginModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... modules) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // Both keys map to the same model instance, so either lookup returns the LoginModel.
        map.put("wechatlogin", modules[0]);
        map.put("code", modules[0]);
        return map;
    }

    @Override
    public void loginByWechat(String openId, String unionId) {
        ((LoginModel) getIModelMap().get("wechatlogin")).wechatLogin(openId, unionId, new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse rsa) {
                // Conversion runs before the checks; null input converts to null, so the data
                // check still filters an empty answer.
                PhoneLoginResponse data = toLoginResponse(rsa);
                if (getIView() != null && data != null) {
                    getIView().loginByWechatSuccess(data);
                }
            }

            @Override
            public void failInfo(RSAResponse data) {
                // The check tests the raw data, and because conversion returns null only for null
                // input, the response passed on is never null.
                PhoneLoginResponse response = toLoginResponse(data);
                if (getIView() != null && data != null) {
                    getIView().loginByWechatFail(response);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse data) {
                // Illegal responses skip conversion and hand only the message to the view.
                if (getIView() != null && data != null) {
                    getIView().illegalFail(data.getMessage());
                }
            }
        });

    }

    /**
     * The server answers the WeChat login with an RSAResponse; on success its decrypted data is the
     * login DataBean.
     */
    private static PhoneLoginResponse toLoginResponse(RSAResponse rsa) {
        if (rsa == null) {
            return null;
        }
        PhoneLoginResponse response = new PhoneLoginResponse();
        response.setCode(rsa.getCode());
        response.setMessage(rsa.getMessage());
        // equals is called on the constant, so a null code compares false and leaves the data
        // unset, like any other non-success code.
        if (Constans.HTTP_SUCCESS_CODE.equals(rsa.getCode())) {
            // The decrypted text is parsed as a DataBean; malformed JSON makes Gson throw, and the
            // exception escapes from inside the success callback.
            response.setData(new Gson().fromJson(RsaCryptoUtil.decryptResponse(rsa), PhoneLoginResponse.DataBean.class));
        }
        return response;
    }

    @Override
    public void commitCode(String code) {
        ((LoginModel) getIModelMap().get("code")).commitInviteCode(code, new DataListener<BResponse>() {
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
