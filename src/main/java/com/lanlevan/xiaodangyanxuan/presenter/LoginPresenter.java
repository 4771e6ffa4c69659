/*
 * Drives the phone-login screen. Each public method looks up a LoginModel under a string key and
 * hands it the request together with an anonymous DataListener. That listener forwards the model's
 * reply to PhoneLoginActivity. Five request kinds are covered: phone login, SMS fetch, code
 * submission, WeChat login and mobile check. getIModelMap builds a fresh model and map on every
 * call, so no model state carries from one request to the next. Each callback reaches the view
 * only when getIView() and the response are both non-null; otherwise the reply is dropped without
 * notice.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.LoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.contract.LoginContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.LoginModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<PhoneLoginActivity> implements LoginContract.Presenter {

    /**
     * Each method below calls this once per request, and it constructs a new LoginModel every
     * time, so two overlapping requests run on separate model instances.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new LoginModel());
    }

    /**
     * Expects at least one model, because iModels[0] is read without a check; calling it with no
     * arguments throws ArrayIndexOutOfBoundsException. All five keys map to that same instance, so
     * the keys only name the request and do not select different models.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap(16);
        //key 区分IModel
        iModelHashMap.put("mobilelogin", iModels[0]);
        iModelHashMap.put("getsms", iModels[0]);
        iModelHashMap.put("code", iModels[0]);
        iModelHashMap.put("wechatlogin", iModels[0]);
        iModelHashMap.put("check", iModels[0]);

        return iModelHashMap;
    }

    /**
     * Sends the phone-login request. Success goes to loginByMobileSuccess, an ordinary failure to
     * loginByMobileFail, and the illegal-response path passes on only the message text.
     */
    @Override
    public void loginByMobile(CommonRequest commonRequest) {
        ((LoginModel) getIModelMap().get("mobilelogin")).phoneLogin(commonRequest, new DataListener<LoginResponse>() {
            @Override
            public void successInfo(LoginResponse response) {
                // Both checks guard the callback, which may arrive when getIView() already returns
                // null; a null response is ignored rather than reported as a failure.
                if (getIView() != null && response != null) {
                    getIView().loginByMobileSuccess(response);
                }
            }

            @Override
            public void failInfo(LoginResponse response) {
                if (getIView() != null && response != null) {
                    getIView().loginByMobileFail(response);
                }
            }

            @Override
            public void failIllegalInfo(LoginResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Requests an SMS code through the getsms key; the raw BResponse reaches loginGetSmsSuccess or
     * loginGetSmsFail.
     */
    @Override
    public void loginGetSms(CommonRequest commonRequest) {
        ((LoginModel) getIModelMap().get("getsms")).getSms(commonRequest, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().loginGetSmsSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().loginGetSmsFail(response);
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
     * Submits the code through commitInviteCode; the string is passed through unchanged, with no
     * empty or null check here.
     */
    @Override
    public void commitCode(String code) {
        ((LoginModel) getIModelMap().get("code")).commitInviteCode(code, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().commitCodeSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().commitCodeFail(response);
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
     * WeChat login takes the open id and token as separate strings rather than a CommonRequest.
     * Its listener is typed to RSAResponse, so success and failure carry that type to the view.
     */
    @Override
    public void loginByWechat(String openId, String token) {
        ((LoginModel) getIModelMap().get("wechatlogin")).wechatLogin(openId, token, new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().loginByWechatSuccess(response);
                }
            }

            @Override
            public void failInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().loginByWechatFail(response);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Checks a mobile number through the check key, which must stay registered in loadModelMap. A
     * missing key makes get return null, and the cast-then-call throws NullPointerException.
     */
    @Override
    public void checkMobile(CommonRequest commonRequest){
        ((LoginModel) getIModelMap().get("check")).checkMobile(commonRequest, new DataListener<BResponse>() {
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

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }
}
