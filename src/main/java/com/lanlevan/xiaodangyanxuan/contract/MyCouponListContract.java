/*
 * Pairs a paged coupon-list request (int pageNum and pageSize) with view callbacks that get a
 * CouponResponse on success or failure, or a message string.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;

public class MyCouponListContract {
    public interface Presenter {
        void getMyCouponList(int pageNum,int pageSize);
    }


    public interface CouponListView {
        void getMyCouponListSuccess(CouponResponse response);

        void getMyCouponListFail(CouponResponse response);

        void illegalFail(String msg);
    }
}
