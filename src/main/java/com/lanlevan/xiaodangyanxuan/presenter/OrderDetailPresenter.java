/*
 * Drives the order detail screen: each public action takes an OrderDetailModel from a freshly
 * built key map, starts one request with an order id or a PayRequest, and passes a DataListener
 * that routes the reply back to OrderDetailActivity. Every listener has three outcomes:
 * successInfo and failInfo go to view callbacks chosen per action, while failIllegalInfo only
 * shows the response message as a toast. No state is kept between actions, because getIModelMap
 * makes a new model on each call. A reply is dropped whenever getIView() returns null or the
 * response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.contract.OrderDetailContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.OrderDetailModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderDetailActivity;

import java.util.HashMap;

/**
 * Bound to OrderDetailActivity through BasePresenter, so getIView() yields that activity and its
 * callbacks can be called directly without a cast.
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailActivity> implements OrderDetailContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        // A new OrderDetailModel is created on every call, so each action below works with its own
        // model instance rather than one shared across requests.
        return loadModelMap(new OrderDetailModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // All nine keys point at the same model, iModels[0], so a key only selects the name an
        // action looks up. The caller must pass at least one model, or indexing 0 throws
        // ArrayIndexOutOfBoundsException, and any extra models are ignored. With the default load
        // factor of 0.75, a capacity of 16 gives a resize threshold of 12, which nine entries stay
        // under.
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("orderdetail", iModels[0]);
        map.put("pay", iModels[0]);
        map.put("cancel", iModels[0]);
        map.put("delete", iModels[0]);
        map.put("receive", iModels[0]);
        map.put("drawback", iModels[0]);
        map.put("cancelapply", iModels[0]);
        map.put("report", iModels[0]);
        map.put("check", iModels[0]);
        return map;
    }

    @Override
    public void getOrderDetail(long orderId) {
        // The cast holds because every key maps to an OrderDetailModel. A key absent from
        // loadModelMap would return null here and throw NullPointerException on the next line.
        OrderDetailModel model = (OrderDetailModel) getIModelMap().get("orderdetail");
        model.getOrderDetail(orderId, new DataListener<OrderDetailResponse>() {
            @Override
            public void successInfo(OrderDetailResponse response) {
                // Both null checks guard replies that arrive after the request. With no view or no
                // body, the result is discarded, so the screen gets neither onDetailLoaded nor
                // onDetailError.
                if (getIView() != null && response != null) {
                    getIView().onDetailLoaded(response);
                }
            }

            @Override
            public void failInfo(OrderDetailResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onDetailError(response);
                }
            }

            @Override
            public void failIllegalInfo(OrderDetailResponse response) {
                // This outcome has no dedicated view callback and only shows the server message as
                // a toast; every action in this class handles failIllegalInfo the same way.
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void cancleOrder(long orderId) {
        OrderDetailModel model = (OrderDetailModel) getIModelMap().get("cancel");
        model.orderCancel(orderId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onCancelSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                // A failed cancel is handed to onCloseOrderResponse, so that view method receives
                // this failure and must handle a BResponse from a cancel request.
                if (getIView() != null && response != null) {
                    getIView().onCloseOrderResponse(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void confirmOrder(long orderId) {
        OrderDetailModel model = (OrderDetailModel) getIModelMap().get("receive");
        model.orderReceive(orderId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onReceiveSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                // Failure to confirm receipt is routed to onReminderResponse, while success goes
                // to onReceiveSuccess.
                if (getIView() != null && response != null) {
                    getIView().onReminderResponse(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void deleteOrder(long orderId) {
        OrderDetailModel model = (OrderDetailModel) getIModelMap().get("delete");
        model.orderDelete(orderId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onDeleteSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    // A failed delete reaches onDeleteResponse, a separate method from the success
                    // callback onDeleteSuccess.
                    getIView().onDeleteResponse(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void payOrder(PayRequest payRequest) {
        // Payment sends the whole PayRequest instead of an order id, and both success and failure
        // carry an OrderPayResponse to the view.
        OrderDetailModel model = (OrderDetailModel) getIModelMap().get("pay");
        model.orderPay(payRequest, new DataListener<OrderPayResponse>() {
            @Override
            public void successInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onPayOrderLoaded(response);
                }
            }

            @Override
            public void failInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onPayError(response);
                }
            }

            @Override
            public void failIllegalInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void cancelApply(long orderId) {
        // Withdrawing a refund application uses the "cancelapply" key; success calls
        // onRevokeRefundSuccess and failure calls onRefundResponse.
        OrderDetailModel model = (OrderDetailModel) getIModelMap().get("cancelapply");
        model.cancelApply(orderId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onRevokeRefundSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onRefundResponse(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void reportPayResult(long orderId) {
        // Reporting a paid order has no dedicated view callbacks. Success, failure and illegal
        // outcomes all just toast response.getMessage(), so the view learns nothing beyond that
        // message.
        OrderDetailModel model = (OrderDetailModel) getIModelMap().get("report");
        model.reportPaySuccess(orderId, new DataListener<OrderPayResponse>() {
            @Override
            public void successInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }

            @Override
            public void failInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }

            @Override
            public void failIllegalInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void drawBackCheck(long orderId) {
        OrderDetailModel model = (OrderDetailModel) getIModelMap().get("check");
        // The reply here is typed RSAResponse, unlike the BResponse used by cancel, receive,
        // delete and cancel-apply. Success goes to onDrawBackCheckResponse and failure to
        // onRsaErrorResponse.
        model.drawBackCheck(orderId, new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onDrawBackCheckResponse(response);
                }
            }

            @Override
            public void failInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().onRsaErrorResponse(response);
                }
            }

            @Override
            public void failIllegalInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().showToast(response.getMessage());
                }
            }
        });
    }
}
