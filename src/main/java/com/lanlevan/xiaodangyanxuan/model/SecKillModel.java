/*
 * Wraps four seckill HTTP calls: session times, products for a session, brand list and
 * appointment. Each method first rejects a null DataListener. It then takes the Observable
 * returned by getHttpService(), composes it with a CommonTransformer and subscribes a
 * CommonObserver built with the YHApplication instance. The observer's onNext compares the
 * response code with Constans.HTTP_SUCCESS_CODE and hands the whole response to successInfo on a
 * match or to failInfo otherwise. The class declares no fields, so calls do not depend on each
 * other and may be made in any order.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class SecKillModel extends BaseModel {

    /**
     * Fetches the seckill session list. The listener receives the SecondKillTimeResponse on either
     * branch, so on failure it still gets the full response object to inspect.
     */
    public void getSecKillTimeList(final DataListener listener) {
        // The check runs before the request is built, so a null listener fails fast with a
        // RuntimeException and no network call is made.
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getSecondKillTimeList()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SecondKillTimeResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(SecondKillTimeResponse data) {
                        // The code is the receiver of equals, so a response whose code is null
                        // throws here and neither listener method runs.
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }

    // 根据所选场次获取秒杀产品列表
    public void getSecondKillProductList(long sessionId, String sort, boolean orderDesc, Integer pageNum, Integer pageSize, String brandId, String keyword, String procurementMode, int option,final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // All nine filter and paging arguments are forwarded unchanged. pageNum and pageSize are
        // boxed Integer values and are passed as given, with no defaulting in this method.
        getHttpService().getSecondKillProductList(sessionId, sort, orderDesc, pageNum, pageSize, brandId, keyword, procurementMode, option)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SecondKillProductResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(SecondKillProductResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }

    // 获取秒杀品牌列表
    public void getSecKillBrandList(long optimalPrefectureCount, final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // optimalPrefectureCount goes straight to the service, and the reply is read as
        // HomeBrandResponse, the same bean type used outside the seckill calls.
        getHttpService().getSecKillBrandList(optimalPrefectureCount)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<HomeBrandResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomeBrandResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }

    // 预约秒杀商品
    public void appointmentSK(long value, final DataListener listener) {
        if (null == listener) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The appointment reply is received as the base BResponse type, so reaching successInfo
        // means only that its code matched the success code.
        getHttpService().appointmentSK(value)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(
                        YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse data) {
                        if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(data);
                        } else {
                            listener.failInfo(data);
                        }
                    }
                });
    }
}
