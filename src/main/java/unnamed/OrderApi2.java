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

import io.reactivex.Observable;

/**
 * 确认订单数据仓库类: the requests of OrderConfirmPresenter (the same ones model/ConfirmOrderModel
 * makes for the older screens). Each throws at once on a null callback; a success code goes to
 * onSuccess, any other code to onFailure.
 */
public class OrderApi2 extends BaseRepository {

    public void calcPayChannels(CalcPayChannelsRequest request, ResponseCallback callback) {
        send(getApiService().getPayChannels(request), callback);
    }

    public void confirmAuctionOrder(long auctionRoundId, ResponseCallback callback) {
        send(getApiService().getAuctionCheckout(auctionRoundId), callback);
    }

    public void confirmOrder(String fromCart, ResponseCallback callback) {
        send(getApiService().getCheckoutInfo(fromCart), callback);
    }

    public void getAddressInfo(long addressId, ResponseCallback callback) {
        send(getApiService().getAddressInfo(addressId), callback);
    }

    public void payOrder(PayRequest request, ResponseCallback callback) {
        send(getApiService().payOrder(request), callback);
    }

    public void submitAuctionOrder(ConfirmOrderResponse.DataBean dataBean, ResponseCallback callback) {
        send(getApiService().submitAuctionOrder(dataBean), callback);
    }

    public void submitOrder(ConfirmOrderResponse.DataBean dataBean, ResponseCallback callback) {
        send(getApiService().submitOrder(dataBean), callback);
    }

    private <T> void send(Observable<T> call, final ResponseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        call.compose(new CommonTransformer<>()).subscribe(new CommonObserver<T>(YHApplication.getInstance()) {
            @Override
            public void onNext(T response) {
                if (Constans.HTTP_SUCCESS_CODE.equals(codeOf(response))) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }
            }
        });
    }

    private static String codeOf(Object response) {
        if (response instanceof RSAResponse) return ((RSAResponse) response).getCode();
        if (response instanceof ConfirmOrderResponse) return ((ConfirmOrderResponse) response).getCode();
        if (response instanceof AddressInfoResponse) return ((AddressInfoResponse) response).getCode();
        if (response instanceof OrderPayResponse) return ((OrderPayResponse) response).getCode();
        return ((SubmitOrderResponse) response).getCode();
    }
}
