/*
 * Drives BangMaiOrderConfirmActivity through one BangMaiConfirmOrderModel. checkOutOrder fetches
 * checkout data for a SKU, submitOrder creates the order, orderPay requests payment,
 * getAddressInfo loads an address, and reportPayed reports a payment result. Each method looks up
 * the model by its own key, passes a DataListener, and maps success and failure to view methods,
 * with failIllegalInfo always showing the message as a toast. The methods hold no shared state, so
 * the screen decides the order of calls, and every callback is ignored while the view is detached
 * or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderConfirmResponse;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderCreateResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.contract.BangMaiConfirmOrderContract;
import com.lanlevan.xiaodangyanxuan.model.BangMaiConfirmOrderModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.BangMaiOrderCreateRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiOrderConfirmActivity;

import java.util.HashMap;

public class BangMaiConfirmOrderPresenter
        extends BasePresenter<BangMaiOrderConfirmActivity>
        implements BangMaiConfirmOrderContract.Presenter{

    /**
     * A fresh model and key map are built for every action, so no instance is shared between
     * checkout, ordering and payment.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new BangMaiConfirmOrderModel());
    }

    /**
     * All seven keys map to models[0], so every lookup returns the same model; a call with no
     * arguments would throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel ... models) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("confirmorder", models[0]);
        iModelMap.put("submitorder", models[0]);
        iModelMap.put("orderpay", models[0]);
        iModelMap.put("addr", models[0]);
        iModelMap.put("confirmAuctionorder", models[0]);
        iModelMap.put("submitAuctionorder", models[0]);
        iModelMap.put("report", models[0]);
        return iModelMap;
    }

    /**
     * The skuId goes straight to the model; the activity receives the full
     * BangMaiOrderConfirmResponse on both success and failure.
     */
    @Override
    //消费订单确认结算
    public void checkOutOrder(long skuId) {
        ((BangMaiConfirmOrderModel)getIModelMap().get("confirmorder")).checkOutBangMaiOrder(skuId, new DataListener<BangMaiOrderConfirmResponse>() {
            @Override
            public void successInfo(BangMaiOrderConfirmResponse response) {
                if(getIView() != null && response != null){
                    getIView().getConfirmOrderInfoSuccess(response);
                }
            }

            @Override
            public void failInfo(BangMaiOrderConfirmResponse response) {
                if(getIView() != null && response != null){
                    getIView().getConfirmOrderInfoFail(response);
                }
            }

            // Unlike failInfo, which passes the whole response, this path shows only its message
            // as a toast.
            @Override
            public void failIllegalInfo(BangMaiOrderConfirmResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Forwards the BangMaiOrderCreateRequest unchanged; createOrderSuccess or createOrderFail
     * receives the full BangMaiOrderCreateResponse.
     */
    @Override
    //消费订单结算下单
    public void submitOrder(BangMaiOrderCreateRequest request) {
        ((BangMaiConfirmOrderModel)getIModelMap().get("submitorder")).submitBangMaiOrder(request, new DataListener<BangMaiOrderCreateResponse>() {
            @Override
            public void successInfo(BangMaiOrderCreateResponse response) {
                if(getIView() != null && response != null){
                    getIView().createOrderSuccess(response);
                }
            }

            @Override
            public void failInfo(BangMaiOrderCreateResponse response) {
                if(getIView() != null && response != null){
                    getIView().createOrderFail(response);
                }
            }

            @Override
            public void failIllegalInfo(BangMaiOrderCreateResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Payment goes through the orderpay key; payOrderSuccess and payOrderFail receive the
     * OrderPayResponse unchanged.
     */
    @Override
    public void orderPay(PayRequest payRequest) {
        ((BangMaiConfirmOrderModel)getIModelMap().get("orderpay")).orderPay(payRequest, new DataListener<OrderPayResponse>() {
            @Override
            public void successInfo(OrderPayResponse response) {
                if(getIView() != null && response != null){
                    getIView().payOrderSuccess(response);
                }
            }

            @Override
            public void failInfo(OrderPayResponse response) {
                if(getIView() != null && response != null){
                    getIView().payOrderFail(response);
                }
            }

            @Override
            public void failIllegalInfo(OrderPayResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * The parameter is named orderId and is passed as is to the model's getAddressInfo under the
     * addr key.
     */
    @Override
    public void getAddressInfo(long orderId) {
        ((BangMaiConfirmOrderModel)getIModelMap().get("addr")).getAddressInfo(orderId, new DataListener<AddressInfoResponse>() {

            @Override
            public void successInfo(AddressInfoResponse response) {
                if(getIView() != null && response != null){
                    getIView().getAddressInfoSuccess(response);
                }
            }

            @Override
            public void failInfo(AddressInfoResponse response) {
                if(getIView() != null && response != null){
                    getIView().getAddressInfoFail(response);
                }
            }

            @Override
            public void failIllegalInfo(AddressInfoResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Uses the same OrderPayResponse type as orderPay; orderNo and payMethod are passed through
     * unchanged under the report key.
     */
    @Override
    public void reportPayed(long orderNo, String payMethod) {
        ((BangMaiConfirmOrderModel)getIModelMap().get("report")).reportBangMaiPayResult(orderNo, payMethod, new DataListener<OrderPayResponse>() {

            @Override
            public void successInfo(OrderPayResponse response) {
                if(getIView() != null && response != null){
                }
            }

            // Both failure paths here show the message as a toast. In the other actions, failInfo
            // calls a dedicated view method instead.
            @Override
            public void failInfo(OrderPayResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }

            @Override
            public void failIllegalInfo(OrderPayResponse response) {
                if(getIView() != null && response != null){
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
