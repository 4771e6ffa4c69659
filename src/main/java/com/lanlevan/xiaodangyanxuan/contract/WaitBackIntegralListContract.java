/*
 * Declares a paged list request, taking current page and page size, and a points request. Each is
 * answered by its own Success/Fail callback pair sharing one response type, plus illegalFail for a
 * bare String.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.WaitBackIntegralListResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackPointsResponse;

public class WaitBackIntegralListContract {

    public interface Presenter {

        void getWaitBackIntegralList(long currentPage, long pageSize);

        void getUserIntegralPoints();
    }

    public interface WaitBackIntegralListView {

        void getWaitBackIntegralListSuccess(WaitBackIntegralListResponse response);

        void getWaitBackIntegralListFail(WaitBackIntegralListResponse response);

        void getUserIntegralPointsSuccess(WaitBackPointsResponse response);

        void getUserIntegralPointsFail(WaitBackPointsResponse response);

        void illegalFail(String result);
    }
}
