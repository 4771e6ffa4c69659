/*
 * Lays out the account cancellation page: the Presenter cancels the account with no arguments and
 * fetches app version info by chItemCode, and logoutView gets a Success and Fail pair for each.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * @decs: 注销账号页面的契约类
 */
public class LogoutContract {

    public interface Presenter {

        void logout();

        void getAppVersionCode(String chItemCode);
    }

    public interface logoutView {

        void illegalFail(String message);

        //注销账号
        void logoutSuccess(BResponse response);

        void logoutFail(BResponse response);

        //获取版本信息
        void getAppVersionCodeSuccess(AppVersionResponse response);

        void getAppVersionCodeFail(AppVersionResponse response);
    }

}
