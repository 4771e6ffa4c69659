/*
 * Runs the product detail screen's network calls and hands each result to ProductDetailActivity.
 * Every public request method takes one path: createServiceMap builds a fresh key-to-MallApi map,
 * the method looks up its key, casts the value to MallApi and issues one call, and an anonymous
 * ResponseCallback forwards the outcome to a view method chosen for that request. Each callback
 * first requires both getView() and the response to be non-null, so a missing view or a null
 * response is dropped. The view is the only shared state: receiveCoupon reads its intentProductId
 * to chain into loadCoupon, and loadService writes straight into its serviceResponse field.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.CommonRequest;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewUserBean;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailBargainResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProShareUrlResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendListResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ProductDetailPresenter extends BasePresenter<ProductDetailActivity> {
    /**
     * Routes a failed payment to onOrderPayMessage and a successful one to onOrderPaySuccess, so
     * the view receives the full OrderPayResponse either way.
     */
    public void payOrder(PayRequest payRequest) {
        ((MallApi) createServiceMap().get("orderpay")).payOrder(payRequest, new ResponseCallback<OrderPayResponse>() {

            @Override
            public void onFailure(OrderPayResponse orderPayResponse) {
                // Every callback in this class opens with this double null check; a null view or a
                // null response ends the callback with no other effect.
                if (getView() != null && orderPayResponse != null) {
                    getView().onOrderPayMessage(orderPayResponse);
                }
            }

            @Override
            public void onSuccess(OrderPayResponse orderPayResponse) {
                if (getView() != null && orderPayResponse != null) {
                    getView().onOrderPaySuccess(orderPayResponse);
                }
            }
        });
    }

    /**
     * Both outcomes show the response's own message as a toast, so the user sees its text whether
     * the claim failed or succeeded.
     */
    public void receiveCoupon(ReceiveCouponRequest receiveCouponRequest) {
        ((MallApi) createServiceMap().get("receive")).receiveCoupon(receiveCouponRequest, new ResponseCallback<CouponReceiveResponse>() {

            @Override
            public void onFailure(CouponReceiveResponse couponReceiveResponse) {
                if (getView() != null && couponReceiveResponse != null) {
                    getView().showToast(couponReceiveResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(CouponReceiveResponse couponReceiveResponse) {
                if (getView() != null && couponReceiveResponse != null) {
                    getView().showToast(couponReceiveResponse.getMessage());
                    // Reloads the coupon list for the view's intentProductId after a successful
                    // claim; that result arrives through loadCoupon's callbacks, not this one.
                    loadCoupon(getView().intentProductId);
                }
            }
        });
    }

    /**
     * Passes the caller's map straight to fetchBargainInfo; this method adds no keys and checks
     * none.
     */
    public void loadBargain(Map<String, Object> map) {
        ((MallApi) createServiceMap().get("bargain")).fetchBargainInfo(map, new ResponseCallback<ProDetailBargainResponse>() {

            @Override
            public void onFailure(ProDetailBargainResponse proDetailBargainResponse) {
                if (getView() != null && proDetailBargainResponse != null) {
                    getView().onBargainError(proDetailBargainResponse);
                }
            }

            @Override
            public void onSuccess(ProDetailBargainResponse proDetailBargainResponse) {
                if (getView() != null && proDetailBargainResponse != null) {
                    // Success hands the full ProDetailBargainResponse to onBargainSuccess; the
                    // presenter keeps no copy.
                    getView().onBargainSuccess(proDetailBargainResponse);
                }
            }
        });
    }

    public void loadSecAndCoupon(String productId) {
        ((MallApi) createServiceMap().get("secandcoupon")).fetchSettings(productId, new ResponseCallback<RSAResponse>() {

            @Override
            public void onFailure(RSAResponse rsaResponse) {
                // Failure goes to onRsaError, the same handler reportEvent uses on failure, while
                // success goes to onSkuCollectionLoaded.
                if (getView() != null && rsaResponse != null) {
                    getView().onRsaError(rsaResponse);
                }
            }

            @Override
            public void onSuccess(RSAResponse rsaResponse) {
                if (getView() != null && rsaResponse != null) {
                    getView().onSkuCollectionLoaded(rsaResponse);
                }
            }
        });
    }

    /**
     * type and productId go to fetchProductService unchanged; productId is a boxed Integer, so
     * whatever the caller holds, null included, is passed on.
     */
    public void loadService(int type, Integer productId) {
        ((MallApi) createServiceMap().get("service")).fetchProductService(type, productId, new ResponseCallback<ProductServiceResponse>() {

            @Override
            public void onFailure(ProductServiceResponse productServiceResponse) {
                if (getView() != null && productServiceResponse != null) {
                    getView().showToast(productServiceResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(ProductServiceResponse productServiceResponse) {
                if (getView() != null && productServiceResponse != null) {
                    // Success only stores the response in the view's serviceResponse field and
                    // calls no view method, so the view uses it only when it later reads that
                    // field; a failure shows a toast and leaves the field as it was.
                    getView().serviceResponse = productServiceResponse;
                }
            }
        });
    }

    /**
     * Takes no arguments; failures surface only as a toast of the response message.
     */
    public void loadPromotion() {
        ((MallApi) createServiceMap().get("promotion")).fetchPromotionInfo(new ResponseCallback<PromotionInfoResponse>() {

            @Override
            public void onFailure(PromotionInfoResponse promotionInfoResponse) {
                if (getView() != null && promotionInfoResponse != null) {
                    getView().showToast(promotionInfoResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(PromotionInfoResponse promotionInfoResponse) {
                if (getView() != null && promotionInfoResponse != null) {
                    getView().onPromotionLoaded(promotionInfoResponse);
                }
            }
        });
    }

    /**
     * Success hands the response to getShareUrlSuccess; failure only shows its message.
     */
    public void loadShareUrl() {
        ((MallApi) createServiceMap().get("share")).fetchShareUrl(new ResponseCallback<ProShareUrlResponse>() {

            @Override
            public void onFailure(ProShareUrlResponse proShareUrlResponse) {
                if (getView() != null && proShareUrlResponse != null) {
                    getView().showToast(proShareUrlResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(ProShareUrlResponse proShareUrlResponse) {
                if (getView() != null && proShareUrlResponse != null) {
                    getView().getShareUrlSuccess(proShareUrlResponse);
                }
            }
        });
    }

    /**
     * Called by the view and also chained from receiveCoupon's success, so a successful claim
     * triggers a fresh list load through these same callbacks.
     */
    public void loadCoupon(long productId) {
        ((MallApi) createServiceMap().get("coupon")).fetchCouponList(productId, new ResponseCallback<ProDetailCouponResponse>() {

            @Override
            public void onFailure(ProDetailCouponResponse proDetailCouponResponse) {
                if (getView() != null && proDetailCouponResponse != null) {
                    // Unlike the info or evaluate loads, coupon failures go to a dedicated
                    // onCouponError with the full response instead of a toast.
                    getView().onCouponError(proDetailCouponResponse);
                }
            }

            @Override
            public void onSuccess(ProDetailCouponResponse proDetailCouponResponse) {
                if (getView() != null && proDetailCouponResponse != null) {
                    getView().onCouponLoaded(proDetailCouponResponse);
                }
            }
        });
    }

    /**
     * Takes the product id as a String, while loadInfo and loadCoupon take a long.
     */
    public void loadDesc(String productId) {
        ((MallApi) createServiceMap().get("desc")).fetchProductDesc(productId, new ResponseCallback<ProductDescResponse>() {

            @Override
            public void onFailure(ProductDescResponse productDescResponse) {
                if (getView() != null && productDescResponse != null) {
                    getView().onDescFailed(productDescResponse);
                }
            }

            @Override
            public void onSuccess(ProductDescResponse productDescResponse) {
                if (getView() != null && productDescResponse != null) {
                    getView().onLoadDescSuccess(productDescResponse);
                }
            }
        });
    }

    /**
     * Failure goes to onProDetailHotLabelMessage with the full response, leaving its display to
     * the view.
     */
    public void loadHotLabels(String productId) {
        ((MallApi) createServiceMap().get("labels")).fetchHotLabels(productId, new ResponseCallback<ProDetailHotLabelResponse>() {

            @Override
            public void onFailure(ProDetailHotLabelResponse proDetailHotLabelResponse) {
                if (getView() != null && proDetailHotLabelResponse != null) {
                    getView().onProDetailHotLabelMessage(proDetailHotLabelResponse);
                }
            }

            @Override
            public void onSuccess(ProDetailHotLabelResponse proDetailHotLabelResponse) {
                if (getView() != null && proDetailHotLabelResponse != null) {
                    getView().updateHotLabels(proDetailHotLabelResponse);
                }
            }
        });
    }

    public void loadInfo(long productId) {
        ((MallApi) createServiceMap().get("info")).fetchProductInfo(productId, new ResponseCallback<ProductInfoResponse>() {

            @Override
            public void onFailure(ProductInfoResponse productInfoResponse) {
                // A failed info load is reported only as a toast; setProductInfo is not called in
                // that case.
                if (getView() != null && productInfoResponse != null) {
                    getView().showToast(productInfoResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(ProductInfoResponse productInfoResponse) {
                if (getView() != null && productInfoResponse != null) {
                    // Success passes the whole ProductInfoResponse to setProductInfo; no field of
                    // it is read here.
                    getView().setProductInfo(productInfoResponse);
                }
            }
        });
    }

    /**
     * pageIndex and pageSize are forwarded unchanged; page arithmetic belongs to the caller.
     */
    public void loadEvaluate(String productId, long pageIndex, long pageSize) {
        ((MallApi) createServiceMap().get("evaluate")).fetchEvaluates(productId, pageIndex, pageSize, new ResponseCallback<ProEvaluteResponse>() {

            @Override
            public void onFailure(ProEvaluteResponse proEvaluteResponse) {
                if (getView() != null && proEvaluteResponse != null) {
                    getView().showToast(proEvaluteResponse.getMessage());
                }
            }

            @Override
            public void onSuccess(ProEvaluteResponse proEvaluteResponse) {
                if (getView() != null && proEvaluteResponse != null) {
                    // This method keeps no paging state; each page's response goes to showEvaluate
                    // whole.
                    getView().showEvaluate(proEvaluteResponse);
                }
            }
        });
    }

    /**
     * Looks up its MallApi under the channel key; goodsId, categoryId and cityId pass through as
     * given.
     */
    public void loadRecommendList(long goodsId, long categoryId, int cityId) {
        ((MallApi) createServiceMap().get("channel")).fetchRecommendList(goodsId, categoryId, cityId, new ResponseCallback<RecommendListResponse>() {

            @Override
            public void onFailure(RecommendListResponse recommendListResponse) {
                if (getView() != null && recommendListResponse != null) {
                    // Recommendation failures go to onRecommendError rather than a toast, so the
                    // view decides how to show them.
                    getView().onRecommendError(recommendListResponse);
                }
            }

            @Override
            public void onSuccess(RecommendListResponse recommendListResponse) {
                if (getView() != null && recommendListResponse != null) {
                    getView().onRecommendLoaded(recommendListResponse);
                }
            }
        });
    }

    /**
     * Sends commonRequest through fetchPaySign under the report key. The response type is
     * RSAResponse, which several other calls here also use.
     */
    public void reportEvent(CommonRequest commonRequest) {
        ((MallApi) createServiceMap().get("report")).fetchPaySign(commonRequest, new ResponseCallback<RSAResponse>() {

            @Override
            public void onFailure(RSAResponse rsaResponse) {
                if (getView() != null && rsaResponse != null) {
                    getView().onRsaError(rsaResponse);
                }
            }

            // Success reuses handleCalculateResponse, the same view method calculateSku calls on
            // success, so the view handles both responses alike.
            @Override
            public void onSuccess(RSAResponse rsaResponse) {
                if (getView() != null && rsaResponse != null) {
                    getView().handleCalculateResponse(rsaResponse);
                }
            }
        });
    }

    /**
     * Sends the request through fetchRsaSign; the RSAResponse reaches onSubmitOrderError or
     * onSubmitOrderSuccess.
     */
    public void submitBuyNow(CommonRequest commonRequest) {
        ((MallApi) createServiceMap().get("submitbuynow")).fetchRsaSign(commonRequest, new ResponseCallback<RSAResponse>() {

            @Override
            public void onFailure(RSAResponse rsaResponse) {
                if (getView() != null && rsaResponse != null) {
                    getView().onSubmitOrderError(rsaResponse);
                }
            }

            @Override
            public void onSuccess(RSAResponse rsaResponse) {
                if (getView() != null && rsaResponse != null) {
                    // Only a non-null RSAResponse reaches onSubmitOrderSuccess; this method does
                    // not inspect its contents.
                    getView().onSubmitOrderSuccess(rsaResponse);
                }
            }
        });
    }

    /**
     * Uses fetchRsaKey; unlike reportEvent its failures go to onCalculateError, though its
     * successes share handleCalculateResponse.
     */
    public void calculateSku(CommonRequest commonRequest) {
        ((MallApi) createServiceMap().get("calculatesku")).fetchRsaKey(commonRequest, new ResponseCallback<RSAResponse>() {

            @Override
            public void onFailure(RSAResponse rsaResponse) {
                if (getView() != null && rsaResponse != null) {
                    getView().onCalculateError(rsaResponse);
                }
            }

            @Override
            public void onSuccess(RSAResponse rsaResponse) {
                if (getView() != null && rsaResponse != null) {
                    getView().handleCalculateResponse(rsaResponse);
                }
            }
        });
    }

    /**
     * Looks up the isnewuser key; a failure is shown only as a toast of its message, a success
     * goes to onCheckNewUserSuccess.
     */
    public void checkNewUser() {
        ((MallApi) createServiceMap().get("isnewuser")).fetchNewUser(new ResponseCallback<NewUserBean>() {

            @Override
            public void onFailure(NewUserBean newUserBean) {
                if (getView() != null && newUserBean != null) {
                    getView().showToast(newUserBean.getMessage());
                }
            }

            @Override
            public void onSuccess(NewUserBean newUserBean) {
                if (getView() != null && newUserBean != null) {
                    getView().onCheckNewUserSuccess(newUserBean);
                }
            }
        });
    }

    /**
     * Sends productId and the request together through submitWithSign; results go to selectSkuFail
     * or selectSkuSuccess.
     */
    public void loadSku(String productId, CommonRequest commonRequest) {
        ((MallApi) createServiceMap().get("sku")).submitWithSign(productId, commonRequest, new ResponseCallback<RSAResponse>() {

            @Override
            public void onFailure(RSAResponse rsaResponse) {
                if (getView() != null && rsaResponse != null) {
                    getView().selectSkuFail(rsaResponse);
                }
            }

            @Override
            public void onSuccess(RSAResponse rsaResponse) {
                if (getView() != null && rsaResponse != null) {
                    getView().selectSkuSuccess(rsaResponse);
                }
            }
        });
    }

    /**
     * Calls MallApi.checkProperty with the caller's map; checkProperty below does the same and
     * reports to the same two view methods.
     */
    public void checkNewProperty(Map<String, Object> param) {
        ((MallApi) createServiceMap().get("newproperty")).checkProperty(param, new ResponseCallback<NewCheckPropertyResponse>() {

            @Override
            public void onFailure(NewCheckPropertyResponse newCheckPropertyResponse) {
                if (getView() != null && newCheckPropertyResponse != null) {
                    // Both property checks route failure to onCheckPropertyError, so the view
                    // cannot tell from the handler which method issued the request.
                    getView().onCheckPropertyError(newCheckPropertyResponse);
                }
            }

            @Override
            public void onSuccess(NewCheckPropertyResponse newCheckPropertyResponse) {
                if (getView() != null && newCheckPropertyResponse != null) {
                    getView().onCheckPropertySuccess(newCheckPropertyResponse);
                }
            }
        });
    }

    /**
     * Differs from checkNewProperty only in its map key, and both keys hold the same MallApi
     * instance, so the two send the same request.
     */
    public void checkProperty(Map<String, Object> param) {
        ((MallApi) createServiceMap().get("property")).checkProperty(param, new ResponseCallback<NewCheckPropertyResponse>() {

            @Override
            public void onFailure(NewCheckPropertyResponse newCheckPropertyResponse) {
                if (getView() != null && newCheckPropertyResponse != null) {
                    getView().onCheckPropertyError(newCheckPropertyResponse);
                }
            }

            @Override
            public void onSuccess(NewCheckPropertyResponse newCheckPropertyResponse) {
                if (getView() != null && newCheckPropertyResponse != null) {
                    getView().onCheckPropertySuccess(newCheckPropertyResponse);
                }
            }
        });
    }

    /**
     * Passes the given cart entry to MallApi.addToCart; failure goes to addCartFail, success to
     * addCartSuccess.
     */
    public void addToCart(CartListResponse.DataBean dataBean) {
        ((MallApi) createServiceMap().get("addcart")).addToCart(dataBean, new ResponseCallback<BResponse>() {

            @Override
            public void onFailure(BResponse bResponse) {
                if (getView() != null && bResponse != null) {
                    getView().addCartFail(bResponse);
                }
            }

            @Override
            public void onSuccess(BResponse bResponse) {
                if (getView() != null && bResponse != null) {
                    // Both outcomes pass the BResponse through unchanged; no cart or product data
                    // is reloaded here.
                    getView().addCartSuccess(bResponse);
                }
            }
        });
    }


    /**
     * Constructs a new MallApi and map on each call, so every request method works with its own
     * instance and the presenter stores neither.
     */
    public HashMap<String, IModel> createServiceMap() {
        return mapServices(new MallApi());
    }

    /**
     * Reads only apiServices[0], so at least one argument is required, and stores it under every
     * key; the key a method uses therefore selects no different object, but it must be one put
     * here, because get returns null for an absent key and the call on it would throw.
     */
    public HashMap mapServices(IModel... apiServices) {
        HashMap<String, IModel> serviceHashMap = new HashMap();
        serviceHashMap.put("info", apiServices[0]);
        serviceHashMap.put("addcart", apiServices[0]);
        serviceHashMap.put("property", apiServices[0]);
        serviceHashMap.put("service", apiServices[0]);
        serviceHashMap.put("propertycheck", apiServices[0]);
        serviceHashMap.put("desc", apiServices[0]);
        serviceHashMap.put("coupon", apiServices[0]);
        serviceHashMap.put("receive", apiServices[0]);
        serviceHashMap.put("newuser", apiServices[0]);
        serviceHashMap.put("onekeyget", apiServices[0]);
        serviceHashMap.put("promotion", apiServices[0]);
        serviceHashMap.put("share", apiServices[0]);
        serviceHashMap.put("channel", apiServices[0]);
        serviceHashMap.put("evaluate", apiServices[0]);
        serviceHashMap.put("newproperty", apiServices[0]);
        serviceHashMap.put("sku", apiServices[0]);
        serviceHashMap.put("labels", apiServices[0]);
        serviceHashMap.put("skucoupon", apiServices[0]);
        serviceHashMap.put("isnewuser", apiServices[0]);
        serviceHashMap.put("calculatesku", apiServices[0]);
        serviceHashMap.put("submitbuynow", apiServices[0]);
        serviceHashMap.put("orderpay", apiServices[0]);
        serviceHashMap.put("report", apiServices[0]);
        serviceHashMap.put("secandcoupon", apiServices[0]);
        serviceHashMap.put("match", apiServices[0]);
        serviceHashMap.put("bargain", apiServices[0]);
        return serviceHashMap;
    }
}
