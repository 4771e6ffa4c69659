/*
 * Drives checkout and payment. It fetches confirm-order data for normal and auction orders, an
 * address and pay channels, submits orders, requests payment, and reports a paid order. Each
 * method checks its DataListener, calls the BaseModel HTTP service, composes CommonTransformer,
 * and subscribes a CommonObserver bound to the application instance, which sends the reply to
 * successInfo or failInfo by its code. All methods but submitOrder treat only the literal "0000"
 * as success. orderPay alone does extra work on a transport error.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.SubmitOrderResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.event.PayErrorEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.request.CalcPayChannelsRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class ConfirmOrderModel extends BaseModel {

    /**
     * Sends the order numbers as one string and expects an RSAResponse back. A code of "0000" goes
     * to successInfo; anything else goes to failInfo.
     */
    public void checkOutCommonOrder(String orderNos, DataListener listener) {
        // Fails fast before the request is built; the same guard opens every method in this class.
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().checkOutCommonOrder(orderNos).compose(new
                CommonTransformer<RSAResponse>()).subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(RSAResponse response) {
                if (response.getCode().equals("0000")){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
            // Only CommonObserver's own error handling runs here. The listener is not given to the
            // observer, so neither callback fires when the request fails.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Submits the confirmed order bean as the request body. This is the only method in the class
     * that tests success against Constans.HTTP_SUCCESS_CODE instead of "0000".
     */
    public void submitOrder(ConfirmOrderResponse.DataBean requestBean, DataListener listener) {
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().submitOrder(requestBean).compose(new
                CommonTransformer<SubmitOrderResponse>()).subscribe(new CommonObserver<SubmitOrderResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(SubmitOrderResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * Requests payment for a PayRequest; a reply code of "0000" reaches successInfo, and any other
     * reaches failInfo.
     */
    public void orderPay(PayRequest payRequest, DataListener listener) {
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().orderPay(payRequest).compose(new
                CommonTransformer<OrderPayResponse>()).subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(OrderPayResponse response) {
                if (response.getCode().equals("0000")){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so CommonObserver's usual error handling still happens
                // before the event is posted.
                super.onError(e);

                // Publishes PayErrorEvent so RxBus subscribers learn the payment call failed; the
                // listener itself is not called on this path.
                RxBus.getIntanceBus().post(new PayErrorEvent());
            }
        });
    }

    /**
     * Loads one address by id. With no onError override, failures of the call go only to
     * CommonObserver's default handling.
     */
    public void getAddressInfo(long addressId, DataListener listener){
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().getAddressInfo(addressId).compose(new
                CommonTransformer<AddressInfoResponse>()).subscribe(new CommonObserver<AddressInfoResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(AddressInfoResponse response) {
                if (response.getCode().equals("0000")){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
        });
    }

    /**
     * Loads confirm-order data for an auction order by id as an RSAResponse, the same reply type
     * checkOutCommonOrder uses.
     */
    public void getAuctionConfirmOrderInfo(long oid,DataListener listener){
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().getAuctionConfirmOrderInfo(oid).compose(new
                CommonTransformer<RSAResponse>()).subscribe(new CommonObserver<RSAResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(RSAResponse response) {
                if (response.getCode().equals("0000")){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Submits an auction order bean; it mirrors submitOrder but routes on the literal "0000".
     */
    public void submitAuctionOrder(ConfirmOrderResponse.DataBean dataBean, DataListener listener){
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().submitAuctionOrder(dataBean).compose(new CommonTransformer<SubmitOrderResponse>()).
                subscribe(new CommonObserver<SubmitOrderResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(SubmitOrderResponse response) {
                if (response.getCode().equals("0000")){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * Sends a CalcPayChannelsRequest and hands back a ConfirmOrderResponse, the bean type whose
     * DataBean submitOrder and submitAuctionOrder accept.
     */
    public void calcPayChannels(CalcPayChannelsRequest request, DataListener listener) {
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().calcPayChannels(request).compose(new
                CommonTransformer<ConfirmOrderResponse>()).subscribe(new CommonObserver<ConfirmOrderResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ConfirmOrderResponse response) {
                if (response.getCode().equals("0000")){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Same service call as CommonWebModel.reportPaySuccess, except success here means a code equal
     * to "0000" rather than Constans.HTTP_SUCCESS_CODE.
     */
    public void reportPaySuccess(long orderId, DataListener listener) {
        if (listener==null) throw new RuntimeException("InfoHint不能为空");
        getHttpService().reportPaySuccess(orderId).compose(new
                CommonTransformer<OrderPayResponse>()).subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(OrderPayResponse response) {
                if (response.getCode().equals("0000")){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
