/*
 * Holds a reduced login set with only commitCode and loginByWechat; loginByWechat answers with a
 * PhoneLoginResponse and commitCode with a bare BResponse, each through its own Success and Fail
 * callbacks.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.PhoneLoginResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * @decs: 登录页面的契约类
 */
public class LoginWechatContract {

    public interface Presenter {

        void commitCode(String requestId);

        void loginByWechat(String code, String state);
    }

    public interface LoginView {

        void illegalFail(String message);

        //校验短信
        void commitCodeSuccess(BResponse response);

        void commitCodeFail(BResponse response);
        //微信三方登录
        void loginByWechatSuccess(PhoneLoginResponse response);

        void loginByWechatFail(PhoneLoginResponse response);
    }

}
