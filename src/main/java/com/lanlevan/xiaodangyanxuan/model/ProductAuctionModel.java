/*
 * Wraps the product detail and auction endpoints of the HTTP service as callback calls. Each
 * public method first rejects a null DataListener with a RuntimeException. It then gets the
 * request from getHttpService(), passes it through a new CommonTransformer and subscribes a
 * CommonObserver built on the application instance. When a response arrives, its code decides the
 * route: a match sends the whole response to successInfo, and anything else sends it to failInfo.
 * The class declares no state of its own, so calls are independent and may be made in any order.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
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
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BidRequset;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

import java.util.List;

/**
 * Declares no fields, so any shared state comes from BaseModel. Each method builds its own
 * observer, so one call's listener is never seen by another call.
 */
public class ProductAuctionModel extends BaseModel {


    /**
     * Loads the auction detail for a numeric product id. The listener gets the
     * ProAuctionDetailResponse object itself on either path.
     */
    public void getProductInfo(long productId, final DataListener infoHint){
        // The null check runs before any request is built, so a missing listener fails at once in
        // the caller and no network call is made.
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // compose applies a fresh CommonTransformer before subscribe, as every method here does.
        // The observer is given the application instance rather than any object from the caller.
        getHttpService().getProAuctionDetail(productId).compose(new CommonTransformer())
                .subscribe(new CommonObserver<ProAuctionDetailResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProAuctionDetailResponse datas) {
                        // The code is compared with Constans.HTTP_SUCCESS_CODE by equals. For
                        // example, a matching code goes to successInfo, while any other code goes
                        // to failInfo with the full response, so the listener can still read what
                        // the server sent.
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }

                    // This override only delegates to CommonObserver, so an error signalled to the
                    // observer reaches neither successInfo nor failInfo, and the listener gets no
                    // callback in that case.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Sends the given cart DataBean to the service and reads the reply as a plain BResponse.
     * Whether the item was added is judged only by the response code.
     */
    public void addCart(CartListResponse.DataBean dataBean, final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().addCart(dataBean).compose(new CommonTransformer())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }

    /**
     * Checks a chosen set of properties for one product. The list is passed straight through, so
     * this method does not check whether it is empty or null before sending it.
     */
    public void getProductCheckProperty(long productId, List<PropertyBean> propertyBeans, final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProductCheckProperty(productId,propertyBeans).compose(new CommonTransformer())
                .subscribe(new CommonObserver<ProductPropertyCheckResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProductPropertyCheckResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }

    /**
     * Takes no arguments, so the request does not depend on any product, and each call issues a
     * fresh request.
     */
    public void getProductServiceList(final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProductServiceList().compose(new CommonTransformer())
                .subscribe(new CommonObserver<ProductServiceResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProductServiceResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }

    /**
     * Takes the product id as a String here, unlike the long used by getProductInfo, so callers
     * holding a numeric id must convert it first.
     */
    public void getProductDesc(String productId, final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProductDesc(productId).compose(new CommonTransformer())
                .subscribe(new CommonObserver<ProductDescResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProductDescResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }

    /**
     * Claims the coupon described by the request object. A rejected claim arrives as failInfo with
     * the CouponReceiveResponse, not as an error.
     */
    public void receiveCoupon(ReceiveCouponRequest couponRequest, final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().receiveCoupon(couponRequest).compose(new CommonTransformer())
                .subscribe(new CommonObserver<CouponReceiveResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(CouponReceiveResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }
    /**
     * Takes spuId as an int, so ids beyond int range cannot be passed, unlike the long ids used by
     * other methods in this class.
     */
    public void getNewComerCouponList(int spuId,final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getNewComerCouponList(spuId).compose(new CommonTransformer())
                .subscribe(new CommonObserver<ProNewCouponResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProNewCouponResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }

    /**
     * Submits a OneKeyRequest and reads back a plain BResponse. As in getProductInfo, the onError
     * override adds nothing beyond the base handling.
     */
    public void onKeyGet(OneKeyRequest oneKeyRequest, final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().onKeyGet(oneKeyRequest).compose(new CommonTransformer())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Has no inputs, and the PromotionInfoResponse is handed over unchanged on either path.
     */
    public void getPromotionInfo(final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getPromotionInfo().compose(new CommonTransformer())
                .subscribe(new CommonObserver<PromotionInfoResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(PromotionInfoResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }


                });
    }

    /**
     * Requests a share URL without any product argument, so the request itself carries nothing
     * from the caller.
     */
    public void getProShareUrl( final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProShareUrl().compose(new CommonTransformer())
                .subscribe(new CommonObserver<ProShareUrlResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProShareUrlResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }

    /**
     * The type value is forwarded untouched, and this method puts no range on it.
     */
    public void getProRecommendChannelList(int type, final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProRecommendChannelList(type).compose(new CommonTransformer())
                .subscribe(new CommonObserver<RecommendChannelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(RecommendChannelResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }

    /**
     * Paging values are forwarded as given, and this method does not check that pageNo or pageSize
     * are positive. The product id is a String, as in getProductDesc.
     */
    public void getProDetailComent(String productId,long pageNo,long pageSize, final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProDetailComent(productId,pageNo,pageSize).compose(new CommonTransformer())
                .subscribe(new CommonObserver<ProEvaluteResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProEvaluteResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }


    // 以下是拍卖会需要的接口
    public void getProAuctionRecord(long bidId,long pageNo,
                                    long pageSize, final DataListener infoHint){
        // Starts the auction calls. It pages through bid records for bidId, with pageNo and
        // pageSize forwarded unchanged, after the same null-listener check.
        if(infoHint==null){throw new RuntimeException("InfoHint不能为空");}
        getHttpService().getProAuctionRecord(bidId,pageNo,pageSize).compose(new CommonTransformer())
                .subscribe(new CommonObserver<ProAuctionRecordListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProAuctionRecordListResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }
    /**
     * Places a bid from a BidRequset. A refused bid is reported through failInfo, since only the
     * response code decides the route.
     */
    public void goBid(BidRequset request, final DataListener infoHint){
        if(infoHint==null){throw new RuntimeException("InfoHint不能为空");}
        getHttpService().goBid(request).compose(new CommonTransformer())
                .subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(BResponse datas) {
                        // Compares against the literal "0000" rather than
                        // Constans.HTTP_SUCCESS_CODE, so changing the shared constant leaves this
                        // check, and the one in getNewestInfo, unchanged. A code of "0000" goes to
                        // successInfo and any other code goes to failInfo.
                        if (datas.getCode().equals("0000")) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }
    /**
     * Fetches the latest state of an auction by bidId. Each call makes exactly one request, so any
     * repeated refresh must be driven by the caller.
     */
    public void getNewestInfo(long bidId,final DataListener infoHint){
        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getAuctionNewestInfo(bidId).compose(new CommonTransformer())
                .subscribe(new CommonObserver<AuctionNewestInfoReponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(AuctionNewestInfoReponse datas) {
                        // Uses the same literal as goBid, independent of the shared constant used
                        // by the product calls.
                        if (datas.getCode().equals("0000")) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }
                });
    }

    /**
     * Loads hot labels for a product id given as a String. As in the other product calls, only the
     * response code separates successInfo from failInfo.
     */
    public void getProHotLabel(String productId, final DataListener infoHint){
        if(infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getProHotLabel(productId).compose(new CommonTransformer())
                .subscribe(new CommonObserver<ProDetailHotLabelResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(ProDetailHotLabelResponse datas) {
                        if (datas.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                            infoHint.successInfo(datas);
                        } else {
                            infoHint.failInfo(datas);
                        }
                    }


                });
    }
}
