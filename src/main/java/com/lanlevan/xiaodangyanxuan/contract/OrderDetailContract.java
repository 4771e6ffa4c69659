/*
 * Gathers all eight order-detail actions behind one Presenter: fetching the detail, paying,
 * reporting the pay result, confirming, cancelling, deleting, cancelling an apply and a
 * drawBackCheck. Each has a success and fail callback on the view, typed to its own response:
 * OrderDetailResponse for the detail, OrderPayResponse for payOrder and reportPayResult,
 * RSAResponse for drawBackCheck, and BResponse for the rest.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;

public class OrderDetailContract {
    public interface Presenter {
        void getOrderDetail(long id);
        /**
         * cancelApply and cancleOrder are separate requests, each with its own callbacks.
         */
        void cancelApply(long id);
        /**
         * Only payOrder sends a request object; the other seven take just a long id.
         */
        void payOrder(PayRequest request);
        /**
         * It is keyed by id alone, yet its callbacks carry an OrderPayResponse, the same type as
         * payOrder's.
         */
        void reportPayResult(long id);
        void deleteOrder(long id);
        void confirmOrder(long id);
        void cancleOrder(long id);
        void drawBackCheck(long id);
    }

    public interface OrderDetailView {
        void confirmOrderSuccess(BResponse response);
        void confirmOrderFail(BResponse response);
        void drawBackCheckSuccess(RSAResponse response);
        void drawBackCheckFail(RSAResponse response);

        void cancleOrderSuccess(BResponse response);
        void cancleOrderFail(BResponse response);

        void deleteOrderSuccess(BResponse response);
        void deleteOrderFail(BResponse response);

        void reportPayResultSuccess(OrderPayResponse response);
        void reportPayResultFail(OrderPayResponse response);


        void getOrderDetailSuccess(OrderDetailResponse response);
        void getOrderDetailFail(OrderDetailResponse response);
        void cancelApplySuccess(BResponse response);
        void cancelApplyFail(BResponse response);

        void payOrderSuccess(OrderPayResponse response);
        void payOrderFail(OrderPayResponse response);

        void illegalFail(String msg);
    }
}
