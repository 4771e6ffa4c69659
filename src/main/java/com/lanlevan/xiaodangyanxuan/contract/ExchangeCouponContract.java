/*
 * Exchanges a coupon: the Presenter sends one ExchangeCouponRequest, and ExchangeCouponView
 * receives a bare BResponse on success or failure, or a message through illegalFail.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.ExchangeCouponRequest;

public class ExchangeCouponContract {

    public interface Presenter {
        void exchangeCoupon(ExchangeCouponRequest couponRequest);
    }

    public interface ExchangeCouponView {

        void illegalFail(String message);

        //兑换优惠券
        void exchangeCouponSuccess(BResponse response);

        void exchangeCouponFail(BResponse response);
    }

}
