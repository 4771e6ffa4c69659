package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;

/**
 * 帮买订单详情契约类
 * 用于MVP架构中的View和Presenter接口定义
 */
public class BangMaiOrderDetailContract {

    /**
     * 订单详情视图接口
     * 定义订单详情页面需要响应的各种回调方法
     */
    public interface OrderDetailView {
        /**
         * 获取订单详情成功回调
         * @param response 订单详情响应数据
         */
        void getOrderDetailSuccess(BangMaiOrderDetailResponse response);

        /**
         * 获取订单详情失败回调
         * @param response 订单详情响应数据
         */
        void getOrderDetailFail(BangMaiOrderDetailResponse response);

        /**
         * 取消订单成功回调
         * @param bResponse 基础响应数据
         */
        void cancleOrderSuccess(BResponse bResponse);

        /**
         * 取消订单失败回调
         * @param bResponse 基础响应数据
         */
        void cancleOrderFail(BResponse bResponse);

        /**
         * 确认订单完成回调
         * @param bResponse 基础响应数据
         */
        void confirmOrderSuccess(BResponse bResponse);

        /**
         * 确认订单完成失败回调
         * @param bResponse 基础响应数据
         */
        void confirmOrderFail(BResponse bResponse);

        /**
         * 支付订单成功回调
         * @param orderPayResponse 支付响应数据
         */
        void payOrderSuccess(OrderPayResponse orderPayResponse);

        /**
         * 支付订单失败回调
         * @param orderPayResponse 支付响应数据
         */
        void payOrderFail(OrderPayResponse orderPayResponse);

        /**
         * 上报支付结果成功回调
         * @param response 基础响应数据
         */
        void reportPayResultSuccess(BResponse response);

        /**
         * 上报支付结果失败回调
         * @param response 基础响应数据
         */
        void reportPayResultFail(BResponse response);

        /**
         * 非法操作失败回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 订单详情表示层接口
     * 定义订单详情页面需要处理的业务逻辑方法
     */
    public interface Presenter {
        /**
         * 获取订单详情
         * @param orderId 订单ID
         */
        void getOrderDetail(long orderId);

        /**
         * 取消订单
         * @param orderId 订单ID
         */
        void cancelOrder(long orderId);

        /**
         * 确认订单完成
         * @param orderId 订单ID
         */
        void confirmOrder(long orderId);

        /**
         * 支付订单
         * @param payRequest 支付请求数据
         */
        void payOrder(PayRequest payRequest);

        /**
         * 上报支付结果
         * @param orderId 订单ID
         * @param messageBody 消息体
         */
        void reportPayResult(long orderId,String messageBody);
    }

}
