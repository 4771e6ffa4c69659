/*
 * Declares the search screen's requests: keywords, a hot list, a lookup by productSn, getMobile
 * and a filtered, paged result list. It also declares view callbacks that report each outcome as a
 * Success/Fail pair sharing one response type, plus illegalFail for a bare String.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpEventBean;
import com.lanlevan.xiaodangyanxuan.bean.SearchHotTagResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;

public class SearchContract {

    public interface Presenter {

        void getSearchKeyWords();

        void getHotSearchList();

        void getSaoFuUrl(String productSn);

        void getMobile();

        /**
         * Has the same parameters as the SK product list request except that brandId is a String
         * here, so callers holding a long id must convert it.
         */
        void getSearchList(String brandId, String brandName, boolean brandShow, Integer pageNum, Integer pageSize, String sort, String order, String keyword, int flag);

    }

    public interface SearchView {

        void getSearchKeyWordsSuccess(SearchKeyWordsResponse response);

        void getSearchKeyWordsFail(SearchKeyWordsResponse response);

        void getHotSearchListSuccess(SearchHotTagResponse response);

        void getHotSearchListFail(SearchHotTagResponse response);

        void getSaoFuUrlSuccess(JumpEventBean response);

        void getSaoFuUrlFail(JumpEventBean response);

        /**
         * The getMobile outcomes receive a HomeBrandResponse, the same type other contracts use
         * for brand lists.
         */
        void getMobileSuccess(HomeBrandResponse response);

        void getMobileFail(HomeBrandResponse response);

        void getSearchListSuccess(SearchListResponse response);

        void getSearchListFail(SearchListResponse response);

        void illegalFail(String result);
    }
}
