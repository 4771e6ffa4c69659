/*
 * Drives the phone-binding screen: sending a verification code, checking a mobile number and
 * binding it. Each step goes through a BindPhoneNumberModel, and results are routed back to
 * BindNumberActivity. Every request calls getIModelMap, which builds a new model and maps three
 * keys to it; the method then casts the entry it looks up and passes the caller's CommonRequest
 * along. Each of the three listener outcomes is ignored when the view is gone or the response is
 * null. The presenter keeps no state, so the order of the code, check and bind calls is left
 * entirely to the view.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.contract.BindPhoneNumberContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.BindPhoneNumberModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.BindNumberActivity;

import java.util.HashMap;

/**
 * <p>bindPhoneNumber presenter
 */
public class BindPhoneNumberPresenter extends BasePresenter<BindNumberActivity> implements BindPhoneNumberContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new BindPhoneNumberModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // All three keys share the one model in iModels[0], so the BindPhoneNumberModel casts
        // below cannot fail. At least one model must be passed, or indexing throws.
        map.put("bind", iModels[0]);
        map.put("bindcode", iModels[0]);
        map.put("check", iModels[0]);
        return map;
    }

    /**
     * 绑定手机号
     */
    @Override
    public void bindPhoneNumber(CommonRequest request) {
        ((BindPhoneNumberModel) (getIModelMap().get("bind"))).bindPhoneNumber(request, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                // A reply that arrives while getIView returns null reaches no view method at all.
                if(getIView() != null && response != null){
                    getIView().onBindSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if(getIView() != null && response != null){
                    // Only ordinary failures reach onBindFailure; the third outcome shows just the
                    // message as a toast.
                    getIView().onBindFailure(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * 绑定手机号 获取验证码
     */
    @Override
    public void getBindCode(CommonRequest request) {
        ((BindPhoneNumberModel) (getIModelMap().get("bindcode"))).getBindCode(request, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if(getIView() != null && response != null){
                    getIView().onCodeSent(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if(getIView() != null && response != null){
                    // getBindCode and checkMobile both report ordinary failures through
                    // onCodeFailure, so the view receives the same callback for a failed code
                    // request and a failed number check.
                    getIView().onCodeFailure(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * 校验手机号
     */
    @Override
    public void checkMobile(CommonRequest request) {
        ((BindPhoneNumberModel) (getIModelMap().get("check"))).checkMobile(request, new DataListener<BResponse>() {
            // The request object reaches checkMobile unchanged, and results come back through
            // onCheckPhoneResult or onCodeFailure.
            @Override
            public void successInfo(BResponse response) {
                if(getIView() != null && response != null){
                    // A successful check has its own callback, separate from onCodeSent and
                    // onBindSuccess.
                    getIView().onCheckPhoneResult(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if(getIView() != null && response != null){
                    getIView().onCodeFailure(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
