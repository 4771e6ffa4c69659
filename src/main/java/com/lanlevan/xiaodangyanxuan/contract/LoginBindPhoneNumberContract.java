/*
 * Covers the phone-binding step of login: the Presenter checks whether a number is registered,
 * requests a binding code and binds the number, each with a CommonRequest, and the view gets a
 * Success and Fail pair for each.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * @decs: 登录绑定手机号页面的契约类
 */
public class LoginBindPhoneNumberContract {

    public interface Presenter {
        // 查询用户是否已注册
        void checkMobile(CommonRequest commonRequest);

        void getBindCode(CommonRequest commonRequest);

        void bindPhoneNumber(CommonRequest commonRequest);

    }

    /**
     * Only the bind result carries an RSAResponse; the registration check and the code request
     * answer with a bare BResponse.
     */
    public interface LoginBindPhoneNumberView {

        void illegalFail(String message);

        //查询手机号是否被注册
        void checkMobileSuccess(BResponse response);

        void checkMobileFail(BResponse response);

        // 获取绑定验证码
        void getBindCodeSuccess(BResponse response);

        void getBindCodeFail(BResponse response);

        //绑定手机号
        void bindPhoneNumberSuccess(RSAResponse response);

        void bindPhoneNumberFail(RSAResponse response);

    }

}
