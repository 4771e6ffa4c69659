/*
 * Lays out the login page. The Presenter requests an SMS code, verifies by request id, logs in by
 * mobile, checks whether a number is registered, and calls loginByWechat with a code and a state.
 * LoginView gets a Success and Fail pair for each.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.LoginResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * @decs: 登录页面的契约类
 */
public class LoginContract {

    public interface Presenter {

        void loginGetSms(CommonRequest commonRequest);

        /**
         * commitCode takes a single requestId string and answers with a bare BResponse.
         */
        void commitCode(String requestId);

        /**
         * Mobile login answers with a LoginResponse, while loginByWechat here answers with an
         * RSAResponse.
         */
        void loginByMobile(CommonRequest commonRequest);

        void checkMobile(CommonRequest commonRequest);

        void loginByWechat(String code,String state);

    }

    public interface LoginView {

        void illegalFail(String message);

        //获取登录短信验证码
        void loginGetSmsSuccess(BResponse response);

        void loginGetSmsFail(BResponse response);

        //校验短信
        void commitCodeSuccess(BResponse response);

        void commitCodeFail(BResponse response);

        //根据手机号登录
        void loginByMobileSuccess(LoginResponse response);

        void loginByMobileFail(LoginResponse response);

        //查询手机号是否被注册
        void checkMobileSuccess(BResponse response);

        void checkMobileFail(BResponse response);

        //微信三方登录
        void loginByWechatSuccess(RSAResponse response);

        void loginByWechatFail(RSAResponse response);
    }

}
