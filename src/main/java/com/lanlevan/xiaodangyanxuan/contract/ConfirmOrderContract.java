/*
 * Sets out the checkout screen as two nested interfaces. The Presenter takes order, pricing,
 * payment, address and checkout requests, and ConfirmOrderView receives the outcome of each. Every
 * Presenter method has a matching Success and Fail callback on the view, and both halves of a pair
 * take the same response type, so a view reads error details from the same object it would read
 * data from. illegalFail carries only a message string.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.SubmitOrderResponse;
import com.lanlevan.xiaodangyanxuan.request.CalcPayChannelsRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;

/**
 * @decs: 结算页面的契约类
 */
public class ConfirmOrderContract {

    public interface Presenter {
        /**
         * submitOrder and submitAuctionOrder take the same ConfirmOrderResponse.DataBean type, so
         * the caller picks the regular or the auction path only by which method it calls.
         */
        void submitOrder(ConfirmOrderResponse.DataBean requestBean);

        void calcPayChannels(CalcPayChannelsRequest orderRequest);

        void orderPay(PayRequest payRequest);

        void reportPayed(long orderId);

        void getAddressInfo(long goodId);

        /**
         * The two checkout calls are keyed differently: the regular order id is a String and the
         * auction order id is a long.
         */
        void checkOutCommonOrder(String orderId);

        void checkOutAuctionOrder(long orderId);

        /**
         * 提交竞拍订单
         */
        void submitAuctionOrder(ConfirmOrderResponse.DataBean requestBean);
    }

    public interface ConfirmOrderView {

        void illegalFail(String message);

        //查询商品地址信息
        void getAddressInfoSuccess(AddressInfoResponse response);

        void getAddressInfoFail(AddressInfoResponse response);

        //提交订单
        void submitOrderSuccess(SubmitOrderResponse response);

        void submitOrderFail(SubmitOrderResponse response);

        //查询支付费用
        void calcPayChannelsSuccess(ConfirmOrderResponse response);

        void calcPayChannelsFail(ConfirmOrderResponse response);

        //拉取支付渠道
        void orderPaySuccess(OrderPayResponse response);

        void orderPayFail(OrderPayResponse response);

        //上报支付完成
        void reportPayedSuccess(OrderPayResponse response);

        void reportPayedFail(OrderPayResponse response);

        //常规订单收银台
        void checkOutCommonOrderSuccess(RSAResponse response);

        void checkOutCommonOrderFail(RSAResponse response);

        //竞拍订单收银台
        void checkOutAuctionOrderSuccess(RSAResponse response);

        void checkOutAuctionOrderFail(RSAResponse response);

        //提交竞拍订单
        void submitAuctionOrderSuccess(SubmitOrderResponse response);
        void submitAuctionOrderFail(SubmitOrderResponse response);
    }

}
