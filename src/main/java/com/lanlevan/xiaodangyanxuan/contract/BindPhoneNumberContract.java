package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

/**
 * 绑定手机号合同接口定义类
 * 用于定义绑定手机号功能的视图和表示层接口
 */
public class BindPhoneNumberContract {

    /**
     * 绑定手机号视图接口
     * 定义与UI相关的回调方法
     */
    public interface BindPhoneNumberView {

        /**
         * 检查手机号是否可用成功的回调
         * @param response 通用响应对象
         */
        void checkMobileSuccess(BResponse response);

        /**
         * 检查手机号是否可用失败的回调
         * @param response 通用响应对象
         */
        void checkMobileFail(BResponse response);

        /**
         * 获取绑定码成功的回调
         * @param response 通用响应对象
         */
        void getBindCodeSuccess(BResponse response);

        /**
         * 获取绑定码失败的回调
         * @param response 通用响应对象
         */
        void getBindCodeFail(BResponse response);


        /**
         * 绑定手机号成功的回调
         * @param response 绑定手机号响应对象
         */
        void bindPhoneNumberSuccess(BResponse response);

        /**
         * 绑定手机号失败的回调
         * @param response 绑定手机号响应对象
         */
        void bindPhoneNumberFail(BResponse response);

        /**
         * 非法操作失败的回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 绑定手机号表示层接口
     * 定义与业务逻辑处理相关的方法
     */
    public interface Presenter {

        /**
         * 检查手机号是否可用
         * @param checkMobileRequest 检查手机号请求对象
         */
        void checkMobile(CommonRequest checkMobileRequest);

        /**
         * 获取绑定码
         * @param getBindMobileRequest 获取绑定码请求对象
         */
        void getBindCode(CommonRequest getBindMobileRequest);

        /**
         * 绑定手机号
         * @param bindMobileRequest 绑定手机号请求对象
         */
        void bindPhoneNumber(CommonRequest bindMobileRequest);

    }

}
