/*
 * Fetches a user's points history and current points balance through the inherited
 * getHttpService(), one request per method. Each method checks that listener is non-null, calls
 * its endpoint, applies CommonTransformer, and subscribes a CommonObserver that routes the
 * response to successInfo or failInfo by comparing its code with Constans.HTTP_SUCCESS_CODE.
 * Errors are left to CommonObserver's default handling and never reach listener.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.IntegralListDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.WaitBackPointsResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class IntegralListModel extends BaseModel {

    /**
     * 获取积分明细列表
     *
     * @param startTime
     * @param endTime
     * @param startId
     * @param pageSize
     * @param listener
     */
    public void getIntegralDetailList(Long startTime, Long endTime, long startId, long pageSize, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // startTime and endTime are boxed Longs and may be null when passed on; startId and
        // pageSize are primitive longs and always carry a value.
        getHttpService().getIntegralDetailList(startTime, endTime, startId, pageSize)
                .compose(new CommonTransformer<IntegralListDetailResponse>())
                .subscribe(new CommonObserver<IntegralListDetailResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(IntegralListDetailResponse integralListDetailResponse) {
                        // A detail page whose code differs from the success code is passed to
                        // failInfo.
                        if (integralListDetailResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(integralListDetailResponse);
                        } else {
                            listener.failInfo(integralListDetailResponse);
                        }
                    }
                });
    }

    /**
     * 获取用户积分
     *
     * @param listener
     */
    public void getUserIntegralPoints(final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The balance request takes no arguments. Its result parses into WaitBackPointsResponse,
        // the type the caller's successInfo receives.
        getHttpService().getUserIntegralPoints()
                .compose(new CommonTransformer<WaitBackPointsResponse>())
                .subscribe(new CommonObserver<WaitBackPointsResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(WaitBackPointsResponse waitBackPointsResponse) {
                        if (waitBackPointsResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(waitBackPointsResponse);
                        } else {
                            listener.failInfo(waitBackPointsResponse);
                        }
                    }
                });
    }

}
