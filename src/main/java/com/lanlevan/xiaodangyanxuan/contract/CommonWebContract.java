package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;

/**
 * 支付处理的合约接口类
 * 用于定义支付相关的UI视图接口和业务逻辑处理接口
 */
public class CommonWebContract {

    /**
     * 支付视图接口
     * 用于处理支付结果的UI展示
     */
    public interface PayView {
        /**
         * 上报支付结果成功回调
         * @param orderPayResponse 订单支付响应对象
         */
        void reportPayResultSuccess(OrderPayResponse orderPayResponse);

        /**
         * 上报支付结果失败回调
         * @param orderPayResponse 订单支付响应对象
         */
        void reportPayResultFail(OrderPayResponse orderPayResponse);

        /**
         * 非法操作失败回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 支付处理接口
     * 用于处理支付相关的业务逻辑
     */
    public interface Presenter {
        /**
         * 上报支付结果
         * @param orderId 订单ID
         */
        void reportPayResult(long orderId);

    }

}
