/*
 * Drives the order confirmation screen for OrderConfirmActivity: checking out normal and auction
 * orders, loading a delivery address, working out pay channels, submitting orders, paying and
 * reporting a payment. Every method builds a new ConfirmOrderModel through getIModelMap, reads one
 * key, casts it and calls one model method with a DataListener. The parameter types link the
 * steps: submitOrder and submitAuctionOrder take a ConfirmOrderResponse.DataBean, the type that
 * calcPayChannels delivers inside a ConfirmOrderResponse. Each callback reaches the view only when
 * getIView() and the response are non-null, and every illegal result goes to illegalFail with the
 * response message.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.SubmitOrderResponse;
import com.lanlevan.xiaodangyanxuan.contract.ConfirmOrderContract;
import com.lanlevan.xiaodangyanxuan.model.ConfirmOrderModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.CalcPayChannelsRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderConfirmActivity;

import java.util.HashMap;

public class ConfirmOrderPresenter extends BasePresenter<OrderConfirmActivity>implements ConfirmOrderContract.Presenter {

    /**
     * Returns a new map and model on each call, so two requests in a row never share a model
     * object.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new ConfirmOrderModel());
    }

    /**
     * All eight keys name the same model, iModels[0]; a key only labels which request the caller
     * is making. A key used in a lookup that is missing here gives null and a NullPointerException
     * on the next call.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>(16);
        hashMap.put("confirmorder", iModels[0]);
        hashMap.put("submitorder", iModels[0]);
        hashMap.put("orderpay", iModels[0]);
        hashMap.put("addr",iModels[0]);
        hashMap.put("confirmAuctionorder",iModels[0]);
        hashMap.put("submitAuctionorder",iModels[0]);
        hashMap.put("calcpaychannels",iModels[0]);
        hashMap.put("report",iModels[0]);
        return hashMap;
    }

    /**
     * The data string is passed unchanged to the model, and the answer comes back as an
     * RSAResponse rather than a ConfirmOrderResponse.
     */
    @Override
    public void checkOutCommonOrder(String data) {
        ((ConfirmOrderModel) getIModelMap().get("confirmorder")).checkOutCommonOrder(data, new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse response) {

                // Skipping on a null view keeps a closed screen from being updated; skipping on a
                // null response means neither the success nor the fail method is called.
                if (getIView() != null && response != null) {
                    getIView().checkOutCommonOrderSuccess(response);
                }
            }

            @Override
            public void failInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().checkOutCommonOrderFail(response);
                }
            }

            // Every method in this class sends illegal results to the same illegalFail, with only
            // the message text.
            @Override
            public void failIllegalInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }

        });

    }

    /**
     * Takes the same DataBean type that calcPayChannels returns, so the view can pass on the data
     * it received there.
     */
    @Override
    public void submitOrder(ConfirmOrderResponse.DataBean dataBean) {
        ((ConfirmOrderModel) getIModelMap().get("submitorder")).submitOrder(dataBean, new DataListener<SubmitOrderResponse>() {
            @Override
            public void successInfo(SubmitOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().submitOrderSuccess(response);
                }
            }

            @Override
            public void failInfo(SubmitOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().submitOrderFail(response);
                }
            }

            @Override
            public void failIllegalInfo(SubmitOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * The PayRequest is forwarded unchanged; the view gets the full OrderPayResponse on success or
     * ordinary failure.
     */
    @Override
    public void orderPay(PayRequest request) {
        ((ConfirmOrderModel) getIModelMap().get("orderpay")).orderPay(request, new DataListener<OrderPayResponse>() {
            @Override
            public void successInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().orderPaySuccess(response);
                }
            }

            @Override
            public void failInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().orderPayFail(response);
                }
            }

            @Override
            public void failIllegalInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }

        });
    }

    /**
     * Loads one address by id; the answer goes to the view through getAddressInfoSuccess or
     * getAddressInfoFail.
     */
    @Override
    public void getAddressInfo(long addressId) {
        ((ConfirmOrderModel) getIModelMap().get("addr")).getAddressInfo(addressId, new DataListener<AddressInfoResponse>() {
            @Override
            public void successInfo(AddressInfoResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getAddressInfoSuccess(response);
                }
            }
            @Override
            public void failInfo(AddressInfoResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getAddressInfoFail(response);
                }
            }

            @Override
            public void failIllegalInfo(AddressInfoResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });

    }

    /**
     * The auction counterpart of checkOutCommonOrder: it sends an auction id instead of a data
     * string, calls getAuctionConfirmOrderInfo, and also answers with an RSAResponse.
     */
    @Override
    public void checkOutAuctionOrder(long auctionId) {
        ((ConfirmOrderModel) getIModelMap().get("confirmAuctionorder")).getAuctionConfirmOrderInfo(auctionId, new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().checkOutAuctionOrderSuccess(response);
                }
            }

            @Override
            public void failInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().checkOutAuctionOrderFail(response);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * The auction counterpart of submitOrder, with the same DataBean parameter and
     * SubmitOrderResponse result but separate view callbacks.
     */
    @Override
    public void submitAuctionOrder(ConfirmOrderResponse.DataBean dataBean) {
        ((ConfirmOrderModel) getIModelMap().get("submitAuctionorder")).submitAuctionOrder(dataBean, new DataListener<SubmitOrderResponse>() {
            @Override
            public void successInfo(SubmitOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().submitAuctionOrderSuccess(response);
                }
            }

            @Override
            public void failInfo(SubmitOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().submitAuctionOrderFail(response);
                }
            }

            @Override
            public void failIllegalInfo(SubmitOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * The request goes to the model unchanged; the resulting ConfirmOrderResponse reaches the view
     * through calcPayChannelsSuccess or calcPayChannelsFail.
     */
    @Override
    public void calcPayChannels(CalcPayChannelsRequest request) {
        ((ConfirmOrderModel) getIModelMap().get("calcpaychannels")).calcPayChannels(request, new DataListener<ConfirmOrderResponse>() {
            @Override
            public void successInfo(ConfirmOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().calcPayChannelsSuccess(response);
                }
            }

            @Override
            public void failInfo(ConfirmOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().calcPayChannelsFail(response);
                }
            }

            @Override
            public void failIllegalInfo(ConfirmOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });

    }

    /**
     * Sends the pay id through the model's reportPaySuccess, the same method name
     * CommonWebPresenter calls on its own model, and reports back through reportPayedSuccess or
     * reportPayedFail.
     */
    @Override
    public void reportPayed(long payId) {
        ((ConfirmOrderModel) getIModelMap().get("report")).reportPaySuccess(payId, new DataListener<OrderPayResponse>() {
            @Override
            public void successInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().reportPayedSuccess(response);
                }
            }

            @Override
            public void failInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().reportPayedFail(response);
                }
            }

            @Override
            public void failIllegalInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }

        });

    }
}
