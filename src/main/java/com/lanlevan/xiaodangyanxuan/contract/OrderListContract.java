/*
 * Gathers the order list's five actions behind one Presenter: fetching a page filtered by a status
 * string, cancelling, paying, deleting and confirming. Each has its own success and fail callback
 * on the view; payOrder reports an OrderPayResponse, the list an OrderListResponse, and the rest a
 * BResponse.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;

public class OrderListContract {
    public interface Presenter {
        /**
         * It takes a page number but no page size, unlike the other paged requests in these
         * contracts.
         */
        void getOrderList(String status,int page);
        void cancleOrder(long id);
        /**
         * This is the only request here that sends an object; the others take a long id or the
         * status and page.
         */
        void payOrder(PayRequest request);
        void deleteOrder(long id);
        void confirmOrder(long id);
    }

    public interface OrderListView {
        void getOrderListSuccess(OrderListResponse response);
        void getOrderListFail(OrderListResponse response);

        void cancleOrderSuccess(BResponse response);
        void cancleOrderFail(BResponse response);

        void payOrderSuccess(OrderPayResponse response);
        void payOrderFail(OrderPayResponse response);

        void deleteOrderSuccess(BResponse response);
        void deleteOrderFail(BResponse response);

        void confirmOrderSuccess(BResponse response);
        void confirmOrderFail(BResponse response);


        /**
         * Takes only a message string, not a response object.
         */
        void illegalFail(String msg);
    }
}
