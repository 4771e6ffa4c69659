/*
 * Covers a single request: the Presenter fetches a page of recommended items by page number, and
 * DealSuccessView receives a RecommendChannelResponse on success or failure.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;

public class DealSuccessContract {

    public interface Presenter {
        void getRecommendList(int page);
    }

    public interface DealSuccessView {

        void illegalFail(String message);

        //获取商品列表
        void getRecommendListSuccess(RecommendChannelResponse response);

        void getRecommendListFail(RecommendChannelResponse response);
    }

}
