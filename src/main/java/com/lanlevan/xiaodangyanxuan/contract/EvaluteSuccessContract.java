/*
 * Requests a paged recommendation list: getRecommendList takes pageSize and page as longs plus an
 * int channel, and the view receives a RecommendChannelResponse either way.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;

public class EvaluteSuccessContract {

    public interface Presenter {
        void getRecommendList(long pageSize, long page, int channel);
    }

    public interface EvaluteSuccessView {

        void illegalFail(String message);

        //获取商品列表
        void getRecommendListSuccess(RecommendChannelResponse response);

        void getRecommendListFail(RecommendChannelResponse response);
    }

}
