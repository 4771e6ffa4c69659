package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderConfirmResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderCreateResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiOrderCreateRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;

/**
 * 邦买确认订单合同类，定义确认订单相关的视图和表示层接口
 */
public class BangMaiConfirmOrderContract {

    /**
     * 确认订单视图接口，定义订单确认页面需要实现的方法
     */
    public interface BangMaiConfirmOrderView {
        /**
         * 提交订单成功回调
         * @param bangMaiOrderCreateResponse 订单创建响应
         */
        void submitOrderSuccess(BangMaiOrderCreateResponse bangMaiOrderCreateResponse);

        /**
         * 提交订单失败回调
         * @param bangMaiOrderCreateResponse 订单创建响应
         */
        void submitOrderFail(BangMaiOrderCreateResponse bangMaiOrderCreateResponse);

        /**
         * 获取地址信息成功回调
         * @param addressInfoResponse 地址信息响应
         */
        void getAddressInfoSuccess(AddressInfoResponse addressInfoResponse);

        /**
         * 获取地址信息失败回调
         * @param addressInfoResponse 地址信息响应
         */
        void getAddressInfoFail(AddressInfoResponse addressInfoResponse);

        /**
         * 检出订单成功回调
         * @param bangMaiOrderConfirmResponse 订单确认响应
         */
        void checkOutOrderSuccess(BangMaiOrderConfirmResponse bangMaiOrderConfirmResponse);

        /**
         * 检出订单失败回调
         * @param bangMaiOrderConfirmResponse 订单确认响应
         */
        void checkOutOrderFail(BangMaiOrderConfirmResponse bangMaiOrderConfirmResponse);

        /**
         * 订单支付成功回调
         * @param orderPayResponse 订单支付响应
         */
        void orderPaySuccess(OrderPayResponse orderPayResponse);

        /**
         * 订单支付失败回调
         * @param orderPayResponse 订单支付响应
         */
        void orderPayFail(OrderPayResponse orderPayResponse);

        /**
         * 上报支付成功回调
         * @param orderPayResponse 订单支付响应
         */
        void reportPayedSuccess(OrderPayResponse orderPayResponse);

        /**
         * 上报支付失败回调
         * @param orderPayResponse 订单支付响应
         */
        void reportPayedFail(OrderPayResponse orderPayResponse);

        /**
         * 非法操作回调
         * @param msg 错误消息
         */
        void illegalFail(String msg);

    }

    /**
     * 确认订单表示层接口，定义处理订单相关业务逻辑的方法
     */
    public interface Presenter {
        /**
         * 提交订单
         * @param bangMaiOrderCreateRequest 订单创建请求
         */
        void submitOrder(BangMaiOrderCreateRequest bangMaiOrderCreateRequest);

        /**
         * 获取地址信息
         * @param addressId 地址ID
         */
        void getAddressInfo(long addressId);

        /**
         * 检出订单
         * @param orderId 订单ID
         */
        void checkOutOrder(long orderId);

        /**
         * 订单支付
         * @param payRequest 支付请求
         */
        void orderPay(PayRequest payRequest);

        /**
         * 上报支付结果
         * @param orderId 订单ID
         * @param payResult 支付结果
         */
        void reportPayed(long orderId,String payResult);

    }

}
