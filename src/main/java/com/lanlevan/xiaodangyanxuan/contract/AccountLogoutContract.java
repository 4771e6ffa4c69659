package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * 账号注销合同
 * 用于MVP架构中的账号注销功能，包括视图接口和表示层接口定义
 */
public class AccountLogoutContract {

    /**
     * 账号注销视图接口
     * 定义注销过程中的各种状态回调方法
     */
    public interface LogoutView {
        /**
         * 注销成功回调
         * @param bResponse 服务器响应数据
         */
        void accountLogoutSuccess(BResponse bResponse);
        /**
         * 注销失败回调
         * @param bResponse 服务器响应数据
         */
        void accountLogoutFail(BResponse bResponse);
        /**
         * 非法操作回调
         * @param msg 错误消息
         */
        void illegalFail(String msg);
    }

    /**
     * 账号注销表示层接口
     * 定义注销相关的业务逻辑方法
     */
    public interface Presenter {
        /**
         * 执行账号注销
         */
        void accountLogout();
    }

}
