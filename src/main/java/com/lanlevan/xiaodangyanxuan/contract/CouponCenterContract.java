/*
 * Lays out the coupon center screen: the Presenter loads a page of coupons or claims one, and
 * CouponCenterView gets a Success or Fail callback for each, with one response type per pair.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CouponCenterResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;

/**
 * @decs: 领取中心契约类
 */
public class CouponCenterContract {

    public interface Presenter {
        void getCouponCenterList(int page);

        void receiveCoupon(ReceiveCouponRequest request);

    }

    public interface CouponCenterView {

        void illegalFail(String message);

        //获取领券中心列表
        void getCouponCenterListSuccess(CouponCenterResponse response);

        void getCouponCenterListFail(CouponCenterResponse response);

        //领取优惠券
        void receiveCouponSuccess(CouponReceiveResponse response);

        void receiveCouponFail(CouponReceiveResponse response);
    }

}
