/*
 * Wraps each order-confirm endpoint of the API service in one shared send step. Every public
 * method picks its Observable call and the getter for that response type's code. send then runs
 * the call through CommonTransformer, subscribes with a CommonObserver bound to the application
 * instance, and routes each emitted response by its code.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.SubmitOrderResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.request.CalcPayChannelsRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import java.util.function.Function;

import io.reactivex.Observable;

/**
 * 确认订单数据仓库类: the requests of OrderConfirmPresenter (the same ones model/ConfirmOrderModel
 * makes for the older screens). Each throws at once on a null callback; a success code goes to
 * onSuccess, any other code to onFailure.
 */
public class ConfirmOrderApi extends BaseRepository {

    public void calcPayChannels(CalcPayChannelsRequest request, ResponseCallback callback) {
        send(getApiService().getPayChannels(request), ConfirmOrderResponse::getCode, callback);
    }

    /**
     * confirmAuctionOrder and confirmOrder read their code through RSAResponse, unlike the other
     * calls, which use their own response classes.
     */
    public void confirmAuctionOrder(long auctionRoundId, ResponseCallback callback) {
        send(getApiService().getAuctionCheckout(auctionRoundId), RSAResponse::getCode, callback);
    }

    public void confirmOrder(String fromCart, ResponseCallback callback) {
        send(getApiService().getCheckoutInfo(fromCart), RSAResponse::getCode, callback);
    }

    public void getAddressInfo(long addressId, ResponseCallback callback) {
        send(getApiService().getAddressInfo(addressId), AddressInfoResponse::getCode, callback);
    }

    public void payOrder(PayRequest request, ResponseCallback callback) {
        send(getApiService().payOrder(request), OrderPayResponse::getCode, callback);
    }

    public void submitAuctionOrder(ConfirmOrderResponse.DataBean dataBean, ResponseCallback callback) {
        send(getApiService().submitAuctionOrder(dataBean), SubmitOrderResponse::getCode, callback);
    }

    public void submitOrder(ConfirmOrderResponse.DataBean dataBean, ResponseCallback callback) {
        send(getApiService().submitOrder(dataBean), SubmitOrderResponse::getCode, callback);
    }

    /**
     * Generic over the response type so one routine serves all seven calls, with codeOf as the
     * per-type getter. The null check runs before compose, so no request is sent when the callback
     * is missing.
     */
    private <T> void send(Observable<T> call, final Function<T, String> codeOf, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        call.compose(new CommonTransformer<>()).subscribe(new CommonObserver<T>(YHApplication.getInstance()) {
            @Override
            public void onNext(T response) {
                // Putting the constant on the left means a null code takes the onFailure path
                // instead of throwing. Only onNext is overridden here, so stream errors are
                // handled by CommonObserver alone.
                if (Constans.HTTP_SUCCESS_CODE.equals(codeOf.apply(response))) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }
            }
        });
    }
}
