/*
 * Declares requests for a time list, getMobile by id, a filtered and paged product list and an
 * appointment by id. The view callbacks report each of these as a Success/Fail pair, plus
 * illegalFail.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;

public class SecKillContract {

    public interface Presenter {


        void getSecondKillTimeList();

        void getMobile(long id);

        void getSecKillProList(long brandId, String brandName, boolean brandShow, Integer pageNum, Integer pageSize, String sort, String order, String keyword, int flag);

        void appoint(long id);

    }

    /**
     * This SecondKillView is a separate type from SKContract.SecondKillView even though both
     * declare the same product list callbacks, so a class serving both screens must implement each
     * one.
     */
    public interface SecondKillView {

        void getSecondKillTimeListSuccess(SecondKillTimeResponse response);

        void getSecondKillTimeListFail(SecondKillTimeResponse response);

        void appointSuccess(BResponse response);

        void appointFail(BResponse response);

        void getMobileSuccess(HomeBrandResponse response);

        void getMobileFail(HomeBrandResponse response);

        void getSecondKillProductListSuccess(SecondKillProductResponse response);

        void getSecondKillProductListFail(SecondKillProductResponse response);

        void illegalFail(String result);
    }
}
