/*
 * Sends the aggregate order list requests and passes each reply to OrderListFragment. Every method
 * builds one API call, runs it through CommonTransformer and CommonObserver, and in onNext picks
 * the view's success or error callback by comparing the code to HTTP_SUCCESS_CODE. Plain and
 * bangmai orders use separate endpoints and partly separate callbacks, so the fragment must call
 * the method that matches the order's type. No state is kept between calls.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.OrderListNewResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

/**
 * Presenter of the aggregate order list: pages of aggregate/order, and cancel, confirm receipt,
 * delete and pay for plain (type 1) and bangmai orders. A success code goes to the view's success
 * callback, any other to its error callback, while a view is attached.
 */
public class OrderListPresenter extends BasePresenter<OrderListFragment> {

    /**
     * The status string, page size and page go to getAggregateOrders in that order.
     */
    public void getOrderList(String status, int pageSize, int page) {
        ApiClient.getApiService().getAggregateOrders(status, pageSize, page).compose(new CommonTransformer<OrderListNewResponse>())
                .subscribe(new CommonObserver<OrderListNewResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderListNewResponse response) {
                        // A reply that comes after the fragment detached is dropped.
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onOrderListLoaded(response);
                        } else {
                            getView().onOrderListError(response);
                        }
                    }
                });
    }

    /**
     * Cancels a plain order; the result goes to onCancelOrderSuccess or onCancelOrderError.
     */
    public void cancelOrder(long orderId) {
        ApiClient.getApiService().cancelOrder(orderId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onCancelOrderSuccess(response);
                        } else {
                            getView().onCancelOrderError(response);
                        }
                    }
                });
    }

    /**
     * Bangmai cancel has its own endpoint and its own pair of callbacks.
     */
    public void cancelBangMaiOrder(long orderId) {
        ApiClient.getApiService().cancelBangMaiOrder(orderId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onCancelBangMaiOrderSuccess(response);
                        } else {
                            getView().onCancelBangMaiOrderError(response);
                        }
                    }
                });
    }

    /**
     * A plain order's receipt succeeds into onConfirmReceiveDealSuccess, and its failure into
     * onConfirmReceiveError.
     */
    public void confirmReceive(long orderId) {
        ApiClient.getApiService().confirmOrderReceived(orderId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onConfirmReceiveDealSuccess(response);
                        } else {
                            getView().onConfirmReceiveError(response);
                        }
                    }
                });
    }

    /**
     * Completes a bangmai order; success goes to onConfirmReceiveSuccess, but the error callback
     * is the same as for plain orders, so the two failures look alike to the view.
     */
    public void confirmBangMaiReceive(long orderId) {
        ApiClient.getApiService().completeBangMaiOrder(orderId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onConfirmReceiveSuccess(response);
                        } else {
                            getView().onConfirmReceiveError(response);
                        }
                    }
                });
    }

    /**
     * One delete endpoint taking only the order id; no bangmai variant exists here.
     */
    public void deleteOrder(long orderId) {
        ApiClient.getApiService().deleteOrder(orderId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onDeleteOrderSuccess(response);
                        } else {
                            getView().onDeleteOrderError(response);
                        }
                    }
                });
    }

    /**
     * A plain payment's reply goes to onPayOrderCreated or onPayOrderError.
     */
    public void payOrder(PayRequest request) {
        ApiClient.getApiService().payOrder(request).compose(new CommonTransformer<OrderPayResponse>())
                .subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderPayResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onPayOrderCreated(response);
                        } else {
                            getView().onPayOrderError(response);
                        }
                    }
                });
    }

    /**
     * Takes the same PayRequest type as payOrder, but its replies go to onPayOrderResponse or
     * onPayRequestError.
     */
    public void payBangMaiOrder(PayRequest request) {
        ApiClient.getApiService().payBangMaiOrder(request).compose(new CommonTransformer<OrderPayResponse>())
                .subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderPayResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onPayOrderResponse(response);
                        } else {
                            getView().onPayRequestError(response);
                        }
                    }
                });
    }
}
