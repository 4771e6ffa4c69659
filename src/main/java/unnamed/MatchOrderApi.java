/*
 * Wraps the match-order endpoints of the API service and reports each reply through a
 * ResponseCallback. The three list, confirm and submit calls yield RSAResponse and go through
 * requestRsa. Paying and reporting payment yield OrderPayResponse and go through requestPay, and
 * the two helpers differ only in that type. Each helper checks the callback, applies
 * CommonTransformer and subscribes a CommonObserver bound to the application.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import io.reactivex.Observable;

/**
 * 搭配订单数据仓库类: the requests of MatchOrderConfirmPresenter. Each throws at once on a null
 * callback; a success code goes to onSuccess, any other code to onFailure.
 */
public class MatchOrderApi extends BaseRepository {

    /** 线上搭配列表 */
    public void getMatchCollectionList(CommonRequest request, ResponseCallback callback) {
        requestRsa(getApiService().collectSkuItem(request), callback);
    }

    /** 搭配订单确认信息 */
    public void updateMatchConfirmOrderInfo(CommonRequest request, ResponseCallback callback) {
        requestRsa(getApiService().collectOrderSku(request), callback);
    }

    /** 提交搭配订单 */
    public void submitOrder(CommonRequest request, ResponseCallback callback) {
        requestRsa(getApiService().submitMultiProductOrder(request), callback);
    }

    /**
     * Pays for a submitted order; its reply type is OrderPayResponse, not RSAResponse.
     */
    public void payOrder(PayRequest request, ResponseCallback callback) {
        requestPay(getApiService().payOrder(request), callback);
    }

    /** 上报支付结果 (order/payed) */
    public void reportOrder(long payId, ResponseCallback callback) {
        // payId is the only value passed to getPayedOrderStatus.
        requestPay(getApiService().getPayedOrderStatus(payId), callback);
    }

    private void requestRsa(Observable<RSAResponse> call, final ResponseCallback callback) {
        // Checked before subscribing, so with a null callback no subscription takes place.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // A failed request never reaches the callback. Only onNext is overridden, and the callback
        // is not handed to CommonObserver.
        call.compose(new CommonTransformer<>()).subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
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

    private void requestPay(Observable<OrderPayResponse> call, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        call.compose(new CommonTransformer<>()).subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(OrderPayResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }
            }
        });
    }
}
