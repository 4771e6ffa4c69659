/*
 * Pairs two requests with view callbacks: getCouponList, keyed by a long id and answered with a
 * ProNewCouponResponse, and oneKeyGet, which sends a OneKeyRequest and is answered with a plain
 * BResponse.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;

public class NewComerContract {
    public interface Presenter {
        void getCouponList(long id);

        void oneKeyGet(OneKeyRequest request);
    }


    public interface NewComerView {
        void getCouponListSuccess(ProNewCouponResponse response);

        void getCouponListFail(ProNewCouponResponse response);

        void oneKeyGetSuccess(BResponse response);

        void oneKeyGetFail(BResponse response);

        void illegalFail(String msg);
    }
}
