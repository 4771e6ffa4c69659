/*
 * Drives the BangMai order list screen, shown by BangMaiOrderListFragment: loading a page of
 * orders, and cancelling, confirming receipt, paying and reporting a payment result for a single
 * order. Each action calls getIModelMap, which builds a new BangMaiOrderListModel stored under
 * five keys. It casts the looked-up entry and attaches an anonymous DataListener. Each listener
 * sends success and failure to the matching fragment methods and illegal results to illegalFail
 * with the message only. It skips the view entirely when the fragment is detached or the reply is
 * null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.contract.BangMaiOrderListContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.BangMaiOrderListModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.fragment.order.BangMaiOrderListFragment;

import java.util.HashMap;

public class BangMaiOrderListPresenter extends BasePresenter<BangMaiOrderListFragment> implements BangMaiOrderListContract.Presenter {

    /**
     * A new model per call means concurrent actions from the list never share a model instance.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new BangMaiOrderListModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // The five keys all point to iModels[0], which must be a BangMaiOrderListModel or the
        // casts fail. A capacity of 16 holds up to 12 entries before resizing at the default load
        // factor, so five fit without resizing.
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("orderlist", iModels[0]);
        map.put("pay", iModels[0]);
        map.put("cancel", iModels[0]);
        map.put("receive", iModels[0]);
        map.put("report", iModels[0]);
        return map;
    }

    /**
     * The list request uses BangMaiListRequest, the same request type that the BangMai list
     * screen's presenter passes to its model.
     */
    @Override
    public void getOrderList(BangMaiListRequest request) {
        ((BangMaiOrderListModel) getIModelMap().get("orderlist")).getBangMaiOrderList(request, new DataListener<BangMaiOrderListResponse>() {
            @Override
            public void successInfo(BangMaiOrderListResponse baseResponse) {
                // The view is a fragment, so the null check also covers replies that arrive after
                // the fragment is detached.
                if (getIView() != null && baseResponse != null) {
                    getIView().getOrderListSuccess(baseResponse);
                }
            }

            @Override
            public void failInfo(BangMaiOrderListResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().getOrderListFail(baseResponse);
                }
            }

            @Override
            public void failIllegalInfo(BangMaiOrderListResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().illegalFail(baseResponse.getMessage());
                }
            }
        });
    }

    /**
     * Cancellation calls orderCancel on the list model, and the result reaches the fragment's
     * cancleOrder pair.
     */
    @Override
    public void cancelOrder(long orderId) {
        ((BangMaiOrderListModel) getIModelMap().get("cancel")).orderCancel(orderId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().cancleOrderSuccess(baseResponse);
                }
            }

            @Override
            public void failInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().cancleOrderFail(baseResponse);
                }
            }

            @Override
            public void failIllegalInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().illegalFail(baseResponse.getMessage());
                }
            }
        });
    }

    /**
     * Confirmation looks up the "receive" key and calls orderReceive. The BResponse reply goes to
     * confirmOrderSuccess or confirmOrderFail.
     */
    @Override
    public void confirmOrder(long orderId) {
        ((BangMaiOrderListModel) getIModelMap().get("receive")).orderReceive(orderId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().confirmOrderSuccess(baseResponse);
                }
            }

            @Override
            public void failInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().confirmOrderFail(baseResponse);
                }
            }

            @Override
            public void failIllegalInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().illegalFail(baseResponse.getMessage());
                }
            }
        });
    }

    /**
     * The payment reply is typed OrderPayResponse and passed whole to the fragment; the presenter
     * does not read or store it.
     */
    @Override
    public void payOrder(PayRequest payRequest) {
        ((BangMaiOrderListModel) getIModelMap().get("pay")).orderPay(payRequest, new DataListener<OrderPayResponse>() {
            @Override
            public void successInfo(OrderPayResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().payOrderSuccess(baseResponse);
                }
            }

            @Override
            public void failInfo(OrderPayResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().payOrderFail(baseResponse);
                }
            }

            @Override
            public void failIllegalInfo(OrderPayResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().illegalFail(baseResponse.getMessage());
                }
            }
        });
    }

    /**
     * orderId and data are forwarded unchanged. Reporting is a separate call from payOrder and is
     * not triggered by a payment reply here.
     */
    @Override
    public void reportPayResult(long orderId, String data) {
        ((BangMaiOrderListModel) getIModelMap().get("report")).reportBangMaiPayResult(orderId, data, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().reportPayResultSuccess(baseResponse);
                }
            }

            @Override
            public void failInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().reportPayResultFail(baseResponse);
                }
            }

            // An illegal report result is reduced to its message for illegalFail, as with every
            // other action in this class.
            @Override
            public void failIllegalInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().illegalFail(baseResponse.getMessage());
                }
            }
        });
    }
}
