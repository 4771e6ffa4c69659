/*
 * Handles binding a phone number at login: it checks a mobile number, requests a bind verification
 * code and submits the bind through the model's loginByWechatAndMobile. Each request receives a
 * CommonRequest built by the caller, takes a newly created LoginBindPhoneNumberModel from
 * getIModelMap under its key and starts an asynchronous model call. The DataListener forwards
 * success and failure to request-specific view methods and sends only the message of an illegal
 * failure to illegalFail. It ignores the result when the view or the response is null. The
 * presenter holds no state, so it imposes no order on the three calls.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.contract.LoginBindPhoneNumberContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.LoginBindPhoneNumberModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.LoginBindNumberActivity;

import java.util.HashMap;

/**
 * @Description: 绑定手机号
 */
public class LoginBindPhoneNumberPresenter extends BasePresenter<LoginBindNumberActivity> implements LoginBindPhoneNumberContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new LoginBindPhoneNumberModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // Uses only iModels[0], so at least one model must be passed; bind, bindcode and check all
        // name that one instance.
        IModel model = iModels[0];
        map.put("bind", model);
        map.put("bindcode", model);
        map.put("check", model);

        return map;
    }

    /**
     * The CommonRequest is passed unchanged to loginByWechatAndMobile. The resulting RSAResponse
     * goes whole to bindPhoneNumberSuccess or bindPhoneNumberFail, and the view handles its
     * contents.
     */
    @Override
    public void bindPhoneNumber(CommonRequest commonRequest) {
        LoginBindPhoneNumberModel model = (LoginBindPhoneNumberModel) getIModelMap().get("bind");
        model.loginByWechatAndMobile(commonRequest, new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse rsaResponse) {
                // A missing view or a null response skips the callback, so a reply that arrives
                // after the view is gone is dropped.
                if (getIView() != null && rsaResponse != null) {
                    getIView().bindPhoneNumberSuccess(rsaResponse);
                }
            }

            @Override
            public void failInfo(RSAResponse rsaResponse) {
                if (getIView() != null && rsaResponse != null) {
                    getIView().bindPhoneNumberFail(rsaResponse);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse rsaResponse) {
                if (getIView() != null && rsaResponse != null) {
                    getIView().illegalFail(rsaResponse.getMessage());
                }
            }
        });
    }

    /**
     * Requests a bind code with the given request; the view receives only the bare BResponse, with
     * no payload type of its own.
     */
    @Override
    public void getBindCode(CommonRequest commonRequest) {
        LoginBindPhoneNumberModel model = (LoginBindPhoneNumberModel) getIModelMap().get("bindcode");
        model.getBindCode(commonRequest, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getBindCodeSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getBindCodeFail(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Checks the mobile number carried in commonRequest and reports through checkMobileSuccess or
     * checkMobileFail with the BResponse as received.
     */
    @Override
    public void checkMobile(CommonRequest commonRequest) {
        LoginBindPhoneNumberModel model = (LoginBindPhoneNumberModel) getIModelMap().get("check");
        model.checkMobile(commonRequest, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().checkMobileSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().checkMobileFail(response);
                }
            }

            // As in the other two requests, an illegal failure reaches the view only as its
            // message string through illegalFail.
            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }
}
