package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;

/**
 * 邦买订单列表契约类，定义MVP模式中的View和Presenter接口
 */
public class BangMaiOrderListContract {

    /**
     * 订单列表Presenter接口，定义业务逻辑处理方法
     */
    public interface Presenter {
        /**
         * 获取订单列表
         * @param request 请求参数对象
         */
        void getOrderList(BangMaiListRequest request);
        /**
         * 取消订单
         * @param orderId 订单ID
         */
        void cancelOrder(long orderId);
        /**
         * 确认订单
         * @param orderId 订单ID
         */
        void confirmOrder(long orderId);
        /**
         * 支付订单
         * @param payRequest 支付请求对象
         */
        void payOrder(PayRequest payRequest);
        /**
         * 上报支付结果
         * @param orderId 订单ID
         * @param payResult 支付结果
         */
        void reportPayResult(long orderId,String payResult);
    }

    /**
     * 订单列表View接口，定义UI层回调方法
     */
    public interface BangMaiOrderListView {
        /**
         * 获取订单列表成功回调
         * @param response 订单列表响应对象
         */
        void getOrderListSuccess(BangMaiOrderListResponse response);
        /**
         * 获取订单列表失败回调
         * @param response 订单列表响应对象
         */
        void getOrderListFail(BangMaiOrderListResponse response);
        /**
         * 取消订单成功回调
         * @param response 基础响应对象
         */
        void cancleOrderSuccess(BResponse response);
        /**
         * 取消订单失败回调
         * @param response 基础响应对象
         */
        void cancleOrderFail(BResponse response);

        /**
         * 确认订单成功回调
         * @param response 基础响应对象
         */
        void confirmOrderSuccess(BResponse response);
        /**
         * 确认订单失败回调
         * @param response 基础响应对象
         */
        void confirmOrderFail(BResponse response);
        /**
         * 支付订单成功回调
         * @param response 订单支付响应对象
         */
        void payOrderSuccess(OrderPayResponse response);
        /**
         * 支付订单失败回调
         * @param response 订单支付响应对象
         */
        void payOrderFail(OrderPayResponse response);
        /**
         * 上报支付结果成功回调
         * @param response 基础响应对象
         */
        void reportPayResultSuccess(BResponse response);
        /**
         * 上报支付结果失败回调
         * @param response 基础响应对象
         */
        void reportPayResultFail(BResponse response);
        /**
         * 非法操作失败回调
         * @param msg 错误消息
         */
        void illegalFail(String msg);

    }

}
