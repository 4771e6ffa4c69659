/*
 * Presenter that loads an order snapshot's detail and a product description and passes each result
 * to the OrderSnapDetailActivity view. Each load builds a fresh request map and fetches its
 * requester by key. It then passes an anonymous callback that drops the result when the view is
 * gone or the payload is null.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.OrderSnapDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.OrderSnapDetailActivity;

import java.util.HashMap;

public class OrderSnapDetailPresenter extends BasePresenter<OrderSnapDetailActivity> {
    /**
     * Creates a new requester on every call, so no requester state carries over from one load to
     * the next.
     */
    public HashMap<String, IModel> getRequestMap() {
        return buildRequestMap(new OrderSnapDetailRequester());
    }

    /**
     * 获取订单详情
     */
    public void loadDetail(long orderSnapId) {
        OrderSnapDetailRequester api = (OrderSnapDetailRequester) getRequestMap().get("detail");
        api.getOrderSnapDetail(orderSnapId, new ResponseCallback<OrderSnapDetailResponse>() {
            @Override
            public void onFailure(OrderSnapDetailResponse errorInfo) {
                if (getView() == null || errorInfo == null) return;
                getView().onDetailError(errorInfo);
            }

            @Override
            public void onSuccess(OrderSnapDetailResponse data) {
                // A detached view or a null payload makes the callback do nothing, so the view is
                // never touched after it is gone.
                if (getView() == null || data == null) return;
                getView().onDetailSuccess(data);
            }
        });
    }

    /**
     * 获取商品描述
     */
    public void loadDesc(String id) {
        OrderSnapDetailRequester api = (OrderSnapDetailRequester) getRequestMap().get("desc");
        api.getProductDesc(id, new ResponseCallback<ProductDescResponse>() {
            @Override
            public void onFailure(ProductDescResponse errorInfo) {
                if (getView() == null || errorInfo == null) return;
                getView().onProductDescError(errorInfo);
            }

            @Override
            public void onSuccess(ProductDescResponse data) {
                if (getView() == null || data == null) return;
                getView().onProductDescSuccess(data);
            }
        });
    }

    public HashMap buildRequestMap(IModel... requests) {
        HashMap map = new HashMap<String, IModel>(16);
        map.put("detail", requests[0]);
        // Both keys map to the same single requester, which serves both getOrderSnapDetail and
        // getProductDesc; requests must hold at least one element.
        map.put("desc", requests[0]);

        return map;
    }
}
