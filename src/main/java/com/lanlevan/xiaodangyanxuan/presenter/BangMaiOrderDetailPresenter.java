/*
 * Handles five actions on one BangMai order for BangMaiOrderDetailActivity: fetching its detail,
 * cancelling, confirming receipt, paying and reporting a payment result. Each action rebuilds the
 * model map around a new BangMaiOrderDetailModel and casts the entry it looks up back to that
 * type. It then registers an anonymous DataListener whose three branches call the view's Success,
 * Fail and illegalFail methods. Results are dropped when the view is detached or the response is
 * null. Nothing here chains payOrder to reportPayResult; a report is sent only when
 * reportPayResult is called separately.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.contract.BangMaiOrderDetailContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.BangMaiOrderDetailModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiOrderDetailActivity;

import java.util.HashMap;

public class BangMaiOrderDetailPresenter extends BasePresenter<BangMaiOrderDetailActivity> implements BangMaiOrderDetailContract.Presenter {

    /**
     * A new model is built on each call, so each of the five actions runs against its own
     * instance.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new BangMaiOrderDetailModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // All nine keys hold the same first argument. With capacity 16 and the default 0.75 load
        // factor, resizing starts after 12 entries, so nine fit in one table. The first argument
        // must be a BangMaiOrderDetailModel or the casts at the call sites throw
        // ClassCastException.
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
    public void getOrderDetail(long orderNo) {
        ((BangMaiOrderDetailModel) getIModelMap().get("orderdetail")).getBangMaiOrderDetail(orderNo, new DataListener<BangMaiOrderDetailResponse>() {
            // A detached view or a null reply ends the callback silently, and no state is kept for
            // later retry.
            @Override
            public void successInfo(BangMaiOrderDetailResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().getOrderDetailSuccess(baseResponse);
                }
            }

            @Override
            public void failInfo(BangMaiOrderDetailResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().getOrderDetailFail(baseResponse);
                }
            }

            // illegalFail gets only the message string, while the Fail handlers receive the whole
            // response object.
            @Override
            public void failIllegalInfo(BangMaiOrderDetailResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().illegalFail(baseResponse.getMessage());
                }
            }
        });
    }

    /**
     * The reply is typed BResponse, as are the replies for confirmation and reporting, whereas
     * detail and pay replies have their own response types.
     */
    @Override
    public void cancelOrder(long orderId) {
        ((BangMaiOrderDetailModel) getIModelMap().get("cancel")).cancelBangMaiOrder(orderId, new DataListener<BResponse>() {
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
     * Confirmation looks up the "receive" key and calls completeBangMaiOrder. Its outcome goes to
     * the confirmOrder pair of view methods.
     */
    @Override
    public void confirmOrder(long orderId) {
        ((BangMaiOrderDetailModel) getIModelMap().get("receive")).completeBangMaiOrder(orderId, new DataListener<BResponse>() {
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
     * The OrderPayResponse is handed whole to payOrderSuccess, and the presenter reads none of its
     * fields.
     */
    @Override
    public void payOrder(PayRequest payRequest) {
        ((BangMaiOrderDetailModel) getIModelMap().get("pay")).orderPay(payRequest, new DataListener<OrderPayResponse>() {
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
     * The data string goes with orderId to reportBangMaiPayResult unchanged; the presenter neither
     * parses nor checks it.
     */
    @Override
    public void reportPayResult(long orderId, String data) {
        ((BangMaiOrderDetailModel) getIModelMap().get("report")).reportBangMaiPayResult(orderId, data, new DataListener<BResponse>() {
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

            // As in the other actions, an illegal result is reduced to its message and passed to
            // the shared illegalFail handler.
            @Override
            public void failIllegalInfo(BResponse baseResponse) {
                if (getIView() != null && baseResponse != null) {
                    getIView().illegalFail(baseResponse.getMessage());
                }
            }
        });
    }
}
