/*
 * Requests a paged exchange record list by page, page size and an int sort code; the view receives
 * an ExchangeListResponse on success or failure.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.ExchangeListResponse;

/**
 * @decs:兑换记录列表
 */
public class ExchangeOrderListContract {

    public interface Presenter {
        void getExchangeOrderList(int page, int pageSize, int sort);
    }

    public interface ExchangeOrderListView {

        void illegalFail(String message);

        //获取list
        void getExchangeOrderListSuccess(ExchangeListResponse response);

        void getExchangeOrderListFail(ExchangeListResponse response);
    }

}
