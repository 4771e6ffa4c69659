/*
 * Each method sends one request through the shared API service and passes it through
 * CommonTransformer. It then subscribes with a CommonObserver bound to the application context
 * that overrides only onNext. A reply reaches the screen only if getView() is still non-null when
 * it arrives, so a screen closed while a request is in flight gets no callback. The three requests
 * are independent and share no state beyond the attached view.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderPayResultActivity;

/**
 * Presenter of the payment result screen: reports a paid common order (order/payed), a paid bangmai
 * order (bangmai/order/pay/success), and loads the recommended products below the result. A success
 * code goes to the success callback, any other to the failure one, while a view is attached.
 */
public class OrderPayPresenter extends BasePresenter<OrderPayResultActivity> {

    /**
     * payId names the payment whose paid state is reported. On success the whole OrderPayResponse
     * goes to onOrderPaySuccess, and any other code goes to onOrderPayResponse.
     */
    public void loadPay(long payId) {
        ApiClient.getApiService().getPayedOrderStatus(payId).compose(new CommonTransformer<OrderPayResponse>())
                .subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderPayResponse response) {
                        if (getView() == null) return;
                        // equals is called on response.getCode(), so the reply must carry a code.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onOrderPaySuccess(response);
                        } else {
                            getView().onOrderPayResponse(response);
                        }
                    }
                });
    }

    /**
     * Sends the order id together with the payment transaction id. The reply is a bare BResponse,
     * so the generic onBaseResponse and onBaseResponseFailed callbacks take it.
     */
    public void loadBangmai(long orderId, String transId) {
        ApiClient.getApiService().notifyBangMaiPaySuccess(orderId, transId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onBaseResponse(response);
                        } else {
                            getView().onBaseResponseFailed(response);
                        }
                    }
                });
    }

    /**
     * Same request and branching as RecommendListPresenter.requestRecommendList, with this
     * screen's callback names. pageSize, pageIndex and channel pass unchanged to the service.
     */
    public void loadRecommend(long pageSize, long pageIndex, int channel) {
        ApiClient.getApiService().getRecommendedProducts(pageSize, pageIndex, channel).compose(new CommonTransformer<RecommendListResponse>())
                .subscribe(new CommonObserver<RecommendListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RecommendListResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onRecommendListLoaded(response);
                        } else {
                            getView().onRecommendListError(response);
                        }
                    }
                });
    }
}
