/*
 * Loads one page of the user's coupons. Page index and page size go to the shared HTTP service and
 * transformer. The CouponResponse goes to successInfo when its code equals
 * Constans.HTTP_SUCCESS_CODE and to failInfo otherwise. Transport errors go only to the base
 * observer, whose onError is the sole handler called.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class MyCouponListModel extends BaseModel {

    /**
     * 优惠列表
     *
     * @param listener
     */
    public void getMyCouponList(int page_index, int page_size, final DataListener listener) {
        // Rejected before subscribing, so the request is never sent without a listener to receive
        // it.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // page_index and page_size pass through without bounds checks; the service decides what an
        // out-of-range page returns.
        getHttpService()
                .getMyCouponList(page_index,page_size)
                .compose(new CommonTransformer<CouponResponse>())
                .subscribe(new CommonObserver<CouponResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(CouponResponse result) {
                        if (result.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(result);
                        } else {
                            listener.failInfo(result);
                        }
                    }

                    // Calls only super, so a failed request reaches neither successInfo nor
                    // failInfo.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });


    }
}
