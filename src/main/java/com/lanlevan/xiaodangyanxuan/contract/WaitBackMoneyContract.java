/*
 * Declares a single paged list request, taking current page and page size, and the view callbacks
 * that report its success, failure or illegalFail outcome.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.WaitBackMoneyListResponse;

public class WaitBackMoneyContract {

    public interface Presenter {

        void getWaitBackMoneyList(long currentPage, long pageSize);

    }

    public interface WaitBackMoneyView {

        void getWaitBackMoneyListSuccess(WaitBackMoneyListResponse response);

        void getWaitBackMoneyListFail(WaitBackMoneyListResponse response);

        void illegalFail(String result);
    }
}
