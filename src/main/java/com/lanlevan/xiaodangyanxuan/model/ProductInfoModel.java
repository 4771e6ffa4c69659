/*
 * Sends the product-detail requests: product info, property and SKU checks, services, description,
 * coupons, promotion, share link, channel lists, reviews, hot labels, and adding to the cart. Each
 * method follows the same path. It first rejects a null DataListener. It then gets an observable
 * from the HTTP service that BaseModel supplies, composes CommonTransformer onto it, and
 * subscribes a CommonObserver built on the application instance. In onNext, the response's code
 * decides whether the listener gets successInfo or failInfo, and either way the listener receives
 * the whole response object. The class declares no fields, so nothing in it ties one call to
 * another.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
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
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import java.util.List;

/**
 * The only BaseModel member used here is getHttpService(). No constructor or field is declared, so
 * any instance behaves like any other.
 */
public class ProductInfoModel  extends BaseModel {

    /**
     * 获取商品详情
     * @param productId
     * @param listener
     */
    public void getProductInfo(long productId, final DataListener listener){
        // The guard runs before getHttpService() is reached, so a null listener throws straight
        // back to the caller and no request is built. Every method in these models opens with the
        // same check.
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        // productId goes to the service as a long. getProductDesc, getProDetailComent,
        // getNewCheckProperty, getSkuDetail and getProHotLabel take it as a String instead, so a
        // caller holding one form must convert it for the others.
        getHttpService().getProductInfo(productId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProductInfoResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProductInfoResponse productInfoResponse) {
                        // Success is decided only by equals against Constans.HTTP_SUCCESS_CODE,
                        // called on the value that getCode() returns. Any response that reaches
                        // onNext with a different code goes to failInfo, not to onError.
                        if(productInfoResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            // The listener is handed the whole ProductInfoResponse, not a field of
                            // it. Reading the payload is left to the listener.
                            listener.successInfo(productInfoResponse);
                        }else {
                            listener.failInfo(productInfoResponse);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // This only delegates to CommonObserver, which is given the application
                        // instance and not the listener. When the request errors, neither
                        // successInfo nor failInfo is called from this observer.
                        super.onError(e);
                    }
                });
    }

    /**
     * 添加购物车
     * @param dataBean
     * @param listener
     */
    public void addCart(CartListResponse.DataBean dataBean, final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        // dataBean, a CartListResponse item, is passed to the service unchanged. Nothing here
        // checks its fields before sending.
        getHttpService().addCart(dataBean)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse bResponse) {
                        // The reply type is the generic BResponse rather than a dedicated bean.
                        // RecommendModel.addCart sends the same request and handles it the same
                        // way.
                        if(bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(bResponse);
                        }else {
                            listener.failInfo(bResponse);
                        }
                    }
                });
    }

    /**
     * 获取商品选中属性
     * @param productId
     * @param listener
     */
    public void getProductCheckProperty(long productId,List<PropertyBean> properties, final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        // properties holds the chosen PropertyBean values and is forwarded alongside the long
        // productId. No check is made here, so an empty or null list is passed on as it is.
        getHttpService().getProductCheckProperty(productId,properties)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProductPropertyCheckResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProductPropertyCheckResponse productPropertyCheckResponse) {
                        if(productPropertyCheckResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(productPropertyCheckResponse);
                        }else {
                            listener.failInfo(productPropertyCheckResponse);
                        }
                    }
                });
    }

    /**
     * 获取商品服务
     * @param listener
     */
    public void  getProductServiceList(final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        // No product argument is sent, so the request is the same whichever product the caller is
        // showing.
        getHttpService().getProductServiceList()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProductServiceResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProductServiceResponse productServiceResponse) {
                        if(productServiceResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(productServiceResponse);
                        }else {
                            listener.failInfo(productServiceResponse);
                        }
                    }
                });
    }

    /**
     * Takes the product id as a String. The reply is split into success or failure exactly as in
     * getProductInfo, and errors go to CommonObserver's default onError.
     */
    public void  getProductDesc(String productId,final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProductDesc(productId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProductDescResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProductDescResponse productDescResponse) {
                        if(productDescResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(productDescResponse);
                        }else {
                            listener.failInfo(productDescResponse);
                        }
                    }
                });
    }

    /**
     * Coupon request keyed by the long product id. The ProDetailCouponResponse goes to the
     * listener whole, whichever callback is chosen.
     */
    public void  getProCouponList(long productId,final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProCouponList(productId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProDetailCouponResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProDetailCouponResponse response) {
                        if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(response);
                        }else {
                            listener.failInfo(response);
                        }
                    }
                });
    }
    /**
     * The caller builds the ReceiveCouponRequest, and this method adds nothing to it. The outcome
     * arrives as a CouponReceiveResponse.
     */
    public void  receiveCoupon(ReceiveCouponRequest request,final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().receiveCoupon(request)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<CouponReceiveResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(CouponReceiveResponse response) {
                        if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(response);
                        }else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

    /**
     * type is the only value sent. The code gives it no meaning and checks no range, so any int is
     * forwarded.
     */
    public void  getNewComerCouponList(int type,final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getNewComerCouponList( type)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProNewCouponResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProNewCouponResponse response) {
                        if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(response);
                        }else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

    /**
     * Sends the OneKeyRequest and, like addCart, handles a generic BResponse. The chain is written
     * on one line but applies the same transform, subscription and code check as the other
     * methods.
     */
    public void onKeyGet(OneKeyRequest requests, final DataListener listener){
        if (listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().onKeyGet(requests).compose(new CommonTransformer<>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse response) {
                if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                    listener.successInfo(response);
                }else {
                    listener.failInfo(response);
                }
            }

            // Overriding onError only to call super changes nothing. The listener still hears
            // nothing when this request errors.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Only the listener is passed, so nothing product-specific is sent with this request.
     */
    public void getPromotionInfo(final DataListener listener){
        if (listener==null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getPromotionInfo()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<PromotionInfoResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(PromotionInfoResponse promotionInfoResponse) {
                        if(promotionInfoResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(promotionInfoResponse);
                        }else {
                            listener.failInfo(promotionInfoResponse);
                        }
                    }
                });
    }

    /**
     * Nothing identifying a product is sent. The caller receives a ProShareUrlResponse and decides
     * what to do with it.
     */
    public void  getProShareUrl(final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProShareUrl()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProShareUrlResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProShareUrlResponse shareUrlResponse) {
                        if(shareUrlResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(shareUrlResponse);
                        }else {
                            listener.failInfo(shareUrlResponse);
                        }
                    }
                });
    }

    /**
     * Like getNewComerCouponList, this forwards an int type untouched, and the reply is a
     * RecommendChannelResponse.
     */
    public void  getProRecommendChannelList(int type,final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProRecommendChannelList( type)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RecommendChannelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RecommendChannelResponse response) {
                        if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(response);
                        }else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

    /**
     * Page and pageSize are longs forwarded unchanged. With Page 2 and pageSize 10 the service is
     * asked for exactly 2 and 10. Whether pages count from 0 or 1 is not decided here.
     */
    public void getProDetailComent(String productId, long Page, long pageSize, final DataListener listener){
        if (listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProDetailComent(productId,Page,pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProEvaluteResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProEvaluteResponse evaluteResponse) {
                        if(evaluteResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(evaluteResponse);
                        }else {
                            listener.failInfo(evaluteResponse);
                        }
                    }
                });
    }

    /**
     * Sends only the String product id, unlike getSkuDetail, which also sends the chosen
     * properties.
     */
    public void getNewCheckProperty(String productId,final DataListener listener){
        if (listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getNewCheckProperty(productId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<NewCheckPropertyResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(NewCheckPropertyResponse response) {
                        if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(response);
                        }else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

    /**
     * pros travels with productId unchanged. No null or empty check is made on the list before the
     * request.
     */
    public void getSkuDetail(String productId, List<PropertyBean> pros , final DataListener listener){
        if (listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getSkuDetail( productId, pros)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SelectSkuResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SelectSkuResponse response) {
                        if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(response);
                        }else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

    /**
     * Requests hot labels for a String product id. The reply is a ProDetailHotLabelResponse.
     */
    public void getProHotLabel(String productId,final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProHotLabel(productId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProDetailHotLabelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProDetailHotLabelResponse response) {
                        if(response.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(response);
                        }else {
                            listener.failInfo(response);
                        }
                    }
                });
    }

    /**
     * Only the skuId String is sent, so this call needs a SKU identifier rather than a product id.
     */
    public void receiveProSkuCoupon(String skuId,final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().receiveProSkuCoupon( skuId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ProSkuCouponResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProSkuCouponResponse proSkuCouponResponse) {
                        if(proSkuCouponResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(proSkuCouponResponse);
                        }else {
                            listener.failInfo(proSkuCouponResponse);
                        }
                    }
                });
    }
}
