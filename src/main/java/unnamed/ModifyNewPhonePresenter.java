/*
 * Presenter for the phone rebinding screen. It forwards three requests to a PhoneRepository and
 * routes each result to a matching view callback. A result is dropped if the view is gone or the
 * response is null. getServices builds a fresh map and a new repository on every call, and all
 * three keys point to that same instance.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.phonenumber.ModifyNewPhoneActivity;

import java.util.HashMap;

public class ModifyNewPhonePresenter extends BasePresenter<ModifyNewPhoneActivity> {
    /**
     *  换绑手机
     */
    public void bindPhone(CommonRequest request) {
        ((PhoneRepository)getServices().get("bind")).bindPhone(request, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse bResponse) {
                // With this check, a response arriving after the view is gone is ignored instead
                // of causing a NullPointerException; the other callbacks follow the same rule.
                if (null!=getView() && bResponse!=null)
                getView().onMessageError(bResponse);
            }

            @Override
            public void onSuccess(BResponse bResponse) {
                if (null!=getView() && bResponse!=null)
                getView().onModifySuccess(bResponse);
            }
        });
    }

    /**
     * 绑定手机请求验证码
     */
    public void bindCode(CommonRequest request) {
        ((PhoneRepository)getServices().get("bindcode")).bindCode(request, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse bResponse) {
                if (null!=getView() && bResponse!=null)
                getView().onSendCodeFailed(bResponse);
            }

            @Override
            public void onSuccess(BResponse bResponse) {
                if (null!=getView() && bResponse!=null)
                getView().onSendCodeSuccess(bResponse);
            }
        });
    }

    /**
     * 检测手机号是否被绑定
     */
    public void checkPhone(CommonRequest request) {
        ((PhoneRepository)getServices().get("check")).checkPhone(request, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse bResponse) {
                if (null!=getView() && bResponse!=null)
                getView().onRequestFailed(bResponse);
            }

            @Override
            public void onSuccess(BResponse bResponse) {
                if (null!=getView() && bResponse!=null)
                getView().onPhoneCheckResult(bResponse);
            }
        });
    }

    public HashMap createServices(IModel... s) {
        HashMap<String, IModel> serviceMap = new HashMap<String, IModel>(16);
        // Only s[0] is used, so an empty argument list throws ArrayIndexOutOfBoundsException.
        serviceMap.put("bind", s[0]);
        serviceMap.put("bindcode", s[0]);
        serviceMap.put("check", s[0]);
        return serviceMap;
    }

    public HashMap<String, IModel> getServices() {
        // Nothing is cached, so every request gets its own map and repository.
        return createServices(new PhoneRepository());
    }
}
