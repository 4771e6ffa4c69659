/*
 * Two coupon calls: listing the coupons usable for a product, and claiming a coupon. Both reject a
 * null listener, request through getHttpService(), compose with CommonTransformer and subscribe a
 * CommonObserver. The observer passes the response to successInfo when its code equals
 * Constans.HTTP_SUCCESS_CODE and to failInfo otherwise. Their onError overrides only call the
 * superclass, so a stream error never reaches the listener from this class.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.UseCouponListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class ToUseCouponListModel extends BaseModel {

    //获取指定商品可用优惠劵列表
    public void couponProToUseList(long productId,String type, int pageNum, DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().couponProToUseList(productId,type,pageNum)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<UseCouponListResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(UseCouponListResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }

                    // Delegates to CommonObserver without calling the listener, so when the stream
                    // errors the caller gets neither successInfo nor failInfo.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    //领取优惠券
    public void receiveCoupon(ReceiveCouponRequest request, DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().receiveCoupon(request)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<CouponReceiveResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(CouponReceiveResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
