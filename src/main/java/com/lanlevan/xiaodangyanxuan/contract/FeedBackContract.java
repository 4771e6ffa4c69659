/*
 * Lays out the feedback screen: the Presenter submits a FeedBackRequest and searches orders by
 * keyword and page, and FeedBackView gets a Success and Fail pair for each.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.FeedBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.request.FeedBackRequest;

public class FeedBackContract {

    public interface Presenter {
        void submitFeedBack(FeedBackRequest feedBackRequest);

        /**
         * Results of getOrder arrive through getOrderListSuccess and getOrderListFail, not through
         * callbacks named after getOrder.
         */
        void getOrder(String keyword,int page);
    }

    public interface FeedBackView {

        void illegalFail(String message);

        //提交反馈意见
        void submitFeedBackSuccess(FeedBackResponse response);

        void submitFeedBackFail(FeedBackResponse response);

        //获取订单列表
        void getOrderListSuccess(OrderListResponse response);

        void getOrderListFail(OrderListResponse response);
    }

}
