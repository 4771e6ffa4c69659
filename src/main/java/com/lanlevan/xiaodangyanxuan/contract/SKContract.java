/*
 * Declares the presenter and view for loading a brand list, a filtered and paged product list, and
 * an appointment by id. Each request is answered through a Success/Fail callback pair.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class SKContract {

    public interface Presenter {

        void getBrandList(long id);

        /**
         * Takes brandId as a long and pageNum/pageSize as boxed Integer that may be null, while
         * flag is a primitive int that must always be supplied.
         */
        void getSecondKillProductList(long brandId, String brandName, boolean brandShow, Integer pageNum, Integer pageSize, String sort, String order, String keyword, int flag);

        void appointSk(long id);
    }

    public interface SecondKillView {

        void getBrandListSuccess(HomeBrandResponse response);

        void getBrandListFail(HomeBrandResponse response);

        void getSecondKillProductListSuccess(SecondKillProductResponse response);

        void getSecondKillProductListFail(SecondKillProductResponse response);

        void appointSkSuccess(BResponse response);

        void appointSkFail(BResponse response);

        void illegalFail(String result);
    }
}
