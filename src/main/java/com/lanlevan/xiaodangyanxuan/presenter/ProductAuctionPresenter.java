/*
 * Forwards each request of the auction product detail screen to a ProductAuctionModel and routes
 * the model's asynchronous answer back to the attached ProductAuctionDetailActivity. Each public
 * request method looks up the model under a string key in the map from getIModelMap, casts it to
 * ProductAuctionModel, calls the matching model method and passes an anonymous DataListener. That
 * listener has three outcomes: successInfo goes to the view's matching Success method, failInfo to
 * its matching Fail method, and failIllegalInfo to the shared illegalFail with only the response
 * message. Every callback first checks that a view is still attached and that the response is not
 * null; otherwise the result is dropped without notice. The class declares no fields of its own,
 * and the view reference is reached through getIView from BasePresenter.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AuctionNewestInfoReponse;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProShareUrlResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductPropertyCheckResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.contract.ProductAuctionContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.ProductAuctionModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.request.BidRequset;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.auction.ProductAuctionDetailActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 竞拍商品详情
 */
public class ProductAuctionPresenter extends BasePresenter<ProductAuctionDetailActivity>
        implements ProductAuctionContract.Presenter {

    /**
     * Builds a new ProductAuctionModel and a new map on every call, and every request method below
     * calls this, so each request runs on its own model instance.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new ProductAuctionModel());
    }

    /**
     * Maps every key to models[0], so only the first argument counts and any further models are
     * ignored; a call with no models throws ArrayIndexOutOfBoundsException at the first put.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // An initial capacity of 32 with HashMap's default load factor of 0.75 gives a resize
        // threshold of 24, which is above the 18 keys put below, so the map does not rehash while
        // it is being filled.
        HashMap<String, IModel> map = new HashMap<>(32);
        // These key strings are the contract with the request methods: each of them calls get with
        // one of these literals, and a mismatched key would return null and make the chained model
        // call throw NullPointerException.
        map.put("info", models[0]);
        //加入购物车
        map.put("addcart", models[0]);
        //点击规格
        map.put("property", models[0]);
        //获取服务列表
        map.put("service", models[0]);
        //检查属性
        map.put("propertycheck", models[0]);
        //商品详情
        map.put("desc", models[0]);
        //优惠券列表
        map.put("coupon", models[0]);
        //领取优惠券
        map.put("receive", models[0]);
        //新人优惠券列表
        map.put("newuser", models[0]);
        //一键领取新人优惠券
        map.put("onekeyget", models[0]);
        //活动
        map.put("promotion", models[0]);
        // The keys "share", "channel", "evaluate" and "record" back getShareUrl,
        // getProRecommendList, getProEvaluate and getProAuctionRecord, and like the others they
        // point at the same single model.
        map.put("share", models[0]);
        map.put("channel", models[0]);
        map.put("evaluate", models[0]);
        map.put("record", models[0]);
        //竞拍
        map.put("bid", models[0]);
        //最新出价
        map.put("newest", models[0]);
        //获取热门标签
        map.put("labels", models[0]);

        // The map is built fresh on each call, so a caller that changes it does not affect later
        // calls.
        return map;
    }

    /**
     * Loads the auction detail for a numeric product id, and the response reaches the view through
     * getProductInfoSuccess or getProductInfoFail.
     */
    @Override
    public void getProductInfo(long productId) {
        ((ProductAuctionModel)getIModelMap().get("info")).
                getProductInfo(productId, new DataListener<ProAuctionDetailResponse>() {
                    // Runs when the model reports a successful request; it may arrive after the
                    // activity has gone, which is why the view is checked before use.
                    @Override
                    public void successInfo(ProAuctionDetailResponse response) {
                        // Both conditions must hold: if no view is attached or the response is
                        // null, the success is discarded and the view gets no callback at all.
                        if (getIView()!=null&&response!=null){
                            getIView().getProductInfoSuccess(response);
                        }
                    }

                    // This is the ordinary failure path; the whole response object is handed over
                    // so the view can read its fields, unlike the illegal path below.
                    @Override
                    public void failInfo(ProAuctionDetailResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getProductInfoFail(response);
                        }
                    }

                    // This is the third outcome of DataListener, separate from failInfo; here the
                    // view receives only the message text through the shared illegalFail handler.
                    @Override
                    public void failIllegalInfo(ProAuctionDetailResponse response) {
                        if (getIView()!=null&&response!=null){
                            // getMessage is read only after the null check above, so a null
                            // response cannot cause a NullPointerException here.
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends one cart item, a CartListResponse.DataBean, to the model's addCart; the reply is a
     * plain BResponse rather than a typed payload.
     */
    @Override
    public void addCart(CartListResponse.DataBean cart) {
        ((ProductAuctionModel)getIModelMap().get("addcart")).
                addCart(cart, new DataListener<BResponse>() {
                    @Override
                    public void successInfo(BResponse response) {
                        // If the view has detached by the time the cart reply arrives, the add may
                        // have happened on the server side while no success is shown.
                        if (getIView()!=null&&response!=null){
                            getIView().addCartSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(BResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().addCartFail(response);
                        }
                    }

                    // The illegal handling is the same as for every other request here, so all of
                    // them share one illegalFail entry point on the view.
                    @Override
                    public void failIllegalInfo(BResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });

    }

    /**
     * Checks a chosen combination of properties for a product; the list is passed through
     * unchanged, and what an empty or null list means is left to ProductAuctionModel.
     */
    @Override
    public void getProductCheckProperty(long productId, List<PropertyBean> properties) {
        ((ProductAuctionModel)getIModelMap().get("propertycheck")).
                getProductCheckProperty(productId, properties, new DataListener<ProductPropertyCheckResponse>() {
                    @Override
                    public void successInfo(ProductPropertyCheckResponse response) {
                        // Only a non-null check result reaches getProductCheckPropertySuccess, so
                        // the view can rely on the argument being present.
                        if (getIView()!=null&&response!=null){
                            getIView().getProductCheckPropertySuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(ProductPropertyCheckResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getProductCheckPropertyFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(ProductPropertyCheckResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Takes no argument, so no product id is sent from here with the service list request.
     */
    @Override
    public void getProductServiceList() {
        ((ProductAuctionModel)getIModelMap().get("service")).
                getProductServiceList(new DataListener<ProductServiceResponse>() {
                    @Override
                    public void successInfo(ProductServiceResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getProductServiceListSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(ProductServiceResponse response) {
                        // A null failure response is dropped like a null success, so the view may
                        // receive neither callback for a request.
                        if (getIView()!=null&&response!=null){
                            getIView().getProductServiceListFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(ProductServiceResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the description from a URL string rather than an id, and the url is handed to the
     * model exactly as given.
     */
    @Override
    public void getProductDesc(String url) {
        ((ProductAuctionModel)getIModelMap().get("desc")).
                getProductDesc(url, new DataListener<ProductDescResponse>() {
                    @Override
                    public void successInfo(ProductDescResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getProductDescSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(ProductDescResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getProductDescFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(ProductDescResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The presenter method receiceCoupon and its view callbacks keep that spelling, while the
     * model method is receiveCoupon; because this method overrides the contract, renaming it means
     * changing ProductAuctionContract.Presenter in step.
     */
    @Override
    public void receiceCoupon(ReceiveCouponRequest request) {
        ((ProductAuctionModel)getIModelMap().get("receive")).
                receiveCoupon(request, new DataListener<CouponReceiveResponse>() {
                    @Override
                    public void successInfo(CouponReceiveResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().receiceCouponSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(CouponReceiveResponse response) {
                        // On failure the full CouponReceiveResponse goes to receiceCouponFail, so
                        // the view can read its message and any other fields.
                        if (getIView()!=null&&response!=null){
                            getIView().receiceCouponFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(CouponReceiveResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * pageSize is forwarded unchanged to the model's getNewComerCouponList, and the results come
     * back through the getNewUserCouponList callbacks.
     */
    @Override
    public void getNewUserCouponList(int pageSize) {
        ((ProductAuctionModel)getIModelMap().get("newuser")).
                getNewComerCouponList(pageSize, new DataListener<ProNewCouponResponse>() {
                    @Override
                    public void successInfo(ProNewCouponResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getNewUserCouponListSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(ProNewCouponResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getNewUserCouponListFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(ProNewCouponResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Forwards the one-key request to the model's onKeyGet, whose spelling differs from this
     * method's name; the result is a plain BResponse.
     */
    @Override
    public void oneKeyGet(OneKeyRequest oneKeyRequest) {
        ((ProductAuctionModel)getIModelMap().get("onekeyget")).
                onKeyGet(oneKeyRequest, new DataListener<BResponse>() {
                    @Override
                    public void successInfo(BResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().oneKeyGetSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(BResponse response) {
                        if (getIView()!=null&&response!=null){
                            // Failure carries the same BResponse type as success, so the view
                            // tells the two apart only by which callback is invoked.
                            getIView().oneKeyGetFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(BResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * No parameters are sent, so promotion data requested here is not tied to a product id.
     */
    @Override
    public void getPromotionInfo() {
        ((ProductAuctionModel)getIModelMap().get("promotion")).
                getPromotionInfo(new DataListener<PromotionInfoResponse>() {
                    @Override
                    public void successInfo(PromotionInfoResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getPromotionInfoSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(PromotionInfoResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getPromotionInfoFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(PromotionInfoResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The share URL is requested without a product id, and the view receives the whole
     * ProShareUrlResponse on success.
     */
    @Override
    public void getShareUrl() {
        ((ProductAuctionModel)getIModelMap().get("share")).
                getProShareUrl(new DataListener<ProShareUrlResponse>() {
                    @Override
                    public void successInfo(ProShareUrlResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getShareUrlSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(ProShareUrlResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getShareUrlFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(ProShareUrlResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The recommendation list is keyed by an int categoryId and forwarded to
     * getProRecommendChannelList, unlike the long ids used by most other requests here.
     */
    @Override
    public void getProRecommendList(int categoryId) {
        ((ProductAuctionModel)getIModelMap().get("channel")).
                getProRecommendChannelList(categoryId, new DataListener<RecommendChannelResponse>() {
                    @Override
                    public void successInfo(RecommendChannelResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getProRecommendListSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(RecommendChannelResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getProRecommendListFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(RecommendChannelResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The product id here is a String, while getProductInfo takes a long, so callers must convert;
     * page and pageSize are longs passed straight to getProDetailComent.
     */
    @Override
    public void getProEvaluate(String productId, long page, long pageSize) {
        ((ProductAuctionModel)getIModelMap().get("evaluate")).
                getProDetailComent(productId, page, pageSize, new DataListener<ProEvaluteResponse>() {
                    @Override
                    public void successInfo(ProEvaluteResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getProEvaluateSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(ProEvaluteResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getProEvaluateFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(ProEvaluteResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Bid history is paged like the evaluations, with page and pageSize passed to the model
     * unchanged; id is a long.
     */
    @Override
    public void getProAuctionRecord(long id, long page, long pageSize) {
        ((ProductAuctionModel)getIModelMap().get("record")).
                getProAuctionRecord(id, page, pageSize, new DataListener<ProAuctionRecordListResponse>() {
                    @Override
                    public void successInfo(ProAuctionRecordListResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getProAuctionRecordSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(ProAuctionRecordListResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getProAuctionRecordFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(ProAuctionRecordListResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Places a bid; success and failure both carry a BResponse, so the view has to read any
     * details from that generic response.
     */
    @Override
    public void goBid(BidRequset bidRequset) {
        ((ProductAuctionModel)getIModelMap().get("bid")).
                goBid(bidRequset, new DataListener<BResponse>() {
                    @Override
                    public void successInfo(BResponse response) {
                        if (getIView()!=null&&response!=null){
                            // goBidSuccess runs only while a view is attached, so a bid accepted
                            // after the screen closes produces no visible confirmation.
                            getIView().goBidSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(BResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().goBidFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(BResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the latest bid information for an auction id; repeated polling calls each build a
     * new model through getIModelMap.
     */
    @Override
    public void getNewestInfo(long id) {
        ((ProductAuctionModel)getIModelMap().get("newest")).
                getNewestInfo(id, new DataListener<AuctionNewestInfoReponse>() {
                    @Override
                    public void successInfo(AuctionNewestInfoReponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getNewestInfoSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(AuctionNewestInfoReponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getNewestInfoFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(AuctionNewestInfoReponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * This is the last request of the presenter: hot labels are keyed by a String product id and
     * go to getHotLabelsSuccess or getHotLabelsFail.
     */
    @Override
    public void getHotLabels(String productId) {
        ((ProductAuctionModel)getIModelMap().get("labels")).
                getProHotLabel(productId, new DataListener<ProDetailHotLabelResponse>() {
                    @Override
                    public void successInfo(ProDetailHotLabelResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getHotLabelsSuccess(response);
                        }
                    }

                    @Override
                    public void failInfo(ProDetailHotLabelResponse response) {
                        if (getIView()!=null&&response!=null){
                            getIView().getHotLabelsFail(response);
                        }
                    }

                    @Override
                    public void failIllegalInfo(ProDetailHotLabelResponse response) {
                        if (getIView()!=null&&response!=null){
                            // Like every illegal callback here, it passes only the message, so the
                            // labels response body is not available to the view on this path.
                            getIView().illegalFail(response.getMessage());
                        }
                    }
                });
    }

}
