/*
 * Backs a BangMai order detail flow with five calls: loading the detail, cancelling the order,
 * completing it, paying for it and reporting a payment's trade number. Each call forwards its
 * arguments to getHttpService(), composes the observable with CommonTransformer and subscribes a
 * CommonObserver. That observer's onNext sends the reply to successInfo or failInfo by comparing
 * its code with Constans.HTTP_SUCCESS_CODE. Every onError override here only calls the base
 * handler, so none of these methods calls the listener when no reply arrives. No state is held, so
 * the caller picks the order of calls.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class BangMaiOrderDetailModel extends BaseModel {

    /**
     * orderStockId is forwarded unchanged as the detail key.
     */
    public void getBangMaiOrderDetail(long orderStockId, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().getBangMaiOrderDetail(orderStockId).compose(new CommonTransformer<BangMaiOrderDetailResponse>())
               .subscribe(new CommonObserver<BangMaiOrderDetailResponse>(YHApplication.getInstance()) {
                   @Override
                   public void onNext(BangMaiOrderDetailResponse bangMaiOrderDetailResponse) {
                       // A non-success code still delivers the whole BangMaiOrderDetailResponse,
                       // through failInfo.
                       if(bangMaiOrderDetailResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                           dataListener.successInfo(bangMaiOrderDetailResponse);
                       }else {
                           dataListener.failInfo(bangMaiOrderDetailResponse);
                       }
                   }
                   // Defers to CommonObserver alone; the listener is not told of transport errors.
                   @Override
                    public void onError(Throwable e) {
                       super.onError(e);
                    }
               });
   }

    /**
     * Cancel and complete both read the reply as a plain BResponse; only its code decides which
     * listener method runs.
     */
    public void cancelBangMaiOrder(long orderStockId, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        // Cancels by orderStockId, the same key the detail call uses.
        getHttpService().cancelBangMaiOrder(orderStockId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse bResponse) {
                        if(bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(bResponse);
                        }else {
                            dataListener.failInfo(bResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Takes a parameter named orderId where the detail and cancel calls take orderStockId; the
     * value goes unchanged to completeBangMaiOrder.
     */
    public void completeBangMaiOrder(long orderId, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().completeBangMaiOrder(orderId).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse bResponse) {
                        if(bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(bResponse);
                        }else {
                            dataListener.failInfo(bResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Shares the bangmaiOrderPay endpoint with BangMaiConfirmOrderModel.orderPay. This version
     * tests the code against Constans.HTTP_SUCCESS_CODE instead of "0000".
     */
    public void orderPay(PayRequest payRequest, final DataListener dataListener) {
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().bangmaiOrderPay(payRequest).compose(new CommonTransformer<OrderPayResponse>())
                .subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(OrderPayResponse orderPayResponse) {
                        if(orderPayResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(orderPayResponse);
                        }else {
                            dataListener.failInfo(orderPayResponse);
                        }
                    }

                    // Unlike the confirm-order version, this posts no PayErrorEvent. A transport
                    // error during payment is therefore handled only by CommonObserver.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses the same endpoint and arguments as BangMaiConfirmOrderModel.reportBangMaiPayResult;
     * tradeNo is forwarded without a null or empty check.
     */
    public void reportBangMaiPayResult(long orderId,String tradeNo,final DataListener dataListener){
        if(dataListener == null) throw new RuntimeException("InfoHint不能为空");

        getHttpService().reportBangMaiPayResult(orderId,tradeNo).compose(new CommonTransformer<BResponse>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse response) {
                        // Any code other than the success constant goes to failInfo with the whole
                        // BResponse, so the caller decides how to treat a rejected report.
                        if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            dataListener.successInfo(response);
                        }else {
                            dataListener.failInfo(response);
                        }
                    }

                    // As in the other methods here, only the base handler runs on a transport
                    // error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
