package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;

/**
 * 申请单次退款界面的契约接口
 * 用于定义申请单次退款功能的视图接口和表现层接口
 */
public class ApplySingleDrawBackContract {

    /**
     * 申请单次退款的表现层接口
     * 定义申请退款的具体操作方法
     */
    public interface Presenter {
        /**
         * 执行申请退款操作
         * @param request 包含申请退款所需信息的通用请求对象
         */
        void apply(CommonRequest request);
    }

    /**
     * 申请单次退款的视图接口
     * 定义申请退款成功、失败及非法操作的回调方法
     */
    public interface ApplySingleDrawBackView extends com.lanlevan.xiaodangyanxuan.mvp.IView {
        /**
         * 申请退款成功的回调方法
         * @param rsaResponse 加密响应数据对象，包含申请退款成功的响应信息
         */
        void applySuccess(RSAResponse rsaResponse);

        /**
         * 申请退款失败的回调方法
         * @param rsaResponse 加密响应数据对象，包含申请退款失败的响应信息
         */
        void applyFail(RSAResponse rsaResponse);

        /**
         * 非法操作时的回调方法
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

}
