/*
 * Sends cart-related API requests and reports each result to a ResponseCallback. Every public
 * method takes the same path: it rejects a null callback, gets the service from ApiClient, applies
 * a CommonTransformer to the returned stream, and subscribes a CommonObserver built with the
 * application instance. Its onNext checks the response code to pick the callback method. The
 * methods share no state and can be called in any order, and each call starts its own request.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.http.ApiClient;

import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ShopCartPriceResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.CalcShopCartPriceRequest;

import java.util.List;

/**
 * Thin wrappers over the API service. Each method passes a response carrying the success code to
 * onSuccess and any other code to onFailure, so callers must handle both.
 */
public class CartPresenter extends BaseRepository {
    /**
     * The class has no fields, so the constructor sets up nothing; each method gets the service
     * from ApiClient when it is called.
     */
    public CartPresenter() {

    }
    //添加到购物车
    public void addToCart(CartListResponse.DataBean spuInfo,ResponseCallback callback){
        // The check runs before any request is made, so a missing callback fails at once with a
        // RuntimeException instead of failing later when the response arrives.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Despite the name, this sets the quantity (cart/update/v2), as the cart's quantity changes need.
        ApiClient.getApiService().updateCartItem(spuInfo).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse response) {
                // equals is called on the returned code, so a response whose code is null throws
                // here instead of reaching onFailure.
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }

            }

            // This override does not notify the callback, so a transport error reaches neither
            // onSuccess nor onFailure.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });

    }
    //计算购物车价格
    public void  calcShopCartPrice(List<CalcShopCartPriceRequest> spuList, ResponseCallback callback){
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Without an onError override, transport errors are handled only by CommonObserver and
        // never reach the callback.
        ApiClient.getApiService().calcCartPreOrder(spuList).compose(new CommonTransformer<ShopCartPriceResponse>()).subscribe(new CommonObserver<ShopCartPriceResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(ShopCartPriceResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }

            }
        });


    }
    //清空购物车
    public void clearCart(ResponseCallback callback){
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().emptyCart().compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }

            }
        });

    }

    /**
     * Sends the whole cart item bean to deleteCartItem. addToCart sends the same bean type to
     * updateCartItem.
     */
    public void  deleteCartItem(CartListResponse.DataBean spuInfo,ResponseCallback callback){
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().deleteCartItem(spuInfo).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }

            }
        });

    }
    /**
     * Takes no parameters and passes a CartListResponse to the callback. Its DataBean type is the
     * one that addToCart and deleteCartItem accept.
     */
    public void getCartList(ResponseCallback callback){
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().getCart().compose(new CommonTransformer<CartListResponse>()).subscribe(new CommonObserver<CartListResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(CartListResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }

            }
        });


    }
    /**
     * parentId, spuId and page go straight to getRecommendedProducts without range checks, so the
     * caller and the server are left to enforce paging bounds.
     */
    public void getRecommendList(long parentId,long spuId,int page,ResponseCallback callback){
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().getRecommendedProducts(parentId,spuId,page).compose(new CommonTransformer<RecommendListResponse>()).subscribe(new CommonObserver<RecommendListResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(RecommendListResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }

            }
        });

    }
    /**
     * Takes no parameters and passes the PromotionInfoResponse to the callback according to its
     * code.
     */
    public void getPromotionInfo(ResponseCallback callback){
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        ApiClient.getApiService().getPromotionInfo().compose(new CommonTransformer<PromotionInfoResponse>()).subscribe(new CommonObserver<PromotionInfoResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(PromotionInfoResponse response) {
                if (response.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(response);
                }

            }
        });

    }

}
