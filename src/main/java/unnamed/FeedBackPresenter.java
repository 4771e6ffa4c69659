/*
 * Runs two network calls for the feedback screen. fetchOrderList requests one page of orders by
 * status, page size and page number, and sendFeedback posts the request. Each call passes through
 * CommonTransformer and is consumed by a CommonObserver built on the application instance. Only
 * onNext is overridden, so errors raised before a response arrives are left to CommonObserver and
 * never reach the view's failed callbacks.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.FeedBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListNewResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lanlevan.xiaodangyanxuan.request.FeedBackRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.ui.activity.me.FeedBackActivity;

/**
 * Presenter of the feedback screen: one page of aggregate/order to pick orders from, and the
 * feedback submission. A success code goes to the view's loaded/succeeded callback, any other to
 * its failed callback, while a view is attached.
 */
public class FeedBackPresenter extends BasePresenter<FeedBackActivity> {

    public void fetchOrderList(String status, int pageSize, int page) {
        ApiClient.getApiService().getAggregateOrders(status, pageSize, page).compose(new CommonTransformer<OrderListNewResponse>())
                .subscribe(new CommonObserver<OrderListNewResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderListNewResponse response) {
                        // The screen may have detached while the request ran; returning here keeps
                        // the result from reaching a view that is gone.
                        if (getView() == null) return;
                        // equals is called on the returned code, so the code must be non-null for
                        // a response to reach either callback.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onOrderListLoaded(response);
                        } else {
                            getView().onOrderListFailed(response);
                        }
                    }
                });
    }

    public void sendFeedback(FeedBackRequest request) {
        ApiClient.getApiService().submitFeedback(request).compose(new CommonTransformer<FeedBackResponse>())
                .subscribe(new CommonObserver<FeedBackResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(FeedBackResponse response) {
                        if (getView() == null) return;
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            getView().onFeedbackSucceeded(response);
                        } else {
                            getView().onFeedbackFailed(response);
                        }
                    }
                });
    }
}
