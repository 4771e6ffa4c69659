/*
 * Loads the points-center banner and two paged lists, one method per endpoint, from the inherited
 * getHttpService(). Each method rejects a null listener, calls its endpoint, applies
 * CommonTransformer, and subscribes a CommonObserver that sends the response to successInfo when
 * its code matches Constans.HTTP_SUCCESS_CODE and to failInfo otherwise. onError is never
 * overridden, so stream errors go to CommonObserver's default handling and never to listener.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralCenterProListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class IntegralCenterModel extends BaseModel {

    /**
     * Requests the banner with no arguments; the outcome comes only through listener's two
     * callbacks, and only when a response is delivered.
     */
    public void getIntegralCenterBanner(final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getIntegralCenterBanner()
                .compose(new CommonTransformer<IntegralCenterBannerResponse>())
                .subscribe(new CommonObserver<IntegralCenterBannerResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(IntegralCenterBannerResponse response) {
                        // There is no onError override, so on a stream error neither successInfo
                        // nor failInfo runs.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }
                });
    }


    /**
     * 积分中心商品列表
     *
     * @param order
     * @param desc
     * @param firstId
     * @param pageSize
     * @param firstResult
     * @param minScore
     * @param listener
     */
    public void getIntegralCenterList(String order, boolean desc, Integer firstId, Integer pageSize, int firstResult, int minScore, DataListener listener) {
        // listener is not declared final but is never reassigned, so the anonymous observer below
        // can still capture it.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The arguments are forwarded in declaration order. firstId and pageSize are boxed and may
        // be null, while desc, firstResult and minScore always carry a value.
        getHttpService().getIntegralCenterList(order, desc, firstId, pageSize, firstResult, minScore)
                .compose(new CommonTransformer<IntegralCenterProListResponse>())
                .subscribe(new CommonObserver<IntegralCenterProListResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(IntegralCenterProListResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

    /**
     * 积分中心优惠权列表
     *
     * @param order
     * @param desc
     * @param firstResult
     * @param pageSize
     * @param minScore
     * @param listener
     */
    public void getPreferentialRightsList(String order, boolean desc, int firstResult, int pageSize, int minScore, DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The argument order differs from getIntegralCenterList: there is no firstId, and pageSize
        // here is a primitive int that always carries a value.
        getHttpService().getPreferentialRightsList(order, desc, firstResult, pageSize, minScore)
                .compose(new CommonTransformer<IntegralCenterProListResponse>())
                .subscribe(new CommonObserver<IntegralCenterProListResponse>(YHApplication.getInstance()) {

                    @Override
                    public void onNext(IntegralCenterProListResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            listener.successInfo(response);
                        } else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

}
