/*
 * Runs four order-related API calls (confirm, address lookup, pay, create) and reports each result
 * to a ResponseCallback. Every method follows the same path. It rejects a null callback, gets the
 * API service from BaseRepository, passes the call through CommonTransformer, and subscribes a
 * CommonObserver built with the application instance. In onNext, a success code goes to onSuccess
 * and any other code goes to onFailure with the whole response. Errors get CommonObserver's
 * default handling and never reach the callback; payOrder also posts an event on the RxBus.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderConfirmResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderCreateResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiOrderCreateRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;

public class OrderPresenter extends BaseRepository {
    /**
     * A null callback is rejected here, before any request starts, because the observer's onNext
     * calls the callback without checking it.
     */
    public void confirmOrder(long orderSn, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The service is fetched again on each call, not cached in this class.
        MallApiService api = getApiService();

        CommonObserver<BangMaiOrderConfirmResponse> observer = new CommonObserver<BangMaiOrderConfirmResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BangMaiOrderConfirmResponse bangMaiOrderConfirmResponse) {
                // Only the code "0000" counts as success; any other code goes to onFailure with the
                // full response.
                if (bangMaiOrderConfirmResponse.getCode().equals("0000")) {
                    callback.onSuccess(bangMaiOrderConfirmResponse);
                } else {
                    callback.onFailure(bangMaiOrderConfirmResponse);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Network and transport errors get only CommonObserver's default handling; the
                // callback receives neither onSuccess nor onFailure.
                super.onError(throwable);
            }
        };

        // The observer sees only what CommonTransformer lets through.
        api.confirmBangMaiOrder(orderSn).compose(new CommonTransformer<BangMaiOrderConfirmResponse>()).subscribe(observer);

    }

    /**
     * 获取地址详情
     * @param addressSn
     * @param callback
     */
    public void getAddressInfo(long addressSn, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        MallApiService api = getApiService();

        // onError is not overridden here, so errors get CommonObserver's default handling and
        // the callback is not invoked.
        CommonObserver<AddressInfoResponse> observer = new CommonObserver<AddressInfoResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(AddressInfoResponse bangMaiGoodsInfoResponse) {
                // For example, code "0000" calls onSuccess, while "1001" calls onFailure with the
                // same response object.
                if (bangMaiGoodsInfoResponse.getCode().equals("0000")) {
                    callback.onSuccess(bangMaiGoodsInfoResponse);
                } else {
                    callback.onFailure(bangMaiGoodsInfoResponse);
                }
            }
        };

        api.getAddressInfo(addressSn).compose(new CommonTransformer<AddressInfoResponse>()).subscribe(observer);
    }

    /**
     * 支付订单
     * @param request
     * @param callback
     */
    public void payOrder(PayRequest request, ResponseCallback callback) {
        // Same null-callback guard as the other methods, thrown synchronously to the caller.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        MallApiService api = getApiService();
        CommonObserver<OrderPayResponse> observer = new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(OrderPayResponse orderPayResponse) {

                if (orderPayResponse.getCode().equals("0000")) {
                    callback.onSuccess(orderPayResponse);
                } else {
                    callback.onFailure(orderPayResponse);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // After the default handling, a failed payment also posts PayErrorOrderRefreshEvent so
                // subscribers reload order state even though the callback was not told.
                RxBus.getIntanceBus().post(new PayErrorOrderRefreshEvent());
            }
        };

        // The subscription is not stored, so this class has no way to cancel the request.
        api.payOrder(request).compose(new CommonTransformer<OrderPayResponse>()).subscribe(observer);
    }

    /**
     * 提交订单
     * @param request
     * @param callback
     */
    public void createOrder(BangMaiOrderCreateRequest request, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        MallApiService api = getApiService();

        CommonObserver<BangMaiOrderCreateResponse> observer = new CommonObserver<BangMaiOrderCreateResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BangMaiOrderCreateResponse bangMaiOrderCreateResponse) {
                // Success is checked against Constans.HTTP_SUCCESS_CODE here, while the other
                // three methods compare with the literal "0000".
                if (bangMaiOrderCreateResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(bangMaiOrderCreateResponse);
                } else {
                    callback.onFailure(bangMaiOrderCreateResponse);
                }
            }

            // This only delegates to the superclass, so it behaves the same as not overriding
            // onError.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        };

        api.createBangMaiOrder(request).compose(new CommonTransformer<BangMaiOrderCreateResponse>()).subscribe(observer);

    }
}
