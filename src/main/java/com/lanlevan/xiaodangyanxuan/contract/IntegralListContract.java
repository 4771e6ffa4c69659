/*
 * Loads the points history and the pending points: the Presenter pages through points history
 * between two times, and IntegralListView gets a Success and Fail pair for each request.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.IntegralListDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackPointsResponse;

/**
 * @decs: 积分明细
 */
public class IntegralListContract {

    public interface Presenter {
        /**
         * bTime and eTime are boxed Longs, so the type allows null for either, while page and
         * pageSize are primitive longs.
         */
        void getIntegralList(Long bTime, Long eTime, long page, long pageSize);

        void getWaitBackIntegral();
    }

    public interface IntegralListView {

        void illegalFail(String message);

        //积分明细
        void getIntegralListSuccess(IntegralListDetailResponse response);

        void getIntegralListFail(IntegralListDetailResponse response);

        //积分待返明细
        void getWaitBackIntegralSuccess(WaitBackPointsResponse response);

        void getWaitBackIntegralFail(WaitBackPointsResponse response);
    }

}
