/*
 * Pairs the calls a second-kill presenter offers, fetching time slots and fetching products for a
 * string argument, with the view callbacks each fetch reports to. Each fetch has a success and a
 * fail callback, plus a shared illegalFail that receives only a message.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;

public class SecondKillContract {

    public interface Presenter {
        void getSecondKillTimeList();
        void getSecondKillProductList(String msg);
    }

    public interface SecondKillView {
        void getSecondKillTimeListSuccess(SecondKillTimeResponse mResponse);
        void getSecondKillTimeListFail(SecondKillTimeResponse mResponse);

        void getSecondKillProductListSuccess(SecondKillProductResponse mResponse);
        void getSecondKillProductListFail(SecondKillProductResponse mResponse);
        void illegalFail(String msg);
    }
}
