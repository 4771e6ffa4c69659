/*
 * Serves the shopping cart fragment: loading the cart, changing quantities, deleting chosen items,
 * clearing unusable items, listing claimable coupons, loading recommendations, computing cart
 * prices and claiming a SKU coupon. Every method follows the same path: getIModelMap builds a new
 * CartModel, and the method looks up its key, casts the entry and passes its input plus a
 * listener. Success and failure each go to a method-specific callback on ShoppingCartFragment. The
 * third outcome of every request goes to the shared illegalFail with only the message. No state is
 * kept between calls, so the fragment decides when to reload or recalculate after edits.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProSkuCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ShopCartPriceResponse;
import com.lanlevan.xiaodangyanxuan.contract.CartContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.CartModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.CalcShopCartPriceRequest;
import com.lanlevan.xiaodangyanxuan.ui.fragment.shopping.ShoppingCartFragment;

import java.util.HashMap;
import java.util.List;

/**
 * <p>购物车 presenter
 */
public class CartPresenter extends BasePresenter<ShoppingCartFragment>
    implements CartContract.Presenter {

    @Override
    public HashMap<String, IModel> getIModelMap() {
        // The CartModel is created anew on each request rather than held in a field, so each
        // request uses its own instance.
        return loadModelMap(new CartModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // All eight keys map to the single model in iModels[0], so every cast to CartModel
        // succeeds. The distinct names only label which call is being made.
        map.put("cartlist", iModels[0]);
        map.put("delete", iModels[0]);
        map.put("clear", iModels[0]);
        map.put("add", iModels[0]);
        map.put("coupon", iModels[0]);
        map.put("recommend", iModels[0]);
        map.put("calc", iModels[0]);
        map.put("getCoupon", iModels[0]);
        return map;
    }

    /**
     * 获取购物车列表
     */
    @Override
    public void getCartList() {
        ((CartModel) (getIModelMap().get("cartlist"))).getCartList(
            new DataListener<CartListResponse>() {
                @Override
                public void successInfo(CartListResponse response) {
                    // If getIView returns null, the loaded list is dropped and no callback fires.
                    if (getIView() != null && response != null) {
                        getIView().getCartListSuccess(response);
                    }
                }

                @Override
                public void failInfo(CartListResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().getCartListFail(response);
                    }
                }

                @Override
                public void failIllegalInfo(CartListResponse response) {
                    if (getIView() != null && response != null) {
                        // Every request in this class sends this outcome to illegalFail with just
                        // the message string, so the fragment cannot tell from that callback which
                        // request produced it.
                        getIView().illegalFail(response.getMessage());
                    }
                }
            });
    }

    /**
     * 修改购物车数量
     */
    @Override
    public void ModifyCartNum(CartListResponse.DataBean bean) {
        ((CartModel) (getIModelMap().get("add"))).addCart(bean, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    // A successful quantity change triggers no price recalculation here. The
                    // fragment must call calcShopCartPrice itself if the totals should change.
                    getIView().modifyCartNumSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().modifyCartNumFail(response);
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

    /**
     * 删除购物车已选择项目
     */
    @Override
    public void deleteChooseProduct(CartListResponse.DataBean bean) {
        ((CartModel) (getIModelMap().get("delete"))).deleteCartChooseProduct(bean,
            new DataListener<BResponse>() {
                @Override
                public void successInfo(BResponse response) {
                    if (getIView() != null && response != null) {
                        // After a successful delete the presenter neither reloads the cart list
                        // nor recalculates prices; any follow-up is up to the fragment.
                        getIView().deleteChooseProductSuccess(response);
                    }
                }

                @Override
                public void failInfo(BResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().deleteChooseProductFail(response);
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

    /**
     * 清空失效产品
     */
    @Override
    public void clearNotUseProduct() {
        ((CartModel) (getIModelMap().get("clear"))).clearNotUseProduct(new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().clearNotUseProductSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null && response != null) {
                    getIView().clearNotUseProductFail(response);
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

    /**
     * 获取可以领取的优惠券列表
     */
    @Override
    public void getShowCoupon() {
        ((CartModel) (getIModelMap().get("coupon"))).getShowCoupon(new DataListener<PromotionInfoResponse>() {
            @Override
            public void successInfo(PromotionInfoResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getShowCouponSuccess(response);
                }
            }

            @Override
            public void failInfo(PromotionInfoResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getShowCouponFail(response);
                }
            }

            @Override
            public void failIllegalInfo(PromotionInfoResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * 购物车推荐商品列表
     */
    @Override
    public void getRecommendList(int sortType) {
        ((CartModel) (getIModelMap().get("recommend"))).getProRecommendChannelList(sortType,
            new DataListener<RecommendChannelResponse>() {
                @Override
                public void successInfo(RecommendChannelResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().getRecommendListSuccess(response);
                    }
                }

                @Override
                public void failInfo(RecommendChannelResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().getRecommendListFail(response);
                    }
                }

                @Override
                public void failIllegalInfo(RecommendChannelResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().illegalFail(response.getMessage());
                    }
                }
            });
    }

    /**
     * 计算购物车中的商品金额优惠信息
     */
    @Override
    public void calcShopCartPrice(List<CalcShopCartPriceRequest> carts) {
        ((CartModel) (getIModelMap().get("calc"))).calcShopCartPirce(carts,
            new DataListener<ShopCartPriceResponse>() {
                @Override
                public void successInfo(ShopCartPriceResponse response) {
                    if (getIView() != null && response != null) {
                        // The price response goes to the fragment unchanged; no totals are
                        // computed or cached in the presenter.
                        getIView().calcShopCartPriceSuccess(response);
                    }
                }

                @Override
                public void failInfo(ShopCartPriceResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().calcShopCartPriceFail(response);
                    }
                }

                @Override
                public void failIllegalInfo(ShopCartPriceResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().illegalFail(response.getMessage());
                    }
                }
            });
    }

    /**
     * 领取商品优惠券
     */
    @Override
    public void getCouponPay(String id) {
        ((CartModel) (getIModelMap().get("getCoupon"))).receiveProSkuCoupon(id,
            new DataListener<ProSkuCouponResponse>() {
                @Override
                public void successInfo(ProSkuCouponResponse response) {
                    if (getIView() != null && response != null) {
                        // A successful claim is reported only to the fragment; the presenter does
                        // not reload getShowCoupon or the cart.
                        getIView().getCouponPaySuccess(response);
                    }
                }

                @Override
                public void failInfo(ProSkuCouponResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().getCouponPayFail(response);
                    }
                }

                @Override
                public void failIllegalInfo(ProSkuCouponResponse response) {
                    if (getIView() != null && response != null) {
                        getIView().illegalFail(response.getMessage());
                    }
                }
            });
    }
}
