/*
 * Lists category products and adds items to the cart: the Presenter loads products by keyword,
 * sort field, descending flag and page, and adds a CartListResponse.DataBean to the cart.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class HomeCategroyListContract {

    public interface Presenter {
        void loadCategoryProducts(String keyword, String sort, boolean isDescOrder, int page);

        void addCart(CartListResponse.DataBean dataBean);
    }

    public interface SearchView {

        void illegalFail(String message);

        //获取list
        void getSearchListSuccess(SearchListResponse response);

        void getSearchListFail(SearchListResponse response);

        /**
         * Cart results arrive through addCartSuccess and addFail, and list results through
         * getSearchListSuccess and getSearchListFail.
         */
        void addCartSuccess(BResponse response);

        void addFail(BResponse response);
    }

}
