/*
 * Defines the view and presenter interfaces for the payment-result screen. Each Presenter request
 * has a success and a fail callback in PayView that receive the same response type, and
 * illegalFail takes a plain message.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class PaySuccessContract {
    public interface PayView{
        void reportPayResultSuccess(OrderPayResponse response);
        void reportPayResultFail(OrderPayResponse response);
        void reportBangMaiPayResultSuccess(BResponse response);
        void reportBangMaiPayResultFail(BResponse response);
        void getRecommendListSuccess(RecommendChannelResponse response);
        void getRecommendListFail(RecommendChannelResponse response);
        void illegalFail(String msg);
    }

    public interface Presenter{
        void reportPayResult(long orderId);
        /**
         * Takes an openId next to the order id, and its results come back as a plain BResponse.
         */
        void reportBangMaiPayResult(long orderId,String openId);
        void getRecommendList(int channelId);
    }
}
