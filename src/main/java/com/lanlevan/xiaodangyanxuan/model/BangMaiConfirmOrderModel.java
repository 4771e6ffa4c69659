/*
 * Serves a BangMai confirm-order flow through five independent calls: checking out an order stock
 * entry, submitting the order, paying, loading a shipping address and reporting a payment's trade
 * number. Each call forwards its arguments to getHttpService(), composes the observable with
 * CommonTransformer and subscribes a CommonObserver whose onNext sends the reply to successInfo or
 * failInfo by its code. The class holds no state, so the order of calls rests wholly with the
 * caller. Only orderPay does more on a transport error than call the base handler: it also posts a
 * PayErrorEvent on the RxBus.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderConfirmResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderCreateResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.event.PayErrorEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiOrderCreateRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class BangMaiConfirmOrderModel extends BaseModel {
    /**
     * orderStockId is forwarded unchanged, and the checkout reply is read as a
     * BangMaiOrderConfirmResponse.
     */
    public void checkOutBangMaiOrder(long orderStockId, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().checkOutBangMaiOrder(orderStockId).compose(new CommonTransformer<BangMaiOrderConfirmResponse>())
                .subscribe(new CommonObserver<BangMaiOrderConfirmResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BangMaiOrderConfirmResponse response) {
                        // Success here means the literal code "0000", which is checked
                        // independently of Constans.HTTP_SUCCESS_CODE. Changing that constant
                        // alone does not change this test, nor the similar tests in orderPay,
                        // getAddressInfo and reportBangMaiPayResult.
                        if(response.getCode().equals("0000")) {
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }
                    // This override only calls the base handler, so the listener gets no callback
                    // when no reply arrives.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Sends the whole BangMaiOrderCreateRequest. Unlike checkout, this method tests the code
     * against Constans.HTTP_SUCCESS_CODE.
     */
    public void submitBangMaiOrder(BangMaiOrderCreateRequest request, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().submitBangMaiOrder(request).compose(new CommonTransformer<BangMaiOrderCreateResponse>())
                .subscribe(new CommonObserver<BangMaiOrderCreateResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BangMaiOrderCreateResponse bangMaiOrderCreateResponse) {
                        if(bangMaiOrderCreateResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(bangMaiOrderCreateResponse);
                        }else {
                            dataListener.failInfo(bangMaiOrderCreateResponse);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses the BangMai pay endpoint with the given PayRequest. When a reply arrives, the listener
     * gets the OrderPayResponse; on a transport error, it gets nothing.
     */
    public void orderPay(PayRequest payRequest, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().bangmaiOrderPay(payRequest).compose(new CommonTransformer<OrderPayResponse>())
                .subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderPayResponse orderPayResponse) {
                        if(orderPayResponse.getCode().equals("0000")) {
                            dataListener.successInfo(orderPayResponse);
                        }else {
                            dataListener.failInfo(orderPayResponse);
                        }
                    }

                    // This is the only onError in the class that adds work after the base handler.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The DataListener is not called on this path, so the failure is broadcast
                        // on the RxBus instead, where any subscriber to PayErrorEvent can react to
                        // it.
                        RxBus.getIntanceBus().post(new PayErrorEvent());
                    }
                });
    }

    /**
     * Fetches a single address by addressId and checks it against "0000". There is no onError
     * override, so transport errors stay with CommonObserver.
     */
    public void getAddressInfo(long addressId,final DataListener dataListener){
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().getAddressInfo(addressId).compose(new CommonTransformer<AddressInfoResponse>())
                .subscribe(new CommonObserver<AddressInfoResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(AddressInfoResponse addressInfoResponse) {
                        if(addressInfoResponse.getCode().equals("0000")) {
                            dataListener.successInfo(addressInfoResponse);
                        }else {
                            dataListener.failInfo(addressInfoResponse);
                        }
                    }
                });
    }

    /**
     * orderId and tradeNo are forwarded unchanged; tradeNo is not checked for null or empty here.
     */
    public void reportBangMaiPayResult(long orderId,String tradeNo,final DataListener dataListener){
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().reportBangMaiPayResult(orderId,tradeNo).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        // Any code other than "0000" sends the whole BResponse to failInfo, so the
                        // caller decides what a rejected report means.
                        if(response.getCode().equals("0000")) {
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    // Only calls the base handler, so a transport error in reporting is not passed
                    // on to the listener.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
