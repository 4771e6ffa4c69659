/*
 * Declares the calls for fetching a paged recommendation list and adding an item to the cart, and
 * the view callbacks that report each outcome as a success/fail pair.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class RecommendContract {

    public interface Presenter {

        void getRecommendList(long id, String brandId, boolean flag, int page);

        void addCart(CartListResponse.DataBean dataBean);
    }

    public interface RecommendView {
        void getRecommendListSuccess(RecommendListResponse response);

        void getRecommendListFail(RecommendListResponse response);

        /**
         * The cart result callbacks are named addSuccess and addFail and receive the base
         * BResponse.
         */
        void addSuccess(BResponse response);

        void addFail(BResponse response);

        void illegalFail(String result);
    }
}
