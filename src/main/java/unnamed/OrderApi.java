/*
 * Wraps four order-related network calls that take an order number or a pay request. Each method
 * follows one sequence: it rejects a null callback with a RuntimeException, fetches the service
 * from BaseRepository, applies CommonTransformer and subscribes a CommonObserver tied to the
 * application instance. In onNext, a code equal to Constans.HTTP_SUCCESS_CODE calls onSuccess and
 * any other code calls onFailure. Each onError override only calls the base handler, so the
 * callback gets no signal when the stream itself fails.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;

public class OrderApi extends BaseRepository {
    /**
     * Passes orderNo straight to the service's orderInfo call, whose response is the generic
     * BResponse.
     */
    public void loadOrderInfo( long orderNo, ResponseCallback calloack) {

        // Thrown before the request is made, so a null callback never leaves a request in flight.
        if (null == calloack)
            throw new RuntimeException("InfoHint不能为空");

        BaseRepository.getApiService().orderInfo(orderNo)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            calloack.onSuccess(response);
                        } else {
                            calloack.onFailure(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Same flow as loadOrderInfo, but calls orderStatus instead.
     */
    public void loadOrderStatus(long orderNo, ResponseCallback calloack) {
        if (null == calloack)
            throw new RuntimeException("InfoHint不能为空");

        BaseRepository.getApiService().orderStatus(orderNo)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        // A success code in the body is the only route to onSuccess; a delivered
                        // response with any other code is treated as a failure.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            calloack.onSuccess(response);
                        } else {
                            calloack.onFailure(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 邦买订单详情
     */
    public void loadBangMaiOrderDetail(long orderNo, ResponseCallback calloack) {

        if (null == calloack)
            throw new RuntimeException("InfoHint不能为空");

        BaseRepository.getApiService().bangMaiOrderDetail( orderNo)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BangMaiOrderDetailResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BangMaiOrderDetailResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            calloack.onSuccess(response);
                        } else {
                            calloack.onFailure(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 订单支付
     */
    public void payOrder(PayRequest payRequest, ResponseCallback calloack) {

        if (null == calloack)
            throw new RuntimeException("InfoHint不能为空");

        // The pay request object is sent as given, with no fields checked or filled in here.
        BaseRepository.getApiService().payOrder( payRequest)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderPayResponse response) {
                        // Payment results follow the same code check, so a rejected payment
                        // reaches onFailure with the full OrderPayResponse.
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            calloack.onSuccess(response);
                        } else {
                            calloack.onFailure(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
