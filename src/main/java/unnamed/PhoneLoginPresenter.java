/*
 * Connects the phone login screen to the login API for mobile login, SMS code requests, WeChat
 * login and invite code submission. Each action fetches a freshly built map and casts the entry
 * for its key to LoginApi. It forwards the response to the view only when a view is attached and
 * the response is not null.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.LoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;

import java.util.HashMap;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginActivity> {


    /**
     * The code and referrer are passed straight through, and both outcomes arrive as an
     * RSAResponse.
     */
    public void loginByWechat(String code, String referrer) {
        ((LoginApi)getServices().get("wechatlogin")).loginByWechat(code, referrer, new ResponseCallback<RSAResponse>() {
            @Override
            public void onFailure(RSAResponse response) {
                if(getView() != null && response != null) {
                    getView().onWechatLoginError(response);
                }
            }

            @Override
            public void onSuccess(RSAResponse response) {
                if(getView() != null && response != null) {
                    getView().onWechatLoginSuccess(response);
                }
            }
        });
    }

    public void submitInviteCode(String referrer) {
        ((LoginApi)getServices().get("code")).verifyCode(referrer, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse response) {
                if(getView() != null && response != null) {
                    getView().onBindSuccess(response);
                }
            }

            // A successful invite code check is reported through onInviteResult with the raw
            // BResponse.
            @Override
            public void onSuccess(BResponse response) {
                if(getView() != null && response != null) {
                    getView().onInviteResult(response);
                }
            }
        });
    }


    /**
     * Mobile login and requestSms take the same CommonRequest type; which call is made depends
     * only on the method chosen.
     */
    public void loginByMobile(CommonRequest loginRequest) {
        ((LoginApi)getServices().get("mobilelogin")).loginByMobile(loginRequest, new ResponseCallback<LoginResponse>() {
            @Override
            public void onFailure(LoginResponse response) {
                if(getView() != null && response != null) {
                    getView().onMobileLoginError(response);
                }
            }

            @Override
            public void onSuccess(LoginResponse response) {
                if(getView() != null && response != null) {
                    getView().onLoginByMobileSuccess(response);
                }
            }
        });
    }

    public void requestSms(CommonRequest smsCodeRequest) {
        ((LoginApi)getServices().get("getsms")).requestSms(smsCodeRequest, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse response) {
                if(getView() != null && response != null) {
                    getView().onSendCodeFailed(response);
                }
            }

            @Override
            public void onSuccess(BResponse response) {
                if(getView() != null && response != null) {
                    getView().onSendCodeSuccess(response);
                }
            }
        });
    }

    /**
     * Every call creates a new LoginApi, so two actions never share an instance.
     */
    public HashMap<String, IModel> getServices() {
        LoginApi loginApi =  new LoginApi();
        return buildServiceMap(loginApi);
    }

    /**
     * All five keys map to apiServices[0], so an empty argument list throws
     * ArrayIndexOutOfBoundsException and extra arguments are ignored. A key absent from this map
     * would make get return null, and the chained call would then throw NullPointerException.
     */
    public HashMap buildServiceMap(IModel... apiServices) {
        HashMap serviceMap = new HashMap(16);
        serviceMap.put("mobilelogin", apiServices[0]);
        serviceMap.put("getsms", apiServices[0]);
        serviceMap.put("code", apiServices[0]);
        serviceMap.put("wechatlogin", apiServices[0]);
        serviceMap.put("check", apiServices[0]);
        return serviceMap;
    }
}
