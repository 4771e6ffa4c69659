/*
 * Declares the presenter requests for a product's usable-coupon list and for receiving a coupon,
 * and the view callbacks that report each result as a Success/Fail pair.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.UseCouponListResponse;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;

public class ToUseCouponContract {

    public interface Presenter {

        void getToUseList(long productId, String isProduct, int status);

        /**
         * Uses the same ReceiveCouponRequest and CouponReceiveResponse types as
         * ProductInfoContract's receiceCoupon.
         */
        void receive(ReceiveCouponRequest request);

    }

    public interface CouponToUseView {

        void getToUseListSuccess(UseCouponListResponse response);

        void getToUseListFail(UseCouponListResponse response);

        void receiveSuccess(CouponReceiveResponse response);

        void receiveFail(CouponReceiveResponse response);

        void illegalFail(String result);
    }
}
