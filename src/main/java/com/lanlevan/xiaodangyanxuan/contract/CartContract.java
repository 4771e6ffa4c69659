package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.CartListResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProSkuCouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ShopCartPriceResponse;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.CalcShopCartPriceRequest;

import java.util.List;

/**
 * 购物车相关业务接口定义
 * 包含购物车视图层和表现层的接口定义
 */
public class CartContract {

    /**
     * 购物车视图层接口
     * 定义了购物车界面需要实现的各种回调方法
     */
    public interface CartView {
        /**
         * 获取购物车列表成功的回调
         * @param cartListResponse 购物车列表响应数据
         */
        void getCartListSuccess(CartListResponse cartListResponse);
        /**
         * 获取购物车列表失败的回调
         * @param cartListResponse 购物车列表响应数据
         */
        void getCartListFail(CartListResponse cartListResponse);

        /**
         * 修改购物车商品数量成功的回调
         * @param bResponse 通用响应数据
         */
        void modifyCartNumSuccess(BResponse bResponse);
        /**
         * 修改购物车商品数量失败的回调
         * @param bResponse 通用响应数据
         */
        void modifyCartNumFail(BResponse bResponse);

        /**
         * 清除失效商品成功的回调
         * @param bResponse 通用响应数据
         */
        void clearNotUseProductSuccess(BResponse bResponse);
        /**
         * 清除失效商品失败的回调
         * @param bResponse 通用响应数据
         */
        void clearNotUseProductFail(BResponse bResponse);

        /**
         * 删除购物车中选中商品成功的回调
         * @param bResponse 通用响应数据
         */
        void deleteChooseProductSuccess(BResponse bResponse);
        /**
         * 删除购物车中选中商品失败的回调
         * @param bResponse 通用响应数据
         */
        void deleteChooseProductFail(BResponse bResponse);

        /**
         * 获取展示优惠券成功的回调
         * @param promotionInfoResponse 优惠信息数据
         */
        void getShowCouponSuccess(PromotionInfoResponse promotionInfoResponse);
        /**
         * 获取展示优惠券失败的回调
         * @param promotionInfoResponse 优惠信息数据
         */
        void getShowCouponFail(PromotionInfoResponse promotionInfoResponse);

        /**
         * 获取券支付成功的回调
         * @param proSkuCouponResponse 优惠券支付数据
         */
        void getCouponPaySuccess(ProSkuCouponResponse proSkuCouponResponse);
        /**
         * 获取券支付失败的回调
         * @param proSkuCouponResponse 优惠券支付数据
         */
        void getCouponPayFail(ProSkuCouponResponse proSkuCouponResponse);

        /**
         * 获取推荐列表成功的回调
         * @param recommendChannelResponse 推荐商品数据
         */
        void getRecommendListSuccess(RecommendChannelResponse recommendChannelResponse);
        /**
         * 获取推荐列表失败的回调
         * @param recommendChannelResponse 推荐商品数据
         */
        void getRecommendListFail(RecommendChannelResponse recommendChannelResponse);

        /**
         * 计算购物车价格成功的回调
         * @param response 购物车价格数据
         */
        void calcShopCartPriceSuccess(ShopCartPriceResponse response);
        /**
         * 计算购物车价格失败的回调
         * @param response 购物车价格数据
         */
        void calcShopCartPriceFail(ShopCartPriceResponse response);

        /**
         * 非法操作失败的回调
         * @param msg 错误信息
         */
        void illegalFail(String msg);

    }

    /**
     * 购物车业务表现层接口
     * 定义了购物车相关的业务逻辑方法
     */
    public interface Presenter {
        /**
         * 获取购物车列表
         */
        void getCartList();
        /**
         * 修改购物车商品数量
         * @param response 购物车商品信息
         */
        void ModifyCartNum(CartListResponse.DataBean response);
        /**
         * 清除失效商品
         */
        void clearNotUseProduct();
        /**
         * 删除选中的商品
         * @param response 购物车商品信息
         */
        void deleteChooseProduct(CartListResponse.DataBean response);
        /**
         * 获取展示优惠券
         */
        void getShowCoupon();
        /**
         * 获取券支付信息
         * @param productSkuIds 商品SKU ID列表
         */
        void getCouponPay(String productSkuIds);
        /**
         * 获取推荐列表
         * @param page 页码
         */
        void getRecommendList(int page);
        /**
         * 计算购物车价格
         * @param calcShopCartPriceRequest 计算请求
         */
        void calcShopCartPrice(List<CalcShopCartPriceRequest> calcShopCartPriceRequest);

    }

}
