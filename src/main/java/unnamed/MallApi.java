/*
 * Sends single requests for cart, coupon, evaluation, recommendation, order and payment calls,
 * each to a different service method, and routes each typed reply to a ResponseCallback. The
 * methods share no state. Each call builds its own CommonObserver bound to
 * YHApplication.getInstance(), so calls may overlap and nothing orders one call's reply against
 * another's. Three methods, fetchPaySign, payOrder and fetchBargainInfo, compare the reply code
 * with the literal "0000" instead of Constans.HTTP_SUCCESS_CODE. payOrder is the only one that
 * does extra work on a transport error.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewUserBean;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailBargainResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProShareUrlResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;

import java.util.Map;

import retrofit2.http.Body;

/**
 * Every method follows one shape. A null callback throws at once. The request is then sent through
 * ApiClient.getApiService() and CommonTransformer, and the reply goes to onSuccess only when its
 * code matches the success value, otherwise to onFailure. Transport errors never reach the
 * callback.
 */
public class MallApi extends BaseRepository {

    /**
     * Posts the cart item bean itself as the request body to addCartItem. The reply is read only
     * for its code, and the whole BResponse is what the callback receives in either branch.
     */
    public void addToCart(CartListResponse.DataBean itemData, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().addCartItem(itemData).compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse bResponse) {
                        if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(bResponse);
                        } else {
                            callback.onFailure(bResponse);
                        }
                    }
                });
    }

    /**
     * Sends request to the service's collectOrderSku method and parses the reply as RSAResponse.
     * The callback receives that object unchanged, so the caller must take out any data it needs.
     */
    public void fetchRsaKey(CommonRequest request, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().collectOrderSku(request).compose(new CommonTransformer<>()).subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
            @Override
            public void onError(Throwable e) {
                // Overriding only to call super changes nothing, so a failed request still ends
                // without any callback call.
                super.onError(e);
            }

            @Override
            public void onNext(RSAResponse RSAResponse) {
                if (RSAResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(RSAResponse);
                } else {
                    callback.onFailure(RSAResponse);
                }

            }
        });
    }


    /**
     * The map is passed whole to checkSkuProperties and its keys are not checked here. An empty or
     * incomplete map is still sent, and any rejection reported in the reply code reaches
     * onFailure.
     */
    public void checkProperty(Map<String, Object> request, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().checkSkuProperties(request).compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<NewCheckPropertyResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(NewCheckPropertyResponse bResponse) {
                        if (bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            callback.onSuccess(bResponse);
                        } else {
                            callback.onFailure(bResponse);
                        }
                    }
                });
    }


    /**
     * Calls previewOrder with request and parses the reply as RSAResponse.
     */
    public void fetchPaySign(CommonRequest request, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().previewOrder(request).compose(new CommonTransformer<>()).subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(RSAResponse RSAResponse) {
                // Compares with the literal "0000", not Constans.HTTP_SUCCESS_CODE, so changing
                // that constant does not change which replies this method treats as success.
                if (RSAResponse.getCode().equals("0000")) {
                    callback.onSuccess(RSAResponse);
                } else {
                    callback.onFailure(RSAResponse);
                }

            }
        });
    }

    /**
     * settingKey is the only argument to getCheckableSkuProperties. The reply is parsed as
     * RSAResponse, the same type used by fetchRsaKey, fetchPaySign, submitWithSign and
     * fetchRsaSign.
     */
    public void fetchSettings(String settingKey, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService().getCheckableSkuProperties(settingKey).compose(new CommonTransformer<>()).subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(RSAResponse RSAResponse) {
                if (RSAResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(RSAResponse);
                } else {
                    callback.onFailure(RSAResponse);
                }

            }
        });
    }

    /**
     * The callback is the only parameter, and getNewUserInfo receives no id from here. Which
     * user's data comes back is therefore decided outside this method.
     */
    public void fetchNewUser(ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService().getNewUserInfo().compose(new CommonTransformer<>()).subscribe(new CommonObserver<NewUserBean>(YHApplication.getInstance()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(NewUserBean mNewUserBean) {
                if (mNewUserBean.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(mNewUserBean);
                } else {
                    callback.onFailure(mNewUserBean);
                }

            }
        });
    }



    /**
     * productId is a long here, while fetchEvaluates and fetchHotLabels take it as a String, so
     * callers must convert to the type each method expects.
     */
    public void fetchCouponList(long productId, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService().getProductCoupons(productId).compose(new CommonTransformer<>()).subscribe(new CommonObserver<ProDetailCouponResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ProDetailCouponResponse couponResponse) {
                if (couponResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(couponResponse);
                } else {
                    callback.onFailure(couponResponse);
                }
            }
        });
    }


    /**
     * page and mPageSize go straight to getEvaluationList in that order with no range check. A
     * zero or negative page reaches the server as given, for example page 0 with size 10.
     */
    public void fetchEvaluates(String productId, long page, long mPageSize, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().getEvaluationList(productId, page, mPageSize).compose(new CommonTransformer<>()).subscribe(new CommonObserver<ProEvaluteResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ProEvaluteResponse mProEvaluteResponse) {
                if (mProEvaluteResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(mProEvaluteResponse);
                } else {
                    callback.onFailure(mProEvaluteResponse);
                }
            }
        });
    }

    /**
     * Sends the String productId to getProductHotLabels and passes the whole
     * ProDetailHotLabelResponse to onSuccess or onFailure.
     */
    public void fetchHotLabels(String productId, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService().getProductHotLabels(productId).compose(new CommonTransformer<>()).subscribe(new CommonObserver<ProDetailHotLabelResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ProDetailHotLabelResponse hotLabelResponse) {
                if (hotLabelResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(hotLabelResponse);
                } else {
                    callback.onFailure(hotLabelResponse);
                }
            }
        });
    }

    /**
     * mPageSize is an int here but a long in fetchEvaluates. Both are passed unchanged, after
     * productId and page, to their service calls.
     */
    public void fetchRecommendList(long productId, long page, int mPageSize, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().getRecommendedProducts(productId, page, mPageSize).compose(new CommonTransformer<>()).subscribe(new CommonObserver<RecommendListResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(RecommendListResponse productListResponse) {
                if (productListResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(productListResponse);
                } else {
                    callback.onFailure(productListResponse);
                }
            }
        });
    }

    /**
     * getProductShareData takes no argument, so the reply does not depend on any product id passed
     * from here.
     */
    public void fetchShareUrl(ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().getProductShareData().compose(new CommonTransformer<>()).subscribe(new CommonObserver<ProShareUrlResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ProShareUrlResponse shareUrlResponse) {
                if (shareUrlResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(shareUrlResponse);
                } else {
                    callback.onFailure(shareUrlResponse);
                }
            }
        });
    }

    /**
     * Sends skuId to getProductCategoryDesc and parses the reply as ProductDescResponse.
     */
    public void fetchProductDesc(String skuId, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService().getProductCategoryDesc(skuId).compose(new CommonTransformer<>()).subscribe(new CommonObserver<ProductDescResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ProductDescResponse proDetailResponse) {
                if (proDetailResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(proDetailResponse);
                } else {
                    callback.onFailure(proDetailResponse);
                }
            }
        });
    }

    /**
     * Sends productId to getProductInfo. The onError override below only calls super, so, as in
     * the other methods, a transport failure does not reach the callback.
     */
    public void fetchProductInfo(long productId, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService().getProductInfo(productId).compose(new CommonTransformer<>()).subscribe(new CommonObserver<ProductInfoResponse>(YHApplication.getInstance()) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ProductInfoResponse supplierResponse) {
                if (supplierResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(supplierResponse);
                } else {
                    callback.onFailure(supplierResponse);
                }
            }
        });
    }

    /**
     * supplierId is a primitive int but skuId is a boxed Integer, so a null skuId is passed on to
     * getProductServicePromises rather than failing here.
     */
    public void fetchProductService(int supplierId, Integer skuId, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService().getProductServicePromises(supplierId, skuId).compose(new CommonTransformer<>()).subscribe(new CommonObserver<ProductServiceResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ProductServiceResponse productServiceResponse) {
                if (productServiceResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(productServiceResponse);
                } else {
                    callback.onFailure(productServiceResponse);
                }
            }
        });
    }

    /**
     * getPromotionInfo takes no argument, and the reply is parsed as PromotionInfoResponse.
     */
    public void fetchPromotionInfo(ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService().getPromotionInfo().compose(new CommonTransformer<>()).subscribe(new CommonObserver<PromotionInfoResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(PromotionInfoResponse productListResponse) {
                if (productListResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(productListResponse);
                } else {
                    callback.onFailure(productListResponse);
                }
            }
        });
    }

    /**
     * Passes orderId and request, orderId first, to getSkuDetailV2 and parses the reply as
     * RSAResponse.
     */
    public void submitWithSign(String orderId, CommonRequest request, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().getSkuDetailV2(orderId, request).compose(new CommonTransformer<>()).subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(RSAResponse RSAResponse) {
                if (RSAResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(RSAResponse);
                } else {
                    callback.onFailure(RSAResponse);
                }
            }
        });
    }

    /**
     * The PayRequest parameter is named orderId but is the whole request object, and it is passed
     * unchanged to the service's payOrder.
     */
    public void payOrder(PayRequest orderId, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().payOrder(orderId).compose(new CommonTransformer<>()).subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
            @Override
            public void onError(Throwable e) {
                // The base handling runs first, so CommonObserver's own error handling happens
                // before the refresh event is posted.
                super.onError(e);
                // After the base handling, a transport failure also posts PayErrorOrderRefreshEvent on
                // the default EventBus. A non-success reply code does not post it.
                RxBus.getIntanceBus().post(new PayErrorOrderRefreshEvent());
            }

            @Override
            public void onNext(OrderPayResponse mOrderPayResponse) {
                // Uses the literal "0000", as fetchPaySign and fetchBargainInfo do, instead of
                // Constans.HTTP_SUCCESS_CODE.
                if (mOrderPayResponse.getCode().equals("0000")) {
                    callback.onSuccess(mOrderPayResponse);
                } else {
                    callback.onFailure(mOrderPayResponse);
                }
            }
        });
    }

    /**
     * The ReceiveCouponRequest is sent whole to receiveCoupon with no duplicate check, so each
     * call for the same coupon is sent again. Any refusal shown in the reply code reaches
     * onFailure.
     */
    public void receiveCoupon(ReceiveCouponRequest couponRequest, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        ApiClient.getApiService().receiveCoupon(couponRequest).compose(new CommonTransformer<>()).subscribe(new CommonObserver<CouponReceiveResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(CouponReceiveResponse couponReceiveResponse) {
                if (couponReceiveResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(couponReceiveResponse);
                } else {
                    callback.onFailure(couponReceiveResponse);
                }
            }
        });
    }

    public void fetchBargainInfo(@Body Map<String, Object> params, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().startBargain(params).compose(new CommonTransformer<>()).subscribe(new CommonObserver<ProDetailBargainResponse>(YHApplication.getInstance()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ProDetailBargainResponse bargainResponse) {
                // A reply code other than exactly "0000", including a null-safe mismatch such as
                // "0001", goes to onFailure with the whole ProDetailBargainResponse.
                if (bargainResponse.getCode().equals("0000")) {
                    callback.onSuccess(bargainResponse);
                } else {
                    callback.onFailure(bargainResponse);
                }
            }
        });
    }

    /**
     * Calls submitMultiProductOrder with request and parses the reply as RSAResponse. Unlike
     * fetchPaySign, success is judged against Constans.HTTP_SUCCESS_CODE.
     */
    public void fetchRsaSign(CommonRequest request, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().submitMultiProductOrder(request).compose(new CommonTransformer<>()).subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(RSAResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }
            }
        });
    }


}
