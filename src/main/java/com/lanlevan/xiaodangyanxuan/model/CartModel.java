/*
 * Sends the cart screen's requests: reading and changing cart entries, promotion and
 * recommendation data, price calculation and coupon claiming. Each method checks for a null
 * listener first, sends one request through the inherited HTTP service with CommonTransformer, and
 * subscribes a CommonObserver bound to the application instance. In onNext the response code is
 * compared with Constans.HTTP_SUCCESS_CODE. If equal, the full typed response goes to successInfo;
 * anything else goes to failInfo. The class declares no fields, so it keeps no cart state between
 * calls.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProSkuCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ShopCartPriceResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.CalcShopCartPriceRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import java.util.List;

public class CartModel extends BaseModel {

    /**
     * Loads the cart with no paging or filter arguments and passes the CartListResponse to the
     * listener whole.
     */
    public void getCartList(final DataListener infoListener
    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().getCartList().compose(new CommonTransformer<CartListResponse>()).subscribe(new CommonObserver<CartListResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(CartListResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }

    /**
     * Despite its name, this calls updateCart, not addCart; BrandZoneModel.addCart is the method
     * that reaches the addCart endpoint.
     */
    public void addCart(CartListResponse.DataBean data, final DataListener infoListener
    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().updateCart(data).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse data) {
                // Here data is the BResponse from the server, shadowing the DataBean parameter.
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                // Only the inherited handler runs; infoListener receives no callback when the
                // request errors.
                super.onError(e);
            }
        });
    }

    /**
     * Forwards the DataBean to deleteCartChooseProduct; which entries it names is decided by the
     * caller.
     */
    public void deleteCartChooseProduct(CartListResponse.DataBean data, final DataListener infoListener

    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().deleteCartChooseProduct(data).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }


    /**
     * Takes no item list, so which products get cleared is not determined in this code.
     */
    public void clearNotUseProduct(final DataListener infoListener

    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().clearNotUseProduct().compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }


    /**
     * Calls getPromotionInfo and delivers a PromotionInfoResponse, whatever the method name
     * suggests.
     */
    public void getShowCoupon(final DataListener infoListener

    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().getPromotionInfo().compose(new CommonTransformer<PromotionInfoResponse>()).subscribe(new CommonObserver<PromotionInfoResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(PromotionInfoResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }
    /**
     * channelId is passed unchanged to getProRecommendChannelList; nothing here checks its range.
     */
    public void getProRecommendChannelList(int channelId, final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().getProRecommendChannelList(channelId).compose(new CommonTransformer<RecommendChannelResponse>()).subscribe(new CommonObserver<RecommendChannelResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(RecommendChannelResponse recomendResponse) {
                if (recomendResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(recomendResponse);
                } else {
                    infoListener.failInfo(recomendResponse);
                }

            }

        });
    }
    /**
     * Sends the whole list in one request and returns a ShopCartPriceResponse. Nothing here checks
     * the list's size, so an empty list is still sent.
     */
    public void calcShopCartPirce( List<CalcShopCartPriceRequest> shopPriceList, final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().calcShopCartPirce(shopPriceList).compose(new CommonTransformer<ShopCartPriceResponse>()).subscribe(new CommonObserver<ShopCartPriceResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ShopCartPriceResponse shopCartPriceResponse) {
                if (shopCartPriceResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(shopCartPriceResponse);
                } else {
                    infoListener.failInfo(shopCartPriceResponse);
                }

            }

        });
    }
    /**
     * couponId is forwarded unchanged. A claim the server refuses still arrives, through failInfo
     * with its ProSkuCouponResponse.
     */
    public void receiveProSkuCoupon(String couponId, final DataListener infoListener

    ) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().receiveProSkuCoupon(couponId).compose(new CommonTransformer<ProSkuCouponResponse>()).subscribe(new CommonObserver<ProSkuCouponResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ProSkuCouponResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

        });
    }

}
