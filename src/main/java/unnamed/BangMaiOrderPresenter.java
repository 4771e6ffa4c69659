/*
 * Connects the order detail screen to the order API. Each public action looks up an API object by
 * key, calls it, and hands the response back to the attached view. getServices builds a fresh map
 * on every call, so each action gets its own new OrderApi, and every key in one map points at that
 * same instance. Callbacks forward to the view only while a view is attached and the response is
 * not null; otherwise the result is dropped without notice.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.bangmai.BangMaiOrderDetailActivity;

import java.util.HashMap;

public class BangMaiOrderPresenter extends BasePresenter<BangMaiOrderDetailActivity> {


    public void loadOrderDetail(long orderId) {
        ((OrderApi)getServices().get("orderdetail")).fetchOrderDetail(orderId, new ResponseCallback<BangMaiOrderDetailResponse>() {
            @Override
            public void onFailure(BangMaiOrderDetailResponse response) {
                // Checking getView covers a screen that went away while the request was in flight,
                // and a null response is ignored rather than passed on.
                if(getView() != null && response != null) {
                    getView().onOrderDetailError(response);
                }
            }

            @Override
            public void onSuccess(BangMaiOrderDetailResponse response) {
                if(getView() != null && response != null) {
                    getView().onOrderDetailLoaded(response);
                }
            }
        });
    }

    public void cancelOrder(long orderId) {
        ((OrderApi)getServices().get("cancel")).cancelOrder(orderId, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse response) {
                if(getView() != null && response != null) {
                    getView().onCancelOrderError(response);
                }
            }

            @Override
            public void onSuccess(BResponse response) {
                if(getView() != null && response != null) {
                    getView().onCancelOrderSuccess(response);
                }
            }
        });
    }

    public void confirmReceipt(long orderId) {
        ((OrderApi)getServices().get("receive")).confirmReceipt(orderId, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse response) {
                if(getView() != null && response != null) {
                    getView().onConfirmReceiptError(response);
                }
            }

            @Override
            public void onSuccess(BResponse response) {
                if(getView() != null && response != null) {
                    getView().onConfirmReceiptSuccess(response);
                }
            }
        });
    }

    /**
     * The PayRequest is passed through unchanged, and the view receives the OrderPayResponse in
     * both outcomes, so it can read details from a failed payment too.
     */
    public void payOrder(PayRequest payRequest) {
        ((OrderApi)getServices().get("pay")).payOrder(payRequest, new ResponseCallback<OrderPayResponse>() {
            @Override
            public void onFailure(OrderPayResponse response) {
                if(getView() != null && response != null) {
                    getView().onPayOrderError(response);
                }
            }

            @Override
            public void onSuccess(OrderPayResponse response) {
                if(getView() != null && response != null) {
                    getView().onPayOrderSuccess(response);
                }
            }
        });
    }

    /**
     * Because a new OrderApi is created on each call, two actions never share an OrderApi
     * instance.
     */
    public HashMap<String, IModel> getServices() {
        OrderApi orderApi = new OrderApi();
        return buildServiceMap(orderApi);
    }

    /**
     * Every key is registered against apiServices[0] only, so at least one argument is required
     * and any further arguments are ignored; an empty call throws ArrayIndexOutOfBoundsException.
     * The map is raw, so the cast to OrderApi in each action is what fixes the type.
     */
    public HashMap buildServiceMap(IModel... apiServices) {
        HashMap serviceMap = new HashMap(16);
        serviceMap.put("orderdetail", apiServices[0]);
        serviceMap.put("pay", apiServices[0]);
        serviceMap.put("cancel", apiServices[0]);
        serviceMap.put("delete", apiServices[0]);
        serviceMap.put("receive", apiServices[0]);
        serviceMap.put("drawback", apiServices[0]);
        serviceMap.put("cancelapply", apiServices[0]);
        serviceMap.put("report", apiServices[0]);
        serviceMap.put("check", apiServices[0]);
        return serviceMap;
    }
}
