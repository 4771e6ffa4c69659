/*
 * Presenter for the match-order confirm screen. Each public method picks an API object out of a
 * name-keyed map, issues one request and routes the callback result to a matching method on the
 * attached view. getApiMap rebuilds the map with a fresh MatchOrderApi on every call, so no API
 * instance is kept between requests. Every callback first checks that a view is attached and that
 * the response is non-null, and drops the result otherwise.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.MatchOrderConfirmActivity;

import java.util.HashMap;

public class MatchOrderConfirmPresenter extends BasePresenter<MatchOrderConfirmActivity> {
    /**
     * Every key maps to the first argument, so all seven lookups return the same object. Further
     * arguments are ignored, and an empty call throws ArrayIndexOutOfBoundsException. Capacity 16
     * keeps the seven entries under the 0.75 resize threshold of 12.
     */
    public HashMap buildApiMap(IModel... params) {
        HashMap<String, IModel> map = new HashMap(16);
        map.put("confirmorder", params[0]);
        map.put("submitorder", params[0]);
        map.put("orderpay", params[0]);
        map.put("addr", params[0]);
        map.put("updateMatchConfirmOrderInfo", params[0]);
        map.put("getMatchCollectionList", params[0]);
        map.put("report", params[0]);
        return map;
    }

    /**
     * Builds a fresh map and MatchOrderApi on each call; callers cast the looked-up value back to
     * MatchOrderApi.
     */
    public HashMap<String, IModel> getApiMap() {
        return buildApiMap(new MatchOrderApi());
    }

    /**
     * Loads the collection list; success goes to onSkuCollectionLoaded and failure to
     * onPayFailedResponse.
     */
    public void requestMatchCollectionList(CommonRequest commonRequest) {
        ((MatchOrderApi) getApiMap().get("getMatchCollectionList")).getMatchCollectionList(commonRequest, new ResponseCallback<RSAResponse>() {
            @Override
            public void onFailure(RSAResponse response) {
                // Both checks guard against a detached view and an empty reply; either one
                // silently drops the result.
                if (getView() != null && response != null) {
                    getView().onPayFailedResponse(response);
                }
            }

            @Override
            public void onSuccess(RSAResponse response) {
                if (getView() != null && response != null) {
                    getView().onSkuCollectionLoaded(response);
                }
            }
        });
    }

    /**
     * Sends updated order info; results go to onOrderLoaded or onOrderLoadFailed.
     */
    public void updateOrderInfo(CommonRequest commonRequest) {
        ((MatchOrderApi) getApiMap().get("updateMatchConfirmOrderInfo")).updateMatchConfirmOrderInfo(commonRequest, new ResponseCallback<RSAResponse>() {
            @Override
            public void onFailure(RSAResponse response) {
                if (getView() != null && response != null) {
                    getView().onOrderLoadFailed(response);
                }
            }

            @Override
            public void onSuccess(RSAResponse response) {
                if (getView() != null && response != null) {
                    getView().onOrderLoaded(response);
                }
            }
        });
    }

    /**
     * A failed submit is reported through onSubmitOrderFailed, which enables the submit button again.
     */
    public void submitOrder(CommonRequest commonRequest) {
        ((MatchOrderApi) getApiMap().get("submitorder")).submitOrder(commonRequest, new ResponseCallback<RSAResponse>() {
            @Override
            public void onFailure(RSAResponse response) {
                if (getView() != null && response != null) {
                    getView().onSubmitOrderFailed(response);
                }
            }

            @Override
            public void onSuccess(RSAResponse response) {
                if (getView() != null && response != null) {
                    getView().onSubmitOrderSuccess(response);
                }
            }
        });
    }

    /**
     * Takes a PayRequest rather than a CommonRequest and reports through the OrderPayResponse
     * callbacks onPayOrderSuccess and onPayFailed.
     */
    public void payOrder(PayRequest request) {
        ((MatchOrderApi) getApiMap().get("orderpay")).payOrder(request, new ResponseCallback<OrderPayResponse>() {
            @Override
            public void onFailure(OrderPayResponse orderPayResponse) {
                if (getView() != null && orderPayResponse != null) {
                    getView().onPayFailed(orderPayResponse);
                }
            }

            @Override
            public void onSuccess(OrderPayResponse orderPayResponse) {
                if (getView() != null && orderPayResponse != null) {
                    getView().onPayOrderSuccess(orderPayResponse);
                }
            }
        });
    }

    /**
     * Reports by trade number alone; a failure reaches the view as onPayCancelled and a success as
     * onPayError.
     */
    public void reportOrder(long outTradeNo) {
        ((MatchOrderApi) getApiMap().get("report")).reportOrder(outTradeNo, new ResponseCallback<OrderPayResponse>() {
            @Override
            public void onFailure(OrderPayResponse response) {
                if (getView() != null && response != null) {
                    getView().onPayCancelled(response);
                }
            }

            @Override
            public void onSuccess(OrderPayResponse response) {
                if (getView() != null && response != null) {
                    getView().onPayError(response);
                }
            }
        });
    }
}
