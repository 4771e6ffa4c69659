/*
 * Fetches the data behind a personal page: account information, coupons, unread messages, a phone
 * price, recommendation channels, banner data, order notices, points-mall goods and browsing
 * history. Each public method is independent and stateless. It throws if the DataListener is null,
 * asks getHttpService() for one request, applies CommonTransformer, and subscribes a
 * CommonObserver tied to the application instance. A reply whose code equals
 * Constans.HTTP_SUCCESS_CODE goes to successInfo and any other reply goes to failInfo, with the
 * response object handed over as received. Request failures are left to CommonObserver and never
 * reach the listener from this class.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.UnReadMsgResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

/**
 * 功能描述:个人界面
 */

public class PersonModel extends BaseModel {

    /**
     * 获取个人中心信息
     */
    public void getPersonInfo(DataListener dataListener) {
        // A null listener stops the call with a RuntimeException on the calling thread before
        // getHttpService() is touched, so no request is sent.
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The reply is typed as RSAResponse and handed to the listener as is; no field other than
        // its code is read here.
        getHttpService().getPersonInfo()
                .compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Delegating only to super means the error is handled by CommonObserver
                        // with the application instance it was given. The listener gets neither
                        // callback, so a caller waiting on it sees nothing.
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取优惠券个数
     */
    public void getCouponSize(int page, int pageSize, DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // No count is computed here. The method requests one page of the coupon list for the given
        // page and pageSize and passes the full CouponResponse on, leaving the caller to read any
        // size from it.
        getHttpService().getMyCouponList(page, pageSize)
                .compose(new CommonTransformer<CouponResponse>())
                .subscribe(new CommonObserver<CouponResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(CouponResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    //获取邦卖的手机价格
    public void getPhonePrice(String phoneModel, String phoneType, DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // phoneModel and phoneType are passed through unchanged and in that order. The reply is
        // typed RecyclePhoneResponse, and no price value is extracted in this method.
        getHttpService().getPhonePrice(phoneModel, phoneType)
                .compose(new CommonTransformer<RecyclePhoneResponse>())
                .subscribe(new CommonObserver<RecyclePhoneResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RecyclePhoneResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取未读信息条数
     */
    public void getUnReadMsg(DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Takes no arguments. Whatever count UnReadMsgResponse carries is not read here; only its
        // code is checked before the object is passed on.
        getHttpService().getUnReadMsg()
                .compose(new CommonTransformer<UnReadMsgResponse>())
                .subscribe(new CommonObserver<UnReadMsgResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(UnReadMsgResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //获取PRO列表
    public void getProRecommendChannelList(int type, DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // This sends the same request, with the same success and failure split, as
        // getProRecommendChannelList in the payment-result model. Only onNext is overridden, so
        // errors get CommonObserver's default handling.
        getHttpService().getProRecommendChannelList(type)
                .compose(new CommonTransformer<RecommendChannelResponse>())
                .subscribe(new CommonObserver<RecommendChannelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RecommendChannelResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }
                });
    }

    //获取我的页面Banner,猜你喜欢商品列表
    public void getHomePageList(DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The request used is getMineBanner, which takes no arguments. One MineBannerResponse is
        // passed on whole, so whatever lists it holds reach the listener together in a single
        // callback.
        getHttpService().getMineBanner()
                .compose(new CommonTransformer<MineBannerResponse>())
                .subscribe(new CommonObserver<MineBannerResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(MineBannerResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }
                });
    }

    //获取我的页面 待评价，待收货订单列表
    public void getOrderNotifyInfo(int type, DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // type is forwarded to getHomeMixOrderInfo unchanged. Which orders it selects is decided
        // by the service, not by any branching here.
        getHttpService().getHomeMixOrderInfo(type)
                .compose(new CommonTransformer<HomeMixOrderResponse>())
                .subscribe(new CommonObserver<HomeMixOrderResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomeMixOrderResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }
                });
    }


    /**
     * 获取积分商城商品列表
     */
    public void getIntegralMall(DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Takes no paging arguments, so one request returns whatever the service puts into
        // IntegralMallResponse.
        getHttpService().getIntegralMall()
                .compose(new CommonTransformer<IntegralMallResponse>())
                .subscribe(new CommonObserver<IntegralMallResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(IntegralMallResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }
                });
    }

    //获取足迹
    public void getBrowsingHistory(long cursor, long pageSize, DataListener dataListener) {
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // cursor and pageSize are both long and are forwarded as given. The method keeps no
        // position between calls, so advancing the cursor to the next page is up to the caller.
        getHttpService().getBrowsingHistory(cursor, pageSize)
                .compose(new CommonTransformer<BrowsingHistoryResponse>())
                .subscribe(new CommonObserver<BrowsingHistoryResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BrowsingHistoryResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        } else {
                            dataListener.failInfo(response);
                        }
                    }
                });

    }
}
