/*
 * Drives the order-confirmation screen. Each public action looks up a ConfirmOrderApi under a
 * string key, issues one request, and passes the callback to the matching success or fail method
 * of the OrderConfirmActivity view. Every key in the map points to the same freshly built API
 * instance. A result is dropped when getView() is null or the response is null, so in those cases
 * the screen receives no callback at all.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.AddressInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ConfirmOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.SubmitOrderResponse;
import com.lanlevan.xiaodangyanxuan.request.CalcPayChannelsRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.order.OrderConfirmActivity;

import java.util.HashMap;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmActivity> {

    /**
     * Asks the server which payment channels apply to the given request; the ConfirmOrderResponse
     * reaches calcPayChannelsSuccess or calcPayChannelsFail.
     */
    public void calcPayChannels(CalcPayChannelsRequest payWay){
        ((ConfirmOrderApi) getApis().get("calcpaychannels")).calcPayChannels(payWay,new ResponseCallback<ConfirmOrderResponse>() {
            @Override
            public void onSuccess(ConfirmOrderResponse response) {
                // Both null checks guard the view call: with no view or no response body the
                // result is discarded without notice.
                if (getView()!=null){
                    if (response!=null){
                        getView().calcPayChannelsSuccess(response);
                    }
                }
            }

            @Override
            public void onFailure(ConfirmOrderResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().calcPayChannelsFail(response);
                    }
                }
            }
        });
    }

    /**
     * Loads confirmation data for a single auction merchandise by id. The reply goes to
     * getAuctionOrderInfoSuccess or getAuctionOrderInfoFail.
     */
    public void confirmAuctionOrder(long merchandiseId){
        ((ConfirmOrderApi) getApis().get("confirmAuctionorder")).confirmAuctionOrder(merchandiseId,new ResponseCallback<RSAResponse>() {
            @Override
            public void onSuccess(RSAResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().getAuctionOrderInfoSuccess(response);
                    }
                }
            }

            @Override
            public void onFailure(RSAResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().getAuctionOrderInfoFail(response);
                    }
                }
            }
        });
    }

    /**
     * Loads confirmation data for the cart identified by cartId and reports it through
     * getConfirmOrderInfoSuccess or getConfirmOrderInfoFail, using the same RSAResponse type as
     * the auction variant.
     */
    public void confirmOrder(String cartId){
        ((ConfirmOrderApi) getApis().get("confirmorder")).confirmOrder(cartId,new ResponseCallback<RSAResponse>() {
            @Override
            public void onSuccess(RSAResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().getConfirmOrderInfoSuccess(response);
                    }
                }
            }

            @Override
            public void onFailure(RSAResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().getConfirmOrderInfoFail(response);
                    }
                }
            }
        });
    }

    /**
     * Fetches one address by id and hands it to queryAddressSuccess or queryAddressFail.
     */
    public void queryAddress(long addressId){
        ((ConfirmOrderApi) getApis().get("addr")).getAddressInfo(addressId, new ResponseCallback<AddressInfoResponse>() {
            @Override
            public void onSuccess(AddressInfoResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().queryAddressSuccess(response);
                    }
                }
            }

            @Override
            public void onFailure(AddressInfoResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().queryAddressFail(response);
                    }
                }
            }
        });
    }

    /**
     * Builds a new map and a new ConfirmOrderApi on every call, so no API object is shared between
     * requests.
     */
    public HashMap<String, IModel> getApis() {
        return buildApiMap(new ConfirmOrderApi[]{
                new ConfirmOrderApi()
        });
    }

    /**
     * Maps every key used by this presenter to apis[0], and any further array entries are ignored.
     * An empty array throws ArrayIndexOutOfBoundsException. The callers cast the looked-up value
     * to ConfirmOrderApi, which holds because getApis always passes one.
     */
    public HashMap buildApiMap(IModel... apis) {
        // A capacity of 16 with the default 0.75 load factor gives a resize threshold of 12, so
        // the eight entries below fit without rehashing.
        HashMap<String, IModel> apisMap = new HashMap<>(16);
        apisMap.put("confirmorder", apis[0]);
        apisMap.put("submitorder", apis[0]);
        apisMap.put("orderpay", apis[0]);
        apisMap.put("addr", apis[0]);
        apisMap.put("confirmAuctionorder", apis[0]);
        apisMap.put("submitAuctionorder", apis[0]);
        apisMap.put("calcpaychannels", apis[0]);
        apisMap.put("report", apis[0]);
        return apisMap;
    }

    /**
     * Sends a payment request; orderPaySuccess or orderPayFail receives the OrderPayResponse.
     */
    public void payOrder(PayRequest request) {
        ((ConfirmOrderApi) getApis().get("orderpay")).payOrder(request,new ResponseCallback<OrderPayResponse>() {
            @Override
            public void onSuccess(OrderPayResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().orderPaySuccess(response);
                    }
                }
            }

            @Override
            public void onFailure(OrderPayResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().orderPayFail(response);
                    }
                }
            }
        });
    }

    /**
     * Submits an auction order from a ConfirmOrderResponse.DataBean, the same response type
     * calcPayChannels delivers, and reports to submitAuctionOrderSuccess or
     * submitAuctionOrderFail.
     */
    public void submitAuctionOrder(ConfirmOrderResponse.DataBean dataBean){
        ((ConfirmOrderApi) getApis().get("submitAuctionorder")).submitAuctionOrder(dataBean,new ResponseCallback<SubmitOrderResponse>() {
            @Override
            public void onSuccess(SubmitOrderResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().submitAuctionOrderSuccess(response);
                    }
                }
            }

            @Override
            public void onFailure(SubmitOrderResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().submitAuctionOrderFail(response);
                    }
                }
            }
        });
    }

    /**
     * Follows the same flow as submitAuctionOrder, but through the "submitorder" key and the
     * submitOrderSuccess and submitOrderFail view methods.
     */
    public void submitOrder(ConfirmOrderResponse.DataBean dataBean) {
        ((ConfirmOrderApi) getApis().get("submitorder")).submitOrder(dataBean,new ResponseCallback<SubmitOrderResponse>() {
            @Override
            public void onSuccess(SubmitOrderResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().submitOrderSuccess(response);
                    }
                }
            }

            @Override
            public void onFailure(SubmitOrderResponse response) {
                if (getView()!=null){
                    if (response!=null){
                        getView().submitOrderFail(response);
                    }
                }
            }
        });
    }
}
