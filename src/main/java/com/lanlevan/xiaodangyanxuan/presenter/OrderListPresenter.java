/*
 * Drives the order list fragment: for each list or order action, it takes an OrderListModel from a
 * freshly built key map, starts the request and routes the reply to a matching pair of
 * OrderListFragment callbacks. Success and failure each have their own view method, and every
 * failIllegalInfo outcome goes to the single illegalFail(message) method. Nothing is stored
 * between calls, and a reply is dropped when getIView() returns null or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.OrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.contract.OrderListContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.OrderListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.fragment.order.OrderListFragment;

import java.util.HashMap;

public class OrderListPresenter extends BasePresenter<OrderListFragment> implements OrderListContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        // Each lookup creates a new OrderListModel, so no two requests share a model instance.
        return loadModelMap(new OrderListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // All five keys map to the same iModels[0], so at least one model must be passed or
        // indexing throws. Sixteen slots with the default 0.75 load factor resize only past 12
        // entries, well above five.
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("orderlist", iModels[0]);
        map.put("pay", iModels[0]);
        map.put("cancel", iModels[0]);
        map.put("delete", iModels[0]);
        map.put("receive", iModels[0]);
        return map;
    }

    @Override
    public void getOrderList(String orderType, int orderCount) {
        OrderListModel model = (OrderListModel) getIModelMap().get("orderlist");
        model.getOrderList(orderType, orderCount, new DataListener<OrderListResponse>() {
            @Override
            public void successInfo(OrderListResponse response) {
                // With no view or no body, the list reply is dropped, so neither
                // getOrderListSuccess nor getOrderListFail fires for that request.
                if (getIView() != null && response != null) {
                    getIView().getOrderListSuccess(response);
                }
            }

            @Override
            public void failInfo(OrderListResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getOrderListFail(response);
                }
            }

            @Override
            public void failIllegalInfo(OrderListResponse response) {
                if (getIView() != null && response != null) {
                    // Only the message string reaches illegalFail. Since every action shares that
                    // method, the fragment cannot tell from the call which request produced it.
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    @Override
    public void cancleOrder(long orderId) {
        OrderListModel model = (OrderListModel) getIModelMap().get("cancel");
        model.orderCancel(orderId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    // A successful cancel goes to cancleOrderSuccess with the raw BResponse; any
                    // list refresh is left to the fragment.
                    getIView().cancleOrderSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().cancleOrderFail(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    @Override
    public void confirmOrder(long orderId) {
        OrderListModel model = (OrderListModel) getIModelMap().get("receive");
        model.orderReceive(orderId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    // Confirming receipt uses the "receive" key and reports through
                    // confirmOrderSuccess or confirmOrderFail.
                    getIView().confirmOrderSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().confirmOrderFail(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    @Override
    public void deleteOrder(long orderId) {
        OrderListModel model = (OrderListModel) getIModelMap().get("delete");
        model.orderDelete(orderId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    // Delete results follow the same success/fail pair pattern, with
                    // deleteOrderSuccess and deleteOrderFail.
                    getIView().deleteOrderSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().deleteOrderFail(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    @Override
    public void payOrder(PayRequest payRequest) {
        // Payment passes the whole PayRequest to the model, and both success and failure hand the
        // fragment an OrderPayResponse.
        OrderListModel model = (OrderListModel) getIModelMap().get("pay");
        model.orderPay(payRequest, new DataListener<OrderPayResponse>() {
            @Override
            public void successInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().payOrderSuccess(response);
                }
            }

            @Override
            public void failInfo(OrderPayResponse response) {
                if (getIView() != null && response != null) {
                    getIView().payOrderFail(response);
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
