/*
 * Collects the actions available on a single order: load its detail, cancel, delete, confirm
 * receipt, pay, cancel a refund application, report a completed payment, and check a refund. Every
 * method runs the same steps. It throws if the listener is null, then asks getHttpService() for
 * the matching call and composes it with CommonTransformer. Finally it subscribes a CommonObserver
 * whose onNext compares the code with Constans.HTTP_SUCCESS_CODE to call successInfo or failInfo.
 * Each onError only calls super, so the listener hears only about responses that arrived. The
 * model keeps no fields, so the order of calls is up to the caller, for example reportPaySuccess
 * after a payment finishes.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class OrderDetailModel extends BaseModel {

    /**
     * orderId is passed straight to the service, and the OrderDetailResponse reaches the listener
     * without any change.
     */
    public void getOrderDetail(long orderId, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getOrderDetail(orderId).compose(new CommonTransformer<OrderDetailResponse>())
                .subscribe(new CommonObserver<OrderDetailResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderDetailResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    // Delegates to CommonObserver. Because the listener is not available to that
                    // class, an error here leaves the caller with neither callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses the same orderCancel service call as OrderListModel.orderCancel, so both models see
     * identical server behaviour for a cancel.
     */
    public void orderCancel(long orderId, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().orderCancel(orderId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Deletion is reported through the plain BResponse. Only the code decides which listener
     * method runs.
     */
    public void orderDelete(long orderId, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().orderDelete(orderId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Confirms receipt of the order by id. As in the other actions, any non-success code goes to
     * failInfo with the response attached.
     */
    public void orderReceive(long orderId, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().orderReceive(orderId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The PayRequest is sent exactly as built by the caller. The OrderPayResponse given to
     * successInfo carries whatever payment data the server returns, which the listener reads after
     * casting.
     */
    public void orderPay(PayRequest request, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().orderPay(request).compose(new CommonTransformer<OrderPayResponse>())
                .subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderPayResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Calls the service's cancelApplyDrawBack, so the method name and the endpoint name differ.
     * Keep that in mind when searching for usages.
     */
    public void cancelApply(long orderId, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().cancelApplyDrawBack(orderId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Reports payment success for an order and receives an OrderPayResponse, the same type as
     * orderPay. A listener shared by both calls must therefore tell them apart by context, not by
     * type.
     */
    public void reportPaySuccess(long orderId, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().reportPaySuccess(orderId).compose(new CommonTransformer<OrderPayResponse>())
                .subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderPayResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The refund check returns an RSAResponse rather than a BResponse. It is still routed on its
     * code alone before reaching the listener.
     */
    public void drawBackCheck(long orderId, DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().drawBackCheck(orderId).compose(new CommonTransformer<RSAResponse>())
                .subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RSAResponse response) {
                        if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
