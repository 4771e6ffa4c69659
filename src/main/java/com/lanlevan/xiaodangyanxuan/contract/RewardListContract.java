/*
 * Declares a paged reward-list request, taking a page number and size, and the view callbacks for
 * its success, failure and illegalFail outcomes.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.RewardListResponse;

public class RewardListContract {

    public interface Presenter {

        void getRewardList(long pageNum, long size);
    }

    public interface RewardListView {

        void getRewardListSuccess(RewardListResponse response);

        void getRewardListFail(RewardListResponse response);

        void illegalFail(String result);
    }
}
