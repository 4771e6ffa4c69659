/*
 * Reports a payment result by long order id; PayView receives an OrderPayResponse on success or
 * failure.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;

public class GameWebContract {

    public interface Presenter {
        void reportPayResult(long orderId);
    }

    public interface PayView {
        void illegalFail(String message);

        //上报
        void reportPayResultSuccess(OrderPayResponse response);

        void reportPayResultFail(OrderPayResponse response);

    }

}
