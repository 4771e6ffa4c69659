/*
 * Provides the order-list screen's requests: a paged list filtered by status, plus cancel, delete,
 * confirm receipt and pay on a single order. Every method checks the listener and fetches its call
 * from getHttpService(). It then applies CommonTransformer and subscribes a CommonObserver whose
 * onNext splits on Constans.HTTP_SUCCESS_CODE into successInfo or failInfo. The per-order actions
 * use the same service methods and request types as OrderDetailModel, so both screens get
 * identical results from the server.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class OrderListModel extends BaseModel {
    /**
     * Only orderStatus and page are sent, with no page size, so the number of items per page is
     * set by the service. orderStatus is a String forwarded as is, null included.
     */
    public void getOrderList(String orderStatus,int page,DataListener dataListener) {
        if (dataListener == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getOrderList(orderStatus,page).compose(new CommonTransformer<OrderListResponse>())
                .subscribe(new CommonObserver<OrderListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderListResponse response) {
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
     * A null listener throws before any request. Otherwise the cancel result arrives later as a
     * BResponse on successInfo or failInfo, depending on its code.
     */
    public void orderCancel(long orderId,DataListener dataListener) {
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
     * Deletes by orderId. Its onError only calls super, so a failed connection leaves the listener
     * without a callback.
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
     * Confirms receipt for the given orderId. The whole response goes to the listener in both
     * branches, so the caller can show the server's reply.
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
     * The PayRequest is passed through unchanged, and the typed OrderPayResponse reaches the
     * listener, which must cast it to read the payment data.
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
}
