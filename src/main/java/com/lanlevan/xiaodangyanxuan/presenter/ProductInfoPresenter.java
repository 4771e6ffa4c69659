/*
 * Bridges the product detail screen and its data model. Each public request method looks up a
 * model by string key and passes it the caller's arguments plus an anonymous DataListener. The
 * listener forwards the model's outcome to the view held by BasePresenter. Every key in the map
 * points at one ProductInfoModel instance, but getIModelMap builds a new instance and map on each
 * call, so each request works with its own fresh model. Success and ordinary failure go to a pair
 * of view methods specific to that request, while the illegal case from any request goes to the
 * shared illegalFail with the response message.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewCheckPropertyResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProShareUrlResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProSkuCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductPropertyCheckResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectSkuResponse;
import com.lanlevan.xiaodangyanxuan.contract.ProductInfoContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.ProductInfoModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;

import java.util.HashMap;
import java.util.List;

/**
 * The type argument ties this presenter to ProductDetailActivity as its view, and the contract
 * fixes the seventeen request methods below.
 */
public class ProductInfoPresenter extends BasePresenter<ProductDetailActivity> implements ProductInfoContract.Presenter {

    /**
     * Allocates a new ProductInfoModel and a new map on every call, so nothing set on a model
     * during one request is visible to the next. Code that needs the same model twice must keep
     * the returned map rather than call this again.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new ProductInfoModel());
    }

    /**
     * Only models[0] is read: extra arguments are ignored, and an empty call throws
     * ArrayIndexOutOfBoundsException. The request methods cast each looked-up value to
     * ProductInfoModel, so passing any other IModel type makes those casts throw
     * ClassCastException.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        // Keys must match the strings used in the request methods exactly, since a missing key
        // makes get return null and the model call that follows throws NullPointerException.
        map.put("info", models[0]);
        map.put("addcart",models[0]);
        map.put("property",models[0]);
        map.put("service",models[0]);
        map.put("propertycheck",models[0]);
        map.put("desc",models[0]);
        map.put("coupon",models[0]);
        map.put("receive",models[0]);
        map.put("newuser",models[0]);
        map.put("onekeyget",models[0]);
        map.put("promotion",models[0]);
        map.put("share",models[0]);
        map.put("channel",models[0]);
        map.put("evaluate",models[0]);
        map.put("newproperty",models[0]);
        map.put("sku",models[0]);
        map.put("labels",models[0]);
        map.put("skucoupon",models[0]);
        return map;
    }

    /**
     * Loads the main product record by its numeric id; for example, getProductInfo(42) asks the
     * model for product 42 and, on success, hands the ProductInfoResponse to
     * getProductInfoSuccess.
     */
    @Override
    public void getProductInfo(long productId) {
        ((ProductInfoModel) getIModelMap().get("info")).getProductInfo(productId, new DataListener<ProductInfoResponse>() {
            @Override
            public void successInfo(ProductInfoResponse response) {
                // The view check avoids calling a view when getIView() returns null. The response
                // check drops a null payload entirely, so the screen gets neither a success nor a
                // failure call for it.
                if (getIView() != null&&null!=response) {
                    getIView().getProductInfoSuccess(response);
                }
            }

            @Override
            public void failInfo(ProductInfoResponse response) {
                // Failure passes the whole response object rather than just its message, so the
                // view's failure handler can read the response's fields.
                if (getIView() != null&&null!=response) {
                    getIView().getProductInfoFail(response);
                }
            }

            @Override
            public void failIllegalInfo(ProductInfoResponse response) {
                // The illegal path reduces the response to getMessage() and uses the same
                // illegalFail as every other request in this class, so the view cannot tell from
                // this call which request triggered it.
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Sends one cart item to the model under the "addcart" key. The result arrives as a plain
     * BResponse and goes to addCartSuccess or addCartFail.
     */
    @Override
    public void addCart(CartListResponse.DataBean item) {
        ((ProductInfoModel) getIModelMap().get("addcart")).addCart(item, new DataListener<BResponse>() {

            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().addCartSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().addCartFail(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Passes the product id together with the defaultBean property list to the model as given;
     * there is no null or empty check on the list here.
     */
    @Override
    public void getProductCheckProperty(long productId, List<PropertyBean> defaultBean) {
        ((ProductInfoModel) getIModelMap().get("propertycheck")).getProductCheckProperty(productId, defaultBean, new DataListener<ProductPropertyCheckResponse>() {
            @Override
            public void successInfo(ProductPropertyCheckResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProductCheckPropertySuccess(response);
                }
            }

            @Override
            public void failInfo(ProductPropertyCheckResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProductCheckPropertyFail(response);
                }
            }

            @Override
            public void failIllegalInfo(ProductPropertyCheckResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * The call carries no product or SKU id, only the listener; its result goes to the
     * getProductServiceList pair of view methods.
     */
    @Override
    public void getProductServiceList() {
        ((ProductInfoModel) getIModelMap().get("service")).getProductServiceList( new DataListener<ProductServiceResponse>() {

            @Override
            public void successInfo(ProductServiceResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProductServiceListSuccess(response);
                }
            }

            @Override
            public void failInfo(ProductServiceResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProductServiceListFail(response);
                }
            }

            @Override
            public void failIllegalInfo(ProductServiceResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * The description is keyed by a SKU id string, unlike getProductInfo, which takes a numeric
     * product id.
     */
    @Override
    public void getProductDesc(String skuId) {
        ((ProductInfoModel) getIModelMap().get("desc")).getProductDesc(skuId, new DataListener<ProductDescResponse>() {
            @Override
            public void successInfo(ProductDescResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProductDescSuccess(response);
                }
            }

            @Override
            public void failInfo(ProductDescResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProductDescFail(response);
                }
            }

            @Override
            public void failIllegalInfo(ProductDescResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * The contract's getProductCoupon request maps to getProCouponList on the model, with the
     * numeric id passed through unchanged.
     */
    @Override
    public void getProductCoupon(long id) {
        ((ProductInfoModel) getIModelMap().get("coupon")).getProCouponList(id, new DataListener<ProDetailCouponResponse>() {
            @Override
            public void successInfo(ProDetailCouponResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProductCouponSuccess(response);
                }
            }

            @Override
            public void failInfo(ProDetailCouponResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProductCouponFail(response);
                }
            }

            @Override
            public void failIllegalInfo(ProDetailCouponResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Passes the ReceiveCouponRequest object unchanged to the model's receiveCoupon. The outcome
     * goes to receiceCouponSuccess or receiceCouponFail, the names the contract declares.
     */
    @Override
    public void receiceCoupon(ReceiveCouponRequest request) {
        ((ProductInfoModel) getIModelMap().get("receive")).receiveCoupon(request, new DataListener<CouponReceiveResponse>() {
            @Override
            public void successInfo(CouponReceiveResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().receiceCouponSuccess(response);
                }
            }

            @Override
            public void failInfo(CouponReceiveResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().receiceCouponFail(response);
                }
            }

            @Override
            public void failIllegalInfo(CouponReceiveResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * couponChannel is forwarded as an int to getNewComerCouponList, and no range check is made on
     * it here.
     */
    @Override
    public void getNewUserCouponList(int couponChannel) {
        ((ProductInfoModel) getIModelMap().get("newuser")).getNewComerCouponList(couponChannel, new DataListener<ProNewCouponResponse>() {
            @Override
            public void successInfo(ProNewCouponResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getNewUserCouponListSuccess(response);
                }
            }

            @Override
            public void failInfo(ProNewCouponResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getNewUserCouponListFail(response);
                }
            }

            @Override
            public void failIllegalInfo(ProNewCouponResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Maps to the model's onKeyGet. Like addCart, it reports a bare BResponse, here to
     * oneKeyGetSuccess or oneKeyGetFail.
     */
    @Override
    public void oneKeyGet(OneKeyRequest oneKeyRequest) {
        ((ProductInfoModel) getIModelMap().get("onekeyget")).onKeyGet(oneKeyRequest, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().oneKeyGetSuccess(response);
                }
            }

            @Override
            public void failInfo(BResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().oneKeyGetFail(response);
                }
            }

            @Override
            public void failIllegalInfo(BResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Takes no arguments. The PromotionInfoResponse goes to getPromotionInfoSuccess or
     * getPromotionInfoFail, and an illegal result goes to illegalFail.
     */
    @Override
    public void getPromotionInfo() {
        ((ProductInfoModel) getIModelMap().get("promotion")).getPromotionInfo(new DataListener<PromotionInfoResponse>() {
            @Override
            public void successInfo(PromotionInfoResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getPromotionInfoSuccess(response);
                }
            }

            @Override
            public void failInfo(PromotionInfoResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getPromotionInfoFail(response);
                }
            }

            @Override
            public void failIllegalInfo(PromotionInfoResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Fetches through the model's getProShareUrl with no product argument, reporting a
     * ProShareUrlResponse to the getShareUrl pair of view methods.
     */
    @Override
    public void getShareUrl() {
        ((ProductInfoModel) getIModelMap().get("share")).getProShareUrl(new DataListener<ProShareUrlResponse>() {
            @Override
            public void successInfo(ProShareUrlResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getShareUrlSuccess(response);
                }
            }

            @Override
            public void failInfo(ProShareUrlResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getShareUrlFail(response);
                }
            }

            @Override
            public void failIllegalInfo(ProShareUrlResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * page is forwarded unchanged to getProRecommendChannelList. The presenter keeps no page
     * counter, so the view must track which page to ask for next.
     */
    @Override
    public void getProRecommendList(int page) {
        ((ProductInfoModel) getIModelMap().get("channel")).getProRecommendChannelList(page, new DataListener<RecommendChannelResponse>() {
            @Override
            public void successInfo(RecommendChannelResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProRecommendListSuccess(response);
                }
            }

            @Override
            public void failInfo(RecommendChannelResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProRecommendListFail(response);
                }
            }

            @Override
            public void failIllegalInfo(RecommendChannelResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * skuId, pageNum and size go to getProDetailComent as they are. No bounds check is made here,
     * so zero or negative page values reach the model unchanged.
     */
    @Override
    public void getProEvaluate(String skuId, long pageNum, long size) {
        ((ProductInfoModel) getIModelMap().get("evaluate")).getProDetailComent(skuId, pageNum, size, new DataListener<ProEvaluteResponse>() {
            @Override
            public void successInfo(ProEvaluteResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProEvaluateSuccess(response);
                }
            }

            @Override
            public void failInfo(ProEvaluteResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getProEvaluateFail(response);
                }
            }

            @Override
            public void failIllegalInfo(ProEvaluteResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Although it shares the model with getProductCheckProperty, this request takes a String id
     * and no property list, and it reports through the getNewCheckProperty view pair.
     */
    @Override
    public void getNewCheckProperty(String id) {
        ((ProductInfoModel) getIModelMap().get("newproperty")).getNewCheckProperty(id, new DataListener<NewCheckPropertyResponse>() {
            @Override
            public void successInfo(NewCheckPropertyResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getNewCheckPropertySuccess(response);
                }
            }

            @Override
            public void failInfo(NewCheckPropertyResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getNewCheckPropertyFail(response);
                }
            }

            @Override
            public void failIllegalInfo(NewCheckPropertyResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Combines a String id with the property list to ask getSkuDetail for a SelectSkuResponse; the
     * list reaches the model exactly as passed in.
     */
    @Override
    public void getSkuDetail(String id, List<PropertyBean> defaultBean) {
        ((ProductInfoModel) getIModelMap().get("sku")).getSkuDetail(id, defaultBean, new DataListener<SelectSkuResponse>() {
            @Override
            public void successInfo(SelectSkuResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getSkuDetailSuccess(response);
                }
            }

            @Override
            public void failInfo(SelectSkuResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getSkuDetailFail(response);
                }
            }

            @Override
            public void failIllegalInfo(SelectSkuResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Hot labels are fetched by String id through getProHotLabel and reported to
     * getHotLabelsSuccess or getHotLabelsFail.
     */
    @Override
    public void getHotLabels(String id) {
        ((ProductInfoModel) getIModelMap().get("labels")).getProHotLabel(id, new DataListener<ProDetailHotLabelResponse>() {
            @Override
            public void successInfo(ProDetailHotLabelResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getHotLabelsSuccess(response);
                }
            }

            @Override
            public void failInfo(ProDetailHotLabelResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().getHotLabelsFail(response);
                }
            }

            @Override
            public void failIllegalInfo(ProDetailHotLabelResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Receives a coupon by couponId through receiveProSkuCoupon. The ProSkuCouponResponse goes to
     * receiveSkuCouponSuccess or receiveSkuCouponFail, and an illegal result goes to illegalFail
     * as in the other requests.
     */
    @Override
    public void receiveSkuCoupon(String couponId) {
        ((ProductInfoModel) getIModelMap().get("skucoupon")).receiveProSkuCoupon(couponId, new DataListener<ProSkuCouponResponse>() {
            @Override
            public void successInfo(ProSkuCouponResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().receiveSkuCouponSuccess(response);
                }
            }

            @Override
            public void failInfo(ProSkuCouponResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().receiveSkuCouponFail(response);
                }
            }

            @Override
            public void failIllegalInfo(ProSkuCouponResponse response) {
                if (getIView() != null&&null!=response) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }
}
