/*
 * Defines the view and presenter pair for searching products and adding one to the cart; the view
 * declares a success and a failure callback for each presenter call, plus illegalFail carrying a
 * message.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class CategroySearchContract {

    public interface SearchView{

        void getSearchListSuccess(SearchListResponse response);

        void getSearchListFail(SearchListResponse response);

        void addCartSuccess(BResponse bResponse);

        /**
         * This is the failure counterpart of addCartSuccess for the addCart request.
         */
        void addFail(BResponse bResponse);

        void illegalFail(String msg);

    }

    public interface Presenter{

        void searchProducts(long classify,String keyWord,boolean knockbackIntegral,int page);

        void addCart(CartListResponse.DataBean response);

    }

}
