/*
 * Defines the view and presenter interfaces for the auction product-detail screen. It covers
 * product info, recommendations, coupons, property checks, the cart, bidding, bid records,
 * reviews, the description, sharing, services and promotions. Most view callbacks come as a
 * success and fail pair receiving the same response type. Several of those use a plain BResponse,
 * namely one-key get, add to cart and bid. illegalFail takes only a message.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.AuctionNewestInfoReponse;
import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponReceiveResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProAuctionRecordListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProDetailHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProNewCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProShareUrlResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductDescResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductPropertyCheckResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductServiceResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BidRequset;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;

import java.util.List;

public class ProductAuctionContract {
    /**
     * The view also declares a product-coupon success and fail pair that no request in Presenter
     * here is named after.
     */
    public interface ProductInfoView {
        void getProductInfoSuccess(ProAuctionDetailResponse response);
        void getProductInfoFail(ProAuctionDetailResponse response);

        void getProRecommendListSuccess(RecommendChannelResponse response);
        void getProRecommendListFail(RecommendChannelResponse response);

        void getNewUserCouponListSuccess(ProNewCouponResponse response);
        void getNewUserCouponListFail(ProNewCouponResponse response);

        void oneKeyGetSuccess(BResponse response);
        void oneKeyGetFail(BResponse response);

        void getProductCheckPropertySuccess(ProductPropertyCheckResponse response);
        void getProductCheckPropertyFail(ProductPropertyCheckResponse response);

        void addCartSuccess(BResponse response);
        void addCartFail(BResponse response);

        void goBidSuccess(BResponse response);
        void goBidFail(BResponse response);

        void getNewestInfoSuccess(AuctionNewestInfoReponse response);
        void getNewestInfoFail(AuctionNewestInfoReponse response);

        void getProAuctionRecordSuccess(ProAuctionRecordListResponse response);
        void getProAuctionRecordFail(ProAuctionRecordListResponse response);

        void getHotLabelsSuccess(ProDetailHotLabelResponse response);
        void getHotLabelsFail(ProDetailHotLabelResponse response);

        void getProEvaluateSuccess(ProEvaluteResponse response);
        void getProEvaluateFail(ProEvaluteResponse response);

        void getProductDescSuccess(ProductDescResponse response);
        void getProductDescFail(ProductDescResponse response);

        void getShareUrlSuccess(ProShareUrlResponse response);
        void getShareUrlFail(ProShareUrlResponse response);

        void receiceCouponSuccess(CouponReceiveResponse response);
        void receiceCouponFail(CouponReceiveResponse response);

        void getProductCouponSuccess(ProDetailCouponResponse response);
        void getProductCouponFail(ProDetailCouponResponse response);

        void getProductServiceListSuccess(ProductServiceResponse response);
        void getProductServiceListFail(ProductServiceResponse response);

        void getPromotionInfoSuccess(PromotionInfoResponse response);
        void getPromotionInfoFail(PromotionInfoResponse response);
        void illegalFail(String msg);
    }

    /**
     * Ids appear in mixed types: the product is a long in getProductInfo and
     * getProductCheckProperty, but a String in getHotLabels, getProEvaluate and getProductDesc.
     */
    public interface Presenter{
        void getProductInfo(long productId);
        void getProRecommendList(int channelId);
        void getNewUserCouponList(int couponId);
        void oneKeyGet(OneKeyRequest request);
        /**
         * Sends the product id with the chosen property list so the chosen combination can be
         * checked.
         */
        void getProductCheckProperty(long productId, List<PropertyBean> properties);
        /**
         * Takes a cart bean (CartListResponse.DataBean), not a product id.
         */
        void addCart(CartListResponse.DataBean product);
        /**
         * The whole bid is passed as one request object, and the outcome comes back through
         * goBidSuccess or goBidFail.
         */
        void goBid(BidRequset bidRequset);
        /**
         * Takes the bid id, not the product id.
         */
        void getNewestInfo(long bidId);
        /**
         * Bid records page by cursor (lastId and pageSize), while getProEvaluate below pages by
         * pageIndex.
         */
        void getProAuctionRecord(long bidId,long lastId,long pageSize);
        void getHotLabels(String productId);
        void getProEvaluate(String productId,long pageIndex,long pageSize);
        void getProductDesc(String productId);
        /**
         * getShareUrl, getProductServiceList and getPromotionInfo take no arguments.
         */
        void getShareUrl();
        void receiceCoupon(ReceiveCouponRequest request);
        void getProductServiceList();
        void getPromotionInfo();
    }
}
