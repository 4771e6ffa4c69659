/*
 * Each public method builds a fresh service map, casts the entry under its key back to
 * CartPresenter, starts one cart request and maps the two outcomes onto a pair of
 * ShoppingCartFragment callbacks. The presenter keeps no request state of its own. The view comes
 * from BasePresenter through getView() and is checked again when each result arrives. Calls are
 * independent, so several requests can be in flight and finish in any order. The keys and casts
 * must stay in step with createServiceMap, which fills every key from its first argument.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ShopCartPriceResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.CalcShopCartPriceRequest;
import com.lanlevan.xiaodangyanxuan.ui.fragment.shopping.ShoppingCartFragment;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the cart fragment. Each request looks up a CartPresenter by key and forwards its
 * result to the matching view callback.
 */
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartFragment> {

    /**
     * 获取购物车列表
     */
    public void loadCartList() {
        // getApiServices builds a new map and a new CartPresenter on every call, so each request
        // uses its own instance.
        CartPresenter orderPresenter = (CartPresenter) getApiServices().get("cartlist");
        // The list arrives through onCartListLoaded, and a failed response reaches the view as
        // onCartListError. Both use the same view and null guards as every other callback here.
        orderPresenter.getCartList(new ResponseCallback<CartListResponse>() {
            @Override
            public void onFailure(CartListResponse response) {
                // The view may be gone by the time a response arrives. Callbacks with no view or a
                // null response are dropped silently.
                if (getView() != null && response != null) {
                    getView().onCartListError(response);
                }
            }

            @Override
            public void onSuccess(CartListResponse response) {
                if (getView() != null && response != null) {
                    getView().onCartListLoaded(response);
                }
            }
        });
    }

    /**
     * 删除商品
     */
    public void deleteFromCart(CartListResponse.DataBean bean) {
        // Errors reach onCartEditResponse rather than a delete-specific callback.
        CartPresenter orderPresenter = (CartPresenter) getApiServices().get("delete");
        orderPresenter.deleteCartItem(bean, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse response) {
                if (getView() != null && response != null) {
                    getView().onCartEditResponse(response);
                }
            }

            @Override
            public void onSuccess(BResponse response) {
                if (getView() != null && response != null) {
                    // Success has its own onDeleteSuccess callback, unlike the shared error
                    // callback above.
                    getView().onDeleteSuccess(response);
                }
            }
        });
    }

    /**
     * 清空失效商品
     */
    public void clearCart() {
        // Errors here go to the generic onResponseMessage callback.
        CartPresenter orderPresenter = (CartPresenter) getApiServices().get("clear");
        orderPresenter.clearCart(new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse response) {
                if (getView() != null && response != null) {
                    getView().onResponseMessage(response);
                }
            }

            @Override
            public void onSuccess(BResponse response) {
                if (getView() != null && response != null) {
                    // Success is reported as onClearInvalidSuccess. The request takes no
                    // arguments, so CartPresenter.clearCart alone decides which items are cleared.
                    getView().onClearInvalidSuccess(response);
                }
            }
        });
    }

    /**
     * 加入购物车
     */
    public void addToCart(CartListResponse.DataBean bean) {
        CartPresenter orderPresenter = (CartPresenter) getApiServices().get("add");
        orderPresenter.addToCart(bean, new ResponseCallback<BResponse>() {
            @Override
            public void onFailure(BResponse response) {
                // Add-to-cart errors are always delivered as onNoStockResponse.
                if (getView() != null && response != null) {
                    getView().onNoStockResponse(response);
                }
            }

            @Override
            public void onSuccess(BResponse response) {
                if (getView() != null && response != null) {
                    // A successful add is reported through onOrderResponse.
                    getView().onOrderResponse(response);
                }
            }
        });
    }


    /**
     * 获取优惠券信息
     */
    public void loadCoupon() {
        CartPresenter orderPresenter = (CartPresenter) getApiServices().get("coupon");
        // Promotion info goes to onPromotionLoaded on success and to onPromotionError on failure.
        orderPresenter.getPromotionInfo(new ResponseCallback<PromotionInfoResponse>() {
            @Override
            public void onFailure(PromotionInfoResponse response) {
                if (getView() != null && response != null) {
                    getView().onPromotionError(response);
                }
            }

            @Override
            public void onSuccess(PromotionInfoResponse response) {
                if (getView() != null && response != null) {
                    getView().onPromotionLoaded(response);
                }
            }
        });

    }

    /**
     * 获取推荐商品列表
     */

    public void loadRecommend(long p, long s, int c) {
        // p, s and c are passed through to getRecommendList unchanged.
        CartPresenter orderPresenter = (CartPresenter) getApiServices().get("recommend");
        // The recommendations go to onRecommendLoaded on success and to onRecommendError on
        // failure.
        orderPresenter.getRecommendList(p, s, c, new ResponseCallback<RecommendListResponse>() {
            @Override
            public void onFailure(RecommendListResponse response) {
                if (getView() != null && response != null) {
                    getView().onRecommendError(response);
                }
            }

            @Override
            public void onSuccess(RecommendListResponse response) {
                if (getView() != null && response != null) {
                    getView().onRecommendLoaded(response);
                }
            }
        });

    }

    /**
     * 计算总价
     */

    public void calcPrice(List<CalcShopCartPriceRequest> prices) {
        CartPresenter orderPresenter = (CartPresenter) getApiServices().get("calc");
        // The request list is passed as given, and the total comes back through
        // onCalcPriceSuccess.
        orderPresenter.calcShopCartPrice(prices, new ResponseCallback<ShopCartPriceResponse>() {
            @Override
            public void onFailure(ShopCartPriceResponse response) {
                if (getView() != null && response != null) {
                    getView().onCalcPriceError(response);
                }
            }

            @Override
            public void onSuccess(ShopCartPriceResponse response) {
                if (getView() != null && response != null) {
                    getView().onCalcPriceSuccess(response);
                }
            }
        });

    }


    /**
     * Every key maps to the same CartPresenter instance.
     */
    public HashMap<String, IModel> getApiServices() {
        // The cast in each request method depends on this argument being a CartPresenter; passing
        // another IModel would make those casts throw ClassCastException.
        return createServiceMap(new CartPresenter());
    }

    /**
     * At least one api is required; an empty call throws ArrayIndexOutOfBoundsException on
     * apis[0]. Extra arguments are ignored.
     */
    public HashMap createServiceMap(IModel... apis) {
        // A capacity of 16 holds the eight entries without rehashing, since 16 * 0.75 = 12.
        HashMap services = new HashMap(16);
        // All eight keys share apis[0]. A lookup with any key not put here returns null from
        // HashMap.get, and the method call that follows then throws NullPointerException.
        services.put("cartlist", apis[0]);
        services.put("delete", apis[0]);
        services.put("clear", apis[0]);
        services.put("add", apis[0]);
        services.put("coupon", apis[0]);
        services.put("recommend", apis[0]);
        services.put("calc", apis[0]);
        services.put("getCoupon", apis[0]);
        return services;
    }

}
