package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderConfirmResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderCreateResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.BangMaiOrderCreateRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;

/**
 * Every method throws RuntimeException on a null callback before any request is made.
 */
public class OrderPresenter extends ApiClient {
    public void confirmOrder(long orderSn, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiService api = getApi();

        // The observer is built with the application context, not the caller's, so it does not
        // hold a screen.
        ResponseObserver<BangMaiOrderConfirmResponse> observer = new ResponseObserver<BangMaiOrderConfirmResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BangMaiOrderConfirmResponse bangMaiOrderConfirmResponse) {
                // Only the code "0000" counts as success; any other code goes to onFail with the
                // full response.
                if (bangMaiOrderConfirmResponse.getCode().equals("0000")) {
                    callback.onSuccess(bangMaiOrderConfirmResponse);
                } else {
                    callback.onFail(bangMaiOrderConfirmResponse);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Network and transport errors get only ResponseObserver's default handling; the
                // callback receives neither onSuccess nor onFail.
                super.onError(throwable);
            }
        };

        // The observer sees only what ResponseTransformer lets through.
        api.confirmBangMaiOrder(orderSn).compose(new ResponseTransformer<BangMaiOrderConfirmResponse>()).subscribe(observer);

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
        ApiService api = getApi();

        // onError is not overridden here, so errors get ResponseObserver's default handling and
        // the callback is not invoked.
        ResponseObserver<AddressInfoResponse> observer = new ResponseObserver<AddressInfoResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(AddressInfoResponse bangMaiGoodsInfoResponse) {
                if (bangMaiGoodsInfoResponse.getCode().equals("0000")) {
                    callback.onSuccess(bangMaiGoodsInfoResponse);
                } else {
                    callback.onFail(bangMaiGoodsInfoResponse);
                }
            }
        };

        api.getAddressInfo(addressSn).compose(new ResponseTransformer<AddressInfoResponse>()).subscribe(observer);
    }

    /**
     * 支付订单
     * @param request
     * @param callback
     */
    public void payOrder(PayRequest request, ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiService api = getApi();
        ResponseObserver<OrderPayResponse> observer = new ResponseObserver<OrderPayResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(OrderPayResponse orderPayResponse) {

                if (orderPayResponse.getCode().equals("0000")) {
                    callback.onSuccess(orderPayResponse);
                } else {
                    callback.onFail(orderPayResponse);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // After the default handling, a failed payment also posts OrderRefreshEvent2 so
                // subscribers reload order state even though the callback was not told.
                EventBus.getDefault().post(new OrderRefreshEvent2());
            }
        };

        api.payOrder(request).compose(new ResponseTransformer<OrderPayResponse>()).subscribe(observer);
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
        ApiService api = getApi();

        ResponseObserver<BangMaiOrderCreateResponse> observer = new ResponseObserver<BangMaiOrderCreateResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BangMaiOrderCreateResponse bangMaiOrderCreateResponse) {
                // Success is tested against Constans.HTTP_SUCCESS_CODE rather than the "0000"
                // literal used in the other methods.
                if (bangMaiOrderCreateResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(bangMaiOrderCreateResponse);
                } else {
                    callback.onFail(bangMaiOrderCreateResponse);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        };

        api.createBangMaiOrder(request).compose(new ResponseTransformer<BangMaiOrderCreateResponse>()).subscribe(observer);

    }
}
