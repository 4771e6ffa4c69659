/*
 * Drives the phone-binding screen through three requests: binding a phone, checking a phone and
 * requesting a bind code. Each request looks up a model by key in the map from getServices, casts
 * it to LoginBindPhoneNumberModel and passes a DataListener that forwards the reply to a matching
 * view method. Both failure callbacks end in the same view method. Every callback does nothing if
 * the view is gone or the reply is null.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.model.LoginBindPhoneNumberModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.LoginBindNumberActivity;

import java.util.HashMap;

public class LoginBindNumberPresenter extends BasePresenter<LoginBindNumberActivity> {

    /**
     * Success goes to onBindPhoneSuccess; both kinds of failure go to showResponseMessage.
     */
    public void bindPhone(CommonRequest commonRequest) {
        ((LoginBindPhoneNumberModel) getServices().get("bind")).loginByWechatAndMobile(commonRequest, new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse bResponse) {
                // The view can be detached before the reply arrives, so it is checked inside every
                // callback rather than once up front.
                if (LoginBindNumberPresenter.this.getView() != null && bResponse != null) {
                    LoginBindNumberPresenter.this.getView().onBindPhoneSuccess(bResponse);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse bResponse) {
                // Illegal-info failures take the same path as ordinary failures.
                failInfo(bResponse);
            }

            @Override
            public void failInfo(RSAResponse bResponse) {
                if (LoginBindNumberPresenter.this.getView() != null && bResponse != null) {
                    LoginBindNumberPresenter.this.getView().showResponseMessage(bResponse);
                }
            }
        });
    }

    /**
     * Success goes to onPhoneCheckResult; both kinds of failure go to onCheckPhoneFailure.
     */
    public void checkBind(CommonRequest commonRequest) {
        ((LoginBindPhoneNumberModel) getServices().get("check")).checkMobile(commonRequest, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse bResponse) {
                if (LoginBindNumberPresenter.this.getView() != null && bResponse != null) {
                    LoginBindNumberPresenter.this.getView().onPhoneCheckResult(bResponse);
                }
            }

            @Override
            public void failIllegalInfo(BResponse bResponse) {
                failInfo(bResponse);
            }

            @Override
            public void failInfo(BResponse bResponse) {
                if (LoginBindNumberPresenter.this.getView() != null && bResponse != null) {
                    LoginBindNumberPresenter.this.getView().onCheckPhoneFailure(bResponse);
                }
            }
        });
    }

    /**
     * Success goes to onSendCodeSuccess; both kinds of failure go to onSendCodeFailure.
     */
    public void requestBindCode(CommonRequest commonRequest) {
        ((LoginBindPhoneNumberModel) getServices().get("bindcode")).getBindCode(commonRequest, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse bResponse) {
                if (LoginBindNumberPresenter.this.getView() != null && bResponse != null) {
                    LoginBindNumberPresenter.this.getView().onSendCodeSuccess(bResponse);
                }
            }

            @Override
            public void failIllegalInfo(BResponse bResponse) {
                failInfo(bResponse);
            }

            @Override
            public void failInfo(BResponse bResponse) {
                if (LoginBindNumberPresenter.this.getView() != null && bResponse != null) {
                    LoginBindNumberPresenter.this.getView().onSendCodeFailure(bResponse);
                }
            }
        });
    }

    /**
     * Builds a new map and a new LoginBindPhoneNumberModel on every call, so each request gets its own
     * instance.
     */
    public HashMap<String, IModel> getServices() {
        return buildServiceMap(new LoginBindPhoneNumberModel());
    }

    /**
     * All three keys map to the first argument, so later arguments are ignored and a call with no
     * arguments throws ArrayIndexOutOfBoundsException. The casts in the request methods need that
     * first argument to be a LoginBindPhoneNumberModel.
     */
    public HashMap buildServiceMap(IModel... serviceInstances) {
        // 16 is only the initial capacity; the map ends up holding three entries.
        HashMap<String, IModel> serviceMap = new HashMap<>(16);
        serviceMap.put("bind", serviceInstances[0]);
        serviceMap.put("bindcode", serviceInstances[0]);
        serviceMap.put("check", serviceInstances[0]);
        return serviceMap;
    }


}
