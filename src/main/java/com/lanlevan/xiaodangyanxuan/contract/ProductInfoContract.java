/*
 * Declares the contract between the product detail screen's presenter and its view. Presenter
 * lists the requests the screen can make, and none of them returns a value. ProductInfoView lists
 * the callbacks that report their outcomes. Each request has a Success and a Fail callback that
 * take the same response type, so an implementation reports a result by calling one of that pair.
 * illegalFail carries only a String and is not tied to a particular request.
 */
package com.lanlevan.xiaodangyanxuan.contract;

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
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.OneKeyRequest;
import com.lanlevan.xiaodangyanxuan.request.PropertyBean;
import com.lanlevan.xiaodangyanxuan.request.ReceiveCouponRequest;

import java.util.List;

/**
 * Holds no state of its own; it only groups the two nested interfaces so a screen and its
 * presenter can refer to them as ProductInfoContract.Presenter and
 * ProductInfoContract.ProductInfoView.
 */
public class ProductInfoContract {

    /**
     * Every method returns void, so callers get nothing back directly and results arrive only
     * through the matching ProductInfoView callbacks. Product ids are typed differently across
     * methods (long, String and int), so a caller holding one id must convert it to each method's
     * type.
     */
    public interface Presenter {

        //获取商品详情页信息
        void getProductInfo(long productId);

        //获取促销信息/拼团列表
        void getPromotionInfo();

        //获取商品详情页优惠券
        void getProductCoupon(long productId);

        //获取商品详情页热门关键词
        void getHotLabels(String productId);

        //是否有SKU
        void getProductCheckProperty(long productId, List<PropertyBean> list);

        //获取规格详情接口
        void getNewCheckProperty(String productId);


        //获取商品详情图文介绍
        void getProductDesc(String productId);

        //添加购物车
        void addCart(CartListResponse.DataBean dataBean);

        //模糊检查商品规格id是否存在
        void getSkuDetail(String cartItemProductAttr, List<PropertyBean> bean);

        //领取优惠券
        void receiceCoupon(ReceiveCouponRequest request);

        //领取针对SKU优惠券
        void receiveSkuCoupon(String couponId);

        //商品分享链接
        void getShareUrl();

        //获取商品评论列表
        void getProEvaluate(String product_id, long pageNum, long pageSize);

        //获取商品下方的推荐列表
        void getProRecommendList(int productId);

        //获取新用户专享优惠券列表
        void getNewUserCouponList(int product_id);

        //获取商品服务保障列表
        void getProductServiceList();

        //一键领券
        void oneKeyGet(OneKeyRequest request);

    }

    /**
     * For each Presenter request there is a Success and a Fail method taking the same response
     * class, so both handlers of a pair receive the same type.
     */
    public interface ProductInfoView {

        //获取商品详情页信息--成功或失败
        void getProductInfoSuccess(ProductInfoResponse response);

        void getProductInfoFail(ProductInfoResponse response);

        //获取详情页促销信息--成功或失败
        void getPromotionInfoSuccess(PromotionInfoResponse response);

        void getPromotionInfoFail(PromotionInfoResponse response);

        //获取详情页优惠券信息--成功或失败
        void getProductCouponSuccess(ProDetailCouponResponse response);


        void getProductCouponFail(ProDetailCouponResponse response);

        //获取详情页热门关键词
        void getHotLabelsSuccess(ProDetailHotLabelResponse response);


        void getHotLabelsFail(ProDetailHotLabelResponse response);

        //是否有商品SKU
        void getProductCheckPropertySuccess(ProductPropertyCheckResponse response);


        void getProductCheckPropertyFail(ProductPropertyCheckResponse response);

        //当前是否存在SKU
        void getNewCheckPropertySuccess(NewCheckPropertyResponse response);

        void getNewCheckPropertyFail(NewCheckPropertyResponse response);

        //获取商品详情页图文介绍--成功或失败
        void getProductDescSuccess(ProductDescResponse response);

        void getProductDescFail(ProductDescResponse response);

        //添加购物车结果
        void addCartSuccess(BResponse response);

        /**
         * Both add-to-cart outcomes receive the base BResponse, as do oneKeyGetSuccess and
         * oneKeyGetFail, rather than a response class of their own.
         */
        void addCartFail(BResponse response);

        //模糊检查购物车规格属性
        void getSkuDetailSuccess(SelectSkuResponse response);

        void getSkuDetailFail(SelectSkuResponse response);

        //领取普通优惠券
        void receiceCouponSuccess(CouponReceiveResponse response);

        void receiceCouponFail(CouponReceiveResponse response);

        //领取针对商品的优惠券
        void receiveSkuCouponSuccess(ProSkuCouponResponse response);

        void receiveSkuCouponFail(ProSkuCouponResponse response);

        //商品分享地址
        void getShareUrlSuccess(ProShareUrlResponse response);

        void getShareUrlFail(ProShareUrlResponse response);

        //商品评论列表
        void getProEvaluateSuccess(ProEvaluteResponse response);

        void getProEvaluateFail(ProEvaluteResponse response);

        //商品下方的推荐列表
        void getProRecommendListSuccess(RecommendChannelResponse response);

        void getProRecommendListFail(RecommendChannelResponse response);

        //商品新用户专享优惠券列表
        void getNewUserCouponListSuccess(ProNewCouponResponse response);

        void getNewUserCouponListFail(ProNewCouponResponse response);

        //获取商品服务保障列表
        void getProductServiceListSuccess(ProductServiceResponse response);

        void getProductServiceListFail(ProductServiceResponse response);

        //一键领券的结果
        void oneKeyGetSuccess(BResponse response);

        void oneKeyGetFail(BResponse response);

        /**
         * Takes only a String, unlike every other callback here, and is not paired with any one
         * Presenter request, so a handler cannot tell from its parameter which call led to it.
         */
        void illegalFail(String result);
    }
}
